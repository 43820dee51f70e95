/*
 * Builds the top-level rows of the job and log center grid for the tab the request names.
 * expandRow(RequestRowData) turns the tab view into a list of task statuses and the job-type
 * filter into TaskTypeEnum values. It then picks a console address from the current user and asks
 * TetrisTaskSchedulerRepository for a page of tasks, each turned into a group-task row by
 * getResponseRow. The generic tab is handled by expandGenericTab, which returns fixed GENERICLOGS
 * nodes whose content ids JobAndLogCenterGenericLogPopulator parses. A new PaginationObj with the
 * total is put on the first row, always for the generic tab and only when tasks exist otherwise.
 */
package com.selnenia.pg.tetris.business.griddata;

import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.TaskDTO;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulator;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulatorAnnotation;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.DataMap;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.JobType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.TabViewType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * All jobs and log center
 * @see RowPopulator
 *
 */
@RowPopulatorAnnotation(name = RowType.ALL)
@Component
public class JobAndLogCenterPopulatorALL implements RowPopulator{
	private static Logger logger = Logger.getLogger(JobAndLogCenterPopulatorALL.class);

	/**
	 * expandRow calls exactly one of its two queries per request, chosen by whether the tab is
	 * SCHEDULED.
	 */
	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;

	/**
	 * Used only for the current user name, read once in expandGenericTab or in expandRow.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	
	public TetrisTaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	public void setTaskSchedulerRepository(
			TetrisTaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}

	/**
	 * Returns null, as does every overload here except expandRow(RequestRowData);
	 * checkHostConsoleName returns false.
	 */
	@Override
	public ResponseRowData getRow(GridSource gridSource,
			String parentId, String rowId) {		
		return null;
	}

	@Override
	public ResponseRowData getRowWithFilter(GridSource gridSource,
			String parentId, String rowId, Map<Integer,List<WSFilter>> filters) {
		return null;
	}

	@Override
	public List<ResponseRowData> expandRow(GridSource gridSource,
			String parentId, String rowId,RowType rowType) {		
		return null;
	}

	@Override
	public List<ResponseRowData> expandRowWithFilter(GridSource gridSource,
			String parentId, String rowId, RowType rowType,
			Map<Integer, List<WSFilter>> filters, Long updateSourceId) {

		return null;
	}
	/**
	 * Builds one task row; the content id is the task id and the parent is fixed, so all task rows
	 * share the same parent.
	 */
	private ResponseRowData getResponseRow(TaskDTO tdo, TabViewType tabView){
		ResponseRowData responseRowData = new ResponseRowData();
		responseRowData.setContentId(Long.toString(tdo.getTaskId()));		
		responseRowData.setParent("jobandlogcenter");//parentid is set to jobandlogcenter
		logger.debug("tabview:"+tabView);
		// A recurring task becomes RECURRINGGROUPTASK only in the HISTORY tab; the same task in
		// RUNNING or SCHEDULED stays GROUPTASK. Comparing ordinals gives the same result as
		// comparing the constants, and tabView is read only when the task is recurring.
		if(tdo.isRecurring() && tabView.ordinal()== TabViewType.HISTORY.ordinal()){
			logger.debug("setting rowtype as RecurringGroupTask");
			responseRowData.setType(RowType.RECURRINGGROUPTASK);
		}else{
			logger.debug("setting rowtype as GroupTask");
			responseRowData.setType(RowType.GROUPTASK);
		}
		responseRowData.setGridSource(GridSource.JOBANDLOGCENTER);		
		responseRowData.setName(tdo.getTaskName());
		
		List<DataMap> dmList = new ArrayList<DataMap>();
		dmList.add(getDataMap("Description",tdo.getTaskDescription()));
		//masking firmware update task types
		if (tdo.getTaskType().equalsIgnoreCase(TaskTypeEnum.CHASISFIRMWAREUPDATE.getValue()) || tdo.getTaskType().equalsIgnoreCase(TaskTypeEnum.CLUSTERFIRMWAREUPDATE.getValue())
				|| tdo.getTaskType().equalsIgnoreCase(TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE.getValue()) || tdo.getTaskType().equalsIgnoreCase(TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE.getValue())
				|| tdo.getTaskType().equalsIgnoreCase(TaskTypeEnum.HOSTFIRMWAREUPDATE.getValue())) {
			// Reached for any of the five firmware-update task types, matched case-insensitively,
			// which all display as one JobType; this is the same grouping expandRow uses for the
			// FIRMWAREUPDATE filter, while other types show as stored.
			dmList.add(getDataMap("JobType", "FIRMWAREUPDATE"));
		}else{
			dmList.add(getDataMap("JobType", tdo.getTaskType()));
		}
		dmList.add(getDataMap("JobStatus",tdo.getTaskStatus()));
		dmList.add(getDataMap("JobProgressStatus",tdo.getTaskCompletionStatus()));
		
		// A missing schedule or end time yields an empty string instead of a missing cell, so
		// every task row has the same eight cells in the same order.
		if ( tdo.getScheduleDatetime() != null ){
			dmList.add(getDataMap("RunDate",DateTimeUtils.date2Gregorian(tdo.getScheduleDatetime()).toString()));
		} else {
			dmList.add(getDataMap("RunDate",""));
		}

		if(tdo.getEndTime()!= null){
			dmList.add(getDataMap("EndDate",DateTimeUtils.date2Gregorian(tdo.getEndTime()).toString()));
		}else{
			dmList.add(getDataMap("EndDate", ""));
		}
		dmList.add(getDataMap("UserName",tdo.getCreatedBy()));
		dmList.add(getDataMap("ConsoleAddress",tdo.getConsoleFqdn()));

		responseRowData.getRowDataMap().addAll(dmList);	
		return responseRowData;
	}
	
	private DataMap getDataMap(String key, String value){
		DataMap dataMap = new DataMap();
		dataMap.setDataKey(key);
		dataMap.setDataValue(value);

		return dataMap;
	}
	
	/**
	 * Builds the row for a generic or appliance logs node.
	 * 
	 * @param logType
	 * @return
	 */
	private ResponseRowData getResponseRowForGenericTab(LogType logType){
		ResponseRowData responseRowData = new ResponseRowData();
		// The content id is the LogType id in decimal, which
		// JobAndLogCenterGenericLogPopulator.expandRow parses back with Integer.parseInt to choose
		// the log label; GENERICLOGS is the name that populator is registered under.
		responseRowData.setContentId(Integer.toString(logType.getId()));		
		responseRowData.setParent("jobandlogcenter");//parentid is set to jobandlogcenter
		responseRowData.setType(RowType.GENERICLOGS);
		responseRowData.setGridSource(GridSource.JOBANDLOGCENTER);		
		// Only GENERIC and APPLIANCE get a name; any other LogType leaves the name unset.
		if(logType == LogType.GENERIC){
			responseRowData.setName("Generic Logs ");	
		}else if(logType == LogType.APPLIANCE){
			responseRowData.setName("Appliance Logs");	
		}		
		
		List<DataMap> dmList = new ArrayList<DataMap>();
		// Every log node carries a single Summary cell with the same fixed text.
		dmList.add(getDataMap("Summary", "To be done"));		

		responseRowData.getRowDataMap().addAll(dmList);	
		return responseRowData;
	}
	
	/**
	 * Expands the generic tab into its log nodes.
	 * 
	 * @param request
	 * @return
	 */
	public List<ResponseRowData> expandGenericTab(RequestRowData request){
		logger.info("Entering the method expandGenericTab()");
		List<ResponseRowData> response = new ArrayList<ResponseRowData>();
		String username = jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext();	
		
		int records = 0;
		//show appliance logs only for admin
		if(username.equalsIgnoreCase("ADMIN")){
		response.add(getResponseRowForGenericTab(LogType.APPLIANCE));
		records++;
		}
		response.add(getResponseRowForGenericTab(LogType.GENERIC));
		records++;
		PaginationObj pagination = new PaginationObj();
		pagination.setTotalNumberOfRecords(records);
		logger.info("pagination total records :"+pagination.getTotalNumberOfRecords());
		// The GENERIC row is always added, so index 0 exists and the generic tab always returns
		// pagination, unlike the task tabs.
		response.get(0).setPaginationInfo(pagination);

		logger.info("Exiting the method expandGenericTab()");

		return response;
		
	}

	@Override
	public List<ResponseRowData> expandRow(RequestRowData request) {
		logger.info("Entering the method expandRow() in JobAndLogCenterPopulatorALL");
		// Statuses for the status query; the SCHEDULED tab uses a different query that takes no
		// status list.
		List<String> status = new ArrayList<String>();
		
		logger.info("status requested:"+request.getJobAndLogCenterParam().getTabView());
		// HISTORY maps to four statuses, RUNNING to three and SCHEDULED to one; GENERIC returns
		// early with log nodes. Any other tab value leaves the list empty and still runs the
		// status query.
		if(request.getJobAndLogCenterParam().getTabView() == TabViewType.HISTORY){			
			status.add("FAILED");
			status.add("COMPLETED");
			status.add("CANCELLED");
			status.add("SUCCESSFUL");
		}else if(request.getJobAndLogCenterParam().getTabView() == TabViewType.RUNNING){
			logger.info("adding status as running");
			status.add("WAITING");
			status.add("IN_PROGRESS");
			status.add("STARTING");			
		}else if (request.getJobAndLogCenterParam().getTabView() == TabViewType.SCHEDULED){
			logger.info("SCHEDULED has been selected");
			status.add("SCHEDULED");					
		}else if(request.getJobAndLogCenterParam().getTabView() == TabViewType.GENERIC){
			logger.info("generic tab has been selected");
			return expandGenericTab(request);			
		}
		
		/**
		 * Filter by Job Type Sub Enum
		 */
		List<TaskTypeEnum> taskTypes = new ArrayList<TaskTypeEnum>();		
		// A missing filter or JobType.ALL leaves taskTypes empty.
		if(request.getJobAndLogCenterParam() != null && request.getJobAndLogCenterParam().getFilterBy()!=null 
				&& request.getJobAndLogCenterParam().getFilterBy() !=JobType.ALL ){
			logger.info("Jobtype is:" +request.getJobAndLogCenterParam().getFilterBy());

			// FIRMWAREUPDATE expands to the five firmware task types that getResponseRow shows as
			// FIRMWAREUPDATE, and MANUALDISCOVERY also takes CHASSISDISCOVERY.
			if(request.getJobAndLogCenterParam().getFilterBy() == JobType.FIRMWAREUPDATE){
				taskTypes.add(TaskTypeEnum.HOSTFIRMWAREUPDATE);
				taskTypes.add(TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE);
				taskTypes.add(TaskTypeEnum.CLUSTERFIRMWAREUPDATE);
				taskTypes.add(TaskTypeEnum.CHASISFIRMWAREUPDATE);
				taskTypes.add(TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE);
			} else if(request.getJobAndLogCenterParam().getFilterBy() == JobType.MANUALDISCOVERY){
				taskTypes.add(TaskTypeEnum.MANUALDISCOVERY);
				taskTypes.add(TaskTypeEnum.CHASSISDISCOVERY);
			} else{
				// Any other JobType must have a TaskTypeEnum constant of the same name, since
				// valueOf throws IllegalArgumentException otherwise; a new JobType without a
				// matching task type makes this filter fail.
				logger.info("jobtype name:"+request.getJobAndLogCenterParam().getFilterBy().name());
				logger.info("TaskTypeEnum name:"+TaskTypeEnum.valueOf(request.getJobAndLogCenterParam().getFilterBy().name()));
				taskTypes.add(TaskTypeEnum.valueOf(request.getJobAndLogCenterParam().getFilterBy().name()));
			}			
		}			
		TaskDetail td= null;	
		logger.info("request.getJobAndLogCenterParam().getTabView():"+request.getJobAndLogCenterParam().getTabView());
		logger.info("request.getJobAndLogCenterParam().getTabView() == TabViewType.SCHEDULED:"+(request.getJobAndLogCenterParam().getTabView() == TabViewType.SCHEDULED));

		String currentUser = jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext();
		String consoleAddress="";
		// Admin, matched case-insensitively, queries with the literal ADMINPORTAL as console
		// address, whereas JobAndLogCenterGenericLogPopulator passes an empty address for admin;
		// other users need a console context param with a host name.
		if(currentUser.equalsIgnoreCase("ADMIN")) {
			logger.debug("request came from adminportal");
			consoleAddress="ADMINPORTAL";
		} else {
			logger.debug("request came from console addin");
			consoleAddress=  request.getConsoleContextParam().getHostName();
		}
		logger.debug("Console Address:"+consoleAddress);
		
		// Every tab other than SCHEDULED goes to the status query, including a tab with no mapped
		// statuses.
		if (request.getJobAndLogCenterParam().getTabView() == TabViewType.SCHEDULED){
			logger.info("scheduled has been selected");
			td = taskSchedulerRepository.getAllScheduledJobByUserAndTaskType(request.getPaginationInfo(), currentUser, taskTypes,consoleAddress);
		}else{			
			td = taskSchedulerRepository.getAllJobsByUserNameAndStatus(request.getPaginationInfo(), currentUser, null,status, taskTypes,consoleAddress);
		}
		logger.info("returned from getAllJobsByUserNameAndStatus(), td:"+td);
		// td and its task list are dereferenced here, so both repository queries must return a
		// TaskDetail with a non-null task list.
		logger.info("total records: "+td.getTotalRecords());		
		logger.info("taskdtolist:"+td.getTaskDTO());
		logger.info("taskdtolistsize:"+td.getTaskDTO().size());
		List<ResponseRowData> response = new ArrayList<ResponseRowData>();
		for(TaskDTO tdo : td.getTaskDTO()){
			logger.info("taskname:"+tdo.getTaskName());
			logger.info("task status:"+tdo.getTaskStatus());
			logger.info("task completion status:"+tdo.getTaskCompletionStatus());
			response.add(getResponseRow(tdo,request.getJobAndLogCenterParam().getTabView()));			
		}
		logger.info("response size:"+response.size());
		if(response.size() > 0 ){
			// A fresh PaginationObj holds only the total from TaskDetail and does not reuse the
			// request's pagination; with no tasks the list is returned empty with no pagination.
			PaginationObj pagination = new PaginationObj();				
			pagination.setTotalNumberOfRecords(td.getTotalRecords());
			logger.info("total records :"+td.getTotalRecords());
			logger.info("pagination total records :"+pagination.getTotalNumberOfRecords());

			response.get(0).setPaginationInfo(pagination);//put the pagination object to the first row.
		}
		logger.info("Exiting the method expandRow() in JobAndLogCenterPopulatorALL");
		logger.info("Exiting the method expandRow() in JobAndLogCenterPopulatorALL, returning rsponse:"+response);
		return response;		
	}

	@Override
	public List<ResponseRowData> expandRow(GridSource gridSource,
			String parentId, String rowId, RowType rowType,
			String consoleHostName) {
		return null;
	}

	@Override
	public ResponseRowData getRow(GridSource gridSource, String parentId,
			String rowId, String consoleHostName) {
		return null;
	}

	@Override
	public boolean checkHostConsoleName(String contentId, String consoleHostName) {
		return false;
	}

	@Override
	public List<ResponseRowData> expandRowWithFilter(GridSource gridSource,
			String parentId, String rowId, RowType rowType,
			Map<Integer, List<WSFilter>> filters, Long updateSourceId,
			String consoleHostName) {
		return null;
	}

	@Override
	public ResponseRowData getRowWithFilter(GridSource gridSource,
			String parentId, String rowId,Map<Integer, List<WSFilter>> filters, String consoleHostName) {
		return null;
	}

}
