package stubs.policy;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.telvivex.TpAttribute;
import org.telvivex.TpCommonExceptions;
import org.telvivex.policy.IpPolicyActionOperations;
import org.telvivex.policy.IpPolicyActionPOATie;
import org.telvivex.policy.IpPolicyConditionOperations;
import org.telvivex.policy.IpPolicyConditionPOATie;
import org.telvivex.policy.IpPolicyRepository;
import org.telvivex.policy.IpPolicyRepositoryHelper;
import org.telvivex.policy.IpPolicyRepositoryPOA;
import org.telvivex.policy.IpPolicyRule;
import org.telvivex.policy.IpPolicyRuleHelper;
import org.telvivex.policy.IpPolicyRulePOA;
import org.telvivex.policy.P_ACCESS_VIOLATION;
import org.telvivex.policy.P_NAME_SPACE_ERROR;
import org.telvivex.policy.P_NO_TRANSACTION_IN_PROCESS;

/**
 * Stand-in for a policy server, not a policy server: in its own ORB, which binds and advertises
 * this machine alone, it serves one policy action and one policy condition. Each keeps the
 * attributes set on it and returns a rule and a repository, which have no operations, as its
 * parents. Started with two file names, it writes the action's and the condition's IORs to them
 * and runs until stopped.
 */
public class PolicyServer {

    /** The host that the ORB binds and advertises: this machine, unless the property says another. */
    public static final String HOST = System.getProperty("com.sun.corba.ee.ORBServerHost", "localhost");

    public final ORB orb;
    private final POA poa;
    private final IpPolicyRule rule;
    private final IpPolicyRepository repository;

    public PolicyServer() throws Exception {
        Properties props = new Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost", HOST);
        orb = ORB.init(new String[0], props);
        poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        rule = IpPolicyRuleHelper.narrow(poa.servant_to_reference(new IpPolicyRulePOA() {}));
        repository = IpPolicyRepositoryHelper.narrow(poa.servant_to_reference(new IpPolicyRepositoryPOA() {}));
    }

    public org.omg.CORBA.Object serveAction(Servant servant) throws Exception {
        return poa.servant_to_reference(new IpPolicyActionPOATie(servant));
    }

    public org.omg.CORBA.Object serveCondition(Servant servant) throws Exception {
        return poa.servant_to_reference(new IpPolicyConditionPOATie(servant));
    }

    /** A policy action or condition: the attributes set on it, by name, and its parents. */
    public class Servant implements IpPolicyActionOperations, IpPolicyConditionOperations {

        private final Map<String, TpAttribute> attributes = new ConcurrentHashMap<String, TpAttribute>();

        public IpPolicyRepository getParentRepository() {
            return repository;
        }

        public IpPolicyRule getParentRule() throws TpCommonExceptions {
            return rule;
        }

        public void setAttributes(TpAttribute[] newValues)
                throws TpCommonExceptions, P_ACCESS_VIOLATION, P_NO_TRANSACTION_IN_PROCESS {
            for (TpAttribute newValue : newValues) {
                setAttribute(newValue);
            }
        }

        /** Those of the named attributes that it holds, in the order asked for. */
        public TpAttribute[] getAttributes(String[] attrNames) {
            return Arrays.stream(attrNames).map(attributes::get).filter(Objects::nonNull).toArray(TpAttribute[]::new);
        }

        public TpAttribute getAttribute(String attrName) throws P_NAME_SPACE_ERROR {
            TpAttribute attribute = attributes.get(attrName);
            if (attribute == null) {
                throw new P_NAME_SPACE_ERROR("no attribute named " + attrName);
            }
            return attribute;
        }

        public void setAttribute(TpAttribute newValue)
                throws TpCommonExceptions, P_ACCESS_VIOLATION, P_NO_TRANSACTION_IN_PROCESS {
            attributes.put(newValue.AttributeName, newValue);
        }
    }

    public static void main(String[] args) throws Exception {
        PolicyServer server = new PolicyServer();
        Files.writeString(Path.of(args[0]), server.orb.object_to_string(server.serveAction(server.new Servant())));
        Files.writeString(Path.of(args[1]), server.orb.object_to_string(server.serveCondition(server.new Servant())));
        System.out.println("Policy server on " + HOST + ": action IOR in " + args[0] + ", condition IOR in " + args[1]);
        server.orb.run();
    }

}
