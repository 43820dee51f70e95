/*
 * Stores and reads per-server compliance records for life-cycle templates through Hibernate.
 * Writes go through HibernateTemplate inside a transaction on currentSession(). Reads run either
 * HQL on the LctCompliance entity or native SQL on lct_compliance_report, and use only the first
 * row returned. Each method that reaches the database begins a transaction when the session has
 * none active and commits it before returning. deleteCompliance relies on
 * findLctComplianceByDeviceId, which commits its own transaction before the delete begins a new
 * one.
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctComplianceRepository#
	 * createOrUpdateCompliance(com.selnenia.pg.spectre.integration.lctservice.entity.
	 * LctCompliance)
	 */
	@Override
	@Transactional
	public void createOrUpdateCompliance(LctCompliance lctCompliance) {

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// saveOrUpdate inserts a compliance record that Hibernate treats as new and updates
			// one it treats as persisted. Any exception rolls the transaction back and is
			// rethrown.
			getHibernateTemplate().saveOrUpdate(lctCompliance);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
 
	@Override
	public String getComplianceDetailDiffSummary(Long device_Id) {

		logger.info("Entering the method GetComplianceDetailDiffSummary()");

		// Check for passed deviceId. If it's null, return null otherwise process
		if (device_Id == null) {
			logger.error("Passed deviceId is null");
			return null;
		}
		// Process through hibernate template

		return getHibernateTemplate().execute(new HibernateCallback<String>() {

			@Override
			public String doInHibernate(Session session) throws HibernateException {

				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
				// Native query reading the stored detail summary from lct_compliance_report
				// for the given device_id
				NativeQuery<String> query = session.createNativeQuery("select lct_compliance_detail_summary from lct_compliance_report where server_id=:device_id");
				query.setParameter("device_id", device_Id);

				// If several report rows share the server_id, only the first one returned is used.
				// No rows gives null after the commit.
				List<String> result = query.list();
				logger.info("After query, list size is: " + result.size());

				if (result.size() > 0) {
					logger.info("lctComplianceDetailDiff is: " + result.get(0).toString());
					String finalResult = result.get(0).toString();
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
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctComplianceRepository#
	 * findLctComplianceByDeviceId(long)
	 */
	@Override
	public LctCompliance findLctComplianceByDeviceId(long serverId) {
		logger.info("Entering the method findLctComplianceByDeviceId()");


		return getHibernateTemplate().execute(new HibernateCallback<LctCompliance>() {

			@Override
			public LctCompliance doInHibernate(Session session) throws HibernateException {

				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}

				// This is HQL over LctCompliance, so serverId is the entity property. The bound
				// value is a primitive long and so is never null.
				String sql = " from  LctCompliance lctCompliance where lctCompliance.serverId=:serverId";
				logger.info("SQL$$$-" + sql);
				Query query = session.createQuery(sql);
				query.setParameter("serverId", serverId);
				@SuppressWarnings("unchecked")
				List<LctCompliance> lctComplianceList = query.list();
				if (!CollectionUtils.isEmpty(lctComplianceList)) {
					logger.info("lctComplianceList$$$-" + lctComplianceList.size());
					LctCompliance lctCompliance = lctComplianceList.get(0);
					session.getTransaction().commit();
					return lctCompliance;
				} else {
					logger.info("lctComplianceList$$$-Inside Else");
				}
				// This point is reached only when no record matches, and the transaction is still
				// committed before null is returned.
				session.getTransaction().commit();
				return null;
			}
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.integration.lctservice.jpa.LctComplianceRepository#
	 * deleteCompliance(long)
	 */
	@Override
	@Transactional
	public void deleteCompliance(long serverId) {

		logger.info("Entering the method deleteCompliance()");
		// The lookup commits its own transaction, so a new one is opened below for the delete.
		// When no row exists, nothing is deleted.
		LctCompliance lctCompliance = findLctComplianceByDeviceId(serverId);
		if (lctCompliance == null) {
			return;
		}

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The deleted instance is the one loaded by the lookup above, and it carries the id
			// that HibernateTemplate uses to remove the row.
			getHibernateTemplate().delete(lctCompliance);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Follows the same steps as getComplianceDetailDiffSummary but returns the
	 * lct_compliance_summary column. It gives null for a null id or when no row matches, and
	 * otherwise the first row's value.
	 */
	@Override
	public String getComplianceDiffSummary(Long device_Id) {

		logger.info("Entering the method GetComplianceDiffSummary()");

		// Check for passed deviceId. If it's null, return null otherwise process
		if (device_Id == null) {
			logger.error("Passed deviceId is null");
			return null;
		}
		// Process through hibernate template

		return getHibernateTemplate().execute(new HibernateCallback<String>() {

			@Override
			public String doInHibernate(Session session) throws HibernateException {

				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
				// Native query reading the stored summary from lct_compliance_report
				// for the given device_id
				NativeQuery<String> query = session.createNativeQuery("select lct_compliance_summary from lct_compliance_report where server_id=:device_id");
				query.setParameter("device_id", device_Id);

				List<String> result = query.list();
				logger.info("After query, list size is: " + result.size());

				if (result.size() > 0) {
					logger.info("lctComplianceDiff is: " + result.get(0).toString());
					String final1 = result.get(0).toString();
					session.getTransaction().commit();
					return final1;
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
}
