/*
 * Drains a queue of per-device event batches on the calling thread. Each batch is pushed to the
 * console through HealthCalculator, and for service tags listed in
 * MonitorDeviceManagerImpl.systemLockDownMap the lock-down script also runs with the device's
 * getIdracIP address.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;

import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;

public class PushMonitoringEventsToSCOM implements Runnable {
	private static final Logger logger = Logger
			.getLogger(PushMonitoringEventsToSCOM.class);

	BlockingQueue<DeviceEvents> monitoringQueue;

	public PushMonitoringEventsToSCOM(
			BlockingQueue<DeviceEvents> monitoringQueue) {
		this.monitoringQueue = monitoringQueue;
	}

	@Override
	public void run() {
		
		while (!monitoringQueue.isEmpty()) {
			DeviceEvents deviceEvents = monitoringQueue.poll();
			logger.info("monitoringQueue::: deviceEvents:: "+deviceEvents.getServiceTag()+" :: "+deviceEvents.getDeviceEvents());
			// A failure for one device is printed, and the loop continues with the next entry.
			try {
				HealthCalculator.pushMonitoringDataToConsole(deviceEvents.getServiceTag(), deviceEvents.getMscredentials(), deviceEvents.getDeviceEvents());
				if(MonitorDeviceManagerImpl.systemLockDownMap.containsKey(deviceEvents.getServiceTag())) {
				MonitorDeviceManagerImpl.executeSystemLockDownScript(deviceEvents.getServiceTag(), deviceEvents.getMscredentials(), deviceEvents.getIdracIP());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
