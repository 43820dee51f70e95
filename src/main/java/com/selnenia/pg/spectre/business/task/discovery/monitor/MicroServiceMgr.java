/*
 * Calls that fetch inventory, the component tree, performance metrics and monitoring data for a
 * DeviceCred, plus one that sets a trap destination. HealthCalculator parses the string returned
 * by getscaledMonitoringData in Scalable mode, and by getdetailedMonitoringData otherwise, as
 * JSON.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

public interface MicroServiceMgr {

	 void getScalableInventory(DeviceCred deviceCred);
	 void getDetailedInventory(DeviceCred deviceCred);
	 void getComponentTree(DeviceCred deviceCred);
	 String getPerformanceMetrics(DeviceCred deviceCred);
	 String getscaledMonitoringData(DeviceCred deviceCred);
	 String getdetailedMonitoringData(DeviceCred deviceCred);
	 String setTrapDestination(String servicetag, String dest,  String port,String ipAdd,  String community,  String protocol,  String idracIp,  String password,  String user);

}
