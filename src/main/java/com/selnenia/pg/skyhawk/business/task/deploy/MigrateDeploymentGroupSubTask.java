/*
 * Runs one migration of a deployment profile to a target server as a sub-task of
 * MigrateDeploymentGroupTask. processTask reads a MigrateDeploymentRequest from the device
 * parameters and loads the profile and the server it is on now. It then locks the profile, the
 * target server and the current server, and hands the work to a newly wired ServerDeployService.
 * The locks are released on success and on failure. On failure the fault text is saved in
 * sErrorMsg and sErrorMsgDetails, so the two overridden message getters report it instead of the
 * base class text, and the exception is rethrown.
 */
package com.selnenia.pg.skyhawk.business.task.deploy;

import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerDeployService;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentRequest;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.XmlHelper;

/**
*
* Sub Task class that migrates a deployment to a target server.
*
*/
public class MigrateDeploymentGroupSubTask extends SpectreBaseSubTask {
    
	
	/**
	 * Set by MigrateDeploymentGroupTask.getNewChildTask; used here for the profile lookup and
	 * passed on to ServerDeployService.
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
	 * Set by the group task and handed to ServerDeployService unchanged; null until
	 * setDeploymentProfileDAO is called.
	 */
	private DeploymentRepository deploymentProfileDAO = null;
    
    /**
     * Filled only in the catch block of processTask; while it is null the base class message is
     * used.
     */
    private String sErrorMsg = null;
    private String sErrorMsgDetails = null;

    @Override
    protected String getHostErrorMessge(Device host)
    {
    	 if (sErrorMsg == null)
    		return super.getHostErrorMessge(host);
    	 return sErrorMsg;
    }
    
    @Override
    protected String getHostErrorMessgeDetail(Device host, Exception e)
    {
    	 // An empty detail string also falls back to the base text, while getHostErrorMessge falls
    	 // back only on null.
    	 if (sErrorMsgDetails == null || sErrorMsgDetails.length() == 0)
    		return super.getHostErrorMessgeDetail(host, e);
    	 return sErrorMsgDetails;
    }    
    

    @Override
    protected void processTask(Device device) throws Exception {
     
    	String deployedServerGuid = null;
    	
    	// The device parameters hold the request XML that MigrateDeploymentGroupTask.getDevices
    	// copies from the task parameters.
    	MigrateDeploymentRequest parameter = XmlHelper.xmlToObject(device.getParameters(), false,
                MigrateDeploymentRequest.class);
    	String targetServerGuid = parameter.getTargetServerGuid();
    	
    	String deploymentGuid = parameter.getDeploymentRef();    

		DeploymentProfile deploymentProfile = this.infrastructureDeviceMgr.getDeploymentProfileById(deploymentGuid);
    	// This is the server the profile is on now; it is the third device locked below, besides
    	// the profile and the target.
    	ServerInventory serverFromDeployment = deploymentProfile.getServerInventory();
		infrastructureDeviceMgr.getServerByGUID(targetServerGuid);

    	try {
    		deployedServerGuid = serverFromDeployment.getId();
	    	log.info("Migrate Deployment: Locking devices to avoid resource conflicts");
	    	// All three locks are taken before the service starts, so other tasks cannot act on
	    	// the profile or either server during the migration.
	    	InfrastructureDeviceUtils.lockDevice(deploymentProfile.getId());
	    	InfrastructureDeviceUtils.lockDevice(parameter.getTargetServerGuid());
	    	InfrastructureDeviceUtils.lockDevice(deployedServerGuid);
	    	
	    	ServerDeployService serverDeployService = new ServerDeployService();
	    	// The service is initialized first, then given the group, the host device, this task
	    	// and both collaborators before migrateDeployment runs.
	    	serverDeployService.initialize();
	    	serverDeployService.group = this.group;
	    	serverDeployService.host = device;
	        serverDeployService.setTask(this, device);
	        serverDeployService.setDeploymentProfileDAO(deploymentProfileDAO);
	        serverDeployService.setInfrastructureDeviceMgr(infrastructureDeviceMgr);
	        
	        log.info("Migrate Deployment: Kicking off Migrate Deployment job");
	        // Passes this sub-task as well, along with the selection type, the
	        // reconfigure-on-detach flag and the force flag from the request.
	        serverDeployService.migrateDeployment(parameter.getTargetServerGuid(), parameter.getDeploymentRef(),parameter.getServerSelectionType(), parameter.isNeedsReconfigurationonDetach(), this, parameter.isForce());
	        
	        log.info("Migrate Deployment: Unlocking devices to avoid resource conflicts");
	    	InfrastructureDeviceUtils.unlockDevice(parameter.getDeploymentRef());
	    	InfrastructureDeviceUtils.unlockDevice(parameter.getTargetServerGuid());
	    	InfrastructureDeviceUtils.unlockDevice(deployedServerGuid);	    	
    	} catch (Exception e) {
    		//On failure unlock the deployment, the target server and the deployed server
    		log.info("Migrate Deployment Failed: Unlocking devices to avoid resource conflicts");
	    	// The unlocks run before the fault is examined, so the devices are freed even if
	    	// building the messages below throws.
	    	InfrastructureDeviceUtils.unlockDevice(parameter.getDeploymentRef());
	    	InfrastructureDeviceUtils.unlockDevice(parameter.getTargetServerGuid());
	    	InfrastructureDeviceUtils.unlockDevice(deployedServerGuid);
    		if(e instanceof RuntimeSpectreException) {
    			// A RuntimeSpectreException is turned into a SOAP fault so its catalogued message
    			// and details can be used; an unknown-exception ID or a null message falls back to
    			// the raw exception message for both fields.
    			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
                if (msg != null && msg.getFaultInfo() != null && msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt() && msg.getFaultInfo().getMessage() != null) {
                    sErrorMsg = msg.getFaultInfo().getMessage();
                    sErrorMsgDetails = msg.getFaultInfo().getDetails();
                } else {
                    sErrorMsg = e.getMessage();
                    sErrorMsgDetails = e.getMessage();
                }
    		} else {
                sErrorMsg = e.getMessage();
            	sErrorMsgDetails = e.getMessage();                			
    		}
            // Example: an exception with a null message leaves sErrorMsg null, so it becomes
            // "Failed to take action on the device: " plus the device IP; sErrorMsgDetails stays
            // null and the base detail text is used.
            if (sErrorMsg == null || sErrorMsg.length() == 0)
            {
            	//Fall back to a generic error message
            	sErrorMsg = "Failed to take action on the device: " + device.getIP();
            }   			
    		// Rethrowing passes the failure on to the caller; the stored messages remain for the
    		// overridden getters.
    		throw e;
    	}    	
    }
    
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBaseSubTask#isAuthInfoRequired()
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		// Returns false, so no auth info is required for this device, which
		// MigrateDeploymentGroupTask.getDevices builds from a deployment profile.
		return false;
	}
 
    public DeploymentRepository getDeploymentProfileDAO() {
        return deploymentProfileDAO;
    }

    /**
     * Called by MigrateDeploymentGroupTask.getNewChildTask with the repository that task loaded
     * from the application context.
     */
    public void setDeploymentProfileDAO(DeploymentRepository deploymentProfileDAO) {
        this.deploymentProfileDAO = deploymentProfileDAO;
    }
}
