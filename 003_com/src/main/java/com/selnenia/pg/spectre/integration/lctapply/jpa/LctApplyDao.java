/*
 * Saves and looks up deployable server groups and their servers through Hibernate, each method
 * running its own transaction on the current session. Every method follows the same steps: begin a
 * transaction unless one is already active, run a save or an HQL query through the
 * HibernateTemplate, commit, and on any exception roll back and rethrow. The group save returns
 * the generated groupId, which is the value the two groupId lookups filter on. Group lookups
 * return the first match or null, while the server lookup returns the query's list unchanged.
 */
package com.selnenia.pg.spectre.integration.lctapply.jpa;

import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServer;
import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServerGroup;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class LctApplyDao extends HibernateDaoSupport implements LctApplyRepository{

	private static Logger logger = Logger.getLogger(LctApplyDao.class);

	@Override
	public Long createOrUpdateLctDeployableServerGroup(LctDeployableServerGroup deployableServerGroup) {
		logger.info("Entering the method createOrUpdateLctDeployableServerGroup()");
	    Session session = currentSession();
        // A new transaction starts only when none is active. When a caller already has an active
        // transaction, this method joins it, and the commit below ends that outer transaction too.
        if(null == session.getTransaction() || !session.getTransaction().isActive()){
            session.beginTransaction();
        }
        // hibernate override to update or save object
        try{
            // saveOrUpdate inserts a group with no id and updates one that has an id. On insert
            // Hibernate assigns the generated groupId, which is why it can be read once the commit
            // has run.
            getHibernateTemplate().saveOrUpdate(deployableServerGroup);
            session.getTransaction().commit();
        } catch (Exception e) {
            // Rolling back drops any partial write. The same exception is then rethrown, so the
            // caller sees the failure and receives no id.
            session.getTransaction().rollback();
			throw e;
		}
		// For a new group this id is null before the save and filled in after it; for an update it
		// is the id the group already had.
		return deployableServerGroup.getGroupId();

	}

	@SuppressWarnings("unchecked")
	@Override
	public LctDeployableServerGroup findLctDeployableGroupByName(String groupName) {
		logger.debug("Entering the method findLctDeployableGroupByName()");
		List<LctDeployableServerGroup> lctDeployableGrpList = null;
	    Session session = currentSession();
        if(null == session.getTransaction() || !session.getTransaction().isActive()){
            session.beginTransaction();
        }
        try{
            // The name must match exactly. When several rows share a name, only the first row the
            // query returns is used, and the query sets no order.
            lctDeployableGrpList = (List<LctDeployableServerGroup>) getHibernateTemplate().findByNamedParam(
                    " from LctDeployableServerGroup where name =:groupName", "groupName", groupName);
            if (!CollectionUtils.isEmpty(lctDeployableGrpList)) {
                logger.debug("Exiting the method findLctDeployableGroupByName(), name exists");
                // Both branches commit before returning, so the early return does not leave the
                // transaction open.
                session.getTransaction().commit();
                return lctDeployableGrpList.get(0);
            }
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        logger.debug("Exiting the method findLctDeployableGroupByName(), name doesnt exist");
		return null;
	}

	@Override
	public void createOrUpdateLctDeployableServerList(List<LctDeployableServer> lctDeployableServersList) {
		logger.info("Entering the method createOrUpdateLctDeployableServerList()");
	    Session session = currentSession();
        if(null == session.getTransaction() || !session.getTransaction().isActive()){
            session.beginTransaction();
        }
        try{
            // All servers are saved in one transaction. If any element fails, the servers saved
            // before it are rolled back as well. An empty list commits with no writes, and a null
            // list fails inside the try and is rolled back.
            for (LctDeployableServer lctDeployableServer : lctDeployableServersList) {
                session.saveOrUpdate(lctDeployableServer);
            }
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        logger.info("Exiting the method createOrUpdateLctDeployableServerList()");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<LctDeployableServer> findLctDeployableServerByGroupId(Long groupId) {
		List<LctDeployableServer> deployableServerList = null;
	    Session session = currentSession();
        if(null == session.getTransaction() || !session.getTransaction().isActive()){
            session.beginTransaction();
        }
        try{
            // When no server has this groupId, the result is the template's empty list rather than
            // null.
            deployableServerList = (List<LctDeployableServer>) getHibernateTemplate()
                    .findByNamedParam("FROM LctDeployableServer dt where dt.groupId=:groupId", "groupId", groupId);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        
		return deployableServerList;
	}

	@SuppressWarnings("unchecked")
	@Override
	public LctDeployableServerGroup findLctDeployableGroupByGroupId(Long groupId) {
		List<LctDeployableServerGroup> deployableServerGroup = null;
	    Session session = currentSession();
        if(null == session.getTransaction() || !session.getTransaction().isActive()){
            session.beginTransaction();
        }
        try{
            deployableServerGroup = (List<LctDeployableServerGroup>) getHibernateTemplate().findByNamedParam(
                    "FROM LctDeployableServerGroup dt where dt.groupId=:groupId", "groupId", groupId);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
		// With no matching group, null is returned.
		if (CollectionUtils.isEmpty(deployableServerGroup)) {
			return null;
		}
		// When several rows match, the first one returned is used.
		return deployableServerGroup.get(0);
	}
	
}
