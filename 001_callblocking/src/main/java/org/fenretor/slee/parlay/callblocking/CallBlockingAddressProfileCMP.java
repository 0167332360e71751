package org.fenretor.slee.parlay.callblocking;

import javax.slee.Address;
import javax.slee.profile.AddressProfileCMP;

/**
 * Address profile CMP holding the list of blocked addresses.
 */
public interface CallBlockingAddressProfileCMP extends AddressProfileCMP {

	/**
	 * The SLEE container implements this get/set pair as one CMP field.
	 */
	public void setBlockedAddresses(Address[] addresses);

	public Address[] getBlockedAddresses();

}
