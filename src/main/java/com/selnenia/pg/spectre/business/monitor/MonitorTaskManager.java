/*
 * Declares creation of a monitoring task that returns the new task's identifier.
 */
package com.selnenia.pg.spectre.business.monitor;

public interface MonitorTaskManager {
    
    public Long createMonitoringTask(String userName, String consoleFqdn, String schedule, String type) throws Exception;
}
