/*
 * Manages deployment templates: each public method validates its arguments, looks up existing
 * templates and profiles through the repositories, writes changes through
 * createOrUpdateDeploymentTemplate or the delete calls, and then writes a user-facing success
 * message through the class logger. A template name is unique only within one vCenter network
 * address, so every uniqueness check searches by the upper-cased, trimmed name together with an
 * address. Hardware and operating-system profile IDs are optional, but a non-null ID must resolve
 * through its repository. Validation throws InvalidArguments or a RuntimeSpectreException carrying
 * an error ID, before anything is written. findAllTasksForDeploymentTemplate gathers the tasks of
 * the console entities that belong to the template's deployable groups.
 */
package com.selnenia.pg.spectre.business.deploymenttemplate;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * The three profile and template repositories are set through the setters below, and the task
 * scheduler repository is injected into its field by Spring; no method checks any of them for
 * null.
 */
public class DeploymentTemplateMgrImpl implements DeploymentTemplateMgr {

	/**
	 * The methods reach this through getDeploymentTemplateRepository(), except
	 * findAllTasksForDeploymentTemplate, which reads the field directly.
	 */
	private DeploymentTemplateRepository deploymentTemplateRepository; 
	private OperatingSystemProfileRepository osProfileRepository;
	private HardwareProfileRepository hardProfileRepository; 
	
	/**
	 * Field-injected by Spring, unlike the setter-injected repositories; used only to find console
	 * entities by group ID.
	 */
	@Autowired
	private TaskSchedulerRepository taskSchedulerRepository;
	
	/**
	 * Every successful operation logs at SpectreLogLevel.USER_FACING_SUCCESS through this logger,
	 * using a FriendlyLogMessage key and its arguments.
	 */
	private final static Logger logger = Logger.getLogger(DeploymentTemplateMgrImpl.class);

	
	public void setDeploymentTemplateRepository(
			DeploymentTemplateRepository deploymentTemplateRepository) {
		this.deploymentTemplateRepository = deploymentTemplateRepository;
	}
	
	public DeploymentTemplateRepository getDeploymentTemplateRepository() {
		return deploymentTemplateRepository;
	}
	
	public void setOsProfileRepository(
			OperatingSystemProfileRepository osProfileRepository) {
		this.osProfileRepository = osProfileRepository;
	}

	public OperatingSystemProfileRepository getOsProfileRepository() {
		return osProfileRepository;
	}

	public HardwareProfileRepository getHardProfileRepository() {
		return hardProfileRepository;
	}

	public void setHardProfileRepository(
			HardwareProfileRepository hardProfileRepository) {
		this.hardProfileRepository = hardProfileRepository;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr#createDeploymentTemplate(com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public long createDeploymentTemplate(
			DeploymentTemplate deploymentTemplateParam) {
	
		// Both required fields are checked before any repository call, so a blank name is reported
		// even when the address is also blank.
		if(deploymentTemplateParam.getName() == null || deploymentTemplateParam.getName().trim().length() == 0){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("Template Name");
    		throw exception;
    	}
		if(deploymentTemplateParam.getVcenterNetworkAddress() == null || deploymentTemplateParam.getVcenterNetworkAddress().trim().length() == 0){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("VCenter Network Address");
    		throw exception;
    	}
		// The name is normalised (upper-cased and trimmed) before lookup and storage, the same way
		// duplicate, edit and rename store names.
		deploymentTemplateParam.setName(deploymentTemplateParam.getName().toUpperCase().trim());
		// The address is passed untrimmed and with its case kept; only the name is normalised, so
		// " Web " and "WEB" clash but two differently cased addresses count as distinct scopes.
		DeploymentTemplate deploymentTemplate = 
				getDeploymentTemplateRepository().findDeploymentTemplatesByNameAndVmmAddress(deploymentTemplateParam.getName().toUpperCase(), deploymentTemplateParam.getVcenterNetworkAddress());
    	// Any match is rejected, because a new template has no ID of its own that could equal the
    	// found one.
    	if(deploymentTemplate != null){
    		// duplicate template name
    		RuntimeSpectreException exception = new RuntimeSpectreException();
    		exception.setErrorID(267000);
    		exception.addAttribute(deploymentTemplateParam.getName());
    		throw exception;
    	}
    	// Find whether hardware profile exits
    	if(deploymentTemplateParam.getHardwareProfileId() != null){
    		// The hardware profile is checked before the OS profile here, so when both IDs are
    		// unknown the 267005 error is raised; edit checks them in the reverse order.
    		HardwareProfile hardwareProfileEntity = getHardProfileRepository().findHardProfileById(deploymentTemplateParam.getHardwareProfileId());
    		if(hardwareProfileEntity == null){
    			RuntimeSpectreException exception = new RuntimeSpectreException();
    			exception.setErrorID(267005);
    			exception.addAttribute(deploymentTemplateParam.getName());
    			throw exception;
    		}
    	}
    	// Find whether OS profile exits
    	if(deploymentTemplateParam.getOperatingSystemProfileId() != null){
    		OperatingSystemProfile operatingSystemProfileEntity = getOsProfileRepository().findOSProfileById(deploymentTemplateParam.getOperatingSystemProfileId());
    		if(operatingSystemProfileEntity == null){
    			RuntimeSpectreException exception = new RuntimeSpectreException();
    			exception.setErrorID(267002);
    			exception.addAttribute(deploymentTemplateParam.getName());
    			throw exception;
    		}
    	}
    	// The ID handed back to the caller is whatever the repository returns from the save.
    	long templateId = getDeploymentTemplateRepository().createOrUpdateDeploymentTemplate(deploymentTemplateParam);
    	// Audit for successful template creation
    	String msg = FriendlyLogMessage.createLogMessage("CREATE_DEPLOYMENT_TEMPLATE", new String[]{deploymentTemplateParam.getName()});
		logger.log( SpectreLogLevel.USER_FACING_SUCCESS, msg);
    	
    	return templateId;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr#duplicateDeploymentTemplate(long, java.lang.String, java.lang.String)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public long duplicateDeploymentTemplate(long templateID, String templateName,
			String createdBy) {
		// The ID is a primitive long, so zero and negative values are the only invalid inputs that
		// can be rejected here.
		if(templateID <= 0){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("Template ID");
    		throw exception;
    	}
		if(templateName == null || templateName.trim().length() == 0){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("Template Name");
    		throw exception;
    	}
		DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(templateID);
		if(deploymentTemplate == null){
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267001);
			exception.addAttribute(Long.toString(templateID));
			throw exception;
		}
		// The copy inherits the source's vCenter address, so the new name must be free under that
		// address; asking for "web" when "WEB" already exists there fails with 267000.
		DeploymentTemplate deploymentTemplatenew = getDeploymentTemplateRepository().findDeploymentTemplatesByNameAndVmmAddress(templateName.toUpperCase().trim(),deploymentTemplate.getVcenterNetworkAddress());
		if(deploymentTemplatenew != null){
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267000);
			exception.addAttribute(templateName);
			throw exception;
		}
		// A new object is built instead of reusing the loaded one, so no template ID is set on it
		// and the save yields a separate template; only description, both profile IDs and the
		// address come from the source.
		DeploymentTemplate dupDeploymentTemplate = new DeploymentTemplate();
		dupDeploymentTemplate.setCreatedBy(createdBy);
		dupDeploymentTemplate.setCreationDate(new Date());
		dupDeploymentTemplate.setDescription(deploymentTemplate.getDescription());
		dupDeploymentTemplate.setHardwareProfileId(deploymentTemplate.getHardwareProfileId());
		dupDeploymentTemplate.setOperatingSystemProfileId(deploymentTemplate.getOperatingSystemProfileId());
		dupDeploymentTemplate.setName(templateName.toUpperCase().trim());
		// Update date and creation date reuse the same Date object, so a new copy starts with
		// identical timestamps.
		dupDeploymentTemplate.setUpdateDate(dupDeploymentTemplate.getCreationDate());
		dupDeploymentTemplate.setUpdatedBy(createdBy);
		dupDeploymentTemplate.setVcenterNetworkAddress(deploymentTemplate.getVcenterNetworkAddress());
		
		long templateId = getDeploymentTemplateRepository().createOrUpdateDeploymentTemplate(dupDeploymentTemplate);
		// Audit for successful template creation
		String msg = FriendlyLogMessage.createLogMessage("DUPLICATE_DEPLOYMENT_TEMPLATE", new String[]{templateName});
		logger.log( SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return templateId;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr#editDeploymentTemplate(com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void editDeploymentTemplate(DeploymentTemplate deploymentTemplateParam) {
		//Validate deployment template Id
		if(deploymentTemplateParam.getDeploymentTemplateId() <= 0){
    		// The ID is checked first, so a parameter with both a bad ID and a blank name reports
    		// only the ID.
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("Deployment Template ID");
    		throw exception;
    	}
		// Null check for template name
		if(deploymentTemplateParam.getName() == null || deploymentTemplateParam.getName().trim().length() == 0){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("Deployment Template Name");
    		throw exception;
    	}
		// find whether the template exists
		DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(deploymentTemplateParam.getDeploymentTemplateId());
		if(deploymentTemplate == null){
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267001);
			exception.addAttribute(Long.toString(deploymentTemplateParam.getDeploymentTemplateId()));
			throw exception;
		}
    	// Find out duplicate name
		DeploymentTemplate deploymentTemplateNew = getDeploymentTemplateRepository().findDeploymentTemplatesByNameAndVmmAddress(deploymentTemplateParam.getName().toUpperCase().trim(), deploymentTemplate.getVcenterNetworkAddress());
    	
    	// A match is allowed when it is the template being edited, so saving a template under its
    	// current name passes; only another template holding the name under the same address is
    	// rejected.
    	if(deploymentTemplateNew != null && deploymentTemplateNew.getDeploymentTemplateId() != deploymentTemplateParam.getDeploymentTemplateId() ){
    		RuntimeSpectreException exception = new RuntimeSpectreException();
    		exception.setErrorID(267000);
    		exception.addAttribute(deploymentTemplateParam.getName());
    		throw exception;
    	}
    	
		// The vCenter address cannot change on edit: any difference is rejected as an invalid
		// argument, and a null address in the parameter fails too, because equals(null) returns
		// false.
		if(!deploymentTemplate.getVcenterNetworkAddress().equals(deploymentTemplateParam.getVcenterNetworkAddress())){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("VCenter Network Address");
    		throw exception;
    	}
	
    	// Same existence rule as create: a null profile ID skips the lookup and is then written to
    	// the stored template as null, clearing the link.
    	if(deploymentTemplateParam.getOperatingSystemProfileId() != null){
    		OperatingSystemProfile operatingSystemProfileEntity = getOsProfileRepository().findOSProfileById(deploymentTemplateParam.getOperatingSystemProfileId());
    		if(operatingSystemProfileEntity == null){
    			RuntimeSpectreException exception = new RuntimeSpectreException();
    			exception.setErrorID(267002);
    			exception.addAttribute(deploymentTemplateParam.getName());
    			throw exception;
    		}
    	}
    	
    	// Find whether hardware profile exits
    	if(deploymentTemplateParam.getHardwareProfileId() != null){
    		HardwareProfile hardwareProfileEntity = getHardProfileRepository().findHardProfileById(deploymentTemplateParam.getHardwareProfileId());
    		if(hardwareProfileEntity == null){
    			RuntimeSpectreException exception = new RuntimeSpectreException();
    			exception.setErrorID(267005);
    			exception.addAttribute(deploymentTemplateParam.getName());
    			throw exception;
    		}
    	}
    	
    	
    	// Only description, profile IDs, name, update date and updater are copied; address,
    	// creation date and creator stay as loaded.
    	deploymentTemplate.setDescription(deploymentTemplateParam.getDescription());
    	deploymentTemplate.setHardwareProfileId(deploymentTemplateParam.getHardwareProfileId());
    	deploymentTemplate.setName(deploymentTemplateParam.getName().toUpperCase().trim());
    	deploymentTemplate.setOperatingSystemProfileId(deploymentTemplateParam.getOperatingSystemProfileId());
    	// The update date comes from the caller's parameter, whereas rename stamps the current
    	// time itself.
    	deploymentTemplate.setUpdateDate(deploymentTemplateParam.getUpdateDate());
    	deploymentTemplate.setUpdatedBy(deploymentTemplateParam.getUpdatedBy());
    	// The returned ID is not needed, because the stored entity already carries its ID.
    	getDeploymentTemplateRepository().createOrUpdateDeploymentTemplate(deploymentTemplate);
    	// audit for successful edit deployment template    	
    	String msg = FriendlyLogMessage.createLogMessage("EDIT_DEPLOYMENT_TEMPLATE", new String[]{deploymentTemplate.getName()});
		logger.log( SpectreLogLevel.USER_FACING_SUCCESS, msg);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr#getDeploymentTemplateDetail(long)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public DeploymentTemplate getDeploymentTemplateDetail(long templateID) {
		// Read-only transaction: only validation and a lookup happen here.
		if(templateID <= 0){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("Deployment Template ID");
    		throw exception;
    	}
		// A missing template raises 267001 with the requested ID as its attribute, the same signal
		// duplicate and edit use.
		DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(templateID);
		if(deploymentTemplate == null){
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267001);
			exception.addAttribute(Long.toString(templateID));
			throw exception;
		}
		// audit for successful get deploymentTemplate detail    	
    	String msg = FriendlyLogMessage.createLogMessage("GET_DEPLOYMENT_TEMPLATE_DETAILS", new String[]{Long.toString(templateID)});
		logger.log( SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return deploymentTemplate;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr#getDeploymentTemplates(java.lang.String)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public List<DeploymentTemplate> getDeploymentTemplates(
			String vCenterNetworkAddress) {
		// A blank or null address is rejected here, but a non-blank one is passed on untrimmed.
		if(vCenterNetworkAddress == null || vCenterNetworkAddress.trim().length() == 0){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("VCenter Network Address");
    		throw exception;
    	}
		// The result is returned exactly as the repository gives it; an address with no templates
		// gets whatever the repository returns for no matches.
		List<DeploymentTemplate> lstTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesByVCenter(vCenterNetworkAddress);
		// info for successful deployment templates list entry    	
    	String msg = FriendlyLogMessage.createLogMessage("GET_DEPLOYMENT_TEMPLATES", new String[]{vCenterNetworkAddress});
		logger.log( SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return lstTemplate;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr#renameDeploymentTemplate(long, java.lang.String, java.lang.String)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void renameDeploymentTemplate(long deploymentTemplateId,
			String deploymentTemplateName, String modifiedBy) {
		//Validate deployment template Id
		if(deploymentTemplateId <= 0){
    		// The checks run in order: ID, then name, then existence, then name clash.
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("Deployment Template ID");
    		throw exception;
    	}
		// Null check for template name
		if(deploymentTemplateName == null || deploymentTemplateName.trim().length() == 0){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("Deployment Template Name");
    		throw exception;
    	}
		// find whether the template exists
		DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(deploymentTemplateId);
		// A missing template raises InvalidArguments here, not the 267001 error that edit and
		// detail raise.
		if(deploymentTemplate == null){
			InvalidArguments exception = new InvalidArguments();
			exception.addAttribute("Deployment Template");
			throw exception;
		}
    	// Find out duplicate name
		DeploymentTemplate deploymentTemplateNew = getDeploymentTemplateRepository().findDeploymentTemplatesByNameAndVmmAddress(deploymentTemplateName.toUpperCase().trim(), deploymentTemplate.getVcenterNetworkAddress());
    	// Unlike edit, this rejects any match, including the template itself, so renaming "WEB" to
    	// " web " normalises to "WEB", finds the same template and throws 267000.
    	if(deploymentTemplateNew != null){
    		RuntimeSpectreException exception = new RuntimeSpectreException();
    		exception.setErrorID(267000);
    		exception.addAttribute(deploymentTemplateName);
    		throw exception;
    	}
    	deploymentTemplate.setName(deploymentTemplateName.toUpperCase().trim());
    	// The update time is the server's current time, and the updater is the given modifiedBy.
    	deploymentTemplate.setUpdateDate(new Date());
    	deploymentTemplate.setUpdatedBy(modifiedBy);
    	getDeploymentTemplateRepository().createOrUpdateDeploymentTemplate(deploymentTemplate);
    	// audit for successful rename deployment template    	
    	String msg = FriendlyLogMessage.createLogMessage("RENAME_DEPLOYMENT_TEMPLATE", new String[]{Long.toString(deploymentTemplateId)});
		logger.log( SpectreLogLevel.USER_FACING_SUCCESS, msg);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr#deleteDeploymentTemplate(long)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void deleteDeploymentTemplate(long deploymentTemplateId) {
		// No existence check is made before deleting; the outcome for an unknown ID is whatever
		// deleteById does.
		if(deploymentTemplateId <= 0){
    		InvalidArguments exception = new InvalidArguments();
    		exception.addAttribute("Deployment Template ID");
    		throw exception;
    	}

		
		// Deletion goes straight to the repository, with no check for profiles or deployable
		// groups that still refer to the template.
		getDeploymentTemplateRepository().deleteById(deploymentTemplateId);
		// Audit for successful template deletion
    	String msg = FriendlyLogMessage.createLogMessage("DELETE_DEPLOYMENT_TEMPLATE", new String[]{Long.toString(deploymentTemplateId)});
		logger.log( SpectreLogLevel.USER_FACING_SUCCESS, msg);

	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr#deleteDeploymentTemplates(java.util.List)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void deleteDeploymentTemplates(List<Long> deploymentTemplateIds) {
		// The list is handed to the repository without any check on its IDs or size.
		getDeploymentTemplateRepository().deleteByIds(deploymentTemplateIds);
		// Audit for successful template deletion
    	String msg = FriendlyLogMessage.createLogMessage("DELETE_DEPLOYMENT_TEMPLATES", new String[]{"Templates size : "+deploymentTemplateIds.size()});
		logger.log( SpectreLogLevel.USER_FACING_SUCCESS, msg);

	}
	
	@Override
	public DeploymentTemplate getDeploymentTemplateDetailByName(String templateName){
		DeploymentTemplate  deploymentTemplate = null;
		if(null != templateName && templateName.trim().length() > 0){
		// The lookup uses the normalised name without any vCenter address, although names are
		// unique only per address; which template comes back when several addresses use the name
		// is up to the repository.
		deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesByName(templateName.toUpperCase().trim());
		// Audit for successful template lookup by name
		String msg = FriendlyLogMessage.createLogMessage("GET_DEPLOYMENT_TEMPLATE_BY_NAME", new String[]{templateName});
		logger.log( SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}else{
			// A null or blank name is rejected after the if branch, so the method either throws or
			// returns what the repository found, which may be null.
			InvalidArguments exception = new InvalidArguments();
			exception.addAttribute("Deployment Template Name");
			throw exception;
		}
		return deploymentTemplate;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public List<Task> findAllTasksForDeploymentTemplate(
			long deploymentTemplateId) {
		// The list is created before validation, so the caller always receives this new list,
		// possibly empty, and never the console entity's own task lists.
		List<Task> tasksList = new ArrayList<Task>();
		if(deploymentTemplateId <= 0){
			// The ID check delegates to ExceptionUtilities instead of building an InvalidArguments
			// exception inline as the other methods do.
			ExceptionUtilities.handleInvalidArgs(new String[]{"Deployment Template ID"});
    	}
		// Each deployable group's ID is used as the entity ID when looking up its console entity
		// in the task scheduler.
		List<DeployableGroup> deployableGroups = deploymentTemplateRepository.findAllDeployableGroupsForDeploymentTemplate(deploymentTemplateId);
		if (!CollectionUtils.isEmpty(deployableGroups)) {
			for (DeployableGroup deployableGroup : deployableGroups) {
				ConsoleEntity consoleEntity = taskSchedulerRepository.findConsoleEntityByEntityId(deployableGroup.getGroupId());
				// A group with no console entity contributes no tasks; it is skipped rather than
				// treated as an error.
				if (null != consoleEntity) {
					List<Task> tasks = consoleEntity.getTasks();
					// Tasks are appended in group order and then in each entity's own order; a
					// task shared by two entities appears twice, since no duplicate check is made.
					for (Task task : tasks) {
						tasksList.add(task);
					}
				}
			}
		}
		
		return tasksList;
	}
	
}
