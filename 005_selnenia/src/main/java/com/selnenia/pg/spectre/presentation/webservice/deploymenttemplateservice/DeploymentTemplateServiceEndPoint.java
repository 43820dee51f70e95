/*
 * Implements the deployment template SOAP port by passing each operation on to a
 * DeploymentTemplateMgr. A request follows the same path each time: log entry, look up the calling
 * user where the operation records one, convert the SOAP model to the business entity through
 * DTOAssembler, call the manager, convert any result back, and log the return. The setter must
 * supply the manager before the first request, and the container injects wsContext for each
 * request. Any exception is logged and rethrown as SpectreFaultMsg carrying a fault built by
 * SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetailWithDate;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

/**
 * Because endpointInterface is set, the WSDL mapping, operation names and wrappers all come from
 * DeploymentTemplatePort's annotations and not from this class.
 */
@WebService(
        endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.DeploymentTemplatePort"
)
/**
 * 
 * This class is used for the DeploymentTemplate Web Service.
 *  
 *
 */
public class DeploymentTemplateServiceEndPoint implements DeploymentTemplatePort {
    private static final Logger logger = Logger.getLogger(DeploymentTemplateServiceEndPoint.class);

    /**
     * Stays null until setDeploymentTemplateServiceMgr is called. If a request arrives before
     * that, the NullPointerException is caught and returned to the client as a SOAP fault.
     */
    private DeploymentTemplateMgr deploymentTemplateServiceMgr;

    /**
     * The container injects this context, and getMessageContext only gives the current request's
     * context while an operation is running, which is why getUserName is only called from inside
     * the operations.
     */
    @Resource
    WebServiceContext wsContext;

    /**
     * Resolves the caller's name, which is recorded on create, edit, duplicate and rename. Any
     * failure of the lookup yields "Unknown", so a missing or invalid identity never stops the
     * operation itself.
     */
    private String getUserName() {
    	try {
            String user = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
    		return user;
    	} catch (com.selnenia.pg.spectre.presentation.webservice.security.SecurityException e) {
    		// This catches the security package's own SecurityException, not
    		// java.lang.SecurityException. The general catch below covers everything else, such as
    		// a null context, and gives the same fallback.
    		return "Unknown";
    	}catch (Exception e) {
    		return "Unknown";
    	}
    }
    
    /**
     * @param deploymentTemplateService the deploymentTemplateService to
     *            set
     */
    public void setDeploymentTemplateServiceMgr(DeploymentTemplateMgr deploymentTemplateService) {
        // Nothing else in this class assigns the manager, so this setter is the only wiring point.
        this.deploymentTemplateServiceMgr = deploymentTemplateService;
    }

    /**
     * @return the deploymentTemplateService
     */
    public DeploymentTemplateMgr getDeploymentTemplateServiceMgr() {
        // Every operation reads the manager through this getter except
        // findAllAffectedTasksForDeploymentTemplate, which reads the field directly.
        return deploymentTemplateServiceMgr;
    }

	/**
	 * Uses the two-argument converter, which takes no template ID, because the manager assigns the
	 * ID; that new ID is returned to the client as TemplateID.
	 */
	@Override
	public long createDeploymentTemplate(
			DeploymentTemplateDetail templateDetails) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method createDeploymentTemplate");
            String userName = getUserName();
            com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate deploymentTemplate = DTOAssembler.convertToDeploymentTemplate(templateDetails, userName);
            long createTemplateID =  getDeploymentTemplateServiceMgr().createDeploymentTemplate(deploymentTemplate);
            logger.info("Returning from the method createDeploymentTemplate");
            return createTemplateID;
        }
        catch (Exception ex) {
            logger.error("", ex);
            logger.error(getClass().getName(), ex);
            // Passes null as the first argument and, as the fault detail, an object the factory
            // builds from the caught exception. The JAX-WS runtime then sends this to the client
            // as a SOAP fault.
            throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
	}

	/**
	 * Passes the whole ID list to the manager in one call, and records no user name.
	 */
	@Override
	public void deleteDeploymentTemplate(List<Long> templateID) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method deleteDeploymentTemplate");
            getDeploymentTemplateServiceMgr().deleteDeploymentTemplates(templateID);
            logger.info("Returning from the method deleteDeploymentTemplate");
        }
        catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
	}
	
	/**
	 * The copy is made by the manager from the source ID, the new name and the caller's name, and
	 * the manager's returned ID is what the client receives.
	 */
	@Override
	public long duplicateDeploymentTemplate(long templateIDToCopy, String templateName) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method duplicateDeploymentTemplate");
            String userName = getUserName();
            long createTemplateID =  getDeploymentTemplateServiceMgr().duplicateDeploymentTemplate(templateIDToCopy, templateName,userName);
            logger.info("Returning from the method duplicateDeploymentTemplate");
            return createTemplateID;
        }
        catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
	}

	/**
	 * The three-argument converter attaches templateID to the entity, so the template is
	 * identified by the request parameter and not by anything in the detail body. The manager
	 * receives only that entity.
	 */
	@Override
	public void editDeploymentTemplate(long templateID, 
			DeploymentTemplateDetail templateDetails) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method editDeploymentTemplate");
            String userName = getUserName();
            com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate deploymentTemplate = DTOAssembler.convertToDeploymentTemplate(templateDetails, userName, templateID);
            getDeploymentTemplateServiceMgr().editDeploymentTemplate(deploymentTemplate);
            logger.info("Returning from the method editDeploymentTemplate");
        }
        catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
	}

	/**
	 * Read-only, so it looks up no user name. The manager's entity is converted into the
	 * date-bearing detail type that the port declares.
	 */
	@Override
	public DeploymentTemplateDetailWithDate getDeploymentTemplateDetail(
			long templateID) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method getDeploymentTemplateDetail");
            com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate deploymentTemplate = getDeploymentTemplateServiceMgr().getDeploymentTemplateDetail(templateID);
            DeploymentTemplateDetailWithDate response = DTOAssembler.convertToGetDeploymentTemplateDetailResponse(deploymentTemplate);
            logger.info("Returning from the method getDeploymentTemplateDetail");
            return response;
        }
        catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
	}

	/**
	 * The server address is passed unchanged to the manager, and each entity returned is converted
	 * to a header.
	 */
	@Override
	public List<DeploymentTemplateHeader> getDeploymentTemplates(
			String vmmServerAddress) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method getDeploymentTemplates");
            List<com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate> deploymentTemplates = getDeploymentTemplateServiceMgr().getDeploymentTemplates(vmmServerAddress);
            List<DeploymentTemplateHeader> response = DTOAssembler.convertToGetDeploymentTemplatesResponse(deploymentTemplates);
            logger.info("Returning from the method getDeploymentTemplates");
            return response;
        }
        catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
	}

	/**
	 * The manager gets the ID, the new name and the caller's name, so the rename is recorded
	 * against that user.
	 */
	@Override
	public void renameDeploymentTemplate(long templateID, 
			String newTemplateName) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method renameDeploymentTemplate");
            String userName = getUserName();
            getDeploymentTemplateServiceMgr().renameDeploymentTemplate(templateID, newTemplateName, userName);
            logger.info("Returning from the method renameDeploymentTemplate");
        }
        catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
	}
	
	/** {@inheritDoc} */
	@Override
	public java.util.List<Task> findAllAffectedTasksForDeploymentTemplate(long templateID) throws SpectreFaultMsg {
	    // Calls the manager's findAllTasksForDeploymentTemplate and maps the result through
	    // convertToTask. The log lines use that manager method's name, not the operation name.
	    try
        {
	        logger.info("Entering the method findAllTasksForDeploymentTemplate");
	        java.util.List<Task> tasks = DTOAssembler.convertToTask(deploymentTemplateServiceMgr.findAllTasksForDeploymentTemplate(templateID));
	        logger.info("Returning from the method findAllTasksForDeploymentTemplate");
	        return tasks;
        }
        catch (Exception aExc)
        {
            // Logs the exception object both as the message and as the throwable.
            logger.error(aExc, aExc);
            throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(aExc));
        }
	}

}
