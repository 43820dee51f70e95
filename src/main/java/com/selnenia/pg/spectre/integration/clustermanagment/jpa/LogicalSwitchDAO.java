/*
 * Persists, lists, deletes and looks up LogicalSwitch entities through Hibernate. Each method
 * takes the current session, starts a transaction only when none is active, does one unit of work,
 * commits, and on any exception rolls back and rethrows. Because the commit happens inside each
 * method, a transaction a caller had already started on the session is committed here as well.
 */
package com.selnenia.pg.spectre.integration.clustermanagment.jpa;

import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalSwitch;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;

public class LogicalSwitchDAO extends HibernateDaoSupport implements
		LogicalSwitchRepository {

	private static final Logger logger = Logger
			.getLogger(LogicalSwitchDAO.class);

	/**
	 * @param logicalSwitch
	 * @return LogicalSwitch Id
	 */
	@Override
	@Transactional
	public Long saveLogicalSwitch(LogicalSwitch logicalSwitch) {
		logger.info("inside saveLogicalSwitch");
		Session session = currentSession();
		// A null or inactive transaction means there is nothing to join, so a new one is begun; an
		// already active one is reused as is.
		if (null == session.getTransaction()
				|| session.getTransaction().isActive() == false) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(logicalSwitch);
			session.getTransaction().commit();
			// The id is read after commit, so the id generated for a new row by saveOrUpdate is
			// the one returned.
			return logicalSwitch.getLogicalSwitchId();
		} catch (Exception exception) {
			session.getTransaction().rollback();
			throw exception;
		}
	}

	/**
	 * @param consoleName
	 * @return List of All Switches registered on Console
	 */
	@Override
	@Transactional
	public List<LogicalSwitch> getAllSwitches(String consoleName) {
		logger.info("inside getAllSwitches");
		Session session = currentSession();
		if (session.getTransaction() == null
				|| session.getTransaction().isActive() == false) {
			session.beginTransaction();
		}
		try {
			// Matches consoleName exactly; an unknown console gives an empty list, so the size log
			// below prints 0 rather than failing.
			List<LogicalSwitch> logicalSwitches = (List<LogicalSwitch>) this
					.getHibernateTemplate()
					.findByNamedParam(
							"from LogicalSwitch ls where ls.consoleName=:consoleName",
							"consoleName", consoleName);
			session.getTransaction().commit();
			logger.info("No of Switched fetched from DB : "
					+ logicalSwitches.size());
			return logicalSwitches;
		} catch (Exception exception) {
			logger.error("Exception in GetAllSwitches: " + exception);
			session.getTransaction().rollback();
			throw exception;
		}
	}

	/**
	 * @param logicalSwitch
	 */
	@Override
	public void deleteLogicalSwitch(LogicalSwitch logicalSwitch) {
		logger.info("inside deleteLogicalSwitch");
		Session session = currentSession();
		if (session.getTransaction() == null
				|| session.getTransaction().isActive() == false) {
			session.beginTransaction();
		}
		try {
			// Any failure during the delete or the commit is logged before the rollback and
			// rethrow.
			session.delete(logicalSwitch);
			session.getTransaction().commit();
		} catch (Exception exception) {
			logger.error("error in delete Logical Switch " + exception);
			session.getTransaction().rollback();
			throw exception;
		}
	}

	/**
	 * @param switchId
	 * @return the first Logical Switch with the given id
	 */
	@Override
	@Transactional
	public LogicalSwitch findLogicalSwitchByID(final long switchId) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| session.getTransaction().isActive() == false) {
			session.beginTransaction();
		}
		try {
			List<LogicalSwitch> groups = (List<LogicalSwitch>) this
					.getHibernateTemplate()
					.findByNamedParam(
							"FROM LogicalSwitch ls where ls.logicalSwitchId=:switchId",
							"switchId", switchId);
			session.getTransaction().commit();
			// An id with no row leaves the list empty, so get(0) throws IndexOutOfBoundsException,
			// which the catch rolls back and rethrows; this method never returns null.
			return groups.get(0);
		} catch (Exception exception) {
			session.getTransaction().rollback();
			throw exception;
		}
	}

}
