/*
 * Saves, deletes and lists registered SCVMM entries through Spring's Hibernate template. Before
 * saving, both password fields on the entity are replaced with the output of the injected
 * PasswordHelper, so passwordHelper must be set before createOrUpdate is called.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class RegisteredSCVMMHibernateDao extends HibernateDaoSupport implements RegisteredSCVMMRepository {
	protected static final Logger log = Logger.getLogger(RegisteredSCVMMHibernateDao.class);

	private PasswordHelper passwordHelper;

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void createOrUpdate(RegisteredSCVMM regSCVMM) {
		// The caller's entity is changed in place: after this call its password getters return the
		// encrypted values, not the ones passed in.
		regSCVMM.setScvmmPassword(passwordHelper.encryptUserPassword(regSCVMM.getScvmmPassword()));
		regSCVMM.setVgPassword(passwordHelper.encryptUserPassword(regSCVMM.getVgPassword()));
		getHibernateTemplate().saveOrUpdate(regSCVMM);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void delete(RegisteredSCVMM regSCVMM) {
		getHibernateTemplate().delete(regSCVMM);
	}

	@Override
	public List<RegisteredSCVMM> getAllRegisteredSCVMM() {
		return getHibernateTemplate().find("FROM RegisteredSCVMM");
	}

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}
}
