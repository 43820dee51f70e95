/*
 * Persists and queries life cycle templates (Lct), capture server configs, and compliance server
 * groups and their members with Hibernate. Every method follows one pattern on the current
 * session: begin a transaction only if none is active, run one save, update, delete or query, and
 * commit. On any exception it rolls back and rethrows. Some methods work on currentSession()
 * directly, while three run their query inside a HibernateCallback given to the template. Lookups
 * for a single entity differ when nothing matches: some return null, others throw from get(0).
 */
package com.selnenia.pg.spectre.integration.compliance.jpa;

import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServer;
import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServerGroup;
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

public class ComplianceDao extends HibernateDaoSupport implements ComplianceDaoRepository {


	private static final Logger logger = Logger.getLogger(ComplianceDao.class);


	@Transactional
	public Long saveCapturedScp(CaptureServerConfig captureServerConfig) {
		logger.info("Entering the method saveCapturedLCT()");
		Session session = currentSession();
		// The commit below ends whatever transaction is active here, including one a caller began,
		// because this check only skips starting a new one.
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(captureServerConfig);
			session.getTransaction().commit();
			return captureServerConfig.getCaptureServerConfigId();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Transactional
	public Long createLifeCycleTemplate(Lct lct) {

		logger.info("Entering the method createLifeCycleTemplate()");
		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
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

	@Transactional
	public List<Lct> getAllLifeCycleTemplate() {
		logger.info("Entering the method getAllLifeCycleTemplate()");

		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Unfiltered HQL, so every Lct row is loaded; an empty table gives an empty list.
			List<Lct> lctList = getHibernateTemplate().find("from Lct");
			session.getTransaction().commit();
			return lctList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	
	}

	@Transactional
	public Lct getLifeCycleTemplateById(Long id) {
		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// get returns null rather than throwing when no Lct has this id, and that null is
			// returned after the commit.
			Lct lct = getHibernateTemplate().get(Lct.class, id);
			session.getTransaction().commit();
			return lct;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	

	}

	@Transactional
	public Lct getLifeCycleTemplateByName(String name) {
		logger.info("Entering the method getLifeCycleTemplateByName()");

		// Inside the callback a failing query rolls its transaction back before rethrowing.
		return getHibernateTemplate().execute(new HibernateCallback<Lct>() {
			@Override
			public Lct doInHibernate(Session session) throws HibernateException {
				// Only the stored name is upper-cased, not the argument: a stored name Gold
				// matches the argument GOLD but not Gold.
				String sql = " from  Lct lct where upper(lct.lctName)=:lctName";
				if (session.getTransaction() == null || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
				Query query = session.createQuery(sql);
				query.setParameter("lctName", name);
				List<Lct> lctList = query.list();
				// With several matches the first in the result list is returned; with none, the
				// transaction is still committed before returning null.
				if (!CollectionUtils.isEmpty(lctList)) {
					Lct lct = lctList.get(0);
					session.getTransaction().commit();
					return lct;
				} else {
					session.getTransaction().commit();
					return null;
				}
				} catch (Exception e) {
					session.getTransaction().rollback();
					throw e;
				}
			}
		});
	}
	@Transactional
	public String getScpJSONByScpId(Long scpId) {
		logger.info("Entering the method getScpJSON()");

		return getHibernateTemplate().execute(new HibernateCallback<String>() {
			@Override
			public String doInHibernate(Session session) throws HibernateException {

				if (session.getTransaction() == null || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
				// Native SQL, so the scp_capture_details table and its column names must match the
				// database schema rather than any entity mapping.
				NativeQuery query = session.createNativeQuery("select scp_json  from scp_capture_details where scp_capture_details_id =:scp_capture_details_id");
				query.setParameter("scp_capture_details_id", scpId);
				// No row with this id makes get(0) throw, and a NULL scp_json makes toString
				// throw; both reach the rollback below.
				String scpJSON = query.list().get(0).toString(); 
				logger.info("SCp Json is: "+scpJSON);
				session.getTransaction().commit();
				return scpJSON;
				} catch (Exception e) {
					session.getTransaction().rollback();
					throw e;
				}
			}
		});
	}


	@Transactional
	public void deleteLifeCycleTemplate(Lct lct) {
		logger.info("Entering the method deleteLifeCycleTemplate()");
		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Deletion goes through the template, but it is committed or rolled back through the
			// session's transaction begun above.
			getHibernateTemplate().delete((lct));
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	
	}

	@Transactional
	public void updateLifeCycleTemplate(Lct lct) {
		logger.info("Entering the method updateLifeCycleTemplate()");
		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// update only updates an Lct that already exists; unlike saveOrUpdate it does not
			// choose between insert and update.
			getHibernateTemplate().update((lct));
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	

	}

	public CaptureServerConfig getScpByIpAddress(String ipAddress) {
		logger.info("Entering the method getScpByIpAddress()");

		return getHibernateTemplate().execute(new HibernateCallback<CaptureServerConfig>() {
			@Override
			public CaptureServerConfig doInHibernate(Session session) throws HibernateException {
				// Matches idracReferenceIP exactly; when several configs share one address the
				// first returned wins, and no match gives null.
				String sql = " from  CaptureServerConfig captureServerConfig where captureServerConfig.idracReferenceIP=:ipAddress";
				if (session.getTransaction() == null || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
				Query query = session.createQuery(sql);
				query.setParameter("ipAddress", ipAddress);
				List<CaptureServerConfig> captureServerConfigList = query.list();
				if (!CollectionUtils.isEmpty(captureServerConfigList)) {
					CaptureServerConfig captureServerConfig = captureServerConfigList.get(0);
					session.getTransaction().commit();
					return captureServerConfig;
				} else {
					session.getTransaction().commit();
					return null;
				}
				} catch (Exception e) {
					session.getTransaction().rollback();
					throw e;
				}
			}
		});
	}
	@Override
	public Long createOrUpdateLctComplianceServerGroup(LctComplianceServerGroup group) {
		logger.info("Entering the method createOrUpdateLctComplianceServerGroup()");
		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The group id is read after commit, so for a new group the identifier Hibernate
			// assigned during the save is returned.
			getHibernateTemplate().saveOrUpdate(group);
			session.getTransaction().commit();
			return group.getGroupId();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	
	}

	@Override
	public void createOrUpdateLctComplianceServerList(List<LctComplianceServer> devices) {
		logger.info("Entering the method createOrUpdateLctComplianceServerList()");
		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// All entities share one transaction, so a failure on any of them rolls back those
			// saved before it. An empty list commits without writing, and a null list throws into
			// the rollback.
			for (LctComplianceServer entity : devices) {
				session.saveOrUpdate(entity);			
			}
			session.getTransaction().commit();
			logger.info("Exiting the method createOrUpdateLctComplianceServerList()");
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	
	}


	@Override
	public List<LctComplianceServer> findLctCOmplianceServerByGroupId(Long id) {
		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Filters members by groupId; a group with no members returns an empty list, not null.
			List<LctComplianceServer> devices = getHibernateTemplate().find("FROM LctComplianceServer dt where dt.groupId=?", id);
			session.getTransaction().commit();
			return devices;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	
	}

	@Override
	public LctComplianceServerGroup findLctComplianceGroupByGroupId(Long id) {
		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<LctComplianceServerGroup> Groups = getHibernateTemplate().find("FROM LctComplianceServerGroup dt where dt.groupId=?", id);
			session.getTransaction().commit();
			// No group with this id makes get(0) throw, so this lookup rolls back and rethrows
			// instead of returning null as the name lookup does.
			return Groups.get(0);
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	
	}

	@Override
	public LctComplianceServerGroup findLctComplianceGroupByName(String groupName) {
		logger.debug("Entering the method findLctComplianceGroupByName()");
		Session session = currentSession();
		if (session.getTransaction() == null || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {

			// Matches name exactly, with no case folding, unlike getLifeCycleTemplateByName.
			List<LctComplianceServerGroup> lctDeployableGrpList = getHibernateTemplate().find(" from LctComplianceServerGroup where name =?",
					groupName);
			if (!CollectionUtils.isEmpty(lctDeployableGrpList)) {
				logger.debug("Exiting the method findLctComplianceGroupByName(), name exists");
				session.getTransaction().commit();
				return lctDeployableGrpList.get(0);				
			}
			// Reached only when nothing matched; the commit still runs, so the method leaves no
			// transaction open before returning null.
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		logger.debug("Exiting the method findLctComplianceGroupByName(), name doesnt exist");

		return null;
	}

}
