/*
 * Boots one server from a network ISO described by an operating system profile, using the boot
 * logic of SpectreBootToISOBaseSubTask. processTask reads the profile ID from the task's first
 * console entity and, when that ID is positive, calls bootToNetworkISO. That method looks up the
 * server's session detail, using the task parameters as a service tag, and calls detachISO through
 * the deployment repository. It then splits the profile's ISO location into host, share and image
 * name and calls the base class's boot overload with all of them. The three audit overrides write
 * task history entries keyed by the service tag, and cleanup deletes the profile stored in
 * osProfileID before dropping the collaborators.
 */
package com.selnenia.pg.spectre.business.task.boottonetworkiso;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class BootToNetworkISOSubTask extends SpectreBootToISOBaseSubTask {

	private static final Logger logger = Logger.getLogger(BootToNetworkISOSubTask.class);
	
	private ServerConfigurationMgr serverConfigMgr;
	private OperatingSystemProfileRepository osRepository;
	/**
	 * Written by processTask and used by cleanup to delete the profile; it is -1 when no console
	 * entity was usable.
	 */
	private long osProfileID ;

	@Override
	protected void processTask(Device device) throws Exception {

		logger.info("BootToNetworkISO processTask called for host: "+device.getName());
		Task task =  group.getTask();
		 osProfileID = getOSProfileID(task);	

		 // The catch rethrows unchanged, because bootToNetworkISO has already written its failure
		 // to task history.
		 try {
				
			 // A zero or negative ID skips the boot, so no remote call is made.
			 if(osProfileID > 0){
				 bootToNetworkISO(task.getParameters(), osProfileID, device);
			 }
					
		 }catch (Exception e) {
				throw e;
		 }
				 
		 logger.info("BootToNetworkISO processTask exited for host: "+device.getName());
				
	}
	
	/**
	 * serviceTag is the task parameter string passed by processTask. The osProfileID parameter
	 * shadows the field and carries the same value.
	 */
	private void bootToNetworkISO(String serviceTag, long osProfileID,Device device)throws Exception{
		logger.info("Entering bootToNetworkISO() ");
		 
			try {
	       //get idrac ip, userName, password using sessionDetail
			SessionDetail destSessionDetail = serverConfigMgr.getSessionDetail(serviceTag);
	        
	        // The detach uses the same iDRAC address and credentials that are later passed to the
	        // boot call, and it runs before the profile is read.
	        deploymentRepository.detachISO(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(),
	            destSessionDetail.getPassword());
	        
				OperatingSystemProfile  osProfile= getOsRepository().findOSProfileById(osProfileID);
				// Calls the overload inherited from SpectreBootToISOBaseSubTask, not this method.
				// The iDRAC credentials come from the session detail, while the share user,
				// password and domain come from the profile.
				bootToNetworkISO(device,serviceTag,													
													destSessionDetail.getIpAddress(),
													destSessionDetail.getUserName(),
													destSessionDetail.getPassword(),
													getIPAddress(osProfile.getIsoLocation(), osProfile.getShareType()),
													getShareName(osProfile.getIsoLocation(), osProfile.getShareType()),
													DTOAssembler.ShareTypeEnum.fromValue(osProfile.getShareType()).getValue(),
													osProfile.getIsoUsername(),
													osProfile.getIsoPassword(),
													osProfile.getIsoDomain(),
													getImageName(osProfile.getIsoLocation(), osProfile.getShareType())
													);
				
				
			} catch (Exception e) {
				// A failure in the session lookup, detach, profile read or boot is logged and
				// recorded with the service tag and exception message. It is then rethrown to
				// processTask, and the status written stays IN_PROGRESS.
				logger.error(e);

				group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
						"TASK_BOOT_TO_NETWORK_ISO_FAILURE",
						"TASK_BOOT_TO_NETWORK_ISO_COMMAND_FAILURE", new String[] {serviceTag,  e.getMessage()});
				throw e;
			}
			
			logger.info("Exiting bootToNetworkISO() ");
		}
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask#auditBootToNetworkISOFailure(java.lang.String, com.selnenia.pg.tetris.common.protocol.entity.Device, java.lang.Exception)
	 */
	@Override
	protected void auditBootToNetworkISOFailure(String serviceTag,Device device, Exception e){		
		// Writes the same keys and arguments as the failure entry in bootToNetworkISO, also with
		// status IN_PROGRESS.
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
				"TASK_BOOT_TO_NETWORK_ISO_FAILURE",
				"TASK_BOOT_TO_NETWORK_ISO_COMMAND_FAILURE", new String[] {serviceTag, e.getMessage()});
	}
	
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask#auditBootToNetworkISOProgress(java.lang.String, com.selnenia.pg.tetris.common.protocol.entity.Device, com.selnenia.pg.tetris.business.common.entity.CommandResponse)
	 */
	@Override
	protected void auditBootToNetworkISOProgress(final String serviceTag,
			final Device device,final CommandResponse commandResponse) {
		// Records the job ID from the command response next to the service tag.
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
				"TASK_BOOT_TO_NETWORK_ISO_COMMAND_SUCCESS",
				"TASK_BOOT_TO_NETWORK_ISO_COMMAND_SUCCESS_DETAILS", new String[] {serviceTag, commandResponse.getJobID()});
	}
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask#auditJobStatusCheckProgress(java.lang.String, com.selnenia.pg.tetris.common.protocol.entity.Device)
	 */
	@Override
	protected void auditJobStatusCheckProgress(final String serviceTag,final Device host )
	{
		 // Records that the command started, using one key for both the title and the detail.
		 group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS,
				 host,
		          "TASK_BOOT_TO_NETWORK_ISO_COMMAND_STARTED",
		          "TASK_BOOT_TO_NETWORK_ISO_COMMAND_STARTED", new String[] {serviceTag});	
	}
	
	/**
	 * Returns the first console entity's ID, or -1 for a null or empty list or a null first
	 * element.
	 */
	private long getOSProfileID(Task task) {
		if (!CollectionUtils.isEmpty(task.getConsoleEntities())) {

			ConsoleEntity consoleEntity = task
					.getConsoleEntities().get(0);
			if (null != consoleEntity)
				return consoleEntity.getEntityId();
		}
		return -1L;
	}
	
	@Override
	protected void cleanup() {
		super.cleanup();
		// Must run before osRepository is set to null. deploymentRepository is the inherited field
		// and is cleared here as well.
		osRepository.deleteOSProfileById(osProfileID);
		serverConfigMgr = null;
		deploymentRepository = null;
		osRepository = null;
	}
	
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	
	public ServerConfigurationMgr getServerConfigMgr() {
		return serverConfigMgr;
	}
	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}

	/**
	 * Writes the field inherited from the base class, which bootToNetworkISO then uses for
	 * detachISO.
	 */
	@Override
	public void setDeploymentRepository(DeploymentRepository deploymentRepository) {
		this.deploymentRepository = deploymentRepository;
	}

	public OperatingSystemProfileRepository getOsRepository() {
		return osRepository;
	}

	public void setOsRepository(OperatingSystemProfileRepository osRepository) {
		this.osRepository = osRepository;
	}
	  
	 /**
	   * Get the ipaddress from location. The location parameter looks 
	   * 1.Nfs: 203.0.113.135:/home/spectre/test.iso
	   * 2.CIFS:\\203.0.113.135\home\spectre\test.iso
	   * function:1.getIPAddress
	 * @param isoLocation 
	   * @return
	   */
	 private String getIPAddress(String isoLocation, String shareType) {
	    // For NFS, cutting at ":/" turns "host:/export/images/boot.iso" into "host". For other
	    // types, "\\host\share\dir\boot.iso" loses its first two characters, its backslashes
	    // become slashes, and the cut at the first "/" gives "host".
	    String dataSeparator="/";
	     
	    String tmp = isoLocation;
	     
	   if(StringUtils.equalsIgnoreCase(shareType, DTOAssembler.ShareTypeEnum.NFS.getShareType())){
	        dataSeparator=":/";
	     }else{
	        tmp=isoLocation.substring(2);
	        tmp=tmp.replace("\\", "/");
	     }
	      
	    String isoIPAddress = StringUtils.substringBefore(tmp, dataSeparator);
	    return isoIPAddress;
	 }
	  
	  /**
	 * @param shareType 
	   * Get the sharedName from location. The location parameter looks 
	   *  1.Nfs: 203.0.113.135:/home/spectre/test.iso
	   * 2.CIFS:\\203.0.113.135\home\spectre\test.iso
	   * function:1.getShareName
	   * @return
	   */
	 private String getShareName(String isoLocation, String shareType) {
	    String dataSeparator="/";
	     
	    int start =0;
	    int end=0;
	       
	    String tmp=isoLocation;
	     
	   // For NFS the share runs from the first "/" to the last one, giving "/export/images". Other
	   // types take the segment between the first and second "/" after the host, giving "share".
	   if(StringUtils.equalsIgnoreCase(shareType, DTOAssembler.ShareTypeEnum.NFS.getShareType())){
	        start = StringUtils.indexOf(tmp, dataSeparator);
	        end = StringUtils.lastIndexOf(tmp, dataSeparator);
	     }else{
	        tmp=isoLocation.substring(2);
	        tmp=tmp.replace("\\", "/");
	        start = StringUtils.indexOf(tmp,dataSeparator)+1;
	        end = StringUtils.indexOf(tmp, dataSeparator, start);
	     }
	    
	    String shareName = StringUtils.substring(tmp,start,end);
	    return shareName;
	 }
	 /**
	    * Get the imageName from location. The location parameter looks 
	    * 1.Nfs: 203.0.113.135:/home/spectre/test.iso
	    * 2.CIFS:\\203.0.113.135\home\spectre\test.iso
	    * function:1.getImageName
	  * @param shareType 
	    * @return
	    */
	   private String getImageName(String isoLocation, String shareType) {
	     String tmp = isoLocation;
	   // For NFS this gives "boot.iso". Other types skip the host and share segments and give
	   // "dir/boot.iso".
	   if(StringUtils.equalsIgnoreCase(shareType, DTOAssembler.ShareTypeEnum.NFS.getShareType())){
	      return StringUtils.substringAfterLast(tmp, "/");
	   }else{
	      tmp=isoLocation.substring(2);
	      tmp=tmp.replace("\\", "/");
	      return StringUtils.substringAfter(StringUtils.substringAfter(tmp,"/"),"/");
	   }
	   }
	
}
