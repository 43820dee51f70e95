/*
 * Stores and looks up cluster deployable server groups and their member servers through Hibernate,
 * on the session bound to the current thread. Every method follows the same shape: it begins a
 * transaction only if none is active, runs one save or query, commits, and on any exception rolls
 * back and rethrows. The group id returned after saving a group is the key that
 * findClusterDeployableServerByGroupId filters servers on.
 */
package com.selnenia.pg.spectre.integration.createcluster.jpa;

import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServer;
import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServerGroup;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class CreateClusterDao extends HibernateDaoSupport implements CreateClusterRepository {

	private static Logger logger = Logger.getLogger(CreateClusterDao.class);

	@Override
	public Long createOrUpdateClusterDeployableServerGroup(
			ClusterDeployableServerGroup clusterDeployableGroup) {
		logger.info("Entering the method createOrUpdateClusterDeployableServerGroup()");
		Session session = this.currentSession();
		// A transaction is begun only when none is active, so if a caller already holds one on
		// this session, the commit below ends the caller's transaction.
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			this.getHibernateTemplate().saveOrUpdate(clusterDeployableGroup);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			// Rethrowing the caught Exception compiles because the try body throws only unchecked
			// exceptions, so the caller gets the original failure after the rollback.
			throw e;
		}
		// The id is read after the save because saveOrUpdate assigns a generated id to the passed
		// instance when the group is new.
		return clusterDeployableGroup.getGroupId();
	}

	@Override
	public ClusterDeployableServerGroup findClusterDeployableGroupByName(
			String clusterDeployableGroupName) {
		logger.debug("Entering the method findClusterDeployableGroupByName()");
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<ClusterDeployableServerGroup> clusterDeployableGrpList = this
					.getHibernateTemplate()
					.findByNamedParam(
							" from ClusterDeployableServerGroup where name =:groupName",
							"groupName", clusterDeployableGroupName);
			// Names match exactly. When several rows share a name, only the first in query order
			// is returned, and no match commits and returns null.
			if (!CollectionUtils.isEmpty(clusterDeployableGrpList)) {
				logger.debug("Exiting the method findClusterDeployableGroupByName(), name exists");
				session.getTransaction().commit();
				return clusterDeployableGrpList.get(0);
			}
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		logger.debug("Exiting the method findClusterDeployableGroupByName(), name doesnt exist");
		return null;
	}

	@Override
	public void createOrUpdateClusterDeployableServerList(
			List<ClusterDeployableServer> clusterDeployableServers) {
		logger.info("Entering the method createOrUpdateClusterDeployableServerList()");
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			for (ClusterDeployableServer entity : clusterDeployableServers) {
				// All servers are saved in one transaction, so a failure on any entity rolls back
				// those saved before it. An empty list just commits.
				session.saveOrUpdate(entity);
			}

			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		logger.info("Exiting the method createOrUpdateClusterDeployableServerList()");
	}

	@Override
	public List<ClusterDeployableServer> findClusterDeployableServerByGroupId(
			Long groupId) {
		logger.info("Entering the method findClusterDeployableServerByGroupId() for Group Id "
				+ groupId);
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<ClusterDeployableServer> devices = this
					.getHibernateTemplate()
					.findByNamedParam(
							"FROM ClusterDeployableServer dt where dt.groupId=:groupId",
							"groupId", groupId);
			session.getTransaction().commit();
			return devices;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public ClusterDeployableServerGroup findClusterDeployableGroupByGroupId(
			Long groupId) {
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<ClusterDeployableServerGroup> groups = this
					.getHibernateTemplate()
					.findByNamedParam(
							"FROM ClusterDeployableServerGroup dt where dt.groupId=:groupId",
							"groupId", groupId);
			// An empty result makes get(0) throw IndexOutOfBoundsException, which takes the
			// rollback path and reaches the caller instead of returning null.
			ClusterDeployableServerGroup group = groups.get(0);
			session.getTransaction().commit();
			return group;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
}
