/*
 * Persists and reads life-cycle templates (Lct) and capture server configurations through
 * Hibernate, and each public method runs as its own short unit of work. Every method first looks
 * at the session's transaction and begins one when there is none or it is inactive. Every method
 * except saveCapturedScp then commits that transaction before returning, whether or not it began
 * it. Some methods use the session from currentSession(), and others run inside a
 * HibernateTemplate callback that is handed a session. The lookups by name, address and scp id
 * read only the first matching row.
 */
package com.selnenia.pg.spectre.integration.lctservice.jpa;

import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * HibernateDaoSupport supplies currentSession() and getHibernateTemplate(), both built on the
 * SessionFactory this DAO is configured with.
 */
public class LctDao extends HibernateDaoSupport implements LctDaoRepository {

	private static final Logger logger = Logger.getLogger(LctDao.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * saveCapturedScp(com.selnenia.pg.spectre.integration.lctservice.entity.
	 * CaptureServerConfig)
	 */
	@Override
	@Transactional
	public Long saveCapturedScp(CaptureServerConfig captureServerConfig) {

		logger.info("Entering the method saveCapturedLCT()");
		Session session = currentSession();
		// An active transaction is reused and left to the caller to commit or roll back.
		boolean ownTransaction = false;
		// The null check comes first, so isActive() is never called on a missing transaction.
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
			ownTransaction = true;
		}
		try {
			// saveOrUpdate inserts a config that Hibernate treats as new and updates one that it
			// treats as already persisted.
			session.saveOrUpdate(captureServerConfig);
			if (ownTransaction) {
				session.getTransaction().commit();
			}
			
			// The id is read after saveOrUpdate, which has assigned it for a new entity.
			return captureServerConfig.getCaptureServerConfigId();
		} catch (Exception e) {
			// A failed save rolls back only a transaction begun here, and the original exception
			// is rethrown unchanged in both cases.
			if (ownTransaction) {
				session.getTransaction().rollback();
			}
			throw e;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * createLifeCycleTemplate(com.selnenia.pg.spectre.integration.lctservice.entity.
	 * Lct)
	 */
	@Override
	@Transactional
	public Long createLifeCycleTemplate(Lct lct) {

		logger.info("Entering the method createLifeCycleTemplate()");

		Session session = currentSession();
		// Unlike saveCapturedScp, this method commits or rolls back the transaction even when the
		// caller had already begun it.
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(lct);
			session.getTransaction().commit();
			
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		// The id is read only after a successful commit, because any failure in the save or the
		// commit has already been rethrown.
		return lct.getLctId();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * getAllLifeCycleTemplate()
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional
	public List<Lct> getAllLifeCycleTemplate() {
		logger.info("Entering the method getAllLifeCycleTemplate()");
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The HQL names the entity Lct, so the rows come back as Lct objects sorted by
			// deviceType in descending order. An empty table gives an empty list.
			List<Lct> lctList = (List<Lct>) getHibernateTemplate().find("from Lct order by deviceType desc");
			session.getTransaction().commit();
			return lctList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * getLifeCycleTemplateById(java.lang.Long)
	 */
	@Override
	@Transactional
	public Lct getLifeCycleTemplateById(Long id) {

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// HibernateTemplate.get returns null when no Lct has this id, and that null is
			// returned after the commit.
			Lct lct = getHibernateTemplate().get(Lct.class, id);
			session.getTransaction().commit();
			
			return lct;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * getLifeCycleTemplateByName(java.lang.String)
	 */
	@Override
	@Transactional
	public Lct getLifeCycleTemplateByName(String name) {
		logger.info("Entering the method getLifeCycleTemplateByName()");

		// The callback uses the session handed to it by HibernateTemplate rather than calling
		// currentSession() itself.
		return	getHibernateTemplate().execute(new HibernateCallback<Lct>() {

			@Override
			public Lct doInHibernate(Session session) throws HibernateException {
				
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				// Both the stored name and the parameter are upper-cased, so the match ignores
				// case. For example, "Gold" matches a stored "gold".
				String sql = " from  Lct lct where upper(lct.lctName)=upper(:lctName)";
				Query query = session.createQuery(sql);
				query.setParameter("lctName", name);
				@SuppressWarnings("unchecked")
				List<Lct> lctList = query.list();
				// When several templates share the name apart from case, the first one the query
				// returns is used. No match gives null after the commit.
				if (!CollectionUtils.isEmpty(lctList)) {
					Lct lct = lctList.get(0);
					session.getTransaction().commit();
					return lct;
				}
				
				session.getTransaction().commit();
				return null;
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * getScpByIpAddress(java.lang.String)
	 */
	@Override
	public CaptureServerConfig getScpByIpAddress(String ipAddress) {
		logger.info("Entering the method getScpByIpAddress()");

		return getHibernateTemplate().execute(new HibernateCallback<CaptureServerConfig>() {

			@Override
			public CaptureServerConfig doInHibernate(Session session) throws HibernateException {
				
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				// The address must equal idracReferenceIP exactly, with no case folding. The first
				// matching config is returned, or null when none matches.
				String sql = " from  CaptureServerConfig captureServerConfig where captureServerConfig.idracReferenceIP=:ipAddress";
				Query query = session.createQuery(sql);
				query.setParameter("ipAddress", ipAddress);
				@SuppressWarnings("unchecked")
				List<CaptureServerConfig> captureServerConfigList = query.list();
				
				if (!CollectionUtils.isEmpty(captureServerConfigList)) {

					CaptureServerConfig captureServerConfig = captureServerConfigList.get(0);
					session.getTransaction().commit();
					return captureServerConfig;
				}
				session.getTransaction().commit();
				return null;
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * getAllLifeCycleTemplateByType(java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional
	public List<Lct> getAllLifeCycleTemplateByType(String templateType) {

		logger.info("Entering the method getAllLifeCycleTemplateByType()");
		
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// templateType is bound to the single positional ? in the query, and a template type
			// with no matches gives an empty list.
			List<Lct> lctList = (List<Lct>) getHibernateTemplate().find("from Lct where template_type=?", templateType);
			session.getTransaction().commit();
			return lctList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		

	}

	/**
	 * This method return the scp capture file stored as JSON file.
	 */

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * getScpJSONByScpId(java.lang.Long)
	 */
	@Override
	@Transactional
	public String getScpJSONByScpId(Long scpId) {
		logger.info("Entering the method getScpJSON()");

		return getHibernateTemplate().execute(new HibernateCallback<String>() {

			@Override
			public String doInHibernate(Session session) throws HibernateException {
				
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
					// Native SQL reads the scp_json column straight from scp_capture_details
					// without going through an entity. toString() turns the first row's value into
					// the returned string.
					NativeQuery<String> query = session.createNativeQuery("select scp_json  from scp_capture_details where scp_capture_details_id =:scp_capture_details_id");
					query.setParameter("scp_capture_details_id", scpId);
					// get(0) throws when no row exists for scpId. Because that happens before the
					// commit, the transaction is rolled back.
					String value = query.list().get(0).toString();
					session.getTransaction().commit();
					
					logger.info("SCp Json is: " + value);
					
					return value;
				} catch (Exception e) {
					session.getTransaction().rollback();
					throw e;
				}
			}
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * deleteLifeCycleTemplate(com.selnenia.pg.spectre.integration.lctservice.entity.
	 * Lct)
	 */
	@Override
	@Transactional
	public void deleteLifeCycleTemplate(Lct lct) {
		logger.info("Entering the method deleteLifeCycleTemplate()");

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// HibernateTemplate.delete removes the row for this Lct, and the change becomes
			// permanent only at the commit that follows.
			getHibernateTemplate().delete(lct);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository#
	 * updateLifeCycleTemplate(com.selnenia.pg.spectre.integration.lctservice.entity.
	 * Lct)
	 */
	@Override
	@Transactional
	public void updateLifeCycleTemplate(Lct lct) {

		logger.info("Entering the method updateLifeCycleTemplate()");
		
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// update attaches the passed Lct to the session, so its current field values are
			// written when the transaction commits.
			getHibernateTemplate().update(lct);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}

	@Override
	public List<Lct> getAllLifeCycleTemplateByDeviceType(String deviceType) {
		logger.info("Entering getAllLifeCycleTemplateByDeviceType for deviceType " + deviceType);
		// A null deviceType makes = :deviceType match no rows, so the result is then an empty
		// list.
		String hql = " From Lct l WHERE l.deviceType = :deviceType";
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			Query query = session.createQuery(hql);
			query.setParameter("deviceType", deviceType);
			final List<Lct> lctList = query.list();
			session.getTransaction().commit();
			return lctList;
		}catch (Exception e) {
			// The exception is logged before the rollback and then rethrown unchanged.
			logger.error("Error occured in getAllLifeCycleTemplateByDeviceType with " + e);
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public void updateLctConsoleName(Long lct_id, String console_name){
		logger.info("Entering the method updateLctConsoleName()");
		// The statement runs below as native SQL, so lct, console_name and lct_id are the table
		// and column names in the database.
		String hql = "UPDATE lct set console_name = :console_name WHERE lct_id = :lct_id";
		logger.info("HQL query is: " + hql.toString());
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			NativeQuery<String> query1 = currentSession().createNativeQuery ( hql ); 
			query1.setParameter("console_name", console_name);
			query1.setParameter("lct_id", lct_id);
			// executeUpdate returns the number of rows changed. It is 0 when no lct row has this
			// lct_id, and nothing is thrown in that case.
			int result = query1.executeUpdate();
			logger.info("Rows affected: " + result);
			session.getTransaction().commit();
		}catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		logger.info("Exiting the method updateLctConsoleName()");
		
	}
	
	@Override
	public List<Lct> getAllLifeCycleTemplateNotByThisDeviceType(String deviceType) {
		logger.info("Entering getAllLifeCycleTemplateNotByThisDeviceType for deviceType " + deviceType);
		// != leaves out rows whose deviceType equals the argument. It also leaves out rows whose
		// deviceType is null, because a comparison with null is never true in SQL.
		String hql = " From Lct l WHERE l.deviceType != :deviceType";
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			Query query = session.createQuery(hql);
			query.setParameter("deviceType", deviceType);
			final List<Lct> lctList = query.list();
			session.getTransaction().commit();
			return lctList;
		}catch (Exception e) {
			logger.error("Error occured in getAllLifeCycleTemplateNotByThisDeviceType with " + e);
			session.getTransaction().rollback();
			throw e;
		}
	}
	

}
