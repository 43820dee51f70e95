package com.selnenia.pg.start;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.SessionHolder;
import org.springframework.transaction.support.DefaultTransactionStatus;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Part of the program's start (spring/persistence.xml): the transaction manager of @Transactional methods, for DAOs
 * that manage the transaction of the session themselves (begin it when none is active, commit or roll it back at
 * the end of each call). Where such a DAO has already ended the transaction a @Transactional method began, the
 * method's own end commits only what the method changed after that (in a transaction of its own), and has nothing
 * left to roll back.
 */
public class CodeManagedTransactionManager extends HibernateTransactionManager {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doCommit(DefaultTransactionStatus status) {
        if (isActive(status)) {
            super.doCommit(status);
            return;
        }
        // what the method changed after a DAO ended its transaction is stored now, in a transaction of its own
        Session session = ((SessionHolder) TransactionSynchronizationManager.getResource(obtainSessionFactory())).getSession();
        if (session.isOpen() && session.isDirty()) {
            session.beginTransaction().commit();
        }
    }

    @Override
    protected void doRollback(DefaultTransactionStatus status) {
        if (isActive(status)) {
            super.doRollback(status);
        }
    }

    private boolean isActive(DefaultTransactionStatus status) {
        SessionHolder holder = (SessionHolder) TransactionSynchronizationManager.getResource(obtainSessionFactory());
        if (holder == null) {
            return true;
        }
        Transaction transaction = holder.getSession().getTransaction();
        return transaction == null || transaction.isActive();
    }
}
