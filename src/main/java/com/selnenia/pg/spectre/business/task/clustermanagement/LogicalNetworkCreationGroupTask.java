/*
 * Fans a logical-switch creation job out into one child subtask per stored creation row.
 * setupDataForTask looks up the four collaborators from the Spring application context. getDevices
 * turns the rows stored under the task's first console entity into Device records that carry the
 * console host, the switch name and the caller's credentials. getNewChildTask hands each new
 * LogicalNetworkCreationSubTask those same collaborators, so init must run before it or the
 * subtask receives null references. Device lookup by IP or name and per-device credential setup do
 * nothing here, because credentials come from the current request or the thread-local user
 * context.
 */
package com.selnenia.pg.spectre.business.task.clustermanagement;

import com.selnenia.pg.spectre.business.clustermanagement.ClusterManagementMgrImpl;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalNetworkCreationTask;
import com.selnenia.pg.spectre.integration.clustermanagment.jpa.LogicalNetworkCreationTaskRepository;
import com.selnenia.pg.spectre.integration.clustermanagment.jpa.LogicalSwitchRepository;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class LogicalNetworkCreationGroupTask extends TetrisBaseTask {
	
	private static final Logger logger = Logger
			.getLogger(LogicalNetworkCreationGroupTask.class);
	private ClusterManagementMgrImpl clusterManagementMgr = null;
	private LogicalNetworkCreationTaskRepository logicalNetworkCreationTaskRepository=null;
	private LogicalSwitchRepository logicalSwitchRepository=null;
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter=null;

	/**
	 * Resolves collaborators by bean name, so a missing bean fails here with BeansException and a
	 * bean of the wrong type fails with ClassCastException, rather than later inside a subtask.
	 */
	private void init() throws BeansException {
		clusterManagementMgr = (ClusterManagementMgrImpl) appContext
				.getBean("clusterManagementMgr");
		logicalNetworkCreationTaskRepository =(LogicalNetworkCreationTaskRepository)appContext.getBean("logicalNetworkCreationTaskRepository");
		logicalSwitchRepository =(LogicalSwitchRepository)appContext.getBean("logicalSwitchRepository");
		scvmmIntegrationAdapter =(SCVMMIntegrationAdapter)appContext.getBean("scvmmIntegrationAdapter");
	}

	@Override
	protected List<Device> getDevices() {
		logger.info("Inside getDevices  LogicalNetworkCreationGroupTask\t");

		List<Device> devices = new LinkedList<Device>();
		// Only the first console entity is read, and its entity id keys the stored creation rows;
		// an empty list makes get(0) throw IndexOutOfBoundsException.
		List<ConsoleEntity> entities = this.task.getConsoleEntities();
		log.info("EntityId "+ entities.get(0).getEntityId()+ " task id " + this.task.getId());
		// Each returned row becomes one Device; an empty result returns an empty list.
		List<LogicalNetworkCreationTask> taskList  = logicalNetworkCreationTaskRepository.getLogicalNetworkCreationTaskById(entities.get(0).getEntityId());
		for (LogicalNetworkCreationTask entity : taskList) {
			Device dev = new Device();
			 // The switch name is reused as the device name, as the task-name suffix and in the IP
			 // field, and the console FQDN becomes the host name; e.g. console "scvmm01" and
			 // switch "LS1" give the task name "scvmm01 LS1".
			 dev.setTaskName(entity.getConsolefqdn()+" "+entity.getLogicalSwitchName());
			dev.setName(entity.getLogicalSwitchName());
			dev.setHostName(entity.getConsolefqdn());
			dev.setEntityId(entity.getNetworkCreationTaskId());
			dev.setIdracIP(entity.getLogicalSwitchName());
			// Resolved per row; if neither the request nor the thread-local context holds both
			// name and password, user is null and the login fields are left unset.
			UserDetail user = getUserFromCurrentThreadContext();
			if (user != null) {
				dev.setLoginName(user.getName());
				dev.setLoginPassword(user.getPassword());
			} else {
				log.error("getDevices: no user credentials available for " + entity.getLogicalSwitchName());
			}
			devices.add(dev);
		}
		
		return devices;
	}
	/**
	 * Request-scoped attributes win whenever a Spring request is bound to this thread: USER_LOGGED
	 * is read as the user name and USER_ID as the password, with no fallback to the thread-local
	 * context even if those attributes are absent. Off a request thread, the TejasUserContext
	 * thread-local is used instead. A UserDetail is returned only when both values are non-null;
	 * otherwise the method returns null.
	 */
	public UserDetail getUserFromCurrentThreadContext(){
		UserDetail user=null;
		String username = null;
		String pswd = null;
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			username = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_LOGGED",
							RequestAttributes.SCOPE_REQUEST);
			pswd = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_ID",
							RequestAttributes.SCOPE_REQUEST);

		} else {
			log.info(" getting current user from  threadLocal");
			Context ctx = TejasUserContext.getUserContext();
			if (ctx != null) {
		
				log.info("got context from threadLocal" + ctx);
				username = ctx.getUserName();
				pswd = ctx.getUserPwd();
				log.info("Getting context user name :" + ctx.getUserName());
			} else {
				log.error("getUserFromCurrentThreadContext: unable to get user context");
			
			}
		}
		if (username != null && pswd != null) {
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;
	}

	@Override
	protected void setCredentials(Device device, String IPOrName) {
		/* No implemented as not required */}


	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		/* No implemented as not required */
		return null;
	}
	
	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		/* No implemented as not required */
		return null;
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		init();
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():Logical network Creation");
		return TaskTypeEnum.CREATELOGICALSWITCH.getLabel();
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask() of LogicalNetworkCreationGroupTask");
		LogicalNetworkCreationSubTask task = new LogicalNetworkCreationSubTask();
		task.setClusterManagementMgr(clusterManagementMgr);
		task.setLogicalNetworkCreationTaskRepository(logicalNetworkCreationTaskRepository);
		task.setLogicalSwitchRepository(logicalSwitchRepository);
		task.setScvmmIntegrationAdapter(scvmmIntegrationAdapter);
		logger.info("task" +task);
		return task;
	}

	@Override
	protected void cleanUp() {
		// Base cleanup runs first; afterwards only the manager and task repository references are
		// cleared, while the switch repository and adapter fields keep their values.
		super.cleanUp();
		clusterManagementMgr = null;
		logicalNetworkCreationTaskRepository=null;
	}
	 @Override
	 protected String getTaskExecutorName() {
	 return "logicalnetworkcreationTaskThreadPool";
	 }
}
