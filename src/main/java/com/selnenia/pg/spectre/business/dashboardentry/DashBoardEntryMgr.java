/*
 * Declares the single operation that builds a dashboard summary; the shown implementation uses the
 * first argument as the VMM server and the second as the user name.
 */
package com.selnenia.pg.spectre.business.dashboardentry;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.DashBoard;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

public interface DashBoardEntryMgr {
    public DashBoard getDashBoardEntry(String machineName, String filterType, ConsoleParameters consoleParameters) throws SpectreDAOException,Exception;
}
