/*
 * Hibernate-backed dashboard entry repository whose only lookup ignores both arguments and returns
 * null without querying the database.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.dashboardentry.DashBoardEntryRepository;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.DashBoardEntry;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class DashBoardEntryDAO extends HibernateDaoSupport implements
		DashBoardEntryRepository {

	@Override
	public DashBoardEntry getDashBoardEntry(String vmmServer, String userId) {
		return null;
	}
}
