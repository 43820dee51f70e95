/*
 * Exposes create/update, read, list and delete endpoints for deployment templates. Each endpoint
 * converts between UIDeploymentTemplate and the service models through the private mapping helpers
 * and calls DeploymentTemplateAdapter for the actual work. Any Throwable is caught, including
 * number parsing errors on ids, and is replaced by the response built by addFailureResponseInfo,
 * so each endpoint returns a JobResponse rather than an error status.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.DeploymentTemplateAdapter;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UICreateDeploymentTemplateRequest;
import com.selnenia.clarity.sdk.ui.model.UIDeploymentTemplate;
import com.selnenia.clarity.sdk.ui.model.UIGetDeploymentTemplateRequest;
import com.selnenia.clarity.sdk.ui.model.UIGetSingleDeploymentTemplateRequest;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeaderJoin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class TemplatesController extends BaseController {
	

	private static final Logger log = Logger.getLogger(TemplatesController.class);

	private HardwareProfileMgr manager;

	/**
	 * Injected by Spring and used for every template read and write in this controller.
	 */
	@Autowired
	DeploymentTemplateAdapter deploymentTemplateAdapter;

	
	/**
	 * A non-null id means update: the id is parsed as a long and that template is updated, with
	 * responseCode left as the new JobResponse has it. A null id means create: a returned id above
	 * 0 gives responseCode 0, while 0 or less gives responseCode -1 with a creation-failed error.
	 */
	@RequestMapping(value = "/deploymenttemplate/savedeploymenttemplate", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse createOrUpdateDeploymentTemplate(@RequestBody UICreateDeploymentTemplateRequest request)
			throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();
		try {

			UIDeploymentTemplate template = request.requestObj;
			long templateID = 0;
			String existingDtId = null;
			log.info(":: Templates controller createOrUpdateCredentialProfile() id = " + request.requestObj.id);

			DeploymentTemplateDetail dt = new DeploymentTemplateDetail();

			if (request.requestObj.id != null) {
				log.info(":: createOrUpdateCredentialProfile() - Found a deployment template of existing ID");

				log.info(":: createOrUpdateCredentialProfile() - Got templateobj update request with id "
						+ template.id + " Name:" + template.name);

				// convert UI template model to detail model
				MapUIDeploymentTemplateToDeploymentTemplateDetail(dt, template, true);
				// Long.valueOf throws NumberFormatException for a non-numeric id, and the catch
				// turns that into a failure response.
				deploymentTemplateAdapter.UpdateDeploymentTemplate(Long.valueOf(template.id), dt);

			} else {
				log.info(":: createOrUpdateDeploymentTemplate() - Got template creation request with name ");

				// convert UI template model to detail model
				MapUIDeploymentTemplateToDeploymentTemplateDetail(dt, template, false);
				// The adapter's returned id is the only signal of whether creation worked.
				templateID = deploymentTemplateAdapter.CreateNewDeploymentTemplate(dt);

				if (templateID > 0) {
					log.info(":: createOrUpdateDeploymentTemplate() - Template succesfully created/updated with id "
							+ templateID);
					jobResponse.responseCode = 0;

				} else {
					log.info(":: createOrUpdateDeploymentTemplate() - Template creation/update failed with return-id "
									+ templateID);
					jobResponse.responseCode = -1;
					jobResponse.errorObj = new ErrorObj();
					jobResponse.errorObj.errorMessage = "Template creation failed";
					jobResponse.errorObj.errorDetails = "Template creation failed as templateobj returned was invalid";
				}
			}
		}
		catch (Throwable t) {
			log.error(":: createOrUpdateDeploymentTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug(":: createOrUpdateDeploymentTemplate() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Looks up one template by the id string in requestObj. If the id does not parse or the lookup
	 * throws, the response carries the failure info plus an empty UIDeploymentTemplate.
	 */
	@RequestMapping(value = "/deploymenttemplate/getdeploymenttemplate", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getDeploymentTemplate(@RequestBody UIGetSingleDeploymentTemplateRequest request) {

		log.debug("getdeploymenttemplate() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();

		String templateId = null;
		templateId = request.requestObj;
		log.debug("getdeploymenttemplate() - with template ID = " + templateId);

		UIDeploymentTemplate responseObj = new UIDeploymentTemplate();
		try {
			DeploymentTemplateHeader dt = deploymentTemplateAdapter
					.GetSingleDeploymentTemplate(Long.valueOf(templateId));

			UIDeploymentTemplate templateobj = new UIDeploymentTemplate();
			convertToUIDeploymentTemplate(dt, templateobj);

			responseObj = templateobj;

		}
		catch (Throwable t) {
			log.error("getDeploymentTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;

		return jobResponse;
	}

	/**
	 * Lists all templates through the join model, which carries the profile and update source
	 * display names. On a failure midway, the templates already converted are still returned with
	 * the failure info.
	 */
	@RequestMapping(value = "/deploymenttemplate/getalldeploymenttemplates", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getDeploymentTemplates() {

		log.debug("getDeploymentTemplates() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UIDeploymentTemplate> responseObj = new ArrayList<UIDeploymentTemplate>();

		try {
			List<DeploymentTemplateHeaderJoin> listTemplates = deploymentTemplateAdapter
					.ReadAllDeploymentTemplates();

			log.debug("getDeploymentTemplates() - Received " + listTemplates.size() + " profiles from webservices");

			for (DeploymentTemplateHeaderJoin dt : listTemplates) {
				UIDeploymentTemplate templateobj = new UIDeploymentTemplate();
				convertHeaderJoinToUIDeploymentTemplate(dt, templateobj);

				responseObj.add(templateobj);
			}
		}
		catch (Throwable t) {
			log.error("getDeploymentTemplates() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;

		return jobResponse;
	}

	/**
	 * Deletes by the numeric id in requestObj; responseCode 0 is set only after the adapter
	 * returns without throwing.
	 */
	@RequestMapping(value = "/deploymenttemplate/deletedeploymenttemplate", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse deleteDeploymentTemplate(@RequestBody UIGetDeploymentTemplateRequest request)
			throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();
		try {
			int templateId = request.requestObj;
			deploymentTemplateAdapter.DeleteXDeploymentTemplate(templateId);

			log.info("deleteDeploymentTemplate() - templateobj succesfully deleted with id " + templateId);
			jobResponse.responseCode = 0;
		}
		catch (Throwable t) {
			log.error("deleteDeploymentTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("deleteDeploymentTemplate() - JobResponse sent with following " + jobResponse.toJSON());

		return jobResponse;
	}

	/**
	 * Copies the name, description and both profile ids from a detail model, turning the long ids
	 * into decimal strings, e.g. 42 becomes "42".
	 */
	private void MapDeploymentTemplateDetailtoUIDeploymentTemplate(DeploymentTemplateDetail dataModel,
			UIDeploymentTemplate uiModel) {
		uiModel.name = dataModel.getTemplateName();
		uiModel.description = dataModel.getDescription();
		uiModel.hardwareProfileId = String.valueOf(dataModel.getHardwareProfileID());
		uiModel.hypervisorProfileId = String.valueOf(dataModel.getOSProfileID());
	}

	/**
	 * Fills a detail model for create or update. hardwareProfileId and updateSourceId are
	 * optional, and continueOnError is copied only when an update source is given.
	 * hypervisorProfileId is always parsed, so a null or non-numeric value throws
	 * NumberFormatException and the calling endpoint returns a failure.
	 */
	private void MapUIDeploymentTemplateToDeploymentTemplateDetail(DeploymentTemplateDetail dataModel,
			UIDeploymentTemplate uiModel, boolean update) {

		log.info(":::: Converting UI object to detail object without ID passed ");
		dataModel.setTemplateName(uiModel.name);
		if(uiModel.hardwareProfileId != null){
		         dataModel.setHardwareProfileID(Long.valueOf(uiModel.hardwareProfileId));
		}
		if(uiModel.updateSourceId != null){
		         dataModel.setUpdateSourceID(Long.parseLong(uiModel.updateSourceId));
		         dataModel.setContinueIfFwUpdateFails(uiModel.continueOnError);
		}
		dataModel.setOSProfileID(Long.valueOf(uiModel.hypervisorProfileId));
		dataModel.setVmmServerAddress("scvmm.com"); // hardcoded
		dataModel.setDescription(uiModel.description);
	}

	/**
	 * Converts a single template header. It needs non-null created and modified dates, since
	 * toString is called on both. Profile display names are fixed text here, unlike in the
	 * join-based conversion.
	 */
	private void convertToUIDeploymentTemplate(DeploymentTemplateHeader dataModel, UIDeploymentTemplate uiModel) {
		uiModel.id = Long.toString(dataModel.getTemplateID());
		uiModel.name = dataModel.getTemplateName();
		uiModel.description = dataModel.getDescription();
		uiModel.hardwareProfileId = Long.toString(dataModel.getHardwareProfileID());
		uiModel.hypervisorProfileId = Long.toString(dataModel.getOSProfileID());
		uiModel.dateCreated = dataModel.getDateCreated().toString();
		uiModel.updateSourceId = Long.toString(dataModel.getUpdateSourceID());
		uiModel.continueOnError = dataModel.isContinueIfFwUpdateFails();
		// placeholder display names
		uiModel.hardwareProfileDisplay = "HardwareProfileName";
		uiModel.hypervisorProfileDisplay = "HypervisorProfileName";
		uiModel.dateCreated = dataModel.getDateCreated().toString();
		uiModel.dateModified = dataModel.getDateModified().toString();
	}

	/**
	 * Same conversion for a list row, taking the hardware profile, OS profile and update source
	 * display names from the join record.
	 */
	private void convertHeaderJoinToUIDeploymentTemplate(DeploymentTemplateHeaderJoin dataModel,
			UIDeploymentTemplate uiModel) {
		uiModel.id = Long.toString(dataModel.getTemplateID());
		uiModel.name = dataModel.getTemplateName();
		uiModel.description = dataModel.getDescription();
		uiModel.hardwareProfileId = Long.toString(dataModel.getHardwareProfileID());
		uiModel.hypervisorProfileId = Long.toString(dataModel.getOSProfileID());
		uiModel.dateCreated = dataModel.getDateCreated().toString();
		uiModel.hardwareProfileDisplay = dataModel.getHardwareProfileName();
		uiModel.hypervisorProfileDisplay = dataModel.getOsProfileName();

		uiModel.updateSourceId = Long.toString(dataModel.getUpdateSourceID());
		uiModel.updateSourceDisplay = dataModel.getUpdateSourceName();
		uiModel.continueOnError = dataModel.isContinueIfFwUpdateFails();
		uiModel.dateCreated = dataModel.getDateCreated().toString();
		uiModel.dateModified = dataModel.getDateModified().toString();
	}

	/**
	 * Reverse mapping to a header; the id goes through Integer.parseInt, so an id outside the int
	 * range throws NumberFormatException, and no update source fields are set.
	 */
	private void convertFromUIDeploymentTemplate(DeploymentTemplateHeader dataModel, UIDeploymentTemplate uiModel) {

		dataModel.setTemplateID(Integer.parseInt(uiModel.id));
		dataModel.setTemplateName(uiModel.name);
		dataModel.setHardwareProfileID(Long.valueOf(uiModel.hardwareProfileId));
		dataModel.setOSProfileID(Long.valueOf(uiModel.hypervisorProfileId));
		dataModel.setVmmServerAddress("scvmm.com"); // hardcoded
		dataModel.setDescription(uiModel.description);
	}
}
