/*
 * Expands a generic-logs or appliance-logs node of the job and log center grid into one row per
 * friendly log message. expandRow(RequestRowData) maps the node's numeric content id to a LogType
 * label and asks JobAndLogCenterHelper for the current user. For non-admin users it scopes the
 * query by console host name, then fetches a page of messages from JobAndLogCenterRepository.
 * getResponseRow turns each message into an ACTIVITYLOG row with Time, Message, Category, UserName
 * and ConsoleFqdn cells, and the request's pagination object is hung on the first row. Of the
 * RowPopulator methods, only that expandRow builds rows; the rest return null or false.
 */
package com.selnenia.pg.tetris.business.griddata;

import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.tetris.integration.jobAndLogCenter.jpa.JobAndLogCenterRepository;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulator;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulatorAnnotation;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.DataMap;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under RowType.GENERICLOGS, the type JobAndLogCenterPopulatorALL gives the generic and
 * appliance log nodes whose content ids expandRow here parses.
 */
@RowPopulatorAnnotation(name = RowType.GENERICLOGS)
@Component
public class JobAndLogCenterGenericLogPopulator implements RowPopulator{

	private static Logger logger = Logger.getLogger(JobAndLogCenterGenericLogPopulator.class);

	/**
	 * Queried once per expandRow call for the page of messages matching log type, user and console
	 * address.
	 */
	@Autowired
	private JobAndLogCenterRepository jobAndLogCenterRepository;	
	
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * In this class, used only to read the current user name from the thread context.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;	

	public JobAndLogCenterRepository getJobAndLogCenterRepository() {
		return jobAndLogCenterRepository;
	}

	public void setJobAndLogCenterRepository(JobAndLogCenterRepository jobAndLogCenterRepository) {
		this.jobAndLogCenterRepository = jobAndLogCenterRepository;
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
	public List<ResponseRowData> expandRow(RequestRowData request) {
		logger.info("Entering the method expandRow()");
		logger.info("contentId:"+request.getContentId());
		// Long.valueOf and the Integer.parseInt checks below throw NumberFormatException for a
		// non-numeric content id, so such a request fails before it can reach the empty-response
		// branch.
		logger.info("long contentid:"+Long.valueOf(request.getContentId()));
		List<ResponseRowData> response = new ArrayList<ResponseRowData>();
		PaginationObj pagination = request.getPaginationInfo();
		String logtype= "";
		//contentId is expected to be the generic or appliance logs node
		if(Integer.parseInt(request.getContentId()) == LogType.GENERIC.getId()){
			logtype = LogType.GENERIC.getLabel();//expand generic logs nodes
		} else if(Integer.parseInt(request.getContentId()) == LogType.APPLIANCE.getId()){
			logtype = LogType.APPLIANCE.getLabel();//expand appliance logs node
		} else{
			logger.info("didnt match with any generic log types, returning");
			return response; 
		}

		String currentUser = jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext();
		logger.info("In expand row logtype:"+logtype+", user:"+currentUser);

		String consoleAddress ="";
		// Admin, matched case-insensitively, passes an empty console address; any other user
		// passes the requesting console's host name, so the console context param must be set for
		// them.
		if(!currentUser.equalsIgnoreCase("ADMIN")){
			consoleAddress = request.getConsoleContextParam().getHostName();
		}	

		// The request's pagination object is passed in, and the same instance is later attached to
		// the first row, so the total it reports is whatever it holds after this call.
		List<FriendlyLogMessage> friendlyLogMessages = jobAndLogCenterRepository.getFriendlyLogMsgsByLogTypeAndUser(logtype,currentUser,pagination,consoleAddress);	
		logger.info("returned from getFriendlyLogmsgs():"+friendlyLogMessages);

		// Each message becomes one row whose parent is the expanded node's content id, keeping the
		// rows under that node.
		for(FriendlyLogMessage friendlyLogMsg : friendlyLogMessages){
			response.add(getResponseRow(friendlyLogMsg,request.getContentId()));
		}
		// With no messages the list is returned empty and carries no pagination.
		if(response.size() > 0){
			logger.info("returned pagination total number of records:"+pagination.getTotalNumberOfRecords());
			response.get(0).setPaginationInfo(pagination);//put the pagination object to the first row.
		}
		logger.info("Exiting the method expandRow(), response size:"+response.size());
		return response;
	}

	@Override
	public List<ResponseRowData> expandRowWithFilter(GridSource gridSource,
			String parentId, String rowId, RowType rowType,Map<Integer,List<WSFilter>> filters, Long updateSourceId) {

		return null;
	}

	private DataMap getDataMap(String key, String value){
		DataMap dataMap = new DataMap();
		dataMap.setDataKey(key);
		dataMap.setDataValue(value);

		return dataMap;
	}

	/**
	 * Builds one ACTIVITYLOG row; the content id and the name are both the message id in decimal,
	 * so message 42 gives id "42" and name "42".
	 */
	private ResponseRowData getResponseRow(FriendlyLogMessage friendlyLogMsg, String parentId){
		logger.info("Entering the method getResponseRow()");

		ResponseRowData responseRowData = new ResponseRowData();
		responseRowData.setContentId(Long.toString(friendlyLogMsg.getId()));
		responseRowData.setParent(parentId);
		responseRowData.setType(RowType.ACTIVITYLOG); //all logs are activity logs
		responseRowData.setGridSource(GridSource.JOBANDLOGCENTER);		
		responseRowData.setName(Long.toString(friendlyLogMsg.getId()));

		List<DataMap> dmList = new ArrayList<DataMap>();
		// Cells go in the order Time, Message, Category, then UserName and ConsoleFqdn; the
		// message text is resolved for the locale LocaleHelper returns.
		dmList.add(getDataMap("Time",DateTimeUtils.date2Gregorian(friendlyLogMsg.getCreateDate()).toString()));
		dmList.add(getDataMap("Message",friendlyLogMsg.getMessage(LocaleHelper.getLocale())));
		dmList.add(getDataMap("Category",friendlyLogMsg.getLogLevel()));
		

		//display admin portal if username is admin
		if (friendlyLogMsg.getUsername().equalsIgnoreCase("ADMIN")) {
			dmList.add(getDataMap("UserName",  friendlyLogMsg.getUsername()));
			dmList.add(getDataMap("ConsoleFqdn",ConsoleLogType.ADMINPORTAL.getLabel()));
			//display appliance logs if log type is appliance
		} else if(friendlyLogMsg.getLogType().equalsIgnoreCase(LogType.APPLIANCE.getLabel())){
			dmList.add(getDataMap("UserName",  "ADMIN".toLowerCase()));
			dmList.add(getDataMap("ConsoleFqdn",ConsoleLogType.APPLIANCE.getLabel()));
		} else if (friendlyLogMsg.getLogType().isEmpty()|| friendlyLogMsg.getUsername().isEmpty()) {
			// missing log type or username falls back to the appliance
			dmList.add(getDataMap("UserName",  "ADMIN".toLowerCase()));
			dmList.add(getDataMap("ConsoleFqdn",ConsoleLogType.APPLIANCE.getLabel()));
		} else{
			// Only a message from a non-admin user with a non-appliance log type and both fields
			// non-empty shows its own user and console address.
			dmList.add(getDataMap("UserName",  friendlyLogMsg.getUsername()));
			dmList.add(getDataMap("ConsoleFqdn", friendlyLogMsg.getConsoleAddress()));
		}
		responseRowData.getRowDataMap().addAll(dmList);	
		logger.info("Exiting the method getResponseRow()");
		return responseRowData;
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
