/*
 * Persistence contract for log export configs: save one and get its id, look one up by job name or
 * id, save a device detail, and list the device details of a config.
 */
package com.selnenia.pg.spectre.integration.lclogs.jpa;

import com.selnenia.pg.spectre.integration.lclogs.entity.LCLogsInstanceConfig;
import com.selnenia.pg.spectre.integration.lclogs.entity.LCLogsInstanceDeviceDetail;

import java.util.List;

public interface LCLogsConfigRepository {
	
	long updateLogConfigInstance(LCLogsInstanceConfig lcLogsInstanceConfig);
	
	LCLogsInstanceConfig findJobByName(final String jobName);
	
	LCLogsInstanceConfig findConfigById(Long logConfigId);

	void createOrUpdateLogDeviceDetails(LCLogsInstanceDeviceDetail lcLogsInstanceDeviceDetail);

	List<LCLogsInstanceDeviceDetail> getDeviceDetailsFromConfigId(Long configId);
	
	
}
