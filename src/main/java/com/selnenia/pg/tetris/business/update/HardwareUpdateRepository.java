/*
 * Declares the remote-update operations for a device reached by IP address and credentials. These
 * cover rebooting it, applying update files, queuing and polling lifecycle jobs, listing installed
 * software and clearing jobs. Results come back as strings, LifeCycleJob records or
 * SoftwareIdentity lists, and the interface itself holds no state between calls.
 */
package com.selnenia.pg.tetris.business.update;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;

import java.net.MalformedURLException;
import java.util.List;

public interface HardwareUpdateRepository 
{
	/**
	 * The reboot type is passed through as a plain string, and isSecure travels with the
	 * credentials as on most methods here.
	 */
	public String reboot(String ipAddress, String userName, String password, String rebootType, boolean isSecure);

	/**
	 * Update firmware present in the repository
	 */
	public String update(String ipAddress, 
						 int port, 
						 String userName, 
						 String password,
						 UpdateFileInfo updateFileInfo,
						 boolean isRebootRequired, 
						 List<LifeCycleJob> lifeCycleJobs) throws Exception;

	/**
	 * Enqueue a list of jobs.
	 */
	public String setupUpdateJobQueue(String ipAddress, String username, String password, String beginTime, 
			List<String> jobIds,boolean isSecure);
	/**
	 * Get the status of a job/jobQueue
	 */
	public LifeCycleJob getUpdateJobStatus(String ipAddress, int type, String userName, String password, String jobId, boolean isSecure);
	
	public List<LifeCycleJob> enumerateUpdateJobs (String ipAddress, int port,
			 	String userName, String password, boolean isSecure);
	/**
	 * Enumerate installed software identities.
	 */
    public List<SoftwareIdentity> enumerateSoftwareInventory (String ipAddress,int port,
	 		String strUser, String strPassword,boolean isSecure) throws Exception;

    /**
     * This overload takes the update from a network share named by share path, share credentials
     * and file name, rather than from an UpdateFileInfo.
     */
    public String update(String ipAddress, String userName, String password,
			String shareName, String shareUserName, String sharePassword, String fileName, boolean isSecure);
    
    public List<LifeCycleJob> updateJobStatus(String ipAddress, String userName, String password,
			String jobType, String jobId,boolean isSecure);

	/**
	 * Declares MalformedURLException, so a badly formed fileUrl can reach the caller as a checked
	 * exception.
	 */
	public String downloadFileFromURLToSharedLocation( String ipAddress, String userName,
			String password, String fileUrl,String sharedLocation) throws MalformedURLException;

	public void clearDeletedJobs(String ipAddress, int startIndex, String userName, String password, boolean isSecure);
}
