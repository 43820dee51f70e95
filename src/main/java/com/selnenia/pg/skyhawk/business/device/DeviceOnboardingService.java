/*
 * Declares the onboarding operations: onboard by IP address or by an InfrastructureDevice with a
 * user name and password, returning a string, or by GUID with a test iDRAC configuration IP; plus
 * initialize and binding a sub-task and device.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * @ Description: Interface class for DeviceOnboardingService.
 */
public interface DeviceOnboardingService {
	public String onBoardDevicebyIP(String ip,String uname, String passwd) throws Exception;
	public String onBoardDevice(InfrastructureDevice device,String uname, String password) throws Exception;
	public void onBoardDevicebyGUID(String GUID,String TestIdracCfgIP) throws Exception;
	public void initialize();
	public void setTask(SpectreBaseSubTask task, Device device);
}
