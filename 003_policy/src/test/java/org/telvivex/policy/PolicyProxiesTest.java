/*
 * Exercises the policy action and condition interfaces over CORBA, both on a reference in the
 * serving ORB and on one resolved in a second ORB in the same JVM. Each test wraps a fresh servant
 * from the shared PolicyServer, so attributes never carry over between tests. The ORBs are started
 * once before all tests and destroyed after them. The checks cover attribute storage and lookup,
 * parent references, colocated calls and declared exceptions on both paths.
 */
package org.telvivex.policy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.telvivex.TpAttribute;
import org.telvivex.TpCommonExceptions;

import stubs.policy.PolicyServer;

/**
 * Every reference is narrowed by the generated Helpers, which hand out the first commit's proxies.
 */
public class PolicyProxiesTest {

    private static PolicyServer server;
    /**
     * This is a separate ORB, so references it resolves reach the servant through stubs rather
     * than directly.
     */
    private static ORB client;

    @BeforeClass
    public static void start() throws Exception {
        server = new PolicyServer();
        client = ORB.init(new String[0], null);
    }

    @AfterClass
    public static void stop() {
        client.destroy();
        server.orb.destroy();
    }

    /** The servant as an action: a reference in the server's own ORB, then one in the client's. */
    private static IpPolicy[] action(PolicyServer.Servant servant) throws Exception {
        org.omg.CORBA.Object local = server.serveAction(servant);
        // Index 0 is the server ORB's own reference, and index 1 is the same object resolved in
        // the client ORB.
        return new IpPolicy[] { IpPolicyActionHelper.narrow(local), IpPolicyActionHelper.narrow(remote(local)) };
    }

    private static IpPolicy[] condition(PolicyServer.Servant servant) throws Exception {
        org.omg.CORBA.Object local = server.serveCondition(servant);
        return new IpPolicy[] { IpPolicyConditionHelper.narrow(local), IpPolicyConditionHelper.narrow(remote(local)) };
    }

    /**
     * Converts the reference to an IOR string in the server ORB and resolves it in the client ORB,
     * which then sees it as non-local.
     */
    private static org.omg.CORBA.Object remote(org.omg.CORBA.Object local) {
        return client.string_to_object(server.orb.object_to_string(local));
    }

    @Test
    public void remoteActionAndConditionKeepAttributesAndHaveParents() throws Exception {
        IpPolicy action = action(server.new Servant())[1];
        IpPolicy condition = condition(server.new Servant())[1];
        assertTrue(action instanceof _IpPolicyActionStub);
        assertTrue(condition instanceof _IpPolicyConditionStub);
        for (IpPolicy policy : new IpPolicy[] { action, condition }) {
            assertFalse(((ObjectImpl) policy)._is_local());
            policy.setAttribute(new TpAttribute("priority", "high"));
            // setAttributes stores each element through setAttribute, so all three names end up in
            // the servant's map.
            policy.setAttributes(new TpAttribute[] { new TpAttribute("start", "08:00"), new TpAttribute("end", "18:00") });
            assertEquals("high", policy.getAttribute("priority").AttributeValue);
            assertEquals("08:00", policy.getAttribute("start").AttributeValue);
            // The servant drops names it lacks and keeps the requested order: asking for end,
            // missing, priority yields end=18:00 then priority=high.
            TpAttribute[] list = policy.getAttributes(new String[] { "end", "missing", "priority" });
            assertArrayEquals(new String[] { "end=18:00", "priority=high" },
                    Arrays.stream(list).map(a -> a.AttributeName + "=" + a.AttributeValue).toArray());
            // The parents are the rule and repository references created with the server; _is_a
            // compares repository ids.
            assertTrue(policy.getParentRule()._is_a(IpPolicyRuleHelper.id()));
            assertTrue(policy.getParentRepository()._is_a(IpPolicyRepositoryHelper.id()));
        }
    }

    @Test
    public void colocatedReferenceCallsTheServantItself() throws Exception {
        for (IpPolicy policy : new IpPolicy[] { action(server.new Servant())[0], condition(server.new Servant())[0] }) {
            assertTrue(((ObjectImpl) policy)._is_local());
            TpAttribute attribute = new TpAttribute("priority", "high");
            policy.setAttribute(attribute);
            // Unmarshalled, the attribute would come back as a copy.
            assertSame(attribute, policy.getAttribute("priority"));
        }
    }

    @Test
    public void declaredExceptionsArriveAsTheirOwnTypeOnBothPaths() throws Exception {
        // Overrides setAttribute, so nothing is ever stored and getAttribute always throws its
        // name-space error.
        PolicyServer.Servant failing = server.new Servant() {
            @Override
            public void setAttribute(TpAttribute newValue) throws P_ACCESS_VIOLATION {
                throw new P_ACCESS_VIOLATION("read-only");
            }

            @Override
            public IpPolicyRule getParentRule() throws TpCommonExceptions {
                throw new TpCommonExceptions("no rule");
            }
        };
        IpPolicy[] action = action(failing);
        // The same servant is tied once as an action and once as a condition, so both share one
        // attribute map.
        IpPolicy[] condition = condition(failing);
        // Both the colocated and the remote references must raise the declared exception type with
        // its text intact.
        for (IpPolicy policy : new IpPolicy[] { action[0], action[1], condition[0], condition[1] }) {
            assertEquals("no attribute named x", assertThrows(P_NAME_SPACE_ERROR.class, () -> policy.getAttribute("x")).text);
            assertEquals("read-only",
                    assertThrows(P_ACCESS_VIOLATION.class, () -> policy.setAttribute(new TpAttribute("a", "b"))).text);
            assertEquals("no rule", assertThrows(TpCommonExceptions.class, policy::getParentRule).text);
        }
    }

}
