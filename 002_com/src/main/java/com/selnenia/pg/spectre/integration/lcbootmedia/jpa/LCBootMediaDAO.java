/*
 * Reads and writes LCBootMediaDetails rows through Spring's Hibernate template on the current
 * session. Each method begins a transaction on that session only when none is active, commits
 * after its work, and on any exception rolls back and rethrows, so a transaction a caller already
 * opened is committed or rolled back here as well. Lookups return the first matching row or null,
 * and the name check answers with a boolean.
 */
package com.selnenia.pg.spectre.integration.lcbootmedia.jpa;

import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaDetails;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class LCBootMediaDAO extends HibernateDaoSupport implements LCBootMediaRepository {

    private static Logger log = Logger.getLogger(LCBootMediaDAO.class);

    /**
     * Declared to run in a new Spring transaction, and it also begins a session transaction itself
     * when none is active.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
    public long createLCBootMediaJobData(LCBootMediaDetails lcBootMediaDetails) {
        final Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            // saveOrUpdate inserts or updates depending on whether the entity counts as unsaved;
            // on insert the sequence supplies the id, which is read and returned after the commit.
            getHibernateTemplate().saveOrUpdate(lcBootMediaDetails);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        log.info("Returning the LC_BOOT_MEDIA job id " + lcBootMediaDetails.getId());
        return lcBootMediaDetails.getId();
    }

    @SuppressWarnings("unchecked")
    @Override
    public LCBootMediaDetails findLCBootMediaDetailsByID(long id) {
        log.info("Entering the method findLCBootMediaDetailsByID :: " + id);

        final Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            // The id is bound to the positional parameter, and the commit happens before the list
            // is checked, so an empty result still ends the transaction before null is returned.
            List<LCBootMediaDetails> lcBootMediaDetailsList = (List<LCBootMediaDetails>) getHibernateTemplate()
                    .find("FROM LCBootMediaDetails dt where dt.id=?", id);
            session.getTransaction().commit();
            if (!CollectionUtils.isEmpty(lcBootMediaDetailsList)) {
                log.info("Exiting the method findLCBootMediaDetailsByID :: " + id + " Returning :: "
                        + lcBootMediaDetailsList);

                return lcBootMediaDetailsList.get(0);
            }
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        log.info("Exiting the method findLCBootMediaDetailsByID :: " + id + " Returning :: " + null);
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean findLCBootMediaJobName(String jobName) {
        log.info("Entering " + " findW" + "findLCBootMediaJobName" + "inPeJobName " + jobName);


        final Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // Matches the name by HQL equality; any match, including several rows sharing the same
            // name, yields true.
            List<LCBootMediaDetails> lcBootMediaDetailsList = (List<LCBootMediaDetails>) getHibernateTemplate()
                    .find("FROM LCBootMediaDetails dt where dt.name=?", jobName);
            session.getTransaction().commit();
            if (!CollectionUtils.isEmpty(lcBootMediaDetailsList)) {
                log.info("LC Boot Media job Name already exists " + jobName);
                return true;
            }
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        log.info("LC Boot Media job Name does not exist " + jobName);
        return false;

    }
}
