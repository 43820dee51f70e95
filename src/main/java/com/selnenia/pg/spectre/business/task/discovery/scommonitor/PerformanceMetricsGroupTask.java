/*
 * Group task for performance metrics that fans work out to subtasks, one per device.
 * setupDataForTask loads two Spring beans and logs the console FQDN taken from the task's first
 * console entity. getNewChildTask hands each subtask that FQDN and the device manager. Because
 * deviceManager is set only in initializeRepository, a subtask made before setupDataForTask would
 * get null. getDevices copies the devices stored under this task's name in
 * PerformanceMetricsTaskManagerImpl's static map. The credential hooks do nothing: setCredentials
 * is empty and both find methods return null.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManagerImpl;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class PerformanceMetricsGroupTask extends TetrisBaseTask {

    private static Logger logger = Logger.getLogger(PerformanceMetricsGroupTask.class);

    private MonitorDeviceManager deviceManager;

    private JobAndLogCenterHelper jobAndLogCenterHelper;

    @Override
    protected void setCredentials(Device device, String IPOrName) {
    }

    @Override
    protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
        return null;
    }

    @Override
    protected Device findDeviceByName(String name, Device.CredentialType cred) {
        return null;
    }

    @Override
    protected void setupDataForTask() {
        logger.debug("Entering the method setupDataForTask()");
        try
        {
            // The beans must be loaded before the log helper below is used. The finally block skips
            // a null helper, so a failed lookup still throws the wrapped error.
            initializeRepository();

            // An empty console-entity list throws here, and the error is wrapped below.
            String consoleFqdn = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
            log.info("Console FQDN is: " + consoleFqdn);
            // The log parameters are valid only inside this method, because the finally block
            // removes them on both the success and the failure path.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleFqdn);
         }
        catch (Exception e) {
            log.error("Exception while setting data for Monitor task ", e);
            // Every failure in setup, including a missing bean, is rethrown as one runtime
            // exception carrying error id 267070 and the group name.
            RuntimeSpectreException exception = new RuntimeSpectreException(e);
            exception.setErrorID(267070);
            exception.addAttribute(groupName);
            throw exception;
        }
        finally
        {
            // The null check lets the finally block run even when the helper bean lookup itself
            // failed.
            if (jobAndLogCenterHelper != null) {
                jobAndLogCenterHelper.removeLogDBParams();
            }
        }
        logger.debug("Exiting the method setupDataForTask()");

    }


    @Override
    protected String getTaskGroupName() {
        return TaskTypeEnum.PERFORMANCEMETRICS.getLabel();
    }

    @Override
    protected String getTaskExecutorName() {
        return "performaceMetricsThreadPool";
    }

    @Override
    protected TetrisBaseSubTask getNewChildTask() {
        logger.info("Entering the method getNewChildTask() for performace metrics");
        PerformanceMetricsSubTask subTask = new PerformanceMetricsSubTask();

        List<ConsoleEntity> entities = task.getConsoleEntities();
        // Like setup, this reads only the first console entity, so every subtask targets the same
        // console.
        subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
        subTask.setDeviceManager(deviceManager);
        return subTask;
    }

    public List<Device> getDevices() {
        logger.info("Entering the method getDevices() for performace metrics");
        LinkedList<Device> devices = new LinkedList<Device>();


        String consoleFqdn = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();



        // The map is keyed by the task name. If no entry exists for this task, get returns null
        // and the loop throws.
        for (Device dev : PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices.get(getTask().getName())) {
            devices.add(dev);
        }

        logger.debug("Exiting the method getDevices()");
        return devices;
    }

    /**
     * Looks the beans up by name in appContext. A BeansException reaches the catch in
     * setupDataForTask.
     */
    protected void initializeRepository() throws BeansException {

        jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext.getBean("jobAndLogCenterHelper");
        deviceManager =(MonitorDeviceManager) appContext.getBean("monitorDeviceManager");

    }

}
