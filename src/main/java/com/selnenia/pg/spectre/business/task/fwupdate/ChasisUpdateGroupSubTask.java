/*
 * Updates one device chosen by ChasisUpdateGroupTask, branching on the device's hotfix share
 * update path. A null or empty path only logs a user-facing CMC message. A SERVER path runs a
 * lockdown check, an applicability check, license acquisition, the update and tracking, in that
 * order. A CHASSIS path calls the inherited modular chassis update. Any other value returns
 * without acting.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;

import org.apache.log4j.Logger;

public class ChasisUpdateGroupSubTask extends FirmwareUpdateGroupSubTask {

	private static final Logger logger = Logger.getLogger(ChasisUpdateGroupSubTask.class);

	@Override
	protected void processTask(Device device) throws Exception {

		logger.info("process task starts for Firmware Update");

		// The group task leaves this path unset for a chassis whose type is not NGM, so such
		// devices end here with no update.
		if (null == device.getHotfixShareUpdatePath() || device.getHotfixShareUpdatePath().isEmpty()) {
			CMCDevice();
			return;
		}
		// Both comparisons ignore case, and a path that matches neither value falls through with
		// no action and no error.
		if (device.getHotfixShareUpdatePath().equalsIgnoreCase(DeviceTypeEnum.SERVER.getValue())) {
			updateServerDevice(device);
		} else if (device.getHotfixShareUpdatePath().equalsIgnoreCase(DeviceTypeEnum.CHASSIS.getValue())) {
			updateChassisDevice(device);
		}
	}

	private void updateChassisDevice(Device device) throws Exception {
		try {
			performFWupdateForModularChassis(device);
		} catch (Exception ex) {
			// The exception is rethrown unchanged, so a chassis update failure reaches the caller
			// of processTask.
			throw ex;
		}

	}

	@Override
    protected boolean isAuthInfoRequired() {
        return false;
    }

	
	public void CMCDevice() {

		String msg = FriendlyLogMessage.createLogMessage("FW_UPDATE_JOB_CMC");
		logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		return;

	}

	public void updateServerDevice(Device device) throws RuntimeSpectreException, Exception {
		logger.info(
				"Entering the method " + "processTask()" + " in Chasis FW update with iDrac IP :" + device.getIdracIP()
						+ " iDrac username :" + device.getLoginName());

		iDracCardEnumerationUtil systemLockDownAttrib = new iDracCardEnumerationUtil();
		// The check uses the iDRAC IP and the credentials that the group task copied onto the
		// device, and an enabled lockdown throws error 580004 before any update work starts.
		if (systemLockDownAttrib.isSystemLockDownModeEnabled(device.getIdracIP(), device.getLoginName(),
				device.getLoginPassword())) {
			logger.info("UnassignedFirmwarreUpdateGroupTask: " + "iDrac Lockdown State Enabled ");
			RuntimeSpectreException excep = new RuntimeSpectreException();
			excep.setErrorID(580004);
			throw excep;
		}

		// The method returns quietly, without an exception, when the update source has nothing
		// applicable or when none of the group's selected components for this device can be
		// updated from the source id.
		if (!getFwUpdateMgr().isAnyUpdateApplicable(device, updateSource)
				|| !getFwUpdateMgr().checkIfAnySelectedComponentIsUpdatable(groupTaskID, device.getInfradeviceId(),
						updateSource.getSourceId())) {

			String msg = FriendlyLogMessage.createLogMessage("NO_UPDATES_ARE_AVAILABLE", device.getIdracIP(),
					updateSource.getSourceName());
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			logger.info("No updates are available returning");
			return;

		}

		// The same server record is used for license acquisition and for both update steps that
		// follow.
		ServerDevice svr = checkAndSetGenerationOfServer(device);
		logger.debug("Calling method performLicenseAcquire()");
		boolean isLicenseAcquireSuccessful = performLicenseAcquire(device, svr);

		logger.info("License Acquire for FW update is " + isLicenseAcquireSuccessful);
		if (!isLicenseAcquireSuccessful) {
			logger.error("License Acquire failed");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(272008);
			// The device name is attached to error 272008 so that the failure can be traced to the
			// device.
			exception.addAttribute(device.getName());
			throw exception;
		}

		logger.info("Calling method perfromFWupdateAndgetLClog()");

		// The update runs before the tracking call, and each call takes the same device and server
		// record.
		perfromFWupdateAndgetLClog(device, svr);

		logger.info("Calling method perfromFWupdateTrackingAndgetLClog()");
		perfromFWupdateTrackingAndgetLClog(device, svr);

		logger.info("Exiting the method " + "processTask()" + " in Chasis FW update with iDrac IP :"
				+ device.getIdracIP());
		return;

	}

}
