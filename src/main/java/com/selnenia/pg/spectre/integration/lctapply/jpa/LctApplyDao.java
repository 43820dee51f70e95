/*
 * Stores and reads deployable server groups and their servers through Hibernate, using the
 * Spring-managed current session. Every method follows the same pattern: it reuses the session's
 * active transaction or starts one, runs a save or a HQL query, commits, and on any exception
 * rolls back and rethrows. The current transaction is therefore committed inside each call, so a
 * caller cannot group several of these calls into one larger transaction. Servers are linked to a
 * group through a groupId column, which callers use to read a group and its members.
 */
package com.selnenia.pg.spectre.integration.lctapply.jpa;

import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServer;
import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServerGroup;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class LctApplyDao extends HibernateDaoSupport implements LctApplyRepository {

    /**
     * Shared static logger, written at info level on writes and debug level on the name lookup.
     */
    private static Logger logger = Logger.getLogger(LctApplyDao.class);


    @Override
    public Long createOrUpdateLctDeployableServerGroup(LctDeployableServerGroup group) {
        logger.info("Entering the method createOrUpdateLctDeployableServerGroup()");
        Session session = currentSession();

        // Starts a transaction only when none is active, so this method commits or rolls back
        // whichever transaction is current on the session.
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // Inserts the group when it is new and updates it otherwise, as Hibernate's
            // saveOrUpdate decides.
            getHibernateTemplate().saveOrUpdate(group);

            session.getTransaction().commit();
            // The id is read from the group object after the save and commit have run.
            return group.getGroupId();
        } catch (Exception e) {
            session.getTransaction().rollback();
            // Rethrowing the caught Exception compiles without a throws clause because the try
            // block throws only unchecked exceptions.
            throw e;
        }
    }

    @Override
    public LctDeployableServerGroup findLctDeployableGroupByName(String groupName) {
        logger.debug("Entering the method findLctDeployableGroupByName()");

        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<LctDeployableServerGroup> lctDeployableGrpList =
                    ( List<LctDeployableServerGroup> ) getHibernateTemplate()
                    .find(" from LctDeployableServerGroup where name =?0", new Object[] { groupName });
            // A null or empty result skips this branch, commits below and ends with null.
            if (!CollectionUtils.isEmpty(lctDeployableGrpList)) {
                logger.debug("Exiting the method findLctDeployableGroupByName(), name exists");
                session.getTransaction().commit();
                // When several groups share a name, only the first row returned is used.
                return lctDeployableGrpList.get(0);
            }
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        logger.debug("Exiting the method findLctDeployableGroupByName(), name doesnt exist");
        // Reached only on the no-match path after a successful commit.
        return null;

    }

    @Override
    public void createOrUpdateLctDeployableServerList(List<LctDeployableServer> devices) {
        logger.info("Entering the method createOrUpdateLctDeployableServerList()");

        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // All servers are saved in one transaction, so a failure on any entity rolls back
            // every save in the list; an empty list just commits.
            for (LctDeployableServer entity : devices) {
                // Saves through the session directly, unlike the group write, which goes through
                // the template.
                session.saveOrUpdate(entity);
            }
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

        logger.info("Exiting the method createOrUpdateLctDeployableServerList()");
    }


    @Override
    public List<LctDeployableServer> findLctDeployableServerByGroupId(Long groupId) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<LctDeployableServer> devices =
                    ( List<LctDeployableServer> ) getHibernateTemplate()
                    .find("FROM LctDeployableServer dt where dt.groupId=?0", new Object[] { groupId });

            // Commits before returning, so the list is read inside the transaction and returned
            // after it ends.
            session.getTransaction().commit();
            return devices;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

   
   
    @Override
    public LctDeployableServerGroup findLctDeployableGroupByGroupId(Long groupId) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<LctDeployableServerGroup> groups =
                    ( List<LctDeployableServerGroup> ) getHibernateTemplate()
                    .find("FROM LctDeployableServerGroup dt where dt.groupId=?0", new Object[] { groupId });

            session.getTransaction().commit();
            // Only the first match is returned when several rows share the id. Null means no group
            // carries this id.
            return CollectionUtils.isEmpty(groups) ? null : groups.get(0);
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

}
