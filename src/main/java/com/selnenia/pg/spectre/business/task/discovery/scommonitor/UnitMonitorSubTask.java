/*
 * Pushes monitoring data for one device, using configuration that is supplied through setters
 * before processing. processTask hands the device, the device manager, the console FQDN, the mode
 * and the type to HealthCalculator.pushMonitoringDataToSCOM in a single call. This subtask keeps
 * no state between devices beyond those set fields.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.task.discovery.monitor.HealthCalculator;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import org.apache.log4j.Logger;

public class UnitMonitorSubTask extends TetrisBaseSubTask {

	private String createdBy;
	private String consoleFqdn;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public HealthCalculator getHealthCalculator() {
		return healthCalculator;
	}

	public void setHealthCalculator(HealthCalculator healthCalculator) {
		this.healthCalculator = healthCalculator;
	}

	/**
	 * The type and mode are passed through unchanged to the health calculator, and this class
	 * never inspects their values.
	 */
	private String type;
	private String mode;
	private HealthCalculator healthCalculator;

	/**
	 * The device manager is passed to the calculator without a null check in this class.
	 */
	private MonitorDeviceManager deviceManager;

	public MonitorDeviceManager getDeviceManager() {
		return deviceManager;
	}

	public void setDeviceManager(MonitorDeviceManager deviceManager) {
		this.deviceManager = deviceManager;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getConsoleFqdn() {
		return this.consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	
	private static Logger logger = Logger.getLogger(UnitMonitorSubTask.class);

	/**
	 * Any failure is logged at error level and rethrown, so the caller sees this subtask
	 * fail.
	 */
	@Override
	protected void processTask(Device device) throws Exception {
		try {
			logger.info("Entering the method " + "processTask()" + "UnitMonitoringSubTask for host:" + device.getName());

			// healthCalculator is dereferenced unguarded; a null calculator becomes a
			// NullPointerException that the catch below logs and rethrows.
			this.healthCalculator.pushMonitoringDataToSCOM(device, deviceManager,
					consoleFqdn, this.mode, this.type);

			logger.info("Exiting the method " + "processTask()" + "UnitMonitor Subtask.");
		} catch (Exception ex) {
			logger.error("Exception for processing monitoring and performance metrics", ex);
			throw ex;
		}
	}
}
