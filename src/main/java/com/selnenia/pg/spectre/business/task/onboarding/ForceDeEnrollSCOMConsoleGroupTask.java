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

/**
 * This class used forced de-enroll scom console.
 * 
 *
 */
public class ForceDeEnrollSCOMConsoleGroupTask extends TetrisBaseTask {

	private static final Logger logger = Logger.getLogger(ForceDeEnrollSCOMConsoleGroupTask.class);
    private final static String TASK_EXECUTOR_NAME = "scomForceDeEnrollmentTaskThreadPool"; 
	private ConcurrentHashMap<String, String> deployStatusMap = new ConcurrentHashMap<String, String>();
	private SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository;
	private ScomEnrolmentMgr scomEnrollmentMgr;
	private RegisteredSCVMMRepository registeredSCVMMRepo;
	private long groupId;

     /**
      * Method to get the deployStatusMap
      * @return
      */
	public ConcurrentHashMap<String, String> getDeployStatusMap() {
		return deployStatusMap;
	}
	
	/**
	 * Method to set the deployStatusMap
	 * @param deployStatusMap
	 */
	public void setDeployStatusMap(
			ConcurrentHashMap<String, String> deployStatusMap) {
		this.deployStatusMap = deployStatusMap;
	}
	
	/**
	 * Method to get the scomEnrollmentConfigRepository
	 * @return
	 */
	public SCOMEnrollmentConfigurationRepository getScomEnrollmentConfigRepository() {
		return scomEnrollmentConfigRepository;
	}
	
	/**
	 * Method to set the scomEnrollmentConfigRepository
	 * @param scomEnrollmentConfigRepository
	 */
	public void setScomEnrollmentConfigRepository(
			SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository) {
		this.scomEnrollmentConfigRepository = scomEnrollmentConfigRepository;
	}
	
	/**
	 * Method to get the scomEnrollmentMgr
	 * @return
	 */
	public ScomEnrolmentMgr getScomEnrollmentMgr() {
		return scomEnrollmentMgr;
	}
	
	/**
	 * Method to set the scomEnrollmentMgr
	 * @param scomEnrollmentMgr
	 */
	public void setScomEnrollmentMgr(ScomEnrolmentMgr scomEnrollmentMgr) {
		this.scomEnrollmentMgr = scomEnrollmentMgr;
	}
	
	/**
	 * Method to get the groupId
	 * @return
	 */
	public long getGroupId() {
		return groupId;
	}
	
	/**
	 * Method to set the groupId
	 * @param groupId
	 */
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	
	/**
	 * No credentials are set for the scom console here.
	 * @param device
	 * @param IPOrName
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {

	}

	/**
	 * Lookup by IP address is not used for this task.
	 * @param IP
	 * @param cred
	 * @return always null
	 */
	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {

		return null;
	}

	/**
	 * Lookup by name is not used for this task.
	 * @param name
	 * @param cred
	 * @return always null
	 */
	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		return null;
	}

	/**
	 * This method will set up he task setup.
	 */
	@Override
	protected void setupDataForTask() {
		try {
			init();

		} catch (BeansException be) {

			logger.error("Beans Exception caught while initializing the Group Task(): "
					+ be);
		}
	}

	/**
	 * This method will initialize the scomEnrollmentConfigRepository,scomEnrollmentMgr
	 * @throws BeansException
	 */
	private void init() throws BeansException {

		logger.info("inside init()");
		this.scomEnrollmentConfigRepository = (SCOMEnrollmentConfigurationRepository) appContext.getBean("scomEnrollConfigurationRepository");
		this.scomEnrollmentMgr = (ScomEnrolmentMgr) appContext.getBean("scomEnrolmentMgr");
		this.registeredSCVMMRepo = (RegisteredSCVMMRepository)appContext.getBean("scvmmHibernateDao");

	}

	/**
	 * This method will return task group name.
	 */
	@Override
	protected String getTaskGroupName() {

		return TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE.getLabel();
	}

	/**
	 * This method will return sub task.
	 */
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("inside getNewChildTask for ForceDeEnrollSCOMGroupTask");
		ForceDeEnrollSCOMConsoleSubTask childtask = new ForceDeEnrollSCOMConsoleSubTask();
        childtask.setDeployStatusMap(deployStatusMap);
        childtask.setGroupId(groupId);
        childtask.setScomEnrollmentConfigRepository(scomEnrollmentConfigRepository);
        childtask.setScomEnrollmentMgr(scomEnrollmentMgr);
		return childtask;
	}
	 @Override
	 protected void cleanUp() {
	  // The final status is sent to the manager before super.cleanUp(), while taskExHistory is
	  // still available.
	  String enrolStatus = taskExHistory.getStatus().getValue();
	  logger.info("in clean up enrolStaus:"+enrolStatus);
	  scomEnrollmentMgr.setEnrolStatus(enrolStatus);
	  super.cleanUp();
	  // References are dropped only after the base cleanup, so it can still use them; groupId is
	  // not reset.
	  deployStatusMap = null;
	  scomEnrollmentConfigRepository = null;
	  scomEnrollmentMgr = null;
	  registeredSCVMMRepo = null;
	 }

	/**
	 * This method will return the task executor name.
	 */
	@Override
	protected String getTaskExecutorName() {

		return TASK_EXECUTOR_NAME;
	}

	/**
	 * This method will get the all subtask for forced De-enrolling scom console.
	 */
	@Override
	protected List<Device> getDevices() {
		logger.info("inside getDevices for EnrollSCOMGroupTask");
		List<Device> devices = new LinkedList<Device>();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		// Only the first console entity is used; an empty list throws IndexOutOfBoundsException
		// here.
		long group_id = entities.get(0).getEntityId();
		logger.info("EntityId "+group_id +" task id "+task.getId());
		ScomDeEnrollmentConfigurationGroup  deenrollmentConfigGroup = scomEnrollmentConfigRepository.getScomDeEnrollmentConfigurationById(group_id);
		 groupId = deenrollmentConfigGroup.getGroupId();
		  logger.info("value for registeredSCVMMRepo: "+registeredSCVMMRepo);
			// Unlike enrollment, the registered record is marked in progress on every run, with no
			// edit check, when one exists for the console FQDN.
			RegisteredSCVMM registeredSCVMM = registeredSCVMMRepo.getRegisteredSCVMMByHostName(deenrollmentConfigGroup.getConsoleFqdn());
			if(registeredSCVMM !=null){	
				registeredSCVMM.setLastOperation("Force De-Enrollment");
				registeredSCVMM.setEnrolStatus(TaskStatus.IN_PROGRESS.getLabel()); 
				registeredSCVMMRepo.createOrUpdate(registeredSCVMM);
			}
			
		Device subtask1 = new Device();
		subtask1.setTaskName(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value());
		subtask1.setIdracIP(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value());
		// The sum is in parentheses, so it is added before string concatenation: group 7 gives
		// host name "fqdn_71" and entity id 71.
		subtask1.setHostName(deenrollmentConfigGroup.getConsoleFqdn() +"_"+(group_id *10 + 1));
		subtask1.setEntityId(group_id *10 + 1);
		subtask1.setScomConsoleFqdn(deenrollmentConfigGroup.getConsoleFqdn());
		
		Device subtask2 = new Device();
		subtask2.setTaskName(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value());
		subtask2.setIdracIP(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value());
		subtask2.setHostName(deenrollmentConfigGroup.getConsoleFqdn() +"_"+(group_id *10 + 2));
		subtask2.setEntityId(group_id *10 + 2);
		subtask2.setScomConsoleFqdn(deenrollmentConfigGroup.getConsoleFqdn());
		// subtask2 is added before subtask1, so console cleanup runs before the management group
		// details are deleted from the appliance.
		devices.add(subtask2);
		devices.add(subtask1);
		// Both steps are marked "Not Started" in the map shared with the child tasks before
		// execution begins.
		deployStatusMap.put(subtask2.getTaskName(), "Not Started");
		deployStatusMap.put(subtask1.getTaskName(), "Not Started");
		return devices;
	}

}
