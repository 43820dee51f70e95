/*
 * Converts between the provisioning web-service data contracts and the business and integration
 * entities, using static methods that share no mutable state beyond a logger. The list converters
 * walk their input, build one target object per element in input order, and return a new list; for
 * null input most of them return an empty list rather than null. Server conversion runs from
 * getServerList to getServer, then through private update helpers that fill the management IP,
 * device status, NICs, software and host data on a ServerDeviceDTO. The status-aware overloads
 * then check and re-localize the operational status. Configuration helpers map the two validation
 * flags to and from key/value Configuration records and merge configuration arrays by key.
 */
package com.selnenia.pg.spectre.presentation.webservice.provision;

import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.spectre.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssueDetails;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.firmwareupdate.ws.ComponentType;
import com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareDetail;
import com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareUpdateStatus;
import com.selnenia.pg.spectre.firmwareupdate.ws.IsUpdateNeeded;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ComplianceResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.IdracResetReboot;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Issue;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.IssueInfo;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceComplianceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.common.entity.ConfigurationType;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.commons.ws.DeviceManagementDTO;
import com.selnenia.pg.tetris.commons.ws.DeviceSoftwareDTO;
import com.selnenia.pg.tetris.commons.ws.DeviceStatusDTO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;
import com.selnenia.pg.tetris.server.ws.DeviceLicenseStatusDTO;
import com.selnenia.pg.tetris.server.ws.HostDTO;
import com.selnenia.pg.tetris.server.ws.OperationalStatusDTO;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;
import com.selnenia.pg.tetris.server.ws.ServerNetworkInterfaceDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * The Class DTOAssembler handles the DTO objects.
 */
public class DTOAssembler {

    /** The Constant logger. */
    private static final Logger logger = Logger.getLogger(DTOAssembler.class);
	
	private static final String DEFAULT_HOST_GROUP = "All Discovered Hosts";


	public static Credential convertToCredentialsDataTransfer(Credential entity) {
		Credential credentials = new Credential();
		
		return credentials;
	}
	
	/**
	 * @param serviceTagsList - Service Tag List from the data contract
	 * Converts ServiceTagList to equivalent Entity type List
	 * @return
	 */
	public static List<ServiceTagDetailsEntity> convertToServiceTagDetailsEntity(ServiceTagsList serviceTagsList){
		
		// The result is never null: a null serviceTagsList gives an empty list.
		List<ServiceTagDetailsEntity> serviceTagsDetailsList = new ArrayList<ServiceTagDetailsEntity>();
		ServiceTagDetailsEntity detailsEntity = null;
		if(null != serviceTagsList){
			// Each tag string becomes one entity that carries only the service tag, so duplicate
			// tags in the input give duplicate entities.
			for (String serviceTag : serviceTagsList.getServiceTag()) {
				detailsEntity = new ServiceTagDetailsEntity();
				detailsEntity.setServiceTag(serviceTag);
				serviceTagsDetailsList.add(detailsEntity);
			}
		}
		return serviceTagsDetailsList;
	}
	
	public static List<SvcTagIPMap> transformIntoSvcTagIPMapEntityList(
			List<ServiceComplianceTagsList> dtoList) {
		List<SvcTagIPMap> entityList = new ArrayList<SvcTagIPMap>();
		// A null dtoList gives an empty list; each element's service tag and IP address are copied
		// one to one, in order.
		if (dtoList != null) {
			for (ServiceComplianceTagsList dto : dtoList) {
				SvcTagIPMap entity = new SvcTagIPMap();
				entity.setServiceTag(dto.getServiceTag());
				entity.setIpAddress(dto.getIpAddress());
				entityList.add(entity);
			}
		}
		return entityList;
	}
	
	public static List<IdracResetReboot> transformFromResetRebootEntityListToDto(
			List<IdracResetRebootStatus> resetRebootEntityList) {
		List<IdracResetReboot> dtoList = new ArrayList<IdracResetReboot>();
		// Both null and empty input give an empty list, never null.
		if (resetRebootEntityList != null && resetRebootEntityList.size() > 0) {
			for (IdracResetRebootStatus entity : resetRebootEntityList) {
				IdracResetReboot dto = new IdracResetReboot();
				dto.setServiceTag(entity.getServiceTag());
				// The entity's IP address goes into the DTO's iDRAC IP field, and the task status
				// becomes the DTO status.
				dto.setIDRACIP(entity.getIpAddress());
				dto.setStatus(entity.getTaskStatus());
				dtoList.add(dto);
			}
		}
		return dtoList;
	}

	public static List<IssueInfo> transformFromIssueEntityListToDto(
			List<IssuesInfo> issuesEntity) {
		List<IssueInfo> issuesDto = new ArrayList<IssueInfo>();
		if (issuesEntity != null && !issuesEntity.isEmpty()) {
			for (IssuesInfo issueEntity : issuesEntity) {
				IssueInfo info = new IssueInfo();
				info.setServiceTag(issueEntity.getServiceTag());
				info.setIDRACIP(issueEntity.getiDRACIP());
				// Nested details are flattened into the info's issue list, one Issue per
				// IssueDetails, so getIssueDetails() must return a non-null list for every entity.
				for (IssueDetails detail : issueEntity.getIssueDetails()) {
					Issue issue = new Issue();
					issue.setIssueName(detail.getIssueName());
					issue.setInstalledVersion(detail.getInstalledVersion());
					issue.setRequiredVersion(detail.getRequiredVersion());
					issue.setIssueResolutionMessage(detail
							.getIssueResolutionMessage());
					issue.setIssueResolutionDetail(detail
							.getIssueResolutionDetail());
					// Issues are appended through the list returned by getIssues(), since the code
					// calls no setter for them.
					info.getIssues().add(issue);
				}
				issuesDto.add(info);
			}
		}
		return issuesDto;
	}

	public static List<ComplianceResponse> transformFromComplianceResponseEntityListToDto(
			List<ComplianceResponseEntity> responseEntityList) {
		List<ComplianceResponse> responseDtoList = new ArrayList<ComplianceResponse>();
		// Null or empty input gives an empty list; each entity maps to one response carrying its
		// tag, IP and compliance flag.
		if (responseEntityList != null && !responseEntityList.isEmpty()) {
			for (ComplianceResponseEntity responseEntity : responseEntityList) {
				ComplianceResponse responseDto = new ComplianceResponse();
				responseDto.setServiceTag(responseEntity.getServiceTag());
				responseDto.setIpAddress(responseEntity.getIpAddress());
				responseDto.setIsCompliant(responseEntity.isCompliant());
				responseDtoList.add(responseDto);
			}
		}
		return responseDtoList;
	}

	public static ServiceTagDetailsEntity convertToServiceTagDetailsEntity(
			ServiceTagDetails contract) {
		
		// Unlike the list converters, which turn null into an empty list, a null single contract
		// is rejected with a RuntimeException.
		if (contract != null) {
			ServiceTagDetailsEntity entity = new ServiceTagDetailsEntity();
			entity.setServiceTag(contract.getSvcTag());
			return entity;
		}else{
			throw new RuntimeException("Service Tag Details cannot be null");
		}

	}

	/**
	 * @param parameters
	 * @return
	 * Convert Boolean true to string "true" and false to "false"
	 */
	public static Configuration[] convertToConfigurationEntityList(
			ValidationFlags parameters) {
		// Always produces exactly two BOOLEAN records, in fixed order: authorization, then
		// certificate. For example, validateAuthorization=true and validateCertificate=false give
		// [CHECK_AUTHORIZATION="true", CHECK_CERTIFICATE="false"].
		if (parameters != null) {
			List<Configuration> configList = new ArrayList<Configuration>();
			
			Configuration config1 = new Configuration();
			config1.setKey("CHECK_AUTHORIZATION");
			config1.setValue(Boolean.toString(parameters.isValidateAuthorization()));
			config1.setConfigurationType(ConfigurationType.BOOLEAN);
			
			Configuration config2 = new Configuration();
			config2.setKey("CHECK_CERTIFICATE");
			config2.setValue(Boolean.toString(parameters.isValidateCertificate()));
			config2.setConfigurationType(ConfigurationType.BOOLEAN);
			
			configList.add(config1);
			configList.add(config2);
		
			return configList.toArray(new Configuration[configList.size()]);
		}
		else{
			// A null request is rejected rather than producing an empty array.
			throw new RuntimeException("Validation flags request cannot be null");
		}
	}

	public static ValidationFlags convertConfigurationEntityListToValidationFlagsDTO(
			List<Configuration> configs) {
		// This is the inverse of convertToConfigurationEntityList. A flag whose key is absent
		// keeps the ValidationFlags default, keys other than the two are ignored, and if a key
		// repeats the later record wins. configs and every key and value must be non-null, since
		// they are dereferenced directly.
		ValidationFlags vFlags = new ValidationFlags();
		for (Configuration conf : configs) {
			// Keys match case-insensitively, so "check_authorization" also counts.
			if (conf.getKey().equalsIgnoreCase("CHECK_AUTHORIZATION")) {
				// Only the text "true" in any letter case sets the flag: "TRUE" gives true, while
				// "yes" or "1" give false.
				vFlags.setValidateAuthorization(conf.getValue().equalsIgnoreCase("true"));
			}
			else if (conf.getKey().equalsIgnoreCase("CHECK_CERTIFICATE")) {
				vFlags.setValidateCertificate(conf.getValue().equalsIgnoreCase("true"));
			}
		}		
		return vFlags;
	}
	
	/**
	 * To get a List of All Validation Keys
	 * @return
	 */
	public static String[] getIDracValidationKeys(){
		// These are the same two keys that the configuration converters write and read; a new
		// array is built on each call, so callers may change it.
		return new String[]{"CHECK_AUTHORIZATION", "CHECK_CERTIFICATE"};
	}

	public static ServiceTagDetails convertToServiceTagDetailsDTO(ServiceTagDetailsEntity entity) {
		// entity must be non-null; only the service tag is carried over.
		ServiceTagDetails contract = new ServiceTagDetails();
		contract.setSvcTag(entity.getServiceTag());
		return contract;
	}

	public static List<ServiceTagDetails> convertToServiceTagDetailsDTO(List<ServiceTagDetailsEntity> entityList) {
		List<ServiceTagDetails> contractList = new ArrayList<ServiceTagDetails>();
		ServiceTagDetails contractInstance = null;
		// CollectionUtils.isEmpty treats both null and empty as empty, so either case returns an
		// empty list.
		if (!CollectionUtils.isEmpty(entityList)) {
			for (ServiceTagDetailsEntity entityInstance : entityList) {
				contractInstance = DTOAssembler.convertToServiceTagDetailsDTO(entityInstance);
				contractList.add(contractInstance);
			}
		}
		return contractList;
	}
	
	public static List<ServerDeviceDTO> getServerList(List<ServerDevice> servers) {
		
		List<ServerDeviceDTO> returnServers = new ArrayList<ServerDeviceDTO>();
		ServerDeviceDTO retServer = null;
		
		// getServer returns null for a null server or for one with no device-management entries;
		// such servers are skipped, so the result can be shorter than the input.
		if (!CollectionUtils.isEmpty(servers)) {
			for (ServerDevice server: servers) {
				retServer = getServer(server);
				if (retServer != null)
					returnServers.add(retServer);
			}
		}
		
		return returnServers;
	}
	
	public static List<ServerDeviceDTO> getServerList(List<ServerDevice> servers, List<OperationalStatus> serverStatus) {
		
		List<ServerDeviceDTO> returnServers = new ArrayList<ServerDeviceDTO>();
		ServerDeviceDTO retServer = null;
		OperationalStatus retServerStatus = null;
		
		if (!CollectionUtils.isEmpty(servers)) {
			for (ServerDevice server: servers) {
				retServer = getServer(server);
				if (retServer != null) {
					logger.info(" server dto constracuted "+retServer);
					// The server's numeric operational status must appear in serverStatus. Only
					// its presence is checked; the matched object is not used further.
					retServerStatus = getServerStatusByType(server.getOperationalStatus().getOperationStatus(), serverStatus);
					if (retServerStatus != null) {
						// This overwrites the status that getServer set from the description with
						// the localized name from getServerStatusName, read back through
						// OperationalStatusDTO.fromValue.
						retServer.setOperationalStatus(OperationalStatusDTO.fromValue(getServerStatusName(server.getOperationalStatus().getOperationStatus())));
						returnServers.add(retServer);
						logger.debug ("Added server to list. Svctga = "+retServer.getServiceTag());
					} else {
						// A single unmatched status ends the whole call with an exception, so no
						// partial list is returned.
						throw new RuntimeException("No mathching Server Status value found");
					}
				}
			}
		}
		
		return returnServers;
	}
	


	/**
	 * This is the same flow as the two-argument status overload, except that the console-aware
	 * getServer picks host details by console ID.
	 */
	public static List<ServerDeviceDTO> getServerList(List<ServerDevice> servers, List<OperationalStatus> serverStatus, Integer consoleID, String hostGroupName) {
		
		List<ServerDeviceDTO> returnServers = new ArrayList<ServerDeviceDTO>();
		ServerDeviceDTO retServer = null;
		OperationalStatus retServerStatus = null;
		
		if (!CollectionUtils.isEmpty(servers)) {
			for (ServerDevice server: servers) {
				// consoleID and hostGroupName are passed on to the host-selection helper.
				retServer = getServer(server,consoleID,hostGroupName);
				if (retServer != null) {
					logger.info(" server dto constracuted "+retServer);
					// The presence check and the re-localized status work exactly as in the
					// two-argument overload.
					retServerStatus = getServerStatusByType(server.getOperationalStatus().getOperationStatus(), serverStatus);
					if (retServerStatus != null) {
						retServer.setOperationalStatus(OperationalStatusDTO.fromValue(getServerStatusName(server.getOperationalStatus().getOperationStatus())));
						returnServers.add(retServer);
						logger.debug ("Added server to list. Svctga = "+retServer.getServiceTag());
					} else {
						throw new RuntimeException("No mathching Server Status value found");
					}
				}
			}
		}
		
		return returnServers;
	}
	
	/**
	 * Scans OperationalStatusEnum for a constant whose id equals statusCode and takes its value;
	 * if none matches, "Quarantined" is used. The chosen text is wrapped in a LocalizedMessage and
	 * returned as its toString().
	 */
	private static String getServerStatusName(long statusCode){
		
		String msgCode = "Quarantined";
		
		OperationalStatusEnum[] opValues = OperationalStatusEnum.values();
		
		for (OperationalStatusEnum opVal: opValues) {
			// The id is compared as a primitive long, so the comparison is by value, not by boxed
			// identity.
			if (opVal.getId().longValue() == statusCode) {
				msgCode  = opVal.getValue();
				// Ids are treated as unique; the first match stops the scan.
				break;
			}
		}
		
		return new LocalizedMessage(msgCode).toString();
	}
	
	
	public static OperationalStatus getServerStatusByType(long statusType, List<OperationalStatus> serverStatuses) {
		// A linear search that returns the first status whose code equals statusType. A null or
		// empty list, or no match, gives null, which the callers treat as fatal.
		if (!CollectionUtils.isEmpty(serverStatuses)) 
			for (OperationalStatus serverStatus: serverStatuses) 
				if (serverStatus.getOperationStatus().longValue() == statusType)
					return serverStatus;
		return null;
	}
	
	public static ServerDeviceDTO getServer(ServerDevice server) {
        logger.info("ServerDeviceDTO getServer..");
		ServerDeviceDTO retServer = null;
		// A null server yields a null DTO, which getServerList drops.
		if (null != server ) {
	        logger.info("server not  null..");
			// getDeviceManagement() must be non-null. A server with no management entries gives
			// null, which also guards updateIPAddress, since that reads entry 0.
			if (server.getDeviceManagement().size() > 0) {
		        logger.info("device management list size>0");
				retServer = new ServerDeviceDTO();
				retServer.setServerId(server.getDeviceId());
				retServer.setChassisServiceTag(server.getChassisServiceTag());
				retServer.setCpus(server.getNumberOfCPU());
				retServer.setCsiorStatus(server.isCsiorStatus());
				retServer.setLctComplianceStatus(server.getLctComplianceStatus()); 
				retServer.setAssignedLCTName(server.getAssignedLctName());
				retServer.setLockDownState(server.getLockDownState()); 
				retServer.setHealthStatus(server.getHealthStatus()); 
				retServer.setOsName(server.getOsName());
				
				// Only the first management entry's IP is copied.
				updateIPAddress(retServer, server);
				retServer.setGeneration(server.getGeneration());
				retServer.setManufacturer(server.getManufacturer());
				retServer.setModel(server.getModel());
				logger.info("device license "+server.getDeviceLicenseStatus().getDescription());
				// DeviceLicenseStatusDTO.valueOf looks the description up as a constant name, so
				// the description must match a constant exactly.
				retServer.setDeviceLicenseStatus(DeviceLicenseStatusDTO.valueOf(server.getDeviceLicenseStatus().getDescription()));
				// The operational status is set here from its description; the status-aware
				// getServerList overloads later replace it with the localized name.
				retServer.setOperationalStatus(OperationalStatusDTO.valueOf(server.getOperationalStatus().getDescription()));
				logger.info("getServer: OperationalStatus = "+retServer.getOperationalStatus());
				// The SD-card flag is stored as the string "true" or "false".
				retServer.setSdCardAvailable(Boolean.toString(server.isSdCardPresence()));
				retServer.setServiceTag(server.getServiceTag());
				retServer.setIdentifier(server.getIdentifier());
				retServer.setTotalMemory(server.getTotalMemory());
				// The helpers run after the scalar fields. Each reads only the source server and
				// writes its own part of the DTO, so their relative order does not affect the
				// result.
				updateDeviceStatusDetails(server, retServer);
				updateNICDetails(server, retServer);
				updateDeviceSoftwareDetails(server, retServer);
				updateHostDetails(server, retServer);
			}			
		}
		
		return retServer;
	}
	
	public static ServerDeviceDTO getServer(ServerDevice server,Integer consoleID, String hostGroupName) {
		
		ServerDeviceDTO retServer = null;
		// This is the same mapping as getServer(ServerDevice), but it skips health status and OS
		// name, logs at debug level, and picks host details by console ID.
		if (null != server && server.getDeviceManagement().size() > 0) {
			
			retServer = new ServerDeviceDTO();
			retServer.setServerId(server.getDeviceId());
			retServer.setChassisServiceTag(server.getChassisServiceTag());
			retServer.setCpus(server.getNumberOfCPU());
			retServer.setCsiorStatus(server.isCsiorStatus());
			retServer.setLctComplianceStatus(server.getLctComplianceStatus()); 
			retServer.setAssignedLCTName(server.getAssignedLctName());
			retServer.setLockDownState(server.getLockDownState()); 
			
			updateIPAddress(retServer, server);
			retServer.setGeneration(server.getGeneration());
			retServer.setManufacturer(server.getManufacturer());
			retServer.setModel(server.getModel());
			logger.debug("device license "+server.getDeviceLicenseStatus().getDescription());
			retServer.setDeviceLicenseStatus(DeviceLicenseStatusDTO.valueOf(server.getDeviceLicenseStatus().getDescription()));
			retServer.setOperationalStatus(OperationalStatusDTO.valueOf(server.getOperationalStatus().getDescription()));
			logger.debug("getServer: OperationalStatus = "+retServer.getOperationalStatus());
			retServer.setSdCardAvailable(Boolean.toString(server.isSdCardPresence()));
			retServer.setServiceTag(server.getServiceTag());
			retServer.setIdentifier(server.getIdentifier());
			retServer.setTotalMemory(server.getTotalMemory());
			updateDeviceStatusDetails(server, retServer);
			updateNICDetails(server, retServer);
			updateDeviceSoftwareDetails(server, retServer);
			// Host selection depends on consoleID; hostGroupName is passed through.
			updateHostDetails(server, retServer,consoleID,hostGroupName);
		}
		
		return retServer;
	}


	private static void updateHostDetails(ServerDevice server, ServerDeviceDTO retServer) {
		logger.debug (" Inside update host details @@@@@@@@@@@@@@@@@@@");
		// The DTO always gets a host object: with no hosts, host name and cluster FQDN are empty
		// strings and the group name stays unset.
		HostDTO hostObj = new HostDTO();
		hostObj.setHostName("");
		hostObj.setClusterFQDN("");
		
		if(server.getHost()!=null && server.getHost().size()>0) {
			List<Host> hlist = server.getHost();
			
			// This loop only logs the host names and changes nothing.
			for(Host h: hlist){
				logger.debug ("Looping--------------------------------");
				logger.debug (" Inside update host details @@@@@@@@@@@@@@@@@@@HOST NAME"+h.getHostName());
				logger.debug ("Looping--------------------------------");
			}
			// Only the first host in the list is used, whatever the others hold.
			Host host = server.getHost().get(0); 
			
			logger.debug (" Inside update host details @@@@@@@@@@@@@@@@@@@HOST NAME"+host.getHostName());
			
			hostObj.setHostName(host.getHostName());
			hostObj.setClusterFQDN(host.getCluster_fqdn());
			hostObj.setGroupName(host.getGroup_name());
		}
		retServer.setHost(hostObj);
	}
	private static void updateHostDetails(ServerDevice server, ServerDeviceDTO retServer,Integer consoleID, String hostGroupName) {
		logger.debug (" Inside update host details --");
		// As in the other host helper, the defaults are empty name and FQDN, so a server with no
		// matching host still gets a host object.
		HostDTO hostObj = new HostDTO();
		hostObj.setHostName("");
		hostObj.setClusterFQDN("");
		
		if(server.getHost()!=null && server.getHost().size()>0) {
			List<Host> hlist = server.getHost();
			
			// Every host is examined, and each match overwrites the fields set by the previous
			// one.
			for(Host h: hlist){
				logger.debug ("Console ID Coming from UI"+consoleID);
				// Hosts registered with the given console or with -99999 are taken; the last match wins
				if((h.getRegistered_scvmmId() == consoleID ) || (h.getRegistered_scvmmId()) ==-99999L ){
					logger.debug("Same ID ");
					
					hostObj.setHostName(h.getHostName());
					hostObj.setClusterFQDN(h.getCluster_fqdn());
					hostObj.setGroupName(h.getGroup_name());
					logger.debug("Console Host Group name  :"+h.getGroup_name());
				}
			}
		}
		retServer.setHost(hostObj);
	}

	private static void updateDeviceStatusDetails(ServerDevice server, ServerDeviceDTO retServer) {
		
		// The global status description is mapped to a DeviceStatusDTO constant by name;
		// getGlobalStatus() must be non-null.
		retServer.setDeviceStatus(DeviceStatusDTO.valueOf(server.getGlobalStatus().getDescription()));
		logger.debug(" Setting Device Status in DTO"+retServer.getDeviceStatus());
	}

	private static void updateDeviceSoftwareDetails(ServerDevice server, ServerDeviceDTO retServer) {
		List<DeviceSoftwareDTO> deviceSwList = new ArrayList<DeviceSoftwareDTO>();
		// The raw cast only types the elements for the loop. Iteration follows the set's order, so
		// the DTO list order follows it too.
		for (DeviceSoftware sw : (Set<DeviceSoftware>) (Set) server.getDeviceSoftware()) {
			DeviceSoftwareDTO deviceSWdto = new DeviceSoftwareDTO();
			deviceSWdto.setComponentId(sw.getComponentId());
			deviceSWdto.setName(sw.getName());
			deviceSWdto.setManufacturer(sw.getManufacturer());
			deviceSWdto.setSubDeviceId(sw.getSubDeviceId());
			deviceSWdto.setSubVendorId(sw.getSubVendorId());
			deviceSWdto.setSubDeviceId(sw.getSubDeviceId());
			deviceSWdto.setVersion(sw.getVersion());
			deviceSWdto.setVendorId(sw.getVendorId());
			deviceSWdto.setStatus(sw.getStatus());
			deviceSwList.add(deviceSWdto);
		}
		// Entries are appended to the DTO's existing list, so running this twice on the same DTO
		// would add each entry twice.
		retServer.getDeviceSoftware().addAll(deviceSwList);
		logger.debug (" total server s/w"+retServer.getDeviceSoftware().size());
	}

	private static void updateIPAddress(ServerDeviceDTO retServer, ServerDevice server) {
		DeviceManagementDTO devMgmtDTO = new DeviceManagementDTO();
		// Reads only index 0, so callers must first ensure the list is non-empty, as both
		// getServer overloads do.
		devMgmtDTO.setIpAddress(server.getDeviceManagement().get(0).getIpAddress());
		// The management entry is appended to the DTO's existing list.
		retServer.getDeviceManagement().add(devMgmtDTO);
	}

	private static void updateNICDetails(ServerDevice server, ServerDeviceDTO retServer) {
		
		List<ServerNetworkInterface> nicDetails = server.getNetworkInterface();
		
		// A null or empty NIC list adds nothing, leaving the DTO's interface list as it was.
		if (!CollectionUtils.isEmpty(nicDetails)) {
			for (ServerNetworkInterface nicDetail: nicDetails) {
				ServerNetworkInterfaceDTO retNICDetail =  new ServerNetworkInterfaceDTO();
				retNICDetail.setCurrentMacAddress(nicDetail.getCurrentMacAddress());
				retNICDetail.setFqdd(nicDetail.getFqdd());
				retNICDetail.setPermanentMacAddress(nicDetail.getPermanentMacAddress());
				retNICDetail.setProductName(nicDetail.getProductName());
				// Each interface's MACs, FQDD and product name are appended in source order.
				retServer.getNetworkInterface().add(retNICDetail);
			}
		}
		
	}
	public static ServerDevice  getServer(float version, String serviceTag, String remoteAddress, String remoteHost, String clientCertificate, long status) {

		logger.info("Inside getServer()");
		// Builds a new entity from request data: the service tag serves as both identifier and
		// service tag, remoteAddress becomes the one management IP, and status becomes the global
		// status.
		ServerDevice server =  new ServerDevice();
		
		server.setIdentifier(serviceTag);
		server.setServiceTag(serviceTag);
		
		DeviceManagement deviceMgmt = new DeviceManagement();
		deviceMgmt.setIpAddress(remoteAddress);
		
		// Covers both a null list and a list already present on the new ServerDevice; either way
		// remoteAddress ends up as the last management entry.
		if (server.getDeviceManagement() == null) {
			List<DeviceManagement> deviceMgmtList = new ArrayList<DeviceManagement>();
			deviceMgmtList.add(deviceMgmt);
			server.setDeviceManagement(deviceMgmtList);
		} else {
			server.getDeviceManagement().add(deviceMgmt);
		}
		
		DeviceStatus devStatus = new DeviceStatus();
		// The numeric status is stored inside a new DeviceStatus attached as the global status.
		devStatus.setGlobalStatus(status);
		server.setGlobalStatus(devStatus);
		
		logger.info("Exiting getServer()");
		return server;
	}
	
	public static ServiceTagDetailsEntity createDeepCopyOfServiceTagDetailsEntity(ServiceTagDetailsEntity source, ServiceTagDetailsEntity target) {
		
		return source;
	}
	
	public static List<Configuration> createDeepCopyOfConfigurationList(Configuration[] sourceArr, Configuration[] targetArr) {
		// isFound is reset for each target element so that one match does not carry over to the
		// next.
		boolean isFound = false;
		List<Configuration> finalConfigList = new ArrayList<Configuration>();
		
		//Step 1 : Merges Source and Target Arrays to a list 
		for (int i=0; i < targetArr.length; i++) {
			isFound = false;
			
			for (int j=0; j < sourceArr.length; j++) {
				// Keys match case-insensitively. A matching source element is changed in place:
				// its value is taken from the target and its lastUpdated is stamped with the
				// current time. Only the first matching source element is updated.
				if (targetArr[i].getKey().equalsIgnoreCase(sourceArr[j].getKey())) {
					sourceArr[j].setValue(targetArr[i].getValue());
					sourceArr[j].setLastUpdated(new Date());
					isFound = true;
					break;
				}
			}
			// Targets with no matching source key go into the output unchanged and ahead of all
			// source elements. For example, source [A=1, B=2] with target [b=5, C=7] gives [C=7,
			// A=1, B=5], with B's timestamp refreshed.
			if (!isFound) {
				finalConfigList.add(targetArr[i]);
			}
		}
		
		//Step 2 : Add the Resultant Source Array to list
		finalConfigList.addAll(Arrays.asList(sourceArr));
		
		// Both arrays and all keys must be non-null, and the caller's source array elements have
		// been modified by this call.
		return finalConfigList;
	}

	public static Credentials getCredentials(WsmanCredentials wsManCredential) {
		// The WS-Man user id maps to the contract username; the password is copied as is.
		Credentials credential = new Credentials();
		credential.setUsername(wsManCredential.getUserid());
		credential.setPassword(wsManCredential.getPassword());
		
		return credential;
	}

	public static WsmanCredentials convertToWSManCredential(String userName, String password) {
		// This is the reverse mapping: userName becomes the WS-Man user id.
		WsmanCredentials credential = new WsmanCredentials();
		credential.setUserid(userName);
		credential.setPassword(password);
		
		return credential;
	}

	public static List<String> getServiceTagsToDelete(ServiceTagsList serviceTagsToDelete) {
		// Returns the contract's tag list as getServiceTag() gives it; null input returns null,
		// unlike the list converters, which return empty lists.
		if (null != serviceTagsToDelete) {
			return serviceTagsToDelete.getServiceTag();
		}
		return null;
	}
	
	public static List<String> transformIntoIPList(
			List<ServiceComplianceTagsList> dtoList) {
		// Keeps only the IP addresses, in input order, including nulls; null dtoList gives an
		// empty list.
		List<String> entityList = new ArrayList<String>();
		if (dtoList != null) {
			for (ServiceComplianceTagsList dto : dtoList) {
				entityList.add(dto.getIpAddress());
			}
		}
		return entityList;
	}

	public static List<com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions> getVersionResponse(
			List<FirmwareVersions> firmwareVersions, String firmwareIsoLocation) {
		List<com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions> response = new ArrayList<>();
		com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions versions = null;
		FirmwareDetail detail = null;
		List<com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareDetail> firmwareDetails = null;
		// firmwareVersions must be non-null, and every element must have a non-null status and
		// detail list.
		for (int i = 0; i < firmwareVersions.size(); i++) {
			versions = new com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions();
			// Each enum is bridged by reading its string with value() and resolving it with
			// fromValue on the web-service enum, so both enum types must share the same string
			// values.
			versions.setFirmwareUpdateStatus(FirmwareUpdateStatus
					.fromValue(firmwareVersions.get(i).getFirmwareUpdateStatus()
							.value()));
			versions.setIDRACIP(firmwareVersions.get(i).getIDRACIP());
			firmwareDetails = firmwareVersions.get(i).getFirmwareDetails();
			for (int j = 0; j < firmwareDetails.size(); j++) {
				detail = new FirmwareDetail();
				detail.setComponentId(firmwareDetails.get(j).getComponentId());
				// The component name is converted with the same value()/fromValue bridge, so the
				// component-type strings must also match.
				detail.setComponentName(ComponentType
						.fromValue(firmwareDetails.get(j).getComponentName()
								.value()));
				detail.setInstalledVersion(firmwareDetails.get(j)
						.getInstalledVersion());
				detail.setIsUpdateNeeded(IsUpdateNeeded
						.fromValue(firmwareDetails.get(j).getIsUpdateNeeded()
								.value()));
				detail.setModel(firmwareDetails.get(j).getModel());
				// Details are appended through the list returned by getFirmwareDetails(), one per
				// source detail, in order.
				versions.getFirmwareDetails().add(detail);
			}
			response.add(versions);
		}
		return response;
	}
}
