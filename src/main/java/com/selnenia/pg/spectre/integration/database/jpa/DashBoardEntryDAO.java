package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.dashboardentry.DashBoardEntryRepository;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.DashBoardEntry;

import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * 
 * DashBoardEntryDAO is the contains implementation of methods exposed by
 * Repository. Implementation of database operation related to dashboard
 * entries of the spectre console.
 */
public class DashBoardEntryDAO extends HibernateDaoSupport implements DashBoardEntryRepository {

    /**
     * Find Dash board entry
     * 
     * @param vmmServer
     * @param userName
     * @param consoleParameters
     * @return always null
     */
    @Override
    public DashBoardEntry getDashBoardEntry(String vmmServer, String userName,
                                            ConsoleParameters consoleParameters) {
        // No lookup happens, whatever the arguments, so callers must handle a null entry.
        return null;
    }

}
