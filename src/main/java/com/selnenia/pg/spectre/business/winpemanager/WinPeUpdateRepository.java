package com.selnenia.pg.spectre.business.winpemanager;

import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;

/**
 * Interface for persisting the information about scheduled WINPE task
 * 
 *
 */
public interface WinPeUpdateRepository
{
    /**
     * function to persist the inputs related to WINPE task in database and will creates the job..
     * 
     * @param winPeDetail
     * @return jobId
     */

    public long createWinPeUpdateJobData(WinPeDetail winPeDetail);

    /**
     * @param jobId
     * @return winPeDetail
     */
    public WinPeDetail findWinPeDetailsById(long jobId);

    /**
     * Finds WinPe Job Name
     * 
     * @param jobName
     * @return true if a job with the name exists
     */
    public boolean findWinPeJobName(String jobName);
}
