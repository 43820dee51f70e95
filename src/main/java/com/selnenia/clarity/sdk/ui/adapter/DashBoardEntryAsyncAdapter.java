/*
 * Declares the async dashboard lookup: it takes the same arguments as the synchronous one but
 * returns a String and declares this service's SpectreFaultMsg.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service.SpectreFaultMsg;

public interface DashBoardEntryAsyncAdapter {

	String getDashBoardEntry(String filterType,
			String deployInfraName, ConsoleParameters consoleParams) throws SpectreFaultMsg;
}
