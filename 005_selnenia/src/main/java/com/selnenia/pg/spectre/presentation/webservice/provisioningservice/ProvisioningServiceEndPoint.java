/*
 * Exposes provisioning operations as a SOAP web service: server lookup, service-tag whitelist
 * maintenance, iDRAC validation flags, default out-of-band credentials, undiscovery and compliance
 * checks. Most operations log entry, convert the SOAP model objects to business entities through
 * DTOAssembler, delegate to ProvisionMgr, ConfigurationService or FirmwareUpdateMgr, and convert
 * the result back. The three managers are supplied through setters and must be set before any
 * operation that uses them is invoked. An exception raised inside an operation's try block is
 * logged and rethrown as a SpectreFaultMsg built by SpectreSoapFaultFactory, except in
 * getDefaultOOBCredentials, which raises a WebServiceException instead.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.spectre.business.firmwareupdate.FirmwareUpdateMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.spectre.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.commontypes.Server;
import com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.SourceType;
import com.selnenia.pg.spectre.presentation.webservice.provision.DTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ComplianceResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsTypeList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.IdracResetReboot;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.IssueInfo;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ResolutionDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIdList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverTagList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;

/**
 * The ProvisioningService class that implements all the methods defined in the Provisioning WebService SEI
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.ProvisioningPort")
public class ProvisioningServiceEndPoint implements ProvisioningPort {
    /**
     * Shared by all operations; entry and exit messages go at info level and caught exceptions at
     * error level with their stack trace.
     */
    private static final Logger logger = Logger.getLogger(ProvisioningServiceEndPoint.class);
    /**
     * Injected through setProvisioningService; some methods read it through the getter and others
     * read the field directly, but both reach this same reference.
     */
    private ProvisionMgr provisioningService;
    private ConfigurationService configurationService;
    /**
     * Stays null until setFirmwareUpdateMgr is called; getComplianceResolutionDetails is the only
     * operation that uses it.
     */
    private FirmwareUpdateMgr firmwareUpdateMgr = null;

    /**
     * Injected by the JAX-WS container, which exposes the message context of the request being
     * served.
     */
    @Resource
    WebServiceContext wsContext;

    /**
     * Resolves the caller's user name from the current request's message context through
     * SecurityHelper. Any failure, whether a SecurityException or any other exception such as one
     * from a missing context, yields the literal "Unknown" instead of propagating, so callers
     * always receive a non-null string.
     */
    private String getUserName() {
        try {
            String user = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
            return user;
        } catch (com.selnenia.pg.spectre.presentation.webservice.security.SecurityException se) {
            return "Unknown";
        } catch (Exception e) {
            return "Unknown";
        }
    }

    /**
     * Builds the result from two separate manager calls, the unprovisioned server entities and the
     * server status list, which DTOAssembler.getServerList combines into the SOAP Server model.
     */
    @Override
    public List<Server> findAllNonProvisionedServers() throws SpectreFaultMsg {
        try {
            logger.info("Entering the method findAllNonProvisionedServers");
            List<com.selnenia.pg.spectre.business.provision.entity.Server> servers = getProvisioningService().getUnprovisionedServers();
            List<ServerStatus> serverStatus = getProvisioningService().getServerStatus();
            List<Server> unprovisionedServers = DTOAssembler.getServerList(servers, serverStatus);
            logger.info("Returning from the method findAllNonProvisionedServers");
            return unprovisionedServers;
        } catch (Exception e) {
            logger.error("", e);
            // The caught exception's message becomes the fault message and the factory derives the
            // fault detail from the same exception, so clients see the underlying error text.
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
    }

    /**
     * Same flow as findAllNonProvisionedServers but starts from every known server rather than
     * only the unprovisioned ones.
     */
    @Override
    public List<Server> findAllServers() throws SpectreFaultMsg {
        try {
            logger.info("Entering the method findAllServers");

            List<com.selnenia.pg.spectre.business.provision.entity.Server> servers = getProvisioningService().getAllServers();
            List<ServerStatus> serverStatus = getProvisioningService().getServerStatus();

            List<Server> allServers = DTOAssembler.getServerList(servers, serverStatus);
            logger.info("Returning from the method findAllServers");

            return allServers;
        } catch (Exception e) {

            logger.error("", e);
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
    }

    /**
     * Converts one entity with DTOAssembler.getServer and, unlike the list lookups, does not fetch
     * the server status list.
     */
    @Override
    public Server findServerByServiceTag(String serviceTag) throws SpectreFaultMsg {
        try {

            logger.info("Entering the method findServerByServiceTag");
            // What happens for an unknown tag is decided by ProvisionMgr; any exception it raises
            // is converted to a SpectreFaultMsg below.
            com.selnenia.pg.spectre.business.provision.entity.Server server = getProvisioningService().getServerByServiceTag(serviceTag);

            List<com.selnenia.pg.spectre.business.provision.entity.Server> servers = new ArrayList<com.selnenia.pg.spectre.business.provision.entity.Server>();
            servers.add(server);

            Server serverByServiceTag = DTOAssembler.getServer(server);
            logger.info("Returning from the method findServerByServiceTag");
            return serverByServiceTag;
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
    }

	/**
	 * Converts the whole request list in one step and hands it to the manager in a single call;
	 * the returned list, held as duplicateServiceTags, is passed to the client unchanged.
	 */
	@Override
	public List<String> addServiceTags(ServiceTagsList serviceTagList) throws SpectreFaultMsg {
		try {
            logger.info("Entering the method AddServiceTags");
            List<ServiceTagDetailsEntity> serviceTagsEntity = DTOAssembler.convertToServiceTagDetailsEntity(serviceTagList);
            List<String> duplicateServiceTags = getProvisioningService().saveWhiteListServiceTags(serviceTagsEntity);

            logger.info("Exiting the method AddServiceTags");
            return duplicateServiceTags;
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
	}

    /**
     * Returns the manager's boolean result directly, so a false from saveServiceTag reaches the
     * client as false rather than as a fault.
     */
    @Override
    public boolean addServiceTag(ServiceTagDetails details) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method AddServiceTag");
            boolean result = getProvisioningService().saveServiceTag(DTOAssembler.convertToServiceTagDetailsEntity(details));

            logger.info("Returning from the method AddServiceTag");

            return result;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Unlike the other operations, the fault message here is null while the exception
            // message is written to the log, so the client receives only the detail built by the
            // factory.
            SpectreFaultMsg fault = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
    }

    /**
     * Uses the same DTO-to-entity conversion as addServiceTag, so both operations accept the same
     * ServiceTagDetails shape.
     */
    @Override
    public boolean updateServiceTag(ServiceTagDetails details) throws SpectreFaultMsg {
        try {

            logger.info("Entering the method UpdateServiceTag");
            boolean result = getProvisioningService().updateServiceTag(DTOAssembler.convertToServiceTagDetailsEntity(details));

            logger.info("Returning from the method UpdateServiceTag");

            return result;
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
    }

    /**
     * Passes the raw tag string straight to the manager without conversion and returns its boolean
     * result.
     */
    @Override
    public boolean deleteServiceTag(String serviceTag) throws SpectreFaultMsg {
        try {

            logger.info("Entering the method DeleteServiceTag");
            boolean result = getProvisioningService().deleteServiceTag(serviceTag);

            logger.info("Returning from the method DeleteServiceTag");

            return result;
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
    }

    /**
     * Reads the clear service tags as entities and converts the whole list to SOAP DTOs in one
     * assembler call.
     */
    @Override
    public List<ServiceTagDetails> findAllClearServiceTags() throws SpectreFaultMsg {
        try {

            logger.info("Entering the method findAllClearServiceTags");
            List<ServiceTagDetailsEntity> serviceTags = getProvisioningService().findAllClearServiceTags();
            List<ServiceTagDetails> clearServiceTags = DTOAssembler.convertToServiceTagDetailsDTO(serviceTags);

            logger.info("Returning from the method findAllClearServiceTags");

            return clearServiceTags;
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
    }

    /**
     * Flattens the flags into Configuration entries through DTOAssembler and stores them all in
     * one setProperties call. Returns true whenever no exception occurs; failures are reported
     * only as faults.
     */
    @Override
    public boolean setIDracValidationFlags(ValidationFlags parameters) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method setIDracValidationFlags");
            getConfigurationService().setProperties(DTOAssembler.convertToConfigurationEntityList(parameters));

            logger.info("Returning from the method setIDracValidationFlags");
            return true;
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
    }

    @Override
    public ValidationFlags findIDracValidationFlags() throws SpectreFaultMsg {
        try {
            logger.info("Entering the method findIDracValidationFlags");
            // The keys come from DTOAssembler.getIDracValidationKeys, so this read and the write
            // in setIDracValidationFlags stay consistent only while the assembler maps flags to
            // those same keys.
            List<Configuration> configs = getConfigurationService().getPropertiesByKeys(DTOAssembler.getIDracValidationKeys());

            ValidationFlags vFlags = DTOAssembler.convertConfigurationEntityListToValidationFlagsDTO(configs);

            logger.info("Returning from the method findIDracValidationFlags");

            return vFlags;
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }
    }

    /**
     * Declares no checked fault, so errors are wrapped in the unchecked WebServiceException, which
     * the JAX-WS runtime turns into a generic SOAP fault rather than a SpectreFaultMsg.
     */
    @Override
    public Credentials getDefaultOOBCredentials() {
        WsmanCredentials wsManCredentials;

        logger.info("Entering the method getDefaultOOBCredentials()");

        try {
            wsManCredentials = getProvisioningService().getDefaultOOBCredentials();

            logger.info("Returning the credentials from the method getDefaultOOBCredentials()");
            return DTOAssembler.getCredentials(wsManCredentials);
        } catch (Exception aExc) {
            // The exception is passed as both message and throwable, so log4j logs its string form
            // together with the stack trace.
            logger.error(aExc, aExc);
            throw new WebServiceException(aExc.getMessage(), aExc);
        }
    }

    /**
     * @return Returns the provisioningService.
     */
    public ProvisionMgr getProvisioningService() {
        return provisioningService;
    }

    /**
     * @param provisioningService The provisioningService to set.
     */
    public void setProvisioningService(ProvisionMgr provisioningService) {
        this.provisioningService = provisioningService;
    }

    /**
     * @return Returns the configurationService.
     */
    public ConfigurationService getConfigurationService() {
        return configurationService;
    }

    /**
     * @param configurationService The configurationService to set.
     */
    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

    /**
     * Converts the username and password pair into a WsmanCredentials entity before storing it as
     * the default out-of-band credential.
     */
    @Override
    public void updateDefaultOOBCredential(String username, String password) throws SpectreFaultMsg {
        logger.info("Entering the method updateDefaultOOBCredential");
        try {
            provisioningService.updateDefaultOOBCredential(DTOAssembler.convertToWSManCredential(username, password));
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        // Reached only on success, because the catch block always rethrows.
        logger.info("Exiting the method updateDefaultOOBCredential");

    }

    /**
     * Always returns true when it completes; a failed deletion surfaces only as a fault, never as
     * false.
     */
    @Override
    public boolean deleteServiceTags(ServiceTagsList serviceTags) throws SpectreFaultMsg {
        logger.info("Entering the method deleteServiceTags ");
        try {
            // DTOAssembler.getServiceTagsToDelete extracts the tag values from the request wrapper
            // before the manager removes them from the whitelist.
            provisioningService.deleteServiceTagsFromWhilteList(DTOAssembler.getServiceTagsToDelete(serviceTags));
        } catch (Exception e) {
            logger.error("", e);
                SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        logger.info("Exiting the method deleteServiceTags ");

        return true;
    }

    /**
     * Returns the list produced by ProvisionMgr.undiscoverServers, which the code names
     * invalidTags, unchanged to the client.
     */
    @Override
    public List<String> undiscoverServers(UndiscoverTagList serviceTagList) throws SpectreFaultMsg {
        logger.info("Entering the endpoint method undiscoverServer()");
        // Read before the try block, so a null request raises a NullPointerException that is not
        // wrapped in a SpectreFaultMsg.
        List<String> undiscoverTags = serviceTagList.getServiceTag();
        // Initialised to null and assigned only inside the try block; the catch always throws, so
        // the return below sees the manager's result.
        List<String> invalidTags = null;
        try {
            invalidTags = provisioningService.undiscoverServers(undiscoverTags);
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        logger.info("Exiting the endpoint method undiscoverServer()");
        return invalidTags;
    }

    /**
     * Works by numeric server id instead of service tag; nothing is returned, so success is
     * signalled only by the absence of a fault.
     */
    @Override
    public void undiscoverServersById(UndiscoverIdList serverIdList) throws SpectreFaultMsg {
        logger.info("Entering the endpoint method undiscoverServersById()");
        // As in undiscoverServers, this is read outside the try block, so a null request escapes
        // as a NullPointerException rather than a fault.
        List<Long> undiscoverIds = serverIdList.getServerId();
        try {
            provisioningService.undiscoverServersById(undiscoverIds);
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        logger.info("Exiting the endpoint method undiscoverServersById()");
    }

    /**
     * Passes the tag straight to the manager; the only outcome visible to the client is either a
     * normal return or a fault.
     */
    @Override
    public void makeServerDeployable(String serviceTag) throws SpectreFaultMsg {
        logger.info("Entering the endpoint method makeServerDeployable()");
        try {
            provisioningService.makeServerDeployable(serviceTag);
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        logger.info("Exiting the endpoint method makeServerDeployable()");
        
    }
    
    /**
     * Runs three independent queries over the same server list: compliance issues, firmware
     * versions and iDRAC reset or reboot status. It then copies all three into one
     * ResolutionDetails. The copying happens only after every query succeeds, so a failure in any
     * query discards all results and returns a fault instead. firmwareUpdateMgr must have been set
     * first.
     */
    @Override
    public ResolutionDetails getComplianceResolutionDetails(GetComplianceResolutionDetailsTypeList serverList, String consoleNetworkAddress) throws SpectreFaultMsg {
    	logger.info("Entering the endpoint method getComplianceResolutionDetails()");
    	ResolutionDetails   resolutionDetails  = new ResolutionDetails();
    	List<IssueInfo>	 issueDto = new ArrayList<IssueInfo>();
    	List<FirmwareVersions> firmwareDto = new ArrayList<FirmwareVersions>(); 
       	try {        		
    		// The request list is converted into service-tag and IP mapping entities; the same
    		// conversion is repeated for the reset and reboot query.
    		List<IssuesInfo> issues = provisioningService.getComplianceResolutionDetails(DTOAssembler.transformIntoSvcTagIPMapEntityList(serverList.getServerList()));
    		issueDto = DTOAssembler.transformFromIssueEntityListToDto(issues);
    		
    		// The firmware lookup takes only the IP addresses from the request, with DEPLOYMENT as
    		// the source type and the caller's console network address.
    		List<com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareVersions> firmwareVersions = firmwareUpdateMgr.getFirmwareVersions(DTOAssembler.transformIntoIPList( serverList.getServerList()), 
    				SourceType.DEPLOYMENT, consoleNetworkAddress );
            // The ISO location from the firmware manager is passed in with the versions when
            // building the response DTOs.
            firmwareDto = DTOAssembler.getVersionResponse(firmwareVersions, firmwareUpdateMgr.getFirmwareUpdateISOLocation());
            
    		List<IdracResetRebootStatus> resetRebootEntityList = provisioningService.getIdracResetRebootStatus(DTOAssembler.transformIntoSvcTagIPMapEntityList(serverList.getServerList()));
    		List<IdracResetReboot> resetRebootDtoList = DTOAssembler.transformFromResetRebootEntityListToDto(resetRebootEntityList);
    		
    		// The DTO collections are filled in place through their getters, so the three lists
    		// are appended to the response object created before the try block.
    		resolutionDetails.getIssues().addAll(issueDto);
    		resolutionDetails.getFirmwareVersionDetails().addAll(firmwareDto);
    		resolutionDetails.getIdracResetRebootDetails().addAll(resetRebootDtoList);
        } catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        logger.info("Exiting the endpoint method getComplianceResolutionDetails()");
		return resolutionDetails;
	}

	/**
	 * Converts the server list into service-tag and IP mapping entities, runs the compliance check
	 * in the manager and converts each response entity back to a DTO. Any exception discards the
	 * partial result and becomes a fault.
	 */
	@Override
	public List<ComplianceResponse> runComplianceCheck(GetComplianceResolutionDetailsTypeList serverList, String consoleNetworkAddress) throws SpectreFaultMsg {
		logger.info("Entering the endpoint method runComplianceCheck()");
		List<ComplianceResponse> responseDto = new ArrayList<ComplianceResponse>();
		
		try {
			List<ComplianceResponseEntity> responseEntity = provisioningService.runComplianceCheck(DTOAssembler.transformIntoSvcTagIPMapEntityList(serverList.getServerList()));
			responseDto =  DTOAssembler.transformFromComplianceResponseEntityListToDto(responseEntity);
		} catch (Exception e) {
            logger.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        logger.info("Exiting the endpoint method runComplianceCheck()");
		return responseDto;
	}

	/**
	 * Returns null until setFirmwareUpdateMgr has been called.
	 */
	public FirmwareUpdateMgr getFirmwareUpdateMgr() {
		return firmwareUpdateMgr;
	}

	/**
	 * Must be called before getComplianceResolutionDetails is invoked, because that operation
	 * dereferences this manager.
	 */
	public void setFirmwareUpdateMgr( FirmwareUpdateMgr firmwareUpdateMgr ) {
		this.firmwareUpdateMgr = firmwareUpdateMgr;
	}
	
}
