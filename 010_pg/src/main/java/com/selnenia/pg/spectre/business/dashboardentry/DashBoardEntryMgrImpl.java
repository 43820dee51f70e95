/*
 * Builds one DashBoard per call by querying the injected managers in a fixed order. It counts
 * bare-metal servers by operational status, then connection profiles, hardware profiles,
 * deployment templates and OS profiles, and then a user's jobs by status. Each query has its own
 * try block that catches Throwable and only logs it. A failing source therefore leaves its
 * counters at whatever a new DashBoard holds, and the later sections still run. Every counter
 * grows by reading the current value and setting it plus one on the same DashBoard instance.
 */
package com.selnenia.pg.spectre.business.dashboardentry;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.DashBoard;
import com.selnenia.pg.spectre.presentation.webservice.provision.DTOAssembler;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.TaskDTO;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DashBoardEntryMgrImpl implements DashBoardEntryMgr {

    private static final Logger           log               = Logger.getLogger(DashBoardEntryMgrImpl.class);

    /**
     * Job status texts matched by the string switch in fillJobRelatedData; the match is exact and
     * case-sensitive, so any other spelling falls to the default branch and is not counted.
     */
    private static final String           IN_PROGRESS       = "In Progress";

    private static final String           FAILED            = "Failed";

    private static final String           CANCELLED         = "Cancelled";

    private static final String           SUCESSFUL         = "Successful";

    /**
     * Dependencies are filled by field injection; the getters and setters below give a second way
     * to supply or read the same instances.
     */
    @Autowired
    private TetrisTaskScheduler           taskSchedulerMgr;
    @Autowired
    private DashBoardEntryRepository      DashBoardEntryDAO;
    @Autowired
    private ProvisionMgr                  provisioningService;
    @Autowired
    private ConnectionProfileMgr          connectionProfileMgr;
    @Autowired
    private HardwareProfileMgr            hardwareProfileMgr;
    @Autowired
    private DeploymentTemplateMgr         deploymentTemplateMgr;
    @Autowired
    private OSProfileMgr                  osProfileServiceMgr;

    public DashBoardEntryMgrImpl() {
        super();
    }

    public TetrisTaskScheduler getTaskSchedulerMgr() {
        return taskSchedulerMgr;
    }

    public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
        this.taskSchedulerMgr = taskSchedulerMgr;
    }

    public void setDashBoardEntryDAO(DashBoardEntryRepository dbeDAO) {
        this.DashBoardEntryDAO = dbeDAO;
    }

    public DashBoardEntryRepository getDashBoardEntryDAO() {
        return this.DashBoardEntryDAO;
    }

    public void setprovisioningService(ProvisionMgr provisioningService) {
        this.provisioningService = provisioningService;
    }

    public ProvisionMgr getprovisioningService() {
        return this.provisioningService;
    }

    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    public HardwareProfileMgr getHardwareProfileMgr() {
        return hardwareProfileMgr;
    }

    public void setHardwareProfileMgr(HardwareProfileMgr hardwareProfileMgr) {
        this.hardwareProfileMgr = hardwareProfileMgr;
    }

    public DeploymentTemplateMgr getDeploymentTemplateMgr() {
        return deploymentTemplateMgr;
    }

    public void setDeploymentTemplateMgr(DeploymentTemplateMgr deploymentTemplateMgr) {
        this.deploymentTemplateMgr = deploymentTemplateMgr;
    }

    public OSProfileMgr getOsProfileServiceMgr() {
        return osProfileServiceMgr;
    }

    public void setOsProfileServiceMgr(OSProfileMgr osProfileServiceMgr) {
        this.osProfileServiceMgr = osProfileServiceMgr;
    }

    @Override
    public DashBoard getDashBoardEntry(String vmmServerHostName, String userName) throws SpectreDAOException, Exception {

        DashBoard data = new DashBoard();
        try {

            // Servers and their operational statuses are fetched separately and joined by
            // DTOAssembler into DTOs carrying a status, which fillBareMetalData then classifies.
            List<ServerDevice> servers = provisioningService.getAllServers();
            List<OperationalStatus> serverStatus = provisioningService.getServerStatus();
            List<ServerDeviceDTO> unprovisionedServers = DTOAssembler.getServerList(servers, serverStatus);

            fillBareMetalData(unprovisionedServers, data);
        } catch (Throwable t) {
            log.error("getDashBoardData() - Exception from Unassigned server details", t);
        }
        log.debug("Result for Number of server: " + data.getComplantBaremetalServerCount() + " and " + data.getNonComplantBaremetalServerCount());

        try {
            List<ConnectionProfile> credentialprofiles = connectionProfileMgr.getConnectionProfile();
            // The profile objects are never read; the loop only counts the list. A null list
            // throws a NullPointerException on iteration, which the catch below logs, leaving the
            // count unchanged.
            for (ConnectionProfile pprofile : credentialprofiles) {
                data.setCredentialProfileCount(data.getCredentialProfileCount() + 1);
            }
        } catch (Throwable t) {
            log.error("getDashBoardData() - Exception from Connection Profile", t);
        }
        log.debug("Result for Numer of Connection Profile: " + data.getCredentialProfileCount());

        try {
            List<HardwareProfile> hardwareprofiles = hardwareProfileMgr.findAllHardProfiles(vmmServerHostName);
            for (HardwareProfile hpProfile : hardwareprofiles) {
                data.setHardwareProfileCount(data.getHardwareProfileCount() + 1);
            }
        } catch (Throwable t) {
            log.error("getDashBoardData() - Exception from Hardware Profile", t);
        }
        log.debug("Result for Number of Hardware Profile: " + data.getHardwareProfileCount());

        try {
            List<DeploymentTemplateDTO> dtprofiles = deploymentTemplateMgr.getDeploymentTemplates(vmmServerHostName);
            for (DeploymentTemplateDTO depTemplate : dtprofiles) {
                data.setDeploymentTemplateCount(data.getDeploymentTemplateCount() + 1);
            }
        } catch (Throwable t) {
            log.error("getDashBoardData() - Exception from Deployment Template", t);
        }
        log.debug("Result for Number of Deployment Template: " + data.getDeploymentTemplateCount());

        try {
            List<OperatingSystemProfile> oprofileDTOs = osProfileServiceMgr.findAllOSProfilesByScvmm(vmmServerHostName);
            // OS profiles found for the host are reported in the hypervisor profile counter.
            for (OperatingSystemProfile HypProfile : oprofileDTOs) {
                data.setHypervisorProfileCount(data.getHypervisorProfileCount() + 1);
            }
        } catch (Throwable t) {
            log.error("getDashBoardData() - Exception from Hypervisor Profile", t);
        }
        log.debug("Result for Hypervisor Profile: " + data.getHypervisorProfileCount());
        // Pagination and task type are left null, so userName is the only filter this method
        // passes to the scheduler.
        JobPagination pagination = null;
        TaskTypeEnum taskType = null;
        try {
            TaskDetail response = taskSchedulerMgr.getAllJobsByTypeAndUserName(pagination, taskType, userName);
            fillJobRelatedData(response, data);
        } catch (Throwable t) {
            log.error("getDashBoardData() - Exception from Job Count", t);
        }
        log.debug("Result for Job Count: " + data.getRunningJobCount() + "," + data.getFailedJobCount() + "," + data.getSuccessfulJobCount());

        return data;
    }

    /**
     * Tallies the returned tasks by status text, and CANCELLED is counted together with FAILED.
     * For example, statuses In Progress, Failed, Cancelled, Successful and one other value give
     * running 1, failed 2, successful 1, and the other value is ignored. A null task list or null
     * status throws a NullPointerException. The caller's catch handles it, keeping the counts
     * already added.
     */
    private void fillJobRelatedData(TaskDetail response, DashBoard data) {

        /*
         * update for successful, failed (including cancelled), running
         */
        List<TaskDTO> taskList = response.getTaskDTO();
        for (TaskDTO tasksdto : taskList) {
            switch (tasksdto.getTaskStatus()) {
                case IN_PROGRESS:
                    data.setRunningJobCount(data.getRunningJobCount() + 1);
                    break;
                case FAILED:
                    data.setFailedJobCount(data.getFailedJobCount() + 1);
                    break;
                case CANCELLED:
                    data.setFailedJobCount(data.getFailedJobCount() + 1);
                    break;
                case SUCESSFUL:
                    data.setSuccessfulJobCount(data.getSuccessfulJobCount() + 1);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Sorts servers into three counters by comparing the status value, ignoring case, with the
     * QUARANTINED and DEPLOYED labels. Quarantined servers are non-compliant bare metal, deployed
     * servers go to the compliant host counter, and every other status counts as compliant bare
     * metal. For example, three servers matching QUARANTINED, DEPLOYED and neither add 1 to each
     * counter. A null or empty list sets both bare-metal counts to 0 and leaves the host count
     * alone.
     */
    private void fillBareMetalData(List<ServerDeviceDTO> servers, DashBoard data) {
        if (servers == null || servers.size() == 0) {
            data.setComplantBaremetalServerCount(0);
            data.setNonComplantBaremetalServerCount(0);
        } else {
            for (ServerDeviceDTO server : servers) {
                // A server with a null operational status fails at the value() call below, and the
                // caller's catch handles it.
                log.debug("server.getStatus() : " + server.getOperationalStatus());
                if (server.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.QUARANTINED.getLabel())) {
                    data.setNonComplantBaremetalServerCount(data.getNonComplantBaremetalServerCount() + 1);
                } else if (server.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.DEPLOYED.getLabel())) {
                    data.setCompliantHostCount(data.getCompliantHostCount() + 1);
                } else {
                    data.setComplantBaremetalServerCount(data.getComplantBaremetalServerCount() + 1);
                }

            }
        }
    }
}
