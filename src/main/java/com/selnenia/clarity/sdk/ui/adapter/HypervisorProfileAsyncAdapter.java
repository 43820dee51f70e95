/*
 * Declares an async read of host profiles and groups that returns a String and takes
 * ConsoleParameters as its only input.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface HypervisorProfileAsyncAdapter {

	public String GetHostProfilesAndGroups(ConsoleParameters consoleParams)
			throws SpectreFaultClientException;

}
