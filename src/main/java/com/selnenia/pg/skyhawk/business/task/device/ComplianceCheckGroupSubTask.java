/*
 * Runs a compliance check on one device. A chassis, IOM or server compliance service is picked
 * from the device's type flags. That service is bound to this task and device, and
 * checkForCompliance is called with the device name while the device is locked through
 * InfrastructureDeviceUtils. A device with none of the three flags is reported as
 * SKYHAWK_DEVICE_NOT_FOUND. On failure, the lock is released and the exception is turned into
 * message and detail strings held in fields; the overridden error-message getters return these
 * strings before the exception is rethrown to the base class. The group task supplies the manager
 * and the scheduler repository before the sub task runs.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.device.ChassisComplianceCheckService;
import com.selnenia.pg.skyhawk.business.device.DeviceComplianceCheckService;
import com.selnenia.pg.skyhawk.business.device.IOMComplianceCheckService;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerComplianceCheckService;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;

public class ComplianceCheckGroupSubTask extends SpectreBaseSubTask {
	
	private InfrastructureDeviceMgr infrastructureDeviceMgr;
	private InventoryService inventoryService;
	private TaskSchedulerRepository taskSchedulerRepository;
	
	public InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}

	public void setInfrastructureDeviceMgr(
			InfrastructureDeviceMgr infrastructureDeviceMgr) {
		this.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	public TaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	public void setTaskSchedulerRepository(
			TaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}

	/**
	 * Filled only when processTask fails; while they are null, or the detail is empty, the base
	 * class messages are used.
	 */
	private String sErrorMsg = null;
	private String sErrorMsgDetails = null;


	@Override
	protected String getHostErrorMessge(Device host) {
		if (sErrorMsg == null)
			return super.getHostErrorMessge(host);
		return sErrorMsg;
	}

	@Override
	protected String getHostErrorMessgeDetail(Device host, Exception e) {
		// An empty detail counts as absent, but an empty message does not.
		if (sErrorMsgDetails != null && sErrorMsgDetails.length() != 0)
			return sErrorMsgDetails;
		return super.getHostErrorMessgeDetail(host, e);
	}

	@Override
	protected void processTask(Device device) throws Exception{

		log.info("Performing statusCheck for" + device.getName());
		
		DeviceComplianceCheckService service = null;
		
		// A new service instance is created for every call, so no check state carries over between
		// devices.
		service = getDeviceComplianceCheckService(device);
		
		// No service matches the device's flags, so the device name is passed as the error
		// argument.
		if(service == null){
			//throw new exception
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode(), device.getName());
		}
		
		try{
			// The service is given this task and the device before the lock is taken and the check
			// starts.
			service.setTask(this, device);
			// The lock is released after a normal return and again in the catch block, so a failed
			// check does not leave the device locked.
			InfrastructureDeviceUtils.lockDevice(device.getName());
			service.checkForCompliance(device.getName());
			InfrastructureDeviceUtils.unlockDevice(device.getName());
		}
		catch(Exception e){
			// Unlocking comes first, so the lock is released even if the fault mapping below
			// throws.
			InfrastructureDeviceUtils.unlockDevice(device.getName());
			// The exception's own message is used for both fields when the fault info is missing,
			// has the UnknownException ID, or has no message. Otherwise the fault's message and
			// details are used.
			if(e instanceof RuntimeSpectreException){
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				if(msg==null || msg.getFaultInfo()==null || msg.getFaultInfo().getID()==CommonErrEnum.UnknownException.toInt() || msg.getFaultInfo().getMessage()== null){
					sErrorMsg = e.getMessage();
					sErrorMsgDetails = e.getMessage();
				}
				else{
					sErrorMsg = msg.getFaultInfo().getMessage();
					sErrorMsgDetails = msg.getFaultInfo().getDetails();
				}
			}
			else{
				sErrorMsg = e.getMessage();
				sErrorMsgDetails = e.getMessage();
			}
			throw e;
		}
		
	}

	private DeviceComplianceCheckService getDeviceComplianceCheckService(
			Device device) {
		// Flags are tested in order: chassis, then IOM, then server. The first true flag wins, and
		// null is returned when none is set.
		if(device.getIsChassis()){
			log.info("Device is a Chassis"+ device.getName());
			return new ChassisComplianceCheckService();
		}
		else if (device.getIsIOM()){
			log.info("Device is an IOM" + device.getName());
			return new IOMComplianceCheckService();
		}
		else if (device.getIsServer()){
			log.info("Device is a Server"+ device.getName());
			return new ServerComplianceCheckService();
		}
		return null;
	}
	
	/**
	 * Returns false, so no authentication info is demanded for the device.
	 */
	@Override
	protected boolean isAuthInfoRequired(){
		return false;
	}
}
