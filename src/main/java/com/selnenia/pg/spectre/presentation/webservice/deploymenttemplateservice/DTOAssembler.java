package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice;

import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeaderJoin;
import com.selnenia.pg.tetris.business.task.entity.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Static helpers that map between the web service model types and the persistence entities. None
 * of the methods check their arguments, so a null template, null name or null list causes a
 * NullPointerException.
 */
public class DTOAssembler {

	/**
	 * The logger is registered under the endpoint class, so messages from this assembler appear
	 * under that category and follow its log level.
	 */
	private static final Logger logger = Logger.getLogger(DeploymentTemplateServiceEndPoint.class);
	/**
	 * Method is used to create DTO object from input DTO.
	 * 
	 * @param aDeploymentTemplate
	 *            the deployment template detail DTO.
	 * @param userName
	 *            the current logged in user name.
	 * @return the newly created deployment template.
	 */
	public static com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate convertToDeploymentTemplate(DeploymentTemplateDetail aDeploymentTemplate,
			String userName) {
		// The entity and the service model share the simple name DeploymentTemplate, so the entity
		// is always written with its full package name.
		com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate templateDTO = new com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate();
		templateDTO.setCreatedBy(userName);
		templateDTO.setCreationDate(new Date());
		templateDTO.setUpdatedBy(userName);
		templateDTO.setDescription(aDeploymentTemplate.getDescription());
		// Profile IDs of zero or less count as "not chosen" and leave the entity field unset, so a
		// header built later from it skips the profile instead of sending 0.
		if (aDeploymentTemplate.getHardwareProfileID() > 0) {
			templateDTO.setHardwareProfileId(aDeploymentTemplate.getHardwareProfileID());
		}
		// Uppercase DT name in web service call
		templateDTO.setName(aDeploymentTemplate.getTemplateName().toUpperCase().trim());
		if (aDeploymentTemplate.getOSProfileID() > 0) {
			templateDTO.setOperatingSystemProfileId(aDeploymentTemplate.getOSProfileID());
		}
		logger.debug("In dto assembler for Deployment template:input.getUpdateSourceID()" + aDeploymentTemplate.getUpdateSourceID());
		// Any nonzero update source ID is copied, negatives included, unlike the profile IDs,
		// which must be positive. The firmware-failure flag is set only together with an update
		// source.
		if (aDeploymentTemplate.getUpdateSourceID() != 0) 
				{
			logger.info("update source id is :"+aDeploymentTemplate.getUpdateSourceID());
			templateDTO.setUpdateSourceID(aDeploymentTemplate.getUpdateSourceID());
			templateDTO.setContinueOSDIfFwUpdateFails(aDeploymentTemplate.isContinueIfFwUpdateFails());
		}
		// Creation and update dates are the same instant, so a new entity reads as never modified.
		// The updatedBy value is written a second time here with the same user name.
		templateDTO.setUpdateDate(templateDTO.getCreationDate());
		templateDTO.setUpdatedBy(templateDTO.getCreatedBy());		
		templateDTO.setVcenterNetworkAddress(aDeploymentTemplate.getVmmServerAddress());
		return templateDTO;
	}

	/**
	 * Method is used to create DTO object from input DTO.
	 * 
	 * @param aDeploymentTemplate
	 *            the deployment template detail DTO.
	 * @param userName
	 *            the current logged in user name.
	 * @param deploymentTemplateId
	 *            the deployment template ID.
	 * @return the newly created deployment template.
	 */
	public static com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate convertToDeploymentTemplate(DeploymentTemplateDetail aDeploymentTemplate,
			String userName, long deploymentTemplateId) {
		com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate templateDTO = convertToDeploymentTemplate(aDeploymentTemplate, userName);
		// Same mapping as the two-argument form, plus the ID, so an edit reuses the create rules
		// and also resets createdBy and the creation date to now.
		templateDTO.setDeploymentTemplateId(deploymentTemplateId);
		return templateDTO;
	}

	/**
	 * Method is used to convert a date to an XML gregorian calendar.
	 * 
	 * @param date
	 *            the date to convert.
	 * @return the converted calendar.
	 * @throws DatatypeConfigurationException
	 */
	public static XMLGregorianCalendar getXMLGregorianCalendar(Date date)
			throws DatatypeConfigurationException {
		// This relies on Calendar.getInstance() returning a GregorianCalendar for the default
		// locale; other calendar types would make the cast fail. The zone offset of the default
		// time zone is carried into the XML value.
		GregorianCalendar gcal = (GregorianCalendar) GregorianCalendar
				.getInstance();
		gcal.setTime(date);
		// A null date makes setTime throw. A new DatatypeFactory is created on every call, which
		// can throw DatatypeConfigurationException if no implementation can be found.
		XMLGregorianCalendar xgcal = DatatypeFactory.newInstance()
				.newXMLGregorianCalendar(gcal);
		return xgcal;
	}
	
	/**
	 * Method is used to convert the deployment template DTO after creation/update
	 * operation by the persistence manager.
	 * 
	 * @param aDeploymentTemplate
	 *            the deployment template DTO.
	 * @return the converted deployment template header.
	 * @throws DatatypeConfigurationException
	 */
	public static DeploymentTemplateHeader convertToGetDeploymentTemplateDetailResponse(
			com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate aDeploymentTemplate)
			throws DatatypeConfigurationException {
		DeploymentTemplateHeader aDeploymentTemplateHeader = new DeploymentTemplateHeader();
		aDeploymentTemplateHeader.setTemplateID(aDeploymentTemplate
				.getDeploymentTemplateId());
		aDeploymentTemplateHeader.setDateCreated(getXMLGregorianCalendar(aDeploymentTemplate
				.getCreationDate()));
		aDeploymentTemplateHeader.setDateModified(getXMLGregorianCalendar(aDeploymentTemplate
				.getUpdateDate()));
		aDeploymentTemplateHeader.setDescription(aDeploymentTemplate
				.getDescription());
		// Hardware/OS profile and update source are optional
		if (aDeploymentTemplate.getHardwareProfileId() != null) {
			aDeploymentTemplateHeader.setHardwareProfileID(aDeploymentTemplate.getHardwareProfileId());
		}
		if (aDeploymentTemplate.getOperatingSystemProfileId() != null) {
			aDeploymentTemplateHeader.setOSProfileID(aDeploymentTemplate.getOperatingSystemProfileId());
		}
		// The firmware-failure flag is copied only with an update source, matching the rule used
		// when the entity is built.
		if (aDeploymentTemplate.getUpdateSourceID() != null) {
			aDeploymentTemplateHeader.setUpdateSourceID(aDeploymentTemplate.getUpdateSourceID());
			aDeploymentTemplateHeader.setContinueIfFwUpdateFails(aDeploymentTemplate.getContinueOSDIfFwUpdateFails());
		}
		// The name is normalised again on the way out, so any stored lower-case name is still
		// returned in upper case.
		aDeploymentTemplateHeader.setTemplateName(aDeploymentTemplate.getName().toUpperCase().trim());
		aDeploymentTemplateHeader.setVmmServerAddress(aDeploymentTemplate.getVcenterNetworkAddress());
		return aDeploymentTemplateHeader;
	}

	/**
	 * Method is used to convert the deployment template DTOs to the headers
	 * returned by the web service.
	 * 
	 * @param deploymentTemplates
	 *            the deployment template DTOs.
	 * @return the converted headers, or null if the list is empty.
	 * @throws DatatypeConfigurationException
	 */
	public static List<DeploymentTemplateHeaderJoin> convertToGetDeploymentTemplatesResponse(
			List<DeploymentTemplateDTO> deploymentTemplates)
			throws DatatypeConfigurationException {
		int size;
		// An empty input list returns null, not an empty list, so callers must check for null
		// before iterating.
		List<DeploymentTemplateHeaderJoin> deploymentTemplateList = null;
		size = deploymentTemplates.size();
		if (size > 0) {
		DeploymentTemplateHeaderJoin aDeploymentTemplateHeader = null;
		deploymentTemplateList = new ArrayList<DeploymentTemplateHeaderJoin>();
		for (int i = 0; i < size; i++) {
			aDeploymentTemplateHeader = new DeploymentTemplateHeaderJoin();
			aDeploymentTemplateHeader.setTemplateID(deploymentTemplates.get(i).getDeploymentTemplateId());
			aDeploymentTemplateHeader.setTemplateName(deploymentTemplates.get(i).getName());
			aDeploymentTemplateHeader.setVmmServerAddress(deploymentTemplates.get(i).getVcenterNetworkAddress());
			// Hardware/OS profile null check
			try {
				if (deploymentTemplates.get(i).getHardwareProfileId() != null) {
					aDeploymentTemplateHeader.setHardwareProfileID(deploymentTemplates.get(i).getHardwareProfileId());
					aDeploymentTemplateHeader.setHardwareProfileName(deploymentTemplates.get(i).getHardwareProfileName());
				} 
				else {
					// Missing profiles and update sources are sent as ID 0 with a one-space name,
					// so clients get a value that is never null.
					aDeploymentTemplateHeader.setHardwareProfileID(0L);
					aDeploymentTemplateHeader.setHardwareProfileName(" ");
				}
				if (deploymentTemplates.get(i).getOperatingSystemProfileId() != null) {
					aDeploymentTemplateHeader.setOSProfileID(deploymentTemplates.get(i).getOperatingSystemProfileId());
					aDeploymentTemplateHeader.setOsProfileName(deploymentTemplates.get(i).getOSProfileName());
				}
				else {
					aDeploymentTemplateHeader.setOSProfileID(0L);
					aDeploymentTemplateHeader.setOsProfileName(" ");
				}
				if (deploymentTemplates.get(i).getUpdateSourceID() != null) {
					aDeploymentTemplateHeader.setUpdateSourceID(deploymentTemplates.get(i).getUpdateSourceID());
					aDeploymentTemplateHeader.setUpdateSourceName(deploymentTemplates.get(i).getUpdateSourceName());	
					aDeploymentTemplateHeader.setContinueIfFwUpdateFails(deploymentTemplates.get(i).getContinueOSDIfFWUpdateFails());
				}
				else {
					aDeploymentTemplateHeader.setUpdateSourceID(0L);
					aDeploymentTemplateHeader.setUpdateSourceName(" ");
					aDeploymentTemplateHeader.setContinueIfFwUpdateFails(false);
				}
				
			} catch (Exception e) {
				logger.debug("::convertToGetDeploymentTemplatesResponse - Issue with parameter set");
			}
			aDeploymentTemplateHeader.setDescription(deploymentTemplates.get(i).getDescription());
			// A null creation or update date stops the whole conversion, since these calls sit
			// outside the try block.
			aDeploymentTemplateHeader.setDateCreated(getXMLGregorianCalendar(deploymentTemplates.get(i).getCreationDate()));
			aDeploymentTemplateHeader.setDateModified(getXMLGregorianCalendar(deploymentTemplates.get(i).getUpdateDate()));
			deploymentTemplateList.add(aDeploymentTemplateHeader);
		}
		}
		return deploymentTemplateList;
	}
	/**
	 * Method is used to convert the application task DTOs to the Task DTOs
	 * used in the deployment template endpoint.
	 * 
	 * @param tasks
	 *            the application task DTOs.
	 * @return the converted task DTOs.
	 */
	public static List<com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task> convertToTask(List<Task> tasks) {

		List<com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task> taskTypes = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task>();
		// Only the name and description of each task are carried over. An empty input gives an
		// empty list, never null.
		for (Task task : tasks) {
			com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task tasktype = new com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task();
			tasktype.setTaskName(task.getName());
			tasktype.setTaskDescription(task.getDescription());
			taskTypes.add(tasktype);
		}
		return taskTypes;
	}
    
}
