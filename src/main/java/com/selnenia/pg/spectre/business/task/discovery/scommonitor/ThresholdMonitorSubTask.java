/*
 * Subtask run for one device at a time that hands the device to a threshold metrics calculator,
 * which pushes threshold data to SCOM along with a device manager and the console FQDN. The
 * calculator, manager and FQDN come in through setters and must be set before processTask runs,
 * because thresholdMetrics is called there without a null check. Failures are logged and then
 * rethrown to the caller.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import org.apache.log4j.Logger;

public class ThresholdMonitorSubTask extends TetrisBaseSubTask{
	
	private String createdBy;
	private String consoleFqdn;
	private ThresholdMetricsCalculator thresholdMetrics;
	private MonitorDeviceManager deviceManager;
	
	
	
	
	
	public ThresholdMetricsCalculator getThresholdMetrics() {
		return thresholdMetrics;
	}

	public void setThresholdMetrics(ThresholdMetricsCalculator thresholdMetrics) {
		this.thresholdMetrics = thresholdMetrics;
	}

	public MonitorDeviceManager getDeviceManager() {
		return deviceManager;
	}

	public void setDeviceManager(MonitorDeviceManager deviceManager) {
		this.deviceManager = deviceManager;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	private static Logger logger = Logger.getLogger(ThresholdMonitorSubTask.class);
	protected void processTask(Device host) throws Exception {
	
	try{			
		logger.info("Entering the method processTask()"+"ThresholdMetricsSubTask"+" for host:"+ host.getName() + " :"+host.getIP());			
			// The host name goes in both as its own argument and inside the Device object.
			thresholdMetrics.pushThresholdMetricsDataToSCOM(host.getName(),host,deviceManager,consoleFqdn);
		   logger.info("Exiting the method processTask()"+"ThresholdMetricsSubTask Subtask.");
	}
		catch(Exception e){
			logger.error("Exception for processing ThresholdMetrics", e);
			throw e;
		}
	}

}
