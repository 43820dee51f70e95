/*
 * Exposes a SOAP service that turns a request listing groups and servers into maintainable-group
 * configuration records and scheduled EXPORTIMPORT tasks, and also answers a read-only query for
 * server image data. Export and import follow the same path: register the console host with the
 * log helper, validate the request into instance fields, create one config instance per GROUP row,
 * attach each row's devices to those configs, then create and schedule one task per config and
 * return the task ids. The validated values (job name, description, schedule, recurrence, vault,
 * restore type, row data) live in fields that the helpers read, so validation must run before the
 * other steps. The image-data query instead collects device ids per row, filters them by the
 * caller's console host and asks the manager for image data.
 */
package com.selnenia.pg.spectre.presentation.webservice.devicebackup;

import com.selnenia.pg.spectre.business.devicebackup.MaintainableGroupMngr;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MainteinanceMethod;
import com.selnenia.pg.spectre.integration.devicebackup.entity.RecurringExportEnum;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerImageData;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerImageDetailCustom;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service.ExportImportServicePort;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Published through JAX-WS against the ExportImportServicePort contract; faults raised inside the
 * endpoint methods' try blocks leave as a SpectreFaultMsg wrapping a SpectreFault built by
 * SpectreSoapFaultFactory.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service.ExportImportServicePort")
public class MaintainableGroupConfigurationEndPoint implements ExportImportServicePort {

	private static final Logger logger = Logger.getLogger(MaintainableGroupConfigurationEndPoint.class);

	@Resource
	WebServiceContext wsContext;

	@Autowired
	private MaintainableGroupMngr maintainableGroupMngr;

	@Autowired
	private UpdateCenterCore updateCenterCore;

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	@Autowired
	JobAndLogCenterHelper jobAndLogCenterHelper;
	
	@Autowired
	protected ServerDeviceRepository serverDeviceRepository;

	public JobAndLogCenterHelper getJobAndLogCenterHelper()
	{
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper)
	{
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Per-request state written during validation and read by the helpers that follow; export and
	 * import are synchronized on this instance, which stops two such calls from interleaving their
	 * writes to these fields.
	 */
	private String jobName;
	private String jobDesc;
	private MainteinanceMethod updateMethod;
	private String schedule;
	private boolean isRecurring;

	/**
	 * Recurrence period in days, taken from RecurringExportEnum.getDays() for a recurring export
	 * and zeroed by the schedule builder and by import validation; each scheduled task receives
	 * it.
	 */
	int recurrencePeriod = 0;
	private long protectionVaultId;
	/**
	 * Starts empty and is set only by validateImportRequest; processComponent forwards its current
	 * value to the manager for exports as well as imports.
	 */
	private String restoreType = "";
	/**
	 * The import request's group rows, and just below, the custom server list, which is kept only
	 * for a customrestore import and nulled otherwise.
	 */
	private List<RequestRowData> importRequestRowdata;
	private List<ServerImageDetailCustom> serverImageDetailCustom;

	/**
	 * Checks an export request and copies its values into the shared fields, throwing a
	 * SpectreFaultMsg for the first rule broken: missing or empty job name (400013), missing
	 * schedule (400017), a job name the manager already knows (440003), or no groups (400014).
	 * Fields are assigned as each check passes, so a rejected request can leave them holding its
	 * values.
	 */
	private void validateRequest(ExportServerRequest parameters) throws SpectreFaultMsg {

		if (parameters.getJobName() == null || parameters.getJobName().isEmpty()) {
			RuntimeSpectreException noNameException = ExceptionUtilities.getSpectreRuntimeException(400013);
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(noNameException);
			throw new SpectreFaultMsg(noNameException.getMessage(), spectreFault);
		} else {
			jobName = parameters.getJobName();

			jobDesc = parameters.getJobDescription();
			
			
			
			if (parameters.getSchedule() == null) {
				RuntimeSpectreException incorrectScheduleException = ExceptionUtilities.getSpectreRuntimeException(400017);
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(
						incorrectScheduleException);
				throw new SpectreFaultMsg(incorrectScheduleException.getMessage(), spectreFault);
			} else {
				JobSchedule scheduleTime = parameters.getSchedule();
				// A schedule without an instant produces a null schedule and a non-recurring job;
				// with an instant, the recurrence pattern decides both schedule and recurrence.
				if (scheduleTime.getInstant() != null) {
					String recurrencePattern = parameters.getRecurrencePattern();
					logger.debug("Schedule and Recurrence: " + scheduleTime.toString() + " and " + recurrencePattern);
					schedule = getJobScheduleForExportTask(scheduleTime, recurrencePattern);
				} else {
					schedule = null;
					isRecurring = false;
				}

			}
			logger.debug("Schedule and Recurrence set as " + schedule + " and " + isRecurring);

			// The vault id is set only on the export path and is passed to every config instance
			// created for the request.
			protectionVaultId = parameters.getVaultId();

			logger.debug("All parameters are accepted.");

			if (maintainableGroupMngr.findByJobName(jobName) != null) {
				RuntimeSpectreException duplicateNameException = ExceptionUtilities.getSpectreRuntimeException(440003,
						jobName);
				logger.error(duplicateNameException.getMessage());
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(
						duplicateNameException);
				throw new SpectreFaultMsg(duplicateNameException.getMessage(), spectreFault);
			}
			
			if (parameters.getMaintainableGroups() == null || parameters.getMaintainableGroups().isEmpty()) {
				RuntimeSpectreException noGroupSelectedException = ExceptionUtilities.getSpectreRuntimeException(400014,
						jobName);
				logger.error(noGroupSelectedException.getMessage());
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(
						noGroupSelectedException);
				throw new SpectreFaultMsg(noGroupSelectedException.getMessage(), spectreFault);
			}

			logger.info("Trigger Requested Validated.");
		}
	}

	/**
	 * Builds the schedule string from the start instant and a RecurringExportEnum constant name,
	 * setting isRecurring and recurrencePeriod as side effects and storing the result in schedule
	 * too. A pattern naming a constant whose value differs from NEVER's gives isRecurring true and
	 * that constant's day count; a null pattern schedules once through NEVER.
	 */
	private String getJobScheduleForExportTask(JobSchedule scheduleTime, String recurrencePattern) throws SpectreFaultMsg {

		logger.debug("Setting the job schedule: " + scheduleTime.getInstant());
		try {
			schedule = null;
			isRecurring = false;
			recurrencePeriod = 0;
			if (recurrencePattern != null) {
				// valueOf needs the exact constant name, so any other text, including a difference
				// only in letter case, throws IllegalArgumentException, which is reported below as
				// fault 400022.
				RecurringExportEnum recurInterval = RecurringExportEnum.valueOf(recurrencePattern);
				logger.debug("Interval is: " + recurInterval.toString());
				XMLGregorianCalendar startTime = scheduleTime.getInstant();
				schedule = recurInterval.getJobSchedule(startTime);
				logger.debug("Recurring Interval is: " + recurInterval.getValue());
				if (recurInterval.getValue().equalsIgnoreCase(RecurringExportEnum.NEVER.getValue())) {
					isRecurring = false;
				} else {
					logger.debug("Recur Interval is: " + recurInterval.toString());
					isRecurring = true;
					logger.debug("Recurrence Period in Days: " + recurInterval.getDays());
					recurrencePeriod = recurInterval.getDays();
				}
				logger.debug("Schedule to be set for Export is: " + schedule);
			} else {
				schedule = RecurringExportEnum.NEVER.getJobSchedule(scheduleTime.getInstant());
			}
		} catch (RuntimeSpectreException e) {
			// A RuntimeSpectreException while building the schedule and an unknown pattern name
			// both become fault 400022; only the log text tells them apart.
			RuntimeSpectreException incorrectTimeException = ExceptionUtilities.getSpectreRuntimeException(400022);
			logger.error("Incorrect time has been passed :" + incorrectTimeException.getMessage());
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(incorrectTimeException);
			throw new SpectreFaultMsg(incorrectTimeException.getMessage(), spectreFault);
		} catch (IllegalArgumentException e) {
			RuntimeSpectreException incorrectTimeException = ExceptionUtilities.getSpectreRuntimeException(400022);
			logger.error("Incorrect recurrence has been passed :" + incorrectTimeException.getMessage());
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(incorrectTimeException);
			throw new SpectreFaultMsg(incorrectTimeException.getMessage(), spectreFault);
		}
		return schedule;
	}

	/**
	 * Creates one maintainable config instance per GROUP row from the shared job fields and
	 * records its id under the row's content id; SERVER rows are skipped here and attached later
	 * by processRow. If two GROUP rows share a content id, the later config id replaces the
	 * earlier one in the map, so only the later one gets a task.
	 */
	private void createUpdateInstance(List<RequestRowData> updatableGroups, HashMap<String, Long> groupConfigIdMap,String Export_Import_Type, String Import_Type) {
		for (RequestRowData aModelRow : updatableGroups) {
			if (aModelRow.getType() == RowType.GROUP) {
				long updateConfigId = maintainableGroupMngr.createMaintainableConfigInstance(jobName, jobDesc,
						updateMethod, protectionVaultId, schedule, Export_Import_Type,Import_Type);
				groupConfigIdMap.put(aModelRow.getContentId(), updateConfigId);
				logger.debug("After adding " + groupConfigIdMap);
			}
		}

	}

	/**
	 * Turns each map entry into one task. The key is parsed as the infrastructure group id; the
	 * task name joins the job name and group name, and the entity name joins the job name and
	 * config id, so job "Nightly", group "RackA" and config 42 give "Nightly_RackA" and
	 * "Nightly_42". HashMap iteration order means the returned ids follow no request order.
	 */
	private List<Long> createAndScheduleTasks(HashMap<String, Long> groupConfigIdMap, String consoleFqdn)
			throws Exception {
		logger.debug("generating tasks.");
		List<Long> jobIds = new ArrayList<>();
		for (Map.Entry<String, Long> keySet : groupConfigIdMap.entrySet()) {
			String groupId = keySet.getKey();
			Long updateConfigId = groupConfigIdMap.get(groupId);

			// Long.parseLong throws NumberFormatException for a non-numeric key, which the
			// endpoint's generic catch turns into a fault; tasks already added for earlier entries
			// stay added.
			InfrastructureGroup infraGroup = updateCenterCore.findInfrastructureGroupById(Long.parseLong(groupId));

			TaskTypeEnum fwUpgradeType = TaskTypeEnum.EXPORTIMPORT;
			String taskJobName = jobName + "_" + infraGroup.getGroupName();
			String conEntityName = jobName + "_" + updateConfigId;

			Task task = maintainableGroupMngr.scheduleDeviceMainteinanceTask(taskJobName, jobDesc, getUserName(),
					true, schedule, isRecurring, recurrencePeriod, updateConfigId, conEntityName, fwUpgradeType,
					consoleFqdn);
			logger.info("Task created of type " + fwUpgradeType + " for updateConfig ID" + updateConfigId);
			long taskId = taskSchedulerMgr.addTask(task);
			// Only a positive id from addTask is scheduled, but the id is added to the result
			// whatever its value.
			if (taskId > 0) {
				taskSchedulerMgr.scheduleTask(taskId);
				logger.info("Task scheduled and ID is " + taskId);
			}
			jobIds.add(taskId);
		}
		return jobIds;
	}

	/**
	 * Dispatches a row by type to the group or server handler; a row of any other type is ignored.
	 */
	private void processRow(RequestRowData aModelRow, HashMap<String, Long> groupConfigIdMap, String Export_Import_Type)
			throws Exception {
		logger.debug("processing " + aModelRow.getContentId());
		if (aModelRow.getType() == RowType.GROUP) {
			processGroupRow(aModelRow, groupConfigIdMap,Export_Import_Type);
		} else if (aModelRow.getType() == RowType.SERVER) {
			processServerRow(aModelRow, groupConfigIdMap,Export_Import_Type);
		}
	}

	/**
	 * Attaches one server to its parent group's config. Content id and parent id must both parse
	 * as longs, and the parent id string is looked up in the map built by createUpdateInstance, so
	 * the parent must also appear as a GROUP row in the same request; a missing entry fails when
	 * unboxed to long.
	 */
	private void processServerRow(RequestRowData aModelServerRow, HashMap<String, Long> groupConfigIdMap, String Export_Import_Type) {
		long serverId = -1;
		long groupId = -1L;
		long configId = -1L;

		try {
			serverId = Long.parseLong(aModelServerRow.getContentId());
		} catch (NumberFormatException nfe) {
			logger.error("ContentId of Server row is not a valid number.");
			throw nfe;
		}

		try {
			groupId = Long.parseLong(aModelServerRow.getParent());
		} catch (NumberFormatException nfe) {
			logger.error("ParentId of Server row is not a valid number.");
			throw nfe;
		}

		try {
			configId = groupConfigIdMap.get(aModelServerRow.getParent());
		} catch (NumberFormatException nfe) {
			logger.error("Server's parent ID is not a number.");
			throw nfe;
		}
		processComponent(configId, groupId, serverId, Export_Import_Type);

		logger.info("Server row processed." + aModelServerRow.getContentId());
	}
	
	/**
	 * Variant used by the image-data query: it parses the same two ids but needs no config map,
	 * and returns the manager's device id list for that group and server.
	 */
	private LinkedList<Long> processServerRow(RequestRowData aModelServerRow) {
		long serverId = -1;
		long groupId = -1L;

		try {
			serverId = Long.parseLong(aModelServerRow.getContentId());
		} catch (NumberFormatException nfe) {
			logger.error("ContentId of Server row is not a valid number.");
			throw nfe;
		}

		try {
			groupId = Long.parseLong(aModelServerRow.getParent());
		} catch (NumberFormatException nfe) {
			logger.error("ParentId of Server row is not a valid number.");
			throw nfe;
		}
		
		return processComponent(groupId, serverId);
	}

	/**
	 * Adds the whole group to its config only when the row lists no children, passing a null
	 * server id to mean the whole group; a group row with children adds nothing here, and only
	 * separate SERVER rows attach servers.
	 */
	private void processGroupRow(RequestRowData aModelGroupRow, HashMap<String, Long> groupConfigIdMap, String Export_Import_Type)
			throws Exception {
		long contentId = -1L;
		try {
			contentId = Long.parseLong(aModelGroupRow.getContentId());
		} catch (NumberFormatException nfe) {
			logger.error("ContentId of Group row is not a valid number.");
			throw nfe;
		}

		// Unboxing to long needs an entry for this content id, which createUpdateInstance made for
		// each GROUP row.
		long configId = groupConfigIdMap.get(aModelGroupRow.getContentId());

		List<String> updatableChildren = aModelGroupRow.getChildren();
		if (updatableChildren == null || updatableChildren.isEmpty()) {
			logger.info("No servers selected. Adding all in the group.");
			processComponent(configId, contentId, null, Export_Import_Type);
		}

		logger.info("Group row processed." + aModelGroupRow.getContentId());
	}
	
	/**
	 * Returns the manager's device ids for the whole group when no children are listed, and an
	 * empty list otherwise.
	 */
	private LinkedList<Long> processGroupRow(RequestRowData aModelGroupRow) throws Exception {
		
		LinkedList<Long> proceeGroupList = new LinkedList<Long>();  
		long contentId = -1L;
		try {
			contentId = Long.parseLong(aModelGroupRow.getContentId());
		} catch (NumberFormatException nfe) {
			logger.error("ContentId of Group row is not a valid number.");
			throw nfe;
		}

		List<String> updatableChildren = aModelGroupRow.getChildren();
		if (updatableChildren == null || updatableChildren.isEmpty()) {
			logger.info("No servers selected. Adding all in the group.");
			return processComponent(contentId, null);
		}
		return proceeGroupList;
	}

	/**
	 * Uses the manager's group-import call only for an "Import" type (any letter case) with a null
	 * server id, that is, a whole group. Exports and single-server imports both go to
	 * createMainteinanceGroupDeviceDetails. Restore type, import row data and custom server
	 * details come from the shared fields.
	 */
	private void processComponent(Long updateConfigId, Long groupId, Long serverId, String Export_Import_Type) {
		logger.debug("Adding a server " + serverId + " for configgroup " + updateConfigId);

		if ("Import".equalsIgnoreCase(Export_Import_Type)&& serverId==null)
		{
			logger.debug("Import Selected on a complete Group: " + groupId);
			maintainableGroupMngr.createMaintainanceDeviceImportGroup(updateConfigId, groupId, serverId,
					Export_Import_Type,restoreType,importRequestRowdata,serverImageDetailCustom);
		}
		else
		{
			logger.debug("Import selected on some servers of a group: " + groupId);
			maintainableGroupMngr.createMainteinanceGroupDeviceDetails(updateConfigId, groupId, serverId,
				Export_Import_Type,restoreType,importRequestRowdata,serverImageDetailCustom);
		}
	}
	
	/**
	 * Returns the manager's list unchanged, null included; a null reaches processGetServerdata,
	 * which then reads its size.
	 */
	private LinkedList<Long> processComponent(Long groupId, Long serverId) {
		LinkedList<Long> deviceList=maintainableGroupMngr.fetchDeviceIdList(groupId, serverId);
		if (deviceList!=null)
		{
			return deviceList;
		}
		else
		{
			return null;
		}
	}

	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	/**
	 * Reads the logged-in user name from the current Spring request's attributes. A null value, no
	 * bound request (getRequestAttributes then returns null and the call throws) or any other
	 * exception all give "Unknown".
	 */
	private String getUserName() {
		try {
			String user = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", RequestAttributes.SCOPE_REQUEST);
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
	 * Validation faults propagate unchanged because validateRequest runs before the inner try;
	 * failures in the later steps are logged and wrapped. Once the outer try is entered, the
	 * finally block always calls removeLogDBParams, whether the call succeeds or fails.
	 */
	@Override
	public synchronized ExportServerResponse exportServerProfile(ExportServerRequest parameters) throws SpectreFaultMsg {
		List<Long> jobIds ;

		logger.debug("Entering exportServerProfile(). Console fqdn is: "
				+ parameters.getConsoleContextParam().getHostName());
		
		try {
			// Registers the console host name with the log helper for the length of this call; the
			// finally block removes it.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName());
			this.validateRequest(parameters);

			try {
				HashMap<String, Long> groupConfigIdMap = new HashMap<String, Long>();
				groupConfigIdMap.clear();
				// MaintainableGroupId as key and corresponding ConfigId as value

				// generating response object
				ExportServerResponse response = new ExportServerResponse();

				logger.debug("Creating instance.");
				List<RequestRowData> updatableGroups = parameters.getMaintainableGroups();

				// Export passes an empty import type. The map must be filled before the row loop,
				// because processRow reads config ids from it.
				this.createUpdateInstance(updatableGroups, groupConfigIdMap,"Export","");

				logger.info("Created " + groupConfigIdMap.size() + " config Ids.");

				for (RequestRowData aModelRow : parameters.getMaintainableGroups()) {
					this.processRow(aModelRow, groupConfigIdMap,"Export");
				}

				logger.info("Creating and scheduling tasks.");
				// One task is created per config id in the map, so the response lists one id per
				// distinct GROUP content id.
				jobIds = createAndScheduleTasks(groupConfigIdMap, parameters
					.getConsoleContextParam().getHostName().toString());
				
				response.getTaskId().addAll(jobIds);

				
				logger.debug("Exiting triggerUpgrade");
				
				return response;
			} catch (RuntimeSpectreException rsEx) {
				logger.error(rsEx.getMessage());
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(rsEx);
				throw new SpectreFaultMsg(rsEx.getMessage(), spectreFault);
			} catch (Exception ex) {
				logger.error(ex);
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(ex);
				throw new SpectreFaultMsg(ex.getMessage(), spectreFault);
			}
		} finally
		{
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	public MaintainableGroupMngr getMaintainableGroupMngr() {
		return maintainableGroupMngr;
	}

	public void setMaintainableGroupMngr(MaintainableGroupMngr maintainableGroupMngr) {
		this.maintainableGroupMngr = maintainableGroupMngr;
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	// import method
	@Override
	public synchronized ImportServerResponse importServerProfile(ImportServerRequest parameters) throws SpectreFaultMsg {
		// Same sequence as exportServerProfile but with the "Import" type and the stored
		// restoreType. Import validation clears the schedule, so its tasks get a null schedule, no
		// recurrence and a period of zero.
		List<Long> jobIds;
		logger.debug("Import intiated");
		
		try {
			
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName());
			this.validateImportRequest(parameters);

			try {
				HashMap<String, Long> groupConfigIdMap = new HashMap<String, Long>();
				groupConfigIdMap.clear();
				// MaintainableGroupId as key and corresponding ConfigId as value

				// generating import response object
				ImportServerResponse response = new ImportServerResponse();

				logger.debug("Creating import instance");
				List<RequestRowData> updatableGroups = parameters.getMaintainableGroups();

				this.createUpdateInstance(updatableGroups, groupConfigIdMap,"Import",restoreType);

				logger.info("Created " + groupConfigIdMap.size() + " config Ids.");

				for (RequestRowData aModelRow : parameters.getMaintainableGroups()) {
					this.processRow(aModelRow, groupConfigIdMap, "Import");
				}

				logger.info("Creating and scheduling tasks.");
				jobIds = createAndScheduleTasks(groupConfigIdMap, parameters.getConsoleContextParam().getHostName());

				response.getTaskId().addAll(jobIds);
				return response;

			} catch (RuntimeSpectreException rsEx) {
				logger.error(rsEx.getMessage());
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(rsEx);
				throw new SpectreFaultMsg(rsEx.getMessage(), spectreFault);
			} catch (Exception ex) {
				logger.error(ex);
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(ex);
				throw new SpectreFaultMsg(ex.getMessage(), spectreFault);
			}
		} finally
		{
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * Applies the same name, duplicate-name and empty-group checks as export but no schedule
	 * check. Stores the restore type, the group rows and, for "customrestore" in any letter case,
	 * the custom server list. Schedule, recurrence flag and period are reset for any import that
	 * passes the name check.
	 */
	private void validateImportRequest(ImportServerRequest parameters) throws SpectreFaultMsg {

		if (parameters.getJobName() == null || parameters.getJobName().isEmpty()) {
			RuntimeSpectreException noNameException = ExceptionUtilities.getSpectreRuntimeException(400013);
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(noNameException);
			throw new SpectreFaultMsg(noNameException.getMessage(), spectreFault);
		} else {
			jobName = parameters.getJobName();

			jobDesc = parameters.getJobDescription();

			restoreType = parameters.getRestoretype();

			logger.info("restoretype" + restoreType);

			importRequestRowdata = parameters.getMaintainableGroups();

			if ("customrestore".equalsIgnoreCase(restoreType)) {

				serverImageDetailCustom = parameters.getServerListCustom();

				logger.info(serverImageDetailCustom.size());
			} else {
				serverImageDetailCustom = null;
			}
			schedule = null;
			isRecurring = false;
			recurrencePeriod = 0;

			if (maintainableGroupMngr.findByJobName(jobName) != null) {
				RuntimeSpectreException duplicateNameException = ExceptionUtilities.getSpectreRuntimeException(440003,
						jobName);
				logger.error(duplicateNameException.getMessage());
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(
						duplicateNameException);
				throw new SpectreFaultMsg(duplicateNameException.getMessage(), spectreFault);
			}
			
			if (parameters.getMaintainableGroups() == null || parameters.getMaintainableGroups().isEmpty()) {
				RuntimeSpectreException noGroupSelectedException = ExceptionUtilities.getSpectreRuntimeException(400014,
						jobName);
				logger.error(noGroupSelectedException.getMessage());
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(
						noGroupSelectedException);
				throw new SpectreFaultMsg(noGroupSelectedException.getMessage(), spectreFault);
			}

			logger.info("Trigger Requested Validated.");
		}
	}

	/**
	 * Not synchronized, and reads none of the per-request fields. Collects device ids for each row
	 * and keeps those with no host record or whose first host's console FQDN matches the caller's
	 * host name, ignoring case. It then returns the manager's image data for the kept ids.
	 */
	@Override
	public ServerDataResponse getServerImageData(ServerDataRequest parameters)
			throws SpectreFaultMsg {
		
		try {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,parameters.getConsoleContextParam().getHostName());

			HashMap<String, Long> groupConfigIdMap = new HashMap<String, Long>();
			LinkedList<LinkedList<Long>> listOfServersLinkedList = new LinkedList<LinkedList<Long>>();
			LinkedList<Long> listOfServers = new LinkedList<Long>();
			groupConfigIdMap.clear();
			
			// generating getServer response object
			ServerDataResponse serverDataResponse = new ServerDataResponse();
			logger.debug("Get serverResponse");
			
			parameters.getMaintainableGroups();
			logger.info("Created " + groupConfigIdMap.size() + " config Ids.");
			
			for (RequestRowData aModelRow : parameters.getMaintainableGroups())
			{
				listOfServersLinkedList.add(processGetServerdata(aModelRow));
			}
			
			Iterator serverIdIterator = listOfServersLinkedList.iterator();
			while (serverIdIterator.hasNext())
			{
				LinkedList<Long> listDetails = (LinkedList<Long>) serverIdIterator.next();
				
				Iterator finalserverList = listDetails.iterator();
				while (finalserverList.hasNext())
				{
					// For a server that has hosts, the host list is fetched twice and only its
					// first entry is compared; a null caller host name keeps only servers that
					// have no hosts.
					Long serverId = (Long) finalserverList.next();
					
					// keep servers without a host entry or whose host belongs to the requesting console
					if (serverDeviceRepository.getHostsByInfraDeviceID(serverId.longValue()).size() == 0 ||  (parameters.getConsoleContextParam().getHostName() != null && parameters.getConsoleContextParam().getHostName().equalsIgnoreCase(serverDeviceRepository.getHostsByInfraDeviceID(serverId).get(0).getConsoleFqdn())))
						listOfServers.add(serverId);
					
				}
				
			}
			
			
			// Ids are not de-duplicated: a server reached through both a group row and its own
			// SERVER row is passed to the manager twice.
			List<ServerImageData> serverImageDataResponse = maintainableGroupMngr.getserverImageData(listOfServers);
			Iterator serverImageList = serverImageDataResponse.iterator();
			while (serverImageList.hasNext())
			{
				ServerImageData serverImageData = (ServerImageData) serverImageList.next();
				serverDataResponse.getAllServerImageData().add(serverImageData);
			}
			
			return serverDataResponse;
			
		} catch (RuntimeSpectreException rsEx) {
			logger.error(rsEx.getMessage());
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(rsEx);
			throw new SpectreFaultMsg(rsEx.getMessage(), spectreFault);
		} catch (Exception ex) {
			logger.error(ex);
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(ex);
			throw new SpectreFaultMsg(ex.getMessage(), spectreFault);
		}
		
		finally
		{
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	/**
	 * A row that is neither SERVER nor GROUP yields an empty list; both handlers return the
	 * manager's list directly, and that list may be null.
	 */
	private LinkedList<Long> processGetServerdata(RequestRowData aModelRow) throws Exception {
		LinkedList<Long> serverId =   new LinkedList<Long>(); 
		logger.debug("processing " + aModelRow.getContentId());
		if (aModelRow.getType() == RowType.SERVER)
		{
			serverId = processServerRow(aModelRow);
		}
		else if (aModelRow.getType() == RowType.GROUP) {
			serverId = processGroupRow(aModelRow);
		} 
		logger.info(serverId);
		logger.info("linkedlist"+serverId.size());
		return serverId;
	}

	

}
