/*
 * Boots one server from a network ISO image through a racadm call, using the operating system
 * profile named by the task's first console entity. processTask reads that profile ID and records
 * an in-progress history entry. It splits the profile's ISO location into host, share and image
 * name with the three private parsers, then passes them to ServerConfigurationMgr with the share
 * type, the share credentials and the task parameters. A true result records success, and a false
 * one goes to ExceptionUtilities with an error code. cleanup deletes the profile whose ID
 * processTask stored in osProfileID, then drops both collaborators.
 */
package com.selnenia.pg.spectre.business.task.boottonetworkiso;

import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class BootToNetworkISORacAdmSubTask extends TetrisBaseSubTask{

	private static final Logger logger = Logger.getLogger(BootToNetworkISORacAdmSubTask.class);
	
	private ServerConfigurationMgr serverConfigMgr;
	private OperatingSystemProfileRepository osRepository;
	/**
	 * Written by processTask and read again by cleanup; it is -1 when the task had no usable
	 * console entity and 0 before processTask runs.
	 */
	private long osProfileID ;
	
	
	
	public ServerConfigurationMgr getServerConfigMgr() {
		return serverConfigMgr;
	}

	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

	public OperatingSystemProfileRepository getOsRepository() {
		return osRepository;
	}

	public void setOsRepository(OperatingSystemProfileRepository osRepository) {
		this.osRepository = osRepository;
	}

	@Override
	protected void processTask(Device device) throws Exception {

		logger.info("BootToNetworkISORacAdmSubTask processTask called for host: "+device.getName());
		
		try{
		Task task =  group.getTask();
		 osProfileID = getOSProfileID(task);

		 // A profile ID of zero or less, including the -1 from getOSProfileID, skips the boot, so
		 // the task only writes its entry and exit log lines.
		 if(osProfileID > 0){
			 OperatingSystemProfile osProfile = getOsRepository().findOSProfileById(osProfileID);			
				
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
					"TASK_BOOT_TO_NETWORK_ISO_RACADM_RUNNING",
					"TASK_BOOT_TO_NETWORK_ISO_RACADM_IN_PROGRESS", new String[] {device.getIdracIP()});
				
			// The share type string is mapped through the enum's fromValue to its value.
			// getIPAddress, getShareName and getImageName all parse the same isoLocation, so the
			// three pieces come from one path.
			boolean result =  getServerConfigMgr().performBootToNetworkIsoImage_racAdm(
					task.getParameters(),
					 getIPAddress(osProfile.getIsoLocation(), osProfile.getShareType()),
					 getShareName(osProfile.getIsoLocation(), osProfile.getShareType()),
					 DTOAssembler.ShareTypeEnum.fromValue(osProfile.getShareType()).getValue(),					
					 osProfile.getIsoUsername(),
					 osProfile.getIsoPassword(),					
					 osProfile.getIsoDomain(),
					 getImageName(osProfile.getIsoLocation(), osProfile.getShareType())
						);
			
			if(result){
				group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, device,
						"TASK_BOOT_TO_NETWORK_ISO_RACADM_IN_SUCCESS",
						"TASK_BOOT_TO_NETWORK_ISO_RACADM_IN_COMPLETED", new String[] {device.getIdracIP()});
			}
			else{
				//throw exception
				ExceptionUtilities.handleRuntimeSpectre(
						267027,
					new String[] {"Unable to finish BootToNetworkISORacAdm job due to unknown reasons against host: "+ device.getIdracIP()});
			}
			}//os profile
		}
			catch (Exception e) {
				// Only the message is logged and the same exception is rethrown, so the exit log
				// below is reached only after success or a skipped boot.
				logger.error("processTask() failed with Exception: " + e.getMessage());
				throw e;
			}
		logger.info("BootToNetworkISORacAdmSubTask exited for host: "+device.getName());
		
	}
	
	
	/**
	 * Returns the entity ID of the first console entity. A null or empty list, or a null first
	 * element, gives -1, which processTask treats as no profile.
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
		// Uses the ID stored by processTask. The delete must run before osRepository is set to
		// null below.
		osRepository.deleteOSProfileById(osProfileID);
		serverConfigMgr = null;
		osRepository = null;

	}
	
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}  

	  /**
	   * Get the ipaddress from location. The location parameter looks 
	   * 1.Nfs: 203.0.113.135:/home/spectre/test.iso
	   * 2.CIFS:\\203.0.113.135\home\spectre\test.iso
	   * function:1.getIPAddress
	 * @param isoLocation 
     * @param shareType 
	   * @return
	   */
	 private String getIPAddress(String isoLocation, String shareType) {
	    // For NFS the host ends at ":/", so "host:/export/images/boot.iso" gives "host". For other
	    // share types the first two characters are dropped and backslashes become slashes, so
	    // "\\host\share\dir\boot.iso" becomes "host/share/dir/boot.iso" and the host ends at the
	    // first "/".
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
	     
	   // For NFS the share runs from the first "/" up to the last one, so
	   // "host:/export/images/boot.iso" gives "/export/images". Other types take the first segment
	   // after the host, so "host/share/dir/boot.iso" gives "share".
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
	   // For NFS only the part after the last "/" is kept, "boot.iso". Other types drop the host
	   // and share segments, so "host/share/dir/boot.iso" gives "dir/boot.iso".
	   if(StringUtils.equalsIgnoreCase(shareType, DTOAssembler.ShareTypeEnum.NFS.getShareType())){
	      return StringUtils.substringAfterLast(tmp, "/");
	   }else{
	      tmp=isoLocation.substring(2);
	      tmp=tmp.replace("\\", "/");
	      return StringUtils.substringAfter(StringUtils.substringAfter(tmp,"/"),"/");
	   }
	   }
	
	
}
