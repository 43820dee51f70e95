/*
 * Creates a chassis controller template from a reference chassis for a single device entry.
 * `processTask` reads the request XML carried in the device parameters and builds a pending,
 * non-draft template with unknown health. It builds session details from the stored chassis
 * credential, has the template manager fill the template from the chassis at the given IP, clears
 * the system input power cap values and persists the result. On failure it stores a message and
 * details in instance fields, then rethrows. The base class then reads those fields through the
 * two error-message overrides, so they carry specific text only after `processTask` has failed.
 */
package com.selnenia.pg.skyhawk.business.task.template;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisControllerTemplateMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateFromReferenceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.XmlHelper;

public class ChassisControllerTemplateFromReferenceSubTask extends SpectreBaseSubTask
{

    /**
     * Assigned only in the `processTask` catch block; while it stays null the base class's host
     * error message is used.
     */
    private String sErrorMsg = null;
    /**
     * Details counterpart of `sErrorMsg`; a null or empty value falls back to the base class's
     * detail text.
     */
    private String sErrorMsgDetails = null;
    private ChassisControllerTemplateMgr chassiscontrollertemplateMgr;
    private InfrastructureDeviceMgr infrastructureDeviceMgr;
    private CredentialMgr credentialMgr;
   
    private static int RETRY_COUNT = 3;    
    private static int SLEEP_5_MINUTES = 300000;      
         
     /**
      * Returns the message captured from the last failure of `processTask` on this instance, else
      * the inherited message.
      */
     protected String getHostErrorMessge(Device host) {
        if(sErrorMsg == null)
            return super.getHostErrorMessge(host);
        
        return sErrorMsg;
    }
    

    /**
     * Unlike `getHostErrorMessge`, an empty string also counts as missing here and falls back to
     * the base class.
     */
    protected String getHostErrorMessgeDetail(Device host, Exception e) {
        
         if(sErrorMsgDetails != null && sErrorMsgDetails.length() != 0)
            return sErrorMsgDetails;
            
        return super.getHostErrorMessgeDetail(host, e);
    }
    
   protected void processTask(Device device) throws Exception
     {
        // The device's parameters string holds the serialized
        // `CreateChassisControllerTemplateFromReferenceRequest`, which supplies the name,
        // description, chassis IP and credential reference.
        CreateChassisControllerTemplateFromReferenceRequest parameters =
        XmlHelper.xmlToObject(device.getParameters(), false, CreateChassisControllerTemplateFromReferenceRequest.class);

        ChassisControllerTemplate template = new ChassisControllerTemplate();
        if (parameters.getCredentialsRef() != null)
        {   log.debug("CreateChassisControllerTemplateFromReference: credentialRef not null");
        	template.setCredentialsRef(parameters.getCredentialsRef());
        }
        template.setName(parameters.getTemplateName());
        template.setDescription(parameters.getDescription());
        template.setDeviceType(DeviceType.CHASSIS);
        template.setHealth(HealthIndicators.UNKNOWN);
        template.setIsDraft(false);
        // Creator and last modifier are both the user who created the owning task group, not
        // anything in the request.
        String userName = group.getTask().getCreatedBy();
        template.setCreatedBy(userName);
        template.setLastModifiedBy(userName);

     	// Starts as PENDING; this subtask sets no other status.
     	template.setTemplateStatus(TemplateStatus.PENDING);
    
     	String ipAddress = parameters.getChassisIP();
        SessionDetail sd = new SessionDetail();
        sd.setIpAddress(ipAddress);
        if (parameters.getCredentialsRef() != null)
        {
            template.setCredentialsRef(parameters.getCredentialsRef());
        }
        // The same credential reference is resolved through the credential manager, and its
        // chassis credential supplies the session user, password and certificate-check flag.
        CredentialEntity credEntity = credentialMgr.getCredential(parameters.getCredentialsRef());
        Credential cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);   
        sd.setUserName(cred.getEntityCredential().getChassisCredential().getUserName());
        sd.setPassword(cred.getEntityCredential().getChassisCredential().getPassword());  
        sd.setbCertCheck(cred.getEntityCredential().getChassisCredential().isCertCheck());
        
      try
      {
        // The template is created empty here and its template data is read right after this call,
        // so the manager is expected to populate it in place from the chassis session.
        chassiscontrollertemplateMgr.updateChassisControllerTemplateFromReference(template, sd, this, device);

        // Both system input power cap values, BTU and watts, are nulled before saving, so the
        // stored template keeps the rest of the power configuration but no cap numbers; each null
        // check guards one level of the chain.
        if (template != null && template.getTemplateData() != null
                && template.getTemplateData().getChassisPowerConfiguration() != null
                && template.getTemplateData().getChassisPowerConfiguration().getSystemInputPowerCap() != null)
        {
            if (template.getTemplateData().getChassisPowerConfiguration().getSystemInputPowerCap()
                    .getSystemInputPowerCapBTU() != null)
            {
                template.getTemplateData().getChassisPowerConfiguration().getSystemInputPowerCap()
                        .setSystemInputPowerCapBTU(null);
            }   
            if (template.getTemplateData().getChassisPowerConfiguration().getSystemInputPowerCap()
                    .getSystemInputPowerCapWatts() != null)
            {    
                    template.getTemplateData().getChassisPowerConfiguration().getSystemInputPowerCap()
                    .setSystemInputPowerCapWatts(null);
            }
          }
        
        // Persisted only after the cap values are cleared; an exception from any earlier step
        // skips the save.
        chassiscontrollertemplateMgr.createChassisControllerTemplate(template);
        
       }
       catch (Exception e)
       {
        //To know the especific error
        if(e instanceof RuntimeSpectreException)
        {
            // Converting the exception to a SOAP fault exposes an error ID, message and details.
            SpectreFaultMsg msg =
                    new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            // The fault's own message and details are used only when its ID is not
            // UnknownException and its message is non-null; otherwise the exception message fills
            // both fields.
            if(msg != null && msg.getFaultInfo() != null && msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt() && msg.getFaultInfo().getMessage() != null)
            {
                sErrorMsg = msg.getFaultInfo().getMessage();
                sErrorMsgDetails = msg.getFaultInfo().getDetails();
            }
            else
            {
                sErrorMsg = e.getMessage(); //use generic message;
                sErrorMsgDetails = e.getMessage();
            }
            
        }
        else
        {
            sErrorMsg = e.getMessage(); //use generic message;
            sErrorMsgDetails = e.getMessage();
        }
              
        // Rethrown so the base task records the failure, at which point the overrides above return
        // the captured text.
        throw e;
    }
            

	 }

	/**
	 * Session credentials are built in `processTask` from the stored credential, and this returns
	 * false to the base class's auth-info check.
	 */
	protected boolean isAuthInfoRequired()
    {
        return false;
    }
    

    /**
     * Called by the parent task's `getNewChildTask` with its statically cached manager.
     */
    public void setChasissControllerTemplateMgr(ChassisControllerTemplateMgr chassiscontrollertemplateMgr) {
    	this.chassiscontrollertemplateMgr = chassiscontrollertemplateMgr;

	}
	public void setInfrastructureDeviceMgr(InfrastructureDeviceMgr infrastructureDeviceMgr) {
    	this.infrastructureDeviceMgr = infrastructureDeviceMgr;

	}

	 
    public void setCredentialMgr(CredentialMgr credentialMgr) 
    {
        this.credentialMgr = credentialMgr;
    }

}
