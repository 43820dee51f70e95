/*
 * Business service that finds a server's management controller address and login in the
 * provisioning store, then drives remote operations on that controller through DAOs. These cover
 * power and boot, driver pack and ISO attach and detach, CSIOR status, controller reset, IP and
 * IPMI-over-LAN changes, job queue clearing and booting from a network ISO image. Methods come in
 * two kinds. Immediate ones resolve a SessionDetail, usually through getSessionDetail, and call a
 * DAO at once; the create and request ones only build a Task, add it to the task scheduler,
 * schedule it and return its id without waiting. Shared state is limited to the injected
 * collaborators, the logger and constants, and several immediate methods block the calling thread
 * for minutes in Thread.sleep retry and polling loops.
 */
package com.selnenia.pg.spectre.business.serverconfiguration;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.entity.CSIORStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.WsmanConstants;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.tetris.commontypes.ShareType;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.integration.ServerConfigurationDAO;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CSIRStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ServerConfig;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.UnpackAndAttachRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.NetworkISOImageConnectionInfo;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.entity.TaskHostMap;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.tetris.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceDAO;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofileservice.ConnectionProfileEndPoint;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServerConfigurationMgrImpl implements ServerConfigurationMgr {
	
	/**
	 * Seven characters that are ASCII letters or digits, with vowels excluded. The check is
	 * case-insensitive on the vowels.
	 */
	public static final Pattern pattern = Pattern.compile("^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$");
	
	/**
	 * Returned by clearJobs whenever the clear-all call was made, forced or by count; the outcome
	 * of that call is not read before this text is returned.
	 */
	private static final String SUCCESS_INFO = "Successful";
	/**
	 * Value sent for the DHCPEnable attribute when changing the controller IP; verifyAttributes
	 * later expects it back as that attribute's CurrentValue, ignoring case.
	 */
	private static final String DHCP_DISABLED = "Disabled";
	/**
	 * Matched as a substring of the getVirtualMediaStatus reply to decide whether virtual media
	 * must be detached before it is attached again.
	 */
	private static final String MEDIA_ATTACHED = "1";
	/**
	 * Reset code passed as-is to hardwareProfileDao.resetIdrac by resetIDRACAndPollUntilBackUp.
	 */
	public static final String RESET_IDRAC = "11";
	
	/**
	 * Both power reply texts are kept in lower case because the DAO reply is lowercased before the
	 * contains check; an upper-case letter here could never match.
	 */
	private final String POWER_ON_MSG = "server power status: on";
	private final String POWER_STATUS_MSG = "server power operation successful";
	/**
	 * Action names passed to performServerAction: the status query runs first, then either the
	 * hard reset or the power up, depending on its reply.
	 */
	private static final String POWER_STATUS_ACTION = "powerstatus";
	private static final String HARD_RESET_ACTION = "hardreset";
	private static final String POWER_UP = "powerup";
	/**
	 * Return statuses accepted by changeIdracIpAddress, compared as strings ignoring case; SUCCESS
	 * is also the only reset status resetIDRACAndPollUntilBackUp accepts.
	 */
	private static final String SUCCESS_IN_PROGRESS = "4096";
	private static final String SUCCESS = "0";
	
	/**
	 * Attempt count for fetchIdracAttributes and pollForJob; combined with RETRY_SLEEP_TIME each
	 * can sleep up to 15 × 30 s = 7.5 minutes.
	 */
	private final int RETRIES = 15;
	/**
	 * Outer attempts for disabling and for mounting the remote image. Each attempt polls up to
	 * JOB_POLL_RETRIES times, so one phase can sleep 3 × 10 × 30 s = 15 minutes.
	 */
	private final int MOUNT_RETRIES = 3;
	/**
	 * Pause in milliseconds between attempts; it is also passed to the job-status DAO call as that
	 * call's own interval.
	 */
	private final int RETRY_SLEEP_TIME = 30000;
	/**
	 * Inner poll count for the remote image status, and the retry count handed to
	 * iDracJobStatusCheckCmd.
	 */
	private final int JOB_POLL_RETRIES = 10;
	

	/**
	 * Fixed wait in milliseconds after a controller IP change is accepted and before its job is
	 * polled at the new address.
	 */
	private final int TWO_MINUTE_DELAY = 120000;
	/**
	 * Minimum number of update jobs that makes clearJobs clear the queue without force: 14 jobs
	 * are left alone, 15 trigger a clear.
	 */
	private final int JOB_THRESHOLD = 15;
	
	private static final Logger logger = Logger.getLogger(ServerConfigurationMgrImpl.class);

	/**
	 * Source of server records by service tag or IP; the first match supplies the controller
	 * address and credential XML in the lookups here.
	 */
	@Autowired
	private ProvisionRepository provisionPostgresDao;

	/**
	 * Used for power and boot, deleting controller jobs and listing update jobs.
	 */
	@Autowired
	private DeploymentRepository deploymentDAO;

	@Autowired
	private OSProfileMgr osProfileMgr;

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;
	
	/**
	 * Main gateway for the remote controller calls and for the task-to-host map records.
	 */
	@Autowired
	private ServerConfigurationDAO serverConfigurationDAO;
	
	/**
	 * Creates the connection profiles for deployable servers in getConnection.
	 */
	@Autowired
	ConnectionProfileEndPoint profileEndPoint;

	/**
	 * Used for boot source settings, controller reset and job queue deletion.
	 */
	@Autowired
	HardwareProfileRepository hardwareProfileDao;

	/**
	 * Parses and rebuilds the credential parameters XML stored per device, and saves connection
	 * profiles.
	 */
	@Autowired
	private ConnectionProfileMgr connectionProfileMgr;

	@Autowired
	private ServerDeviceDAO serverDeviceDAO;

	/**
	 * Resolves the controller login from the service tag, then asks the deployment DAO to power or
	 * reboot the server in the requested way. It returns true only when the DAO returns 0; any
	 * other code gives false. A bad tag or unknown server is handled inside getSessionDetail
	 * before the DAO is called.
	 */
	@Override
	public boolean powerBootServer(String serviceTag,
			PowerBootCmd.PowerRebootEnum powerBootType) throws Exception {
		logger.info("Entering the method powerBootServer() ");
		SessionDetail sessionDetail = getSessionDetail(serviceTag);
		int powerBoot = deploymentDAO.powerBoot(
				sessionDetail.getIpAddress(),
				sessionDetail.getUserName(),
				sessionDetail.getPassword(), powerBootType);
		logger.info("Exiting the method PowerBootServer() ");
		if (powerBoot==0) 
			return true;
		else
			return false;
	}

	/**
	 * Builds a session straight from the given address and login, with no database lookup and no
	 * service tag, and returns the boot source settings the hardware profile DAO reads for it.
	 */
	@Override
	public List<BootSourceSettingDetails> findBootSettings(String ipAddress, String userName, String password) throws Exception {
		SessionDetail session = new SessionDetail();
		session.setIpAddress(ipAddress);
		session.setUserName(userName);
		session.setPassword(password);
		return hardwareProfileDao.findBootSourceSetting(session);
	}

	/**
	 * Turns a service tag into the address and login needed for remote calls. A null, empty or
	 * whitespace-only tag is reported as an invalid argument. The address comes from the device
	 * management entry, while user name and password come from parsing the credential's parameters
	 * XML through the connection profile manager; the tag is copied from the argument.
	 */
	@Override
	public SessionDetail getSessionDetail(String serviceTag) throws Exception {
		logger.info("Entering the method getSessionDetail() ");
		if (StringUtils.isEmpty(serviceTag) || StringUtils.isBlank(serviceTag)) {
			String msg = FriendlyLogMessage.createLogMessage("INVALID_SERVICE_TAG", new String[]{});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleInvalidArgs(new String[]{"ServiceTag"});
		}
		SessionDetail sessDtl = new SessionDetail();
		// Get List of Servers with the given Service Tag from the database.
		List<ServerDevice> svrs = provisionPostgresDao
				.findAllServersByServiceTag(serviceTag);

		if (CollectionUtils.isEmpty(svrs)) {
			String msg = "Unable to find server with service tag: "+serviceTag;
			logger.error(msg);
			ExceptionUtilities.handleRuntimeSpectre(267008, new String[]{msg});
		} else {
			// Only the first matching server, its first management entry and its first credential
			// are used. Empty inner lists throw.
			ServerDevice server = svrs.get(0);
			DeviceManagement deviceManagement = server.getDeviceManagement()
					.get(0);
			logger.debug("getSessionDetail - deviceManagement" + deviceManagement);

			DeviceCredentialMap credentialMapEntry = deviceManagement
					.getDevice().getCredential().get(0);
			logger.debug("getSessionDetail - credentialMapEntry" + credentialMapEntry);

			Credential credential = credentialMapEntry.getCredential();
			logger.debug("getSessionDetail- credential" + credential);

			CredentialParams credentialParams = connectionProfileMgr
					.getCredentialParamsObject(credential.getParametersXml());
			logger.debug("getSessionDetail - credentialParams" + credentialParams);
			// This is the management entry's stored address, the same field changeIdracIpAddress
			// overwrites after a confirmed change, so later lookups use the new address.
			sessDtl.setIpAddress(deviceManagement.getIpAddress());
			sessDtl.setUserName(credentialParams.getDevice().getUserName());
			sessDtl.setPassword(credentialParams.getDevice().getPassword());
			sessDtl.setServiceTag(serviceTag);
		}
		logger.info("Exiting the method getSessionDetail() ");
		return sessDtl;
	}
	
	/**
	 * Prefers the service tag: when it is non-blank the IP is ignored and getSessionDetail does
	 * the lookup. The IP path runs only for a null or blank tag and reads the first server stored
	 * under that IP the same way, through the first management entry and first credential. When
	 * both are blank the call is reported as an invalid argument.
	 */
	@Override
	public SessionDetail getSessionDetailBySvcTagOrIpAddress(String serviceTag, String ipAddress) throws Exception {
		logger.info("Entering the method getSessionDetailBySvcTagOrIpAddress() ");
		SessionDetail sd = null;
		if (serviceTag != null && !serviceTag.trim().isEmpty()) {
			sd = getSessionDetail(serviceTag);
		} else if (ipAddress != null && !ipAddress.trim().isEmpty()) {
			List<String> ips = new ArrayList<String>();
			ips.add(ipAddress);
			// Get List of Servers with the given IP Address from the database.
			List<ServerDevice> svrs = provisionPostgresDao.findAllServersByIPAddress(ips);

			if (CollectionUtils.isEmpty(svrs)) {
				String msg = "Unable to find server with ip address: "+ipAddress;
				logger.error(msg);
				ExceptionUtilities.handleRuntimeSpectre(267008, new String[]{msg});
			} else {
				sd = new SessionDetail();
				ServerDevice server = svrs.get(0);
				DeviceManagement deviceManagement = server.getDeviceManagement().get(0);				
				DeviceCredentialMap credentialMapEntry = deviceManagement.getDevice().getCredential().get(0);
				Credential credential = credentialMapEntry.getCredential();
				CredentialParams credentialParams = connectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());
				sd.setIpAddress(deviceManagement.getIpAddress());
				sd.setUserName(credentialParams.getDevice().getUserName());
				sd.setPassword(credentialParams.getDevice().getPassword());
				// The tag stored here is the caller's null or blank value, so a session found by
				// IP carries no service tag.
				sd.setServiceTag(serviceTag);
			}			
		} else {
			String msg = FriendlyLogMessage.createLogMessage("INVALID_SERVICE_TAG_OR_IP", new String[]{});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleInvalidArgs(new String[]{"ServiceTag & IP Address"});
		}
		logger.info("Exiting the method getSessionDetailBySvcTagOrIpAddress() ");
		return sd;
	}

	/**
	 * Only a CIFS share type, compared ignoring case, needs a share user name and password; a null
	 * profile or any other share type passes without checks. A blank or whitespace value for
	 * either field is reported as an invalid argument naming that field.
	 */
	private void validateInput(String destServiceTag,
			OperatingSystemProfile osProfile) throws RuntimeSpectreException {
		//validate share credentials for CIFS shares
		if (null != osProfile) {
			if (StringUtils.equalsIgnoreCase(DTOAssembler.ShareTypeEnum.CIFS.getShareType(), osProfile.getShareType())) {
				if (StringUtils.isEmpty(osProfile.getIsoUsername())
						|| StringUtils.isBlank(osProfile.getIsoUsername())) {
					ExceptionUtilities.handleInvalidArgs(new String[]{"Share User Name"});
				}
				if (StringUtils.isEmpty(osProfile.getIsoPassword())
						|| StringUtils.isBlank(osProfile.getIsoPassword())) {
					ExceptionUtilities.handleInvalidArgs(new String[]{"Share Password"});
				}
			}
		}
	}

	/**
	 * Builds an enabled, unscheduled task with a collection size of 1 and both timestamps set to
	 * now. The parameters string is stored as given; callers still set the task type and console
	 * entities before handing the task to the scheduler.
	 */
	private Task createTask(String params, String taskName, String description) {
		Task task = new Task();
		task.setName(taskName);
		task.setDescription(description);
		task.setCreatedBy("MAVERICKS");
		task.setParameters(params);
		task.setCollectionSize(1);
		task.setDisabled(false);
		task.setSchedule(null);
		task.setLastRun(new Date());
		task.setUpdateTime(new Date());
		return task;
	}

	/**
	 * Wraps the task target in a one-element list: a SERVER_GROUP entity named after the service
	 * tag and carrying the given id, under a console whose network address is a fixed literal.
	 */
	private List<ConsoleEntity> getConsoleEntities(long entityID,
			String consoleName) {
		List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();

		Console console = new Console();
		console.setNetworkAddress("MAVERICKS");

		ConsoleEntity consoleEntity = new ConsoleEntity();
		consoleEntity.setName(consoleName);
		consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
		consoleEntity.setConsole(console);
		consoleEntity.setEntityId(entityID);

		consoleEntities.add(consoleEntity);
		return consoleEntities;
	}

	/**
	 * Same as the two-argument form, except the console network address is the caller-supplied
	 * user.
	 */
	private List<ConsoleEntity> getConsoleEntities(long entityID,
			String consoleName,String user) {
		List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();

		Console console = new Console();
		console.setNetworkAddress(user);

		ConsoleEntity consoleEntity = new ConsoleEntity();
		consoleEntity.setName(consoleName);
		consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
		consoleEntity.setConsole(console);
		consoleEntity.setEntityId(entityID);

		consoleEntities.add(consoleEntity);
		return consoleEntities;
	}
	/**
	 * Each task type descriptor pairs an enum value with its id; the three builders differ only in
	 * which TaskTypeEnum value they use.
	 */
	private TaskType getBootToNetworkTaskType(){
		TaskType taskType = new TaskType();
		taskType.setName(TaskTypeEnum.BOOTTONETWORKISO);
		taskType.setId(TaskTypeEnum.BOOTTONETWORKISO.getId());
		return taskType;
	}

	private TaskType getBootToNetworkRacAdmTaskType(){
		TaskType taskType = new TaskType();
		taskType.setName(TaskTypeEnum.BOOTTONETWORKISORACADM);
		taskType.setId(TaskTypeEnum.BOOTTONETWORKISORACADM.getId());
		return taskType;
	}
	
	private TaskType getConnectToNetworkTaskType(){
		TaskType taskType = new TaskType();
		taskType.setName(TaskTypeEnum.CONNECTTONETWORKISO);
		taskType.setId(TaskTypeEnum.CONNECTTONETWORKISO.getId());
		return taskType;
	}

	/**
	 * The OS profile id becomes the console entity id, tying the task to the profile just saved,
	 * and the destination tag becomes the task parameters. The task is scheduled only when addTask
	 * returns a non-negative id; a negative id is returned unscheduled. Scheduler exceptions are
	 * logged and passed to handleRuntimeSpectre with error 267006.
	 */
	private long createBootToNetworkISOTask(long osProfileID,
			String destServiceTag) {
		logger.info("Entering the method createBootToNetworkISOTask() ");
		long jobID = -1;
		Task task = createTask(destServiceTag,
				TaskTypeEnum.BOOTTONETWORKISO.name(), "BootToNetworkISO");

		task.setConsoleEntities(getConsoleEntities(osProfileID, destServiceTag));

		task.setTaskType(getBootToNetworkTaskType());
		try {
			jobID = taskSchedulerMgr.addTask(task);
			if (jobID >= 0)
				taskSchedulerMgr.scheduleTask(jobID);
		} catch (Exception e) {
			logger.error("Failed to create BootToNetworkISOTask : " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] {e.getMessage()});
		}
		logger.info("Exiting the method createBootToNetworkISOTask() "
				+ jobID);
		return jobID;
	}
	
	/**
	 * Same flow as createBootToNetworkISOTask, with the BOOTTONETWORKISORACADM type.
	 */
	private long createBootToNetworkISORacAdmTask(long osProfileID,
			String destServiceTag) {
		logger.info("Entering the method createBootToNetworkISORacAdmTask() ");
		long jobID = -1;
		Task task = createTask(destServiceTag,
				TaskTypeEnum.BOOTTONETWORKISORACADM.name(), "BootToNetworkISORacAdm");

		task.setConsoleEntities(getConsoleEntities(osProfileID, destServiceTag));

		task.setTaskType(getBootToNetworkRacAdmTaskType());
		try {
			jobID = taskSchedulerMgr.addTask(task);
			if (jobID >= 0)
				taskSchedulerMgr.scheduleTask(jobID);
		} catch (Exception e) {
			logger.error("Failed to create createBootToNetworkISORacAdmTask: " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] {e.getMessage()});
		}
		logger.info("Exiting the method createBootToNetworkISORacAdmTask(): " + jobID);
		return jobID;
	}
	/**
	 * Same flow again, with the CONNECTTONETWORKISO type and the caller's user as the console
	 * address.
	 */
	private long createConnectToNetworkISOTask(long osProfileID,
			String destServiceTag,String user) {
		logger.info("Entering the method createConnectToNetworkISOTask() ");
		long jobID = -1;
		Task task = createTask(destServiceTag,
				TaskTypeEnum.CONNECTTONETWORKISO.name(), "ConnectToNetworkISO");

		task.setConsoleEntities(getConsoleEntities(osProfileID, destServiceTag,user));

		task.setTaskType(getConnectToNetworkTaskType());
		try {
			jobID = taskSchedulerMgr.addTask(task);
			if (jobID >= 0)
				taskSchedulerMgr.scheduleTask(jobID);
		} catch (Exception e) {
			logger.error("Failed to create ConnectToNetworkISO : " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] {e.getMessage()});
		}
		logger.info("Exiting the method createConnectToNetworkISOTask() "
				+ jobID);
		return jobID;
	}
	/**
	 * The share credentials are checked before anything is saved, and the OS profile is created or
	 * updated before the task, so its id can be stored on the task. If scheduling then fails, the
	 * saved profile stays.
	 */
	@Override
	public long createBootToNetworkISOJob(String destServiceTag,
			OperatingSystemProfile osProfile) throws Exception {
		logger.info("Entering the method bootToNetworkISO() ");
		validateInput(destServiceTag, osProfile);
		long osProfileID = getOsProfileMgr().createOrUpdateOSProfile(
				osProfile);
		long jobID = createBootToNetworkISOTask(osProfileID, destServiceTag);
		logger.info("Exiting the method bootToNetworkISO() : JObID :: "
				+ jobID);
		return jobID;
	}

	/**
	 * Same order as createBootToNetworkISOJob: validate, save the profile, then schedule; only the
	 * task type differs.
	 */
	@Override
	public long createBootToNetworkISORacAdmJob(String destServiceTag,
			OperatingSystemProfile osProfile) throws Exception {
		logger.info("Entering the business method bootToNetworkISORacAdmJob()");
		validateInput(destServiceTag, osProfile);
		long osProfileID = getOsProfileMgr().createOrUpdateOSProfile(
				osProfile);
		long jobID = createBootToNetworkISORacAdmTask(osProfileID, destServiceTag);
		logger.info("Exiting the business method bootToNetworkISORacAdmJob() with Job Id: "
				+ jobID);
		return jobID;
	}

	/**
	 * Returns the driver pack list the DAO reads from the controller found for the tag.
	 */
	@Override
	public List<String> getDriverPackInfo(String serviceTag) throws Exception {
		List<String> osList = null;
		
		SessionDetail sd = getSessionDetail(serviceTag);
		osList = serverConfigurationDAO.getDriverPackInfo(
						sd.getIpAddress(), sd.getUserName(), sd.getPassword());
		return osList;
	}

	/**
	 * Schedules a DRIVERPACKATTACH task for immediate run. The parameters that buildTask set to
	 * the bare tag are replaced with tag and OS name joined by ';', so tag BCD1234 and OS X give
	 * "BCD1234;X".
	 */
	@Override
	public long unpackAndAttachDriverPack(UnpackAndAttachRequest parameters) {
		Task task = buildTask(parameters.getServiceTag(), 
				TaskTypeEnum.DRIVERPACKATTACH, "Unpack and attach driver pack as USB device");
		task.setParameters(parameters.getServiceTag() + ";" + parameters.getOsName());
		return scheduleTaskToRunNow(task);
	}
	
	/**
	 * Immediate counterpart of the scheduled attach: the caller supplies an already resolved
	 * session and the OS name, and gets the DAO's command response back.
	 */
	@Override
	public CommandResponse unpackAndAttachDriverPackTask (SessionDetail sd, String osName) 
					throws Exception{			
	
		return serverConfigurationDAO.unpackAndAttachDriverPack(sd.getIpAddress(), sd
						.getUserName(), sd.getPassword(), osName);			
	}

	/**
	 * Common builder for tasks that target one server by service tag. The enum name becomes the
	 * task name, the tag becomes the default parameters, and the enum supplies the task type and
	 * its id. A null tag throws at hashCode.
	 */
	private Task buildTask(String svcTag, TaskTypeEnum type, String description) {
		Task task = createTask (svcTag, type.name(), description);
		// The service tag's hashCode is used as the entity id, so it may be negative, and
		// different tags can collide.
		List<ConsoleEntity> consoleEntities = getConsoleEntities(svcTag.hashCode(), svcTag);
		task.setConsoleEntities(consoleEntities);
		task.setSchedule(null);
		TaskType taskType = new TaskType();
		taskType.setName(type);
		taskType.setId(type.getId());
		task.setTaskType(taskType);
		return task;
	}

	/**
	 * Adds the task and schedules it only for a non-negative id, returning the id from addTask.
	 * Exceptions from either scheduler call are logged and passed to handleRuntimeSpectre with
	 * 267006.
	 */
	private long scheduleTaskToRunNow(Task task) {
		long taskId = 0;
		try {
			taskId = taskSchedulerMgr.addTask(task);
			if (taskId >= 0)
				taskSchedulerMgr.scheduleTask(taskId);
		} catch (Exception e) {
			logger.error("taskSchedulerMgr threw exception: "
					+ e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] {e.getMessage()});
		}
		
		return taskId;		
	}
	/**
	 * Queues a DETACH task for the tag and returns its id without waiting. detachDriver and
	 * detachISO below are the immediate calls and take a session the caller has already resolved.
	 */
	@Override
	public long detach(String svcTag) {				
		Task task = buildTask(svcTag, TaskTypeEnum.DETACH, "Detach driver pack and ISO image");
		return scheduleTaskToRunNow(task);				
	}

	@Override
	public boolean detachDriver(SessionDetail sd) throws Exception {				
		
		
		return serverConfigurationDAO.detachDriver(sd.getIpAddress(), sd
						.getUserName(), sd.getPassword());
	}

	@Override
	public boolean detachISO(SessionDetail sd) throws Exception {
		return serverConfigurationDAO.detachISO(sd.getIpAddress(), sd
						.getUserName(), sd.getPassword());
	}

	@Override
	public long requestSetCSIRStatus(CSIRStatusRequest parameters) {
		Task task = buildTask(parameters.getServiceTag(), TaskTypeEnum.CSIR, 
				"Set CSIR Status");
		task.setParameters(parameters.getServiceTag() + ";"+ parameters.getIPAddress() + ";" +
										parameters.getStatus().value());
		long taskId =  scheduleTaskToRunNow(task);
		createTaskHostMapping(taskId,parameters.getServiceTag(),parameters.getIPAddress());
		return taskId;
	}
	
	@Transactional
	private void createTaskHostMapping(long taskId, String serviceTag, String ipAddress)
	{
		List<TaskHostMap> tsmap = null;
		// The new map, in WAITING state, is stored first and the other maps for this service tag
		// and IP are deleted after it (each DAO call commits on its own), so a failing insert
		// leaves the host's earlier map in place and only the new map remains for either key.
		TaskHostMap map = new TaskHostMap();
		map.setTaskId(taskId);
		map.setServiceTag(serviceTag);
		map.setIpAddress(ipAddress);
		map.setLastUpdateDate(new Date());
		map.setTaskStatus(TaskStatus.WAITING.getValue());
		serverConfigurationDAO.createTaskHostMap(map);
		if (serviceTag != null && !serviceTag.trim().isEmpty()) {
			tsmap = serverConfigurationDAO.findAllTaskHostMapsBySvcTag(serviceTag);
			if (tsmap != null && tsmap.size() > 0) {
				// Dropping the new map from the fetched list keeps it out of the delete. Example:
				// maps for tasks 5 and 9 exist for the tag and task 12 was just inserted; the
				// fetch returns 5, 9 and 12, removeIf leaves 5 and 9, and only those are deleted.
				tsmap.removeIf(m -> m.getTaskId() == taskId);
				serverConfigurationDAO.deleteTaskHostMap (tsmap);
			}
		}
		if (ipAddress != null && !ipAddress.trim().isEmpty()) {
			tsmap = null;
			// The IP pass repeats the same pruning, so maps stored under the same IP with a
			// different tag are removed as well.
			tsmap = serverConfigurationDAO.findAllTaskHostMapsByIpAddress (ipAddress);
			if (tsmap != null && tsmap.size() > 0) {
				tsmap.removeIf(m -> m.getTaskId() == taskId);
				serverConfigurationDAO.deleteTaskHostMap (tsmap);
			}
		}
	}
	
	/**
	 * Sets the status and a fresh timestamp on the host's task map, found by tag first and by IP
	 * otherwise. A missing map only logs a warning, and the call still returns normally.
	 */
	@Override
	@Transactional
	public void updateTaskHostMapping(String serviceTag, String ipAddress, TaskStatus status)
	{
		TaskHostMap map = null;
		if (serviceTag != null && !serviceTag.trim().isEmpty()) {
			map = serverConfigurationDAO.findTaskHostMapBySvcTag (serviceTag); 
		}
		
		// The IP lookup is tried only when no map is found by service tag.
		if (map == null && ipAddress != null && !ipAddress.trim().isEmpty()) {
			map = serverConfigurationDAO.findTaskHostMapByIpAddress (ipAddress);
		}
		if (map != null) {
			map.setTaskStatus(status.getValue());
			map.setLastUpdateDate(new Date());
			serverConfigurationDAO.updateTaskHostMap(map);
		} else {
			logger.warn("No record found in task_svctag_map against host: " + ((serviceTag != null && !serviceTag.trim().isEmpty()) ? serviceTag : ipAddress));
		}
	}
	
	@Override
	public Integer setCSIRStatus(SessionDetail sd, String status)
			throws Exception {
		// Any status other than "Disabled" (ignoring case) is treated as Enabled. A null status
		// throws here.
		ChangeCSIRStatusCmd.CSIREnum statusEnum = status.equalsIgnoreCase(ChangeCSIRStatusCmd.CSIREnum.Disabled.toString()) ? ChangeCSIRStatusCmd.CSIREnum.Disabled : 
																							    					ChangeCSIRStatusCmd.CSIREnum.Enabled;
		
		Integer rval = serverConfigurationDAO.changeCSIRStatus(sd.getIpAddress(), sd
						.getUserName(), sd.getPassword(), statusEnum);
											
				
		// The stored CSIOR flag is updated only when the DAO reports 1. Any other value leaves the
		// database as it was.
		if (rval.intValue() == 1) {
			// The stored server is found by the session's controller IP, not by tag, and its flag
			// is set true only for Enabled.
			ServerDevice server = provisionPostgresDao
							.getProvisionedServerByIP(sd.getIpAddress());
			server.setCsiorStatus(statusEnum.equals(ChangeCSIRStatusCmd.CSIREnum.Enabled));
			provisionPostgresDao.updateServerStatus(server);
		}
		return rval;
	}
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr#resetIDRACAndPollUntilBackUp(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public void resetIDRACAndPollUntilBackUp(SessionDetail session)
			throws Exception {
		logger.info("Entering into resetIDRACAndPollUntilBackUp() method.");
		// Cleared on the first failed poll, so later failed polls only wait. Example: no answer on
		// polls 1 and 2 and an answer on poll 3 means one reset during poll 1 and two one-minute
		// sleeps before returning. A reset status other than "0" goes to handleRuntimeSpectre with
		// 267147.
		boolean doReset = true;
		// Polls at most 8 times, one minute apart. It resets the iDRAC at most once, on the first
		// unresponsive poll, and stops as soon as an enumerate call succeeds. It returns normally
		// even if the iDRAC never answers.
		for (int i=0; i < 8; i++) {
			DCIMSystemViewType dcimViewType = null;
			try {
				dcimViewType = provisionPostgresDao
						.enumerateSystemViewType(session);
			} catch (Exception e) {
				dcimViewType = null;
				logger.error("WSMan call failed, couldn't find the model/service tag and other information for the iDRAC.");
			}

			if (dcimViewType != null) {
				logger.info("iDrac is responsive, so don't need to reset iDrac.");
				break;
			} else {
				if (doReset) {
					doReset = false;
					logger.info("iDrac is not responsive, so resetting the iDrac...");
					String status = hardwareProfileDao.resetIdrac(session,
							RESET_IDRAC);
					if (!status.equals(SUCCESS)) {
						logger.error("Unable to reset IDRAC: " + session.getIpAddress());
						ExceptionUtilities.handleRuntimeSpectre(267147, new String[0]);
					}
				}
			}
			// wait for every 1 minute.
			Thread.sleep(60*1000);
		}
		logger.info("Exiting from resetIDRACAndPollUntilBackUp() method.");
	}

	/**
	 * @return the osProfileMgr
	 */
	public OSProfileMgr getOsProfileMgr() {
		return osProfileMgr;
	}

	/**
	 * @param osProfileMgr
	 *            the osProfileMgr to set
	 */
	public void setOsProfileMgr(OSProfileMgr osProfileMgr) {
		this.osProfileMgr = osProfileMgr;
	}

	/**
	 * @return the taskSchedulerMgr
	 */
	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	/**
	 * @param taskSchedulerMgr
	 *            the taskSchedulerMgr to set
	 */
	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getJobId(String serviceTag, TaskTypeEnum taskTypeEnum)
			throws Exception {
		// Builds and schedules a task of the given type for one server. Name and description carry
		// the enum name and the current time string, the creator and console address use a fixed
		// prefix plus the enum name, the parameters are the bare tag, and the entity id is 1
		// rather than an id derived from the tag. Scheduling follows the same non-negative id
		// rule, and failures go to handleRuntimeSpectre with 267006.
		Task task = null;
		long taskId = 0;
		try {
			task = new Task();
			task.setName(taskTypeEnum.name()+ "_"+ DateTimeUtils.asDateTimeString());
			task.setDescription(taskTypeEnum.name() +" task was scheduled on " + DateTimeUtils.asDateTimeString());
			task.setCreatedBy("MAVERICKS_" + taskTypeEnum.name());
			task.setParameters(serviceTag);
			task.setCollectionSize(1);
			task.setDisabled(false);
			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();

			ConsoleEntity consoleEntity = null;

			Console console = new Console();
			console.setNetworkAddress("MAVERICKS_" + taskTypeEnum.name());

			consoleEntity = new ConsoleEntity();
			consoleEntity.setName(serviceTag);
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(1L);
			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);
			task.setSchedule(null);
			task.setLastRun(new Date());
			task.setUpdateTime(new Date());
			TaskType taskType = new TaskType();
			taskType.setName(taskTypeEnum);
			taskType.setId(taskTypeEnum.getId());
			task.setTaskType(taskType);
			taskId = taskSchedulerMgr.addTask(task);
			if(taskId >= 0)
				taskSchedulerMgr.scheduleTask(taskId);
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] {e.getMessage()});
		}
		return taskId;
	}

	/**
	 * Converts the request list into deployment records; any exception is logged with its stack
	 * trace and rethrown unchanged.
	 */
	@Override
	public List<DeployableServer> getDeployableServers(long deploymentTemplateId,
			int vLanid, boolean bInstallOMSA, List<ServerConfig> serverList, String userName, InstallationTypeEnum mediaType) throws Exception {
		List<DeployableServer> servers = null;
														        						        
		try {
			servers = convertToDeployableServers(deploymentTemplateId,vLanid,bInstallOMSA,serverList, userName, mediaType);														
            return servers;
		} catch (Exception e) {
			logger.error("getDeployableServers failed", e);
			throw e;
		}
	}

	/**
	 * Produces one DeployableServer per input, in input order. Each server's own fields are copied
	 * from its ServerConfig, the template id and the setInstallOMSA flag are the same for every
	 * server, and setAddToScvmm is always false. An empty list yields an empty result without
	 * creating any profile.
	 */
	private List<DeployableServer> convertToDeployableServers(
			long deploymentTemplateId, int vLanid, boolean bInstallOMSA,
			List<ServerConfig> deployableServers, String userName, InstallationTypeEnum mediaType) throws Exception {
		List<DeployableServer> servers = new ArrayList<DeployableServer>();
		int length = deployableServers.size();
		DeployableServer host = null;
		for (int i = 0; i < length; i++) {
			host = new DeployableServer();
			// Each server gets its own new connection profile before any other field is copied, so
			// a failure part way leaves the earlier profiles created.
			host.setConnectionProfileId(getConnection (deployableServers.get(i),userName));
			host.setDefaultGateway(deployableServers.get(i).getDefaultGateway());
			host.setDeploymentTemplateId(deploymentTemplateId);
			host.setiDRACIP(deployableServers.get(i).getIDRACIP());
			host.setHostName(deployableServers.get(i).getHostName());
			host.setNicForMgmtTasks(deployableServers.get(i)
					.getNicForMgmtTasks());
			host.setIpAddress(deployableServers.get(i).getIpAddress());
			host.setServiceTag(deployableServers.get(i).getServiceTag());
			host.setSubNetmask(deployableServers.get(i).getSubNetMask());

			// The DHCP choice is copied as a plain boolean; the static address, netmask and
			// gateway are copied above whether or not DHCP is chosen.
			if (deployableServers.get(i).isUseDHCPforIP() == true) {
				host.setUseDHCPForIP(true);
			} else {
				host.setUseDHCPForIP(false);
			}
			host.setAddToScvmm(false);
			host.setInstallOMSA(bInstallOMSA);
			servers.add(host);
		}
		return servers;
	}

	/**
	 * Adds a connection profile through the web-service endpoint and returns the new profile id,
	 * which becomes the server's connection profile id.
	 */
	private long getConnection(ServerConfig server, String userName) throws Exception {
		AddConnectionProfileRequest request = new AddConnectionProfileRequest();
		request.setProfile(getProfile(server, userName));
		AddConnectionProfileResponse addConnectionProfile = profileEndPoint
				.addConnectionProfile(request);
		logger.info("CProfile created with id:" + addConnectionProfile.getProfileId() + ". Now Deploying Hypervisor profile");
				
		return addConnectionProfile.getProfileId();
	}

	/**
	 * Sets profile name, creator and updater to the user name, and both dates to now in XML
	 * Gregorian form. The description joins user and tag, so user ops and tag BCD1234 give
	 * "Created By ops for ServiceTag:BCD1234". The in-band and out-of-band credential objects must
	 * be non-null, or their getPassword calls throw.
	 */
	private ConnectionProfile getProfile(ServerConfig deployableServers, String userName) {
		ConnectionProfile profile = new ConnectionProfile();
		profile.setCreatedBy(userName);
		profile.setCreationDate(DateTimeUtils.date2Gregorian(new Date()));
		profile.setProfileDescription("Created By " + userName + " for ServiceTag:" + deployableServers.getServiceTag());
		profile.setProfileName(userName);
		profile.setUpdatedBy(userName);
		profile.setUpdatedDate(DateTimeUtils.date2Gregorian(new Date()));
		com.selnenia.pg.tetris.business.task.entity.Console console = new com.selnenia.pg.tetris.business.task.entity.Console();
		console.setNetworkAddress(deployableServers.getIDRACIP());
		com.selnenia.pg.tetris.business.task.entity.ConsoleEntity en1 = new com.selnenia.pg.tetris.business.task.entity.ConsoleEntity();
		// The entity id is the ordinal of CLUSTER, so reordering that enum changes the stored id.
		en1.setEntityId(new Long(ConsoleEntityType.CLUSTER.ordinal()));
		en1.setName("TETRIS");
		en1.setType(com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType.CLUSTER);
		console.getConsoleEntities().add(en1);
		WsmanCredentials inBandwsman = new WsmanCredentials();
		inBandwsman.setCertificateCheck(true);
		inBandwsman.setPassword(deployableServers.getInBandCredentials().getPassword());
		inBandwsman.setType(WsmanType.IN_BAND);
		WsmanCredentials outBandwsman = new WsmanCredentials();
		outBandwsman.setCertificateCheck(true);
		outBandwsman.setPassword(deployableServers.getOutOfBandCredentials().getPassword());
		outBandwsman.setType(WsmanType.OUT_OF_BAND);
		return profile;
	}

	/**
	 * Changes the controller login on the device first, then stores the new login. The current
	 * login is read the same way as in getSessionDetail, from the first server, management entry
	 * and credential, and is passed with the new one to the DAO, where only -1 counts as failure.
	 * The credential XML is then rebuilt with the new user and password and saved through its
	 * connection profile, whose credential list is replaced by this single credential.
	 */
	@Override
	public String updateiDRACCrendentials(String serviceTag,
			String updatedUserName, String updatedPassword) throws Exception {
		int retVal = 0;
		String retMessage = "";
		try {
			List<ServerDevice> servers = provisionPostgresDao.findAllServersByServiceTag(serviceTag);
			if (servers == null || servers.size() <=0) {
				ExceptionUtilities.handleSpectreRuntimeException(267076, new String[]{serviceTag});
			}
			ServerDevice server = servers.get(0);
			DeviceManagement deviceManagement = server.getDeviceManagement().get(0);
			DeviceCredentialMap credentialMapEntry = deviceManagement.getDevice().getCredential().get(0);
			Credential credential = credentialMapEntry.getCredential();
			CredentialParams credentialParams = connectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());
			WsmanCredentialDetails wsCreds = credentialParams.getDevice(); 
			retVal = serverConfigurationDAO.updateIDRACCredentials(deviceManagement.getIpAddress(), wsCreds.getUserName(), wsCreds.getPassword(), updatedUserName, updatedPassword);
			if (retVal == -1) {
				ExceptionUtilities.handleSpectreRuntimeException(267164, new String[]{deviceManagement.getIpAddress(), "Please verify credentails"});
			}
			// Now update DB.
			wsCreds.setUserName(updatedUserName);
			wsCreds.setPassword(updatedPassword);
			credentialParams.setDevice(wsCreds);
			String credentialParamsString = connectionProfileMgr.getCredentialParamsXML(credentialParams);
			credential.setParametersXml(credentialParamsString);
			com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile connectionProfile = credential.getConnectionProfile();
			List<Credential> credentialList = new ArrayList<Credential>();
			credentialList.add(credential);
			connectionProfile.setCredentialsList(credentialList);
			connectionProfileMgr.updateConnectionProfile(connectionProfile);
			retMessage = "IDRAC_CREDENTIAL_UPDATE_SUCCEEDED";
			String msg = FriendlyLogMessage.createLogMessage(retMessage, new String[]{deviceManagement.getIpAddress()});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			ExceptionUtilities.handleSpectreRuntimeException(267164, new String[]{serviceTag, e.getMessage()});
		}
		return retMessage;	
	}
	
	@Override
	public List<CSIORStatus> checkCSIORStatus(List<String> serviceTags)
			throws RuntimeSpectreException {
		logger.info("Entering into business method checkCSIORStatus()");
		boolean isCSIOREnabled = false;
		List<CSIORStatus> csiorList = new ArrayList<CSIORStatus>();
		// An empty or null list is rejected. Inside the loop, one failed tag aborts the whole
		// call, so no partial results are returned.
		if (serviceTags == null || CollectionUtils.isEmpty(serviceTags)) {
			logger.error("Null or invalid service tags.");
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{"service tags"});
		}
		
		for (String tag:serviceTags) {
			logger.info("Checking that CSIOR status against: " + tag);
			try {
				SessionDetail sd = getSessionDetail(tag);
				isCSIOREnabled = serverConfigurationDAO.isCSIREnabled(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
			} catch (Exception e) {
				logger.error("Unable to check the CSIOR status: "+e);
				ExceptionUtilities.handleSpectreRuntimeException(267140);
			}
			// Results keep input order with one entry per tag, so a repeated tag is looked up and
			// listed twice.
			CSIORStatus entity = new CSIORStatus();
			entity.setServiceTag(tag);
			entity.setEnabled(isCSIOREnabled);
			csiorList.add(entity);
		}
		logger.info("Exiting from business method checkCSIORStatus()");
		return csiorList;
	}

	/**
	 * Returns normally only when CSIOR is on. Any exception from the lookup or the DAO, a
	 * RuntimeSpectreException included, is wrapped in a new RuntimeSpectreException; a disabled
	 * setting raises one with error 267118 and the tag as its attribute.
	 */
	@Override
	public void checkCSIREnabled(String serviceTag)
			throws RuntimeSpectreException {
		boolean enabled = false;
		try {
			logger.info("Checking that CSIOR is enabled on: " + serviceTag);
			SessionDetail sd = getSessionDetail(serviceTag);
			enabled = serverConfigurationDAO.isCSIREnabled(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
		} catch (Exception e) {
			logger.error(e);
			throw new RuntimeSpectreException(e);
		}
		if (!enabled) {
			logger.error("Collect System Inventory On Restart (CSIOR) is not enabled for: " + serviceTag);
			RuntimeSpectreException rse = new RuntimeSpectreException("CSIOR NOT ENABLED");
			rse.setErrorID(267118);
			rse.addAttribute(serviceTag);
			throw rse;
		}
	}

	/**
	 * Same task shape as the public getJobId, but the parameters string is supplied separately
	 * instead of being the bare tag; the tag still names the console entity.
	 */
	private long getJobId(String serviceTag, String params, TaskTypeEnum taskTypeEnum) {
		long	taskId = 0;
		try {
			Task task = null;
			task = new Task();
			task.setName(taskTypeEnum.name()+ "_"+ DateTimeUtils.asDateTimeString());
			task.setDescription(taskTypeEnum.name() +" task was scheduled on " + DateTimeUtils.asDateTimeString());
			task.setCreatedBy("MAVERICKS_" + taskTypeEnum.name());
			task.setParameters(params);
			task.setCollectionSize(1);
			task.setDisabled(false);
			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();

			ConsoleEntity consoleEntity = null;

			Console console = new Console();
			console.setNetworkAddress("MAVERICKS_" + taskTypeEnum.name());

			consoleEntity = new ConsoleEntity();
			consoleEntity.setName(serviceTag);
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(1L);
			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);
			task.setSchedule(null);
			task.setLastRun(new Date());
			task.setUpdateTime(new Date());
			TaskType taskType = new TaskType();
			taskType.setName(taskTypeEnum);
			taskType.setId(taskTypeEnum.getId());
			task.setTaskType(taskType);
			taskId = taskSchedulerMgr.addTask(task);
			if(taskId >= 0)
				taskSchedulerMgr.scheduleTask(taskId);
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] {e.getMessage()});
		}
		return taskId;
	}
	/**
	 * Rejects a null or blank tag with 267056, then schedules a task of whatever type the caller
	 * passes, through the public getJobId.
	 */
	@Override
	public long creaDisablePxeTask(String serviceTag, TaskTypeEnum taskTypeEnum) {
		logger.info("Entering the business method creaDisablePxeTask() ");
		long taskId = 0;
		if (serviceTag ==null || serviceTag.trim().isEmpty()) {
			ExceptionUtilities.handleRuntimeSpectre(267056, new String[]{serviceTag});
		}
		try {
			taskId = getJobId (serviceTag, taskTypeEnum);
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] {e.getMessage()});
		}
		logger.info("Exiting the business method creaDisablePxeTask() ");		
		return taskId;
	}
	/**
	 * Same checks and scheduling as creaDisablePxeTask; only the log text differs.
	 */
	@Override
	public long createRemoveHypervisorTask(String serviceTag, TaskTypeEnum taskTypeEnum) {
		logger.info("Entering the business method createRemoveHypervisorTask() ");
		long taskId = 0;
		if (serviceTag ==null || serviceTag.trim().isEmpty()) {
			ExceptionUtilities.handleRuntimeSpectre(267056, new String[]{serviceTag});
		}
		try {
			taskId = getJobId (serviceTag, taskTypeEnum);
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] {e.getMessage()});
		}
		logger.info("Exiting the business method createRemoveHypervisorTask() ");		
		return taskId;
	}
	
	@Override
	public long createChangeIdracIpTask(TaskTypeEnum taskTypeEnum, String serviceTag, String newIpAddress, String subnetMask, String defaultGateway, String primaryDns, String secondaryDns, String dnsSuffix) {
		logger.info("Entering the method createChangeIdracIpTask() ");
		long taskId = 0;
		if (serviceTag == null || serviceTag.trim().isEmpty()) {
			ExceptionUtilities.handleRuntimeSpectre(267056, new String[]{serviceTag});
		}
		String params = "serviceTag=" + serviceTag + ":newIpAddress=" + newIpAddress + ":subnetMask=" + subnetMask + ":defaultGateway=" + defaultGateway + ":primaryDns=" + primaryDns + ":secondaryDns=" + secondaryDns + ":dnsSuffix=" + dnsSuffix;
		try {
			taskId = getJobId (serviceTag, params, taskTypeEnum);
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267136, new String[] {e.getMessage()});
		}
		logger.info("Exiting the method createChangeIdracIpTask() ");		
		return taskId;		
	}

	/**
	 * Parameters look like "serviceTag=BCD1234:setEnable=true"; scheduling failures report 267135.
	 */
	@Override
	public long createSetIpmiOverLanTask(TaskTypeEnum taskTypeEnum, String serviceTag, boolean setEnable) {
		logger.info("Entering the method createSetIpmiOverLanTask() ");
		long taskId = 0;
		if (serviceTag == null || serviceTag.trim().isEmpty()) {
			ExceptionUtilities.handleRuntimeSpectre(267056, new String[]{serviceTag});
		}
		String params = "serviceTag=" + serviceTag + ":setEnable=" + setEnable;
		try {
			taskId = getJobId (serviceTag, params, taskTypeEnum);
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267135, new String[] {e.getMessage()});
		}
		logger.info("Exiting the method createSetIpmiOverLanTask() ");		
		return taskId;		
	}

	/**
	 * Checks run in order: a blank tag gives 267071 and a bad format 267044, then the lookup runs,
	 * and a false DAO result gives 267137. Coded errors pass through unchanged, and any other
	 * exception becomes 267027 with its message.
	 */
	@Override
	public void setIpmiOverLan(String serviceTag, boolean isSetEnable) {
		logger.info("Entering into business method setIpmiOverLan()");
		
		try {
			if (serviceTag == null || serviceTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071,"Service Tag");
			}
			if (!validateSvcTagFormat(serviceTag)) {
				throw ExceptionUtilities.getSpectreRuntimeException(267044, serviceTag);
			}			
			SessionDetail session = getSessionDetail(serviceTag);
			boolean result = serverConfigurationDAO.setIpmiOverLan(session.getIpAddress(), session.getUserName(), session.getPassword(), isSetEnable);
			if (!result) {
				throw ExceptionUtilities.getSpectreRuntimeException(267137, serviceTag);
			}

		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e.getMessage());
		}
		
		logger.info("Exiting from business method setIpmiOverLan()");
	}
	
		
	/**
	 * Changes the controller's network settings and confirms them. After validating tag, tag
	 * format and new IP, it builds the attribute list and sends it through a session at the old
	 * address, requiring status 4096 or 0 plus a job id. It then waits two minutes, points the
	 * session at the new IP, polls the job, and fetches and checks the attributes. Only then is
	 * the new IP written to the stored server, so any earlier failure leaves the stored address
	 * unchanged.
	 */
	@Override
	public void changeIdracIpAddress(String serviceTag, String newIpAddress, String subnetMask, String defaultGateway, String primaryDns, String secondaryDns, String dnsSuffix) {
		logger.info("Entering into business method changeIdracIpAddress()");
		
		try {
			String return_status = "";
			String job_id = "";
			if (serviceTag == null || serviceTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071,"Service Tag");
			}
			if (!validateSvcTagFormat(serviceTag)) {
				throw ExceptionUtilities.getSpectreRuntimeException(267044, serviceTag);
			}
			if (newIpAddress == null || newIpAddress.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071,"IP Address");
			}		
			List<ServerDevice> serverLst = provisionPostgresDao.findAllServersByServiceTag(serviceTag);
			if (serverLst == null || serverLst.isEmpty()) {
				throw ExceptionUtilities.getSpectreRuntimeException(267074, serviceTag);
			}
			// The server record is read here, before the change, and saved at the end with only
			// its first management entry's IP replaced.
			ServerDevice server = serverLst.get(0);			
			String targetVal = "";
			List<KeyValuePair> keyValPair = new ArrayList<KeyValuePair>();
		    // Each entry is split on '#' and needs at least three tokens. Token 0 is the target
		    // passed to the change call, and tokens 1 and 2 form the attribute key. targetVal
		    // keeps the token 0 of the last entry.
		    for (String attrib : WsmanConstants.updateIpInfo) {
		    	String[] tokens = attrib.split("#");
		    	targetVal = tokens[0].trim();
		    	KeyValuePair keyVal = new KeyValuePair();
		    	keyVal.setKey(tokens[1].trim() + "#" + tokens[2].trim());
		    	// Order matters: an entry containing "DHCPEnable" is tested before "Address", and
		    	// every entry containing "Address" takes the new IP. Netmask, gateway and DNS
		    	// entries are sent only when their argument is non-blank; otherwise they are left
		    	// out of the list.
		    	if (attrib.contains("DHCPEnable")) {
		    		keyVal.setValue(DHCP_DISABLED);
		    		keyValPair.add(keyVal);
		    	} else if (attrib.contains("Address")) {
		    		keyVal.setValue(newIpAddress.trim());
		    		keyValPair.add(keyVal);
		    	} else if (attrib.contains("Netmask") && subnetMask != null && !subnetMask.trim().equals("")) {
		    		keyVal.setValue(subnetMask.trim());
		    		keyValPair.add(keyVal);
		    	} else if (attrib.contains("Gateway") && defaultGateway != null && !defaultGateway.trim().equals("")) {
		    		keyVal.setValue(defaultGateway.trim());
		    		keyValPair.add(keyVal);
		    	} else if (attrib.contains("DNS1") && primaryDns != null && !primaryDns.trim().equals("")) {
		    		keyVal.setValue(primaryDns.trim());
		    		keyValPair.add(keyVal);
		    	} else if (attrib.contains("DNS2") && secondaryDns != null && !secondaryDns.trim().equals("")) {
		    		keyVal.setValue(secondaryDns.trim());
		    		keyValPair.add(keyVal);
		    	} else if (attrib.contains("DNSDomainName") && dnsSuffix != null && !dnsSuffix.trim().equals("")) {
		    		keyVal.setValue(dnsSuffix.trim());
		    		keyValPair.add(keyVal);
		    	}
		    }			    
			// Resolved after the list is built, so it still holds the old stored address for the
			// change call itself.
			SessionDetail session = getSessionDetail(serviceTag);
		    List<KeyValuePair> result = serverConfigurationDAO.changeIdracIpAddress(session, targetVal, keyValPair);		    
		    		    
		    // Any key other than "returnStatus" is taken as the job id, so if several such keys
		    // come back, the last one wins.
		    for (KeyValuePair keyValEntity : result) {
		    	if (keyValEntity.getKey().equalsIgnoreCase("returnStatus")) {
		    		return_status = keyValEntity.getValue();
		    	} else{
		    		job_id = keyValEntity.getValue();
		    	}
		    }
		    logger.info("ChageIdracIpAddress() returned JobID: " + job_id);
		    // Example: returnStatus 4096 with job id JID_1 continues; returnStatus 0 without a job
		    // id raises 267122; any other status, or none at all, also raises 267122.
		    if (return_status.equalsIgnoreCase(SUCCESS_IN_PROGRESS) || return_status.equalsIgnoreCase(SUCCESS)) {
		    	if (job_id == null || job_id.trim().isEmpty()) {
		    		throw ExceptionUtilities.getSpectreRuntimeException(267122, serviceTag);
		    	}
		    	//Wait for the iDrac reset.
	    		Thread.sleep(TWO_MINUTE_DELAY);
		    	//iDrac Rest takes time,so poll until job gets compeleted
		    	session.setIpAddress(newIpAddress);
		    	// pollForJob reports failure as false rather than throwing, including when every
		    	// attempt throws.
		    	if (!pollForJob(session, job_id)) {
		    		throw ExceptionUtilities.getSpectreRuntimeException(267125, serviceTag);		    		
		    	}
		    	logger.info("ChageIdracIpAddress(): Poll for job successfully completed.");

		    	String attributes = fetchIdracAttributes(session);
		    	logger.info("ChageIdracIpAddress(): fetch iDrac attributes successfully complete.");
		    	if (attributes != null && !attributes.trim().isEmpty()) {
		    		// The job is removed from the queue before verification, so it is gone even
		    		// when verification then fails. A failed delete is ignored.
		    		deleteJobStatus(session,job_id); // delete the job from the job queue.
		    		if (!verifyAttributes(attributes, keyValPair)) {
			    		throw ExceptionUtilities.getSpectreRuntimeException(267122, serviceTag);			    			
			    	}
		    		logger.info("ChageIdracIpAddress(): Verify attributes successfully completed.");
		    	} else {
		    		throw ExceptionUtilities.getSpectreRuntimeException(267122, serviceTag);
		    	}		    	
		    	
		    	//Now Update ServerDevice table, with new IP address
		    	DeviceManagement dvc = server.getDeviceManagement().get(0);
		    	dvc.setIpAddress(newIpAddress);
		    	// Persists the new IP on the management entry that getSessionDetail reads its
		    	// address from.
		    	provisionPostgresDao.saveUnprovisionedIDRAC(server);
		    } else {
		        throw ExceptionUtilities.getSpectreRuntimeException(267122, serviceTag);
		    }	    	    
	   
		} catch (RuntimeSpectreException re) {
			// Codes raised above pass through; parse, sleep or DAO exceptions become 267027 with
			// their message.
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e.getMessage());
		}
		
		logger.info("Exiting from business method changeIdracIpAddress()");
	}

	/**
	 * Whole-string match against pattern: BCD1234 passes, BCD123 fails on length, and BCE1234
	 * fails on the vowel. Callers check for null first, since Pattern.matcher throws on null
	 * input.
	 */
	private boolean validateSvcTagFormat (String serviceTag) throws PatternSyntaxException {
						
		Matcher matcher = pattern.matcher(serviceTag);
		return matcher.matches();
	}

	/**
	 * Reads the controller's attribute enumeration as raw XML for verifyAttributes. Exceptions
	 * from the sleep or the DAO are swallowed and the loop tries again, so the worst case is 15 ×
	 * 30 s = 7.5 minutes of sleeping before giving up.
	 */
	private String fetchIdracAttributes(SessionDetail session) {
		String attributes = "";
		for (int i=0;i<RETRIES;i++) {
			try {
				// It sleeps before every attempt, including the first, so even a fast answer waits
				// 30 s. If all 15 attempts fail, the last value is returned, which may be empty or
				// null.
				Thread.sleep(RETRY_SLEEP_TIME);
				attributes = serverConfigurationDAO.getIdracAttributes(session);
				if (attributes != null && !attributes.trim().isEmpty()) {
					return attributes;
				}
			} catch (Exception e) {
				logger.info("Retrying to fetch iDrac attributes...");
			}
		}
		return attributes;
	}

	/**
	 * Returns the job status from the first DAO call that does not throw. A null or blank job
	 * reference raises 267123 inside the try, which the outer catch logs, so the caller gets false
	 * rather than an exception. If all 15 attempts throw, the result stays false.
	 */
	private boolean pollForJob(SessionDetail session, String jobRef) {
		
		try {
			boolean jobStatus = false;
	    	if (jobRef != null && !jobRef.trim().equals("")) {
	    		int i = 0;
	    		for (i = 0; i < RETRIES; i++) {
		    		try {
		    			Thread.sleep(RETRY_SLEEP_TIME);
		    			jobStatus = serverConfigurationDAO.iDracJobStatusCheckCmd(session, jobRef,
		    						RETRY_SLEEP_TIME, JOB_POLL_RETRIES);
		    			// The first call that does not throw ends the retries, whether the job
		    			// status it returns is true or false. Only exceptions lead to another
		    			// attempt.
		    			break;
		    		} catch (Exception e) {
		    			logger.info("Retrying for the job polling...");
		    		}
	    		}
	    	} else {
	    		throw ExceptionUtilities.getSpectreRuntimeException(267123, session.getServiceTag());
	    	}
	    	return jobStatus;
		}catch (Exception e) {
			logger.info(e.getMessage(), e);
		}
		return false;
	}

	
	/**
	 * Parses the attribute XML, selects each DCIM_iDRACCardString item under
	 * EnumerateResponse/Items, and counts items whose InstanceID contains a requested key and
	 * whose trimmed CurrentValue equals the requested value, ignoring case. Counting is per item,
	 * not per key, so two items matching the same key add two. Parse or XPath errors raise 267075.
	 */
	private boolean verifyAttributes (String attributes, List<KeyValuePair> keyValPair) {
				
		try {
			//parse through xml to calCulate xpath's for each attributes.
			int validationCounter = 0;
			XPath xPath =  XPathFactory.newInstance().newXPath();
			String expression = "/EnumerateResponse/Items/DCIM_iDRACCardString";
		    XPathExpression xPathExpression = xPath.compile(expression);
		    Document doc = XmlHelper.convertStringToXMLDocument(attributes);
		    NodeList nodeLst = (NodeList)xPathExpression.evaluate(doc, XPathConstants.NODESET);
	    
		    if ((nodeLst != null) && (nodeLst.getLength() > 0)) {
		    	for (int s = 0; s < nodeLst.getLength(); s++) {
		    		Node fstNode = nodeLst.item(s);
		    				    		
		    		// Items that are not elements or have no children are skipped without
		    		// counting.
		    		if (fstNode.getNodeType() == Node.ELEMENT_NODE && fstNode.hasChildNodes()) {
		    			String instanceId = getKeyValue(fstNode, "InstanceID");
		    			for (KeyValuePair keyVal : keyValPair) {
		    				// A node counts at most once: the inner loop stops at the first pair
		    				// whose key appears in the InstanceID and whose value matches the
		    				// current value, ignoring case.
		    				if (instanceId.contains(keyVal.getKey())) {		    		    			
		    		    		String currentValue = getKeyValue(fstNode, "CurrentValue");
		    		    		if (currentValue.trim().equalsIgnoreCase(keyVal.getValue())) {
	    		    				validationCounter++;
	    		    				break;
		    		    		}
		    		    	}
		    			}		    			
		    		}		    		
		    	}
		    }
		    // Passes when the match count equals the list size minus one, so one requested
		    // attribute may go unconfirmed. With four pairs built (DHCP, address, netmask,
		    // gateway), three confirmed matches are enough.
		    if (validationCounter != keyValPair.size()-1) {
		    	return false;
		    } else {
		    	return true;
		    }
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267075, e.getMessage());
		}
	}
	
	private String getKeyValue (Node node, String key) {
		String value = "";
		
		try {
			NodeList childList = node.getChildNodes();
			for (int i = 0; i < childList.getLength(); i++) {
				Node childNode = childList.item(i);
				// Children are matched by a substring of the node name, so a prefixed name such as
				// n1:CurrentValue also matches. The first non-empty text wins.
				if (childNode.getNodeName().contains(key) && 
														childNode.hasChildNodes()) {
					NodeList nodeList1 = childNode.getChildNodes();
					for (int k=0; k< nodeList1.getLength(); k++) {
						Node finalNode = nodeList1.item(k);						
						if (Node.TEXT_NODE == finalNode.getNodeType()) {
							value = finalNode.getNodeValue();
							break;
						}						
					}
					if (!value.isEmpty()) {
						return value;
					}
				}	
			}
		} catch (Exception e) {
			logger.info("Error parsing iDrac xml.");
		}
		return value;
	}
	/**
	 * Sends a one-entry key list, JobID set to the job reference, to the job queue delete call,
	 * and returns whether the reply reports success.
	 */
	private boolean deleteJobStatus(SessionDetail session, String jobRef) {
		try {
			boolean status = false;

			List<KeyValuePair> jobRefKeys = new ArrayList<KeyValuePair>();
			KeyValuePair key = new KeyValuePair();
			key.setKey(RaidWSManMethParmEnum.JobID.getDisplayString());
			key.setValue(jobRef);
			jobRefKeys.add(key);
			
			List<KeyValuePair> keyValues = null;
			
			try {
				keyValues = hardwareProfileDao.DeleteJobQueue(session,jobRefKeys);
			} catch (Exception ex) {
				logger.info("DeleteJobQueue(): " + ex.getMessage(),ex);
				return status;
			}

			// The result is true only when ReturnValue equals Success. Every failure, thrown or
			// not, returns false.
			if (keyValues != null && keyValues.size() > 0) {
				for (KeyValuePair keyVal : keyValues) {
					if (keyVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString())) {
						if (keyVal.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())) {
							status = true;
							break;
						}
					}
				}
			}
			return status;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Resolves the session, then either clears the whole queue or only reports the count, with
	 * JID_CLEARALL passed as the job id to deleteJobCmd. When the clear is skipped, the reply
	 * carries the count, so 7 jobs give "Clear Jobs not called as there are 7 jobs."
	 */
	@Override
	public String clearJobs(String serviceTag, boolean forceClear)
			throws Exception {
		String additionalInfo = SUCCESS_INFO;
		SessionDetail sessionDetail = getSessionDetail(serviceTag);
		// first delete all pending jobs.
		if (forceClear) {	
			// clear all job queue.
			deploymentDAO.deleteJobCmd(sessionDetail, "JID_CLEARALL", false);					
		} else {
			int count = getUpdateJobCount(sessionDetail);								
			// Without force, the queue is cleared only when there are at least JOB_THRESHOLD (15)
			// update jobs.
			if (count >= JOB_THRESHOLD) {	
				// clear all job queue.
				deploymentDAO.deleteJobCmd(sessionDetail, "JID_CLEARALL", false);
			} else {
				additionalInfo = "Clear Jobs not called as there are "+count+" jobs.";
			}
		}
		return additionalInfo;
	}
	
	@Override
	public int getJobCount(String serviceTag) throws Exception {
		SessionDetail sessionDetails = getSessionDetail(serviceTag);
		return getUpdateJobCount(sessionDetails);
	}

	/**
	 * Lists the controller's update jobs on port 443 with the session's login and returns how many
	 * there are, or 0 when the DAO returns null; clearJobs and getJobCount both rely on this
	 * count.
	 */
	private int getUpdateJobCount(SessionDetail sessionDetails) {
		List<LifeCycleJob> jobs = deploymentDAO.enumerateUpdateJobs(sessionDetails.getIpAddress(),
				443, sessionDetails.getUserName(), sessionDetails.getPassword(), false, false);
		if (jobs != null) {
			return jobs.size();
		} else
			return 0;
	}
	
	/**
	 * Tag checks run before the try, so their 267071 and 267044 errors are thrown directly. The
	 * reboot type is lowercased before the DAO call, so HARD becomes hard; a null type throws
	 * inside the try and is reported as 267141, as is a false DAO result.
	 */
	@Override
	public void idracReset(String rebootType, String serviceTag) {
		logger.info("Entering into business method idracReset()");
		if (serviceTag == null || serviceTag.trim().equals("")) {
			throw ExceptionUtilities.getSpectreRuntimeException(267071,"Service Tag");
		}
		
		if (!validateSvcTagFormat(serviceTag)) {
			throw ExceptionUtilities.getSpectreRuntimeException(267044,serviceTag);
		}
		try {
			SessionDetail sd = getSessionDetail(serviceTag);			
			boolean result = serverConfigurationDAO.idracReset(sd.getIpAddress(), sd.getUserName(), sd.getPassword(),rebootType.toLowerCase());
			if (!result) {
				ExceptionUtilities.handleSpectreRuntimeException(267141, new String[]{serviceTag});
			}
		}  catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			logger.error("Failed to reset iDRAC with racadm command RACRESET: "+e);
			ExceptionUtilities.handleSpectreRuntimeException(267141, new String[]{serviceTag});
		}
		logger.info("Exiting from business method idracReset()");
		
	}

	/**
	 * Same tag checks as idracReset, then returns the DAO's connection info for the network ISO
	 * image. Failures without a code of their own are reported as 267145.
	 */
	@Override
	public NetworkISOImageConnectionInfo GetNetworkIsoImageConnectionInfo(
			String serviceTag) throws Exception {
		logger.info("Entering into business method GetNetworkIsoImageConnectionInfo()");
		if (serviceTag == null || serviceTag.trim().equals("")) {
			throw ExceptionUtilities.getSpectreRuntimeException(267071,"Service Tag");
		}
		
		if (!validateSvcTagFormat(serviceTag)) {
			throw ExceptionUtilities.getSpectreRuntimeException(267044,serviceTag);
		}
		NetworkISOImageConnectionInfo connInfo = new NetworkISOImageConnectionInfo() ;
		try {
			SessionDetail sd = getSessionDetail(serviceTag);					
			connInfo = serverConfigurationDAO.GetNetworkIsoImageConnectionInfo(sd.getIpAddress(), sd.getUserName(), 
					sd.getPassword());
			return connInfo;
		}  catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			logger.error("Failed to GetNetworkIsoImageConnectionInfo: "+e);
			ExceptionUtilities.handleSpectreRuntimeException(267145, new String[]{serviceTag});
		}
		logger.info("Exiting from business method GetNetworkIsoImageConnectionInfo()");
		return connInfo;
	}

	@Override
	public boolean disconnectNetworkISOImage(SessionDetail sd) throws Exception {					
						
		return serverConfigurationDAO.disconnectNetworkISOImage(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
	}

	/**
	 * Same order as createBootToNetworkISOJob: validate CIFS credentials, save the OS profile,
	 * then schedule a CONNECTTONETWORKISO task whose console address is the given user.
	 */
	@Override
	public long createConnectNetworkISOImageJob(String serviceTag, OperatingSystemProfile osProfile, String user) throws Exception {		
		logger.info("Entering the method createConnectNetworkISOImageJob() ");
		validateInput(serviceTag, osProfile);
		long osProfileID = getOsProfileMgr().createOrUpdateOSProfile(
				osProfile);
		long jobID = createConnectToNetworkISOTask(osProfileID, serviceTag, user);
		logger.info("Exiting the method createConnectNetworkISOImageJob() : JObID :: "
				+ jobID);
		return jobID;
	}

	/**
	 * Both ready-status waits pass the caller's timeouts straight to the DAO and return its
	 * answer.
	 */
	@Override
	public boolean waitForLCReadyStatus(SessionDetail sd,  long timeout, long readyStateTimeout) {
		return serverConfigurationDAO.waitForLCReadyStatus(sd, timeout, readyStateTimeout);
	}

	@Override
	public boolean waitForLCReadyStatusPostCSIOR(SessionDetail sd, long timeout) {
		return serverConfigurationDAO.waitForLCReadyStatusPostCSIOR(sd, timeout);
	}

	/**
	 * Boots a server from an ISO on a network share in stages: validate inputs, resolve the
	 * controller login from the first stored server and build the image path. It then disables any
	 * current remote image, resets virtual media, mounts the new image, sets it as first boot
	 * device for one boot, and hard resets or powers up. A failed stage raises its own error code,
	 * and response becomes true only after the power step. useIpmi stays false and both ports stay
	 * -1; they reach the mount call unchanged.
	 */
	@Override
	public boolean performBootToNetworkIsoImage_racAdm(String serviceTag,
			String isoIpAddress, String isoShareName, int shareType,
			String shareUserName, String sharePassword, String workgroup,
			String strImageName) throws Exception {
		logger.info("Entering into business method performBootToNetworkIsoImage()");
		//Initialize all variables
		boolean response = false;
		boolean useIpmi = false;
		String remoteImageLocation = "";
		String shareImageUser = "";
		int remoteImage_port=-1;
		int reservation_port=-1;
		try {
			if (serviceTag == null || serviceTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071,"Service Tag");
			}
			if (!validateSvcTagFormat(serviceTag)) {
				throw ExceptionUtilities.getSpectreRuntimeException(267044,serviceTag);
			}
			if (isoIpAddress == null || isoIpAddress.trim().isEmpty()) {
				throw ExceptionUtilities.getSpectreRuntimeException(267157,serviceTag);
			}
			if (isoShareName == null || isoShareName.trim().isEmpty()) {
				throw ExceptionUtilities.getSpectreRuntimeException(267158,serviceTag);
			}
			if (strImageName == null || strImageName.trim().isEmpty()) {
				throw ExceptionUtilities.getSpectreRuntimeException(267159,serviceTag);
			}
			//get host credential details based on service tag.
			List<ServerDevice> servers = provisionPostgresDao.findAllServersByServiceTag(serviceTag);
			// The login is resolved inline along the same first-entry path as getSessionDetail; an
			// empty lookup raises 267074 in the final else.
			if (servers != null && servers.size() > 0){
				SessionDetail session = new SessionDetail();
				DeviceManagement deviceManagement = servers
						.get(0).getDeviceManagement()
						.get(0);
				session.setIpAddress(deviceManagement
						.getIpAddress());
				InfrastructureDevice infrastructureDevice = deviceManagement.getDevice();
				DeviceCredentialMap credentialMapEntry = infrastructureDevice.getCredential()
						.get(0);
				Credential credential = credentialMapEntry.getCredential();
				CredentialParams credentialParams = connectionProfileMgr
						.getCredentialParamsObject(credential
								.getParametersXml());
				session.setUserName(credentialParams
						.getDevice().getUserName());
				session.setPassword(credentialParams
						.getDevice().getPassword());
				session.setServiceTag(serviceTag);
				infrastructureDevice.getServiceTag();
				String deviceSoftwareVersion = "";
				//Build remoteImageLocation i.e. shareImage URL for both CIFS TYPE AND NFS type.
				 
				if(shareType == DTOAssembler.ShareTypeEnum.fromValue(ShareType.NFS.name()).getValue()){
					// Leading and trailing separators are stripped to avoid doubled separators in
					// the URL. An empty share name is rejected earlier, but a share name of just
					// "/" becomes empty, and the second charAt then throws.
					if( isoShareName.charAt(0) == '/')
						isoShareName =  isoShareName.substring(1);
					if(isoShareName.charAt(isoShareName.length()-1) == '/')
						isoShareName = isoShareName.substring(0, isoShareName.length()-1);
					remoteImageLocation = isoIpAddress + ":/" + isoShareName+ "/" + strImageName;
				}
				else{
					if( isoShareName.charAt(0) == '\\')
						isoShareName =  isoShareName.substring(1);
					if(isoShareName.charAt(isoShareName.length()-1) == '\\')
						isoShareName = isoShareName.substring(0, isoShareName.length()-1);
					remoteImageLocation = "\\\\" + isoIpAddress + "\\"+ isoShareName+"\\" + strImageName;
				}
				if(shareUserName !=null && !shareUserName.trim().isEmpty())
					shareImageUser = shareUserName;
				if(workgroup !=null && !workgroup.trim().isEmpty() && shareUserName !=null && !shareUserName.trim().isEmpty() )
				{
					shareImageUser = workgroup + "\\"+ shareUserName;
					System.out.println(shareImageUser);
				}
				//start the process of disabling the remote image.
				int counter = 0;
				// isSuccess becomes true once getRemoteImageStatus reads false after a successful
				// disable command. Each attempt polls up to 10 times, 30 s apart; a failed command
				// waits 30 s and retries, for at most 3 attempts.
				boolean isSuccess = false;
				boolean result = false;
				// run disable Remote Image cmd
				while (counter++ < MOUNT_RETRIES) {
					result = disableRemoteImage(session);					
					if (result) {
						for (int i=0; i<JOB_POLL_RETRIES; i++) {
							Thread.sleep(RETRY_SLEEP_TIME);
							if (!serverConfigurationDAO.getRemoteImageStatus(session)) {
								isSuccess = true;
								result = false;
								break;							
							}
						}
						if (isSuccess) {
							break;
						}
					} else {
						//Got Exception lets try again
						logger.info("Retrying to run disable image command again...");
						Thread.sleep(RETRY_SLEEP_TIME);
					}					
				}
				//Detach the virtual media if attached, then attach it.
				if (serverConfigurationDAO.getVirtualMediaStatus(session).contains(MEDIA_ATTACHED)) {
					serverConfigurationDAO.attachDetachVirtualMedia(session, false);
				}
				serverConfigurationDAO.attachDetachVirtualMedia(session, true);
					
				// Remote image disabled, proceed with mounting.
				if (isSuccess) {
					// The counter and flag are reset so the mount phase gets its own 3 attempts
					// and its own success flag.
					counter = 0;
					isSuccess = false;
					// Mounting uses the same retry shape as disabling, but here it waits for the
					// status to read attached.
					while (counter++ < MOUNT_RETRIES) {
						result = mountRemoteImage (session, remoteImageLocation, shareImageUser, sharePassword, useIpmi,remoteImage_port,reservation_port);
						if (result) {
							for (int i=0; i<JOB_POLL_RETRIES; i++) {
								Thread.sleep(RETRY_SLEEP_TIME);
								if (serverConfigurationDAO.getRemoteImageStatus(session)) {
									isSuccess = true;
									result = true;
									break;
								}
							}
							if (isSuccess) {
								break;
							}
						} else {
							//Got Exception lets try again
							logger.info("Retrying to run mount remote image command again...");
							Thread.sleep(RETRY_SLEEP_TIME);
						}
					}
					// A mount never confirmed raises 267152 before any boot setting is changed.
					if (!isSuccess) {
						ExceptionUtilities.handleRuntimeSpectre(267152, new String[]{serviceTag,"General Exception"});
					}
					logger.info("Preparing for booting to remote image.");
					//Now try to boot to Remote Image.
					//Run FirstBootDevice command
					if (serverConfigurationDAO.firstBootDevice(session)) {
						// bootOnce runs only after firstBootDevice succeeded; a bootOnce failure
						// raises 267150 and a firstBootDevice failure 267151.
						if (serverConfigurationDAO.bootOnce(session)) {
							//Check power status, then hard reset or power up
							String resultStr = serverConfigurationDAO.performServerAction(session, POWER_STATUS_ACTION);
							// If the server is on, it is hard reset so that it boots once from the
							// mounted image; otherwise it is powered up. Both checks compare
							// against lowercased reply text.
							if (resultStr.toLowerCase().contains(POWER_ON_MSG)) {
								resultStr = serverConfigurationDAO.performServerAction(session, HARD_RESET_ACTION);
								if (!resultStr.toLowerCase().contains(POWER_STATUS_MSG)) {
									ExceptionUtilities.handleRuntimeSpectre(267153, new String[]{serviceTag,"General Exception"});
								}
							} else {
								resultStr = serverConfigurationDAO.performServerAction(session, POWER_UP);
								if (!resultStr.toLowerCase().contains(POWER_STATUS_MSG)) {
									ExceptionUtilities.handleRuntimeSpectre(267154, new String[]{serviceTag,"General Exception"});
								}
							}
				        } else {
				        	ExceptionUtilities.handleRuntimeSpectre(267150, new String[]{serviceTag,"General Exception"});
				        }	
					} else {
						ExceptionUtilities.handleRuntimeSpectre(267151, new String[]{serviceTag,"General Exception"});
					}
					logger.info("Booting to remote image successful.");
					response = true;
				} else {
					// Reached when the disable phase never saw the status read false, after
					// virtual media was already detached and reattached.
					ExceptionUtilities.handleRuntimeSpectre(267149, new String[]{serviceTag,"General Exception"});
				}
			} else {
				throw ExceptionUtilities.getSpectreRuntimeException(267074, serviceTag);
			}
		} catch (RuntimeSpectreException re) {
			// Coded errors are logged and rethrown. Anything else, such as an interrupted sleep or
			// a share name that empties during separator stripping, is wrapped as 267069 with the
			// method name, tag and message as attributes.
			logger.error(re.getMessage());
			throw re;
		} catch (Exception e) {
			logger.error(e.getMessage());
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("performBootToNetworkIsoImage");
			ex.addAttribute(serviceTag);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
		logger.info("Exiting from business method performBootToNetworkIsoImage()");
		return response;
	}

	/**
	 * Both wrappers turn exceptions into false, so the retry loops treat a thrown error like a
	 * refused command.
	 */
	private boolean disableRemoteImage(SessionDetail session)  {
		boolean result = false;
		try {
			result = serverConfigurationDAO.disableRemoteImage (session);
		} catch (Exception e) {
			//Ignore error and try again to disable remote image
			result = false;
			logger.error(e.getMessage());
		}
		return result;
	}
	
	private boolean mountRemoteImage (SessionDetail session, String remoteImageLocation,String shareImageUser, String sharePassword, boolean useIpmi,int port,int reservation_port) {
		boolean result = false;
		try {
			result = serverConfigurationDAO.mountRemoteImage (session, remoteImageLocation, shareImageUser, sharePassword, useIpmi,port,reservation_port);
		} catch (Exception e) {
			//Ignore error and try again to mount remote image
			result = false;
			logger.error(e.getMessage());
		}
		return result;
	}

	/**
	 * Strips trailing '0' and '.' characters, for example "1.2.00" becomes "1.2" and "0.0" becomes
	 * "0". Note that "10" becomes "1".
	 */
	private String removeTrailingZeros(String version){
		// Strings of one character are returned unchanged, so "." stays ".". Longer ones are
		// blanked from the end and then trimmed, which also drops leading spaces, so " 1.0"
		// becomes "1".
		if (version.length() > 1) {
			char[] arr = version.toCharArray();
			for (int i = arr.length-1; i >= 0; i--) {
				if (arr[i] == '0' || arr[i] == '.') {
					arr[i] = ' ';
				} else {
					break;
				}
			}
			version = (new String(arr)).trim().isEmpty() ? "0" : (new String(arr)).trim();
		}
		return version;
	}

	@Override
	public boolean attachDetachVirtualMedia_racAdm(String iDracIp,
			String userName, String password, boolean isAttachMedia)
			throws Exception {
		
		// Builds a session from the given address and login, with no lookup and no tag, and passes
		// the attach (true) or detach (false) choice straight to the DAO.
		SessionDetail session = new SessionDetail();
		session.setIpAddress(iDracIp);
		session.setUserName(userName);
		session.setPassword(password);
		return serverConfigurationDAO.attachDetachVirtualMedia(session, isAttachMedia);
		
	}

	/**
	 * @return the connectionProfileMgr
	 */
	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	/**
	 * @param connectionProfileMgr
	 *            the connectionProfileMgr to set
	 */
	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	public ServerDeviceDAO getServerDeviceDAO() {
		return serverDeviceDAO;
	}

	public void setServerDeviceDAO(ServerDeviceDAO serverDeviceDAO) {
		this.serverDeviceDAO = serverDeviceDAO;
	}
}
