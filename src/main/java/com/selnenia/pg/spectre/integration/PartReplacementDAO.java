/*
 * Persists and loads part-replacement records through Hibernate: per-server detail rows and group
 * configuration rows, with detail rows matched to a config by groupConfigId. The create methods
 * save an entity, commit, and return the identifier it holds afterwards; the readers fetch a
 * config by primary key or all detail rows for a config id. Each database method begins a
 * transaction only when none is active and commits it itself; the create methods and the config
 * lookup also roll back and rethrow on failure.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.partreplacement.PartReplacementRepository;
import com.selnenia.pg.spectre.business.partreplacement.entity.PartReplacementDetail;
import com.selnenia.pg.spectre.business.partreplacement.entity.PartReplacementGroupConfig;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class PartReplacementDAO extends HibernateDaoSupport implements
		PartReplacementRepository {
	private static Logger log = Logger.getLogger(PartReplacementDAO.class);

	/**
	 * This method creates entry into PartReplacement input table.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public long createPRInputJobData(PartReplacementDetail details) {
		log.info("Inside createPRInputJobData ...");
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// saveOrUpdate inserts an object with no identifier and updates one that has it, so
			// the same call serves both a first save and a re-save.
			session.saveOrUpdate(details);
			session.getTransaction().commit();
			log.info("Input persisted to part replacement table ...");
			log.info("Returning the PARTREPLACEMENT job id "+ details.getId());
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		// Read after the commit; for a newly saved entity, the save has already set the
		// identifier.
		return details.getId();
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public long createOrUpdateConfig(PartReplacementGroupConfig prGroupConfig) {
		log.info("Inside createOrUpdateConfig ...");
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(prGroupConfig);
			session.getTransaction().commit();
			log.info("Input persisted to part replacement  group config table ...");
			log.info("Returning the PARTREPLACEMENT config  id "+ prGroupConfig.getPRInstanceId());
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		// As for the job data, the instance id returned is the one the entity holds after
		// saveOrUpdate and commit.
		return prGroupConfig.getPRInstanceId();
	}

	@Override
	public PartReplacementDetail findPRConfigurableServer(String resourceId) {
		return null;
	}

	@Override
	public PartReplacementGroupConfig getPartReplacementGroupConfigDetail(
			final long configId) {
		log.info("Inside PartReplacementGroupConfig");
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Loads by primary key; the result is null when no config row has this id, and the
			// commit happens before the object is returned.
			final PartReplacementGroupConfig partReplacementGroupConfig = getHibernateTemplate().get(
					PartReplacementGroupConfig.class, configId);
			session.getTransaction().commit();
			return partReplacementGroupConfig;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public List<PartReplacementDetail> getAllPRConfigurableHosts(final long configId) {
		log.info("Inside getAllPRConfigurableHosts");
		@SuppressWarnings("unchecked")
		List<PartReplacementDetail> serverDeviceList = (List<PartReplacementDetail>) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) throws HibernateException {
						if (null == session.getTransaction() || !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						log.info("Inside getAllPRHosts...");
						// The HQL binds configId as a named parameter and matches detail rows
						// whose groupConfigId equals it.
						String sql = " from  PartReplacementDetail pd where pd.groupConfigId=:configId";
						Query query = session.createQuery(sql);
						query.setParameter("configId", configId);
						List<PartReplacementDetail> serverDeviceList = query.list();
						session.getTransaction().commit();
						// Uses the logger inherited from the Spring DAO support class rather than
						// this class's own log field.
						logger.debug("findNonProvisionedServersPagination::serverDeviceList::"+ serverDeviceList.size());
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (PartReplacementDetail device : serverDeviceList) {
								log.info("PRHosts..."+device.getiDracIP());
							}
						}
						return serverDeviceList;
					}
				});
		return serverDeviceList;
	}
	
}
