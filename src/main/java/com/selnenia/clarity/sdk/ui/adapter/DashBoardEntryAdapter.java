/*
 * Declares a dashboard entry lookup filtered by a filter type and a deploy infrastructure name; it
 * returns a typed response and declares no checked exception.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse;

public interface DashBoardEntryAdapter {

	GetDashBoardEntryResponse GetDashBoardEntry(String filterType,
			String deployInfraName, ConsoleParameters consoleParams);

}
