package com.selnenia.pg.spectre.business.deploymenttemplate;

import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.tetris.business.task.entity.Task;

import java.util.List;

/**
 * Contract for managing deployment templates. Template names are unique per vCenter network
 * address, not globally, and implementations store names upper-cased and trimmed.
 */
public interface DeploymentTemplateMgr {

	/**
	 * These messages are declared here, but the implementation raises InvalidArguments or
	 * RuntimeSpectreException with numeric error IDs instead of using them.
	 */
	public static final String INVALID_USER = "Invalid User";
	public static final String INVALID_DEPLOYMENT_TEMPLATE_NAME = "Deployment Template name cannot be blank";
	public static final String INVALID_DEPLOYMENT_TEMPLATE = "Deployment Template doesn't exists";
	public static final String DUPLICATE_DEPLOYMENT_TEMPLATE = "Deployment Template by this name already exists";
	/**
	 * Despite the wording, this refers to the template identifier rather than its name.
	 */
	public static final String INVALID_DEPLOYMENT_TEMPLATE_ID = "Deployment Template cannot be blank";
	/**
	 * Creates a Deployment Template.
	 * 
	 * @param deploymentTemplateParam
	 * @return long unique identifier for the deployment template
	 */
	long createDeploymentTemplate(DeploymentTemplate deploymentTemplateParam);
	/**
	 * Deletes a Deployment Template.
	 * 
	 * @param long unique identifier for the deployment template
	 */
	void deleteDeploymentTemplate(long deploymentTemplateId);
	/**
	 * Duplicate a Deployment Template.
	 * 
	 * @param long unique identifier for the deployment template
	 * @param String name of the deployment template
	 * @param String user who duplicated the deployment template
	 * @return long unique identifier for the duplicate deployment template
	 */
	long duplicateDeploymentTemplate(long deploymentTemplateId, String deploymentTemplateName, String modifiedBy);
	/**
	 * Deletes multiple Deployment Template.
	 * 
	 * @param List<Long> list of unique identfier for deployment templates.
	 */
	void deleteDeploymentTemplates(List<Long> deploymentTemplateIds);
	/**
	 * Edit a Deployment Template.
	 * 
	 * @param DeploymentTemplate entity
	 */
	void editDeploymentTemplate(DeploymentTemplate deploymentTemplateParam);
	/**
	 * Get Deployment Template Detail.
	 * 
	 * @param long unique identifier for the deployment template
	 * @return DeploymentTemplate entity for corresponding template id
	 */
	DeploymentTemplate getDeploymentTemplateDetail(long deploymentParameterId);
	/**
	 * Get Deployment Template Detail by name.
	 * 
	 * @param String name of the template
	 * @return DeploymentTemplate entity for corresponding template name
	 */
	DeploymentTemplate getDeploymentTemplateDetailByName(String deploymentTemplateName);
	/**
	 * Get all Deployment Templates for a VCenter.
	 * 
	 * @param String name of VCenter address
	 * @return List<DeploymentTemplate> list of all deployment templates.
	 */
	List<DeploymentTemplate> getDeploymentTemplates(String vCenterNetworkAddress);
	/**
	 * Rename Deployment Template.
	 * 
	 * @param long unique id of the deployment template.
	 * @param String name of the deployment template.
	 * @param String user.
	 */
	void renameDeploymentTemplate(long deploymentTemplateId, String deploymentTemplateName, String modifiedBy);	
	
	/**
	 * Gets all the tasks associated with the deployment template.
	 * 
	 * @param deploymentTemplateId -  the unique identifier of the Deployment Template. 
	 * @return List<Task>  
	 */	
	List<Task> findAllTasksForDeploymentTemplate(long deploymentTemplateId);
	
}
