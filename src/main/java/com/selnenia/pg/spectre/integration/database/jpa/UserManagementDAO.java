/*
 * Stores and reads UserDetail entities through the Hibernate template within the session's current
 * transaction. Each method begins a transaction when none is active. On success it commits the
 * active transaction, and on failure it rolls it back and rethrows, even when that transaction was
 * begun before the call. Lookups return either a list (all users, or users matching a name) or a
 * single entity or null by id.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * UserManagementDAO provides implementation of the interface
 * UserManagementRepository.
 * 
 */
public class UserManagementDAO 
    extends HibernateDaoSupport
    implements UserManagementRepository {
/**
 * @see com.selnenia.pg.spectre.business.usermanager.UserManagementRepository#createUser(UserDetail)
 */

	public Long createUser(UserDetail user ) {
		Session session = currentSession();
		if ((null == session.getTransaction())|| (! session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
			// saveOrUpdate inserts a new user or updates an existing one; the id read after the
			// commit is the generated one for a new user.
			super.getHibernateTemplate().saveOrUpdate(user);
			session.getTransaction().commit();
			return user.getId();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * @see com.selnenia.pg.spectre.business.usermanager.UserManagementRepository#getAllUsers()
	 */
	@SuppressWarnings("unchecked")
	public List<UserDetail> getAllUsers() {
		Session session = currentSession();

		if ((null == session.getTransaction()) || (! session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
			// Loads every user with no filter or ordering, and returns an empty list when there
			// are none.
			List<UserDetail> usersList = (List<UserDetail>) super.getHibernateTemplate().find("from UserDetail");
			session.getTransaction().commit();
			return usersList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * @see com.selnenia.pg.spectre.business.usermanager.UserManagementRepository#modifyPassword(UserDetail)
	 */

	@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly = false)
	public void modifyPassword(UserDetail userDetail) {
		Session session = currentSession();
		if ((null == session.getTransaction())|| (! session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
			// A user already attached to this session is updated in place. A detached one is
			// merged, which copies its state onto a managed instance and leaves the caller's
			// object detached.
			if (super.getHibernateTemplate().contains(userDetail)) {
				super.getHibernateTemplate().update(userDetail);
			} else {
				userDetail = super.getHibernateTemplate().merge(userDetail);
			}

			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * @see com.selnenia.pg.spectre.business.usermanager.UserManagementRepository#getUserByName(String)
	 */
	@SuppressWarnings("unchecked")
	public List<UserDetail> getUserByName(String userName) {
		Session session = currentSession();

		if ((null == session.getTransaction()) || (! session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
			// The name match ignores case, so "alice" and "ALICE" find the same rows; the result
			// is a list, empty when no user matches.
			DetachedCriteria criteria = 
				DetachedCriteria.forClass(UserDetail.class)
             .add (Restrictions.eq ("name", userName).ignoreCase ());

			final List<UserDetail> userDetailList = (List<UserDetail>) super.getHibernateTemplate().findByCriteria(criteria);

			session.getTransaction().commit();
			return userDetailList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * @see com.selnenia.pg.spectre.business.usermanager.UserManagementRepository#findById(long)
	 */
	public UserDetail findById(final long id)  {
		Session session = currentSession();
		if ((null == session.getTransaction()) || (! session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
			// get returns null when no user has this id, and that null is returned after the
			// commit.
			final UserDetail userDetail =  super.getHibernateTemplate().get(UserDetail.class, id );
			session.getTransaction().commit();
			return userDetail;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}


}
