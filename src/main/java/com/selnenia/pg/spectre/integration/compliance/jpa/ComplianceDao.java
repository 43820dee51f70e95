/*
 * Stores and reads capture server configurations, lifecycle templates, and compliance servers and
 * their groups through Hibernate. Writes go through saveOrUpdate, update or delete and return the
 * generated id where the method has one; reads use either HibernateTemplate queries or a
 * HibernateCallback that builds an HQL query on the session it is given. Lookups return the first
 * matching row but differ on no match: some return null, while findLctComplianceGroupByGroupId and
 * getScpJSONByScpId throw because they call get(0) on an empty list. getScpJSONByScpId also
 * decrypts the stored JSON when the row is flagged as encrypted.
 */
package com.selnenia.pg.spectre.integration.compliance.jpa;

import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServer;
import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServerGroup;
import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.utilities.LctJsonEncryptionHelper;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Hibernate DAO for capture configurations, lifecycle templates and compliance server groups.
 * Every method begins a transaction only when none is active, commits before returning, and
 * rolls back and rethrows on failure.
 */
public class ComplianceDao extends HibernateDaoSupport implements
        ComplianceDaoRepository {
    /**
     * Most methods log an info entry message; findLctComplianceGroupByName logs at debug and some
     * lookups log nothing.
     */
    private static final Logger logger = Logger.getLogger(ComplianceDao.class);

    /**
     * Reading the id after commit gives the identifier Hibernate assigned to a new configuration,
     * or the existing one when updating.
     */
    @Override
    @Transactional
    public Long saveCapturedScp(CaptureServerConfig captureServerConfig) {
        logger.info("Entering the method saveCapturedLCT()");
        Session session = currentSession();
        // A transaction already active on the session is reused rather than nested, but it is
        // still committed below, so it ends when this method returns.
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            session.saveOrUpdate(captureServerConfig);
            session.getTransaction().commit();
            return captureServerConfig.getCaptureServerConfigId();
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    /**
     * Uses saveOrUpdate, so an Lct that already carries an id is updated rather than inserted; the
     * value returned is its id after commit.
     */
    @Override
    @Transactional
    public Long createLifeCycleTemplate(Lct lct) {
        logger.info("Entering the method createLifeCycleTemplate()");
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            session.saveOrUpdate(lct);
            session.getTransaction().commit();
            return lct.getLctId();
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    @Override
    @Transactional
    public List<Lct> getAllLifeCycleTemplate() {
        logger.info("Entering the method getAllLifeCycleTemplate()");
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            // Loads every Lct row with no filter or ordering; an empty table yields an empty list.
            List<Lct> lctList = (List<Lct>) this.getHibernateTemplate().find(
                    "from Lct");
            session.getTransaction().commit();
            return lctList;
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    @Override
    @Transactional
    public Lct getLifeCycleTemplateById(final Long id) {
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            // get returns null when no Lct has this id, so unlike the group lookup by id this
            // method does not throw on a miss.
            Lct lct = this.getHibernateTemplate().get(Lct.class, id);
            session.getTransaction().commit();
            return lct;
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    @Override
    @Transactional
    public Lct getLifeCycleTemplateByName(final String name) {

        logger.info("Entering the method getLifeCycleTemplateByName()");
        // The query runs inside a HibernateCallback on the session HibernateTemplate supplies, and
        // the transaction is begun and committed on that session rather than on currentSession().
        return this.getHibernateTemplate().execute(
                new HibernateCallback<Lct>() {
                    @Override
                    public Lct doInHibernate(Session session)
                            throws HibernateException {
                        // Both the stored name and the argument are upper-cased, so the match
                        // ignores case.
                        final String sql = " from  Lct lct where upper(lct.lctName)=upper(:lctName)";
                        if (null == session.getTransaction()
                                || session.getTransaction().isActive() == false) {
                            session.beginTransaction();
                        }
                        try {
                        Query query = session.createQuery(sql);
                        query.setParameter("lctName", name);
                        // query.list() returns raw Objects; the HQL selects only Lct, so casting
                        // the first entry to Lct holds.
                        List<Object> lctList = query.list();
                        // With several names differing only in case, the first row in query order
                        // is returned.
                        if (!CollectionUtils.isEmpty(lctList)) {
                            Lct lct = (Lct) lctList.get(0);
                            session.getTransaction().commit();
                            return lct;
                        }
                        // The commit is still needed on the empty path so the transaction begun
                        // above does not stay open; the method then returns null.
                        session.getTransaction().commit();
                        return null;
                        } catch (Exception e) {
                            session.getTransaction().rollback();
                            throw e;
                        }
                    }
                });
    }

    @Override
    @Transactional
    public String getScpJSONByScpId(final Long scpId) {
        logger.info("Entering the method getScpJSON()");
        // Like getLifeCycleTemplateByName, this uses a callback so the query and its transaction
        // share the session passed to doInHibernate.
        return this.getHibernateTemplate().execute(
                new HibernateCallback<String>() {
                    @Override
                    public String doInHibernate(Session session)
                            throws HibernateException {
                        if (null == session.getTransaction()
                                || session.getTransaction().isActive() == false) {
                            session.beginTransaction();
                        }
                        try {
                        String sql =
                                " from  CaptureServerConfig c where c.captureServerConfigId=:captureServerConfigId";
                        Query query = session.createQuery(sql);
                        query.setParameter("captureServerConfigId", scpId);
                        // No matching id makes get(0) throw IndexOutOfBoundsException; it is
                        // caught below, rolled back and rethrown, so callers get an exception, not
                        // null.
                        CaptureServerConfig captureServerConfig = (CaptureServerConfig) query
                                .list().get(0);
                        // decrypting the JSON
                        String decryptScpJson;
                        // Rows flagged as encrypted are decrypted with LctJsonEncryptionHelper
                        // before returning; other rows return the stored lctJson as is.
                        if (captureServerConfig.isEncrypted() == true) {
                            decryptScpJson = LctJsonEncryptionHelper
                                    .decryptLctJson(captureServerConfig
                                            .getLctJson());
                        } else {
                            decryptScpJson = captureServerConfig.getLctJson();
                        }
                        // The commit comes after decryption, so a decryption failure also rolls
                        // the transaction back.
                        session.getTransaction().commit();
                        return decryptScpJson;
                        } catch (Exception e) {
                            session.getTransaction().rollback();
                            throw e;
                        }
                    }
                });
    }

    @Override
    @Transactional
    public void deleteLifeCycleTemplate(Lct lct) {
        logger.info("Entering the method deleteLifeCycleTemplate()");
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            // Deletion goes through HibernateTemplate while the transaction is begun and committed
            // on currentSession(); a failure in either step rolls back and rethrows.
            this.getHibernateTemplate().delete(lct);
            session.getTransaction().commit();
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    @Override
    @Transactional
    public void updateLifeCycleTemplate(Lct lct) {
        logger.info("Entering the method updateLifeCycleTemplate()");
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            // update reattaches the given Lct as an existing row rather than inserting it, so new
            // templates go through createLifeCycleTemplate.
            this.getHibernateTemplate().update(lct);
            session.getTransaction().commit();
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    @Override
    public CaptureServerConfig getScpByIpAddress(final String ipAddress) {
        logger.info("Entering the method getScpByIpAddress()");
        return this.getHibernateTemplate().execute(
                new HibernateCallback<CaptureServerConfig>() {
                    @Override
                    public CaptureServerConfig doInHibernate(Session session)
                            throws HibernateException {
                        // Matches idracReferenceIP exactly; if several configurations share the
                        // address the first one returned is used, and no match gives null after
                        // commit.
                        final String sql =
                                " from  CaptureServerConfig captureServerConfig where captureServerConfig.idracReferenceIP=:ipAddress";
                        if (null == session.getTransaction()
                                || session.getTransaction().isActive() == false) {
                            session.beginTransaction();
                        }
                        try {
                        Query query = session.createQuery(sql);
                        query.setParameter("ipAddress", ipAddress);
                        List<Object> captureServerConfigList = query.list();
                        if (!CollectionUtils.isEmpty(captureServerConfigList)) {
                            CaptureServerConfig captureServerConfig = (CaptureServerConfig) captureServerConfigList
                                    .get(0);
                            session.getTransaction().commit();
                            return captureServerConfig;
                        }
                        session.getTransaction().commit();
                        return null;
                        } catch (Exception e) {
                            session.getTransaction().rollback();
                            throw e;
                        }
                    }
                });
    }

    /**
     * Creates new LCT compliance server group. If group is already present then updates.
     *
     * @param group
     * @return group id
     */
    @Override
    public Long createOrUpdateLctComplianceServerGroup(
            LctComplianceServerGroup group) {
        logger.info("Entering the method createOrUpdateLctComplianceServerGroup()");
        // Each method commits its own transaction, so saving a group here and then its servers
        // with createOrUpdateLctComplianceServerList makes two separate commits; a failure in the
        // second leaves the group stored.
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            // The group id is read after commit, so a new group returns its generated id.
            this.getHibernateTemplate().saveOrUpdate(group);
            session.getTransaction().commit();
            return group.getGroupId();
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    /**
     * Creates or updates the given LctComplianceServer entities
     *
     * @param devices
     */
    @Override
    public void createOrUpdateLctComplianceServerList(
            List<LctComplianceServer> devices) {

        logger.info("Entering the method createOrUpdateLctComplianceServerList()");
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            // All servers are saved in one transaction, so an exception on any entity rolls back
            // the whole batch; an empty list commits with nothing written, and a null list throws
            // NullPointerException, which the catch rolls back and rethrows.
            for (LctComplianceServer entity : devices) {
                session.saveOrUpdate(entity);
            }
            // The commit flushes every pending insert or update from the loop at once, so
            // constraint errors may surface here rather than inside saveOrUpdate.
            session.getTransaction().commit();

            logger.info("Exiting the method createOrUpdateLctComplianceServerList()");
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    /**
     * @param groupId
     * @return list of LctComplianceServer in the group
     */
    @Override
    public List<LctComplianceServer> findLctCOmplianceServerByGroupId(final Long groupId) {
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            // Returns every server whose groupId matches, possibly none; unlike the group lookup
            // below, an empty result comes back as an empty list.
            List<LctComplianceServer> devices = (List<LctComplianceServer>) this.getHibernateTemplate()
                    .findByNamedParam("FROM LctComplianceServer dt where dt.groupId=:groupId", "groupId", groupId);
            session.getTransaction().commit();
            return devices;
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    /**
     * @param groupId
     * @return LctComplianceServerGroup
     */
    @Override
    public LctComplianceServerGroup findLctComplianceGroupByGroupId(final Long groupId) {
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            List<LctComplianceServerGroup> groups = (List<LctComplianceServerGroup>) this.getHibernateTemplate()
                    .findByNamedParam("FROM LctComplianceServerGroup dt where dt.groupId=:groupId", "groupId", groupId);
            session.getTransaction().commit();
            // An unknown groupId leaves the list empty, so get(0) throws
            // IndexOutOfBoundsException, which is rolled back and rethrown.
            return groups.get(0);
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
    }

    /**
     * Find LctComplianceServerGroup with given name
     *
     * @param groupName
     * @return LctComplianceServerGroup, or null if none exists
     */
    @Override
    public LctComplianceServerGroup findLctComplianceGroupByName(final String groupName) {

        logger.debug("Entering the method findLctComplianceGroupByName()");
        Session session = currentSession();
        if (null == session.getTransaction()
                || session.getTransaction().isActive() == false) {
            session.beginTransaction();
        }
        try {
            List<LctComplianceServerGroup> lctDeployableGrpList = (List<LctComplianceServerGroup>) this
                    .getHibernateTemplate().findByNamedParam(" from LctComplianceServerGroup where name =:groupName",
                            "groupName", groupName);

            if (!CollectionUtils.isEmpty(lctDeployableGrpList)) {
                logger.debug("Exiting the method findLctComplianceGroupByName(), name exists");
                session.getTransaction().commit();
                return lctDeployableGrpList.get(0);
            }
            session.getTransaction().commit();
        } catch (Exception exception) {
            session.getTransaction().rollback();
            throw exception;
        }
        // Reached only when no group has the name, after the empty-result commit inside the try.
        logger.debug("Exiting the method findLctComplianceGroupByName(), name doesnt exist");

        return null;
    }
}
