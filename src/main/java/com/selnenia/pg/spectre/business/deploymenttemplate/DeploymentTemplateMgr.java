package com.selnenia.pg.spectre.business.deploymenttemplate;

import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;
import com.selnenia.pg.tetris.business.task.entity.Task;

/**
 * Contract for managing deployment templates. The String constants are error messages for
 * implementations to raise, so callers matching on message text depend on their exact wording.
 */
public interface DeploymentTemplateMgr
{
	/*
	 * Error Messages
	 */
	
	public final static String INVALID_USER = "Invalid User";
	public final static String INVALID_DEPLOYMENT_TEMPLATE_NAME = "Deployment Template name cannot be blank";
	public final static String INVALID_DEPLOYMENT_TEMPLATE = "Deployment Template doesn't exists";
	/**
	 * Template names are meant to be unique, which is why lookup by name and this duplicate-name
	 * message exist.
	 */
	public final static String DUPLICATE_DEPLOYMENT_TEMPLATE = "Deployment Template by this name already exists";
	public final static String INVALID_DEPLOYMENT_TEMPLATE_ID = "Deployment Template cannot be blank";
	/**
	 * Create Deployment Template
	 * @param deploymentTemplate
	 * @return
	 */
	public long createDeploymentTemplate(DeploymentTemplate deploymentTemplate);
	
	/**
	 * Deletes a Deployment Template
	 * @param dt
	 */
	public void deleteDeploymentTemplate(long dt);
	
	/**
	 * Deletes Deployment Templates
	 * @param dt
	 */
	public boolean deleteDeploymentTemplates(java.util.List<Long> dt);
	
	/**
	 * Returns Deployment Template Details
	 * @param deploymentTemplateId
	 * @return
	 */
	public DeploymentTemplate getDeploymentTemplateDetail(long deploymentTemplateId);

	/**
	 * Returns Deployment Templates
	 * @param name
	 * @return
	 */
	
	public java.util.List<DeploymentTemplateDTO> getDeploymentTemplates(String name);
	
	/**
	 * Edits a Deployment Template
	 * @param pol
	 */
	public void editDeploymentTemplate(DeploymentTemplate pol);
	
	
	/**
	 * This method will find all tasks assoicated with the given deloyment template
	 * @param deploymnetTemplateId deployment template id
	 */
	public java.util.List<Task> findAllTasksForDeploymentTemplate(long deploymnetTemplateId);
	
	/**
	 * Copies an existing template under a new name and description and returns the new template's
	 * id; the new name must not clash with an existing one.
	 */
	public long duplicateDeploymentTemplate(long deploymentTemplateId,java.lang.String name,java.lang.String description);
	
	public DeploymentTemplate getDeploymentTemplateDetailByName(String name);
	
	/**
	 * Changes only the name and description of an existing template, keeping its id.
	 */
	public void renameDeploymentTemplate(long deploymentTemplateId, java.lang.String name,java.lang.String description);
}
