/*
 * Implements the repository on Spring's HibernateTemplate. Writes go through saveOrUpdate or
 * update, single lookups go through get or a criteria query, and the list queries run HQL inside
 * callbacks that the template runs with its own session. Configurations are found directly by
 * vault, or through their device detail rows by group or device. Lookups that expect one row
 * return null when nothing matches and the first row when several do.
 */
package com.selnenia.pg.spectre.integration.devicebackup.jpa;

import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupConfig;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupDeviceDetail;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * Dao class extends {@link HibernateDaoSupport} and implements
 * {@link MaintenanceGroupConfigRepository}
 */
@SuppressWarnings("unchecked")
public class MaintenanceGroupConfigDAO extends HibernateDaoSupport implements
        MaintenanceGroupConfigRepository {

    @Override
    public long createOrUpdateConfig(MaintainableGroupConfig maintainableGroupConfig) {
        // saveOrUpdate inserts when the id is null and updates otherwise. On an insert, the
        // generated id is set on the object that was passed in.
        getHibernateTemplate().saveOrUpdate(maintainableGroupConfig);
        // Unboxing to long needs the id to be set. This holds after the save call above has run.
        return maintainableGroupConfig.getMaintainableInstanceId();
    }

    @Override
    public void createOrUpdateDeviceDetails(
            MaintainableGroupDeviceDetail maintainableGroupDeviceDetail) {
        // A detail with a null record id is inserted, and any other detail is updated.
        getHibernateTemplate().saveOrUpdate(maintainableGroupDeviceDetail);
    }

    @Override
    public MaintainableGroupConfig findByJobName(String jobName) {
        // Matches the name without regard to case, so "Backup-A" finds a row stored as "backup-a".
        DetachedCriteria criteria = DetachedCriteria.forClass(MaintainableGroupConfig.class).add(
                Restrictions.eq("jobName", jobName).ignoreCase());
        List<MaintainableGroupConfig> maintainanceGroupConfigList = getHibernateTemplate()
                .findByCriteria(criteria);
        // CollectionUtils.isEmpty is true for both a null list and an empty list.
        if (CollectionUtils.isEmpty(maintainanceGroupConfigList)) {
            return null;
        }
        // When several rows match, only the first is returned, and the criteria set no order.
        return maintainanceGroupConfigList.get(0);
    }

    @Override
    public MaintainableGroupConfig findConfigurationById(long configId) {
        // Hibernate get returns null when no row has this id. The primitive argument is boxed to
        // Long for the lookup.
        return (MaintainableGroupConfig) getHibernateTemplate().get(MaintainableGroupConfig.class,
                configId);
    }

    @Override
    public List<MaintainableGroupDeviceDetail> findMaintenanceGroupDeviceDetailByConfigId(
            final Long updateConfigId) {
        return getHibernateTemplate().execute(new HibernateCallback<List<MaintainableGroupDeviceDetail>>() {
            @Override
            public List<MaintainableGroupDeviceDetail> doInHibernate(Session session)
                    throws HibernateException {
                // The path gdd.maintainableGroupConfig.maintainableInstanceId joins to the
                // configuration in HQL, so the id is matched through the foreign key.
                String queryString = " from MaintainableGroupDeviceDetail gdd where gdd.maintainableGroupConfig.maintainableInstanceId =:ID";
                Query query = session.createQuery(queryString);
                // updateConfigId must not be null. setLong takes a primitive long, so unboxing a
                // null throws before the query runs.
                query.setLong("ID", updateConfigId);
                return query.list();
            }
        });
    }

    @Override
    public List<MaintainableGroupConfig> findByProtectionVault(final Long protectionVaultId) {
        return getHibernateTemplate().executeFind(
                new HibernateCallback<List<MaintainableGroupConfig>>() {

                    @Override
                    public List<MaintainableGroupConfig> doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        // Configurations with no vault never match, because equality with a null
                        // column is not true.
                        String sql = " FROM MaintainableGroupConfig ugc WHERE ugc.protectionVault = :pvId";

                        Query query = session.createQuery(sql);
                        // As above, a null protectionVaultId fails when it is unboxed for setLong.
                        query.setLong("pvId", protectionVaultId);

                        @SuppressWarnings("unchecked")
                        List<MaintainableGroupConfig> ugcList = query.list();
                        return ugcList;
                    }
                });
    }

    @Override
    public List<MaintainableGroupConfig> findByInfrastructureGroup(
            final Long infrastructureGroupId) {
        return getHibernateTemplate().executeFind(
                new HibernateCallback<List<MaintainableGroupConfig>>() {

                    @Override
                    public List<MaintainableGroupConfig> doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        // DISTINCT is needed because one configuration can have several detail
                        // rows in the same group. A configuration with three devices in group 4 is
                        // returned once, not three times.
                        String sql = " SELECT DISTINCT gdd.maintainableGroupConfig FROM MaintainableGroupDeviceDetail gdd "
                                + " WHERE gdd.infrastructureGroup.groupId = :groupId ";

                        Query query = session.createQuery(sql);
                        query.setLong("groupId", infrastructureGroupId);

                        @SuppressWarnings("unchecked")
                        List<MaintainableGroupConfig> ugcList = query.list();
                        return ugcList;
                    }
                });
    }


    @Override
    public void updateDeviceDetails(MaintainableGroupDeviceDetail maintainableGroupDeviceDetail) {
        // Unlike saveOrUpdate, update expects a detail that already has a record id. It attaches
        // that detail to the session so it is written as an existing row.
        getHibernateTemplate().update(maintainableGroupDeviceDetail);
    }

    @Override
    public List<MaintainableGroupConfig> findByInfrastructureDevice(final Long infrastructureDeviceId) {

        return getHibernateTemplate().execute(
                new HibernateCallback<List<MaintainableGroupConfig>>() {

                    @Override
                    public List<MaintainableGroupConfig> doInHibernate(Session session)
                            throws HibernateException {
                        // DISTINCT collapses detail rows of one configuration that name the same
                        // device into a single result.
                        String queryString = "SELECT DISTINCT gdd.maintainableGroupConfig FROM MaintainableGroupDeviceDetail gdd where gdd.infrastructureDevice = :ID";
                        Query query = session.createQuery(queryString);
                        query.setLong("ID", infrastructureDeviceId);
                        return query.list();
                    }
                });
    }

    @Override
    public MaintainableGroupDeviceDetail findGroupDeviceDetailByIdAndDevice(final Long configId,
            final Long deviceId) {
        return getHibernateTemplate().execute(
                new HibernateCallback<MaintainableGroupDeviceDetail>() {
                    @Override
                    public MaintainableGroupDeviceDetail doInHibernate(Session session)
                            throws HibernateException {
                        // The configuration id and the device id must both match. Details with a
                        // null device are never returned.
                        String queryString = " from MaintainableGroupDeviceDetail gdd where gdd.maintainableGroupConfig.maintainableInstanceId =:ID and gdd.infrastructureDevice =:infraDeviceID";
                        Query query = session.createQuery(queryString);
                        query.setLong("ID", configId);
                        query.setLong("infraDeviceID", deviceId);
                        List<Object> maintainableDeviceList = query.list();
                        if (!(CollectionUtils.isEmpty(maintainableDeviceList))) {
                            // When several details match, the first in the list is returned, and
                            // the query sets no order.
                            MaintainableGroupDeviceDetail deviceDetail = (MaintainableGroupDeviceDetail) maintainableDeviceList.get(0);
                            return deviceDetail;
                        }
                        // Also reached when the query returns no rows, so callers must expect
                        // null.
                        return null;
                    }
                });
    }

}
