/*
 * Creates one call-blocking profile from the deployed descriptor, sets one own address and two
 * blocked addresses, and prints both arrays.
 */
package examples;

import java.util.Arrays;

import javax.slee.Address;
import javax.slee.AddressPlan;

import org.fenretor.slee.parlay.callblocking.CallBlockingAddressProfileCMP;

import stubs.slee.ProfileContainer;

/**
 * Deploys the call-blocking profile specification in the container stand-in and fills one profile.
 */
public class CallBlockingExample {

	public static void main(String[] args) throws Exception {
		// The descriptor is read from the classpath and must name the CMP interface, or the cast
		// below fails.
		ProfileContainer container = new ProfileContainer("META-INF/profile-spec-jar.xml");
		CallBlockingAddressProfileCMP profile = (CallBlockingAddressProfileCMP) container.createProfile();
		profile.setAddresses(new Address[] { new Address(AddressPlan.SIP, "sip:alice@example.com") });
		profile.setBlockedAddresses(new Address[] { new Address(AddressPlan.E164, "15550100"),
				new Address(AddressPlan.SIP, "sip:bob@example.org") });
		// Each array comes back as the same object that was set.
		System.out.println("subscriber: " + Arrays.toString(profile.getAddresses()));
		System.out.println("blocked: " + Arrays.toString(profile.getBlockedAddresses()));
	}

}
