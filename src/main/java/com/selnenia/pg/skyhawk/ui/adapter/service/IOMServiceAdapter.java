/*
 * Declares IOM template operations: lookup, a paged listing filtered by TemplateStatus, create,
 * update, delete, default mappings and copy. It also declares two fabric connectivity template
 * calls, one listing templates by device type and one looking a template up by id.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface IOMServiceAdapter {

	public IOMTemplate getIOMTemplateById(String templateId) throws SpectreFaultClientException;
	
	public IOMBriefTemplateList getAllIOMBriefTemplates(TemplateStatus status, TemplatePagination pagination) throws SpectreFaultClientException;

	public String createIOMTemplate(IOMTemplate iomTemplate) throws SpectreFaultClientException;

	public void updateIOMTemplate(IOMTemplate iomTemplate) throws SpectreFaultClientException;

	public void deleteIOMTemplate(String id) throws SpectreFaultClientException;

	public IOMTemplateDefaultMappings getDefaultMappings() throws SpectreFaultClientException;

	/**
	 * Takes the device type as a boxed Integer rather than the DeviceType type used elsewhere in
	 * this package. It returns full FabricConnectivityTemplate objects in a plain list with no
	 * paging.
	 */
	public List<FabricConnectivityTemplate> getFabircConnectivityBriefTemplates(Integer deviceType) throws SpectreFaultClientException;

	public FabricConnectivityTemplate getFabricConnectivityTemplateById(String connectModelId) throws SpectreFaultClientException;
	
	/**
	 * Returns a String, the same type createIOMTemplate returns and getIOMTemplateById and
	 * deleteIOMTemplate take.
	 */
	public String copyIOMTemplate(String templateID, String templateName, String description) throws SpectreFaultClientException;

}
