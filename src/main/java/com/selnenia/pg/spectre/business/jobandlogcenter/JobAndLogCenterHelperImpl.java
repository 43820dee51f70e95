/*
 * Fills and clears the database-log attributes that FriendlyLogMessage attaches to log records: a
 * task id derived from a device, a log type, the current user's name and an optional console
 * address. The current user is read from the Spring request attributes when a request is bound to
 * the thread, and otherwise from the TejasUserContext thread context. The task id is the first
 * task execution history row the scheduler repository returns for the device. removeLogDBParams
 * clears all four labels the add methods can set, while removeTaskIdtoDBLog clears only the task
 * id. Two further lookups return names or paths from the WinPE and boot media repositories.
 */
package com.selnenia.pg.spectre.business.jobandlogcenter;

import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.business.winpemanager.WinPeUpdateRepository;
import com.selnenia.pg.spectre.integration.lcbootmedia.jpa.LCBootMediaRepository;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogDBParam;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class JobAndLogCenterHelperImpl implements JobAndLogCenterHelper{
	
	private Logger logger = Logger.getLogger(JobAndLogCenterHelperImpl.class);
	/**
	 * Plain string reachable only through its getter and setter; no other method here reads it.
	 */
	String helper;

	/**
	 * Source of the task execution history rows that map a device to a task id.
	 */
	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;
	
	/**
	 * Used only by getWinPEIsoName, which returns an empty string when this is not injected.
	 */
	@Autowired
	private WinPeUpdateRepository winPeUpdateDAO;
	
	/**
	 * Used only by getLCBootMediaISOName with the same empty-string fallback; it has no setter, so
	 * only injection fills it.
	 */
	@Autowired
	private LCBootMediaRepository lCBootMediaDAO;
	
	
	/**
	 *  gets the winPeUpdateDAO instance
	 * @return winPeUpdateDAO
	 */
	public WinPeUpdateRepository getWinPeUpdateDAO() {
		return winPeUpdateDAO;
	}


	/**
	 * sets the winPeUpdateDAO instance
	 * @param winPeUpdateDAO
	 */
	public void setWinPeUpdateDAO(WinPeUpdateRepository winPeUpdateDAO) {
		this.winPeUpdateDAO = winPeUpdateDAO;
	}


	public TetrisTaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	public void setTaskSchedulerRepository(
			TetrisTaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}

	
	public String getHelper() {
		return helper;
	}

	public void setHelper(String helper) {
		this.helper = helper;
	}
	
	/**
	 * This is to get the User details from currentThreadContext
	 */
	@Override
	public String getUserDetailFromCurrentThreadContext() {
		String username = null;
		String pswd = null;
		UserDetail user = null;
		
		// A non-null RequestAttributes means a web request is bound to this thread; the user is
		// then read from the request-scope attributes USER_LOGGED and USER_ID, and the
		// thread-local context is not consulted at all.
		if(RequestContextHolder.getRequestAttributes() != null)
		{
			logger.info(" getting current user from RequestContext");
			
			username = (String)RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",
	                RequestAttributes.SCOPE_REQUEST);
			
			pswd =(String)RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",
	                RequestAttributes.SCOPE_REQUEST);
		
		}else 
		{
			logger.info(" getting current user from  threadLocal");
			// Outside a request the thread-local user context is the fallback; if it is null too,
			// both values stay null and the method returns an empty string.
			Context ctx = TejasUserContext.getUserContext();
	        if (ctx != null) {
	        	username = ctx.getUserName();
	        	pswd = ctx.getUserPwd();
	        	logger.info("Getting context user name :" + ctx.getUserName());
	        }else{
	        	logger.error("getUserFromCurrentThreadContext: unable to get user context");
	        }
		}
		// Both values must be present: USER_LOGGED "Admin" with USER_ID set yields "admin", while
		// a missing USER_ID yields "" even though the name is known.
		if(username!= null && pswd != null )
		{
			
			user = new UserDetail();  
			user.setName(username);
			
			user.setPassword(pswd);
			
			return user.getName().toLowerCase();
		}
		
		return "";
	}
	
	/**
	 * this is to get the task execution history Details
	 * @param deviceId
	 * @return
	 */
	public Long getTaskExecutionDtlHistoryIdByDevice(Long deviceId)
	{


		logger.info("Entering the method getTaskExecutionDtlHistoryIdByDevice(), deviceID:"
				+ deviceId);
		// The repository's list order decides which history row counts, because only element 0 is
		// returned.
		List<TaskExecutionDetailHistory> tedhl = taskSchedulerRepository.getTaskExecutionHistoryDetailsByDevice(deviceId);
		logger.info("returned from method getTaskExecutionHistoryDetailsByDevice()");
		logger.info("tedhl:" + tedhl);
		// A null or empty list gives null, which the add methods treat as "set no TASKID
		// attribute".
		if (tedhl != null && tedhl.size() > 0) {

			logger.info("tedhl size:" + tedhl.size());
			return tedhl.get(0).getId();

		}

		logger.info("returning null");
		return null;

	}
	
	
	/**
	 * Sets TASKID only when the device resolves to a history id, always sets LOGTYPE and USERNAME
	 * (USERNAME may be an empty string), and sets CONSOLE only for a non-null address; logType
	 * must not be null because its label is read.
	 */
	@Override
	public void addLogDBParams(Long deviceId, LogType logType, String consoleAddress) {
		logger.debug("Entering method addLogDBParams, console address:"+consoleAddress);
		String taskId = null;
		if (deviceId != null) {
			Long taskdtlId = getTaskExecutionDtlHistoryIdByDevice(deviceId);
			if (taskdtlId != null) {
				FriendlyLogMessage.addDBAttr(LogDBParam.TASKID.getLabel(), Long.toString(taskdtlId).trim());
			}
		}
		// trim never sees null here, because the user lookup returns an empty string instead of
		// null.
		String userName = getUserDetailFromCurrentThreadContext().trim();
		logger.debug("in method addLogDBParams:taskId:" + taskId + ", logType:" + logType + ", userName:" + userName
				+ ", deviceId:" + deviceId);
		FriendlyLogMessage.addDBAttr(LogDBParam.LOGTYPE.getLabel(), logType.getLabel().trim());

		FriendlyLogMessage.addDBAttr(LogDBParam.USERNAME.getLabel(), userName);

		if(consoleAddress!=null)
		{
		FriendlyLogMessage.addDBAttr(LogDBParam.CONSOLE.getLabel(), consoleAddress);
		}
		logger.debug("Exiting method addLogDBParams()");
	}
	
	/**
	 * Same steps as the four-argument overload, except that this one never touches the CONSOLE
	 * attribute.
	 */
	@Override
	public void addLogDBParams(Long deviceId, LogType logType) {
		// getting the task Id using the deviceId
		String taskId = null;
		if (deviceId != null) {
			Long taskdtlId = getTaskExecutionDtlHistoryIdByDevice(deviceId);
			if (taskdtlId != null) {
				FriendlyLogMessage.addDBAttr(LogDBParam.TASKID.getLabel(), Long.toString(taskdtlId).trim());
			}
		}
		// getting the userName from the session.
		String userName = getUserDetailFromCurrentThreadContext().trim();
		logger.debug("in method addLogDBParams:taskId:" + taskId + ", logType:" + logType + ", userName:" + userName
				+ ", deviceId:" + deviceId);
		FriendlyLogMessage.addDBAttr(LogDBParam.LOGTYPE.getLabel(), logType.getLabel().trim());

		FriendlyLogMessage.addDBAttr(LogDBParam.USERNAME.getLabel(), userName);
		logger.debug("Exiting method addLogDBParams()");
	}
	
	/**
	 * Removes every label either add overload can set, CONSOLE included, so it undoes both of
	 * them.
	 */
	@Override
	public void removeLogDBParams() {
		logger.debug("Exiting method removeLogDBParams()");
		FriendlyLogMessage.removeDBAttr(LogDBParam.LOGTYPE.getLabel());
		FriendlyLogMessage.removeDBAttr(LogDBParam.USERNAME.getLabel());
		FriendlyLogMessage.removeDBAttr(LogDBParam.TASKID.getLabel());
		FriendlyLogMessage.removeDBAttr(LogDBParam.CONSOLE.getLabel());
		logger.debug("Entering method removeLogDBParams()");
	}
	
	/**
	 * 
	 * @param deviceId
	 */
	public void addTaskIdtoDBLog(Long deviceId) {
		Long taskdtlId = getTaskExecutionDtlHistoryIdByDevice(deviceId);
		if (taskdtlId != null) {
			String taskId = Long.toString(taskdtlId).trim();
			FriendlyLogMessage.addDBAttr(LogDBParam.TASKID.getLabel(), taskId);
		}
	}
	
	/**
	 * Counterpart of addTaskIdtoDBLog: clears TASKID only, so LOGTYPE, USERNAME and CONSOLE stay
	 * set.
	 */
	public void removeTaskIdtoDBLog() {
		FriendlyLogMessage.removeDBAttr(LogDBParam.TASKID.getLabel());
	}
	
	/**
	 * With the repository injected, returns the custom ISO name of the WinPE record with this id;
	 * otherwise an empty string.
	 */
	public String getWinPEIsoName(Long id){
		logger.debug("winpeDao:"+winPeUpdateDAO);
		logger.debug("id:"+id);
		if(winPeUpdateDAO!=null)
		{
			String isoName = winPeUpdateDAO.findWinPeDetailsById(id).getCustomIsoName();
			logger.debug("custom iso name:"+isoName);
			return isoName;
		}		
		return "";
	}
	
	/**
	 * Returns the stored image path of the boot media record with this id, or an empty string when
	 * the repository is not injected.
	 */
	public String getLCBootMediaISOName(Long id){
		logger.debug("lCBootMediaDAO:"+lCBootMediaDAO);
		logger.debug("id:"+id);
		if(lCBootMediaDAO!=null)
		{
			String lCBootMediaFile= lCBootMediaDAO.findLCBootMediaDetailsByID(id).getLcBootMediaImagePath();
		   logger.debug("lCBootMediaFile:"+lCBootMediaFile);
		   return lCBootMediaFile;
		}		
		return "";
	}
	

}
