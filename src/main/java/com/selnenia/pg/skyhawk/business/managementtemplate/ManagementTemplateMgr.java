/*
 * Declares the management-template operations: look-up by guid, create returning the new id,
 * update, filtered and paged listing, and delete returning the deleted template's name. It also
 * declares a name-in-use check and a call for the default time-zone and user-privilege mappings.
 */
package com.selnenia.pg.skyhawk.business.managementtemplate;

import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplateDefaultMappings;

import java.util.List;

public interface ManagementTemplateMgr {

	Template getManagementTemplate(String templateGuid);

	String createManagementTemplate(Template managementTemplate);

	void updateManagementTemplate(Template template);

	List<Template> getAllManagementTemplates(TemplateStatus templateStatus, TemplatePagination pagination);

	String deleteManagementTemplate(String templateGuid);

	boolean isTemplateNameExist(String templateName);

	/**
	 * Returns default settings / mappings for management template
	 * 
	 * @return - ManagementTemplateDefaultMappings
	 */
	ManagementTemplateDefaultMappings getManagementTemplateDefaultMappings();

}
