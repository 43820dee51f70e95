/*
 * Reboots a server's iDRAC after configuration jobs and waits until it accepts commands again.
 * createRebootAndPoll creates the reboot job and queues it with any earlier job references. It
 * then calls isRebootComplete, which delegates to pollForJobStatus, and afterwards
 * isServerReadyForNextCommand, which polls the remote services status. Spring or the setters must
 * supply both manager beans before any of these methods runs, and the constants below set every
 * sleep and retry count.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManUtilities;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ServerOperations 
{


	/**
	 * Times are in milliseconds and the others are counts; for example,
	 * isServerReadyForNextCommand called with SLEEP_2_MINUTES can sleep ten times two minutes
	 * before it gives up.
	 */
	static final int SLEEP_5_SEC = 5000;  
    static final int SLEEP_55_SEC = 55000;    
    static final int SLEEP_2_MINUTES = 120000;
    static final int MAX_RETRY_COUNT = 40;
    static final int THIRTY_SEC = 30000;
    static final int NUMBER_OF_RETRIES = 10;
	   
    protected Logger log = Logger.getLogger( this.getClass().getName() );
    
    @Autowired
    private HardwareProfileMgr hardwareProfileMgr ; 

	public HardwareProfileMgr getHardwareProfileMgr() {
		return hardwareProfileMgr;
	}

	public void setHardwareProfileMgr(HardwareProfileMgr hardwareProfileMgr) {
		this.hardwareProfileMgr = hardwareProfileMgr;
	}

    @Autowired
    private HardwareProfileRepository hardwareProfileRepository ;


	public HardwareProfileRepository getHardwareProfileRepository() {
		return hardwareProfileRepository;
	}

	public void setHardwareProfileRepository(HardwareProfileRepository hardwareProfileRepository) {
		this.hardwareProfileRepository = hardwareProfileRepository;
	}

    /**
     * 
     * createRebootAndPoll
     * 
     * @param configJobDetails
     * @param jobRefs
     * @param destSessionDetail
     * @throws Exception
     * 
     */
    void createRebootAndPoll(List<ConfigJobDetail> configJobDetails,
                                     List<String> jobRefs,
                                     SessionDetail destSessionDetail)
        throws Exception
    {

        // A null or empty list is replaced with a new one, so a caller that passes an empty list
        // does not see the reboot reference added to it.
        if (CollectionUtils.isEmpty(jobRefs)){
        	jobRefs=new ArrayList<String>();
        }
    	
        // configJobDetails must not be null; when it is empty, no reboot is created and the method
        // returns without contacting the iDRAC.
        if (!configJobDetails.isEmpty()) {

			String rebootJobRef = hardwareProfileMgr.createRebootJob(destSessionDetail, SLEEP_5_SEC, SLEEP_55_SEC);
            // A null or blank reference is reported as error 267166, with the iDRAC IP as its
            // argument.
            if (rebootJobRef == null || rebootJobRef.trim().isEmpty()) {
                ExceptionUtilities.handleSpectreRuntimeException(
                    267166,
                    new String[]{destSessionDetail.getIpAddress()});                
            }             

            jobRefs.add(rebootJobRef);

            // The queue gets every reference collected so far, with the reboot job last, using the
            // session's own credentials.
            hardwareProfileRepository.setupJobQueue(destSessionDetail.getIpAddress(),
        			destSessionDetail.getUserName(),
        			destSessionDetail.getPassword(),
        			jobRefs); 
        	
    		// pollForJobStatus either returns true or throws, so the readiness check runs whenever
    		// job polling ends normally; a server that never reports READY is reported as error
    		// 267120.
    		if (isRebootComplete(destSessionDetail, rebootJobRef) == true) {            
    			if (isServerReadyForNextCommand(destSessionDetail, SLEEP_2_MINUTES) == false) {
                    ExceptionUtilities.handleSpectreRuntimeException(
                        267120);
    			}
    		}

        }
    }

    /**
     * Method to check if the reboot is complete
     * 
     * @param destSessionDetail
     * @param rebootJobRef
     * @return
     */    
    boolean isRebootComplete(SessionDetail destSessionDetail, String rebootJobRef) throws Exception {
        boolean pollForJobStatus = false;
        try {
            pollForJobStatus = pollForJobStatus(destSessionDetail,
                                                rebootJobRef,
                                                RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());
        } catch (Exception aExc) {
            log.error("Error while executing isRebootComplete on server iDRAC IP: "
                      + destSessionDetail.getIpAddress(),
                      aExc);
            // The failure is logged with the iDRAC IP and rethrown unchanged, so callers still get
            // the original exception.
            throw aExc;
        }
        return pollForJobStatus;
    }
        
    /**
     * Utility method that handles polling for server ready status using the {@link GetRemoteServicesAPIStatusCmd}
     * It polls for a maximum of {@link #NUMBER_OF_RETRIES} number of times, sleeping sleepTime between attempts.
     * 
     * @param destSessionDetail
     * @param sleepTime
     * @return
     * @throws Exception
     */
    boolean isServerReadyForNextCommand(SessionDetail destSessionDetail, int sleepTime) throws Exception {
    	GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum serverStatus = null;
        // Each attempt fetches the status and returns at once on READY; a non-READY answer or a
        // failed call is followed by a sleep of sleepTime before the next try.
        for (int i = 0; i < NUMBER_OF_RETRIES; i++) {
            try {
                serverStatus = hardwareProfileMgr.getRemoteServicesAPIStatusCmd(destSessionDetail);
                if (GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.READY.equals(serverStatus)) {
                	return true;
                }
                Thread.sleep(sleepTime);
            } catch (InterruptedException aExc) {
                // The interrupt flag is restored before rethrowing, so code further up can still
                // see the interruption.
                Thread.currentThread().interrupt();
                throw aExc;
            } catch (Exception aExc) {
                log.error(aExc);
                Thread.sleep(sleepTime);
            }
        }

        // If the last call executed then we know the status.
        if (null!=serverStatus){
        	return (GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.READY.equals(serverStatus)); 
        }

        // we never really worked due to network issues etc
        // return false since we really do not know if the server is ready
        return false;
        
    }

    /**
     * 
     * Utility method that handles polling for job status using the {@link JobStatusCheckCmd}
     * 
     * @param session
     * @param jobRefID
     * @param resourceURI
     * @return
     * @throws Exception
     * 
     */
	boolean pollForJobStatus(SessionDetail session, String jobRefID, String resourceURI) throws Exception {
		// THIRTY_SEC and MAX_RETRY_COUNT are passed to the command along with the job reference
		// and the resource URI.
		JobStatusCheckCmd jobChCmd = 
                new JobStatusCheckCmd(session.getIpAddress(), session.getUserName(),
                                      session.getPassword(), jobRefID, resourceURI, THIRTY_SEC, MAX_RETRY_COUNT);
		try {

            jobChCmd.execute();
		} catch (RuntimeSpectreException rse) {
            // For error 267068 the method first waits for readiness in SLEEP_55_SEC steps,
            // ignoring the outcome, and then deletes the job on the iDRAC; in every case the same
            // exception is rethrown.
            if (rse.getErrorID() == 267068) {
                //Server should come back up online
                isServerReadyForNextCommand(session, SLEEP_55_SEC );
                // Tell the iDRAC to clean up the job
                WSManUtilities.deleteJob(session.getIpAddress(),
                                         session.getUserName(), session.getPassword(),
                                         jobRefID);
            }
			throw rse;
		}
 
		return true;
	}

    
}
