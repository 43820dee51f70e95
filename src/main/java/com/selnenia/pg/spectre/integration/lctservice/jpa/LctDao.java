/*
 * Persists lifecycle templates (Lct) and capture server configs, and queries them by id, name,
 * type, device type or IP address. It also runs a bulk pass that encrypts any stored JSON not yet
 * encrypted. Each method that touches the session first begins a transaction only when none is
 * active, then commits it itself. The write methods roll back and rethrow on failure. Reading a
 * config's JSON decrypts it only when its flag says it is encrypted, so stored rows may hold
 * either form and the flag decides which. encryptConfigContents chains the four public helpers at
 * the end of the class: read unencrypted rows, encrypt in memory, flag them, then write them back.
 */
package com.selnenia.pg.spectre.integration.lctservice.jpa;

import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.utilities.LctJsonEncryptionHelper;

import java.util.ArrayList;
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

public class LctDao extends HibernateDaoSupport implements LctDaoRepository {

	/**
	 * Declaring a static log4j logger with the same name hides the logger inherited from Spring's
	 * DaoSupport, so all output in this class goes through log4j.
	 */
	private static final Logger logger = Logger.getLogger(LctDao.class);

	@Override
	@Transactional
	public Long saveCapturedScp(CaptureServerConfig captureServerConfig) {

		logger.info("Entering the method saveCapturedLCT()");
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(captureServerConfig);
			session.getTransaction().commit();
			// The id is read after commit. It is whatever saveOrUpdate assigned to a new entity or
			// the one the entity already carried.
			return captureServerConfig.getCaptureServerConfigId();

		} catch (Exception e) {

			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	@Transactional
	public Long createLifeCycleTemplate(Lct lct) {

		logger.info("Entering the method createLifeCycleTemplate()");
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			session.saveOrUpdate(lct);
			session.getTransaction().commit();
			return lct.getLctId();

		} catch (Exception e) {

			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	@Transactional
	public List<Lct> getAllLifeCycleTemplate() {
		logger.info("Entering the method getAllLifeCycleTemplate()");

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// HQL returns every template, sorted by deviceType in descending order.
			List<Lct> lctList = (List<Lct>) getHibernateTemplate().find("from Lct order by deviceType desc");

			session.getTransaction().commit();

			return lctList;

		} catch (Exception e) {

			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	@Transactional
	public Lct getLifeCycleTemplateById(final Long id) {

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Hibernate's get returns null when no row has this id rather than throwing.
			Lct lct = getHibernateTemplate().get(Lct.class, id);
			session.getTransaction().commit();
			return lct;

		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	@Transactional
	public Lct getLifeCycleTemplateByName(String name) {
		logger.info("Entering the method getLifeCycleTemplateByName()");
		final String lctName = name;
		return getHibernateTemplate().execute(new HibernateCallback<Lct>() {
			@Override
			public Lct doInHibernate(Session session) throws HibernateException {
				Session getSession = session;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				// Both the stored name and the parameter are upper-cased, so the match ignores
				// case.
				String sql = " from  Lct lct where upper(lct.lctName)=upper(:lctName)";
				Query<Lct> query = getSession.createQuery(sql);
				query.setParameter("lctName", lctName);
				List<Lct> lctList = query.list();
				// Only the first case-insensitive match is returned. When none match, the
				// transaction is still committed and null is returned.
				if (!CollectionUtils.isEmpty(lctList)) {
					Lct lct = lctList.get(0);
					session.getTransaction().commit();
					return lct;
				} else {
					session.getTransaction().commit();
					return null;
				}

			}
		});

	}

	@Override
	@Transactional
	public List<Lct> getAllLifeCycleTemplateByType(String templateType) {
		logger.info("Entering the method getAllLifeCycleTemplateByType()");

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			List<Lct> lctList = (List<Lct>) getHibernateTemplate()
					.findByNamedParam("from Lct where template_type=:templateType", "templateType", templateType);
			session.getTransaction().commit();

			return lctList;

		} catch (Exception e) {

			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	@Transactional
	public String getScpJSONByScpId(Long scpId) {
		logger.info("Entering the method getScpJSON()");

		final Long captureServerConfigId = scpId;

		return getHibernateTemplate().execute(new HibernateCallback<String>() {
			@Override
			public String doInHibernate(Session session) throws HibernateException {
				Session getSession = session;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				String sql = " from  CaptureServerConfig c where c.captureServerConfigId=:captureServerConfigId";
				Query<CaptureServerConfig> query = getSession.createQuery(sql);
				query.setParameter("captureServerConfigId", captureServerConfigId);
				List<CaptureServerConfig> configs = query.list();
				session.getTransaction().commit();
				// get(0) throws IndexOutOfBoundsException when no config has this id, after the
				// transaction begun above has been committed.
				CaptureServerConfig captureServerConfig = configs.get(0);
				// Decryption happens only for rows flagged encrypted. Unflagged rows are returned
				// exactly as stored, so callers always get plain JSON as long as the flag matches
				// the content.
				String decryptLctJson = captureServerConfig.isEncrypted()
						? LctJsonEncryptionHelper.decryptLctJson(captureServerConfig.getLctJson())
						: captureServerConfig.getLctJson();
				return decryptLctJson;

			}
		});

	}

	@Override
	@Transactional
	public void deleteLifeCycleTemplate(Lct lct) {
		logger.info("Entering the method deleteLifeCycleTemplate()");

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Deleting and committing inside one try means a failed delete is rolled back and its
			// exception rethrown unchanged.
			getHibernateTemplate().delete(lct);
			session.getTransaction().commit();

		} catch (Exception e) {

			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	@Transactional
	public void updateLifeCycleTemplate(Lct lct) {
		logger.info("Entering the method updateLifeCycleTemplate()");

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// update attaches the given instance to the session and schedules an UPDATE, which the
			// commit then flushes.
			getHibernateTemplate().update(lct);
			session.getTransaction().commit();

		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public CaptureServerConfig getScpByIpAddress(String ipAddress) {
		logger.info("Entering the method getScpByIpAddress()");
		final String ipAddres = ipAddress;
		return getHibernateTemplate().execute(new HibernateCallback<CaptureServerConfig>() {
			@Override
			public CaptureServerConfig doInHibernate(Session session) throws HibernateException {
				Session getSession = session;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				// The IP address must equal idracReferenceIP exactly. The first matching config is
				// returned, or null when there is none.
				String sql = " from  CaptureServerConfig captureServerConfig where captureServerConfig.idracReferenceIP=:ipAddress";
				Query<CaptureServerConfig> query = getSession.createQuery(sql);
				query.setParameter("ipAddress", ipAddres);
				List<CaptureServerConfig> captureServerConfigList = query.list();
				if (!CollectionUtils.isEmpty(captureServerConfigList)) {
					CaptureServerConfig captureServerConfig = captureServerConfigList.get(0);
					session.getTransaction().commit();
					return captureServerConfig;
				} else {
					session.getTransaction().commit();
					return null;
				}

			}
		});

	}

	@Override
	public List<Lct> getAllLifeCycleTemplateByDeviceType(String deviceType) {
		logger.info("Entering getAllLifeCycleTemplateByDeviceType for deviceType" + " " + deviceType);
		String hql = " From Lct l WHERE l.deviceType = :deviceType";
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			Query<Lct> query = session.createQuery(hql);
			query.setParameter("deviceType", deviceType);
			List<Lct> lctList = query.list();
			// An empty list is returned, and committed, when no template has this device type.
			session.getTransaction().commit();

			return lctList;

		} catch (Exception e) {
			logger.error("Error occured in getAllLifeCycleTemplateByDeviceType with " + e);
			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public void updateLctConsoleName(Long lct_id, String console_name) {
		logger.info("Entering the method updateLctConsoleName()");
		// Despite the variable name, this is native SQL against the lct table and column names, so
		// it is run with createNativeQuery.
		String hql = "UPDATE lct set console_name = :console_name WHERE lct_id = :lct_id";

		logger.info("HQL query is: " + hql.toString());
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			NativeQuery query = currentSession().createNativeQuery(hql);
			query.setParameter("console_name", console_name);
			query.setParameter("lct_id", lct_id);
			// executeUpdate returns the number of rows changed. A nonexistent lct_id gives 0,
			// which is only logged, not treated as an error.
			int result = query.executeUpdate();
			logger.info("Rows affected: " + result);
			session.getTransaction().commit();
			logger.info("Exiting the method updateLctConsoleName()");

		} catch (Exception e) {

			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public List<Lct> getAllLifeCycleTemplateNotByThisDeviceType(String deviceType) {
		logger.info("Entering getAllLifeCycleTemplateNotByThisDeviceType for deviceType" + " " + deviceType);
		// Under SQL comparison rules, `!=` is never true against NULL. Rows with a null deviceType
		// are excluded, and a null argument returns no rows at all.
		String hql = " From Lct l WHERE l.deviceType != :deviceType";
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			Query<Lct> query = session.createQuery(hql);
			query.setParameter("deviceType", deviceType);
			List<Lct> lctList = query.list();
			session.getTransaction().commit();

			return lctList;

		} catch (Exception e) {
			logger.error("Error occured in getAllLifeCycleTemplateNotByThisDeviceType with " + e);
			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public void encryptConfigContents() {

		logger.info("Entering encryptConfigContents ");
		// encrypt the json of all non encrypted capture server configs and lcts and set their enc status

		long start = System.currentTimeMillis();
		// Phase one: capture server configs. The read commits its own transaction before
		// encryption starts.
		List<CaptureServerConfig> captureServerConfigList = getNonEncryptedScp();
		List<CaptureServerConfig> captureServerConfigNewList = new ArrayList<>();

		for (CaptureServerConfig captureServerConfig : captureServerConfigList) {
			// Encryption is done in memory first. Setting the flag to true makes these rows drop
			// out of the next getNonEncryptedScp query, so a later run does not encrypt them
			// twice.
			captureServerConfig.setLctJson(LctJsonEncryptionHelper.encryptLctJson(captureServerConfig.getLctJson()));
			captureServerConfig.setEncrypted(true);
			captureServerConfigNewList.add(captureServerConfig);
		}

		// The update call is skipped when nothing was unencrypted, so an already-encrypted
		// database causes no write transaction.
		if (!captureServerConfigNewList.isEmpty()) {
			updateCaptureServerConfig(captureServerConfigNewList);
		}

		long end = System.currentTimeMillis();
		logger.info("CaptureServerConfig - Time start : " + start + ", end : " + end + ", total in msec : "
				+ (end - start));

		start = System.currentTimeMillis();
		// Phase two runs only after phase one has committed. If it fails, the configs stay
		// encrypted and only the templates are left unencrypted.
		List<Lct> lctList = getNonEncryptedLct();
		List<Lct> lctNewList = new ArrayList<>();
		for (Lct lct : lctList) {
			lct.setLctJson(LctJsonEncryptionHelper.encryptLctJson(lct.getLctJson()));
			lct.setEncrypted(true);
			lctNewList.add(lct);
		}

		if (!lctNewList.isEmpty()) {
			updateLct(lctNewList);
		}

		end = System.currentTimeMillis();
		logger.info("Lct - Time start : " + start + ", end : " + end + ", total in msec : " + (end - start));

	}

	public List<CaptureServerConfig> getNonEncryptedScp() {

		logger.debug("Entering getNonEncryptedScp");
		String hql = " From CaptureServerConfig c WHERE c.encrypted =:encrypted";
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			Query<CaptureServerConfig> query = session.createQuery(hql);
			// Binding false selects only rows whose encrypted flag is false.
			query.setParameter("encrypted", false);
			List<CaptureServerConfig> lctList = query.list();
			session.getTransaction().commit();
			logger.info("CaptureServerConfig list size : " + lctList.size());
			return lctList;

		} catch (Exception e) {
			logger.error("Error occured in getNonEncryptedScp with ", e);
			throw e;
		}
	}

	public List<Lct> getNonEncryptedLct() {

		logger.debug("Entering getLct : ");
		String hql = " From Lct l WHERE l.encrypted =:encrypted";
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			Query<Lct> query = session.createQuery(hql);
			// Same filter as getNonEncryptedScp, applied to lifecycle templates.
			query.setParameter("encrypted", false);
			List<Lct> lctList = query.list();
			session.getTransaction().commit();
			logger.info("Lct list size : " + lctList.size());
			return lctList;

		} catch (Exception e) {
			logger.error("Error occured in getLct with ", e);
			throw e;
		}

	}

	public void updateLct(List<Lct> lcts) {
		logger.info("Entering the method updateLct() " + lcts.size());

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// All updates share one transaction. One failing row rolls back the whole batch, so no
			// template is left with encrypted JSON but an unset flag.
			for (Lct lct2 : lcts) {
				getHibernateTemplate().update(lct2);
			}
			session.getTransaction().commit();

		} catch (Exception e) {

			session.getTransaction().rollback();
			logger.error("Error occured in updateLct with ", e);
			throw e;
		}

	}

	public void updateCaptureServerConfig(List<CaptureServerConfig> captureServerConfigs) {
		logger.info("Entering the method updateCaptureServerConfig() " + captureServerConfigs.size());

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			// As in updateLct, the whole list commits or rolls back together.
			for (CaptureServerConfig captureServerConfig : captureServerConfigs) {
				getHibernateTemplate().update(captureServerConfig);
			}
			session.getTransaction().commit();

		} catch (Exception e) {

			session.getTransaction().rollback();
			logger.error("Error occured in updateCaptureServerConfig with ", e);
			throw e;
		}

	}

}
