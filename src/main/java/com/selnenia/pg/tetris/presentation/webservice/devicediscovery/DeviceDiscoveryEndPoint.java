/*
 * Handles the DiscoverDevicesIPRange SOAP call by checking the request, turning its job schedule
 * into a cron expression, saving a discovery configuration group and then creating tasks by one of
 * three routes chosen by console type and device view. Log DB parameters are set before the work
 * and cleared in a finally block. Any exception inside the try becomes a SpectreFaultMsg built by
 * SpectreSoapFaultFactory. Validation runs before the group is saved, so a request that fails the
 * check saves nothing.
 */
package com.selnenia.pg.tetris.presentation.webservice.devicediscovery;

import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.tetris.business.discovery.DiscoveryMgr;
import com.selnenia.pg.tetris.business.discovery.MonitorDiscoveryTaskManager;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesResponse;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service.DeviceDiscoveryPort;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The EndPoint to supply web-service calls
 *
 */
@WebService(endpointInterface="com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service.DeviceDiscoveryPort")
public class DeviceDiscoveryEndPoint implements DeviceDiscoveryPort {
	
	private static final Logger logger = Logger.getLogger(DeviceDiscoveryEndPoint.class);
	/**
	 * Adds and schedules the tasks built in the chassis and default branches; the SCOM branch does
	 * not use it.
	 */
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;
	
	@Autowired
	private DiscoveryMgr discoveryServiceMgr;
	
	
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	

    /**
	 * @return the jobAndLogCenterHelper
	 */
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	/**
	 * @param jobAndLogCenterHelper the jobAndLogCenterHelper to set
	 */
	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Used only in the SCOM branch, where it creates the task and returns its id directly.
	 */
	@Autowired
	private MonitorDiscoveryTaskManager discoveryTaskManager;
		
	/**
	 * This method DiscoverDevicesIPRange
	 * 
	 * @param discoveryRequest
	 * @return DiscoverDevicesResponse
	 */
    @Override
    public DiscoverDevicesResponse discoverDevicesIPRange(DiscoverDevicesRequest discoveryRequest)throws SpectreFaultMsg {
    	
    	
    	logger.info("Entering endpoint method discoverDevicesIPRange()");
    	
    	DiscoverDevicesResponse response= new DiscoverDevicesResponse();
    	
    	// This runs before the try block, so anything thrown here reaches the caller as it is
    	// rather than as a SpectreFaultMsg, and removeLogDBParams is not reached.
    	logger.info("Console type.."+discoveryRequest.getConsoleContextParam().getConsoleType());
    	
    	DiscoveryConfigurationGroup discoverConfigurationGroup;
    	// Filled only in the chassis branch, with one id per task returned by
    	// scheduleChassisDiscoveryRequest.
    	List <Long> taskIdlist= new ArrayList<Long>();
    	
    	try {
    		//This is needed to make sure all the log records of a session has same logRecordId in logDB table
    		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,discoveryRequest.getConsoleContextParam().getHostName());
        	
        	logger.info("DeviceView"+discoveryRequest.getDiscoverDeviceView());
        	logger.info("DeviceType"+discoveryRequest.getDiscoverDeviceType());
        	
        	
         	    	    
    	    
    	    // Apply validations on discoveryrequest... Fail fast if the discovery request has 
            // invalid information
            validateRequest(discoveryRequest);
            
            
            // Accept discovery request, and get the cron expression specific to the job
	    	String schedule = getDiscoveryTaskSchedule(discoveryRequest);
	    	// The saved group is handed to whichever branch below builds the tasks.
	    	discoverConfigurationGroup = discoveryServiceMgr.createAndSaveDiscoveryRequest(discoveryRequest);
	    	
	    	// Console type is compared without regard to case, so "scom" also takes this branch; a
	    	// null console type throws here and is turned into a fault by the catch.
	    	if (discoveryRequest.getConsoleContextParam().getConsoleType().equalsIgnoreCase("SCOM")){
	    		 long taskId= discoveryTaskManager.crateMonitorDiscoveryTask(discoverConfigurationGroup, discoveryRequest, schedule, 0); // no device of the new group is known yet
	    		 response.setTaskId(taskId);
	    	}else if("chassisview".equalsIgnoreCase(discoveryRequest.getDiscoverDeviceView())){
	    		
	    		List <Task> chassisDiscoveryTask = discoveryServiceMgr.scheduleChassisDiscoveryRequest(discoverConfigurationGroup,discoveryRequest, schedule,"SPECTRE");
	    		// Keeps -1 when the chassis list is empty, and that -1 is then returned as the
	    		// task id.
	    		long taskId = -1;
	    		for(Task task : chassisDiscoveryTask)
	    		{
	    			taskId =taskSchedulerMgr.addTask(task);
	    			// A negative id from addTask is still added to the list, but that task is not
	    			// scheduled.
	    			if(taskId >= 0) {
	    				
	    				taskSchedulerMgr.scheduleTask(taskId);
	    			}
	    			taskIdlist.add(taskId);
	    		}
	    	
	    		 // The list is empty only when no chassis task came back; otherwise the first id
	    		 // is returned even if later tasks failed, e.g. ids 12 and 13 give 12.
	    		 response.setTaskId(taskIdlist.isEmpty() ? taskId : taskIdlist.get(0)); 
	    		 
	    	}else
	    	{
	    		
	    		Task task = discoveryServiceMgr.scheduleDiscoveryRequest(discoverConfigurationGroup,discoveryRequest, schedule,"SPECTRE");
	    		long taskId = taskSchedulerMgr.addTask(task);
	    		
		    	// A negative id is not scheduled but is still returned to the caller as the task
		    	// id.
		    	if(taskId >= 0) {
		    		taskSchedulerMgr.scheduleTask(taskId);
		    	}
			
			   response.setTaskId(taskId);
	    	}
	    	logger.info("Returning from the method discoverDevicesIPRange()");
        }catch(Exception e){
        	logger.info("e"+e);
        	logger.error(e);
        	// Exceptions of any kind, including the RuntimeSpectreException from validateRequest,
        	// are mapped to a SOAP fault here.
        	SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(e);
        	throw new SpectreFaultMsg(null, spectreFault);
        }
        finally{
        	// Runs on both success and failure, so the log parameters set by addLogDBParams never
        	// outlive this call.
        	jobAndLogCenterHelper.removeLogDBParams();
        }
    	
        logger.info("Exiting endpoint method discoverDevicesIPRange()");
        return response;
    }


    /**
     * Throws RuntimeSpectreException with error ID 310027 when the name is null or empty; a name
     * of only spaces is not empty and passes.
     */
    private void validateRequest(DiscoverDevicesRequest discoveryRequest) {
        RuntimeSpectreException exception = new RuntimeSpectreException(); 
        if ( !StringUtils.isNotEmpty(discoveryRequest.getName())) {
            logger.error("Discovery task has no name");
            exception.setErrorID(310027); // invalid discovery task parameters
            throw exception;
            
        }
    }


    /**
     * Returns the cron expression of the request's job schedule, or null when the job runs now.
     *
     * @param discoveryRequest
     * @return the cron expression, or null
     */
    private String getDiscoveryTaskSchedule(DiscoverDevicesRequest discoveryRequest) {
        // Stays null when there is no job schedule or when isRunNow is true; only a schedule with
        // isRunNow false is converted through TaskDTOAssembler.
        String schedule = null;
        if (discoveryRequest.getJobSchedule() != null && !discoveryRequest.getJobSchedule().isRunNow()){
            schedule = TaskDTOAssembler.getCronExpression(discoveryRequest.getJobSchedule());
            logger.debug("Job: " + discoveryRequest.getName() + " is scheduled to run at " + schedule);
          
        } 
        return schedule;
    }

    

	
}
