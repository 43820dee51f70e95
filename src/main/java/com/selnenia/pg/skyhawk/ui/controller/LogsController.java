/*
 * Spring MVC endpoint that serves the log grid. It asks the autowired LogServiceAdapter for
 * friendly log messages sorted by creation date, newest first, and converts each one to a UILog.
 * Paging comes from the request's criteria when a positive row count is given. The service's total
 * is written back into those criteria, which the response echoes. Any Throwable is logged and
 * turned into an error response by the inherited addFailureResponseInfo.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.service.LogServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UILog;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessage;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessageList;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessagePagination;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessageSortField;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The appliance's log screen: one page of the log service's friendly log messages, newest first.
 */
@Controller
public class LogsController extends BaseController {

	private static final Logger log = Logger.getLogger(LogsController.class);

	@Autowired
	LogServiceAdapter logServiceAdapter;

	public void setLogServiceAdapter(LogServiceAdapter logServiceAdapter) {
		this.logServiceAdapter = logServiceAdapter;
	}

	@RequestMapping(value = "logs/getlogs", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getLogs(@RequestBody JobRequest jobRequest) {
		JobResponse jobResponse = new JobResponse();
		try {
			// The sort is fixed to creation date, descending, whatever the client asks for; the
			// criteria's sortObj is not read.
			FriendlyLogMessagePagination pagination = new FriendlyLogMessagePagination();
			pagination.setSortBy(FriendlyLogMessageSortField.CREATE_DATE);
			pagination.setAscending(false);
			// A row count of zero or less leaves offset and limit unset. Otherwise pages count
			// from 0: page 2 at 25 rows gives offset 50 and limit 25.
			if (jobRequest.criteriaObj != null && jobRequest.criteriaObj.paginationObj != null
					&& jobRequest.criteriaObj.paginationObj.rowCountPerPage > 0) {
				int rows = jobRequest.criteriaObj.paginationObj.rowCountPerPage;
				pagination.setOffset(jobRequest.criteriaObj.paginationObj.currentPage * rows);
				pagination.setLimit(rows);
			}
			FriendlyLogMessageList messages = logServiceAdapter.getFriendlyLogMessages(pagination);
			List<UILog> logs = new ArrayList<UILog>();
			// A null message list throws here and ends in the catch, so the client sees an error
			// rather than an empty grid.
			for (FriendlyLogMessage message : messages.getFriendlyLogMessage()) {
				UILog uiLog = new UILog();
				uiLog.id = message.getId();
				uiLog.category = message.getCategory();
				uiLog.description = message.getDescription();
				uiLog.user = message.getUser();
				// A null severity leaves the UILog field unset, as a null date does below.
				if (message.getSeverity() != null) {
					// INFORMATION as "info", the other severities by their lower-case name
					uiLog.severity = message.getSeverity().name().toLowerCase(Locale.ENGLISH)
							.replace("information", "info");
				}
				// GMT is given as the calendar's zone and no defaults are supplied for unset
				// fields before MappingUtils formats the time.
				if (message.getDateAndTime() != null) {
					uiLog.date = MappingUtils.getISO8601Time(message.getDateAndTime()
							.toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
				}
				logs.add(uiLog);
			}
			jobResponse.responseObj = logs;
			// The total is stored only when the client sent paging criteria, so the pager can show
			// the page count.
			if (jobRequest.criteriaObj != null && jobRequest.criteriaObj.paginationObj != null) {
				jobRequest.criteriaObj.paginationObj.totalItemsCount = messages.getTotalRecords();
			}
		} catch (Throwable t) {
			log.error("getLogs() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// Echoed after both success and failure, so the grid keeps its paging state.
		jobResponse.criteriaObj = jobRequest.criteriaObj;
		return jobResponse;
	}
}
