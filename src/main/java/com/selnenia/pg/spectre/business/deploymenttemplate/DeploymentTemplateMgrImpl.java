/*
 * Manages deployment templates, which pair a name and a vCenter address with optional hardware
 * profile, OS profile and update source ids. Each write method validates its arguments, checks
 * that the name is unique within the template's vCenter, confirms that referenced profiles and
 * update sources exist, then saves through the template repository and writes a user-facing
 * success log. Names are upper-cased and trimmed before every lookup and save, so uniqueness
 * ignores case and surrounding spaces. The listing method adds profile and update source names to
 * each template and leaves out templates whose OS profile name cannot be found. The only shared
 * state is the injected repositories; no method depends on another being called first.
 */
package com.selnenia.pg.spectre.business.deploymenttemplate;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.InvalidArguments;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Every method gets its collaborators from the fields below, and only
 * findAllTasksForDeploymentTemplate reads them directly rather than through the getters.
 */
public class DeploymentTemplateMgrImpl implements DeploymentTemplateMgr {

    private DeploymentTemplateRepository deploymentTemplateRepository;
    @Autowired
    private OperatingSystemProfileRepository osProfileRepository;
    @Autowired
    private HardwareProfileRepository hardProfileRepository;
    @Autowired
    private TetrisTaskSchedulerRepository taskSchedulerRepository;
    @Autowired
    private UpdateCenterCore updateCenterCore;

    public void setDeploymentTemplateRepository(DeploymentTemplateRepository deploymentTemplateRepository) {
        this.deploymentTemplateRepository = deploymentTemplateRepository;
    }

    public DeploymentTemplateRepository getDeploymentTemplateRepository() {
        return deploymentTemplateRepository;
    }

    public void setOsProfileRepository(OperatingSystemProfileRepository osProfileRepository) {
        this.osProfileRepository = osProfileRepository;
    }

    public OperatingSystemProfileRepository getOsProfileRepository() {
        return osProfileRepository;
    }
    
    public HardwareProfileRepository getHardProfileRepository() {
        return hardProfileRepository;
    }

    public void setHardProfileRepository(HardwareProfileRepository hardProfileRepository) {
        this.hardProfileRepository = hardProfileRepository;
    }

    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }

    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    /**
     * Marker that getDeploymentTemplates assigns when an OS profile name is missing, then tests
     * for with String.matches; the text has no regex metacharacters, so it matches only itself
     * exactly.
     */
    public static final String ASSOC_PROFILE_REMOVED_STR = "Associated Profile not found";
    public static final String ASSOC_PROFILE_NOTSET_STR = "Empty";
    private static final Logger logger = Logger.getLogger(DeploymentTemplateMgrImpl.class);

    /**
     * Rejects a blank name or vCenter address, then a name already used on that vCenter (267000),
     * then any non-null reference id with no target, and only then saves. It returns the id given
     * by createOrUpdateDeploymentTemplate.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public long createDeploymentTemplate(DeploymentTemplate parameters) {
        // The trim makes a name of only spaces count as empty; a name like " web01 " passes and is
        // later stored as "WEB01".
        if (parameters.getName() == null || parameters.getName().trim().length() == 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Template Name");
            throw exception;
        }
        if (parameters.getVcenterNetworkAddress() == null || parameters.getVcenterNetworkAddress().trim().length() == 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("VCenter Network Address");
            throw exception;
        }
        // Only the name is upper-cased and trimmed before the duplicate check; the vCenter address
        // is compared as given. Uniqueness is per name and vCenter pair.
        DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesByNameAndVmmAddress(
                        parameters.getName().toUpperCase().trim(), parameters.getVcenterNetworkAddress());
        // The error carries the name as the caller gave it, not the normalized form used in the
        // lookup.
        if (deploymentTemplate != null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267000);
            exception.addAttribute(parameters.getName());
            throw exception;
        }
        
        //if the update source id points to no update source, throw the error and return without creating a DT. 
        if(parameters.getUpdateSourceID() != null) {
            // The reference checks run in the order update source, hardware profile, OS profile,
            // and the first one missing decides the error id. A null id skips its check, so the
            // template is saved with no such reference.
            UpdateSource updateSource = getUpdateCenterCore().findUpdateSourceById(parameters.getUpdateSourceID());
            if(updateSource == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(440000);
                exception.addAttribute(parameters.getName());
                throw exception;
            }
        }
        
      //if the hardware profile id points to no hardware profile, throw the error and return without creating a DT. 
        if(parameters.getHardwareProfileId() != null) {
            HardwareProfile hardwareProfile = getHardProfileRepository().findHardProfileById(parameters.getHardwareProfileId());
            if(hardwareProfile == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267005);
                exception.addAttribute(parameters.getName());
                throw exception;
            }
        }
        
      //if the os profile id points to no os profile, throw the error and return without creating a DT. 
        if(parameters.getOperatingSystemProfileId() != null) {
            OperatingSystemProfile osProfile = getOsProfileRepository().findOSProfileById(parameters.getOperatingSystemProfileId());
            if(osProfile == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267002);
                exception.addAttribute(parameters.getName());
                throw exception;
            }
        }
        // The name is stored upper-cased and trimmed, as it is in duplicate, edit and rename.
        parameters.setName(parameters.getName().toUpperCase().trim());
        long templateId = getDeploymentTemplateRepository().createOrUpdateDeploymentTemplate(parameters);
        // The id is prefixed with a space so that it appears separated from the name in the
        // rendered message.
        String msg = FriendlyLogMessage.createLogMessage("CREATE_DEPLOYMENT_TEMPLATE", new String[] { parameters.getName(), " "+templateId });
        
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return templateId;
    }

    /**
     * Copies the source template's description, profile ids, update source id, firmware-failure
     * flag and vCenter address into a new entity under a new name. The copied references are not
     * checked again. Creator and updater are both createdBy, and the new id is returned.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public long duplicateDeploymentTemplate(long templateID, String templateName, String createdBy) {
        // Zero and negative ids are rejected before any repository call.
        if (templateID <= 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Template ID");
            throw exception;
        }
        if (templateName == null || templateName.trim().length() == 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Template Name");
            throw exception;
        }
        DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(templateID);
        if (deploymentTemplate == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267001);
            exception.addAttribute(Long.toString(templateID));
            throw exception;
        }

        // Check for another Deployment Template with same name

        DeploymentTemplate deploymentTemplatenew = getDeploymentTemplateRepository().findDeploymentTemplatesByNameAndVmmAddress(
                templateName.toUpperCase().trim(), deploymentTemplate.getVcenterNetworkAddress());
        // The search is scoped to the source's vCenter because the copy keeps that address. No
        // self-exclusion is needed, since the copy has no id yet.
        if (deploymentTemplatenew != null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267000);
            exception.addAttribute(templateName);
            throw exception;
        }

        // Now that we are sure there is no Deployment Template with same name
        // Create new instance of deploymentTemplate for insertion
        DeploymentTemplate dupDeploymentTemplate = new DeploymentTemplate();
        dupDeploymentTemplate.setCreatedBy(createdBy);
        dupDeploymentTemplate.setCreationDate(new Date());
        dupDeploymentTemplate.setDescription(deploymentTemplate.getDescription());
        dupDeploymentTemplate.setHardwareProfileId(deploymentTemplate.getHardwareProfileId());
        dupDeploymentTemplate.setOperatingSystemProfileId(deploymentTemplate.getOperatingSystemProfileId());
        dupDeploymentTemplate.setUpdateSourceID(deploymentTemplate.getUpdateSourceID());
        dupDeploymentTemplate.setContinueOSDIfFwUpdateFails(deploymentTemplate.getContinueOSDIfFwUpdateFails());
        dupDeploymentTemplate.setName(templateName.toUpperCase().trim());
        // Reusing the creation date makes creation and update times the same instant instead of
        // two separate new Date() calls.
        dupDeploymentTemplate.setUpdateDate(dupDeploymentTemplate.getCreationDate());
        dupDeploymentTemplate.setUpdatedBy(createdBy);
        dupDeploymentTemplate.setVcenterNetworkAddress(deploymentTemplate.getVcenterNetworkAddress());

        // Save changes in Repository
        long templateId = getDeploymentTemplateRepository().createOrUpdateDeploymentTemplate(dupDeploymentTemplate);
        // The log records the requested name as given and the source template's id, not the id of
        // the new copy.
        String msg = FriendlyLogMessage.createLogMessage("DUPLICATE_DEPLOYMENT_TEMPLATE", new String[] { templateName, " "+templateID });
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return templateId;
    }

    /**
     * Loads the stored template and overwrites its editable fields from parameters, so a null
     * profile or update source id clears that reference. The vCenter address cannot change, and
     * the update date and updater are taken from the caller rather than generated. Reference
     * checks run OS profile, hardware profile, update source, which is a different order from
     * create.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void editDeploymentTemplate(DeploymentTemplate parameters) {
        if (parameters.getDeploymentTemplateId() <= 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Deployment Template ID");
            throw exception;
        }
        if (parameters.getName() == null || parameters.getName().trim().length() == 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Deployment Template Name");
            throw exception;
        }
        DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(parameters.getDeploymentTemplateId());
        if (deploymentTemplate == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267001);
            exception.addAttribute(Long.toString(parameters.getDeploymentTemplateId()));
            throw exception;
        }
        // The name is looked up upper-cased and trimmed, as it is stored below. A
        // match is ignored when it is this same template, so saving an unchanged name is allowed.
        DeploymentTemplate deploymentTemplateNew = getDeploymentTemplateRepository().findDeploymentTemplatesByNameAndVmmAddress(parameters.getName().toUpperCase().trim(),
                deploymentTemplate.getVcenterNetworkAddress());
        // Example: when editing template 12, a lookup that finds template 12 itself passes, so "
        // web " can be saved over "WEB". A lookup that finds template 15 throws 267000.
        if (deploymentTemplateNew != null && deploymentTemplateNew.getDeploymentTemplateId() != parameters.getDeploymentTemplateId()) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267000);
            exception.addAttribute(parameters.getName());
            throw exception;
        }
        // The comparison is exact and case-sensitive, and a null address in parameters never
        // equals the stored one, so either case is reported as an invalid vCenter address.
        if (!deploymentTemplate.getVcenterNetworkAddress().equals(parameters.getVcenterNetworkAddress())) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("VCenter Network Address");
            throw exception;
        }
        
        if (parameters.getOperatingSystemProfileId() != null) {
            OperatingSystemProfile osProfile = getOsProfileRepository().findOSProfileById(parameters.getOperatingSystemProfileId());
            if (osProfile == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267002);
                exception.addAttribute(parameters.getName());
                throw exception;
            }
        }

        if (parameters.getHardwareProfileId() != null) {
            HardwareProfile hardwareProfile = getHardProfileRepository().findHardProfileById(parameters.getHardwareProfileId());
            if (hardwareProfile == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267005);
                exception.addAttribute(parameters.getName());
                throw exception;
            }
        }

        if (parameters.getUpdateSourceID() != null) {
            UpdateSource updateSource = getUpdateCenterCore().findUpdateSourceById(parameters.getUpdateSourceID());
            if (updateSource == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(440000);
                exception.addAttribute(parameters.getName());
                throw exception;
            }
        }

        // Creation date, creator and vCenter address are not touched, so they keep their stored
        // values.
        deploymentTemplate.setDescription(parameters.getDescription());
        deploymentTemplate.setHardwareProfileId(parameters.getHardwareProfileId());
        deploymentTemplate.setName(parameters.getName().toUpperCase().trim());
        deploymentTemplate.setOperatingSystemProfileId(parameters.getOperatingSystemProfileId());
        deploymentTemplate.setUpdateSourceID(parameters.getUpdateSourceID());
        deploymentTemplate.setContinueOSDIfFwUpdateFails(parameters.getContinueOSDIfFwUpdateFails());
        deploymentTemplate.setUpdateDate(parameters.getUpdateDate());
        deploymentTemplate.setUpdatedBy(parameters.getUpdatedBy());
        getDeploymentTemplateRepository().createOrUpdateDeploymentTemplate(deploymentTemplate);
        String msg = FriendlyLogMessage
                .createLogMessage("EDIT_DEPLOYMENT_TEMPLATE", new String[] { deploymentTemplate.getName(), " "+parameters.getDeploymentTemplateId() });
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }

    /**
     * Never returns null: an id of zero or below is an argument error, and an unknown id throws
     * 267001.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public DeploymentTemplate getDeploymentTemplateDetail(long templateID) {
        if (templateID <= 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Deployment Template ID");
            throw exception;
        }
        DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(templateID);
        if (deploymentTemplate == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267001);
            exception.addAttribute(Long.toString(templateID));
            throw exception;
        }
        String msg = FriendlyLogMessage.createLogMessage("GET_DEPLOYMENT_TEMPLATE_DETAILS", new String[] { Long.toString(templateID) });
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return deploymentTemplate;
    }

    /**
     * Returns the templates for one vCenter, each filled with its hardware profile, OS profile and
     * update source names. A blank address is rejected. Each template costs up to three extra
     * lookups. The DTOs from the repository are changed in place, including those later left out.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<DeploymentTemplateDTO> getDeploymentTemplates(String vmmServerAddress) {
        if (vmmServerAddress == null || vmmServerAddress.trim().length() == 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("VCenter Network Address");
            throw exception;
        }
        List<DeploymentTemplateDTO> lstTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesByVCenter(vmmServerAddress);
        String hpName;
        String osName;
        List<DeploymentTemplateDTO> lstTemplateFilter = new ArrayList<DeploymentTemplateDTO>();
        
        for (int i = 0; i < lstTemplate.size(); i++) {
            hpName = getHardProfileRepository().findHardProfileNameById(lstTemplate.get(i).getHardwareProfileId());
            osName = getOsProfileRepository().findOSProfileNameById(lstTemplate.get(i).getOperatingSystemProfileId());
            UpdateSource updateSource = null;
            // The update source is looked up only when its id is set; otherwise the name stays
            // null and becomes a single space below.
            if (lstTemplate.get(i).getUpdateSourceID() != null) {
                updateSource = getUpdateCenterCore().findUpdateSourceById(lstTemplate.get(i).getUpdateSourceID());
                logger.debug("update source id is not null:" + lstTemplate.get(i).getUpdateSourceID());
            }
            String updateSourceName = null;
            if (updateSource != null) {
                updateSourceName = updateSource.getSourceName();
                logger.debug("updateSource is not null, updateSourceName is :" + updateSourceName);
            }
            logger.debug("DeploymentImpl:getDeploymentTemplates() - retrieved hpName, osName = " + hpName + " :::: " + osName + " :::: " + updateSourceName);
            // A missing or blank update source name is shown as " ". It never causes a template to
            // be dropped.
            if (updateSourceName != null && updateSourceName.trim().length() != 0) {
                lstTemplate.get(i).setUpdateSourceName(updateSourceName);
                logger.debug("::updateSourceName is not null, hence setting updateSourceName");
            } else {
                updateSourceName = " ";
                logger.debug("::updateSourceName is null, hence marking profile as empty string");
                
                lstTemplate.get(i).setUpdateSourceName(updateSourceName);
            }
            // A missing or blank hardware profile name is also replaced by " ", so it keeps the
            // template in the list. Only a hardware profile actually named like the marker would
            // match the filter.
            if (hpName != null && hpName.trim().length() != 0) {
                lstTemplate.get(i).setHardwareProfileName(hpName);
                logger.debug("::hpName is not null, hence setting hpName");
            } else {
                hpName = " ";
                logger.debug("::hpName is null, hence marking profile as empty string");
                
                lstTemplate.get(i).setHardwareProfileName(hpName);
            }
            if (osName != null && osName.trim().length() != 0) {
                lstTemplate.get(i).setOSProfileName(osName);
                logger.debug("::osName is not null, hence setting osName");
            } else { 
                // This is the only branch that produces the marker, and the OS profile name is
                // then left unset on the DTO. Example: hardware name null and OS name "WIN" keeps
                // the template with hardware name " ", while hardware name "HP1" and OS name null
                // drops it.
                osName = ASSOC_PROFILE_REMOVED_STR;
                logger.debug("::osName is null, hence marking profile as not found");
            }
            
            //if both associated profiles exist, add entry to filtered DT list
            //if either associated profile appears deleted, filter out that DT
            if ( !((hpName.matches(ASSOC_PROFILE_REMOVED_STR)) || (osName.matches(ASSOC_PROFILE_REMOVED_STR))) )
            {
                logger.debug( " DeploymentImpl:getDeploymentTemplates() : Adding entry from ReadAllDT-Listing since all associated profiles exist : " + lstTemplate.get(i).getName() + " | HWProfileID = " + lstTemplate.get(i).getHardwareProfileId() + " | OSProfileID = " + lstTemplate.get(i).getOperatingSystemProfileId());
                // The kept DTO is the same object held in lstTemplate, not a copy.
                lstTemplateFilter.add(lstTemplate.get(i));
            }
            else
                logger.debug( " DeploymentImpl:getDeploymentTemplates()  : Not adding entry from ReadAllDT-Listing since profile appears deleted : " + lstTemplate.get(i).getName() + " | HWProfileID = " + lstTemplate.get(i).getHardwareProfileId() + " | OSProfileID = " + lstTemplate.get(i).getOperatingSystemProfileId());
        }
        
        logger.debug( " Filtered number of deployment templates for ReadAllDT - " + lstTemplateFilter.size() ) ;
        
        // A new list is returned; it is empty when the vCenter has no templates or every template
        // was dropped.
        return lstTemplateFilter;
    }

    /**
     * Changes only the name, update date and updater. Unlike edit, the duplicate lookup does not
     * exclude the template itself, so renaming to its current name in any case or spacing throws
     * 267000.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void renameDeploymentTemplate(long templateID, String templateName, String modifiedBy) {
        if (templateID <= 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Deployment Template ID");
            throw exception;
        }
        if (templateName == null || templateName.trim().length() == 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Deployment Template Name");
            throw exception;
        }

        DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(templateID);
        // A missing template is reported as an invalid argument here, where the other lookups by
        // id use error 267001.
        if (deploymentTemplate == null) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Deployment Template");
            throw exception;
        }

        DeploymentTemplate deploymentTemplateNew = getDeploymentTemplateRepository().findDeploymentTemplatesByNameAndVmmAddress(
                templateName.toUpperCase().trim(), deploymentTemplate.getVcenterNetworkAddress());
        if (deploymentTemplateNew != null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267000);
            exception.addAttribute(templateName);
            throw exception;
        }

        deploymentTemplate.setName(templateName.toUpperCase().trim());
        // The update date is set to the current time, unlike edit, which copies it from the
        // caller.
        deploymentTemplate.setUpdateDate(new Date());
        deploymentTemplate.setUpdatedBy(modifiedBy);
        getDeploymentTemplateRepository().createOrUpdateDeploymentTemplate(deploymentTemplate);
        // The log puts the id first, followed by the upper-cased name, which is not trimmed here.
        String msg = FriendlyLogMessage.createLogMessage("RENAME_DEPLOYMENT_TEMPLATE", new String[] { Long.toString(templateID), " "+templateName.toUpperCase() } );
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }

    /**
     * Passes the id straight to deleteById without looking the template up, so the log records
     * only the id and is written once deleteById returns normally.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteDeploymentTemplate(long templateID) {
        if (templateID <= 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Deployment Template ID");
            throw exception;
        }
        getDeploymentTemplateRepository().deleteById(templateID);
        String msg = FriendlyLogMessage.createLogMessage("DELETE_DEPLOYMENT_TEMPLATE", new String[] { Long.toString(templateID) });
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }

    /**
     * Loads the templates before deleting so their names are still available for the log
     * afterwards. A null result returns false without deleting anything. Otherwise the
     * repository's boolean is returned.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean deleteDeploymentTemplates(List<Long> templateIDs) {
        boolean result = false;
        List<DeploymentTemplate> depTempList = getDeploymentTemplateRepository().findDeploymentTemplatesByIds(templateIDs);
        if(depTempList == null) return result;
         
        result = getDeploymentTemplateRepository().deleteByIds(templateIDs);
        // Counts refer to templates found, not ids passed: three ids with one match give the
        // single-template message. Several matches log the names as List.toString, for example
        // "[WEB, DB]", and an empty match list logs nothing.
        if(depTempList.size() == 1) {
            DeploymentTemplate deletedDt = depTempList.get(0);
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DEPLOYMENT_TEMPLATE", new String[] { deletedDt.getName(), String.valueOf(deletedDt.getDeploymentTemplateId()) });
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } else if(depTempList.size() > 1) {
            List<String> dtNames = new ArrayList<String>();
            for(DeploymentTemplate dt : depTempList)
                dtNames.add(dt.getName());
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DEPLOYMENT_TEMPLATES", new String[] { dtNames.toString() });
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }
        return result;

    }

    /**
     * Searches by name alone, across all vCenters, and has no transaction annotation of its own.
     * The repository result is returned unchecked and the success message is logged either way.
     */
    @Override
    public DeploymentTemplate getDeploymentTemplateDetailByName(String templateName) {

        // The condition length() <= 0 behaves the same as == 0, since a length is never negative.
        if (templateName == null || templateName.trim().length() <= 0) {
            InvalidArguments exception = new InvalidArguments();
            exception.addAttribute("Deployment Template Name");
            throw exception;
        }
        // Normalizing the name here matches the upper-cased, trimmed form that the other methods
        // store.
        DeploymentTemplate details = getDeploymentTemplateRepository().findDeploymentTemplatesByName(templateName.toUpperCase().trim());

        String msg = FriendlyLogMessage.createLogMessage("GET_DEPLOYMENT_TEMPLATE_BY_NAME", new String[] { templateName });
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return details;
    }
    
    /**
     * Collects the tasks of every console entity whose entity id equals the group id of a
     * deployable group on this template. Groups with no console entity are skipped, tasks are
     * appended in group order, and duplicates are not removed.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<Task> findAllTasksForDeploymentTemplate(long deploymentTemplateId) {
        List<Task> tasksList = new ArrayList<Task>();
        if (deploymentTemplateId <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] {"DEPLOYMENT_TEMPLATE_ID"});

        }

        List<DeployableGroup> deployableGroups = deploymentTemplateRepository
                .findAllDeployableGroupsForDeploymentTemplate(deploymentTemplateId);
        // CollectionUtils.isEmpty treats null and empty alike, so either gives an empty, non-null
        // list.
        if (!CollectionUtils.isEmpty(deployableGroups)) {
            for (DeployableGroup deployableGroup : deployableGroups) {
                ConsoleEntity consoleEntity = taskSchedulerRepository.findConsoleEntityByEntityId(deployableGroup
                        .getGroupId());
                if (null != consoleEntity) {
                    List<Task> tasks = consoleEntity.getTasks();
                    for (Task task : tasks) {
                        tasksList.add(task);
                    }
                }
            }
        }
        // The returned list is always the new ArrayList built here, never the entities' own task
        // lists.
        return tasksList;
    }
}
