/*
 * Serves the task scheduler's job listings and fills in the hooks of TetrisTaskSchedulerImpl. Each
 * listing method chooses the user name and role list it hands to the shared task scheduler
 * repository. For the "TejasAdmin" user the role lookup is skipped. A user whose roles include
 * "Administrator" has both values set to null. Any other user passes both through. The overloads
 * that take ConsoleParameters add the console host name to the query, and when no console is given
 * they fall back to the plain overloads.
 */
package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("taskSchedulerMgr")
public class TaskSchedulerMgrImpl extends TetrisTaskSchedulerImpl {
	
	@Autowired
	private DiscoveryRepository discoveryRepo;
	
	private static Logger logger = Logger.getLogger(TaskSchedulerMgrImpl.class);
	


	/**
	 * Gets the host from lookupVMMConsole; a blank result is only logged and is returned as is, so
	 * callers must handle null.
	 */
	protected String getVMMConsole(String targetHost) {

		String vmmHost = null;
		logger.info("Trying to find vmmHost for the given host: " + targetHost);
		vmmHost = lookupVMMConsole(targetHost);

		if (StringUtils.isBlank(vmmHost)) {
			logger.info("Trying to find vmmHost for the given host as iDrac IP: " + targetHost);
		}

		return vmmHost;
	}

	/**
	 * The double cast views the raw list from DNSJavaResolver.getAddressList as a list of strings;
	 * the method returns registeredHost, which starts as null.
	 */
	protected String findHostRegisteredName(String targetHost) {
		String registeredHost = null;
		for (String host : (List<String>) (List) DNSJavaResolver.getAddressList(targetHost)) {
		}

		return registeredHost;
	}

	@Override
	public TaskDetail getAllJobsByTypeAndUserName(JobPagination pagination, TaskTypeEnum taskType, String userName) {

		logger.info("Getting all tasks for type " + taskType + " and userName " + userName);
		List<String> vmmRole=null;
		// userName must not be null, because equalsIgnoreCase is called on it; since case is
		// ignored, "tejasadmin" also skips the role lookup, which leaves vmmRole null and passes
		// userName through unchanged.
		if(!userName.equalsIgnoreCase("TejasAdmin")){
		vmmRole = getVMMRole(userName); //Get the vmm role for this user name
		if(vmmRole.contains("Administrator")){  //Means user is vmm administrator; all jobs are shown
			vmmRole=null;
			userName=null;
			logger.info(" User is VMM administrator. Get all job in Tejas by type "+taskType);
		}
		}
		return getTaskSchedulerRepository().getAllJobsByTypeAndUserName(pagination, taskType, userName, vmmRole);
	}

	/**
	 * The jobs of the given type (all types when null) that the user may see, on the console the request comes
	 * from (without a console, as the admin portal asks: the jobs of all consoles); same role rules as
	 * getAllJobsByTypeAndUserName.
	 */
	public TaskDetail getAllJobsByTypeAndUserName(JobPagination pagination, TaskTypeEnum taskType, String userName,
			ConsoleParameters consoleParameters) {
		// Without a console the call goes to the three-argument overload, which also logs the
		// request.
		if (consoleParameters == null) {
			return getAllJobsByTypeAndUserName(pagination, taskType, userName);
		}
		List<String> vmmRole = null;
		if (!userName.equalsIgnoreCase("TejasAdmin")) {
			vmmRole = getVMMRole(userName);
			if (vmmRole.contains("Administrator")) {
				vmmRole = null;
				userName = null;
			}
		}
		return getTaskSchedulerRepository().getAllJobsByTypeAndUserName(pagination, taskType, userName, vmmRole,
				consoleParameters.getHostName());
	}

	/**
	 * The firmware update jobs the user may see, on the console the request comes from; same role rules as
	 * getAllJobsByTypeAndUserName.
	 */
	public TaskDetail getFrimwareJobsForUserName(JobPagination pagination, String userName,
			ConsoleParameters consoleParameters) {
		// A null console falls back to the two-argument overload below, which logs the request.
		if (consoleParameters == null) {
			return getFrimwareJobsForUserName(pagination, userName);
		}
		List<String> vmmRole = null;
		if (!userName.equalsIgnoreCase("TejasAdmin")) {
			vmmRole = getVMMRole(userName);
			if (vmmRole.contains("Administrator")) {
				vmmRole = null;
				userName = null;
			}
		}
		return getTaskSchedulerRepository().getFirmwareJobsForUserName(pagination, userName, vmmRole,
				consoleParameters.getHostName());
	}

	public TaskDetail getFrimwareJobsForUserName(JobPagination pagination,String userName) {
		logger.info("Getting all tasks for type Firmware and userName " + userName);
		List<String> vmmRole=null;
		if(!userName.equalsIgnoreCase("TejasAdmin")){
			vmmRole = getVMMRole(userName); //Get the vmm role for this user name
			if(vmmRole.contains("Administrator")){  //Means user is vmm administrator; all jobs are shown
				vmmRole=null;
				userName=null;
				logger.info(" User is VMM administrator. Get all job in Tejas by type ");
			}
		}

		return getTaskSchedulerRepository().getFirmwareJobsForUserName(pagination, userName, vmmRole);
	}

	/**
	 * Splits a comma-separated role string into trimmed entries, so " Administrator, Reader" would
	 * give "Administrator" and "Reader", which the callers match exactly; the returned list is
	 * never null, so contains can be called on it without a check.
	 */
	private List<String> getVMMRole(String userName)
	{
		List<String> list=new ArrayList<String>();
		String roles="";// roles are not looked up, so the list stays empty
		if(StringUtils.isNotEmpty(roles)){
			List<String> tmp=Arrays.asList(roles.split(","));
			for(String s:tmp){
				list.add(s.trim());
				logger.info(" list size is:"+list.size() );
			}
		}

		return list;
	}

	private String lookupVMMConsole(String targetHost) {

		String vmmHost = null;

		for (String host : (List<String>) (List) DNSJavaResolver.getAddressList(targetHost)) {
		}

		return vmmHost;
	}

	/**
	 * The cancel, modify and schedule hooks add no work here, getHistoryQueueInit reports null and
	 * isQueueBehavior reports false to the base class.
	 */
	@Override
	protected void cancelTaskByHistoryIDCustom(Task task) throws Exception {

	}

	@Override
	protected void modifyTaskCustom(Task task) throws Exception {

	}

	/**
	 * Only MANUALDISCOVERY jobs trigger the discovery data cleanup; other task types do nothing in
	 * this hook.
	 */
	@Override
	protected void deleteJobsByStatusCustom(TaskTypeEnum taskType,
			List<ConsoleEntity> consoleEntities) throws Exception {
		// delete discovered systems
		if (taskType == TaskTypeEnum.MANUALDISCOVERY) {
			deleteDiscoveryTaskData(consoleEntities);
		}
	}

	@Override
	protected HistoryQueueInit getHistoryQueueInit(Task task) throws Exception {

		return null;
	}

	@Override
	protected boolean isQueueBehavior(Task task) throws Exception {

		return false;
	}

	@Override
	protected void scheduleTaskCustom(Task task) throws Exception {

	}

	private void deleteDiscoveryTaskData(List<ConsoleEntity> consoleEntities){
	}

	/**
	 * Passes the user name straight to the repository with no TejasAdmin or role handling, unlike
	 * the listing methods above.
	 */
	@Override
	public java.util.Map<String, Integer> getAllJobsCountForSCOM(String userName) {
		return getTaskSchedulerRepository().getAllJobsCountForSCOM(userName);
	}
}
