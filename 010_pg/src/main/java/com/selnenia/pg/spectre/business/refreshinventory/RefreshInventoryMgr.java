package com.selnenia.pg.spectre.business.refreshinventory;

import java.util.List;

/**
 * Implementations return the IDs they could not load in full, so an empty list means every
 * selected device was at least found.
 */
public interface RefreshInventoryMgr {
	
	/**
	 * Function to refresh firmware inventory information for selected servers.
	 * 
	 * @param deviceIDs IDs of servers for which firmwares details are to be fetched.
	 * @param deviceGroupIDs IDs of device group for which firmwares details are to be fetched.
	 * @return IDs of devices whose full details could not be found
	 */

	public List<Long> refreshSoftwareInventoryDetails(List<Long> deviceIDs, List<Long> deviceGroupIDs);

}
