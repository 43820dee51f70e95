/*
 * Serves inventory and compliance data for managed servers, passing storage work to injected
 * repositories and live checks to managers. Stored hardware inventory is looked up by host name,
 * by a list of names or addresses, or by service tag. A missing host-name record becomes either a
 * not-found error or a license warning, depending on whether the counted 11G servers exceed the
 * licensed maximum while license blocking is on. getInventory collects fresh inventory through
 * either the 12G out-of-band path or the 11G path, which needs the agent to count as installed,
 * then attaches a Device and runs firmware inventory for 11G systems. Compliance methods read and
 * write per-host CSIOR, agent and hypervisor status. The export methods turn the software
 * components of selected devices or groups, optionally narrowed by console and grid filters, into
 * SVMInventory XML or CSV text, and each also writes a fixed file under /tmp.
 */
package com.selnenia.pg.spectre.business.inventory;

import com.selnenia.pg.spectre.business.host.HostInfoService;
import com.selnenia.pg.spectre.business.host.license.HostDeviceLicenseMgr;
import com.selnenia.pg.spectre.business.host.license.HostDeviceLicenseRepository;
import com.selnenia.pg.spectre.business.host.license.LicenseInfo;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.business.serveraction.ServerActionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.griddataservice.ws.GridDataFilter;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.WSFilter;
import com.selnenia.pg.tetris.integration.database.jpa.InventoryJpaDAO;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.InventoryDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.OMSAType;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.HypervisorVersionUtil;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.filter.ComponentTypeFilterEnum;
import com.selnenia.pg.tetris.business.filter.FilterTypeEnum;
import com.selnenia.pg.tetris.business.filter.NatureOfUpdateTypeFilterEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.common.SpectreCommon;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.CIMIPProtocolEndpointType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import generated.SVMInventory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * All collaborators arrive through setters and none is created here. Apart from those references
 * and the useOMSAFor12G string, the class keeps no state of its own between calls.
 */
public class InventoryServiceImpl implements InventoryService {

	private static Logger logger = Logger
			.getLogger(InventoryServiceImpl.class);

	/**
	 * This is the main inventory repository, and nearly every method delegates to it. When it is
	 * unset, the host-name, host-list and service-tag lookups, getInventory and createOrUpdate log
	 * an error and return null instead of calling it.
	 */
	InventoryRepository inventoryDAO;
	/**
	 * Used only by saveHostComplianceData, to resolve the connection profile id carried in the
	 * compliance info.
	 */
	ConnectionProfileRepository connProfDAO;
	/**
	 * Supplies the out-of-band WsmanCredentials for a host. Both getIDracInfo methods and the 12G
	 * branch of getInventory read it.
	 */
	private ConnectionProfileRespository connectionProfileDAO;
	/**
	 * Source of the LicenseConfigs that both license-gated lookups read for the maximum count and
	 * the blocking switch.
	 */
	private ConfigurationService configurationService;
	/**
	 * Consulted for provisioned servers by address when no stored inventory exists for a host.
	 */
	private ProvisionRepository provisionDAO;
	/**
	 * Makes live calls to a host: the remote access card probe that decides whether the agent is
	 * present, and the CSIOR run-history checks.
	 */
	private ServerActionMgr serverActionMgr;
	/**
	 * Asked whether CSIOR is enabled on a host, in getHostComplianceData.
	 */
	private ServerConfigurationRepository serverConfigDAO;
	private HostDeviceLicenseRepository hostDeviceLicenseDAO;
	private String propertyURL;
	/**
	 * Gives the device license records that isServerLicenseCompliant reads; only the first
	 * record's compliance status is used.
	 */
	private HostDeviceLicenseMgr hostDeviceLicenseMgr;
	/**
	 * Maps an infrastructure device id to its hosts. The console-aware exports compare the first
	 * host's console FQDN against the requested console.
	 */
	private ServerDeviceRepository serverDeviceRepository;
	/**
	 * Source for the exports: devices by id or group, group names, host names and IPs, the full
	 * component list, and per-component baseline, update-action and criticality data.
	 */
	private InfrastructureDeviceRepository infrastructureDeviceDAO;
	/**
	 * Returns the displayable software set for a device id; every export iterates this set once
	 * per device.
	 */
	private UpdateCenterMngr updateCenterMngr;

	public UpdateCenterMngr getUpdateCenterMngr() {
		return updateCenterMngr;
	}

	public void setUpdateCenterMngr(UpdateCenterMngr updateCenterMngr) {
		this.updateCenterMngr = updateCenterMngr;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceDAO() {
		return infrastructureDeviceDAO;
	}

	public void setInfrastructureDeviceDAO(
			InfrastructureDeviceRepository infrastructureDeviceDAO) {
		this.infrastructureDeviceDAO = infrastructureDeviceDAO;
	}

	public HostDeviceLicenseMgr getHostDeviceLicenseMgr() {
		return hostDeviceLicenseMgr;
	}

	public void setHostDeviceLicenseMgr(
			HostDeviceLicenseMgr hostDeviceLicenseMgr) {
		this.hostDeviceLicenseMgr = hostDeviceLicenseMgr;
	}

	public String getPropertyURL() {
		return propertyURL;
	}

	public void setPropertyURL(String propertyURL) {
		this.propertyURL = propertyURL;
	}

	public HostDeviceLicenseRepository getHostDeviceLicenseDAO() {
		return hostDeviceLicenseDAO;
	}

	public void setHostDeviceLicenseDAO(
			HostDeviceLicenseRepository hostDeviceLicenseDAO) {
		this.hostDeviceLicenseDAO = hostDeviceLicenseDAO;
	}

	private String useOMSAFor12G = "false";

	public ServerConfigurationRepository getServerConfigDAO() {
		return serverConfigDAO;
	}

	public void setServerConfigDAO(
			ServerConfigurationRepository serverConfigDAO) {
		this.serverConfigDAO = serverConfigDAO;
	}

	/**
	 * Reads the installed agent version over a host session in getHostComplianceData.
	 */
	private ServerActionRepository serverActionDAO;

	public ServerActionRepository getServerActionDAO() {
		return serverActionDAO;
	}

	public void setServerActionDAO(ServerActionRepository serverActionDAO) {
		this.serverActionDAO = serverActionDAO;
	}

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	/**
	 * Parses a stored credential's parameters XML into CredentialParams for provisioned servers in
	 * getIDracInfoForHostIP.
	 */
	private ConnectionProfileMgr connectionProfileMgr;

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(
			ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}
	
	/**
	 * Delegates to findStoreByHostName, so the same license rule and exceptions apply. The result
	 * is null only when inventoryDAO is unset.
	 */
	@Override
	public HardwareInventoryStore findByHostName(String hostName) {

		HardwareInventoryStore store;

		store = findStoreByHostName(hostName);

		return store;

	}

	/**
	 * Looks up the stored record, then decides which error a missing record raises. For example,
	 * with a licensed maximum of 10, 12 counted 11G servers and blocking on, a missing record
	 * throws the license warning with attributes "10" and "12". With blocking off, it throws the
	 * plain not-found error instead.
	 */
	public HardwareInventoryStore findStoreByHostName(String hostName) {
		
		HardwareInventoryStore result = null;
		// With no repository wired, this is the only way the method returns null. A null from the
		// DAO itself always ends in an exception below.
		if (inventoryDAO == null)
		{
			logger.error("inventoryDAO is null");
			return result;
		}
		result = inventoryDAO.findByHostName(hostName);

        // The license state is computed on every call but only chooses the exception for a missing
        // record. A record that is found is returned even when the license is exceeded.
        boolean validLicense = true;
        LicenseConfigs licenseConfig = configurationService.getLicenseConfigs();
        int maxHostsInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(licenseConfig) ;
        int hostsInSpectre = getNumOf11GServers();
        
        boolean isLicenseBlocked = SpectreCommon.isLicenseBlockingEnabled(licenseConfig);
        // The comparison is strict: a limit of 10 with 10 counted servers is still valid, while 11
        // counted with blocking enabled makes it invalid.
        if(maxHostsInLicense < hostsInSpectre && isLicenseBlocked) {
            validLicense = false;
        }


		if (result == null && validLicense)
		{
    		logger.debug("NO Entry found in DB for given  hostName:"+hostName);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_NO_INVENTORY_FOR_GIVEN_HOST_NAME.getErrorCode());
			// The host name is the single attribute of the not-found error.
			exception.addAttribute(hostName);
			throw exception;
		} 
        if (result == null && !validLicense) {
            logger.debug("NO Entry found in DB for given hostName:"+hostName+
                    " since the license can only manage "+maxHostsInLicense+" 11G ESX hosts, and currently Spectre is managing "
                    +hostsInSpectre+" 11G ESX/ESXi hosts");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_LICENSE_WARNING.getErrorCode());
            // The attributes go in the order licensed maximum, then current count, for example
            // "10" then "11".
            exception.addAttribute(Integer.toString(maxHostsInLicense));
            exception.addAttribute(Integer.toString(hostsInSpectre));
            throw exception;
        }
		return result;
	}

	/**
	 * Batch form of the host lookup. findByHostOrIp matches each entry as either a host name or an
	 * IP, and the same license gate decides the error when the DAO returns null.
	 */
	public List<HardwareInventoryStore> findStoresByHostNames(List<String> hostNames) {
		List<HardwareInventoryStore> result = null;
		if (inventoryDAO == null) {
			logger.error("inventoryDAO is null");
			return result;
		}
		
		try {
			result = inventoryDAO.findByHostOrIp(hostNames);
		} catch (SpectreDAOException e) {
			logger.error(e.getMessage());
			// The DAO's checked exception is logged and rethrown as an unchecked RuntimeException,
			// so this method declares no checked exceptions.
			throw new RuntimeException(e);
		}
		// This is the same license rule as in findStoreByHostName. A DAO failure above is passed
		// on to the caller as a database error.
		boolean validLicense = true;
        LicenseConfigs licenseConfig = configurationService.getLicenseConfigs();
        int maxHostsInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(licenseConfig) ;
        int hostsInSpectre = getNumOf11GServers();
        
        boolean isLicenseBlocked = SpectreCommon.isLicenseBlockingEnabled(licenseConfig);
        if(maxHostsInLicense < hostsInSpectre && isLicenseBlocked) {
            validLicense = false;
        }
		// Only a null result counts as not found; an empty list is returned as it is. Unlike the
		// single-host lookup, this not-found error carries no attribute.
		if (result == null && validLicense)
		{
			logger.warn("NO Entry found in DB for given hostNames.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_NO_INVENTORY_FOR_GIVEN_HOST_NAME.getErrorCode());
			throw exception;
		} 
        if (result == null && !validLicense) {
            logger.warn("NO Entry found in DB for given hostNames."+
                    "  Since the license can only manage "+maxHostsInLicense+" 11G ESX hosts, and currently Spectre is managing "
                    +hostsInSpectre+" 11G ESX/ESXi hosts");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_LICENSE_WARNING.getErrorCode());
            exception.addAttribute(Integer.toString(maxHostsInLicense));
            exception.addAttribute(Integer.toString(hostsInSpectre));
            throw exception;
        }
		return result;
	}
	public InventoryRepository getInventoryDAO() {
		return inventoryDAO;
	}

	public void setInventoryDAO(InventoryRepository inventoryDAO) {
		this.inventoryDAO = inventoryDAO;
	}

	/**
	 * The returned map has a Boolean for every distinct name in hostIPAddresses, so callers never
	 * meet a missing key.
	 */
	@Override
	public Map<String, Boolean> isInventoryCompleteForHosts(List<String> hostIPAddresses) {

		List<String> newhostIPAddresses = new ArrayList<String>();
		Map<String, List<String>> resolvedAddresses = new HashMap<String, List<String>>();
		// Each host name is expanded to all of the addresses it resolves to before the lookup. The
		// result map is still keyed by the original names; a host is complete if the DAO returns
		// its name or one of its resolved addresses.
		for( String currentHost : hostIPAddresses) {
			// The double cast through a raw List reinterprets the resolver's list as List<String>
			// without a check. A non-String element would only fail, with ClassCastException, when
			// the loop below reads it.
			List<String> addresses = (List<String>) (List) DNSJavaResolver.getAddressList(currentHost);
			resolvedAddresses.put(currentHost, addresses);
			for (String currentAddress : addresses) {
				newhostIPAddresses.add(currentAddress);
			}
		}
		// The DAO is queried with the resolved addresses only; the original names are not part of
		// the query.
		List<String> inventoryCompleted = inventoryDAO.getInventoryCompletedHosts(newhostIPAddresses);
		// The first pass marks a host by exact presence of its own name in the DAO result, and the
		// loop after it can only turn false into true. Example: name h resolves to [a1] and the
		// DAO returns [a1]; the first pass gives h=false, then the loop sets h=true.
		Map<String, Boolean> completeFlags = updateInventoryCompletedList(hostIPAddresses, inventoryCompleted);
		for (String currentHost : hostIPAddresses) {
			// containsAny is false for an empty or null address list, so a name that resolved to
			// nothing keeps the value the first pass gave it.
			if (CollectionUtils.containsAny(inventoryCompleted, resolvedAddresses.get(currentHost))) {
				completeFlags.put(currentHost, Boolean.TRUE);
			}
		}
		return completeFlags;
	}

	/**
	 * Builds the name-to-flag map from exact membership in completedHosts. The flag is declared
	 * outside the loop but reassigned for every host while completedHosts is non-empty. When
	 * completedHosts is null or empty it is never touched, so every host maps to false. Repeated
	 * names collapse into one key. Example: originals [h1, h2] with completed [h2] give {h1=false,
	 * h2=true}.
	 */
	private  Map<String, Boolean> updateInventoryCompletedList(List<String> originalHostsList, List<String> completedHosts){

		
		HashMap<String, Boolean> hostNameToInventoryFlag = new HashMap<String, Boolean>();		
		boolean isInventoryComplete = false;  //default status
		
		for(String originalHost : originalHostsList) {
			if(!CollectionUtils.isEmpty(completedHosts)) {
				if(completedHosts.contains(originalHost)) {
					isInventoryComplete = true;
				} 
				else { //Not complete if not found
					isInventoryComplete = false;
				}
			}
			hostNameToInventoryFlag.put(originalHost, isInventoryComplete);
				
		} 
		return hostNameToInventoryFlag;
	}

	/**
	 * Reverse lookup from controller address to host. It scans every stored inventory, derives its
	 * overview, and returns the host name of the first whose address equals iDracIp ignoring case,
	 * so the cost grows with the number of stored inventories. It returns null when nothing
	 * matches, including for a null iDracIp, since StringUtils.equalsIgnoreCase is false when only
	 * one side is null.
	 */
	@Override
	public String getHostNameOrIpFromIDracIP(String iDracIp) {
		String HostNameOrIp = null;
		logger.info("getHostNameOrIpFromIDracIP: iDracIp=" + iDracIp);
		List<HardwareInventoryStore> inventList = inventoryDAO
				.getAllInventories();
		// Not Optimised logic here
		for (HardwareInventoryStore store : inventList) {
			InventoryOverview overview = InventoryDTOAssembler.getWSOverview(
					store);
			logger.info("getHostNameOrIpFromIDracIP: current iDracIp=" + 
					overview.getIDRACIPAddress());
			// Blank overview addresses are skipped, so a blank iDracIp never matches a store that
			// has no address.
			if (StringUtils.isNotBlank(overview.getIDRACIPAddress())
					&& StringUtils.equalsIgnoreCase(iDracIp, 
							overview.getIDRACIPAddress())) {
				HostNameOrIp = overview.getHostName();
				logger.info("getHostNameOrIpFromIDracIP: iDracIp for " + 
						overview.getHostName() +" is: "+ 
						overview.getIDRACIPAddress());
				break;
			}
		}
		return HostNameOrIp;
	}

	/**
	 * Builds one IDRACInfo per stored inventory found for the given hosts. The controller address
	 * and service tag come from the overview, and the credentials come from the connection
	 * profile. A host without stored inventory produces no entry in the result.
	 */
	@Override
	public List<IDRACInfo> getIDracInfoForMultipleHostIP(
			List<String> hostIPs) throws Exception {
		logger.info("Entering method getIDracInfoMultipleForHostIP()");
		// This is a working copy: matched addresses are removed from it, and the caller's list is
		// left unchanged.
		List<String> ipsToFind = new ArrayList<String>(hostIPs);
        List<IDRACInfo> result = new ArrayList<IDRACInfo>();
		
        
		// Empty input returns an empty list without any repository call.
		if(ipsToFind == null || ipsToFind.size() <= 0){
		    return result;
		}
		
		// If the DAO yields null, this call throws the not-found or license-warning exception.
		// That exception reaches the caller instead of becoming an empty result.
		List<HardwareInventoryStore> stores = this.findStoresByHostNames(ipsToFind);
		if(stores != null) {
		        for (HardwareInventoryStore store : stores)
		        {
		            WsmanCredentials wsManCredentials = null;
		            IDRACInfo iDRACInfo = new IDRACInfo();
		            // Setting iDRAC info
		            InventoryOverview overview = InventoryDTOAssembler.getWSOverview(
		                    store);
		            iDRACInfo.setiDRACIP(overview.getIDRACIPAddress());
		            // Credentials are keyed by the device IP stored in the inventory record, not
		            // by the caller's string. When none exist, the user, password and certificate
		            // fields stay unset.
		            wsManCredentials = connectionProfileDAO.getOutOfBandCredentialsForHost(store.getDevice().getIP());
		            if (wsManCredentials != null) {
		                iDRACInfo.setUserName(wsManCredentials.getUserid());
		                iDRACInfo.setPassword(wsManCredentials.getPassword());
		                iDRACInfo.setCertificateCheck(wsManCredentials.isCertificateCheck());
		            }
		            iDRACInfo.setHostIPOrName(store.getDevice().getIP());
		            iDRACInfo.setServiceTag(overview.getServiceTag());
		            result.add(iDRACInfo);
		            // remove(Object) drops the first entry equal to the stored IP,
		            // case-sensitively. A caller entry given as a host name therefore stays in
		            // ipsToFind.
		            ipsToFind.remove(store.getDevice().getIP());
		        }
		    
		}
		// When every requested address was matched, the method returns here before the
		// provisioned-server query.
		if(ipsToFind.size() == 0) {
		    return result;
		}
		provisionDAO.findAllServersByIPAddress(ipsToFind);
		logger.info("Exiting method getIDracInfoForMultipleHostIP()");
        return result;

	}
	/**
	 * Resolves connection details for one host, from stored inventory when present and otherwise
	 * from the provisioned server list. When neither source knows the address, it throws error
	 * 267063 with the address as attribute.
	 */
	@Override
	public IDRACInfo getIDracInfoForHostIP(String hostIP) throws Exception {
		logger.info("Entering method getIDracInfoForHostIP()");

		logger.debug("hostIP " + hostIP);
		HardwareInventoryStore store = null;
		try {
			store = findByHostName(hostIP);
		} catch (Exception aExc) {
			//Eat up the exception. If inventory not exists, then it goes to 
			//fetch in bare-metals
			logger.warn(aExc.getMessage());
		}
		WsmanCredentials wsManCredentials = null;
		IDRACInfo iDRACInfo = new IDRACInfo();

		// This is the fallback source, and the given address itself is used as the controller
		// address on this path.
		if (null == store) {
			// Getting info from bare-metal servers list
			ServerDevice server = provisionDAO.getProvisionedServerByIP(hostIP);
			if (null == server) {
				//Its not in bare metal list and inventory list
				logger.error("host IP is not part of the bare-metal/provisioned servers lists");
				throw ExceptionUtilities.getSpectreRuntimeException(
				        267063, hostIP);
			} else {
				// Only the first management entry and its first credential mapping are used; at
				// least one of each is expected to exist.
				DeviceManagement deviceManagement = server
						.getDeviceManagement().get(0);
				if (deviceManagement == null) {
					logger.error("deviceManagement object is null"
							+ deviceManagement);
					throw ExceptionUtilities.getSpectreRuntimeException(
					        267063, hostIP);
				}
				DeviceCredentialMap credentialMapEntry = deviceManagement
						.getDevice().getCredential().get(0);
				logger.info("credentialMapEntry ::" + credentialMapEntry);
				Credential credential = credentialMapEntry.getCredential();
				logger.info("credential ::" + credentialMapEntry);
				// The credential's parameters are stored as XML. After parsing, the user name and
				// password come from its device section.
				CredentialParams credentialParams = connectionProfileMgr
						.getCredentialParamsObject(credential
								.getParametersXml());
				logger.info("credentialParams ::" + credentialParams);
				iDRACInfo.setUserName(credentialParams.getDevice()
						.getUserName());
				logger.info("credentialParams ::"
						+ credentialParams.getDevice().getUserName());
				iDRACInfo.setPassword(credentialParams.getDevice()
						.getPassword());
				// The service tag comes from the server identifier. On this path certificate
				// checking is forced off and hostIPOrName stays unset, unlike the inventory path.
				iDRACInfo.setServiceTag(server.getIdentifier());
				logger.info("server.getIdentifier() ::" + server.getIdentifier());
				iDRACInfo.setiDRACIP(hostIP);
				iDRACInfo.setCertificateCheck(false);
				// Here the compliance status field holds the description of the server's
				// operational status.
				iDRACInfo.setServerComplianceStatus(server.getOperationalStatus().getDescription());
			}
		} else {
			// Setting iDRAC info
			InventoryOverview overview = InventoryDTOAssembler.getWSOverview(
					store);
			// On the inventory path, the address and service tag come from the overview of the
			// stored record. The credentials come from the connection profile for hostIP; without
			// a profile, the user and password stay unset.
			iDRACInfo.setiDRACIP(overview.getIDRACIPAddress());
			wsManCredentials = connectionProfileDAO.getOutOfBandCredentialsForHost(hostIP);
			if (wsManCredentials != null) {
				iDRACInfo.setUserName(wsManCredentials.getUserid());
				iDRACInfo.setPassword(wsManCredentials.getPassword());
				iDRACInfo.setCertificateCheck(wsManCredentials.isCertificateCheck());
			}
			iDRACInfo.setHostIPOrName(hostIP);
			iDRACInfo.setServiceTag(overview.getServiceTag());
		}

		logger.info("Exiting method getIDracInfoForHostIP()");
		return iDRACInfo;
		
	}

	/**
	 * Decides agent presence from whether the remote access card probe throws, not from its return
	 * value. An exception whose message contains the HTTP 400 text means not installed. A
	 * successful call, or any other failure, counts as installed.
	 */
	private boolean isOMSAInstalled(String hostName) {
		try {
			serverActionMgr.hasRemoteAccessCard(hostName);
		} catch (Exception exp) {
			logger.error(exp);
			if (exp.getMessage() != null && exp.getMessage().contains(
					"Server returned HTTP response code: 400")) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Asks the host, with the given host credentials, for its IP protocol endpoint and returns the
	 * endpoint's IPv4 address value. Any exception from the query, or an endpoint without an IPv4
	 * address, gives null.
	 */
	public String getiDRACIP(String hostName, String hostUserName,
			String hostPassword) throws Exception {
		logger.info("Entering method getiDRACIP() ");
		CIMIPProtocolEndpointType cimProtocolEndPoint;
		try {
			cimProtocolEndPoint = inventoryDAO.enumerateIPProtocolEndpoint(
					hostName, hostUserName, hostPassword);
		} catch (Exception e) { 
			logger.error(e);
			logger.info("Exiting method getiDRACIP() ");
			return null;
		}
		if (null != cimProtocolEndPoint.getIPv4Address()) {
			logger.info("Exiting method getiDRACIP() ");
			return cimProtocolEndPoint.getIPv4Address().getValue();
		}
		logger.info("Exiting method getiDRACIP() ");
		return null;
	}

	/**
	 * Collects fresh hardware inventory for a host and returns it with timestamps and a Device
	 * attached. A 12G host with a controller address uses the out-of-band call. Every other host
	 * uses the 11G call, which requires the agent to count as installed or else throws error
	 * 234019 naming the host. Example: a 12G host with a blank address and no stored compliance
	 * record takes the 11G path, skips the agent probe, and so throws 234019.
	 */
	@Override
	@Transactional
	public HardwareInventoryStore getInventory(String hostName,
			InventoryJpaDAO.InventoryTarget target, boolean certificateChck) {
		
		// With no repository wired, the method returns null before any remote call.
		if (inventoryDAO == null)
		{
			logger.error("inventoryDAO is null");
			return null;
		}
		
		WsmanCredentials credentials = null;
		String iDRACIP = "";

		// The controller address and the generation both come from the HostInfoService singleton.
		// A null or blank address rules out the 12G path.
		iDRACIP = HostInfoService.getInstance().getiDRACAddress(hostName);

		HardwareInventoryStore his = null;
		boolean isOMSAInstalled = false;
        boolean is12GServer = false;
        is12GServer = HostInfoService.getInstance().is12G(hostName);

		logger.info("<<<<<<<<<<<<<<<<< Finding host compliance >>>>>>>>>>>>>>>>>>>>>>");
		
		HostCompliance serverCompliance = null;

		try {
			// A failure reading the stored compliance record is printed and handled exactly like
			// having no record.
			serverCompliance = inventoryDAO.getHostComplianceDataByHost(hostName);
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		if(null != serverCompliance){
			logger.info("<<<<<<<<<<<<<<<<< Host compliance found >>>>>>>>>>>>>>>>>>>>>>");
			String OMSAInstallStatus = serverCompliance.getOmsaStatus();
			// A stored agent status counts as installed unless it is null, UNINSTALLED or
			// UNSUPPORTED. A status such as UNKNOWN or OUT_OF_DATE therefore lets the 11G path
			// proceed.
			if(null != OMSAInstallStatus && 
					!(OMSAInstallStatus.equals(ServerComplianceInfo.OMSAStatus.UNINSTALLED.toString())) &&
					!(OMSAInstallStatus.equals(ServerComplianceInfo.OMSAStatus.UNSUPPORTED.toString()))){
				isOMSAInstalled = true;
			}
		}
		else{
			logger.info("<<<<<<<<<<<<<<<<< Host compliance not found >>>>>>>>>>>>>>>>>>>>>>");
			// Without a stored record, only non-12G hosts are probed live; for a 12G host the
			// installed flag stays false.
			if(!is12GServer){
				logger.info("<<<<<<<<<<<<<<<<< Not a 12G server, check for OMSA install status >>>>>>>>>>>>>>>>>>>>>>");
				isOMSAInstalled = isOMSAInstalled(hostName);
				logger.info("<<<<<<<<<<<<<<<<< Finished checking for OMSA install status >>>>>>>>>>>>>>>>>>>>>>");
			}
		}

		boolean run11gInventory = true;
		//Do only for 12G servers
		if (StringUtils.isNotBlank(iDRACIP)
				&& StringUtils.isNotEmpty(iDRACIP)) {
			if (is12GServer) {
				try {
					credentials = connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
					// Any failure here, including absent out-of-band credentials, is wrapped in
					// RuntimeSpectreException and rethrown. There is no fallback to the 11G path.
					his = inventoryDAO.getInventoryFor12G(hostName, iDRACIP, 
							credentials.getUserid(), credentials.getPassword());
					// The 11G path is switched off only after the 12G call has succeeded.
					run11gInventory = false;
				} catch (Exception e) {
					logger.error(e);
					throw new RuntimeSpectreException(e);
				}
			} else {
				logger.info(iDRACIP + " is not a 12G server !!! ");
			}
		}
		logger.info("<<<<<<<<<<<<<<<<< Run 11g = " + run11gInventory + ">>>>>>>>>>>>>>>>>>>>>>");
		if (run11gInventory) 
		{
			if (!isOMSAInstalled){
				RuntimeSpectreException exception = new RuntimeSpectreException(
						234019);
				exception.addAttribute(hostName);
				throw exception;
			}
			// The 11G call receives the caller's target and certificate-check flag, which the 12G
			// path does not use.
			his = inventoryDAO.getInventory(hostName, target, certificateChck);
		}
		
		
		// Both stamps are set to the current time on every collection, replacing whatever the DAO
		// returned.
		his.setCreationTime(new Date());
		his.setUpdateTime(new Date());

		Device device = null;
		try {
			// A lookup failure is printed and the placeholder below is used instead. An existing
			// device gets its 12G flag refreshed from the value computed above.
			device = findDevice(hostName);
			if(device != null) {
				device.setIs12g(is12GServer );
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		if (device == null) {
			// The placeholder device has an empty IP and the host name lowercased and trimmed, so
			// " Host01 " becomes "host01". Its 12G flag is not set.
			device = new Device();
			device.setIP("");
			device.setName(hostName.toLowerCase().trim());
			
		}
		his.setDevice(device);
		// The overview is derived after the device is attached. The controller address stored on
		// the device comes from the collected data, not from the HostInfoService value fetched at
		// the start.
		InventoryOverview overview = InventoryDTOAssembler.getWSOverview(
				his);
		String idracIP = overview.getIDRACIPAddress();
		
		his.getDevice().setIdracIP(idracIP);
		logger.info("iDrac IP=" + idracIP);
		
		// The 11G decision here reads the system id extension from the collected data, independent
		// of the is12GServer flag used above. A failure in the firmware step is logged as a
		// user-facing error and does not fail the call.
		if(Utilities.Is11GServer(overview.getSystemIDExt()))
		{
			logger.info("11g server. Doing firmware inventory for host " + 
					hostName);
			try
			{
			
				his.getDevice().setIs11g(true);
				inventoryDAO.findAndSaveSoftwareInventory(
                    idracIP, 
                    hostName,
                    his.getDevice());
			}
			catch(Exception e)
			{
				logger.error("Error while getting software inventory", e);
				String msg = FriendlyLogMessage.createLogMessage("IDRAC_INVENTORY_FAILED", 
						new String[]{hostName, idracIP, e.getMessage() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			}
		}
		else 
		{
			logger.info("Not an 11g server. Skpping firmware inventory");
		}
		return his;
	}

	/**
	 * Returns false when the host has no controller address, and true for a host with an address
	 * that HostInfoService does not report as 12G. For a 12G host, it returns true only when the
	 * first license record's status equals COMPLIANT. No records, or any exception during the
	 * license lookup, give false.
	 */
	@Override
	public boolean isServerLicenseCompliant(String hostName) {
		WsmanCredentials credentials = null;
		boolean is12GServer = false;
		String iDRACIP = "";
		iDRACIP = HostInfoService.getInstance().getiDRACAddress(hostName);
				
		if(iDRACIP != null && !iDRACIP.isEmpty()){
			is12GServer = HostInfoService.getInstance().is12G(hostName);
			if(!is12GServer){
				return true;
			}
            try
            {
                IDRACInfo iDracInfo = new IDRACInfo();
                iDracInfo.setiDRACIP(iDRACIP);
                iDracInfo.setUserName(credentials.getUserid());
                iDracInfo.setPassword(credentials.getPassword());
            } catch (Exception e)
            {
                // IF we cannot call the server, we cannot set the status
                logger.error("Unable to get iDRAC Information for the host: " + hostName);
                logger.error("Unable to call the Load Device Licenses Function due to lack of iDRAC Information");
                String msg = FriendlyLogMessage.createLogMessage("FAILED_TO_GET_IDRACINFO_FOR_LICENSING",
                        new String[] { hostName, e.getMessage()});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                logger.error(e);
            }
			try
            {
            ArrayList<String> list = new ArrayList<String>();
            list.add(hostName);
            // Licenses are looked up for this host alone, and only element 0 of the returned list
            // is inspected.
            List<LicenseInfo> licenseInfo = hostDeviceLicenseMgr
                .findDeviceLicenses(list);
			if (licenseInfo != null && licenseInfo.size() > 0) {
				if (!licenseInfo
						.get(0)
						.getLicenseComplianceStatus()
						.equals(LicenseComplianceStatus.COMPLIANT.toString())) {
					return false;
				} else {
					return true;
				}
			} else {
				return false;
			}
			} catch (Exception exp) {
				logger.error(exp);
				return false;
			}
		}
		logger.info("NO IDRAC FOUND");
		return false;
	}

	/**
	 * Persists through the repository and returns its result. With no repository wired, it returns
	 * null without saving.
	 */
	@Override
	public HardwareInventoryStore createOrUpdate(
			HardwareInventoryStore hi) throws SpectreDAOException {
		if (inventoryDAO == null)
		{
			logger.error("inventoryDAO is null");
			return null;
		}

		return inventoryDAO.createOrUpdate(hi);
	}

	@Override
	public List<SoftwareIdentity> getSoftwareInventory(String hostName) {
		return inventoryDAO.getSoftwareInventory(hostName);
	}

	public ConnectionProfileRepository getConnProfDAO() {
		return connProfDAO;
	}

	public void setConnProfDAO(ConnectionProfileRepository connProfDAO) {
		this.connProfDAO = connProfDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileRespository connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	/**
	 * getInventory calls this and swallows any exception it throws, falling back to a placeholder
	 * device.
	 */
	@Override
	public Device findDevice(String name) throws Exception {
		return inventoryDAO.findDevice(name);
	}

	@Override
	public Device findDeviceByIP(String iP) throws Exception {
		return inventoryDAO.findDeviceByIP(iP);
	}

	@Override
	public Device findDeviceByIDRACIP(String iDRACIP) throws Exception {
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

	/**
	 * Unlike the host-name lookup, no license check runs here, and a missing record yields null
	 * rather than an exception.
	 */
	@Override
	public HardwareInventoryStore findByServiceTag(String serviceTag) {
		HardwareInventoryStore store;
		store = findStoreByServiceTag(serviceTag);
		return store;
	}
 
	private HardwareInventoryStore findStoreByServiceTag(String serviceTag) {
		HardwareInventoryStore result = null;
		if (inventoryDAO == null)
		{
			logger.error("inventoryDAO is null");
			return result;
		}
		result = inventoryDAO.findByServiceTag(serviceTag);
		return result;
	}

	/**
	 * Deletes the stored hardware record first and then the host's software inventory, and does so
	 * only when a hardware record exists. With no record, any software inventory under that name
	 * is left in place.
	 */
	@Override
	public void deleteInventoryData(String hostName) throws Exception{
		HardwareInventoryStore result = null;
		if (inventoryDAO == null)
		{
			logger.error("inventoryDAO is null");
		}
		result = inventoryDAO.findByHostName(hostName);
		if(result != null)
		{
			inventoryDAO.delete(result);
			inventoryDAO.deleteSoftwareInventory(hostName);
		}
		
	}

	/**
	 * This count is the current side of the license comparison in both host-name lookups.
	 */
	@Override
	public int getNumOf11GServers() {
		int count = inventoryDAO.getNumOf11GServers();
		logger.debug("NumOf11GServers: " + count );
		return count;
	}
	
	/**
	 * This is a separate count from the repository; the license gates in this class use
	 * getNumOf11GServers, not this one.
	 */
	@Override
	public int getNumOfLicenceMgmt11GServers() {
		return inventoryDAO.getNumOfLicenceMgmt11GServers();
	}

	/**
	 * Builds live compliance for one host by fetching data with the license flag set to true, then
	 * deriving the presence fields from the agent status. UNINSTALLED or UNKNOWN return at once
	 * with agent and card absent, version "NA" and CSIOR history UNKNOWN. Any other status marks
	 * both as present and then asks whether CSIOR has run at least once, using UNKNOWN if that
	 * call fails.
	 */
	@Override
	public ServerComplianceInfo getServerCompliance(String hostNameorIP)
			throws Exception {
		ServerComplianceInfo serverCompliance = new ServerComplianceInfo();
		try {
			serverCompliance = getHostComplianceData(hostNameorIP , true);

			//If the server we don't have OMSA just return
			if (serverCompliance.getOmsaStatus().toString().equalsIgnoreCase(ServerComplianceInfo.OMSAStatus.UNINSTALLED.toString()) || 
					serverCompliance.getOmsaStatus().toString().equalsIgnoreCase(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString()))
			{
				serverCompliance.setOMSAInstalled(false);
				serverCompliance.setRemoteAccessCardPresent(false);
				serverCompliance.setOMSAVersion("NA");
				serverCompliance.setBeenCSIOREDAtLeastOnce(ServerComplianceInfo.CSIORRunStatus.UNKNOWN);
				return serverCompliance;
			} 
			else
			{
				serverCompliance.setOMSAInstalled(true);
				serverCompliance.setRemoteAccessCardPresent(true);
				// Have OMSA and Version
			}
		} catch (Exception e) {
			// Errors from the data fetch or the status check are logged and rethrown unchanged.
			logger.error(e);
			throw e;
		}

		// Have OMSA and Version but not hasBeenCSIORedAtLeastOnce
		try {
			serverCompliance.setBeenCSIOREDAtLeastOnce(getServerActionMgr().hasBeenCSIORedAtLeastOnce(hostNameorIP));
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
	public List<HostCompliance> getAllHostComplianceData(String vcenterIP)
			throws Exception {
		List<HostCompliance> hostCompliance = null;
		return hostCompliance;
	}

	/**
	 * Returns a record for every requested host. Stored records come first, followed by
	 * placeholders for hosts without one, whose CSIOR status, agent status and agent version are
	 * UNKNOWN. Example: requesting [a, b] when only a has a record adds one placeholder for b.
	 */
	@Override
	public List<HostCompliance> getAllHostComplianceData(List<String> hostList)
			throws Exception {
		List<HostCompliance> hostComplianceList = inventoryDAO.getAllHostComplianceData(hostList);
		List<HostCompliance> tmpHostComplianceList = new ArrayList<HostCompliance>();
		HostCompliance tmpHost = null;
		boolean present = false;
		for(String ip:hostList)
		{
			present = false;
			tmpHost = new HostCompliance();
			for(HostCompliance host:hostComplianceList)
			{
				// The match ignores case, so a stored record for "HOST1" covers a request for
				// "host1".
				if(ip.equalsIgnoreCase(host.getHostIpName()))
				{
					present = true;
					break;
				}
			}
			if(!present)
			{
				tmpHost = new HostCompliance();
				tmpHost.setCsiorStatus(ServerComplianceInfo.CSIORStatus.UNKNOWN.toString());
				tmpHost.setHostIpName(ip);
				tmpHost.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString()) ;
				tmpHost.setOmsaVersion(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString());
				tmpHostComplianceList.add(tmpHost);
			}
		}
		// Placeholders are appended, in request order, to the list the repository returned, after
		// its records.
		hostComplianceList.addAll(tmpHostComplianceList);
		return hostComplianceList;
	}

	/**
	 * Selects hosts that count as non-compliant. A host is kept if its CSIOR status is set and not
	 * ON; otherwise if its reboot value equals REBOOT; otherwise if its agent status is set and
	 * not OMSAType.COMPLIANT. The else-if chain adds each host at most once, and a host whose
	 * three fields are all null is not kept.
	 */
	private List<HostCompliance> hostsComplianceDataFilter(
			List<HostCompliance> hostList) throws Exception {
		List<HostCompliance> nonComplianceHostsList = new ArrayList<HostCompliance>();
		for (HostCompliance host : hostList) {
			if ((null != host.getCsiorStatus()) && (!(host.getCsiorStatus()
                    .toString())
					.equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.ON.toString()))) {
				nonComplianceHostsList.add(host);
			} else if ((null != host.getReboot())&& host
                    .getReboot().toString()
					.equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.REBOOT.toString())) {
				nonComplianceHostsList.add(host);
			} else if ((null != host.getOmsaStatus())
					&& (!(host.getOmsaStatus().toString())
							.equalsIgnoreCase(OMSAType.COMPLIANT.toString()))) {
				nonComplianceHostsList.add(host);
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
	 * Upserts the compliance record keyed by host IP: it updates the existing record when the DAO
	 * finds one, otherwise it fills a new one. The connection profile is looked up from the id
	 * carried in info.
	 */
	@Override
	@Transactional
	public void saveHostComplianceData(ServerComplianceInfo info) throws Exception{
		logger.info("InventoryBusiness : saveHostComplianceData");
		HostCompliance hostCompliance = null;
		hostCompliance = inventoryDAO.getHostComplianceDataByHost(info.getHostIP());
		if(hostCompliance == null)
		{
			hostCompliance = new HostCompliance();
		}
		ConnectionProfile cp = connProfDAO.findConnectionProfileById(info.getConnectionPforileId());
		hostCompliance.setConnectionProfile(cp);
		// CSIOR, agent and hypervisor status are stored as enum names, so each must be set in
		// info. A null reboot is stored as an empty string.
		hostCompliance.setCsiorStatus(info.getCsiorStatus().toString());
		hostCompliance.setHostIpName(info.getHostIP());
		hostCompliance.setLastRunDate(info.getLastRunDate());
		hostCompliance.setOmsaStatus(info.getOmsaStatus().toString());
		hostCompliance.setOmsaVersion(info.getOMSAVersion());
		hostCompliance.setHypervisorVersion(info.getHypervisorVersion());
		hostCompliance.setHypervisorStatus(info.getHypervisorStatus().toString());
		if( info.getReboot() != null) {
			hostCompliance.setReboot(info.getReboot().toString());
		}
		else
			hostCompliance.setReboot("");
		
		inventoryDAO.saveHostComplianceDataForHost(hostCompliance);
	}

	/**
	 * With isLicenseCompliant false, no host is contacted and fixed values are returned: CSIOR and
	 * agent UNKNOWN, empty version strings, hypervisor SUPPORTED. Otherwise each status comes from
	 * a live call. Failures of the CSIOR and agent calls are recorded as UNKNOWN or UNINSTALLED
	 * rather than thrown, while exceptions from the hypervisor version read propagate.
	 */
	@Override
	public ServerComplianceInfo getHostComplianceData(String hostIP, boolean isLicenseCompliant)
			throws Exception {
		logger.info("Inventory Business : getHostComplianceData");
		ServerComplianceInfo complianceInfo = new ServerComplianceInfo();
		SessionDetail inbandCredentials = new SessionDetail();
		SessionDetail outbandCredentials = new SessionDetail();
		WsmanCredentials outBandCredentails = null;
		WsmanCredentials inBandCredentails = null;
		boolean is12GServer = false;
		if(isLicenseCompliant ){
			logger.info("Retrieving CSIOR information from server :"+inbandCredentials.getIpAddress());
			try {
				boolean csiorStatus = serverConfigDAO.isCSIREnabled(outbandCredentials.getIpAddress(), outbandCredentials.getUserName(), outbandCredentials.getPassword());
				// An enabled CSIOR maps to ON and a disabled one to OFF. When CSIOR is enabled but
				// has never run, the reboot field is also set to REBOOT.
				if(csiorStatus)
				{
					complianceInfo.setCsiorStatus(ServerComplianceInfo.CSIORStatus.ON);
				}
				else
				{
					complianceInfo.setCsiorStatus(ServerComplianceInfo.CSIORStatus.OFF);
				}
				boolean hasCsiorBeenRun = serverActionMgr.hasCSIOREverRun(outbandCredentials);
				if (csiorStatus && !hasCsiorBeenRun) {
					complianceInfo.setReboot(ServerComplianceInfo.CSIORStatus.REBOOT);
				}
			} catch (Exception exp) {
				// A failure in either CSIOR call marks both the CSIOR status and the reboot field
				// UNKNOWN.
				complianceInfo.setCsiorStatus(ServerComplianceInfo.CSIORStatus.UNKNOWN);
				complianceInfo.setReboot(ServerComplianceInfo.CSIORStatus.UNKNOWN);
				logger.error("Failed to get CSIOR information from Host: "+inbandCredentials.getIpAddress()+" with its iDRAC IP: "+outbandCredentials.getIpAddress());
				logger.error(exp);
			}
			logger.info("Retrieving OMSA information from host :"+inbandCredentials.getIpAddress());
			Boolean isOMSAinstalled = false;	
			String osVersion=inventoryDAO.getHypervisorVersion(inbandCredentials.getIpAddress(), inbandCredentials.getUserName(), inbandCredentials.getPassword());
			complianceInfo.setHypervisorVersion(osVersion);
			logger.info("Installed Hypervisor veriosn is: " + osVersion);
			// The hypervisor status is SUPPORTED or UNSUPPORTED, as HypervisorVersionUtil judges
			// the reported version string.
			if( HypervisorVersionUtil.isHyperSuppported(osVersion) ){
				complianceInfo.setHypervisorStatus(ServerComplianceInfo.HypervisorStatus.SUPPORTED);
			}
			else 
			{
				complianceInfo.setHypervisorStatus(ServerComplianceInfo.HypervisorStatus.UNSUPPORTED);
			}
			if(is12GServer) {
				complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.COMPLIANT);
				complianceInfo.setHypervisorStatus(ServerComplianceInfo.HypervisorStatus.SUPPORTED);
			} else {
				try {
					isOMSAinstalled = serverActionMgr.hasRemoteAccessCard(inbandCredentials.getIpAddress());
					logger.info("isOMSA installed : "+isOMSAinstalled);
				} catch (Exception exp) {
					logger.error("OMSA Error on host: "+inbandCredentials.getIpAddress());
					logger.error(exp);
					// The HTTP 400 text from the probe is read as the agent not being installed;
					// any other failure is read as UNKNOWN.
					if (exp.getMessage() != null && exp.getMessage().contains(
							"Server returned HTTP response code: 400")) {
						complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNINSTALLED);
					}
					else {
						complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNKNOWN);
					}
				}
				String omsaVersion = "";
				try {
					if(isOMSAinstalled != null && isOMSAinstalled.booleanValue()){
						omsaVersion = serverActionDAO.getOMSAversion(inbandCredentials);
						complianceInfo.setOMSAVersion(omsaVersion);
						// The minimum agent version depends on the hypervisor build. For example,
						// a build equal to HYPERVISOR_FOUR_ONE_BASE gives "6.5", and
						// VersionsUtility then checks the host's version against it to choose
						// COMPLIANT or OUT_OF_DATE.
						long buildNumber=HypervisorVersionUtil.getHypervisorBuildNumber(osVersion);
						String SUPPORTED_OMSA_VERSION = getSupportedVersion(buildNumber,osVersion);
						if ( (omsaVersion != null) && (VersionsUtility.validateVersions(SUPPORTED_OMSA_VERSION, omsaVersion)) ){	
							complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.COMPLIANT);		
						}
						else {
							complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.OUT_OF_DATE);
						}
						logger.info(complianceInfo.getOmsaStatus().toString());
					}
					else {
						complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNINSTALLED);
					}
				} catch(Exception exp) {
					// A failure while reading or checking the version sets the version text to
					// UNKNOWN and sets the status by the same HTTP 400 rule as the probe.
					if (exp.getMessage() != null && exp.getMessage().contains("Server returned HTTP response code: 400")) {
						complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNINSTALLED);
					}
					else {
						complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNKNOWN);
					}
					complianceInfo.setOMSAVersion(ServerComplianceInfo.OMSAStatus.UNKNOWN.toString());
					logger.error("OMSA is installed but failed to get version information: "+inbandCredentials.getIpAddress());
					logger.error(exp);
				}
			}
		}else{
			complianceInfo.setCsiorStatus(ServerComplianceInfo.CSIORStatus.UNKNOWN);
			complianceInfo.setOmsaStatus(ServerComplianceInfo.OMSAStatus.UNKNOWN);
			complianceInfo.setOMSAVersion("");
			complianceInfo.setHypervisorVersion("");
		    complianceInfo.setHypervisorStatus(ServerComplianceInfo.HypervisorStatus.SUPPORTED);
		}
		return complianceInfo;
	}

/**
 * Maps a hypervisor build number to the minimum agent version string. HYPERVISOR_FOUR_ZERO_UPDATE2
 * gives 6.4; HYPERVISOR_FOUR_ZERO_UPDATE3 and HYPERVISOR_FOUR_ONE_UPDATE2 give 7.0;
 * HYPERVISOR_FOUR_ONE_BASE and HYPERVISOR_FOUR_ONE_UPDATE1 give 6.5. Failing those, isESX5 on the
 * version string gives 7.0, and any other input returns an empty string.
 */
private String getSupportedVersion(long buildNumber,String osVersion){		
	String supportedVersion = "";
	String OMSA_SIX_FOUR = "6.4";
	String OMSA_SIX_FIVE = "6.5";
	String OMSA_SEVEN_ZERO ="7.0";
	if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE2){	
		supportedVersion = OMSA_SIX_FOUR;
	}
	else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE3) {
		supportedVersion = OMSA_SEVEN_ZERO;
	}
	else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_BASE) {		
		supportedVersion = OMSA_SIX_FIVE;
	}else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE1){		
		supportedVersion = OMSA_SIX_FIVE;
	}else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE2){		
		supportedVersion = OMSA_SEVEN_ZERO;
	}else if( HypervisorVersionUtil.isESX5(osVersion) ) {
		supportedVersion = OMSA_SEVEN_ZERO;
	}
	return supportedVersion;
}
	
	@Override
	public int deleteAllHostComplianceData() throws Exception {
		int size = inventoryDAO.deleteAllHostComplianceData();
		return size;
	}

	@Override
	public void deleteHostComplianceDataByCP(int connectionProfileId) throws Exception {
		inventoryDAO.deleteHostComplianceDataByCP(connectionProfileId);
	}

	@Override
	public void updateHostComplianceForConnectionProfile(int cpID, List<String> hostList) throws Exception {
		inventoryDAO.updateHostComplianceForConnectionProfile(cpID, hostList);
	}

	@Override
	public void removeHostsComplianceForConnectionProfile(int cpID, List<String> hostList) throws Exception {
		inventoryDAO.removeHostsComplianceForConnectionProfile(cpID, hostList);
	}

	public String getUseOMSAFor12G() {
		return useOMSAFor12G;
	}

	public void setUseOMSAFor12G(String useOMSAFor12G) {
		this.useOMSAFor12G = useOMSAFor12G;
	}

	/**
	 * Exports installed software for the selected devices and groups as SVMInventory XML, one
	 * System per device and one Device holding one Application per installed component. It returns
	 * null when there is nothing to export or when marshalling fails.
	 */
	@Override
	public String getSoftwareInventoryXml(List<Long> deviceIdList, List<Long> groupIdList) throws JAXBException{
		  String xmlString = null;
		  boolean systemAvailable = false;
		
		try
		{
			logger.info("Entering getSoftwareInventoryXml()...");
			// When both id lists are empty, the method returns null. Both lists must be non-null,
			// since isEmpty is called on each.
			if( deviceIdList.isEmpty() && groupIdList.isEmpty() ){
				logger.info("The server Id/group Id  list is empty. Can not generate software inventory.");
				return xmlString;
			}
			logger.info("Server id list size: "+ deviceIdList.size());
			logger.info("Group Id list size: "+ groupIdList.size());
			// Devices named by explicit id and devices in the given groups are resolved in one
			// repository query.
			List<InfrastructureDevice>deviceList = infrastructureDeviceDAO.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIdList, groupIdList);
			if(deviceList.isEmpty() ){
				logger.info("The list of device are not available in database. Can not generate software inventory.");
				return xmlString;
			}
		  	generated.ObjectFactory factory = new generated.ObjectFactory();
		  	Set<DeviceSoftware> softwareSet =  new HashSet<DeviceSoftware>();
		  	InfrastructureDevice infrastructureDeviceObj = new InfrastructureDevice();
		  	SVMInventory inventoryObj =   factory.createSVMInventory();
		  	{
		  	// The root's lang attribute is always written as an empty string.
		  	inventoryObj.setLang("");
		  	for(InfrastructureDevice infraDeviceElement : deviceList)
		  	{
		  		if (infraDeviceElement == null )
			  	{
		  			continue;
			  	}
		  		if (infraDeviceElement.getDeviceId() == null)
		  		{
		  			logger.info("Device Id is null ");
		  			continue;
		  		}
		  		
		  		logger.info("Device Id is: "+ infraDeviceElement.getDeviceId());
			  	SVMInventory.System systemObj = factory.createSVMInventorySystem();
			  	// A device without any displayable software is skipped and produces no System
			  	// element.
			  	softwareSet = updateCenterMngr.getDisplayableComponent(infraDeviceElement.getDeviceId());
				if (softwareSet == null || softwareSet.isEmpty())
				{
					logger.info("Softwares are not avialable for device "+ infraDeviceElement.getDeviceId());
					continue;
				}
				
			  	infrastructureDeviceObj  = infraDeviceElement;
			  	//System id	
			  	long lSystemID = infrastructureDeviceObj.getSystemID();
		  		// The system id is written as uppercase hex, and one leading zero is prepended
		  		// when it is shorter than four characters. Example: 1250 becomes "4E2", then
		  		// "04E2".
		  		String strSystemID = Long.toHexString(lSystemID).toUpperCase();
		  		if ( (strSystemID != null) && !(strSystemID.isEmpty()) )
		  		{
		  			//Just to modify the character to have minimum 4 characters length.
		  			if(strSystemID.length() < 4)
		  				strSystemID = "0" + strSystemID;
		  		} 
		  		else
		  		{
		  			strSystemID = "";
		  		}
		  		logger.info("SystemID in string : " + strSystemID);
		  		systemObj.setSystemID(strSystemID);
				
		        //System id type	
		  		String deviceIDType = "";
		  		DeviceType deviceType = infrastructureDeviceObj.getDeviceType();
		  		if(deviceType != null)
		  		{
		  			logger.debug("device type is: " +deviceType.getDeviceType());
		  			long lDeviceTypedeviceType = deviceType.getDeviceType();
		  			// Chassis, storage and storage IOM device types are labelled
		  			// MULTISYSTEMCHASSIS. Every other type, or a missing type, gets an empty id
		  			// type.
		  			if( (lDeviceTypedeviceType == DeviceTypeEnum.CHASSIS.getId()) ||
		  			    (lDeviceTypedeviceType == DeviceTypeEnum.STORAGE.getId()) ||
		  			    (lDeviceTypedeviceType == DeviceTypeEnum.STORAGEIOM.getId()))
		  			{
		  				deviceIDType = "MULTISYSTEMCHASSIS";	
		  			}
		  		}
		  		else
		  		{
		  			logger.debug("device type obj is null");
		  		}
		  		systemObj.setSystemIDType(deviceIDType);
		  		
		  		//System's model
		  		String model = "";
		  		if(infrastructureDeviceObj.getModel() != null && !infrastructureDeviceObj.getModel().isEmpty())
		  			model = infrastructureDeviceObj.getModel();
          
				systemObj.setModel(model);
				
				String deviceId = "";
				if(infrastructureDeviceObj.getDeviceId().toString() != null && !infrastructureDeviceObj.getDeviceId().toString().isEmpty())
		  			deviceId = infrastructureDeviceObj.getDeviceId().toString();
          
				systemObj.setDeviceID(deviceId);
				// Each component whose status equals "installed", ignoring case, becomes one
				// Device holding one Application. Components with any other status are left out.
				DeviceSoftware deviceSoftwareObj =  new DeviceSoftware();
				Iterator<DeviceSoftware> iterator = softwareSet.iterator();
				while (iterator.hasNext()) 
				{
					deviceSoftwareObj = iterator.next();
				    if(deviceSoftwareObj == null)
				    {
				    	logger.info("No Softwares installed for component: " + deviceSoftwareObj.getName());
				    	continue;
				    }
				    if(!deviceSoftwareObj.getStatus().equalsIgnoreCase("installed")){
				    	logger.info("Software status for instance id " + deviceSoftwareObj.getInstanceId() + " is not installed");
				    	continue;
				    }
					//Device info
					SVMInventory.System.Device deviceObj =factory.createSVMInventorySystemDevice();
					//Application info
					SVMInventory.System.Device.Application applicationObj = factory.createSVMInventorySystemDeviceApplication();
					String componentType = "";
					if(deviceSoftwareObj.getComponentType() != null && !deviceSoftwareObj.getComponentType().isEmpty())
						componentType = deviceSoftwareObj.getComponentType(); 
					
					applicationObj.setComponentType(componentType);

					String applicationDisplay = "";
					if(deviceSoftwareObj.getName() != null && !deviceSoftwareObj.getName().isEmpty())
						applicationDisplay = deviceSoftwareObj.getName(); 
					
					applicationObj.setDisplay(applicationDisplay);
					
					String applicationVersion = "";
					if(deviceSoftwareObj.getVersion() != null && !deviceSoftwareObj.getVersion().isEmpty())
						applicationVersion = deviceSoftwareObj.getVersion();
					
					applicationObj.setVersion(applicationVersion);
					

					String componentID = "";
					if(deviceSoftwareObj.getComponentId() != null && !deviceSoftwareObj.getComponentId().isEmpty())
						componentID = deviceSoftwareObj.getComponentId();
					
					deviceObj.setComponentID(componentID);
					// The bus attribute is always empty, and the Device display repeats the
					// application name.
					deviceObj.setBus("");
					deviceObj.setDisplay(applicationDisplay);
					String vendorID = "";
					if(deviceSoftwareObj.getVendorId() != null && !deviceSoftwareObj.getVendorId().isEmpty())
						vendorID = deviceSoftwareObj.getVendorId();
					
					deviceObj.setVendorID(vendorID);
					
					
					String deviceID = "";
					if(deviceSoftwareObj.getComponentDeviceId() != null && !deviceSoftwareObj.getComponentDeviceId().isEmpty())
						deviceID = deviceSoftwareObj.getComponentDeviceId();
					
					deviceObj.setDeviceID(deviceID);
					String subVendorID = "";
					if(deviceSoftwareObj.getSubVendorId() != null && !deviceSoftwareObj.getSubVendorId().isEmpty())
						subVendorID = deviceSoftwareObj.getSubVendorId();
					
					deviceObj.setSubVendorID(subVendorID);
					String subDeviceID = "";
					if(deviceSoftwareObj.getSubDeviceId() != null && !deviceSoftwareObj.getSubDeviceId().isEmpty())
						subDeviceID = deviceSoftwareObj.getSubDeviceId();
					
					deviceObj.setSubDeviceID(subDeviceID);
					deviceObj.getApplication().add(applicationObj);
					systemObj.getDevice().add(deviceObj);
				// Set by the first installed component on any device; it decides whether any XML
				// is produced at all.
				systemAvailable = true;
				logger.info("");
				}
			logger.info("Adding system obj to root element");
			// In this variant, a System element is added for every device that had software, even
			// when none of that software was installed.
			inventoryObj.getSystem().add(systemObj);
		  	}
		  		if (systemAvailable == false)
		  		{
		  			logger.info("No software inventory is available for selected servers");
		  			return xmlString;
		  		}
		  	
	  // The same tree is marshalled twice with formatted output: once to a fixed file under /tmp,
	  // overwritten on each call, and once to the returned string. A JAXBException in either step
	  // is logged and null is returned, since xmlString is assigned only after both.
	  File file = new File("/tmp/invfile.xml");
	  StringWriter strWriter = new StringWriter();
      JAXBContext jaxbContext = JAXBContext.newInstance(SVMInventory.class);
      Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
      jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      jaxbMarshaller.marshal(inventoryObj, file);

      jaxbMarshaller.marshal(inventoryObj, strWriter);
      xmlString = strWriter.toString();
      logger.debug("Generated xml string is: " + xmlString );
	  }
		}
		catch(JAXBException exp)
		{
			logger.info("Exception in getXmlInventory()");
			logger.error(exp, exp);
		}
  
		return xmlString; 
	}
	
	
	/**
	 * Produces the same XML as the two-argument form, limited to the devices of one console.
	 * Unlike that form, no SystemIDType is set on the System elements.
	 */
	@Override
	public String getSoftwareInventoryXml(List<Long> deviceIdList, List<Long> groupIdList, String consoleHostName ) throws JAXBException{
		  String xmlString = null;
		  boolean systemAvailable = false;
		  List<InfrastructureDevice> consoleSpecificDeviceListxml = new ArrayList<InfrastructureDevice>();
		try
		{
			logger.info("Entering getSoftwareInventoryXml()...");
			if( deviceIdList.isEmpty() && groupIdList.isEmpty() ){
				logger.info("The server Id/group Id  list is empty. Can not generate software inventory.");
				return xmlString;
			}
			logger.info("Server id list size: "+ deviceIdList.size());
			logger.info("Group Id list size: "+ groupIdList.size());
			List<InfrastructureDevice>deviceList = infrastructureDeviceDAO.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIdList, groupIdList);
			if(deviceList.isEmpty() ){
				logger.info("The list of device are not available in database. Can not generate software inventory.");
				return xmlString;
			}
			// A device with at least one host is kept only when consoleHostName equals the first
			// host's console FQDN, ignoring case. A device with no hosts is always kept, and a
			// null consoleHostName drops every device that has hosts.
			for(InfrastructureDevice deviceElement: deviceList)
			{
				// The hosts are fetched again for the comparison, so the repository is queried
				// twice for each device that has hosts.
				if(serverDeviceRepository.getHostsByInfraDeviceID(deviceElement.getDeviceId()).size() != 0) {
					if(!(consoleHostName != null && consoleHostName.equalsIgnoreCase(serverDeviceRepository.getHostsByInfraDeviceID(deviceElement.getDeviceId()).get(0).getConsoleFqdn())))
					{
						continue;
					}
				}
				consoleSpecificDeviceListxml.add(deviceElement);
			}
		  	generated.ObjectFactory factory = new generated.ObjectFactory();
		  	Set<DeviceSoftware> softwareSet =  new HashSet<DeviceSoftware>();
		  	InfrastructureDevice infrastructureDeviceObj = new InfrastructureDevice();
		  	SVMInventory inventoryObj =   factory.createSVMInventory();
		  	{
		  	inventoryObj.setLang("");
		  	// Only devices that passed the console filter are exported.
		  	for(InfrastructureDevice infraDeviceElement : consoleSpecificDeviceListxml)
		  	{
		  		if (infraDeviceElement == null )
			  	{
		  			continue;
			  	}
		  		if (infraDeviceElement.getDeviceId() == null)
		  		{
		  			logger.info("Device Id is null ");
		  			continue;
		  		}
		  		
		  		logger.info("Device Id is: "+ infraDeviceElement.getDeviceId());
			  	SVMInventory.System systemObj = factory.createSVMInventorySystem();
			  	softwareSet = updateCenterMngr.getDisplayableComponent(infraDeviceElement.getDeviceId());
				if (softwareSet == null || softwareSet.isEmpty())
				{
					logger.info("Softwares are not avialable for device "+ infraDeviceElement.getDeviceId());
					continue;
				}
				
			  	infrastructureDeviceObj  = infraDeviceElement;
			  	//System id	
			  	long lSystemID = infrastructureDeviceObj.getSystemID();
		  		String strSystemID = Long.toHexString(lSystemID).toUpperCase();
		  		if ( (strSystemID != null) && !(strSystemID.isEmpty()) )
		  		{
		  			//Just to modify the character to have minimum 4 characters length.
		  			if(strSystemID.length() < 4)
		  				strSystemID = "0" + strSystemID;
		  		} 
		  		else
		  		{
		  			strSystemID = "";
		  		}
		  		logger.info("SystemID in string : " + strSystemID);
		  		systemObj.setSystemID(strSystemID);
		  		
		  		//System's model
		  		String model = "";
		  		if(infrastructureDeviceObj.getModel() != null && !infrastructureDeviceObj.getModel().isEmpty())
		  			model = infrastructureDeviceObj.getModel();
          
				systemObj.setModel(model);
				
				String deviceId = null;
				if(infrastructureDeviceObj.getDeviceId().toString() != null && !infrastructureDeviceObj.getDeviceId().toString().isEmpty())
		  			deviceId = infrastructureDeviceObj.getDeviceId().toString();
          
				systemObj.setDeviceID(deviceId);
				DeviceSoftware deviceSoftwareObj =  new DeviceSoftware();
				Iterator<DeviceSoftware> iterator = softwareSet.iterator();
				while (iterator.hasNext()) 
				{
					deviceSoftwareObj = iterator.next();
				    if(deviceSoftwareObj == null)
				    {
				    	logger.info("No Softwares installed for component: " + deviceSoftwareObj.getName());
				    	continue;
				    }
				    if(!deviceSoftwareObj.getStatus().equalsIgnoreCase("installed")){
				    	logger.info("Software status for instance id " + deviceSoftwareObj.getInstanceId() +" is not installed");
				    	continue;
				    }
					//Device info
					SVMInventory.System.Device deviceObj =factory.createSVMInventorySystemDevice();
					//Application info
					SVMInventory.System.Device.Application applicationObj = factory.createSVMInventorySystemDeviceApplication();
					String componentType = "";
					if(deviceSoftwareObj.getComponentType() != null && !deviceSoftwareObj.getComponentType().isEmpty())
						componentType = deviceSoftwareObj.getComponentType(); 
					
					applicationObj.setComponentType(componentType);

					String applicationDisplay = "";
					if(deviceSoftwareObj.getName() != null && !deviceSoftwareObj.getName().isEmpty())
						applicationDisplay = deviceSoftwareObj.getName(); 
					
					applicationObj.setDisplay(applicationDisplay);
					
					String applicationVersion = "";
					if(deviceSoftwareObj.getVersion() != null && !deviceSoftwareObj.getVersion().isEmpty())
						applicationVersion = deviceSoftwareObj.getVersion();
					
					applicationObj.setVersion(applicationVersion);
					

					String componentID = "";
					if(deviceSoftwareObj.getComponentId() != null && !deviceSoftwareObj.getComponentId().isEmpty())
						componentID = deviceSoftwareObj.getComponentId();
					
					deviceObj.setComponentID(componentID);
					deviceObj.setBus("");
					deviceObj.setDisplay(applicationDisplay);
					String vendorID = "";
					if(deviceSoftwareObj.getVendorId() != null && !deviceSoftwareObj.getVendorId().isEmpty())
						vendorID = deviceSoftwareObj.getVendorId();
					
					deviceObj.setVendorID(vendorID);
					
					
					String deviceID = "";
					if(deviceSoftwareObj.getComponentDeviceId() != null && !deviceSoftwareObj.getComponentDeviceId().isEmpty())
						deviceID = deviceSoftwareObj.getComponentDeviceId();
					
					deviceObj.setDeviceID(deviceID);
					String subVendorID = "";
					if(deviceSoftwareObj.getSubVendorId() != null && !deviceSoftwareObj.getSubVendorId().isEmpty())
						subVendorID = deviceSoftwareObj.getSubVendorId();
					
					deviceObj.setSubVendorID(subVendorID);
					String subDeviceID = "";
					if(deviceSoftwareObj.getSubDeviceId() != null && !deviceSoftwareObj.getSubDeviceId().isEmpty())
						subDeviceID = deviceSoftwareObj.getSubDeviceId();
					
					deviceObj.setSubDeviceID(subDeviceID);
					deviceObj.getApplication().add(applicationObj);
					systemObj.getDevice().add(deviceObj);
				systemAvailable = true;
				logger.info("");
				}
			logger.info("Adding system obj to root element");
			// As in the two-argument form, every device with software gets a System element, even
			// when none of that software was installed.
			inventoryObj.getSystem().add(systemObj);
		  	}
		  		if (systemAvailable == false)
		  		{
		  			logger.info("No software inventory is available for selected servers");
		  			return xmlString;
		  		}
		  	
	  // This uses the same fixed /tmp file as the other XML exports, so each call overwrites it
	  // before the string is built.
	  File file = new File("/tmp/invfile.xml");
	  StringWriter strWriter = new StringWriter();
      JAXBContext jaxbContext = JAXBContext.newInstance(SVMInventory.class);
      Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
      jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      jaxbMarshaller.marshal(inventoryObj, file);

      jaxbMarshaller.marshal(inventoryObj, strWriter);
      xmlString = strWriter.toString();
      logger.debug("Generated xml string is: " + xmlString );
	  }
		}
		catch(JAXBException exp)
		{
			logger.info("Exception in getXmlInventory()");
			logger.error(exp, exp);
		}
  
		return xmlString; 
	}
	
	/**
	 * XML export narrowed by console and by the first grid row's filters: server model, component
	 * type with an optional Others inversion, and nature of update. updateSourceId selects which
	 * baseline's criticality and update-action data the nature filter reads.
	 */
	@Override
	public String getSoftwareInventoryXml(List<Long> deviceIdList,
			List<Long> groupIdList, 
			List<RequestRowData> gridData, Long updateSourceId,String consoleHostName) throws JAXBException {
		String xmlString = null;
		boolean systemAvailable = false;
		List<InfrastructureDevice> consoleSpecificDeviceList = new ArrayList<InfrastructureDevice>();
		try {
			logger.info("Entering getSoftwareInventoryXml(...)");
			// The method returns null at once only when both id lists are empty and gridData is
			// null. Otherwise the first grid row's filters are read, so gridData needs at least
			// one row.
			if (deviceIdList.isEmpty() && groupIdList.isEmpty()
					&& gridData == null) {
				logger.info("The server Id/group Id  list is empty. Can not generate software inventory.");
				return xmlString;
			}
			logger.info("Server id list size: " + deviceIdList.size());
			logger.info("Group Id list size: " + groupIdList.size());
			logger.info("Update source Id : " + updateSourceId);

			// Extracting filter data from grid object
			Map<Integer, List<WSFilter>> filterMap = getFilterMap(gridData
					.get(0).getGridDataFilters());
			List<String> componentModels = new ArrayList<String>();
			List<String> serverModels = new ArrayList<String>();
			List<String> natureOfUpdates = new ArrayList<String>();
			List<Integer> componentfilterIds = new ArrayList<Integer>();
			List<Integer> naturefilterIds = new ArrayList<Integer>();
			List<String> componentsFromEnum = new ArrayList<String>();
			// Each grid filter type fills one list: nature-of-update ids, component-type ids or
			// server-model labels. Filter types other than these three are ignored.
			for (Integer filterType : filterMap.keySet()) {

				if (filterType.intValue() == FilterTypeEnum.NATUREOFUPDATE
						.getOrdinal()) {
					for (WSFilter wsfilter : filterMap.get(filterType)) {
						naturefilterIds.add(Integer.valueOf(wsfilter.getFilterId()));
					}
					logger.info("Nature of updates  from filter are: "
							+ natureOfUpdates);
				}
				if (filterType.intValue() == FilterTypeEnum.COMPONENTTYPE
						.getOrdinal()) {
					for (WSFilter wsfilter : filterMap.get(filterType)) {
						componentfilterIds.add(Integer.valueOf(wsfilter.getFilterId()));
					}
					logger.info("Component models from filter are: "
							+ componentModels);
				}
				if (filterType.intValue() == FilterTypeEnum.SERVERMODEL
						.getOrdinal()) {

					for (WSFilter wsfilter : filterMap.get(filterType)) {
						serverModels.add(wsfilter.getFilterLabel());
					}
					logger.info("Server Models from filter : " + serverModels);
				}

			}

			if (componentfilterIds != null && !componentfilterIds.isEmpty()) {
				// Component-type ids are turned into the strings that are later matched against
				// component instance ids.
				componentModels = ComponentTypeFilterEnum
						.getDbStringForFilters(componentfilterIds);
				logger.info("Component models from enum are: "
						+ componentModels);
			}

			// When the selection includes Others, the filter is inverted. componentsFromEnum
			// becomes all known components minus the selected ones, and componentModels is
			// cleared. Example: all [X, Y, Z] with selection [Y, Others] leaves [X, Z], so an
			// instance id containing X or Z is dropped, while one containing Y or no known name is
			// kept.
			if (componentModels.contains("Others")
					|| componentModels.contains("OTHERS")) {
				componentsFromEnum = infrastructureDeviceDAO
						.getAllComponents();
				logger.info("List of components from enum: "
						+ componentsFromEnum);
				componentsFromEnum.removeAll(componentModels);
				logger.info("After removing UI components from enum filter: "
						+ componentsFromEnum);
				componentModels = null;
			}

			if (naturefilterIds != null && !naturefilterIds.isEmpty()) {
				// Nature ids are turned into the comparison strings that are matched against each
				// component's criticality and update-action values.
				natureOfUpdates = NatureOfUpdateTypeFilterEnum
						.getComparisonStringForFilters(naturefilterIds);
				logger.info("Nature of updates  from enum are: "
						+ natureOfUpdates);
			}

			List<InfrastructureDevice> deviceList = infrastructureDeviceDAO
					.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIdList,
							groupIdList);
			if (deviceList.isEmpty()) {
				logger.info("The list of device are not available in database. Can not generate software inventory.");
				return xmlString;
			}
			
			// This is the same console filter as the three-argument form: a device that has hosts
			// stays only if its first host's console FQDN matches consoleHostName.
			for(InfrastructureDevice deviceElement: deviceList)
			{
				if(serverDeviceRepository.getHostsByInfraDeviceID(deviceElement.getDeviceId()).size() != 0) {
					if(!(consoleHostName != null && consoleHostName.equalsIgnoreCase(serverDeviceRepository.getHostsByInfraDeviceID(deviceElement.getDeviceId()).get(0).getConsoleFqdn())))
					{
						continue;
					}
				}
				consoleSpecificDeviceList.add(deviceElement);
			}
			

			generated.ObjectFactory factory = new generated.ObjectFactory();
			Set<DeviceSoftware> softwareSet = new HashSet<DeviceSoftware>();
			InfrastructureDevice infrastructureDeviceObj = new InfrastructureDevice();
			SVMInventory inventoryObj = factory.createSVMInventory();
			{
				inventoryObj.setLang("");
				for (InfrastructureDevice infraDeviceElement : consoleSpecificDeviceList) {
					if (infraDeviceElement == null) {
						continue;
					}
					if (infraDeviceElement.getDeviceId() == null) {
						logger.info("Device Id is null ");
						continue;
					}

					logger.info("Device Id is: "
							+ infraDeviceElement.getDeviceId());
					SVMInventory.System systemObj = factory
							.createSVMInventorySystem();
					softwareSet = updateCenterMngr
							.getDisplayableComponent(infraDeviceElement
									.getDeviceId());
					if (softwareSet == null || softwareSet.isEmpty()) {
						logger.info("Softwares are not avialable for device "
								+ infraDeviceElement.getDeviceId());
						continue;

					}
					

					infrastructureDeviceObj = infraDeviceElement;
					// System id
					long lSystemID = infrastructureDeviceObj.getSystemID();
					String strSystemID = Long.toHexString(lSystemID)
							.toUpperCase();

					if ((strSystemID != null) && !(strSystemID.isEmpty())) {
						// Just to modify the character to have minimum 4
						// characters length.
						if (strSystemID.length() < 4)
							strSystemID = "0" + strSystemID;
					} else {
						strSystemID = "";
					}
					logger.info("SystemID in string : " + strSystemID);
					systemObj.setSystemID(strSystemID);

					// System id type
					String deviceIDType = "";
					DeviceType deviceType = infrastructureDeviceObj
							.getDeviceType();

					if (deviceType != null) {
						logger.debug("device type is: "
								+ deviceType.getDeviceType());
						long lDeviceTypedeviceType = deviceType.getDeviceType();
						// Only CHASSIS gets MULTISYSTEMCHASSIS in this variant; storage device
						// types get an empty id type.
						if (lDeviceTypedeviceType == DeviceTypeEnum.CHASSIS
								.getId()) {
							deviceIDType = "MULTISYSTEMCHASSIS";
						}
					} else {
						logger.debug("device type obj is null");
					}

					systemObj.setSystemIDType(deviceIDType);

					// System's model
					String model = "";
					if (infrastructureDeviceObj.getModel() != null
							&& !infrastructureDeviceObj.getModel().isEmpty())
						model = infrastructureDeviceObj.getModel();
					logger.info("Device model is: "+ model);
					// Model filtering uses List.contains, so it is exact and case-sensitive, and
					// an empty model list disables it. A filtered-out device is skipped before any
					// of its components are examined.
					if((serverModels != null && !serverModels.isEmpty()) && !(serverModels.contains(model)))
					{
						logger.info("Model "+ model + " is not available in filter list");
						continue;							
					}
					systemObj.setModel(model);
					

					String deviceId = null;
					if (infrastructureDeviceObj.getDeviceId().toString() != null&& !infrastructureDeviceObj.getDeviceId().toString().isEmpty())
						deviceId = infrastructureDeviceObj.getDeviceId().toString();

					systemObj.setDeviceID(deviceId);
					DeviceSoftware deviceSoftwareObj = new DeviceSoftware();
					Iterator<DeviceSoftware> iterator = softwareSet.iterator();
					// Tracks whether this device contributed any component, so a device whose
					// components were all filtered out leaves no System element.
					boolean isDeviceObjAddedToSyatemObj =false;
					while (iterator.hasNext()) {
						deviceSoftwareObj = iterator.next();
						if (deviceSoftwareObj == null) {
							logger.info("No Softwares installed for component: "
									+ deviceSoftwareObj.getName());
							continue;
						}
						if (!deviceSoftwareObj.getStatus().equalsIgnoreCase(
								"installed")) {
							logger.info("Software status for instance id "
									+ deviceSoftwareObj.getInstanceId()
									+ " is not installed");
							continue;
						}
						boolean componentListedInFilter = false;
						logger.info("Instace ID is:  "+ deviceSoftwareObj.getInstanceId());
						logger.info("Component name is: "+ deviceSoftwareObj.getName());
						
						// Inclusion filter: a component passes when its instance id contains any
						// selected component string as a substring.
						if(componentModels != null && !componentModels.isEmpty())
						{
							logger.info("Component filter does not contain Others");
							for(String componentName : componentModels )
							{
								if(deviceSoftwareObj.getInstanceId().contains( componentName)){
									componentListedInFilter = true;
									break;
								}
							}
							if(!componentListedInFilter)
							{
								logger.info("Filter components not available in DB ");
								continue;
							}
						}
						
						// Exclusion filter used with Others: a component is dropped when its
						// instance id contains any of the non-selected component strings.
						if(componentsFromEnum != null && !componentsFromEnum.isEmpty())
						{
							logger.info("Component filter contains Others");
							for(String componentName : componentsFromEnum )
							{
								if(deviceSoftwareObj.getInstanceId().contains( componentName)){
									componentListedInFilter = true;
									break;
								}
							}
							if(componentListedInFilter)
							{
								continue;
							}
						}
						
						if(natureOfUpdates != null && !natureOfUpdates.isEmpty())
						{
							// The component's stored criticality values and update-action values
							// for this device and update source are merged into one set. The
							// component passes when any merged value is among the requested ones.
							// Example: requested ["UPGRADE"] with stored {UPGRADE} passes; stored
							// {DOWNGRADE} is dropped.
							Set<String> criticalitySet = infrastructureDeviceDAO.getComponentCriticalityInfoByInstanceIdAndDeviceId(deviceSoftwareObj.getInstanceId(), infrastructureDeviceObj.getDeviceId(),updateSourceId);
							logger.info("List of criticality from DB are: "+criticalitySet);
							Set<String> updateActionSet = infrastructureDeviceDAO.getComponentUpdateActionInfoByInstanceIdAndDeviceId(deviceSoftwareObj.getInstanceId(), infrastructureDeviceObj.getDeviceId(),updateSourceId);
							logger.info("List of update action from DB are: "+updateActionSet);
							criticalitySet.addAll(updateActionSet);
							logger.info("Set after megrging update action to criticality: "+criticalitySet);
							boolean criticalityForComponent = false;
							Iterator iter = criticalitySet.iterator();
							while (iter.hasNext()) {
								if (natureOfUpdates.contains(iter.next().toString())) {
									criticalityForComponent = true;
									break;
								}

							}
							if(!criticalityForComponent)
							{
								continue;
							}
							logger.info("InstanceID "+deviceSoftwareObj.getInstanceId() +" listed in criticality list");
							// A component whose merged values include EQUAL is dropped unless
							// EQUAL was requested, even when another of its values matched.
							if (!(natureOfUpdates.contains("EQUAL")) &&
									criticalitySet.contains("EQUAL"))
							{
								continue;
							}
							
						}
						
						
						// Device info
						SVMInventory.System.Device deviceObj = factory
								.createSVMInventorySystemDevice();
						// Application info
						SVMInventory.System.Device.Application applicationObj = factory
								.createSVMInventorySystemDeviceApplication();
						String componentType = "";
						if (deviceSoftwareObj.getComponentType() != null
								&& !deviceSoftwareObj.getComponentType()
										.isEmpty())
							componentType = deviceSoftwareObj
									.getComponentType();

						applicationObj.setComponentType(componentType);

						String applicationDisplay = "";
						if (deviceSoftwareObj.getName() != null
								&& !deviceSoftwareObj.getName().isEmpty())
							applicationDisplay = deviceSoftwareObj.getName();

						applicationObj.setDisplay(applicationDisplay);

						String applicationVersion = "";
						if (deviceSoftwareObj.getVersion() != null
								&& !deviceSoftwareObj.getVersion().isEmpty())
							applicationVersion = deviceSoftwareObj
									.getVersion();

						applicationObj.setVersion(applicationVersion);

						String componentID = "";
						if (deviceSoftwareObj.getComponentId() != null
								&& !deviceSoftwareObj.getComponentId()
										.isEmpty())
							componentID = deviceSoftwareObj.getComponentId();

						deviceObj.setComponentID(componentID);
						deviceObj.setBus("");
						deviceObj.setDisplay(applicationDisplay);
						String vendorID = "";
						if (deviceSoftwareObj.getVendorId() != null
								&& !deviceSoftwareObj.getVendorId().isEmpty())
							vendorID = deviceSoftwareObj.getVendorId();

						deviceObj.setVendorID(vendorID);

						String deviceID = "";
						if (deviceSoftwareObj.getComponentDeviceId() != null
								&& !deviceSoftwareObj.getComponentDeviceId()
										.isEmpty())
							deviceID = deviceSoftwareObj.getComponentDeviceId();

						deviceObj.setDeviceID(deviceID);
						String subVendorID = "";
						if (deviceSoftwareObj.getSubVendorId() != null
								&& !deviceSoftwareObj.getSubVendorId()
										.isEmpty())
							subVendorID = deviceSoftwareObj.getSubVendorId();

						deviceObj.setSubVendorID(subVendorID);
						String subDeviceID = "";
						if (deviceSoftwareObj.getSubDeviceId() != null
								&& !deviceSoftwareObj.getSubDeviceId()
										.isEmpty())
							subDeviceID = deviceSoftwareObj.getSubDeviceId();
						
						deviceObj.setSubDeviceID(subDeviceID);						
						
						deviceObj.getApplication().add(applicationObj);
						systemObj.getDevice().add(deviceObj);
						// systemAvailable spans all devices, while isDeviceObjAddedToSyatemObj
						// covers only the current one.
						systemAvailable = true;
						isDeviceObjAddedToSyatemObj = true;
					}
					logger.info("Adding system obj to root element");
					if(isDeviceObjAddedToSyatemObj) {
						inventoryObj.getSystem().add(systemObj);
					}
				}
				// Null is returned when no component on any device passed all the filters.
				if (systemAvailable == false) {
					logger.info("No software inventory is available for selected servers");
					return xmlString;
				}

				// This performs the same double marshalling, to the shared /tmp file and to the
				// returned string, as the other XML exports.
				File file = new File("/tmp/invfile.xml");
				StringWriter strWriter = new StringWriter();
				JAXBContext jaxbContext = JAXBContext
						.newInstance(SVMInventory.class);
				Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
				jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
						true);
				jaxbMarshaller.marshal(inventoryObj, file);

				jaxbMarshaller.marshal(inventoryObj, strWriter);
				xmlString = strWriter.toString();
				logger.debug("Generated xml string is: " + xmlString);
			}
		}
		catch (JAXBException exp) {
			logger.info("Exception in getXmlInventory()");
			logger.error(exp, exp);
		}

		return xmlString;
	}

	/**
	 * Method that provides filter data map.
	 */
	public static Map<Integer, List<WSFilter>> getFilterMap(
			List<GridDataFilter> gridDataFilters) {

		logger.info("Entering the method getFilterMap()");

		// Keys each grid filter group by its filter type id. When two groups share a type id, the
		// later group's list replaces the earlier one.
		Map<Integer, List<WSFilter>> filterMap = new HashMap<Integer, List<WSFilter>>();
		for (GridDataFilter gridDataFilter : gridDataFilters) {
			filterMap.put(gridDataFilter.getFilterTypeId(),
					gridDataFilter.getFilters());
		}
		logger.info("Exiting the method getFilterMap(), filtermap size:"
				+ filterMap.size());
		return filterMap;

	}

	/**
	 * Exports one CSV row per installed component of the selected devices, with group, service
	 * tag, address, model, component name, current version, baseline version and a readable update
	 * action. The text is returned and also written to a fixed file under /tmp.
	 */
	@Override
	public String getInventoryCSV(List<Long> deviceIdList, List<Long> groupIdList,
			List<RequestRowData> gridData, Long updateSourceId) throws Exception{
		 logger.info("Entering getInventoryCSV(...)");
		  String csvString = null;
		  boolean systemAvailable = false;
		  // The file is opened before the try, so a failure to create it propagates. Once inside
		  // the try, the finally block flushes and closes the writer on every path, early returns
		  // included.
		  File file = new File("/tmp/invfile.csv");
		  FileWriter writer = new FileWriter(file);
		  // The returned text and the file use different column orders: the text starts with the
		  // group, the file with the service tag. Each row is written to both in the order that
		  // matches its own header.
		  String inventoryCSV = "Device Group,Device Identifier,Device IP/Host Name,Device Model,Component,Current Version,Baseline Version,Update Action";
		  try{
			  writer.append("Service Tag,IP Address,Model,Group Name,Component Name,Current Version,Baseline Version,Update Action");
			  // When both id lists are empty, null is returned, but the file already holds its
			  // header line.
			  if( deviceIdList.isEmpty() && groupIdList.isEmpty() ){
					logger.info("The server Id/group Id  list is empty. Can not generate software inventory.");
					return csvString;
				}
				logger.info("Server id list size: "+ deviceIdList.size());
				logger.info("Group Id list size: "+ groupIdList.size());
				logger.info("Update source Id : "+ updateSourceId);
				List<String> componentModels = new ArrayList<String>();
				List<String> serverModels = new ArrayList<String>();
				List<String> natureOfUpdates = new ArrayList<String>();
				List<Integer> componentfilterIds = new ArrayList<Integer>();
				List<Integer> naturefilterIds = new ArrayList<Integer>();
				List<String> componentsFromEnum = new ArrayList<String>();
				
				// Filters are read only when gridData has a row and an update source is given.
				// Otherwise every installed component is exported without filtering.
				if ((gridData.size() > 0) && (updateSourceId != null))
				{
				
					//Extracting filter data from grid object
					logger.info("Extracting filter data from grid object");
					Map<Integer, List<WSFilter>> filterMap = getFilterMap(gridData.get(0).getGridDataFilters());
					for(Integer filterType : filterMap.keySet())
					{
						
						if( filterType == FilterTypeEnum.NATUREOFUPDATE.getOrdinal())
						{
							for(WSFilter wsfilter : filterMap.get(filterType))
							{
								naturefilterIds.add(Integer.valueOf(wsfilter.getFilterId()));
							}
							logger.info("Nature of updates  from filter are: "+ natureOfUpdates);
						}
						if( filterType == FilterTypeEnum.COMPONENTTYPE.getOrdinal())
						{
							for(WSFilter wsfilter : filterMap.get(filterType))
							{
								componentfilterIds.add(Integer.valueOf(wsfilter.getFilterId()));
							}
							logger.info("Component models from filter are: "+ componentModels);
						}
						if (filterType == FilterTypeEnum.SERVERMODEL.getOrdinal())
						{
							
							for(WSFilter wsfilter : filterMap.get(filterType))
							{
								serverModels.add(wsfilter.getFilterLabel());
							}
							logger.info("Server Models from filter : "+ serverModels);
						}
						
					}
					
					if (componentfilterIds != null && !componentfilterIds.isEmpty())
					{
						componentModels = ComponentTypeFilterEnum.getDbStringForFilters(componentfilterIds);
						logger.info("Component models from enum are: "+ componentModels);
					}
					// This is the same Others inversion as in the filtered XML export: the
					// excluded names are all components minus the selected ones, and the inclusion
					// list is cleared.
					if(componentModels.contains("Others") || componentModels.contains("OTHERS"))
					{
						componentsFromEnum = infrastructureDeviceDAO.getAllComponents();
						logger.info("List of components from enum: "+componentsFromEnum);
						componentsFromEnum.removeAll(componentModels);
						logger.info("After removing UI components from enum filter: "+componentsFromEnum);
						componentModels= null;
					}
					if (naturefilterIds != null && !naturefilterIds.isEmpty())
					{
						natureOfUpdates = NatureOfUpdateTypeFilterEnum.getComparisonStringForFilters(naturefilterIds);
						logger.info("Nature of updates  from enum are: "+ natureOfUpdates);
					}
					
					
				}
				
			List<InfrastructureDevice>deviceList = infrastructureDeviceDAO.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIdList, groupIdList);
			if(deviceList.isEmpty() ){
				logger.info("The list of device are not available in database. Can not generate software inventory.");
				return csvString;
			}
		  	
			Set<DeviceSoftware> softwareSet =  new HashSet<DeviceSoftware>();
		  	InfrastructureDevice infrastructureDeviceObj = new InfrastructureDevice();
		  	boolean isComponentAdded = false;
			for(InfrastructureDevice infraDeviceElement : deviceList )
			{
				if (infraDeviceElement == null )
			  	{
					continue;
			  	}
				if (infraDeviceElement.getDeviceId() == null)
		  		{
		  			logger.info("Device Id is null ");
		  			continue;
		  		}
		  		logger.info("Device Id is: "+ infraDeviceElement.getDeviceId());
		  		if (infraDeviceElement.getServiceTag() == null)
		  		{
		  			logger.info("ServiceTag is null ");
		  		}
		  		else
		  		{
		  			logger.info("ServiceTag is: "+ infraDeviceElement.getServiceTag());
		  		}
		  		softwareSet = updateCenterMngr.getDisplayableComponent(infraDeviceElement.getDeviceId());
				if (softwareSet == null || softwareSet.isEmpty())
				{
					logger.info("Softwares are not avialable for device "+ infraDeviceElement.getDeviceId());
					continue;
				}
				infrastructureDeviceObj = infraDeviceElement;
				String model = "";
				if(infrastructureDeviceObj.getModel() != null && !infrastructureDeviceObj.getModel().isEmpty())
					model = infrastructureDeviceObj.getModel();
				logger.info("Device model is: "+ model);
				if((serverModels != null && !serverModels.isEmpty()) && !(serverModels.contains(model)))
				{
					logger.info("Model "+ model + " is not available in filter list");
					continue;							
				}
				DeviceSoftware deviceSoftwareObj =  new DeviceSoftware();
				Iterator<DeviceSoftware> iterator = softwareSet.iterator();
				String strSystemID = "Not Available";
				String groupName = "Not Available";
				String updateAction = "Not Available";
				String baseVersion = "Not Available";
				String compName = "Not Available";
				String currentVersion = "Not Available";
				// The group name falls back to "Not Available" when the group lookup gives null or
				// an empty string.
				Long groupId = infrastructureDeviceDAO.getGroupIdFromFromDeviceId(infraDeviceElement.getDeviceId());
                logger.info("Group Id is: "+ groupId);
                String grpName = infrastructureDeviceDAO.getGroupNameFromGroupId(groupId);
                logger.info("Group name is: "+ groupName);
                if ( (grpName != null) && !(grpName.isEmpty()) )
                {
                    groupName = grpName;
                }
                // The address column prefers the stored host name and falls back to the device IP.
                // When both are empty, it stays "Not Available".
                String ipAddr = infrastructureDeviceDAO.getHostNameFromDeviceId(infrastructureDeviceObj.getDeviceId());
                logger.info("iDRAC host name is: "+ ipAddr);
                if(ipAddr == null || ipAddr.isEmpty())
                {
                	ipAddr = infrastructureDeviceDAO.getDeviceIpFromDeviceId(infrastructureDeviceObj.getDeviceId());
                	logger.info("iDRAC IP is: "+ ipAddr);
                }
                if (ipAddr != null && !ipAddr.isEmpty())
                {
                	strSystemID = ipAddr;
                }
                List<String> versionAndUpdateActionList = new ArrayList<String>();
			  	while (iterator.hasNext()) 
				{
			  		// The per-component columns are reset to "Not Available" for each component,
			  		// so values from the previous component never carry over.
			  		updateAction = "Not Available";
    				baseVersion = "Not Available";
    				currentVersion = "Not Available";
    				compName = "Not Available";
    				String criticality = "";
					deviceSoftwareObj = iterator.next();
				    if(deviceSoftwareObj == null)
				    {
				    	logger.info("No Softwares installed for component: " + deviceSoftwareObj.getName());
				    	continue;
				    }
				    if(!deviceSoftwareObj.getStatus().equalsIgnoreCase("installed")){
				    	logger.info("Software status for instance id " + deviceSoftwareObj.getInstanceId() + " is not installed");
				    	continue;
				    }
				    boolean componentListedInFilter = false;
					logger.info("Component name is: "+ deviceSoftwareObj.getName());
						 // Fields are joined with bare commas and no quoting, so cutting the name
						 // at its first comma keeps it in one column. Example: "Foo, Bar" becomes
						 // "Foo".
						 compName = deviceSoftwareObj.getName();
						 if( deviceSoftwareObj.getName().contains(","))
						 {
							 String[] elements = deviceSoftwareObj.getName().split(",");
							 compName = elements[0];
						 }
					logger.info("Component name is: "+ compName);
					if(componentModels != null && !componentModels.isEmpty())
					{
						logger.info("Component filter does not contain Others");
						for(String componentName : componentModels )
						{
							if(deviceSoftwareObj.getInstanceId().contains( componentName)){
								componentListedInFilter = true;
								break;
							}
						}
						if(!componentListedInFilter)
						{
							logger.info("Filter components not available in DB ");
							continue;
						}
					}
					
					if(componentsFromEnum != null && !componentsFromEnum.isEmpty())
					{
						logger.info("Component filter contains Others");
						for(String componentName : componentsFromEnum )
						{
							if(deviceSoftwareObj.getInstanceId().contains( componentName)){
								componentListedInFilter = true;
								break;
							}
						}
						if(componentListedInFilter)
						{
							continue;
						}
					}
					
					if(natureOfUpdates != null && !natureOfUpdates.isEmpty())
					{
						Set<String> criticalitySet = infrastructureDeviceDAO.getComponentCriticalityInfoByInstanceIdAndDeviceId(deviceSoftwareObj.getInstanceId(), infrastructureDeviceObj.getDeviceId(),updateSourceId);
						logger.info("List of criticality from DB are: "+criticalitySet);
						Set<String> updateActionSet = infrastructureDeviceDAO.getComponentUpdateActionInfoByInstanceIdAndDeviceId(deviceSoftwareObj.getInstanceId(), infrastructureDeviceObj.getDeviceId(),updateSourceId);
						logger.info("List of update action from DB are: "+updateActionSet);
						criticalitySet.addAll(updateActionSet);
						logger.info("Set after megrging update action to criticality: "+criticalitySet);
						boolean criticalityForComponent = false;
						Iterator iter = criticalitySet.iterator();
						while (iter.hasNext()) {
							if (natureOfUpdates.contains(iter.next().toString())) {
								criticalityForComponent = true;
								break;
							}
						}
						if(!criticalityForComponent)
						{
							continue;
						}
						logger.info("InstanceID "+deviceSoftwareObj.getInstanceId() +" listed in criticality list");
						if (!(natureOfUpdates.contains("EQUAL")) &&
								criticalitySet.contains("EQUAL"))
						{
							continue;
						}
						
					}
					versionAndUpdateActionList = null;
					// The baseline list is positional: element 0 is the baseline version and
					// element 1 the update action. Element 2, a criticality, is read only when the
					// list has more than two entries.
					versionAndUpdateActionList = infrastructureDeviceDAO.getComponentBaseLineVersionAndUpdateActionInfoByInstanceIdAndDeviceIdAndUpdateSource(deviceSoftwareObj.getInstanceId(), infrastructureDeviceObj.getDeviceId(),updateSourceId);
					logger.info("InstanceId is: "+deviceSoftwareObj.getInstanceId());
					if(versionAndUpdateActionList.size() > 0)
					{
						logger.info("Base line version is: "+versionAndUpdateActionList.get(0));
						if (versionAndUpdateActionList.get(0) != null && !versionAndUpdateActionList.get(0).isEmpty())
						{
							baseVersion = versionAndUpdateActionList.get(0);
						}
						
					}
					if(versionAndUpdateActionList.size() > 1)
					{
						logger.info("update action is : "+versionAndUpdateActionList.get(1));
						if (versionAndUpdateActionList.get(1) != null && !versionAndUpdateActionList.get(1).isEmpty())
						{
							updateAction = versionAndUpdateActionList.get(1);
						}
					}
					   
						if(versionAndUpdateActionList.size() > 2)
						{
							logger.info("Criticality : "+versionAndUpdateActionList.get(1));
							if( versionAndUpdateActionList.get(1) != null && !versionAndUpdateActionList.get(1).isEmpty())
							{
								criticality= versionAndUpdateActionList.get(2);
							}
						}
					if(deviceSoftwareObj.getVersion() != null && !deviceSoftwareObj.getVersion().isEmpty())
						 currentVersion = deviceSoftwareObj.getVersion();
					// With an active nature filter that lacks DOWNGRADE, components whose update
					// action is DOWNGRADE are dropped; with no nature filter, they stay.
					if (natureOfUpdates.size() > 0)
					{
						if(!natureOfUpdates.contains("DOWNGRADE"))
						{
							if( updateAction.equalsIgnoreCase("DOWNGRADE"))
							{
								continue;
							}
						}
						
					}
					// The action text is mapped from the stored action: "equal", ignoring case,
					// becomes "No Action Required", and UPGRADE gets the criticality appended when
					// one exists. Example: the list ["2.1", "UPGRADE", "C"] gives "UPGRADE - C".
					if(updateAction.equalsIgnoreCase("equal"))
					{
						updateAction = "No Action Required";
					}
					else if(updateAction.equalsIgnoreCase("UPGRADE"))
					{
					   if (criticality != null && !criticality.isEmpty())
					   {
						   updateAction= updateAction +" - "+criticality;
					   }
					}
					
					// A missing baseline overrides any action. When baseVersion still reads "Not
					// Available", compared ignoring case, the action becomes "No Update
					// Available".
					if(baseVersion.equalsIgnoreCase("NOT AVAILABLE"))
					{
						updateAction = "No Update Available";
					}
					logger.info("Adding line to csv file");
				    // The text row starts with the group name to match the returned header, while
				    // the file row below starts with the service tag to match the file header.
				    inventoryCSV += "\n" + groupName+","+infrastructureDeviceObj.getServiceTag() + "," + strSystemID + "," + model + "," + compName + "," + currentVersion + "," + baseVersion + "," + updateAction;
	    		    writer.append("\n" + infrastructureDeviceObj.getServiceTag() + "," + strSystemID + "," + model + "," + groupName + "," +compName + "," + currentVersion + "," + baseVersion + "," + updateAction);
				    isComponentAdded = true;
				  	}
					
		  	}
		  	// When no row was written, null is returned, and the file keeps only its header.
		  	if (isComponentAdded == false)
	  		{
	  			logger.info("No software inventory is available for selected servers/group");
	  			return null;
	  		}  		 
			logger.info("Generated xml string is: " + inventoryCSV );
		  }
		  
		  catch(Exception exp)
		  {
			  logger.info("Exception in getCsvInventory()");
			  logger.error(exp, exp);
			  // On any exception, the partial text built so far is returned after the finally
			  // block closes the file.
			  return inventoryCSV;
		  }
		  finally {
		      writer.flush();
		      writer.close();
		  }
		  return inventoryCSV; 
	    
	}
	
	/**
	 * Works like the four-argument CSV export with two changes. Devices are limited to one console
	 * as in the XML exports, and the IP fallback asks for the device IP by device id and device
	 * type.
	 */
	@Override
	public String getInventoryCSV(List<Long> deviceIdList, List<Long> groupIdList,
			List<RequestRowData> gridData, Long updateSourceId,String consoleHostName ) throws Exception{
		 logger.info("Entering getInventoryCSV(...)");
		  String csvString = null;
		  boolean systemAvailable = false;
		  File file = null;
		  FileWriter writer = null;
		  String inventoryCSV = "Device Group,Device Identifier,Device IP/Host Name,Device Model,Component,Current Version,Baseline Version,Update Action";
		  List<InfrastructureDevice> consoleSpecificDeviceList =new ArrayList<InfrastructureDevice>();
		  try{
			  // The file is opened inside the try here. A failure to open it is logged, and the
			  // method returns the header-only text. The finally block closes the writer only if
			  // it was created, and it logs a close failure instead of throwing.
			  file = new File("/tmp/invfile.csv");
			  writer = new FileWriter(file);
			  writer.append("Service Tag,IP Address,Model,Group Name,Component Name,Current Version,Baseline Version,Update Action");
			  // When both id lists are empty, null is returned after the file header has been
			  // written.
			  if( deviceIdList.isEmpty() && groupIdList.isEmpty() ){
					logger.info("The server Id/group Id  list is empty. Can not generate software inventory.");
					return csvString;
				}
				logger.info("Server id list size: "+ deviceIdList.size());
				logger.info("Group Id list size: "+ groupIdList.size());
				logger.info("Update source Id : "+ updateSourceId);
				List<String> componentModels = new ArrayList<String>();
				List<String> serverModels = new ArrayList<String>();
				List<String> natureOfUpdates = new ArrayList<String>();
				List<Integer> componentfilterIds = new ArrayList<Integer>();
				List<Integer> naturefilterIds = new ArrayList<Integer>();
				List<String> componentsFromEnum = new ArrayList<String>();
				
				// As in the four-argument form, filters apply only when gridData has a row and
				// updateSourceId is given.
				if ((gridData.size() > 0) && (updateSourceId != null))
				{
				
					//Extracting filter data from grid object
					logger.info("Extracting filter data from grid object");
					Map<Integer, List<WSFilter>> filterMap = getFilterMap(gridData.get(0).getGridDataFilters());
					for(Integer filterType : filterMap.keySet())
					{
						
						if( filterType == FilterTypeEnum.NATUREOFUPDATE.getOrdinal())
						{
							for(WSFilter wsfilter : filterMap.get(filterType))
							{
								naturefilterIds.add(Integer.valueOf(wsfilter.getFilterId()));
							}
							logger.info("Nature of updates  from filter are: "+ natureOfUpdates);
						}
						if( filterType == FilterTypeEnum.COMPONENTTYPE.getOrdinal())
						{
							for(WSFilter wsfilter : filterMap.get(filterType))
							{
								componentfilterIds.add(Integer.valueOf(wsfilter.getFilterId()));
							}
							logger.info("Component models from filter are: "+ componentModels);
						}
						if (filterType == FilterTypeEnum.SERVERMODEL.getOrdinal())
						{
							
							for(WSFilter wsfilter : filterMap.get(filterType))
							{
								serverModels.add(wsfilter.getFilterLabel());
							}
							logger.info("Server Models from filter : "+ serverModels);
						}
						
					}
					
					if (componentfilterIds != null && !componentfilterIds.isEmpty())
					{
						componentModels = ComponentTypeFilterEnum.getDbStringForFilters(componentfilterIds);
						logger.info("Component models from enum are: "+ componentModels);
					}
					if(componentModels.contains("Others") || componentModels.contains("OTHERS"))
					{
						componentsFromEnum = infrastructureDeviceDAO.getAllComponents();
						logger.info("List of components from enum: "+componentsFromEnum);
						componentsFromEnum.removeAll(componentModels);
						logger.info("After removing UI components from enum filter: "+componentsFromEnum);
						componentModels= null;
					}
					if (naturefilterIds != null && !naturefilterIds.isEmpty())
					{
						natureOfUpdates = NatureOfUpdateTypeFilterEnum.getComparisonStringForFilters(naturefilterIds);
						logger.info("Nature of updates  from enum are: "+ natureOfUpdates);
					}
					
					
				}
				
			List<InfrastructureDevice>deviceList = infrastructureDeviceDAO.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIdList, groupIdList);
			if(deviceList.isEmpty() ){
				logger.info("The list of device are not available in database. Can not generate software inventory.");
				return csvString;
			}
			
			// A device with hosts is kept only when its first host's console FQDN equals
			// consoleHostName, ignoring case. A device with no hosts is always kept.
			for(InfrastructureDevice deviceElement: deviceList)
			{
				if(serverDeviceRepository.getHostsByInfraDeviceID(deviceElement.getDeviceId()).size() != 0) {
					if(!(consoleHostName != null && consoleHostName.equalsIgnoreCase(serverDeviceRepository.getHostsByInfraDeviceID(deviceElement.getDeviceId()).get(0).getConsoleFqdn())))
					{
						continue;
					}
				}
				consoleSpecificDeviceList.add(deviceElement);
			}
		  	
			Set<DeviceSoftware> softwareSet =  new HashSet<DeviceSoftware>();
		  	InfrastructureDevice infrastructureDeviceObj = new InfrastructureDevice();
		  	boolean isComponentAdded = false;
			for(InfrastructureDevice infraDeviceElement : consoleSpecificDeviceList )
			{
				if (infraDeviceElement == null )
			  	{
					continue;
			  	}
				if (infraDeviceElement.getDeviceId() == null)
		  		{
		  			logger.info("Device Id is null ");
		  			continue;
		  		}
		  		logger.info("Device Id is: "+ infraDeviceElement.getDeviceId());
		  		if (infraDeviceElement.getServiceTag() == null)
		  		{
		  			logger.info("ServiceTag is null ");
		  		}
		  		else
		  		{
		  			logger.info("ServiceTag is: "+ infraDeviceElement.getServiceTag());
		  		}
		  		softwareSet = updateCenterMngr.getDisplayableComponent(infraDeviceElement.getDeviceId());
				if (softwareSet == null || softwareSet.isEmpty())
				{
					logger.info("Softwares are not avialable for device "+ infraDeviceElement.getDeviceId());
					continue;
				}
				infrastructureDeviceObj = infraDeviceElement;
				String model = "";
				if(infrastructureDeviceObj.getModel() != null && !infrastructureDeviceObj.getModel().isEmpty())
					model = infrastructureDeviceObj.getModel();
				logger.info("Device model is: "+ model);
				if((serverModels != null && !serverModels.isEmpty()) && !(serverModels.contains(model)))
				{
					logger.info("Model "+ model + " is not available in filter list");
					continue;							
				}
				DeviceSoftware deviceSoftwareObj =  new DeviceSoftware();
				Iterator<DeviceSoftware> iterator = softwareSet.iterator();
				String strSystemID = "Not Available";
				String groupName = "Not Available";
				String updateAction = "Not Available";
				String baseVersion = "Not Available";
				String compName = "Not Available";
				String currentVersion = "Not Available";
				Long groupId = infrastructureDeviceDAO.getGroupIdFromFromDeviceId(infraDeviceElement.getDeviceId());
                logger.info("Group Id is: "+ groupId);
                String grpName = infrastructureDeviceDAO.getGroupNameFromGroupId(groupId);
                logger.info("Group name is: "+ groupName);
                if ( (grpName != null) && !(grpName.isEmpty()) )
                {
                    groupName = grpName;
                }
                String ipAddr = infrastructureDeviceDAO.getHostNameFromDeviceId(infrastructureDeviceObj.getDeviceId());
                logger.info("iDRAC host name is: "+ ipAddr);
                if(ipAddr == null || ipAddr.isEmpty())
                {
                    // Without a device type there is no IP fallback, so the address column stays
                    // "Not Available" unless the host name was found.
                    DeviceType deviceTypeObj = infrastructureDeviceObj.getDeviceType();
                    if (deviceTypeObj != null)
                    {
                        ipAddr = infrastructureDeviceDAO.getDeviceIPFromDeviceIDandType(
                                            infrastructureDeviceObj.getDeviceId(),
                                            deviceTypeObj.getDeviceType());
                        logger.info("iDRAC IP is: "+ ipAddr);
                    }
                    else
                    {
                        logger.info("DeviceType Object is null");
                    }
                }
                if (ipAddr != null && !ipAddr.isEmpty())
                {
                	strSystemID = ipAddr;
                }
                List<String> versionAndUpdateActionList = new ArrayList<String>();
			  	while (iterator.hasNext()) 
				{
			  		updateAction = "Not Available";
    				baseVersion = "Not Available";
    				currentVersion = "Not Available";
    				compName = "Not Available";
    				String criticality = "";
					deviceSoftwareObj = iterator.next();
				    if(deviceSoftwareObj == null)
				    {
				    	logger.info("No Softwares installed for component: " + deviceSoftwareObj.getName());
				    	continue;
				    }
				    if(!deviceSoftwareObj.getStatus().equalsIgnoreCase("installed")){
				    	logger.info("Software status for instance id " + deviceSoftwareObj.getInstanceId() + " is not installed");
				    	continue;
				    }
				    boolean componentListedInFilter = false;
					logger.info("Component name is: "+ deviceSoftwareObj.getName());
						 compName = deviceSoftwareObj.getName();
						 // The name is cut at its first comma because the columns are joined with
						 // bare commas.
						 if( deviceSoftwareObj.getName().contains(","))
						 {
							 String[] elements = deviceSoftwareObj.getName().split(",");
							 compName = elements[0];
						 }
					logger.info("Component name is: "+ compName);
					if(componentModels != null && !componentModels.isEmpty())
					{
						logger.info("Component filter does not contain Others");
						for(String componentName : componentModels )
						{
							if(deviceSoftwareObj.getInstanceId().contains( componentName)){
								componentListedInFilter = true;
								break;
							}
						}
						if(!componentListedInFilter)
						{
							logger.info("Filter components not available in DB ");
							continue;
						}
					}
					
					if(componentsFromEnum != null && !componentsFromEnum.isEmpty())
					{
						logger.info("Component filter contains Others");
						for(String componentName : componentsFromEnum )
						{
							if(deviceSoftwareObj.getInstanceId().contains( componentName)){
								componentListedInFilter = true;
								break;
							}
						}
						if(componentListedInFilter)
						{
							continue;
						}
					}
					
					if(natureOfUpdates != null && !natureOfUpdates.isEmpty())
					{
						Set<String> criticalitySet = infrastructureDeviceDAO.getComponentCriticalityInfoByInstanceIdAndDeviceId(deviceSoftwareObj.getInstanceId(), infrastructureDeviceObj.getDeviceId(),updateSourceId);
						logger.info("List of criticality from DB are: "+criticalitySet);
						Set<String> updateActionSet = infrastructureDeviceDAO.getComponentUpdateActionInfoByInstanceIdAndDeviceId(deviceSoftwareObj.getInstanceId(), infrastructureDeviceObj.getDeviceId(),updateSourceId);
						logger.info("List of update action from DB are: "+updateActionSet);
						criticalitySet.addAll(updateActionSet);
						logger.info("Set after megrging update action to criticality: "+criticalitySet);
						boolean criticalityForComponent = false;
						Iterator iter = criticalitySet.iterator();
						while (iter.hasNext()) {
							if (natureOfUpdates.contains(iter.next().toString())) {
								criticalityForComponent = true;
								break;
							}
						}
						if(!criticalityForComponent)
						{
							continue;
						}
						logger.info("InstanceID "+deviceSoftwareObj.getInstanceId() +" listed in criticality list");
						if (!(natureOfUpdates.contains("EQUAL")) &&
								criticalitySet.contains("EQUAL"))
						{
							continue;
						}
						
					}
					versionAndUpdateActionList = null;
					// Element 0 of the list is the baseline version, element 1 the update action,
					// and element 2, when present, the criticality.
					versionAndUpdateActionList = infrastructureDeviceDAO.getComponentBaseLineVersionAndUpdateActionInfoByInstanceIdAndDeviceIdAndUpdateSource(deviceSoftwareObj.getInstanceId(), infrastructureDeviceObj.getDeviceId(),updateSourceId);
					logger.info("InstanceId is: "+deviceSoftwareObj.getInstanceId());
					if(versionAndUpdateActionList.size() > 0)
					{
						logger.info("Base line version is: "+versionAndUpdateActionList.get(0));
						if (versionAndUpdateActionList.get(0) != null && !versionAndUpdateActionList.get(0).isEmpty())
						{
							baseVersion = versionAndUpdateActionList.get(0);
						}
						
					}
					if(versionAndUpdateActionList.size() > 1)
					{
						logger.info("update action is : "+versionAndUpdateActionList.get(1));
						if (versionAndUpdateActionList.get(1) != null && !versionAndUpdateActionList.get(1).isEmpty())
						{
							updateAction = versionAndUpdateActionList.get(1);
						}
					}
					   
						if(versionAndUpdateActionList.size() > 2)
						{
							logger.info("Criticality : "+versionAndUpdateActionList.get(1));
							if( versionAndUpdateActionList.get(1) != null && !versionAndUpdateActionList.get(1).isEmpty())
							{
								criticality= versionAndUpdateActionList.get(2);
							}
						}
					if(deviceSoftwareObj.getVersion() != null && !deviceSoftwareObj.getVersion().isEmpty())
						 currentVersion = deviceSoftwareObj.getVersion();
					// When a nature filter is active and does not request DOWNGRADE, rows whose
					// update action is DOWNGRADE are left out.
					if (natureOfUpdates.size() > 0)
					{
						if(!natureOfUpdates.contains("DOWNGRADE"))
						{
							if( updateAction.equalsIgnoreCase("DOWNGRADE"))
							{
								continue;
							}
						}
						
					}
					// "equal" maps to "No Action Required", while an UPGRADE action gains " - "
					// plus the criticality when one was found.
					if(updateAction.equalsIgnoreCase("equal"))
					{
						updateAction = "No Action Required";
					}
					else if(updateAction.equalsIgnoreCase("UPGRADE"))
					{
					   if (criticality != null && !criticality.isEmpty())
					   {
						   updateAction= updateAction +" - "+criticality;
					   }
					}
					
					// A component with no baseline version is reported as "No Update Available",
					// whatever its stored action.
					if(baseVersion.equalsIgnoreCase("NOT AVAILABLE"))
					{
						updateAction = "No Update Available";
					}
					logger.info("Adding line to csv file");
				    inventoryCSV += "\n" + groupName+","+infrastructureDeviceObj.getServiceTag() + "," + strSystemID + "," + model + "," + compName + "," + currentVersion + "," + baseVersion + "," + updateAction;
	    		    writer.append("\n" + infrastructureDeviceObj.getServiceTag() + "," + strSystemID + "," + model + "," + groupName + "," +compName + "," + currentVersion + "," + baseVersion + "," + updateAction);
				    isComponentAdded = true;
				  	}
					
		  	}
		  	// When no component produced a row, null is returned, and the file keeps only its
		  	// header.
		  	if (isComponentAdded == false)
	  		{
	  			logger.info("No software inventory is available for selected servers/group");
	  			return null;
	  		}  		 
			logger.info("Generated xml string is: " + inventoryCSV );
		  }
		  
		  catch(Exception exp)
		  {
			  // Unlike the four-argument form, an exception does not return early; control reaches
			  // the final return with whatever rows were built.
			  logger.info("Exception in getCsvInventory()");
			  logger.error(exp, exp);
		  }
		  finally {
			  if ( writer != null ){
				  try {
				      writer.flush();
				      writer.close();
				  } catch (IOException e) {
					  logger.info("Indise calculateCRCValue IOException occurred while closing resource: " + e.getMessage());
				  }
			  }
			  
		  }
		  // The returned text uses the group-first column order, while the file copy uses the
		  // service-tag-first order.
		  return inventoryCSV; 
	    
	}
	
}
