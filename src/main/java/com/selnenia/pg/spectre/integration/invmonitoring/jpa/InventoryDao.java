/*
 * Saves captured inventory-monitoring records and loads one by its IP. Each call is wrapped in a
 * Hibernate transaction that it begins when none is active, commits on success, and rolls back
 * before rethrowing on failure.
 */
package com.selnenia.pg.spectre.integration.invmonitoring.jpa;

import com.selnenia.pg.spectre.integration.invmonitoring.entity.Inventorymonitoring;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;

public class InventoryDao extends HibernateDaoSupport implements InventoryDaoRepository {

	private static final Logger logger = Logger.getLogger(InventoryDao.class);

	/**
	 * saveOrUpdate inserts a new record or updates the stored one with the same key.
	 */
	@Override
	@Transactional
	public void saveCapturedInv(final Inventorymonitoring inventorymonitoring) {
		logger.info("Entering the method saveCapturedInv()");
		Session session = this.currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
		        session.saveOrUpdate(inventorymonitoring);
		        session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
	}
	
	@Override
	@Transactional
	public Inventorymonitoring getInventorymonitoringByIP(String ip) {
	    Session session = this.currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
	        // The IP string is used as the entity identifier, so this is a primary-key lookup that
	        // returns null when no record has that IP.
	        Inventorymonitoring inventoryMonitoringByIp = getHibernateTemplate().get(Inventorymonitoring.class, ip);
	        session.getTransaction().commit();
	        return inventoryMonitoringByIp;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
	}

}
