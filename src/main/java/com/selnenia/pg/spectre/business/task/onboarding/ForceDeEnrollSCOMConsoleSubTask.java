/*
 * Runs the two steps of a forced SCOM console de-enrollment as subtasks of one job, choosing the
 * step by the Device's task name, compared case-insensitively. Cleaning up enrolled console
 * activity comes first, and deleting management group details from the appliance comes second;
 * both call ScomEnrolmentMgr with the console FQDN. The steps coordinate through deployStatusMap:
 * a failing step marks itself and every later step "Failed", and the delete step refuses to run
 * when the cleanup entry is "Failed". Errors leave as RuntimeSpectreException, and a step's own
 * error IDs are shifted by 300 on the way out of its catch block.
 */
package com.selnenia.pg.spectre.business.task.onboarding;

import com.selnenia.pg.spectre.business.scomenrolment.ScomEnrolmentMgr;
import com.selnenia.pg.spectre.integration.scom.onboarding.jpa.SCOMEnrollmentConfigurationRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMDeEnrollmentSubTaskEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**	
 * Purpose	 	: ForceDeEnrollSCOM console subtask processor class           
**/
public class ForceDeEnrollSCOMConsoleSubTask extends TetrisBaseSubTask{
	
	private static final Logger logger = Logger.getLogger(ForceDeEnrollSCOMConsoleSubTask.class);
	/**
	 * Maps subtask names to "Failed" once a step fails, and no other value is ever written here.
	 * Subtasks see each other's failures only if they hold the same map instance, which the setter
	 * allows.
	 */
	private ConcurrentHashMap<String, String> deployStatusMap= new ConcurrentHashMap<String, String>();
	private SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository;
	private ScomEnrolmentMgr scomEnrollmentMgr;
	private long groupId;
	
	public ForceDeEnrollSCOMConsoleSubTask() {
		
	}


	public ConcurrentHashMap<String, String> getDeployStatusMap() {
		return deployStatusMap;
	}

	public void setDeployStatusMap(
			ConcurrentHashMap<String, String> deployStatusMap) {
		this.deployStatusMap = deployStatusMap;
	}


	

	public SCOMEnrollmentConfigurationRepository getScomEnrollmentConfigRepository() {
		return scomEnrollmentConfigRepository;
	}


	public void setScomEnrollmentConfigRepository(
			SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository) {
		this.scomEnrollmentConfigRepository = scomEnrollmentConfigRepository;
	}


	public ScomEnrolmentMgr getScomEnrollmentMgr() {
		return scomEnrollmentMgr;
	}


	public void setScomEnrollmentMgr(ScomEnrolmentMgr scomEnrollmentMgr) {
		this.scomEnrollmentMgr = scomEnrollmentMgr;
	}
	

	public  long getGroupId() {
		return groupId;
	}

	public  void setGroupId(long groupId) {
		this.groupId = groupId;
	}


	
	/*
	 * (non-Javadoc)
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseSubTask#isAuthInfoRequired()
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		// Returns false, telling the base subtask that this step needs no auth info.
		return false;
	}
	
	/**
	 * Purpose: Process the task based on the task name
	 * @param Device host
	 * @throws Exception
	 */
	protected void processTask(Device host) throws Exception {
		logger.info(host.getTaskName()+": inside processTask");
		try {
		// A name that matches neither subtask falls through both checks and does nothing.
		String subTaskName = host.getTaskName();
		if(subTaskName.equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value())){
			processDeleteMGDetailsFromAppliance(host);
		}
		if(subTaskName.equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value())){
			processCleanupEnrolledConsoleActivity(host);
		}
		} catch (Exception e){
			// Logged and rethrown unchanged, because the step methods have already converted their
			// own errors.
			logger.error("Error captured in Process Task "+e);
			throw e;
		}
	}


	
	/**
	 * Purpose: Process the subtask that deletes the management group details from the appliance
	 * @param Device host
	 * @throws Exception
	 */
	private void processDeleteMGDetailsFromAppliance(Device host) throws Exception {
		logger.info(host.getTaskName()+": inside processDeleteMGDetailsFromAppliance");
		logger.info("FOR SUB TASK 2, the delpoy MAP status: "+deployStatusMap);
		logger.log(SpectreLogLevel.USER_FACING_INFO,
				FriendlyLogMessage.createLogMessage(
						"DEENROLL_SUBTASK_STARTED",new String[]{host.getTaskName()}));
		//If the previous job cleanupEnrolledConsoleActivity has not failed then process the task,
		//else throw an error naming the failed previous sub task
		 if(poolPreviousTaskStatus(host.getTaskName())){
                try {
                       // A false return becomes error 6000028 carrying the FQDN. The catch just
                       // below receives it, so callers see 6000328 after processException adds
                       // 300.
                       if(! scomEnrollmentMgr.deleteMGDetailsFromAppliance(host.getScomConsoleFqdn())){
                              stoppingTheJobOnFailue(host.getTaskName());
    			 			RuntimeSpectreException ex = new RuntimeSpectreException();
    			 			ex.setErrorID(6000028);
    			 			ex.addAttribute(host.getScomConsoleFqdn());
    			 			throw ex;
                       }
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
            			FriendlyLogMessage.createLogMessage(
            					"DEENROLL_TASK5_COMPLETED", new String[0]));
                }
                catch (Exception  e) {
                	// Marking the failure here covers exceptions thrown by the manager itself.
                	// Repeating it on the false-return path is harmless, because put only writes
                	// "Failed" again over the same key.
                	stoppingTheJobOnFailue(host.getTaskName());
                       logger.error("Unhandled Exception occurred: "+e);
                       Exception e1=processException(host,e);
                       throw e1;
                }
         }else{
        //The cleanup Enrolled console Activity has failed, so the job is exited with an error message
        	 String previousSubTask=getPreviousTaskName(host.getTaskName());
        	 String logMessage=FriendlyLogMessage.createLogMessage(
		                           "DEENROLLMENT_ONE_JOB_FAILED",new String[]{previousSubTask});
        	 logger.error(logMessage);
        	 // Thrown outside the try, so error 6000030 reaches the caller without the 300 shift.
        	 RuntimeSpectreException ex = new RuntimeSpectreException();
 			 ex.setErrorID(6000030);
 			 ex.addAttribute(previousSubTask);
        	 throw ex;
                
         }	
		 
		 
	}
	
	/**
	 * Purpose: Process the subtask with name Cleanup Enrolled console Activity
	 * @param Device host
	 * @throws Exception
	 */
	private void processCleanupEnrolledConsoleActivity(Device host) throws Exception {
		logger.info(host.getTaskName()+": inside processCleanupEnrolledConsoleActivity");
		logger.info("FOR SUB TASK 1, the delpoy MAP status: "+deployStatusMap);
		logger.log(SpectreLogLevel.USER_FACING_INFO,
				FriendlyLogMessage.createLogMessage(
						"DEENROLL_SUBTASK_STARTED",new String[]{host.getTaskName()}));
		 try {
             
                // A false return becomes error 6000027, which the catch below turns into 6000327.
                // The failure mark also covers the delete step, so that step will not run later.
                if(! scomEnrollmentMgr.cleanupEnrolledConsoleActivity(host.getScomConsoleFqdn())){
               	 stoppingTheJobOnFailue(host.getTaskName());
                	RuntimeSpectreException ex = new RuntimeSpectreException();
                	ex.setErrorID(6000027);
 		   		 	ex.addAttribute(host.getScomConsoleFqdn());
                	throw ex;
                }
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
               			FriendlyLogMessage.createLogMessage(
               					"DEENROLL_TASK4_COMPLETED", new String[0]));
         }catch (Exception  e) {
        	 // Marks both this step and the delete step Failed for any exception, including the
        	 // one thrown just above.
        	 stoppingTheJobOnFailue(host.getTaskName());
               logger.error("Unhandled Exception occurred: "+e);
               Exception e1=processException(host,e);
               throw e1;
         }
	}
	
	/**
	 * Purpose: To get the status of previous sub task
	 * @param String subTaskName
	 */

	private boolean poolPreviousTaskStatus(String subTaskName) {
		logger.info("inside poolPreviousTaskStataus");
		// Defaults to true, so a missing entry or any value other than "Failed" lets the step
		// proceed.
		boolean status=true;
		String previousSubTaskName=getPreviousTaskName(subTaskName);
		// Call this only for the delete step. For any other name the previous name is null, and
		// ConcurrentHashMap.get rejects a null key with a NullPointerException.
		if("Failed".equals(deployStatusMap.get(previousSubTaskName))){
			status=false;
		}	
		return status;
	}
	
	/**
	 * Purpose: Get the name of previous sub task
	 * @param String subTaskName
	 */
	private String getPreviousTaskName(String subTaskName) {
		// Only the delete step has a predecessor; every other name, including cleanup, yields
		// null.
		String previousSubTaskName=null;
		if(subTaskName.equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value())){
			 previousSubTaskName=SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value();
		}
		return previousSubTaskName;
	}
	
	/**
	 * Purpose: Changing the status of task to failed
	 * @param String subTaskName
	 */
	private void changeJobStatusToFailed(String subTaskName){
		deployStatusMap.put(subTaskName, "Failed");
	}
	
	/**
	 * Purpose: Stopping the job on failure
	 * @param String subTaskName
	 */
	private void stoppingTheJobOnFailue(String subTaskName){
		logger.info("The Sub Task with ID "+subTaskName +" has failed hence failing the entire Job");
		List<String> remainingSubTask=new ArrayList<String>();
		// Failing the delete step marks only itself, because it is the last step.
		if(subTaskName.equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value())){
			remainingSubTask.add(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value());
		}
		if(subTaskName.equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value())){
			// Failing cleanup also marks the delete step, so the delete step's status check stops
			// it from running.
			remainingSubTask.add(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value());
			remainingSubTask.add(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value());
		}
		// Each listed name is set to "Failed", which overwrites any earlier entry.
		for(String taskName: remainingSubTask){
			changeJobStatusToFailed(taskName);
		}
	}
	
	/**
	 * Purpose: Process the exception and create a message using error code
	 * @param  Device task, Exception e
	 * @throws RuntimeException
	 * @return RuntimeSpectreException ex
	 */
	private  RuntimeSpectreException processException(Device task, Exception e) 
			throws  RuntimeException{
		RuntimeSpectreException ex= null;
		     if(e instanceof RuntimeSpectreException)
		     {
		    	 ex= (RuntimeSpectreException)e;
		    	 // Shifts a step's own ID by 300; for example, 6000027 becomes 6000327. The same
		    	 // exception object is changed and returned, so passing it through here twice
		    	 // would add 600.
		    	 ex.setErrorID(ex.getErrorID()+300);
		    	 logger.error(task.getTaskName() + ": Creating message for spectre run time with id "+ex.getErrorID());
		     }
		     else {
		    	 logger.error(task.getTaskName() + ": Creating generic message");
		    	 String exMessage = FriendlyLogMessage.createLogMessage(
		                 "FORCEDEENROLLMENT_FAILED_WITH_EXCEPTION",new String[]{e.getMessage()});
		    	 logger.log(SpectreLogLevel.USER_FACING_ERROR,
			               		exMessage);
		    	 // Any other exception is wrapped as error 6000003, with its message as the
		    	 // attribute, after a user-facing error log.
		    	 ex = new RuntimeSpectreException();
				 ex.setErrorID(6000003);
				 ex.addAttribute(e.getMessage()); 
		     }
			return ex ;
	}
}
