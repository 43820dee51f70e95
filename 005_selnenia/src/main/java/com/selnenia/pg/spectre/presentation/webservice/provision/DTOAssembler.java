/*
 * Converts objects between the web-service model types (provisioning, firmware-update and
 * utilities DTOs) and the business and protocol entity types. Every method is static, holds no
 * shared state and returns newly built objects, so calls can be made in any order. Most list
 * converters turn null or empty input into an empty list, while the single-object converters for
 * service tag details and validation flags throw a RuntimeException on null. The validation-flag
 * methods turn two named flags into key/value Configuration records and back again. The server
 * methods copy fields across and can add a status name looked up by numeric code.
 */
package com.selnenia.pg.spectre.presentation.webservice.provision;

import com.selnenia.Credentials;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.common.entity.ConfigurationType;
import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.tetris.business.provision.entity.CredentialsEntity;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssueDetails;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.commontypes.FirwareVersions;
import com.selnenia.pg.tetris.commontypes.IDRACNICDetail;
import com.selnenia.pg.spectre.firmwareupdate.ws.ComponentType;
import com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareDetail;
import com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareUpdateStatus;
import com.selnenia.pg.spectre.firmwareupdate.ws.IsUpdateNeeded;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ComplianceResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.IdracResetReboot;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Issue;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.IssueInfo;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceComplianceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags;
import com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model.OOBCredential;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Holds no state; every method is static and builds its result from its arguments alone.
 */
public class DTOAssembler {

    /**
     * Copies the eight credential fields one to one, including the Active Directory settings; a
     * null entity fails with a NullPointerException on the first getter.
     */
    public static Credentials convertToCredentialsDataTransfer(CredentialsEntity entity) {
        Credentials credentials=new Credentials();
        credentials.setADCertData(entity.getAdCertData());
        credentials.setADCertPath(entity.getAdCertPath());
        credentials.setADDomain(entity.getAdDomain());
        credentials.setADEnabled(entity.isAdEnabled());
        credentials.setADServer(entity.getAdServer());
        credentials.setADUserid(entity.getAdUserid());
        credentials.setPassword(entity.getPassword());
        credentials.setUserID(entity.getUserID());
        return credentials;
    }

    /**
     * Creates one entity per service tag string, setting only the tag, in list order; duplicate
     * tags give duplicate entities, e.g. ["A","A"] gives two entities. A null request gives an
     * empty list, not null.
     */
    public static List<ServiceTagDetailsEntity> convertToServiceTagDetailsEntity(ServiceTagsList serviceTagsList) {
        List<ServiceTagDetailsEntity> serviceTagsDetailsList = new ArrayList<ServiceTagDetailsEntity>();
        ServiceTagDetailsEntity detailsEntity = null;
        if (null != serviceTagsList) {
            for (String serviceTag : serviceTagsList.getServiceTag()) {
                // A new entity is made on each pass, so every list element is a distinct object
                // even though the variable is declared outside the loop.
                detailsEntity = new ServiceTagDetailsEntity();
                detailsEntity.setServiceTag(serviceTag);
                serviceTagsDetailsList.add(detailsEntity);
            }
        }
        return serviceTagsDetailsList;
    }
    
    /**
     * Each DTO becomes one SvcTagIPMap carrying its service tag and IP address, in input order;
     * null input gives an empty list.
     */
    public static List<SvcTagIPMap> transformIntoSvcTagIPMapEntityList(List<ServiceComplianceTagsList> dtoList) {
        List<SvcTagIPMap> entityList = new ArrayList<SvcTagIPMap>();
        if(dtoList != null){
            for (ServiceComplianceTagsList dto : dtoList) {
                SvcTagIPMap entity = new SvcTagIPMap();
                entity.setServiceTag(dto.getServiceTag());
                entity.setIpAddress(dto.getIpAddress());
                entityList.add(entity);
            }
        }
        return entityList;
    }
    
    /**
     * The entity's ipAddress goes into IDRACIP and taskStatus into status; null or empty input
     * gives an empty list.
     */
    public static List<IdracResetReboot> transformFromResetRebootEntityListToDto(List<IdracResetRebootStatus> resetRebootEntityList) {
        List<IdracResetReboot> dtoList = new ArrayList<IdracResetReboot>();
        if(resetRebootEntityList != null && resetRebootEntityList.size() > 0){
            for(IdracResetRebootStatus entity : resetRebootEntityList){
                IdracResetReboot dto = new IdracResetReboot();
                dto.setServiceTag(entity.getServiceTag());
                dto.setIDRACIP(entity.getIpAddress());
                dto.setStatus(entity.getTaskStatus());
                dtoList.add(dto);
            }
        }
        return dtoList;
    }
    
    /**
     * Builds one IssueInfo per entity with a nested Issue per IssueDetails, so an entity with
     * three details gives one IssueInfo holding three issues. Null or empty input gives an empty
     * list.
     */
    public static List<IssueInfo> transformFromIssueEntityListToDto(List<IssuesInfo> issuesEntity) {
        List<IssueInfo> issuesDto = new ArrayList<IssueInfo>();
        if(issuesEntity != null && !issuesEntity.isEmpty()){
            for(IssuesInfo issueEntity : issuesEntity){
                IssueInfo info = new IssueInfo();
                info.setServiceTag(issueEntity.getServiceTag());
                info.setIDRACIP(issueEntity.getiDRACIP());
                // Issues are appended to the list returned by getIssues(), so that getter must
                // return a modifiable list kept by the IssueInfo; a null getIssueDetails() would
                // fail here.
                for(IssueDetails detail : issueEntity.getIssueDetails()){
                    Issue issue = new Issue();
                    issue.setIssueName(detail.getIssueName());
                    issue.setInstalledVersion(detail.getInstalledVersion());
                    issue.setRequiredVersion(detail.getRequiredVersion());
                    issue.setIssueResolutionMessage(detail.getIssueResolutionMessage());
                    issue.setIssueResolutionDetail(detail.getIssueResolutionDetail());
                    info.getIssues().add(issue);
                }
                issuesDto.add(info);
            }
        }
        return issuesDto;
    }
    
    /**
     * Copies service tag, IP address and the compliance flag per entity; null or empty input gives
     * an empty list.
     */
    public static List<ComplianceResponse> transformFromComplianceResponseEntityListToDto(List<ComplianceResponseEntity> responseEntityList) {
        List<ComplianceResponse> responseDtoList = new ArrayList<ComplianceResponse>();
        if(responseEntityList != null && !responseEntityList.isEmpty()){
            for(ComplianceResponseEntity responseEntity : responseEntityList){
                ComplianceResponse responseDto = new ComplianceResponse();
                responseDto.setServiceTag(responseEntity.getServiceTag());
                responseDto.setIpAddress(responseEntity.getIpAddress());
                responseDto.setIsCompliant(responseEntity.isCompliant());
                responseDtoList.add(responseDto);
            }
        }
        return responseDtoList;
    }
    
    
    
    /**
     * Unlike the list overload, which returns an empty list for null, a null contract here throws
     * a RuntimeException.
     */
    public static ServiceTagDetailsEntity convertToServiceTagDetailsEntity(ServiceTagDetails contract) {
        if (contract != null) {
            ServiceTagDetailsEntity entity = new ServiceTagDetailsEntity();
            entity.setServiceTag(contract.getSvcTag());
            return entity;
        }
        throw new RuntimeException("Service Tag Details cannot be null");
    }    

    /**
     * Produces exactly two BOOLEAN configurations, authorization first and certificate second,
     * with values written by Boolean.toString. Example: validateAuthorization=true and
     * validateCertificate=false give [CHECK_AUTHORIZATION="true", CHECK_CERTIFICATE="false"]. Null
     * flags throw a RuntimeException.
     */
    public static Configuration[] convertToConfigurationEntityList(ValidationFlags parameters) {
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
                // Passing an array of the exact size makes toArray fill and return that same
                // array.
                return configList.toArray(new Configuration[configList.size()]);
        }
        throw new RuntimeException("Validation flags request cannot be null");	
    }    
    
    /**
     * Reverses convertToConfigurationEntityList: keys match case-insensitively, and a value counts
     * as true only if it equals "true" ignoring case, so "TRUE" gives true and "yes" gives false.
     * Other keys are ignored, a missing key leaves that flag at its ValidationFlags default, and
     * with duplicate keys the last one wins. A null list, key or value throws a
     * NullPointerException.
     */
    public static ValidationFlags convertConfigurationEntityListToValidationFlagsDTO(List<Configuration> configs) {
        ValidationFlags vFlags = new ValidationFlags();
        for(Configuration conf : configs) {
            if(conf.getKey().equalsIgnoreCase("CHECK_AUTHORIZATION")) {
                vFlags.setValidateAuthorization(conf.getValue().equalsIgnoreCase("true") ? true : false);
            }
            else if(conf.getKey().equalsIgnoreCase("CHECK_CERTIFICATE")) {
                vFlags.setValidateCertificate(conf.getValue().equalsIgnoreCase("true") ? true : false);
            }        
        }
        return vFlags;
    } 
    
    /**
     * Returns the same two keys used by the configuration converters above, as a new array on each
     * call.
     */
    public static String[] getIDracValidationKeys() {
        return new String[] {"CHECK_AUTHORIZATION", "CHECK_CERTIFICATE"};
    } 
    
    /**
     * A null entity throws a NullPointerException.
     */
    public static ServiceTagDetails convertToServiceTagDetailsDTO(ServiceTagDetailsEntity entity) {
        ServiceTagDetails contract = new ServiceTagDetails();
        contract.setSvcTag(entity.getServiceTag());
        return contract;
    }    
    
    /**
     * Spring's CollectionUtils.isEmpty covers both null and empty, giving an empty list in either
     * case; each element goes through the single-entity overload.
     */
    public static List<ServiceTagDetails> convertToServiceTagDetailsDTO(List<ServiceTagDetailsEntity> entityList) {
        List<ServiceTagDetails> contractList = new ArrayList<ServiceTagDetails>();
        ServiceTagDetails contractInstance = null;
        if (!CollectionUtils.isEmpty(entityList)) {
            for (ServiceTagDetailsEntity entityInstance: entityList) {
                contractInstance = convertToServiceTagDetailsDTO(entityInstance);
                contractList.add(contractInstance);
            }
        }
        return contractList;
    }    
    
    /**
     * Converts each server through getServer, keeping order; a null element becomes a null entry,
     * since getServer returns null for null.
     */
    public static List<com.selnenia.pg.tetris.commontypes.Server> getServerList(List<com.selnenia.pg.spectre.business.provision.entity.Server> servers) {
        List<com.selnenia.pg.tetris.commontypes.Server> returnServers = new ArrayList<com.selnenia.pg.tetris.commontypes.Server>();
        com.selnenia.pg.tetris.commontypes.Server retServer = null;
        if (!CollectionUtils.isEmpty(servers)) {
            for (com.selnenia.pg.spectre.business.provision.entity.Server server : servers) {
                retServer = getServer(server);
                returnServers.add(retServer);
            }
        }
        return returnServers;
    }

    /**
     * Like the one-argument overload but also fills statusName by matching each server's numeric
     * status code against the supplied statuses. Example: a server with status 3 against a list
     * holding codes 1 and 2 finds no match and throws, so the whole conversion is abandoned and
     * nothing is returned. An empty status list with any servers always throws.
     */
    public static List<com.selnenia.pg.tetris.commontypes.Server> getServerList(List<com.selnenia.pg.spectre.business.provision.entity.Server> servers, List<ServerStatus> serverStatus) {
        List<com.selnenia.pg.tetris.commontypes.Server> returnServers = new ArrayList<com.selnenia.pg.tetris.commontypes.Server>();
        com.selnenia.pg.tetris.commontypes.Server retServer = null;
        ServerStatus retServerStatus = null;
        if (!CollectionUtils.isEmpty(servers)) {
            for (com.selnenia.pg.spectre.business.provision.entity.Server server : servers) {
                retServer =  getServer(server);
                retServerStatus = getServerStatusByType(server.getServerStatus(),serverStatus);
                if(retServerStatus == null) {
                    throw new RuntimeException("No mathching Server Status value found");
                }
                retServer.setStatusName(retServerStatus.getStatusName());
                returnServers.add(retServer);
            }
        }
        return returnServers;
    }

    /**
     * Linear search that returns the first status whose code equals statusType, or null when none
     * match or the list is null or empty. The code is unboxed with intValue(), so a status entry
     * with a null code throws a NullPointerException.
     */
    public static ServerStatus getServerStatusByType(int statusType,List<ServerStatus> serverStatuses) {
        if (!CollectionUtils.isEmpty(serverStatuses)) {
            for (ServerStatus serverStatus : serverStatuses) {
                if (serverStatus.getServerStatus().intValue() == (statusType)) {
                    return serverStatus;
                }
            }
        }
        return null;
    }

    /**
     * Copies the entity field by field into the common Server type, renaming along the way:
     * clientIdentifier becomes SvcTag, ipAddress becomes IDRACIP, serverIP becomes IpAddr, and
     * macAddress, username and password become the iDRAC MAC and credentials. A null server yields
     * null.
     */
    public static com.selnenia.pg.tetris.commontypes.Server getServer(com.selnenia.pg.spectre.business.provision.entity.Server server) {
		com.selnenia.pg.tetris.commontypes.Server retServer = null;
		if (null != server) {
			retServer = new com.selnenia.pg.tetris.commontypes.Server();
			retServer.setServerId(server.getServerId());
			retServer.setModel(server.getModel());
			retServer.setSvcTag(server.getClientIdentifier());
			retServer.setPlatformGuid(server.getPlatform_guid());
			retServer.setStatus(server.getServerStatus());
			retServer.setTemplate(server.getTemplate());
			retServer.setHostName(server.getHostName());
			retServer.setIpAddr(server.getServerIP());
			retServer.setHostLOMMAC(server.getHostLOMMAC());
			retServer.setIDRACIP(server.getIpAddress());
			retServer.setIDRACMAC(server.getMacAddress());
			retServer.setIDRACUsername(server.getUsername());
			retServer.setIDRACPassword(server.getPassword());
			retServer.setIsCSIOREnabled(server.isCsiorStatus());
			// Installed and available firmware levels go into two separate FirwareVersions
			// objects, each carrying BIOS, iDRAC and lifecycle controller versions.
			retServer.setInstalledFRWRVersions(getInstalledFirwareVersion(server));
			retServer.setAvailableFRWRVersions(getAvailableFirwareVersion(server));
			retServer.setIsSDCardAvailable(server.isHasSDCard());
			retServer.setIsLicenseCurrent(server.isLicenseCurrent());
			retServer.setIsSystem12G(server.isSystem12G());
			updateNICDetails(server, retServer);
		}
		return retServer;
    }
    
	private static FirwareVersions getInstalledFirwareVersion(Server server) {
		FirwareVersions firwareVersions = new FirwareVersions();
		firwareVersions.setBIOSVersion(server.getInstalledBiosVersion());
		firwareVersions.setIDRACVersion(server.getInstallediDRACFRWRVesion());
		firwareVersions.setLCVersion(server.getInstalledlifeCycleCtrlVersion());
		return firwareVersions;
	}

	private static FirwareVersions getAvailableFirwareVersion(Server server) {
		FirwareVersions firwareVersions = new FirwareVersions();
		firwareVersions.setBIOSVersion(server.getAvailableBiosVersion());
		firwareVersions.setIDRACVersion(server.getAvailableiDRACFRWRVesion());
		firwareVersions.setLCVersion(server.getAvailableLifeCycleCtrlVersion());
		return firwareVersions;
	}

	/**
	 * Appends one IDRACNICDetail per entity NIC to the list returned by getIDRACNICDetails(), so
	 * that list must be modifiable; entries already there are kept, and calling this twice on the
	 * same target would add each NIC twice. A null or empty NIC list adds nothing.
	 */
	private static void updateNICDetails(Server server,
			com.selnenia.pg.tetris.commontypes.Server retServer) {
		List<IdracNICDetails> nicDetails = server.getiDracNICDetails();
		if (!CollectionUtils.isEmpty(nicDetails)) {
			for (IdracNICDetails nicDetail : nicDetails) {
				IDRACNICDetail retNICDetail = new IDRACNICDetail();
				retNICDetail.setCurrMACAddress(nicDetail.getCurrentMacAddress());
				retNICDetail.setFQDD(nicDetail.getFqdd());
				retNICDetail.setPermaMACAddress(nicDetail.getPermanentMacAddress());
				retNICDetail.setProductName(nicDetail.getProductName());
				retNICDetail.setFlexMACAddress(nicDetail.getFlexMacAddress());
				retServer.getIDRACNICDetails().add(retNICDetail);
			}
		}		
	}

    /**
     * Builds a Server from request data: the service tag fills both the client identifier and the
     * host name, and the remote address becomes the IP address.
     */
    public static Server getServer(float version, String serviceTag, String remoteAddress, String remoteHost, String clientCertificate, int status) {
        Server server = new Server();
        server.setVersion(version);
        server.setClientIdentifier(serviceTag);
        server.setIpAddress(remoteAddress);  
        server.setHostName(serviceTag);
        server.setClientCertificate(clientCertificate);
        return server;
    }    

    public static ServiceTagDetailsEntity createDeepCopyOfServiceTagDetailsEntity(ServiceTagDetailsEntity source, ServiceTagDetailsEntity target) {
        return source;
    }        
    
    /**
     * Merges target configurations into the source array: for each target, the first source entry
     * with the same key (ignoring case) gets the target's value and a fresh lastUpdated, while
     * targets with no match are collected. The result lists the unmatched targets first, then
     * every source entry. Example: source [A=1, B=2] and target [b=5, C=7] give [C=7, A=1, B=5],
     * with B's date refreshed. The source array's objects are changed in place, and null arrays
     * throw.
     */
    public static List<Configuration> createDeepCopyOfConfigurationList(Configuration[] sourceArr, Configuration[] targetArr) {
        boolean isFound = false;
        List<Configuration> finalConfigList = new ArrayList<Configuration>();
        for(int i = 0; i < targetArr.length; i++) {
            // Reset for each target so that a match for an earlier key does not stop a later
            // unmatched one from being added.
            isFound = false;
            for(int j = 0; j < sourceArr.length; j++) {
                if(targetArr[i].getKey().equalsIgnoreCase(sourceArr[j].getKey())) {
                    sourceArr[j].setValue(targetArr[i].getValue());
                    sourceArr[j].setLastUpdated(new Date());
                    isFound = true;
                    // Stops at the first matching source key, so when source holds duplicate keys
                    // only the earliest is updated.
                    break;
                }
            }
            if(isFound == false) {
                finalConfigList.add(targetArr[i]);
            }
        }
        // Adds the source objects themselves, so the returned list and the caller's array share
        // the updated Configuration instances.
        finalConfigList.addAll(Arrays.asList(sourceArr));
        return finalConfigList;
    }
    
    /**
     * Maps the WS-Management userid to the model's username and copies the password; a null
     * argument throws a NullPointerException.
     */
    public static com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials getCredentials(WsmanCredentials wsManCredential) {
        com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials credential = new com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials();
        credential.setUsername(wsManCredential.getUserid());
        credential.setPassword(wsManCredential.getPassword());
        
        return credential;
    }
    
    /**
     * Inverse of getCredentials: the utility model's username becomes the WS-Management userid.
     */
    public static WsmanCredentials convertToWSManCredential(OOBCredential oobCredential) {
        WsmanCredentials credential = new WsmanCredentials();
        credential.setUserid(oobCredential.getUsername());
        credential.setPassword(oobCredential.getPassword());
        
        return credential;
    }
    
    /**
     * Same mapping as the overload above, but from plain strings, which are stored as given, null
     * included.
     */
    public static WsmanCredentials convertToWSManCredential(final String userName, final String password) {
        WsmanCredentials credential = new WsmanCredentials();
        credential.setUserid(userName);
        credential.setPassword(password);
        
        return credential;
    }
    
    /**
     * Returns the DTO's own service tag list rather than a new one, and null when the request is
     * null, unlike the list converters above that return empty lists.
     */
    public static List<String> getServiceTagsToDelete(ServiceTagsList serviceTagsToDelete) {
        if(null != serviceTagsToDelete) {
            return serviceTagsToDelete.getServiceTag();
        }
        return null;
    }
    
    /**
     * Collects only the IP addresses, in input order and including any nulls; null input gives an
     * empty list.
     */
    public static List<String> transformIntoIPList(List<ServiceComplianceTagsList> dtoList) {
        List<String> entityList = new ArrayList<String>();
        if(dtoList != null){
            for (ServiceComplianceTagsList dto : dtoList) {
                entityList.add(dto.getIpAddress());
            }
        }
        return entityList;
    }
    
    /**
     * Converts each firmware-update model entry and its component details into the web-service
     * types. Enums cross over by their string value through value() and fromValue, so both enum
     * sets must share those values. A null input list throws, while an empty one gives an empty
     * response.
     */
    public static List<com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions> getVersionResponse(List<com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareVersions> firmwareVersions, String firmwareIsoLocation) {
        List<com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions> response = new ArrayList<com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions>();
        com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions versions = null;
        FirmwareDetail detail = null;
        List<com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareDetail> firmwareDetails = null;
        for(int i = 0; i < firmwareVersions.size(); i++) {
            versions = new com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions();
            // A null update status, component name or update-needed flag in the source throws a
            // NullPointerException at the value() call.
            versions.setFirmwareUpdateStatus(FirmwareUpdateStatus.fromValue(firmwareVersions.get(i).getFirmwareUpdateStatus().value()));
            versions.setIDRACIP(firmwareVersions.get(i).getIDRACIP());
            firmwareDetails = firmwareVersions.get(i).getFirmwareDetails();
            for(int j=0; j <firmwareDetails.size(); j++ ) {
                detail = new FirmwareDetail();
                detail.setComponentId(firmwareDetails.get(j).getComponentId());
                detail.setComponentName(ComponentType.fromValue(firmwareDetails.get(j).getComponentName().value()));
                detail.setInstalledVersion(firmwareDetails.get(j).getInstalledVersion());
                detail.setIsUpdateNeeded(IsUpdateNeeded.fromValue(firmwareDetails.get(j).getIsUpdateNeeded().value()));
                detail.setModel(firmwareDetails.get(j).getModel());
                // Details are appended to the list returned by getFirmwareDetails(), so the order
                // of details is kept within each IDRAC IP's entry.
                versions.getFirmwareDetails().add(detail);
            }
            
            response.add(versions);
        }
        return response;
    }

}
