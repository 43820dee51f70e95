/*
 * Declares deployment template operations: create, update, delete, lookup by String id, a paged
 * listing filtered by TemplateStatus, copy and a default template. Two calls go beyond a single
 * template: one finds templates by server template id, and one changes the status of several
 * templates at once.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.model.DeploymentTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface DeploymentTemplateServiceAdapter {

	public String createDeploymentTemplate(DeploymentTemplate deployTemplate) throws SpectreFaultClientException; 
	public void updateDeploymentTemplate(DeploymentTemplate deployTemplate) throws SpectreFaultClientException;
	public void deleteDeploymentTemplate(String id) throws SpectreFaultClientException;
	public DeploymentTemplate getDeploymentTemplateById(String templateId) throws SpectreFaultClientException;
	public DeploymentTemplateSummaries getDeploymentTemplates(TemplateStatus templateStatus, TemplatePagination templatePagination) throws SpectreFaultClientException;
	/**
	 * Returns SimpleDeploymentTemplate objects rather than full DeploymentTemplate ones, and is
	 * keyed by a server template id rather than a deployment template id.
	 */
	public List<SimpleDeploymentTemplate> getDeploymentTemplatesByServerTemplateId(String serverTemplateId) throws SpectreFaultClientException;
	/**
	 * Takes a list of ids, so one status change covers several templates in a single call, while
	 * the other methods here take a single id.
	 */
	public void updateDeploymentTemplateStatus(List<String> templateID, TemplateStatus status) throws SpectreFaultClientException;
	public String copyDeploymentTemplate(String templateID, String templateName, String description) throws SpectreFaultClientException;
	public DeploymentTemplate getDefaultDeploymentTemplate() throws SpectreFaultClientException;
	
}
