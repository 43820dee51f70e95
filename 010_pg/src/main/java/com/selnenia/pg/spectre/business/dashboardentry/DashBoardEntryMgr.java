/*
 * Declares the single operation that builds a dashboard summary for one VMM server host name and
 * one user name.
 */
package com.selnenia.pg.spectre.business.dashboardentry;

import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.DashBoard;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

public interface DashBoardEntryMgr {

    public DashBoard getDashBoardEntry(String vmmServerHostName, String userName) throws SpectreDAOException, Exception;
}
