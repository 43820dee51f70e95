/*
 * Persists and looks up enrollment and de-enrollment configuration groups through the Hibernate
 * session bound to the current thread, as the implementation of
 * SCOMEnrollmentConfigurationRepository. Each method takes the current session, begins a
 * transaction when none is active, runs one saveOrUpdate or one HQL query, and commits before
 * returning. Saves hand back the entity's groupId, and lookups by name or id return the last
 * matching row or null. Calls share no state beyond the session supplied by HibernateDaoSupport,
 * so its session factory must be set before any method runs.
 */
package com.selnenia.pg.spectre.integration.scom.onboarding.jpa;

import com.selnenia.pg.spectre.integration.scom.onboarding.entity.ScomDeEnrollmentConfigurationGroup;
import com.selnenia.pg.spectre.integration.scom.onboarding.entity.ScomEnrollmentConfigurationGroup;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Hibernate DAO for enrollment and de-enrollment configuration groups. Every method opens its own
 * transaction on the current session when none is active, then commits or rolls back before
 * returning; saveScomEnrollmentConfiguration does so only for a transaction it opened itself.
 */
public class SCOMEnrollmentConfigurationDAO extends HibernateDaoSupport
		implements SCOMEnrollmentConfigurationRepository {

	private static final Logger logger = Logger
			.getLogger(SCOMEnrollmentConfigurationDAO.class);

	@Override
	@Transactional
	public Long saveScomEnrollmentConfiguration(
			ScomEnrollmentConfigurationGroup scomEnrollmentConfigEntity) {
		logger.info("inside saveScomEnrollmentConfiguration");

		Session session = this.currentSession();

		// Starts a transaction only when none is active. A transaction the caller had already
		// opened is left for the caller to commit or roll back.
		boolean ownsTransaction = false;
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
			ownsTransaction = true;
		}

		try {
			session.saveOrUpdate(scomEnrollmentConfigEntity);
			if (ownsTransaction) {
				session.getTransaction().commit();
			}
		} catch (Exception e) {
			// Rolls back a transaction opened here and rethrows the same exception, so the caller
			// sees the original failure and nothing is persisted.
			if (ownsTransaction) {
				session.getTransaction().rollback();
			}
			throw e;
		}

		// Reads the id from the entity after saveOrUpdate, which assigns an identifier to a new
		// instance; for an existing instance it is the id the caller already set.
		return scomEnrollmentConfigEntity.getGroupId();

	}

	@Override
	@Transactional
	public ScomEnrollmentConfigurationGroup getScomEnrollmentConfigurationByName(
			String jobName) {
		ScomEnrollmentConfigurationGroup secgEntity = null;

		logger.info("inside getScomEnrollmentConfigurationByName with Job Name: " + jobName);

		Session session = this.currentSession();

		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		logger.info("session began");

		try {
			// The named parameter binds jobName as a value, so it is never spliced into the HQL
			// text.
			String sql = " from ScomEnrollmentConfigurationGroup secg where secg.jobName =:jobName";

			Query query = session.createQuery(sql);
			query.setParameter("jobName", jobName);

			List result = query.list();

			logger.info("Query executed in DB");

			// CollectionUtils.isEmpty treats a null list like an empty one, so both fall through
			// to the null return. When several rows share a job name the last one listed is
			// returned: with three matches that is result.get(2), and since the query has no order
			// by clause, which row that is follows the database's ordering.
			if (!CollectionUtils.isEmpty(result)) {
				secgEntity = (ScomEnrollmentConfigurationGroup) result
						.get(result.size() - 1);
				// Commits whatever transaction is active, including one the caller began, unlike
				// saveScomEnrollmentConfiguration which commits only its own.
				session.getTransaction().commit();
				return secgEntity;
			}
			session.getTransaction().commit();
			return null;
		} catch (Exception e) {
			// Rolls back and rethrows; the rethrow compiles without a throws clause because the
			// try block can only raise unchecked exceptions.
			session.getTransaction().rollback();
			logger.error("Exception caught : " + e);
			throw e;
		}
	}

	@Override
	@Transactional
	public ScomEnrollmentConfigurationGroup getScomEnrollmentConfigurationById(
			long groupId) {

		logger.info("inside getScomEnrollmentConfigurationById with Group Id: " + groupId);
		Session session = this.currentSession();

		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			String sql = " from ScomEnrollmentConfigurationGroup secg where secg.groupId =:groupId";
			Query query = session.createQuery(sql);
			query.setParameter("groupId", groupId);
			List result = query.list();

			// Applies the same last-row rule as the lookup by name when more than one row carries
			// the given groupId.
			if (!CollectionUtils.isEmpty(result)) {
				ScomEnrollmentConfigurationGroup entity = (ScomEnrollmentConfigurationGroup) result
						.get(result.size() - 1);
				session.getTransaction().commit();
				return entity;
			}
			session.getTransaction().commit();
			return null;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public ScomDeEnrollmentConfigurationGroup getScomDeEnrollmentConfigurationById(long groupId) {
		logger.info("inside getScomDeEnrollmentConfigurationById with Group Id: " + groupId);

		Session session = this.currentSession();

		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			String sql = " from ScomDeEnrollmentConfigurationGroup sdecg where sdecg.groupId =:groupId";
			Query query = session.createQuery(sql);
			query.setParameter("groupId", groupId);

			List result = query.list();

			if (!CollectionUtils.isEmpty(result)) {
				ScomDeEnrollmentConfigurationGroup entity = (ScomDeEnrollmentConfigurationGroup) result
						.get(result.size() - 1);
				session.getTransaction().commit();
				return entity;
			}

			session.getTransaction().commit();
			return null;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public Long saveScomDeEnrollmentConfiguration(final ScomDeEnrollmentConfigurationGroup scomDeEnrollmentConfigEntity)
	{
		logger.info("inside saveScomDeEnrollmentConfiguration");


		Session session =  this.currentSession();

		if(null==session.getTransaction() || !session.getTransaction().isActive())
		{
			session.beginTransaction();
		}

		try {
			session.saveOrUpdate(scomDeEnrollmentConfigEntity);
			// Commits unconditionally, so a transaction the caller had open is ended here as well,
			// in contrast to the ownsTransaction check in saveScomEnrollmentConfiguration.
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

		return  scomDeEnrollmentConfigEntity.getGroupId();

	}
}
