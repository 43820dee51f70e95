package com.selnenia.pg.start;

import org.hibernate.Session;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.orm.hibernate5.support.OpenSessionInterceptor;

/**
 * Part of the program's start: binds one Hibernate session to the thread for each call of a DAO that runs its own
 * Hibernate transactions (currentSession().beginTransaction() ... commit(), the hibernate3-era getSession() style),
 * outside any Spring transaction. Unlike its parent it keeps the session's automatic flush, so that the DAO's own
 * commit writes what it changed; the session is closed when the call returns.
 */
public class SessionPerCallInterceptor extends OpenSessionInterceptor {

    @Override
    protected Session openSession() throws DataAccessResourceFailureException {
        return getSessionFactory().openSession();
    }
}
