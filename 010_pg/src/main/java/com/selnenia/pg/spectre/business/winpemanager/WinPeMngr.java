package com.selnenia.pg.spectre.business.winpemanager;

import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.WinPeInput;

/**
 * This interface has sets of operations that will applied on WinPe such as, update WinPe image.
 * 
 *
 */
public interface WinPeMngr
{

    /**
     * Persists the WinPE driver injection request and schedules it as a task
     * 
     * @param winPeUpdateRequest
     * @return id of the scheduled task
     */
    public long InjectDriversToWinPe(WinPeInput winPeUpdateRequest,boolean bRunNow,String scheduleTime) throws Exception;
    
	/**
	 * Gets the status of the job for given input winpe details
	 * 
	 * @param winpeDetail
	 *            object of to get status for
	 * @return status of winpe update job
	 * @throws exception
	 *             if error occurs
	 */
	public String GetJobStatus(WinPeDetail winpeDetail)
			throws Exception;

	/**
	 * Gets the task status from DB
	 * 
	 * @param jobId
	 * @return
	 * @throws Exception
	 */
	public String GetJobStatusFromDB(long jobId) throws Exception;
}
