/*
 * Deploys the call-blocking profile specification and checks that one profile keeps its own
 * addresses and its blocked addresses apart, each read back equal to what was set.
 */
package org.fenretor.slee.parlay.callblocking;

import static org.junit.Assert.assertArrayEquals;

import javax.slee.Address;
import javax.slee.AddressPlan;

import org.junit.Test;

import stubs.slee.ProfileContainer;

public class CallBlockingAddressProfileCMPTest {

	@Test
	public void deployedProfileKeepsBlockedAndOwnAddressesApart() throws Exception {
		ProfileContainer container = new ProfileContainer("META-INF/profile-spec-jar.xml");
		CallBlockingAddressProfileCMP profile = (CallBlockingAddressProfileCMP) container.createProfile();
		Address[] own = { new Address(AddressPlan.SIP, "sip:alice@example.com") };
		Address[] blocked = { new Address(AddressPlan.E164, "15550100"),
				new Address(AddressPlan.SIP, "sip:bob@example.org") };
		// The profile stores each setter's argument under the name after "set", so Addresses and
		// BlockedAddresses are distinct keys.
		profile.setAddresses(own);
		profile.setBlockedAddresses(blocked);
		assertArrayEquals(own, profile.getAddresses());
		assertArrayEquals(blocked, profile.getBlockedAddresses());
	}

}
