package com.selnenia.pg.spectre.business.resolvesync;

import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHost;

import java.util.List;

/**
 * Supplies the resolve sync service with hosts taken from the database that can still be resolved.
 */
public interface ResolveSyncMgr {

	/**
	 * This method  is called by resolve sync service 
	 * method to get the unresolved hosts from DB
	 * 
	 * @return List<UnresolvedHost> unresolvedVMMHosts
	 * 
	 */
	public List<UnresolvedHost> getUnresolvedHostsFromDB(String consoleFqdn);
	
	/**
	 * This method  is called by resolve sync service 
	 * method to get the unresolved hosts from DB
	 * 
	 * @return List<UnresolvedHost> unresolvedVMMHosts
	 * 
	 */
	public List<UnresolvedHost> getUnresolvedHostsFromDB(String consoleFqdn, String deviceType);

}
