/*
 * Saves LogicalNetworkCreationTask rows and reads them back by job name or by task id. Each method
 * begins a transaction on the current session only when none is active, runs one operation and
 * commits. On any exception it rolls back and rethrows. The job-name lookup returns a single task
 * or null, while the id lookup returns the whole list.
 */
package com.selnenia.pg.spectre.integration.clustermanagment.jpa;

import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalNetworkCreationTask;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class LogicalNetworkCreationTaskDAO extends HibernateDaoSupport implements LogicalNetworkCreationTaskRepository {

	private static final Logger logger = Logger.getLogger(LogicalNetworkCreationTaskDAO.class);

	@Transactional
	public Long saveLogicalNetworkCreationTask(LogicalNetworkCreationTask object) {
		logger.info("inside saveLogicalNetworkCreationTask");

		final Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The id is returned after commit from the object passed in, so for a new task it is
			// the identifier assigned by saveOrUpdate.
			session.saveOrUpdate(object);
			session.getTransaction().commit();

			return object.getNetworkCreationTaskId();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
	@Transactional
	public LogicalNetworkCreationTask getLogicalNetworkCreationTask(String jobName) {
		logger.info("inside getLogicalNetworkCreationTask with Job Name: "+jobName);
		final Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			String sql = " from LogicalNetworkCreationTask lnct where lnct.jobName =:jobName";
			Query query = session.createQuery(sql);
			query.setParameter("jobName", jobName);
			List<LogicalNetworkCreationTask> result = query.list();
			if (!CollectionUtils.isEmpty(result)) {
				// Takes the last element, not the first: if three tasks share the job name, the
				// third in the returned list is the result.
				LogicalNetworkCreationTask object=result.get(result.size()-1);
				session.getTransaction().commit();
				return object;
			}else{
				// Committed even when nothing matched, so the method leaves no transaction open
				// before returning null.
				session.getTransaction().commit();
			}
			return null;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
	@Transactional
	public List<LogicalNetworkCreationTask> getLogicalNetworkCreationTaskById(long networkCreationId) {
		logger.info("inside getLogicalNetworkCreationTaskById");
		final Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			String sql = " from LogicalNetworkCreationTask lnct where lnct.networkCreationTaskId =:networkCreationId";
			Query query = session.createQuery(sql);
			query.setParameter("networkCreationId", networkCreationId);
			// Returned as a list even though it filters on the task id; no match gives an empty
			// list.
			List<LogicalNetworkCreationTask>  result=query.list();
			session.getTransaction().commit();
			return result;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

}
