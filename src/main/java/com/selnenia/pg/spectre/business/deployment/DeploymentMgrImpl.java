/*
 * Validates a request to deploy a list of servers against a deployment template, saves a group and
 * its servers, and builds the Task that describes the run. Separately, it looks up a stored IP
 * mapping for a service tag, reads the current user from the request or thread context, and
 * fetches logical-network details through the integration adapter. deployServers runs every check
 * before any write, then persists, then updates device status, then builds the task. The
 * repository fields are shared by all methods and must be set through the setters before use. Most
 * failures surface as a RuntimeSpectreException carrying a numeric error ID, with the offending
 * value as an attribute.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.LogicalNetoworkDef;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.LogicalNetwork;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.LogicalNetworkDefsType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.LogicalNetworksType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetLogicalNetworkDetails;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetLogicalNetworkDetails;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.SubnetInfo;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.SubnetInfoType;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.InvalidArguments;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Has only a no-argument constructor, so the repositories arrive later through the setters and the
 * adapter through autowiring or its setter; until then any method that touches them throws
 * NullPointerException.
 */
public class DeploymentMgrImpl implements DeploymentMgr {

	private static final Logger logger = Logger.getLogger(DeploymentMgrImpl.class);
	/**
	 * Read directly, not through its getter, for the group-name lookup, the group and server
	 * saves, and the IP-map lookup.
	 */
	private DeploymentRepository repository;
	private DeploymentTemplateRepository deploymentTemplateRepository;
	/**
	 * These four start null. The template, OS, hardware and connection-profile repositories are
	 * read through their getters, while the provision repository is read through its field.
	 */
	private OperatingSystemProfileRepository osProfileRepository = null;
	private HardwareProfileRepository hardwareRepository = null;
	private ProvisionRepository provisionRepository = null;
	private ConnectionProfileRepository connProfileRepository = null;
	/**
	 * Read through getScvmmIntegrationAdapter in findLogicalNetworkDetailsFromSCVMM, so a value
	 * passed to the setter replaces the injected one.
	 */
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	private OperationalStatusEnum status;

	public DeploymentMgrImpl() {
	}

	/**
	 * Runs in a transaction that joins the caller's one or starts a new one. The checks run in a
	 * fixed order: non-empty list, name, template id, template existence, template profiles,
	 * unique group name, then per-server fields. A rejected request therefore reaches no
	 * repository write. The returned Task is built but not saved here, and its schedule and
	 * enabled state come from the arguments.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public Task deployServers(long deploymentTemplateId,
			List<DeployableServer> servers, String user, boolean disabled,
			boolean bRunNow, String schedule, String description,
			String clientName, String name) throws Exception {
		
		// A null list throws NullPointerException here instead of this error.
		if (servers.size() <= 0) {

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267026);
			throw exception;
		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("Checking if Deployment task has name");
		}
		// Null, empty and whitespace-only names such as "   " are all rejected.
		if (name == null || name.trim().length() == 0) {
			logger.error("Deployment task has no name");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267062);
			throw exception;
		}
		if(logger.isDebugEnabled()) {
			logger.debug("Validating the input parameters");
		}

		DeploymentTemplate deploymentTemplate = null;

		DeployableGroup group = null;
		// Validate the incoming object
		if (deploymentTemplateId <= 0) {

			InvalidArguments exception = new InvalidArguments();
			exception.addAttribute("Deployment Template ID");
			throw exception;
		}

		// Past the check above the id is always positive, so the lookup always runs, and a
		// template that is not found stops the request with the id as its attribute.
		if (deploymentTemplateId > 0) {
			deploymentTemplate = getDeploymentTemplateRepository()
					.findDeploymentTemplatesById(deploymentTemplateId);
			if (deploymentTemplate == null) {

				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267001);
				exception.addAttribute(Long.toString(deploymentTemplateId));
				throw exception;
			}
		}
		// The flag is true only when the template names a non-zero OS profile that exists; it
		// decides whether the per-server network fields are checked at all.
		boolean bIsOSProfileSelected = validateDeploymentTemplate(deploymentTemplate);
		// Fixed to true, so every group and server saved by this method gets installOMSA set.
		boolean bInstallOMSA = true;

		// Uniqueness is per name together with the template's getVcenterNetworkAddress value, so
		// the same name under a different address passes.
		DeployableGroup deploymentGroup = repository.findDeployableGroupByName(name,deploymentTemplate.getVcenterNetworkAddress());
		if (deploymentGroup != null) {
			logger.error("Deployment task with name: " + name + " already exists");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267061);
			exception.addAttribute(name);
			throw exception;
		}

		// Runs after the duplicate-name check, so a name clash is reported before any server field
		// is examined.
		validateDeployableServer(servers,bIsOSProfileSelected);

		if(logger.isDebugEnabled()) {
			logger.debug("Calling persistDeployableGroupAndServer");
		}
		// The template's network address is stored as the group's scvmmFqdn.
		group = persistDeployableGroupAndServer(deploymentTemplateId, servers,
				name, description, bInstallOMSA,deploymentTemplate.getVcenterNetworkAddress());

		if(logger.isDebugEnabled()) {
			logger.debug("Updating Server Status to SCHEDULED");
		}
		// Each server's service tag must match a device. The first tag with no match throws, but
		// the devices for earlier servers in the list have already been passed to the status
		// preprocessor.
		updateServerStatus(servers);

		if(logger.isDebugEnabled()) {
			logger.debug("Calling scheduleDeploymentJob");
		}
		// The final 0 becomes the task's collection size.
		Task task = scheduleDeploymentJob(deploymentTemplateId, group, user,
				disabled, bRunNow, schedule, name, description, clientName, 0);

		// Write a user-facing log entry
		String msg = FriendlyLogMessage.createLogMessage("DEPLOYMENT_SCHEDULE_TASK", new String[] {});
		// Logged at the custom user-facing level only after the task has been built without error.
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		
		return task;
	}

	/**
	 * Applies the per-server rules only when the template selected an OS profile. The first
	 * failing server throws, and the attribute identifies it by getiDRACIP, or by
	 * connection-profile id for a profile that is not found.
	 */
	private void validateDeployableServer(List<DeployableServer> servers, boolean bIsOSProfileSelected) {

		int size = servers.size();
		DeployableServer server = null;
		ConnectionProfile connProfile = null;
		
		for(int i = 0; i < size ; i++){
			server = servers.get(i);
			
			//If OS profile not selected then no need to validate
			if(!bIsOSProfileSelected){
				// With no OS profile the loop leaves on its first pass, so no server is checked;
				// an empty list never enters the loop.
				break;
			}
			
			//If OS profile selected then conn profile must be selected
			if(server.getConnectionProfileId() == null || server.getConnectionProfileId() <= 0L){
				// A null, zero or negative connection-profile id is rejected before any lookup.
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267039);
				exception.addAttribute(server.getiDRACIP());
				throw exception;				
			}
			
			//check for valid connection profile
			connProfile  = getConnProfileRepository().
					findConnectionProfileById(server.getConnectionProfileId().intValue());
			if(connProfile == null){
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267040);
				exception.addAttribute(Long.valueOf(server.getConnectionProfileId()).toString());
				throw exception;
			}
			
			//If OS profile selected then either DHCP for ip option should be selected or static IP address should be entered
			// or getIPFromPool option should be selected.
			if(!server.isUseDHCPForIP() && !server.isGetIPFromPool() && (server.getIpAddress() == null || server.getIpAddress().trim().length() == 0)){
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267034);
				exception.addAttribute(server.getiDRACIP());
				throw exception;				
			}
			
			//If DHCP for ip option is not selected then a valid logical network should be entered.
			if(!server.isUseDHCPForIP() && (server.getLogicalNetwork() == null || server.getLogicalNetwork().trim().length() == 0)){
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310032);
				exception.addAttribute(server.getiDRACIP());
				throw exception;				
			}
			
			//If DHCP for ip option is not selected then a valid ip pool should be entered.
			if(!server.isUseDHCPForIP() && (server.getIpPool() == null || server.getIpPool().trim().length() == 0)){
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310033);
				exception.addAttribute(server.getiDRACIP());
				throw exception;				
			}
			
			//If OS profile selected then management fabric should be entered.
			if(server.getNicForMgmtTasks() == null || server.getNicForMgmtTasks().trim().length() == 0){
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310032);
				exception.addAttribute(server.getiDRACIP());
				throw exception;				
			}
			
			//If OS profile selected then host name should be entered.
			if(server.getHostName() == null || server.getHostName().trim().length() == 0){
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310032);
				exception.addAttribute(server.getiDRACIP());
				throw exception;				
			}
		}		
	}

	/**
	 * Builds a random UUID and replaces every hyphen with an underscore, giving the form
	 * xxxxxxxx_xxxx_xxxx_xxxx_xxxxxxxxxxxx; it is used for both group and server identifiers.
	 */
	private String getUUID() {
		String uuid = UUID.randomUUID().toString();
		uuid = uuid.replace('-', '_');
		return uuid;
	}

	/**
	 * Saves the group first so its generated id can be written onto each server before that server
	 * is saved. It then saves the group again with the DHCP flag gathered from the servers. The
	 * caller's DeployableServer objects are changed in place: each gets its own UUID, distinct
	 * from the group's, plus the group id, the OMSA flag, its saved id and a SCHEDULED status.
	 */
	private DeployableGroup persistDeployableGroupAndServer(
			long deploymentTemplateId, List<DeployableServer> servers,
			String name, String description, boolean bInstallOMSA, String vmmServerAddress) {
		
		int length = servers.size();

		long serverId = 0;
		long groupId = 0;

		boolean useDHCP = false;

		String uuid = getUUID();

		DeployableServer server = null;

		DeployableGroup group = new DeployableGroup();

		group.setDeploymentTemplateId(deploymentTemplateId);
		// Starts false and is replaced after the server loop, once every server has been seen.
		group.setHasDHCPForIP(useDHCP);
		group.setName(name);
		group.setDescription( description);
		group.setUuid(uuid);
		group.setInstallOMSA(bInstallOMSA);
		group.setScvmmFqdn(vmmServerAddress);

		// save the group
		if(logger.isDebugEnabled()) {
			logger.debug("Persisting the DeployableGroup object");
		}
		// The returned id is stored on the group, so the servers can reference it and the second
		// save carries it.
		groupId = repository.createOrUpdateDeployableGroup(group);
		group.setGroupId(groupId);

		for (int i = 0; i < length; i++) {
			server = servers.get(i);

			if (server.isUseDHCPForIP()) {
				useDHCP = true;
			}

			server.setUuid(getUUID());
			server.setGroupId(groupId);
			server.setInstallOMSA(bInstallOMSA);

			
			if(logger.isDebugEnabled()) {
				logger.debug("Persisting the DeployableServer object: " + server.getiDRACIP());
			}
			serverId = repository.createOrUpdateDeployableServer(server);
			server.setServerId(serverId);

			// The SCHEDULED status is set on the in-memory object after it has been passed to the
			// repository.
			server.setStatus(ServerStatusEnum.SCHEDULED);
		}

		// useDHCP is true when any server in the list uses DHCP; with an empty list it stays false.
		group.setHasDHCPForIP(useDHCP);
		group.setUuid(uuid);
		// again save the group
		groupId = repository.createOrUpdateDeployableGroup(group);

		// The group carries the id from the first save; the value returned by the second save only
		// lands in the local variable.
		return group;
	}

	/**
	 * For each deployable server, it finds the server devices with the same service tag, takes the
	 * first, and hands it with the provision repository to the preprocessor instance returned by
	 * its static getter. Processing stops at the first tag with no device.
	 */
	private void updateServerStatus(List<DeployableServer> servers)
			throws RuntimeSpectreException {

		int length = servers.size();
		DeployableServer server = null;
		ServerDevice svr = null;
		List<ServerDevice> svrs = null;

		for (int i = 0; i < length; i++) {
			server = servers.get(i);
			if(logger.isDebugEnabled()) {
				logger.debug("Calling findAllServersByServiceTag for service tag: " + server.getServiceTag());
			}
			// Uses the field directly, so setProvisionRepository must have been called.
			svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());

			if (CollectionUtils.isEmpty(svrs)) {

				logger.error("Unable to find server with service tag: " + server.getServiceTag());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267008);
				exception.addAttribute(server.getServiceTag());
				throw exception;
			}
			// When several devices share a tag, only the first one returned is passed on.
			svr = svrs.get(0);

			UpdateServerStatusPreprocessor updateServerStatusPreprocessor = UpdateServerStatusPreprocessor
					.getUpdateServerStatusPreprocessor();

			updateServerStatusPreprocessor.checkAndUpdateServerStatus(svr,
					provisionRepository);
		}

	}

	/**
	 * Builds a cron-style string of seconds, minute, hour, day of month, month, "?" for day of
	 * week, and year. Calendar months count from 0, hence the +1. For example, minute 5, hour 14,
	 * day 9 and MONTH 2 give "0 5 14 9 3 ? " followed by the year. Fields are not zero-padded and
	 * are read in the calendar's own time zone.
	 */
	private static String getCronExpressionFromInstant(GregorianCalendar utcCal) {
		String cronStr = "0";

		cronStr += " " + utcCal.get(GregorianCalendar.MINUTE);
		cronStr += " " + utcCal.get(GregorianCalendar.HOUR_OF_DAY);
		cronStr += " " + utcCal.get(GregorianCalendar.DAY_OF_MONTH);
		cronStr += " " + (utcCal.get(GregorianCalendar.MONTH) + 1);
		cronStr += " " + "?";
		cronStr += " " + utcCal.get(GregorianCalendar.YEAR);
		return cronStr;
	}

	/**
	 * Rereads the template to get the network address for the console. It builds a Task with a
	 * single SERVER_GROUP console entity that points at the group's UUID and id, plus the
	 * DEPLOYMENT task type. Any exception inside, including the template-not-found one, is
	 * replaced by error 267006.
	 */
	private Task scheduleDeploymentJob(long deploymentTemplateId,
			DeployableGroup group, String user, boolean disabled,
			boolean bRunNow, String schedule, String name,
			String description, String clientName, int size) {

		try {

			DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository()
					.findDeploymentTemplatesById(deploymentTemplateId);

			if (deploymentTemplate == null) {

				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267001);
				exception.addAttribute(Long.toString(deploymentTemplateId));
				throw exception;
			}

			Task task = new Task();

			task.setName(name);
			task.setDescription(description);
			task.setCreatedBy(user);
			task.setCollectionSize(size);
			// An unknown client name makes valueOf throw IllegalArgumentException, and a null one
			// throws NullPointerException; both reach the catch block below.
			task.setClientId(ClientTypeEnum.valueOf(clientName).getId());

			// Run-now forces the task enabled and clears the schedule, ignoring both the disabled
			// and schedule arguments.
			if (bRunNow) {
				task.setDisabled(false);
				schedule = null;
			} else {
				task.setDisabled(disabled);
			}

			List<ConsoleEntity> consoleEntities = new ArrayList<>();
			ConsoleEntity consoleEntity = null;

			Console console = new Console();
			console.setNetworkAddress(deploymentTemplate.getVcenterNetworkAddress());
			

			consoleEntity = new ConsoleEntity();
			// The group's UUID, not its name, identifies the group to the console.
			consoleEntity.setName(group.getUuid());
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(group.getGroupId());
			consoleEntities.add(consoleEntity);

			task.setConsoleEntities(consoleEntities);
			task.setSchedule(schedule);

			TaskType taskType = new TaskType();
			taskType.setName(TaskTypeEnum.DEPLOYMENT);
			taskType.setId(TaskTypeEnum.DEPLOYMENT.getId());
			task.setTaskType(taskType);
			
			return task;

		} catch (Exception e) {

			logger.error("scheduleDeploymentJob threw exception: " + e.getMessage(), e );
			// Only the original message travels on as the attribute; the full stack trace goes to
			// the error log above.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267006);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
	}

	/**
	 * Rejects a template with neither profile id, then checks that each non-zero id resolves to a
	 * stored profile. A zero id counts as not selected, so hardware id 0 with OS id null passes
	 * the first check, skips both lookups and returns false.
	 */
	private boolean validateDeploymentTemplate(
			DeploymentTemplate deploymentTemplate) throws InvalidArguments,
			RuntimeSpectreException {
		boolean bIsOSProfileSelected = false;

		OperatingSystemProfile osProfile = null;
		HardwareProfile hwProfile = null;
		// If both hardware and OS profile id are null then throw exception
		if ((deploymentTemplate.getOperatingSystemProfileId() == null)
				&& (deploymentTemplate.getHardwareProfileId() == null)) {

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267059);
			exception.addAttribute(deploymentTemplate.getName());
			throw exception;
		}

		// If hw profile selected then validate the hw profile
		if ((deploymentTemplate.getHardwareProfileId() != null)
				&& (deploymentTemplate.getHardwareProfileId() != 0)) {
			hwProfile = getHardwareRepository().findHardProfileById(
					deploymentTemplate.getHardwareProfileId());
			if (hwProfile == null) {

				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267005);
				exception.addAttribute(Long.toString(deploymentTemplate
						.getHardwareProfileId()));
				throw exception;
			}
		}

		// If OS profile selected then validate the OS profile
		if ((deploymentTemplate.getOperatingSystemProfileId() != null)
				&& (deploymentTemplate.getOperatingSystemProfileId() != 0)) {
			osProfile = getOsProfileRepository().findOSProfileById(
					deploymentTemplate.getOperatingSystemProfileId());
			if (osProfile == null) {

				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267002);
				exception.addAttribute(Long.toString(deploymentTemplate
						.getOperatingSystemProfileId()));
				throw exception;
			}
			// The only path that returns true is a non-zero OS profile id that was found.
			bIsOSProfileSelected = true;
		}
		return bIsOSProfileSelected;

	}

	public DeploymentRepository getRepository() {
		return repository;
	}

	public void setRepository(DeploymentRepository repository) {
		this.repository = repository;
	}

	public void setDeploymentTemplateRepository(
			DeploymentTemplateRepository deploymentTemplateRepository) {
		this.deploymentTemplateRepository = deploymentTemplateRepository;
	}

	public DeploymentTemplateRepository getDeploymentTemplateRepository() {
		return deploymentTemplateRepository;
	}

	public void setHardwareRepository(
			HardwareProfileRepository hardwareRepository) {
		this.hardwareRepository = hardwareRepository;
	}

	public HardwareProfileRepository getHardwareRepository() {
		return hardwareRepository;
	}

	public void setOsProfileRepository(
			OperatingSystemProfileRepository osProfileRepository) {
		this.osProfileRepository = osProfileRepository;
	}

	public OperatingSystemProfileRepository getOsProfileRepository() {
		return osProfileRepository;
	}

	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public void setConnProfileRepository(
			ConnectionProfileRepository connProfileRepository) {
		this.connProfileRepository = connProfileRepository;
	}

	public ConnectionProfileRepository getConnProfileRepository() {
		return connProfileRepository;
	}

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}
	
	/**
	 * Delegates to the deployment repository and turns a null result into error 267092 with the
	 * service tag as its attribute, so this method never returns null.
	 */
	@Override
	public TaskDeployableServerMap findIPAddressForServiceTag(long taskid, String serviceTag) {
		
		if(logger.isDebugEnabled()){
			logger.debug("Entered findIPAddressForServiceTag for task: " + taskid + " and service tag: " + serviceTag );
		}		
		
		TaskDeployableServerMap map = repository.findIPAddressForServiceTag(taskid, serviceTag);
		
		if(map == null) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267092);
			exception.addAttribute(serviceTag);
			throw exception;
		}
		
		if(logger.isDebugEnabled()){
			logger.debug("Exiting findIPAddressForServiceTag for task: " + taskid + " and service tag: " + serviceTag );
		}
		return map;
	}
	
	/**
	 * Prefers the Spring request attributes and falls back to the TejasUserContext thread-local
	 * context only when no request is bound. If a request exists but lacks the attributes, the
	 * thread-local context is not consulted. A UserDetail is returned only when both the name and
	 * the second value are non-null; otherwise the result is null.
	 */
	public UserDetail getUserFromCurrentThreadContext(){
		String username = null;		
		String pswd = null;
		UserDetail user = null;
		if (RequestContextHolder.getRequestAttributes() != null) {
			logger.info(" getting current user from RequestContext");
			 // Scope 0 is Spring's request scope. A non-String attribute value throws
			 // ClassCastException on the cast.
			 username =(String)RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", 0);
			 pswd =(String)RequestContextHolder.getRequestAttributes().getAttribute("USER_ID", 0);
			
		} else{
			logger.info(" getting current user from  threadLocal");
			Context ctx = TejasUserContext.getUserContext();
			if(ctx != null){
				logger.debug("got context from threadLocal"+ctx);
				username = ctx.getUserName();
				pswd = ctx.getUserPwd(); 
				logger.info("Getting context user name :" + ctx.getUserName());
			}else{
				logger.error("getUserFromCurrentThreadContext: unable to get user context");
			}
		}
		// Either value missing leaves user null, including when neither source supplied anything.
		if ((username != null) && (pswd != null)){
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user; 
	}

	/**
	 * Sends an empty request through the adapter under the current user's name. The response
	 * starts with empty counts and empty lists, so callers always get non-null lists. The
	 * gateway's code and description are copied over, and its console details are parsed only when
	 * the code equals SUCCESS. Any exception, including a missing user, becomes the
	 * connection-failure error.
	 */
	@Override
	public ResGetLogicalNetworkDetails findLogicalNetworkDetailsFromSCVMM(){

		try{
			// Creating the Request Object 
			ReqGetLogicalNetworkDetails request = new ReqGetLogicalNetworkDetails();
			logger.info("Entering into business layer method findLogicalNetworkDetailsFromSCVMM");
			
			ResGetLogicalNetworkDetails resp = new ResGetLogicalNetworkDetails();
			resp.setNetworksCount("");
			resp.setNetworkDefsCount("");
			resp.setLogicalNetworkList(new LogicalNetworksType());
			resp.setLogicalNetworkDefList(new LogicalNetworkDefsType());
			// getUserFromCurrentThreadContext can return null, which throws here and is reported
			// as a connection failure.
			GatewayResponse gresponse = getScvmmIntegrationAdapter().postResponse(false,"GetLogicalNetworkDetails",request, ResGetLogicalNetworkDetails.class,getUserFromCurrentThreadContext().getName());
			// A null gateway response leaves the counts as "", the lists empty, and the error code
			// and description unset.
			if (gresponse == null){
				logger.info("findLogicalNetworkDetailsFromSCVMM() - Got Null response from SCVMM, creating a new object");
			} else {
				resp.setERRORCODE(String.valueOf(gresponse.getCode()));
				resp.setERRORDESCRIPTION(gresponse.getDescription());
				logger.info("findLogicalNetworkDetailsFromSCVMM() - Got response from SCVMM with error code:" + resp.getERRORCODE() +
						" Error Description:" + resp.getERRORDESCRIPTION());
				// The gateway lists the networks "name;name" and their definitions
				// "definition&network&subnet=VLAN|subnet=VLAN;..."; a network is known by its name.
				for (PSObject detail : PsResponseEnum.SUCCESS.equals(gresponse.getCode()) ? gresponse.getConsoleDetails() : new ArrayList<PSObject>()) {
					if (detail.getKey().equals("NetworksCount")) {
						resp.setNetworksCount(detail.getValue());
					} else if (detail.getKey().equals("NetworkDefsCount")) {
						resp.setNetworkDefsCount(detail.getValue());
					} else if (detail.getKey().equals("LogicalNetworkList")) {
						// "A;B" gives two networks whose id and name are both the same string; an
						// empty value gives one network with an empty name.
						for (String name : detail.getValue().split(";")) {
							LogicalNetwork network = new LogicalNetwork();
							network.setId(name);
							network.setName(name);
							resp.getLogicalNetworkList().getLogicalNetwork().add(network);
						}
					} else if (detail.getKey().equals("LogicalNetworkDefList")) {
						// For example, "d1&n1&s1=12|s2" gives id and name "d1", local network id
						// "n1", and subnets s1 with VLAN "12" and s2 with VLAN "", so the subnet
						// count is "2". A bare "d1" gives local id "" and subnet count "0".
						for (String def : detail.getValue().split(";")) {
							String[] fields = def.split("&");
							LogicalNetoworkDef networkDef = new LogicalNetoworkDef();
							networkDef.setId(fields[0]);
							networkDef.setName(fields[0]);
							networkDef.setLocalNetworkId(fields.length > 1 ? fields[1] : "");
							networkDef.setSubnetInfoList(new SubnetInfoType());
							for (String subnet : fields.length > 2 ? fields[2].split("\\|") : new String[0]) {
								SubnetInfo info = new SubnetInfo();
								// Only the text before the first "=" is the subnet and only the
								// part after it is the VLAN, so "s=12=x" yields subnet "s" and
								// VLAN "12".
								info.setSubnet(subnet.split("=")[0]);
								info.setVlanId(subnet.contains("=") ? subnet.split("=")[1] : "");
								networkDef.getSubnetInfoList().getSubnetInfo().add(info);
							}
							networkDef.setSubnetCount(Integer.toString(networkDef.getSubnetInfoList().getSubnetInfo().size()));
							resp.getLogicalNetworkDefList().getLogicalNetoworkDef().add(networkDef);
						}
					}
				}
			}
			logger.info("Returning from business layer method findLogicalNetworkDetailsFromSCVMM");
			return resp;
			
		} catch (Exception e) {
			// The cause is logged only at debug level, and the thrown error carries no attribute
			// or message from it.
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}
	}

}
