/*
 * Builds the list of unresolved hosts for a console by reading unresolved host records from the
 * VMM host repository and turning each one that has a usable BMC IP into an UnresolvedHost. Both
 * overloads follow the same path: query the repository, copy the host id, host name and BMC IP
 * into a new result, and log hosts that are skipped. The two-argument form also narrows the query
 * by device type and logs most steps at info level rather than debug. The repositories are
 * injected by Spring, and the setter lets a caller supply the VMM repository without injection.
 */
package com.selnenia.pg.spectre.business.resolvesync;

import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHost;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ResolveSyncMgrImpl implements ResolveSyncMgr {
	
	public static Logger logger = Logger.getLogger(ResolveSyncMgrImpl.class);
	
	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;	
	@Autowired
	private VMMHostRepository vmmHostRepository;

	/**
	 * This method  is called by resolve sync service 
	 * method to get the unresolved hosts from DB
	 * 
	 * @return List<UnresolvedHost> unresolvedVMMHosts
	 * 
	 */
	@Override
	public List<UnresolvedHost> getUnresolvedHostsFromDB(String consoleFqdn) {
		logger.debug("Fetching all the unresolved hosts from DB: ");
		List<UnresolvedHost> unresolvedHosts = new ArrayList<UnresolvedHost>();
		List<UnresolvedVMMHost> vmmHosts = null;
		// The repository must return a list, not null; a null result would make the for loop below
		// throw NullPointerException.
		vmmHosts = vmmHostRepository.getAllUnresolvedHosts(consoleFqdn);
		logger.debug("Returning from VMM Host DAO class with unresolved hosts: ");
		for(UnresolvedVMMHost vmmHost : vmmHosts)
		{
			logger.debug("BMC IP found is: " + vmmHost.getBmcIP());
			if(null!=vmmHost.getBmcIP() && StringUtils.isNotEmpty(vmmHost.getBmcIP()) && StringUtils.isNotBlank(vmmHost.getBmcIP()))
			{
				logger.debug("Adding VMM Host to unresloved list: " + vmmHost.getVmmHostId() + " and " + vmmHost.getBmcIP());
				UnresolvedHost host = new UnresolvedHost();
				host.setDeviceId(vmmHost.getVmmHostId());
				host.setHostName(vmmHost.getHostName());
				// The BMC IP, not the host name, becomes the identifier that the host is resolved
				// by.
				host.setIdentifier(vmmHost.getBmcIP());
				// Results keep the order in which the repository returned the hosts.
				unresolvedHosts.add(host);
				logger.debug("Added host to unresolved list: " + host.getIdentifier());
			}else
			{
				logger.debug("BMC unconfigured, host cannot be resolved: " + vmmHost.getHostName());	
			}
			
		}
		logger.debug("Returning from unresolved hosts business layer: ");
		// Returns an empty list rather than null when no host qualifies or the repository finds
		// none.
		return unresolvedHosts;
	}
	
	/**
	 * This method  is called by resolve sync service 
	 * method to get the unresolved hosts from DB
	 * 
	 * @return List<UnresolvedHost> unresolvedVMMHosts
	 * 
	 */
	@Override
	public List<UnresolvedHost> getUnresolvedHostsFromDB(String consoleFqdn, String deviceType) {
		logger.info("Fetching all the unresolved hosts from DB: ");
		List<UnresolvedHost> unresolvedHosts = new ArrayList<UnresolvedHost>();
		List<UnresolvedVMMHost> vmmHosts = null;
		// Same filtering as the one-argument form, except that the repository also limits the
		// hosts to the given device type.
		vmmHosts = vmmHostRepository.getAllUnresolvedHosts(consoleFqdn, deviceType);
		logger.info("Returning from VMM Host DAO class with unresolved hosts: ");
		for(UnresolvedVMMHost vmmHost : vmmHosts)
		{
			logger.info("BMC IP found is: " + vmmHost.getBmcIP());
			if(null!=vmmHost.getBmcIP() && StringUtils.isNotEmpty(vmmHost.getBmcIP()) && StringUtils.isNotBlank(vmmHost.getBmcIP()))
			{
				logger.info("Adding VMM Host to unresloved list: " + vmmHost.getVmmHostId() + " and " + vmmHost.getBmcIP());
				UnresolvedHost host = new UnresolvedHost();
				host.setDeviceId(vmmHost.getVmmHostId());
				host.setHostName(vmmHost.getHostName());
				host.setIdentifier(vmmHost.getBmcIP());
				unresolvedHosts.add(host);
				logger.info("Added host to unresolved list: " + host.getIdentifier());
			}else
			{
				// Skipped hosts are still logged at debug, so at info level only the added hosts
				// appear.
				logger.debug("BMC unconfigured, host cannot be resolved: " + vmmHost.getHostName());	
			}
			
		}
		logger.debug("Returning from unresolved hosts business layer: ");
		return unresolvedHosts;
	}

	public VMMHostRepository getVmmHostRepository() {
		return vmmHostRepository;
	}

	/**
	 * Replaces the injected repository; both lookup methods use whichever instance was set last.
	 */
	public void setVmmHostRepository(VMMHostRepository vmmHostRepository) {
		this.vmmHostRepository = vmmHostRepository;
	}

}
