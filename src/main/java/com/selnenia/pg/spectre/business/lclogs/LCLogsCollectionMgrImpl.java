/*
 * Manages per-server LC log exports and reads them back. Job settings and group or device
 * selections are saved through LCLogsConfigRepository, and a Task is built that refers to the
 * saved config by id. getAllDevicesForLogExport turns a config back into a set of servers,
 * filtered by export type. Active exports ask a server's controller to write an XML file into a
 * local folder named after its service tag; the job is polled, the file is renamed and older files
 * in that folder are deleted. The backup variant then copies the file to an SMB share, while
 * archive exports write a gzipped file straight to a service-tag folder on a share. The view,
 * download and search methods read those local folders, parse their Event elements and cap what
 * they return at MAX_EVENTS.
 */
package com.selnenia.pg.spectre.business.lclogs;

import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ExportLCLogs;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.lclogs.entity.LCLogsInstanceConfig;
import com.selnenia.pg.spectre.integration.lclogs.entity.LCLogsInstanceDeviceDetail;
import com.selnenia.pg.spectre.integration.lclogs.jpa.LCLogsConfigRepository;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LCLogData;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LogEvent;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ServerLogData;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.samba.smbclient.FileTypeEnum;
import com.selnenia.pg.tetris.business.samba.smbclient.NtlmPasswordAuthentication;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbFile;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.NoRouteToHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * After a successful active export, a service-tag folder under LOG_FILE_LOCATION holds only the
 * newest export, because the files listed before the export are deleted once it succeeds. The view
 * and download methods rely on this when they pick the xml file in the folder.
 */
public class LCLogsCollectionMgrImpl implements LCLogsCollectionMgr {

	private static final Logger logger = Logger.getLogger(LCLogsCollectionMgrImpl.class);

	/**
	 * Export types are compared ignoring case against the type stored on the config. ARCHIVE is
	 * also passed as the mode argument of the archive ExportLCLogs call.
	 */
	private static final String ARCHIVE = "archive";
	private static final String ACTIVE = "active"; 
	/**
	 * Root of the local per-service-tag log folders. The trailing slash is relied on when the tag
	 * is appended.
	 */
	// under the appliance folder the setting spectremanager.root names (unset: /)
	private final String LOG_FILE_LOCATION = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/lclogs/";
	/**
	 * 5 * 60 = 300 seconds. Both export paths hand this limit, together with the 30-second
	 * interval below, to trackDeviceJobStatus.
	 */
	private final long JOB_POLL_TIMEOUT = 5 * 60; //seconds
	private final long JOB_POLL_INTERVAL = 30; //seconds 30 seconds interval for polling
	/**
	 * Used as both the file name and the URL of a ServerLogData row when a server's folder is
	 * missing or lists nothing. This keeps one row per server even without a log.
	 */
	private static final String NOT_AVAIL  = "NOT AVAILABLE";
	/**
	 * Upper bound on the events returned by getTrimmedList and searchLogFiles. A list of exactly
	 * 50000 or more is cut to its first 50000 entries.
	 */
	private static final int MAX_EVENTS = 50000;
	private static final String SLASH = "/";
	private static final int DIR_LIMIT = (5);
	/**
	 * 50 * 1024 * 1024 = 52,428,800 bytes. createRemoteDirForLCLogsBackup refuses a share
	 * reporting less free space than this before it creates any folder.
	 */
	private static final long MIN_REMOTE_SHARE_FREE_SPACE_BYTES = 50* 1024 * 1024;  //50 MB is the minimum space required.



	/**
	 * LCLogsRepository object
	 */
	@Autowired
	private LCLogsConfigRepository lcLogsRepository;

	/**
	 * Resolves groups by id and lists the devices in a group, both for export selections and for
	 * viewing.
	 */
	@Autowired
	private UpdateCenterCore updateCenterCore;

	/**
	 * Looks up devices by id. Their type, service tag and quarantine status drive most filtering
	 * in this class.
	 */
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;

	/**
	 * Receives the job id returned by each ExportLCLogs call, along with the poll constants. Its
	 * boolean result decides whether the export is finished or cleaned up.
	 */
	@Autowired
	private FwJobTrackMngr jobTrackMngr;

	/**
	 * Supplies server generation, host records and management addresses. A missing record yields a
	 * null generation in checkServerGeneration.
	 */
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	
	/**
	 * Decodes a stored credential's parameter XML into CredentialParams inside
	 * getRemoteShareCredentials.
	 */
	@Autowired
	private ConnectionProfileMgr tetrisConnectionProfileMgr;
	
	/**
	 * Performs the pattern match over the selected servers' files. It also supplies the comparator
	 * that searchLogFiles sorts with.
	 */
	@Autowired
	private SearchMultipleFiles searchLogs;

	/**
	 * Filled by a bean lookup on every getRemoteShareCredentials call. Being static, the latest
	 * lookup is shared by all instances.
	 */
	private static ConnectionProfileRepository connProfDAO;

	/**
	 * Fields are filled by Spring autowiring or by the setters below after construction.
	 */
	public LCLogsCollectionMgrImpl() {
	}
	
	public ConnectionProfileMgr getConnectionProfileMgr() {
		return tetrisConnectionProfileMgr;
	}

	public void setConnectionProfileMgr(ConnectionProfileMgr tetrisConnectionProfileMgr) {
		this.tetrisConnectionProfileMgr = tetrisConnectionProfileMgr;
	}

	/**
	 * Method to create Export LogsConfigEntity instance
	 * @param jobName
	 * @param jobDesc
	 * @param exportType
	 * @param archLocation
	 * @param archCredId
	 * @param backup
	 * @param backupLocation
	 * @param backupCred
	 * @return
	 */
	@Override
	public long createLogConfigInstance(String jobName, String jobDesc, String exportType,
			String archLocation, Long archCredId,
			boolean backup, String backupLocation, Long backupCred) {

		// Builds and stores a new config; nothing on an existing config is changed here.
		logger.info("Creating Export Log Config Instance: ");
		LCLogsInstanceConfig logConfigInstance = new LCLogsInstanceConfig();
		logConfigInstance.setJobName(jobName);
		logConfigInstance.setJobDesc(jobDesc);
		logConfigInstance.setExportType(exportType);

		// Only archive exports keep a share location and credential. For any other type, an empty
		// location and -1 are stored, so the config never points at a share.
		if(exportType.equalsIgnoreCase(ARCHIVE)){
			logConfigInstance.setArchiveLocation(archLocation);
			logConfigInstance.setArchiveCred(archCredId);
		}else{
			logConfigInstance.setArchiveLocation("");
			logConfigInstance.setArchiveCred(-1L);
		}
		// When backup is false, retainBackup keeps its default and the backup location and
		// credential are blanked to "" and -1. The archive fields above follow the same pattern.
		if(backup){
			logger.info("Setting backup params");
			logConfigInstance.setRetainBackup(true);
			logConfigInstance.setBackupLocation(backupLocation);
			logConfigInstance.setBackupCred(backupCred);
		}else{
			logConfigInstance.setBackupLocation("");
			logConfigInstance.setBackupCred(-1L);
		}
		// The id returned here is what callers pass as logConfigId to
		// createLogInstanceDeviceDetails and scheduleExportLogsTask.
		long logConfigId = lcLogsRepository.updateLogConfigInstance(logConfigInstance);
		return logConfigId;
	}

	/**
	 * Method to find the corresponding config based on job Name
	 * @param jobName
	 * @return
	 */
	@Override
	public LCLogsInstanceConfig findByJobName(String jobName) {
		return lcLogsRepository.findJobByName(jobName);
	}

	/**
	 * Method to update or create entry in the LC Log devices Details table.
	 */
	@Override
	public void createLogInstanceDeviceDetails(Long logConfigId, Long groupId, Long deviceId, String type) {

		LCLogsInstanceDeviceDetail deviceDetail = new LCLogsInstanceDeviceDetail();
		logger.debug("Config=  " + logConfigId + ",Group=" + groupId + ",Device= " + deviceId);
		// The config must exist before any group or device lookup. An unknown id throws error
		// 440002 with the id as its argument.
		LCLogsInstanceConfig configDetail = findByConfigId(logConfigId);
		if(configDetail == null){
			logger.error("LCLogs Instance of configId " + logConfigId + " doesn't exist");
			throw ExceptionUtilities.getSpectreRuntimeException(440002, String.valueOf(logConfigId));
		}
		deviceDetail.setLogsInstanceConfig(configDetail);
		logger.debug("Config for Device Detail: " + deviceDetail.getLogsInstanceConfig().getLogInstanceId());

		// A group is required even when a single device is chosen, because every detail row
		// records its group. A missing group throws 400012.
		InfrastructureGroup infrastructureGroup = updateCenterCore.findInfrastructureGroupById(groupId);
		if(infrastructureGroup == null){
			logger.error("Infrastructure Device is not part of any Infrastructure Group.");
			throw ExceptionUtilities.getSpectreRuntimeException(400012);
		}
		logger.debug("Group Id is: " + infrastructureGroup.getGroupId());
		deviceDetail.setInfrastructureGroup(infrastructureGroup);

		/* If a particular device is selected, then the application should check the type and generation of server,
		 * If its Archive case, and the device chosen is Gen- 11 server
		 * , then no DB entry is created for this device.
		 */

		if(deviceId != null){
			// A null deviceId means the whole group was chosen, and these checks are skipped. An
			// unknown device or a non-server returns quietly without writing a row.
			InfrastructureDevice infraDevice = infrastructureDeviceRepository.findById(deviceId);
			if(infraDevice == null || infraDevice.getDeviceType().getEnum()!=DeviceTypeEnum.SERVER){
				logger.error("Infrastructure Device is not a server." + (infraDevice == null ? "" : infraDevice.getDeviceType().getDeviceType()));
				return;
			}else if(type.equalsIgnoreCase(ARCHIVE)){ //Additional check for Gen-11 servers in case of ARCHIVE Export.
				String serverGen = checkServerGeneration(deviceId);
				if(serverGen != null && serverGen.equalsIgnoreCase("Generation11")){
					return;
				}
			}
		}

		// A null device id is stored as is. getAllDevicesForLogExport reads a single row with no
		// device as the whole group being selected.
		deviceDetail.setInfrastructureDevice(deviceId);
		logger.debug("Infrastructure Device Id: " + deviceDetail.getInfrastructureDevice());


		lcLogsRepository.createOrUpdateLogDeviceDetails(deviceDetail);

		logger.info("Exiting create or update Log device details:");
	}

	/**
	 * @param deviceId
	 * @return
	 */
	private String checkServerGeneration(Long deviceId) {
		// Returns null when no server record exists. Callers treat null differently:
		// createLogInstanceDeviceDetails keeps such a device, while getAllDevicesForLogExport
		// leaves it out of archive exports.
		String serverGen = null;
		ServerDevice serverDevice = serverDeviceRepository.findFullObjectById(deviceId);
		if (serverDevice != null) {
			serverGen = serverDevice.getGeneration();
		}
		return serverGen;
	}

	/**
	 * Method to find config given a config id
	 * @param logConfigId
	 * @return
	 */
	private LCLogsInstanceConfig findByConfigId(Long logConfigId) {
		return lcLogsRepository.findConfigById(logConfigId);
	}

	/**
	 * Not implemented; always returns null.
	 */
	@Override
	public LinkedList<Long> fetchDeviceIdList(Long groupId, Long serverId) {
		return null;

	}

	/**
	 * This method will be used to build the export logs task
	 */
	@Override
	public Task scheduleExportLogsTask(
			String taskName,
			String jobDesc,
			String userName,
			boolean isEnabled,
			String schedule,
			boolean isRecurring,
			int recurrencePeriod,
			Long logConfigId,
			String groupName,
			TaskTypeEnum jobType,
			String consoleFqdn
			) {

		Task task;

		try {

			// The Task is only built and returned here; nothing in this method stores or schedules
			// it.
			task = new Task();

			task.setName(taskName);
			task.setDescription(jobDesc);
			logger.debug("Created By" + userName);
			task.setCreatedBy(userName);
			task.setCollectionSize(0);
			task.setClientId(0L);

			//Create the Console entities.

			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			ConsoleEntity consoleEntity = null;

			// Exactly one console entity is created. Its entity id is the log config id, not a
			// group id, even though its type is SERVER_GROUP. The group name and the console
			// address are carried alongside it.
			Console console = new Console();
			console.setNetworkAddress(consoleFqdn);
			//Server Group details
			consoleEntity = new ConsoleEntity();
			consoleEntity.setName(groupName);
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(logConfigId);
			consoleEntities.add(consoleEntity);
			logger.debug("Console Entity has been created successfully.");

			task.setConsoleEntities(consoleEntities);


			task.setSchedule(schedule);
			task.setRecurring(isRecurring);
			task.setInterval(recurrencePeriod);

			// The task type takes both its enum and its numeric id from the same jobType value, so
			// the two cannot disagree.
			TaskType taskType = new TaskType();
			taskType.setName(jobType);
			taskType.setId(jobType.getId());


			task.setTaskType(taskType); 

		}catch (Exception e) {
			// The exception is logged and rethrown unchanged. Precise rethrow lets this compile
			// without a throws clause, because only unchecked exceptions can arise in the try.
			logger.error(e.getMessage());
			throw e;
		}

		logger.info("Exiting scheduleExportLCLogs: ");
		return task;
	}

	/**
	 * Method to get all devices for LC Log collection
	 * @param configId 
	 */
	@Override
	public Set<InfrastructureDevice> getAllDevicesForLogExport(Long configId) {
		logger.info("Entering getAllDevices for Export LC logs task with config: " + configId);
		try {
			// The selection rows and the config are both read by config id. A missing config
			// leaves exportType null; no server then passes the type filters, and the returned set
			// is empty.
			List<LCLogsInstanceDeviceDetail> selectedList = lcLogsRepository.getDeviceDetailsFromConfigId(configId);
			LCLogsInstanceConfig lcloginstanceconfig = lcLogsRepository.findConfigById(configId);
			String exportType = null;
			if(lcloginstanceconfig != null)
				exportType = lcloginstanceconfig.getExportType();
			logger.debug("Selected List of Devices: " + selectedList.size());
			Set<InfrastructureDevice> serversList = new HashSet<InfrastructureDevice>();

			// Exactly one row with a null device is the whole-group marker written by
			// createLogInstanceDeviceDetails, and the group's displayable devices are expanded.
			// Any other shape, including several rows, is read as devices chosen one by one.
			if(selectedList != null && selectedList.size() == 1 && selectedList.get(0).getInfrastructureDevice() == null){
				logger.debug("Complete group selected, so include all devices in the group: ");
				Set<InfrastructureDevice> deviceList = updateCenterCore.getDisplayableInfrastructure(selectedList.get(0).getInfrastructureGroup());
				for(InfrastructureDevice device: deviceList){
					// Active exports take every server. Archive exports take only servers whose
					// generation is known and is not Generation11. The same rule is repeated for
					// individually chosen devices.
					if(device.getDeviceType().getEnum() == DeviceTypeEnum.SERVER){
						if(exportType != null && exportType.equalsIgnoreCase(ACTIVE)){
							serversList.add(device);
						}else if(exportType != null && exportType.equalsIgnoreCase(ARCHIVE)){
							String serverGen = checkServerGeneration(device.getDeviceId());
							if(serverGen != null && !serverGen.equalsIgnoreCase("Generation11")){
								serversList.add(device);
							}
						}
					}
				}
			}
			else if(selectedList != null){
				logger.debug("Multiple servers selected individually: ");
				for(LCLogsInstanceDeviceDetail deviceDetail:selectedList){
					// Each stored device id is looked up again, so type and generation are checked
					// as they are now, not as they were when the selection was saved.
					InfrastructureDevice device = infrastructureDeviceRepository.findById(deviceDetail.getInfrastructureDevice());
					logger.debug("Device obtained is: " + device.getServiceTag());
					if(device.getDeviceType().getEnum() == DeviceTypeEnum.SERVER){
						if(exportType != null && exportType.equalsIgnoreCase(ACTIVE)){
							serversList.add(device);
						}else if(exportType != null && exportType.equalsIgnoreCase(ARCHIVE)){
							String serverGen = checkServerGeneration(device.getDeviceId());
							if(serverGen != null && !serverGen.equalsIgnoreCase("Generation11")){
								serversList.add(device);
							}
						}
					}
				}
			}
			if(serversList != null){
				logger.info("All selected servers added to device list: " + serversList.size());
			}
			return serversList;
		}catch(Exception ex){
			// Any exception in this method is logged and replaced by a RuntimeSpectreException
			// with error 440014. The original cause then appears only in the log.
			logger.error("Exception in obtaining Devices selected for Log Collection from DB:  " + ex);
			RuntimeSpectreException noDeviceExc = new RuntimeSpectreException();
			noDeviceExc.setErrorID(440014);
			throw noDeviceExc;
		}
	}


	/*
	* Method to perform Export operation and take backup of LC logs on another remote location
	* @param host
	* @throws Exception
	*/

	@Override
	public void exportActiveLogsWithBackup(Device host, String backupLoc, long credentialId) throws Exception {
		logger.info("Entering Export Active LC Logs with Backup option: ");
		// The two flags drive the finally block. If no exception was thrown and the backup did not
		// succeed, error 460005 is raised. This includes the case where the export itself returned
		// false, which is only logged above.
		boolean backupStatus = false;
		boolean exportFailed = false;
		try{
			// Both names are formatted from the same Date, so they differ only in layout. SSSS
			// zero-pads milliseconds to four digits, so 42 ms gives 0042. The raw name has no
			// separators, and the readable one uses date and time separators.
			String serviceTag = "", fileName = "", readableFileName = "";
			//Create Unique fileName for each export 
			SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
			SimpleDateFormat readableFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-SSSS");
			Date now = new Date();
			fileName = originalFormat.format(now);
			readableFileName = readableFormat.format(now);
			logger.debug("Timestamps obtained: " + fileName + " and " + readableFileName);
			fileName = fileName + ".xml";
			readableFileName = readableFileName + ".xml";

			//Obtain appliance address
			String applianceAddress = Utilities.getApplianceIPAddr(); 
			logger.debug("Appliance address is : " + applianceAddress);

			// The appliance address and the local service-tag folder form the export target. On
			// success, the file is already renamed to readableFileName when this returns.
			boolean exportStatus = invokeAndPollLogExport(host, applianceAddress, fileName, readableFileName);
			if(exportStatus){
				logger.debug("Export LC logs done successfully for : " + fileName);
				// The service tag is looked up again because invokeAndPollLogExport does not
				// return it, and the copy must read the same folder that the export wrote to.
				InfrastructureDevice serverDevice = infrastructureDeviceRepository.findById(host.getInfradeviceId());
				serviceTag = serverDevice.getServiceTag();
				// The copy looks for the local file under its readable name, since the export step
				// already renamed it. The credential id is narrowed to int for the credential
				// lookup.
				if(copyFileToRemoteShare(serviceTag, fileName, readableFileName, backupLoc, (int)credentialId, host.getIdracIP())) {
					backupStatus = true;
					logger.info("Active log file " + readableFileName + " backed up successfully.");
					String msg = FriendlyLogMessage.createLogMessage("BACKUP_LC_LOG_SUCCESS", new String[]{host.getIdracIP()});
					logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				} else {
					logger.info("Failed to backup file " + readableFileName);
				}
			}else{
				logger.error("Failed to export LC logs for iDRAC " + host.getIdracIP());
				String msg = FriendlyLogMessage.createLogMessage("EXPORT_LOG_FAILED", new String[]{host.getIdracIP()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);	
			}
		}catch(Exception ex){
			// Setting exportFailed first stops the finally block from replacing this exception
			// with a backup error, because a throw from finally would discard the one in flight.
			logger.error("Exception in performing Export LC Logs operation: ", ex);
			exportFailed = true;
			throw ex;
		} finally {
			if(!backupStatus && !exportFailed) {
				RuntimeSpectreException runException = ExceptionUtilities.getSpectreRuntimeException(460005, host.getIdracIP());
				logger.error("LC logs back up failed for iDRAC " + host.getIdracIP());
				throw runException;
			}
		}
	}

	/*
	 * Method to perform Export operation for Active LC logs
	 * @param host
	 * @throws Exception
	 */

	@Override
	public void exportActiveLogs(Device host) throws Exception {
		logger.info("Entering Export Active LC Logs: ");
		try{
			// Names are built as in the backup variant. After a successful run, the readable name
			// is the one left on disk.
			String fileName = "", readableFileName = "";

			//Create Unique fileName for each export 
			SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
			SimpleDateFormat readableFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-SSSS");
			Date now = new Date();
			fileName = originalFormat.format(now);
			readableFileName = readableFormat.format(now);
			logger.debug("Timestamps obtained: " + fileName + " and " + readableFileName);
			fileName = fileName + ".xml";
			readableFileName = readableFileName + ".xml";

			//Obtain appliance address
			String applianceAddress = Utilities.getApplianceIPAddr(); 
			logger.debug("Appliance address is : " + applianceAddress);

			// A false result means the job did not start or did not succeed. It becomes a
			// RuntimeSpectreException naming the controller address, which the catch below logs
			// again before rethrowing.
			boolean exportStatus = invokeAndPollLogExport(host, applianceAddress, fileName, readableFileName);
			if(!exportStatus){
				logger.error("Export LC logs failed: ");
				RuntimeSpectreException exc = new RuntimeSpectreException("Failed to export LC logs for iDRAC "+ host.getIdracIP());
				throw exc;
			}
			logger.debug("Export LC logs done successfully for : " + fileName);
		}catch(Exception ex){
			logger.error("Exception in performing Export LC Logs operation: ", ex);
			throw ex;
		}
	}

	/*
	 * Method to perform Export operation for Archived LC logs to external share
	 * @param host
	 * @throws Exception
	 */
	@Override
	public void exportArchiveLogsToShare(Device host, String archiveLocation, long credId) throws Exception{
		// Unlike the active paths, nothing is written locally here; the controller writes straight
		// to the share.
		logger.info("Entering Export Archive LC  Logs to external share: " + archiveLocation);
		try{
			String fileName = "", fileExtension = ".xml.gz", readableFileName = "", serviceTag = "";
			String serverGeneration = null;
			long deviceID = host.getInfradeviceId();
			// Without a server record, the tag stays "" and the generation stays null. The export
			// is still attempted, and the per-tag folder URL then collapses to the share root.
			ServerDevice serverDevice = serverDeviceRepository.findFullObjectById(deviceID);
			if (serverDevice != null) {
				serviceTag = serverDevice.getServiceTag();
				serverGeneration = serverDevice.getGeneration();
				logger.info(" ServiceTag:  " + serviceTag);
				logger.info(" serverGeneration:  " + serverGeneration);
			}
			// Generation11 servers are skipped, and the method returns normally, so the caller
			// sees no error. Every other generation, and an unknown one, is exported.
			if ((serverGeneration == null ||(!serverGeneration.equalsIgnoreCase("Generation11")))) {
				logger.info("Export archive LC Logs for ServiceTag:  " + serviceTag);
				//Create Unique fileName for each export 
				SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
				SimpleDateFormat readableFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-SSSS");
				Date now = new Date();
				fileName = originalFormat.format(now);
				readableFileName = readableFormat.format(now);
				logger.debug("Timestamps obtained: " + fileName + " and " + readableFileName);
				// .xml.gz is added to both names. The controller writes the raw name, and
				// invokeAndPollCompleteExportLog renames the file to the readable one afterwards.
				fileName = fileName + fileExtension;
				readableFileName = readableFileName + fileExtension;
				boolean exportStatus = invokeAndPollCompleteExportLog(host, archiveLocation, serviceTag, fileName, readableFileName, (int)credId);

				// invokeAndPollCompleteExportLog returns false only when the share credentials
				// could not be loaded. Every other failure already arrives as an exception.
				if(!exportStatus){
					logger.error("Export Archive LC logs failed: ");
					RuntimeSpectreException exp = new RuntimeSpectreException();
					exp.setErrorID(460006);
					exp.addAttribute(host.getIdracIP());
					throw exp;
				}
				logger.debug("Export Archive LC logs done successfully for : " + fileName);

			}
		}catch(Exception ex){
			logger.error("Exception in performing Export complete Archive LC Logs operation: ", ex);
			throw ex;
		}
	}

	/*
	 * Method for Exporting complete LC Logs from iDRAC to external share option
	 * @param server
	 * @param archiveLocation
	 * @param serviceTag
	 * @param fileName
	 * @param readableFileName
	 * @param credentialId
	 * @return
	 * @throws Exception
	 */
	private boolean invokeAndPollCompleteExportLog(Device server, String archiveLocation, String serviceTag, String fileName, String readableFileName, int credentialId) throws Exception {

		// The share, its credentials and the per-tag folder are checked in this order before the
		// controller is asked to export. Each earlier check that fails throws before any
		// controller call is made.
		String iDRACIP = server.getIdracIP();
		File[] previousLogs = null;
		String url = "", remoteUser = null, domain = null, remotePasswd = null ;

		logger.info("Inside invokeAndPollCompleteExportLog() ");
		try {
			// archiveLocation is read as a UNC path ending in a backslash. For \\host1\logs\ the
			// separator after the host is at index 7, so ipAddress is host1 and shareName is logs,
			// because the final character is dropped.
			int startIndexOfShareName = archiveLocation.indexOf("\\",2);
			String ipAddress =archiveLocation.substring(2, startIndexOfShareName);
			logger.info("Share IP address is :" + ipAddress);
			String shareName =  archiveLocation.substring(startIndexOfShareName + 1 , archiveLocation.length() - 1 );
			logger.info("Share Name is :" + shareName);

			/*
			 * Get user credentials of the external share
			 */
			HashMap credentialsMap = getRemoteShareCredentials(credentialId);
			// Missing credentials is the only case in this method that returns false rather than
			// throwing.
			if(null == credentialsMap || credentialsMap.isEmpty()) {
				logger.error("Remote share credentials are null");
				return false;
			}
			remoteUser = credentialsMap.get("userName").toString();
			domain = credentialsMap.get("domain").toString();
			remotePasswd = credentialsMap.get("passwd").toString();

			// Backslashes become forward slashes to fit after the smb: prefix used by the SmbFile
			// helpers. With the example, the path becomes //host1/logs/.
			String networkSharePath = archiveLocation.replace("\\", SLASH);
			boolean isNetworkShareReachable = isNetworkShareReachable(networkSharePath, remoteUser, remotePasswd , domain);
			logger.error("isNetworkShareReachable::" + isNetworkShareReachable);
			if(!isNetworkShareReachable) {
				logger.error("Network share not reachable");
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(460006);
				wsmanExc.addAttribute(server.getIdracIP());
				throw wsmanExc;
			}
            /*
             * Create the <shareURL>/serviceTag/ dir
             */
			url = archiveLocation.replace("\\", SLASH) + serviceTag + SLASH;
			// The per-tag folder is created, after the free-space check inside the helper, before
			// the export starts. With the example and tag ABC123, the URL is //host1/logs/ABC123/.
			if(!createRemoteDirForLCLogsBackup(url, remoteUser, remotePasswd, domain)) {
				logger.error("Failed to create remote dir for LC logs backup");
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(460007);
				wsmanExc.addAttribute(server.getIdracIP());
				throw wsmanExc;
			}

			// The controller is given the path inside the share, joined with a backslash; in the
			// example this is logs\ABC123.
			String SharePath = shareName + "\\" + serviceTag;
			logger.info("Invoking WSMAN call for Exporting complete archived LC Logs on iDRAC: " + iDRACIP);

			String ShareUserName = null;
			String ShareDomainName = null;
			if (remoteUser != null && remoteUser.contains("\\")) {
				int index = remoteUser.indexOf('\\');
				ShareDomainName = remoteUser.substring(0, index);
				ShareUserName = remoteUser.substring(index + 1, remoteUser.length());
			}  
			else if (remoteUser != null && remoteUser.contains("@")) 
			{
				int index = remoteUser.indexOf('@');
				ShareUserName = remoteUser.substring(0, index);
				ShareDomainName = remoteUser.substring(index + 1, remoteUser.length());
			}
			else {
				ShareUserName = remoteUser;
				ShareDomainName = domain;
			}

			logger.info("Triggering wsman call for export complete lc logs");
			// The archive form of ExportLCLogs takes the share host, the path inside the share,
			// the split credentials, the target file name and the ARCHIVE mode. A null job id is
			// treated as a failed start.
			ExportLCLogs exportLcLogCmd = new ExportLCLogs(iDRACIP, server.getLoginName(), server.getLoginPassword(), ipAddress, SharePath, ShareUserName, remotePasswd, ShareDomainName, fileName, ARCHIVE);
			String exportLcLogJobId = exportLcLogCmd.execute();

			// deleteRemoteDir removes the per-tag folder only if it is empty. Earlier archives
			// stored there survive a failed start or a failed job.
			if (exportLcLogJobId == null) {
				deleteRemoteDir(url,remoteUser, remotePasswd, domain);
				logger.error("iDRAC job status for archive log export did not succeed");
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(460006);
				wsmanExc.addAttribute(server.getIdracIP());
				throw wsmanExc;
			}

			String msg = FriendlyLogMessage.createLogMessage("EXPORT_COMPLETE_LOG_START", new String[]{iDRACIP});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			logger.debug("Track the returned job ID from ExportLCLogs command: "+ exportLcLogJobId);

			// Get the job status from IDRAC
			boolean jobStatus = jobTrackMngr.trackDeviceJobStatus(server, exportLcLogJobId,JOB_POLL_TIMEOUT,JOB_POLL_INTERVAL);
			if (!jobStatus) {
				deleteRemoteDir(url,remoteUser, remotePasswd, domain);
				logger.error("iDRAC job status for archive log export did not succeed job id is null");
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(460006);
				wsmanExc.addAttribute(server.getIdracIP());
				throw wsmanExc;
			}

			logger.info("Archived LC log collection job successfull on: "+ iDRACIP);
			logger.debug("Change the filename format: ");
			// A failed rename is only logged. The export already succeeded, so the file may stay
			// under its raw timestamp name while true is still returned.
			try {
				boolean status = renameFileInRemoteDir(url, remoteUser, remotePasswd, domain, fileName, readableFileName);
				logger.info("Archived LC log file rename status: " + status);
			} catch (Exception e) {
				logger.info("Archived LC log file rename failed ");
			}

			String msg2 = FriendlyLogMessage.createLogMessage("EXPORT_COMPLETE_LOG_SUCCESSFUL", new String[]{iDRACIP});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg2);
			return true;
		} catch (Exception ex) {
			// Exceptions are mapped as follows: an unreachable host becomes 460008, and spectre
			// exceptions pass through with their own ids. Anything else becomes 460004 carrying
			// the original message.
			if (ex instanceof NoRouteToHostException) 
			{
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(460008);
				wsmanExc.addAttribute(server.getIdracIP());
				throw wsmanExc;
			} 
			else if (ex instanceof RuntimeSpectreException) 
			{
				throw ex;
			} 
			else 
			{
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(460004);
				wsmanExc.addAttribute(server.getIdracIP());
				wsmanExc.addAttribute(ex.getMessage());
				throw wsmanExc;
			}
		}
	}


	private String getCurrentTimeStamp() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
		SimpleDateFormat readableFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-SSSS");
		Date now = new Date();
		String date = format.format(now);
		logger.debug("Timestamps obtained: " + date + " and ");
		return date;
	}
	/**
	 * Method for Exporting Active LC Logs from iDRAC to the appliance
	 * @param server
	 * @param locationIP
	 * @param fileName
	 * @param readableFileName
	 * @return
	 * @throws Exception
	 */
	private boolean invokeAndPollLogExport(Device server, String locationIP, String fileName, String readableFileName) throws Exception {

		// Declared outside the try so that the catch can still remove an empty folder for this
		// tag. If the device lookup fails, it stays "", and deleteEmptyDir then does nothing.
		String serviceTag = "";
		try {
			String iDRACIP = server.getIdracIP();
			File[] previousLogs = null;

			//Get service tag for device
			InfrastructureDevice serverDevice = infrastructureDeviceRepository.findById(server.getInfradeviceId());
			serviceTag = serverDevice.getServiceTag();
			logger.debug("Export LC Logs for iDRAC: " + iDRACIP + " and ServiceTag:  " + serviceTag);

			//Create the serviceTag Folder, if it not exists
			File logLocation = new File(LOG_FILE_LOCATION + serviceTag + SLASH);
			// mkdir creates only the tag folder, so LOG_FILE_LOCATION must already exist. Passing
			// false as the second argument to setWritable makes the folder writable by all users,
			// not only its owner.
			if(!logLocation.exists()){
				logLocation.mkdir();

				logger.info("Subdirectory created for given Service Tag: " + serviceTag );

				//Set the permissions
				logLocation.setWritable(true, false);
				logger.debug("Permissions set for directpry: " + logLocation.canWrite());
			}else{
				// The existing entries are remembered now and deleted only after the new export
				// succeeds. A failed export therefore leaves the previous log in place.
				previousLogs = logLocation.listFiles();
				logger.info("Previous logs obtained from the directory:  " + previousLogs.length);			
			}



			// The canonical folder path and the appliance address make up the destination given to
			// the six-argument ExportLCLogs form. execute returns the job id, or null when the job
			// did not start.
			String path = logLocation.getCanonicalPath();
			logger.debug("Invoking WSMAN call for Exporting LC Logs on iDRAC: " + iDRACIP);
			ExportLCLogs exportLcLogCmd = new ExportLCLogs(iDRACIP, server.getLoginName(), server.getLoginPassword(), locationIP, path, fileName);
			String exportLcLogJobId = exportLcLogCmd.execute();

			if (exportLcLogJobId != null) {
				String msg = FriendlyLogMessage.createLogMessage("EXPORT_LOG_START", new String[]{iDRACIP});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				logger.debug("Track the returned job ID from ExportLCLogs command: "+ exportLcLogJobId);

				// Get the job status from IDRAC
				boolean jobStatus = jobTrackMngr.trackDeviceJobStatus(server, exportLcLogJobId,JOB_POLL_TIMEOUT,JOB_POLL_INTERVAL);
				if (jobStatus) {
					logger.info("LC log collection job successfull on: "+ iDRACIP);
					logger.debug("Change the filename format: ");
					// The controller writes the raw name. Moving to the readable name with
					// REPLACE_EXISTING overwrites any file that already has that name.
					Path oldPath = Paths.get(LOG_FILE_LOCATION + serviceTag + SLASH + fileName);
					Path newPath = Paths.get(LOG_FILE_LOCATION + serviceTag + SLASH + readableFileName);
					logger.debug("File generated is: " + oldPath.toString());
					Files.move(oldPath, newPath, StandardCopyOption.REPLACE_EXISTING);
					logger.debug("File renamed to expected format: " + newPath.toString());

					String msg2 = FriendlyLogMessage.createLogMessage("EXPORT_LOG_SUCCESSFUL", new String[]{iDRACIP});
					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg2);
					// previousLogs was listed before the export, so the renamed new file is not in
					// it and survives. Subfolders are skipped because only plain files are
					// deleted.
					if(previousLogs != null){
						for(File file: previousLogs){
							if(file.isFile()){
								file.delete();
							}
						}
						logger.debug("Previous Logs deleted from the location: ");
					}
					return true;
				}else{
					// On failure, the tag folder is removed only if it is empty, meaning it was
					// just created and nothing was written. Older logs keep it in place.
					deleteEmptyDir(serviceTag);
					return false;
				}
			}else{
				logger.info("LC log collection job failed to start on: "+ iDRACIP);
				deleteEmptyDir(serviceTag);
				return false;
			}
		} catch (Exception ex) {
			// Cleanup runs before the exception is mapped. A NoRouteToHostException is rethrown as
			// is after a user-facing message, spectre exceptions pass through, and anything else
			// becomes 460002.
			deleteEmptyDir(serviceTag);
			if (ex instanceof NoRouteToHostException) 
			{
				logger.log(SpectreLogLevel.USER_FACING_ERROR, "Failed to Export Active  LC Logs. Not able to reach target iDRAC server " + server.getIdracIP());
				throw ex;
			} 
			else if (ex instanceof RuntimeSpectreException) 
			{
				throw ex;
			} 
			else 
			{
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(460002);
				wsmanExc.addAttribute(server.getIdracIP());
				wsmanExc.addAttribute(ex.getMessage()+ " iDRAC may not be reachable.");
				throw wsmanExc;
			}
		}
	}

	/**
	 * Deletes the tag folder only when it exists and lists no entries. An empty tag is ignored, so
	 * LOG_FILE_LOCATION itself is never removed here.
	 */
	private void deleteEmptyDir(String serviceTag){
		try{
			if(serviceTag.isEmpty() == false){
				File logDir = new File(LOG_FILE_LOCATION + serviceTag + SLASH);
				if(logDir.exists() && logDir.list().length <= 0){
					logDir.delete();
					logger.debug("Empty directory deleted: ");
				}
			}
		}catch(Exception ex){
			logger.error("Exception while deleting directory: ");
			throw ex;
		}
	}

	private void deleteEmptyDir(String logLocation,String serviceTag){
		try{
			if(serviceTag.isEmpty() == false){
				File logDir = new File(logLocation + serviceTag + "\\");
				if(logDir.exists() && logDir.list().length <= 0){
					logDir.delete();
					logger.debug("Empty directory deleted: ");
				}
			}
		}catch(Exception ex){
			logger.error("Exception while deleting directory: ");
			throw ex;
		}
	}	

	/**
	 * Method to view the LC logs of selected servers
	 * @param groupIds
	 * @param deviceIds
	 * @param consoleHostName
	 * @return 
	 * @throws Exception 
	 */
	@Override
	public List<ServerLogData> viewSelectedLogs(Set<Long> groupIds, Set<Long> deviceIds, String consoleHostName) throws Exception
	{
		List<InfrastructureDevice> containedDevices = new ArrayList<InfrastructureDevice>();
		List<InfrastructureDevice> selectedDevices = new ArrayList<InfrastructureDevice>();
		List<ServerLogData> listOfFiles = new ArrayList<ServerLogData>();
		// Group members are gathered first and filtered; devices chosen one by one are then merged
		// in. The result lists each server once, in that order.
		try 
		{
			//Traverse the list of groups and add all devices to the displayable list. Add all devices from the individual list too
			for(Long infraGroupId: groupIds)
			{
				logger.debug("Complete group selected, so include all devices in the group: "+ infraGroupId);
				containedDevices.addAll(updateCenterCore.getInfraDevicesByGroupId(infraGroupId));
			}
			for(InfrastructureDevice infraDevice: containedDevices)
			{
				// A group member is kept only if it is a server, is not quarantined, and either
				// has no host records or has a first host whose console FQDN equals
				// consoleHostName, ignoring case. A null consoleHostName therefore keeps only
				// servers with no hosts.
				if ( infraDevice.getDeviceType().getEnum() == DeviceTypeEnum.SERVER ) 
				{ 
					if ( infraDevice.getGlobalStatus().getGlobalStatus() != DeviceStatusEnum.QUARANTINED.getId().longValue() && 
							(serverDeviceRepository.getHostsByInfraDeviceID(infraDevice.getDeviceId()).size() == 0 || 
							(consoleHostName != null && consoleHostName.equalsIgnoreCase(serverDeviceRepository.getHostsByInfraDeviceID(infraDevice.getDeviceId()).get(0).getConsoleFqdn())))) 
					{
						selectedDevices.add(infraDevice);
					}
				} 
			}
			// A device picked both by group and individually is added only once.
			for(Long infraDeviceId: deviceIds)
			{
				InfrastructureDevice device = infrastructureDeviceRepository.findById(infraDeviceId);
				// Individually chosen servers skip the console check that group members get; only
				// device type and quarantine status are tested.
				if ( device.getDeviceType().getEnum() == DeviceTypeEnum.SERVER ) 
				{ 
					if ( device.getGlobalStatus().getGlobalStatus() != DeviceStatusEnum.QUARANTINED.getId().longValue() ) 
					{
						if (!containsDevice(selectedDevices, device.getDeviceId()))
						{
							selectedDevices.add(device);
						}
					}
				} 
			}
			// Make a call to the method that returns the necessary log file details
			listOfFiles = getLogFilesFromAppliance(selectedDevices);
			logger.info("Log Files successfully obtained: " + listOfFiles.size());
			return listOfFiles;
		}catch(Exception ex){
			throw ex;
		}
	}

	/**
	 * Matches by device id rather than object equality, so two entity instances for the same
	 * device count as one. The scan is linear over the list.
	 */
	private static boolean containsDevice(List<InfrastructureDevice> devices, long deviceId) {
		for (InfrastructureDevice d : devices) {
			long id = d.getDeviceId();
			if (id == deviceId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to get the log file details on the selected servers
	 * @param selectedDevices
	 * @return
	 * @throws Exception
	 */
	private List<ServerLogData> getLogFilesFromAppliance(List<InfrastructureDevice> selectedDevices) throws Exception {

		List<ServerLogData> logFiles = new ArrayList<ServerLogData>();

		try{
			logger.info("Extracting log file details for every server in list:  " + selectedDevices.size());

			for(InfrastructureDevice device: selectedDevices){
				long deviceId = device.getDeviceId();
				String hostName="";
				String serviceTag = device.getServiceTag();
				String fileName="";
				ServerDevice serverDevice = serverDeviceRepository.findFullObjectById(deviceId);
				// The host name comes from the first host record if there is one, otherwise from
				// the first management address. With no server record, it stays "".
				if (serverDevice != null && serverDevice.getHost() != null && !serverDevice.getHost().isEmpty()){ 
					hostName = serverDevice.getHost().get(0).getHostName();
				} else if (serverDevice != null) {
					hostName = serverDevice.getDeviceManagement().get(0).getIpAddress();
				}

				//Get the File details and add to the List; if no file exists, add a NOT AVAILABLE entry.
				File logLocation = new File(LOG_FILE_LOCATION + serviceTag + SLASH);
				// A folder that is missing or lists nothing produces a NOT_AVAIL row instead, so
				// every selected server gets exactly one entry.
				if(logLocation.exists() && logLocation.list().length > 0)
				{
					logger.debug("LC Log File Location exists: " + logLocation.getCanonicalPath());

					//Scan for all the file contents in the directory and select the appropriate file
					File[] containedFiles = logLocation.listFiles();
					// When several plain files exist, the last one in listing order wins, and only
					// the text before its first dot is kept: a.b.xml gives a. If the folder holds
					// only subfolders, the name stays "".
					for(File file: containedFiles){
						if(file.isFile()){
							logger.debug("Name is: " + file.getName());
							String [] parts = file.getName().split("\\.");
							fileName = parts[0];
						}
						logger.debug("FileName obtained is:   " + fileName);
					}

					ServerLogData logDetails = new ServerLogData();

					logDetails.setServerId(deviceId);
					logDetails.setHostName(hostName);
					logDetails.setServiceTag(serviceTag);
					logDetails.setFileName(fileName);
					// The URL is the canonical folder path plus the base name without its
					// extension, so it does not point at the file exactly as stored.
					logDetails.setFileURL(logLocation.getCanonicalPath() + SLASH + fileName);
					logger.debug("Log Details obtained for: " + serviceTag +" with Filename: " + fileName);

					logFiles.add(logDetails);
					logger.debug("File URL added to list: " + logDetails.getFileURL());
				}else{
					logger.debug("No LC Log File found for this server: ");
					ServerLogData logDetail = new ServerLogData();

					logDetail.setServerId(deviceId);
					logDetail.setHostName(hostName);
					logDetail.setServiceTag(serviceTag);
					logDetail.setFileName(NOT_AVAIL);
					logDetail.setFileURL(NOT_AVAIL);

					logFiles.add(logDetail);
				}
			}		
			return logFiles;
		}catch(Exception ex){
			logger.error("Exception in getting details of Files: ", ex);
			throw ex;
		}
	}


	/**
	 * Method to get the contents of the selected Device log file.
	 * @param selectedDevice
	 * @return
	 * @throws Exception
	 */
	@Override
	public ArrayList<LCLogData> getContentsOfFile(long selectedDevice) throws Exception{

		logger.info("Entering get Log File contents: ");
		String logContent = "";
		ArrayList<LCLogData> eventsList = new ArrayList<LCLogData>();
		ArrayList<LCLogData> displayableEvents = new ArrayList<LCLogData>();

		try{		
			InfrastructureDevice device = infrastructureDeviceRepository.findById(selectedDevice);
			// An unknown device id is reported through handleInvalidArgs before the service tag is
			// read.
			if (device == null) {
				ExceptionUtilities.handleInvalidArgs("Device");
			}
			String serviceTag = device.getServiceTag();

			//Obtain the file and get its entire contents
			File logLocation = new File(LOG_FILE_LOCATION + serviceTag +SLASH);
			// A missing folder gives an empty list, not an error.
			if(logLocation.exists()){
				logger.debug("Found the directory for log file: ");
				File[] containedFiles = logLocation.listFiles();
				for(File file: containedFiles){
					// Each name ending in xml is parsed in turn, and each result replaces the
					// previous one. With several files, only the last one listed is returned;
					// names ending in .gz do not match.
					if(file.getName().endsWith("xml")){
						String filePath = logLocation.getCanonicalPath() + SLASH + file.getName();
						logger.debug("Path to log file obtained: " + filePath);

						// The reader is closed whether or not the read succeeds.
						Reader fileReader = new FileReader(file);
						BufferedReader bufferedReader = new BufferedReader(fileReader);
						try {
							StringBuilder sb = new StringBuilder();
							String line = bufferedReader.readLine();
							logger.debug("Reading lines: ");
							while(line != null){
								sb.append(line).append("\n");
								line = bufferedReader.readLine();
							}
							logContent = sb.toString();
						} finally {
							bufferedReader.close();
						}
						logger.debug("Get the complete string: " + logContent);

						// The whole file is held in memory. Lines are rejoined with \n, so
						// original line endings do not survive, which makes no difference to the
						// XML parse.
						eventsList = convertContentToLCEvents(logContent);
						displayableEvents = getTrimmedList(eventsList);
					}
				}
			}
			logger.debug("File successfully converted: " + logContent);
		}catch(Exception ex){
			logger.error("Error in fetching and converting file content: " , ex);
			throw ex;
		}
		return displayableEvents;
	}

	/**
	 * Convert the XML into series of Objects and return to the controller so that it can be converted to
	 * JSON format.
	 * @param lcRecords
	 * @return
	 */
	private ArrayList<LCLogData> convertContentToLCEvents(
			String lcRecords) {

		logger.info("Entering getLcLogsObjectsFromXml()");
		ArrayList<LCLogData> lcLogsObjectList = new ArrayList<LCLogData>();
		try {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or external DTDs from the log content
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(lcRecords));
			Document doc = db.parse(is);
			// Event elements are collected at any depth, in document order. The order of the
			// returned list follows the file.
			NodeList nodes = doc.getElementsByTagName("Event");
			logger.info("Number of records: " + nodes.getLength());
			// Fetch the value of tags and store in the object
			for(int i = 0 ; i<nodes.getLength() ; i++) {
				LCLogData lcLogsObject =	 new LCLogData();
				String severity = "", messageId = "", category = "", message = "", timeStamp = "", comment = "";
				
				Element element= (Element)nodes.item(i);
				// DOM getAttribute returns "" rather than null for a missing attribute, so an
				// absent severity, timestamp or category ends up as "".
				if(element.getAttribute("Severity") != null)
					severity = element.getAttribute("Severity");
				lcLogsObject.setSeverity(severity);
				
				if(element.getAttribute("TimeStamp") != null)
					timeStamp = element.getAttribute("TimeStamp");
				
				// Both TimeStamp and Timestamp spellings are accepted. TimeStamp wins when both
				// are present and non-empty.
				if((timeStamp == null || timeStamp.isEmpty()) && element.getAttribute("Timestamp") != null)
					timeStamp = element.getAttribute("Timestamp");
				lcLogsObject.setTimeStamp(timeStamp);
				logger.info("TimeStamp is: " + timeStamp);
				
				if(element.getAttribute("Category") != null)
					category = element.getAttribute("Category");
				lcLogsObject.setCategory(category);

				// Only the first Message descendant is used. When there is none, item(0) is null
				// and the message field is left unset on the object.
				if(element.getElementsByTagName("Message") != null){
					NodeList Message = element.getElementsByTagName("Message");
					Element line = (Element) Message.item(0);
					if(line != null){
						message = getCharacterDataFromElement(line);
						lcLogsObject.setMessage(message);
					}
				}
				if(element.getElementsByTagName("MessageID") != null){
					NodeList Message = element.getElementsByTagName("MessageID");
					Element line = (Element) Message.item(0);
					if(line != null){
						messageId = getCharacterDataFromElement(line);
						lcLogsObject.setMessageId(messageId);
					}
				}
				// A comment is set whenever a Comment element exists, as "" when it has no leading
				// text.
				if(element.getElementsByTagName("Comment") != null){
					NodeList commentList = element.getElementsByTagName("Comment");
					Element line = (Element) commentList.item(0);
					if(line != null){
						if(getCharacterDataFromElement(line) != null && !getCharacterDataFromElement(line).isEmpty())
							comment = getCharacterDataFromElement(line);
						lcLogsObject.setComment(comment);
					}
				}
				logger.debug("LCLogData Event object added to list: "+ lcLogsObject.getMessageId() + " : " + lcLogsObject.getMessage() + " : " + lcLogsObject.getCategory() + " : " + lcLogsObject.getSeverity() + ":" + lcLogsObject.getTimeStamp());
				lcLogsObjectList.add(lcLogsObject);
			}

		} catch (Exception e) {
			// A parse failure is logged and raised, so a malformed file is reported as an error.
			logger.info("Exception in parsing xml file " + e.getMessage());
			throw new RuntimeSpectreException("Exception in parsing xml file " + e.getMessage());
		}
		return lcLogsObjectList;
	}

	/**
	 * @param eventsList
	 * @return
	 */
	private ArrayList<LCLogData> getTrimmedList(ArrayList<LCLogData> eventsList) {

		logger.info("Reversing and trimming event list to display maximum displayable recent events: ");
		// Reversal happens in place, so the caller's list is changed too. For a file listed oldest
		// first, the newest events come first, and those are the ones kept.
		ArrayList<LCLogData> trimmed =  new ArrayList<LCLogData>();
		//Reverse the List so that the latest event is considered.
		Collections.reverse(eventsList);
		if(!eventsList.isEmpty()){
			logger.debug("Event List reversed with starting event as: " + eventsList.get(0).getMessageId());
		}
		//Get the trimmed from the top to return as FRONT end list
		int eventSize = eventsList.size();
		// Example: 60000 events keep the first 50000 after reversal. Exactly 50000 also takes the
		// loop path and copies all of them.
		if(eventSize < MAX_EVENTS){
			trimmed.addAll(eventsList);
		}else{
			for(int i = 0; i < MAX_EVENTS; i++){
				trimmed.add(eventsList.get(i));
				logger.debug("Event added: " + trimmed.get(i).getMessageId());
			}
		}

		if(!trimmed.isEmpty()){
			logger.debug("Starting Event: " + trimmed.get(0).getMessageId());
		}
		return trimmed;
	}

	/**
	 * Method to download the file content from selected server 
	 * @param selectedDevice
	 * @return
	 * @throws Exception
	 */
	@Override
	public String downloadFileContent(long selectedDevice) throws Exception {

		String logContent = "";
		String fileName = "";

		try{		
			InfrastructureDevice device = infrastructureDeviceRepository.findById(selectedDevice);
			if (device == null) {
				ExceptionUtilities.handleInvalidArgs("Device");
			}
			String serviceTag = device.getServiceTag();

			//Obtain the file and get its entire contents
			File logLocation = new File(LOG_FILE_LOCATION + serviceTag +SLASH);
			if(logLocation.exists()){

				logger.debug("Found the directory for log file: ");
				File[] containedFiles = logLocation.listFiles();
				// fileName follows every entry, xml or not, so a failure message names the last
				// entry looked at. With several xml files, only the text of the last one is
				// returned.
				for(File file: containedFiles){
					fileName = file.getName();
					if(fileName.endsWith("xml")){
						String filePath = logLocation.getCanonicalPath() + SLASH + fileName;
						logger.debug("Path to log file obtained: " + filePath);

						// Start and success messages are logged once per xml file read, not once
						// per call.
						String downloadLCLogStartMsg = FriendlyLogMessage.createLogMessage("LC_LOGS_DOWNLOAD_START", new String[]{fileName});
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, downloadLCLogStartMsg);
						
						Reader fileReader = new FileReader(file);
						BufferedReader bufferedReader = new BufferedReader(fileReader);
						try {
							StringBuilder sb = new StringBuilder();
							String line = bufferedReader.readLine();
							logger.debug("Reading lines: ");
							while(line != null){
								sb.append(line).append("\n");
								line = bufferedReader.readLine();
							}
							logContent = sb.toString();
						} finally {
							bufferedReader.close();
						}
						logger.debug("Get the complete string: " + logContent);
						
						String downloadLCLogSuccessMsg = FriendlyLogMessage.createLogMessage("LC_LOGS_DOWNLOAD_SUCCESS", new String[]{fileName});
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, downloadLCLogSuccessMsg);
					}
				}
			}	
		}catch(Exception ex){
			logger.error("Exception in downloading file from appliance:  ", ex);
			String downloadLCLogFailureMsg = FriendlyLogMessage.createLogMessage("LC_LOGS_DOWNLOAD_FAILURE", new String[]{fileName});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, downloadLCLogFailureMsg);
			throw ex;
		}
		// Returns "" when the folder is missing or holds no xml file.
		return logContent;
	}

	@SuppressWarnings("unused")
	private String convertXML(String filePath) throws Exception{
		logger.debug("Entering conversion of XML to JSON: ");
		BufferedReader bufReader = null;
		String logXML = "";
		try{
			logger.debug("Entering conversion: ");
			File xmlOutputFile = new File(filePath);
			logger.debug("File obatined: ");
			Reader fileReader = new FileReader(xmlOutputFile);
			bufReader = new BufferedReader(fileReader);
			StringBuilder sb = new StringBuilder();

			String line = bufReader.readLine();
			logger.debug("Reading lines: ");
			while(line != null)
			{
				sb.append(line).append("\n");
				line = bufReader.readLine();
			}
			logger.debug("Get the complete string: " + sb.toString());
			logXML = sb.toString();
			bufReader.close();
			logger.debug(logXML);

		}catch(Exception ex)
		{
			logger.error(ex);
			throw ex;
		}
		return logXML;
	}

	/**
	 * Only the first child is read. Text split by an entity reference or an inner element is cut
	 * short, and an element that starts with a child element gives "". CDATA sections and XML
	 * comments are CharacterData, so their text is returned.
	 */
	private static String getCharacterDataFromElement(Element e) {
		Node child = e.getFirstChild();
		if (child instanceof CharacterData) {
			CharacterData cd = (CharacterData) child;
			return cd.getData();
		}
		return "";
	}


	@Override
	public ArrayList<LogEvent> searchLogFiles(ArrayList<String> selectedServers, String searchPattern) throws Exception {

		ArrayList<LogEvent> logEvents = new ArrayList<LogEvent>();
		ArrayList<LogEvent> trimmedList = new ArrayList<LogEvent>();
		try{
			//Traverse all file contents and search for the given string. Include all contents that matches with string in a list.
			logger.info("Starting the search operation on the logs: ");
			// searchLogs does the matching across files. The result is sorted with its inner
			// LexicographicComparator, created through the outer instance with searchLogs.new.
			logEvents = searchLogs.searchPattern(selectedServers, searchPattern);

			//Now sort all the elements by Server Name into an array list.
			Collections.sort(logEvents, searchLogs.new LexicographicComparator());
			logger.debug("Events array sorted by ServiceTag with Size: " + logEvents.size());

			//Logic to get at most MAX_EVENTS records / events
			int eventSize = logEvents.size();
			// Trimming works as in getTrimmedList but without reversal, so after sorting the first
			// 50000 hits are kept, and exactly 50000 goes through the loop.
			if(eventSize < MAX_EVENTS){
				trimmedList.addAll(logEvents);
			}else{
				for(int i = 0; i < MAX_EVENTS; i++){
					trimmedList.add(logEvents.get(i));
				}
			}
		}catch(Exception ex){
			// Search errors are logged and passed on to the caller.
			logger.error("Exception in search: ", ex);
			throw ex;
		}
		logger.info("Trimmed List returned with Size: " + trimmedList.size());
		return trimmedList;
	}

	public DeviceManagementConsoleRepository getDeviceMgmtConsoleRepository() {
		return deviceMgmtConsoleRepository;
	}

	public void setDeviceMgmtConsoleRepository(
			DeviceManagementConsoleRepository deviceMgmtConsoleRepository) {
		this.deviceMgmtConsoleRepository = deviceMgmtConsoleRepository;
	}

	/**
	 * Method to fetch the LCLogsConfigRepository 
	 * @return
	 */
	public LCLogsConfigRepository getLcLogsRepository() {
		return lcLogsRepository;
	}

	/**
	 * Set the LCLogsConfigRepository
	 * @param lcLogsRepository
	 */
	public void setLcLogsRepository(LCLogsConfigRepository lcLogsRepository) {
		this.lcLogsRepository = lcLogsRepository;
	}

	/**
	 * Method to fetch the UpdateCenterCore
	 * @return
	 */
	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	/**
	 * Set the UpdateCenterCore
	 * @param updateCenterCore
	 */
	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	/**
	 * Method to fetch the InfrastructureDeviceRepository
	 * @return
	 */
	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	/**
	 * Set the InfrastructureDeviceRepository
	 * @param infrastructureDeviceRepository
	 */
	public void setInfrastructureDeviceRepository(
			InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	/**
	 * Method to fetch FwJobTrackMngr
	 * @return
	 */
	public FwJobTrackMngr getJobTrackMngr() {
		return jobTrackMngr;
	}

	/**
	 * Set the FwJobTrackMngr
	 * @param jobTrackMngr
	 */
	public void setJobTrackMngr(FwJobTrackMngr jobTrackMngr) {
		this.jobTrackMngr = jobTrackMngr;
	}

	/**
	 * Method to fetch the ServerDeviceRepository
	 * @return
	 */
	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	/**
	 * Set the ServerDeviceRepository
	 * @param serverDeviceRepository
	 */
	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	/**
	 * Get the SearchMultipleFiles Object
	 * @return
	 */
	public final SearchMultipleFiles getSearchLogs() {
		return searchLogs;
	}

	/**
	 * Set the SearchMultipleFiles Object
	 * @param searchLogs
	 */
	public final void setSearchLogs(SearchMultipleFiles searchLogs) {
		this.searchLogs = searchLogs;
	}

	/**
	 * Method to copy the LC log file to remote share
	 * @param serviceTag
	 * @param fileName
	 * @param fileReName
	 * @param remoteSharePath
	 * @param credentialId
	 * @param hostName
	 * @throws Exception
	 */
	private boolean copyFileToRemoteShare(String serviceTag, String fileName, String fileReName, String remoteSharePath, int credentialId, String hostName) throws Exception
	{
		logger.info("Entering copyFileToRemoteShare() ");
		RemoteFile  remoteFile = null;
		boolean retStatus = false;
		try {
			// Backslashes become slashes for the smb: URL. The share path must end with a
			// separator, because the service tag is appended directly.
			remoteSharePath = remoteSharePath.replace("\\", "/"); 
			logger.info("ServiceTag : " + serviceTag);
			logger.info("Local feile  : " + fileName);
			logger.info("Remote share path is: " + remoteSharePath);
			logger.info("credentialId is: " + credentialId);
			String logFileLocation = LOG_FILE_LOCATION + serviceTag +  SLASH + fileReName;
			logger.info("Log file location: " + logFileLocation);
			File file = new File(logFileLocation);
			// The source is the readable-named file left by invokeAndPollLogExport. Without it,
			// the share is never contacted.
			if(!file.exists())
			{
				logger.error("LC log file " + logFileLocation + " does not exists"); 
				return false;					
			}
			HashMap credentialsMap = getRemoteShareCredentials(credentialId);
			if(null == credentialsMap || credentialsMap.isEmpty()) {
				logger.error("Remote share credentials are null");
				return false;
			}
			String remoteUser = credentialsMap.get("userName").toString();
			String domain = credentialsMap.get("domain").toString();			
			String remotePasswd = credentialsMap.get("passwd").toString();
			// The per-tag URL, for example //host1/logs/ABC123/, is created only after the share
			// root is found reachable.
			String url =(new StringBuilder()).append(remoteSharePath).append(serviceTag).append(SLASH).toString();
			logger.info("Remote share URL is: " + url);
			// Access the remote share
			if(!isNetworkShareReachable(remoteSharePath, remoteUser, remotePasswd, domain)) {
				logger.error("Failed to access network share: " + remoteSharePath);
				logger.log(SpectreLogLevel.USER_FACING_ERROR, "Failed to access network share " + remoteSharePath + ". Check network share path and credentials");
				return false;
			}
			if(!createRemoteDirForLCLogsBackup(url, remoteUser, remotePasswd, domain)) {
				logger.error("Failed to create remote dir for LC logs backup");
				return false;
			}
			//Copy file from local to remote share
			logger.info("copying LC log file " + logFileLocation + " to " + remoteSharePath + serviceTag + " location");
			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(domain,remoteUser,remotePasswd);
			logger.info("copying");

			// The copy lands under the raw timestamp name in the per-tag folder and is then
			// renamed to the readable name, so the share ends up with the same name as the local
			// file.
			SmbFile smbFile =  new SmbFile("smb:"+url+fileName, FileTypeEnum.FILE, auth);
			smbFile.copyFileFrom(LOG_FILE_LOCATION + serviceTag, fileReName);

			// Success depends only on the copied file existing. A rename failure is logged, but
			// the method still returns true.
			if(smbFile.exists()) 
			{
				retStatus = true;
				boolean fileRenamed = true;
				try
				{
					if(!renameRemoteShareFile(url,fileName,fileReName,remoteUser, remotePasswd, domain)) 
					{
						fileRenamed = false;
					}
				} catch (Exception re) 
				{
					logger.error("Caught exception while renaming LC log file on remote share");
					fileRenamed = false;
				}
				finally 
				{
					if(!fileRenamed) {
						logger.info("Failed to rename file");
					}
				}			
			} else{
				logger.error("File " + fileName + " does not exists on remote share for rename");
			}
		}
		catch(Exception e){
			// Every exception is logged and turned into false. The caller's finally block then
			// raises its backup failure.
			logger.error("Caught exception while copying LC log file to remote share:" + remoteSharePath);
			logger.info(e.getMessage());
		} finally {
			logger.info("Closing the remote share path");
			Utilities.closeStreamQuietly(remoteFile);
			logger.info("Returning from copyFileToRemoteShare()...");
		}
		return retStatus;
	}


	/**
	 * Method to check the connectivity with the network share
	 * @param archiveLocation, userName, passWord, shareDomain
	 * @return boolean
	 */
	private boolean isNetworkShareReachable(String archiveLocation, String userName, String passWord , String shareDomain)
	{
		// Any exception while setting up authentication or checking existence counts as
		// unreachable, so callers only ever see true or false.
		logger.debug("Entering isNetworkShareReachable()");
		try
		{
			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, userName, passWord);
			logger.debug("NTLM authentication created: " + shareDomain + userName);
			String remoteShare = new String("smb:" + archiveLocation);	
			logger.debug("Share Path is: " +remoteShare);
			SmbFile smbFile =  new SmbFile(remoteShare, FileTypeEnum.DIRECTORY, auth);
			if(!smbFile.exists()){
				return false;
			}
			logger.debug("Share exists ");
			return true;
		}
		catch(Exception e)
		{
			logger.error("Exception occured exiting isNetworkShareReachable()");
		}
		return false;
	}

	/**
	 * Method to create the remote directory structure for the backing up the active LC log
	 * @param sharePath : remote share path where LC log needs backup 
	 * @param userName
	 * @param passWord
	 * @param shareDomain
	 * @return status of created remote directory structure
	 */
	private boolean createRemoteDirForLCLogsBackup(String sharePath, String userName, String passWord , String shareDomain)
	{
		// Checks free space, then creates the folder if needed. Every failure, including
		// exceptions, returns false.
		logger.debug("Entering createRemoteDirForLCLogsBackup()");
		try
		{
			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, userName, passWord);
			logger.debug("NTLM authentication created: " + shareDomain + userName);
			String remoteShare = new String("smb:" + sharePath);	
			logger.debug("Share Path is: " +remoteShare);
			SmbFile smbFile =  new SmbFile(remoteShare, FileTypeEnum.DIRECTORY, auth);
			logger.info("Creating remote dir: " + sharePath);
			logger.info("Free space on remote share " + smbFile.getDiskFreeSpace());
			// Free space is read at the target URL before the folder exists, and a nearly full
			// share gets no new folder. For example, 40 MB free is 41,943,040 bytes, below the
			// 52,428,800 limit, so false is returned.
			if(MIN_REMOTE_SHARE_FREE_SPACE_BYTES > smbFile.getDiskFreeSpace()) {
				logger.info("No enough space on remote share " + sharePath + " to backup the LC log file");
				String msg = FriendlyLogMessage.createLogMessage("BACKUP_LC_LOG_NO_SPACE", new String[]{sharePath});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				return false;
			}
			// mkdirs also creates missing parents, and an existing folder is reused as is. The
			// second exists check turns a creation that silently did nothing into false.
			if(!smbFile.exists()) {
				smbFile.mkdirs();
				smbFile.setReadWrite();
			}
			if(!smbFile.exists())
			{
				return false;
			}						
			logger.info("Remote dir structure created for LC logs backup: " + smbFile.getCanonicalPath());
			return true;
		}
		catch(Exception ex)
		{
			logger.error("Exception while creating remote dir structure for LC logs backup");
			logger.debug(ex.getMessage());
		}
		return false;
	}

	/**
	 * Deletes the folder only if it exists and lists nothing. Connection and listing errors are
	 * logged and ignored, so callers go on to raise their own error.
	 */
	private void deleteRemoteDir(String sharePath, String userName, String passWord , String shareDomain)
	{
		SmbFile smbFile = null;
		try
		{			
			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, userName, passWord);
			logger.debug("NTLM authentication created: " + shareDomain + userName);
			String remoteShare = new String("smb:" + sharePath);	
			logger.debug("Share Path is: " +remoteShare);
			smbFile=  new SmbFile(remoteShare, FileTypeEnum.DIRECTORY, auth);
			logger.info("Deleting remote dir: " + sharePath);
			try
			{
				smbFile.connect();
				logger.info("connected");
				if(smbFile.exists() && smbFile.list().length <= 0){
					smbFile.delete();
					logger.info("Deleted remote directory: " + smbFile.getCanonicalPath());
				}
			}
			catch(Exception connectionException)
			{
				logger.info("Exception"+connectionException.getLocalizedMessage());
			}
		}
		catch(Exception e)
		{
			logger.error(" Failed to deleted remote directory: " + smbFile.getCanonicalPath());
		}
	}

	/**
	 * Joins the folder and name with an extra slash, then renames. True means only that renameTo
	 * did not throw; the destination is not checked afterwards.
	 */
	private boolean renameFileInRemoteDir(String sharePath, String userName, String passWord , String shareDomain, String fileName, String readableFileName)
	{
		try
		{			
			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, userName, passWord);
			logger.debug("NTLM authentication created: " + shareDomain + userName);
			String srcRemoteShare = new String("smb:" + sharePath + SLASH + fileName);
			String destRemoteShare = new String("smb:" + sharePath + SLASH +readableFileName);			
			logger.debug("Share Path is: " +srcRemoteShare);
			SmbFile srcSmbFile =  new SmbFile(srcRemoteShare, FileTypeEnum.FILE, auth);
			SmbFile destSmbFile =  new SmbFile(destRemoteShare, FileTypeEnum.FILE, auth);
			logger.info("Renaming remote file: " + sharePath);
			
			srcSmbFile.renameTo(destSmbFile);
			

		}
		catch(Exception e)
		{
			logger.error(" renameFileInRemoteDir: Failed to rename remote file: " );
			return false;
		}
		return true;
	}

	/**
	 * method to get the remote share credentials object 
	 * @return
	 */
	private HashMap getRemoteShareCredentials(int credentialProfileId) 
	{
		// Returns a map with userName, domain and passwd keys, or an empty map. Both share paths
		// treat an empty map as missing credentials.
		logger.info("Entering getRemoteShareCredentials()");
		HashMap credentialsMap = new HashMap<String, String>();
		try
		{
			
			if(tetrisConnectionProfileMgr == null)
			{
				logger.info("connectionProfileMgr is null");
			}
			// The repository is fetched by bean name from the Spring context on each call and
			// stored in the static field.
			connProfDAO = (ConnectionProfileRepository)SpringUtil.getApplicationContext().getBean("tetrisConnectionProfileDAO");
			if(connProfDAO == null)
			{
				logger.info("connProfDAO is null");
			}
			ConnectionProfile connectionProfile = connProfDAO.findConnectionProfileById(credentialProfileId);
			if(connectionProfile == null)
			{
				logger.error("connectionProfile is NULL");
			}
			// Only the first credential of the profile is used. Its parameter XML is decoded, and
			// the Windows user, domain and password are read from it.
			Credential credential = connectionProfile.getCredentialsList().get(0);
			if(credential == null)
			{
				logger.info("credential is null");
			}
			logger.info("Credential ID is: " + credential.getCredentialsId());
			CredentialParams credentialParams = tetrisConnectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());
			if(credentialParams == null)
			{
				logger.info("credentialParams is null");
			}
			String remoteShareUserName = credentialParams.getWindows().getUserName();
			logger.info("Remote share user name: " + remoteShareUserName);
			// The domain is normalised to "" when missing or empty, so only a null user name or
			// password leaves the map empty.
			String  remoteShareDomain = "";
			if(credentialParams.getWindows().getDomain()!= null && !credentialParams.getWindows().getDomain().isEmpty())
			{
				remoteShareDomain = credentialParams.getWindows().getDomain();
				logger.info("Remote share domain: " + remoteShareDomain);
			}
			String  remoteSharePassword = credentialParams.getWindows().getPassword();
			
			if(remoteShareUserName != null && remoteShareDomain!= null && remoteSharePassword != null)
			{
				credentialsMap.put("userName", remoteShareUserName);
				credentialsMap.put("domain", remoteShareDomain);
				credentialsMap.put("passwd", remoteSharePassword);
			}
		}
		catch(Exception e){
			// Any failure in the lookup chain is logged, and whatever was put in the map so far is
			// returned, which here is the empty map.
			logger.error("Exception while getting the credentials from credential ID");
			logger.debug(e.getMessage());
		}
		finally {
			logger.info("Returning getRemoteShareCredentials()");
		}
		return credentialsMap;
	}
	/**
	 * Unlike renameFileInRemoteDir, names are appended directly, so sharePath must end with a
	 * slash. Success is confirmed by the destination existing, and exceptions are logged and
	 * rethrown.
	 */
	private boolean renameRemoteShareFile(String sharePath, String fileName, String fileReName,String userName, String passWord , String shareDomain) throws Exception
	{
		try {
			logger.info("Entering renameRemoteShareFile()");
			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, userName, passWord);
			logger.debug("NTLM authentication created: " + shareDomain + userName);
			String sourceFile = new String("smb:" + sharePath  + fileName);
			logger.debug("Source file path is: " +sourceFile);
			String renameFile = new String("smb:" + sharePath  + fileReName);			
			logger.debug("Destination file path is: " +renameFile);
			SmbFile sourceSmbFile =  new SmbFile(sourceFile, FileTypeEnum.FILE, auth);
			SmbFile dstSmbFile =  new SmbFile(renameFile, FileTypeEnum.FILE, auth);
			logger.info("Renaming LC log file on remote share : " + sharePath);
			sourceSmbFile.renameTo(dstSmbFile);
			logger.info("After rename method invoke");
			if(dstSmbFile.exists()) 
			{       logger.info("File " + fileName + " renamed to " + fileReName);
			return true; //Rename successful
			}
			else
			{
				logger.error("Failed to rename the file " + fileName + " to " + fileReName); //Unable to rename
			}
		} catch(Exception ex) {
			logger.error("Exception while renaming the file on remote share " + sharePath);
			logger.debug(ex.getMessage()); //Exception while renaming
			throw ex;
		}
		logger.info("Existing renameRemoteShareFile()");
		return false;
	}
}
