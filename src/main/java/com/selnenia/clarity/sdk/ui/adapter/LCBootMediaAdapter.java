/*
 * Declares creating an LC boot media job and reading a job's status as a String. Creation returns
 * a long, and the status call takes a long jobID.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.LCBootMediaInput;

public interface LCBootMediaAdapter {

	public long createLCBootMediaJob(LCBootMediaInput lcBootMediaInput) throws SpectreFaultClientException;

	public String getLCBootMediaJobStatus(long jobID) throws SpectreFaultClientException;
	
}
