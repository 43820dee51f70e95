/*
 * Declares the storage contract for deployment templates. It covers saving, deleting by entity,
 * id, name or id list, and lookups by name, id, id list, OS or hardware profile, vCenter URL, name
 * with vmm address, and update source. No behaviour is defined here, so callers rely only on these
 * signatures.
 */
package com.selnenia.pg.spectre.business.deploymenttemplate;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;

import java.util.List;

public interface DeploymentTemplateRepository {

	/**
	 * One call serves both create and update and returns a long, whose meaning is set by the
	 * implementing class.
	 */
	public long createOrUpdateDeploymentTemplate(DeploymentTemplate deploymentTemplate);

	public void deleteDeploymentTemplate(DeploymentTemplate TcTemplate);

	public void deleteById(long deploymentTemplateId);

	public void deleteByName(String deploymentTemplateName);

	/**
	 * Unlike the single-item deletes, this one reports an outcome as a boolean.
	 */
	public boolean deleteByIds(List<Long> ids);

	public List<DeploymentTemplate> findAllDeploymentTemplates();

	public DeploymentTemplate findDeploymentTemplatesByName(String name);

	public DeploymentTemplate findDeploymentTemplatesById(long deploymentTemplateId);

	public List<DeploymentTemplate> findDeploymentTemplatesByIds(List<Long> ids);

	public List<DeploymentTemplate> findAllDeploymentTemplatesByOSProfileId(long osProfileId);

	/**
	 * Returns DTOs rather than entities, matched by a vCenter URL string.
	 */
	public List<DeploymentTemplateDTO> findDeploymentTemplatesByVCenter(String vCenterURL);

	public List<DeploymentTemplate> findAllDeploymentTemplatesByHWProfileId(long hwProfileId);

	public List<DeployableGroup> findAllDeployableGroupsForDeploymentTemplate(long deploymentTemplateId);

	/**
	 * Method to fetch TC template based on name and vmm ip address
	 * 
	 * @param deploymentTemplateName
	 * @param vmmIPAddress
	 * @return
	 */
	public DeploymentTemplate findDeploymentTemplatesByNameAndVmmAddress(String deploymentTemplateName, String vmmIPAddress);

	/**
	 * Takes a boxed Long, so a null device platform id can be passed, unlike the primitive ids
	 * used elsewhere.
	 */
	public List<DeploymentTemplate> findDeploymentTemplateByUpdateSource(Long devicePlatformId);

}
