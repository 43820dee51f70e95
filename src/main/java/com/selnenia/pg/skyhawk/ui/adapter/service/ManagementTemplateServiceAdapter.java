/*
 * Declares the calls the UI makes on management templates: create, read, list, update, delete and
 * copy them, fetch default mappings, and read and write trap event settings. Every call declares
 * SpectreFaultClientException, so callers must handle or pass it on.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

public interface ManagementTemplateServiceAdapter {

	/**
	 * Looks up one template by its String id and returns the same type that
	 * updateManagementTemplate takes, so a caller can edit it and send it back.
	 */
	ManagementTemplate getManagementTemplate(String managementTemplateid)
					throws SpectreFaultClientException;

	/**
	 * createManagementTemplate - Create the management template
	 * @param manageMentTemplate
	 * @return Holds the Management template id
	 * @throws SpectreFaultClientException
	 */
	String createManagementTemplate(ManagementTemplate manageMentTemplate) throws SpectreFaultClientException;

	/**
	 * Takes a TemplateStatus and a TemplatePagination, and returns the brief list type rather than
	 * full ManagementTemplate objects.
	 */
	ManagementBriefTemplateList getAllManagementBriefTemplates(
			TemplateStatus templateStatus, TemplatePagination pagination) throws SpectreFaultClientException;

	/**
	 * updateManagementTemplate - Updates the management template
	 * @param managementTemplate
	 * @throws SpectreFaultClientException
	 */
	void updateManagementTemplate(ManagementTemplate managementTemplate)
					throws SpectreFaultClientException;

	/**
	 * deleteManagementTemplate - Deletes the management template
	 * @param templateId
	 * @return the delete result
	 * @throws SpectreFaultClientException
	 */
	String deleteManagementTemplate(String templateId) throws SpectreFaultClientException;

	/**
	 * Takes the source template id, then the name and description for the copy, and returns a
	 * String, as createManagementTemplate does.
	 */
	String copyManagementTemplate(String templateId, String newName, String descriptionString)
			throws SpectreFaultClientException;

	ManagementTemplateDefaultMappings getManagementTemplateDefaultMappings()
			throws SpectreFaultClientException;

	ChassisControllerEvents getManagementTemplateTrap()
			throws SpectreFaultClientException;

	/**
	 * Accepts the ChassisControllerEvents type that getManagementTemplateTrap returns, so trap
	 * settings can be read, changed and written back.
	 */
	void updateManagementTemplateTrap(ChassisControllerEvents events)
			throws SpectreFaultClientException;

}
