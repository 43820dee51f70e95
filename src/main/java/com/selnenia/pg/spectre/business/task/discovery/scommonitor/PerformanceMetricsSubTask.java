/*
 * Handles a single device for the performance-metrics group task. It forwards the host and the
 * console FQDN to MonitorDeviceManager.pushPerformanceMetrics. Both fields must be set by the
 * creator before processTask runs.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import org.apache.log4j.Logger;

public class PerformanceMetricsSubTask extends TetrisBaseSubTask {

    private static Logger logger = Logger.getLogger(PerformanceMetricsSubTask.class);
    private MonitorDeviceManager deviceManager;
    private String consoleFqdn;

    /**
     * @return the consoleFqdn
     */
    public String getConsoleFqdn() {
        return consoleFqdn;
    }

    /**
     * @param consoleFqdn the consoleFqdn to set
     */
    public void setConsoleFqdn(String consoleFqdn) {
        this.consoleFqdn = consoleFqdn;
    }

    /**
     * @return the deviceManager
     */
    public MonitorDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * @param deviceManager the deviceManager to set
     */
    public void setDeviceManager(MonitorDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    protected void processTask(Device host) throws Exception {
        // Although the method declares Exception, every failure is caught and only logged, so the
        // caller never sees an error for this host. That includes a NullPointerException from an
        // unset deviceManager.
        try {
            logger.info("starting performance metrics task..");
            deviceManager.pushPerformanceMetrics(host, consoleFqdn);
            logger.info("end performance metrics task.");
        } catch (Exception e) {
            logger.error("Exception in processing performance metrics.." + e);
        }
    }

}
