/*
 * Stores WinPE update job records through Hibernate and answers two lookups on them, by numeric id
 * and by job name. Every method uses the HibernateTemplate from the Spring base class, so a
 * session factory must be set before any call. The id returned by the create method is the key the
 * id lookup expects.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.winpemanager.WinPeUpdateRepository;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class WinPeUpdateDAO extends HibernateDaoSupport implements WinPeUpdateRepository {

	private static Logger log = Logger.getLogger(WinPeUpdateDAO.class);
	
	/**
	 * REQUIRES_NEW suspends any caller transaction and commits this save on its own, so the job
	 * row persists even if the caller later rolls back. The id is read from the entity after
	 * saveOrUpdate, so a new record reports the id it was saved with.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public long createWinPeUpdateJobData(WinPeDetail winPeDtls) {
		getHibernateTemplate().saveOrUpdate(winPeDtls);
		
		log.info("Returning the WIN_PE job id " + winPeDtls.getId());
		return winPeDtls.getId();
	}

	@Override
	public WinPeDetail findWinPeDetailsById(long jobId) {
		log.info("Entering the method findWinPeDetailsById :: " + jobId);
		// Ids are unique, so at most one row is expected; the first element is returned, or null
		// when none matches.
		@SuppressWarnings("unchecked")
		List<WinPeDetail> result = getHibernateTemplate().find("FROM WinPeDetail dt where dt.id=?", jobId);

		if (CollectionUtils.isEmpty(result)) {
			log.info("Exiting the method findWinPeDetailsById :: " + jobId + " Returning :: null");
			return null;
		} else {
			log.info("Exiting the method findWinPeDetailsById :: " + jobId + " Returning :: " + result);
			return result.get(0);
		}
		
	}

	@Override
	public boolean findWinPeJobName(String name) {
		log.info("Entering  findWinPeJobName " +  name);
		// Any row with exactly this name means the name is already taken.
		@SuppressWarnings("unchecked")
		List<WinPeDetail> winDetails =  getHibernateTemplate().find("FROM WinPeDetail dt where dt.name=?", name);
		
		if (CollectionUtils.isEmpty(winDetails)) {
			log.info("WinPE job Name does not exist " +  name);
			return false;
		} else {
			log.info("WinPE job Name already exists " +  name);
			return true;
		}
	}

}
