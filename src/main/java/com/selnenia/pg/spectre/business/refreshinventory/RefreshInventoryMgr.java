package com.selnenia.pg.spectre.business.refreshinventory;

import java.util.List;

/**
 * Starts inventory refresh work as batch jobs and reports the created job IDs to the caller.
 */
public interface RefreshInventoryMgr {
	/**
	 * Creates batch job to inspect/refresh software inventory list for selected
	 * servers.
	 * 
	 * @param serverIds
	 * @param softwareComponentIds
	 * 
	 * @return - List of job IDs
	 */
	public List<Long> refreshSoftwareInventoryDetails(List<Long> serverIds, List<Long> softwareComponentIds);
	/**
	 * Overload that also takes a host name; returns the same kind of job ID list as the
	 * two-argument form.
	 */
	public List<Long> refreshSoftwareInventoryDetails(List<Long> serverIds, List<Long> softwareComponentIds, String hostName);
}
