/*
 * Stores and looks up cluster deployable server groups and their servers through Hibernate, one
 * transaction per call. Every method takes the current session and starts a transaction on it only
 * when none is active. It then does its work and commits; any exception rolls that transaction
 * back and is rethrown unchanged. Group saves and the finds go through the HibernateTemplate,
 * while the server list is saved directly on the session. Servers are looked up by the same
 * groupId value that the group save returns.
 */
package com.selnenia.pg.spectre.integration.createcluster.jpa;

import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServer;
import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServerGroup;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * CreateClusterDao contains implementation of methods exposed by Repository.
 * Implementation of database operation related to create cluster in the spectre console.
 */
public class CreateClusterDao extends HibernateDaoSupport implements CreateClusterRepository {

    private static Logger logger = Logger.getLogger(CreateClusterDao.class);

    @Override
    public Long createOrUpdateClusterDeployableServerGroup(ClusterDeployableServerGroup clusterDeployableServerGroup) {
        logger.info("Entering the method createOrUpdateClusterDeployableServerGroup()");
        Session currentSession = currentSession();
        // An already active transaction on the current session is reused rather than nested, and
        // the commit below still ends it, so any earlier work a caller did in that transaction is
        // committed here too.
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            getHibernateTemplate().saveOrUpdate(clusterDeployableServerGroup);
            currentSession.getTransaction().commit();
            // Read after saveOrUpdate, so for a new group this is the identifier Hibernate
            // assigned during the save; for an existing group it is the id it already had.
            return clusterDeployableServerGroup.getGroupId();
        }catch (Exception e) {
            currentSession.getTransaction().rollback();
            // Rethrowing the caught Exception needs no throws clause because the try body can only
            // throw unchecked exceptions; the caller sees the original exception after the
            // rollback.
            throw e;
        }
    }

    @Override
    public ClusterDeployableServerGroup findClusterDeployableGroupByName(String groupName) {
        logger.debug("Entering the method findClusterDeployableGroupByName()");
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try{
        List<ClusterDeployableServerGroup> clusterDeployableGrpList = (List<ClusterDeployableServerGroup>) getHibernateTemplate().find(
                " from ClusterDeployableServerGroup where name =?0", groupName);
        // Each path commits before returning: the first match is returned when the name exists,
        // otherwise the transaction is committed below and null is returned after the try.
        if (!CollectionUtils.isEmpty(clusterDeployableGrpList)) {
        	logger.debug("Exiting the method findClusterDeployableGroupByName(), name exists");
        	currentSession.getTransaction().commit();
            return clusterDeployableGrpList.get(0);
        }
       currentSession.getTransaction().commit();
        } catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
        logger.debug("Exiting the method findClusterDeployableGroupByName(), name doesnt exist");
        return null;
    }

    @Override
    public void createOrUpdateClusterDeployableServerList(List<ClusterDeployableServer> clusterDeployableServerList) {
        logger.info("Entering the method createOrUpdateClusterDeployableServerList()");
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            // All servers share one transaction and one commit, so a failure on any entry rolls
            // back the saves of the earlier ones as well; an empty list commits an empty
            // transaction, and a null list makes the loop throw NullPointerException, which is
            // rolled back and rethrown.
            for (ClusterDeployableServer clusterDeployableServer : clusterDeployableServerList) {
                currentSession.saveOrUpdate(clusterDeployableServer);
            }
            currentSession.getTransaction().commit();
        } catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }

        logger.info("Exiting the method createOrUpdateClusterDeployableServerList()");
    }

    @Override
    public List<ClusterDeployableServer> findClusterDeployableServerByGroupId(Long groupId) {
        logger.info("Entering the method findClusterDeployableServerByGroupId() for Group Id " + groupId);
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            final List<ClusterDeployableServer> clusterDeployableServerList = (List<ClusterDeployableServer>) getHibernateTemplate().find(
                    "FROM ClusterDeployableServer dt where dt.groupId=?0", groupId);
            currentSession.getTransaction().commit();

            // The list comes straight from the query, so a group id with no servers gives an empty
            // list rather than null.
            return clusterDeployableServerList;

        }catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
    }
    
    @Override
    public ClusterDeployableServerGroup findClusterDeployableGroupByGroupId(Long groupId) {
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            final List<ClusterDeployableServerGroup> clusterGroupList = (List<ClusterDeployableServerGroup>) getHibernateTemplate().find(
                    "FROM ClusterDeployableServerGroup dt where dt.groupId=?0", groupId);
            currentSession.getTransaction().commit();

            // Only the first matching group is returned. Null means no group carries this id.
            return CollectionUtils.isEmpty(clusterGroupList) ? null : clusterGroupList.get(0);

        }catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
    }
}
