/*
 * Runs one server action (power on, power off or undeploy) for a single device of a server action
 * group. processTask reads the action from the XML stored on the device. It resolves the server
 * GUID either straight from the device name or through the deployment profile, and locks the
 * deployment and server GUIDs before it calls the deploy or undeploy service. Both locks are
 * released on the normal and the failing path. On failure the error text is kept in two fields,
 * which the overridden getHostErrorMessge methods report in place of the base text, and the
 * exception is rethrown.
 */
package com.selnenia.pg.skyhawk.business.task.server;

import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerDeployService;
import com.selnenia.pg.skyhawk.business.device.ServerUndeployService;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.XmlHelper;

/**
 * Sub task that performs a server action (power on, power off, undeploy)
 * against a single device of the group.
 */
public class ServerActionGroupSubTask extends SpectreBaseSubTask {
    
    /**
     * Set by the group task from its static manager when the sub-task is created.
     */
    private InfrastructureDeviceMgr infrastructureDeviceMgr; 

    public InfrastructureDeviceMgr getInfrastructureDeviceMgr()
    {
        return infrastructureDeviceMgr;
    }

    public void setInfrastructureDeviceMgr(
            InfrastructureDeviceMgr infrastructureDeviceMgr)
    {
        this.infrastructureDeviceMgr = infrastructureDeviceMgr;
    }
    
    /**
     * Set through setRepository by the group task; used only to resolve deployment GUIDs to their
     * server.
     */
    private DeploymentRepository deployRepository;
    /**
     * Stays null until processTask fails; the two error fields are only written in the catch
     * block.
     */
    private String sErrorMsg = null;
    private String sErrorMsgDetails = null;

    @Override
    protected String getHostErrorMessge(Device host) {
    	// Null means no failure was recorded, so the base class message is used.
    	if(sErrorMsg == null)
    		return super.getHostErrorMessge(host);
    	else return sErrorMsg;
    }
    
    @Override
    protected String getHostErrorMessgeDetail(Device host,Exception e) {
    	// Unlike the message, an empty details string also falls back to the base class text.
    	if(sErrorMsgDetails==null || sErrorMsgDetails.length()==0)
    		return super.getHostErrorMessgeDetail(host, e);
    	else return sErrorMsgDetails;
    }

    @Override
    protected void processTask(Device device) throws Exception {
        String sDeploymentGUID = null;
    	String sServerGUID = null;
    	DeploymentProfile deployProfile = null;

    	try
    	{
        
        // The device parameters are the whole group task XML, so every device of a group carries
        // the same action and GUID flag.
        ServerActionTaskParameter parameter = XmlHelper.xmlToObject(device.getParameters(), false, ServerActionTaskParameter.class);

    	if (parameter.isDeploymentGuid())
    	{
    		sDeploymentGUID = device.getName();
    		// The deployment is locked before the profile lookup; if the lookup returns null, the
    		// following call throws and the catch block still unlocks the deployment.
    		InfrastructureDeviceUtils.lockDevice(sDeploymentGUID);
    		deployProfile = deployRepository.findDeploymentById(sDeploymentGUID);
    		if (deployProfile.getServerInventory() != null)
    		{
    			sServerGUID = deployProfile.getServerInventory().getId();
    		}
    	}
    	else
    	{
    		sServerGUID = device.getName();
    	}
    	
    	// The server GUID stays null when a deployment has no server inventory, and then only the
    	// deployment is locked.
    	if (sServerGUID != null)
    	{
    		InfrastructureDeviceUtils.lockDevice(sServerGUID);
    	}
    	
        // DETACH reaches the default branch and does nothing apart from taking and releasing the
        // locks; a null action throws, and the catch path runs.
        switch (parameter.getActionToPerform())
        {
        	case POWER_OFF:          
				log.info("Powering off server" + device.getName());
				ServerDeployService svc1 = new ServerDeployService();
				svc1.initialize();
				// The service gets the device name together with the flag, so it receives a
				// deployment GUID or a server GUID as parsed.
				svc1.PowerOffDeployment(device.getName(), parameter.isDeploymentGuid());
				break;
				
        	case POWER_ON:           
				log.info("Powering on server" + device.getName());
				ServerDeployService svc2 = new ServerDeployService();
				svc2.initialize();
				svc2.PowerOnDeployment(device.getName(), parameter.isDeploymentGuid());
				break;
				
        	case UNDEPLOY: 
	        	log.info("Undeploying server" + device.getName());
	            ServerUndeployService svc3 = new ServerUndeployService();
	            svc3.initialize();
	            // The undeploy service is given this sub-task's group, and setTask passes it this
	            // task and the device.
	            svc3.group = group;
	            svc3.setTask(this, device);
	            svc3.undeployServer(device.getName());
	            break;
	        default:
	            // do nothing
        }
        
        // Unlocking is repeated in the catch block rather than done in a finally block, so any
        // change to locking must be made on both paths.
        if (sDeploymentGUID != null)
    	{
        	InfrastructureDeviceUtils.unlockDevice(sDeploymentGUID);
    	}
        
        if (sServerGUID != null)
    	{
    		InfrastructureDeviceUtils.unlockDevice(sServerGUID);
    	}
    	}
    	catch (Exception e)
    	{
    		if (sDeploymentGUID != null)
        	{
            	InfrastructureDeviceUtils.unlockDevice(sDeploymentGUID);
        	}
            
            if (sServerGUID != null)
        	{
        		InfrastructureDeviceUtils.unlockDevice(sServerGUID);
        	}

    		// A Spectre runtime exception is turned into a SOAP fault so its message and details
    		// can be read.
    		if(e instanceof RuntimeSpectreException){
				SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				// The raw exception message is used when the fault is missing, has the
				// unknown-exception ID, or has no message.
				if(msg == null || msg.getFaultInfo() == null || msg.getFaultInfo().getID() == CommonErrEnum.UnknownException.toInt() ||  msg.getFaultInfo().getMessage() == null){	
					sErrorMsg = e.getMessage();
					sErrorMsgDetails = e.getMessage();
				}
				else{   // it could be a soap fault that is derived from SpectreFaultMsg --, in that case we can get the error message from msg.getFaultInfo().getMessage();
					sErrorMsg = msg.getFaultInfo().getMessage();
					sErrorMsgDetails = msg.getFaultInfo().getDetails();	
				}
			}
			else 
			{
				sErrorMsg = e.getMessage();
				sErrorMsgDetails = e.getMessage();
			}
    		// A null or empty message falls back to the device label; a label of "Server - ABC12"
    		// gives "Failed to take action on the device: Server - ABC12".
    		if(sErrorMsg == null || sErrorMsg.length()== 0)
    			sErrorMsg = "Failed to take action on the device: " + device.getIP();    		
    		// The original exception is rethrown after the error fields are set, so the caller
    		// still sees the failure.
    		throw e;
    	}
        
    }

	public DeploymentRepository getRepository() {
		return deployRepository;
	}

	public void setRepository(DeploymentRepository repository) {
		this.deployRepository = repository;
	}

	@Override
    protected boolean isAuthInfoRequired(){
        // Returns false: this sub-task asks for no authentication info.
        return false;
     }
}
