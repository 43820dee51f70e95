/*
 * Runs a compliance job across one server group, which is looked up from the task's first console
 * entity. setupDataForTask fetches the service beans by name, reads the group's device view and
 * creates a log directory for the group. getDevices turns each server row of the group into a
 * Device, taking the iDRAC IP and service tag from the infrastructure record and, in server view
 * only, login credentials from inventory. getNewChildTask builds one ComplianceSubTask per call,
 * carrying the group's ids, the directory and the device view. Setup has to run first: until then
 * lctComplianceRepository is null and deviceView and LCT_DIR are empty strings.
 */
package com.selnenia.pg.spectre.business.task.compliance;

import com.selnenia.pg.spectre.business.compliance.ComplianceServiceMgr;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.lctapply.LctApplyServiceMgr;
import com.selnenia.pg.spectre.business.lctapply.LctFwUpdateMgr;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServer;
import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServerGroup;
import com.selnenia.pg.spectre.integration.compliance.jpa.ComplianceDaoRepository;
import com.selnenia.pg.spectre.integration.lctapply.jpa.LctApplyRepository;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;

public class ComplianceGroupTask extends TetrisBaseTask {

    private static Logger logger = Logger.getLogger(ComplianceGroupTask.class);

    @Autowired
    private ServerDeviceRepository serverDeviceRepository;;

    private InventoryService inventoryService;
    private ComplianceDaoRepository lctComplianceRepository;

    /**
     * @return the lctFwUpdateMgr
     */
    public LctFwUpdateMgr getLctFwUpdateMgr() {
        return lctFwUpdateMgr;
    }
    /**
     * @param lctFwUpdateMgr
     *            the lctFwUpdateMgr to set
     */
    public void setLctFwUpdateMgr(LctFwUpdateMgr lctFwUpdateMgr) {
        this.lctFwUpdateMgr = lctFwUpdateMgr;
    }
    /**
     * @return the lctApplyServiceMgr
     */
    public LctApplyServiceMgr getLctApplyServiceMgr() {
        return lctApplyServiceMgr;
    }
    /**
     * @param lctApplyServiceMgr
     *            the lctApplyServiceMgr to set
     */
    public void setLctApplyServiceMgr(LctApplyServiceMgr lctApplyServiceMgr) {
        this.lctApplyServiceMgr = lctApplyServiceMgr;
    }

    /**
     * These collaborators are not injected; initializeRepository fills them by bean name, so they
     * stay null until setupDataForTask has run it.
     */
    private LctApplyRepository lctApplyRepository;
    private LctApplyServiceMgr lctApplyServiceMgr;
    protected InfrastructureDeviceRepository infrastructureDAO;
    private ComparisonService comparisonService;
    private LctFwUpdateMgr lctFwUpdateMgr;
    private LctDaoRepository lctRepository;
    private ComplianceServiceMgr complianceService;

    protected UpdatableGroupMngr updatableGroupMngr;
    private UpdateCenterCore updateCenterCore;;
    /**
     * @return the updateCenterCore
     */
    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }
    /**
     * @param updateCenterCore
     *            the updateCenterCore to set
     */
    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    private FwUpdateMgr fwUpdateMgr;;
    private String nfsRepoLocation;

    private long updateSourceId;

    /**
     * Holds the group's device view once setupDataForTask has run; getDevices compares it
     * case-insensitively with "serverview" to decide whether to fetch iDRAC credentials.
     */
    private String deviceView = "";

    private JobAndLogCenterHelper jobAndLogCenterHelper;

    // under the appliance folder the setting spectremanager.root names (unset: /)
    public final static String LCT_DIR_PREFIX = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/lclogs/";
    /**
     * The group's log directory, built as LCT_DIR_PREFIX plus the group id. For example, with
     * spectremanager.root unset and group id 42 it is "/usr/share/tomcatTejas/lclogs/42". It stays
     * empty until setupDataForTask sets it, and every sub task receives it.
     */
    private String LCT_DIR = "";

    protected void setCredentials(Device device, String IPOrName) {

    }

    protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
        return null;
    }

    protected Device findDeviceByName(String name, Device.CredentialType cred) {
        return null;
    }


    /**
     * Prepares the shared state the other methods read: beans, device view and log directory. Any
     * failure, including an empty console entity list or a missing group, comes back as a
     * RuntimeSpectreException.
     */
    @Override
    protected void setupDataForTask() {
        logger.debug("Entering the method setupDataForTask()");
        try{
            initializeRepository();

            // Only the first console entity is used, both here and for the group lookup; an empty
            // list throws IndexOutOfBounds, which the catch below wraps.
            String consoleFqdn = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
            log.debug("Console FQDN is: " + consoleFqdn);
            // Log routing parameters are set only for this method's duration; the finally block
            // removes them whether setup succeeds or not.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleFqdn);
            List<ConsoleEntity> entities = task.getConsoleEntities();
            // The entity id of the first console entity is treated as the group id; a null result
            // fails on getDeviceview and is wrapped like any other error.
            LctComplianceServerGroup lctDepGrp = lctComplianceRepository.findLctComplianceGroupByGroupId(entities.get(0).getEntityId());
            deviceView   =  lctDepGrp.getDeviceview();

            String lctDirectory = new String(ComplianceGroupTask.LCT_DIR_PREFIX + lctDepGrp.getGroupId());
            File lctDir = new File(lctDirectory);
            // mkdirs also creates missing parent folders, and an existing directory is reused as
            // it is.
            if (!lctDir.exists()) {
                lctDir.mkdirs();
            }
            LCT_DIR = lctDirectory;
            logger.debug("LCT_DIR:"+LCT_DIR);
        }
        catch (Exception e){
            log.error("Exception while setting data dor LCT Apply task: ",e );
            // Every exception is rethrown with error id 267070 and the inherited groupName as its
            // attribute, so callers see one error type.
            RuntimeSpectreException exception = new RuntimeSpectreException(e);
            exception.setErrorID(267070);
            exception.addAttribute(groupName);
            throw exception;
        }
        finally{
            // The helper can still be null if initializeRepository failed before assigning it, so
            // it is checked before cleanup.
            if (jobAndLogCenterHelper != null) {
                jobAndLogCenterHelper.removeLogDBParams();
            }
        }
        logger.debug("Exiting the method setupDataForTask()");

    }

    /**
     * Returns the group name for this task.
     */
    @Override
    protected String getTaskGroupName() {
        logger.info("Entering the method getTaskGroupName()");
        logger.info("Task group name is :"+TaskTypeEnum.LCTCOMPLIANCE.getLabel());
        return TaskTypeEnum.LCTCOMPLIANCE.getLabel();// group name
    }

    @Override
    protected String getTaskExecutorName() {
        return "lctComplianceThreadPool";
    }

    /**
     * Creates the sub task that is launched for each device.
     */
    protected TetrisBaseSubTask getNewChildTask() {
        logger.info("Entering the method getNewChildTask()");
        ComplianceSubTask subTask = new ComplianceSubTask();
        List<ConsoleEntity> entities = task.getConsoleEntities();
        // The group is looked up again on every call, which means one repository query per sub
        // task.
        LctComplianceServerGroup lctDepGrp = lctComplianceRepository.findLctComplianceGroupByGroupId(entities.get(0).getEntityId());
        subTask.setLctId(lctDepGrp.getLctId());
        subTask.setGroupTaskId(lctDepGrp.getGroupId());
        // Passes the directory computed in setupDataForTask; if setup has not run, sub tasks get
        // an empty string.
        subTask.setLctLocation(LCT_DIR);
        subTask.setLctApplyServiceMgr(lctApplyServiceMgr);
        subTask.setComplianceService(complianceService);
        subTask.setCreatedBy(task.getCreatedBy());
        // Uses the same first-entity FQDN that setupDataForTask logged.
        subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
        subTask.setDeviceView(deviceView);
        logger.info("Exiting the method getNewChildTask()");
        return subTask;
    }
    /**
     * Build device list for which the tasks are to be launched.
     */
    @SuppressWarnings({ "unchecked", "deprecation" })
    public List<Device> getDevices() {
        logger.debug("Entering the method getDevices()");
        // Devices come back in the order the repository returns the group's servers, one Device
        // per server row.
        LinkedList<Device> devices = new LinkedList<Device>();

        logger.info("task:"+task);
        List<ConsoleEntity> entities = task.getConsoleEntities();
        logger.info("entities:"+entities);
        logger.info("entities.get(0):"+entities.get(0));
        logger.info("entities.get(0).getEntityId():"+entities.get(0).getEntityId());
        List<LctComplianceServer>  lctDeployableServerList = lctComplianceRepository.findLctCOmplianceServerByGroupId(entities.get(0).getEntityId());

        for(LctComplianceServer lctDeployableServer: lctDeployableServerList ){
            Device device = new Device();
            // These IP and name values are provisional; the infrastructure record below overwrites
            // them.
            device.setIdracIP(lctDeployableServer.getiDRACIP());
            device.setName(lctDeployableServer.getServiceTag());
            device.setInfradeviceId(lctDeployableServer.getInfraDeviceId());
            device.setEntityId(lctDeployableServer.getServerId());

            // This lookup and the reads after it sit outside the try block, so a missing record or
            // an empty management list ends the whole scan instead of skipping the server.
            InfrastructureDevice infraDevice=  infrastructureDAO.findFullObjectByID(lctDeployableServer.getInfraDeviceId());
            logger.debug("infraDevice:" +infraDevice);
            // The first management entry's address becomes the iDRAC IP; the same address is
            // reused below for the inventory credential query.
            device.setIdracIP(infraDevice.getDeviceManagement().get(0).getIpAddress());
            device.setName(infraDevice.getServiceTag());

            logger.debug("device idrac ip:"+ device.getIdracIP());
            logger.debug("device service tag:"+ device.getHostName());
            try{
                // Credentials are fetched only in server view; "ServerView" also matches, while
                // any other view leaves login name and password unset.
                if(deviceView.equalsIgnoreCase("serverview")){
                    IDRACInfo idracInfo = inventoryService.getIDracInfoForHostIP(infraDevice.getDeviceManagement().get(0).getIpAddress());
                    device.setLoginName(idracInfo.getUserName());
                    device.setLoginPassword(idracInfo.getPassword());
                }

            }
            catch (Exception e){// if we are not able to get the Idrac crdentials from Invnetory for this Idrac Ip, then skip and move on to the next...
                logger.error("Error while getting Idrac inforamtion from inventory service for IP");
            }

            devices.add(device);
        }

        logger.debug("Exiting the method getDevices()");
        return devices;
    }

    // initialize repos
    protected  void initializeRepository() throws BeansException{
        logger.debug("Entering the method initializeRepository()");
        this.lctApplyRepository = (LctApplyRepository) appContext.getBean("lctApplyRepository");
        this.lctComplianceRepository = (ComplianceDaoRepository) appContext.getBean("lctComplianceRepository");
        this.lctApplyServiceMgr = (LctApplyServiceMgr) appContext.getBean("lctApplyServiceMgr");
        this.infrastructureDAO  =(InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");

        this.inventoryService   = (InventoryService) appContext.getBean("inventoryService");
        this.comparisonService  = (ComparisonService) appContext.getBean("comparisonService");

        this.lctFwUpdateMgr    = (LctFwUpdateMgr) appContext.getBean("lctFwUpdateMgr");
        this.lctRepository      = (LctDaoRepository) appContext.getBean("lctRepository");
        this.complianceService  =  (ComplianceServiceMgr ) appContext.getBean("complianceService");
        this.updatableGroupMngr = (UpdatableGroupMngr) appContext.getBean("UpdatableGroupMngr");
        this.updateCenterCore   = (UpdateCenterCore ) appContext.getBean("UpdateCenterCore");
        this.fwUpdateMgr        = (FwUpdateMgr) appContext.getBean("fwUpdateMgr");
        this.comparisonService  = (ComparisonService) appContext.getBean("comparisonService");
        this.jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext.getBean("jobAndLogCenterHelper");
        logger.debug("Exiting the method initializeRepository()");

    }


}
