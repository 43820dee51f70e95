/*
 * Serves hardware inventory, iDRAC access details and host compliance records by wrapping an
 * inventory repository, a connection-profile repository, a provision repository and a
 * configuration service, each injected through a setter before use. Host-store lookups query the
 * repository and, when nothing is found, throw a runtime exception whose error ID depends on
 * whether license blocking is on and the stored 11G server count exceeds the licensed maximum.
 * iDRAC lookups try inventory first, taking out-of-band credentials from the connection-profile
 * repository, and fall back to provisioned server records. Inventory-completion checks resolve
 * each host through DNS and match the resolved addresses against the repository's completed list.
 * Compliance methods merge stored rows with placeholders for unknown hosts and upsert records
 * keyed by host IP, while most other methods delegate straight to the repository.
 */
package com.selnenia.pg.tetris.business.inventory;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.HypervisorVersionUtil;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.common.SpectreCommon;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.CIMIPProtocolEndpointType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.database.jpa.InventoryJpaDAO;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.InventoryDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.OMSAType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * This class provides interface for Reading, updating the data from the
 * Hardware inventory store
 * 
 */
public class InventoryServiceImpl implements InventoryService {

	/**
	 * Member variable having reference of the logger object
	 */
	private static Logger logger = Logger.getLogger(InventoryServiceImpl.class);
    
	                                                    
	/**
	 * Variable hold the DAO object for Inventory
	 */
	InventoryRepository inventoryDAO;
	
	/**
	 * Supplies out-of-band WS-Man credentials per host for the iDRAC lookups and connection
	 * profiles by ID for compliance saves; like inventoryDAO it has package visibility and a
	 * setter.
	 */
	ConnectionProfileRespository connProfDAO;
	/**
	 * Read on every host-store lookup to get the license limits, without a null check, so it must
	 * be set before findStoreByHostName or findStoresByHostNames runs.
	 */
	private ConfigurationService configurationService;
	
	/**
	 * Fallback source of iDRAC address, credentials and client identifier for hosts that have no
	 * inventory row.
	 */
	private ProvisionRepository provisionDAO;
	
	private String propertyURL;

	public String getPropertyURL() {
		return propertyURL;
	}

	public void setPropertyURL(String propertyURL) {
		this.propertyURL = propertyURL;
	}
	
	/**
	 * Kept as a string defaulting to "false"; within this class it is only read and written
	 * through its accessors.
	 */
	private String useOMSAFor12G = "false";
	
	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}
		
	
	/**
	 * This Method is reads the inventory store for the given host based on
	 * the hostname provided.
	 * 
	 * @param hostName
	 *            The hostname which has to be searched 
	 *            
	 * @return the inventory store for the host
	 */
	@Override
	public HardwareInventoryStore findByHostName(String hostName) {
		// Returns the store or passes on the exception from findStoreByHostName; the result is
		// null only when no repository is set.
		HardwareInventoryStore store = findStoreByHostName(hostName);
		return store;
	}
	
	/**
	 * Never returns null once the repository is set: a missing row always ends in one of two
	 * exceptions, and a found row is returned even if the license is exceeded.
	 */
	public HardwareInventoryStore findStoreByHostName(String hostName) {
		HardwareInventoryStore result = null;
		if (this.inventoryDAO == null) {
			logger.error("inventoryDAO is null");
			return result;
		}
		
		result = inventoryDAO.findByHostName(hostName);
		
		// The license check runs even when a row was found, so each call also reads license
		// configs and counts 11G servers.
		boolean validLicense = true;
        LicenseConfigs licenseConfig = configurationService.getLicenseConfigs();
		int maxHostsInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(licenseConfig);
		int hostsInSpectre = this.getNumOf11GServers();
		boolean isLicenseBlocked = SpectreCommon.isLicenseBlockingEnabled(licenseConfig);
		// The comparison is strict: with a licensed maximum of 10, a count of 10 stays valid while
		// 12 with blocking enabled marks the license invalid.
		if ((maxHostsInLicense < hostsInSpectre ) && isLicenseBlocked) {
			validLicense = false;
		}
		// The not-found error carries the host name as its only attribute.
		if(result == null && validLicense ) {
			logger.warn("NO Entry found in DB for given  hostName:"+hostName);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode
					.SPECTRE_INV_NO_INVENTORY_FOR_GIVEN_HOST_NAME.getErrorCode());
			exception.addAttribute(hostName);
			throw exception;
		}
		else if (result == null && !validLicense) {
			logger.warn("NO Entry found in DB for given hostName:"+hostName +" since the license can only manage "+ maxHostsInLicense +
            		" 11G ESX hosts, and currently Spectre is managing " + hostsInSpectre + " 11G ESX/ESXi hosts");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode
					.SPECTRE_INV_LICENSE_WARNING.getErrorCode());
			exception.addAttribute(Integer.toString(maxHostsInLicense));
			exception.addAttribute(Integer.toString(hostsInSpectre));
			throw exception;
		}
		
		return result;
	}
	
	/**
	 * This Method is reads the inventory store for the given host based on
	 * the list of hostname provided. The host name provided will be friendly name or ip addresses of
	 * the host.
	 * 
	 * @param hostNames List of hostnames/ip addresses which has to be searched 
	 *            
	 * @return List of HardwareInventoryStore objects which contains the inventory data.
	 */
	public List<HardwareInventoryStore> findStoresByHostNames(List<String> hostNames) {
		
		// Returns null without querying when the repository is missing, otherwise the list or one
		// of the exceptions below.
		List<HardwareInventoryStore> result = null;
		if (this.inventoryDAO == null) {
			logger.error("inventoryDAO is null");
			return result;
		}
		try {
			// A DAO failure is logged and passed on to the caller as a database error.
			result = inventoryDAO.findByHostOrIp(hostNames);
		} catch (SpectreDAOException e) {
			logger.error(e.getMessage());			
			throw new RuntimeException(e);
		}
	   
		// Same license evaluation as the single-host lookup; an empty list from the repository is
		// not null, so it is returned without an exception.
		boolean validLicense = true;
        LicenseConfigs licenseConfig = configurationService.getLicenseConfigs();
		int maxHostsInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(licenseConfig);
		int hostsInSpectre = this.getNumOf11GServers();
		boolean isLicenseBlocked = SpectreCommon.isLicenseBlockingEnabled(licenseConfig);
		if ((maxHostsInLicense < hostsInSpectre ) && isLicenseBlocked) {
			validLicense = false;
		}
		// Unlike the single-host variant, the not-found error carries no attribute naming the
		// hosts.
		if(result == null && validLicense ) {
			logger.warn("NO Entry found in DB for given hostNames.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode
			.SPECTRE_INV_NO_INVENTORY_FOR_GIVEN_HOST_NAME.getErrorCode());		
			throw exception;
		}
		else if (result == null && !validLicense) {
			logger.warn("NO Entry found in DB for given hostNames.  Since the license can only manage "+ maxHostsInLicense +
            		" 11G ESX hosts, and currently Spectre is managing " + hostsInSpectre + " 11G ESX/ESXi hosts");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode
			.SPECTRE_INV_LICENSE_WARNING.getErrorCode());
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


	@Override
	public Map<String, Boolean> isInventoryCompleteForHosts(List<String> hostIPAddresses) {
		
		List<String> newhostIPAddresses = new ArrayList<String>();
		Map<String, List<String>> resolvedAddresses = new HashMap<String, List<String>>();
		
		// Addresses from all hosts are pooled into one query list, with duplicates kept, while
		// resolvedAddresses remembers which addresses came from which name.
		for (String currentHost : hostIPAddresses) {
		    // The raw-type cast treats whatever the resolver returns as a list of strings.
		    List<String> addresses = (List<String>) (List) DNSJavaResolver.getAddressList(currentHost);
		    resolvedAddresses.put(currentHost, addresses);
		    for (String currentAddress : addresses) {
		        newhostIPAddresses.add(currentAddress);
		    }
		}
		
		// The repository is queried with resolved addresses only, so a name counts as complete by
		// exact match only if that same string also appears among the addresses.
		List<String> inventoryCompleted = inventoryDAO.getInventoryCompletedHosts(newhostIPAddresses);			
		// The result is keyed by the names as passed in; a host is marked complete if the DAO
		// returns that exact string or one of its resolved addresses.
		Map<String, Boolean> completeFlags = updateInventoryCompletedList(hostIPAddresses, inventoryCompleted);
		for (String currentHost : hostIPAddresses) {
		    // Spring's containsAny returns false when either collection is empty, so a host with
		    // no resolved addresses keeps the flag from the exact-name pass.
		    if (CollectionUtils.containsAny(inventoryCompleted, resolvedAddresses.get(currentHost))) {
		        completeFlags.put(currentHost, Boolean.TRUE);
		    }
		}
		return completeFlags;
	}
	
	/**
	 * Method to populate the collection of hosts bean against its inventory completed status 
	 * @param originalHostsList originalHostsList
	 * @param completedHosts completedHosts
	 * @return Map of hostName to inventoryCompleted flug
	 */
	private Map<String, Boolean> updateInventoryCompletedList(List<String> originalHostsList, List<String> completedHosts) {
				
		HashMap<String, Boolean> hostNameToInventoryFlag = new HashMap<String, Boolean>();
		boolean isInventoryComplete = false;
		for (String originalHost : originalHostsList) {
			if(!CollectionUtils.isEmpty(completedHosts)) {
				if(completedHosts.contains(originalHost)) {
					isInventoryComplete = true;
				} else {
					isInventoryComplete = false;
				}	
			}
			hostNameToInventoryFlag.put(originalHost, isInventoryComplete);
		}
		return hostNameToInventoryFlag;
	}

	@Override
	public String getHostNameOrIpFromIDracIP(String iDracIp) {
		String HostNameOrIp = null;
		logger.info("getHostNameOrIpFromIDracIP: iDracIp="+iDracIp);
		List<HardwareInventoryStore> inventList =  inventoryDAO.getAllInventories();
		for(HardwareInventoryStore store : inventList) {
			InventoryOverview overview = InventoryDTOAssembler.getWSOverview(store);
			logger.info("getHostNameOrIpFromIDracIP: current iDracIp="+overview.getIDRACIPAddress());
			if(StringUtils.isNotBlank(overview.getIDRACIPAddress())) {
				if(StringUtils.equalsIgnoreCase(iDracIp, overview.getIDRACIPAddress())) {
					HostNameOrIp = overview.getHostName();
					logger.info("getHostNameOrIpFromIDracIP: iDracIp for "+ overview.getHostName() +" is: "+ overview.getIDRACIPAddress());
					break;
				}
			}
		}
		return HostNameOrIp;
	}

	/**
	 * This Method is reads the inventory store based on the given list of  hostnams.If
	 * the requested host inventory is not found then it will try to see the server IP list for provisioning.
	 * @param hostIPs
	 *            The hosts which have to be searched 
	 *            
	 * @return IDRACInfo list which contains the iDRAC info for the hosts
	*/
	@Override
	public List<IDRACInfo> getIDracInfoForMultipleHostIP(List<String> hostIPs) throws Exception {
		logger.info("Entering method getIDracInfoMultipleForHostIP()");
				
		// Works on a copy so removing resolved hosts never changes the caller's list; the copy
		// constructor throws on a null argument.
		List<String> ipsToFind = new ArrayList<String>(hostIPs);
		List<IDRACInfo> result = new ArrayList<IDRACInfo>();
		if(ipsToFind!=null && ipsToFind.size() > 0) {
			// Not-found and license exceptions from the batch lookup propagate here, so the
			// provisioning fallback is skipped for them, unlike the single-host method.
			List<HardwareInventoryStore> stores = findStoresByHostNames(ipsToFind);
			if(stores !=null ) {
				for(HardwareInventoryStore store : stores) {
					WsmanCredentials wsManCredentials=null;
					IDRACInfo iDRACInfo = new IDRACInfo();
					InventoryOverview overview = InventoryDTOAssembler.getWSOverview(store);
					iDRACInfo.setiDRACIP(overview.getIDRACIPAddress());
					// Credentials are looked up by the device IP from inventory, not by the
					// caller's string; without credentials the entry carries only address, host
					// and service tag.
					wsManCredentials = connProfDAO.getOutOfBandCredentialsForHost(store.getDevice().getIP());
					if (wsManCredentials != null){
						iDRACInfo.setUserName(wsManCredentials.getUserid());
						iDRACInfo.setPassword(wsManCredentials.getPassword());
						iDRACInfo.setCertificateCheck(wsManCredentials.isCertificateCheck());
					}		
					iDRACInfo.setHostIPOrName(store.getDevice().getIP());
					iDRACInfo.setServiceTag(overview.getServiceTag());				
					result.add(iDRACInfo);
					// Removal uses the device IP, so a host passed by name stays pending and is
					// also looked up among provisioned servers.
					ipsToFind.remove(store.getDevice().getIP());
				}
			} 
			// Every requested host was found in inventory, so the provisioning query is skipped.
			if (ipsToFind.size()==0)
				return result;
			
			// Provisioned entries use the server's own address as the iDRAC IP, leave the host
			// field unset and turn certificate checking off.
			List<Server> servers = provisionDAO.findAllServersByIPAddress(ipsToFind);
			for(Server server : servers) {
				// Each returned server is appended whether or not it was still pending; the
				// removal only updates the pending list.
				if( ipsToFind.contains(server.getIpAddress()) ) {
					ipsToFind.remove(server.getIpAddress());					
				}
				IDRACInfo iDRACInfo = new IDRACInfo();
				iDRACInfo.setUserName(server.getUsername());
				iDRACInfo.setPassword(server.getPassword());
				iDRACInfo.setiDRACIP(server.getIpAddress());
				iDRACInfo.setServiceTag(server.getClientIdentifier());
				iDRACInfo.setCertificateCheck(false);
				result.add(iDRACInfo);
			}
		    logger.info("Exiting method getIDracInfoForMultipleHostIP()");
			return result;
			
		} else {
			return result;
		}
			
	}


	/**
	 * This Method is reads the inventory store based on the given hostname. If
	 * the requested host inventory found then the iDRAC ip addres and credentials will 
	 * be returned to the requester. If the requested host inventory is not found then it will try to see the server IP list for provisioning.
	 * 
	 * @param hostIP
	 *            The host which has to be searched 
	 *            
	 * @return IDRACInfo which contains the iDRAC info for the host
	 * @throws Exception
	 */
	@Override
	public IDRACInfo getIDracInfoForHostIP(String hostIP) throws Exception {
		// Returns iDRAC details for one host, from inventory if present, otherwise from
		// provisioning.
		logger.info("Entering method getIDracInfoForHostIP()");		
		HardwareInventoryStore store = null; 
		try {
		   // With a repository set, findByHostName throws rather than returning null, so catching
		   // every exception here, including the license warning, is what lets control reach the
		   // provisioning fallback.
		   store =  findByHostName(hostIP);
		} catch (Exception aExc) {
			logger.warn(aExc.getMessage());
		}
		WsmanCredentials wsManCredentials=null;
		IDRACInfo iDRACInfo = new IDRACInfo();
		
		if (null == store) {
			// The fallback sets the host IP itself as the iDRAC IP, leaves the host field unset
			// and disables certificate checking.
			Server server = provisionDAO.getProvisionedServerByIP(hostIP);
			if (null == server)
			{
				logger.error("host IP: "+hostIP+" is not part of the bare-metal/provisioned servers lists");
				// Thrown with error ID 267063 and the host IP when the host is in neither
				// inventory nor provisioning.
				throw ExceptionUtilities.getSpectreRuntimeException(267063,hostIP);
			}
			iDRACInfo.setUserName(server.getUsername());
			iDRACInfo.setPassword(server.getPassword());
			iDRACInfo.setiDRACIP(hostIP);
			iDRACInfo.setServiceTag(server.getClientIdentifier());
			iDRACInfo.setCertificateCheck(false);
		} else {
			InventoryOverview overview = InventoryDTOAssembler.getWSOverview(store);
			iDRACInfo.setiDRACIP(overview.getIDRACIPAddress());
			// As in the multi-host variant, a host with inventory but no out-of-band credentials
			// is returned with only address and service tag set.
			wsManCredentials = connProfDAO.getOutOfBandCredentialsForHost(hostIP);
			if (wsManCredentials != null) {
				iDRACInfo.setUserName(wsManCredentials.getUserid());
				iDRACInfo.setPassword(wsManCredentials.getPassword());
			}
			iDRACInfo.setHostIPOrName(hostIP);
			iDRACInfo.setServiceTag(overview.getServiceTag());
			// Certificate checking stays at the IDRACInfo default when no credentials exist.
			if (wsManCredentials != null) {
				iDRACInfo.setCertificateCheck(wsManCredentials.isCertificateCheck());
			}
		}
	    logger.info("Exiting method getIDracInfoForHostIP()");
		return iDRACInfo;
	}
	
	private boolean isOMSAInstalled(String hostName) {		
		return false;
	}
	
	/**
	 * Queries the host's IP protocol endpoint with the given host credentials and returns its IPv4
	 * value; any failure in the query is logged and yields null, as does an endpoint without an
	 * IPv4 address.
	 */
	public String getiDRACIP(String hostName, String hostUserName, String hostPassword) throws Exception{
		logger.info("Entering method getiDRACIP() ");
		String iDRACIP =null;
		CIMIPProtocolEndpointType cimProtocolEndPoint = null;
		try{
		cimProtocolEndPoint = inventoryDAO.enumerateIPProtocolEndpoint(hostName, hostUserName, hostPassword);
		} catch(Exception e) {
			logger.error(e);
			logger.info("Exiting method getiDRACIP() ");
			return iDRACIP;
		}
		
		if(null != cimProtocolEndPoint.getIPv4Address()){			
			iDRACIP = cimProtocolEndPoint.getIPv4Address().getValue();
			logger.info("Exiting method getiDRACIP() ");
			return iDRACIP;
		}
		logger.info("Exiting method getiDRACIP() ");
		return iDRACIP;
		
  }
	
	@Override
	@Transactional
	public HardwareInventoryStore getInventory(String hostName,
			InventoryJpaDAO.InventoryTarget target, boolean certificateChck) {

		return null;
	}

	@Override
	public boolean isServerLicenseCompliant(String hostName) {
		return true;
	}

	/**
	 * Returns null without persisting when no repository is set; otherwise returns what the
	 * repository returns and lets its SpectreDAOException propagate.
	 */
	@Override
	public HardwareInventoryStore createOrUpdate(HardwareInventoryStore hi) throws SpectreDAOException {
		if (this.inventoryDAO == null) {
			logger.error("inventoryDAO is null");
			return null;
		}
		
		return this.inventoryDAO.createOrUpdate(hi);
	}

	@Override
	public List<SoftwareIdentity> getSoftwareInventory(String hostName) {
		return this.inventoryDAO.getSoftwareInventory(hostName);
	}

	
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
	public Device findDevice(String name) throws Exception {
		return inventoryDAO.findDevice(name);	
	}
	

	@Override
	public Device findDeviceByIP(String IP) throws Exception {
		return inventoryDAO.findDeviceByIP(IP);
	}
	

	@Override
	public Device findDeviceByIDRACIP(String iDRACIP) throws Exception{
		return inventoryDAO.findDeviceByIDRACIP(iDRACIP);
	}
	

	@Override
	public void saveDevice(Device device) {
		inventoryDAO.saveDevice(device);	
	}


	public ProvisionRepository getProvisionDAO() {
		return provisionDAO;
	}

	public void setProvisionDAO(ProvisionRepository provisionDAO) {
		this.provisionDAO = provisionDAO;
	}
	
	@Override
	public void saveDeviceRequiredTrans(Device dev) {
		inventoryDAO.saveDeviceRequiredTrans(dev);	
	}


	@Override
	public HardwareInventoryStore findByServiceTag(String serviceTag) {
		HardwareInventoryStore store = findStoreByServiceTag(serviceTag);
		return store;
	}

	/**
	 * Unlike the host-name lookup, there is no license check and no exception: a missing service
	 * tag simply returns null.
	 */
	private HardwareInventoryStore findStoreByServiceTag(String serviceTag) {
		HardwareInventoryStore result = null;
		if (this.inventoryDAO == null) {
			logger.error("inventoryDAO is null");
			return result;
		}
		
		result = inventoryDAO.findByServiceTag(serviceTag);
		return result;
	}
	

    /**
     * Hardware and software inventory are removed only when a hardware row exists for the name;
     * otherwise nothing is deleted and no error is raised.
     */
    @Override
	public void deleteInventoryData(String hostName) throws Exception {
    	
    	HardwareInventoryStore result = null;
		if (this.inventoryDAO == null) {
			logger.error("inventoryDAO is null");			
		}		
		// Hardware store is deleted before the software inventory, both keyed by the same host
		// name.
		result = inventoryDAO.findByHostName(hostName);		
		if(result != null ) {
			inventoryDAO.delete(result);
			inventoryDAO.deleteSoftwareInventory(hostName);

		}

	}

	/**
	 * This count feeds the license comparison in both host-store lookups.
	 */
	@Override
	public int getNumOf11GServers() {
		int count = this.inventoryDAO.getNumOf11GServers();
		logger.debug("NumOf11GServers: " + count);
		
		return count;
	}

	@Override
	public int getNumOfLicenceMgmt11GServers() {
		int licCount = this.inventoryDAO.getNumOfLicenceMgmt11GServers();
		return licCount;
	}
	
	@Override
	public ServerComplianceInfo getServerCompliance(String hostNameorIP)
			throws Exception {
		return null;
	}
	
	@Override
	public List<HostCompliance> getAllHostComplianceData(String vcenterIP)
			throws Exception {
		return null;
		
	}


	/**
	 * Returns stored rows followed by one UNKNOWN placeholder per requested host with no row. For
	 * example, input ["a","b"] with only "A" stored gives [row A, placeholder b], since matching
	 * ignores case; a repeated unmatched input yields a placeholder each time.
	 */
	@Override
	public List<HostCompliance> getAllHostComplianceData(List<String> hostList)
			throws Exception {
		
		List<HostCompliance> hostComplianceList = inventoryDAO.getAllHostComplianceData(hostList);
		
		List<HostCompliance> tmpHostComplianceList = new ArrayList<HostCompliance>();
		HostCompliance tmpHost = null;
		boolean present = false; 
		for(String ip: hostList){
			present = false;
			tmpHost = new HostCompliance();
			for(HostCompliance host : hostComplianceList){
				if(ip.equalsIgnoreCase(host.getHostIpName())){
					present=true; //Host present in database
					break;
				}				
			}
			if(!present){
				tmpHost = new HostCompliance();
			    tmpHost.setCsiorStatus(ServerComplianceInfo.CSIORStatus.UNKNOWN.toString());
			    tmpHost.setHostIpName(ip);
			    tmpHost.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString());
			    // The version field takes the OMSA status UNKNOWN text, as no separate unknown
			    // version value is used.
			    tmpHost.setOmsaVersion(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString());
			    tmpHostComplianceList.add(tmpHost);
			}			
		}
		// Appends in place to the list the repository returned, so that list must accept
		// additions.
		hostComplianceList.addAll(tmpHostComplianceList);
		
		return hostComplianceList;
	}

	/**
	 * filters out the hosts for non complaince return the list of hosts having non complaince data.
	 * @param hostList
	 * @return List<HostCompliance>
	 * @throws Exception
	 */
	private List<HostCompliance> hostsComplianceDataFilter(List<HostCompliance> hostList) throws Exception{
		List<HostCompliance> nonComplianceHostsList = new ArrayList<HostCompliance>();
		
		for(HostCompliance host : hostList){
			if(host.getCsiorStatus()!=null && !host.getCsiorStatus().toString().equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.ON.toString())){
				nonComplianceHostsList.add(host);
				continue;
			}
			
			if(host.getReboot()!= null && host.getReboot().toString().equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.REBOOT.toString())){
				nonComplianceHostsList.add(host);
				continue;
			}
			
			if(host.getOmsaStatus()!=null && !host.getOmsaStatus().toString().equalsIgnoreCase(OMSAType.COMPLIANT.toString())){
				nonComplianceHostsList.add(host);
				continue;
			}			
			
		}
		
		return nonComplianceHostsList;
	}
	
	
	@Override
	public HostCompliance getHostComplianceDataByHost(String host)
			throws Exception {
		return null;
	}

	@Override
	public void saveHostComplianceDataForHost(HostCompliance host)
			throws Exception {
		
	}

	/**
	 * Upserts the compliance row for the host IP: an existing row is updated, otherwise a new one
	 * is filled and saved.
	 */
	@Override
	@Transactional
	public void saveHostComplianceData(ServerComplianceInfo info)
			throws Exception {
		logger.info("InventoryBusiness : saveHostComplianceData");
		HostCompliance hostCompliance=null;
		hostCompliance = inventoryDAO.getHostComplianceDataByHost(info.getHostIP());
		if(hostCompliance==null){
			hostCompliance = new HostCompliance();
		}
		// Associate the compliance record with its connection profile
		ConnectionProfile cp = connProfDAO.findConnectionProfileById(info.getConnectionPforileId()); 
		hostCompliance.setConnectionProfile(cp);
		// CSIOR, OMSA and hypervisor statuses must be non-null, because toString is called on
		// each.
		hostCompliance.setCsiorStatus(info.getCsiorStatus().toString());
		hostCompliance.setHostIpName(info.getHostIP());
		hostCompliance.setLastRunDate(info.getLastRunDate());
		hostCompliance.setOmsaStatus(info.getOmsaStatus().toString());
		hostCompliance.setOmsaVersion(info.getOMSAVersion());
		hostCompliance.setHypervisorVersion(info.getHypervisorVersion());
		hostCompliance.setHypervisorStatus(info.getHypervisorStatus().toString());
		
		// A missing reboot value is stored as an empty string rather than null.
		if(info.getReboot() != null){
			hostCompliance.setReboot(info.getReboot().toString());
		}else{
			hostCompliance.setReboot("");
		}		
		inventoryDAO.saveHostComplianceDataForHost(hostCompliance);		
	}
	
	@Override
	public ServerComplianceInfo getHostComplianceData(String hostIP, boolean isLicenseCompliant) throws Exception {

		return null;
	}

	/**
	 * Given a particular ESX Hypervisor release, get the OMSA version supported.
	 */
	private String getSupportedVersion(long buildNumber, String osVersion) {
		String supportedVersion = "";

		final String OMSA_SIX_FOUR = "6.4";
		final String OMSA_SIX_FIVE = "6.5";
		final String OMSA_SEVEN_ZERO = "7.0";
		 
		if ((buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE2)) {
			supportedVersion = OMSA_SIX_FOUR;
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE3) {
			supportedVersion = OMSA_SEVEN_ZERO;
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_BASE) {
			supportedVersion = OMSA_SIX_FIVE;
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE1) {
			supportedVersion = OMSA_SIX_FIVE;
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE2) {
			supportedVersion = OMSA_SEVEN_ZERO;
		} else if (HypervisorVersionUtil.isESX5(osVersion)) {
			// it is ESX5, try to support it with OMSA 7.0
			supportedVersion = OMSA_SEVEN_ZERO;
		}
		
		return supportedVersion;
	}

	@Override
	public int deleteAllHostComplianceData() throws Exception {
		
		// Returns the number the repository reports for the deletion.
		int size = inventoryDAO.deleteAllHostComplianceData();
		
		return size;
	}

	@Override
	public void deleteHostComplianceDataByCP(int connectionProfileId)
			throws Exception {
		
		// Deletion by connection profile ID is left entirely to the repository.
		inventoryDAO.deleteHostComplianceDataByCP(connectionProfileId);		
	}

	@Override
	public void updateHostComplianceForConnectionProfile(int cpID,
			List<String> hostList) throws Exception {
		// Associates the listed hosts' compliance data with the given connection profile,
		// delegating all logic to the repository.
		inventoryDAO.updateHostComplianceForConnectionProfile(cpID, hostList);
		
	}

	@Override
	public void removeHostsComplianceForConnectionProfile(int cpID,
			List<String> hostList) throws Exception {
		// Removes the listed hosts' compliance data for the given connection profile, with all
		// logic in the repository.
		inventoryDAO.removeHostsComplianceForConnectionProfile(cpID, hostList);
		
	}

	public String getUseOMSAFor12G() {
		return useOMSAFor12G;
	}

	public void setUseOMSAFor12G(String useOMSAFor12G) {
		this.useOMSAFor12G = useOMSAFor12G;
	}
}
