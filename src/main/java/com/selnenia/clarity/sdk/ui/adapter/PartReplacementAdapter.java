/*
 * Declares one operation that applies part replacement settings from a UI request with the
 * caller's ConsoleParameters and returns a list of long values.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIPartReplacementRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.List;

public interface PartReplacementAdapter {
	
	List<Long> configurePRSettings(UIPartReplacementRequest uiPartReplacementRequest, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

}
