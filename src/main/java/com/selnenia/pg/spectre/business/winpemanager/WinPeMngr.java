package com.selnenia.pg.spectre.business.winpemanager;

import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.WinPeInput;

/**
 * The Interface WinPeMngr.
 */
public interface WinPeMngr {
	
    /**
     * This method will take WinPeInput and bRunNow as input and after persisting this data
     * it will create a task to inject WinPE drivers into required WinPE iso image on registered SCVMM server.
     * If bRunNow is false,  it will schedule the task as per the given schedule value.
     * Returns the task id created for the WinPE update.
     *
     * @param winPeInput the win pe input
     * @param runNow the b run now
     * @param schedule the schedule
     * @return the long
     * @throws Exception the exception
     */
	 public long InjectDriversToWinPe(WinPeInput winPeInput,boolean runNow,String schedule)  throws Exception;
	 
	/**
	 * Polls the virtualization gateway for the WinPE injection job status
	 * and returns the response code once a valid response is received.
	 */
	public String GetJobStatus(WinPeDetail winpedetail, String consoleFqdn, String username)throws Exception;

	/**
	 * Returns the stored status of the WinPE job with the given id.
	 */
	public String GetJobStatusFromDB(long id)throws Exception;
}
