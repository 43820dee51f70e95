/*
 * Declares the business operations on deployment templates in their web-service model form: lookup
 * by id, by name or the default one, create, update, delete, listing by server template or by
 * status with paging, status updates for several templates at once, and the VLAN id for a network
 * GUID.
 */
package com.selnenia.pg.skyhawk.business.deploymenttemplate;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;

import java.util.List;

public interface DeploymentTemplateMgr {

	public DeploymentTemplate getDefaultDeploymentTemplate();
	
	public DeploymentTemplate getDeploymentTemplateById(String id);
	
	public String deleteDeploymentTemplateById(String id);
	
	public String createDeploymentTemplate(DeploymentTemplate poolDTO);
	
	public void updateDeploymentTemplate(DeploymentTemplate poolDTO);
	
	public DeploymentTemplate getDeploymentTemplateByName(String deploymentTemplateName);
	
	public List<SimpleDeploymentTemplate> getDeploymentTemplatesByServerTemplateId(String serverTemplateId);
	
	/**
	 * Takes a status filter plus paging settings and returns the response model rather than the
	 * entity list DTO.
	 */
	public GetDeploymentTemplatesResponse getDeploymentTemplates( TemplateStatus status, TemplatePagination pageSettings);
	
	public int getVlanIdByGuid(String networkGuidId);
	
	public void updateDeploymentTemplateStatus( List<String> templateIds, TemplateStatus status);
	
}
