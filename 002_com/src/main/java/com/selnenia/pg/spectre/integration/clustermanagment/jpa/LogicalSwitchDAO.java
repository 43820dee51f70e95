/*
 * Stores, lists, deletes and looks up LogicalSwitch rows through the Hibernate session bound to
 * the current context. Each method opens a transaction on that session only when none is active,
 * does its one operation and commits. On any exception it rolls back and rethrows. Commit and
 * rollback act on whatever transaction the session holds, so a caller that already began one finds
 * it ended by any of these methods.
 */
package com.selnenia.pg.spectre.integration.clustermanagment.jpa;

import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalSwitch;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;

public class LogicalSwitchDAO extends HibernateDaoSupport implements LogicalSwitchRepository {
	private static final Logger logger = Logger.getLogger(LogicalSwitchDAO.class);

	@Transactional
	public Long saveLogicalSwitch(LogicalSwitch logicalSwitch) {
		logger.info("inside saveLogicalSwitch");
		final Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(logicalSwitch);
			session.getTransaction().commit();

		    return logicalSwitch.getLogicalSwitchId();	
		} catch (Exception e) {
		
			session.getTransaction().rollback();
			 throw e;
		}
	}

	@Override
	@Transactional
	public List<LogicalSwitch> getAllSwitches(String consoleName) {
		logger.info("inside getAllSwitches");
		final Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Matches consoleName exactly; a console with no switches yields an empty list, logged
			// as size 0.
			List<LogicalSwitch> logicalSwitches = getHibernateTemplate()
					.find("from LogicalSwitch ls where ls.consoleName=?", consoleName);
			session.getTransaction().commit();
			logger.info("No of Switched fetched from DB : " + logicalSwitches.size());
			return logicalSwitches;
		} catch (Exception e) {
			logger.error("Exception in GetAllSwitches: "+e);
			session.getTransaction().rollback();
			throw e;
		
		}
	}

	@Override
	public void deleteLogicalSwitch(LogicalSwitch logicalSwitch) {
		logger.info("inside deleteLogicalSwitch");
		final Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.delete(logicalSwitch);
			session.getTransaction().commit();
		} catch (Exception e) {
			logger.error("error in delete Logical Switch "+e);
			session.getTransaction().rollback();

			throw e;
		}
	}

	@Transactional
	public LogicalSwitch findLogicalSwitchByID(long switchId) {
		final Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<LogicalSwitch> groups = getHibernateTemplate().find("FROM LogicalSwitch ls where ls.logicalSwitchId=?",
					switchId);
			session.getTransaction().commit();
			// An id with no row leaves the list empty, so get(0) throws and the catch rolls back
			// and rethrows instead of returning null.
			return groups.get(0);
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
}
