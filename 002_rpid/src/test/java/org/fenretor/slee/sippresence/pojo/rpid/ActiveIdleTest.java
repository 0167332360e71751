/*
 * Checks that ActiveIdle.fromValue turns the RPID activity texts into their constants and refuses
 * anything else.
 */
package org.fenretor.slee.sippresence.pojo.rpid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ActiveIdleTest {

    @Test
    public void fromValueMatchesTheExactTextAndRefusesOther() {
        assertSame(ActiveIdle.ACTIVE, ActiveIdle.fromValue("active"));
        assertSame(ActiveIdle.IDLE, ActiveIdle.fromValue("idle"));
        // Matching is case-sensitive, and the refusal's message is the input itself, so null gives
        // a null message.
        for (String text : new String[] { "Active", null }) {
            assertEquals(text, assertThrows(IllegalArgumentException.class, () -> ActiveIdle.fromValue(text)).getMessage());
        }
    }

}
