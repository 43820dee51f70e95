/*
 * Exposes deployment-template operations as a SOAP endpoint that converts web-service model
 * objects to business entities through DTOAssembler, delegates the work to a
 * DeploymentTemplateMgr, and converts results back. Every operation follows the same order: log
 * entry, register generic log parameters on the shared JobAndLogCenterHelper, resolve the caller's
 * name for operations that record it, call the manager, then log the return. Any exception is
 * logged and rethrown as a SpectreFaultMsg built by SpectreSoapFaultFactory. The log parameters
 * are removed in a finally block, so they are cleared on both success and fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeaderJoin;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.security.SecurityHelper;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.DeploymentTemplatePort")
public class DeploymentTemplateServiceEndPoint implements DeploymentTemplatePort {
    private static final Logger logger = Logger.getLogger(DeploymentTemplateServiceEndPoint.class);
    
    /**
     * Set only through the setter, not autowired. If it is never set, each operation fails inside
     * its try block and the caller receives a fault rather than a raw exception.
     */
    private DeploymentTemplateMgr deploymentTemplateServiceMgr;
    
    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    
    /**
     * Injected by the JAX-WS container; getUserName reads the caller's identity from its current
     * message context.
     */
    @Resource
    WebServiceContext wsContext;

    /**
     * Resolves the calling user for audit fields, falling back to "Unknown" on any exception. This
     * includes a missing context, so a failed lookup never aborts the operation that asked for it.
     */
    private String getUserName() {
	try
	{
	    String user = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
	    return user;
	} catch (SecurityException e){

	    return "Unknown";
	} catch (Exception e){
	    return "Unknown";
	}
    }

    /**
     * @param deploymentTemplateService
     *            - the DeploymentTemplateMgr to set
     * @see DeploymentTemplateServiceEndPoint#deploymentTemplateServiceMgr
     */
    public void setDeploymentTemplateServiceMgr(DeploymentTemplateMgr deploymentTemplateService) {
        // Lets the manager be wired externally, since the field itself carries no injection
        // annotation.
        this.deploymentTemplateServiceMgr = deploymentTemplateService;
    }

    /**
     * @return deploymentTemplateMgr
     * @see DeploymentTemplateServiceEndPoint#deploymentTemplateServiceMgr
     */
    public DeploymentTemplateMgr getDeploymentTemplateServiceMgr() {
        // Every operation except findAllAffectedTasksForDeploymentTemplate reaches the manager
        // through this getter rather than the field.
        return deploymentTemplateServiceMgr;
    }

    

    /**
     * @return Instance of {@link JobAndLogCenterHelper}
     */
    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
        return jobAndLogCenterHelper;
    }


    /**
     * @param jobAndLogCenterHelper
     *            the jobAndLogCenterHelper to set see {@link JobAndLogCenterHelper}
     */
    public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
        // Allows the autowired helper to be replaced, for example when wiring the endpoint by
        // hand.
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }
    
    @Override
    public long createDeploymentTemplate(DeploymentTemplateDetail templateDetails) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method createDeploymentTemplate");

            // Registered inside the try so the matching removeLogDBParams in finally runs even if
            // this call or anything after it throws.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            
            String userName = getUserName();            
            // This two-argument conversion carries no template ID, so the manager treats the
            // result as a new template; the edit path uses the three-argument form.
            com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate deploymentTemplate = DTOAssembler.convertToDeploymentTemplate(templateDetails, userName);  
            
            // The manager assigns the ID and it is returned to the client unchanged.
            long createTemplateID = getDeploymentTemplateServiceMgr().createDeploymentTemplate(deploymentTemplate);
            logger.info("Returning from the method createDeploymentTemplate");

            return createTemplateID;
        } catch (Exception ex) {
            logger.error("", ex);
            // The same exception is logged twice, once with an empty message and once tagged with
            // this class's name.
            logger.error(getClass().getName(), ex);
            // The fault message is null; the client-visible detail comes entirely from the fault
            // bean the factory builds from the exception.
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    @Override
    public boolean deleteDeploymentTemplate(List<Long> templateID) throws SpectreFaultMsg {
        // Only replaced on success. On failure a fault is thrown instead, so the value returned is
        // always the manager's answer.
        boolean result = false;
        try {

            logger.info("Entering the method deleteDeploymentTemplate");

            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            
            // The whole ID list is handed to the manager in one call rather than deleted one by
            // one.
            result = getDeploymentTemplateServiceMgr().deleteDeploymentTemplates(templateID);
            logger.info("Returning from the method deleteDeploymentTemplate");

        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
        return result;
    }

    @Override
  public long duplicateDeploymentTemplate(long templateIDToCopy, String templateName)
      throws SpectreFaultMsg {
    try {
      logger.info("Entering the method duplicateDeploymentTemplate");


      jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
      
      String userName = getUserName();
      
      // The copy is stamped with the current caller's name, and the new ID comes from the manager.
      long createTemplateID = getDeploymentTemplateServiceMgr().duplicateDeploymentTemplate(templateIDToCopy, templateName, userName);
      logger.info("Returning from the method duplicateDeploymentTemplate");
      return createTemplateID;
    } catch (Exception ex) {
      logger.error("", ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
    } finally {
      jobAndLogCenterHelper.removeLogDBParams();
    }
  }

    @Override
    public boolean editDeploymentTemplate(long templateID, DeploymentTemplateDetail templateDetails) throws SpectreFaultMsg {

        try {

            logger.info("Entering the method editDeploymentTemplate");
            // Records the target ID at info level so edits can be traced in the log.
            logger.info(":::: ENDPOINT, PORT VALUES editing tempID = " + templateID);

            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);


            String userName = getUserName();
            // Passing templateID here makes the converted entity identify the existing template
            // being edited rather than a new one.
            com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate deploymentTemplate = DTOAssembler.convertToDeploymentTemplate(templateDetails, userName, templateID);

            // Any failure raised here skips the trailing return and surfaces as a fault.
            getDeploymentTemplateServiceMgr().editDeploymentTemplate(deploymentTemplate);
            logger.info("Returning from the method editDeploymentTemplate");

        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
        // Reached only after a successful edit; failures are reported through the fault.
        return true;
    }

    @Override
    public DeploymentTemplateHeader getDeploymentTemplateDetail(long templateID) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method getDeploymentTemplateDetail");

            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);


            // The business entity is fetched first and only then converted to the web-service
            // header type, so conversion never runs if the lookup throws.
            com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate deploymentTemplate = getDeploymentTemplateServiceMgr().getDeploymentTemplateDetail(templateID);
            DeploymentTemplateHeader response = DTOAssembler.convertToGetDeploymentTemplateDetailResponse(deploymentTemplate);
            logger.info("Returning from the method getDeploymentTemplateDetail");
            return response;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    @Override
    public List<DeploymentTemplateHeaderJoin> getDeploymentTemplates(String vmmServerAddress) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method getDeploymentTemplates");

            
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
          
            // The server address is passed through as given, with no null or empty check at this
            // layer.
            List<DeploymentTemplateDTO> deploymentTemplates = getDeploymentTemplateServiceMgr().getDeploymentTemplates(vmmServerAddress);
            // Each business DTO becomes a header-join model object for the SOAP response.
            List<DeploymentTemplateHeaderJoin> response = DTOAssembler.convertToGetDeploymentTemplatesResponse(deploymentTemplates);
            logger.info("Returning from the method getDeploymentTemplates");
            return response;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }  finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    @Override
    public void renameDeploymentTemplate(long templateID, String newTemplateName) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method renameDeploymentTemplate");

            
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            String userName = getUserName();
            // The caller's name travels with the rename so the manager can record who changed the
            // template.
            getDeploymentTemplateServiceMgr().renameDeploymentTemplate(templateID, newTemplateName, userName);
            logger.info("Returning from the method renameDeploymentTemplate");

        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

 
    @Override
    public List<Task> findAllAffectedTasksForDeploymentTemplate(long templateID) throws SpectreFaultMsg {
	try {
	    // These log lines use the manager method's name, not the operation's, which matters when
	    // searching the logs.
	    logger.info("Entering the method findAllTasksForDeploymentTemplate");

	    jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
	    // This is the only operation that reads the manager field directly instead of through the
	    // getter. The manager's result is converted to the web-service Task model before
	    // returning.
	    List<Task> tasks = DTOAssembler.convertToTask(deploymentTemplateServiceMgr.findAllTasksForDeploymentTemplate(templateID));
	    logger.info("Returning from the method findAllTasksForDeploymentTemplate");
	    return tasks;
	} catch (Exception aExc) {
	    // Unlike the other operations, the exception object itself is the log message, so its text
	    // appears on the log line.
	    logger.error(aExc, aExc);
	    throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(aExc));
	} finally {
	    jobAndLogCenterHelper.removeLogDBParams();
	}	
    }


}
