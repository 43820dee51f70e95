/*
 * Persists and queries maintenance-group configurations and the per-device detail rows that point
 * back to them, through Hibernate. Every method runs the same transaction pattern on the session
 * it is given or takes from the session factory. It begins a transaction only when none is active,
 * does one save, update, get or HQL query, and commits before returning. On any exception it rolls
 * back and rethrows. The saveOrUpdate calls use the session directly, lookups by id or criteria go
 * through HibernateTemplate, and HQL queries run inside HibernateTemplate.execute callbacks.
 */
package com.selnenia.pg.spectre.integration.devicebackup.jpa;

import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupConfig;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupDeviceDetail;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class MaintenanceGroupConfigDAO extends HibernateDaoSupport implements MaintenanceGroupConfigRepository {

    /**
     * Inserts the config when it is new and updates it otherwise. saveOrUpdate assigns the
     * identifier of a new entity, so the returned id is valid on both paths once the commit has
     * succeeded.
     */
    @Override
    public long createOrUpdateConfig(MaintainableGroupConfig maintainableGroupConfig) {
        Session session = currentSession();
        // The null-or-inactive check lets the method join a transaction the caller already opened.
        // In that case the commit below ends that outer transaction.
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            session.saveOrUpdate(maintainableGroupConfig);
            session.getTransaction().commit();
            return maintainableGroupConfig.getMaintainableInstanceId();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    @Override
    public void createOrUpdateDeviceDetails(MaintainableGroupDeviceDetail maintainableGroupDeviceDetail) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            session.saveOrUpdate(maintainableGroupDeviceDetail);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    @Override
    @SuppressWarnings("unchecked")
    public MaintainableGroupConfig findByJobName(String jobName) {
        DetachedCriteria criteria = DetachedCriteria.forClass(MaintainableGroupConfig.class)
                .add(Restrictions.eq("jobName", jobName).ignoreCase());
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<MaintainableGroupConfig> maintainanceGroupConfigList = (List<MaintainableGroupConfig>) getHibernateTemplate()
                    .findByCriteria(criteria);
            // Both branches commit before returning, so the transaction opened above is not left
            // active on a normal exit.
            if (CollectionUtils.isEmpty(maintainanceGroupConfigList)) {
                session.getTransaction().commit();
                return null;
            } else {
                session.getTransaction().commit();
                return maintainanceGroupConfigList.get(0);
            }
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    @Override
    public MaintainableGroupConfig findConfigurationById(long configId) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            MaintainableGroupConfig maintainableGroupConfig = getHibernateTemplate().get(MaintainableGroupConfig.class,
                    configId);
            session.getTransaction().commit();
            return maintainableGroupConfig;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns every device detail whose config has the given instance id, or an empty list.
     * updateConfigId is unboxed for setLong, so it must not be null.
     */
    @Override
    public List<MaintainableGroupDeviceDetail> findMaintenanceGroupDeviceDetailByConfigId(Long updateConfigId) {
        // This callback rolls back on an exception, so a transaction begun here is not left
        // open.
        return getHibernateTemplate().execute(new HibernateCallback<List<MaintainableGroupDeviceDetail>>() {

            @Override
            public List<MaintainableGroupDeviceDetail> doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                try {
                    // The path through gdd.maintainableGroupConfig filters by the owning config's
                    // identifier through the association.
                    String queryString = " from MaintainableGroupDeviceDetail gdd where "
                            + "gdd.maintainableGroupConfig.maintainableInstanceId =:ID";
                    Query query = session.createQuery(queryString);
                    query.setLong("ID", updateConfigId);
                    List<MaintainableGroupDeviceDetail> list = query.list();
                    session.getTransaction().commit();
                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }

        });
    }

    /**
     * Returns all configs whose protectionVault matches the id, which may be an empty list. The
     * Long argument is unboxed by setLong and must not be null.
     */
    @Override
    public List<MaintainableGroupConfig> findByProtectionVault(Long protectionVaultId) {
        List<MaintainableGroupConfig> results = getHibernateTemplate()
                .execute(new HibernateCallback<List<MaintainableGroupConfig>>() {

                    @Override
                    public List<MaintainableGroupConfig> doInHibernate(Session session) throws HibernateException {
                        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                            session.beginTransaction();
                        }
                        try {
                        Query<MaintainableGroupConfig> query = session
                                .createQuery("FROM MaintainableGroupConfig ugc WHERE ugc.protectionVault = :pvId");
                        query.setLong("pvId", protectionVaultId);
                        List<MaintainableGroupConfig> retList = query.list();
                        session.getTransaction().commit();
                        return retList;
                        } catch (Exception e) {
                            session.getTransaction().rollback();
                            throw e;
                        }
                    }
                });
        return results;
    }

    /**
     * Finds configs through their device details rather than directly, so a config with no detail
     * rows in the group is not returned.
     */
    @Override
    public List<MaintainableGroupConfig> findByInfrastructureGroup(Long infrastructureGroupId) {
        List<MaintainableGroupConfig> results = getHibernateTemplate()
                .execute(new HibernateCallback<List<MaintainableGroupConfig>>() {
                    @Override
                    public List<MaintainableGroupConfig> doInHibernate(Session session) throws HibernateException {
                        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                            session.beginTransaction();
                        }
                        try {
                        // DISTINCT is needed because the query walks device details: without it, a
                        // config with three devices in the group would appear three times.
                        Query<MaintainableGroupConfig> query = session
                                .createQuery(" SELECT DISTINCT gdd.maintainableGroupConfig" + " FROM "
                                        + "MaintainableGroupDeviceDetail gdd " + " WHERE "
                                        + "gdd.infrastructureGroup.groupId = :groupId ");

                        query.setLong("groupId", infrastructureGroupId);
                        List<MaintainableGroupConfig> retList = query.list();
                        session.getTransaction().commit();
                        return retList;
                        } catch (Exception e) {
                            session.getTransaction().rollback();
                            throw e;
                        }
                    }
                });
        return results;
    }

    /**
     * Unlike the saveOrUpdate in createOrUpdateDeviceDetails, HibernateTemplate.update does not
     * insert. The detail must already carry an identifier, and its state is written back at
     * commit.
     */
    @Override
    public void updateDeviceDetails(MaintainableGroupDeviceDetail maintainableGroupDeviceDetail) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            getHibernateTemplate().update(maintainableGroupDeviceDetail);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public List<MaintainableGroupConfig> findByInfrastructureDevice(Long infrastructureDeviceId) {
        return getHibernateTemplate().execute(new HibernateCallback<List<MaintainableGroupConfig>>() {

            @Override
            public List<MaintainableGroupConfig> doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                try {
                // The device is compared directly with the id parameter, and DISTINCT collapses
                // several detail rows for the same config into one result.
                String queryString = "SELECT DISTINCT gdd.maintainableGroupConfig FROM MaintainableGroupDeviceDetail gdd "
                        + "where gdd.infrastructureDevice = :ID";

                Query query = session.createQuery(queryString);
                query.setLong("ID", infrastructureDeviceId);
                List<MaintainableGroupConfig> list = query.list();
                session.getTransaction().commit();
                return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }

        });
    }

    /**
     * Looks up the detail row that links one config to one device. A null configId or deviceId
     * fails when setLong unboxes it.
     */
    @Override
    public MaintainableGroupDeviceDetail findGroupDeviceDetailByIdAndDevice(Long configId, Long deviceId) {
        return getHibernateTemplate().execute(new HibernateCallback<MaintainableGroupDeviceDetail>() {

            @Override
            public MaintainableGroupDeviceDetail doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                try {
                String queryString = " from MaintainableGroupDeviceDetail gdd where "
                        + "gdd.maintainableGroupConfig.maintainableInstanceId =:ID and gdd.infrastructureDevice =:infraDeviceID";
                Query query = session.createQuery(queryString);
                query.setLong("ID", configId);
                query.setLong("infraDeviceID", deviceId);
                List<MaintainableGroupDeviceDetail> maintainableDeviceList = query.list();
                // When several rows link the same config and device, only the first is returned.
                // Each branch commits before returning, so the result is read while the
                // transaction is still open.
                if (!CollectionUtils.isEmpty(maintainableDeviceList)) {
                    MaintainableGroupDeviceDetail deviceDetail = maintainableDeviceList.get(0);
                    session.getTransaction().commit();
                    return deviceDetail;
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
}
