/*
 * Deploys one deployment profile onto its server as a sub-task of ServerDeployGroupTask.
 * processTask takes the profile id from the device parameters and locks the profile and its
 * server. It checks that the profile, its template, its identity info, its server and the
 * management credential are present, then runs the deploy through a cached
 * ServerOnBoardingService. The operational status moves from PENDING_DEPLOY to ACTIVATED on
 * success or to ERROR on failure. In both cases the finally block unlocks, re-inventories the
 * server and saves the profile. Fault text caught on failure is stored, so the overridden message
 * getters report it.
 */
package com.selnenia.pg.skyhawk.business.task.deploy;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerInventoryService;
import com.selnenia.pg.skyhawk.business.device.ServerOnBoardingService;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import org.apache.commons.lang.StringUtils;

public class ServerDeployGroupSubTask extends SpectreBaseSubTask {

    /**
     * Set by ServerDeployGroupTask.getNewChildTask through setRepository; used both to load and to
     * save the profile.
     */
    private DeploymentRepository deployRepository;
    private TemplateRepository templateRepository;
    /**
     * Created lazily by getServerOnBoardingService and reused for the rest of this sub-task.
     */
    private ServerOnBoardingService onboardingService = null;

    /*******************************************************************************************
     * Member vars for error handling
     ******************************************************************************************/
    
    private String sErrorMsg = null;
    /**
     * Both fields are filled only when the caught exception maps to a fault; until then the base
     * class messages are used.
     */
    private String sErrorMsgDetails = null;

    @Override
    protected String getHostErrorMessge(Device host) {
        if (sErrorMsg == null) {
            return super.getHostErrorMessge(host);
        }
        return sErrorMsg;
    }

    @Override
    protected String getHostErrorMessgeDetail(Device host, Exception e) {
        // An empty detail string also falls back to the base text, not only null.
        if (sErrorMsgDetails == null || sErrorMsgDetails.length() == 0) {
            return super.getHostErrorMessgeDetail(host, e);
        }
        return sErrorMsgDetails;
    }

    @Override
    protected void processTask(Device host) throws Exception {
        log.debug("Entering method processTask() ");
        DeploymentProfile deployProfile = null;
        ServerInventory serverInventory = null;
        OperationalStatus operationalStatus = OperationalStatus.PENDING_DEPLOY;
        // The parameter is the profile id that ServerDeployGroupTask.getDevices sets on the
        // device.
        String deployProfileId = host.getParameters();
        String sServerGUID = null;
        // Records that the profile lock was taken, so the finally block does not unlock a profile
        // whose lockDevice call failed.
        boolean profileLocked = false;
        try {
            InfrastructureDeviceUtils.lockDevice(deployProfileId);
            profileLocked = true;
            // Each missing piece below is reported through handleInvalidArgs with the dictionary
            // name of what is missing, checked in this order: profile, template, server inventory.
            deployProfile = deployRepository.findDeploymentById(deployProfileId);
            if (null == deployProfile) {
                ExceptionUtilities
                        .handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.DEPLOYMENT_PROFILE) });
            }
            SkyhawkDeploymentTemplate deploymentTemplate = deployProfile.getDeploymentTemplate();
            if (null == deploymentTemplate) {
                ExceptionUtilities
                        .handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.DEPLOYMENT_TEMPLATE) });
            }
            // Identity info is validated before the server lock, so a profile that fails
            // validation never locks its server.
            Validator.validateDeploymentIdentityInfo(deployProfile);
            serverInventory = deployProfile.getServerInventory();
            if (null == serverInventory) {
                ExceptionUtilities
                        .handleInvalidArgs(new String[]{ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.SERVER_INVENTORY)});
            }

            // The server GUID is kept so the finally block can unlock exactly the server locked
            // here.
            sServerGUID = deployProfile.getServerInventory().getId();
            if(sServerGUID!=null) {
            	InfrastructureDeviceUtils.lockDevice(sServerGUID);
            }
			if (null != deploymentTemplate) {
                // Uses the four-argument overload, so the history summary reads "Starting Deploy
                // task".
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Starting onboarding for the deploy task for iDRAC: "
                                + serverInventory.getManagementIP(),
                        "Starting Deploy task");
                onboardingService = getServerOnBoardingService(host);
                // A missing credential leaves the id null, so the blank check reports it.
                String credentialGuid = serverInventory.getCredential() == null ? null
                        : serverInventory.getCredential().getId();
                if (StringUtils.isBlank(credentialGuid)) {
                    ExceptionUtilities
                            .handleInvalidArgs(new String[]{ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.MANAGEMENT_CREDENTIAL)});
                }
                // Runs the deploy with the profile and the credential id; any exception goes to
                // the catch below.
                onboardingService.deployServerByIP(deployProfile, credentialGuid);
            }
            // Reached only if every check and the deploy returned normally.
            operationalStatus = OperationalStatus.ACTIVATED;
        } catch (Exception aExc) {
            // The fault message is preferred for both the history line and the profile's
            // operational details; without a fault the raw exception message is used.
            SpectreFault fault = SpectreSoapFaultFactory.getInstance().createFaultInstance(aExc);
            String faultMessage = (fault != null) ? fault.getMessage() : aExc.getMessage();
            if (fault != null) {
                // A null fault keeps the base class messages.
                sErrorMsg = fault.getMessage();
                sErrorMsgDetails = fault.getDetails();
            }
            if (deployProfile != null) {
                if (deployProfile.getServerInventory() != null) {
                    updateTaskHistoryDetail(
                            TaskStatus.IN_PROGRESS,
                            host,
                            "Deploy Failed for iDRAC : "
                                    + deployProfile.getServerInventory().getManagementIP()
                                    + " with error : " + faultMessage);
                    log.warn(" Deploy exited for server iDRAC IP : "
                            + deployProfile.getServerInventory().getManagementIP(), aExc);
                }
                // The error text is kept on the profile and saved by the finally block together
                // with the ERROR state.
                deployProfile.setOperationalDetails(faultMessage);
            }
            operationalStatus = OperationalStatus.ERROR;

            // Rethrown after recording, so the finally block still saves the profile before the
            // caller sees the failure.
            throw aExc;
        } finally {
            // If the profile lookup failed, only the profile id locked at the start is unlocked.
            if (null == deployProfile && profileLocked) {
                try {
                    InfrastructureDeviceUtils.unlockDevice(deployProfileId);
                } catch (Exception e) {
                    log.error(String.format("failed to unlock the profile guid: %s", deployProfileId), e);
                }
            }
            // Example: if deployServerByIP throws, both the server and profile locks are released,
            // the server is inventoried again, and the profile is saved with state ERROR and the
            // fault message as its details.
            if (null != deployProfile) {
                try {
                	if(sServerGUID!=null) {
                		InfrastructureDeviceUtils.unlockDevice(sServerGUID);            	
                	}
                	// host.getParameters() is the same profile id that was locked at the start.
                	InfrastructureDeviceUtils.unlockDevice(host.getParameters());
                    if (deployProfile.getServerInventory() != null) {
                        // A fresh ServerInventoryService refreshes the server's inventory after
                        // every deploy attempt that found the profile, whether it worked or not.
                        ServerInventoryService srvInvService = new ServerInventoryService();
                        srvInvService.InventoryDevice(deployProfile.getServerInventory().getId());
                    }
                } catch(Exception e) {
                    log.error(String.format("failed to unlock the server with guid: %s, profile guid: %s or failed to inventory device with ip: %s ",sServerGUID, host.getParameters(), deployProfile.getServerInventory().getManagementIP()), e);
                }
                // Runs even if unlocking or the inventory refresh failed, because that error is
                // only logged above.
                deployProfile.setOperationState(operationalStatus);
                deployRepository.createOrUpdateDeployment(deployProfile);
            }
        }
        log.debug("Exiting method processTask() ");
    }
    
    /**
     * Update task history detail
     * 
     * @param status
     * @param host
     * @param detail
     */
    private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail) {
        // The three-argument overload always records "No" as the summary.
        String summary = "No";
        group.updateTaskHistoryDetail(status, host, summary, getFormattedDate() + ": " + detail);
    }

    /**
     * Get Server On Boarding Service
     * 
     * @param host
     * @return
     */
    private ServerOnBoardingService getServerOnBoardingService(Device host) {
        // Built only once; later calls return the same service even when passed a different host.
        if (null == onboardingService) {
            onboardingService = new ServerOnBoardingService();
            onboardingService.group = this.group;
            onboardingService.host = host;
            onboardingService.setTask(this, host);
            onboardingService.initialize();
        }
        return onboardingService;
    }

    /**
     * Update task history detail
     * 
     * @param status
     * @param host
     * @param detail
     * @param summary
     */
    private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail,
            String summary) {
        group.updateTaskHistoryDetail(status, host, summary, getFormattedDate() + ": " + detail);
    }

    /**
     * Get the formatted current date
     */
    private String getFormattedDate() {
        // Wraps the UTC date in bars, so a history line reads "|<date>|: detail".
        return ("|" + SpectreUtils.getUTCDate() + "|");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseSubTask#isAuthInfoRequired()
     */
    @Override
    protected boolean isAuthInfoRequired() {
        // Returns false; the device here is built from the profile's server inventory by
        // ServerDeployGroupTask.getDevices.
        return false;
    }

    public DeploymentRepository getRepository() {
        return deployRepository;
    }

    public void setRepository(DeploymentRepository repository) {
        this.deployRepository = repository;
    }

    public TemplateRepository getTemplateRepository() {
        return templateRepository;
    }

    public void setTemplateRepository(TemplateRepository templateRepository) {
        this.templateRepository = templateRepository;
    }

}
