/*
 * Produces sequential I/O identities for a pool: MAC addresses for FCoE, iSCSI and LAN identities,
 * IQN names for a list of iSCSI identities, and WWNN/WWPN strings derived from a MAC string. Each
 * generator continues from the newest identity when one is given and otherwise from the pool
 * type's seed value. All methods are synchronized on the instance, so callers sharing one instance
 * run one at a time.
 */
package com.selnenia.pg.skyhawk.business.ioidentity;

import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IOPoolType;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityStates;
import com.selnenia.pg.skyhawk.utilities.IQN;
import com.selnenia.pg.skyhawk.utilities.MAC;
import com.selnenia.pg.skyhawk.utilities.WWN;

import java.util.ArrayList;
import java.util.List;

public class IOIdentityUtility {

	/**
	 * Returns an empty list for any other identity type, or when quantityToCreate is zero or
	 * negative. Each new identity belongs to the given pool type and starts in AVAILABLE state.
	 */
	public synchronized List<IOIdentity> generateMACIdentity(
			IOIdentityType ioIdentityType, int quantityToCreate,
			IOIdentity iOIdentityLatest, IOPoolType ioPoolType) {

		List<IOIdentity> lstDaoIOIdentity = new ArrayList<IOIdentity>();

		MAC mac = null;
		if (ioIdentityType.equals(IOIdentityType.FCOE)
				|| ioIdentityType.equals(IOIdentityType.ISCSI)
				|| ioIdentityType.equals(IOIdentityType.MAC_LAN)) {
			// Generation of MACs is required.
			if (iOIdentityLatest != null) {
				// FCoE and iSCSI identities keep their MAC in macAddress, and LAN identities keep
				// it in value; the same split is used when the new ones are stored below.
				if (ioIdentityType.equals(IOIdentityType.FCOE)
						|| ioIdentityType.equals(IOIdentityType.ISCSI))
					mac = new MAC(iOIdentityLatest.getMacAddress());
				else
					mac = new MAC(iOIdentityLatest.getValue());

			} else {
				// Create mac based on seed.
				mac = new MAC(ioPoolType.getSeedValue());
			}

			// Generate the required number of MAC addresses.
			for (int i = 0; i < quantityToCreate; i++) {
				long newMacLong = mac.toLong(mac);

				// The counter is incremented before use, so the starting MAC is never reissued: if
				// the latest converts to 5 and two are requested, the new MACs are built from 6
				// and 7.
				newMacLong++;
				mac = new MAC(newMacLong);

				IOIdentity newDaoIOIdentity = new IOIdentity();
				newDaoIOIdentity.setIOPoolType(ioPoolType);
				newDaoIOIdentity.setState(IOIdentityStates.AVAILABLE.value());
				if (ioIdentityType.equals(IOIdentityType.FCOE)
						|| ioIdentityType.equals(IOIdentityType.ISCSI))
					newDaoIOIdentity.setMacAddress(mac.toString());
				else
					newDaoIOIdentity.setValue(mac.toString());
				lstDaoIOIdentity.add(newDaoIOIdentity);
			}
		}
		return lstDaoIOIdentity;
	}

	public synchronized List<IOIdentity> generateIQNIdentityForISCSI(
			IOIdentity iOIdentityLatest, IOPoolType ioPoolType,
			List<IOIdentity> lstDaoISCSIIdentity) {
		IQN iqn = null;

		if (iOIdentityLatest != null) {
			iqn = new IQN(iOIdentityLatest.getValue());

		} else {
			// Create iqn based on seed.
			iqn = new IQN(ioPoolType.getSeedValue());

		}

		// Fills the passed list in place, one IQN per entry in list order, and returns that same
		// list.
		for (IOIdentity IQNIdentity : lstDaoISCSIIdentity) {
			String nxtIQN = iqn.getNext();
			IQNIdentity.setValue(nxtIQN);
		}

		return lstDaoISCSIIdentity;
	}

	public synchronized String generateWWNN(String mac_fip) {
		return WWN.getWwnn(mac_fip);
	}

	public synchronized String generateWWPN(String mac_fip) {
		return WWN.getWwpn(mac_fip);
	}
}
