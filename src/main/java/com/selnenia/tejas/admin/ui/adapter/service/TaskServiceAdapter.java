/*
 * Lists jobs of a given type for a user, one page at a time through JobPagination, and cancels
 * scheduled jobs given a list of Long ids; only cancellation declares SpectreFaultClientException.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserNameResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface TaskServiceAdapter {
	public GetAllJobsByTypeAndUserNameResponse getAllTaskByType(
			JobPagination jobpagination, String type, String userName);

	public void cancelScheduledJobs(List<Long> jobIds) throws SpectreFaultClientException;
}
