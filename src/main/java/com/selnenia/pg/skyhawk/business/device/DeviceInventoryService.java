/*
 * Declares the operations a device inventory implementation provides: inventory a device by GUID,
 * refresh health status by GUID, resolve dependencies through initialize, and bind a sub-task and
 * device.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * @Description - DeviceInventoryService interface
 */
public interface DeviceInventoryService {
	public void InventoryDevice(String DeviceGUID) throws Exception;
	public void initialize();
	public void updateHealthStatusByGuid(String iomGuid) throws Exception;
	public void setTask(SpectreBaseSubTask task, Device device);
}
