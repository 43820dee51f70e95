/*
 * Declares the same update run as RunUpdateAdapter, but with ConsoleParameters and a String result
 * instead of a list of longs.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIRunUpdateRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface RunUpdateAsyncAdapter {
	String runUpdate(UIRunUpdateRequest updateRequest, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
}
