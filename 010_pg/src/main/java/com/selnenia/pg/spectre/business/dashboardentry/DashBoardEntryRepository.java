package com.selnenia.pg.spectre.business.dashboardentry;

import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.DashBoardEntry;

public interface DashBoardEntryRepository {

    /**
     * Looks up the dashboard entry for one VMM server host and user name.
     */
    public DashBoardEntry getDashBoardEntry(String vmmServerHostName, String userName);
}
