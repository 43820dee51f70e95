package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDiscoverRequest;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

/**
 * Task to create infrastructure devices eg. chassis, servers, iom's 
 * 
 * */

public class DeviceDiscoverGroupTask extends SpectreBaseTask{

	/**
	 * Static fields are shared by every instance of this task; the managers are looked up once and
	 * reused across runs.
	 */
	private static final Logger logger = Logger.getLogger(DeviceDiscoverGroupTask.class);
	
	private static String groupName = TaskTypeEnum.SH_DISCOVER_DEVICE.name(); 
	
	private static CredentialMgr credentialMgr = null;
	
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	
	private String CredentialGuid = "";
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getNewChildTask()
	 * Child task performs the actual function
	 */
	@Override
	protected SpectreBaseSubTask getNewChildTask() {
				
		// Each child gets the same static device manager plus the inherited inventory service and
		// scheduler repository; a null manager here reaches the child unchanged.
		DeviceDiscoverGroupSubTask task = new DeviceDiscoverGroupSubTask();
		task.setInfrastructureDeviceMgr(infrastructureDeviceMgr);	
		task.setInventoryService(inventoryService);
		task.setTaskSchedulerRepository(taskSchedulerRepository);		
		return task;
	
		
	}

	

	private void initRequiredBeans() throws BeansException {

		// A failed bean lookup is only logged, so the field stays null and the next task instance
		// retries the lookup.
		if(credentialMgr == null)
			try{credentialMgr = (CredentialMgr) appContext.getBean("credentialManager");}catch(Exception e){logger.error("Failed to set credentialMgr", e);}

		if(infrastructureDeviceMgr == null){
			try{
				infrastructureDeviceMgr = (InfrastructureDeviceMgr)appContext.getBean("infraServiceMgr");
			}catch(Exception e){logger.error("Failed to set infraServiceMgr", e);}
		}
		
	}
	
	@Override
	protected String getTaskGroupName() {
		
		return groupName;
	}
	
	@Override
	protected void setupDataForTask() {		
		logger.info("Entering DeviceDiscoverGroupTask:setupDataForTask()");

		initRequiredBeans();
	}

	@Override
	protected List<Device> getDevices() {
		logger.info("Calling getDevices for Chassis Disvovery task");

		LinkedList<Device> devices = new LinkedList<Device>();

		String sUserName="";
		String sPassword="";
		boolean bCertCheck =false;
		InfrastructureDeviceDiscoverRequest jobInfo = null;

		try{
			// If parsing or the credential lookup fails, the catch logs and fails the task, so no
			// device is saved with empty login fields.
			String params = task.getParameters();     
			
			jobInfo = XmlHelper.xmlToObject(params, false, InfrastructureDeviceDiscoverRequest.class );
			
			CredentialGuid = jobInfo.getCredentials();
			
			CredentialEntity credEntity = credentialMgr.getCredential(CredentialGuid);
			Credential cred = null;
			cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);
			// Only the chassis credential is read; username, password and certificate check all
			// come from this one entry.
			sUserName = cred.getEntityCredential().getChassisCredential().getUserName();
			sPassword = cred.getEntityCredential().getChassisCredential().getPassword();
			bCertCheck = cred.getEntityCredential().getChassisCredential().isCertCheck();					
			
		} catch (Exception e){
			logger.error("Failed to find Credentials for Chassis Discovery",e);
			throw new IllegalStateException("Failed to find Credentials for Chassis Discovery", e);
		}

		logger.info("Doing Chassis Discovery username: " + sUserName);

		// The map is used as a set of IPs already handled; the Boolean value is never read.
		Map<String, Boolean> sIPToRunTaskOn = new HashMap<String, Boolean>();

		// In case the DeviceIP array has two or IP's that are the same, remove duplicates
		for(String currentChassis:jobInfo.getDeviceIP()){
		
			//Check if duplicate IP - skip if already exists in device IP to chassis map
			if(sIPToRunTaskOn.containsKey(currentChassis)){
				logger.info("Discarding duplicate IP: " + currentChassis);
				continue;
			}
			
			Device existingdevice = null;

			try {
				// An IP whose lookup fails is skipped, so no new Device is built for it.
				existingdevice = inventoryService.findDeviceByIDRACIP(currentChassis);
			} catch (Exception e) {
				logger.error("Failed to look up device " + currentChassis + " in inventory; skipping it", e);
				continue;
			}
			
			sIPToRunTaskOn.put(currentChassis,true);
			Device tempDevice = null;
			
			// A new device uses the IP as its IP, iDRAC IP and name; an existing device keeps its
			// name and is updated in place.
			if(existingdevice == null){
				tempDevice = new Device();
				tempDevice.setIP(currentChassis);
				tempDevice.setIdracIP(currentChassis);
				tempDevice.setName(currentChassis);
			}
			else{
				tempDevice = existingdevice;
			}
			
			// The credential GUID is stored as the device parameters, and the resolved login is
			// set on every device, new or existing.
			tempDevice.setParameters(jobInfo.getCredentials());			
			tempDevice.setCertificateCheck(bCertCheck);
			tempDevice.setLoginName(sUserName);
			tempDevice.setLoginPassword(sPassword);
			tempDevice.setIsChassis();
			
			// Each device is saved as soon as it is prepared, so earlier IPs stay persisted if a
			// later save throws.
			devices.add(tempDevice);
			//Save the device IP to list of devices to run the task on
			inventoryService.saveDevice(tempDevice);
			
		}

		return devices;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getTaskExecutorName()
	 * Task runs in its own thread pool
	 */
	@Override
	protected String getTaskExecutorName() {
		// Must match the name of an executor pool configured for the task framework.
		return "discoveryOnboardingPool";
	}	
	
}
