/*
 * Saves and looks up updatable group configurations, their per-device details and their filter
 * associations through Hibernate. Each method takes the current session, opens a transaction only
 * when none is active, runs one save, get or HQL query, and commits before it returns. The write
 * methods and the id and job-name lookups roll back and rethrow on any exception. The query
 * methods run inside HibernateTemplate callbacks that commit but have no rollback step. Device
 * details link to a configuration through updatableGroupConfig.updatableGroupId, which several
 * queries filter on, and filter associations are copied into CustomServerModelFilter objects on
 * the way out.
 */
package com.selnenia.pg.spectre.integration.updateconfiguration.jpa;

import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupDeviceDetail;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGrpConfigFilterAssociation;
import com.selnenia.pg.tetris.integration.updatesource.entity.CustomServerModelFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * Relies on HibernateDaoSupport for currentSession(), getHibernateTemplate() and logger, so a
 * SessionFactory must be set on it before any method runs.
 */
public class UpdatableGroupConfigDAO extends HibernateDaoSupport implements UpdatableGroupConfigRepository  {

	@Override
	public long createOrUpdateConfig(UpdatableGroupConfig updatableGroupConfig) {
		Session session = currentSession();
		// An active transaction is reused when there is one. In that case the commit below also
		// commits whatever the caller already did in it, and a failure rolls all of it back. Every
		// method here opens with the same guard.
		if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(updatableGroupConfig);
			session.getTransaction().commit();
			// The id is read after saveOrUpdate, so for a new configuration it is the identifier
			// assigned during that save.
			return updatableGroupConfig.getUpdatableGroupId();
		} catch (Exception e) {
			// Rolling back before rethrowing leaves no open transaction on the shared session, and
			// the caller still receives the original exception.
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public void createOrUpdateDeviceDetails(UpdatableGroupDeviceDetail updatableGroupDeviceDetail) {
		Session session = currentSession();
		if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
			// A transient detail is inserted and one that already has an id is updated. Nothing is
			// returned, so a caller needing a generated id must read it from the passed object.
			session.saveOrUpdate(updatableGroupDeviceDetail);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public UpdatableGroupConfig findByJobName(String jobName) {
		DetachedCriteria criteria = DetachedCriteria.forClass(UpdatableGroupConfig.class)
				.add(Restrictions.eq("jobName", jobName).ignoreCase());
		Session session = currentSession();
		if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
			List<UpdatableGroupConfig> updatableGroupConfigList = (List<UpdatableGroupConfig>) getHibernateTemplate()
					.findByCriteria(criteria);
			session.getTransaction().commit();
			// When nothing matches, the method returns null rather than throwing. When several
			// rows match, only the first one returned is used.
			if (CollectionUtils.isEmpty(updatableGroupConfigList)) {
				return null;
			}
			return updatableGroupConfigList.get(0);
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public UpdatableGroupConfig findConfigurationById(long updateConfigId) {
		Session session = currentSession();
		if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
			// get returns null when no row has this id, so a missing configuration yields null
			// instead of an exception.
			UpdatableGroupConfig updatableGroupConfig = getHibernateTemplate()
					.get(UpdatableGroupConfig.class, updateConfigId);
			session.getTransaction().commit();
			return updatableGroupConfig;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public List<UpdatableGroupDeviceDetail> findUpdatableGroupDeviceDetailByConfigId(Long updateConfigId){
		return getHibernateTemplate().execute(new HibernateCallback<List<UpdatableGroupDeviceDetail>>() {
			// There is no try/catch here, so a query failure propagates out of execute without any
			// rollback step in this code.
			public List<UpdatableGroupDeviceDetail> doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
					session.beginTransaction();
				}
				String queryString = " from UpdatableGroupDeviceDetail gdd where gdd.updatableGroupConfig.updatableGroupId =:ID";
				Query query = (Query) session.createQuery(queryString);
				query.setLong("ID",updateConfigId);
				// An id with no detail rows gives an empty list.
				List<UpdatableGroupDeviceDetail> list = query.list();
				session.getTransaction().commit();
				return list;
			}
		});
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<UpdatableGroupDeviceDetail> findUpdatableGroupDeviceDetailByConfigIdForDevice(Long updateConfigId, Long deviceId)
	{

		List<UpdatableGroupDeviceDetail> results=getHibernateTemplate().execute(new HibernateCallback<List<UpdatableGroupDeviceDetail>>() {
			public List<UpdatableGroupDeviceDetail> doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
					session.beginTransaction();
				}
				// Narrows the per-configuration lookup to a single device by adding the
				// infrastructureDevice condition. An empty list means the device has no detail
				// under this configuration.
				Query<UpdatableGroupDeviceDetail> query = (Query) session.createQuery(
						"FROM UpdatableGroupDeviceDetail gdd " + " WHERE gdd.updatableGroupConfig.updatableGroupId = :updateConfigId " + " AND gdd.infrastructureDevice = :deviceId");
				query.setLong("updateConfigId", updateConfigId);
				query.setLong("deviceId", deviceId);
				List<UpdatableGroupDeviceDetail> retList = query.list();
				session.getTransaction().commit();
				return retList;
			}
		});
		return results;

	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<UpdatableGroupConfig> findByUpdateSource(Long updateSourceId) 
	{

		List<UpdatableGroupConfig> results=getHibernateTemplate().execute(new HibernateCallback<List<UpdatableGroupConfig>>() {
			public List<UpdatableGroupConfig> doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
					session.beginTransaction();
				}
				Query<UpdatableGroupConfig> query = (Query) session.createQuery(
						"FROM UpdatableGroupConfig ugc " + " WHERE ugc.updateSourceId = :sourceId");
				query.setLong("sourceId", updateSourceId);
				List<UpdatableGroupConfig> retList = query.list();
				session.getTransaction().commit();
				return retList;
			}
		});
		return results;
		
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean findIfComponentIsSelected(Long updateConfigId) 
	{

		// Loads every detail row of the configuration, but only the size of the list decides the
		// answer.
		List<UpdatableGroupDeviceDetail> results=getHibernateTemplate().execute(new HibernateCallback<List<UpdatableGroupDeviceDetail>>() {
			public List<UpdatableGroupDeviceDetail> doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
					session.beginTransaction();
				}
				Query<UpdatableGroupDeviceDetail> query = (Query) session.createQuery(
						" FROM UpdatableGroupDeviceDetail gdd " + " WHERE gdd.updatableGroupConfig.updatableGroupId = :updateConfigId");
				query.setLong("updateConfigId", updateConfigId);
				
				List<UpdatableGroupDeviceDetail> retList = query.list();
				session.getTransaction().commit();
				return retList;
			}
		});
		// A null or empty result reports false. One or more rows, for example three device
		// details, report true.
		if(results != null && results.size() > 0)
		{
		return true;
		}
		else
		{
		return false;	
		}
	}
	
	@Override
	public List<UpdatableGroupConfig> findByInfrastructureGroup(Long infrastructureGroupId)
	{
		List<UpdatableGroupConfig> results=getHibernateTemplate().execute(new HibernateCallback<List<UpdatableGroupConfig>>() {
			public List<UpdatableGroupConfig> doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
					session.beginTransaction();
				}
				// DISTINCT collapses a configuration reached through several detail rows. For
				// example, two devices of group 7 in the same configuration return that
				// configuration once.
				Query<UpdatableGroupConfig> query = (Query) session.createQuery(
						"SELECT DISTINCT gdd.updatableGroupConfig FROM UpdatableGroupDeviceDetail gdd " + " WHERE gdd.infrastructureGroup.groupId = :groupId ");
				query.setLong("groupId", infrastructureGroupId);
				List<UpdatableGroupConfig> retList = query.list();
				session.getTransaction().commit();
				return retList;
			}
		});
		return results;
	}
	
	@Override
	public void updateDeviceDetails(UpdatableGroupDeviceDetail updatableGroupDeviceDetail) {
		Session session = currentSession();
		if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		try {
		     // update, unlike saveOrUpdate, expects the detail to already carry an identifier, so
		     // this path is for rows that already exist.
		     getHibernateTemplate().update(updatableGroupDeviceDetail);
			
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public List<UpdatableGroupConfig> findByInfrastructureDevice(Long infrastructureDeviceId) {
		return getHibernateTemplate().execute(new HibernateCallback<List<UpdatableGroupConfig>>() {
			public List<UpdatableGroupConfig> doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
					session.beginTransaction();
				}
				// Has the same DISTINCT shape as findByInfrastructureGroup, but is keyed on the
				// device instead of its group.
				String queryString = "SELECT DISTINCT gdd.updatableGroupConfig FROM UpdatableGroupDeviceDetail gdd where gdd.infrastructureDevice = :ID";
				Query query = (Query) session.createQuery(queryString);
				query.setLong("ID",infrastructureDeviceId);
				List<UpdatableGroupConfig> list = query.list();
				session.getTransaction().commit();
				return list;
			}
		});
	}
	
	@Override
	public void saveUpdateConfigFilterAssociationDetails(List<UpdatableGrpConfigFilterAssociation> filterAssociationList) {
		logger.info("Entering the method saveUpdateConfigFilterAssociationDetails()");
		Session session = currentSession();
		if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		// All associations are saved in a single transaction; an empty list commits with no
		// writes. A failed save rolls back the whole transaction.
		try {
			for(UpdatableGrpConfigFilterAssociation entity : filterAssociationList) {
				session.saveOrUpdate(entity);
			}
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		// Logged only after the commit succeeds. On failure the rethrown exception skips this
		// line.
		logger.info("Exiting the method saveUpdateConfigFilterAssociationDetails()");
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<CustomServerModelFilter> getFiltersByConfigIdAndFilterTypeId(Long updateConfigId, Integer filterTypeId) {
		// Collects the converted filters. It is returned empty when no association matches.
		List<CustomServerModelFilter> filterConfigId=new ArrayList<CustomServerModelFilter>();  
		List<CustomServerModelFilter> results=getHibernateTemplate().execute(new HibernateCallback<List<CustomServerModelFilter>>() {
			public List<CustomServerModelFilter> doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !(session.getTransaction().isActive())) {
					session.beginTransaction();
				}
				// The rows are UpdatableGrpConfigFilterAssociation entities selected by
				// configuration id and filter type. The loop below converts them.
				Query<CustomServerModelFilter> query = (Query) session.createQuery(
						"FROM UpdatableGrpConfigFilterAssociation gdd " + " WHERE gdd.updatableGroupConfig.updatableGroupId = :updateConfigId " + " AND gdd.filterTypeId = :typeId");
				query.setLong("updateConfigId", updateConfigId);
				query.setLong("typeId", filterTypeId);
				List<CustomServerModelFilter> retList = query.list();
				session.getTransaction().commit();
				return retList;
			}
		});
		Iterator listIterator = results.iterator();
		CustomServerModelFilter customServerModelFilter=null;
		// Each association becomes a new filter that carries only its filterId and filterLabel, in
		// query order. For example, two matching associations give a two-element list.
		while(listIterator.hasNext()) {
			customServerModelFilter=new CustomServerModelFilter();
			UpdatableGrpConfigFilterAssociation UpdatableGrpConfigFilterAssociationList = (UpdatableGrpConfigFilterAssociation)listIterator.next();
			customServerModelFilter.setFilterId(UpdatableGrpConfigFilterAssociationList.getFilterId());
			customServerModelFilter.setFilterLabel(UpdatableGrpConfigFilterAssociationList.getFilterLabel());
			filterConfigId.add(customServerModelFilter);
		}
		return filterConfigId;
	}

}
