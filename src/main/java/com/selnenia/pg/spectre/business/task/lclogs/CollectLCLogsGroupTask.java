/*
 * Builds the device list for an LC log export group job and creates one CollectLCLogsGroupSubTask
 * per device. setupDataForTask fetches its collaborators from the application context. getDevices
 * then reads the first console entity and asks the collection manager for the devices to export.
 * For each server-type device it resolves a task name, a management address and login credentials,
 * and produces a Device whose entity id is the console entity's id. getNewChildTask gives every
 * subtask the same repository and manager. Failures while gathering devices are logged as
 * user-facing messages and surface as RuntimeSpectreException.
 */
package com.selnenia.pg.spectre.business.task.lclogs;

import com.selnenia.pg.spectre.business.lclogs.LCLogsCollectionMgr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.lclogs.jpa.LCLogsConfigRepository;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class CollectLCLogsGroupTask extends TetrisBaseTask {

    private Logger logger = Logger.getLogger(CollectLCLogsGroupTask.class);

    /** The infrastructure dao. */
    private InfrastructureDeviceRepository infrastructureDAO;

    /** The tetris connection profile mgr. */
    private ConnectionProfileMgr tetrisConnectionProfileMgr;

    /** The logs collection mgr. */
    private LCLogsCollectionMgr logsCollectionMgr;

    /** The lc logs repository. */
    private LCLogsConfigRepository lcLogsRepository;

    private ServerDeviceRepository serverDeviceRepository;

    @Override
    protected void setupDataForTask() {

        // The fields stay null until this runs, and getDevices and getNewChildTask both depend on
        // them; each bean name must match the application context's definition.
        infrastructureDAO = (InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");
        tetrisConnectionProfileMgr = (ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
        logsCollectionMgr = (LCLogsCollectionMgr) appContext.getBean("LCLogsCollectionMgr");
        lcLogsRepository = (LCLogsConfigRepository) appContext.getBean("lcLogsRepository");
        serverDeviceRepository = (ServerDeviceRepository) appContext.getBean("serverDeviceRepository");
    }

    @Override
    protected List<Device> getDevices() {

        logger.info("Invoking getDevices for LC Log Export Task: ");
        List<Device> devices = new LinkedList<Device>();

        List<ConsoleEntity> entities = getTask().getConsoleEntities();

        // Only the first console entity is used; an empty list throws here, before the try, so
        // that case is not turned into RuntimeSpectreException.
        String consoleAddr = entities.get(0).getConsole().getNetworkAddress();

        try {

            // Sets logging context for this console; the finally block removes it on every exit
            // path, including thrown exceptions.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);

            // The first console entity's id selects the devices; a null or empty result takes the
            // else branch, which throws and ends in RuntimeSpectreException.
            Set<InfrastructureDevice> servers = logsCollectionMgr.getAllDevicesForLogExport(entities.get(0)
                    .getEntityId());
            logger.info("Export LC Logs Group Task :: Devices are " + servers);
            if ((servers != null) && !(servers.isEmpty())) {
                for (InfrastructureDevice server : servers) {
                    logger.info("server mnocel>>\n" + server.getServiceTag() + ">>>\nserver type>>\n"
                            + server.getDeviceType().getDeviceType() + ">>>original vlaue>>\n"
                            + DeviceTypeEnum.SERVER.getId());
                    logger
                            .info("server.getDeviceType().getDeviceType().equals(DeviceTypeEnum.SERVER.getId())>>\n"
                                    + server.getDeviceType().getDeviceType()
                                            .equals(DeviceTypeEnum.SERVER.getId()));
                    logger
                            .info("server.getDeviceType().getDeviceType().contains(DeviceTypeEnum.SERVER.getId())>>\n"
                                    + server.getDeviceType()
                                            .getDeviceType()
                                            .equals(Long.valueOf(DeviceTypeEnum.SERVER.getId())));
                    logger.info("server.getDeviceType().getDeviceType())>>\n"
                            + (server.getDeviceType().getDeviceType() == 2000));

                    // Only devices whose type id equals the SERVER id become Device objects. Any
                    // other type throws, which aborts the whole list rather than skipping that
                    // device: with ten servers and one chassis, getDevices returns nothing and
                    // fails.
                    if (server.getDeviceType().getDeviceType().equals(DeviceTypeEnum.SERVER.getId().longValue())) {
                        logger.error("Infrastructure Device is not a server."
                                + server.getDeviceType().getDeviceType());
                        Device dev = new Device();
                        if (logger.isDebugEnabled()) {
                            logger.debug("Device identity/svctag is: " + server.getDeviceId() + "/"
                                    + server.getServiceTag());
                        }

                        // The reloaded object replaces the loop variable, and the management and
                        // credential lists read below come from it.
                        server = infrastructureDAO.findFullObjectByID(server.getDeviceId());
                        try {
                            logger.debug("device id:" + server.getDeviceId());
                            ServerDevice infraDevice = serverDeviceRepository
                                    .findFullObjectById(server.getDeviceId());
                            ChassisDevice chassisDevice = serverDeviceRepository.findFullChassisObjectById(server
                                    .getDeviceId());
                            logger.debug("infradevice:" + infraDevice);
                            logger.debug("chasisDevice:" + chassisDevice);

                            // The task name is chosen in order. First comes the first host's name,
                            // if that host's console FQDN matches this console address. A host
                            // tied to a different console skips the device. Next comes the chassis
                            // host name. The last fallback is the first management IP.
                            if (infraDevice != null && infraDevice.getHost() != null && !infraDevice.getHost().isEmpty()) {
                                // Servers whose host is managed by another console are skipped
                                if (consoleAddr != null && consoleAddr.equalsIgnoreCase(infraDevice.getHost().get(0).getConsoleFqdn())) {
                                    dev.setIsHost(true);
                                    dev.setTaskName(infraDevice.getHost().get(0).getHostName());
                                } else {
                                    continue;
                                }
                            } else if (chassisDevice != null && chassisDevice.getHost_name() != null) {
                                dev.setIsHost(true);
                                dev.setTaskName(chassisDevice.getHost_name());
                            } else {
                                dev.setTaskName(server.getDeviceManagement().get(0).getIpAddress());
                            }
                            logger.debug("device name:" + dev.getName());
                        } catch (Exception e) {
                            logger.error("Exception occurred in fetching the host name", e);
                            continue;
                        }
                        // Devices without a management entry are dropped before any address or
                        // credential is read from them.
                        if (null == server.getDeviceManagement() || server.getDeviceManagement().isEmpty()) {
                            logger.error("No management entry found for device " + server.getDeviceId() + ", skipping it");
                            continue;
                        }

                        // The console entity id, not the device id, is stored here because the
                        // subtask uses it to look up the export configuration.
                        dev.setEntityId(entities.get(0).getEntityId());
                        dev.setInfradeviceId(server.getDeviceId());
                        dev.setName(server.getServiceTag());
                        // Both the IP and the iDRAC IP take the first management address; a device
                        // with no management entry is skipped above.
                        dev.setIP(server.getDeviceManagement().get(0).getIpAddress());
                        dev.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());

                        // Only the first credential mapping is used; its parameters XML is parsed
                        // into CredentialParams to obtain the user name and password.
                        Credential credential = server.getCredential().get(0).getCredential();
                        logger.info("credential :: " + credential.getCredentialsId());
                        CredentialParams credentialParams = null;
                        credentialParams = tetrisConnectionProfileMgr.getCredentialParamsObject(credential
                                .getParametersXml());

                        dev.setLoginName(credentialParams.getDevice().getUserName());
                        dev.setLoginPassword(credentialParams.getDevice().getPassword());

                        logger.debug("Device with Creds obtained: " + dev.getIdracIP() + dev.getLoginName());
                        devices.add(dev);
                        if (logger.isDebugEnabled()) {
                            logger.debug("Device identity/svctag is: " + dev.getName());

                        }
                    } else {
                        logger.info("entering here as there is an exception with chasis>>\n");
                        String msg2 = FriendlyLogMessage.createLogMessage("LCLOG_EXPORT_NOTSERVER", new String[] {});
                        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg2);
                        // This plain Exception is caught by the handler below, which logs it and
                        // rethrows it as RuntimeSpectreException.
                        throw new Exception();
                    }
                }
                logger.debug("Obtained all devices from DB: " + devices.size());
            } else {
                logger.info("entering here as there is an exception with chasis>>\n");
                String msg2 = FriendlyLogMessage.createLogMessage("LCLOG_EXPORT_NOTSERVER", new String[] {});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg2);
                throw new Exception();
            }

        } catch (Exception ex) {
            // Logs the cause, then reports the group as missing and the task as complete through
            // user-facing messages before throwing. The cause itself is only logged, not attached
            // to the thrown exception.
            logger.error("Exception in retrieving scheduled devices for export LC log: ", ex);
            String msg1 = FriendlyLogMessage.createLogMessage("EXPORTLOG_GROUP_NOT_EXIST",
                    new String[] { getTask().getName().toString() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg1);
            String msg = FriendlyLogMessage.createLogMessage("GROUP_TASK_COMPLETE", new String[] {
                    getTaskGroupName().toString(), getTask().getName().toString() });
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            throw new RuntimeSpectreException("Group corresponding to job doesn't exist");

        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }

        return devices;
    }

    @Override
    protected String getTaskGroupName() {
        // The same label is used as the group name in the GROUP_TASK_COMPLETE message in
        // getDevices.
        return TaskTypeEnum.LCLOGEXPORT.getLabel();
    }

    @Override
    protected void setCredentials(Device device, String IPOrName) {}

    @Override
    protected TetrisBaseSubTask getNewChildTask() {

        // A fresh subtask per device, all sharing the repository and collection manager set up in
        // setupDataForTask.
        CollectLCLogsGroupSubTask subTask = new CollectLCLogsGroupSubTask();

        subTask.setLcLogsRepository(lcLogsRepository);
        subTask.setLogsCollectionMgr(logsCollectionMgr);
        return subTask;
    }

    @Override
    protected Device findDeviceByIP(String IP, Device.CredentialType cred) {

        // No lookup is done; the returned Device carries only the given IP and credential type.
        Device device = new Device();
        device.setIP(IP);
        device.setCredentialType(cred);

        return device;

    }

    /**
     * Find device by name.
     *
     * @param name
     *            the name
     * @param cred
     *            the cred
     * @return the device
     */
    @Override
    protected Device findDeviceByName(String name, Device.CredentialType cred) {
        // Like findDeviceByIP, this builds a bare Device holding just the name and credential
        // type, without consulting any repository.
        Device device = new Device();
        device.setName(name);
        device.setCredentialType(cred);

        return device;
    }

    @Override
    protected String getTaskExecutorName() {
        // The name returned here selects the executor that runs this task's subtasks.
        return "collectLcLogThreadPool";
    }
}
