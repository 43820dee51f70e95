/*
 * Serves a SOAP export and import service for server profiles: exportServerProfile and
 * importServerProfile validate a request into instance fields, create one maintainable
 * configuration per selected group row, attach the group's or single servers' devices to it, then
 * create and schedule one EXPORTIMPORT task per configuration and return the task ids. The map
 * from group content id to configuration id, filled by createUpdateInstance, links these steps,
 * since row processing and task creation both look configurations up in it. Validation must run
 * first because the later steps read the job name, description, schedule, vault and restore
 * settings only from the fields it sets. getServerImageData is a separate read path that turns
 * group and server rows into one flat list of device ids and returns the manager's image data for
 * them.
 */
package com.selnenia.pg.spectre.presentation.webservice.devicebackup;

import com.selnenia.pg.spectre.business.devicebackup.MaintainableGroupMngr;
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

/** This end point is used to export and import server profiles for selected groups and servers */
@WebService(
        endpointInterface="com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service.ExportImportServicePort")
public class MaintainableGroupConfigurationEndPoint implements ExportImportServicePort {

    private static final Logger logger = Logger.getLogger(MaintainableGroupConfigurationEndPoint.class);

    @Resource
    WebServiceContext wsContext;

    /**
     * Creates configuration instances and device details, builds task objects, checks job name
     * uniqueness and fetches device ids and image data for the read path.
     */
    @Autowired
    private MaintainableGroupMngr maintainableGroupMngr;

    /**
     * Used only to turn a group id into its group, whose name becomes part of each task name.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;
    /**
     * Adds and then starts the tasks built in createAndScheduleTasks; the getter and setter allow
     * it to be replaced outside injection.
     */
    @Autowired
    private TetrisTaskScheduler taskSchedulerMgr;
    /**
     * Per-request state lives in these fields, not in locals: validation fills them and the later
     * steps read them. Export and import calls are serialized on this instance so they do not
     * overwrite each other's values.
     */
    private String jobName;
    private String jobDesc;
    private MainteinanceMethod updateMethod;
    private String schedule;
    private boolean isRecurring;
    /**
     * Recurrence length in days, taken from RecurringExportEnum.getDays and passed to every task
     * the request creates; import validation sets it back to 0.
     */
    int recurrencePeriod=0;
    private long protectionVaultId;
    /**
     * Set from the import request; only the value "customrestore", compared without case, makes
     * validation read the custom server list.
     */
    private String restoreType = "";
    /**
     * The import request's whole row list, handed to the manager with every device call.
     */
    private List<RequestRowData> importRequestRowdata;
    /**
     * Filled only for a custom restore and null for other import restore types.
     */
    private List<ServerImageDetailCustom> serverImageDetailCustom;

    /**
     * Checks an export request in this order: name, schedule presence, schedule conversion,
     * duplicate name, group list, and throws a SpectreFaultMsg at the first failure. Fields are
     * written as checks pass, so a request rejected late still leaves its name, description,
     * schedule and vault id in the fields.
     */
    private void validateRequest(ExportServerRequest parameters)throws SpectreFaultMsg {
        if(parameters.getJobName()==null || parameters.getJobName().isEmpty()){
            RuntimeSpectreException noNameException=ExceptionUtilities.getSpectreRuntimeException(400013);
            throw new SpectreFaultMsg(noNameException.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(noNameException));
        }
        else {
            jobName = parameters.getJobName();
            jobDesc = parameters.getJobDescription();
            if(parameters.getSchedule()==null){
                RuntimeSpectreException incorrectScheduleException=ExceptionUtilities.getSpectreRuntimeException(400017);
                throw new SpectreFaultMsg(incorrectScheduleException.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(incorrectScheduleException));
            }
            else {

                JobSchedule scheduleTime = parameters.getSchedule();
                // A schedule without an instant gives no trigger time: the schedule string is null
                // and the task does not recur.
                if (scheduleTime.getInstant() != null) {
                    String recurrencePattern = parameters.getRecurrencePattern();
                    logger.debug("Schedule and Recurrence: " + scheduleTime.toString() + " and " + recurrencePattern);
                    // Besides returning the schedule string, this call sets isRecurring and
                    // recurrencePeriod.
                    schedule = getJobScheduleForExportTask(scheduleTime, recurrencePattern); // to validate the recurrence frequency
                } else {
                    schedule = null;
                    isRecurring = false;
                }
                logger.debug("Schedule and Recurrence set as " + schedule + " and " + isRecurring);
                // Stored only here; the vault id reaches the manager with each configuration
                // instance.
                protectionVaultId = parameters.getVaultId();
                logger.debug("All parameters are accepted.");
                    // Uniqueness is checked after the schedule conversion, so a bad schedule is
                    // reported before a duplicate name.
                    if (maintainableGroupMngr.findByJobName(jobName) != null) {
                        RuntimeSpectreException duplicateNameException=ExceptionUtilities.getSpectreRuntimeException(440003,jobName);
                        logger.error(duplicateNameException.getMessage());
                        throw new SpectreFaultMsg(duplicateNameException.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(duplicateNameException));
                    }
                    else if(parameters.getMaintainableGroups() == null || parameters.getMaintainableGroups().isEmpty()){
                        RuntimeSpectreException noGroupSelectedException=ExceptionUtilities.getSpectreRuntimeException(400014, jobName);
                        logger.error(noGroupSelectedException.getMessage());
                        throw new SpectreFaultMsg(noGroupSelectedException.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(noGroupSelectedException));
                    } else {
                        logger.info("Trigger Requested Validated.");
                    }

            }
        }
    }

    /**
     * This method used to set the job Schedule Info for Export task schedule from Service request.
     * @param scheduleTime
     *            Initial Job Schedule selected
     * @param recurrencePattern
     *            Recurrence Pattern
     */
    private String getJobScheduleForExportTask(JobSchedule scheduleTime, String recurrencePattern) throws SpectreFaultMsg {
        logger.debug("Setting the job schedule: " + scheduleTime.getInstant());
        try {
            // With a null pattern the start time is used once, with no recurrence.
            if (recurrencePattern != null) {
                // valueOf needs the exact constant name; an unknown name throws
                // IllegalArgumentException, which the catch below does not take, so it leaves this
                // method as it is.
                RecurringExportEnum recurInterval = RecurringExportEnum.valueOf(recurrencePattern.toString());
                logger.debug("Interval is: " + recurInterval.toString());
                XMLGregorianCalendar startTime = scheduleTime.getInstant();
                // Writes the field directly as well as returning it, so the caller's assignment
                // stores the same string again.
                schedule = recurInterval.getJobSchedule(startTime); // trigger time
                logger.debug("Recurring Interval is: " + recurInterval.getValue());
                // Any interval whose value differs from NEVER's, compared without case, makes the
                // task recurring with that interval's day count; NEVER keeps a single run.
                if (!recurInterval.getValue().equalsIgnoreCase(RecurringExportEnum.NEVER.getValue())) {
                    logger.debug("Recur Interval is: " + recurInterval.toString());
                    isRecurring = true;
                    logger.debug("Recurrence Period in Days: " + recurInterval.getDays());
                    recurrencePeriod = recurInterval.getDays();
                } else isRecurring = false;

                logger.debug("Schedule to be set for Export is: " + schedule);
        } else {
                schedule = RecurringExportEnum.NEVER.getJobSchedule(scheduleTime.getInstant());
                isRecurring = false;
        }}
        catch (RuntimeSpectreException e) {
            // Only a RuntimeSpectreException raised while converting the time is mapped here, to
            // fault 400022.
            RuntimeSpectreException incorrectTimeException=ExceptionUtilities.getSpectreRuntimeException(400022);
            logger.error("Incorrect time has been passed :"+incorrectTimeException.getMessage());
            throw new SpectreFaultMsg(incorrectTimeException.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(incorrectTimeException));
        }
        return schedule;
    }




    /**
     * Creates one configuration instance per GROUP row and maps the row's content id string to the
     * new id; SERVER rows add nothing here. Two GROUP rows with the same content id each create an
     * instance, but the map keeps only the later id.
     */
    private void createUpdateInstance(List<RequestRowData> updatableGroups, HashMap<String, Long> groupConfigIdMap,String Export_Import_Type, String Import_type) {
            for (RequestRowData aModelRow : updatableGroups) {
                if (aModelRow.getType() == RowType.GROUP) {

                    // Every instance gets the same job fields from validation; only the group key
                    // it is stored under differs.
                    long updateConfigId = maintainableGroupMngr.createMaintainableConfigInstance(jobName, jobDesc, updateMethod, protectionVaultId, schedule, Export_Import_Type, Import_type);
                    groupConfigIdMap.put(aModelRow.getContentId(), updateConfigId);
                    logger.debug("After adding " + groupConfigIdMap);
                }
            }
    }

    /**
     * Walks the map in HashMap order, so the returned ids need not follow the order of the
     * request's rows. Each key is parsed as a group id; if a task cannot be added, the loop stops
     * with the earlier tasks already scheduled.
     */
    private List<Long> createAndScheduleTasks(HashMap<String,Long> groupConfigIdMap) throws Exception {
        logger.debug("generating tasks.");
        List<Long> jobIds = new ArrayList<Long>();
        for(String groupId : groupConfigIdMap.keySet()){
            Long updateConfigId = groupConfigIdMap.get(groupId);
            InfrastructureGroup infraGroup = updateCenterCore.findInfrastructureGroupById(Long.parseLong(groupId));
            TaskTypeEnum taskType = TaskTypeEnum.EXPORTIMPORT;
            // The task name joins the job name and the group name, so job "nightly" and group
            // "Lab" give "nightly_Lab"; the config name uses the config id instead, so config 42
            // gives "nightly_42".
            String fwUpgradeJobName = jobName+"_"+infraGroup.getGroupName();
            String upConfigName = jobName+"_"+updateConfigId;
            //Creating Device Back up Task
            Task task = maintainableGroupMngr.scheduleDeviceMainteinanceTask(fwUpgradeJobName, jobDesc, getUserName(), true,
                    schedule, isRecurring, recurrencePeriod, updateConfigId, upConfigName, taskType);
            logger.info("Task created of type "+taskType+" for updateConfig ID"+updateConfigId);
            //schduling the task
            long taskId = taskSchedulerMgr.addTask(task);
            // A task is scheduled only when addTask returns a positive id. Otherwise the call
            // fails, so only positive ids appear in the list.
            if(taskId > 0){
                taskSchedulerMgr.scheduleTask(taskId);
                logger.info("Task scheduled and ID is "+taskId);
            } else {
                throw new Exception("Task could not be added for " + fwUpgradeJobName);
            }
            jobIds.add(taskId);
        }
        return jobIds;
    }

    /**
     * Sends GROUP and SERVER rows to their handlers; rows of any other type are skipped without
     * error.
     */
    private void processRow(RequestRowData aModelRow, HashMap<String,Long> groupConfigIdMap, String Export_Import_Type) throws Exception {

        logger.debug("processing "+aModelRow.getContentId());
        if(aModelRow.getType() == RowType.GROUP){
            processGroupRow(aModelRow, groupConfigIdMap , Export_Import_Type);
        }else if(aModelRow.getType() == RowType.SERVER){
            processServerRow(aModelRow, groupConfigIdMap , Export_Import_Type);
        }
    }

    /**
     * Adds one server to the configuration of its parent group. Both ids are parsed first, so a
     * non-numeric content id or parent fails with NumberFormatException before the map is read.
     */
    private void processServerRow(RequestRowData aModelServerRow,HashMap<String,Long> groupConfigIdMap, String Export_Import_Type) {
        long serverId = -1;
        long groupId = -1;
        long configId;

        try{
            serverId = Long.parseLong(aModelServerRow.getContentId());
        }catch(NumberFormatException nfe){
            logger.error("ContentId of Server row is not a valid number.");
            throw nfe;
        }

        try{
            groupId = Long.parseLong(aModelServerRow.getParent());
        }catch(NumberFormatException nfe){
            logger.error("ParentId of Server row is not a valid number.");
            throw nfe;
        }

        try {
            // The parent must also be a GROUP row of the same request; otherwise get returns null
            // and unboxing throws NullPointerException, which this catch does not take and the
            // public method reports as a fault.
            configId = (groupConfigIdMap.get(aModelServerRow.getParent())).longValue();
        }catch (NumberFormatException nfe){
            logger.error("Server's parent ID is not a number.");
            throw nfe;
        }
        processComponent(configId, groupId, serverId,Export_Import_Type);
        logger.info("Server row processed."+aModelServerRow.getContentId());
    }


    /**
     * Read-path variant that needs no configuration: it returns the device ids the manager lists
     * for this group and server.
     */
    private LinkedList<Long> processServerRow(RequestRowData aModelServerRow) {
        long serverId = -1;
        long groupId = -1;
        try{
            serverId = Long.parseLong(aModelServerRow.getContentId());
        }catch(NumberFormatException nfe){
            logger.error("ContentId of Server row is not a valid number.");
            throw nfe;
        }

        try{
            groupId = Long.parseLong(aModelServerRow.getParent());
        }catch(NumberFormatException nfe){
            logger.error("ParentId of Server row is not a valid number.");
            throw nfe;
        }
        return processComponent(groupId,serverId);

    }

    /**
     * With no children listed, the whole group is added by passing a null server id. With children
     * listed, this row adds nothing itself, and its servers are added only by their own SERVER
     * rows.
     */
    private void processGroupRow(RequestRowData aModelGroupRow, HashMap<String,Long> groupConfigIdMap, String Export_Import_Type) throws Exception {
        long contentId = -1;
        try{
            contentId = Long.parseLong(aModelGroupRow.getContentId());
        }catch(NumberFormatException nfe){
            logger.error("ContentId of Group row is not a valid number.");
            throw nfe;
        }

        // The entry is present because createUpdateInstance mapped every GROUP row of the same
        // list before rows are processed.
        long configId = (groupConfigIdMap.get(aModelGroupRow.getContentId())).longValue();
        List<String> updatableChildren = aModelGroupRow.getChildren();
        if(updatableChildren == null || updatableChildren.isEmpty()){
            logger.info("No servers selected. Adding all in the group.");
            processComponent(configId, contentId, null,Export_Import_Type);
        }
        logger.info("Group row processed."+aModelGroupRow.getContentId());

    }

    /**
     * Returns the group's device ids only when no children are listed; a group with children gives
     * an empty list and leaves its servers to their own SERVER rows.
     */
    private LinkedList<Long> processGroupRow(RequestRowData aModelGroupRow) throws Exception {
        LinkedList<Long> proceeGroupList = new LinkedList<>();
        long contentId = -1;
        try {
            contentId = Long.parseLong(aModelGroupRow.getContentId());
        } catch (NumberFormatException nfe) {
            logger.error("ContentId of Group row is not a valid number.");
            throw nfe;
        }
        List<String> updatableChildren = aModelGroupRow.getChildren();
        if (updatableChildren == null || updatableChildren.isEmpty()) {
            logger.info("No servers selected. Adding all in the group.");
            proceeGroupList = processComponent(contentId, null);
            return proceeGroupList;
        }
        return proceeGroupList;
    }

    /**
     * Picks the manager call: an import on a whole group, meaning a null server id, goes to the
     * group import method; exports and single-server imports go to the device-detail method. Both
     * receive restoreType and the import row and custom image fields.
     */
    private void processComponent(Long updateConfigId, Long groupId, Long serverId, String Export_Import_Type) {
        logger.debug("Adding a server "+serverId +" for configgroup "+updateConfigId);
        if("Import".equalsIgnoreCase(Export_Import_Type) && serverId == null){
            logger.debug("Import Selected on a complete Group: " + groupId);
            maintainableGroupMngr.createMaintainanceDeviceImportGroup(updateConfigId, groupId, serverId, Export_Import_Type, restoreType, importRequestRowdata, serverImageDetailCustom);
        }
        else{
            logger.debug("Import selected on some servers of a group: " + groupId);
            maintainableGroupMngr.createMainteinanceGroupDeviceDetails(updateConfigId, groupId, serverId,Export_Import_Type, restoreType, importRequestRowdata, serverImageDetailCustom);
        }
    }

    /**
     * Returns an empty list when the manager finds nothing.
     */
    private LinkedList<Long> processComponent(Long groupId, Long serverId) {

        LinkedList<Long> deviceList = maintainableGroupMngr.fetchDeviceIdList(groupId,serverId);

        if(deviceList != null){
            return deviceList;
        }
        else
        	return new LinkedList<Long>();

    }

    public TetrisTaskScheduler getTaskSchedulerMgr() {
        return taskSchedulerMgr;
    }

    public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
        this.taskSchedulerMgr = taskSchedulerMgr;
    }

    /**
     * Reads the user name stored under USER_LOGGED in the current Spring request attributes. With
     * no request bound, getRequestAttributes returns null and the exception that follows is
     * caught, so a missing attribute or any failure gives "Unknown".
     */
    private String getUserName(){
        try{
            RequestAttributes r = RequestContextHolder.getRequestAttributes();
            String user = (String) r.getAttribute("USER_LOGGED", RequestAttributes.SCOPE_REQUEST);
            if(user == null)
                user = "Unknown";
            return user;
        }
        catch(SecurityException se)
        {
            return "Unknown";//cant log error
        }
        catch(Exception ee)
        {
            return "Unknown";//cant log error
        }
    }



    /**
     * Validation runs outside the try, so its faults reach the caller unchanged; later failures
     * are wrapped, with a RuntimeSpectreException keeping its own message and fault data.
     */
    @Override
    public synchronized ExportServerResponse exportServerProfile(ExportServerRequest parameters) throws SpectreFaultMsg {
        logger.debug("Entering triggerBackup");

        validateRequest(parameters);

        HashMap<String, Long> groupConfigIdMap = new HashMap<String, Long>();
        groupConfigIdMap.clear();
        ExportServerResponse response = new ExportServerResponse();

        // Configurations, device details and tasks created before a failure in this block stay
        // created; the method undoes nothing.
        try {
            logger.debug("Creating instance.");
            logger.info("shibatest");

            // Configuration instances must exist before rows are processed, because group and
            // server rows look up their config id in the map.
            List<RequestRowData> updatableGroups = parameters.getMaintainableGroups();
            //------  create update config instances
            createUpdateInstance(updatableGroups, groupConfigIdMap,"Export", "");
            logger.info("Created " + groupConfigIdMap.size() + " config Ids.");
            //-----end of create update config instance
            for (RequestRowData aModelRow : parameters.getMaintainableGroups()) {

                processRow(aModelRow, groupConfigIdMap, "Export");

            }

            // Task generation task scheduling
            logger.info("Creating and scheduling tasks.");

            List<Long> jobIds = createAndScheduleTasks(groupConfigIdMap);
            response.getTaskId().addAll(jobIds);



        } catch (RuntimeSpectreException rsEx) {
            logger.error(rsEx.getMessage());
            throw new SpectreFaultMsg(rsEx.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(rsEx));
        } catch (Exception ex) {
            logger.error(ex);
            throw new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
        logger.debug("Exiting triggerUpgrade");
        return response;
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

    /**
     * Follows the export flow but marks rows as Import and passes restoreType as each instance's
     * import type; validation has cleared the schedule fields, so tasks are built with a null
     * schedule and no recurrence.
     */
    @Override
    public synchronized ImportServerResponse importServerProfile(ImportServerRequest parameters)throws SpectreFaultMsg {
        logger.debug("Import intiated");
        /**
         * Validates import request parameters
         */
        validateImportRequest(parameters);
        HashMap<String, Long> groupConfigIdMap = new HashMap<String, Long>();
        groupConfigIdMap.clear();
        ImportServerResponse response = new ImportServerResponse();
        try {
            /**
             * Creating instance for group which are Selected.
             */
            logger.debug("Creating import instance");
            List<RequestRowData> updatableGroups = parameters.getMaintainableGroups();
            createUpdateInstance(updatableGroups, groupConfigIdMap, "Import",restoreType);
            logger.info("Created " + groupConfigIdMap.size() + " config Ids.");
            //-----end of create update config instance
            for (RequestRowData aModelRow : parameters.getMaintainableGroups()) {
                processRow(aModelRow, groupConfigIdMap, "Import");
            }
            // Task generation task scheduling
            logger.info("Creating and scheduling tasks.");
            List<Long> jobIds = createAndScheduleTasks(groupConfigIdMap);
            response.getTaskId().addAll(jobIds);
        } catch (RuntimeSpectreException rsEx) {
            logger.error(rsEx.getMessage());
            throw new SpectreFaultMsg(rsEx.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(rsEx));
        } catch (Exception ex) {
            logger.error(ex);
            throw new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
        return response;
    }

    /**
     * Validates import request parameters
     */
    private void validateImportRequest(ImportServerRequest parameters) throws SpectreFaultMsg {
        // Same name, duplicate and group checks as export, but the restore settings and row list
        // are stored before the duplicate and group checks run.
        if(parameters.getJobName()==null || parameters.getJobName().isEmpty()){
            RuntimeSpectreException noNameException=ExceptionUtilities.getSpectreRuntimeException(400013);
            throw new SpectreFaultMsg(noNameException.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(noNameException));
        }else {
            jobName = parameters.getJobName();
            jobDesc = parameters.getJobDescription();

            restoreType = parameters.getRestoretype();
            logger.info("restoretype"+restoreType);
            // Stored before the group list is checked, so it can be null or empty when the request
            // is rejected below.
            importRequestRowdata = parameters.getMaintainableGroups();
            // For a custom restore the list's size is logged, so the request must carry a custom
            // server list for that type.
            if("customrestore".equalsIgnoreCase(restoreType)){
                serverImageDetailCustom = parameters.getServerListCustom();
                logger.info(serverImageDetailCustom.size());
            }
            else {
                serverImageDetailCustom = null;
            }
            // Imports are never given a schedule and are never recurring.
            schedule = null;
            isRecurring = false;
            recurrencePeriod = 0;
            //validate job name
            if (maintainableGroupMngr.findByJobName(jobName) != null) {
                RuntimeSpectreException duplicateNameException = ExceptionUtilities.getSpectreRuntimeException(440003, jobName);
                logger.error(duplicateNameException.getMessage());
                throw new SpectreFaultMsg(duplicateNameException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(duplicateNameException));
            }
            /**
             * Further validation for Group Selection
             */
            else if (parameters.getMaintainableGroups() == null || parameters.getMaintainableGroups().isEmpty()) {
                RuntimeSpectreException noGroupSelectedException = ExceptionUtilities.getSpectreRuntimeException(400014, jobName);
                logger.error(noGroupSelectedException.getMessage());
                throw new SpectreFaultMsg(noGroupSelectedException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(noGroupSelectedException));
            } else {
                logger.info("Trigger Requested Validated.");
            }
        }
    }

    /**
     * Not synchronized; it reads no request field, only the manager, so it shares no per-request
     * state with export or import. Each row becomes a list of device ids, and these are flattened
     * in row order, duplicates kept, into one list for a single manager call.
     */
    @Override
    public ServerDataResponse getServerImageData(ServerDataRequest parameters) throws SpectreFaultMsg {
        HashMap<String, Long> groupConfigIdMap = new HashMap<String, Long>();
        LinkedList<LinkedList<Long>> listOfServersLinkedList = new LinkedList<>();
        LinkedList<Long> listOfServers = new LinkedList<>();
        groupConfigIdMap.clear();
        ServerDataResponse serverDataResponse = new ServerDataResponse();
        try {
            logger.debug("Get serverResponse");
            parameters.getMaintainableGroups();
            logger.info("Created " + groupConfigIdMap.size() + " config Ids.");
            // A null group list throws NullPointerException here, which the catch below reports as
            // a fault.
            for (RequestRowData aModelRow : parameters.getMaintainableGroups()) {
                listOfServersLinkedList.add(processGetServerdata(aModelRow));
            }
            Iterator serverIdIterator = listOfServersLinkedList.iterator();
            ServerImageData serverImageData;
            while(serverIdIterator.hasNext()){
                LinkedList<Long> listDetails = (LinkedList<Long>)serverIdIterator.next();
                Iterator finalserverList =listDetails.iterator();
                while (finalserverList.hasNext()){
                   Long  serverId = (Long)finalserverList.next();
                   listOfServers.add(serverId);
                }

            }
            // The manager's results are copied one by one into the response list in the order
            // returned.
            List<ServerImageData> serverImageDataResponse =maintainableGroupMngr.getserverImageData(listOfServers);
            Iterator serverImageList = serverImageDataResponse.iterator();
            while (serverImageList.hasNext()){
                serverImageData = (ServerImageData) serverImageList.next();
                serverDataResponse.getAllServerImageData().add(serverImageData);
            }
        } catch (RuntimeSpectreException rsEx) {
            logger.error(rsEx.getMessage());
            throw new SpectreFaultMsg(rsEx.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(rsEx));
        } catch (Exception ex) {
            logger.error(ex);
            throw new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
        return serverDataResponse;
    }
    /**
     * Gives an empty list for rows of other types and for group rows that list children; SERVER is
     * tested before GROUP.
     */
    private LinkedList<Long> processGetServerdata(RequestRowData aModelRow) throws Exception {
        LinkedList<Long> serverId = new LinkedList<Long>();
        logger.debug("processing "+aModelRow.getContentId());
        if(aModelRow.getType() == RowType.SERVER){
            serverId= processServerRow(aModelRow);

        }else if(aModelRow.getType() == RowType.GROUP){
            serverId= processGroupRow(aModelRow);
        }
        logger.info(serverId);
        // serverId is empty when the manager finds no devices for a row.
        logger.info("linkedlist"+""+serverId.size());
        return serverId;
    }

}
