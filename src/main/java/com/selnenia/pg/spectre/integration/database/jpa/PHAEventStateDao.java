/*
 * Stores and deletes PHAEventState rows keyed by source IP, event definition, severity and
 * component, and resets the PHA status flag on every ProfileConsoleEntity. Every method begins a
 * transaction on its Hibernate session only when none is active, runs one HQL statement or a
 * saveOrUpdate, and commits. Queries, deletes and bulk updates run inside HibernateTemplate
 * callbacks; their exceptions are logged and swallowed, except in deletePHAEvent.
 * createOrupdateTrapStatus works on the current session directly. The class keeps no state of its
 * own besides the logger, so its methods have no required calling order.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.event.PHAEventStateRepository;
import com.selnenia.pg.spectre.business.event.entity.PHAEventState;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class PHAEventStateDao extends HibernateDaoSupport implements PHAEventStateRepository {

    private static final Logger log = Logger.getLogger(PHAEventStateDao.class);

    @Override
    public PHAEventState getLastSentPHAEvent(final String srcIp, final int definitionId, final String severity) {
        log.debug("Entering the method getLastSentPHAEvent :: " + definitionId);
        PHAEventState returnEvent = null;
        try {
            returnEvent = getHibernateTemplate().execute(new HibernateCallback<PHAEventState>() {
                public PHAEventState doInHibernate(Session session) throws HibernateException {
                    // A transaction already active on the session is reused rather than a new one
                    // started, so the commit further down also ends that surrounding transaction.
                    if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                        session.beginTransaction();
                    } 
                    
                    Query<PHAEventState> query = session
                            .createQuery("from PHAEventState WHERE source_ip=:srcIp AND event_definition_id=:definitionId AND severity=:severity");
                    query.setParameter("srcIp", srcIp);
                    query.setParameter("definitionId", definitionId);
                    query.setParameter("severity", severity);
                    PHAEventState event;
                    // uniqueResult gives null for no match and throws when more than one row has
                    // the same IP, definition and severity. That exception reaches the outer catch
                    // and becomes a null return.
                    event = query.uniqueResult();
                    (session.getTransaction()).commit();
                    return event;
                }
            });
        } catch (Exception e) {
            log.error(e);
        }
        return returnEvent;
    }

    /**
     * Removes every row for the IP and component, whatever its event definition or severity.
     */
    public void deletePHAEvent(final String srcIp, final String component) {
        log.debug("Entering the method deletePHAEvent :: " + srcIp);

        try {
            // Failures are logged, rolled back and passed on to the caller.
            getHibernateTemplate().execute(new HibernateCallback<Integer>() {
                public Integer doInHibernate(Session session) throws HibernateException {
                    if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                        session.beginTransaction();
                    } 
                    
                    Query<PHAEventState> query = session
                            .createQuery("delete PHAEventState WHERE source_ip=:srcIp AND component=:component");
                    query.setParameter("srcIp", srcIp);
                    query.setParameter("component", component);
                    Integer result;
                    try {
                        // executeUpdate returns the number of rows deleted. The rollback checks
                        // isActive first because the transaction may already have ended during a
                        // failed commit.
                        result = (Integer) query.executeUpdate();
                        (session.getTransaction()).commit();
                    } catch (RuntimeException e) {
                        if ((session.getTransaction()).isActive()) {
                            (session.getTransaction()).rollback();
                        }
                        throw e;
                    }
                    // A delete that matches nothing is logged at error level but is not an
                    // exception. For example, an IP and component with no stored state give 0 and
                    // the method returns normally.
                    if (result > 0) {
                        log.info("Successfully deleted the pha event from PHAEventState table for :: " + component);
                    } else {
                        log.error("Error in deleting pha event from PHAEventState table for :: " + component);
                    }
                    return result;
                }
            });
        } catch (Exception e) {
            log.error(e);
            throw e;
        }
    }

    /**
     * Builds a fresh entity on every call, stamped with the current time. Hibernate decides from
     * the entity's identifier mapping whether saveOrUpdate inserts or updates it; this method
     * never sets an identifier.
     */
    public void createOrupdateTrapStatus(final String srcIp, final int definitionId, final String severity,
            final String component) {
        log.debug("Entering the method updateTrapStatus :: " + definitionId);
        final PHAEventState event = new PHAEventState();
        event.setComponent(component);
        event.setEventDefinition(definitionId);
        event.setSeverity(severity);
        event.setSourceIp(srcIp);
        event.setModifyDate(new Date());

        // Unlike the other methods this runs outside the template callback and does not log, so
        // exceptions reach the caller after the transaction is rolled back.
        Session session = this.currentSession(); 
        log.info("createOrupdateTrapStatus ::getSourceIp= " + event.getSourceIp() + " getComponent: "
                + event.getComponent());
        // Joins a transaction already active on the current session, so the commit below finishes
        // that transaction as well.
        if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
            session.beginTransaction();
        } 
        try {
            session.saveOrUpdate(event);
            
            (session.getTransaction()).commit();
        } catch (RuntimeException e) {
            if ((session.getTransaction()).isActive()) {
                (session.getTransaction()).rollback();
            }
            throw e;
        }
    }

    /**
     * Deletes every PHAEventState row in one statement. A failure is logged only, so callers see
     * the method return normally.
     */
    public void clearPHAEventStateTable() {
        log.info("Entering the method clearPHAEventStateTable.");
        try {
            getHibernateTemplate().execute(new HibernateCallback<Integer>() {
                public Integer doInHibernate(Session session) throws HibernateException {
                    if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                        session.beginTransaction();
                    } 
                    
                    Query<PHAEventState> query = session
                            .createQuery("delete from PHAEventState");
                    Integer result;
                    result = (Integer) query.executeUpdate();
                    (session.getTransaction()).commit();
                    // An empty table gives a count of 0, which still satisfies this test and is
                    // logged as cleared.
                    if (result >= 0) {
                        log.info("Cleared all the entry of the table PHAEventState.");
                    } else {
                        log.error("Error in clearing all the entry of the table PHAEventState.");
                    }
                    return result;
                }
            });
        } catch (Exception e) {
            log.error(e);
        }
    }

    /**
     * Deletes all rows whose source IP appears in hostList, for any component.
     */
    public void deleteHostsEntry(List<String> hostList) {
        log.info("Entering the method deleteHostsEntry.");
        try {
            final List<String> listOfhosts = hostList;
            getHibernateTemplate().execute(new HibernateCallback<Integer>() {
                public Integer doInHibernate(Session session) throws HibernateException {
                    if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                        session.beginTransaction();
                    } 
                    
                    Query<PHAEventState> query = session
                            .createQuery("DELETE PHAEventState WHERE source_ip IN (:srcIp)");
                    // setParameterList binds each list element as one value of the IN clause.
                    query.setParameterList("srcIp", listOfhosts);
                    Integer result;
                    result = (Integer) query.executeUpdate();
                    (session.getTransaction()).commit();
                    // When none of the listed hosts had stored state the count is 0 and an error
                    // is logged, but nothing is thrown.
                    if (result > 0) {
                        log.info("Deleted entry for : " + listOfhosts.toString());
                    } else {
                        log.error("Error in deleted entry for : " + listOfhosts.toString());
                    }
                    return result;
                }
            });
        } catch (Exception e) {
            log.error(e);
        }
    }

    /**
     * Sets PHAStatus to the string 'FALSE' on every ProfileConsoleEntity row; PHAEventState itself
     * is left unchanged.
     */
    public void phaStateCleanUp() {
        log.info("Entering the method phaStateCleanUp.");
        try {
            ProfileConsoleEntity entity = getHibernateTemplate().execute(new HibernateCallback<ProfileConsoleEntity>() {
                public ProfileConsoleEntity doInHibernate(Session session) throws HibernateException {
                    if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                        session.beginTransaction();
                    } 
                    
                    Query<ProfileConsoleEntity> query = session
                            .createQuery("update ProfileConsoleEntity pce set pce.PHAStatus='FALSE'");
                    // The count is logged before the commit. The callback returns null, so entity
                    // is always null.
                    int result = query.executeUpdate();
                    if (result >= 0)
                        log.info("Successfully updated all the hosts PHA state as FALSE");
                    else
                        log.error("Error in updating all the hosts PHA state as FALSE.");
                    (session.getTransaction()).commit();
                    return null;
                }
            });
        } catch (Exception e) {
            log.error(e);
        }
    }
}
