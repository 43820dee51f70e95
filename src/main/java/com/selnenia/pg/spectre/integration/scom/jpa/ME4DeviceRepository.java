/*
 * Contract for storing, finding and removing ME4Device records, implemented by ME4DeviceDAO. In
 * that DAO, single lookups yield null when nothing matches or the query fails.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.scom.entity.ME4Device;

import java.util.List;

public interface ME4DeviceRepository {

	public List<ME4Device> getAllME4Devices();
	public void saveME4Device(ME4Device serverMonitoringDevice);
	public ME4Device getME4DeviceByServiceTag(String serviceTag);
	public ME4Device getME4DeviceByDeviceId(long deviceId);
	public void deleteME4Device(ME4Device serverMonitoringDevice);
	public ME4Device getME4DeviceByIp(String ipAddress);

}
