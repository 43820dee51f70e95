/*
 * Exposes deployment template operations as a SOAP web service by implementing
 * DeploymentTemplatePort. Each operation logs its entry, converts wire-model input into business
 * entities through DTOAssembler, and delegates the work to the injected DeploymentTemplateMgr. The
 * create, duplicate, edit and rename operations also pass the caller's user name to that work.
 * Results are converted back into wire-model types. Any exception raised along the way is logged
 * and rethrown as a SpectreFaultMsg built by SpectreSoapFaultFactory, so clients only ever receive
 * that one fault type.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeaderJoin;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.security.SecurityHelper;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

/**
 * The endpointInterface attribute makes the service contract come from DeploymentTemplatePort, so
 * this class's own public methods add nothing to it.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.DeploymentTemplatePort")
public class DeploymentTemplateServiceEndPoint implements
        DeploymentTemplatePort {

	private static final Logger logger = Logger.getLogger(DeploymentTemplateServiceEndPoint.class);
	/**
	 * This is filled only through the setter, so it must be wired before the first request. If it
	 * is not, the resulting NullPointerException is thrown inside each try block and reaches the
	 * client as a SpectreFaultMsg.
	 */
	private DeploymentTemplateMgr deploymentTemplateServiceMgr;
	/**
	 * The container injects this, and getUserName reads the current request's message context from
	 * it.
	 */
	@Resource WebServiceContext wsContext;
	
	/**
	 * It returns the user that SecurityHelper reads from the message context. If that call throws
	 * any exception, including a NullPointerException from a missing context, the result stays
	 * "Unknown" and the request goes on.
	 */
	private String getUserName() {
		String user = "Unknown";
		try {
			user = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
		}
		catch(SecurityException ex){}
		catch(Exception ex) {}
		return user;
	}
	
    public void setDeploymentTemplateServiceMgr(DeploymentTemplateMgr deploymentTemplateService) {
		deploymentTemplateServiceMgr = deploymentTemplateService;
	}

	public DeploymentTemplateMgr getDeploymentTemplateServiceMgr() {
		return deploymentTemplateServiceMgr;
	}    
    
	/**
	 * The request detail and the caller's name become one entity, and the ID the manager assigns
	 * on create is returned to the client.
	 */
	public long createDeploymentTemplate(DeploymentTemplateDetail templateDetails)
			throws SpectreFaultMsg {
		try {
			logger.info("Entering the method createDeploymentTemplate");
			String userName = this.getUserName();
			DeploymentTemplate deploymentTemplate = DTOAssembler
					.convertToDeploymentTemplate(templateDetails,userName);

			long createTemplateID = getDeploymentTemplateServiceMgr()
					.createDeploymentTemplate(deploymentTemplate);
			logger
					.info("Returning from the method createDeploymentTemplate");
			return createTemplateID;
		} catch (Exception ex) {
			logger.error("", ex);
			logger.error(this.getClass().getName(), ex);
			// The fault message is left null, so the client sees only the SpectreFault detail
			// built from the caught exception. The other operations convert their failures the
			// same way.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));

		}

	}
    
	/**
	 * The whole ID list goes to the manager in a single call, and the manager's boolean is
	 * returned unchanged.
	 */
	public boolean deleteDeploymentTemplate(List<Long> templateID)
			throws SpectreFaultMsg {
		boolean result = false;
		try {
			logger.info("Entering the method deleteDeploymentTemplate");
			result = getDeploymentTemplateServiceMgr()
					.deleteDeploymentTemplates(templateID);
			logger.info("Returning from the method deleteDeploymentTemplate");
			return result;
		} catch (Exception ex) {

			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}

	}
    
	/**
	 * The copy is made by the manager from the ID and new name, with the caller's name attached.
	 * The new template's ID is returned.
	 */
	public long duplicateDeploymentTemplate(long templateIDToCopy,
			String templateName) throws SpectreFaultMsg {
		long createTemplateID;
		try {
			logger.info("Entering the method duplicateDeploymentTemplate");
			String userName = this.getUserName();
			createTemplateID = getDeploymentTemplateServiceMgr()
					.duplicateDeploymentTemplate(templateIDToCopy,
							templateName,userName);

			logger
					.info("Returning from the method duplicateDeploymentTemplate");
			return createTemplateID;
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));

		}

	}
    
	/**
	 * The templateID is handed to the assembler along with the details, so the entity it builds
	 * points at the existing template rather than a new one.
	 */
	public boolean editDeploymentTemplate(long templateID,
			DeploymentTemplateDetail templateDetails) throws SpectreFaultMsg {

		try {
			logger.info("Entering the method editDeploymentTemplate");
			logger.info(":::: ENDPOINT, PORT VALUES editing tempID = " + templateID);
			String userName = this.getUserName();
			DeploymentTemplate deploymentTemplate = DTOAssembler
					.convertToDeploymentTemplate(templateDetails, userName, templateID);

			getDeploymentTemplateServiceMgr().editDeploymentTemplate(
					deploymentTemplate);

			logger.info("Returning from the method editDeploymentTemplate");
			return false;
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}

	}
    
    /**
     * The manager returns the full entity, which is then reduced to the DeploymentTemplateHeader
     * wire type.
     */
    public DeploymentTemplateHeader getDeploymentTemplateDetail(long templateID)
			throws SpectreFaultMsg {
    	DeploymentTemplateHeader response;
		try {
			logger.info("Entering the method getDeploymentTemplateDetail");

			DeploymentTemplate deploymentTemplate = getDeploymentTemplateServiceMgr()
					.getDeploymentTemplateDetail(templateID);
			response = DTOAssembler
					.convertToGetDeploymentTemplateDetailResponse(
							deploymentTemplate);
			logger
					.info("Returning from the method getDeploymentTemplateDetail");
			return response;
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));

		}

	}
    
	/**
	 * Templates are filtered by the address given. The manager's DTOs, which carry the joined
	 * profile and update source names, are mapped to DeploymentTemplateHeaderJoin.
	 */
	public List<DeploymentTemplateHeaderJoin> getDeploymentTemplates(
			String vmmServerAddress) throws SpectreFaultMsg {
		List<DeploymentTemplateHeaderJoin> response;
		try {
			logger.info("Entering the method getDeploymentTemplates");

			List<DeploymentTemplateDTO> deploymentTemplates = getDeploymentTemplateServiceMgr()
					.getDeploymentTemplates(vmmServerAddress);
			response = DTOAssembler
					.convertToGetDeploymentTemplatesResponse(deploymentTemplates);
			logger.info("Returning from the method getDeploymentTemplates");
			return response;
		} catch (Exception ex) {

			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));

		}

	}
    
	/**
	 * The caller's name goes with the rename, so the manager can record who changed the template.
	 * Nothing is returned on success.
	 */
	public void renameDeploymentTemplate(long templateID,
			String newTemplateName) throws SpectreFaultMsg {

		try {
			logger.info("Entering the method renameDeploymentTemplate");
			String userName = this.getUserName();
			getDeploymentTemplateServiceMgr().renameDeploymentTemplate(
					templateID, newTemplateName,userName);

			logger.info("Returning from the method renameDeploymentTemplate");

		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}     

    /**
     * This reads the manager field directly instead of calling the getter. Its log lines use the
     * name findAllTasksForDeploymentTemplate, not this method's name.
     */
    public List<Task> findAllAffectedTasksForDeploymentTemplate(long templateID)
    throws SpectreFaultMsg {
        try {
            logger.info("Entering the method findAllTasksForDeploymentTemplate");
            List<Task> tasks = DTOAssembler.convertToTask(deploymentTemplateServiceMgr.findAllTasksForDeploymentTemplate(templateID));
            logger.info("Returning from the method findAllTasksForDeploymentTemplate");
            return tasks;
        }catch(Exception aExc){
            // The exception is passed as both the log message and the throwable, so its string
            // form heads the stack trace.
            logger.error(aExc, aExc);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(aExc));
        }
    }
}
