package com.selnenia.pg.start;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate5.SessionFactoryUtils;
import org.springframework.orm.hibernate5.SessionHolder;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Part of the program's start: a thread pool for the sub-tasks of group tasks that walk what they loaded (a device's
 * credential, profile and template) after the loading call returned. Each sub-task runs with one Hibernate session
 * bound to its thread (as SessionPerCallInterceptor binds one per call), closed when the sub-task ends.
 */
public class SessionPerTaskThreadPoolExecutor extends UserContextThreadPoolExecutor {

    private final SessionFactory sessionFactory;

    public SessionPerTaskThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, SessionFactory sessionFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        this.sessionFactory = sessionFactory;
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable task) {
        if (!TransactionSynchronizationManager.hasResource(sessionFactory)) {
            TransactionSynchronizationManager.bindResource(sessionFactory, new SessionHolder(sessionFactory.openSession()));
        }
        super.beforeExecute(thread, task);
    }

    @Override
    protected void afterExecute(Runnable task, Throwable failure) {
        super.afterExecute(task, failure);
        if (TransactionSynchronizationManager.hasResource(sessionFactory)) {
            Session session = ((SessionHolder) TransactionSynchronizationManager.unbindResource(sessionFactory)).getSession();
            SessionFactoryUtils.closeSession(session);
        }
    }
}
