/*
 * Provisions bare-metal servers. It keeps a whitelist of service tags and hands default
 * out-of-band credentials to servers that pass the whitelist and certificate checks. It reads each
 * server's iDRAC over WS-Man to record firmware, GUID, model, service tag and NIC details, and
 * marks QUARANTINED any server whose license or firmware falls short. Compliance requests turn
 * service tags or iDRAC addresses into stored servers through validateInputAndFindServers, then
 * either rerun that read through createProvisionedServerDetails and updateServerDetails or compare
 * the saved results. Undiscovery removes servers from the inventory, configuration and monitoring
 * state, then passes the count of licensed servers removed to the license manager. Deletions that
 * touch licensing hold the lock of the license manager bean, and deletion on the console runs on
 * its own thread through a PowerShell script.
 */
package com.selnenia.pg.spectre.business.provision;

import com.selnenia.pg.dclm.client.exception.BaseDCLMClientException;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.host.license.HostDeviceLicenseMgr;
import com.selnenia.pg.spectre.business.host.license.LicenseInfo;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.license.LicenseManager;
import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManagerImpl;
import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.tetris.business.provision.entity.CredentialsEntity;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssueDetails;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.business.scomintegration.LoadBalanceUtil;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.discovery.monitor.HealthCalculator;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMMonitorTaskEndPoint;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ReInitiateDHSCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.ServerConfigurationDAO;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.license.LicenseUsageDetail;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.entity.TaskHostMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureGroupRepository;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.resolvesync.entity.ResolvedHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.FileSystemUtils;

public class ProvisionMgrImpl implements ProvisionMgr {
	private static final Logger logger = Logger.getLogger(ProvisionMgrImpl.class);

	/**
	 * Main data and device access. Servers, whitelist entries, the supported firmware table and
	 * the WS-Man reads of system view, software inventory and NICs all pass through it. Set by
	 * setProvisionDao.
	 */
	private ProvisionRepository provisionRepository;
	/**
	 * Source of the CHECK_AUTHORIZATION and CHECK_CERTIFICATE flags read by checkAuthorization and
	 * checkCertificate.
	 */
	private ConfigurationService configurationService;
	private DeploymentRepository deploymentRepository;
	private ConnectionProfileRepository connProfileRepository;
	/**
	 * Holds the default out-of-band WS-Man credentials. getDefaultOOBCredentials and
	 * getUserMarkedDefaultOOBCredentials read it, and updateDefaultOOBCredential rewrites it. It
	 * has a setter but no getter.
	 */
	private com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository connectionProfileRespository;
	/**
	 * Gives the stored iDRAC credentials for an address, the hardware record for a service tag,
	 * and the host device behind an iDRAC address.
	 */
	private InventoryService inventoryService;
	/**
	 * Serves the task status lookups by service tag or address, the boot source settings read
	 * during a probe, and the CSIOR query in updateCSIORStatus.
	 */
	private ServerConfigurationDAO serverConfigurationDAO;
	 
	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMgr;
	
	 /**
	  * Supplies the Windows credentials for the console passed to
	  * deleteHostFromServerDetailsInSCOMContext.
	  */
	 @Autowired
	 MonitorDeviceManager deviceManager;
	 
	 @Autowired
	 private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	 
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	
	/**
	 * Answers whether a server, identified by iDRAC address and platform GUID, is already known to
	 * an enrolled console; consulted before deletions.
	 */
	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtRepository;
	
	/**
	 * Finds scheduled tasks by type, and running tasks that conflict with an iDRAC address;
	 * taskSchedulerMgr carries out the deletions.
	 */
	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;

	/**
	 * Receives the count of licensed servers removed by each undiscovery call.
	 */
	@Autowired
	private LicenseManager licenseManager;
	
	/**
	 * Its log parameters are set around each license release and removed in a finally block, so
	 * they never outlive the call.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	/**
	 * Works with infrastructureDAO: a console host name becomes infrastructure group ids, then
	 * device ids, which narrow the non-provisioned server queries.
	 */
	@Autowired
	private InfrastructureGroupRepository infrastructureGroupRepository;
	
	@Autowired
	private InfrastructureDeviceRepository infrastructureDAO;
	 
	@Autowired
	private TetrisTaskScheduler  taskSchedulerMgr;
	
	/**
	 * Holds resolved host records; deleteFromConfiguration removes the one matching each deleted
	 * server's iDRAC address.
	 */
	@Autowired
	private VMMHostRepository vmmHostRepository;
		
	/**
	 * Script run by deleteDevicesFromSCOM. Its arguments, in order, are the console address, the
	 * Windows user name, the Windows password and the comma-joined service tags.
	 */
	public static final java.lang.String CALL_DELETEDELLDEVICES="/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDeleteDellDevice.ps1";
	
	/**
	 * Clears and reads per-host license data in getLicenseCompliance; set only by setLicenseMgr.
	 */
	private HostDeviceLicenseMgr licenseMgr;

	public TetrisTaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	public void setTaskSchedulerRepository(TetrisTaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}

	public VMMHostRepository getVmmHostRepository() {
		return vmmHostRepository;
	}

	public void setVmmHostRepository(VMMHostRepository vmmHostRepository) {
		this.vmmHostRepository = vmmHostRepository;
	}

	public com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	private enum  FoundType {
	    None,
	    FoundByServiceTag,
	    FoundByIPAddress
	}

	/**
	 * Service tag format: exactly seven ASCII letters or digits, none of them a vowel in either
	 * case, through the character class intersection. BCD1234 matches; ABC1234 fails on the A, and
	 * BCD123 fails on its length. Every service tag check in this class goes through
	 * validateSvcTagFormat and so through this pattern.
	 */
	@Autowired
	public static final Pattern pattern = Pattern.compile("^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$");
	/**
	 * Dotted IPv4 shape: four octets of one to three digits, each 0 to 255, with optional leading
	 * zeros. An octet of 010 is accepted and 256 is not. Only the text is checked; nothing is
	 * resolved or contacted.
	 */
	private static final Pattern ipAddress_pattern = Pattern.compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
			+ "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
			+ "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

	/**
	 * An unset CHECK_AUTHORIZATION property counts as false, and then isAuthorized lets every
	 * service tag through without consulting the whitelist.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public boolean checkAuthorization() {
		Boolean checkAuthorization = configurationService.getPropertyByBoolean("CHECK_AUTHORIZATION");
		if (null == checkAuthorization)
			return false;
		else
			return checkAuthorization.booleanValue();
	}

	/**
	 * An unset CHECK_CERTIFICATE property counts as false, and then isCertificateOK accepts every
	 * server without reading its certificate.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public boolean checkCertificate() {
		Boolean checkCertificate = configurationService
				.getPropertyByBoolean("CHECK_CERTIFICATE");
		if (null == checkCertificate)
			return false;
		else
			return checkCertificate.booleanValue();
	}


	/**
	 * Each resolved server that has an iDRAC address is probed again, and its compliance is read
	 * from the status that probe leaves behind. Input rules and errors are those of
	 * validateInputAndFindServers, so an empty request or one with nothing valid never reaches the
	 * loop.
	 */
	@Override
	public List<ComplianceResponseEntity> runComplianceCheck(List<SvcTagIPMap> map) throws Exception  {
		logger.info("Entering business method runComplianceCheck()");
		List<ServerDevice> servers = validateInputAndFindServers(map);
		
		List<ComplianceResponseEntity> responseEntityList = new ArrayList<ComplianceResponseEntity>();
		for (ServerDevice device : servers) {
			// A server with an iDRAC address is checked against it; one without is reported as not
			// compliant.
			java.lang.String ipAddress = getManagementIpAddress(device);
			ComplianceResponseEntity responseEntity = new ComplianceResponseEntity();
			if (ipAddress != null && !ipAddress.trim().isEmpty()) {
				// The probe writes its findings and status back to the stored server, so a
				// compliance check also refreshes the stored inventory. Passing false keeps the
				// host in its connection profiles.
				Server updatedServer = createProvisionedServerDetails(getComplianceServer(device, ipAddress), false);
				if (null == updatedServer)
					continue;
				// Identifier and address are read from the probed server, so the service tag is
				// the one the iDRAC reported whenever the probe could read one, not necessarily
				// the one requested.
				responseEntity.setServiceTag(updatedServer.getClientIdentifier().trim());
				responseEntity.setIpAddress(updatedServer.getIpAddress().trim());
				// Compliant means the probe did not leave the server QUARANTINED.
				// updateServerDetails sets that status for a license that is not current and for
				// any inventory or firmware shortfall found by insertOrUpdateBaremetalServer.
				responseEntity.setCompliant(updatedServer.getServerStatus() != ServerStatusEnum.QUARANTINED.getId());
			} else {
				responseEntity.setServiceTag(device.getServiceTag().trim());
				responseEntity.setCompliant(false);
			}
			responseEntityList.add(responseEntity);
		}
		
		Utilities.getApplianceIPAddress();
		
		logger.info("Exiting from business method runComplianceCheck()");
		return responseEntityList;
	}
	
	/**
	 * Unlike runComplianceCheck, a server already stored under its iDRAC address is not probed
	 * again; its saved license, firmware, NIC and model data are compared with the supported
	 * firmware table. Only servers with at least one issue appear in the result, so an empty list
	 * means every resolved server passed.
	 */
	@Override
	public List<IssuesInfo> getComplianceResolutionDetails(List<SvcTagIPMap> map) throws Exception {
		logger.info("Entering business method getComplianceResolutionDetails()");
		List<ServerDevice> servers = validateInputAndFindServers(map);
		
		List<IssuesInfo> issuesInfo_list = new ArrayList<IssuesInfo>();
		for (ServerDevice device : servers) {
			// The issues are read from the server as last checked; a server never checked is
			// checked now.
			java.lang.String ipAddress = getManagementIpAddress(device);
			Server server = null;
			if (ipAddress != null && !ipAddress.trim().isEmpty()) {
				// The stored server is looked up by the trimmed iDRAC address. Only when none is
				// stored does the probe run, and that probe also stores what it finds.
				server = provisionRepository.getNonProvisionedServerByIP(ipAddress.trim());
				if (null == server)
					server = createProvisionedServerDetails(getComplianceServer(device, ipAddress), false);
			} else {
				// With no iDRAC address, the issues are built from a Server carrying only the
				// service tag; every other field keeps the value a new Server starts with.
				server = new Server();
				server.setClientIdentifier(device.getServiceTag());
			}
			List<IssueDetails> detail = getIssueListAgainstServer(server);
			if (detail != null && !detail.isEmpty()) {
				IssuesInfo info = new IssuesInfo();
				// The row is labelled with the service tag, or with the iDRAC address when the
				// server has no tag.
				info.setServiceTag((server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty())
						? server.getClientIdentifier() : server.getIpAddress());
				info.setiDRACIP(server.getIpAddress());
				info.setIssueDetails(detail);
				issuesInfo_list.add(info);
			}
		}
		
		logger.info("Exiting from business method getComplianceResolutionDetails()");
		return issuesInfo_list;
	}
	
	@Override
	public List<IdracResetRebootStatus> getIdracResetRebootStatus(List<SvcTagIPMap> map) throws Exception {
		logger.info("Entering business method getIdracResetRebootStatus()");
		if(null==map || map.size()<=0)
			ExceptionUtilities.handleSpectreRuntimeException(
				267071,
				new java.lang.String[] { "service tags/IP Addresses" });
		List<IdracResetRebootStatus> resetRebootStatusEntityList = new ArrayList<IdracResetRebootStatus>();
		IdracResetRebootStatus resetRebootStatusEntity = null;
		for(SvcTagIPMap svcIp: map){
			TaskHostMap taskHostMap = null;
			// The service tag wins when both values are given; the IP address is used only when
			// the tag is null or blank. An entry with neither gets no lookup and falls to "NA"
			// below.
			if(svcIp.getServiceTag()!= null && !svcIp.getServiceTag().trim().isEmpty()){
				taskHostMap = serverConfigurationDAO.findTaskHostMapBySvcTag(svcIp.getServiceTag().trim());
			}else if(svcIp.getIpAddress()!= null && !svcIp.getIpAddress().trim().isEmpty()){
				taskHostMap = serverConfigurationDAO.findTaskHostMapByIpAddress(svcIp.getIpAddress().trim());
			}
			
			resetRebootStatusEntity = new IdracResetRebootStatus();
			// The echoed tag and address are the trimmed inputs, or null where the caller gave
			// none, so callers can match rows back to their request.
			resetRebootStatusEntity.setServiceTag(svcIp.getServiceTag() != null ? svcIp.getServiceTag().trim() : null);
			resetRebootStatusEntity.setIpAddress(svcIp.getIpAddress() != null ? svcIp.getIpAddress().trim() : null);
			
			if(taskHostMap != null)
				resetRebootStatusEntity.setTaskStatus(taskHostMap.getTaskStatus());
			else
				resetRebootStatusEntity.setTaskStatus("NA");
			
			resetRebootStatusEntityList.add(resetRebootStatusEntity);
		}
		
		logger.info("Exiting from business method getIdracResetRebootStatus()");
		return resetRebootStatusEntityList;
	}
	

	/**
	 * Turns a request into stored servers. Each entry contributes its service tag when it has one,
	 * otherwise its IP address; malformed values are logged and dropped. Error 267071 goes to
	 * ExceptionUtilities when the list is null or empty, and again when nothing valid is left.
	 * Error 234013 names every requested value, valid or not, when no server matches.
	 */
	private List<ServerDevice> validateInputAndFindServers(List<SvcTagIPMap> map){
		List<java.lang.String> serviceTags = new ArrayList<java.lang.String>();
		List<java.lang.String> ipAddresses = new ArrayList<java.lang.String>();

		 if (null==map || CollectionUtils.isEmpty(map) ) {
			 logger.error("Null or invalid service tags or IP addresses.");
			 ExceptionUtilities.handleSpectreRuntimeException(
				267071,
				new java.lang.String[] { "service tags/IP Addresses" });
		 }
		 
		 // An entry carrying both values is looked up by service tag alone, so its IP address is
		 // neither validated nor searched.
		 for(SvcTagIPMap obj : map){
			 if(obj.getServiceTag()!= null && !obj.getServiceTag().trim().isEmpty()){
				 serviceTags.add(obj.getServiceTag().trim());
			 }else if(obj.getIpAddress()!= null&& !obj.getIpAddress().trim().isEmpty()){
				 ipAddresses.add(obj.getIpAddress().trim());
			 }
			 
		 }
			
		// Collects every requested value, valid or not, to serve as the argument of the not-found
		// error.
		java.lang.String allTags = ""; 		
		java.lang.String svcTag;
		List<java.lang.String> validTags = new ArrayList<java.lang.String>();
		for (java.lang.String svcTag_to : serviceTags) {
			svcTag = svcTag_to;
			if (validateSvcTagFormat(svcTag)) {
				validTags.add(svcTag);
			} else {
				logger.info("Invalid service tag format found: " + svcTag);
			}
			allTags = allTags+  svcTag + " ," ;
		}
		
		
		java.lang.String  ipAddress;
		List<java.lang.String> validIps = new ArrayList<java.lang.String> ();
        for (java.lang.String ipAddress_to : ipAddresses) {
        	ipAddress = ipAddress_to;
			if (validateIPAddressFormat(ipAddress)) {
				validIps.add(ipAddress);
			} else {
				logger.info("Invalid IP address found: " + ipAddress);
			}
			allTags = allTags+ ipAddress + " ," ;
		}
		// Drops the trailing " ," pair. For BCD1234 and X the text is "BCD1234 ,X ," with its last
		// comma at index 11, and substring(0, 10) gives "BCD1234 ,X". With no values the text
		// stays empty, because lastIndexOf returns -1.
		if (allTags.lastIndexOf(',') > 0)
			allTags = allTags.substring(0, allTags.lastIndexOf(',') -1);
		
		// Reached when every value was malformed, or when every entry was blank in both fields.
		if(validTags.isEmpty() && validIps.isEmpty()){
			logger.error("Null or invalid service tags / IP addresses.");
			ExceptionUtilities.handleSpectreRuntimeException(
					267071,
					new java.lang.String[] { "service tags/IP Addresses" });
		}
		
		// Tag matches are added before address matches, so removeDuplicatesInCase keeps the copy
		// that was found by service tag.
		List<ServerDevice> servers = new ArrayList<ServerDevice>();
		if(!validTags.isEmpty()){
			List<ServerDevice> servers1 = provisionRepository.findAllServersByServiceTags(validTags);
			servers.addAll(servers1);
		}if(!validIps.isEmpty()){

			List<ServerDevice> servers2 = provisionRepository.findAllServersByIPAddress(validIps);
			servers.addAll(servers2);
		}
		
		if(servers==null || servers.isEmpty()){
			ExceptionUtilities.handleSpectreRuntimeException(
					234013,
					new java.lang.String[] { allTags });
		}
		
		// A server requested both by its tag and by its address appears twice before this step.
		servers=removeDuplicatesInCase(servers);
		
		return servers;
	}

	/**
	 * Keeps the first occurrence of each server, in list order. A server with neither a service
	 * tag nor an iDRAC address is dropped from the result.
	 */
	private List<ServerDevice> removeDuplicatesInCase(List<ServerDevice> dupServers){
		
		Map<java.lang.String, Integer> map = new HashMap<java.lang.String, Integer>();
		List<ServerDevice> servers = new ArrayList<ServerDevice>();
		// A server asked for by both its service tag and its IP address is kept once, under its
		// service tag when it has one.
		for (int i = 0; i < dupServers.size(); i++) {
			java.lang.String serviceTag = dupServers.get(i).getServiceTag();
			java.lang.String ipAddress = getManagementIpAddress(dupServers.get(i));
			// A server with a tag is keyed only by that tag, so a later copy is caught by the tag
			// test; the address test catches repeats of a server that has no tag.
			if (map.containsKey(serviceTag) || (ipAddress != null && map.containsKey(ipAddress.trim())))
				continue;
			if (serviceTag != null && !serviceTag.isEmpty()) {
				map.put(serviceTag, i);
				servers.add(dupServers.get(i));
			} else if (ipAddress != null && !ipAddress.trim().isEmpty()) {
				map.put(ipAddress.trim(), i);
				servers.add(dupServers.get(i));
			}
		}
		return servers;
		
	}

	/**
	 * The iDRAC address of a server: that of its first management entry, null when it has none.
	 */
	private java.lang.String getManagementIpAddress(ServerDevice device) {
		if (CollectionUtils.isEmpty(device.getDeviceManagement()))
			return null;
		return device.getDeviceManagement().get(0).getIpAddress();
	}

	/**
	 * The server to check: its service tag, iDRAC address and the credentials it was discovered
	 * with.
	 */
	private Server getComplianceServer(ServerDevice device, java.lang.String ipAddress) throws Exception {
		// The user name and password come from the inventory record for the trimmed address;
		// createProvisionedServerDetails then rejects the server if either is blank.
		IDRACInfo iDRACInfo = getInventoryService().getIDracInfoForHostIP(ipAddress.trim());
		Server server = new Server();
		server.setClientIdentifier(device.getServiceTag());
		server.setIpAddress(ipAddress.trim());
		server.setUsername(iDRACInfo.getUserName());
		server.setPassword(iDRACInfo.getPassword());
		return server;
	}
	
	/**
	 * Compares a server's saved data with the supported firmware table and returns one
	 * IssueDetails per problem. Each issue carries a localized name, the installed and required
	 * versions where they apply, and a resolution message and detail. Checks run in this order:
	 * table loaded, license current, lifecycle controller version, iDRAC firmware version, NIC
	 * data, model, IP address. bCompatible records whether any earlier check failed, and it gates
	 * only the model check.
	 */
	private List<IssueDetails> getIssueListAgainstServer(Server server)
	{
		logger.info("Calling method getIssueListAgainstServer");
		
		List<IssueDetails> issues = new ArrayList<IssueDetails>();
		boolean bCompatible = true;
		
		java.lang.String message = "";
		java.lang.String description = "";		
		
		
		FirmwareVersions supportedFirmwares = provisionRepository.fetchFirmwareVersions();
		
		// check supported firmwares file is populated and loaded correctly, if not, add a missing issue
		if(supportedFirmwares == null || 
		   StringUtils.isBlank(supportedFirmwares.getLifecycleControllerVersion()) ||
		   StringUtils.isBlank(supportedFirmwares.getIdracMonolithicFirmwareVersion()) ||
		   StringUtils.isBlank(supportedFirmwares.getIdracModularFirmwareVersion()))
		{
			message= new LocalizedMessage(RuntimeSpectreException.generateExceptionMessageCodeFromId("267196")).toString();
			description= new LocalizedMessage(RuntimeSpectreException.generateExceptionDetailCodeFromId("267196")).toString();
			
			issues.add(populateIssue(new LocalizedMessage("SUPPORTED_FIRMWARE").toString(), "", "", message, description));
			bCompatible = false;
		}
		
		// The message arguments fall back to the IP address when the server has no service tag, so
		// the text still names the server.
		if(server.isLicenseCurrent() == false)
		{
			message= new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, RuntimeSpectreException.generateExceptionMessageCodeFromId("267203"), new java.lang.String[] { ((server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty())?server.getClientIdentifier():server.getIpAddress()) }).toString();
			description= new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, RuntimeSpectreException.generateExceptionDetailCodeFromId("267203"), new java.lang.String[] { ((server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty())?server.getClientIdentifier():server.getIpAddress()) }).toString();			
			
			
			issues.add(populateIssue(new LocalizedMessage("LICENSE").toString(), "", "", message, description));
			bCompatible = false;
		}
		
		
		// Without a table there are no required versions to compare, so only the table and license
		// checks can report. A table that loaded with blank fields still goes on to the later
		// checks.
		if (supportedFirmwares == null) {
			return issues;
		}

		//validate for the compatible LifeCycle for ID RAC Systems
		
		java.lang.String supp_lcVersion = supportedFirmwares.getLifecycleControllerVersion();
		
        // The 12G choice is made by comparing the recorded iDRAC component id, ignoring case, with
        // the table's 12G id. Example: a matching server is held to the 12G lifecycle controller
        // version, and any other server to the general one.
        if (server.getiDracComponentId().trim().equalsIgnoreCase(supportedFirmwares.getiDrac12gCompId())) {
            supp_lcVersion = supportedFirmwares.getLifecycleController12gVersion();
        } 
		
		
		if(VersionsUtility.validateVersions(supp_lcVersion, server.getInstalledlifeCycleCtrlVersion()) == false)
		{
			message= new LocalizedMessage(RuntimeSpectreException.generateExceptionMessageCodeFromId("267197")).toString();
			description= new LocalizedMessage(RuntimeSpectreException.generateExceptionDetailCodeFromId("267197")).toString();
						
			issues.add(populateIssue(new LocalizedMessage("LIFECYCLE_CONTROLLER").toString(), server.getInstalledlifeCycleCtrlVersion(), supp_lcVersion, message, description));			
			bCompatible = false;
		}
		
		// now validating for the compatible iDRAC firmware for various generation of the iDRAC hardware
		java.lang.String supp_iDracVersion="";
        // The same 12G test picks the 12G iDRAC firmware. Otherwise isMonolithic chooses between
        // the monolithic and modular requirements, using the chassis service tag recorded by the
        // last probe.
        if (server.getiDracComponentId().trim().equalsIgnoreCase(supportedFirmwares.getiDrac12gCompId())) {
        	supp_iDracVersion = supportedFirmwares.getIdrac12gFirmwareVersion();
        } else if (isMonolithic(server)) {
        	supp_iDracVersion = supportedFirmwares.getIdracMonolithicFirmwareVersion();
        } else {
        	supp_iDracVersion = supportedFirmwares.getIdracModularFirmwareVersion();
        }
        
        if(VersionsUtility.validateVersions(supp_iDracVersion, server.getInstallediDRACFRWRVesion()) == false)
		{
        	message= new LocalizedMessage(RuntimeSpectreException.generateExceptionMessageCodeFromId("267200")).toString();
			description= new LocalizedMessage(RuntimeSpectreException.generateExceptionDetailCodeFromId("267200")).toString();
        	
			issues.add(populateIssue(new LocalizedMessage("IDRAC_FIRMWARE").toString(), server.getInstallediDRACFRWRVesion(), supp_iDracVersion, message, description));
			bCompatible = false;
		}
		
		// The NIC issue message is extended with the supported-version summary from
		// getSupportedVersionDetail, joined by ". ".
		if(server.getiDracNICDetails() == null || server.getiDracNICDetails().isEmpty())
		{
			message = new LocalizedMessage(RuntimeSpectreException.generateExceptionMessageCodeFromId("267199")).toString();
			description= new LocalizedMessage(RuntimeSpectreException.generateExceptionDetailCodeFromId("267199")).toString();
			
			issues.add(populateIssue(new LocalizedMessage("NIC_INFORMATION").toString(), "", "", message + ". "+ getSupportedVersionDetail(supportedFirmwares), description));
			bCompatible = false;
		}
		
		
		
		// The model issue is raised only when no earlier check in this method added an issue. An
		// UNKNOWN model is what updateModelInformation stores when the system view had none.
		if(bCompatible && (server.getModel() == null || server.getModel().trim().isEmpty() || server.getModel().trim().equalsIgnoreCase("UNKNOWN")))
		{
			message= new LocalizedMessage(RuntimeSpectreException.generateExceptionMessageCodeFromId("267174")).toString();
			description= new LocalizedMessage(RuntimeSpectreException.generateExceptionDetailCodeFromId("267174")).toString();
			
			// Getting iDRAC Model details
			issues.add(populateIssue(new LocalizedMessage("SYSTEM_INFORMATION").toString(), "", "", message, description));
		}
		
		// Once the table has loaded, this address check runs whatever the earlier checks found.
		if(server.getIpAddress() == null || server.getIpAddress().trim().isEmpty())
		{
			message= new LocalizedMessage(RuntimeSpectreException.generateExceptionMessageCodeFromId("267202")).toString();
			description= new LocalizedMessage(RuntimeSpectreException.generateExceptionDetailCodeFromId("267202")).toString();
			
			// IP Address
			issues.add(populateIssue(new LocalizedMessage("IP_ADDRESS").toString(), "", "", message, description));
		}
				
	
		return issues;
		
	
	}
	
	private IssueDetails populateIssue(java.lang.String issueName, java.lang.String installedVersion, java.lang.String supportedVersion, java.lang.String message, java.lang.String details)
	{
		IssueDetails issue = new IssueDetails();
		issue.setIssueName(issueName);
		issue.setInstalledVersion(installedVersion);
		issue.setRequiredVersion(supportedVersion);
		issue.setIssueResolutionMessage(message);
		issue.setIssueResolutionDetail(details);
		return issue;
	}
	
	/**
	 * Fills message 267201 with five versions, in this order: 12G iDRAC, monolithic iDRAC, modular
	 * iDRAC, 12G lifecycle controller, general lifecycle controller. Any failure while building it
	 * yields an empty string, and the NIC issue then ends with the bare ". " separator.
	 */
	private java.lang.String getSupportedVersionDetail(FirmwareVersions supportedFirmwares){
		try{
			java.lang.String message = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,
					RuntimeSpectreException.generateExceptionMessageCodeFromId("267201"), new java.lang.String[] { supportedFirmwares.getIdrac12gFirmwareVersion(), supportedFirmwares.getIdracMonolithicFirmwareVersion(), supportedFirmwares.getIdracModularFirmwareVersion(), supportedFirmwares.getLifecycleController12gVersion(), supportedFirmwares.getLifecycleControllerVersion()}).toString();
			return message;
		}catch(IllegalArgumentException ae){
			logger.error(ae.getMessage());
			return "";
		}catch(Exception e){
			logger.error(e.getMessage());
			return "";
		}
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public CredentialsEntity getCredentialsInternal(Server idd) throws Exception{
		
		logger.info("Entering the method getCredentialsInternal()");
		java.lang.String msg = FriendlyLogMessage.createLogMessage("HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_AUTH",new java.lang.String[]{idd.getClientIdentifier()});
		logger.log(SpectreLogLevel.USER_FACING_INFO, msg);	
		CredentialsEntity credentialsEntity=null;
		// isAuthorized runs first, and && skips the certificate check for a tag that failed the
		// whitelist.
		if(isAuthorized(idd.getClientIdentifier()) && isCertificateOK(idd)){
			credentialsEntity = getDefaultCredentials();
			idd.setUsername(credentialsEntity.getUserID());
			idd.setPassword(credentialsEntity.getPassword());
			logger.info("Retrieved credentials successfully from DB.");
		}else{
			logger.error("Servicetag is not Authorized/not cleared to return the credentials");
			msg = FriendlyLogMessage.createLogMessage("HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_AUTH_ERROR",new java.lang.String[]{idd.getClientIdentifier()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);			
		}
		
		logger.info("Returning from the method getCredentialsInternal()");					

		msg = FriendlyLogMessage.createLogMessage("HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL",new java.lang.String[]{idd.getClientIdentifier(),idd.getIpAddress()});
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);	
				
		return credentialsEntity;
	}
	
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public WsmanCredentials getDefaultOOBCredentials() throws Exception{
		return connectionProfileRespository.getDefaultOutOfBandWSMan();
	}

    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public WsmanCredentials getUserMarkedDefaultOOBCredentials() throws Exception {
        return connectionProfileRespository.findDefaultWsManCredentails();
    }

	/**
	 * Prefers the profile a user marked as default, then the built-in default. With neither, an
	 * empty CredentialsEntity is returned, and getCredentialsInternal then copies its unset user
	 * id and password onto the server.
	 */
	private CredentialsEntity getDefaultCredentials() throws Exception {
		
		WsmanCredentials defaultConnProfile = null;
		// first try to get the user marked default profile
		defaultConnProfile = getUserMarkedDefaultOOBCredentials();
		if(defaultConnProfile == null)
		    defaultConnProfile = getDefaultOOBCredentials();
		CredentialsEntity credentialsEntity = new CredentialsEntity();

		
		if (null != defaultConnProfile) {

			credentialsEntity.setUserID(defaultConnProfile.getUserid());
			credentialsEntity.setPassword(defaultConnProfile.getPassword());
						
		} else {
			logger.error(" No default profile returned from the database : returning the hardcoded values ");
		}
		return credentialsEntity;
	}
	
	/**
	 * With CHECK_AUTHORIZATION off, every tag passes without a repository lookup. With it on, only
	 * tags held in the whitelist pass.
	 */
	private boolean isAuthorized(java.lang.String serviceTag){
		boolean isClearedServiceTag=true;
		if(checkAuthorization()){
			isClearedServiceTag = provisionRepository.isClearedServiceTag(serviceTag);
			if(!isClearedServiceTag){
				logger.error("Service tag is not present in the white list "+serviceTag);
				isClearedServiceTag=false;
			}
		}

		return isClearedServiceTag;
	}
	
	
	/**
	 * With CHECK_CERTIFICATE on, the CN taken from the client certificate must equal the server's
	 * service tag, ignoring case. A missing certificate yields a null CN, which fails unless the
	 * service tag is also null, since StringUtils.equalsIgnoreCase treats two nulls as equal.
	 */
	private boolean isCertificateOK(Server server){
		if(checkCertificate()){
			java.lang.String serviceTagFromCertificate = getServiceTagFromCertificate(server.getClientCertificate());
			if(!StringUtils.equalsIgnoreCase(server.getClientIdentifier(), serviceTagFromCertificate)){
				logger.error("Service tag from Client certificate : "+serviceTagFromCertificate+" doesn't match the serviceTag provided : "+server.getClientIdentifier());
				return false;	
			}
		}
		return true;
	}
	
	
	/**
	 * Splits the subject on "/" and returns the text after the first "=" in the first segment that
	 * starts with "cn", in any case. Example: "/O=Org/CN=BCD1234" splits into "O=Org" and
	 * "CN=BCD1234", giving BCD1234. A matching segment without "=" gives an empty string; an empty
	 * certificate or no matching segment gives null.
	 */
	private java.lang.String getServiceTagFromCertificate(java.lang.String certificate){
		java.lang.String serviceTag= null;
		if(!StringUtils.isEmpty(certificate)) {
			java.lang.String[] certArray =StringUtils.split(certificate,"/");
			for(java.lang.String certStr: certArray){
				if(certStr.toLowerCase().startsWith("cn")){
					serviceTag=StringUtils.substringAfter(certStr, "=");
					return serviceTag;
				}
			}
		}
		logger.info("Returning the servicetag from ClientCertificate"+serviceTag);
		return serviceTag;
	}
	
	/**
	 * Callers test for null first, because Pattern.matcher throws NullPointerException on null
	 * input.
	 */
	@Override
	public boolean validateSvcTagFormat(java.lang.String clientIdentifier) throws PatternSyntaxException {

		Matcher matcher = pattern.matcher(clientIdentifier);
		return (matcher.matches());

	}

	private boolean validateIPAddressFormat(java.lang.String ipAddress) throws PatternSyntaxException {

		Matcher matcher = ipAddress_pattern.matcher(ipAddress);
		return (matcher.matches());

	}


	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public List<ServerDevice> getUnprovisionedServers() {
		logger.info("calling repository");
		List<ServerDevice> unProvisionedServers=provisionRepository.findAllNonProvisionedServers();
		return unProvisionedServers;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public ServerDevice getServerByServiceTag(java.lang.String serviceTag) throws Exception {
		if ((serviceTag == null) || !validateSvcTagFormat(serviceTag)) {
			logger.error("Invalid Service Tag Format.");
			ExceptionUtilities.handleSpectreRuntimeException(
					267056,
					new java.lang.String[] { "" });
		}
		List<ServerDevice> servers = provisionRepository.findAllServersByServiceTag(serviceTag);
		if(!CollectionUtils.isEmpty(servers)){
			return servers.get(0);
		}
		return null;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public List<Server> findServersByServerGroup(int serverGroup) throws Exception {
		List<Server> servers = provisionRepository.findServersByServerGroup(serverGroup);
		return servers;
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public void addServersToServerGroup(Server servers, int serverGroup) throws Exception {
		logger.info("Entering the method addServersToServerGrou in impp");
		servers.setServerGroupId(serverGroup);
		 provisionRepository.addServersToServerGroup(servers);
		logger.info("leaving the method addServersToServerGroup from impp");
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean saveServiceTag(ServiceTagDetailsEntity details) throws Exception {
		try {
			// The format and duplicate-tag errors reach the caller as raised; any other failure is
			// wrapped as error 267057.
			if ((details.getServiceTag() == null) || !validateSvcTagFormat(details.getServiceTag())) {
				logger.error("Invalid Service Tag Format.");
				ExceptionUtilities.handleSpectreRuntimeException(
						267056,
						new java.lang.String[] { details.getServiceTag() });
			}
			boolean result = false;
			// A tag already in the whitelist is refused with error 267057 rather than overwritten;
			// changes to an existing entry go through updateServiceTag.
			ServiceTagDetailsEntity sourceEntity = provisionRepository.findServiceTag(details.getServiceTag());
			if (sourceEntity != null) {
				logger.error("Service tag " + details.getServiceTag() + " already exists into DB.");
				throw ExceptionUtilities.getSpectreRuntimeException(
						267057,
						details.getServiceTag());
			}
			else
				result = provisionRepository.saveOrUpdateServiceTag(details);
			return result;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267057, e,
					details.getServiceTag());
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean updateServiceTag(ServiceTagDetailsEntity details) throws Exception {
		try {
			if ((details.getServiceTag() == null) || !validateSvcTagFormat(details.getServiceTag())) {
				logger.error("Invalid Service Tag Format.");
				ExceptionUtilities.handleSpectreRuntimeException(
						267056,
						new java.lang.String[] { details.getServiceTag() });
			}
			boolean result = false;
			ServiceTagDetailsEntity targetEntity;
			ServiceTagDetailsEntity sourceEntity = provisionRepository.findServiceTag(details.getServiceTag());
			if (sourceEntity == null) {
				ExceptionUtilities.handleSpectreRuntimeException(
						234013,
						new java.lang.String[] { details.getServiceTag() });
			} else {
				targetEntity = createDeepCopyOfServiceTagDetailsEntity(sourceEntity, details);
				result = provisionRepository.saveOrUpdateServiceTag(targetEntity);
			}
			return result;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					234013, e,
					details.getServiceTag());
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean deleteServiceTag(java.lang.String svcTag) throws Exception {
		
		if ((svcTag == null) || !validateSvcTagFormat(svcTag)) {
			logger.error("Invalid Service Tag Format.");
			ExceptionUtilities.handleSpectreRuntimeException(
					267056,
					new java.lang.String[] { "" });
		}
		
		ServiceTagDetailsEntity sourceEntity = provisionRepository.findServiceTag(svcTag);
		if (sourceEntity == null) {
			ExceptionUtilities.handleSpectreRuntimeException(
					234013,
					new java.lang.String[] { svcTag });
		}		
		return provisionRepository.deleteServiceTag(svcTag);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public List<ServiceTagDetailsEntity> findAllClearServiceTags() throws Exception {

		return provisionRepository.findAllClearServiceTags();
	}

	public ProvisionRepository getProvisionDao() {
		return provisionRepository;
	}

	public void setProvisionDao(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	public ConnectionProfileRepository getConnProfileRepository() {
		return connProfileRepository;
	}

	public void setConnProfileRepository(ConnectionProfileRepository connProfileRepository) {
		this.connProfileRepository = connProfileRepository;
	}

	public void setConnectionProfileRespository(com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository connectionProfileRespository) {
		this.connectionProfileRespository = connectionProfileRespository;
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public List<ServerDevice> getAllServers() throws Exception {
		
		return provisionRepository.findAllServers();
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public List<OperationalStatus> getServerStatus() throws Exception {
		
		return provisionRepository.getServerStatus();
	}
	
	private ServiceTagDetailsEntity createDeepCopyOfServiceTagDetailsEntity(ServiceTagDetailsEntity source,
			ServiceTagDetailsEntity target) {
		return source;
	}
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public ServerDevice getServerByIPAddress(java.lang.String ipAddress) throws Exception {
		return provisionRepository.getProvisionedServerByIP(ipAddress);
	}

	@Override
	public void saveOrUpdateServer(ServerDevice server) throws Exception {
		provisionRepository.saveUnprovisionedIDRAC(server);
	}

	/**
	 * Returns the distinct tags in first-seen order. Example: entries tagged BCD1234, FGH5678,
	 * BCD1234 give [BCD1234, FGH5678].
	 */
	private List<java.lang.String> getServiceTags(List<ServiceTagDetailsEntity> serviceTagDetailsEntity) throws Exception {
		List<java.lang.String> serviceTagsList = new ArrayList<java.lang.String>();
		for (ServiceTagDetailsEntity serviceTagDetails : serviceTagDetailsEntity) {
			if (!serviceTagsList.contains(serviceTagDetails.getServiceTag()))
				serviceTagsList.add(serviceTagDetails.getServiceTag());
		}
		return serviceTagsList;
	}

	private Map<java.lang.String, ServiceTagDetailsEntity> getServiceTagToDetailsMap(List<ServiceTagDetailsEntity> serviceTagsDetailsList) {
		Iterator<ServiceTagDetailsEntity> i = serviceTagsDetailsList.iterator();
		Map<java.lang.String, ServiceTagDetailsEntity> detailsMap = new HashMap<java.lang.String, ServiceTagDetailsEntity>();
		ServiceTagDetailsEntity serviceTagsDetails;
		while (i.hasNext()) {
			serviceTagsDetails = i.next();
			detailsMap.put(serviceTagsDetails.getServiceTag(), serviceTagsDetails);
		}
		return detailsMap;
	}
	
	/**
	 * Returns the malformed tags in input order, or an empty list when all of them pass the
	 * pattern.
	 */
	private List<java.lang.String> validateServiceTags(List<java.lang.String> serviceTags){
		List<java.lang.String> inValidServiceTags = new ArrayList<java.lang.String>();
		for (java.lang.String serviceTag : serviceTags) {
			if (!validateSvcTagFormat(serviceTag))
				inValidServiceTags.add(serviceTag);
		}
		return inValidServiceTags;
	}
	
	@Override
	public List<java.lang.String> saveWhiteListServiceTags(List<ServiceTagDetailsEntity> serviceTagDetailsEntity) throws Exception {
		logger.info("Entering the method saveOrUpdateServers() ");
		List<java.lang.String> existingServiceTags = null;
		List<java.lang.String> serviceTags = getServiceTags(serviceTagDetailsEntity);
		List<java.lang.String> invalidServiceTags = validateServiceTags(serviceTags);
		if(CollectionUtils.isEmpty(invalidServiceTags)){
			// Stored entries are matched against the request's distinct tags, so each stored tag
			// appears once in existingServiceTags.
			List<ServiceTagDetailsEntity> existingServiceTagDetails = provisionRepository.findWhiteListByServiceTags(serviceTags);
			List<ServiceTagDetailsEntity> serviceTagDetailsToRemove = new ArrayList<ServiceTagDetailsEntity>();
			existingServiceTags = getServiceTags(existingServiceTagDetails);
			for (ServiceTagDetailsEntity serviceTagDetail : serviceTagDetailsEntity){
				if(existingServiceTags.contains(serviceTagDetail.getServiceTag()))
					serviceTagDetailsToRemove.add(serviceTagDetail);
			}
			for (ServiceTagDetailsEntity serviceTagDetails : serviceTagDetailsToRemove) {
				// Removal works on the caller's own list, so entries for already-stored tags also
				// disappear from the list the caller passed in.
				serviceTagDetailsEntity.remove(serviceTagDetails);
			}
			if(serviceTagDetailsEntity.size() > 0){
				Hashtable<java.lang.String, ServiceTagDetailsEntity> htable = new Hashtable<java.lang.String, ServiceTagDetailsEntity>();
				for (ServiceTagDetailsEntity entity : serviceTagDetailsEntity) 
				{
					// The first entry per tag is kept for saving. Each later entry with the same
					// tag only adds that tag to the returned list, at most once.
					if(!htable.containsKey(entity.getServiceTag()))
					{
						htable.put(entity.getServiceTag(), entity);
						continue;
					}
					//update duplicate serviceTag to exist serviceTag list
					if (!existingServiceTags.contains(entity.getServiceTag()))
						existingServiceTags.add(entity.getServiceTag());
				}
				// The list is rebuilt from the table's key set, so the save order does not follow
				// the request order.
				serviceTagDetailsEntity = null;
				Set<java.lang.String> keys = htable.keySet();
				serviceTagDetailsEntity = new ArrayList<ServiceTagDetailsEntity>();
				for (java.lang.String key : keys) {
					serviceTagDetailsEntity.add(htable.get(key));
				}
				htable = null;
			}
			if (!CollectionUtils.isEmpty(serviceTagDetailsEntity))
				provisionRepository.saveOrUpdateServiceTags(serviceTagDetailsEntity);

		}else{
			logger.error("Invalid Service Tag Format.");
			ExceptionUtilities.handleSpectreRuntimeException(
				267056,
				new java.lang.String[] { invalidServiceTags.toString() });
		}
		logger.info("Exiting the method saveOrUpdateServers() ");
		
		// existingServiceTags is still null only when the malformed-tag branch ran; the caller
		// then gets an empty list instead.
		if (existingServiceTags == null)
			existingServiceTags = new ArrayList<java.lang.String>();
		return existingServiceTags;
	}

	@Override
	public List<DCIMNICViewType> getNICViewType(SessionDetail sessionDetail) throws Exception {
		return null;
	}
	
	/**
	 * Only the address, user name and password are copied; the session's service tag is not set
	 * here.
	 */
	private SessionDetail getSessionDetail(Server server) {
		SessionDetail sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(server.getIpAddress());
		sessionDetail.setUserName(server.getUsername());
		sessionDetail.setPassword(server.getPassword());
		return sessionDetail;
	}
	
	/**
	 * Through handleInvalidArgs, rejects a null server and a blank IP address, user name or
	 * password, naming the missing item.
	 */
	private void validateInput(Server server) throws Exception{
		
		if(null==server){
			ExceptionUtilities
					.handleInvalidArgs(new java.lang.String[] { "Input server is null" });
		}
		if (StringUtils.isEmpty(server.getIpAddress()) || StringUtils.isBlank(server.getIpAddress())) {
			ExceptionUtilities
					.handleInvalidArgs(new java.lang.String[] { "IPAddress is null" });
		}
		
		if (StringUtils.isEmpty(server.getUsername()) || StringUtils.isBlank(server.getUsername())) {
			ExceptionUtilities
					.handleInvalidArgs(new java.lang.String[] { "Username is null" });
		}
		
		if (StringUtils.isEmpty(server.getPassword()) || StringUtils.isBlank(server.getPassword())) {
			ExceptionUtilities
					.handleInvalidArgs(new java.lang.String[] { "Password is null" });
		}
		
	}
	
	
	/**
	 * This method will invoke the updateServerDetails.
	 */
	@Override
	public Server createProvisionedServerDetails(Server server,boolean isDeleteFromConnectionProfile) throws Exception {
		logger.info("Entering the method createProvisionedServerDetails() ");
		// Only this entry point validates the address and credentials;
		// createUnProvisionedServerDetails passes its server straight to updateServerDetails.
		validateInput(server);
		Server retServer = updateServerDetails(server, false, isDeleteFromConnectionProfile);
		logger.info("Exiting the method createProvisionedServerDetails() ");
		return retServer;
	}

	@Override
	public void createUnProvisionedServerDetails(Server server,boolean isDeleteFromConnectionProfile) throws Exception {
		logger.info("Entering the method createUnProvisionedServerDetails() ");
		updateServerDetails(server, true , isDeleteFromConnectionProfile);
		logger.info("Exiting the method createUnProvisionedServerDetails() ");
	}

	/**
	 * Probes one iDRAC and persists the findings. If a server is already stored for the same
	 * address, it takes the new credentials and any given tag and is reset to UNCONFIGURED;
	 * otherwise the passed server is used. The returned Server is the stored one whenever it
	 * exists, so callers must read results from the return value, not from their argument.
	 */
	private Server updateServerDetails(Server server, boolean isAutoDiscovery,boolean isDeleteFromConnectionProfile) throws Exception {
		logger.info("Entering the method updateServerDetails() ");
		Server retServer = null;
		// the server stored before for this iDRAC address, if any
		Server existingServer = provisionRepository.getNonProvisionedServerByIP(server.getIpAddress());

		// Query the system view of the server; failures other than bad credentials or an unreachable address are only logged.
		DCIMSystemViewType dcimViewType = null;
		SessionDetail sessionDetail = getSessionDetail(server);
		try {
			dcimViewType = provisionRepository.enumerateSystemViewType(sessionDetail);
		} catch (Exception e) {
			processIdracExceptions(e, server);
			logger.error("WSMan call failed, couldn't find the model/service tag and other information for the iDRAC.");
		}

		boolean isSDFound = false;
		try {
			// A server counts as having an SD card when any boot source's BIOS boot string
			// contains "internal dual sd", ignoring case. A query that fails before any match
			// leaves the flag false.
			for (BootSourceSettingDetails detail : serverConfigurationDAO.findBootSourceSetting(sessionDetail)) {
				isSDFound |= detail.getBiosBootString().trim().toLowerCase().contains("internal dual sd");
			}
		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find the boot source settings information for the iDRAC.");
		}
		logger.debug("SD Card: " + isSDFound);
		// The license is checked with the caller's address, identifier and credentials, before the
		// stored record is chosen.
		boolean isLicenseCurrent = getLicenseCompliance(server);

		if (existingServer != null) {
			existingServer.setUsername(server.getUsername());
			existingServer.setPassword(server.getPassword());
			if (server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty()) {
				existingServer.setClientIdentifier(server.getClientIdentifier());
			}
			// Resetting to UNCONFIGURED clears an earlier quarantine; the license and inventory
			// checks below set QUARANTINED again when it is still due. A new server keeps whatever
			// status the caller gave it unless it is quarantined.
			existingServer.setServerStatus(ServerStatusEnum.UNCONFIGURED.getId());
			retServer = existingServer;
		} else {
			retServer = server;
		}
		retServer.setHasSDCard(isSDFound);
		retServer.setLicenseCurrent(isLicenseCurrent);
		// A license that is not current quarantines the server, whatever the inventory check finds
		// next.
		if (!isLicenseCurrent) {
			retServer.setServerStatus(ServerStatusEnum.QUARANTINED.getId());
		}
		// The inventory is filled before the save, so firmware, NICs, tags, CSIOR status and any
		// quarantine set by insertOrUpdateBaremetalServer all go out in the same
		// updateServerStatusRequiredTrans call.
		insertOrUpdateBaremetalServer(retServer, dcimViewType);
		provisionRepository.updateServerStatusRequiredTrans(retServer);

		logger.debug("isDeleteFromConnectionProfile is: " + isDeleteFromConnectionProfile);
		// Only a server with a non-blank service tag is removed from connection profiles, and that
		// tag may be the one the probe just read from the iDRAC.
		if (isDeleteFromConnectionProfile && retServer.getClientIdentifier() != null && !retServer.getClientIdentifier().trim().isEmpty()) {
			List<Server> servers = new ArrayList<Server>();
			servers.add(retServer);
			deleteHostFromConnectionProfile(servers);
		}
		logger.info("Exiting the method updateServerDetails() ");
		return retServer;
	}
	
	/**
	 * Maps WS-Man failures to user-facing errors. A ProtocolException about too many redirects, or
	 * an IOException carrying HTTP response code 401, becomes error 267121, the case logged as
	 * incorrect credentials. A ConnectException reporting a timeout, or any
	 * NoRouteToHostException, becomes error 238025. Both errors name the iDRAC address. Any other
	 * exception returns normally, and the caller carries on without a system view.
	 */
	private void processIdracExceptions(Exception e, Server server) throws RuntimeSpectreException{
		if (e instanceof ProtocolException && e.getMessage().toLowerCase().contains("server redirected too many")){
			logger.debug("Incorrect credentials provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(267121, server.getIpAddress()); 
		}else if(e instanceof ConnectException && e.getMessage().toLowerCase().contains("connection timed out")){
			logger.debug("Incorrect IP address provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(238025, server.getIpAddress());
		}else if(e instanceof NoRouteToHostException){
			logger.debug("Incorrect IP address or server unreachable: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(238025, server.getIpAddress());
		}else if(e instanceof IOException && e.getMessage().toLowerCase().contains("http response code: 401")){
			logger.debug("Incorrect credentials provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(267121, server.getIpAddress());
		}
	}
	
	private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToVG(Server server, java.lang.String uuid) throws RuntimeSpectreException{
		ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
		ResGetHostBySMBIOS response = null;
		request.setSmBiosGuid(uuid);
		logger.debug("Trying to get : Host with SMBIOS GUID from SCVMM:-" +request.getSmBiosGuid()
				);
		
		try {
			GatewayResponse gresponse  = scvmmIntegrationAdapter.postResponse(false, "GetHostBySmbiosGuid", request, ResGetHostBySMBIOS.class);
			if(gresponse != null && gresponse.getCode().equals(PsResponseEnum.SUCCESS))
			{
				response = new ResGetHostBySMBIOS();
				response.setERRORCODE(gresponse.getCode().toString());
				response.setERRORDESCRIPTION(gresponse.getDescription());
				
				List<PSObject> pslist = gresponse.getConsoleDetails();
				for (int i = 0; i < pslist.size(); i++)
				{
					if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.Guid.toString()) )
					{
						response.setSmbiosGuid(pslist.get(i).getValue());
					}
					else if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName.toString()) )
					{
						response.setHostName(pslist.get(i).getValue());						
					}
					else if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress.toString()) )
					{
						response.setIdracIp(pslist.get(i).getValue());
					}
					else if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.BMCType.toString()) )
					{
						response.setProtocol(pslist.get(i).getValue());
					}
					else if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion.toString()) )
					{
						response.setMarkedForDeletion(pslist.get(i).getValue());
					}
					else if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster.toString()) )
					{
						response.setClusterFQDN(pslist.get(i).getValue());	
					}
					else if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString()) )
					{
						response.setFQDN(pslist.get(i).getValue());	
					}
					else if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString()) )
					{
						response.setOsName(pslist.get(i).getValue());	
					}
					else if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString()) )
					{
						response.setOsVersion(pslist.get(i).getValue());	
					}
					else if( pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString()) )
					{
						response.setGroupName(pslist.get(i).getValue());	
					}
				}
			}
		} catch (Exception e) {
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			exception.addAttribute(server.getHostName());
			throw exception;
		}
		
		if (response == null){
			logger.debug("Raising exception, since null response came for GetHostBySmbiosGuid from VG:" + server.getHostName());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(server.getHostName());
			throw exception;
		}
		logger.debug("response.getERRORCODE is: "+response.getERRORCODE());
		logger.debug("response.getERRORDESCRIPTION is: "+response.getERRORDESCRIPTION());
		logger.debug("response.getIdracIp() is: "+response.getIdracIp());
		logger.debug("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
		logger.debug("response.getIdracIp() is: "+response.getProtocol());
		logger.debug("response.getProtocol() is: "+response.getSmbiosGuid());
		return response;
	}
	
	private Integer getTotalCPUs(List<CPUView> cpuViews)
	{
		logger.info("Entering the method getTotalCPUs() ");
		if(cpuViews.size() != 0)
		{
			int tempTotal = 0;
			for(CPUView cpu:cpuViews)
			{ 
				tempTotal += Integer.valueOf(cpu.getNumberOfProcessorCores().toString());
			}
			logger.info("Exiting the method getTotalCPUs() ");
			return new Integer(tempTotal);
		}
		else
		{
			logger.info("Exiting the method getTotalCPUs() ");
			return new Integer(0);
		}
	}
	
	private Integer getTotalMemory(List<MemoryView> memViews)
	{
		logger.info("Entering the method getTotalMemory() ");
		if(memViews.size() != 0)
		{ 
			int tempTotal = 0;
			for(MemoryView mem:memViews)
			{
				tempTotal += Integer.valueOf(mem.getSize().toString());
			}
			tempTotal = tempTotal / 1024;
			logger.info("Exiting the method getTotalMemory() ");
			return new Integer(tempTotal);
		}
		else 
		{
			logger.info("Exiting the method getTotalMemory() ");
			return new Integer(0);
		}
	}
	
	/**
	 * clearHostLicenses is called for this iDRAC before getLicenseInfo reads the license with the
	 * server's own address and credentials. Only a status string equal to
	 * LicenseComplianceStatus.COMPLIANT counts as current; a null result or any other status
	 * counts as not current.
	 */
	private boolean getLicenseCompliance(Server server)
	{
		IDRACInfo iDracInfo = new IDRACInfo();
		iDracInfo.setiDRACIP(server.getIpAddress());
		iDracInfo.setServiceTag(server.getClientIdentifier());
		iDracInfo.setUserName(server.getUsername());
		iDracInfo.setPassword(server.getPassword());
		boolean isLicenseCurrent = false;
		getLicenseMgr().clearHostLicenses(iDracInfo);
		LicenseInfo licenseInfo = getLicenseMgr().getLicenseInfo(server.getIpAddress(),server.getUsername(), 
				server.getPassword(), null, false);
		if (licenseInfo != null
				&& LicenseComplianceStatus.COMPLIANT.toString().equals(
						licenseInfo.getLicenseComplianceStatus())) {
			logger.debug("Server license is current");
			isLicenseCurrent = true;
		} else{
			logger.debug("Server license is NOT current");
			isLicenseCurrent = false;
		}

		return isLicenseCurrent;
	}
	
	
	//Check the model name, nics , firmware and other details.
	private boolean insertOrUpdateBaremetalServer(Server server, DCIMSystemViewType dcimViewType) 
			throws Exception {

		logger.info("Entering into insertOrUpdateBaremetalServer()" );

		// The inventory step alone decides compliance. Query failures inside updateCSIORStatus are
		// caught there and set the status false; what escapes here are its service-tag checks,
		// which are only logged.
		boolean isCompliant= updateModelNicsFirmwareAndServiceTagInformation(server, dcimViewType);
		
		// Update CSIOR status
		try {
			updateCSIORStatus(server);
			
		} catch (Exception e) {
			logger.warn("update CSIOR Status failed with error: " + e.getMessage());
		}
		
		//quarantine the server if its inventory is not compliant
		if(!isCompliant){
			server.setServerStatus(ServerStatusEnum.QUARANTINED.getId());
		}
		
		logger.info("Exiting from insertOrUpdateBaremetalServer()");
		
		return isCompliant;
	}
	
	@Override
	public DCIMSystemViewType getSystemViewType(SessionDetail sessionDetail) throws Exception {
		return provisionRepository.enumerateSystemViewType(sessionDetail);
	}
	
	/**
	 * Fills installed firmware versions, GUID, model, service tag, chassis service tag and NICs on
	 * the server, then compares firmware with the supported table when all of those were found.
	 * The inventory steps use &=, which doesn't short-circuit, so every step runs even after one
	 * fails and the server is filled as far as possible. Order matters: the firmware step sets
	 * iDracComponentId, and the service tag step sets clientIdentifier, both read later by
	 * isMonolithic and the 12G test.
	 */
	private boolean updateModelNicsFirmwareAndServiceTagInformation(Server server, DCIMSystemViewType dcimViewType)
			throws Exception {
		logger.info("Entering the method updateModelAndServiceTagInformation() ");
		 
		SessionDetail sessionDetail = getSessionDetail(server);
		boolean isCompliant = true;
		
		// The firmware step fails when the software inventory can't be read, or when the installed
		// lifecycle controller or iDRAC version is null, blank or "unknown" in any case. The
		// chassis tag step returns nothing and never affects compliance.
		try {
		
			//Firmware information
	        if(!updateBiosIDracAndLCVersions(server, sessionDetail) 
	        		|| server.getInstalledlifeCycleCtrlVersion() == null 
	        		|| server.getInstalledlifeCycleCtrlVersion().trim().isEmpty() 
	        		|| server.getInstalledlifeCycleCtrlVersion().trim().equalsIgnoreCase("unknown")
	        		|| server.getInstallediDRACFRWRVesion() == null 
	        		|| server.getInstallediDRACFRWRVesion().trim().isEmpty() 
	        		|| server.getInstallediDRACFRWRVesion().trim().equalsIgnoreCase("unknown"))
	        	isCompliant = false;
	        
			//GUID information	        
	        isCompliant &= updateGUID(server, dcimViewType);
			
			//Model information
	        isCompliant &= updateModelInformation(server, dcimViewType);
			
			//service tag information
	        isCompliant &= updateServiceTagInformation(server, dcimViewType);
			
			// chassis service tag information
	        updateChassisServiceTagInformation(server, dcimViewType);
					
			//get NIC information
	        isCompliant &= updateServerWithNICDetails(server);
		}
		catch(Exception e)
		{
			// An exception stops the remaining inventory steps, so later fields such as NICs keep
			// their earlier values.
			isCompliant = false;
			logger.error("Unable to get BIOS iDRAC and LC versions.");
		}
		
		// The firmware comparison runs only when every inventory step succeeded; otherwise the
		// server is already non-compliant and the table is not read.
		if(isCompliant)
		{
			try
			{
				FirmwareVersions supportedFirmwares;
				
				// if the supported firmware versions can't be loaded, the server is treated as not compliant
				supportedFirmwares = provisionRepository.fetchFirmwareVersions();
				// A missing table, or a null or blank general lifecycle controller, monolithic,
				// modular or 12G iDRAC version, makes the server non-compliant without comparing
				// anything.
				if(supportedFirmwares != null)
				{
					if(supportedFirmwares.getLifecycleControllerVersion() == null ||
					   supportedFirmwares.getIdracMonolithicFirmwareVersion() == null ||
					   supportedFirmwares.getIdracModularFirmwareVersion() == null ||
					   supportedFirmwares.getIdrac12gFirmwareVersion() == null ||
					   supportedFirmwares.getLifecycleControllerVersion().trim().isEmpty() ||
					   supportedFirmwares.getIdracMonolithicFirmwareVersion().trim().isEmpty() ||
					   supportedFirmwares.getIdracModularFirmwareVersion().trim().isEmpty() ||
					   supportedFirmwares.getIdrac12gFirmwareVersion().isEmpty())
						isCompliant = false;
					else{
						java.lang.String supp_iDracVersion="";
						java.lang.String supp_lcVersion = supportedFirmwares.getLifecycleControllerVersion();
				        // system12G is recorded on the server from the same case-insensitive match
				        // of the component id against the trimmed 12G id.
				        if (server.getiDracComponentId().trim().equalsIgnoreCase(supportedFirmwares.getiDrac12gCompId().trim())) {
				            server.setSystem12G((true));
				        } else {
				            server.setSystem12G(false);
				        }
						// validate lifecycle controller version and idrac versions according to compatible iDRAC 12G system or older version	
						if (server.getiDracComponentId().trim().equalsIgnoreCase(supportedFirmwares.getiDrac12gCompId().trim())) {
					        	supp_lcVersion = supportedFirmwares.getLifecycleController12gVersion(); 
					        	supp_iDracVersion = supportedFirmwares.getIdrac12gFirmwareVersion();
					        } else if (isMonolithic(server)) {
					        	supp_iDracVersion = supportedFirmwares.getIdracMonolithicFirmwareVersion();
					        } else {
					        	supp_iDracVersion = supportedFirmwares.getIdracModularFirmwareVersion();
						     }
						 // check for lifecycle controller
				        if(VersionsUtility.validateVersions(supp_lcVersion, server.getInstalledlifeCycleCtrlVersion()) == false)
						{
				        		isCompliant = false;
						}	
				        // check for idrac firmware
				        if(VersionsUtility.validateVersions(supp_iDracVersion, server.getInstallediDRACFRWRVesion()) == false)
				        {
				        		isCompliant = false;
				        }
					}
				}
				else
					isCompliant = false;
			}
			catch(Exception e)
			{
				isCompliant = false;
				logger.error("Unable to load supported firmware version file.");
			}
		}
		
		logger.info("Exiting the method updateModelAndServiceTagInformation() ");
		return isCompliant;
	}
	
	/**
	 * A server is modular only when its chassis service tag is present, is not UNKNOWN and differs
	 * from its own service tag, ignoring case. Example: chassis tag JKL9876 on server BCD1234 is
	 * modular; a chassis tag equal to BCD1234, blank or UNKNOWN is monolithic.
	 */
	private boolean isMonolithic(Server server) {
        if (server.getChassisServiceTag() != null && !server.getChassisServiceTag().trim().isEmpty() &&
        	!server.getChassisServiceTag().trim().equalsIgnoreCase("UNKNOWN") &&
            !server.getChassisServiceTag().trim().equalsIgnoreCase(server.getClientIdentifier())) {
            return false;
        } else {
            return true;
        }
    }

	/**
	 * Stores the reported model, or UNKNOWN when the view, its model element or the model text is
	 * missing or blank; only a reported model counts as compliant.
	 */
	private boolean updateModelInformation(Server server, DCIMSystemViewType dcimViewType) {
		logger.info("Entering the method updateModelInformation() ");
		java.lang.String model = "UNKNOWN";
		boolean isCompliant = false;
		if (dcimViewType != null && dcimViewType.getModel() != null) {
			java.lang.String modelReturned = dcimViewType.getModel().getValue();
			if(StringUtils.isBlank(modelReturned) || StringUtils.isEmpty(modelReturned))
				logger.info("Couldn't find the model/service tag and other information for the iDRAC");
			else
			{
				model = modelReturned;
				isCompliant = true;
			}
		}
		server.setModel(model);
		logger.info("Exiting the method updateModelInformation() ");
		return isCompliant;
	}
	
	/**
	 * Without a view value the chassis tag becomes UNKNOWN, which isMonolithic reads as
	 * monolithic.
	 */
	private void updateChassisServiceTagInformation(Server server, DCIMSystemViewType dcimViewType) {
		logger.info("Entering the method updateChassisServiceTagInformation() ");
		java.lang.String chassisServiceTag = "UNKNOWN";
		if (dcimViewType != null && dcimViewType.getChassisServiceTag() != null)
			chassisServiceTag = dcimViewType.getChassisServiceTag().getValue();
		server.setChassisServiceTag(chassisServiceTag);
		logger.info("Exiting the method updateChassisServiceTagInformation() ");
	}
	
	/**
	 * Reads the software inventory and records the installed and available versions of iDRAC,
	 * lifecycle controller and BIOS. Each entry's component id is matched by substring against the
	 * 11G and 12G ids in the supported firmware table. Returns false when the inventory is empty
	 * or on any failure other than IO; an IOException becomes error 267160, naming the session's
	 * service tag or, failing that, its address.
	 */
	private boolean updateBiosIDracAndLCVersions(Server server, SessionDetail sessionDetail) {
		try {
			FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();
			List<DCIMSoftwareIdentityType> softwareIdentityList = provisionRepository
					.enumerateSoftwareIdentity(sessionDetail);
			// An empty or missing inventory marks the server as 12G and reports failure, leaving
			// the installed versions as they were.
			if (softwareIdentityList == null || softwareIdentityList.size() == 0) {
				server.setSystem12G((true));
	            return false;
			}
				
			java.lang.String componentId;
			java.lang.String versionString;
			for (DCIMSoftwareIdentityType softwareIdentity : softwareIdentityList) {
				// Entries lacking a status, component id or version string are skipped. A later
				// entry of the same kind overwrites an earlier one, so the last matching entry
				// wins.
				if (softwareIdentity.getStatus() == null || softwareIdentity.getComponentID() == null
						|| softwareIdentity.getVersionString() == null) {
					continue;
				}
				componentId = softwareIdentity.getComponentID().getValue().trim();
				versionString = softwareIdentity.getVersionString().getValue().trim();
				// Only "Installed" and "Available" statuses, in any case, are used; entries with
				// any other status are ignored.
				if (StringUtils.equalsIgnoreCase("Installed", softwareIdentity.getStatus().getValue())) {
					// Only an "Installed" iDRAC entry sets iDracComponentId, which the 12G test
					// and getIssueListAgainstServer compare later. The iDRAC ids are tested first,
					// so an entry matching one of them is never tested against the lifecycle
					// controller or BIOS ids.
					if (StringUtils.contains(componentId, versions.getiDracMonolithic11gCompId().trim())
							|| StringUtils.contains(componentId, versions.getiDracModular11gCompId().trim())
							|| StringUtils.contains(componentId, versions.getiDrac12gCompId().trim())) {
						server.setInstallediDRACFRWRVesion(versionString);
						server.setiDracComponentId(componentId);
					} else if (StringUtils.contains(componentId, versions.getLc11gCompId().trim())
							|| StringUtils.contains(componentId, versions.getLc12gCompId().trim())) {
						server.setInstalledlifeCycleCtrlVersion(versionString);
					} else if (StringUtils.contains(componentId, versions.getBios11gCompId().trim())
							|| StringUtils.contains(componentId, versions.getBios12gCompId().trim())) {
						server.setInstalledBiosVersion(versionString);
					} else {
						// do nothing
					}
				} else if (StringUtils.equalsIgnoreCase("Available", softwareIdentity.getStatus().getValue())) {
					if (StringUtils.contains(componentId, versions.getiDracMonolithic11gCompId().trim())
							|| StringUtils.contains(componentId, versions.getiDracModular11gCompId().trim())
							|| StringUtils.contains(componentId, versions.getiDrac12gCompId().trim())) {
						server.setAvailableiDRACFRWRVesion(versionString);
					} else if (StringUtils.contains(componentId, versions.getLc11gCompId().trim())
							|| StringUtils.contains(componentId, versions.getLc12gCompId().trim())) {
						server.setAvailableLifeCycleCtrlVersion(versionString);
					} else if (StringUtils.contains(componentId, versions.getBios11gCompId().trim())
							|| StringUtils.contains(componentId, versions.getBios12gCompId().trim())) {
						server.setAvailableBiosVersion(versionString);
					} else {
						// do nothing
					}
				}
			}
			return true;
		} catch (IOException ie) {
			// The error is labelled with the session's service tag when it is non-blank, otherwise
			// with its address.
			throw ExceptionUtilities.getSpectreRuntimeException(
					267160,
					(sessionDetail.getServiceTag() != null && !sessionDetail.getServiceTag().trim().isEmpty()) ? 
							sessionDetail.getServiceTag() : sessionDetail.getIpAddress());
		} catch (Exception e) {
			// Any other failure, such as a table that could not be read, is logged and reported as
			// false.
			logger.error(e);
			return false;
		}
	}
	
	/**
	 * Stores the reported UUID as the platform GUID, or UNKNOWN when it is missing or blank; only
	 * a reported value counts as compliant.
	 */
	private boolean updateGUID(Server server, DCIMSystemViewType dcimViewType) {
		logger.info("Entering the method updateGUID() ");
		java.lang.String guid = "UNKNOWN";
		boolean isCompliant = false;
		if (dcimViewType != null && dcimViewType.getUUID() != null) {
			java.lang.String guidReturned = dcimViewType.getUUID().getValue();
			if(StringUtils.isBlank(guidReturned) || StringUtils.isEmpty(guidReturned))
				logger.info("Couldn't find the UUID and other information for the iDRAC");
			else
			{
				guid = guidReturned;
				isCompliant = true;
			}
		}
		server.setPlatform_guid(guid);
		logger.info("Exiting the method updateGUID() ");
		return isCompliant;
	}
	
	/**
	 * The view's tag replaces the caller's identifier when present. Otherwise the caller's
	 * identifier stays, or becomes "" when it was null or empty. Compliance requires the view to
	 * report a tag, so a tag supplied only by the caller still counts as non-compliant.
	 */
	private boolean updateServiceTagInformation(Server server, DCIMSystemViewType dcimViewType) {
		logger.info("Entering the method updateServiceTagInformation() ");
		java.lang.String clientIdentifier = ((server.getClientIdentifier() != null && !server.getClientIdentifier().isEmpty())?server.getClientIdentifier():"");
		boolean isCompliant = false;
		if (dcimViewType != null && dcimViewType.getServiceTag() != null) {
			java.lang.String serviceTag = dcimViewType.getServiceTag().getValue();
			if(serviceTag== null || serviceTag.trim().isEmpty())
				logger.info("Couldn't find the service tag and other information for the iDRAC");
			else
			{
				clientIdentifier = serviceTag;
				isCompliant = true;
			}
		}
		logger.info("Exiting the method updateServiceTagInformation() ");
		server.setClientIdentifier(clientIdentifier);
		return isCompliant;
	}
	
	/**
	 * When the permanent and current addresses are equal, ignoring case, the text after the
	 * product name's last " - " is taken as the flex address, provided it is non-blank and differs
	 * from the permanent one. That text is then replaced in the product name by the permanent
	 * address. Example: product "Adapter - M2" with permanent and current both M1 records flex M2
	 * and stores the product name "Adapter - M1".
	 */
	private void updateCurrentPermAndFlexAddress(IdracNICDetails details, java.lang.String productName, java.lang.String permanentMacAdd, java.lang.String currentMacAdd) {
		if (StringUtils.equalsIgnoreCase(permanentMacAdd, currentMacAdd)) {
			java.lang.String flexMacAddress = StringUtils.substringAfterLast(productName, " - ");
			if (flexMacAddress != null && !flexMacAddress.trim().isEmpty() && !StringUtils.equalsIgnoreCase(flexMacAddress, permanentMacAdd)) {
				details.setFlexMacAddress(flexMacAddress);
				productName = productName.replaceAll(flexMacAddress, permanentMacAdd);
			}
		} else {
			// When the two addresses differ, the current address itself is recorded as the flex
			// address, unless it is blank.
			if(currentMacAdd !=null && !currentMacAdd.trim().isEmpty())
				details.setFlexMacAddress(currentMacAdd);
		}
		// Both addresses are stored as reported; only the product name may have been rewritten
		// above.
		details.setPermanentMacAddress(permanentMacAdd);
		details.setCurrentMacAddress(currentMacAdd);
		details.setProductName(productName);
	}
	
	private java.lang.String getCurrMacAddress(java.lang.String productName, java.lang.String permanentMacAdd, java.lang.String currentMacAdd) {
		if (!StringUtils.equalsIgnoreCase(permanentMacAdd, currentMacAdd)) {
			return currentMacAdd;
		} else {
			if (StringUtils.contains(productName, currentMacAdd)) {
				return currentMacAdd;
			} else { 
				java.lang.String currentMacAddStr = StringUtils.substringAfterLast(productName, " - ");
				if (StringUtils.isBlank(currentMacAddStr) || StringUtils.isEmpty(currentMacAddStr)) {
					return currentMacAdd;
				} else {
					return currentMacAddStr;
				}
			}
		}
	}
	
	/**
	 * Builds one IdracNICDetails per NIC view, holding its FQDD, addresses and product name, then
	 * sorts the list and numbers its display order from 0. A WS-Man failure is reported as error
	 * 267100.
	 */
	@Override
	public List<IdracNICDetails> getHostNICDetails(SessionDetail sessionDetail) {
		logger.info("Entering method getHostNICDetails()");
		List<DCIMNICViewType> nicDetails = null;
		try {
			nicDetails = provisionRepository.getNICViewDetails(sessionDetail);
		}catch(Exception e) {
			logger.error(" WSMan call failed to get Nic Details ");
			// Goes through ExceptionUtilities.handleRuntimeSpectre with the NIC details named as
			// the argument.
			ExceptionUtilities.handleRuntimeSpectre(
					267100,	
					new java.lang.String [] {" Nic Details "});
		}
		List<IdracNICDetails> iDRACNICDetailsList = new ArrayList<IdracNICDetails>();
		IdracNICDetails details;
		for (DCIMNICViewType nicDetail : nicDetails) {
			details = new IdracNICDetails();
			details.setFqdd(nicDetail.getFQDD().getValue());
			updateCurrentPermAndFlexAddress(details, nicDetail.getProductName().getValue(), nicDetail.getPermanentMACAddress().getValue(), nicDetail.getCurrentMACAddress().getValue());
			iDRACNICDetailsList.add(details);
		}
		// Sorting uses IdracNICDetails' own ordering, and the display order numbers follow the
		// sorted order.
		Collections.sort(iDRACNICDetailsList);
		updateDisplayOrder(iDRACNICDetailsList);
		logger.info("Exiting the method getHostNICDetails()");
		return iDRACNICDetailsList;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public List<IdracNICDetails> updateHostNicDetails(SessionDetail sessionDetail) throws Exception {
		// For a stored server, the NIC list is refreshed and saved in this transaction, and the
		// saved list is returned.
		Server server = provisionRepository.getNonProvisionedServerByIP(sessionDetail.getIpAddress());
		if (null == server) {
			// a server the provision store does not hold (discovered as a device): its NICs as its controller reports them
			return getHostNICDetails(sessionDetail);
		}
		updateServerWithNICDetails(server);
		provisionRepository.updateServerStatusRequiredTrans(server);
		return server.getiDracNICDetails();
	}
	
	/**
	 * Replaces the server's NIC rows with a fresh read. Old rows are detached and deleted, new
	 * rows are linked back to the server before being set on it, and true is returned only when at
	 * least one NIC came back. Because deletion happens first, a failed read leaves the server
	 * with the empty list it started with, which counts as non-compliant in
	 * updateModelNicsFirmwareAndServiceTagInformation.
	 */
	private boolean updateServerWithNICDetails(Server server) throws Exception  {
		logger.info("Entering updateServerWithNICDetails()");
		boolean isNicsAvailable = false;
		List<IdracNICDetails> iDRACNICDetailsList = new ArrayList<IdracNICDetails>();
		
		SessionDetail sessionDetail = getSessionDetail(server);
		try {
			if (server.getiDracNICDetails() != null && !server.getiDracNICDetails().isEmpty()) {
				// taken out of the server first, whose cascade would save them again
				List<IdracNICDetails> storedNics = new ArrayList<IdracNICDetails>(server.getiDracNICDetails());
				server.getiDracNICDetails().clear();
				provisionRepository.deleteAllNicDetails(storedNics);
			}
			iDRACNICDetailsList = getHostNICDetails(sessionDetail);
			if (iDRACNICDetailsList != null && !iDRACNICDetailsList.isEmpty()) {
				for (IdracNICDetails iDracNicDetails: iDRACNICDetailsList) {
					// Each new row gets its owning server before the list is attached.
					iDracNicDetails.setServer(server);
				}
				server.setiDracNICDetails(iDRACNICDetailsList);
				isNicsAvailable = true;
			}
		} catch (Exception e) {
			// The list set here is the empty one from the start unless getHostNICDetails had
			// already returned.
			server.setiDracNICDetails(iDRACNICDetailsList);
			logger.error("Unable to extract iDrac nic details against host: "+ sessionDetail.getIpAddress());
		}
		logger.info("Exiting updateServerWithNICDetails()");
		return isNicsAvailable;
	}
	
	/**
	 * Example: three NICs after sorting get display orders 0, 1 and 2.
	 */
	private void updateDisplayOrder(List<IdracNICDetails> iDracNicDetailsList) {
		int i = 0;
		for (IdracNICDetails idracNICDetails: iDracNicDetailsList) {
			idracNICDetails.setDisplayOrder(i);
			++i;
		}
	}

	/**
	 * Through handleInvalidArgs, rejects null credentials or a blank user id or password before
	 * anything is stored.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void updateDefaultOOBCredential(WsmanCredentials credentials) throws Exception {
		logger.info("Entering updateDefaultOOBCredential()");
		if (null==credentials){
			ExceptionUtilities
					.handleInvalidArgs(new java.lang.String[] { "credentials" });
		}
		if(StringUtils.isEmpty(credentials.getUserid()) || StringUtils.isBlank(credentials.getUserid())){
			ExceptionUtilities
			.handleInvalidArgs(new java.lang.String[] { "userName" });
		}
		if(StringUtils.isEmpty(credentials.getPassword()) || StringUtils.isBlank(credentials.getPassword())){
			ExceptionUtilities
			.handleInvalidArgs(new java.lang.String[] { "password" });
		}
		// Only the built-in default profile is changed. A profile a user marked as default still
		// takes precedence in getDefaultCredentials, so servers may keep receiving that one.
		WsmanCredentials wsmanCredential = connectionProfileRespository.getDefaultOutOfBandWSMan();
		wsmanCredential.setUserid(credentials.getUserid());
		wsmanCredential.setPassword(credentials.getPassword());
		connectionProfileRespository.createOrUpdate(wsmanCredential);
		java.lang.String msg = FriendlyLogMessage.createLogMessage("DEFAULT_OOB_CREDENTIAL_UPDATE",
				new java.lang.String[] { wsmanCredential.getUserid() });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		logger.info("Exiting updateDefaultOOBCredential()");
	}

	/**
	 * All or nothing: entries are deleted only when the repository finds as many entries as tags
	 * were requested; otherwise checkAndThrowException raises error 267077 and nothing is deleted.
	 * Example: asking for BCD1234 and FGH5678 when only BCD1234 is stored deletes neither and
	 * names FGH5678. A null or empty list is only logged.
	 */
	@Override
	public void deleteServiceTagsFromWhilteList(List<java.lang.String> serviceTags) throws Exception {
		logger.info("Entering method deleteServiceTagsFromWhilteList()");
		if (!CollectionUtils.isEmpty(serviceTags)) {
			List<ServiceTagDetailsEntity> existingServiceTagDetails = provisionRepository.findWhiteListByServiceTags(serviceTags);
			if(CollectionUtils.isEmpty(existingServiceTagDetails) || existingServiceTagDetails.size()!=serviceTags.size()){
				checkAndThrowException(serviceTags, existingServiceTagDetails);
			}else{
				provisionRepository.deleteAllServiceTags(existingServiceTagDetails);
			}
		} else {
			logger.error("There are no servicetags  to delete ");
		}
		logger.info("Exiting method deleteServiceTagsFromWhilteList()");
	}
	
	/**
	 * Names every requested tag when none of them exist, and otherwise only the tags the
	 * repository did not return.
	 */
	private void checkAndThrowException(List<java.lang.String> serviceTagsToDelete,
			List<ServiceTagDetailsEntity> existingServiceTags) throws Exception {
		if (CollectionUtils.isEmpty(existingServiceTags)) {
			ExceptionUtilities.handleSpectreRuntimeException(
					267077,
					serviceTagsToDelete.toArray(new java.lang.String[serviceTagsToDelete.size()]));
		}
		List<java.lang.String> existingServiceTagsString = getServiceTags(existingServiceTags);
		List<java.lang.String> serviceTagsNotExisting = new ArrayList<java.lang.String>();
		for (java.lang.String servicetag : serviceTagsToDelete) {
			if (!existingServiceTagsString.contains(servicetag))
				serviceTagsNotExisting.add(servicetag);
		}
		ExceptionUtilities.handleSpectreRuntimeException(
				267077,
				serviceTagsNotExisting.toArray(new java.lang.String[serviceTagsNotExisting.size()]));
	}
	
	
	/**
	 * A null or empty list goes to error 267071. The deletion checks run under the license manager
	 * lock in deleteHostFromServerDetails; a server known to an enrolled console, or in use by a
	 * running task, stops the call before anything is removed.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public List<java.lang.String> undiscoverServers(List<java.lang.String> serviceTags) throws Exception {
		logger.info("Entering business method undiscoverServer()");
		if ((serviceTags == null) || CollectionUtils.isEmpty(serviceTags)) {
			logger.error("Null or invalid service tags.");
			ExceptionUtilities.handleSpectreRuntimeException(
				267071,
				new java.lang.String[] { "service tags" });
		}
		
		List<java.lang.String> invalidTags  = new ArrayList<java.lang.String>();
		
		try
		{
		    // Servers are removed from the inventory first. The number of licensed servers removed is
		    // then passed to the licensing service as the count to relinquish.
		    List<ServerDevice> servers  = deleteHostFromServerDetails(serviceTags);
		    // deleteHostFromServerDetails returns every server it deleted, licensed or not,
		    // because deleteFromInventory adds the unlicensed ones back into its list; removing
		    // them again leaves the licensed count. Example: five servers found, two unlicensed:
		    // all five are deleted and three licenses are relinquished.
		    servers.removeAll(getNotLicensedServer(servers));
		    
            // Log parameters are set just for the license release; the finally block removes them
            // even when the release fails.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

		   licenseManager.relinquishLicense(servers.size());          
 		   logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "Successfully relinquished licenses for " + 
                   servers.size() + " servers");
	            
		}
        catch (BaseDCLMClientException e)
        {
            logger.error("DCLM error message  :"+e.getMessages().toString() + " and  error code : "+ e.getErrorCode() );
            // A licensing client failure is re-raised under its own error code, with its message
            // as the argument.
            ExceptionUtilities.handleSpectreRuntimeException(e.getErrorCode(), new java.lang.String[] { e.getMessage() });
        }
		finally
        {
            jobAndLogCenterHelper.removeLogDBParams();
        }
		
		
		logger.info("Exiting from business method undiscoverServer()");
		return invalidTags;
	}
	
	/**
	 * Follows undiscoverServers but removes servers through
	 * deleteHostFromServerDetailsInSCOMContext. That path also clears monitoring state and starts
	 * deletion on the console named by consoleFqdn, and skips the enrolled-console and
	 * running-task checks.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public List<java.lang.String> undiscoverServersFromSCOM(List<java.lang.String> serviceTags, 
			java.lang.String consoleFqdn) throws Exception {
		logger.info("Entering business method undiscoverServersFromSCOM()");
		if ((serviceTags == null) || CollectionUtils.isEmpty(serviceTags)) {
			logger.error("Null or invalid service tags.");
			ExceptionUtilities.handleSpectreRuntimeException(
				267071,
				new java.lang.String[] { "service tags" });
		}
		
		List<java.lang.String> invalidTags  = new ArrayList<java.lang.String>();
		
		try
		{
		    List<ServerDevice> servers  = deleteHostFromServerDetailsInSCOMContext(serviceTags, consoleFqdn);
		    // Counting works as in undiscoverServers: the returned list holds every deleted
		    // server, and removing the unlicensed ones leaves the number of licenses to
		    // relinquish.
		    servers.removeAll(getNotLicensedServer(servers));
		    jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);		    
		   	licenseManager.relinquishLicense(servers.size());          
 		   	logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "Successfully relinquished licenses for " + 
                   servers.size() + " servers");
		}
        catch (BaseDCLMClientException e)
        {
            logger.error("DCLM error message  :"+e.getMessages().toString() + " and  error code : "+ e.getErrorCode() );
            ExceptionUtilities.handleSpectreRuntimeException(e.getErrorCode(), new java.lang.String[] { e.getMessage() });
        }
		finally
        {
            jobAndLogCenterHelper.removeLogDBParams();
        }
		logger.info("Exiting from business method undiscoverServer()");
		return invalidTags;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void undiscoverServersById(List<Long> serverIds) throws Exception {
		logger.info("Entering business method undiscoverServersById()");
		if ((serverIds == null) || CollectionUtils.isEmpty(serverIds)) {
			logger.error("Null or invalid service tags.");
			ExceptionUtilities.handleSpectreRuntimeException(
				267071,
				new java.lang.String[] { "server Ids" });
		}
		try {
			deleteHostFromServerDetail(serverIds);
		} catch (Exception e) {
			ExceptionUtilities.handleSpectreRuntimeException(
					267027,
					new java.lang.String[] {e.getMessage()});
		}
		logger.info("Exiting from business method undiscoverServersById()");
	}
	
	/**
	 * Removes the given service tags from monitoring and from the inventory. For each tag it
	 * clears in-memory monitoring state and that tag's monitoring task entries. It then starts
	 * console-side deletion on a separate thread, and finally deletes the stored servers, their
	 * configuration and monitoring inventory under the license manager lock. It returns every
	 * stored server found for the tags, licensed or not.
	 */
	private List<ServerDevice> deleteHostFromServerDetailsInSCOMContext(List<java.lang.String> validTags, java.lang.String consoleFqdn) throws Exception{
		logger.info(" call to delete servers"+validTags.toString());
	    TaskTypeEnum taskTypeDiscoveryEnum= TaskTypeEnum.DISCOVERYFORMONITORING;
		// Task lists are loaded once, before the loop. Discovery tasks go to
		// deleteFromConfiguration, and the other three kinds go to deleteTask.
		List<Task> taskListDiscovery = taskSchedulerRepository.getAllTasksByType(taskTypeDiscoveryEnum);
		TaskTypeEnum taskTypeEnum= TaskTypeEnum.SCOMMONITORING;
		List<Task> taskList = taskSchedulerRepository.getAllTasksByType(taskTypeEnum);		
		TaskTypeEnum taskTypeEnumThresholdMonitor= TaskTypeEnum.THRESHOLDMONITORING;
		List<Task> taskListThresholdMonitors = taskSchedulerRepository.getAllTasksByType(taskTypeEnumThresholdMonitor);
		
		TaskTypeEnum taskTypeEnumMetrics= TaskTypeEnum.PERFORMANCEMETRICS;
		List<Task> taskListMetrics = taskSchedulerRepository.getAllTasksByType(taskTypeEnumMetrics);
		
		StringBuffer str=new StringBuffer();
		for(int i=0;i< validTags.size();i++){
			logger.info("validTags.get(index)"+validTags.get(i));
			str.append(validTags.get(i)+",");
			// Only a tag that has an appliance path gets its directory, health entry, device-set
			// entry and hosting entry removed; tags without one skip straight to the task maps.
			if(MonitorDeviceManagerImpl.appliancePathMap.containsKey(validTags.get(i))){
				java.lang.String path=MonitorDeviceManagerImpl.appliancePathMap.get(validTags.get(i));
				logger.info("validTags path"+path);
				// The tag's monitoring data lives in a directory named after the tag under its
				// appliance path; deleteRecursively removes it with everything inside.
				File file = new File(path+"/"+validTags.get(i));
				FileSystemUtils.deleteRecursively(file);
				if(HealthCalculator.componentHealthMap.containsKey(validTags.get(i))){
					logger.info("remove serviceTag from HealthMaap path"+path);
					HealthCalculator.componentHealthMap.remove(validTags.get(i));	
				}
				// totalDevices is set from the set's size after each removal, so the two always
				// agree.
				if(MonitorDeviceManagerImpl.allDevicestags.contains(validTags.get(i))){
					MonitorDeviceManagerImpl.allDevicestags.remove(validTags.get(i));
					MonitorDeviceManagerImpl.totalDevices.set(MonitorDeviceManagerImpl.allDevicestags.size());
					try{
							// The tag is also dropped from the device set of the host recorded for
							// it in devHostedMap. Any failure here is logged and the loop carries
							// on.
							java.lang.String psfqdn = MonitorDeviceManagerImpl.devHostedMap.get(validTags.get(i));
							if(MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.containsKey(psfqdn)) {								
								Set<java.lang.String> removeDevice = MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.get(psfqdn);								
								if(removeDevice.contains(validTags.get(i))) {
									removeDevice.remove(validTags.get(i));
								}
							}														
					}catch(Exception e) {
						logger.error("Error while removing device hosted relationship");
					}
				}
			}
			
			
			// Each of the three task device maps loses this tag, and any task whose device list
			// ends up empty is deleted.
			Map<java.lang.String, List<Device>> t = SCOMMonitorTaskEndPoint.taskMonitoringListDevices;
			Map<java.lang.String, List<Device>> thresholdTask = ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices;
			Map<java.lang.String, List<Device>> metricstask = PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices;
			deleteTask(validTags, taskList, i, t);
			deleteTask(validTags, taskListThresholdMonitors, i, thresholdTask);
			deleteTask(validTags, taskListMetrics, i, metricstask);
		}

		// Drops the trailing comma: tags BCD1234 and FGH5678 give "BCD1234,FGH5678", the list
		// handed to the script.
		if(str.length() > 0)
			str.deleteCharAt(str.length()-1);
		
		try {
			// Credentials are fetched before the thread starts. A failure here or in starting the
			// thread is only logged, and the inventory deletion below still runs.
			CredentialParams cred = deviceManager.getMSCredentials(consoleFqdn);
			
			// The start messages are logged in batches of 50 tags, so each log line names at most
			// 50.
			List<java.util.List<java.lang.String>> pList = partitionList(validTags, 50);

			for(List<java.lang.String> st : pList) {
				java.lang.String complete_msg = 
					FriendlyLogMessage.createLogMessage("Deletion Process started for the devices having ServiceTags :  "+st.toString(),new java.lang.String[0]);
				logger.log(SpectreLogLevel.USER_FACING_INFO,complete_msg);
			}
			
			//start deletion in SCOM in separate thread
			new Thread() {
			    // The console deletion runs asynchronously; this method does not wait for it, and
			    // deleteDevicesFromSCOM only logs its own failures.
			    @Override
			    public void run() {
			    	deleteDevicesFromSCOM(consoleFqdn, cred, str.toString(), validTags);
			    }
			}.start();
		}catch(Exception e) {
			logger.error("Error in delete scom objects");
		}
		

		
		// Stored servers are looked up only after the monitoring cleanup. An empty result skips
		// all inventory, configuration and license work.
		List<ServerDevice> servers = provisionRepository.findAllServersByServiceTags(validTags);
		if(servers!=null && !CollectionUtils.isEmpty(servers)){
			logger.debug("server returned:"+servers.size());
			// The license manager bean is fetched by name. If it is null, nothing is deleted from
			// the inventory and the found servers are returned as they are.
			TetrisLicenseManager tejasLicenseManagerImpl = (TetrisLicenseManager)SpringUtil.getBean("tejasLicenseManagerImpl");
			if(tejasLicenseManagerImpl!=null)
			{
				// Every deletion that touches licensing synchronizes on this bean, so concurrent
				// deletions run these steps one at a time.
				synchronized (tejasLicenseManagerImpl) 
				{

					List<ServerDevice> notLicensedServers =  getNotLicensedServer(servers);
					logger.debug(" No of not licensed servers are :"+notLicensedServers.size());
					logger.debug("total no. of licensed servers : "+servers.size());
					int removedLicensedServer = servers.size()-notLicensedServers.size();
					servers.removeAll(notLicensedServers);
					logger.debug(" servers are about to get deleted from inventory.");
					// deleteFromInventory adds the unlicensed servers back into servers, so the
					// configuration, monitoring inventory and load balance cleanup that follow
					// cover every found server.
					deleteFromInventory(servers, notLicensedServers);
					deleteFromConfiguration(servers,taskListDiscovery);
					deleteSCOMInventory(servers);
					// A single try wraps the whole loop, so the first load balance failure skips
					// the remaining servers.
					try {											
						for(ServerDevice device: servers) {
							LoadBalanceUtil.deleteDevice(device.getServiceTag());		
						}
					}catch(Exception e) {
						logger.error("exception in clearing load balance"+e);
				}
			}

				// The success messages are logged in batches of 50 tags, and only when the license
				// manager bean was found.
				List<java.util.List<java.lang.String>> pList = partitionList(validTags, 50);				
				for(List<java.lang.String> st : pList) {
					java.lang.String msg = 
	                        FriendlyLogMessage.createLogMessage("DELETE_SERVER_SUCCESSFULLY", new java.lang.String[] {st.toString()});
	                    logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				}
			}
		}
		

		
		// Holds every found server, licensed or not, after deleteFromInventory; callers subtract
		// the unlicensed ones to count licenses.
		return servers;
	}
	
	/**
	 * In each task's device list, keyed by task name, removes every device whose name equals the
	 * tag at position i. When a list becomes empty, the task with the same name is deleted from
	 * the scheduler and its key is dropped from the map. A failed delete is logged and the search
	 * goes on through later tasks with that name; a successful one ends it.
	 */
	private void deleteTask(List<java.lang.String> validTags, List<Task> taskList, int i,
			Map<java.lang.String, List<Device>> t) {
		for (java.lang.String key : t.keySet()) {
			Iterator<Device> itr = t.get(key).iterator();
			while (itr.hasNext()) {
				if (itr.next().getName().equals(validTags.get(i))) {
					itr.remove();
				}
			}
			if(t.get(key).isEmpty()) {
				for (Task task : taskList) {
					if(task.getName().equals(key)) {
						try {
							taskSchedulerMgr.deleteTask(task.getId());
							t.remove(key);    
							break;
						} catch (Exception e) {
							logger.error("Error in deleting task during delete device");
						}
					}
				}
			}
		}
	}	
	
	
	
	/**
	 * Runs the deletion script synchronously on the calling thread. Failures are only logged, so
	 * nothing reaches the thread that started it.
	 */
	private void deleteDevicesFromSCOM(java.lang.String consoleFqdn, CredentialParams cred, java.lang.String serviceTagsList, List<java.lang.String> validTags) {				
			java.lang.String msIP = consoleFqdn;
			java.lang.String user = cred.getWindows().getUserName();
			java.lang.String pass = cred.getWindows().getPassword();

			java.lang.String[] cmd = new java.lang.String[] { "powershell", "-File", CALL_DELETEDELLDEVICES,
					msIP, user, pass, serviceTagsList };

			// The logged command masks the password with asterisks; the real command array carries
			// it.
			java.lang.String log_cmd = "powershell " + CALL_DELETEDELLDEVICES+
					" "+ msIP + " " + user + " "+"*******"+ " " + serviceTagsList;
			BufferedReader reader = null;
			BufferedReader errorreader =null;
			
			logger.info("deleteDevicesFromSCOM command: "+log_cmd);
			java.lang.String error = null;
			try {
				Process p = Runtime.getRuntime().exec(cmd);
				reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
				errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
				final BufferedReader outreader = reader;
				// Standard output is drained on a daemon thread, so the process never blocks on a
				// full output pipe and the drain never keeps the JVM alive.
				Thread outDrain = new Thread(() -> {
					try {
						while (outreader.readLine() != null) {
						}
					} catch (Exception ignored) {
					}
				});
				outDrain.setDaemon(true);
				outDrain.start();
				
				// The error stream is read to the end before waiting, so the process cannot block
				// on a full error pipe; standard output is drained on its own thread.
				while ((error = errorreader.readLine()) != null)
					 logger.error("error in execution: "+error);
				
				// The process is waited on and then destroyed. The completion messages, in batches
				// of 50 tags, are logged only after it exits.
				p.waitFor();
				p.destroy();

				List<java.util.List<java.lang.String>> pList = partitionList(validTags, 50);
				
				for(List<java.lang.String> st : pList) {
					java.lang.String complete_msg = 
						FriendlyLogMessage.createLogMessage("Deletion Process completed for the devices having ServiceTags :  "+st.toString(),new java.lang.String[0]);
					logger.log(SpectreLogLevel.USER_FACING_INFO,complete_msg);
				}
		
			} catch (Exception e)
			{
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing powershell"+e.getMessage());
			}	
	}
	
	/**
	 * For each server, in order: the resolved host record for its first iDRAC address, any
	 * discovery tasks named after its configuration group, the group's device associations and the
	 * group itself, and finally the configuration row for that address. Each server must have at
	 * least one device management entry.
	 */
	void deleteFromConfiguration(List<ServerDevice> servers, List<Task> taskListDiscovery) {
		logger.info("Inside deleteFromConfiguration.");
    	int size = servers.size();
    	try {
    		for(ServerDevice server : servers)
        	{
				// Every cleanup step below is keyed by this first management address.
				java.lang.String ipAddress = server.getDeviceManagement().get(0).getIpAddress();

				//clean up the resolved host first
				try {
					logger.info("resolved host cleaning, ip:"+ipAddress+", vmmHostRepository:"+vmmHostRepository);
					// A failure cleaning the resolved host is logged and the remaining steps for
					// this server still run.
					ResolvedHost rHost = vmmHostRepository.findResolvedHostByIP(ipAddress);
					if (rHost != null) {
					logger.info("calling clean resolved host");
					vmmHostRepository.deleteResolvedHost(rHost);
					logger.info("successfully cleaned resolved host");
					}
				} catch(Exception ex) {
					logger.info("Exception in cleaning resolved host:"+ex);
				}
    			// Discovery tasks are matched by this group name, and every task with that name is
    			// deleted, not just the first.
    			java.lang.String getTaskName = provisionRepository.getUniqueGroupNameFromConfiguration(ipAddress);
    			if(getTaskName != null) {
    				for (Task task : taskListDiscovery) {
    					if(task.getName().equals(getTaskName)){
    						taskSchedulerMgr.deleteTask(task.getId());
    					}
    				}
    				try {
						// Device associations are removed before the group they belong to. A group
						// id that doesn't parse as a long, or a failed delete, is logged and the
						// configuration row is still removed.
						java.lang.String groupId = provisionRepository.getGrpIdFromConfiguration(ipAddress);
						if(groupId != null) {
							Long gpId = Long.parseLong(groupId);
							provisionRepository.deleteFromDeviceAssociation(gpId);
							provisionRepository.deleteFromDiscoveryConfigurationGroup(gpId);
						}
					} catch (Exception e) {
						logger.error("deletion from grp failed"+e);
					}
    			}
    			// The configuration row is deleted whether or not a group name was found.
    			provisionRepository.deleteFromConfiguration(ipAddress);	
        	}
    	}catch(Exception e) {
    		// A single try wraps the loop, so the first failure that escapes the inner blocks
    		// skips the remaining servers.
    		logger.error("error in deleting from configuration.."+e);
    	}
	}
	
	/**
	 * Deletes the stored servers for the given tags after two checks made under the license
	 * manager lock. The servers must not be known to an enrolled console, and none may be used by
	 * a running task. Either failure leaves everything in place. The returned list holds every
	 * deleted server.
	 */
	private List<ServerDevice> deleteHostFromServerDetails(List<java.lang.String> validTags) throws Exception{
		logger.info(" call to delete servers"+validTags.toString());
		List<ServerDevice> servers = provisionRepository.findAllServersByServiceTags(validTags);
		
		if(servers!=null && !CollectionUtils.isEmpty(servers)){
			logger.debug("server returned:"+servers.size());
			// The license manager bean is fetched by name. If it is null, nothing is checked or
			// deleted and the found servers are returned as they are.
			TetrisLicenseManager tejasLicenseManagerImpl = (TetrisLicenseManager)SpringUtil.getBean("tejasLicenseManagerImpl");
			if(tejasLicenseManagerImpl!=null){
			synchronized (tejasLicenseManagerImpl) {
				
				// checkIfServerAlreadyPartOfSCVMM raises an error for the first server known to an
				// enrolled console, so such a deletion stops here, before anything is removed.
				List<ServerDevice> serverPartOfSCVMM = getServerLinkedWithSCVMM(servers);
				if (!serverPartOfSCVMM.isEmpty()){
					logger.error(" some of the servers are part of scvmm. Cannot delete servers");
					FriendlyLogMessage.createLogMessage("DELETE_SERVER_FAILED",new java.lang.String[]{validTags.toString()});
					createServerAlreadyPartOfSCVMMException(serverPartOfSCVMM);
				}

				// Any server with a conflicting running task on its iDRAC address stops the whole
				// deletion, naming its service tag and the first such task.
				checkAndThrowServerInUseException(servers);
				
				// Licensed and unlicensed servers are separated only for logging;
				// deleteFromInventory then removes both groups in one repository call.
				List<ServerDevice> notLicensedServers =  getNotLicensedServer(servers);
				logger.debug(" No of not licensed servers are :"+notLicensedServers.size());
				logger.debug("total no. of licensed servers : "+servers.size());
				int removedLicensedServer = servers.size()-notLicensedServers.size();
				servers.removeAll(notLicensedServers);
				logger.debug(" servers are about to get deleted from inventory.");
				deleteFromInventory(servers, notLicensedServers);
				}

				// The success message is logged after the lock is released, with all requested
				// tags, including tags that matched no server.
				java.lang.String msg = FriendlyLogMessage.createLogMessage("DELETE_SERVER_SUCCESSFULLY",new java.lang.String[]{validTags.toString()});
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}
		}
		
		return servers;
	}
	
	/**
	 * Checks servers in list order and stops at the first one in use, raising error 267221 with
	 * its service tag and the first conflicting task's name. Each server must have at least one
	 * device management entry.
	 */
	private void checkAndThrowServerInUseException(List<ServerDevice> servers) throws RuntimeSpectreException {
		for(ServerDevice server : servers){
			java.lang.String iDRACip = server.getDeviceManagement().get(0).getIpAddress();
			List<Task> runningTasks = taskSchedulerRepository
					.findConflictingRunningTasksByIDRAC(iDRACip);
			if (!CollectionUtils.isEmpty(runningTasks)) {
				logger.info("A Server is in use by task.");
				ExceptionUtilities
						.handleSpectreRuntimeException(
								267221,
								new java.lang.String[] { server.getServiceTag(),
										runningTasks.get(0).getName() });
			}
		}
	}
	
	private List<ServerDevice> getServerLinkedWithSCVMM(List<ServerDevice> servers) throws Exception {
		//server already in scvmm
		List<ServerDevice> serverLinkedWithSCVMM = new ArrayList<ServerDevice>();
		for(ServerDevice server : servers){
			if(checkIfServerAlreadyPartOfSCVMM(server)){
				serverLinkedWithSCVMM.add(server);
			}
		}
		return serverLinkedWithSCVMM;
	}
	
	/**
	 * Asks deviceMgmtRepository for hosts matching the server's first iDRAC address and platform
	 * GUID. Any match ends in an error: 267218 with the service tag when the server has no host
	 * records, or 267217 with the first host's name when it has. It returns false only when there
	 * is no match.
	 */
	private boolean checkIfServerAlreadyPartOfSCVMM(ServerDevice server) throws Exception{
		java.lang.String platformGUID = server.getPlatformGUID();
		Device host = new Device();
		host.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());
		if((isServerAlreadyProvisionedWithAnyEnrolledConsolesForDelete(host, platformGUID)).size()>0)
		{
			logger.error("The server with SMBios GUID "+platformGUID+" exists in SCVMM, Won't be able to delete server from database");
			java.lang.String identifier=server.getIdentifier();
			java.lang.String servicetag=server.getServiceTag();
			
			if (null == server.getHost() || CollectionUtils.isEmpty(server.getHost())) {
				logger.info("Unassigned Server already in SCVMM "+servicetag);
				java.lang.String msg = FriendlyLogMessage.createLogMessage("UNASSIGNED_SERVER_ALREADY_EXISTS_IN_SCVMM",
						new java.lang.String[]{host.getIdracIP(),identifier});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw ExceptionUtilities.getSpectreRuntimeException(
						267218, 
						servicetag);
			}else if (null != server.getHost() && server.getHost().size() > 0) {
				identifier=server.getHost().get(0).getHostName();
				logger.info("Server already in SCVMM "+identifier);
				throw ExceptionUtilities.getSpectreRuntimeException(
						267217, 
						identifier);
			}
		}
		return false;
	}
	
	private Host isServerAlreadyProvisioned(Device host,java.lang.String platformGuid,InfrastructureGroup infraGroup2){
	    	return (Host)deviceMgmtRepository.isDeviceManaged(0L,"",host,platformGuid, "default");
	 	}
	
	private List<Host> isServerAlreadyProvisionedWithAnyEnrolledConsoles(Device host,java.lang.String platformGuid){
    	List<Object> hostObj = deviceMgmtRepository.isDeviceManagedWithMultipleHosts(0L,"",host,platformGuid, "dummy");
    	return (List)hostObj;
 	}
	
	/**
	 * The repository returns a list of Object, which is cast unchecked to a list of Host.
	 */
	private List<Host> isServerAlreadyProvisionedWithAnyEnrolledConsolesForDelete(Device host,java.lang.String platformGuid){
    	List<Object> hostObj = deviceMgmtRepository.isDeviceManagedWithMultipleHostsForDelete(0L,"",host,platformGuid, "dummy",true);
    	return (List)hostObj;
 	}
	
	private void createNotEnoughLicenseToRelingueshException(){
		RuntimeSpectreException exception = new RuntimeSpectreException();
		exception.setErrorID(500007);
		exception.addAttribute("Not enough License to relinguish.");
		throw exception;
	}
	
	/**
	 * Always throws error 267210 with a fixed attribute, whatever list it is given.
	 */
	private void createServerAlreadyPartOfSCVMMException(List<ServerDevice> serverPartOfSCVMM){
		RuntimeSpectreException exception = new RuntimeSpectreException();
		exception.setErrorID(267210);
		exception.addAttribute("Servers already part of SCVMM.");
		throw exception;
	}
	
	/**
	 * Keeps the input order; a server counts as unlicensed when isServerLicensed returns false.
	 */
	private List<ServerDevice> getNotLicensedServer(List<ServerDevice> servers){
		List<ServerDevice> serversNotLicensed = new ArrayList<ServerDevice>();
		for(ServerDevice server : servers){
			if(!isServerLicensed(server)){
				serversNotLicensed.add(server);
			}
		}
		return serversNotLicensed;
	}
	
	/**
	 * Licensed means the numeric device license status equals the LICENSED id; every other status
	 * value counts as unlicensed.
	 */
	private boolean isServerLicensed(ServerDevice server){
		if(server.getDeviceLicenseStatus().getDeviceLicenseStatus() == DeviceLicenseStatusEnum.LICENSED.getId().longValue())
			return true;
		return false;
	}
	
	//pass the list these are being deleted.
	private void deleteFromInventory(List<ServerDevice> servers,List<ServerDevice> notLicensedServers){
		servers.addAll(notLicensedServers);
		provisionRepository.undiscoverServerFromServerDetails(servers);
	}
	
	private List<java.lang.String> getServiceTagList (List<ServerDevice> serverList){
		List<java.lang.String> serviceTags = new ArrayList<java.lang.String>();
		for(ServerDevice server : serverList){
			serviceTags.add(server.getServiceTag());
		}
		return serviceTags;
	}
	
	private boolean isEnoughLicenseToRelinguish(List<ServerDevice> servers,TetrisLicenseManager tejasLicenseManagerImpl) throws Exception{
		if(servers.size()>0){
			List<LicenseUsageDetail> licenseCountList =tejasLicenseManagerImpl.viewLicenseStatistics("Deployment");
				logger.debug("total no of license file :"+licenseCountList.size());
				int totalLicenseUsed = 0;
				for(LicenseUsageDetail license : licenseCountList){
					totalLicenseUsed = license.getNodeInUse() + totalLicenseUsed;
				}
				logger.debug("total no of license is used : "+totalLicenseUsed);
				if(totalLicenseUsed >= servers.size())
					return true;
		}
		return false;
	}
	
	private void  deleteHostFromServerDetail(List<Long> serverIds){
		List<ServerDevice> servers = provisionRepository.findAllServersByServerIds(serverIds);
		if(servers!=null && !CollectionUtils.isEmpty(servers)){
		}
	
	  }
	
	/**
	 * For each server, looks up the host device behind its iDRAC address and hands the host's IP
	 * to the single-address overload. Servers with no known device, or a device without an IP, are
	 * passed over.
	 */
	private void deleteHostFromConnectionProfile(List<Server> server) throws Exception {
		logger.info("Entering into business method deleteHostFromConnectionProfile()");
		java.lang.String iDRACIP = null;
		Device device = null;
		if (server != null && !CollectionUtils.isEmpty(server)) {
			for (int i = 0; i < server.size(); i++) {
				iDRACIP = server.get(i).getIpAddress();
				device = inventoryService.findDeviceByIDRACIP(iDRACIP);
				if (device != null && device.getIP() != null) {
					logger.debug("Host IP of " + device.getIP()
							+ " was found for iDRAC IP " + iDRACIP);
					deleteHostFromConnectionProfile(device.getIP());
				}
			}
		}
		logger.info("Exiting from business method deleteHostFromConnectionProfile()");
	}
	
	private void deleteHostFromConnectionProfile(java.lang.String hostAddr){
		if(hostAddr != null && !hostAddr.trim().equals(""))
		{
		} 
	}
	
	

	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}

	public void setDeploymentRepository(DeploymentRepository deploymentRepository) {
		this.deploymentRepository = deploymentRepository;
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void makeServerDeployable(java.lang.String serviceTag) throws Exception {
		logger.info("Entering business method makeServerDeployable()");
		
		if ((serviceTag == null) || (serviceTag.trim().length() == 0)) {
			logger.error("Null or invalid service tag.");
			ExceptionUtilities.handleSpectreRuntimeException(
					267071,
					new java.lang.String[] { "service tags" });
		}
		
		// A blank tag was already caught above. A malformed tag goes to error 267044 naming it,
		// unless it is "unknown" in any case, which goes to error 267046 instead.
		if (!validateSvcTagFormat(serviceTag)) {
			logger.error("Invalid service tag");
			if(serviceTag!= null && !serviceTag.trim().isEmpty() && !serviceTag.equalsIgnoreCase("unknown"))
				ExceptionUtilities.handleSpectreRuntimeException(
					267044,
					new java.lang.String[] { serviceTag });
			else{
				ExceptionUtilities.handleSpectreRuntimeException(
						267046);
			}
		}
		IDRACInfo iDRACInfo = null;
		ServerDevice server = null;
		
		// A hardware inventory record for the tag leads to the iDRAC credentials stored for the
		// record's host IP.
		HardwareInventoryStore store = getInventoryService().findByServiceTag(serviceTag);
		if(store != null)
		{
			iDRACInfo = getInventoryService().getIDracInfoForHostIP(store.getDevice().getIP());
			// The return code is compared as text, ignoring case; only "0" counts as success.
			CommandResponse response = getProvisionDao().reInitiateDHS(iDRACInfo
					.getiDRACIP(), iDRACInfo.getUserName(), iDRACInfo.getPassword(),Utilities
							.getApplianceIPAddress(), ReInitiateDHSCmd.PerformAutoDiscoveryEnum.Now);
			if (!response.getReturnCode().equalsIgnoreCase("0")) {
				logger.error("Unable to reInitiate DHS for server with service tag: " + serviceTag);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267103);
				exception.addAttribute(serviceTag);
				exception.addAttribute(response.getReturnMessage());
				throw exception;
			}
			// The host is removed from connection profiles only after the iDRAC accepted the
			// request.
			deleteHostFromConnectionProfile(store.getDevice().getIP());				
		}
		else
		{
			// Without a hardware record, the tag must at least match a stored server, or error
			// 267008 is raised naming it.
			List<ServerDevice> servers = getProvisionDao().findAllServersByServiceTag(serviceTag);
			if (CollectionUtils.isEmpty(servers)) {
				logger.error("Unable to find server with service tag: " + serviceTag);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267008);
				exception.addAttribute(serviceTag);
				throw exception;
			}
			
			server = servers.get(0);
			iDRACInfo = getInventoryService().getIDracInfoForHostIP("");
			CommandResponse response = getProvisionDao().reInitiateDHS(iDRACInfo
					.getiDRACIP(), iDRACInfo.getUserName(), iDRACInfo.getPassword(),Utilities
							.getApplianceIPAddress(), ReInitiateDHSCmd.PerformAutoDiscoveryEnum.Now);
			if (!response.getReturnCode().equalsIgnoreCase("0")) {
				logger.error("Unable to reInitiate DHS for server with service tag: " + serviceTag);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267103);
				exception.addAttribute(serviceTag);
				exception.addAttribute(response.getReturnMessage());
				throw exception;
			}		
		}
		logger.info("Exiting from business method makeServerDeployable()");
	}
	
	/**
	 * Validates the server's service tag, with the same rules and errors as makeServerDeployable,
	 * then stores whether CSIOR is enabled on its iDRAC.
	 */
	private void updateCSIORStatus(Server server)
	{
		logger.info("Entering into business method getCSIORStatus()");
		if ((server == null)) {
			logger.error("Null or invalid service tag.");
			ExceptionUtilities.handleSpectreRuntimeException(
					267071,
					new java.lang.String[] { "service tag" });
		}
		
		// The tag checked is the identifier the probe left on the server, so a server whose iDRAC
		// reported no service tag fails here.
		if (!validateSvcTagFormat(server.getClientIdentifier())) {
			logger.error("Invalid service tag");
			if(server.getClientIdentifier()!= null && !server.getClientIdentifier().trim().isEmpty() && !server.getClientIdentifier().trim().equalsIgnoreCase("unknown"))
				ExceptionUtilities.handleSpectreRuntimeException(
					267044,
					new java.lang.String[] { server.getClientIdentifier() });
			else{
				ExceptionUtilities.handleSpectreRuntimeException(
						267046);
			}
		}
		try 
		{
			// Any failure of the query sets the CSIOR status false and is logged, so the method
			// completes.
			server.setCsiorStatus(getServerConfigurationDAO().isCSIREnabled(server.getIpAddress(), server.getUsername(), server.getPassword()));
		} catch (Exception e) {
			server.setCsiorStatus(false);
			logger.error("Message: Unable to get CSIOR status against server: " + server.getIpAddress() + "\nDetails: " + e);
		}
		logger.info("Exiting from business method getCSIORStatus()");
	}
	
	
	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	public ServerConfigurationDAO getServerConfigurationDAO() {
		return serverConfigurationDAO;
	}

	public void setServerConfigurationDAO(
			ServerConfigurationDAO serverConfigurationDAO) {
		this.serverConfigurationDAO = serverConfigurationDAO;
	}

	public HostDeviceLicenseMgr getLicenseMgr() {
		return licenseMgr;
	}

	public void setLicenseMgr(HostDeviceLicenseMgr licenseMgr) {
		this.licenseMgr = licenseMgr;
	}

	/**
	 * Reads one page of hosts using the pagination limit as the row count and the offset as the
	 * start index. Any exception, including a missing pagination object, is logged at info level
	 * and null is returned, so callers must handle null.
	 */
	@Override
	public ServerListDetails getAllHostsPagination(
			ServerPagination serverPagination) throws Exception {
		logger.info("In getAllHostsPagination() ");
		 try
		{
			int maxRows = serverPagination.getPagination().getLimit();
		    int startIndex = serverPagination.getPagination().getOffset();
		    ServerListDetails allHosts = provisionRepository.findAllHostsPagination(maxRows, startIndex);
		    return allHosts;
	    } catch (Exception e) {
	    	logger.info("Exception in getAllHostsPagination()");
	    }
		return null;
	}
	
	/**
	 * Resolves the console id from the console's host name and chooses the query by console type:
	 * a type equal to UtilityConstants.CONSOLES.SCCM, ignoring case, uses the SCCM-specific query,
	 * and any other type uses the general one. Any failure returns null.
	 */
	@Override
	public ServerListDetails getAllHostsPagination(
	ServerPagination serverPagination,ConsoleParameters consoleContextParam,java.lang.String hostGroupName) throws Exception {
		logger.info("In getAllHostsPagination() ");
		 try
		 {
			 int consoleID=0;
			int maxRows = serverPagination.getPagination().getLimit();
		    int startIndex = serverPagination.getPagination().getOffset();
		    logger.info("Console fqdn in get all host is :" + consoleContextParam.getHostName());
			consoleID = provisionRepository.findConsoleId(consoleContextParam.getHostName());
			logger.info("console ID coming from Register SCVMM DAO is" + consoleID + " console Type: " + consoleContextParam.getConsoleType());
			ServerListDetails allHosts = null;
	        if(consoleContextParam.getConsoleType().equalsIgnoreCase(UtilityConstants.CONSOLES.SCCM.toString()))
	        {
	        	allHosts = provisionRepository.findContextSpecificHostsPaginationforSCCM(maxRows, startIndex,consoleID, hostGroupName,consoleContextParam.getHostName());	        	
	        }
	        else
	        {
	        	allHosts = provisionRepository.findContextSpecificHostsPagination(maxRows, startIndex,consoleID, hostGroupName,consoleContextParam.getHostName());
	        }
	        return allHosts;
	    } catch (Exception e) {
	    	logger.info("Exception in getAllHostsPagination()");
	    }
		return null;
	}
	
	/**
	 * Returns the console id found for the console's host name; any failure is logged and null is
	 * returned.
	 */
	@Override
	public Integer getEnrolledConsoleID(ConsoleParameters consoleContextParam) throws Exception {
		logger.info("In getEnrolledConsoleID() ");
		 try
		 {
				 Integer consoleID=0;
			    logger.info("Console fqdn in get all host is :" + consoleContextParam.getHostName());
				consoleID = provisionRepository.findConsoleId(consoleContextParam.getHostName());
				logger.info("console ID coming from Register SCVMM DAO is" + consoleID);
			    return consoleID;
	    } catch (Exception e) {
	    	logger.info("Exception in getEnrolledConsoleID()");
	    }
		return null;
	}
	
	/**
	 * Returns one page of non-provisioned servers, optionally only compliant ones. Device ids from
	 * the infrastructure groups found for the console's host name are passed to the repository;
	 * when there are none, the unfiltered query runs. Any failure returns null.
	 */
	@Override
	public ServerListDetails getNonProvisionedServersPagination(
			ServerPagination serverPagination) throws Exception {
		logger.info("In getNonProvisionedServersPagination Impl");
		ServerListDetails allServers = null;
		List<Long> deviceIdList = new ArrayList<Long>();
		
		try {
			java.lang.String consoleHostName =  serverPagination.getConsoleContextParam().getHostName();
			logger.info("getNonProvisionedServersPagination consoleHostName: " + consoleHostName);
			List<Long> infrastructureGroupIds = infrastructureGroupRepository.getInfrastructureGroupsFromDifferentConsole(consoleHostName);
			logger.info("infrastructureGroupList Size: " + infrastructureGroupIds.size());
			if(infrastructureGroupIds.size() > 0)
			{
				// Device ids are looked up only when at least one group was found; otherwise the
				// list stays empty and the unfiltered query is chosen.
				deviceIdList = infrastructureDAO.getInfrastructureDevicesIDsGroupId(infrastructureGroupIds);
			}	
			
			int maxRows = serverPagination.getPagination().getLimit();
			int startIndex = serverPagination.getPagination().getOffset();
			boolean isCompliantServersOnly = serverPagination.getPagination().isCompliant();
			
			if(deviceIdList.size() > 0)
			{
				allServers = provisionRepository.findNonProvisionedServersPagination(maxRows, startIndex, isCompliantServersOnly,deviceIdList);
			}
			else
				allServers = provisionRepository.findNonProvisionedServersPagination(maxRows, startIndex, isCompliantServersOnly);
			
			return allServers;
		} catch (Exception e) {
			logger.info("Exception in getNonProvisionedServersPagination()");
		}
		return null;
	}

	/**
	 * Same choice as getNonProvisionedServersPagination without paging: filtered by the device ids
	 * of the groups found for the console's host name, or unfiltered when there are none. Any
	 * failure returns null.
	 */
	@Override
	public ServerListDetails getNonProvisionedServersWithoutPagination(
			ServerPagination serverPagination, ConsoleParameters consoleParameters) throws Exception {
		logger.info("In getNonProvisionedServersWithoutPagination Impl");
		ServerListDetails allServers = null;
		List<Long> deviceIdList = new ArrayList<Long>();
		
		try {
			java.lang.String consoleHostName =  consoleParameters.getHostName();
			logger.info("getNonProvisionedServersWithoutPagination consoleHostName: " + consoleHostName);
			List<Long> infrastructureGroupIds = infrastructureGroupRepository.getInfrastructureGroupsFromDifferentConsole(consoleHostName);
			logger.info("infrastructureGroupList Size: " + infrastructureGroupIds.size());
			if(infrastructureGroupIds.size() > 0)
			{
				deviceIdList = infrastructureDAO.getInfrastructureDevicesIDsGroupId(infrastructureGroupIds);
			}	
			
			if(deviceIdList.size() > 0)
			{
				allServers = provisionRepository.findNonProvisionedServers(deviceIdList);
			}	
		  else 
				allServers = provisionRepository.findNonProvisionedServers();
			
			return allServers;
		} catch (Exception e) {
			logger.info("Exception in getNonProvisionedServersWithoutPagination()");
		}
		return null;
	}
	
	/**
	 * Same as getNonProvisionedServersWithoutPagination, but the console host name is given
	 * directly as the argument.
	 */
	@Override
	public ServerListDetails getNonProvisionedServers(
			java.lang.String consoleParameters) throws Exception {
		logger.info("In getNonProvisionedServersWithoutPagination Impl");
		ServerListDetails allServers = null;
		List<Long> deviceIdList = new ArrayList<Long>();
		
		try {
			java.lang.String consoleHostName =  consoleParameters;
			logger.info("getNonProvisionedServersWithoutPagination consoleHostName: " + consoleHostName);
			List<Long> infrastructureGroupIds = infrastructureGroupRepository.getInfrastructureGroupsFromDifferentConsole(consoleHostName);
			logger.info("infrastructureGroupList Size: " + infrastructureGroupIds.size());
			if(infrastructureGroupIds.size() > 0)
			{
				deviceIdList = infrastructureDAO.getInfrastructureDevicesIDsGroupId(infrastructureGroupIds);
			}	
			
			if(deviceIdList.size() > 0)
			{
				allServers = provisionRepository.findNonProvisionedServers(deviceIdList);
			}	
		  else 
				allServers = provisionRepository.findNonProvisionedServers();
			
			return allServers;
		} catch (Exception e) {
			logger.info("Exception in getNonProvisionedServersWithoutPagination()");
		}
		return null;
	}

	/**
	 * Looks up the console id for the FQDN, then that console's host groups; failures are not
	 * caught here.
	 */
	@Override
	public List<java.lang.String> retrieveConsoleHostGroups(java.lang.String consoleFQDN)	throws Exception
	{
			List<java.lang.String> consoleHostGroups = new ArrayList<java.lang.String>(); 
			int consoleID = provisionRepository.findConsoleId(consoleFQDN);
			consoleHostGroups = provisionRepository.findConsoleHostGroups(consoleID);
		    return consoleHostGroups;
	}
	/**
	 * Returns the hosts the repository associates with the console FQDN, as a set.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public Set<ServerDevice> getAllHostsByConsole(java.lang.String consoleFqdn) throws Exception  {

		Set<ServerDevice> hosts = provisionRepository.findContextSpecificHosts(consoleFqdn);

		return hosts;

	}
	
	/**
	 * Removes the monitoring inventory row for each server's first iDRAC address. A single try
	 * wraps the loop, so the first failure skips the remaining servers.
	 */
	void deleteSCOMInventory(List<ServerDevice> servers) {
		logger.info("Inside deleteSCOMInventory.");
    	int size = servers.size();
    	try {
    		for(ServerDevice server : servers)
        	{
				java.lang.String ipAddress = server.getDeviceManagement().get(0).getIpAddress();
 				provisionRepository.deleteSCOMInventory(ipAddress);	
        	}
    	}catch(Exception e) {
    		logger.error("error in deleting from deleteSCOMInventory.."+e);
    	}
	}

	/**
	 * Splits a list into consecutive chunks of at most pSize, each copied into its own ArrayList.
	 * Example: 120 tags with pSize 50 give chunks of 50, 50 and 20, covering [0,50), [50,100) and
	 * [100,120). An empty list gives no chunks. pSize must be positive, since 0 would never
	 * advance the index.
	 */
	static <T> List<java.util.List<T>> partitionList(List<T> list, int pSize) {
		List<java.util.List<T>> partition = new ArrayList<java.util.List<T>>();
		 int listSize = list.size();
		    for (int i = 0; i < listSize; i += pSize) {
		      partition.add(new ArrayList<T>(
		        list.subList(i, Math.min(listSize, i + pSize))));
		    }
		 
		    return partition;
	}
	
}
