/*
 * Runs the attach step for one device. It parses the device's XML parameters into an
 * AttachDeploymentRequest, locks the deployment reference and the server GUID, and links the
 * server to the deployment through ServerDeployService. It then sets up the resulting
 * DeploymentProfile and unlocks both ids. When any step throws, processTask releases the locks if
 * the parameters were parsed, stores a message and a detail text, and rethrows. The two overridden
 * error getters then return those stored texts in place of the base class defaults.
 */
package com.selnenia.pg.skyhawk.business.task.deploy;

import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerDeployService;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentRequest;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.XmlHelper;

public class AttachDeploymentGroupSubTask extends SpectreBaseSubTask
{
    /**
     * This field and the four repository and service fields below are filled by the group task's
     * getNewChildTask through the setters.
     */
    private InfrastructureDeviceMgr infrastructureDeviceMgr;
    private DeploymentRepository deploymentProfileDAO = null;
    private TemplateRepository templateRepository = null;
    private InventoryService inventoryService = null;
    private TaskSchedulerRepository taskScheduler = null;

    public InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}

	public void setInfrastructureDeviceMgr(
			InfrastructureDeviceMgr infrastructureDeviceMgr) {
		this.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	/**
	 * Set only in the catch block of processTask; while null, the base class message is used.
	 */
	private String sErrorMsg = null;
    private String sErrorMsgDetails = null;

    @Override
    protected String getHostErrorMessge(Device host)
    {
        // Only null falls back to the base class: processTask replaces an empty message with a
        // fallback text, so the stored value is never empty.
        if (sErrorMsg == null)
            return super.getHostErrorMessge(host);
        else
            return sErrorMsg;
    }

    @Override
    protected String getHostErrorMessgeDetail(Device host, final Exception e)
    {
        // Details can be null when the fault carries none, or empty, and both cases fall back to
        // the detail the base class builds from the exception.
        if (sErrorMsgDetails == null || sErrorMsgDetails.length() == 0)
            return super.getHostErrorMessgeDetail(host, e);
        else
            return sErrorMsgDetails;
    }

    @Override
    protected void processTask(final Device device) throws Exception
    {

    	AttachDeploymentRequest parameter = null;
        try {
            // Parsing happens inside the try so that a malformed request also gets an error
            // message; in that case parameter stays null, which the catch block checks.
            parameter = XmlHelper.xmlToObject(device.getParameters(),
            																							    false, AttachDeploymentRequest.class);

             log.info("Attach Deployment: Performing initial checks");
            // The service is initialized and handed the group, this device and this task before
            // any deployment work is asked of it.
            ServerDeployService deployService = new ServerDeployService();
            deployService.initialize();
            deployService.group = group;
            deployService.host = device;
            deployService.setTask(this, device);


            log.info("Attach Deployment: Locking devices to avoid resource conflicts");
            // Both ids are locked before the step is recorded and the link is made; the success
            // path unlocks them in reverse order.
            InfrastructureDeviceUtils.lockDevice(parameter.getDeploymentRef());
            InfrastructureDeviceUtils.lockDevice(parameter.getServerGuid());
            // The step marker moves from ATTACH_LINK to ATTACH_DEPLOY only after attachDeployment
            // returns, so a failure shows which phase it happened in.
            group.updateTaskStep(device,"ATTACH_LINK");
            // The returned profile is the input for setupDeployment below.
            DeploymentProfile dp = deployService.attachDeployment(parameter.getServerGuid(),
            																							parameter.getDeploymentRef(), parameter.getServerSelectionType());

            group.updateTaskStep(device,"ATTACH_DEPLOY");
            log.info("Attach Deployment: Server linked to deployment successfully. About to deploy the server");

            deployService.setupDeployment(dp, this);
            log.info("Attach Deployment: Unlocking devices to avoid resource conflicts");
            // These unlocks run only on success; every failure path unlocks in the catch block
            // instead.
            InfrastructureDeviceUtils.unlockDevice(parameter.getServerGuid());
            InfrastructureDeviceUtils.unlockDevice(parameter.getDeploymentRef());

        }
        catch(Exception e)
        {
            log.info("Attach Deployment: Unlocking devices to avoid resource conflicts");
            // Parameters are unknown if parsing them failed
            if (parameter != null) {
                // A non-null parameter means both ids are known, so both are released no matter
                // which step failed.
                InfrastructureDeviceUtils.unlockDevice(parameter.getServerGuid());
                InfrastructureDeviceUtils.unlockDevice(parameter.getDeploymentRef());
            }

            // A RuntimeSpectreException is turned into a SOAP fault to get its user-facing message
            // and details. An unknown-exception ID or a missing message falls back to the raw
            // exception text.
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
            // For example, an exception with a null message on a device whose IP field reads
            // "Server - X" gives "Failed to take action on the device: Server - X".
            if (sErrorMsg == null || sErrorMsg.length() == 0)
                sErrorMsg = "Failed to take action on the device: " + device.getIP();
            // The exception is rethrown unchanged, so the caller still sees the failure; the
            // fields above only change what the error getters report.
            throw e;
        }
    }

    @Override
    protected boolean isAuthInfoRequired()
    {
        // This step doesnt require parent auth info
        return false;
    }

	public DeploymentRepository getDeploymentProfileDAO() {
		return deploymentProfileDAO;
	}

	public void setDeploymentProfileDAO(DeploymentRepository deploymentProfileDAO) {
		this.deploymentProfileDAO = deploymentProfileDAO;
	}

	public TemplateRepository getTemplateRepository() {
		return templateRepository;
	}

	public void setTemplateRepository(TemplateRepository templateRepository) {
		this.templateRepository = templateRepository;
	}

	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	public TaskSchedulerRepository getTaskScheduler() {
		return taskScheduler;
	}

	public void setTaskScheduler(TaskSchedulerRepository taskScheduler) {
		this.taskScheduler = taskScheduler;
	}
}
