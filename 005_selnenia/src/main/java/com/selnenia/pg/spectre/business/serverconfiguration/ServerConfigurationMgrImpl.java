/*
 * Carries out server configuration operations against a server's management controller, identified
 * by a seven-character service tag or an IP address. Most public methods first resolve the
 * controller address and stored credentials through getSessionDetail, which reads the provision
 * repository. They then either call the ServerConfigurationDAO, deployment or hardware profile
 * repositories directly, or build a Task and pass it to TaskSchedulerMgr through addTask and then
 * scheduleTask, returning the task id. Several operations run synchronously with Thread.sleep
 * retry loops, so a single call can block for many minutes: changing the controller IP, booting to
 * a network ISO, and the reset-and-poll helper. The only state shared between calls lives in the
 * injected collaborators.
 */
package com.selnenia.pg.spectre.business.serverconfiguration;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.spectre.business.common.entity.NetworkISOImageConnectionInfo;
import com.selnenia.pg.tetris.common.entity.TaskHostMap;
import com.selnenia.pg.spectre.business.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.spectre.business.serverconfiguration.entity.CSIORStatus;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.WsmanConstants;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commontypes.ShareType;
import com.selnenia.pg.spectre.integration.ServerConfigurationDAO;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.WsManType;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.WsmanCredential;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CSIRStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ServerConfig;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.UnpackAndAttachRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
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

/**
 * Server Configuration Manager Implementation. 
 * 
 */

public class ServerConfigurationMgrImpl implements ServerConfigurationMgr {
	
	/**
	 * Seven characters, each an ASCII letter or digit outside the vowel set, because the class
	 * intersection removes AEIOU in both cases. For example "BCDFG12" matches, "ABCD123" fails on
	 * the A, and "BCD123" fails on length. getSessionDetail checks the same expression through
	 * SpectreUtils.
	 */
	public static final Pattern pattern = Pattern.compile("^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$");	
	private static final String SUCCESS_INFO = "Successful";	
	private static final String DHCP_DISABLED = "Disabled";	
	/**
	 * Tested with contains against the virtual media status string in
	 * performBootToNetworkIsoImage_racAdm, not with equality.
	 */
	private static final String MEDIA_ATTACHED = "1";
	public static final String RESET_IDRAC = "11";
	/**
	 * The performServerAction result is lower-cased before these two messages are searched for, so
	 * their case in the reply does not matter.
	 */
	private final String POWER_ON_MSG = "server power status: on";
	private final String POWER_STATUS_MSG = "server power operation successful";
	private static final String POWER_STATUS_ACTION = "powerstatus";
	private static final String HARD_RESET_ACTION = "hardreset";
	private static final String POWER_UP = "powerup";
	/**
	 * changeIdracIpAddress accepts either of these two return codes from the IP change call.
	 * SUCCESS is also the status resetIDRACAndPollUntilBackUp expects back from resetIdrac.
	 */
	private static final String SUCCESS_IN_PROGRESS = "4096";
	private static final String SUCCESS = "0";
	/**
	 * Retry budgets: RETRIES attempts of RETRY_SLEEP_TIME each give up to 15 × 30 s = 7.5 minutes
	 * of sleeping in fetchIdracAttributes and pollForJob. Each of the MOUNT_RETRIES attempts in
	 * the ISO boot flow polls up to JOB_POLL_RETRIES × 30 s = 5 minutes.
	 */
	private final int RETRIES = 15;
	private final int MOUNT_RETRIES = 3;
	private final int RETRY_SLEEP_TIME = 30000;
	private final int JOB_POLL_RETRIES = 10;
	private final int TWO_MINUTE_DELAY = 120000;
	/**
	 * clearJobs clears the job queue automatically only when the update job count is at least this
	 * value.
	 */
	private final int JOB_THRESHOLD = 15;
	
	private static final Logger logger = Logger.getLogger(ServerConfigurationMgrImpl.class);
	
	/**
	 * Collaborators are injected by Spring field injection. Only osProfileMgr and taskSchedulerMgr
	 * also have setters, further down.
	 */
	@Autowired
	private ProvisionRepository provisionPostgresDao;
	
	@Autowired
    private DeploymentRepository deploymentDAO;
	
	@Autowired
    private OSProfileMgr osProfileMgr;
	
	@Autowired
	private TaskSchedulerMgr taskSchedulerMgr;
	
	@Autowired
	private ServerConfigurationDAO serverConfigurationDAO;
	
	@Autowired
	HardwareProfileRepository hardwareProfileDao;

	/**
	 * Maps the integer returned by deploymentDAO.powerBoot to a boolean: 0 gives true and every
	 * other value gives false. The controller address and credentials come from getSessionDetail,
	 * so service tag validation and lookup happen before any power command is sent.
	 */
	@Override
	public boolean powerBootServer(String serviceTag, PowerBootCmd.PowerRebootEnum powerBootType)
			throws Exception {
		logger.info("Entering the method powerBootServer() ");
		SessionDetail sessionDetail = getSessionDetail(serviceTag);	    	
    	int powerBoot = this.deploymentDAO.powerBoot(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(), powerBootType);	    	
    	logger.info("Exiting the method PowerBootServer() ");
		if (powerBoot == 0){
			return true;    		
		}
		return false;
	}
	
	/*
	 * @return: boot source setting details of the server at the given iDRAC address
	 */
	@Override
	public List<BootSourceSettingDetails> findBootSettings(String ipAddress, String userName, String password) throws Exception {
		// Builds the session straight from the arguments, with no repository lookup and no service
		// tag, so any reachable controller can be queried whether or not it is stored.
		SessionDetail session = new SessionDetail();
		session.setIpAddress(ipAddress);
		session.setUserName(userName);
		session.setPassword(password);
		return hardwareProfileDao.findBootSourceSetting(session);

	}	
	
	
    /**
     * Resolves the controller address, user name and password for a service tag. A blank or
     * malformed tag is reported as an invalid argument before the repository is queried, and an
     * unknown tag is reported with error 267008.
     */
    @Override
	public SessionDetail getSessionDetail(String serviceTag) throws Exception{		
    	logger.info("Entering the method getSessionDetail() ");
    	if (StringUtils.isBlank(serviceTag) || !SpectreUtils.isMatch(serviceTag, "^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$")) {
    		String msg = "ServiceTag" + " : " + serviceTag + " has invalid format.";
    		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		    ExceptionUtilities.handleInvalidArgs(new String[]{"ServiceTag"});
    	}    	
		SessionDetail sessDtl = new SessionDetail();	
		List<Server> svrs = provisionPostgresDao.findAllServersByServiceTag(serviceTag);
		
		if (CollectionUtils.isEmpty(svrs)) {
			String msg = "Unable to find server with service tag: " + serviceTag;
			logger.error(msg);	
			ExceptionUtilities.handleRuntimeSpectre(267008, new String[]{msg});					
		}else {
			// When several stored records share the tag, only the first one in the repository's
			// returned order supplies the credentials.
			Server server = svrs.get(0);
			sessDtl.setIpAddress(server.getIpAddress());
			sessDtl.setUserName(server.getUsername());
			sessDtl.setPassword(server.getPassword());
			sessDtl.setServiceTag(serviceTag);
		}
		logger.info("Exiting the method getSessionDetail() ");
	    return sessDtl;
	}	
    
    /**
     * A non-blank service tag takes priority, and that path validates the tag through
     * getSessionDetail. The IP lookup runs only when the tag is null or whitespace. When both are
     * blank, an invalid-argument error naming both is raised.
     */
    @Override
	public SessionDetail getSessionDetailBySvcTagOrIpAddress(String serviceTag, String ipAddress) throws Exception{		
    	logger.info("Entering the method getSessionDetailBySvcTagOrIpAddress() ");
		SessionDetail sd = null;
		if (!(serviceTag == null || serviceTag.trim().isEmpty())) {
			sd = getSessionDetail(serviceTag);
		} else if (!(ipAddress == null || ipAddress.trim().isEmpty())) {
			List<String> ips = new ArrayList<String>();
			ips.add(ipAddress);
			List<Server> svrs = provisionPostgresDao.findAllServersByIPAddress(ips);
			if (CollectionUtils.isEmpty(svrs)) {
				String msg = "Unable to find server with ip address: " + ipAddress;
				logger.error(msg);	
				ExceptionUtilities.handleRuntimeSpectre(267008, new String[]{msg});					
			} else {
				sd = new SessionDetail();
				Server server = svrs.get(0);
				sd.setIpAddress(server.getIpAddress());
				sd.setUserName(server.getUsername());
				sd.setPassword(server.getPassword());
				// On this branch the tag is null or blank, so the returned session carries that
				// blank value rather than the server record's tag.
				sd.setServiceTag(serviceTag);
			}
		} else {
    		String msg = "ServiceTag and IP Address has invalid format.";
    		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
    		ExceptionUtilities.handleInvalidArgs(new String[]{"ServiceTag & IP Address"});
    	}   
		logger.info("Exiting the method getSessionDetailBySvcTagOrIpAddress() ");
		return sd;
	}	
    
    /**
     * Checks only the CIFS case, comparing the share type case-insensitively, where a share user
     * name and password are both required. A null profile, any other share type and destServiceTag
     * itself are not examined.
     */
    private void validateInput(final String destServiceTag,
            final OperatingSystemProfile osProfile)
            throws RuntimeSpectreException {

        if (null != osProfile) {
            if (StringUtils.equalsIgnoreCase(DTOAssembler.ShareTypeEnum.CIFS
                    .getShareType(), osProfile.getShareType())) {

                if (StringUtils.isBlank(osProfile.getUsername())) {
                    ExceptionUtilities.handleInvalidArgs(new String[]{"Share User Name"});
                }

                if (StringUtils.isBlank(osProfile.getPassword())) {
                    ExceptionUtilities.handleInvalidArgs(new String[]{"Share Password"});
                }

            }
        }
    }
	
	/**
	 * Common skeleton for scheduler tasks. params becomes the task parameter string, the
	 * collection size is one, no schedule is attached, and last-run and update times are both set
	 * to the current UTC date.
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
		task.setLastRun(SpectreUtils.getUTCDate());
		task.setUpdateTime(SpectreUtils.getUTCDate());
		return task;
	}
	
	/**
	 * Wraps one SERVER_GROUP console entity with the given id in a list. The boot-to-ISO tasks
	 * pass the OS profile id here, and buildTask passes a hash of the tag.
	 */
	private List<ConsoleEntity> getConsoleEntities(long entityID, String consoleName) {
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
	 * Same as the two-argument overload, except that the console network address holds the
	 * requesting user instead of the fixed creator name.
	 */
	private List<ConsoleEntity> getConsoleEntities(long entityID, String consoleName, String user) {
		List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
		Console console = new Console();
		console.setNetworkAddress(user); // set network address to be username who issued the task
		ConsoleEntity consoleEntity = new ConsoleEntity();
		consoleEntity.setName(consoleName);
		consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
		consoleEntity.setConsole(console);
		consoleEntity.setEntityId(entityID);
		consoleEntities.add(consoleEntity);
		return consoleEntities;
	}
	
	/**
	 * Each of these three builders sets the task type's name and id from the same enum constant,
	 * so the two cannot disagree.
	 */
	private TaskType getBootToNetworkTaskType() {
		TaskType taskType = new TaskType();
		taskType.setName(TaskTypeEnum.BOOTTONETWORKISO);
		taskType.setId(TaskTypeEnum.BOOTTONETWORKISO.getId());
		return taskType;
	}
	
	private TaskType getBootToNetworkRacAdmTaskType() {
		TaskType taskType = new TaskType();
		taskType.setName(TaskTypeEnum.BOOTTONETWORKISORACADM);
		taskType.setId(TaskTypeEnum.BOOTTONETWORKISORACADM.getId());
		return taskType;
	}
	
	private TaskType getConnectToNetworkTaskType() {
		TaskType taskType = new TaskType();
		taskType.setName(TaskTypeEnum.CONNECTTONETWORKISO);
		taskType.setId(TaskTypeEnum.CONNECTTONETWORKISO.getId());
		return taskType;
	}
	
	/**
	 * The OS profile id is stored as the console entity id and the service tag as the task
	 * parameter, which ties the saved profile to the scheduled task.
	 */
	private long createBootToNetworkISOTask(long osProfileID, String destServiceTag) {
		logger.info("Entering the method createBootToNetworkISOTask() ");
		long jobID = -1;
		Task task = createTask(destServiceTag, TaskTypeEnum.BOOTTONETWORKISO.name(), "BootToNetworkISO");
		task.setConsoleEntities(getConsoleEntities(osProfileID, destServiceTag));
		task.setTaskType(getBootToNetworkTaskType());
		
		try {
            jobID = this.taskSchedulerMgr.addTask(task);
            // A negative id from addTask is returned to the caller without being scheduled.
            // Scheduler exceptions are logged and reported as error 267006.
            if (jobID >= 0) {
                this.taskSchedulerMgr.scheduleTask(jobID);                
            } 
        } catch (Exception e) {
            logger.error("Failed to create BootToNetworkISOTask : " + e.getMessage());
            ExceptionUtilities.handleRuntimeSpectre(267006, new String[]{e.getMessage()});
        }
		logger.info("Exiting the method createBootToNetworkISOTask() " + jobID);
		return jobID;
	}
	
	/**
	 * Identical in shape to createBootToNetworkISOTask, but uses the BOOTTONETWORKISORACADM task
	 * type and its own log text.
	 */
	private long createBootToNetworkISORacAdmTask(long osProfileID, String destServiceTag) {
		logger.info("Entering the method createBootToNetworkISORacAdmTask() ");
		long jobID = -1;
		Task task = createTask(destServiceTag, TaskTypeEnum.BOOTTONETWORKISORACADM.name(), "BootToNetworkISORacAdm");
		task.setConsoleEntities(getConsoleEntities(osProfileID, destServiceTag));
		task.setTaskType(getBootToNetworkRacAdmTaskType());
		
		try {
            jobID = this.taskSchedulerMgr.addTask(task);
            if (jobID >= 0) {
                this.taskSchedulerMgr.scheduleTask(jobID);                
            } 
        } catch (Exception e) {
            logger.error("Failed to create createBootToNetworkISORacAdmTask: " + e.getMessage());
            ExceptionUtilities.handleRuntimeSpectre(267006, new String[]{e.getMessage()});
        }
		
		logger.info("Exiting the method createBootToNetworkISORacAdmTask(): " + jobID);
		return jobID;
	}
	
	/**
	 * Uses the three-argument console entity builder so that the requesting user is recorded on
	 * the task.
	 */
	private long createConnectToNetworkISOTask(long osProfileID, String destServiceTag, String user) {
		logger.info("Entering the method createConnectToNetworkISOTask() ");
		long jobID = -1;
		Task task = createTask(destServiceTag, TaskTypeEnum.CONNECTTONETWORKISO.name(), "ConnectToNetworkISO");
		task.setConsoleEntities(getConsoleEntities(osProfileID, destServiceTag, user));
		task.setTaskType(getConnectToNetworkTaskType());
		
		try {
            jobID = this.taskSchedulerMgr.addTask(task);
            if (jobID >= 0) {
                this.taskSchedulerMgr.scheduleTask(jobID);                
            } 
        } catch (Exception e) {
            logger.error("Failed to create ConnectToNetworkISO : " + e.getMessage());
            ExceptionUtilities.handleRuntimeSpectre(267006, new String[]{e.getMessage()});
        }
		logger.info("Exiting the method createConnectToNetworkISOTask() " + jobID);
		return jobID;
	}
	
	
	/**
	 * The steps run in order: validate the share credentials, create or update the OS profile to
	 * obtain its id, then create the task that references that id. A validation failure therefore
	 * stops before anything is persisted.
	 */
	@Override
	public long createBootToNetworkISOJob(String destServiceTag,
			OperatingSystemProfile osProfile) throws Exception {
		logger.info("Entering the method bootToNetworkISO() ");	
		this.validateInput(destServiceTag, osProfile);
		long osProfileID = getOsProfileMgr().createOrUpdateOSProfile(osProfile);
		
		long jobID = createBootToNetworkISOTask(osProfileID, destServiceTag);
		
		logger.info("Exiting the method bootToNetworkISO() : JObID :: " + jobID);
		return jobID;
	}
	
	
	/**
	 * Same sequence as createBootToNetworkISOJob, differing only in the task type scheduled.
	 */
	@Override
	public long createBootToNetworkISORacAdmJob(String destServiceTag,
			OperatingSystemProfile osProfile) throws Exception {
		logger.info("Entering the business method bootToNetworkISORacAdmJob()");	
		this.validateInput(destServiceTag, osProfile);
		long osProfileID = getOsProfileMgr().createOrUpdateOSProfile(osProfile);
		
		long jobID = createBootToNetworkISORacAdmTask(osProfileID, destServiceTag);
		logger.info("Exiting the business method bootToNetworkISORacAdmJob() with Job Id: "
				+ jobID);
		return jobID;
	}

	@Override
	public List<String> getDriverPackInfo(String serviceTag) throws Exception {		
		List<String> osList = null;
		// Tag validation and lookup in getSessionDetail happen before the DAO is asked for the
		// driver pack list.
		SessionDetail sd = getSessionDetail(serviceTag);
		osList = this.serverConfigurationDAO.getDriverPackInfo(sd.getIpAddress(), sd.getUserName(), sd.getPassword()); 
		return osList;
	}

	@Override
	public long unpackAndAttachDriverPack(UnpackAndAttachRequest parameters) {
    	Task task = buildTask(parameters.getServiceTag(), TaskTypeEnum.DRIVERPACKATTACH, "Unpack and attach driver pack as USB device");
    	// Replaces the tag-only parameter set by buildTask with "tag;osName", for example
    	// "BCDFG12;SomeOS".
    	task.setParameters(parameters.getServiceTag() + ";" + parameters.getOsName());
    	return scheduleTaskToRunNow(task);
    }
	
	@Override
	public CommandResponse unpackAndAttachDriverPackTask(SessionDetail sd, String osName) throws Exception {
		return this.serverConfigurationDAO.unpackAndAttachDriverPack(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), osName);
	}
	
	/**
	 * Task builder shared by the driver pack, detach and CSIR requests. The console entity id is
	 * the String hashCode of the tag widened to long, so it can be negative. A null tag throws
	 * NullPointerException at the hashCode call.
	 */
	private Task buildTask(String svcTag, TaskTypeEnum type, String description) {
		Task task = createTask(svcTag, type.name(), description);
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
	 * Returns 0 only if addTask itself returns 0. A negative id is returned without being
	 * scheduled, and scheduler exceptions are reported as error 267006.
	 */
	private long scheduleTaskToRunNow(Task task) {
		long taskId = 0;
    	try {
			taskId = this.taskSchedulerMgr.addTask(task);
			
			if (taskId >= 0){
				this.taskSchedulerMgr.scheduleTask(taskId);
			}			
		} catch (Exception e) {
			logger.error("taskSchedulerMgr threw exception: " + e.getMessage());			
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[]{e.getMessage()});
		}
    	return taskId;
	}
	
	@Override
	public long detach(String svcTag) {		
    	Task task = buildTask(svcTag, TaskTypeEnum.DETACH, "Detach driver pack and ISO image");
		return scheduleTaskToRunNow(task);
	}

	@Override
	public boolean detachDriver(SessionDetail sd) throws Exception {
		return this.serverConfigurationDAO.detachDriver(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
	}
	
	@Override
	public boolean detachISO(SessionDetail sd) throws Exception {
		return this.serverConfigurationDAO.detachISO(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
	}

	@Override
	public long requestSetCSIRStatus(CSIRStatusRequest parameters) {
		Task task = buildTask(parameters.getServiceTag(), TaskTypeEnum.CSIR, "Set CSIR Status");
		task.setParameters(parameters.getServiceTag() + ";" + parameters.getIPAddress() + ";" + parameters.getStatus().value());
		// The task is scheduled first because the host mapping stores the id that scheduling
		// returns.
		long taskId = scheduleTaskToRunNow(task);
		//Create or update TaskHostMaps
		createTaskHostMapping(taskId, parameters.getServiceTag(), parameters.getIPAddress());		
		return taskId;
	}
	
	
	/**
	 * Deletes any existing maps found by tag (when the tag is non-blank) and by IP (when the IP is
	 * non-blank), then inserts one new map in WAITING state for the given task id. Both lookups
	 * run when both values are present.
	 */
	@Transactional
	private void createTaskHostMapping(long taskId, String serviceTag, String ipAddress) {
		List<TaskHostMap> tsmap = null;
		if(!(serviceTag == null || serviceTag.trim().isEmpty())){ 			
			tsmap = this.serverConfigurationDAO.findAllTaskHostMapsBySvcTag(serviceTag);
			if ((tsmap != null) && (tsmap.size() > 0)) {
				this.serverConfigurationDAO.deleteTaskHostMap(tsmap);
			}
		}
		if(!(ipAddress == null || ipAddress.trim().isEmpty())) {			
			tsmap = null;
			tsmap = this.serverConfigurationDAO.findAllTaskHostMapsByIpAddress(ipAddress);
			if ((tsmap != null) && (tsmap.size() > 0)) {
				this.serverConfigurationDAO.deleteTaskHostMap(tsmap);
			}
		}
		TaskHostMap map = new TaskHostMap();
		map.setTaskId(taskId);
		map.setServiceTag(serviceTag);
		map.setIpAddress(ipAddress);
		map.setLastUpdateDate(new Date());
		map.setTaskStatus(TaskStatus.WAITING.getValue());
		this.serverConfigurationDAO.createTaskHostMap(map);
	}
	
	/**
	 * Looks up by service tag first and falls back to the IP only when the tag is blank or finds
	 * nothing. It then stamps the new status and current time. When neither lookup finds a map, it
	 * only logs a warning naming the tag, or the IP if the tag is blank.
	 */
	@Override
	@Transactional
	public void updateTaskHostMapping(String serviceTag, String ipAddress, TaskStatus status) {
		TaskHostMap map = null;
		if(!(serviceTag == null || serviceTag.trim().isEmpty())){			
			map = this.serverConfigurationDAO.findTaskHostMapBySvcTag(serviceTag);
		}
		if ((map == null) && !(ipAddress == null || ipAddress.trim().isEmpty())){
			map = this.serverConfigurationDAO.findTaskHostMapByIpAddress(ipAddress);
		}
		if (map != null) {
			map.setTaskStatus(status.getValue());
			map.setLastUpdateDate(new Date());
			this.serverConfigurationDAO.updateTaskHostMap(map);
		} else {
			logger.warn("No record found in task_svctag_map against host: " + (serviceTag != null && !serviceTag.trim().isEmpty()? serviceTag : ipAddress ));
		}
	}
	
		
	/**
	 * Only "Disabled", compared case-insensitively, maps to Disabled; any other text maps to
	 * Enabled. For example "disabled" gives Disabled, and "off" or "" give Enabled. A null status
	 * throws NullPointerException.
	 */
	@Override
	public Integer setCSIRStatus(SessionDetail sd, String status) throws Exception {
		ChangeCSIRStatusCmd.CSIREnum statusEnum = status.equalsIgnoreCase(ChangeCSIRStatusCmd.CSIREnum.Disabled.toString())? ChangeCSIRStatusCmd.CSIREnum.Disabled 
								: ChangeCSIRStatusCmd.CSIREnum.Enabled;
		Integer rval = this.serverConfigurationDAO.changeCSIRStatus(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), statusEnum);
		// Only a DAO result of 1 updates the stored server's CSIOR flag, which is found by the
		// session's controller IP. Any other value is returned to the caller without touching the
		// repository.
		if (rval == 1) {
            //Update CSIOR status in postgres table
			Server server = provisionPostgresDao.getProvisionedServerByIP(sd.getIpAddress());
			server.setCsiorStatus(statusEnum.equals(ChangeCSIRStatusCmd.CSIREnum.Enabled));
			provisionPostgresDao.updateServerStatus(server);
		}
		return rval;
	}

	/**
	 * Checks up to 8 times whether the system view can be enumerated, and stops at the first
	 * success. The reset is issued at most once, on the first failed check. A 60 s sleep follows
	 * every failed check, including the last, so the worst case is about 8 minutes. The method
	 * returns normally even if the controller never answers.
	 */
	@Override
	public void resetIDRACAndPollUntilBackUp(SessionDetail session) throws Exception {
		logger.info("Entering into resetIDRACAndPollUntilBackUp() method.");
		boolean doReset = true;
		// Poll every minute, up to 8 times, until the iDRAC responds
        for (int i=0; i<8; i++){        	
        	DCIMSystemViewType dcimViewType = null;
        	try {
        		dcimViewType = this.provisionPostgresDao.enumerateSystemViewType(session);
        	}catch (Exception e) {
        		dcimViewType = null;
        		logger.error("WSMan call failed, couldn't find the model/service tag and other information for the iDRAC.");
        	}        	
        	if(dcimViewType != null){
        		logger.info("iDrac is responsive, so don't need to reset iDrac.");
        		break;
        	}
        	if (doReset) {
        		doReset = false;
        		logger.info("iDrac is not responsive, so resetting the iDrac...");
        		// A status other than SUCCESS is reported as error 267147. Enumeration exceptions
        		// are caught above, so they only count as another failed check.
        		String status = this.hardwareProfileDao.resetIdrac(session, RESET_IDRAC);
        		if (!status.equals(SUCCESS)) {
        			logger.error("Unable to reset IDRAC: " + session.getIpAddress());
        			ExceptionUtilities.handleRuntimeSpectre(267147, new String[] {});
        		}
        	}
        	Thread.sleep(60000);
        }
        logger.info("Exiting from resetIDRACAndPollUntilBackUp() method.");
	}

	/**
	 * The job creation methods reach the OS profile manager through this getter, so a manager
	 * installed with the setter is the one they use.
	 */
	public OSProfileMgr getOsProfileMgr() {
        return osProfileMgr;
    }

    public void setOsProfileMgr(OSProfileMgr osProfileMgr) {
        this.osProfileMgr = osProfileMgr;
    }

    public TaskSchedulerMgr getTaskSchedulerMgr() {
        return taskSchedulerMgr;
    }

    public void setTaskSchedulerMgr(TaskSchedulerMgr taskSchedulerMgr) {
        this.taskSchedulerMgr = taskSchedulerMgr;
    }

	/**
	 * Builds a task inline instead of using createTask. The name and description carry the enum
	 * name plus a timestamp, for example "DETACH_" followed by the time. The creator and console
	 * address are the fixed prefix joined to the enum name, the entity id is always 1, and the
	 * service tag is the only parameter.
	 */
	@Override
	public long getJobId(String serviceTag, TaskTypeEnum taskTypeEnum)
			throws Exception {
		Task task = null;
		long taskId = 0;		
		try {
			task = new Task();
			task.setName(taskTypeEnum.name() + "_"
					+ SpectreUtils.asDateTimeString());
			task.setDescription(taskTypeEnum.name()
					+ " task was scheduled on "
					+ SpectreUtils.asDateTimeString());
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
			consoleEntity.setEntityId(1);
			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);
			task.setSchedule(null);
			task.setLastRun(SpectreUtils.getUTCDate());
			task.setUpdateTime(SpectreUtils.getUTCDate());
            TaskType taskType = new TaskType();
            taskType.setName(taskTypeEnum);
            taskType.setId(taskTypeEnum.getId());
            task.setTaskType(taskType);

			taskId = this.taskSchedulerMgr.addTask(task);			
			// Only non-negative ids are scheduled. Any exception inside the block, including one
			// from building the task, is reported as error 267006.
			if (taskId >= 0) {
				this.taskSchedulerMgr.scheduleTask(taskId);
			}
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: "
					+ e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(
					267006,
					new String[] { e.getMessage() });
		}		
		return taskId;
	}
	
	@Override
	public List<DeployableServer> getDeployableServers(long deploymentTemplateId, int vLanid, boolean bInstallOMSA, 
			List<ServerConfig> deployableServers, String userName, InstallationTypeEnum mediaType)
			throws Exception {
		// Failures from the conversion are logged here and then rethrown unchanged.
		List<DeployableServer> servers = null;		
		try {			
			servers = convertToDeployableServers(deploymentTemplateId, vLanid, bInstallOMSA, deployableServers, userName, mediaType);			
		} catch (Exception e) {
			logger.error("getDeployableServers failed", e);
			throw e;
		}
		return servers;
	}

	/**
	 * Produces one DeployableServer per ServerConfig, in input order. The template id, VLAN id,
	 * install flag and media type are the same for every entry, and setAddToVCenter is always
	 * given false. A null list throws NullPointerException at size().
	 */
	private List<DeployableServer> convertToDeployableServers(long deploymentTemplateId, int vLanid, boolean bInstallOMSA, 
			List<ServerConfig> deployableServers, String userName, InstallationTypeEnum mediaType) throws Exception {
		List<DeployableServer> servers = new ArrayList<DeployableServer>();
		int length = deployableServers.size();
		DeployableServer host = null;		
		for (int i = 0; i < length; i++) {
			host = new DeployableServer();		
			host.setAlternateDNSServer(deployableServers.get(i).getAlternateDNSServer());
			host.setConnectionProfileId(getConnection(deployableServers.get(i), userName));
			host.setDefaultGateway(deployableServers.get(i).getDefaultGateway());
			host.setDeploymentTemplateId(deploymentTemplateId);
			host.setiDRACIP(deployableServers.get(i).getIDRACIP());
			host.setHostName(deployableServers.get(i).getHostName());
			host.setNicForMgmtTasks(deployableServers.get(i).getNicForMgmtTasks());
			host.setIpAddress(deployableServers.get(i).getIpAddress());
			host.setPreferredDNSServer(deployableServers.get(i).getPreferredDNSServer());
			host.setServiceTag(deployableServers.get(i).getServiceTag());
			host.setSubNetmask(deployableServers.get(i).getSubNetMask());
			// Copies the DHCP choice as an explicit true or false rather than passing the getter's
			// value through.
			if (deployableServers.get(i).isUseDHCPforIP()) {
				host.setUseDHCPForIP(true);
			}else {
				host.setUseDHCPForIP(false);
			}				
			host.setAddToVCenter(false);
			host.setvLanId(vLanid);
			host.setInstallOMSA(bInstallOMSA);
			host.setMediaType(mediaType);
			servers.add(host);
		}
		return servers;
	}
	
	private long getConnection(ServerConfig server, String userName) throws Exception {
			return 0;
	}

	private ConnectionProfile getProfile(ServerConfig deployableServers, String userName) {
		ConnectionProfile profile = new ConnectionProfile();
		profile.setCreatedBy(userName);
		profile.setCreationDate(SpectreUtils.date2Gregorian(new Date()));
		profile.setProfileDescription("Created By " + userName + " for ServiceTag:" + deployableServers.getServiceTag());
		profile.setProfileName(userName);
		profile.setUpdatedBy(userName);
		profile.setUpdatedDate(SpectreUtils.date2Gregorian(new Date()));
		
		com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Console console = new com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Console();
		console.setNetworkAddress(deployableServers.getIDRACIP());
		com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConsoleEntity en1 = new com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConsoleEntity();
		en1.setEntityId("MAVERICKS");
		en1.setName("MAVERICKS");
		en1.setType(com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConsoleEntityType.CLUSTER);
		console.getConsoleEntity().add(en1);
		profile.setConsole(console);
		
		WsmanCredential inBandwsman = new WsmanCredential();
		inBandwsman.setCertificateCheck(true);
		inBandwsman.setPassword(deployableServers.getInBandCredentials().getPassword());
		inBandwsman.setType(WsManType.IN_BAND);
		inBandwsman.setUserId(deployableServers.getInBandCredentials().getUserName());
		
		WsmanCredential outBandwsman = new WsmanCredential();
		outBandwsman.setCertificateCheck(true);
		outBandwsman.setPassword(deployableServers.getOutOfBandCredentials().getPassword());
		outBandwsman.setType(WsManType.OUT_OF_BAND);
		outBandwsman.setUserId(deployableServers.getOutOfBandCredentials().getUserName());
		
		profile.setInBandWSManCredential(inBandwsman);
		profile.setOutOfBandWSManCredential(outBandwsman);
		return profile;
	}

	/**
	 * Looks up the first stored server for the tag and asks the DAO to apply the new credentials
	 * using the current ones. It saves the new user name and password only after that call returns
	 * something other than -1, so the stored credentials change only after the device accepted the
	 * new pair.
	 */
	@Override
	public String updateiDRACCrendentials(String serviceTag, String updatedUserName, String updatedPassword) throws Exception{
		int retVal = 0;
		String retMessage = "";
		try {
			//Find the server record in DB
			List<Server> servers = this.provisionPostgresDao.findAllServersByServiceTag(serviceTag);
			// A missing server is reported as error 267076 with the tag.
			if(servers == null || servers.size() <= 0) {
				ExceptionUtilities.handleSpectreRuntimeException(267076, new String[] {serviceTag});			
			}
			Server server = servers.get(0);
			
			//Try to connect with new credentials
			retVal = serverConfigurationDAO.updateIDRACCredentials(server.getIpAddress(), server.getUsername(), server.getPassword(), updatedUserName, updatedPassword);
			
			// -1 is the only result treated as a failure. It is reported with the server's IP and
			// a hint to verify credentials.
			if(retVal == -1){
				ExceptionUtilities.handleSpectreRuntimeException(267164, 
						new String[]{server.getIpAddress(), "Please verify credentails"});
			}
			server.setUsername(updatedUserName);
			server.setPassword(updatedPassword);
			
			//Update the credentials in DB
			provisionPostgresDao.saveUnprovisionedIDRAC(server);
			// This key is both returned to the caller and used to build the user-facing success
			// log entry.
			retMessage = "IDRAC_CREDENTIAL_UPDATE_SUCCEEDED";
			String msg = FriendlyLogMessage.createLogMessage(retMessage, new String[]{server.getIpAddress()});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} catch(RuntimeSpectreException re){
			throw re;
		} catch (Exception e){
			ExceptionUtilities.handleSpectreRuntimeException(267164, 
					new String[]{serviceTag, e.getMessage()});
		}
		return retMessage;
	}
	
	
	/**
	 * @param serviceTags
	 * @return List<CSIORStatus>
	 * @throws RuntimeSpectreException
	 */
	@Override
	public List<CSIORStatus> checkCSIORStatus(final List<String> serviceTags) throws RuntimeSpectreException {
		logger.info("Entering into business method checkCSIORStatus()");
		boolean isCSIOREnabled = false;
		List<CSIORStatus> csiorList = new ArrayList<CSIORStatus>();
		
		if (serviceTags == null || CollectionUtils.isEmpty(serviceTags)) {
			logger.error("Null or invalid service tags.");			
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] {"service tags"});
		}
		
		for (String tag: serviceTags) {			
			logger.info("Checking that CSIOR status against: " + tag);
			try {
				SessionDetail sd = getSessionDetail(tag);
				isCSIOREnabled = this.serverConfigurationDAO.isCSIREnabled(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
			} catch (Exception e) {
				logger.error("Unable to check the CSIOR status: " + e);				
				ExceptionUtilities.handleSpectreRuntimeException(267140);
			}
			CSIORStatus entity = new CSIORStatus();
			entity.setServiceTag(tag);
			entity.setEnabled(isCSIOREnabled);
			csiorList.add(entity);
			
		}
		logger.info("Exiting from business method checkCSIORStatus()");
		return csiorList;
	}
	
	
	@Override
	public void checkCSIREnabled(String serviceTag) throws RuntimeSpectreException {
		boolean enabled = false;
		try {
			logger.info("Checking that CSIOR is enabled on: " + serviceTag);
			SessionDetail sd = getSessionDetail(serviceTag);
			enabled = this.serverConfigurationDAO.isCSIREnabled(sd.getIpAddress(), sd.getUserName(), sd.getPassword());			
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
	 * Same task construction as the public getJobId, except that the caller supplies the parameter
	 * string separately from the tag shown on the console entity.
	 */
	private long getJobId(String serviceTag, String params, TaskTypeEnum taskTypeEnum) {
		long taskId = 0;
		try {
			Task task = null;			
			task = new Task();
			task.setName(taskTypeEnum.name() + "_"
					+ SpectreUtils.asDateTimeString());
			task.setDescription(taskTypeEnum.name() + " task was scheduled on "
					+ SpectreUtils.asDateTimeString());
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
			consoleEntity.setEntityId(1);
			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);
			task.setSchedule(null);
			task.setLastRun(SpectreUtils.getUTCDate());
			task.setUpdateTime(SpectreUtils.getUTCDate());
            TaskType taskType = new TaskType();
            taskType.setName(taskTypeEnum);
            taskType.setId(taskTypeEnum.getId());
            task.setTaskType(taskType);
			
			taskId = this.taskSchedulerMgr.addTask(task);			
			if (taskId >= 0) {
				this.taskSchedulerMgr.scheduleTask(taskId);
			}
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: "
					+ e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(
					267006,
					new String[] { e.getMessage() });
		}		
		return taskId;
	}

	@Override
	public long creaDisablePxeTask(String serviceTag, TaskTypeEnum taskTypeEnum) {
		logger.info("Entering the business method creaDisablePxeTask() ");
		long taskId = 0;
		if ((serviceTag == null) || serviceTag.trim().isEmpty())
			ExceptionUtilities.handleRuntimeSpectre(267056, new String[] { serviceTag });
		try {	
			taskId = getJobId(serviceTag, taskTypeEnum); 			
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: "	+ e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] { e.getMessage() });
		}
		logger.info("Exiting the business method creaDisablePxeTask() ");
		return taskId;
	}

	@Override
	public long createRemoveHypervisorTask(String serviceTag, TaskTypeEnum taskTypeEnum) {
		logger.info("Entering the business method createRemoveHypervisorTask() ");
		long taskId = 0;
		if ((serviceTag == null) || serviceTag.trim().isEmpty())
			ExceptionUtilities.handleRuntimeSpectre(267056, new String[] { serviceTag });
		try {
			taskId = getJobId(serviceTag, taskTypeEnum);
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: " + e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267006, new String[] { e.getMessage() });
		}
		logger.info("Exiting the business method createRemoveHypervisorTask() ");
		return taskId;
	}

	@Override
	public long createChangeIdracIpTask(TaskTypeEnum taskTypeEnum, String serviceTag, String newIpAddress, String subnetMask,
			String defaultGateway, String primaryDns, String secondaryDns, String dnsSuffix) {
		logger.info("Entering the method createChangeIdracIpTask() ");
		long taskId = 0;
		if ((serviceTag == null) || serviceTag.trim().isEmpty())
			ExceptionUtilities.handleRuntimeSpectre(267056, new String[] { serviceTag });
		String params = "serviceTag=" + serviceTag + ":newIpAddress=" + newIpAddress
				+ ":subnetMask=" + subnetMask + ":defaultGateway=" + defaultGateway 
				+ ":primaryDns=" + primaryDns + ":secondaryDns="
				+ secondaryDns + ":dnsSuffix=" + dnsSuffix;
		try {
			taskId = getJobId(serviceTag, params, taskTypeEnum);
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: "+ e.getMessage());
			// Scheduling failures here use error 267136 rather than the generic 267006.
			ExceptionUtilities.handleRuntimeSpectre(267136, new String[] { e.getMessage() });
		}
		logger.info("Exiting the method createChangeIdracIpTask() ");
		return taskId;
	}

	@Override
	public long createSetIpmiOverLanTask(TaskTypeEnum taskTypeEnum, String serviceTag, boolean setEnable) {
		logger.info("Entering the method createSetIpmiOverLanTask() ");
		long taskId = 0;
		if ((serviceTag == null) || serviceTag.trim().isEmpty())
			ExceptionUtilities.handleRuntimeSpectre(267056, new String[] { serviceTag });
		// For example "serviceTag=BCDFG12:setEnable=true". The boolean is rendered as true or
		// false text.
		String params = "serviceTag=" + serviceTag + ":setEnable=" + setEnable;
		
		try {
			taskId = getJobId(serviceTag, params, taskTypeEnum);
		} catch (Exception e) {
			logger.error("Scheduled Job threw exception: "+ e.getMessage());
			ExceptionUtilities.handleRuntimeSpectre(267135, new String[] { e.getMessage() });
		}
		logger.info("Exiting the method createSetIpmiOverLanTask() ");
		return taskId;
	}

	/**
	 * Validates the tag twice, first for blankness (error 267071) and then against the pattern
	 * (error 267044), before resolving credentials. A false result from the DAO becomes error
	 * 267137. Other exceptions are wrapped as error 267027 carrying their message.
	 */
	@Override
	public void setIpmiOverLan(String serviceTag, boolean isSetEnable) {
		logger.info("Entering into business method setIpmiOverLan()");
		try {				
			if (serviceTag == null || serviceTag.trim().equals("")) {				
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}
			if (!validateSvcTagFormat(serviceTag)) {
				throw ExceptionUtilities.getSpectreRuntimeException(267044, serviceTag);
			}		
			SessionDetail session = getSessionDetail(serviceTag);				
			if(!this.serverConfigurationDAO.setIpmiOverLan(session.getIpAddress(), session.getUserName(), session.getPassword(), isSetEnable)){
				throw ExceptionUtilities.getSpectreRuntimeException(267137, serviceTag);
			}			
		} catch (RuntimeSpectreException re) {
			throw re;
		}catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e.getMessage());
		}
		logger.info("Exiting from business method setIpmiOverLan()");			
	}

	/**
	 * Runs synchronously and can take many minutes. It builds the attribute changes, sends them,
	 * waits two minutes, polls the resulting job on the new address, reads the attributes back and
	 * verifies them. Only after that does it save the new IP on the stored server record.
	 */
	@Override
	public void changeIdracIpAddress(String serviceTag, String newIpAddress, String subnetMask,
			String defaultGateway, String primaryDns, String secondaryDns, String dnsSuffix) {
		
		logger.info("Entering into business method changeIdracIpAddress()");
		try {				
			String return_status = "";
			String job_id = "";
			if (serviceTag == null || serviceTag.trim().equals("")) {				
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}
			if (!validateSvcTagFormat(serviceTag)) {
				throw ExceptionUtilities.getSpectreRuntimeException(267044, serviceTag);
			}
			if (newIpAddress == null || newIpAddress.trim().equals("")) {				
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "IP Address");
			}
			List<Server> serverLst = provisionPostgresDao.findAllServersByServiceTag(serviceTag);
			if(serverLst == null || serverLst.isEmpty()) {			
				throw ExceptionUtilities.getSpectreRuntimeException(267074, serviceTag);
			}
			Server server = serverLst.get(0); 				
						
			// Each updateIpInfo entry is split on '#' into at least three tokens. Token 0 is the
			// target, and because it is overwritten on every pass the last entry's target is the
			// one sent. Tokens 1 and 2 form the attribute key.
			String targetVal = "";
			List<KeyValuePair> keyValPair = new ArrayList<KeyValuePair>();
			for (String attrib: WsmanConstants.updateIpInfo){
				String[] tokens = attrib.split("#");
				targetVal = tokens[0].trim();
				KeyValuePair keyVal = new KeyValuePair();
				keyVal.setKey(tokens[1].trim()+"#"+tokens[2].trim());
				// The checks run in this order, so an entry containing "DHCPEnable" always gets
				// "Disabled", and any other entry containing "Address" gets the new IP before the
				// later tests are reached. Netmask, gateway and DNS entries are added only when
				// their argument is non-blank; otherwise that attribute is not sent.
				if (attrib.contains("DHCPEnable")) {
					keyVal.setValue("Disabled");
					keyValPair.add(keyVal);
					continue;
				}
				if (attrib.contains("Address")) {
					keyVal.setValue(newIpAddress.trim());
					keyValPair.add(keyVal);
					continue;
				}
				if (attrib.contains("Netmask") && (subnetMask != null && !subnetMask.trim().equals(""))) {
					keyVal.setValue(subnetMask.trim());
					keyValPair.add(keyVal);
					continue;
				}
				if (attrib.contains("Gateway") && (defaultGateway != null && !defaultGateway.trim().equals(""))) {
					keyVal.setValue(defaultGateway.trim());
					keyValPair.add(keyVal);
					continue;
				}
				if (attrib.contains("DNS1") && (primaryDns != null && !primaryDns.trim().equals(""))) {
					keyVal.setValue(primaryDns.trim());
					keyValPair.add(keyVal);
					continue;
				}
				if (attrib.contains("DNS2") && (secondaryDns != null && !secondaryDns.trim().equals(""))) {
					keyVal.setValue(secondaryDns.trim());
					keyValPair.add(keyVal);
					continue;
				}
				if (attrib.contains("DNSDomainName") && (dnsSuffix != null && !dnsSuffix.trim().equals(""))) {
					keyVal.setValue(dnsSuffix.trim());
					keyValPair.add(keyVal);
				}							
			}					
			SessionDetail session = this.getSessionDetail(serviceTag);			
			// Each result pair whose key is "returnStatus" gives the status. Every other pair is
			// taken as the job id, so with several such pairs the last one wins.
			List<KeyValuePair> result = this.serverConfigurationDAO.changeIdracIpAddress(session, targetVal, keyValPair); 
			for(KeyValuePair keyValEntity : result) {
				if (keyValEntity.getKey().equalsIgnoreCase("returnStatus")){
					return_status = keyValEntity.getValue();
				} else {
					job_id = keyValEntity.getValue();
				}
			}			
			logger.info("ChageIdracIpAddress() returned JobID: " + job_id);
			// Status "4096" or "0" continues, provided a job id came back; anything else is
			// reported as error 267122.
			if (return_status.equalsIgnoreCase(SUCCESS_IN_PROGRESS) || return_status.equalsIgnoreCase(SUCCESS)){					
				if ((job_id == null) || (job_id.trim().isEmpty()))
					throw ExceptionUtilities.getSpectreRuntimeException(267122, serviceTag);
				Thread.sleep((long)TWO_MINUTE_DELAY);
				// From here on, job polling, attribute fetching and job deletion all address the
				// controller at its new IP. The stored record still holds the old IP until
				// verification succeeds.
				session.setIpAddress(newIpAddress);// Changing to new address, only for internal use and not stored in DB.
				if(!pollForJob(session, job_id)){
					throw ExceptionUtilities.getSpectreRuntimeException(267125, serviceTag);					
				}
				logger.info("ChageIdracIpAddress(): Poll for job successfully completed.");
				String attributes = fetchIdracAttributes(session);
				logger.info("ChageIdracIpAddress(): fetch iDrac attributes successfully complete.");
				if ((attributes == null) || (attributes.trim().isEmpty()))
					throw ExceptionUtilities.getSpectreRuntimeException(267122, serviceTag);
				// The job is removed from the queue before verification. The delete result is not
				// checked, so a failed delete does not stop the flow.
				deleteJobStatus(session, job_id); 
				if (!verifyAttributes(attributes, keyValPair)) {
					throw ExceptionUtilities.getSpectreRuntimeException(267122, serviceTag);
				} else {
					logger.info("ChageIdracIpAddress(): Verify attributes successfully completed.");
					server.setIpAddress(newIpAddress);
					provisionPostgresDao.saveUnprovisionedIDRAC(server);
				}					
			}
			else {
				throw ExceptionUtilities.getSpectreRuntimeException(267122, serviceTag);
			}
				
		} catch (RuntimeSpectreException re) {
			throw re;	
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e.getMessage());
		}
		logger.info("Exiting from business method changeIdracIpAddress()");
	}

	/**
	 * Uses the shared compiled pattern, for example "BCDFG12" is valid and "BCDFG1" is not. A null
	 * tag throws NullPointerException from matcher.
	 */
	private boolean validateSvcTagFormat(String serviceTag) throws PatternSyntaxException {
    	Matcher matcher = pattern.matcher(serviceTag);
	    return matcher.matches();
    }
	
	/**
	 * Sleeps 30 s before every attempt and makes up to 15 attempts, so a first success still costs
	 * 30 s. Exceptions are logged and retried. If no attempt returns non-blank text, the last
	 * value is returned, which may be empty or null.
	 */
	private String fetchIdracAttributes(SessionDetail session) {
		String attributes = "";
		for (int i = 0; i < RETRIES; i++) {
			try {
				Thread.sleep((long)RETRY_SLEEP_TIME);
				attributes = this.serverConfigurationDAO.getIdracAttributes(session);
				if (! ((attributes == null) || (attributes.trim().isEmpty()))){
					return attributes;
				}
			} catch (Exception e) {
				logger.info("Retrying to fetch iDrac attributes...");
			}
		}
		return attributes;
	}

	/**
	 * A blank job reference raises an exception that the outer catch turns into false. Each
	 * attempt sleeps 30 s and then runs the DAO status check with its own 30 s and 10-retry
	 * settings. Only an exception causes another attempt; the first call that returns ends the
	 * loop, whether its result is true or false.
	 */
	private boolean pollForJob(SessionDetail session, String jobRef) {		
		try {
			boolean jobStatus = false;
			if ((jobRef == null) || (jobRef.trim().equals(""))){
				throw ExceptionUtilities.getSpectreRuntimeException(267123, session.getServiceTag());
			}			
			for (int i = 0; i < RETRIES; i++) {
				try {
					Thread.sleep((long)RETRY_SLEEP_TIME);
					jobStatus = this.serverConfigurationDAO.iDracJobStatusCheckCmd(session, jobRef, RETRY_SLEEP_TIME, JOB_POLL_RETRIES);
					break;
				} catch (Exception e) {
					logger.info("Retrying for the job polling...");
				}
			}	
			return jobStatus;
		} catch (Exception e) {
			logger.info(e.getMessage(), e);
			return false;
		}	
	}
	
	/**
	 * Parses the enumeration XML and selects the DCIM_iDRACCardString items. A node counts once
	 * when its InstanceID contains a pair's key and its trimmed CurrentValue equals that pair's
	 * value, ignoring case. The result is true only when the count equals one less than the number
	 * of pairs; with five pairs, exactly four matching nodes are needed. Parse or XPath errors
	 * become error 267075.
	 */
	private boolean verifyAttributes(String attributes, List<KeyValuePair> keyValPair) {
		try {
			int validationCounter = 0;
			XPath xPath = XPathFactory.newInstance().newXPath();
	        String expression = "/EnumerateResponse/Items/DCIM_iDRACCardString";	        
	        XPathExpression xPathExpression = xPath.compile(expression);
	        Document doc = XmlHelper.convertStringToXMLDocument(attributes);	        
	        NodeList nodeLst = (NodeList)xPathExpression.evaluate(doc, XPathConstants.NODESET);
	        if ((nodeLst != null) && (nodeLst.getLength() > 0)){
	        	for (int s=0; s<nodeLst.getLength(); s++){
		        	Node fstNode = nodeLst.item(s);
		        	if (fstNode.getNodeType() == Node.ELEMENT_NODE){
		        		if (fstNode.hasChildNodes()){
		        			String instanceId = getKeyValue(fstNode, "InstanceID");	
		        			for (KeyValuePair keyVal : keyValPair) {
								// Matching is by substring, so one key can match several nodes,
								// and each matching node adds to the count.
								if (instanceId.contains(keyVal.getKey())){
									String currentValue = getKeyValue(fstNode, "CurrentValue");
									if (currentValue.trim().equalsIgnoreCase(keyVal.getValue())) {
										// Breaking after the first match keeps each node from
										// being counted more than once.
										validationCounter++;
										break;
									}
								}
							}
		        		}	        		
		        	}
		        }	        	
	        }	       
	        if (validationCounter != (keyValPair.size()-1)) {
	        	return false;
	        }	      
	        return true;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267075, e.getMessage());				
		}		
	}
	
	/**
	 * Returns the first text child of the first child element whose node name contains key, so a
	 * prefixed name such as "n1:InstanceID" also matches. It returns "" when nothing matches, and
	 * a parse error is only logged.
	 */
	private String getKeyValue(Node node, String key){
		String value = "";
		try {
			NodeList childList = node.getChildNodes();
			for (int i=0; i<childList.getLength(); i++){        				
				Node childNode = childList.item(i);
				if (childNode.getNodeName().contains(key) && childNode.hasChildNodes()){
					NodeList nodeList1 = childNode.getChildNodes();
					for (int k = 0; k< nodeList1.getLength(); k++) { 
	                	Node finalNode = nodeList1.item(k);		                	
	                    if (Node.TEXT_NODE == finalNode.getNodeType()) {		                    	
	                        value = finalNode.getNodeValue();
	                        break;
	                    }
	                }
					// A matching child without a text node leaves value empty, so the search moves
					// on to later children with a matching name.
					if (!value.isEmpty()){
						break;
					}
				}
			}
		} catch (Exception e) {
			logger.info("Error parsing iDrac xml.");
		}
		return value;
	}
	
	/**
	 * Sends the job id as the JobID key. It returns true only when the reply holds a ReturnValue
	 * pair whose value equals the Success display string, ignoring case. DAO exceptions and any
	 * other failure give false.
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
				keyValues = this.hardwareProfileDao.DeleteJobQueue(session, jobRefKeys);				
			} catch (Exception ex) {
				logger.info("DeleteJobQueue(): " + ex.getMessage(), ex);
			}		
			if (keyValues != null && keyValues.size() > 0) {
				for (KeyValuePair keyVal : keyValues) {		
					if (keyVal.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.ReturnValue.getDisplayString()) 
							&& keyVal.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())) {				
						status = true;
						break;
					}
				}							
			}			
			return status;
		} catch (Exception e) {			
			return false;
		} 
	}
	
	

	/**
	 * With forceClear set, the whole queue is cleared unconditionally. Otherwise it is cleared
	 * only when at least 15 update jobs exist. With 14 jobs, for example, the method returns
	 * "Clear Jobs not called as there are 14 jobs.". "Successful" is returned whenever a clear was
	 * requested, whatever deleteJobCmd did.
	 */
	@Override
	public String clearJobs(String serviceTag, boolean forceClear) throws Exception{
		String additionalInfo = SUCCESS_INFO;
		SessionDetail sessionDetail = getSessionDetail(serviceTag);
		if (forceClear){
			this.deploymentDAO.deleteJobCmd(sessionDetail, "JID_CLEARALL", false);
		}else{
			int count = getUpdateJobCount(sessionDetail);
			
			if(count >= this.JOB_THRESHOLD){
				this.deploymentDAO.deleteJobCmd(sessionDetail, "JID_CLEARALL", false);
			}else{
				additionalInfo = "Clear Jobs not called as there are " + count + " jobs.";
			}
		}
		return additionalInfo;
	}

	

	/**
	 * Resolves the session by tag, so an invalid or unknown tag fails before any job enumeration.
	 */
	@Override
	public int getJobCount(String serviceTag) throws Exception {
		int count = 0;
		SessionDetail sessionDetails = getSessionDetail(serviceTag);
		count = getUpdateJobCount(sessionDetails);
		
		return count;
	}

	/**
	 * Counts the update jobs listed on the controller, queried over port 443 with both boolean
	 * options false. A null list counts as 0.
	 */
	private int getUpdateJobCount(SessionDetail sessionDetails) {
		int count = 0;
		List<LifeCycleJob> jobs = deploymentDAO.enumerateUpdateJobs(sessionDetails.getIpAddress(), 443, sessionDetails.getUserName(), sessionDetails.getPassword(), false, false);
		if(jobs!=null){
			count = jobs.size();
		}		
		return count;
	}

	/**
	 * Both tag checks happen outside the try, so they surface as errors 267071 and 267044.
	 * rebootType is lower-cased before reaching the DAO; a null rebootType throws
	 * NullPointerException there, which the generic catch turns into error 267141.
	 */
	@Override
	public void idracReset(String rebootType, String serviceTag) {
		logger.info("Entering into business method idracReset()");
		if (serviceTag == null || serviceTag.trim().equals("")) {				
			throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
		}
		if (!validateSvcTagFormat(serviceTag)) {
			throw ExceptionUtilities.getSpectreRuntimeException(267044, serviceTag);
		}
		try {	
			SessionDetail sd = getSessionDetail(serviceTag);	
			boolean result = this.serverConfigurationDAO.idracReset(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), rebootType.toLowerCase());
			if(!result){
				ExceptionUtilities.handleSpectreRuntimeException(267141, new String[] {serviceTag});
			}
		} catch (RuntimeSpectreException re) {
			throw re;
		}
		catch (Exception e) {
			logger.error("Failed to reset iDRAC with racadm command RACRESET: " + e);			
			ExceptionUtilities.handleSpectreRuntimeException(267141, new String[] {serviceTag});
		}
		logger.info("Exiting from business method idracReset()");
	}

	/**
	 * Tag validation errors are thrown before the try. Inside it, the DAO's result replaces the
	 * empty object created up front, and any non-product exception is logged and reported as error
	 * 267145.
	 */
	@Override
	public NetworkISOImageConnectionInfo GetNetworkIsoImageConnectionInfo(String serviceTag) throws Exception {
		logger.info("Entering into business method GetNetworkIsoImageConnectionInfo()");		
		if (serviceTag == null || serviceTag.trim().equals("")) {				
			throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
		}
		if (!validateSvcTagFormat(serviceTag)) {
			throw ExceptionUtilities.getSpectreRuntimeException(267044, serviceTag);
		}		
		NetworkISOImageConnectionInfo connInfo = new NetworkISOImageConnectionInfo();
		try {				
			SessionDetail sd = getSessionDetail(serviceTag);				
			connInfo = this.serverConfigurationDAO.GetNetworkIsoImageConnectionInfo(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
			return connInfo;
		} catch (RuntimeSpectreException re) {
			throw re;
		}
		catch (Exception e) {
			logger.error("Failed to GetNetworkIsoImageConnectionInfo: " + e);			
			ExceptionUtilities.handleSpectreRuntimeException(267145, new String[] {serviceTag});
		}
		logger.info("Exiting from business method GetNetworkIsoImageConnectionInfo()");
		return connInfo;
	}

	@Override
	public boolean disconnectNetworkISOImage(SessionDetail sd)
			throws Exception {
		return this.serverConfigurationDAO.disconnectNetworkISOImage(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
	}

	/**
	 * Same validate, save-profile, schedule sequence as createBootToNetworkISOJob, but the
	 * scheduled task also records the requesting user.
	 */
	@Override
	public long createConnectNetworkISOImageJob(String serviceTag,
			OperatingSystemProfile osProfile, String user) throws Exception {
		logger.info("Entering the method createConnectNetworkISOImageJob() ");	
		this.validateInput(serviceTag, osProfile);
		long osProfileID = getOsProfileMgr().createOrUpdateOSProfile(osProfile);
		
		long jobID = createConnectToNetworkISOTask(osProfileID, serviceTag, user);
		logger.info("Exiting the method createConnectNetworkISOImageJob() : JObID :: " + jobID);
		return jobID;
	}

	@Override
	public boolean waitForLCReadyStatus(final SessionDetail sd, long timeout,
			long readyStateTimeout) {
		return serverConfigurationDAO.waitForLCReadyStatus(sd, timeout, readyStateTimeout);
	}

	@Override
	public boolean waitForLCReadyStatusPostCSIOR(final SessionDetail sd, long timeout) {
		return serverConfigurationDAO.waitForLCReadyStatusPostCSIOR(sd, timeout);
	}

	/**
	 * Boots a server from a network ISO synchronously. It validates inputs, resolves the first
	 * stored server, optionally switches to IPMI ports, builds the share path, and unmounts any
	 * remote image. It then re-attaches virtual media, mounts and confirms the image, sets the
	 * first boot device and a one-time boot, and powers the server on or hard-resets it. Returns
	 * true only when every step succeeded.
	 */
	@Override
	public boolean performBootToNetworkIsoImage_racAdm(String serviceTag, String isoIpAddress,
			String isoShareName, int shareType, String shareUserName, String sharePassword,
			String workgroup, String strImageName) throws Exception {			
			logger.info("Entering into business method performBootToNetworkIsoImage()");		
			boolean response = false;
			boolean useIpmi = false;
			String remoteImageLocation = "";
			String shareImageUser = "";
			int remoteImage_port = -1;
			int reservation_port = -1;
			
			try {
				if (serviceTag == null || serviceTag.trim().equals("")) {				
					throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
				}
				if (!validateSvcTagFormat(serviceTag)) {
					throw ExceptionUtilities.getSpectreRuntimeException(267044, serviceTag);
				}
				if (isoIpAddress == null || isoIpAddress.trim().isEmpty()) {
					throw ExceptionUtilities.getSpectreRuntimeException(267157, serviceTag);
				}
				if (isoShareName == null || isoShareName.trim().isEmpty()) {
					throw ExceptionUtilities.getSpectreRuntimeException(267158, serviceTag);
				}
				if (strImageName == null || strImageName.trim().isEmpty()) {
					throw ExceptionUtilities.getSpectreRuntimeException(267159, serviceTag);
				}
				
				List<Server> servers = provisionPostgresDao.findAllServersByServiceTag(serviceTag);
				if (servers == null || servers.size() <= 0) {
					throw ExceptionUtilities.getSpectreRuntimeException(267074, serviceTag);
				}
				SessionDetail session = new SessionDetail();
				session.setIpAddress(servers.get(0).getIpAddress());
				session.setUserName(servers.get(0).getUsername());
				session.setPassword(servers.get(0).getPassword());
				session.setServiceTag(serviceTag);
				
				// Chassis-hosted server with iDRAC firmware 3.2: enable IPMI over LAN and use its port.
				if ((servers.get(0).getChassisServiceTag() != null && !servers.get(0).getChassisServiceTag().trim().isEmpty()) && 
						(!servers.get(0).getChassisServiceTag().trim().equalsIgnoreCase(servers.get(0).getClientIdentifier().trim())) && 
						(removeTrailingZeros(servers.get(0).getInstallediDRACFRWRVesion()).startsWith("3.2"))) {
						setIpmiOverLan(serviceTag, true);
						useIpmi = true;
						remoteImage_port = 623;
						reservation_port = 623;
				} 
				
				if (shareType == DTOAssembler.ShareTypeEnum.fromValue(ShareType.NFS.name()).getValue()) {
					if(isoShareName.charAt(0) == '/') {
						isoShareName = isoShareName.substring(1);
					}
					if (isoShareName.charAt(isoShareName.length()-1) == '/') {
						isoShareName = isoShareName.substring(0, isoShareName.length()-1);
					}
					remoteImageLocation = isoIpAddress + ":/" + isoShareName + "/" + strImageName;
				} else {
					if(isoShareName.charAt(0) == '\\') {
						isoShareName = isoShareName.substring(1);
					}
					if (isoShareName.charAt(isoShareName.length()-1) == '\\') {
						isoShareName = isoShareName.substring(0, isoShareName.length()-1);
					}
					remoteImageLocation = "\\\\" + isoIpAddress + "\\" + isoShareName + "\\" + strImageName;
				}					
				if (!(shareUserName == null || shareUserName.trim().isEmpty())){
					shareImageUser = shareUserName;
				}
				if (!((workgroup == null) || workgroup.trim().isEmpty())
						&& !(shareUserName == null || shareUserName.trim().isEmpty())){
					shareImageUser = workgroup + "\\" + shareUserName;
					System.out.println(shareImageUser);
				}
				
				// Disable Remote Image
				int counter = 0;
				boolean isSuccess = false;
				boolean result = false;
				while(counter++ < MOUNT_RETRIES ) {
					result = disableRemoteImage(session);
					if (result) {	
						for(int i = 0; i <JOB_POLL_RETRIES; i++) {
							Thread.sleep(RETRY_SLEEP_TIME);
							if(!this.serverConfigurationDAO.getRemoteImageStatus(session)) {
								isSuccess = true;
								result = false;
								break;
							}							
						}
						if(isSuccess){
							break;
						}
					}
					else {
						logger.info("Retrying to run disable image command again...");
						Thread.sleep(RETRY_SLEEP_TIME);
					}
				}				
									
				//Check if Virtual Media is attached, if yes then detach, then attach
				//If not, then attach								
				String strVal = this.serverConfigurationDAO.getVirtualMediaStatus(session);
				if (strVal.contains(MEDIA_ATTACHED)) {
					//Detach
					this.serverConfigurationDAO.attachDetachVirtualMedia(session, false);
				}
				this.serverConfigurationDAO.attachDetachVirtualMedia(session, true);	
					
				//Mount Remote Image
				if (isSuccess) {
					counter = 0;
					isSuccess = false;
					// Mirrors the disable loop, but waits for the status to report an image
					// mounted. With no confirmation after 3 attempts the result is error 267152.
					while(counter++ < MOUNT_RETRIES ) {
						result = mountRemoteImage(session, remoteImageLocation, shareImageUser, sharePassword, useIpmi, remoteImage_port, reservation_port);
						if (result) {	
							for(int i = 0; i <JOB_POLL_RETRIES; i++) {
								Thread.sleep(RETRY_SLEEP_TIME);
								if(this.serverConfigurationDAO.getRemoteImageStatus(session)) {
									isSuccess = true;
									result = true;
									break;
								}								
							}
							if(isSuccess){
								break;
							}
						}
						else {
							logger.info("Retrying to run mount remote image command again...");
							Thread.sleep(RETRY_SLEEP_TIME);
						}
					}
					if (!isSuccess) {						
						ExceptionUtilities.handleRuntimeSpectre(267152, new String[] {serviceTag, "General Exception"});
					}
					logger.info("Preparing for booting to remote image.");
					// The boot device and one-time boot are set before any power action, so the
					// next start uses the mounted image. A server reported as on is hard-reset and
					// any other server is powered up. Each reply must contain the success message,
					// or error 267153 or 267154 follows.
					if (this.serverConfigurationDAO.firstBootDevice(session)) {
						if (this.serverConfigurationDAO.bootOnce(session)){
							String resultStr = this.serverConfigurationDAO.performServerAction(session, POWER_STATUS_ACTION);																
							if (resultStr.toLowerCase().contains(POWER_ON_MSG)) {
								resultStr = this.serverConfigurationDAO.performServerAction(session, HARD_RESET_ACTION);
								if (!resultStr.toLowerCase().contains(POWER_STATUS_MSG)) {
									ExceptionUtilities.handleRuntimeSpectre(267153, new String[] {serviceTag, "General Exception"});							
								}
							} else {
								resultStr = this.serverConfigurationDAO.performServerAction(session, POWER_UP);
								if (!resultStr.toLowerCase().contains(POWER_STATUS_MSG)) {
									ExceptionUtilities.handleRuntimeSpectre(267154, new String[] {serviceTag, "General Exception"});							
								}
							}								
						}else{
							ExceptionUtilities.handleRuntimeSpectre(267150, new String[] {serviceTag, "General Exception"});						
						}				
					}else{
						ExceptionUtilities.handleRuntimeSpectre(267151, new String[] {serviceTag, "General Exception"});
					} 
					logger.info("Booting to remote image successful.");
					response = true;
				} else {	
					ExceptionUtilities.handleRuntimeSpectre(267149, new String[] {serviceTag, "General Exception"});
				}
											
			}catch (RuntimeSpectreException re) {		
				logger.error(re.getMessage());
				throw re;				
			}catch (Exception e) {				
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
	 * Turns DAO exceptions into false so the caller's retry loop treats them like a failed
	 * command.
	 */
	private boolean disableRemoteImage(SessionDetail session) {
		boolean result = false;
		try {
			result = this.serverConfigurationDAO.disableRemoteImage(session);
		} catch (Exception e) {
			result = false;
			logger.error(e.getMessage());
		}
		return result;
	}
	
	/**
	 * Like disableRemoteImage: exceptions become false so the mount loop waits and retries instead
	 * of aborting.
	 */
	private boolean mountRemoteImage(SessionDetail session, String remoteImageLocation, String shareImageUser, String sharePassword, 
			boolean useIpmi, int port, int reservation_port) {
		boolean result = false;
		try {
			result = this.serverConfigurationDAO.mountRemoteImage(session, remoteImageLocation, shareImageUser, sharePassword, useIpmi, port, reservation_port);
		} catch (Exception e) {
			result = false;
			logger.error(e.getMessage());
		}
		return result;
	}
	
	/**
	 * Replaces trailing '0' and '.' characters with spaces, scanning from the end until any other
	 * character, then trims. For example "3.20.00" gives "3.2", "30" gives "3", and "0.0" blanks
	 * out entirely and becomes "0". Strings of length one or less are returned unchanged, and null
	 * throws NullPointerException.
	 */
	private String removeTrailingZeros(String version) {
		if (version.length() > 1) {
			char[] arr = version.toCharArray();
			for (int i = arr.length-1; i >=0 ; i--) {
				if ((arr[i] == '0') || ( arr[i] == '.')) {
					arr[i] = ' ';
					continue;
				}
				break;
			}
			version = new String(arr).trim().isEmpty() ? "0" : new String(arr).trim();
		}
		return version;
	}

	/**
	 * Builds the session from the arguments, with no service tag and no repository lookup, then
	 * attaches when isAttachMedia is true and detaches otherwise.
	 */
	@Override
	public boolean attachDetachVirtualMedia_racAdm(String iDracIp, String userName, String password,
			boolean isAttachMedia) throws Exception{
		SessionDetail session = new SessionDetail();
		session.setIpAddress(iDracIp);
		session.setUserName(userName);
		session.setPassword(password);
		return this.serverConfigurationDAO.attachDetachVirtualMedia(session, isAttachMedia);
	}
}
