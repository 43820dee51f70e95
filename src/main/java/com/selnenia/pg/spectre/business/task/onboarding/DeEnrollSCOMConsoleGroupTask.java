/*
 * Drives SCOM console de-enrollment as a group task that fans out into five child sub-tasks.
 * setupDataForTask pulls the repositories and enrolment manager from the application context.
 * getDevices turns the stored de-enrollment configuration group into five pseudo-device work items
 * and marks the registered console as in progress. getNewChildTask hands each child the same
 * status map, repository, manager and group id. cleanUp pushes the group's final status to the
 * manager and then drops every reference, so the task instance is not reused afterwards.
 */
package com.selnenia.pg.spectre.business.task.onboarding;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scomenrolment.ScomEnrolmentMgr;
import com.selnenia.pg.spectre.integration.scom.onboarding.entity.ScomDeEnrollmentConfigurationGroup;
import com.selnenia.pg.spectre.integration.scom.onboarding.jpa.SCOMEnrollmentConfigurationRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMDeEnrollmentSubTaskEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DeEnrollSCOMConsoleGroupTask extends TetrisBaseTask {

    private final static Logger logger = Logger.getLogger(DeEnrollSCOMConsoleGroupTask.class);
    private static final String TASK_EXECUTOR_NAME = "scomDeEnrollmentTaskThreadPool";
    /**
     * Keyed by sub-task name and seeded with "Not Started" in getDevices; every child receives
     * this same instance, so it is a concurrent map.
     */
    private ConcurrentHashMap<String, String> deployStatusMap = new ConcurrentHashMap<String, String>();
    private SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository = null;
    private ScomEnrolmentMgr scomEnrollmentMgr = null;
	private RegisteredSCVMMRepository registeredSCVMMRepo = null;
    /**
     * Stays 0 until getDevices reads it from the configuration group; each child copies whatever
     * value it holds when getNewChildTask runs.
     */
    private long groupId;


    public SCOMEnrollmentConfigurationRepository getScomEnrollmentConfigRepository() {
		return scomEnrollmentConfigRepository;
	}

	public void setScomEnrollmentConfigRepository(
			SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository) {
		this.scomEnrollmentConfigRepository = scomEnrollmentConfigRepository;
	}

	public ScomEnrolmentMgr getScomEnrollmentMgr() {
		return scomEnrollmentMgr;
	}

	public void setScomEnrollmentMgr(ScomEnrolmentMgr scomEnrollmentMgr) {
		this.scomEnrollmentMgr = scomEnrollmentMgr;
	}

	public ConcurrentHashMap<String, String> getDeployStatusMap() {
        return deployStatusMap;
    }

    public void setDeployStatusMap(ConcurrentHashMap<String, String> deployStatusMap) {
        this.deployStatusMap = deployStatusMap;
    }

    /**
     * Credentials are not needed because the work items are not real devices.
     */
    @Override
    protected void setCredentials(Device device, String IPOrName) {

    }

    @Override
    protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
        return null;
    }

    @Override
    protected Device findDeviceByName(String name, Device.CredentialType cred) {
        return null;
    }

    @Override
    protected void setupDataForTask() {
        // A missing bean is only logged and the affected field stays null, so later calls on it
        // fail instead.
        try {
            init();
        } catch (BeansException be) {
            logger.error("Beans Exception caught while initializing the Group Task(): " + be);
        }

    }

    @Override
    protected String getTaskGroupName() {
        return TaskTypeEnum.DEENROLLSCOMCONSOLE.getLabel();
    }

    @Override
    protected TetrisBaseSubTask getNewChildTask() {
        // Called once per work item; each child shares this task's objects rather than getting
        // copies.
        logger.info("inside getNewChildTask for DeEnrollSCOMGroupTask");
        // create new child task and pass the child task the required data
        DeEnrollSCOMConsoleSubTask childtask = new DeEnrollSCOMConsoleSubTask();

        //set common properties for the child threads
        childtask.setDeployStatusMap(deployStatusMap);
        childtask.setGroupId(groupId);
        childtask.setScomEnrollmentConfigRepository(scomEnrollmentConfigRepository);
        childtask.setScomEnrollmentMgr(scomEnrollmentMgr);
        return childtask;
    }

    /**
     * Each bean name must match a definition in the application context, and the casts assume
     * those bean types.
     */
    private void init() throws BeansException {
        logger.info("inside init()");
        scomEnrollmentConfigRepository  = (SCOMEnrollmentConfigurationRepository) appContext
                .getBean("scomEnrollConfigurationRepository");
        scomEnrollmentMgr = (ScomEnrolmentMgr) appContext
                .getBean("scomEnrolmentMgr");
		registeredSCVMMRepo = (RegisteredSCVMMRepository) appContext.getBean("scvmmHibernateDao");
    }

    @Override
    protected void cleanUp() {
    	// Read before super.cleanUp() and before the manager reference is nulled, because the
    	// status must reach the manager while both still exist.
    	String enrolStatus = taskExHistory.getStatus().getValue();
    	logger.info("in clean up enrolStaus:"+enrolStatus);
    	scomEnrollmentMgr.setEnrolStatus(enrolStatus);
        super.cleanUp();
        // Nulling these fields after super.cleanUp() means any later getDevices or cleanUp call on
        // this instance would hit null fields.
        deployStatusMap = null;
        scomEnrollmentConfigRepository = null;
        scomEnrollmentMgr = null;
        this.registeredSCVMMRepo = null;
    }

    protected String getTaskExecutorName() {
        return TASK_EXECUTOR_NAME;
    }

    protected List<Device> getDevices() {
        logger.info("inside getDevices for DeEnrollSCOMGroupTask");
        final LinkedList<Device> devices = new LinkedList<Device>();
        List<ConsoleEntity> entities = task.getConsoleEntities();
        // Only the first console entity is used; its entity id is the de-enrollment configuration
        // id, and an empty list throws IndexOutOfBoundsException.
        long group_id = entities.get(0).getEntityId();

        logger.info("EntityId " + group_id + " task id " + this.task.getId());
        ScomDeEnrollmentConfigurationGroup deenrollmentConfigGroup = scomEnrollmentConfigRepository
                .getScomDeEnrollmentConfigurationById(group_id);
        // The group id comes from the stored configuration and can differ from the entity id read
        // above.
        groupId = deenrollmentConfigGroup.getGroupId();

		// Set last operation to De-Enrollment and update status to in progress
		logger.info("value for registeredSCVMMRepo: " + this.registeredSCVMMRepo);
		// Looked up by the console FQDN; when no registration matches, the status update is
		// skipped and the work items are still built.
		RegisteredSCVMM registeredSCVMM = this.registeredSCVMMRepo.getRegisteredSCVMMByHostName(
				deenrollmentConfigGroup.getConsoleFqdn());
		if (null != registeredSCVMM) {
			registeredSCVMM.setLastOperation("De-Enrollment");
			registeredSCVMM.setEnrolStatus(TaskStatus.IN_PROGRESS.getLabel());
			this.registeredSCVMMRepo.createOrUpdate(registeredSCVMM);
		}

        // Each work item stores the sub-task label as both task name and iDRAC IP, and gets entity
        // id group_id*10+n for n = 1 to 5. For example, configuration 7 yields ids 71 to 75 and
        // host names such as "fqdn_71", so neighbouring configurations do not overlap.
        Device subtask1 = new Device();
        subtask1.setTaskName(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_PACKS_FROM_SCOM.value());
        subtask1.setIdracIP(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_PACKS_FROM_SCOM.value());
        subtask1.setHostName(deenrollmentConfigGroup.getConsoleFqdn() + "_" + ((group_id * 10) + 1));
        subtask1.setEntityId((group_id * 10) + 1);
        subtask1.setScomConsoleFqdn(deenrollmentConfigGroup.getConsoleFqdn());
        // The status key is the task name, so each sub-task label must be distinct or entries
        // would overwrite each other.
        deployStatusMap.put(subtask1.getTaskName(), "Not Started");

        Device subtask2 = new Device();
        subtask2.setTaskName(SCOMDeEnrollmentSubTaskEnum.CLEAN_UP_REGISTRY_AND_MANAGEMENT_PACK_PLACEHOLDER.value());
        subtask2.setIdracIP(SCOMDeEnrollmentSubTaskEnum.CLEAN_UP_REGISTRY_AND_MANAGEMENT_PACK_PLACEHOLDER.value());
        subtask2.setHostName(deenrollmentConfigGroup.getConsoleFqdn() + "_" + ((group_id * 10) + 2));
        subtask2.setEntityId((group_id * 10) + 2);
        subtask2.setScomConsoleFqdn(deenrollmentConfigGroup.getConsoleFqdn());
        deployStatusMap.put(subtask2.getTaskName(), "Not Started");


        Device subtask3 = new Device();
        subtask3.setTaskName(SCOMDeEnrollmentSubTaskEnum.REVERTING_THE_PRE_REQUISITE_CONFIGURATION.value());
        subtask3.setIdracIP(SCOMDeEnrollmentSubTaskEnum.REVERTING_THE_PRE_REQUISITE_CONFIGURATION.value());
        subtask3.setHostName(deenrollmentConfigGroup.getConsoleFqdn() + "_" + ((group_id * 10) + 3));
        subtask3.setEntityId((group_id * 10) + 3);
        subtask3.setScomConsoleFqdn(deenrollmentConfigGroup.getConsoleFqdn());
        deployStatusMap.put(subtask3.getTaskName(), "Not Started");

        Device subtask4 = new Device();
        subtask4.setTaskName(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value());
        subtask4.setIdracIP(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value());
        subtask4.setHostName(deenrollmentConfigGroup.getConsoleFqdn() + "_" + ((group_id * 10) + 4));
        subtask4.setEntityId((group_id * 10) + 4);
        subtask4.setScomConsoleFqdn(deenrollmentConfigGroup.getConsoleFqdn());
        deployStatusMap.put(subtask4.getTaskName(), "Not Started");

        Device subtask5 = new Device();
        subtask5.setTaskName(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value());
        subtask5.setIdracIP(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value());
        subtask5.setHostName(deenrollmentConfigGroup.getConsoleFqdn() + "_" + ((group_id * 10) + 5));
        subtask5.setEntityId((group_id * 10) + 5);
        subtask5.setScomConsoleFqdn(deenrollmentConfigGroup.getConsoleFqdn());
        deployStatusMap.put(subtask5.getTaskName(), "Not Started");

        // Items are added in sub-task order 1 to 5. How they are scheduled is left to the base
        // task and the executor pool it names.
        devices.add(subtask1);
        devices.add(subtask2);
        devices.add(subtask3);
        devices.add(subtask4);
        devices.add(subtask5);

        return devices;
    }
}
