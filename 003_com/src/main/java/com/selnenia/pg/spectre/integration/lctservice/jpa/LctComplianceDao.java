/*
 * Reads and writes compliance records kept per server, through Spring's Hibernate support. The
 * entity is saved, looked up or deleted by server id, and two text columns of the compliance
 * report table are read with native SQL. Every method opens a transaction on the session only when
 * none is active and commits it before returning. A transaction the caller already had open is
 * therefore committed here rather than left to the caller. `logger` is the one inherited from
 * Spring's DaoSupport.
 */
package com.selnenia.pg.spectre.integration.lctservice.jpa;

import com.selnenia.pg.spectre.integration.lctservice.entity.LctCompliance;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class LctComplianceDao extends HibernateDaoSupport implements LctComplianceRepository {

	@Override
	@Transactional
	public void createOrUpdateCompliance(LctCompliance lctCompliance) {

		Session session = currentSession();
		// A transaction is begun only when none is active. Otherwise the active one is reused and
		// committed, even if a caller opened it.
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			// saveOrUpdate inserts an entity that has no identifier yet and updates one that has,
			// so one method serves both create and edit.
			getHibernateTemplate().saveOrUpdate(lctCompliance);
			session.getTransaction().commit();
		} catch (Exception e) {

			// The rollback undoes the partial write before the same exception propagates to the
			// caller.
			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public String getComplianceDetailDiffSummary(Long deviceId) {
		logger.info("Entering the method GetComplianceDetailDiffSummary()");

		// A null id short-circuits to null without opening any transaction or query.
		if (deviceId == null) {
			logger.error("Passed deviceId is null");
			return null;
		}
		final Long device_Id = deviceId;
		return getHibernateTemplate().execute(new HibernateCallback<String>() {
			@Override
			public String doInHibernate(Session session) throws HibernateException {

				Session getSession = session;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}

				try {
				NativeQuery query = getSession.createNativeQuery(
						"select lct_compliance_detail_summary from lct_compliance_report where server_id=:device_id");
				query.setParameter("device_id", device_Id);

				// Only the first row is used, so if several report rows share a server_id, the
				// rest are ignored.
				List<String> result = query.list();
				logger.info("After query, list size is: " + result.size());
				// Both branches commit before returning, so no transaction stays open after an
				// empty or non-empty result.
				if (result.size() > 0) {

					final String finalResult = result.get(0).toString();

					session.getTransaction().commit();
					return finalResult;
				} else {

					session.getTransaction().commit();
					return null;
				}
				} catch (RuntimeException e) {
					session.getTransaction().rollback();
					throw e;
				}

			}
		});

	}

	@Override
	public LctCompliance findLctComplianceByDeviceId(long serverId) {
		logger.info("Entering the method findLctComplianceByDeviceId()");

		return getHibernateTemplate().execute(new HibernateCallback<LctCompliance>() {
			@Override
			public LctCompliance doInHibernate(Session session) throws HibernateException {
				Session getSession = session;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				// HQL on the entity's serverId property. The id is a primitive long, so no null
				// check is needed here.
				String sql = " from  LctCompliance lctCompliance where lctCompliance.serverId=:serverId";
				logger.info("SQL$$$-" + sql);
				Query<LctCompliance> query = getSession.createQuery(sql);
				query.setParameter("serverId", serverId);
				List<LctCompliance> lctComplianceList = query.list();

				if (!CollectionUtils.isEmpty(lctComplianceList)) {

					logger.info("lctComplianceList$$$-" + lctComplianceList.size());
					// The first match is returned; null when nothing matches.
					LctCompliance lctCompliance = lctComplianceList.get(0);
					session.getTransaction().commit();
					return lctCompliance;
				} else {
					logger.info("lctComplianceList$$$-" + "Inside Else");
					session.getTransaction().commit();
					return null;
				}

			}
		});

	}

	@Override
	@Transactional
	public void deleteCompliance(long serverId) {

		logger.info("Entering the method deleteCompliance()");
		// The lookup runs and commits its own transaction first, so the delete below happens in a
		// fresh transaction. The entity is passed on as returned, including null when no row
		// matches.
		LctCompliance lctCompliance = findLctComplianceByDeviceId(serverId);
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			getHibernateTemplate().delete(lctCompliance);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public String getComplianceDiffSummary(Long deviceId) {
		logger.info("Entering the method GetComplianceDiffSummary()");

		if (deviceId == null) {
			logger.error("Passed deviceId is null");
			return null;
		}
		final Long device_Id = deviceId;

		return getHibernateTemplate().execute(new HibernateCallback<String>() {
			@Override
			public String doInHibernate(Session session) throws HibernateException {
				Session getSession = session;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}

				NativeQuery query = getSession.createNativeQuery(
						"select lct_compliance_summary from lct_compliance_report where server_id=:device_id");
				query.setParameter("device_id", device_Id);

				List<String> result = query.list();
				if (result.size() > 0) {
					logger.info("lctComplianceDiff is: " + result.get(0).toString());
					final String final1 = result.get(0).toString();
					session.getTransaction().commit();
					return final1;
				} else {
					session.getTransaction().commit();
					return null;
				}

			}
		});

	}

}
