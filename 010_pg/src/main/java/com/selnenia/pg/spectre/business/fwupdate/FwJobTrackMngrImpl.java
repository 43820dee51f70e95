package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRepoBasedUpdateListCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.integration.updateconfiguration.jpa.UpdatableGroupConfigRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetCauUpdateStstus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetCauUpdateStstus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.soap.SOAPException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings("deprecation")
public class FwJobTrackMngrImpl implements FwJobTrackMngr {
    private static Logger logger = Logger.getLogger(FwJobTrackMngrImpl.class);
    @Autowired
    private UpdatableGroupConfigRepository updatableGroupConfigRepository;
    @Autowired
    private InfrastructureDeviceRepository infrastructureDeviceRepository;
	private static long MAX_TRY_FOR_DIRECT = 120;
	
	private static long MAX_TRY_FOR_GET_REPO_JOB_LIST = 120;
	
	private static long POLL_DURATION_IN_MILLISECONDS = 60*3*1000; //poll every 3 min

	
	private static final String TIME_OUT_DISPLAY = "Timeout";
	private static final String INITIAL_STATUS = "INIT";
	private static final String JOB_COMPLETED = "Completed";
	private static final String JOB_FAILED = "Failed";
	private static final String JOB_NEW = "New Update Job";

	private static final String JOB_DOWNLOADED = "Downloaded";
	private static final String JOB_SCHEDULED = "Scheduled";
	
	// Job state values for the CAU_JOB_STATUS_SET
	private static final String CAU_JOB_COMPLETED = "Completed";
	private static final String CAU_JOB_FAILED = "Failed";
	private static final String CAU_JOB_RUNNING = "Running";
	private static final String CAU_JOB_CANCELLED = "Cancelled";
	
    private static final String[] CAU_JOB_STATUS_SET =
        {
		  CAU_JOB_COMPLETED, 
		  CAU_JOB_FAILED,
		  CAU_JOB_RUNNING,
		  CAU_JOB_CANCELLED};
	
	/**
	 * Track job status for a list of job ids. 
	 * When all jobs are finished.
	 * Return true if all success. False if any job is not success
	 * 
	 * Modus Operendi
	 * - Create Job Id and initial status map
	 * - Put all jobs in map and set INIT status
	 * - Poll for job
	 *   - If no job status then skip setting
	 *   - Else check for job status change
	 *     - if job status changes then 
	 *       - process the job accordingly
	 *       - set the status in map
	 *   - Check if all jobs are done for current poll
	 *     - for non reboot now, all jobs need to complete, fail or be scheduled
	 *     - for reboot immediate, all jobs need to complete or failed
	 *   - Return status
	 * 
	 */
	@Override
	public boolean  trackJobStatusForInstallFromURIs( Device device,  ServerDevice serverDevice,List<String> jobList,boolean rebootNow) {
		boolean successReturnValue=true;	
		//get iDRAC IP, userName and password
		String iDRACIP = device.getIdracIP();
		String iDRACUserName = device.getLoginName();
		String iDRACPassword = device.getLoginPassword();
		String iDRACPort="443";
		boolean certCheck=false;
		
		logger.debug("in trackJobStatusForInstallFromURIs "+ iDRACIP);
	
		int pollTry=0;
		boolean trackCompleted=true;
					
		// Create Job Id Labels Map 
		Map<String,String> labelStatusMap=new HashMap<String,String>();
		
		// Populate Job Id and Initial Status into map
		for (String entry : jobList) {
			labelStatusMap.put(entry, INITIAL_STATUS);
	    }
		logger.info("ComponentJob Map " +  jobList);
	
		// Loop for max poll times
		do{			
			pollTry++;
			logger.debug("Poll Try"+ pollTry);

			// loop for jobs
			for(String jobId : jobList){
				logger.debug("For jobID "+ jobId);
				LifeCycleJob aJobStatus=getLifycycleJobStatus(iDRACIP,iDRACPort,iDRACUserName,iDRACPassword,certCheck,jobId);
				// Get last job status
				String latestJobStatus=null;
				if(aJobStatus!=null && aJobStatus.getJobStatus()!=null){
					// Get label
					String componentName="Unknown";
					String jobName = aJobStatus.getJobName();
					logger.debug("Job name is "+jobName);
					if(jobName!=null){
						String nameFromJob = getComponentName(serverDevice, jobName);
						if(nameFromJob!=null)
							componentName=nameFromJob.toString();
					}
					latestJobStatus=aJobStatus.getJobStatus();
					logger.debug("Processing Latest jobStatus as "+ latestJobStatus);
					// Compare job status with current
					String currentStatus = labelStatusMap.get(jobId);
					
					if(currentStatus.equalsIgnoreCase(INITIAL_STATUS) 
							|| !currentStatus.equalsIgnoreCase(latestJobStatus)){
						//***********************************************
						//  Call to process job status 
						//***********************************************
						processJobStatus(componentName,latestJobStatus,iDRACIP,rebootNow);
						
						//	Set new status to the job Id
						labelStatusMap.put(jobId, latestJobStatus);
					}
				}
				else{
					logger.debug("jobstatus is null");
				}
			}
			// Assume complete for this cycle, then check all jobs
			trackCompleted=true;

			for(String jobId : jobList){
				String jobStatus= labelStatusMap.get(jobId);
				if(rebootNow && (!jobStatus.equalsIgnoreCase(JOB_COMPLETED))
							&& (!jobStatus.equalsIgnoreCase(JOB_FAILED))){					
					trackCompleted=false; // if nor complete, nor fail , then not track completed
				}
				if(!rebootNow && (!jobStatus.equalsIgnoreCase(JOB_COMPLETED)) 
							&& !jobStatus.equalsIgnoreCase(JOB_FAILED) 
								&&( !jobStatus.equalsIgnoreCase(JOB_SCHEDULED))){
					trackCompleted=false; // if nor complete, nor fail , nor scheduled, then not track completed
				}
			}

			// Sleep for next poll if all jobs are not done
			if (!trackCompleted) {
				try {
					Thread.sleep(POLL_DURATION_IN_MILLISECONDS);
				} catch (InterruptedException e) {
					logger.warn("Thread is interrupted.");
					Thread.currentThread().interrupt();
					break;
				}
			}
		}while((pollTry < MAX_TRY_FOR_DIRECT) && !trackCompleted); // Do While Poll ends
		
		// if not all jobs are done, then set all pending jobs to timeout and return false
		if(!trackCompleted){
			logger.debug("Showing timeout for remaining jobs");
			for(String jobId : jobList){
				String jobStatus=labelStatusMap.get(jobId);
				if((!jobStatus.equalsIgnoreCase(JOB_COMPLETED)) 
						&& (!jobStatus.equalsIgnoreCase(JOB_FAILED))){
					processJobStatus(jobId,TIME_OUT_DISPLAY,iDRACIP,rebootNow);

				}
			}
			successReturnValue=false;
			return 	successReturnValue;
		}
		
		//Else, must have completed, or errored out
		
		// Verify all success for this device
		for(String jobId : jobList){
			String jobStatus=labelStatusMap.get(jobId);
			if(rebootNow && !jobStatus.equalsIgnoreCase(JOB_COMPLETED)){
				successReturnValue=false; // Reboot now requires complete not error
				break;
			}
			if(!rebootNow){
				// not reboot now, ok if not complete, but fail is not ok
				if(!jobStatus.equalsIgnoreCase(JOB_COMPLETED) 
						&& !jobStatus.equalsIgnoreCase(JOB_SCHEDULED)){
						successReturnValue=false;
						// set to false when neither scheduled nor complete
						break;
					}
				
			}
		}
		
		return 	successReturnValue;
	}

	/**
	 * Track job status after install from repository.
	 * Only polled when rebootNow is set.
	 */
	@Override
	public boolean trackJobStatusForInstallFromRepo( Device device,  ServerDevice serverDevice,boolean rebootNow){

		boolean successReturnValue=true;	

		// Bail only for staged InstallFromRepo. 
		if(!rebootNow){
			logger.info("InstallFromRepo Staged FW update polling is not supported.");
			return true;
		}

		// Get IDRAC details
		String iDRACIP = device.getIdracIP();
		logger.debug("in trackJobStatusForInstallFromRepo "+iDRACIP);
		String iDRACPort="443";
		String iDRACUserName = device.getLoginName();
		String iDRACPassword = device.getLoginPassword();
		boolean certCheck=false;

		//Component JobId Map
		Map<String, String> componentJobMap= new HashMap<String, String>();
		//Component Status Map
		Map<String, String> componentStatusMap= new HashMap<String, String>();
		//Poll try
		int pollTry=0;
		boolean trackCompleted=true;
		
		// Poll loop
		do{
			pollTry++;
			logger.debug("Poll Try " +pollTry);
			
			//Clear Component JobId Map
			componentJobMap.clear();
			//get the latest Job Id list for each component
			componentJobMap = getJobsAfterInstallFromRepo(device.getIdracIP(),iDRACPort,iDRACUserName,iDRACPassword,certCheck);
			if(componentJobMap!=null && componentJobMap.entrySet()!=null){
			logger.info("Got "+componentJobMap+" jobs.");
			
			for (Map.Entry<String, String> anEntry : componentJobMap.entrySet()) {
					String jobStatus=null;
					//component instance id
					String componentInstanceId = anEntry.getKey();
					//component job Id
					String jobId = anEntry.getValue();
					String componenetName = getComponentName(serverDevice.getDeviceId(), componentInstanceId);
					
					// Get job status
					if(jobId!=null && !jobId.isEmpty()){
						// Get job status
						LifeCycleJob job = getLifycycleJobStatus(iDRACIP,iDRACPort,iDRACUserName,iDRACPassword,certCheck,jobId);
						if(job!=null && job.getJobStatus()!=null){
							jobStatus=job.getJobStatus();
							logger.debug("Job status is "+jobStatus);
						}
						else{
							//check with componentStatusMap
							if(!componentStatusMap.containsKey(componentInstanceId))
								jobStatus=JOB_NEW;
							else
								jobStatus=componentStatusMap.get(componentInstanceId);
						}
					}
					else{
						//Job is just created for this component, with no job Id
						logger.debug("For component "+componentInstanceId + " job has started.");
						jobStatus=JOB_NEW;
					}
					
					// Compare with current status
					if(!componentStatusMap.containsKey(componentInstanceId) || (!componentStatusMap.get(componentInstanceId).equalsIgnoreCase(jobStatus))){
						
						//***********************************************
						//  Call to process job status 
						//***********************************************
						processJobStatus(componenetName,jobStatus,iDRACIP,rebootNow);

						//Put job status to the component JobId map(clear the old one)
						componentStatusMap.put(componentInstanceId, jobStatus);
					}
					// ended check with current status

			} // ended for componentall Job Id
			
			// Poll result Completed or Failed check over componentStatusMap
			
			trackCompleted=true;
			for (Map.Entry<String, String> entry : componentStatusMap.entrySet()) {				
				String jobStatus=entry.getValue();
				logger.debug("Jobstatus of " + entry.getKey() +" is "+jobStatus);
				if(rebootNow && (!jobStatus.equalsIgnoreCase(JOB_COMPLETED)) 
							&& (!jobStatus.equalsIgnoreCase(JOB_FAILED))){
					trackCompleted=false; // if nor complete, nor fail , then not track completed
				}
				if(!rebootNow && (!jobStatus.equalsIgnoreCase(JOB_COMPLETED)) 
							&& !jobStatus.equalsIgnoreCase(JOB_FAILED) 
								&&( !jobStatus.equalsIgnoreCase(JOB_SCHEDULED))){
					trackCompleted=false; // if nor complete, nor fail , nor scheduled, then not track completed
				}
			}
			
			} 
			else{
				logger.info("GetRepoBasedUpdateList size is zero");
				trackCompleted=true;
			}
				
				// sleep for the next poll
			if(!trackCompleted){
				try {
					Thread.sleep(POLL_DURATION_IN_MILLISECONDS);
				} catch (InterruptedException e) {
					logger.warn("Thread is interrupted.");
				}
			}
			
		}while((pollTry < MAX_TRY_FOR_GET_REPO_JOB_LIST) && !trackCompleted);
		// while ends
		if(!trackCompleted){
			//Time out for all jobs
			logger.debug("Showing timeout for remaining jobs");
			//Log a meaningful message
			String param="Getting status of firmware update jobs for "+iDRACIP+" is timed out.";
			String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_COMPONENT_STATUS", new String[]{param});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);					
					
			successReturnValue=false;
			return 	successReturnValue;
		}
		
		// Verify everything is completed.
		for (Map.Entry<String, String> entry : componentStatusMap.entrySet()) {
			String jobStatus=entry.getValue();
			if(rebootNow && !jobStatus.equalsIgnoreCase(JOB_COMPLETED)){
				successReturnValue=false;
				break;
			}
			if(!rebootNow && (!jobStatus.equalsIgnoreCase(JOB_COMPLETED)) 
						&& (!jobStatus.equalsIgnoreCase(JOB_SCHEDULED))){
				successReturnValue=false;
				break;
			}
		}
		
		return 	successReturnValue;
	}

	private void processJobStatus(String label, String jobStatus, String iDRACIP, boolean rebootNow) {
		logger.debug("For label "+label+" job status is "+jobStatus);

		if(jobStatus.equalsIgnoreCase(JOB_NEW)){
			jobStatus="Started";
		}

		String param="Firmware update Job for "+label+" of "+iDRACIP+" is "+jobStatus;
		String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_COMPONENT_STATUS", new String[]{param});
		// Log Message
		SpectreLogLevel logLevel = null;
		if(jobStatus.equals(JOB_COMPLETED)){
			logLevel = SpectreLogLevel.USER_FACING_SUCCESS;
		}
		else if(jobStatus.equals(JOB_FAILED) || jobStatus.equals(TIME_OUT_DISPLAY)){
			logLevel = SpectreLogLevel.USER_FACING_ERROR;
		}
		else{
			logLevel = SpectreLogLevel.USER_FACING_INFO;
		}
		logger.log(logLevel, msg);					
	}
	
	private Map<String, String> getJobsAfterInstallFromRepo(String iDRACIP,String iDRACPort,String iDRACUser,String iDRACPassword,boolean certCheck){		
		logger.debug("In getJobsAfterInstallFromRepo");		
		Map<String, String> targetJobMap= new HashMap<String, String>();		
		GetRepoBasedUpdateListCmd cmd=new GetRepoBasedUpdateListCmd(iDRACIP,iDRACPort,iDRACUser,iDRACPassword,certCheck);		
		try{			
			//get all components job Id
			targetJobMap=cmd.execute();		
			}
			catch (Exception e) {				
				logger.error("Exception in getJobsAfterInstallFromRepo");
				ExceptionUtilities.handleRuntimeSpectre(200272, new String[] {  });
			}		
		logger.debug("End getJobsAfterInstallFromRepo");		
		
		return targetJobMap;
	}
	
	private LifeCycleJob getLifycycleJobStatus(String iDRACIP,String iDRACPort,String iDRACUser,String iDRACPassword,boolean certCheck,String jobId){
	
		logger.info("In getJobStatus in "+iDRACIP+" for "+jobId);
		
		LifeCycleJob jobStatus=null;
		
		JobStatusCmd jobStatusCmd =new JobStatusCmd(iDRACIP,iDRACPort,iDRACUser,iDRACPassword);
		jobStatusCmd.setJobID(jobId);
		List<LifeCycleJob> job =null;
		try{

			job = jobStatusCmd.execute();
		
			if(job!=null && job.size()>0){
				logger.debug("getJobStatus job is NOT null or empty");

				jobStatus=job.get(0);

			}
			
		}
		catch (SOAPException se) {				
			// Never Bail if SOAPException, maybe rebooting
			logger.info("SOAPException. Assuming it is rebooting, ignoring.");
		}
		catch (Exception e) {				
			logger.debug("Exception getJobStatus");			
		}
		
		logger.debug("End getJobStatus");		
		return jobStatus;
	}
	
	private String getComponentName(ServerDevice serverDevice,String jobName){
		//get component instance id from job name
		//First 11G Pattern
            Pattern patternForComponentId11G = Pattern.compile("update:(DCIM:.+):.+$");
            Matcher matcherForComponentId11G = patternForComponentId11G.matcher(jobName); 
            
            //then 12G pattern
            Pattern patternForComponentId12G = Pattern.compile("update:(.+)$");
            Matcher matcherForComponentId12G = patternForComponentId12G.matcher(jobName); 
			String componentInstanceId = "";
            if(matcherForComponentId11G.find()) 
            {
            	componentInstanceId = matcherForComponentId11G.group(1);
            }
            else if (matcherForComponentId12G.find()) 
            {
                componentInstanceId = matcherForComponentId12G.group(1);
            }
    		// Get Label
    		String componentName = getComponentName(serverDevice.getDeviceId(), componentInstanceId);
    		
    		return componentName;
	}
	
    private String getComponentName(Long deviceId, String instanceId)
    {
        DeviceSoftware deviceSoftware =
            infrastructureDeviceRepository.getDeviceSoftwareByPartialInstanceId(deviceId, instanceId);
        if(deviceSoftware!=null)
            return deviceSoftware.getName();
        return null;
    }

	public UpdatableGroupConfigRepository getUpdatableGroupConfigRepository() {
		return updatableGroupConfigRepository;
	}

	public void setUpdatableGroupConfigRepository(UpdatableGroupConfigRepository updatableGroupConfigRepository) {
		this.updatableGroupConfigRepository = updatableGroupConfigRepository;
	}

    public InfrastructureDeviceRepository getInfrastructureDeviceRepository()
    {
        return infrastructureDeviceRepository;
    }

    public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository)
    {
        this.infrastructureDeviceRepository = infrastructureDeviceRepository;
    }

    public boolean trackDeviceJobStatus(Device device, String jobId, long timeout, long pollInterval)
    {
        logger.debug("Entering trackDeviceJobStatus().......");
        logger.debug("Passed job Id is: " + jobId);
        String jobStatus = null;
        String iDRACPort = "443";
        boolean returnStatus = false;
        boolean certCheck = false;
        try {
            long pollTimeout = System.currentTimeMillis() + (timeout * 1000);
            while (System.currentTimeMillis() < pollTimeout) {

                logger.debug("Polling job status for job ID " + jobId);
                LifeCycleJob job = getLifycycleJobStatus(device.getIdracIP(), iDRACPort,
                        device.getLoginName(), device.getLoginPassword(), certCheck, jobId);
                if (job != null && job.getJobStatus() != null) {
                    jobStatus = job.getJobStatus();
                    logger.debug("Job status is " + jobStatus);
                    if (jobStatus.equalsIgnoreCase(JOB_COMPLETED)) {
                        logger.info(job.getMessage());
                        logger.info("Job " + jobId + " success");
                        returnStatus = true;
                        return returnStatus;
                    } else if (jobStatus.equalsIgnoreCase(JOB_FAILED)) {
                        logger.error(job.getMessage());
                        logger.error("Job " + jobId + " failed");
                        returnStatus = false;
                        return returnStatus;
                    }
                }
                try {
                    Thread.sleep(pollInterval*1000);
                } catch (InterruptedException e) {
                    logger.warn("Thread is interrupted." + e.getMessage());
                }
            }
            logger.info("Job " + jobId + " status tracking completed");
            returnStatus = false;

        } catch (Exception exp) {
            logger.info("Exception while tracking job :" + jobId);
            logger.debug(exp.getMessage());
            returnStatus = false;
        }
        return returnStatus;
    }

    public boolean trackClusterUpdateTaskState( String clustRequestedFqdn, String clusterEntityId,
            SCVMMIntegrationAdapter integrationGatewayObject, long cauPollInterval, long cauPollRetry)
    {
        logger.info("Entering trackClusterUpdateStatus() for cluster  " + clustRequestedFqdn + 
                " with job ID: " + clusterEntityId);
        ReqGetCauUpdateStstus cauUpdateStatusRequest = new ReqGetCauUpdateStstus();
        ResGetCauUpdateStstus cauUpdateStatusResponse = null; 
        String cauJobStatus = CAU_JOB_RUNNING;
        cauUpdateStatusRequest.setJobId(clusterEntityId);
        long retryCount = cauPollRetry;
        boolean returnUpdateStatus = true;
        while ( ( cauJobStatus.equalsIgnoreCase( CAU_JOB_RUNNING ) ) 
            ) {
            cauUpdateStatusResponse = null;
            try {
                Thread.sleep( cauPollInterval * 1000L );
                cauUpdateStatusResponse =
                    integrationGatewayObject.postResponse( false, "GetCauUpdateStatus",
                                                           cauUpdateStatusRequest,
                                                           ResGetCauUpdateStstus.class );
                if ( cauUpdateStatusResponse == null ) {
                    retryCount--;
                    returnUpdateStatus = false;
                    logger.info( "Cluster update status response for " + clustRequestedFqdn +
                        " with job ID: " + clusterEntityId + " is null");
                } else {
                    logger.info( "Cluster update status return code is: " + cauUpdateStatusResponse.getERRORCODE() );
                    logger.info( "Cluster update status return message is: " + cauUpdateStatusResponse.getERRORDESCRIPTION() );
                    if ( cauUpdateStatusResponse.getERRORCODE().equalsIgnoreCase( "0" ) ) {
                        retryCount = cauPollRetry;
                        returnUpdateStatus = true;
                        logger.info( "Update status for cluster  " + clustRequestedFqdn +
                            " with job ID: " + clusterEntityId + " is: " +
                            cauUpdateStatusResponse.getCauRunState() );
                        cauJobStatus = cauUpdateStatusResponse.getCauRunState();
                    } else {
                        retryCount--;
                        returnUpdateStatus = false;
                    }
                }
            } catch ( Exception e ) {
                logger.error( "Caught Exception while tracking cluster " + clustRequestedFqdn +
                    " with job Id " + clusterEntityId + " update status . " + e.getMessage() );
                logger.debug( e.getMessage() );
                retryCount--;
                returnUpdateStatus = false;
            } finally {
                if ( retryCount < 1 ) {
                	cauJobStatus = CAU_JOB_COMPLETED;
                    logger.error( "Completed " + cauPollRetry + " retries for cluster fqdn name " +
                        clustRequestedFqdn + " with job Id " + clusterEntityId
                        + " yet no response. Exiting trackClusterUpdateStatus() with IG exception." );
                }
            }
        }
        if ( !CAU_JOB_COMPLETED.equalsIgnoreCase( cauJobStatus ) ) {
            returnUpdateStatus = false;
        }
        return returnUpdateStatus;
    }
}
