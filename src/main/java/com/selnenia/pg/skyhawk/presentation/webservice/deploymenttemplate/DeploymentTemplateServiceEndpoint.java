/*
 * Exposes deployment template operations as a SOAP endpoint. Each method hands the work to the
 * DeploymentTemplateMgr in `manager`, which must be set through setManager before any call. Any
 * exception is turned into a SOAP fault message. Create, update and delete read the calling user
 * from the injected WebServiceContext through SecurityHelper and log a user-facing success message
 * built from a message key plus values. copyDeploymentTemplate fetches and renames a template and
 * then runs createDeploymentTemplate on it. Bulk status updates report one fault per failure
 * through SpectreFaultsMsg instead of a single SpectreFaultMsg.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDefaultDeploymentTemplateRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDefaultDeploymentTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.service.DeploymentTemplateService;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.service.SpectreFaultsMsg;
import com.selnenia.pg.spectre.commons.exception.MultiRuntimeException;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.fault.SpectreFaults;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.service.DeploymentTemplateService")
public class DeploymentTemplateServiceEndpoint implements DeploymentTemplateService {

	/**
	 * The container injects this field; the code uses it only to reach the message context, from
	 * which SecurityHelper derives the calling user's name.
	 */
	@Resource
	WebServiceContext wsContext;
	private static final Logger log = Logger.getLogger(DeploymentTemplateServiceEndpoint.class);

	/**
	 * Nothing in this class sets this field except setManager. Each operation dereferences it
	 * inside its try block, so an unset manager surfaces to the client as a fault, not as a bare
	 * NullPointerException.
	 */
	private DeploymentTemplateMgr manager;

	public DeploymentTemplateMgr getManager() {
		return manager;
	}

	public void setManager(DeploymentTemplateMgr manager) {
		this.manager = manager;
	}

	@Override
	public String createDeploymentTemplate(DeploymentTemplate template) throws SpectreFaultMsg {
		String deploymentTemplateId = "";
		// The check runs before the try, so whatever handleInvalidArgs throws reaches the caller
		// unwrapped instead of as a SpectreFaultMsg.
		if (template == null)
			ExceptionUtilities.handleInvalidArgs(new String[] { "Deployment Template" });
		try {
			log.info(String.format("Create Deployment Template: %s ", template.getName()));
			// The caller's name overwrites both audit fields before the manager sees the template,
			// so any values the client sent in them are discarded.
			String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
			template.setCreatedBy(userName);
			template.setLastModifiedBy(userName);
			deploymentTemplateId = manager.createDeploymentTemplate(template);

			// The string array holds the message key first, followed by the values substituted
			// into it, here the template name.
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
					FriendlyLogMessage.Severity.INFORMATION,
					FriendlyLogMessage.Category.TEMPLATE_CONF,
					SecurityHelper.getPermissionUser(wsContext.getMessageContext()),
					new String[] { "DT_CREATE_NEW_SUCCESS", template.getName() });
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			return deploymentTemplateId;
		} catch (Exception e) {
			log.error("Exception Occurred Creating Server Template with name : " + template.getName(), e);
			// The fault text is the exception's message, and the fault detail is built from the
			// exception by SpectreSoapFaultFactory. Every operation below wraps its failures the
			// same way.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public GetDefaultDeploymentTemplateResponse getDefaultDeploymentTemplate(GetDefaultDeploymentTemplateRequest parameters)
			throws SpectreFaultMsg {
		try {
			GetDefaultDeploymentTemplateResponse resp = new GetDefaultDeploymentTemplateResponse();
			// No field of the request is read; the response only wraps whatever the manager
			// returns as the default template.
			resp.setTemplate(manager.getDefaultDeploymentTemplate());
			return resp;
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public DeploymentTemplate getDeploymentTemplate(String templateID) throws SpectreFaultMsg {
		log.info(String.format("Get Deployment Template: %s ", templateID));
		try {
			return manager.getDeploymentTemplateById(templateID);
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public void deleteDeploymentTemplate(String templateID) throws SpectreFaultMsg {
		log.info(String.format("Delete Deployment Template: %s ", templateID));
		try {
			// The manager returns the deleted template's name, which the success message shows in
			// place of the ID.
			String templateName = manager.deleteDeploymentTemplateById(templateID);

			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
					FriendlyLogMessage.Severity.INFORMATION,
					FriendlyLogMessage.Category.TEMPLATE_CONF,
					SecurityHelper.getPermissionUser(wsContext.getMessageContext()),
					new String[] { "DT_DELETE_SUCCESS", templateName });
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			log.info(String.format("Successfully deleted Deployment Template: %s", templateID));
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public void updateDeploymentTemplate(DeploymentTemplate template) throws SpectreFaultMsg {
		try {
			String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
			// Only lastModifiedBy is stamped on update; createdBy is left as the client sent it.
			template.setLastModifiedBy(userName);

			String initialName = null;
			// The stored copy is read before updateDeploymentTemplate so that its old name can be
			// kept for the rename message. If the lookup returns null, initialName stays null and
			// the rename message is skipped.
			DeploymentTemplate dt = manager.getDeploymentTemplateById(template.getId());
			if (dt != null)
				initialName = dt.getName();

			manager.updateDeploymentTemplate(template);
			String updatedName = template.getName();

			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
					FriendlyLogMessage.Severity.INFORMATION,
					FriendlyLogMessage.Category.TEMPLATE_CONF,
					SecurityHelper.getPermissionUser(wsContext
							.getMessageContext()),
					new String[] { "DT_UPDATE_SUCCESS", updatedName });
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			// Example: stored name "Web", new name "Web2" logs DT_UPDATE_SUCCESS with "Web2" and
			// then DT_CHANGE_NAME with "Web" and "Web2". If the name is unchanged, only the first
			// message is logged.
			if (initialName != null && !initialName.equals(updatedName)) {
				msg = FriendlyLogMessage.createLogMessage(
						FriendlyLogMessage.Severity.INFORMATION,
						FriendlyLogMessage.Category.TEMPLATE_CONF,
						SecurityHelper.getPermissionUser(wsContext
								.getMessageContext()),
						new String[] { "DT_CHANGE_NAME", initialName, updatedName });
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}
		} catch (Exception e) {
			log.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public DeploymentTemplate getDeploymentTemplateByName(String templateName) throws SpectreFaultMsg {
		log.info(String.format("Get Deployment Template by Name: %s ", templateName));
		try {
			return manager.getDeploymentTemplateByName(templateName);
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public List<SimpleDeploymentTemplate> getDeploymentTemplatesByServerTemplateId(String serverTemplateId)
			throws SpectreFaultMsg {
		log.info(String.format("Get Deployment Template by Server Template Id: %s ", serverTemplateId));
		try {
			return manager.getDeploymentTemplatesByServerTemplateId(serverTemplateId);
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public GetDeploymentTemplatesResponse getDeploymentTemplates(GetDeploymentTemplatesRequest request) throws SpectreFaultMsg {
		log.info("Get All Deployment Templates");
		GetDeploymentTemplatesResponse resp = null;
		try {
			// Status and pagination from the request go straight to the manager, which builds the
			// complete response object.
			resp = manager.getDeploymentTemplates(request.getStatus(),
					request.getPagination());
			return resp;
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public void updateDeploymentTemplateStatus(List<String> templateID, TemplateStatus templateStatus) throws SpectreFaultsMsg {
		try {
			manager.updateDeploymentTemplateStatus(templateID, templateStatus);
		} catch (MultiRuntimeException e) {
			handleWithLogging(templateID, templateStatus, e);
		} catch (Exception e) {
			SpectreFaults faults = new SpectreFaults();
			faults.getSpectreFault().add(SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw new SpectreFaultsMsg(e.getMessage(), faults);
		}
	}

	@Override
	public String copyDeploymentTemplate(String templateID, String name, String description)
			throws SpectreFaultMsg {
		DeploymentTemplate template = null;

		try {
			// If the manager returns null, the getStatus call throws a NullPointerException; a
			// null status makes the switch throw one as well. Both are wrapped by the catch below.
			template = manager.getDeploymentTemplateById(templateID);
			TemplateStatus status = template.getStatus();
			// Only READY, INCOMPLETE, DISABLED and ENABLED can be copied. Any other status throws
			// a RuntimeSpectreException carrying SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS, which the
			// catch below turns into a SpectreFaultMsg.
			switch (status) {
			case READY:
			case INCOMPLETE:
			case DISABLED:
			case ENABLED:
				// The fetched object is changed in place and passed on, not cloned, so every other
				// field it holds goes to the create call unchanged.
				template.setName(name);
				template.setDescription(description);
				break;
			default:
				log.warn("copyDeploymentTemplate: invalid status " + status);
				RuntimeSpectreException spectreException = new RuntimeSpectreException();
				spectreException
						.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS
								.getErrorCode());
				throw spectreException;
			}
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		// This call sits outside the try, so faults from createDeploymentTemplate reach the caller
		// as they are and are not wrapped twice. That method stamps the caller as creator and logs
		// DT_CREATE_NEW_SUCCESS with the new name.
		return createDeploymentTemplate(template);
	}

	protected void handleWithLogging(List<String> templateID, TemplateStatus templateStatus, MultiRuntimeException e)
			throws SpectreFaultsMsg {
		// The warning names both the requested status and the whole ID list, not just the
		// templates that failed.
		log.warn(String.format("unable to update template status %s for deployment templates %s", templateStatus, templateID),
				e);
		handleMultipleExceptions(e);
	}

	/**
	 * Walks the MultiRuntimeException as an iterable of RuntimeException, adds one fault per
	 * entry, and always ends by throwing, even when the fault list is empty.
	 */
	protected void handleMultipleExceptions(MultiRuntimeException e)
			throws SpectreFaultsMsg {
		SpectreFaults faults = new SpectreFaults();
		for (RuntimeException re : e) {
			faults.getSpectreFault().add(
					SpectreSoapFaultFactory.getInstance().createFaultInstance(re));
		}
		throw new SpectreFaultsMsg("multiple exceptions occured", faults);
	}

}
