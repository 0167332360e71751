/*
 * Reads two IOR files written by the policy server, narrows one reference to a policy action and
 * the other to a condition, and runs the same sequence on each. The sequence sets attributes,
 * reads them singly and as a list, checks the parents' types, and then looks up an unknown name.
 */
package examples;

import java.nio.file.Files;
import java.nio.file.Path;

import org.omg.CORBA.ORB;
import org.telvivex.TpAttribute;
import org.telvivex.policy.IpPolicy;
import org.telvivex.policy.IpPolicyActionHelper;
import org.telvivex.policy.IpPolicyConditionHelper;
import org.telvivex.policy.IpPolicyRepositoryHelper;
import org.telvivex.policy.IpPolicyRuleHelper;
import org.telvivex.policy.P_NAME_SPACE_ERROR;

/**
 * Uses a policy action and a policy condition whose IORs the policy server wrote to the two files
 * named by the arguments.
 */
public class PolicyExample {

    public static void main(String[] args) throws Exception {
        ORB orb = ORB.init(new String[0], null);
        // Narrowing throws BAD_PARAM if the IOR names an object of another type.
        use("action", IpPolicyActionHelper.narrow(orb.string_to_object(Files.readString(Path.of(args[0])))));
        use("condition", IpPolicyConditionHelper.narrow(orb.string_to_object(Files.readString(Path.of(args[1])))));
        orb.destroy();
    }

    private static void use(String kind, IpPolicy policy) throws Exception {
        policy.setAttribute(new TpAttribute("priority", "high"));
        policy.setAttributes(new TpAttribute[] { new TpAttribute("start", "08:00"), new TpAttribute("end", "18:00") });
        String[] names = { "priority", "start", "end" };
        for (String name : names) {
            // Each name was just set, so none of these lookups raises P_NAME_SPACE_ERROR.
            System.out.println(kind + " getAttribute(" + name + "): " + policy.getAttribute(name).AttributeValue);
        }
        StringBuilder list = new StringBuilder();
        // The server returns the attributes it holds in the requested order, so this prints "
        // priority=high start=08:00 end=18:00".
        for (TpAttribute attribute : policy.getAttributes(names)) {
            list.append(' ').append(attribute.AttributeName).append('=').append(attribute.AttributeValue);
        }
        System.out.println(kind + " getAttributes:" + list);
        System.out.println(kind + " parent rule is an IpPolicyRule: "
                + policy.getParentRule()._is_a(IpPolicyRuleHelper.id()));
        System.out.println(kind + " parent repository is an IpPolicyRepository: "
                + policy.getParentRepository()._is_a(IpPolicyRepositoryHelper.id()));
        try {
            // The name missing was never set, so the lookup is refused, and only that declared
            // error is caught.
            policy.getAttribute("missing");
        } catch (P_NAME_SPACE_ERROR e) {
            System.out.println(kind + " getAttribute(missing): " + e.getClass().getName() + ": " + e.text);
        }
    }

}
