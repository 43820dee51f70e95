/*
 * Declares chassis controller template operations: lookup, create, update, delete, a paged listing
 * filtered by TemplateStatus, default mappings, copy and a two-call connectivity check. Templates
 * are identified and returned by String ids, except in createChassisTemplateFromReference, which
 * returns a Long.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface ChassisControllerServiceAdapter {

	public ChassisControllerTemplate getChassisControllerTemplateById(String chassisTemplateId) throws SpectreFaultClientException;

	public String createChassisControllerTemplate(ChassisControllerTemplate template) throws SpectreFaultClientException;
	
	public void updateChassisControllerTemplate(ChassisControllerTemplate template) throws SpectreFaultClientException;

	public void deleteChassisControllerTemplate(String id) throws SpectreFaultClientException;
	
	public ChassisControllerBriefTemplateList getChassisControllerBriefTemplates(TemplateStatus templateStatus, TemplatePagination pagination) throws SpectreFaultClientException;

	public ChassisControllerTemplateDefaultMappings getChassisControllerTemplateDefaultMappings() throws SpectreFaultClientException;

	/**
	 * The connectivity check is split across two calls. This one takes a list of Strings, a
	 * template id and a Boolean and returns a String. chassisConnectivityCheckStatus takes a
	 * String requestID and returns a list of ConnectivityCheckResponse.
	 */
	public String chassisConnectivityCheck(List<String> list, String templateId, Boolean value) throws SpectreFaultClientException;
	
    public List<ConnectivityCheckResponse> chassisConnectivityCheckStatus(String requestID) throws SpectreFaultClientException;

	public String copyChassisTemplate(String templateId, String templateName,String description) throws SpectreFaultClientException;
	
	/**
	 * Takes a chassisId in addition to the arguments of copyChassisTemplate, and returns a Long
	 * rather than a String.
	 */
	public Long createChassisTemplateFromReference(String templateId, String templateName, String description, String chassisId) throws SpectreFaultClientException;
}
