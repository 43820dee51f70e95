/*
 * Hibernate-backed implementation of the SCOM enrolment repository: saves and deletes management
 * groups, server prerequisites and overrides, and looks up servers, groups and devices by name or
 * IP. Each method takes the current session, opens a transaction only if none is active, does one
 * write or query, then commits. On failure it rolls back and rethrows. Single-row lookups run a
 * list query and return the last row, or null when nothing matches.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.scom.entity.ManagementGroup;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServer;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServerPreReq;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Extending HibernateDaoSupport supplies currentSession() and getHibernateTemplate() from the
 * session factory configured on the base class.
 */
public class ScomEnrolmentDAO extends HibernateDaoSupport implements
		ScomEnrolmentRepository {

	@Transactional
	public void saveManagementGroup(ManagementGroup managementGroup) {
		logger.info("ManagementGroup");

		Session session = currentSession();
		// Begins a transaction only when none is active, so the commit below always has one to
		// end. Every method repeats this guard.
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			// saveOrUpdate inserts a new entity or updates one that already has an identifier, so
			// the same call serves both create and edit.
			session.saveOrUpdate(managementGroup);
			session.getTransaction().commit();
		} catch (Exception e) {
			logger.info("exception in saving managementGroup" + e);
			// Rolls back before rethrowing, so the caller gets the original exception and no
			// half-finished transaction stays open.
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Transactional
	public void saveManagementServerPreReq(ManagementServerPreReq managementServerPre) {
		logger.info("ManagementServerPreReq");

		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			session.saveOrUpdate(managementServerPre);
			session.getTransaction().commit();
		} catch (Exception e) {
			logger.info("exception in saving managementGroup" + e);
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Transactional
	public void saveSCOMOverrides(SCOMOverrides overrides) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Uses update rather than saveOrUpdate, so the overrides object must already exist in
			// the database; Hibernate rejects a transient instance here.
			session.update(overrides);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	@Transactional
	public void deleteManagementGroup(ManagementGroup managemnetGroup) {
		logger.info("inside deleteManagementGroup");
		Session session = currentSession();
		if (session.getTransaction() == null
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.delete(managemnetGroup);
			session.getTransaction().commit();
		} catch (Exception e) {
			// Rolls back like the other writes, so a failed delete does not leave the transaction
			// open for the caller.
			logger.error("error in deleting ManagementGroup " + e);
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Transactional
	public void deletePrereqByMSFqdn(String msName) {
		logger.info("Entering the method deletePrereqByMSFqdn :: " + msName);
		// Runs a bulk HQL delete through a HibernateTemplate callback. Every prerequisite row
		// whose msFqdn equals msName is removed in one statement, without loading the entities.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			public Integer doInHibernate(Session session)
					throws HibernateException {

				if (null == session.getTransaction()
						|| !session.getTransaction().isActive()) {
					session.beginTransaction();
				}

				Query query = session
						.createQuery("delete from ManagementServerPreReq pre where pre.msFqdn=:msFqdn");
				query.setString("msFqdn", msName);
				// executeUpdate returns the number of rows deleted, which is 0 when no
				// prerequisite has that FQDN. The count is returned to the template but discarded
				// by this void method.
				int result = query.executeUpdate();
				session.getTransaction().commit();
				return result;

			}
		});
	}

	@Transactional
	public ManagementServer getManagementServerFromName(String msName) {
		logger.info("inside getManagementServerFromName with MS Name: "
				+ msName);
		ManagementServer managementServer = null;
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			String sql = " from ManagementServer ms where ms.fqdn =:msFqdn";
			Query query = (Query) session.createQuery(sql);
			query.setParameter("msFqdn", msName);
			List<Object> result = query.list();
			if (!CollectionUtils.isEmpty(result)) {
				// When several servers share the FQDN, the last element of the list is chosen.
				// With rows [a, b, c], size 3 gives index 2, so c is returned.
				managementServer = (ManagementServer) result
						.get(result.size() - 1);
				// Commits on the match path before returning early. The no-match path commits
				// further down, so both paths close the transaction.
				session.getTransaction().commit();
				return managementServer;
			}

			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			logger.error("Exception caught : " + e);
			throw e;
		}
		return null;
	}

	@Transactional
	public List<ManagementGroup> getManagementGroupData() {
		List<ManagementGroup> managementGroups = null;
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Unfiltered query: returns every ManagementGroup, or an empty list when the table has
			// none.
			Query query = (Query) session.createQuery("FROM ManagementGroup");
			managementGroups = (List<ManagementGroup>) query.list();
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return managementGroups;
	}
	
	@Transactional
	public List<ManagementServerPreReq> getManagementServerPreReqForFqdn(String msFqdn) {
		List<ManagementServerPreReq> preReqs = null;
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {			
			session.createQuery("FROM ManagementGroup");
			// Binds msFqdn by name and returns all prerequisite rows for that server; the list is
			// empty when none exist.
			preReqs = (List<ManagementServerPreReq>) getHibernateTemplate().findByNamedParam("FROM ManagementServerPreReq preReq where preReq.msFqdn=:msFqdn",
					"msFqdn", msFqdn);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return preReqs;
	}

	@Transactional
	public ManagementGroup getManagementGroupFromName(String groupName) {
		ManagementGroup managementGroup = null;
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			String sql = " from ManagementGroup mg where mg.groupName =:groupName";
			Query query = (Query) session.createQuery(sql);
			query.setParameter("groupName", groupName);
			List<Object> result = query.list();
			if (!CollectionUtils.isEmpty(result)) {
				// Same last-row rule as getManagementServerFromName, applied to groups with the
				// same groupName.
				managementGroup = (ManagementGroup) result.get(result.size() - 1);
				session.getTransaction().commit();
				return managementGroup;
			}
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			logger.error("Exception caught : " + e);
			throw e;
		}
		return null;
	}

	@Transactional
	public Device getDeviceByIP(String idracIP) {
		Device device = null;
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			// Matches devices on their idracIP field and returns the last match, so an IP shared
			// by several rows yields the final one in the list.
			String sql = " from Device dev where dev.idracIP =:idracIP";
			Query query = (Query) session.createQuery(sql);
			query.setParameter("idracIP", idracIP);
			List<Object> result = query.list();
			if (!CollectionUtils.isEmpty(result)) {
				device = (Device) result.get(result.size() - 1);
				session.getTransaction().commit();
				return device;
			}
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			logger.error("Exception caught in fetching devices : " + e);
			throw e;
		}
		// Reached only when the query found no device and the transaction has already been
		// committed.
		return null;
	}
}
