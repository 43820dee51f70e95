/*
 * Builds the group task that enrolls one SCOM console, driven by the enrollment configuration
 * group named by the task's first console entity. setupDataForTask pulls the repositories and the
 * manager from the Spring context. getDevices then loads the group, marks an existing registered
 * console record as in progress for edit enrollments, and returns six Device records, one per
 * enrollment step, each seeded as "Not Started" in deployStatusMap. getNewChildTask hands each
 * EnrollSCOMConsoleSubTask that same map, the repositories, and the groupId, previousCredentialId
 * and lastJobFailed values that getDevices has set by then. cleanUp passes the final task status
 * to the manager and drops the references.
 */
package com.selnenia.pg.spectre.business.task.onboarding;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgrImpl;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scomenrolment.ScomEnrolmentMgr;
import com.selnenia.pg.spectre.integration.scom.onboarding.entity.ScomEnrollmentConfigurationGroup;
import com.selnenia.pg.spectre.integration.scom.onboarding.jpa.SCOMEnrollmentConfigurationRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMEnrollmentSubTaskEnum;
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
 * This class used to enroll scom console.
 * 
 *
 */
public class EnrollSCOMConsoleGroupTask extends TetrisBaseTask {

	private static final Logger logger = Logger.getLogger(EnrollSCOMConsoleGroupTask.class);
    /**
     * Thread pool name returned by getTaskExecutorName.
     */
    private final static String TASK_EXECUTOR_NAME = "scomEnrollmentTaskThreadPool"; 
	/**
	 * Group id read from the configuration group in getDevices and passed to every child task; it
	 * is not reset in cleanUp.
	 */
	private long groupId;
	/**
	 * Console credential id of the already registered console, set only for edit enrollments that
	 * find a registered record; otherwise it stays 0, which cleanUp also restores.
	 */
	private int previousCredentialId;
	/**
	 * Label derived from the job name and written as the last operation of the registered record;
	 * it stays null when the job name contains neither marker.
	 */
	private String currentJobType;
	/**
	 * True only when the registered record's previous enrol status equals the FAILED label; it is
	 * passed to each child task.
	 */
	private boolean lastJobFailed;

	/**
	 * Step name to status; the same instance is shared by reference with every child task, so
	 * updates made by any step are visible here.
	 */
	private ConcurrentHashMap<String, String> deployStatusMap = new ConcurrentHashMap<String, String>();
	/**
	 * Filled from the Spring bean "scomEnrollConfigurationRepository" in init and used to load the
	 * configuration group.
	 */
	private SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository;
	private ScomEnrolmentMgr scomEnrollmentMgr;
	/**
	 * Filled in init and used only for edit enrollments to read and update the registered console
	 * record; cleanUp does not clear it.
	 */
	private RegisteredSCVMMRepository registeredSCVMMRepo;
	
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
	 * Method to get the deployStatusMap
	 * @return
	 */
	public ConcurrentHashMap<String, String> getDeployStatusMap() {
		// Returns the live map rather than a copy, so callers see the statuses as child tasks
		// change them.
		return deployStatusMap;
	}

	/**
	 * Method to set the deployStatusMap
	 * @param deployStatusMap
	 */
	public void setDeployStatusMap(
			ConcurrentHashMap<String, String> deployStatusMap) {
		// Children created before this call keep the old map; only later children get the new one.
		this.deployStatusMap = deployStatusMap;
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

		// A failed bean lookup is logged and swallowed, so the task continues with whichever
		// fields were assigned before the failure.
		try {
			init();

		} catch (BeansException be) {

			logger.error("Beans Exception caught while initializing the Group Task(): "	+ be);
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
		// These are static fields of SpectreConfigurationMgrImpl, so starting this task clears
		// whatever error message and detail any earlier run left there.
		SpectreConfigurationMgrImpl.errorMsg = null;
		SpectreConfigurationMgrImpl.errorDtl = null;
	}

	/**
	 * This method will return task group name.
	 */
	@Override
	protected String getTaskGroupName() {
		return TaskTypeEnum.ENROLLSCOMCONSOLE.getLabel();
	}

	
	/**
	 * This method will return sub task.
	 */
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		
		logger.info("Entering getNewChildTask of EnrollSCOMConsoleGroupTask");
		// A new child is built on every call. The map and repositories are shared references,
		// while the ids and the flag are copied as their values at this moment.
		EnrollSCOMConsoleSubTask subTask = new EnrollSCOMConsoleSubTask();
		subTask.setDeployStatusMap(deployStatusMap);
		subTask.setScomEnrollmentConfigRepository(scomEnrollmentConfigRepository);
		subTask.setGroupId(groupId);
		subTask.setScomEnrollmentMgr(scomEnrollmentMgr);
		logger.info("setting previous Credential Id : "+previousCredentialId);
		// Carries 0 unless getDevices found a registered record for an edit enrollment.
		subTask.setPreviousCredentialId(previousCredentialId);
		logger.info("setting value for last job failed: " +lastJobFailed);
		subTask.setLastJobFailed(lastJobFailed);
		return subTask;
	}
	
	 @Override
	 protected void cleanUp() {
	  logger.info("in clean up taskExHistory:"+taskExHistory);
	  logger.info("in clean up taskExHistory id:"+taskExHistory.getId());
	  // Status is read from the execution history before super.cleanUp runs and is handed to the
	  // manager, so the manager's enrol status reflects how this run ended.
	  String enrolStatus = taskExHistory.getStatus().getValue();
	  logger.info("in clean up enrolStaus:"+enrolStatus);
	  scomEnrollmentMgr.setEnrolStatus(enrolStatus);
	  super.cleanUp();
	  // References are dropped only after the base cleanup, so any child still holding the map
	  // keeps its own reference.
	  deployStatusMap = null;
	  scomEnrollmentConfigRepository = null;
	  scomEnrollmentMgr =null;
	  previousCredentialId = 0;
	  currentJobType = null;
	  lastJobFailed = false;
	 }
	 
	 /**
	 * This method will return the task executor name.
	 */
	@Override
	protected String getTaskExecutorName() {

		return TASK_EXECUTOR_NAME;
	}
	
	/**
	 * This method is used to set whether instance is edit enroll
	 * @param jobName
	 */
	private void setCurrentJobType(String jobName) {
		logger.info("inside setCurrentJobType");
		// "EditEnroll" is tested first because any name that contains it also contains "Enroll".
		// For example, "xEditEnroll" gives "Edit Enrollment", "xEnroll" gives "Enrollment", and a
		// name with neither leaves the field unchanged.
		if(jobName.contains("EditEnroll")){
			currentJobType = "Edit Enrollment";
		}else if(jobName.contains("Enroll")){
			currentJobType = "Enrollment";
		}
		logger.info("current JOb status is "+currentJobType);
	}
	
	/**
	 * This method is used to set whether previous enrollment job succeeded
	 * @param enrollStatus
	 */
	private void setPreviousJobStatus(String enrollStatus) {
		logger.info("inside setPreviousJobStatus");
		// The comparison ignores case, and any other status, such as the in-progress label, counts
		// as not failed.
		if(enrollStatus.equalsIgnoreCase(TaskStatus.FAILED.getLabel())){
			lastJobFailed = true;
		}else{
			lastJobFailed = false;
		}
		logger.info("value for lastJobFailed:" +lastJobFailed);
	}
	/**
	 * This method will get the all subtask for enrolling scom console.
	 */
	@Override
	protected List<Device> getDevices() {
		logger.info("inside getDevices for EnrollSCOMGroupTask");
        List<Device> devices = new LinkedList<Device>();
        Device subTask1= null ; 
        Device subTask2= null ; 
        Device subTask3= null ;
        Device subTask4= null ;
        Device subTask5= null ;
        Device subTask6= null ;
		// Only the first console entity is used; its entity id is the configuration group id, and
		// an empty list makes get(0) throw IndexOutOfBoundsException.
		List<ConsoleEntity> entities = task.getConsoleEntities();
		long group_id = entities.get(0).getEntityId();
		logger.info("EntityId "+group_id +" task id "+task.getId());
		ScomEnrollmentConfigurationGroup  enrollmentConfigGroup = scomEnrollmentConfigRepository.getScomEnrollmentConfigurationById(group_id);
	    // The stored group id comes from the loaded group and can differ from the group_id used as
	    // the lookup key.
	    groupId = enrollmentConfigGroup.getGroupId();
		setCurrentJobType(enrollmentConfigGroup.getJobName());
	    // For edit enrollments, the previous credential and the previous status are read from the
	    // record before the record's status is overwritten with the in-progress label. Reversing
	    // this order would make lastJobFailed always false.
	    if(enrollmentConfigGroup.isEditEnroll()){
	    	logger.info("value for registeredSCVMMRepo: "+registeredSCVMMRepo);
	    	RegisteredSCVMM registeredSCVMM = registeredSCVMMRepo.getRegisteredSCVMMByHostName(enrollmentConfigGroup.getConsoleFqdn());
	    	if(registeredSCVMM !=null){
	    		 previousCredentialId = registeredSCVMM.getConsoleCredentialId();
	    		setPreviousJobStatus(registeredSCVMM.getEnrolStatus());
	    		logger.info("update last Run operation in RegisteredSCVMM");
	    		// Same object as registeredSCVMM, not a copy, so the edits apply to the record
	    		// that was just read.
	    		RegisteredSCVMM updatedEntry = registeredSCVMM;
	    		updatedEntry.setLastOperation(currentJobType);
	    		// Marks the console record as in progress before any step runs.
	    		updatedEntry.setEnrolStatus(TaskStatus.IN_PROGRESS.getLabel()); 
	    		registeredSCVMMRepo.createOrUpdate(updatedEntry);
	    	}
	    }
	    subTask1 = new Device();
        subTask1.setTaskName(SCOMEnrollmentSubTaskEnum.VALIDATING_CREDENTIALS.value());
        subTask1.setIdracIP(SCOMEnrollmentSubTaskEnum.VALIDATING_CREDENTIALS.value());
        // The host name is built by string concatenation, so the step number is appended as text.
        // For group_id 7 this gives "fqdn_70" + "1" = "fqdn_701", while the entity id below is the
        // number 71.
        subTask1.setHostName(enrollmentConfigGroup.getConsoleFqdn() +"_"+(group_id *10)+1);
        subTask1.setScomConsoleFqdn(enrollmentConfigGroup.getConsoleFqdn());
        // Each step receives the new credential id from the group; the previous one travels
        // separately through previousCredentialId on the child task.
        subTask1.setEnrollCredendentialId(enrollmentConfigGroup.getCredentialId());
        subTask1.setCommuityString(enrollmentConfigGroup.getSnmpTrapCommunityString());
        subTask1.setMonitoringScope(enrollmentConfigGroup.getMonitoringScope());
        subTask1.setMonitoringMode(enrollmentConfigGroup.getMonitoringMode());
        subTask1.setEnrolledConsoleFriendlyName(enrollmentConfigGroup.getConsoleName());
        // The entity id is group_id*10 plus the step number 1 to 6. Since each step number is
        // below 10, the ids of one group never collide with another's; group 7 yields ids 71 to
        // 76.
        subTask1.setEntityId((group_id *10)+1);
        subTask1.setEditEnrollInstance(enrollmentConfigGroup.isEditEnroll());
        // The task name doubles as the map key and is also stored in the IP field, so each step's
        // status can be found by its step name.
        deployStatusMap.put(subTask1.getTaskName(), "Not Started");
        
         subTask2 = new Device();
         subTask2.setTaskName(SCOMEnrollmentSubTaskEnum.COLLECTING_MANAGEMENT_GROUP_METADATA.value());
         subTask2.setIdracIP(SCOMEnrollmentSubTaskEnum.COLLECTING_MANAGEMENT_GROUP_METADATA.value());
         // Same pattern as step 1; for group 7 the host name ends in "_702" and the entity id is
         // 72.
         subTask2.setHostName(enrollmentConfigGroup.getConsoleFqdn() +"_"+(group_id *10)+2);
         subTask2.setScomConsoleFqdn(enrollmentConfigGroup.getConsoleFqdn());
         subTask2.setEnrollCredendentialId(enrollmentConfigGroup.getCredentialId());
         subTask2.setCommuityString(enrollmentConfigGroup.getSnmpTrapCommunityString());
         subTask2.setMonitoringScope(enrollmentConfigGroup.getMonitoringScope());
         subTask2.setMonitoringMode(enrollmentConfigGroup.getMonitoringMode());
         subTask2.setEnrolledConsoleFriendlyName(enrollmentConfigGroup.getConsoleName());
         subTask2.setEntityId((group_id *10)+2);
         subTask2.setEditEnrollInstance(enrollmentConfigGroup.isEditEnroll());
         deployStatusMap.put(subTask2.getTaskName(), "Not Started");
         
         subTask3 = new Device();
         // Apart from the step name and the number suffix, every one of the six records carries
         // the same console and monitoring settings taken from the group.
         subTask3.setTaskName(SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION.value());
         subTask3.setIdracIP(SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION.value());
         subTask3.setHostName(enrollmentConfigGroup.getConsoleFqdn() +"_"+(group_id *10)+3);
         subTask3.setScomConsoleFqdn(enrollmentConfigGroup.getConsoleFqdn());
         subTask3.setEnrollCredendentialId(enrollmentConfigGroup.getCredentialId());
         subTask3.setCommuityString(enrollmentConfigGroup.getSnmpTrapCommunityString());
         subTask3.setMonitoringScope(enrollmentConfigGroup.getMonitoringScope());
         subTask3.setMonitoringMode(enrollmentConfigGroup.getMonitoringMode());
         subTask3.setEnrolledConsoleFriendlyName(enrollmentConfigGroup.getConsoleName());
         subTask3.setEntityId((group_id *10)+3);
         subTask3.setEditEnrollInstance(enrollmentConfigGroup.isEditEnroll());
         deployStatusMap.put(subTask3.getTaskName(), "Not Started");
       
         subTask4 = new Device();
         // Step four covers copying, and step five below covers importing, for the SCOM management
         // server.
         subTask4.setTaskName(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER.value());
         subTask4.setIdracIP(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER.value());
         subTask4.setHostName(enrollmentConfigGroup.getConsoleFqdn() +"_"+(group_id *10)+4);
         subTask4.setScomConsoleFqdn(enrollmentConfigGroup.getConsoleFqdn());
         subTask4.setEnrollCredendentialId(enrollmentConfigGroup.getCredentialId());
         subTask4.setCommuityString(enrollmentConfigGroup.getSnmpTrapCommunityString());
         subTask4.setMonitoringScope(enrollmentConfigGroup.getMonitoringScope());
         subTask4.setMonitoringMode(enrollmentConfigGroup.getMonitoringMode());
         subTask4.setEnrolledConsoleFriendlyName(enrollmentConfigGroup.getConsoleName());
         subTask4.setEntityId((group_id *10)+4);
         subTask4.setEditEnrollInstance(enrollmentConfigGroup.isEditEnroll());
         deployStatusMap.put(subTask4.getTaskName(), "Not Started");
         
         subTask5 = new Device();
         subTask5.setTaskName(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER.value());
         subTask5.setIdracIP(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER.value());
         subTask5.setHostName(enrollmentConfigGroup.getConsoleFqdn() +"_"+(group_id *10)+5);
         subTask5.setScomConsoleFqdn(enrollmentConfigGroup.getConsoleFqdn());
         subTask5.setEnrollCredendentialId(enrollmentConfigGroup.getCredentialId());
         subTask5.setCommuityString(enrollmentConfigGroup.getSnmpTrapCommunityString());
         subTask5.setMonitoringScope(enrollmentConfigGroup.getMonitoringScope());
         subTask5.setMonitoringMode(enrollmentConfigGroup.getMonitoringMode());
         subTask5.setEnrolledConsoleFriendlyName(enrollmentConfigGroup.getConsoleName());
         subTask5.setEntityId((group_id *10)+5);
         subTask5.setEditEnrollInstance(enrollmentConfigGroup.isEditEnroll());
         deployStatusMap.put(subTask5.getTaskName(), "Not Started");
          
         subTask6 = new Device();
         // The last record is the SNMP run-as account step, which carries the group's trap
         // community string like every other step.
         subTask6.setTaskName(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT.value());
         subTask6.setIdracIP(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT.value());
         subTask6.setHostName(enrollmentConfigGroup.getConsoleFqdn() +"_"+(group_id *10)+6);
         subTask6.setScomConsoleFqdn(enrollmentConfigGroup.getConsoleFqdn());
         subTask6.setEnrollCredendentialId(enrollmentConfigGroup.getCredentialId());
         subTask6.setCommuityString(enrollmentConfigGroup.getSnmpTrapCommunityString());
         subTask6.setMonitoringScope(enrollmentConfigGroup.getMonitoringScope());
         subTask6.setMonitoringMode(enrollmentConfigGroup.getMonitoringMode());
         subTask6.setEnrolledConsoleFriendlyName(enrollmentConfigGroup.getConsoleName());
         subTask6.setEntityId((group_id *10)+6);
         subTask6.setEditEnrollInstance(enrollmentConfigGroup.isEditEnroll());
         // All six step names are seeded before the list is returned, so the map holds every step
         // as "Not Started" before any child task runs.
         deployStatusMap.put(subTask6.getTaskName(), "Not Started");
         // The list follows the step order 1 to 6: validate credentials, collect metadata, apply
         // configuration, copy, import, and then the SNMP account.
         devices.add(subTask1);
         devices.add(subTask2);
         devices.add(subTask3);
         devices.add(subTask4);
         devices.add(subTask5);
         devices.add(subTask6);
		return devices;
	}
   
}
