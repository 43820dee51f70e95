/*
 * Receives a SOAP request that names a job, a schedule, an update method and a list of grid rows,
 * and turns it into persisted update configurations, per-device update records and scheduled
 * firmware-upgrade tasks. triggerUpgrade drives the flow. validateRequest copies the shared job
 * settings into instance fields. createUpdateInstance makes one configuration per GROUP row and
 * fills a map from group content id to configuration id, processRow records the selected groups,
 * servers and components against those ids, and createAndScheduleTasks builds one task per map
 * entry. Because the job settings live in fields shared across calls, triggerUpgrade is
 * synchronized, and the thread's log database parameters are removed on every exit, including
 * faults.
 */
package com.selnenia.pg.spectre.presentation.webservice.updatablegroup;

import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.spectre.griddataservice.ws.GridDataFilter;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.spectre.griddataservice.ws.WSFilter;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.DeviceUpdateStatus;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.service.UpdatableGroupConfigurationPort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * This Web Service handles configuration of the update actions based on user
 * selection. Spectre users can create instances of update with user defined
 * scheduling.
 * 
 * <code>UpdatableGroupConfigurationEndPoint</code> handles one triggerUpgrade
 * request at a time.
 * <p>
 * <h2>Service</h2>delegates creation of update configurations and tasks
 * to <code>UpdatableGroupMngr</code> service.
 * </p>
 */

@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.updateconfig.service.UpdatableGroupConfigurationPort")
public class UpdatableGroupConfigurationEndPoint implements UpdatableGroupConfigurationPort {

    private static final Logger logger = Logger.getLogger(UpdatableGroupConfigurationEndPoint.class);
    
    /**
     * Injected by the JAX-WS container through the Resource annotation.
     */
    @Resource
    WebServiceContext wsContext;

    /**
     * Creates configurations, device records and tasks, links filters to configurations, and looks
     * up existing jobs by name for the duplicate check.
     */
    @Autowired
    private UpdatableGroupMngr updatableGroupMngr;

    /**
     * Looks up infrastructure groups by id, their displayable devices, and single components on a
     * device.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;

    /**
     * Source of the displayable components of a device.
     */
    @Autowired
    private UpdateCenterMngr updateCenterMngr;

    /**
     * Persists tasks and then schedules them by the id it returned.
     */
    @Autowired
    private TetrisTaskScheduler taskSchedulerMgr;

    /**
     * Holds per-thread log database parameters that triggerUpgrade adds on entry and removes in
     * its finally block.
     */
    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;


    // Request state set by validateRequest

    private String jobName;
    private String jobDesc;
    private UpdateMethod updateMethod;
    /**
     * Cron expression built from the request's schedule and shared by every configuration and task
     * of one request.
     */
    private String schedule;
    


    private long sourceId;
    /**
     * Copied into every configuration created for the request, together with sourceId.
     */
    private boolean allowDowngrade;

    /**
     * This method is main end point of triggering the update operations based
     * on the SOAP web service consumes and returns messages in model beans.
     * 
     * The method can throws exceptions to the
     * caller(usually web/console service)
     * <p>
     * <h:table>
     * <h:thead>Algorithm:</h:thead>
     * <h:tr>
     * <h:tbody>validateRequest, create update instances, create tasks and
     * schedule tasks and return a validation error on failure</h:tbody>
     * </h:tr>
     * </h:table>
     * </p>
     * 
     * @return response holding the ids of the scheduled tasks, or throws the fault exception
     * @param parameters
     * @throws SpectreFaultMsg
     */

    @Override
    public synchronized TriggerUpgradeResponse triggerUpgrade(TriggerUpgradeRequest parameters) throws SpectreFaultMsg {

        logger.debug("Entering triggerUpgrade");
        
        logger.debug("console param:" + parameters.getConsoleContextParam());
        // Stays empty when the request carries no console context, and that empty value is passed
        // to the log parameters and to every task.
        String consoleFqdn = "";
        if(parameters.getConsoleContextParam() != null){
            logger.debug("parameters.getConsoleContextParam().getHostName():" + parameters.getConsoleContextParam().getHostName());
            consoleFqdn = parameters.getConsoleContextParam().getHostName();
        }
            
        // Log parameters are registered inside this try so that the finally block clears them even
        // when validation throws a fault.
        try
        {
            // add log db params for JobAndLogCenter
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleFqdn);   
        
            // Must run first: it fills the instance fields that createUpdateInstance and
            // createAndScheduleTasks read, and its faults leave this method before anything is
            // persisted.
            validateRequest(parameters);
    
            // Maps a GROUP row's content id string to the configuration id created for it;
            // createUpdateInstance fills it, processRow and createAndScheduleTasks read it.
            HashMap<String, Long> groupConfigIdMap = new HashMap<String, Long>();
            groupConfigIdMap.clear();
    
            TriggerUpgradeResponse response = new TriggerUpgradeResponse();   
    
          try {               	
                
           	logger.debug("Creating instance.");
    
            List<RequestRowData> updatableGroups = parameters.getUpdatableGroups();
            logger.info("updatablesize" + updatableGroups.size());
            logger.info("sourceid:" + parameters.getSourceId());
            logger.info("scheduletime:" + parameters.getScheduleTime());
            logger.info("update method:" + parameters.getUpdateMethod());
            logger.info("allowdowngrade:" + parameters.isAllowDowngrade());
            // getUpdateMethod() is non-null here, because validateRequest already turned a null
            // method into a fault.
            logger.info("update method ordinal:" + parameters.getUpdateMethod().ordinal());
            diplayGridRequest(updatableGroups);
            // All configurations are created before the row loop, so a SERVER row finds its parent
            // group's id in the map even when it comes before that GROUP row in the request.
            createUpdateInstance(updatableGroups, groupConfigIdMap);
                        
            logger.info("Created " + groupConfigIdMap.size() + " config Ids.");
    
            for (RequestRowData aModelRow : parameters.getUpdatableGroups()) {
                processRow(aModelRow, groupConfigIdMap);
            }
    
            logger.info("Creating and scheduling tasks.");
            // Returns one id per map entry, in HashMap iteration order rather than request order.
            List<Long> jobIds = createAndScheduleTasks(groupConfigIdMap, consoleFqdn);
            response.getTrackerJobId().addAll(jobIds);
    
            }
            catch (RuntimeSpectreException rsEx) {
                // Spectre runtime exceptions keep their own message and fault details; any other
                // exception, including checked ones from processRow and createAndScheduleTasks, is
                // wrapped in the next catch the same way.
                logger.error(rsEx.getMessage());
                throw new SpectreFaultMsg(rsEx.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(rsEx));
            }
            catch (Exception ex) {            
                logger.error(ex);
                throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
            }
            
            logger.debug("Exiting triggerUpgrade");
            return response;
        }
        catch(Exception e){
            // Rethrown unchanged; only the finally block adds behaviour by clearing the per-thread
            // log parameters.
            throw e;
        }
        finally{
            // remove the log db parmas for the thread
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    /**
     * Fills the per-request fields jobName, jobDesc, updateMethod, schedule, sourceId and
     * allowDowngrade, which later steps read; because these are instance fields, triggerUpgrade
     * is synchronized so calls on one endpoint run one at a time.
     */
    private void validateRequest(TriggerUpgradeRequest parameters) throws SpectreFaultMsg {

        // A null or empty job name skips every other check and ends in the else branch with error
        // 400013.
        if (parameters.getJobName() != null && !parameters.getJobName().isEmpty()) {
            
            jobName = parameters.getJobName();
            jobDesc = parameters.getJobDesc();
            
            try {
                // Maps the wire enum to the persistence enum by constant name; an unknown name
                // throws IllegalArgumentException and a missing method throws
                // NullPointerException, and both become a fault.
                updateMethod = UpdateMethod.valueOf(parameters.getUpdateMethod().value());
            }
            catch(IllegalArgumentException | NullPointerException illegalArgumentException)
            {
                logger.error(illegalArgumentException.getMessage());
                throw new SpectreFaultMsg(illegalArgumentException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(illegalArgumentException));
            }
            
            // A missing schedule gives error 400017 before any cron conversion is tried.
            if (parameters.getScheduleTime() == null) {
                RuntimeSpectreException incorrectScheduleException = ExceptionUtilities.getSpectreRuntimeException(400017);
                throw new SpectreFaultMsg(incorrectScheduleException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(incorrectScheduleException));
            }
            
            JobSchedule scheduleTime = parameters.getScheduleTime();
            try {
                // Any RuntimeSpectreException from the conversion is replaced by error 400022, so
                // the caller never sees the original reason.
                schedule = TaskDTOAssembler.getCronExpression(scheduleTime);
            } catch (RuntimeSpectreException e) {
                RuntimeSpectreException incorrectTimeException = ExceptionUtilities.getSpectreRuntimeException(400022);
                logger.error("Incorrect time has been passed :" + incorrectTimeException.getMessage());
                throw new SpectreFaultMsg(incorrectTimeException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(incorrectTimeException));
            }
    
            logger.debug("Schedule is set as " + schedule);
                        
            sourceId = parameters.getSourceId();
            allowDowngrade = parameters.isAllowDowngrade();
            logger.info("into validaterewuest allowDowngrade:" + allowDowngrade);
            logger.debug("All parameters are accepted.");
    
            // Job names must be unique: an existing job with this name gives error 400009. The
            // fields are already overwritten at this point, but no later step reads them after a
            // fault, and the next request sets them again.
            if (updatableGroupMngr.findByJobName(jobName) != null) {
                RuntimeSpectreException duplicateNameException = ExceptionUtilities.getSpectreRuntimeException(400009, jobName);
                logger.error(duplicateNameException.getMessage());
                throw new SpectreFaultMsg(duplicateNameException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(duplicateNameException));
            }
    
            // At least one row is required; an empty or missing list gives error 400014.
            if ((parameters.getUpdatableGroups() == null) || (parameters.getUpdatableGroups().isEmpty())) {
                RuntimeSpectreException noGroupSelectedException = ExceptionUtilities.getSpectreRuntimeException(400014, jobName);
    
                logger.error(noGroupSelectedException.getMessage());
                throw new SpectreFaultMsg(noGroupSelectedException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(noGroupSelectedException));
            }
    
             logger.info("Trigger Requested Validated.");
             return;
        } else {
            RuntimeSpectreException noNameException = ExceptionUtilities.getSpectreRuntimeException(400013);
            throw new SpectreFaultMsg(noNameException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(noNameException));
        }
    }

    private void createUpdateInstance(List<RequestRowData> updatableGroups, HashMap<String, Long> groupConfigIdMap){

    	logger.info("coming filter association");
    	// Filters from all rows are merged into one map keyed by filter type, so each
    	// configuration with filters is linked to this merged set, not only to its own row's
    	// filters.
    	Map<Integer,List<WSFilter>> filterMap = getFilterMap(updatableGroups);
    	logger.info(filterMap.size());
        for (RequestRowData aModelRow : updatableGroups) {
            if (aModelRow.getType() == RowType.GROUP) {
                // Each GROUP row gets its own configuration with the same job settings; SERVER and
                // other rows create none here.
                long updateConfigId = updatableGroupMngr.createUpdateConfig(jobName, jobDesc, updateMethod, sourceId, schedule, allowDowngrade);
                
                logger.info(aModelRow.getGridDataFilters().isEmpty());
                // The key is the raw content id string; if two GROUP rows share one, the later
                // configuration id replaces the earlier in the map and only it gets a task.
                groupConfigIdMap.put(aModelRow.getContentId(), updateConfigId);
                if (aModelRow.getGridDataFilters() != null && !aModelRow.getGridDataFilters().isEmpty()){
                	associateConfigIdAndFilters(updateConfigId, filterMap);
                }
                logger.debug("After adding " + groupConfigIdMap);
            }
        }
    }

    private List<Long> createAndScheduleTasks(HashMap<String, Long> groupConfigIdMap, String consoleFqdn) throws Exception {
        logger.debug("generating tasks.");
        List<Long> jobIds = new ArrayList<Long>();
        for (Map.Entry<String, Long> keySet : groupConfigIdMap.entrySet()) {
            String groupId = keySet.getKey();
            Long updateConfigId = groupConfigIdMap.get(groupId);
            InfrastructureGroup infraGroup = updateCenterCore.findInfrastructureGroupById(Long.parseLong(groupId));
            // The task type comes from the group's type, so groups of different types in one
            // request get different firmware-upgrade task types.
            TaskTypeEnum fwUpgradeType = infraGroup.getGroupType().getGroupTypeEnum().getFwUpgradeType();
            // Example: job nightly, group rackA and configuration id 42 give task name
            // nightly_rackA and entity name nightly_42.
            String taskJobName = jobName + "_" + infraGroup.getGroupName();
            String conEntityName = jobName+"_"+updateConfigId;
            Task task = updatableGroupMngr.scheduleFirmwareUpgradeTask(taskJobName, jobDesc, getUserName(), true, schedule,
                    updateConfigId, conEntityName, fwUpgradeType, consoleFqdn);
           
    
            logger.info("Task created of type " + fwUpgradeType + " for updateConfig ID" + updateConfigId);
            // addTask persists the task; only a positive returned id is scheduled, but the id goes
            // into the response either way.
            long taskId = taskSchedulerMgr.addTask(task);
            if (taskId > 0) {
                taskSchedulerMgr.scheduleTask(taskId);
                logger.info("Task scheduled and ID is " + taskId);
            }
            jobIds.add(taskId);
        }
        return jobIds;
    }

    private void processRow(RequestRowData aModelRow, HashMap<String, Long> groupConfigIdMap) throws Exception {
        logger.debug("processing " + aModelRow.getContentId());
        // Rows whose type is neither GROUP nor SERVER are skipped without error.
        if (aModelRow.getType() == RowType.GROUP) {
            processGroupRow(aModelRow, groupConfigIdMap);
        } else if (aModelRow.getType() == RowType.SERVER) {
            processServerRow(aModelRow, groupConfigIdMap);
        }
    }

    /**
     * Data will be of format<br>
     * <p>
     * Contentid : serverID<br>
     * parentid: groupid<br>
     * grid type: SERVER<br>
     * children (array List): [list of components that can be updated]
     * if children is null, all the components on the server will be added
     * </p>
     * 
     * @param aModelServerRow
     * @param groupConfigIdMap
     */
    private void processServerRow(RequestRowData aModelServerRow, HashMap<String, Long> groupConfigIdMap) {

        long serverId = -1;
        long groupId = -1;
        long configId = -1;

        try {
            // A non-numeric content id is logged and rethrown, and triggerUpgrade wraps it into a
            // fault.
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
            // The parent must be the content id of a GROUP row in this request, matched as the
            // exact string: parent 7 finds group row 7 but not 07.
            configId = groupConfigIdMap.get(aModelServerRow.getParent());
        } catch (NumberFormatException nfe) {
            logger.error("Server's parent ID is not a number.");
            throw nfe;
        }

        List<String> updatableChildren = aModelServerRow.getChildren();
        // No selected children means one record with a null component, covering the whole server.
        if ((updatableChildren == null) || (updatableChildren.isEmpty())) {
            logger.info("No component selected. Adding all in the group.");
            processComponent(configId, groupId, serverId, null);
        } else {
            for (String componentId : updatableChildren) {

                // Each listed component id must resolve on this server; the first one that does
                // not aborts the request with error 400019, after records for earlier components
                // were already created.
                DeviceSoftware component = getComponent(serverId, componentId);

                if (component == null) {
                    logger.error("Component ID is not valid.");
                    throw ExceptionUtilities.getSpectreRuntimeException(400019, componentId);
                }

                // The record stores the instance id of the component found by the lookup, not the
                // requested id string.
                processComponent(configId, groupId, serverId, component.getInstanceId());
            }
        }
        logger.info("Server row processed." + aModelServerRow.getContentId());
    }

    /**
     * Data will be of format<br>
     * <p>
     * Contentid : GroupID<br>
     * parentid: ""<br>
     * grid type: GROUP<br>
     * children (array List): [list of servers that can be updated]
     * if children is null, all the servers in the group will be added
     * </p>
     * 
     * @throws Exception
     */
    private void processGroupRow(RequestRowData aModelGroupRow, HashMap<String, Long> groupConfigIdMap) throws Exception {

        long contentId = -1;
        long configId = -1;
        try {
            contentId = Long.parseLong(aModelGroupRow.getContentId());
        } catch (NumberFormatException nfe) {
            logger.error("ContentId of Group row is not a valid number.");
            throw nfe;
        }

        // Present for every GROUP row, since createUpdateInstance added an entry for each of them.
        configId = groupConfigIdMap.get(aModelGroupRow.getContentId());

        List<String> updatableChildren = aModelGroupRow.getChildren();
        // Without children, one record with null server and component covers the group; with
        // children, this method records nothing and servers are recorded only through their own
        // SERVER rows.
        if ((updatableChildren == null) || (updatableChildren.isEmpty())) {
            logger.info("No servers selected. Adding all in the group.");
            processComponent(configId, contentId, null, null);
        } 

        logger.info("Group row processed." + aModelGroupRow.getContentId());
    }

    private void processComponent(Long updateConfigId, Long groupId, Long serverId, String deviceSoftware) {
        logger.debug("Adding a component " + deviceSoftware + " to server " + serverId + " for configgroup " + updateConfigId);
        // Every record starts in INIT status; null serverId or deviceSoftware are passed through
        // unchanged for whole-group and whole-server selections.
        updatableGroupMngr.createUpdateGroupDeviceDetails(updateConfigId, groupId, serverId, deviceSoftware, DeviceUpdateStatus.INIT, "0");
    }

    private Set<InfrastructureDevice> getServers( final long groupId ) throws RuntimeSpectreException{
        InfrastructureGroup infraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
        // A missing group gives error 400003 instead of a null result.
        if (infraGroup == null) {
            throw ExceptionUtilities.getSpectreRuntimeException(400003);
        }
        return updateCenterCore.getDisplayableInfrastructure(infraGroup);
        
    }


    private Set<DeviceSoftware> getAllComponentsOfDevice(long infraId) {
        return updateCenterMngr.getDisplayableComponent(infraId);
    }

    private DeviceSoftware getComponent(long infraId, String instanceId) {
        // Returns whatever the core finds; processServerRow treats a null result as an invalid
        // component id.
        return updateCenterCore.getComponentOfDevice(infraId, instanceId);
    }

    public UpdatableGroupMngr getUpdatableGroupMngr() {
        return updatableGroupMngr;
    }

    public void setUpdatableGroupMngr(UpdatableGroupMngr updatableGroupMngr) {
        this.updatableGroupMngr = updatableGroupMngr;
    }

    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }

    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    public TetrisTaskScheduler getTaskSchedulerMgr() {
        return taskSchedulerMgr;
    }

    public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
        this.taskSchedulerMgr = taskSchedulerMgr;
    }

    public UpdateCenterMngr getUpdateCenterMngr() {
        return updateCenterMngr;
    }

    public void setUpdateCenterMngr(UpdateCenterMngr updateCenterMngr) {
        this.updateCenterMngr = updateCenterMngr;
    }

    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
        return jobAndLogCenterHelper;
    }

    public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }

	private String getUserName(){
		 try{
	 		 // RequestContextHolder gives null when no Spring request is bound to the thread; the
	 		 // exception that follows, like any other, is caught below and yields Unknown.
	 		 RequestAttributes rubyContext = RequestContextHolder.getRequestAttributes();
	 		 // Reads the user name from request scope under the key USER_LOGGED; the cast expects
	 		 // a String value.
	 		 String user = (String) (rubyContext.getAttribute("USER_LOGGED", RequestAttributes.SCOPE_REQUEST));
	 		 if(user == null){
	 			 user = "Unknown";
	 		 }
	 		 return user;
		 }catch(SecurityException e){
    		 return "Unknown";
    	 }
    	 catch(Exception e){
    		 return "Unknown";
    	 }
	}
	
	public static Map<Integer,List<WSFilter>> getFilterMap(List <RequestRowData> request)
	{
		Map<Integer,List<WSFilter>> filterMap = new HashMap<Integer,List<WSFilter>>();
		logger.info("Entering the method getFilterMap()");
		// Static and free of instance state; an empty row list gives an empty map.
		for(RequestRowData parameters : request)
	 	{			
				for(GridDataFilter gdf :parameters.getGridDataFilters()){	
                    
                    logger.info("filter :"+ gdf.getFilters() + ", type:" +
                                gdf.getFilterTypeId());
                    // put replaces any earlier list for the same filter type: row A with type 1
                    // and filters [x], then row B with type 1 and [y], leaves {1: [y]}.
                    filterMap.put(gdf.getFilterTypeId(), gdf.getFilters());
                }
		 
	 	}
		logger.info("Exiting the method getFilterMap(), filtermap size:"+ filterMap.size());
		return filterMap;
	}
	
	public void associateConfigIdAndFilters(long updateConfigId, Map<Integer,List<WSFilter>> filterMap)
	{
		logger.info("Filters selected, Entering the method associateConfigIdAndFilters()");
		// Delegates with the whole merged map built by getFilterMap, not just the filters of one
		// row.
		updatableGroupMngr.associateConfigIdAndFilters( updateConfigId, filterMap);
		logger.info("Exiting the method associateConfigIdAndFilters()");
	}
	
	public void diplayGridRequest(List <RequestRowData> request)
	{
		logger.info("Entering the method diplayGridRequest()");
		// Only logs each row's fields, children, data and filters at info level; it returns
		// nothing and changes no state.
		for(RequestRowData parameters : request)
	 	{
              logger.info("contentid:"+ parameters.getContentId());
              logger.info("name:"+ parameters.getName());
              logger.info("parent:"+ parameters.getParent());
              logger.info("gridsource:"+ parameters.getGridSource());
              logger.info("rowtype:"+ parameters.getType());
                
                for(String st : parameters.getChildren() ){
                    logger.info("children :"+ st);
                }
                for(String st : parameters.getData() ){
                    logger.info("data :"+ st);
                }
                
                for(GridDataFilter gdf :parameters.getGridDataFilters()){	
                    logger.info("filter :"+ gdf.getFilters() + ", type:" +
                                gdf.getFilterTypeId());
                }
		 
	 	}
		logger.info("Exiting the method diplayGridRequest()");
        
	}
	

	
}
