/*
 * Persists and reads WinPeDetail rows through Hibernate, using the current session and a
 * HibernateTemplate from the Spring support base class. Each method checks whether that session
 * already has an active transaction and begins one if not. The save method ends only a transaction
 * it started. The two lookups commit, or roll back on failure, whatever transaction the session
 * holds, so a caller's already open transaction is finished by them. Every failure is rethrown
 * unchanged after the rollback.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.winpemanager.WinPeUpdateRepository;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * The base class needs a session factory or template set before any method runs, since both
 * currentSession and getHibernateTemplate depend on it.
 */
public class WinPeUpdateDAO extends HibernateDaoSupport implements WinPeUpdateRepository  {
	
	private static Logger log = Logger.getLogger(WinPeUpdateDAO.class);
	
	/**
	 *  Saves the WinPE job and returns its id.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public long createWinPeUpdateJobData(WinPeDetail details){
		
		Session session = this.currentSession();
		// A missing or inactive transaction is started here, and only a transaction started here is
		// ended below.
		boolean startedHere = false;
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
			startedHere = true;
		}
		
		try{
			// saveOrUpdate inserts the entity when Hibernate treats it as new and updates it
			// otherwise; the id logged and returned below is read from this same object after the
			// call.
			getHibernateTemplate().saveOrUpdate(details);
			log.info("Returning the WIN_PE job id " + details.getId());
			if(startedHere){
				session.getTransaction().commit();
			}
			return details.getId();
		}catch (Exception e) {
			if(startedHere){
				session.getTransaction().rollback();
			}
			// The exception is rethrown as is after rollback; the try block throws no checked
			// exception, so Java allows this rethrow without the method declaring Exception.
			throw e;
		}
		
		
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public WinPeDetail findWinPeDetailsById(long id) {
		log.info("Entering the method findWinPeDetailsById :: " + id);
		
		Session session = this.currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		
		try{
			// The JPA-style positional parameter ?0 is bound to id; only the first row of the
			// result is returned, and an empty or null list yields null.
			List<WinPeDetail> winPeDetailsList = (List<WinPeDetail>) getHibernateTemplate().find("FROM WinPeDetail dt where dt.id=?0", new Object[] {id});
			session.getTransaction().commit();

			if(!CollectionUtils.isEmpty(winPeDetailsList)) {
				log.info("Exiting the method findWinPeDetailsById :: " + id + " Returning :: " + winPeDetailsList);
				return winPeDetailsList.get(0);
			}
			else {
				log.info("Exiting the method findWinPeDetailsById :: " + id + " Returning :: " + null);
				return null;
			}
		}catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public boolean findWinPeJobName(String name) {
		log.info("Entering  findWinPeJobName " + name);
		
		Session session = this.currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		
		

		try{
			// Answers only whether at least one row has this name: several matching rows still
			// give true, and no matching row gives false.
			List<WinPeDetail> winPeDetailsList = (List<WinPeDetail>) getHibernateTemplate().find("FROM WinPeDetail dt where dt.name=?0", new Object[] {name});
			session.getTransaction().commit();
			if(!CollectionUtils.isEmpty(winPeDetailsList)) {
				log.info("WinPE job Name already exists " + name);
				return true;
			}
			else {
				log.info("WinPE job Name does not exist " + name);
				return false;
			}
		}catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}
}
