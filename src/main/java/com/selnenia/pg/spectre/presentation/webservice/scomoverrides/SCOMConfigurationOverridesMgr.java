/*
 * Declares the task operations the overrides endpoint calls after a save: scheduling discovery,
 * monitoring and metrics tasks by override id with string intervals, plus the FPM task update per
 * device type.
 */
package com.selnenia.pg.spectre.presentation.webservice.scomoverrides;

public interface SCOMConfigurationOverridesMgr {

	public void scheduleDiscoveryTask(String discInterval, long id);
	public void scheduleMonitoringTask(String interval, long id);
	public void pauseMetricsTask(long id);
	public void scheduleMetricsTask(String Interval, long id);
	public void resumeMetricsTask(String interval, long id);
	public void scheduleDiscoveryTaskNow(String Interval,long id);
	public void updateFPMTask(String consoleFqdn,
			String deviceType,
			String mode);
   


}
