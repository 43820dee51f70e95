/*
 * Hibernate DAO for log export configs and their device details, extending HibernateDaoSupport to
 * implement LCLogsConfigRepository. Each method takes the current session, begins a transaction if
 * none is active, does one save or read, commits, and on any exception rolls back and rethrows.
 * The device-details lookup does the same inside a HibernateCallback, filtering on the owning
 * config's id.
 */
package com.selnenia.pg.spectre.integration.lclogs.jpa;

import com.selnenia.pg.spectre.integration.lclogs.entity.LCLogsInstanceConfig;
import com.selnenia.pg.spectre.integration.lclogs.entity.LCLogsInstanceDeviceDetail;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class LCLogsConfigDAO extends HibernateDaoSupport implements LCLogsConfigRepository {

    @Override
    public long updateLogConfigInstance(LCLogsInstanceConfig lcLogsInstanceConfig) {
        final Session session = currentSession();

        // The commit below ends whichever transaction is active on the session, so one a caller
        // already opened is committed here too.
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            getHibernateTemplate().saveOrUpdate(lcLogsInstanceConfig);

            // Read after saveOrUpdate, which gives a new entity its sequence id; the Long is
            // unboxed to the long return value.
            Long result = lcLogsInstanceConfig.getLogInstanceId();
            session.getTransaction().commit();
            return result;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public LCLogsInstanceConfig findJobByName(String jobName) {


        // Matches job_name case-insensitively, so 'Nightly' and 'NIGHTLY' find the same row.
        DetachedCriteria criteria = DetachedCriteria.forClass(LCLogsInstanceConfig.class).add(
                Restrictions.eq("jobName", jobName).ignoreCase());


        final Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            List<LCLogsInstanceConfig> logConfigList = (List<LCLogsInstanceConfig>) getHibernateTemplate().findByCriteria(criteria);
            session.getTransaction().commit();
            // The transaction is committed before the result is inspected; no match yields null,
            // and with several matches only the first row returned is used.
            if (CollectionUtils.isEmpty(logConfigList)) {
                return null;
            }

            return logConfigList.get(0);
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }


    }

    @Override
    public LCLogsInstanceConfig findConfigById(Long logConfigId) {
        final Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            // get returns null when no row has this id, and that null is passed back to the caller
            // after the commit.
            LCLogsInstanceConfig lcLogsInstanceConfig = getHibernateTemplate().get(LCLogsInstanceConfig.class, logConfigId);
            session.getTransaction().commit();
            return lcLogsInstanceConfig;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    @Override
    public void createOrUpdateLogDeviceDetails(LCLogsInstanceDeviceDetail lcLogsInstanceDeviceDetail) {
        final Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            // Saves through the session itself rather than the template; saveOrUpdate inserts or
            // updates depending on whether Hibernate treats the entity as new.
            session.saveOrUpdate(lcLogsInstanceDeviceDetail);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public List<LCLogsInstanceDeviceDetail> getDeviceDetailsFromConfigId(final Long configId) {


        // As in the other methods, if the query fails, the transaction this callback began is
        // rolled back.
        return getHibernateTemplate().execute(new HibernateCallback<List<LCLogsInstanceDeviceDetail>>() {

            @SuppressWarnings("unchecked")
            @Override
            public List<LCLogsInstanceDeviceDetail> doInHibernate(Session session)
                    throws HibernateException {
                // Navigates from each device detail to its logsInstanceConfig and compares that
                // config's logInstanceId with the ID parameter.
                String queryString = " from LCLogsInstanceDeviceDetail ldd where ldd.logsInstanceConfig.logInstanceId =:ID";

                if (null == session.getTransaction()
                        || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }

                try {
                    Query query = session.createQuery(queryString);
                    // setLong takes a primitive, so a null configId fails here with an exception,
                    // which is caught, rolled back and rethrown.
                    query.setLong("ID", configId);
                    logger.debug("Query list size: " + query.toString());
                    List<LCLogsInstanceDeviceDetail> list = query.list();
                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        });
    }

}
