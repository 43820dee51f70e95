/*
 * Persistence contract for deployment templates: one save method serves both insert and update and
 * returns the template id. Templates can be deleted by entity, id, name or list of ids, and found
 * by name, id, VCenter, profile id, or name together with VCenter address, as well as by the
 * deployable groups linked to a template.
 */
package com.selnenia.pg.spectre.business.deploymenttemplate;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;

import java.util.List;

public interface DeploymentTemplateRepository {
	/**
	 * Used by the manager for create, duplicate, edit and rename alike.
	 */
	long createOrUpdateDeploymentTemplate(DeploymentTemplate deploymentTemplate);
	void deleteDeploymentTemplate(DeploymentTemplate deploymentTemplate);
	void deleteById(long id);
	void deleteByName(String name);
	void deleteByIds(List<Long> ids);
	List<DeploymentTemplate> findAllDeploymentTemplates();
	DeploymentTemplate findDeploymentTemplatesByName(String hardProfileName);
	DeploymentTemplate findDeploymentTemplatesById(long hardProfileId);
	List<DeploymentTemplate> findAllDeploymentTemplatesByOSProfileId(long OsProfileId);
	List<DeploymentTemplate> findDeploymentTemplatesByVCenter(String vCenterName);
	List<DeploymentTemplate> findAllDeploymentTemplatesByHWProfileId(long hardwareProfileId);
	List<DeployableGroup> findAllDeployableGroupsForDeploymentTemplate(long deploymentTemplateId);
	/**
	 * The manager uses this for name uniqueness within one VCenter address, passing the name to
	 * match and the address.
	 */
	DeploymentTemplate findDeploymentTemplatesByNameAndVmmAddress(String hardProfileName, String vmmAddress);
	
	
	
}
