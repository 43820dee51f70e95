/*
 * Declares a paged listing of jobs filtered by type and user name, and cancellation of scheduled
 * jobs by a list of long ids.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserNameResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;

import java.util.List;

public interface TaskServiceAdapter{

    /**
     * The listing declares no checked exception, unlike cancellation.
     */
    GetAllJobsByTypeAndUserNameResponse getAllTaskByType(JobPagination jobPagination, String type, String userName, ConsoleParameters consoleParameters);

    void cancelScheduledJobs(List<Long> jobIds, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
}
