/*
 * Stores and looks up UserDetail entities by passing each call to the Hibernate template inherited
 * from HibernateDaoSupport, so the DAO needs a session factory before any method runs. Only
 * modifyPassword sets its own transaction, a new one each time, apart from any transaction the
 * caller holds.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class UserManagementDAO extends HibernateDaoSupport implements UserManagementRepository {

	@Override
    public Long createUser(UserDetail user){

		// saveOrUpdate inserts an unsaved user or updates a persistent one; the id is read from
		// the entity after saving, so a new user returns the id the save gave it.
		getHibernateTemplate().saveOrUpdate(user);
		return user.getId();
	}

	@Override
	public List<UserDetail> getAllUsers() {
		return getHibernateTemplate().find("from UserDetail");
	}

	/**
	 * Updates the user if it is attached to the current session, otherwise merges it.
	 * Runs in its own new transaction (REQUIRES_NEW).
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void modifyPassword(UserDetail userDetail) {
		// update is used only when this instance already belongs to the current session; otherwise
		// merge copies the detached instance's state onto a persistent copy.
		if(getHibernateTemplate().contains(userDetail)){
			getHibernateTemplate().update(userDetail);
		} else {
			userDetail = getHibernateTemplate().merge(userDetail);
		}
	}

	@Override
	public List<UserDetail> getUserByName(String userName) {
		// The name match ignores case, which is why a list comes back: it can be empty or hold
		// several users whose names differ only in case.
		DetachedCriteria criteria = DetachedCriteria.forClass(UserDetail.class).add(Restrictions.eq("name", userName).ignoreCase());
		List<UserDetail> userDetailList = getHibernateTemplate().findByCriteria(criteria);
		return userDetailList;
	}

	@Override
	public UserDetail findById(long id) {
		// get returns null when no user has this id.
		return getHibernateTemplate().get(UserDetail.class, id);
	}

}
