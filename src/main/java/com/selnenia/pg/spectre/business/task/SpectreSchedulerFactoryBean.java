/*
 * Quartz scheduler bean that prepares persistent state before scheduling begins. start() empties
 * the deployment staging folder and looks up three repositories by bean name from the shared
 * application context. It calls resetUnfinishedEntries on each, and only then starts the scheduler
 * through super.start(). The class also holds a private synchronized helper that rewrites
 * cross-vCenter OS profiles along with their templates and hardware profiles.
 */
package com.selnenia.pg.spectre.business.task;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.deployment.DeploymentHelper;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;

import java.io.File;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.SchedulingException;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

public class SpectreSchedulerFactoryBean extends SchedulerFactoryBean {

    private static Logger logger = Logger.getLogger(SpectreSchedulerFactoryBean.class);

    @Override
    public void start() throws SchedulingException {
        logger.debug("Inside SpectreSchedulerFactoryBean.start");
        // clean the staging folder
        DeploymentHelper.deleteDirectory(new File(DeploymentHelper.getStagingFolder()));

        // Beans are looked up by name rather than injected, so these names must match the bean
        // definitions.
        ApplicationContext appContext = SpringUtil.getApplicationContext();
        TaskSchedulerRepository schedulerRepository = (TaskSchedulerRepository) appContext.getBean("spectreTaskSchedulerRepository");
        DeploymentRepository deploymentRepository = (DeploymentRepository) appContext.getBean("deploymentDAO");

        // Reset the unfinished entries in multiple tables
        schedulerRepository.resetUnfinishedEntries();
        // Resets run in the order scheduler, deployment, provisioning; an exception from any of
        // them leaves start() before super.start() is reached.
        deploymentRepository.resetUnfinishedEntries();
        ProvisionRepository provisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
        provisionRepository.resetUnfinishedEntries();

        // The scheduler begins firing triggers only after all three resets have returned.
        super.start();
    }

    /**
     * Moves OS profiles with cross vCenter references, and their deployment
     * templates and hardware profiles, to the referenced vCenter.
     * 
     * @param appContext
     */
    private synchronized void fixCrossVCenterDeployment(ApplicationContext appContext) {
        // synchronized keeps two passes on this bean from interleaving their reads and saves.
        try {
            logger.debug("Entered fixCrossVCenterDeployment");
            DeploymentTemplateRepository deploymentTemplateRepository = (DeploymentTemplateRepository) appContext
                    .getBean("deploymentTemplateDAO");
            OperatingSystemProfileRepository osRepository = (OperatingSystemProfileRepository) appContext.getBean("osProfileDAO");

            HardwareProfileRepository hwRepository = (HardwareProfileRepository) appContext.getBean("hardwareProfileDAO");
            List<DeploymentTemplate> lstDeploymentTemplate = null;
            OperatingSystemProfile osProfile = null;
            DeploymentTemplate deploymentTemplate = null;
            HardwareProfile hardwareProfile = null;
            HardwareProfile hardwareProfileClone = null;
            String destVMMAddress = null;
            List<OperatingSystemProfile> lstOSProfiles = osRepository.findAllCrossVCOSProfiles();

            logger.debug("Number of OSProfile with Cross VCenter references: " + lstOSProfiles.size());

            for (int i = 0; i < lstOSProfiles.size(); i++) {

                osProfile = lstOSProfiles.get(i);
                logger.debug("Working with the OSProfile with id: " + osProfile.getOsProfileId());
                // The destination comes from the profile's own vCenter details; a profile without
                // them throws and ends the pass.
                destVMMAddress = osProfile.getvCenterDetails().getvCenterInstance();
                logger.debug("destination VMMAddress is: " + destVMMAddress);
                lstDeploymentTemplate = deploymentTemplateRepository.findAllDeploymentTemplatesByOSProfileId(osProfile.getOsProfileId());
                logger.debug("Number of DT: " + lstDeploymentTemplate.size());
                for (int j = 0; j < lstDeploymentTemplate.size(); j++) {
                    deploymentTemplate = lstDeploymentTemplate.get(j);
                    deploymentTemplate.setVcenterNetworkAddress(destVMMAddress);
                    // For example, a template named "Web" is saved as "Web_MOVE".
                    deploymentTemplate.setName(deploymentTemplate.getName() + "_MOVE");
                    if (deploymentTemplate.getHardwareProfileId() != null) {
                        logger.debug("Hardware associated with DT is: " + deploymentTemplate.getHardwareProfileId());
                        hardwareProfile = hwRepository.findHardProfileById(deploymentTemplate.getHardwareProfileId());
                        // Edits go to a clone, for example "Gold" saved as "Gold_COPY", and the id
                        // returned by createOrUpdateHardProfile replaces the template's hardware
                        // link.
                        hardwareProfileClone = (HardwareProfile) hardwareProfile.clone();
                        hardwareProfileClone.setName(hardwareProfileClone.getName() + "_COPY");
                        hardwareProfileClone.setVmmServerAddress(destVMMAddress);
                        long id = hwRepository.createOrUpdateHardProfile(hardwareProfileClone);
                        deploymentTemplate.setHardwareProfileId(id);
                    } else {
                        logger.debug("No HW association");
                    }
                    // Saved whether or not it had a hardware link.
                    deploymentTemplateRepository.createOrUpdateDeploymentTemplate(deploymentTemplate);
                }
                // The OS profile is renamed and saved only after all of its templates have been
                // saved.
                osProfile.setName(osProfile.getName() + "_MOVE");
                osProfile.setvCenterNetworkAddress(destVMMAddress);
                osRepository.createOrUpdateOSProfile(osProfile);
            }
            logger.debug("Exiting fixCrossVCenterDeployment");
        } catch (Exception e) {
            logger.error("Exception in fixCrossVCenterDeployment");

        }
    }

}
