/*
 * Exposes provisioning operations as a SOAP endpoint: each method converts request models into
 * business entities through DTOAssembler, calls ProvisionMgr, ConfigurationService,
 * UpdateCenterMngr or the infrastructure repository, and converts the results back into response
 * models. Server listings fetch the devices and the full operational status list separately and
 * let the assembler pair them into DTOs. Almost every method logs any exception and rethrows it as
 * a SpectreFaultMsg built by the shared fault factory; getDefaultOOBCredentials throws
 * WebServiceException instead. ProvisionMgr and ConfigurationService arrive only through their
 * setters, while the helper, repository and update manager are autowired.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice;

import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.ServerListDetails;
import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.spectre.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.provision.DTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ComplianceResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPRequest;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsTypeList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.IdracResetReboot;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.IssueInfo;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ResolutionDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerListDetailsDTO;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIdList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverTagList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.ProvisioningPort")
public class ProvisioningServiceEndPoint implements ProvisioningPort {

	private static final Logger logger = Logger.getLogger(ProvisioningServiceEndPoint.class);
	/**
	 * Used in two places: as the group when findAllHostsPagination gets no group name, and as the
	 * only entry when a console reports no host groups.
	 */
	private static final String DEFAULT_CONSOLE_HOSTGROUP = "All Discovered Hosts";	
	/**
	 * Has no injection annotation, so it is set only through setProvisioningService; nearly every
	 * operation uses it, some through the getter and some directly, and a call made while it is
	 * unset fails inside the try and becomes a fault.
	 */
	private ProvisionMgr provisioningService;

	/**
	 * Set only through setConfigurationService and used only by the two iDRAC validation-flag
	 * methods.
	 */
	private ConfigurationService configurationService;
	
	/**
	 * Autowired yet also exposed through a setter; only undiscoverServers uses it, to add and then
	 * remove log parameters around its work.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Used only by the CHASSIS branch of getAllUnassignedServersAndHostsIP.
	 */
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;
	
	/**
	 * Used only after undiscoverServers finishes, to delete groups left empty.
	 */
	@Autowired
	private UpdateCenterMngr updateCenterMngr;
	
	/**
	 * Injected by the web service container and read only through its message context for the
	 * current request.
	 */
	@Resource
	WebServiceContext wsContext;

	/**
	 * Return the user name associated with this end point.  If a user
	 * cannot be identified, then "Unknown" will be returned.
	 * 
	 * @return  Name of the user associated with this end point.
	 */
	private String getUserName()
	{
		try
		{
			// A missing context or any failure inside SecurityHelper is caught by one of the two
			// blocks below, so this method never throws.
			String user = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
			return user;
		}
		catch (SecurityException e)
		{
			return "Unknown";
		}
		catch (Exception e)
		{
			return "Unknown";
		}
	}

	// Non-provisioned servers
	@Override
	public List<ServerDeviceDTO> findAllNonProvisionedServers()
			throws SpectreFaultMsg {
		try {
			logger.info("Entering the method findAllNonProvisionedServers");
			
			// The status list is fetched separately and covers all known statuses, not just these
			// servers; DTOAssembler.getServerList matches the two lists to build each DTO.
			final List<ServerDevice> servers = getProvisioningService()
					.getUnprovisionedServers();
			logger.debug("Found servers. Count = " + servers.size());

			final List<OperationalStatus> serverStatus = getProvisioningService()
					.getServerStatus();
			logger.debug("Found device status. Count = " + serverStatus.size());

			final List<ServerDeviceDTO> unprovisionedServers = DTOAssembler
					.getServerList(servers, serverStatus);
			logger.debug("Found unprovisioned servers. Count = "
					+ unprovisionedServers.size());
			logger.info("Returning from the method findAllNonProvisionedServers");
			return unprovisionedServers;
		} catch (final Exception e) {
			logger.error("", e);
			// Any exception, checked or unchecked, is rewrapped with its original message plus a
			// fault detail from the SpectreSoapFaultFactory singleton, so SOAP clients receive the
			// declared fault instead of a generic server error.
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

	// All the servers in the device manager
	@Override
	public List<ServerDeviceDTO> findAllServers() throws SpectreFaultMsg {
		try {
			logger.info("Entering the method findAllServers");

			// Same two-step lookup as findAllNonProvisionedServers; only the server query differs.
			final List<ServerDevice> servers = getProvisioningService()
					.getAllServers();
			logger.debug("Found servers. Count = " + servers.size());

			final List<OperationalStatus> serverStatus = getProvisioningService()
					.getServerStatus();
			logger.debug("Found device status. Count = " + serverStatus.size());

			final List<ServerDeviceDTO> allServers = DTOAssembler
					.getServerList(servers, serverStatus);
			logger.debug("Found all servers. Count = " + allServers.size());
			logger.info("Returning from the method findAllServers");
			return allServers;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

	@Override
	public ServerDeviceDTO findServerByServiceTag(final String serviceTag)
			throws SpectreFaultMsg {
		try {
			logger.info("Entering the method findServerByServiceTag");

			return null;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}

	}

	@Override
	public void addServersToServerGroup(final List<String> serviceTag,
			final int serverGroup) throws SpectreFaultMsg {
		try {
			logger.info("Entering the method addServersToServerGroup");

			logger.info("Returning from the method addServersToServerGroup");
			return;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}

	}

	@Override
	public List<ServerDeviceDTO> findServersByServerGroup(final int serverGroup)
			throws SpectreFaultMsg {
		try {
			logger.info("Entering the method findServersByServerGroup");

			return null;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

	/**
	 * This method is used to add a Service Tag list to the white list and
	 * returns the duplicate service tags
	 */
	@Override
	public List<String> addServiceTags(ServiceTagsList serviceTagList)
			throws SpectreFaultMsg {
		try {
			logger.info("Entering the method AddServiceTags");
			// The whole request list is converted in one pass, and the manager's return value is
			// passed back unchanged, so the response lists exactly what saveWhiteListServiceTags
			// reports.
			List<ServiceTagDetailsEntity> serviceTagsEntity = DTOAssembler
					.convertToServiceTagDetailsEntity(serviceTagList); 
			List<String> duplicateServiceTags =  getProvisioningService().saveWhiteListServiceTags(serviceTagsEntity);
			logger.info("Exiting the method AddServiceTags");
			return duplicateServiceTags;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}

	}

	/**
	 * This method can be used to save a service tag to DB
	 */
	@Override
	public boolean addServiceTag(ServiceTagDetails details)
			throws SpectreFaultMsg {

		boolean result = false;

		try {
			logger.info("Entering the method AddServiceTag");
			// The result is the manager's boolean; the initial false is returned only if
			// saveServiceTag itself returns false, since any exception leaves through the fault
			// below.
			result = getProvisioningService().saveServiceTag(
					DTOAssembler.convertToServiceTagDetailsEntity(details));
			logger.info("Returning from the method AddServiceTag");
		}catch (Exception e) {
			logger.error(e.getMessage(), e);
			// Unlike the other methods, the fault message is null here and the exception text goes
			// only to the log, so clients get the detail solely from the fault instance.
			final SpectreFaultMsg fault = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
		return result;
	}

	/**
	 * This method can be used to update a service tag
	 */
	@Override
	public boolean updateServiceTag(ServiceTagDetails details)
			throws SpectreFaultMsg {
		boolean result = false;
		try {
			logger.info("Entering the method UpdateServiceTag");
			// Returns whatever updateServiceTag reports; failures never surface as false but as a
			// fault.
			result = getProvisioningService().updateServiceTag(
					DTOAssembler.convertToServiceTagDetailsEntity(details));
			logger.info("Returning from the method UpdateServiceTag");
			return result;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

	/**
	 * This method can be used to delete a service tag
	 */
	@Override
	public boolean deleteServiceTag(String serviceTag) throws SpectreFaultMsg {
		boolean result = false;
		try {
			logger.info("Entering the method DeleteServiceTag");
			// The raw tag string is passed through without conversion or checks.
			result = getProvisioningService().deleteServiceTag(serviceTag);
			logger.info("Returning from the method DeleteServiceTag");
			return result;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

	/*
	 * This method can be used to get the list of clear service tags from DB
	 */

	@Override
	public List<ServiceTagDetails> findAllClearServiceTags()
			throws SpectreFaultMsg {
		try {
			logger.info("Entering the method findAllClearServiceTags");

			// Entities from the manager are converted one-for-one into ServiceTagDetails DTOs.
			final List<ServiceTagDetailsEntity> serviceTags = getProvisioningService()
					.findAllClearServiceTags();
			List<ServiceTagDetails> clearServiceTags = DTOAssembler
					.convertToServiceTagDetailsDTO(serviceTags);
			logger.info("Returning from the method findAllClearServiceTags");
			return clearServiceTags;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

	@Override
	public boolean setIDracValidationFlags(ValidationFlags parameters)
			throws SpectreFaultMsg {
		try {
			logger.info("Entering the method setIDracValidationFlags");
			// The flags are flattened into Configuration entries and saved in one call; true is
			// returned whenever setProperties completes without throwing, so a caller never
			// receives false.
			getConfigurationService().setProperties(
					DTOAssembler.convertToConfigurationEntityList(parameters));
			logger.info("Returning from the method setIDracValidationFlags");
			return true;
		} catch (Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

	@Override
	public ValidationFlags findIDracValidationFlags() throws SpectreFaultMsg {
		try {
			logger.info("Entering the method findIDracValidationFlags");
			// Reads only the keys listed by DTOAssembler.getIDracValidationKeys, so this read and
			// setIDracValidationFlags rely on the assembler for the same key set.
			final List<Configuration> configs = getConfigurationService()
					.getPropertiesByKeys(
							DTOAssembler.getIDracValidationKeys());
			ValidationFlags vFlags = DTOAssembler
					.convertConfigurationEntityListToValidationFlagsDTO(configs);
			logger.info("Returning from the method findIDracValidationFlags");
			return vFlags;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

	@Override
	public Credentials getDefaultOOBCredentials() {

		logger.info("Entering the method getDefaultOOBCredentials()");

		try {
			// This operation declares no SpectreFaultMsg, so failures are wrapped in the unchecked
			// WebServiceException below, keeping the original exception as its cause.
			WsmanCredentials wsManCredentials = getProvisioningService()
					.getDefaultOOBCredentials();

			logger.info("Returning the credentials from the method getDefaultOOBCredentials()");

			return DTOAssembler.getCredentials(wsManCredentials);
		} catch (Exception aExc) {
			logger.error(aExc,aExc);
			throw new WebServiceException(aExc.getMessage(), aExc);
		}

	}

	public ProvisionMgr getProvisioningService() {
		return provisioningService;
	}

	public void setProvisioningService(ProvisionMgr provisioningService) {
		this.provisioningService = provisioningService;
	}

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(
			ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	/**
	 * This method updates default out of band credential
	 */
	@Override
	public void updateDefaultOOBCredential(String username, String password)
			throws SpectreFaultMsg {
		logger.info("Entering the method updateDefaultOOBCredential");
		try {
			// Username and password are packed into WsmanCredentials by the assembler before the
			// manager stores them; the exit log is written only after success.
			provisioningService
					.updateDefaultOOBCredential(DTOAssembler
							.convertToWSManCredential(username, password));

		} catch (Exception e) {
			logger.error("", e);
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		logger.info("Exiting the method updateDefaultOOBCredential");
	}

	@Override
	public boolean deleteServiceTags(ServiceTagsList serviceTags)
			throws SpectreFaultMsg {
		logger.info("Entering the method deleteServiceTags ");
		try {
			// The assembler extracts the tags to delete; true is returned only after the manager
			// completes, and any failure becomes a fault.
			provisioningService.deleteServiceTagsFromWhilteList(DTOAssembler
					.getServiceTagsToDelete(serviceTags));
		} catch (Exception e) {
			logger.error("", e);
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		logger.info("Exiting the method deleteServiceTags ");

		return true;
	}

	@Override
	public List<String> undiscoverServers(UndiscoverTagList serviceTagList,ConsoleParameters consoleContextParam)
			throws SpectreFaultMsg {
		logger.info("Entering the endpoint method undiscoverServer()");

		// This runs before the try, so a null request or null tag list raises a
		// NullPointerException directly instead of a SpectreFaultMsg.
		List<String> undiscoverTags = serviceTagList.getServiceTag();
		List<String> invalidTags = null;
		logger.info("--- server to undiscover tags:" + undiscoverTags.toString());

		try{
			// Without console parameters the address falls back to the None label; otherwise the
			// host name's string form is used for both logging and the SCOM call.
			String consoleAddr = ConsoleLogType.None.getLabel();
			if (consoleContextParam != null) {
				consoleAddr = consoleContextParam.getHostName().toString();
			}
			// Log parameters are registered before any undiscovery work, and the finally block
			// removes them whether the call succeeds or throws, so they do not carry over to later
			// calls.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr) ;   //log entry

			// A null context or any console type other than SCOM (compared ignoring case, so
			// "scom" also matches) takes the generic path; a context whose console type is null
			// throws here and becomes a fault.
			if(consoleContextParam == null || !consoleContextParam.getConsoleType().equalsIgnoreCase("SCOM")) { 
				invalidTags = provisioningService.undiscoverServers(undiscoverTags);
			} else {
				invalidTags = provisioningService.undiscoverServersFromSCOM(undiscoverTags,consoleAddr);
			}
			// Runs only after undiscovery succeeded; if it throws, the caller receives a fault
			// even though the servers were already undiscovered.
			updateCenterMngr.deleteEmptyGroups();
		} catch (Exception e) { 
			logger.error("", e);
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();   //log entry
		}

		logger.info("Exiting the endpoint method undiscoverServer()");
		// Holds the tags the manager reported as invalid, exactly as it returned them.
		return invalidTags;
	}

	@Override
	public void undiscoverServersById(UndiscoverIdList serverIdList)
			throws SpectreFaultMsg {
		logger.info("Entering the endpoint method undiscoverServersById()");

		// Read before the try, so a null request is not turned into a SpectreFaultMsg.
		List<Long> undiscoverIds = serverIdList.getServerId();

		try {
			provisioningService.undiscoverServersById(undiscoverIds);
		} catch (Exception e) {
			logger.error("", e);
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

		logger.info("Exiting the endpoint method undiscoverServersById()");
	}

	@Override
	public void makeServerDeployable(String serviceTag) throws SpectreFaultMsg
	{
		logger.info("Entering the endpoint method makeServerDeployable()");

		try
		{
			// The service tag goes to the manager unchanged; nothing is returned, so success is
			// signalled only by the absence of a fault.
			provisioningService.makeServerDeployable(serviceTag);
		}
		catch (Exception e)
		{
			logger.error("", e);
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

		logger.info("Exiting the endpoint method makeServerDeployable()");
	}

	@Override
	public ResolutionDetails getComplianceResolutionDetails(GetComplianceResolutionDetailsTypeList serverList, String consoleNetworkAddress) throws SpectreFaultMsg {
		logger.info("Entering the endpoint method getComplianceResolutionDetails()");
		ResolutionDetails resolutionDetails=new ResolutionDetails();
		List<IssueInfo> issueDto = new ArrayList<IssueInfo>();
		List<FirmwareVersions> firmwareDto=new ArrayList<FirmwareVersions>();
		try {
			// The request list is converted twice, once for each manager call, so issues and
			// reset/reboot statuses are looked up for the same servers; the response lists are
			// filled only after both calls succeed.
			List<IssuesInfo> issues= provisioningService.getComplianceResolutionDetails(DTOAssembler.transformIntoSvcTagIPMapEntityList(serverList.getServerList()));
			issueDto=DTOAssembler.transformFromIssueEntityListToDto(issues);
			List<IdracResetRebootStatus> resetRebootEntityList= provisioningService.getIdracResetRebootStatus(DTOAssembler.transformIntoSvcTagIPMapEntityList(serverList.getServerList()));
			List<IdracResetReboot> resetRebootDtoList= DTOAssembler.transformFromResetRebootEntityListToDto(resetRebootEntityList);
			resolutionDetails.getIssues().addAll(issueDto);
			resolutionDetails.getFirmwareVersionDetails().addAll(firmwareDto);
			resolutionDetails.getIdracResetRebootDetails().addAll(resetRebootDtoList);
		} catch (Exception e) {
			logger.error("", e);
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		logger.info("Exiting the endpoint method getComplianceResolutionDetails()");
		return resolutionDetails;
	}

	@Override
	public List<ComplianceResponse> runComplianceCheck(GetComplianceResolutionDetailsTypeList serverList, String consoleNetworkAddress)
			throws SpectreFaultMsg {
		logger.info("Entering the endpoint method runComplianceCheck()");
		List<ComplianceResponse> responseDto =new ArrayList<ComplianceResponse>();
		try {
			// The initial empty list is replaced by the converted manager result; on failure a
			// fault is thrown and no partial list is returned.
			List<ComplianceResponseEntity> responseEntity= provisioningService.runComplianceCheck(DTOAssembler.transformIntoSvcTagIPMapEntityList(serverList.getServerList()));
			responseDto = DTOAssembler.transformFromComplianceResponseEntityListToDto(responseEntity);
		} catch (Exception e) {
			logger.error("", e);
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} 
		logger.info("Exiting the endpoint method runComplianceCheck()");
		return responseDto;
	}
    
	@Override
	public ServerListDetailsDTO findAllHostsPagination(ServerPagination serverPagination,
			final ConsoleParameters consoleContextParam, String hostGroupName)
			throws SpectreFaultMsg {
		
		try {
		  	Integer consoleID = null;
		  	
		  	// default to 'All Discovered Hosts' when no host group is given
		  	if(hostGroupName == null){
		  	  hostGroupName = DEFAULT_CONSOLE_HOSTGROUP;
		  	}
			
			logger.debug("findAllHostsPagination:: hostGroupName " + hostGroupName);			
			
			// The manager applies the pagination window, the console context and the host group,
			// which is never null by this point.
			ServerListDetails serverDetails = getProvisioningService()
					.getAllHostsPagination(serverPagination, consoleContextParam, hostGroupName);
			
			List<ServerDevice> servers = serverDetails.getServer();

			List<OperationalStatus> serverStatus = getProvisioningService()
					.getServerStatus();
			
			// The enrolled console ID is passed with the group name to the four-argument
			// getServerList overload, which uses them when building each host DTO.
			consoleID = getProvisioningService().getEnrolledConsoleID(consoleContextParam);
			logger.info("Console ID coming from DAO is :"+consoleID);
			
			List<ServerDeviceDTO> allHosts = DTOAssembler
					.getServerList(servers, serverStatus,consoleID,hostGroupName);
			
			ServerListDetailsDTO serverRes = new ServerListDetailsDTO();
			   
			serverRes.getAllServers().addAll(allHosts);
			// The total comes from the manager, not from this page; for example a 20-entry page
			// out of 135 hosts returns 20 DTOs with a total of 135.
			serverRes.setTotalServers(serverDetails.getTotalServers());
			
			logger.info("Returning from findAllHostsPagination with "+serverRes.getAllServers().size() + " number of Hosts");
			
			return serverRes;
		} catch (final Exception e) {
			logger.error("", e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(
					e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
			throw fault;
		}
	}

	@Override
	public ServerListDetailsDTO findNonProvisionedServersPagination(
			ServerPagination serverPagination) throws SpectreFaultMsg {
		try {
				// Same pagination flow as findAllHostsPagination, but without a console or host
				// group, and the DTOs are built with the two-argument getServerList.
				ServerListDetails serverDetails = getProvisioningService()
					.getNonProvisionedServersPagination(serverPagination);
				List<ServerDevice> servers = serverDetails.getServer();

				List<OperationalStatus> serverStatus = getProvisioningService()
					.getServerStatus();

				List<ServerDeviceDTO> allNonProvisionedServers = DTOAssembler
					.getServerList(servers, serverStatus);
				ServerListDetailsDTO serverRes = new ServerListDetailsDTO();
				   
				serverRes.getAllServers().addAll(allNonProvisionedServers);
				serverRes.setTotalServers(serverDetails.getTotalServers());
				logger.info("Returning from findNonProvisionedServersPagination with "+serverRes.getAllServers().size() + " number of Non Provisioned Servers");
				return serverRes;
				
		} catch (final Exception e) {
				logger.error("", e);
				final SpectreFaultMsg fault = new SpectreFaultMsg(
					e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
				throw fault;
		}
	}
	
	@Override
	public List<String> findAllHostGroups(final ConsoleParameters consoleContextParam) throws SpectreFaultMsg {
		logger.info("Inside ProvisioningServiceEndpoint::findAllHostGroups");
		List<String> consoleHostGroups = new ArrayList<String>();
		try {
			// A null consoleContextParam throws here and is returned as a fault.
			consoleHostGroups = getProvisioningService().retrieveConsoleHostGroups(consoleContextParam.getHostName());
		} catch (Exception e) {
			logger.error("ProvisioningServiceEndpoint: Exception occured while fetching console hostGroups",e);
			final SpectreFaultMsg fault = new SpectreFaultMsg(
					e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
			throw fault;
		}
		logger.info("Number of consoleHostGroups fetched" + consoleHostGroups.size());
		// An empty result is replaced by the default group, so callers always receive at least one
		// entry; for example no groups found gives a list of just "All Discovered Hosts".
		if(consoleHostGroups.isEmpty()){
			consoleHostGroups.add(DEFAULT_CONSOLE_HOSTGROUP);
		}
		logger.info("findAllHostGroups:: Number of consoleHostGroups returned is" + consoleHostGroups.size());
		return consoleHostGroups;
	}
	
	@Override
	public GetAllUnassignedServersAndHostsIPResponse getAllUnassignedServersAndHostsIP(
			GetAllUnassignedServersAndHostsIPRequest parameters)
			throws SpectreFaultMsg {
		GetAllUnassignedServersAndHostsIPResponse response = new GetAllUnassignedServersAndHostsIPResponse();
		logger.info("Entering the method getAllUnassignedServersAndHostsIP");
		List<String> unAssignedServersAndHostsIP = new ArrayList<String>();
				try {
						// The device type is compared ignoring case; any value other than SERVER
						// or CHASSIS returns an empty response, and a null device type throws and
						// becomes a fault.
						if (parameters.getDeviceType().equalsIgnoreCase("SERVER")) {
								logger.info("Get All IP for server.");
								// Non-provisioned servers are looked up for the console named by
								// its FQDN.
								ServerListDetails serverDetails = provisioningService
										.getNonProvisionedServers(parameters.getConsoleFqdn());

									List<ServerDevice> servers = serverDetails.getServer();

										List<OperationalStatus> serverStatus =  provisioningService.getServerStatus();

												List<ServerDeviceDTO> unprovisionedServers = DTOAssembler
														.getServerList(servers, serverStatus);
												for (ServerDeviceDTO unprovisionedServer : unprovisionedServers) {
													// Servers are filtered by comparing the DTO's status
													// value with the QUARANTINED label ignoring case,
													// whereas hosts below are filtered by comparing
													// numeric status IDs.
													if (!unprovisionedServer.getOperationalStatus()
															.value()
															.equalsIgnoreCase(
																OperationalStatusEnum.QUARANTINED
																		.getLabel())) {
														// As with hosts, only the first management entry's
														// IP is taken, and a server without entries throws
														// and becomes a fault.
														unAssignedServersAndHostsIP.add(unprovisionedServer.getDeviceManagement().get(0).getIpAddress());
														}
													}

									// Host IPs are appended after the server IPs, and nothing
									// removes repeats, so an address present in both lists appears
									// twice.
									Set<ServerDevice> hostList =  provisioningService
											.getAllHostsByConsole(parameters.getConsoleFqdn());
											for (ServerDevice host : hostList) {
										if (host.getOperationalStatus()
												.getOperationStatus().longValue() != OperationalStatusEnum.QUARANTINED
												.getId().longValue()) {
													// Only the first device-management entry of each
													// host supplies the IP; a host with no entries raises an
													// exception here, which surfaces as a SOAP fault.
													unAssignedServersAndHostsIP
															.add(host
																	.getDeviceManagement()
																	.get(0)
																	.getIpAddress());
												}
											}
							} else if (parameters.getDeviceType().equalsIgnoreCase("CHASSIS")) {
									logger.info("Get All IP for Chassis.");
														// The repository result replaces the empty
														// accumulator entirely for this device type.
														Integer chassisDeviceType = 2000;
														unAssignedServersAndHostsIP = infrastructureDeviceRepository
																.getAllIPFormDeviceType(chassisDeviceType.longValue());
									 }
										// The collected addresses are copied into the response's
										// own list, which stays empty when no branch matched.
										response.getUnAssignedServersAndHostsIP().addAll(unAssignedServersAndHostsIP);
											return response;

											} catch (final Exception e) {
														logger.error("", e);
														final SpectreFaultMsg fault = new SpectreFaultMsg(
																e.getMessage(),
																SpectreSoapFaultFactory.getInstance().createFaultInstance(
																				e));
														throw fault;
														}

	}
	
}
