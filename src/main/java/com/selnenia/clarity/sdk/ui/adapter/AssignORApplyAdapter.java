/*
 * Declares one synchronous call that takes an AssignORApplyRequestObj and ConsoleParameters and
 * reports its outcome as a boolean.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.AssignORApplyRequestObj;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface AssignORApplyAdapter {

	/**
	 * Failures are reported through the checked SpectreFaultClientException, so callers must
	 * handle that exception as well as check the returned flag.
	 */
	boolean assignAndApplyLCT(AssignORApplyRequestObj request, ConsoleParameters consoleParams)
																	throws SpectreFaultClientException;

}
