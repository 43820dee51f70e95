/*
 * Persists, deletes and lists RegisteredSCVMM records through Hibernate and finds one by host
 * name. Each method begins a transaction on the current session when none is active, commits after
 * its single call, and on an exception rolls back and rethrows. A PasswordHelper is injected
 * through a setter.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class RegisteredSCVMMHibernateDao extends HibernateDaoSupport implements RegisteredSCVMMRepository {
	protected static final Logger	log	= Logger.getLogger(RegisteredSCVMMHibernateDao.class);

	private PasswordHelper passwordHelper;

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void createOrUpdate(RegisteredSCVMM regSCVMM) {
	    log.info("alexdbstarts dao");
			
		log.info("saving data");
		
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			// saveOrUpdate inserts a new registration or updates one Hibernate already knows by
			// identity.
			session.saveOrUpdate(regSCVMM);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void delete(RegisteredSCVMM regSCVMM) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			getHibernateTemplate().delete(regSCVMM);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public List<RegisteredSCVMM> getAllRegisteredSCVMM() {
		
		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            List<RegisteredSCVMM> registeredSCVMM = (List<RegisteredSCVMM>) getHibernateTemplate().find(
                    "FROM RegisteredSCVMM rsc WHERE rsc.registeredScvmmId!=?0", -99999);
            session.getTransaction().commit();
            return registeredSCVMM;
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
	}

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	@Override
	public RegisteredSCVMM getRegisteredSCVMMByHostName(String hostname) {
		// Both sides are upper-cased, so "Vmm01.Example.local" matches a row stored as
		// "VMM01.EXAMPLE.LOCAL". A null hostname throws NullPointerException.
		final String query = " FROM RegisteredSCVMM rs WHERE upper(rs.scvmmFqdn)=?0 ";
		
		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            List<RegisteredSCVMM> registerdScvmmList = (List<RegisteredSCVMM>) getHibernateTemplate().find(query, hostname.toUpperCase());
            // Commits before the size check, so the transaction ends on both the empty path and
            // the found path. With no match, the method returns null; with several, it returns the
            // first.
            session.getTransaction().commit();
            if (registerdScvmmList.size() <= 0) {
                return null;
            }
            return registerdScvmmList.get(0);
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
	}
}
