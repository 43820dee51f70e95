/*
 * Declares an export of pool attributes whose result comes back as a String rather than a typed
 * response object.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.service.SpectreFaultMsg;

import java.util.List;

public interface AssignORApplyAsyncAdapter {

	/**
	 * poolCategory is a primitive long and cannot be null, and callers must handle two checked
	 * exceptions: SpectreFaultClientException and the service-level SpectreFaultMsg.
	 */
	String exportPoolAttributes(List<String> poolNames,
			long poolCategory, ConsoleParameters consoleParams)
			throws SpectreFaultClientException, SpectreFaultMsg;

}
