/*
 * Business layer for host hardware inventory, iDRAC lookup and host compliance; it hands storage
 * and remote queries to repositories and a server action manager that are injected through
 * setters. Host-name lookups read the store and then compare the count of 11G servers against the
 * license limit, so a missing entry raises one of two error codes depending on the license state.
 * getInventory picks a 12G path through the iDRAC or an 11G path that needs OMSA, attaches a
 * device and records firmware for 11G hosts. For 12G hosts, its finally block stores device
 * licenses and enables events. getHostComplianceData probes CSIOR, hypervisor and OMSA state, and
 * saveHostComplianceData persists such a result as a HostCompliance row.
 */
package com.selnenia.pg.spectre.business.inventory;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.HypervisorVersionUtil;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.spectre.business.common.SpectreCommon;
import com.selnenia.pg.spectre.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.host.license.HostDeviceLicenseRepository;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile;
import com.selnenia.pg.spectre.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.business.serveraction.ServerActionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.CIMIPProtocolEndpointType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.database.jpa.InventoryJpaDAO;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.InventoryDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.OMSAType;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @Description Business implementation class for inventory management
 */
public class InventoryServiceImpl implements InventoryService {

	
	/**
	 * Shared log4j logger; user-facing failures are logged through it at
	 * SpectreLogLevel.USER_FACING_ERROR, next to the plain error entries.
	 */
	private static Logger logger = Logger.getLogger(InventoryServiceImpl.class);

	/**
	 * Main repository for stores, devices, software inventory and compliance rows. Several public
	 * methods return null instead of throwing when it has not been injected.
	 */
	InventoryRepository inventoryDAO;
	/**
	 * Source of in-band and out-of-band credentials per host, connection profiles and
	 * profile-to-service-tag mappings.
	 */
	ConnectionProfileRespository connProfDAO;
    /**
     * Supplies the license configuration that the host-name lookups read on every call.
     */
    private ConfigurationService configurationService;
	/**
	 * Provisioned-server repository, used as the fallback when no inventory store matches an IP,
	 * and for the software identity and firmware version data behind the 12G test.
	 */
	private ProvisionRepository provisionDAO;
	/**
     * The serverActionMgr instance gives access to the utility functions
     * associated with a server.
     */
    private ServerActionMgr serverActionMgr;
    
    /**
     * Read only in getHostComplianceData, to learn whether CSIOR is enabled on the iDRAC.
     */
    private ServerConfigurationRepository serverConfigDAO;
	/**
	 * Receives the device licenses of 12G hosts at the end of getInventory, reached there through
	 * its getter.
	 */
	private HostDeviceLicenseRepository hostDeviceLicenseDAO;
	
	
    private String propertyURL;
    
    public String getPropertyURL() {
		return propertyURL;
	}

	public void setPropertyURL(final String propertyURL) {
		this.propertyURL = propertyURL;
	}

	public HostDeviceLicenseRepository getHostDeviceLicenseDAO() {
		return hostDeviceLicenseDAO;
	}

	public void setHostDeviceLicenseDAO(final HostDeviceLicenseRepository hostDeviceLicenseDAO) {
		this.hostDeviceLicenseDAO = hostDeviceLicenseDAO;
	}

	private String useOMSAFor12G = "false";
    
    
    /**
	 * @return the serverConfigDAO
	 */
	public ServerConfigurationRepository getServerConfigDAO() {
		return serverConfigDAO;
	}

	/**
	 * @param serverConfigDAO the serverConfigDAO to set
	 */
	public void setServerConfigDAO(final ServerConfigurationRepository serverConfigDAO) {
		this.serverConfigDAO = serverConfigDAO;
	}

	/**
	 * @return the serverActionDAO
	 */
	public ServerActionRepository getServerActionDAO() {
		return serverActionDAO;
	}

	/**
	 * @param serverActionDAO the serverActionDAO to set
	 */
	public void setServerActionDAO(final ServerActionRepository serverActionDAO) {
		this.serverActionDAO = serverActionDAO;
	}

	/**
	 * Supplies the OMSA version that getHostComplianceData compares against the minimum supported
	 * version.
	 */
	private ServerActionRepository serverActionDAO;
	
    /**
     * Get the saved configuration
     *
     * @see ConfigurationService
     */
    public ConfigurationService getConfigurationService() {
        return configurationService;
    }

    /**
     * Set the configuration Business object
     *
     * @param configurationService
     *            the configuration business object
     */
    public void setConfigurationService(final ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }
	
	@Override
	public HardwareInventoryStore findByHostName(String hostName) {
		// Delegates to findStoreByHostName, so the same license check and the same two exceptions
		// apply.
		HardwareInventoryStore store = findStoreByHostName(hostName);
		return store;
		
	}
	
	

	/**
	 * Once the repository is set, this never returns null: a missing entry always throws, and the
	 * license state computed below chooses which error ID is used.
	 */
	public HardwareInventoryStore findStoreByHostName(String hostName) {
		HardwareInventoryStore result = null;

		if (inventoryDAO == null) {
			logger.error("inventoryDAO is null");
			return result;
		}

		result = inventoryDAO.findByHostName(hostName);
		boolean validLicense = true;
        // The license figures are computed on every call, even when a store was found. Their
        // outcome only matters for choosing the exception when result is null.
        LicenseConfigs licenseConfig = this.configurationService.getLicenseConfigs();
        int maxHostsInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(licenseConfig);
        int hostsInSpectre = this.getNumOf11GServers();
        
        boolean isLicenseBlocked = SpectreCommon.isLicenseBlockingEnabled(licenseConfig);
		// Worked case: with a limit of 25, a count of 30 and blocking enabled, validLicense
		// becomes false. With blocking disabled it stays true whatever the counts are.
		if (maxHostsInLicense < hostsInSpectre && isLicenseBlocked)
		    validLicense = false;

		// Not found under a valid license: throws the generic no-inventory error with the host
		// name as its only attribute.
		if (result == null && validLicense) {
			logger.warn("NO Entry found in DB for given  hostName:" + hostName);
		    RuntimeSpectreException exception = new RuntimeSpectreException();
		    exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_NO_INVENTORY_FOR_GIVEN_HOST_NAME.getErrorCode());
		    exception.addAttribute(hostName);
		    throw exception;
		}
		
	    // Not found while over the licensed count: throws the license warning, carrying the limit
	    // and then the current count as string attributes.
	    if (result == null && !validLicense) {
			logger.warn("NO Entry found in DB for given hostName:"
					+ hostName
					+ " since the license can only manage "
					+ maxHostsInLicense
					+ " 11G ESX hosts, and currently Spectre is managing "
					+ hostsInSpectre
					+ " 11G ESX/ESXi hosts"
					);
		    RuntimeSpectreException exception = new RuntimeSpectreException();
		    exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_LICENSE_WARNING.getErrorCode());
		    exception.addAttribute(Integer.toString(maxHostsInLicense));
		    exception.addAttribute(Integer.toString(hostsInSpectre));
		    throw exception;		
		}
		return result;
	}

	/**
	 * Batch variant of the lookup. An empty list from the repository is returned as it is; only a
	 * null result throws.
	 */
	public List<HardwareInventoryStore> findStoresByHostNames(List<String> hostNames) {
		List<HardwareInventoryStore> result = null;

		if (inventoryDAO == null) {
			logger.error("inventoryDAO is null");
			return result;
		}
		// A repository failure is logged and leaves result null. It then surfaces as one of the
		// two exceptions below rather than as the original SpectreDAOException.
		try{
		result = inventoryDAO.findByHostOrIp(hostNames);
		}catch(SpectreDAOException e){logger.error(e.getMessage());}
		boolean validLicense = true;
		LicenseConfigs licenseConfig = this.configurationService.getLicenseConfigs();
		int maxHostsInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(licenseConfig);
		int hostsInSpectre = this.getNumOf11GServers();
		
		boolean isLicenseBlocked = SpectreCommon.isLicenseBlockingEnabled(licenseConfig);
		if (maxHostsInLicense < hostsInSpectre && isLicenseBlocked)
			validLicense = false;
		
		// Unlike the single-host lookup, no host attribute is attached, because several names were
		// requested.
		if (result == null && validLicense) {
			logger.warn("NO Entry found in DB for given hostNames.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_NO_INVENTORY_FOR_GIVEN_HOST_NAME.getErrorCode());
			throw exception;
		}
		
		if (result == null && !validLicense) {
			logger.warn("NO Entry found in DB for given hostNames. "
					+ " Since the license can only manage " + maxHostsInLicense
					+ " 11G ESX hosts, and currently Spectre is managing "
					+ hostsInSpectre + " 11G ESX/ESXi hosts");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_LICENSE_WARNING.getErrorCode());
			exception.addAttribute(Integer.toString(maxHostsInLicense));
			exception.addAttribute(Integer.toString(hostsInSpectre));
			throw exception;
		}
		return result;
	}
	
	/**
	 * @return the inventoryDAO
	 */
	public InventoryRepository getInventoryDAO() {
		return inventoryDAO;
	}

	/**
	 * @param inventoryDAO the inventoryDAO to set
	 */
	public void setInventoryDAO(InventoryRepository inventoryDAO) {
		this.inventoryDAO = inventoryDAO;
	}

	/**
	 * This function gets the Hosts IP , which used to register the host with VirtualCenter as
	 * Input and returns list of host and it's inventory status , where Hosts are the ones
	 * whose inventory completed
	 * @param hostIPAddresses
	 */
	@Override
	public Map<String,Boolean> isInventoryCompleteForHosts(List<String> hostIPAddresses) {
		// Each name is expanded by DNSJavaResolver into all of its addresses, so the repository is
		// queried with addresses rather than with the names as given.
		List<String> newhostIPAddresses= new ArrayList<String>();
		for (String currentHost : hostIPAddresses) {
			for (String currentAddress : DNSJavaResolver.getAddressList(currentHost)) {
				newhostIPAddresses.add(currentAddress);
			}
		}
		List<String> inventoryCompleted = inventoryDAO.getInventoryCompletedHosts(newhostIPAddresses);
		
	   // The result is keyed by the caller's original strings, so an entry is true only when that
	   // exact string appears among the completed hosts returned for the resolved addresses.
	   return updateInventoryCompletedList(hostIPAddresses,inventoryCompleted);
		
	}
	
	/**
	 * Builds one entry per original host. When completedHosts is null or empty, the flag never
	 * leaves false, so every host maps to false. Duplicate inputs collapse into one key.
	 */
	private Map<String,Boolean> updateInventoryCompletedList(List<String> originalHostsList,List<String> completedHosts) {
		
		// This method returns the complete host list with its inventory status
		HashMap<String,Boolean> hostNameToInventoryFlag = new HashMap<String,Boolean>();
		boolean isInventoryComplete = false;
		for (String originalHost : originalHostsList) {
			
			if(!CollectionUtils.isEmpty(completedHosts)){
				if(completedHosts.contains(originalHost))
					{isInventoryComplete=true;}
				else 
					{isInventoryComplete=false;}
			}
			// populate the Hostname and it's inventory status
			hostNameToInventoryFlag.put(originalHost, isInventoryComplete);	
		}
		return hostNameToInventoryFlag;		
	}
	
	
	@Override
	public String getHostNameOrIpFromIDracIP(String iDracIp)
	{
		// Scans every stored inventory and builds an overview for each one to read its iDRAC
		// address. The first case-insensitive match wins; null is returned when nothing matches.
		String HostNameOrIp = null;
		logger.info("getHostNameOrIpFromIDracIP: iDracIp=" + iDracIp);
		List<HardwareInventoryStore> inventList = inventoryDAO.getAllInventories();
		for(HardwareInventoryStore store : inventList)
		{
			InventoryOverview overview = InventoryDTOAssembler.getWSOverview(store);
			logger.info("getHostNameOrIpFromIDracIP: current iDracIp=" + overview.getIDRACIPAddress());
			if(StringUtils.isNotBlank(overview.getIDRACIPAddress()) && StringUtils.equalsIgnoreCase(iDracIp, overview.getIDRACIPAddress()))
			{
				HostNameOrIp = overview.getHostName();
				logger.info("getHostNameOrIpFromIDracIP: iDracIp for " + overview.getHostName() + " is: " + overview.getIDRACIPAddress());
				break;
			}
		}
		return HostNameOrIp;
	}
	
	
	@Override
	public List<IDRACInfo> getIDracInfoForMultipleHostIP(List<String> hostIPs) throws Exception{
		logger.info("Entering method getIDracInfoMultipleForHostIP()");
		// Working copy of the requested IPs. Each IP satisfied from inventory is removed, so only
		// the remainder is looked up among provisioned servers, and the caller's list is left
		// unmodified.
		List<String> ipsToFind = new ArrayList<String>(hostIPs);
		List<IDRACInfo> result = new ArrayList<IDRACInfo>();
		
		if(ipsToFind!=null && ipsToFind.size()>0) {
			// findStoresByHostNames throws when the repository returns null; that exception
			// propagates from here instead of falling through to the provisioned-server lookup.
			List<HardwareInventoryStore> stores = findStoresByHostNames(ipsToFind);
			
			if(stores!=null){
			
				for(HardwareInventoryStore store : stores){
		
					WsmanCredentials wsManCredentials = null;
					
					IDRACInfo iDRACInfo = new IDRACInfo();
						
					InventoryOverview overview = InventoryDTOAssembler.getWSOverview(store);
					iDRACInfo.setiDRACIP(overview.getIDRACIPAddress());
					
					// Out-of-band credentials are looked up by the device IP. When none exist, the
					// entry keeps only the iDRAC address, the host and the service tag.
					wsManCredentials = connProfDAO.getOutOfBandCredentialsForHost(store.getDevice().getIP());
											
					if(wsManCredentials != null)
					{
						iDRACInfo.setUserName(wsManCredentials.getUserid());
						iDRACInfo.setPassword(wsManCredentials.getPassword());
						iDRACInfo.setCertificateCheck(wsManCredentials.isCertificateCheck());
					}
					
					iDRACInfo.setHostIPOrName(store.getDevice().getIP());				
					iDRACInfo.setServiceTag(overview.getServiceTag());
						
					result.add(iDRACInfo);
					// Removal is by device IP, so a host that was requested by name stays in
					// ipsToFind and is also searched among provisioned servers.
					ipsToFind.remove(store.getDevice().getIP());
					
				}
			}
			
			if(ipsToFind.size()==0) {
				return result;
			}
			
			//get provisioned servers corresponding to the remaining host ips in ipsToFind array.
			List<Server> servers = provisionDAO.findAllServersByIPAddress(ipsToFind);
			// Provisioned servers carry their own credentials. The server IP stands in as the
			// iDRAC IP, the client identifier becomes the service tag and certificate checking is
			// off. No host IP or name is set on these entries.
			for(Server server:servers) {
				if(ipsToFind.contains(server.getIpAddress()))
					ipsToFind.remove(server.getIpAddress());
				IDRACInfo iDRACInfo = new IDRACInfo();
				iDRACInfo.setUserName(server.getUsername());
				iDRACInfo.setPassword(server.getPassword());
				iDRACInfo.setiDRACIP(server.getIpAddress());
				iDRACInfo.setServiceTag(server.getClientIdentifier());
				iDRACInfo.setCertificateCheck(false);
				result.add(iDRACInfo);
			}
		
			logger.info("Exiting method getIDracInfoForHostIP()");
			return result;
		} else {
			return result;
		}
	}
	
	@Override
	public IDRACInfo getIDracInfoForHostIP(String hostIP) throws Exception {
		
		logger.info("Entering method getIDracInfoForHostIP()");
		HardwareInventoryStore store = null;
		// Any failure of the inventory lookup, including the license exceptions, is logged and
		// treated as if no store was found.
		try {
			store = findByHostName(hostIP);
		} catch(Exception aExc) {
			// we trap this error since during discovery, we expect that we might not find the host IP in Spectre.
			logger.warn(aExc.getMessage());
		}
		WsmanCredentials wsManCredentials = null;

		IDRACInfo iDRACInfo = new IDRACInfo();
		if(null == store) {
			// very likely the case when executing during an iDRAC discovery.
			Server server = provisionDAO.getProvisionedServerByIP(hostIP);
			if(null == server) {
				// just means that we can not find the host IP in the provisioning database.
				logger.error("host IP: " + hostIP + " is not part of the bare-metal/provisioned servers lists");
				// The host is unknown to both inventory and provisioning. The error code and the
				// host IP are passed to ExceptionUtilities to build the runtime exception that is
				// thrown.
				throw ExceptionUtilities.getSpectreRuntimeException(267063, hostIP);
			}
			// if at this point, we have the server, we will set the various needed attributes.
			iDRACInfo.setUserName(server.getUsername());
			iDRACInfo.setPassword(server.getPassword());
			// For a provisioned server the host IP itself is used as the iDRAC address, matching
			// the multi-host fallback.
			iDRACInfo.setiDRACIP(hostIP);
			iDRACInfo.setServiceTag(server.getClientIdentifier());
			iDRACInfo.setCertificateCheck(false);
		} else {
			// this is a "normal" use case.
			InventoryOverview overview = InventoryDTOAssembler.getWSOverview(store);
			iDRACInfo.setiDRACIP(overview.getIDRACIPAddress());
			
			// As in the multi-host variant, a host with inventory but no out-of-band credentials
			// is returned with only address and service tag set.
			wsManCredentials = connProfDAO.getOutOfBandCredentialsForHost(hostIP);			
			
			// The user name and password are set only when credentials exist. The certificate
			// check below follows the same rule and otherwise keeps IDRACInfo's default.
			if (wsManCredentials != null) {
				iDRACInfo.setUserName(wsManCredentials.getUserid());
				iDRACInfo.setPassword(wsManCredentials.getPassword());
			}
			iDRACInfo.setHostIPOrName(hostIP);
			iDRACInfo.setServiceTag(overview.getServiceTag());		
			if (wsManCredentials != null) {
				iDRACInfo.setCertificateCheck(wsManCredentials.isCertificateCheck());
			}
		}
		 
		logger.info("Exiting method getIDracInfoForHostIP()");
		return iDRACInfo;
	}
	
	
	private boolean isOMSAInstalled(String hostName) {
		/**
		 * If OMSA is not installed on the host, we won't find the remote card. All we need to determine here is that
		 * whether the OMSA is running on this host. do not care if it's the version that is present (installed) on the Host
		 */
		boolean isInstalled = true;
		
		// Only a failure whose message contains the HTTP 400 text counts as not installed. A
		// success and every other failure leave the result true.
		try {
            serverActionMgr.hasRemoteAccessCard(hostName);
        
        } catch (Exception exp) {
                logger.error(exp);
        if (exp.getMessage().contains("Server returned HTTP response code: 400"))
            isInstalled = false;
        }
        
        return isInstalled;
	}
	
	@Override
    public String getiDRACIP(String hostName, String hostUserName,String hostPassword) throws Exception{
		logger.info("Entering method getiDRACIP() ");
		CIMIPProtocolEndpointType cimProtocolEndPoint = null;
	    try {
	    	// Any failure of the endpoint enumeration returns null rather than throwing, so
	    	// callers must treat null as no known iDRAC address.
	    	cimProtocolEndPoint = inventoryDAO.enumerateIPProtocolEndpoint(hostName,hostUserName,hostPassword);
	    } catch (Exception e)  {
	    	logger.error(e);
	    	logger.info("Exiting method getiDRACIP() ");
			return null;
	    }
	    // Only the IPv4 address of the endpoint is read; an endpoint without one yields null.
	    if (null != cimProtocolEndPoint.getIPv4Address()) {
	    	logger.info("Exiting method getiDRACIP() ");
	    	return cimProtocolEndPoint.getIPv4Address().getValue();
	    } else {
	    	logger.info("Exiting method getiDRACIP() ");
	    	return null;
	    }
	}
	
	@Override
	public boolean is12GServer(String iDRACIP, String username, String password) {
		logger.info("Entering method is12GServer() ");
		// The iDRAC address and credentials are wrapped in a SessionDetail for the software
		// identity enumeration.
		SessionDetail sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(iDRACIP);
		sessionDetail.setUserName(username);
		sessionDetail.setPassword(password);
		
		
		// Every failure, connection errors included, yields false, so false means either not 12G
		// or not reachable.
		try {
	    	List<DCIMSoftwareIdentityType> softwareIdentityList = null;
	    	
	    	softwareIdentityList = provisionDAO.enumerateSoftwareIdentity(sessionDetail);
	    	
	    	FirmwareVersions firmwareVersions = provisionDAO.fetchFirmwareVersions();
	    	
			Iterator softwareIdentityIterator = softwareIdentityList.iterator();
			while(softwareIdentityIterator.hasNext()){
				DCIMSoftwareIdentityType  softwareIdentityType = (DCIMSoftwareIdentityType )softwareIdentityIterator.next();
				// A server counts as 12G when any software identity's component ID equals the
				// trimmed 12G iDRAC component ID from the firmware versions, ignoring case.
				if(StringUtils.equalsIgnoreCase(softwareIdentityType.getComponentID().getValue(), firmwareVersions.getiDrac12gCompId().trim())){
					logger.info("Exiting method is12GServer() true");
					return true;
				}
			}
			
			   
		} catch (Exception e)  {
			logger.error(e);
	    	logger.info("Exiting method is12GServer() false");
	    	return false;
	    }
		
		logger.info("Exiting method is12GServer() false");
		return false;
	}

	
	
	@Override
	@Transactional
	public HardwareInventoryStore getInventory(String hostName, InventoryJpaDAO.InventoryTarget target, boolean certificateChck) {
		
		if (inventoryDAO == null) {
				logger.error("inventoryDAO is null");
				return null;
		}
		// Remains null when nothing is collected. It is returned only on the normal path, because
		// every failure below throws.
		HardwareInventoryStore his = null;

		// These locals are shared with the finally block: is12GServer, iDRACIP and credentials
		// decide whether licenses are stored and events are enabled.
		boolean isOMSAInstalled = false;
		boolean is12GServer = false;
		String iDRACIP = "";
		WsmanCredentials credentials = null;
		
		try {

			HostCompliance serverCompliance = null;

			try {
				// A stored compliance row takes precedence. A lookup failure is only printed and
				// falls through to probing OMSA directly on the host.
				serverCompliance = inventoryDAO.getHostComplianceDataByHost(hostName);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			if (null != serverCompliance) {
				String OMSAInstallStatus = serverCompliance.getOmsaStatus();
				// OMSA counts as installed for any recorded status other than UNINSTALLED or
				// UNSUPPORTED, UNKNOWN included.
				if (null != OMSAInstallStatus && !OMSAInstallStatus.equals(ServerComplianceInfo.OMSAStatus.UNINSTALLED.toString()) && !OMSAInstallStatus.equals(ServerComplianceInfo.OMSAStatus.UNSUPPORTED.toString())) {
					isOMSAInstalled = true;
				}

			} else {
				isOMSAInstalled = isOMSAInstalled(hostName);
			}
			// Stays true unless the 12G inventory succeeds, so the 11G path is the default.
			boolean run11gInventory = true;
			
			WsmanCredentials inBandCredentails;
			try {
				// If the in-band credentials or the iDRAC address cannot be obtained, iDRACIP
				// stays empty and the 12G check is skipped entirely.
				inBandCredentails = connProfDAO.getInbandCredentialsForHost(hostName);
				iDRACIP = getiDRACIP(hostName,inBandCredentails.getUserid(),inBandCredentails.getPassword());
			} catch (Exception exp) {
				logger.error(exp);
			}
			// A non-blank iDRAC address is required before the out-of-band credentials are read
			// and the 12G probe runs.
			if (StringUtils.isNotBlank(iDRACIP) && StringUtils.isNotEmpty(iDRACIP)) {
				credentials = connProfDAO
						.getOutOfBandCredentialsForHost(hostName);

				is12GServer = is12GServer(iDRACIP, credentials.getUserid(),
						credentials.getPassword());

				if (is12GServer) {
					try {
						// A 12G inventory failure is wrapped and rethrown. The finally block still
						// runs with is12GServer already true.
						his = inventoryDAO.getInventoryFor12G(hostName,
								iDRACIP, credentials.getUserid(),
								credentials.getPassword());
						run11gInventory = false;
					} catch (Exception e) {
						logger.error(e);
						throw new RuntimeSpectreException(e);
					}
				} else {
					logger.info(iDRACIP + " is not a 12G server !!! ");
				}
			}

			if (run11gInventory) {

				// Without OMSA the 11G collection cannot run, so the call fails here with
				// installation instructions instead of contacting the host.
				if (!isOMSAInstalled) {
					RuntimeSpectreException exception = new RuntimeSpectreException("OMSA is not installed for host: "
							+ hostName
							+ ". For ESX,  OMSA 'Remote Enablement' component must be installed on the host. "
							+ "For ESXi, OMSA VIB file must be installed on the host.");
					throw exception;

				}
				his = inventoryDAO.getInventory(hostName, target, certificateChck);
			}
			// Both timestamps are set to the current UTC time on every collection, so the returned
			// store always looks newly created.
			his.setCreationTime(SpectreUtils.getUTCDate());
			his.setUpdateTime(SpectreUtils.getUTCDate());
			Device device = null;
			try {
				// An existing device record is reused and its 12G flag refreshed. A lookup failure
				// is only printed and leads to a new device below.
				device = findDevice(hostName);
				if (device != null) {
					device.setIs12g(is12GServer);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			if (device == null) {
				// A new device gets an empty IP and the lower-cased, trimmed host name.
				device = new Device();
				device.setIP("");
				device.setName(hostName.toLowerCase().trim());
			}
			his.setDevice(device);
			
			InventoryOverview overview = InventoryDTOAssembler
					.getWSOverview(his);
			// The iDRAC address saved on the device comes from the collected inventory overview,
			// not from the iDRACIP found earlier.
			String idracIP = overview.getIDRACIPAddress();
			his.getDevice().setIdracIP(idracIP);
			logger.info("iDrac IP=" + idracIP);

			// 11G detection uses the extended system ID from the overview. A firmware inventory
			// failure is logged for the user and does not fail the whole inventory.
			if (Utilities.Is11GServer(overview.getSystemIDExt())) {
				logger.info("11g server. Doing firmware inventory for host "
						+ hostName);
				/**
				 * Its possible iDRACIP is null. In such cases, we still need to continue
				 *  the inventory.
				 */				
				try {
					his.getDevice().setIs11g(true);
					inventoryDAO.findAndSaveSoftwareInventory(idracIP, hostName, his.getDevice());
				} catch (Exception e) {
					logger.error("Error while getting software inventory", e);
					String msg = FriendlyLogMessage.createLogMessage(
							"IDRAC_INVENTORY_FAILED",
							new String[] {hostName, idracIP, e.getMessage()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				}
			}else{
				logger.info("Not an 11g server. Skpping firmware inventory");
			}
			
		} finally {
			/**
			 * Enable the CIM_RecordLog indication subscription for further processing if a 12G server and not an 11G.
			 */
			if (is12GServer) {
				/* ---------- store the server's hardware license in the database ---------- */
				/**
				 * Reuse the iDRAC info read above for the 12G system instead of reading it again.
				 */
				try {
					// Licenses are read with the same iDRAC address and out-of-band credentials
					// used above. A DAO failure gets its own user-facing message; any other
					// failure is reported as missing iDRAC information.
					IDRACInfo info = new IDRACInfo();				
					info.setiDRACIP(iDRACIP);
					info.setUserName(credentials.getUserid());
					info.setPassword(credentials.getPassword());
					try {
						getHostDeviceLicenseDAO().updateHostDeviceLicenses(info);
					} catch (SpectreDAOException e) {
						logger.error("Unable to save host's devices license information in the database.");
						logger.error(e);
						logger.log(SpectreLogLevel.USER_FACING_ERROR, e.getMessage());					
					}
				} catch (Exception e) {
					logger.error("Unable to get iDRAC Information for the host: " + hostName);
					logger.error("Unable to call the Load Device Licenses Function due to lack of iDRAC Information");
					String msg = FriendlyLogMessage.createLogMessage(
							"FAILED_TO_GET_IDRACINFO_FOR_LICENSING", new String[] {hostName, e.getMessage()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					logger.error(e);				
				}
				// A failure to subscribe to events is only logged, so it never replaces the
				// inventory result or an exception already in flight.
				try {
					/**
					 * Enable the CIM_RecordLog indication subscription for further processing.
					 * Note: this only runs for 12G servers, for which the iDRACIP has been found above.
					 */
					serverActionMgr.enableEvents(iDRACIP, credentials.getUserid(), credentials.getPassword());
				} catch (RuntimeSpectreException exp) {
					logger.error(exp);
				} catch (Exception exp) {
					logger.error(exp);
				}
			}
		}
		// Reached only when no exception escaped; his holds the collected inventory with its
		// device attached.
		return his;
	}
	
	 
	@Override
	public HardwareInventoryStore createOrUpdate(HardwareInventoryStore hi)
			throws SpectreDAOException {
		// Returns null without saving when no repository is set; otherwise it returns whatever the
		// repository returns.
		if (inventoryDAO == null) {
			logger.error("inventoryDAO is null");
			return null;
		}

		return inventoryDAO.createOrUpdate(hi);
	}

	@Override
	public List<SoftwareIdentity> getSoftwareInventory(String hostName) {
		return inventoryDAO.getSoftwareInventory(hostName);
	}

	/**
	 * @return the connProfDAO
	 */
	public ConnectionProfileRespository getConnProfDAO() {
		return connProfDAO;
	}

	/**
	 * @param connProfDAO the connProfDAO to set
	 */
	public void setConnProfDAO(ConnectionProfileRespository connProfDAO) {
		this.connProfDAO = connProfDAO;
	}

	@Override
	public Device findDevice(String name) throws Exception
	{
		// Device lookups by name, by host IP and by iDRAC IP pass straight to the repository,
		// which also decides what a missing match produces.
		return inventoryDAO.findDevice(name);
	}
	@Override
	public Device findDeviceByIP(String IP) throws Exception
	{
		return inventoryDAO.findDeviceByIP(IP);
	}
	@Override
	public Device findDeviceByIDRACIP(String iDRACIP) throws Exception
	{
		return inventoryDAO.findDeviceByIDRACIP(iDRACIP);
	}
	@Override
	public void saveDevice(Device device)
	{
		inventoryDAO.saveDevice(device);
	}

	/**
	 * @return the provisionDAO
	 */
	public ProvisionRepository getProvisionDAO() {
		return provisionDAO;
	}

	/**
	 * @param provisionDAO the provisionDAO to set
	 */
	public void setProvisionDAO(ProvisionRepository provisionDAO) {
		this.provisionDAO = provisionDAO;
	}
	
	@Override
	public void saveDeviceRequiredTrans(Device dev)
	{
		// No @Transactional is declared here, so transaction handling is left entirely to the
		// repository method.
		inventoryDAO.saveDeviceRequiredTrans(dev);
	}
	
	@Override
	public HardwareInventoryStore findByServiceTag(String serviceTag){
		// Unlike the host-name lookup, there is no license check and no exception: a service tag
		// that is not found yields null.
		HardwareInventoryStore store = findStoreByServiceTag(serviceTag);
		return store;
		
	}
	
	private HardwareInventoryStore findStoreByServiceTag(String serviceTag) {
		HardwareInventoryStore result = null;
		if (inventoryDAO == null) {
			logger.error("inventoryDAO is null");
			return result;
		}
		
		result = inventoryDAO.findByServiceTag(serviceTag);
		return result;
	}
	
	@Override
	public void deleteInventoryData(String hostName) throws Exception{
		HardwareInventoryStore result = null;
		
		if (inventoryDAO == null) {
			logger.error("inventoryDAO is null");
		}
		
		// The store and its software inventory are removed only when a store exists for the name,
		// store first and then software by host name. An unknown host does nothing.
		result = inventoryDAO.findByHostName(hostName);
		if (result != null) {
			inventoryDAO.delete(result);
			inventoryDAO.deleteSoftwareInventory(hostName);
		}
	}

	@Override
	public int getNumOf11GServers() {
		// findStoreByHostName and findStoresByHostNames compare this count against the license
		// limit, so it is queried on every such lookup.
		int count =  inventoryDAO.getNumOf11GServers();
		logger.debug("NumOf11GServers: " +count);
		return count;
	}
	
	@Override
	public int getNumOfLicenceMgmt11GServers() {
		// A separate count read from the repository; the license checks in this class use
		// getNumOf11GServers instead.
		return inventoryDAO.getNumOfLicenceMgmt11GServers();
	}

	/**
	 * Json Impl of InventoryCompliance
	 * 
	 * @throws Exception
	 */
	@Override
	public ServerComplianceInfo getServerCompliance(String hostNameorIP) throws Exception {
		ServerComplianceInfo serverCompliance = new ServerComplianceInfo();
		try {
			// Compliance is probed live through getHostComplianceData, not read from a stored row.
			serverCompliance = this.getHostComplianceData(hostNameorIP);
			// An UNINSTALLED or UNKNOWN OMSA status short-circuits: OMSA and the remote access
			// card are reported absent, the version becomes "NA", the CSIOR history is UNKNOWN,
			// and the CSIOR history query is skipped.
			if (serverCompliance.getOmsaStatus().toString().equalsIgnoreCase(ServerComplianceInfo.OMSAStatus.UNINSTALLED.toString())
					|| serverCompliance.getOmsaStatus().toString().equalsIgnoreCase(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString())) {
				serverCompliance.setOMSAInstalled(false);
				serverCompliance.setRemoteAccessCardPresent(false);
				serverCompliance.setOMSAVersion("NA");
				serverCompliance.setBeenCSIOREDAtLeastOnce(ServerComplianceInfo.CSIORRunStatus.UNKNOWN);
				return serverCompliance;
			}
			// Any other status, such as OUT_OF_DATE or COMPLIANT, counts as OMSA installed with a
			// card present.
			serverCompliance.setOMSAInstalled(true);
			serverCompliance.setRemoteAccessCardPresent(true);
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
		// A failure to learn whether CSIOR has ever run is reported as UNKNOWN rather than failing
		// the call.
		try {
			serverCompliance.setBeenCSIOREDAtLeastOnce(this.getServerActionMgr().hasBeenCSIORedAtLeastOnce(hostNameorIP));
		} catch (Exception e) {
			serverCompliance.setBeenCSIOREDAtLeastOnce(ServerComplianceInfo.CSIORRunStatus.UNKNOWN);
		}
		return serverCompliance;
	}
	public void setServerActionMgr(ServerActionMgr serverActionMgr) {
		this.serverActionMgr = serverActionMgr;
	}

	public ServerActionMgr getServerActionMgr() {
		return serverActionMgr;
	}

	@Override
	public List<HostCompliance> getAllHostComplianceData(String vcenterIP) throws Exception
	{
		return null;
		
	}

	@Override
	public List<HostCompliance> getAllHostComplianceData(List<String> hostList) throws Exception
	{
		List<HostCompliance> hostComplianceList;
		// Stored rows come first in the result. Placeholder rows for requested hosts without a
		// stored row are appended after them, in request order.
		hostComplianceList = inventoryDAO.getAllHostComplianceData(hostList);
		List<HostCompliance> tmpHostComplianceList = new ArrayList<HostCompliance>();
		HostCompliance tmpHost= null;
		boolean present= false;
		// Matching ignores case. Example: a request for a and b with a stored row for A gives the
		// A row followed by a placeholder for b with UNKNOWN CSIOR status, OMSA status and
		// version.
		for(String ip : hostList){
			present=false;
			tmpHost = new HostCompliance();
			for(HostCompliance host: hostComplianceList){
					if(ip.equalsIgnoreCase(host.getHostIpName())){
						present=true;
						break;
					}
			}
			if(!present){
				tmpHost= new HostCompliance();
				tmpHost.setCsiorStatus(ServerComplianceInfo.CSIORStatus.UNKNOWN.toString());
				tmpHost.setHostIpName(ip);
				tmpHost.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString());
				tmpHost.setOmsaVersion(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString());
				tmpHostComplianceList.add(tmpHost);
			}
		}
		hostComplianceList.addAll(tmpHostComplianceList);
		return hostComplianceList;
	}
	
	private List<HostCompliance> hostsComplianceDataFilter(List<HostCompliance> hostList)throws Exception
	{
		List<HostCompliance> nonComplianceHostsList = new ArrayList<HostCompliance>(); 
		for (HostCompliance host : hostList)
		{
			if(host.getCsiorStatus() != null && !host.getCsiorStatus().toString().equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.ON.toString()))
			{
				nonComplianceHostsList.add(host);
			}
			else if(host.getReboot() != null && host.getReboot().toString().equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.REBOOT.toString()))
			{
				nonComplianceHostsList.add(host);
			}
			else if(host.getOmsaStatus() != null && !host.getOmsaStatus().toString().equalsIgnoreCase(OMSAType.COMPLIANT.toString()))
			{
				nonComplianceHostsList.add(host);
				
			}
		}
		return nonComplianceHostsList;
	}

	@Override
	public HostCompliance getHostComplianceDataByHost(String host) throws Exception
	{
		return null;
	}

	@Override
	public void saveHostComplianceDataForHost(HostCompliance host) throws Exception
	{
		
	}

	@Transactional
	@Override
	public void saveHostComplianceData(ServerComplianceInfo info) throws Exception
	{
		logger.info("InventoryBusiness : saveHostComplianceData");
		HostCompliance hostCompliance = null;
		// An existing row for the host IP is reused and overwritten field by field; otherwise a
		// new row is created and then filled.
		hostCompliance = inventoryDAO.getHostComplianceDataByHost(info.getHostIP());
		if (hostCompliance == null) {
			hostCompliance = new HostCompliance();

		}
		ConnectionProfile cp = connProfDAO.findConnectionProfileById(info.getConnectionPforileId());
		hostCompliance.setConnectionProfile(cp);
		// Status enums are stored as their toString values, so the CSIOR, OMSA and hypervisor
		// statuses of info are dereferenced here.
		hostCompliance.setCsiorStatus(info.getCsiorStatus().toString());
		hostCompliance.setHostIpName(info.getHostIP());
		hostCompliance.setLastRunDate(info.getLastRunDate());
		hostCompliance.setOmsaStatus(info.getOmsaStatus().toString());
		hostCompliance.setOmsaVersion(info.getOMSAVersion());
		hostCompliance.setHypervisorVersion(info.getHypervisorVersion());
		hostCompliance.setHypervisorStatus(info.getHypervisorStatus().toString());
		// Reboot is optional and is stored as an empty string when it is absent.
		if (info.getReboot()!=null) {
			hostCompliance.setReboot(info.getReboot().toString());
		} else {
			hostCompliance.setReboot("");
		}
		inventoryDAO.saveHostComplianceDataForHost(hostCompliance);
	}


	@Override
	public ServerComplianceInfo getHostComplianceData(String hostIP) throws Exception
	{
		logger.info("Inventory Business : getHostComplianceData");
		ServerComplianceInfo complianceInfo = new ServerComplianceInfo();
		SessionDetail inbandCredentials = new SessionDetail();
		SessionDetail outbandCredentials = new SessionDetail();
		// Both credential sets are read up front. The in-band set reaches the host itself and the
		// out-of-band set reaches its iDRAC.
		WsmanCredentials outBandCredentails = connProfDAO.getOutOfBandCredentialsForHost(hostIP);
		WsmanCredentials inBandCredentails = connProfDAO.getInbandCredentialsForHost(hostIP);
		// Starts as a single space. If the first lookup throws, that value is kept as the iDRAC
		// address used below.
		String iDRACIP = " ";
		try {
			iDRACIP = getiDRACIP(hostIP, inBandCredentails.getUserid(), inBandCredentails.getPassword());
			
			/**
			 * check for 2 cases:
			 * 1) iDRAC IP address is null
			 * 2) iDRAC IP address is empty
			 */
			if (iDRACIP == null || iDRACIP.isEmpty()) {
				// Falls back to the server action manager when the endpoint reports no address.
				iDRACIP = this.serverActionMgr.getIDRACAddress(hostIP);
			}				
		}catch(Exception exp) {
			logger.error("Failed getting iDRAC IP:" + exp);
		}
		// Both credential sets are required. Otherwise ExceptionUtilities is called with an error
		// code and the in-band address.
		if (inBandCredentails != null && outBandCredentails != null) {
			outbandCredentials.setIpAddress(iDRACIP);
			outbandCredentials.setUserName(outBandCredentails.getUserid());
			outbandCredentials.setPassword(outBandCredentails.getPassword());

			inbandCredentials.setIpAddress(hostIP);
			inbandCredentials.setUserName(inBandCredentails.getUserid());
			inbandCredentials.setPassword(inBandCredentails.getPassword());

		} else {

			ExceptionUtilities.handleSpectreRuntimeException(210008, new String[] { inbandCredentials
							.getIpAddress() });

		}

		logger.info("Retrieving CSIOR information from server :"
				+ inbandCredentials.getIpAddress());
		try {
			// CSIOR state is read from the iDRAC with the out-of-band credentials.
			boolean csiorStatus = serverConfigDAO.isCSIREnabled(outbandCredentials.getIpAddress(), outbandCredentials.getUserName(), outbandCredentials.getPassword());
			if (csiorStatus) {
				complianceInfo.setCsiorStatus(ServerComplianceInfo.CSIORStatus.ON);
			} else {
				complianceInfo.setCsiorStatus(ServerComplianceInfo.CSIORStatus.OFF);
			}
			boolean hasCsiorBeenRun=serverActionMgr.hasCSIOREverRun(outbandCredentials);
			// CSIOR enabled but never run yet is flagged as REBOOT. Any failure in this block sets
			// both the status and the reboot flag to UNKNOWN.
			if(csiorStatus && hasCsiorBeenRun== false){
				complianceInfo.setReboot(ServerComplianceInfo.CSIORStatus.REBOOT);
			}
		} catch (Exception exp) {
			complianceInfo.setCsiorStatus(ServerComplianceInfo.CSIORStatus.UNKNOWN);
			complianceInfo.setReboot(ServerComplianceInfo.CSIORStatus.UNKNOWN);
			logger.error("Failed to get CSIOR information from Host: "+inbandCredentials.getIpAddress() + " with its iDRAC IP: "+ outbandCredentials.getIpAddress());
			logger.error(exp);
		}
		logger.info("Retrieving OMSA information from host :" + inbandCredentials.getIpAddress());

		Boolean isOMSAinstalled = false;

		// The hypervisor version is read in band. This call has no try block, so any exception it
		// raises propagates to the caller.
		String osVersion = inventoryDAO.getHypervisorVersion(inbandCredentials.getIpAddress(), inbandCredentials.getUserName(), inbandCredentials
				.getPassword());

		complianceInfo.setHypervisorVersion(osVersion);
		logger.info("Installed Hypervisor veriosn is: " + osVersion);
		if (HypervisorVersionUtil.isHyperSuppported(osVersion)) {
			complianceInfo.setHypervisorStatus(ServerComplianceInfo.HypervisorStatus.SUPPORTED);
		} else {
			complianceInfo.setHypervisorStatus(ServerComplianceInfo.HypervisorStatus.UNSUPPORTED);
		}

		/**
		 * Try to find if the host is 12G
		 */
		boolean is12gServer = false;
		try {
			is12gServer = is12GServer(outbandCredentials.getIpAddress(), outbandCredentials.getUserName(), outbandCredentials.getPassword());

		} catch (Exception exp) {
			logger.error("Failed to get Server information from Host: "+ inbandCredentials.getIpAddress() + " with its iDRAC IP: "+ outbandCredentials.getIpAddress());
			logger.error(exp);
		}

		// A 12G host is marked COMPLIANT and SUPPORTED outright, overriding the hypervisor check
		// above, and OMSA is not queried.
		if (is12gServer) {
			complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.COMPLIANT);
			complianceInfo.setHypervisorStatus(ServerComplianceInfo.HypervisorStatus.SUPPORTED);
		} else {

			try {
				// When this throws, isOMSAinstalled stays false, so the block below then records
				// UNINSTALLED over the status set in this catch.
				isOMSAinstalled = serverActionMgr.hasRemoteAccessCard(inbandCredentials.getIpAddress());
				logger.info("isOMSA installed : " + isOMSAinstalled);

			} catch (Exception exp) {
				logger.error("OMSA Error on host: "+ inbandCredentials.getIpAddress());
				logger.error(exp);
				if (exp.getMessage().contains("Server returned HTTP response code: 400"))
					complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNINSTALLED);
				else
					complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNKNOWN);
			}
			
			String omsaVersion = "";

			try {
				if (isOMSAinstalled != null && isOMSAinstalled) {
					
					omsaVersion = serverActionDAO.getOMSAversion(inbandCredentials);
					complianceInfo.setOMSAVersion(omsaVersion);
					
					/**
					 * Determine the oldest OMSA version we would support against the current hypervisor version
					 */
					long buildNumber = HypervisorVersionUtil.getHypervisorBuildNumber(osVersion);
					// The oldest acceptable OMSA version depends on the hypervisor build. For
					// example, a build equal to HYPERVISOR_FOUR_ONE_BASE requires 6.5.
					String SUPPORTED_OMSA_VERSION = this.getSupportedVersion(buildNumber);
					
					// COMPLIANT when validateVersions accepts the installed version against the
					// minimum; otherwise OUT_OF_DATE, including when the version is null.
					if (omsaVersion != null && VersionsUtility.validateVersions(SUPPORTED_OMSA_VERSION, omsaVersion))
						complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.COMPLIANT);
					else
						complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.OUT_OF_DATE);
					
					logger.info(complianceInfo.getOmsaStatus().toString());
				} else {
					complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNINSTALLED);
				}
			} catch (Exception exp) {
				/**
				 * considers:
				 * -- if OMSA is not installed
				 * -- if OMSA is installed, but we are unable to get the version.
				 * This still won't help if we are unable to determine if OMSA is installed.
				 */
				if (exp.getMessage().contains("Server returned HTTP response code: 400"))
					complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNINSTALLED);
				else
					complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNKNOWN);
				// On failure the version text is recorded as the UNKNOWN status name.
				complianceInfo.setOMSAVersion(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString());
				
				logger.error("OMSA is installed but failed to get version information: "+inbandCredentials.getIpAddress());
				logger.error(exp);
			}
		}

		// The connection profile ID is copied from the profile mapping found by the host's in-band
		// address.
		ProfileServiceTagEntityMap map = connProfDAO.findProfileServiceTagEntityMapByHostName(inbandCredentials.getIpAddress());
		int cpID = map.getConnectionProfileId();
		complianceInfo.setConnectionPforileId(cpID);

		// update date
		Date date = new Date();
		// The last-run date is the time of this probe, and the host IP recorded is the in-band
		// address.
		complianceInfo.setLastRunDate(date);
		complianceInfo.setHostIP(inbandCredentials.getIpAddress());
		return complianceInfo;
	}
	
	private String getSupportedVersion(long buildNumber) {
		// Maps exact build numbers to the minimum OMSA version. Any build not listed returns an
		// empty string, which is then passed to validateVersions as the minimum.
		String supportedVersion = "";
		
		String OMSA_SIX_FOUR = "6.4";
		String OMSA_SIX_FIVE = "6.5";
		String OMSA_SEVEN_ZERO = "7.0";
		
		if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE2) {
			supportedVersion = OMSA_SIX_FOUR;
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE3) {
			supportedVersion = OMSA_SEVEN_ZERO;
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_BASE) {
			supportedVersion = OMSA_SIX_FIVE;
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE1) {
			supportedVersion = OMSA_SIX_FIVE;
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE2) {
			supportedVersion = OMSA_SEVEN_ZERO;
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FIVE_ZERO_BUILD1 || buildNumber == HypervisorVersionUtil.HYPERVISOR_FIVE_ZERO_BUILD2) {
			supportedVersion = OMSA_SEVEN_ZERO;
		}
		
		return supportedVersion;
	}

	@Override
	public int deleteAllHostComplianceData()throws Exception {
		// Returns the number of rows the repository reports as deleted.
		int size = inventoryDAO.deleteAllHostComplianceData();
		return size;
	}

	@Override
	public void deleteHostComplianceDataByCP(int connectionProfileId)throws Exception
	{
		inventoryDAO.deleteHostComplianceDataByCP(connectionProfileId);
		
	}

	@Override
	public void updateHostComplianceForConnectionProfile(int cpID, List<String> hostList) throws Exception
	{
		// Both profile methods below pass the profile ID and host list unchanged to the
		// repository, which applies them to the matching compliance rows.
		inventoryDAO.updateHostComplianceForConnectionProfile(cpID, hostList);
		
	}

	@Override
	public void removeHostsComplianceForConnectionProfile(int cpID, List<String> hostList) throws Exception
	{
		inventoryDAO.removeHostsComplianceForConnectionProfile(cpID, hostList);
		
	}

	/**
	 * @return the useOMSAFor12G
	 */
	public String getUseOMSAFor12G() {
		return useOMSAFor12G;
	}

	/**
	 * 
	 * @param useOMSAFor12G
	 */
	public void setUseOMSAFor12G(String useOMSAFor12G) {
		this.useOMSAFor12G = useOMSAFor12G;
	}


}
