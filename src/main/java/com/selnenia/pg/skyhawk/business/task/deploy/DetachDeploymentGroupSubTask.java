/*
 * Runs the detach step for one device whose name holds a deployment id. It parses a
 * DetachDeploymentRequest from the device's parameters to get the force and reconfiguration flags,
 * locks the deployment, and reads the deployment's current server, locking that too when there is
 * one. It then calls ServerUndeployService.detachDeployment and unlocks the server before the
 * deployment. On any failure it unlocks, stores a message and a detail for the overridden error
 * getters, and rethrows. The group task injects the repository through setRepository.
 */
package com.selnenia.pg.skyhawk.business.task.deploy;

import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerUndeployService;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentRequest;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.XmlHelper;

public class DetachDeploymentGroupSubTask extends SpectreBaseSubTask
{
    /**
     * Injected by the group task's getNewChildTask; processTask itself does not read it.
     */
    private InfrastructureDeviceMgr infrastructureDeviceMgr;
    
    public InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}

	public void setInfrastructureDeviceMgr(
			InfrastructureDeviceMgr infrastructureDeviceMgr) {
		this.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	/**
	 * Null until a failure is recorded, in which case the base class message is used.
	 */
	private String sErrorMsg = null;
    private String sErrorMsgDetails = null;
    private DeploymentRepository deployRepository;

    @Override
    protected String getHostErrorMessge(Device host)
    {
        if (sErrorMsg == null)
            return super.getHostErrorMessge(host);
        else
            return sErrorMsg;
    }

    @Override
    protected String getHostErrorMessgeDetail(Device host, final Exception e)
    {
        // Null or empty details fall back to the detail the base class derives from the exception.
        if (sErrorMsgDetails == null || sErrorMsgDetails.length() == 0)
            return super.getHostErrorMessgeDetail(host, e);
        else
            return sErrorMsgDetails;
    }

    @Override
    protected void processTask(final Device device) throws Exception
    {
        DeploymentProfile deployProfile = null;
        // The deployment id comes from the device name, which the group task sets to the profile
        // id, so it is known even if parsing fails.
        String sDeploymentGuid = device.getName();
        // Stays null when the deployment has no server or the failure happens before the lookup;
        // the catch block uses it to decide whether to release a server lock.
        String sServerGUID = null;
        try {
            DetachDeploymentRequest parameter =
                XmlHelper.xmlToObject(device.getParameters(), false, DetachDeploymentRequest.class);

            log.info("Detaching Deployment");
            ServerUndeployService undeployService = new ServerUndeployService();

            undeployService.initialize();
            undeployService.group = this.group;
            undeployService.setTask(this, device);
            // The force flag must be set before detachDeployment, which runs under it.
            undeployService.setbForce(parameter.isForce());

            log.info("Detach Deployment: Locking devices to avoid resource conflicts");
            // The deployment is locked before its server is read, so the server seen below belongs
            // to the locked deployment.
            InfrastructureDeviceUtils.lockDevice(sDeploymentGuid);

            deployProfile = this.deployRepository.findDeploymentById(sDeploymentGuid);
            // Without a server, an error is logged but the detach still proceeds with only the
            // deployment locked.
            if (deployProfile.getServerInventory() != null)
                sServerGUID = deployProfile.getServerInventory().getId();
            else
                log.error("Detach Deployment: DetachDeploymentGroupSubTask(): Deployment no longer has a server.");

            if (sServerGUID != null) {
                log.info("Detach Deployment: Locking devices to avoid resource conflicts");
                InfrastructureDeviceUtils.lockDevice(sServerGUID);
            }
            // Detaches by the device name, which is the same id as sDeploymentGuid, passing the
            // needsReconfiguration flag.
            undeployService.detachDeployment(device.getName(), parameter.isNeedsReconfiguration());
            // Unlocks happen in the reverse of lock order: the server first, then the deployment.
            if (sServerGUID != null) {
                InfrastructureDeviceUtils.unlockDevice(sServerGUID);
            }
            log.info("Detach Deployment: Unlocking devices to avoid resource conflicts");
            InfrastructureDeviceUtils.unlockDevice(sDeploymentGuid);

        }
        catch(Exception e)
        {
            // The server is released only if its GUID was read, while the deployment id is always
            // released.
            if (sServerGUID != null) {
                log.info("Detach Deployment: Unlocking devices to avoid resource conflicts");
                InfrastructureDeviceUtils.unlockDevice(sServerGUID);
            }
            log.info("Detach Deployment: Unlocking devices to avoid resource conflicts");
            InfrastructureDeviceUtils.unlockDevice(sDeploymentGuid);

            // A RuntimeSpectreException is mapped to a SOAP fault for a user-facing message and
            // details. An unknown-exception ID or a missing message falls back to the exception
            // text.
            if(e instanceof RuntimeSpectreException)
            {
                SpectreFaultMsg msg =
                    new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));

                if(msg == null || msg.getFaultInfo() == null ||
                        msg.getFaultInfo().getID() == CommonErrEnum.UnknownException.toInt() || msg.getFaultInfo().getMessage() == null)
                {
                    sErrorMsg = e.getMessage();
                    sErrorMsgDetails = e.getMessage();
                } else {
                    sErrorMsg = msg.getFaultInfo().getMessage();
                    sErrorMsgDetails = msg.getFaultInfo().getDetails();
                }
            }
            else
            {
                sErrorMsg = e.getMessage();
                sErrorMsgDetails = e.getMessage();
            }
            // An exception with no message gives "Failed to take action on the device: " followed
            // by the device's IP field, which holds the deployment name.
            if (sErrorMsg == null || sErrorMsg.length() == 0)
                sErrorMsg = "Failed to take action on the device: " + device.getIP();
            throw e;
        }
    }

    public DeploymentRepository getRepository() {
        return this.deployRepository;
    }

    /**
     * Called by the group task's getNewChildTask with its deployment repository; processTask needs
     * it to find the deployment's server.
     */
    public void setRepository(DeploymentRepository repository) {
        this.deployRepository = repository;
    }

    @Override
    protected boolean isAuthInfoRequired()
    {
        // This step doesnt require parent auth info
        return false;
    }
}
