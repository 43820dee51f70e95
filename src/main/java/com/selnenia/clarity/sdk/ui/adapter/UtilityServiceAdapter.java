/*
 * Declares one call that returns the SCVMM version as a String for the caller's ConsoleParameters.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface UtilityServiceAdapter {
    String getSCVMMVersion(ConsoleParameters consoleParameters) throws SpectreFaultClientException;
}
