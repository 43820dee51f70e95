/*
 * Declares a two-step WinPE job flow: creation returns a long that getWinPeJobStatus then takes as
 * the job id, reporting status as a String.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.WinPeInput;

public interface WinPeUpdateAdapter {
	long createWinPeJob(WinPeInput winPeInput) throws SpectreFaultClientException;
	String getWinPeJobStatus(long jobId) throws SpectreFaultClientException;
}
