/*
 * Declares removal of servers by a list of string ids with the caller's ConsoleParameters,
 * returning a String.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.List;

public interface ProvisionServiceAsyncAdapter {

    String removeServers(List<String> uuIdList, ConsoleParameters consoleParameter) throws SpectreFaultClientException;
}
