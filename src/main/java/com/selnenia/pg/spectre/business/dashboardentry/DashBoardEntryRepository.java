/*
 * Declares a lookup of one DashBoardEntry by machine name, filter type and console parameters.
 */
package com.selnenia.pg.spectre.business.dashboardentry;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.DashBoardEntry;

public interface DashBoardEntryRepository {
	public DashBoardEntry getDashBoardEntry(String machineName, String filterType, ConsoleParameters consoleParameters);
}
