/*
 * Serves the SOAP operations for LC logs: exporting them through scheduled tasks, and viewing,
 * displaying, downloading and searching collected logs, all delegated to LCLogsCollectionMgr. An
 * export call first validates the request and copies its job name, description, schedule,
 * recurrence and export type into instance fields. It then creates one log config per selected
 * group, records the groups' and servers' devices under those configs, and builds one task per
 * config for the task scheduler. A map from group content id to config id carries state between
 * those steps, and the instance fields are read by later steps of the same call. Except
 * searchLCLogs, each operation registers log-database parameters for the console host before its
 * work and removes them in a finally block, and failures reach the caller as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogs;

import com.selnenia.pg.spectre.business.lclogs.LCLogsCollectionMgr;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.spectre.integration.devicebackup.entity.RecurringExportEnum;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DownloadFileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DownloadFileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LCLogData;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LogEvent;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ViewLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ViewLCLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.service.LCLogsServicePort;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * The instance fields below hold per-export state. exportLCLogs is synchronized, so exports run
 * one at a time through them, and the other operations never read or write those fields.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.lclogsservice.service.LCLogsServicePort")
public class LCLogsServiceEndpoint implements LCLogsServicePort { 
	
	
	private static final Logger logger = Logger.getLogger(LCLogsServiceEndpoint.class);
	private static final String ARCHIVE = "archive";
	private static final String ACTIVE = "active";
	/**
	 * Set by validateExportRequest to ARCHIVE or ACTIVE. It is read when configs, device rows and
	 * task log lines are built, and the initial blank value matches neither constant.
	 */
	private String exportType = " ";
	/**
	 * Copied from the request during validation; createAndScheduleTasks prefixes task names and
	 * entity names with jobName and passes jobDesc to every task.
	 */
	private String jobName = "";
	private String jobDesc = "";
	/**
	 * Schedule string produced by the recurrence enum. It is null when the request has no start
	 * instant or no recurrence pattern, and it is passed unchanged to scheduleExportLogsTask
	 * together with isRecurring and recurrencePeriod, which is a day count.
	 */
	private String schedule = null;
	private boolean isRecurring = false;
	private int recurrencePeriod = 0;
	
	@Resource
	WebServiceContext wsContext;
	
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;
	
	@Autowired
	private LCLogsCollectionMgr logsCollectionMgr;
	
	@Autowired
	private UpdateCenterCore updateCenterCore;
	
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	
	
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Synchronized because validation writes the shared fields that later steps of this same call
	 * read, and a concurrent export would otherwise overwrite them mid-call. The steps run in a
	 * fixed order: validate, create one config per GROUP row, record device rows, then schedule
	 * tasks. The response carries one task id per created config.
	 */
	@Override
	public synchronized ExportLCLogsResponse exportLCLogs(ExportLCLogsRequest parameters) throws SpectreFaultMsg {
		try{
			logger.info("Entering exportLCLogs(). Console fqdn is: "+parameters.getConsoleContextParam().getHostName());
		
		// Paired with removeLogDBParams in the outer finally, which runs on every exit path,
		// including validation faults.
		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName().toString());
		
		//Map with Group Id and generated Config ID for that Instance
		HashMap<String, Long> groupConfigIdMap = new HashMap<>();
		groupConfigIdMap.clear();
		
		ExportLCLogsResponse response = new ExportLCLogsResponse();
		
		//Validate the user Selections for Export
		logger.debug("Validating Export Request: ");
		// Must run before any config is created, because it fills exportType, jobName, schedule
		// and the recurrence fields. It throws SpectreFaultMsg before anything is written when the
		// request is incomplete or the job name already exists.
		validateExportRequest(parameters);
		
		//User Selections Obtained
		try{
			logger.debug("Creating instance for Export logs: ");
			@SuppressWarnings("unchecked")
			List<RequestRowData> logCollectionGroups = parameters.getLogCollectionGroups();
			logger.debug("User selections obtained: "+logCollectionGroups.size());
			//Create all instances in the DB for divided groups
			for(RequestRowData modelRow : logCollectionGroups)
			{
				// The first pass creates configs only for GROUP rows, so every group id is in the
				// map before server rows look up their parent. For example, groups "5" and "9"
				// could give {"5"→101, "9"→102}.
				if(modelRow.getType() == RowType.GROUP)
				{
					createExportLogConfig(parameters, modelRow.getContentId(), groupConfigIdMap);
				}
			}
			logger.info("Created " +groupConfigIdMap.size()+ " config Ids.");
			
			//Process a row and add server IDs
			logger.debug("Process every row and store in Device Details config: ");
			// In the second pass, a SERVER row whose parent was not sent as a GROUP row has no map
			// entry. Unboxing that null lookup throws NullPointerException, which the generic
			// catch below wraps in a fault.
			for(RequestRowData aModelRow : logCollectionGroups)
			{
				processRow(aModelRow, groupConfigIdMap);
			}
			
			logger.debug("Creating and scheduling tasks.");
			// One task per map entry. The ids follow HashMap iteration order, not the order of
			// rows in the request.
			List<Long> jobIds = createAndScheduleTasks(groupConfigIdMap, parameters.getConsoleContextParam().getHostName().toString());
			response.getTaskId().addAll(jobIds);
			
		} catch (RuntimeSpectreException rsEx){
			logger.error(rsEx.getMessage());
			logger.error(rsEx);
			throw new SpectreFaultMsg(rsEx.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(rsEx));
		} catch (Exception ex){
			logger.error(ex);
			throw new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		logger.debug("Exiting triggerUpgrade");
		return response;
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}
	
	/**
	 * Validate the request parameters coming for Export Logs
	 * @param parameters
	 * @throws SpectreFaultMsg
	 */
	private void validateExportRequest(ExportLCLogsRequest parameters) throws SpectreFaultMsg {
		
		// Checks run in this order, and the first failure throws: job name, schedule, archive
		// location and credential, backup share and credential, job-name uniqueness, then a
		// non-empty selection. Besides checking, it sets jobName, jobDesc, schedule, isRecurring
		// and exportType for the rest of the export.
		logger.info("Validating the Export LC logs request: ");
		
		//Check to see the Job Name;
		if(parameters.getJobName()!=null && !parameters.getJobName().isEmpty())
		{
			jobName = parameters.getJobName();
			// Only the name is required; the description is copied as given and may be null or
			// empty.
			jobDesc = parameters.getJobDescription();
		}
		else
		{
			RuntimeSpectreException noNameException = 
					ExceptionUtilities.getSpectreRuntimeException(400013);
			throw new SpectreFaultMsg(noNameException.getMessage(), 
					SpectreSoapFaultFactory.getInstance().createFaultInstance(noNameException));
		}
		
		//Check the scheduling information 
		if(parameters.getSchedule() == null)
		{
			// Only a missing schedule object is rejected here. A schedule whose instant is null is
			// accepted, and it yields a null schedule string with no recurrence.
			RuntimeSpectreException incorrectScheduleException = 
					ExceptionUtilities.getSpectreRuntimeException(400017);
			throw new SpectreFaultMsg(incorrectScheduleException.getMessage(), 
					SpectreSoapFaultFactory.getInstance().createFaultInstance(incorrectScheduleException));
		}
		else
		{
			JobSchedule scheduleTime = parameters.getSchedule();
			// With a start instant, the recurrence pattern decides the schedule string and the
			// recurrence. getJobScheduleLCLogExport also assigns those fields itself.
			if(scheduleTime.getInstant()!=null)
			{
				String recurrencePattern = parameters.getRecurrencePattern();
				logger.debug("Schedule and Recurrence: "+scheduleTime.toString()+ 
						" and "+ recurrencePattern);
				schedule = getJobScheduleLCLogExport(scheduleTime,recurrencePattern);
			}
			else
			{
				schedule = null;
				isRecurring = false;
			}
			
		}
		
		//Check to see if the request are archived destined or active in iDRAC, proceed accordingly
		if(parameters.isArchivedExport())
		{
			exportType = ARCHIVE;
		}
		else
		{
			exportType = ACTIVE;
		}
		
		//Check if a remote location has been provided for storing archive 
		if(parameters.isArchivedExport() && 
				(parameters.getArchiveLocation() == null || parameters.getArchiveLocation().isEmpty() ||
				parameters.getArchiveCred() == null))
		{
			// Reached for an archive export whose location is null or empty or whose credential is
			// missing. Active exports skip this check.
			RuntimeSpectreException invalException = ExceptionUtilities.
					getSpectreRuntimeException(460001);
			throw new SpectreFaultMsg(invalException.getMessage(), 
					SpectreSoapFaultFactory.getInstance().createFaultInstance(invalException));
		}
		
		logger.info("LC logs backup field from UI is :"+parameters.isLogBackup());
		//Check if a location for backup and credential has been provided in case backup is selected
		if(parameters.isLogBackup())
		{
			// When backup is requested, the share location must be non-empty and its credential
			// present. Without backup, both values are ignored here and later replaced by
			// placeholders.
			if((parameters.getShareLocation() == null || 
					parameters.getShareLocation().isEmpty()) ||
					parameters.getShareCredential() == null)
			{
				RuntimeSpectreException invalException = ExceptionUtilities.
						getSpectreRuntimeException(460001);
				throw new SpectreFaultMsg(invalException.getMessage(), 
						SpectreSoapFaultFactory.getInstance().createFaultInstance(invalException));
			}
			logger.info("Backup location: "+parameters.getShareLocation());
			logger.info("Backup credential: "+parameters.getShareCredential());
		}
		
		//Check if JobName entered is already present
		if(logsCollectionMgr.findByJobName(jobName) != null)
		{
			// Any job already found under the same name rejects the request, and the name is
			// passed into the fault message.
			RuntimeSpectreException duplicateNameException = 
					ExceptionUtilities.getSpectreRuntimeException(460003,
							jobName);
			logger.error(duplicateNameException.getMessage());
			throw new SpectreFaultMsg(duplicateNameException.getMessage(), 
					SpectreSoapFaultFactory.getInstance().createFaultInstance(duplicateNameException));
					
		}
		
		//Check if the user has made a selection in the form of groups first
		if(parameters.getLogCollectionGroups()!=null && !parameters.getLogCollectionGroups().isEmpty())
		{
			// At least one row is required, but row types are not checked here. A selection made
			// only of SERVER rows therefore passes validation and fails later in the map lookup.
			logger.debug("All parameters for Export Logs are accepted.");
			logger.info("Trigger Requested Validated: ");
			return;
		}
		else
		{
			RuntimeSpectreException noGroupSelectedException = ExceptionUtilities.getSpectreRuntimeException(
					400014,jobName);
			logger.error(noGroupSelectedException.getMessage());
			throw new SpectreFaultMsg(noGroupSelectedException.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(noGroupSelectedException));
			
		}
		

	}

	/**
	 * 
	 * @param aModelRow
	 * @param groupConfigIdMap
	 * @throws Exception
	 */
	private void processRow(RequestRowData aModelRow, HashMap<String, Long> groupConfigIdMap) throws Exception {

		// Dispatches on row type using the exportType set during validation. Rows of any other
		// type are skipped without error.
		logger.debug("Row Type is: " + aModelRow.getType().toString());
		if (aModelRow.getType().equals(RowType.GROUP)) {
			processGroupRow(aModelRow, groupConfigIdMap, exportType);
		} else if (aModelRow.getType().equals(RowType.SERVER)) {
			processServerRow(aModelRow, groupConfigIdMap, exportType);
		}

	}
	
	/**
	 * 
	 * @param aModelGroupRow
	 * @param groupConfigIdMap
	 * @throws Exception
	 */
	private void processGroupRow(RequestRowData aModelGroupRow, HashMap<String, Long> groupConfigIdMap, String type) 
			throws Exception{
		
		// A group row records a device entry only when it lists no children, and it passes a null
		// server id. With children, this row records nothing, and device entries come only from
		// SERVER rows.
		logger.debug("GROUP row selection obtained for processing");
		long contentId = -1;
		try {
			// Parsed before the config lookup, so a non-numeric id fails first. The parsed value
			// becomes the group id of the device entry.
			contentId = Long.parseLong(aModelGroupRow.getContentId());
		} catch (NumberFormatException nfe) {
			logger.error("ContentId of Group row is not a valid number.");
			throw nfe;
		}

		// Unboxes the config id created in the first pass for this same content id, for example
		// "9" → 102.
		long configId = groupConfigIdMap.get(aModelGroupRow.getContentId());
		List<String> updatableChildren = aModelGroupRow.getChildren();
		if(updatableChildren == null || updatableChildren.isEmpty())
		{
			logger.info("No servers selected for this group. Adding all servers in the group.");
			processComponent(configId, contentId, null, type);
		}
		logger.info("Group row processed."+aModelGroupRow.getContentId());
		
	}
	
	/**
	 * 
	 * @param aModelServerRow
	 * @param groupConfigIdMap
	 */
	private void processServerRow(RequestRowData aModelServerRow, HashMap<String, Long> groupConfigIdMap, String type) {

		logger.debug("Processing Server Row: ");
		// getChildren() must be non-null even for a server row. The size call is evaluated
		// whatever the log level, so a null list throws NullPointerException here.
		logger.debug(aModelServerRow.getContentId()+"  "+aModelServerRow.getParent()+"  "+aModelServerRow.getChildren().size());
		
		long serverId = -1;
		try {
			// The row's own id is the server id and its parent id is the group id, and both must
			// parse as long. For example, content "42" with parent "5" and map {"5"→101} records
			// (101, 5, 42, type).
			serverId = Long.parseLong(aModelServerRow.getContentId());
		} catch (NumberFormatException nfe) {
			logger.error("ContentId of Server row is not a valid number.");
			throw nfe;
		}

		long groupId = -1;
		try {
			groupId = Long.parseLong(aModelServerRow.getParent());
		} catch (NumberFormatException nfe) {
			logger.error("ParentId of Server row is not a valid number.");
			throw nfe;
		}

		long configId = -1;
		try {
			// Looked up by the raw parent string, so it must match the GROUP row's content id
			// exactly. A parent of "05" parses to group 5 yet misses the map key "5".
			configId = groupConfigIdMap.get(aModelServerRow.getParent());
		} catch (NumberFormatException nfe) {
			logger.error("Server's parent ID is not a number.");
			throw nfe;
		}
		
		processComponent(configId, groupId, serverId, type);
		logger.info("Server row processed."+aModelServerRow.getContentId());
		
	}

	/**
	 * 
	 * @param logConfigId
	 * @param groupId
	 * @param serverId
	 */
	private void processComponent(Long logConfigId, Long groupId, Long serverId, String type) {
		// Each call adds one device-details entry under the given config. processGroupRow passes a
		// null serverId for a group with no selected children.
		logger.debug("Adding a server " + serverId + " for configgroup " + logConfigId);

		logsCollectionMgr.createLogInstanceDeviceDetails(logConfigId, groupId, serverId, type);

	}
	
	private String getJobScheduleLCLogExport(JobSchedule scheduleTime, String recurrencePattern) 
			throws SpectreFaultMsg{
		// Resets schedule, isRecurring and recurrencePeriod before deciding, so values from an
		// earlier export never carry over. With a null pattern it returns null and leaves the job
		// non-recurring, even when a start instant was given.
		logger.info("Entering getJobScheduleLCLogExport: ");
		//Get Job Schedule Details
		schedule = null;
		isRecurring = false;
		recurrencePeriod = 0;
		try
		{
			if(recurrencePattern != null){
				// The pattern must match an enum constant name exactly. An unknown name throws
				// IllegalArgumentException, which is reported below as an incorrect time.
				RecurringExportEnum recurInterval = RecurringExportEnum.valueOf(recurrencePattern);
				logger.debug("Interval is: "+recurInterval.toString());
				XMLGregorianCalendar startTime  = scheduleTime.getInstant();
				// The enum turns the start instant into the schedule string. NEVER still yields a
				// schedule but marks the job non-recurring; any other constant sets
				// recurrencePeriod to that constant's day count.
				schedule = recurInterval.getJobSchedule(startTime);
				logger.debug("Recurring Interval is: "+recurInterval.getValue());
				if(recurInterval.getValue().equalsIgnoreCase(RecurringExportEnum.NEVER.getValue()) ){
					isRecurring = false;
				}else {
					logger.debug("Recur Interval is: "+recurInterval.toString());
					isRecurring = true;
					logger.debug("Recurrence Period in Days: "+recurInterval.getDays());
					recurrencePeriod = recurInterval.getDays();
				}
				logger.debug("Schedule to be set for Export is: "+schedule);
			}
			
		}catch(RuntimeSpectreException e){
			RuntimeSpectreException incorrectTimeException = ExceptionUtilities.getSpectreRuntimeException(400022);
			logger.error("Incorrect time has been passed :"+incorrectTimeException.getMessage());
			
			throw new SpectreFaultMsg(incorrectTimeException.getMessage(), 
					SpectreSoapFaultFactory.getInstance().createFaultInstance(incorrectTimeException));
		}catch(IllegalArgumentException e){
			RuntimeSpectreException incorrectTimeException = ExceptionUtilities.getSpectreRuntimeException(400022);
			logger.error("Incorrect recurrence has been passed :"+incorrectTimeException.getMessage());
			
			throw new SpectreFaultMsg(incorrectTimeException.getMessage(), 
					SpectreSoapFaultFactory.getInstance().createFaultInstance(incorrectTimeException));
		}
		return schedule;
	}

	/**
	 * 
	 * @param parameters
	 * @param contentId
	 * @param groupConfigIdMap
	 * @return
	 */
	private long createExportLogConfig(ExportLCLogsRequest parameters, String contentId, HashMap<String, Long> groupConfigIdMap) {

		// Creates one persisted log config for a group, records its id in groupConfigIdMap under
		// the group's content id, and returns the same id. Archive fields come from the request
		// only when exportType is ARCHIVE, and backup fields only when backup is requested.
		// Otherwise a blank string and -1 are stored as placeholders.
		logger.info("Creating Export LC Logs Config for storing in DB: ");
		//Set Job Details
		String jobName = parameters.getJobName();
		// These locals shadow the fields of the same names but hold the same request values that
		// validation copied.
		String jobDesc = parameters.getJobDescription();
		String archLocation = " ";
		Long archCredId = -1L;
		String backupLocation = " ";
		Long backupCred = -1L;
		
		if(exportType.equalsIgnoreCase(ARCHIVE)){
			archLocation = parameters.getArchiveLocation();
			archCredId = parameters.getArchiveCred();
		}
		
		if(parameters.isLogBackup()){
			backupLocation = parameters.getShareLocation();
			backupCred = parameters.getShareCredential();
			logger.info("BackupLocation: "+backupLocation);
			logger.info("BackupCred: "+backupCred);
		}
		
		long configId = logsCollectionMgr.createLogConfigInstance(jobName, jobDesc, exportType, 
				archLocation, archCredId, parameters.isLogBackup(), backupLocation, backupCred);
		groupConfigIdMap.put(contentId, configId);
		logger.debug("After adding " + groupConfigIdMap+ "for the instance saved " + configId);
		return configId;

	}

	/**
	 * 
	 * @param groupConfigIdMap
	 * @param consoleFqdn
	 * @return
	 * @throws Exception
	 */
	private List<Long> createAndScheduleTasks(HashMap<String, Long> groupConfigIdMap, String consoleFqdn) throws Exception {

		// For each map entry, looks up the infrastructure group to name the task and builds the
		// task with the schedule fields from validation and the logged-in user, then adds and
		// schedules it. For example, jobName "Nightly", group "Rack A" and config 102 give the
		// task name "Nightly_Rack A" and the entity name "Nightly_102".
		logger.debug("generating tasks for every group: ");
		List<Long> jobIds = new ArrayList<>();
		for (Map.Entry<String, Long> keySet : groupConfigIdMap.entrySet()) {
			String groupId = keySet.getKey();
			Long logConfigId = groupConfigIdMap.get(groupId);
			// Map keys are group content id strings, which processing has already parsed as long.
			InfrastructureGroup infraGroup = updateCenterCore.findInfrastructureGroupById(Long.parseLong(groupId));

			TaskTypeEnum taskType = TaskTypeEnum.LCLOGEXPORT;
			String taskName = jobName + "_" + infraGroup.getGroupName();
			String conEntityName = jobName + "_" + logConfigId;
			Task task = logsCollectionMgr.scheduleExportLogsTask(taskName, jobDesc, 
						getUserName(),true, schedule, isRecurring,recurrencePeriod, logConfigId, conEntityName, taskType, consoleFqdn);

			logger.info("Export Task created of type " + exportType + " for the Config ID" + logConfigId);

			long taskId = taskSchedulerMgr.addTask(task);
			// Only a positive id is scheduled. A non-positive id is still added to the returned
			// list, so it appears in the response.
			if (taskId > 0) {
				taskSchedulerMgr.scheduleTask(taskId);
				logger.info("Task scheduled and ID is " + taskId);
			}
			jobIds.add(taskId);
		}
		return jobIds;
	}

	/**
	 * Collects group ids and device ids into sets, so repeated rows collapse, and asks
	 * viewSelectedLogs for the logs of both together with the console host name.
	 */
	@Override
	public ViewLCLogsResponse viewLCLogs(ViewLCLogsRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering viewLCLogs(). Console fqdn is: "+parameters.getConsoleContextParam().getHostName());
		
		ViewLCLogsResponse response = new ViewLCLogsResponse();
		Set<Long> deviceIds = new HashSet<Long>();
		Set<Long> groupIds = new HashSet<Long>();
		
		try{
			
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName().toString());
		
			@SuppressWarnings("unchecked")
			List<RequestRowData> logViewGroups = parameters.getViewGroups();
			logger.info("User selections obtained: "+logViewGroups.size());
			
			for(RequestRowData modelRow : logViewGroups)
			{
				// A group contributes its id only when it lists no children. With children, only
				// SERVER rows add ids, so a partly selected group is read device by device.
				if(modelRow.getType().equals(RowType.GROUP))
				{
					if(modelRow.getChildren() == null || modelRow.getChildren().isEmpty())
					{
						//Add the group Id to a collection
						groupIds.add(Long.parseLong(modelRow.getContentId()));
						logger.debug("Group Id added to list: "+modelRow.getContentId());
					}
					
				}
				else if(modelRow.getType().equals(RowType.SERVER))
				{
					deviceIds.add(Long.parseLong(modelRow.getContentId()));
					logger.debug("Device Id added to list: ");
				}
			}
			
			
			logger.info("Groups and Devices obtained from selection: "+groupIds.size() + "  and  " + deviceIds.size());
			//Get the selected logs for the devices
			response.getSelectedServersLogs().addAll(logsCollectionMgr.viewSelectedLogs(groupIds, deviceIds, parameters.getConsoleContextParam().getHostName()));
			logger.info("Response obtained for viewing LC logs:  "+response.getSelectedServersLogs().size());
		}
		catch(Exception ex)
		{
			logger.error(ex);
			throw new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		finally
		{
			jobAndLogCenterHelper.removeLogDBParams();
			
		}
		logger.info("Exiting from View LC Logs: ");
		return response;
	}

	/**
	 * Returns the LCLogData entries that getContentsOfFile yields for one device id.
	 */
	@Override
	public DisplayFileResponse displayLogFile(DisplayFileRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering displayLogFile(). Console fqdn is: "+parameters.getConsoleContextParam().getHostName());
		
		DisplayFileResponse response = new DisplayFileResponse();
		try {
			
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName().toString());
		
			long selectedDevice = parameters.getDeviceId(); 
			
			ArrayList<LCLogData> content = logsCollectionMgr.getContentsOfFile(selectedDevice);
						
			response.getLogEvents().addAll(content);
			
		}
		catch(Exception ex)
		{
			logger.error(ex);
			throw new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		finally
		{
			jobAndLogCenterHelper.removeLogDBParams();
			
		}
		
		return response;
	}

	/**
	 * Uses the same device lookup as displayLogFile, but returns the single string from
	 * downloadFileContent instead of entries.
	 */
	@Override
	public DownloadFileResponse downloadLogFile(DownloadFileRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering downloadLogFile(). Console fqdn is: "+parameters.getConsoleContextParam().getHostName());
		
		DownloadFileResponse response = new DownloadFileResponse();
		try {
			
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName().toString());
		
			long selectedDevice = parameters.getDeviceId(); 
			
			String content = logsCollectionMgr.downloadFileContent(selectedDevice);
			
			response.setFileContent(content);
			
		}
		catch(Exception ex)
		{
			logger.error(ex);
			throw new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		finally
		{
			jobAndLogCenterHelper.removeLogDBParams();
			
		}
		logger.info("Exiting Download LC Log File: ");
		return response;
	}


	/**
	 * Searches by service tags rather than device ids, and it sets no log-database parameters. A
	 * null tag list or search failure becomes a fault through the catch below.
	 */
	@Override
	public SearchLCLogsResponse searchLCLogs(SearchLCLogsRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering searchLCLogs(). Console fqdn is: "+parameters.getConsoleContextParam().getHostName());
		
		SearchLCLogsResponse response = new SearchLCLogsResponse();
		logger.info("Entering Search LC Logs method: ");
		try
		{
			//Get Service Tags of selected Devices 
			ArrayList<String> selectedServers = new ArrayList<String>();
			selectedServers.addAll(parameters.getServiceTags());
			
			//Get search pattern for search query
			String searchPattern = parameters.getSearchPattern();
			ArrayList<LogEvent> events = new ArrayList<>();
			events = logsCollectionMgr.searchLogFiles(selectedServers, searchPattern);
						
			logger.debug("Search Reponse obtained: "+events.size());
			response.getEventMap().addAll(events);
			
		}
		catch(Exception ex)
		{
			logger.error("Exception in Search LC Logs: ", ex);
			throw new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		
		return response;
	}

	/**
	 * Gets a user name of the logged in user .
	 * 
	 * @return
	 */
	private String getUserName() {
		// Reads USER_LOGGED from the current Spring request scope. Outside a request,
		// getRequestAttributes returns null, and the resulting NullPointerException, a missing
		// attribute or any other exception all yield "Unknown", so building a task never fails on
		// the user name.
		try {
			String user = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",
					RequestAttributes.SCOPE_REQUEST);
			if (user == null) {
				user = "Unknown";
			}
			return user;
		} catch (SecurityException e) {
			return "Unknown";
		} catch (Exception e) {
			return "Unknown";
		}
	}

	/**
	 * Accessors expose the autowired collaborators and let them be replaced by plain setter calls.
	 */
	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public LCLogsCollectionMgr getLogsCollectionMgr() {
		return logsCollectionMgr;
	}

	public void setLogsCollectionMgr(LCLogsCollectionMgr logsCollectionMgr) {
		this.logsCollectionMgr = logsCollectionMgr;
	}


	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

}
