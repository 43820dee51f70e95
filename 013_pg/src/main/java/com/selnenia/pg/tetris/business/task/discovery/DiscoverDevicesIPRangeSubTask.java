/*
 * Discovers one device inside a task group. It loads the device's discovery configuration by
 * entity id and marks it IN_PROGRESS. For each device type it resolves a handler class name
 * through DiscoveryServiceLocator, builds the handler by reflection, and tries that type's
 * credentials until one returns a device. On success the record becomes DISCOVERED and the chassis
 * bean is asked to update CMC details with the working credential. On failure the record becomes
 * UNDISCOVERED, a failure detail goes to task history, and the error is rethrown; cleanup then
 * removes empty groups.
 */
package com.selnenia.pg.tetris.business.task.discovery;

import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * The repository and credential map must be set through the setters before processTask runs,
 * because processTask and performDiscovery use them directly.
 */
public class DiscoverDevicesIPRangeSubTask extends TetrisBaseSubTask {
	private static final Logger logger = Logger.getLogger(DiscoverDevicesIPRangeSubTask.class);
	/**
	 * Static, so it is shared by every instance; performPostServerDiscovery and cleanup each
	 * reassign it from SpringUtil before use.
	 */
	protected static ApplicationContext appContext;
	private DiscoveryRepository discoveryRepository;
	
	private long deviceGroupId = 0;
	/**
	 * Each device type maps to the credentials to try for it, tried in list order. The order in
	 * which device types are tried follows the supplied Map's iteration order.
	 */
	private Map<DeviceType, List<Credential>> deviceCredentialMap; 
	private InfrastructureDeviceRepository infrastructureDAO;
    /**
     * Written only when enumerateCreditalList succeeds with a credential. performDiscovery then
     * reads it and passes it to the chassis step.
     */
    private Credential iDRACCred;
    private DiscoverChassis discoverChassis;
    private UpdateCenterCore infrastructureGroupMngr;
      
	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	public void setInfrastructureDAO(InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}
 
	
	/**
	 * Uses two nested try blocks. The inner one turns any discovery failure into an UNDISCOVERED
	 * status plus a task history detail. The outer one stamps error id 267209 on a
	 * RuntimeSpectreException whose id reads 0. For example, the null-result branch builds its
	 * exception without setErrorID, so if that id reads 0 it leaves with 267209.
	 */
	@Override	
	protected void processTask(Device device) throws Exception { 
		DiscoveryConfiguration discoverableDevice = null;
		logger.info(" Starting manual discovery for Host");
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask called for Device: " + device.getName());
			}
			// A missing configuration record throws 310031 before any status change. The outer
			// catch keeps that id because it is non-zero.
			discoverableDevice = discoveryRepository.findDiscoverableDeviceById(device.getEntityId());
			if (discoverableDevice == null) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310031);
				exception.addAttribute(device.getName());
				throw exception;
			}
			// The status is persisted as IN_PROGRESS before any handler runs, so the record shows
			// work under way while credentials are tried.
			updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.IN_PROGRESS);
			
			try {
				logger.info(" running manual discovery for iDrac:" + device.getIP());
				InfrastructureDevice discoveredDevice = performDiscovery(device);  
				if(discoveredDevice != null) {
					String msg = FriendlyLogMessage.createLogMessage("SERVER_DISCOVERED_SUCCESSFULLY", device.getName());
					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.DISCOVERED);
				} else {
					logger.debug(" Device was not discovered for IP: " + device.getName());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.addAttribute(device.getName());
					throw exception;
				} 
			} catch (Exception e) {
				String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.UNDISCOVERED);
				// The failure detail is written with TaskStatus.IN_PROGRESS, not FAILED, under the
				// key MANUAL_DISCOVERY_FAILURE.
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "MANUAL_DISCOVERY_FAILURE");		
				// The original exception is rethrown unchanged. A RuntimeSpectreException still
				// reaches the outer catch for its error id.
				throw e;
			} catch (Throwable e) {
				String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.UNDISCOVERED);
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "MANUAL_DISCOVERY_FAILURE");
				// Non-Exception throwables are wrapped in a plain RuntimeException, which the
				// outer RuntimeSpectreException catch does not intercept.
				throw new RuntimeException(e);
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask exited for iDRAC: " + device.getName());
			}

		} catch (RuntimeSpectreException e) {
			if (e.getErrorID() == 0) {
				e.setErrorID(267209);
			}
			logger.error("Failed to process Discovery task: " + e.getMessage());
			throw e;
		}

	}
	
	/**
	 * Returns the first device any type's handler discovers, or null when no type succeeds or the
	 * map has no entries. The loop stops at the first success, so later device types are never
	 * tried.
	 */
	private InfrastructureDevice performDiscovery(Device device) throws Exception{
		DiscoverDevice discoverDeviceHandler = null;
		InfrastructureDevice discoveredDevice = null;
		// group is the inherited task group. This detail is recorded once per discovery, before
		// any handler is tried.
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, getHostLoginRequiredErrorMessge(device),
				getHostLoginRequiredErrorMessgeDetail(device));
		String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_STARTED", device.getName());
		logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		logger.info("calling deviceCredentialMap "+deviceCredentialMap);
		for (Map.Entry<DeviceType, List<Credential>> entry : deviceCredentialMap.entrySet()) {
			DeviceType deviceType = entry.getKey();
			String discoveryHandler = DiscoveryServiceLocator.get(deviceType.getDescription());
			logger.info("Got handler class from map "+discoveryHandler);
			// A type without a handler name aborts the whole discovery with a RuntimeException
			// instead of skipping to the next type.
			if (!StringUtils.isNotEmpty(discoveryHandler)) {
				throw new RuntimeException(" No handler class found for device" + deviceType.getDescription());
			}
		    discoverDeviceHandler = getClassInstance(discoveryHandler);
			List<Credential> credList = entry.getValue();
			discoveredDevice = enumerateCreditalList(discoverDeviceHandler, credList, device);  
			if(discoveredDevice!=null) {
				logger.info("device : "+device.getIP()+ " is discovered");
				// iDRACCred was just set by enumerateCreditalList in this same iteration, so the
				// chassis step gets the credential that worked.
				performPostServerDiscovery(device,iDRACCred);
				break;
			}
			
		}
		return discoveredDevice;
	}

	/**
	 * Looks up the discoverChassis bean from the Spring context on every call. Any exception is
	 * logged and swallowed, so a chassis inventory failure does not undo a successful discovery.
	 */
	private void performPostServerDiscovery(Device device, Credential iDRACCred2) {
		try {        	
        	appContext =SpringUtil.getApplicationContext();
        	setDiscoverChassis((DiscoverChassis)appContext.getBean("discoverChassis"));
        	logger.debug("set discover Chassis bean");
        	discoverChassis.updateCMCDetails(device, iDRACCred2);
        	iDRACCred2 = null;
        } catch(Exception ex){
        	logger.error("Exception in populating Chassis Inventory: "+ex.getMessage());
        }
	}

	/**
	 * Replaces the device's group associations with a single new association, then persists the
	 * device through infrastructureDAO.
	 */
	private void addToInfrastructureGroup(InfrastructureDevice discoveredDevice) {
		GroupDeviceAssociation deviceGrpAssociation = new GroupDeviceAssociation();
		deviceGrpAssociation.setInfrastructureDevice(discoveredDevice);
		List<GroupDeviceAssociation> groupDeviceAssociation = new ArrayList<GroupDeviceAssociation>();
		groupDeviceAssociation.add(deviceGrpAssociation);
		discoveredDevice.setGroupDeviceAssociation(groupDeviceAssociation);
		infrastructureDAO.createOrUpdateDevice(discoveredDevice);
	}

	/**
	 * Tries the credentials in order. A handler exception is logged and the next credential is
	 * tried. For credentials A, B and C, if A throws and B returns a device, C is never tried and
	 * iDRACCred becomes B. An empty list, or all credentials failing, returns null.
	 */
	private InfrastructureDevice enumerateCreditalList(DiscoverDevice discoverDeviceHandler, List<Credential> credList, Device device) {
		InfrastructureDevice discoveredDevice = null;
		for (Credential cred : credList) {
			try {
				discoveredDevice = discoverDeviceHandler.DoDiscovery(device, cred); 
				logger.info(" call from handler for device "+device.getIdracIP());
				if (discoveredDevice != null) {
					// Reads the first DeviceManagement entry, so a discovered device is expected
					// to carry at least one.
					logger.info(" server is discovered "+((DeviceManagement) discoveredDevice.getDeviceManagement().get(0)).getIpAddress());
					iDRACCred = cred;
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("Not able to discover server using credentail "+cred.getCredentialsId()+e.getMessage());
				continue;
			}
		}
		return discoveredDevice;
	}

	/**
	 * Replaces the device's credential list with one mapping tagged with the DISCOVERY operation
	 * label, then persists it.
	 */
	private void addCredentialToDevice(Credential cred, InfrastructureDevice discoveredDevice) {
		DeviceCredentialMap credMap = new DeviceCredentialMap();
		credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
		credMap.setInfrastructureDevice(discoveredDevice);
		credMap.setCredential(cred);
		List<DeviceCredentialMap> credentials = new ArrayList<DeviceCredentialMap>();
		credentials.add(credMap);
		discoveredDevice.setCredential(credentials);
		infrastructureDAO.createOrUpdateDevice(discoveredDevice);
	}

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}
	
	/**
	 * Needs a public no-argument constructor. Any reflection failure is logged and thrown with its cause.
	 */
	private DiscoverDevice getClassInstance(String discoveryHandler) {
		// An empty name yields null rather than an exception. performDiscovery rejects empty names
		// first, so it does not get that null.
		if (StringUtils.isNotEmpty(discoveryHandler)) {
			try {
				logger.info("creating handler instance for device type "+discoveryHandler);
				Class<?> discoveryClass = Class.forName(discoveryHandler);
				// A class that does not implement DiscoverDevice fails the cast, and that failure
				// is also wrapped by the catch below.
				return (DiscoverDevice)discoveryClass.getConstructor().newInstance();
			} catch(Exception ex) {
				logger.error("error creating instance for handler "+discoveryHandler);
				throw new RuntimeException("error creating instance for handler "+discoveryHandler, ex);
			}
		}
		return null;
	}
	 
	/**
	 * The summary key is always TASK_SUMMARY_YES. Only the detail key and its optional parameters
	 * vary between callers.
	 */
	private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail, String... params) {
		String summary = "TASK_SUMMARY_YES";
		group.updateTaskHistoryDetail(status, host, summary, detail, params);
	}

	/**
	 * Each transition is saved as soon as it is set, so the stored status tracks the steps of
	 * processTask. device must be non-null.
	 */
	private void updateDeviceStatus(DiscoveryConfiguration device, DeviceDiscoveryStatusEnum status) throws RuntimeSpectreException {

			if (logger.isDebugEnabled()) {
				logger.debug("Calling updateDeviceStatus for status: " + status.getLabel() + " on Device: " + device.getIpAddress());
			}
			
			device.setStatus(status);
			discoveryRepository.createOrUpdateDiscoverableDevice(device);

			if (logger.isDebugEnabled()) {
				logger.debug("Exiting updateDeviceStatus for status: " + status.getLabel() + " on Device: " + device.getIpAddress());
			}

	}
	
	/**
	 * Runs the base cleanup first, then fetches the UpdateCenterCore bean from the context and
	 * deletes groups left empty.
	 */
	@Override
    protected void cleanup() {               	
		super.cleanup();    
    	appContext =SpringUtil.getApplicationContext();    	
    	setInfrastructureGroupMngr((UpdateCenterCore)appContext.getBean("UpdateCenterCore"));
    	infrastructureGroupMngr.deleteEmptyGroups();
    	logger.debug("Deleting all the empty groups: ");   
    }
	
	public long getDeviceGroupId() {
		return deviceGroupId;
	}

	public void setDeviceGroupId(long deviceGroupId) {
		this.deviceGroupId = deviceGroupId;
	}
	
	public DiscoveryRepository getDiscoveryRepository() {
		return discoveryRepository;
	}
 
    public void setDiscoveryRepository(DiscoveryRepository discoveryRepository) {
		this.discoveryRepository = discoveryRepository;
	} 
	
	public Map<DeviceType, List<Credential>> getDeviceCredentialMap() {
		return deviceCredentialMap;
	}

	public void setDeviceCredentialMap(Map<DeviceType, List<Credential>> deviceCredentialMap) {
		this.deviceCredentialMap = deviceCredentialMap;
	}
	
	public DiscoverChassis getDiscoverChassis() {
		return discoverChassis;
	}

	public void setDiscoverChassis(DiscoverChassis discoverChassis) {
		this.discoverChassis = discoverChassis;
	}	
	
	public UpdateCenterCore getInfrastructureGroupMngr() {
		return infrastructureGroupMngr;
	}

	public void setInfrastructureGroupMngr(UpdateCenterCore infrastructureGroupMngr) {
		this.infrastructureGroupMngr = infrastructureGroupMngr;
	}
}
