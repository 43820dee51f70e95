/*
 * Declares boot media operations: create and schedule a job, returning its task id, and read a
 * job's status from the database or, for a console, from the gateway.
 */
package com.selnenia.pg.spectre.business.lcbootmediamanager;

import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaDetails;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.LCBootMediaInput;

public interface LCBootMediaManager {

	public long createLCBootMedia(LCBootMediaInput lCBootMediaInput, boolean bRunNow, String schedule) throws Exception;
	
	public String getJobStatusFromDB(long jobId) throws Exception;
	
	public String getJobStatus(LCBootMediaDetails lCBootMediaDetails, String consoleFqdn)  throws Exception;
		
}
