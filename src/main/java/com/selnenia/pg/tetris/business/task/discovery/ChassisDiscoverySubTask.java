package com.selnenia.pg.tetris.business.task.discovery;

import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Sub-task that reports discovery of one member of a modular system. The device type is carried in
 * the device's hotfix share update path, and each type has its own branch. Chassis, IOA and
 * storage branches only check a flag set beforehand by the caller, while the server (blade) branch
 * actually runs discovery with the blade credential map.
 */
public class ChassisDiscoverySubTask extends TetrisBaseSubTask {
	private static final Logger logger = Logger.getLogger(ChassisDiscoverySubTask.class);

	/**
	 * Static, so one context is shared by every instance of this sub-task.
	 */
	protected static ApplicationContext appContext;

	private DiscoveryRepository discoveryRepository;
	private long deviceGroupId = 0;
	private Map<DeviceType, List<Credential>> deviceCredentialMap;

	private com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository infrastructureDAO;
	
	/**
	 * Must be set before a server branch runs, because performDiscovery iterates it without a null
	 * check. Map order decides which device type's handler is tried first.
	 */
	private Map<DeviceType, List<Credential>> bladeCredentialMap;
	
	
	/**
	 * Holds the credential that last discovered a server, so later code can reuse the working
	 * login.
	 */
	private Credential iDRACCred;
	
	/**
	 * These three flags are inputs, not results. The caller must set them before processTask, or
	 * the matching branch throws as "not discovered".
	 */
	private boolean isChassisdiscovered;
	private boolean isIOADiscovered;
	private boolean isStorageDiscovered;
	
	public boolean isChassisdiscovered() {
		return isChassisdiscovered;
	}

	public void setChassisdiscovered(boolean isChassisdiscovered) {
		this.isChassisdiscovered = isChassisdiscovered;
	}

	public boolean isIOADiscovered() {
		return isIOADiscovered;
	}

	public void setIOADiscovered(boolean isIOADiscovered) {
		this.isIOADiscovered = isIOADiscovered;
	}

	public boolean isStorageDiscovered() {
		return isStorageDiscovered;
	}

	public void setStorageDiscovered(boolean isStorageDiscovered) {
		this.isStorageDiscovered = isStorageDiscovered;
	}

	public Map<DeviceType, List<Credential>> getBladeCredentialMap() {
		return bladeCredentialMap;
	}

	public void setBladeCredentialMap(
			Map<DeviceType, List<Credential>> bladeCredentialMap) {
		this.bladeCredentialMap = bladeCredentialMap;
	}

	public DiscoveryRepository getDiscoveryRepository() {
		return discoveryRepository;
	}

	public void setDiscoveryRepository(DiscoveryRepository discoveryRepository) {
		this.discoveryRepository = discoveryRepository;
	}

	public long getDeviceGroupId() {
		return deviceGroupId;
	}

	public void setDeviceGroupId(long deviceGroupId) {
		this.deviceGroupId = deviceGroupId;
	}

	public Map<DeviceType, List<Credential>> getDeviceCredentialMap() {
		return deviceCredentialMap;
	}

	public void setDeviceCredentialMap(
			Map<DeviceType, List<Credential>> deviceCredentialMap) {
		this.deviceCredentialMap = deviceCredentialMap;
	}

	public com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	public void setInfrastructureDAO(
			com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}

	@Override
	protected void processTask(Device device) throws Exception {
		logger.info("subtask starts");
		logger.info("Ip Address"+device.getIdracIP());
		logger.info("Ip Address"+device.getIP());
		logger.info("Device Type"+device.getName());
		DiscoveryConfiguration discoverableDevice = null;
		
		String consoleFQDN ="";
		
		// Only the first console entity of the group's task is used. A task with no console
		// entities throws IndexOutOfBoundsException here, before any discovery starts.
		consoleFQDN =group.getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress();
		logger.info("consolefqdn"+consoleFQDN);
		logger.info(" Starting manual discovery for Host");
		logger.info("groupsss"+this.group.getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress());
		try {
			// Matching ignores case, and network and storage IOMs share the IOA branch. A value
			// that matches no type does nothing and returns normally. A null path throws
			// NullPointerException.
			if(device.getHotfixShareUpdatePath().equalsIgnoreCase(DeviceTypeEnum.CHASSIS.getValue()))
			{
				chassisDiscovery(device,consoleFQDN);
			}
			else if(device.getHotfixShareUpdatePath().equalsIgnoreCase(DeviceTypeEnum.SERVER.getValue()))
			{
				bladeDiscovery(device,consoleFQDN);
			}
			else if(device.getHotfixShareUpdatePath().equalsIgnoreCase(DeviceTypeEnum.STORAGEIOM.getValue()))
			{
				IOADiscovery(device,consoleFQDN);
			}
			else if(device.getHotfixShareUpdatePath().equalsIgnoreCase(DeviceTypeEnum.NETWORKIOM.getValue()))
			{
				IOADiscovery(device,consoleFQDN);
			}
			else if(device.getHotfixShareUpdatePath().equalsIgnoreCase(DeviceTypeEnum.STORAGE.getValue()))
			{
				storageDiscovery(device,consoleFQDN);
			}
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Fails with error 310031 if no discovery configuration exists for the entity. Otherwise it
	 * marks the device DISCOVERED only when isChassisdiscovered is true.
	 */
	private void chassisDiscovery(Device device, String consoleFQDN) {
		try  {
			if (logger.isDebugEnabled()) {
				logger.info("Discovery subTask processTask called for Device: " + device.getName());
			}

			DiscoveryConfiguration discoverableDevice = discoveryRepository.findDiscoverableDeviceById(device.getEntityId());
			if (discoverableDevice == null) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310031);
				exception.addAttribute(device.getName());
				throw exception;
			}
			
			try {

				logger.info(" running  discovery for Chassis:" + device.getIP());			
				if (!isChassisdiscovered) {
					logger.info(" Modular System was not discovered for IP: " + device.getIdracIP());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.addAttribute(device.getName());
					throw exception;
				}
				String msg = FriendlyLogMessage.createLogMessage("Modular System  Device Discovered Sucessfully", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.DISCOVERED);
			} catch (Exception e) {
				throw e;
			} catch (Throwable e) {
				String msg = FriendlyLogMessage.createLogMessage("CHASSIS_DISCOVERY_FAILED", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.UNDISCOVERED);
				throw new RuntimeException(e);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask exited for iDRAC: " + device.getName());
			}
		} catch (RuntimeSpectreException e) {
			// A RuntimeSpectreException thrown without an ID, like the "not discovered" one above,
			// gets a default error ID before it is rethrown. An ID already set, such as 310031, is
			// kept.
			if (e.getErrorID() == 0) {
				e.setErrorID(2672099);
			}
			logger.info("error occured in discovery:e:" + e.getErrorID());
			logger.error("Failed to process Discovery task: " + e.getMessage());
			throw e;
		}
	}

	
	/**
	 * Unlike the chassis branch, this neither loads nor updates a discovery configuration. It only
	 * logs success or throws, based on isIOADiscovered.
	 */
	private void IOADiscovery(Device device, String consoleFQDN) throws Exception, RuntimeException, RuntimeSpectreException {
		logger.info("Entering method IOADiscovery()");
		
		try {
			if (logger.isDebugEnabled()) {
				logger.info("Discovery subTask processTask called for Device: " + device.getName());
			}
			
			try  {

				logger.info(" running discovery for IOA:" + device.getIP());			
				if (!isIOADiscovered) {
					logger.info(" Device was not discovered for IP: " + device.getIdracIP());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.addAttribute(device.getName());
					throw exception;
				}
				String msg = FriendlyLogMessage.createLogMessage("IOA Device Discovered Sucessfully", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				
			} catch (Exception e) {
				throw e;
			} catch (Throwable e) {
				String msg = FriendlyLogMessage.createLogMessage("IOA_DISCOVERY_FAILED", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw new RuntimeException(e);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask exited for iDRAC: " + device.getName());
			}
		} catch (RuntimeSpectreException e) {
			if (e.getErrorID() == 0) {
				e.setErrorID(2672099);
			}
			logger.info("error occured in discovery:e:" + e.getErrorID());
			logger.error("Failed to process Discovery task: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Same shape as IOADiscovery, driven by isStorageDiscovered. No device status is written.
	 */
	public void storageDiscovery(Device device, String consoleFQDN) throws Exception, RuntimeException, RuntimeSpectreException {
		logger.info("Entering method storageDiscovery()");
		try {
			if (logger.isDebugEnabled()) {
				logger.info("Discovery subTask processTask called for Device: " + device.getName());
			}
			
			try  {

				logger.info(" running  discovery for Storage:" + device.getIP());			
				if (!isStorageDiscovered) {
					logger.info(" Device was not discovered for IP: " + device.getIdracIP());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.addAttribute(device.getName());
					throw exception;
				}
				String msg = FriendlyLogMessage.createLogMessage("Storage Device Discovered Sucessfully", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				
			} catch (Exception e) {
				throw e;
			} catch (Throwable e) {
				String msg = FriendlyLogMessage.createLogMessage("STORAGE_DISCOVERY_FAILED", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw new RuntimeException(e);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask exited for iDRAC: " + device.getName());
			}
		} catch (RuntimeSpectreException e) {
			if (e.getErrorID() == 0) {
				e.setErrorID(2672099);
			}
			logger.info("error occured in discovery:e:" + e.getErrorID());
			logger.error("Failed to process Discovery task: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * The device is marked IN_PROGRESS before discovery. On any failure it is set to UNDISCOVERED
	 * and a MANUAL_DISCOVERY_FAILURE detail is recorded before rethrowing. The task detail status
	 * stays IN_PROGRESS; it does not switch to a failed state.
	 */
	public void bladeDiscovery(Device device, String consoleFQDN) throws Exception, RuntimeException, RuntimeSpectreException {
		
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask called for Device: " + device.getName());
			}

			DiscoveryConfiguration discoverableDevice = discoveryRepository.findDiscoverableDeviceById(device.getEntityId());
			if (discoverableDevice == null) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310031);
				exception.addAttribute(device.getName());
				throw exception;
			}
	
			updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.IN_PROGRESS);
			try  {

				logger.info(" running manual discovery for iDrac:" + device.getIP());				
				InfrastructureDevice discoveredDevice = performDiscovery(device, consoleFQDN);

				// A null result means no device type and credential pair succeeded. That case
				// becomes a RuntimeSpectreException, which the Exception handler below turns into
				// the UNDISCOVERED path.
				if (discoveredDevice == null) {
					logger.info(" Device was not discovered for IP: " + device.getName());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.addAttribute(device.getName());
					throw exception;
				}
				String msg = FriendlyLogMessage.createLogMessage("SERVER_DISCOVERED_SUCCESSFULLY", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.DISCOVERED);
				
			} catch (Exception e) {
				String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.UNDISCOVERED);
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "MANUAL_DISCOVERY_FAILURE");
				throw e;
			} catch (Throwable e) {
				String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.UNDISCOVERED);
				
				
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "MANUAL_DISCOVERY_FAILURE");
				throw new RuntimeException(e);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask exited for iDRAC: " + device.getName());
			}
		} catch (RuntimeSpectreException e) {
			if (e.getErrorID() == 0) {
				// This default ID differs from the one used by the other branches.
				e.setErrorID(267209);
			}
			logger.info("error occured in discovery:e:" + e.getErrorID());
			logger.error("Failed to process Discovery task: " + e.getMessage());
			throw e;
		}
	}

	
	/**
	 * Every detail written through this helper is flagged for inclusion in the task summary.
	 */
	private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail, String... params) {
		String summary = "TASK_SUMMARY_YES";
		group.updateTaskHistoryDetail(status, host, summary, detail, params);
	}

	/**
	 * Saves the new status to the repository right away, so it is visible even if the sub-task
	 * fails afterwards.
	 */
	private void updateDeviceStatus(DiscoveryConfiguration device, DeviceDiscoveryStatusEnum status)
			throws RuntimeSpectreException {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling updateDeviceStatus for status: " + status.getLabel() + " on Device: "
					+ device.getIpAddress());
		}

		device.setStatus(status);
		discoveryRepository.createOrUpdateDiscoverableDevice(device);

		if (logger.isDebugEnabled()) {
			logger.debug("Exiting updateDeviceStatus for status: " + status.getLabel() + " on Device: "
					+ device.getIpAddress());
		}
	}

	
	/**
	 * Returns the first device discovered, or null if every device type and credential fails. A
	 * device type with no registered handler aborts the whole loop with RuntimeException instead
	 * of moving on to the next type.
	 */
	private InfrastructureDevice performDiscovery(Device device, String consoleFQDN) throws Exception {
		
		  DiscoverDevice discoverDeviceHandler = null;
		  
		InfrastructureDevice discoveredDevice = null;

		// Update Discovery in Progress status.
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, getHostLoginRequiredErrorMessge(device),
				getHostLoginRequiredErrorMessgeDetail(device));
		String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_STARTED", device.getName());
		logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

		logger.info("calling bladecrdentialmap "+bladeCredentialMap);
		
		// Try each device type's handler until one discovers the device.
		for (Map.Entry<DeviceType, List<Credential>> entry : this.bladeCredentialMap.entrySet()) {
			
			DeviceType deviceType= entry.getKey();
			logger.info("devicetype"+deviceType.getDescription());
			
			String discoveryHandler= DiscoveryServiceLocator.get(deviceType.getDescription());
			logger.info("Got handler class from map "+discoveryHandler);
			if (!StringUtils.isNotEmpty(discoveryHandler)) {
				throw new RuntimeException(" No handler class found for device" + deviceType.getDescription());
			}
			
			// The handler class is loaded by name, so it must be on the classpath and have a
			// public no-argument constructor.
			discoverDeviceHandler = this.getClassInstance(discoveryHandler);
			List<Credential> credList= entry.getValue();
			discoveredDevice = enumerateCreditalList(discoverDeviceHandler, credList, device,consoleFQDN);
			
			if(discoveredDevice!=null){
				logger.info("device : "+device.getIP()+ " is discovered");
				break;
			}
		}
		return discoveredDevice;
		
	}

	/**
	 * Creates an instance of the named handler class; throws RuntimeException if it cannot be created.
	 */
	private DiscoverDevice getClassInstance(String discoveryHandler) {
		if (StringUtils.isNotEmpty(discoveryHandler)) {
			try {
				logger.info("creating handler instance for device type "+ discoveryHandler);
				Class<?> discoveryClass = Class.forName(discoveryHandler);
				return (DiscoverDevice) discoveryClass.getConstructor().newInstance();
			} catch (Exception ex) {
				logger.error("error creating instance for handler "+ discoveryHandler);
				throw new RuntimeException("error creating instance for handler " + discoveryHandler, ex);
			}
		}
		return null;
	}
	
	
	/**
	 * Tries each credential until the handler discovers the device.
	 */
	private InfrastructureDevice enumerateCreditalList(DiscoverDevice discoverDeviceHandler, List<Credential> credList, Device device, String consoleFQDN) {
		InfrastructureDevice discoveredDevice = null;
		for (Credential cred : credList) {
			try {
				discoveredDevice = discoverDeviceHandler.DoDiscovery(device, cred, consoleFQDN);
				logger.info(" call from handler for device " + device.getIdracIP());
				if (discoveredDevice == null) {
					// discovery failed
					continue;
				}
				// Assumes a discovered device has at least one device management entry. An empty
				// list throws here, the catch below treats it like a failed credential, and the
				// loop continues.
				logger.info(" server is discovered "+ discoveredDevice.getDeviceManagement().get(0).getIpAddress());
				// discovery passed
				iDRACCred= cred;
				break;
			} catch (Exception e) {
				discoveredDevice = null;
				e.printStackTrace();
				logger.error("Not able to discover server using credentail " + cred.getCredentialsId()
						+ " " + e.getMessage());
			}
		}
		return discoveredDevice;
	}

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

}
