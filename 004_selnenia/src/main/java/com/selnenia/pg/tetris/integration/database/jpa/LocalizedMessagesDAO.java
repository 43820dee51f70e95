/*
 * Stores, reads and purges groups of localized message rows. persist saves a LocalizedMessage's
 * entity list in its own transaction and returns the group name, and findLocalizedMessage reads a
 * group back ordered by groupOrder. The two purge methods run bulk deletes inside a
 * HibernateCallback: one in HQL against creationTime, the other in native SQL against the
 * localized_msg_codes table ordered by id. Both log and return the number of rows removed.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.localizedmessage.entity.MessageDAOEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class LocalizedMessagesDAO extends HibernateDaoSupport implements LocalizedMessageRepository {
    
    private static Logger log = Logger.getLogger(LocalizedMessagesDAO.class);
    
    /**
     * REQUIRES_NEW suspends any caller transaction, so this save commits or rolls back
     * independently of it.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
    public String persist(LocalizedMessage localizedMessage) {
        log.info("Entering into saveOrUpdateLocalizedMessage().");
        getHibernateTemplate().saveOrUpdateAll(localizedMessage.getMessageDAOEntityList());
        log.info("Exiting from saveOrUpdateLocalizedMessage().");
        
        // The group name comes from the argument object, not from the saved entities.
        return localizedMessage.getMessageGroup();
    }
    
    public LocalizedMessage findLocalizedMessage(String messageGroup) {
        // The ? is bound positionally to messageGroup, and rows come back in ascending groupOrder.
        List<MessageDAOEntity> lms = getHibernateTemplate().find("FROM MessageDAOEntity lm where lm.messageGroup=? order by lm.groupOrder asc", messageGroup);
        LocalizedMessage localizedMessage = new LocalizedMessage();
        // With no matching rows, an empty LocalizedMessage with no group set is still returned,
        // never null.
        if (lms != null && !lms.isEmpty()) {
            localizedMessage.setMessageGroup(messageGroup);
            localizedMessage.setLocalizedMessages(lms);
        }
        
        return localizedMessage;
    }
    
    /**
     * This method deletes all localized messages that were created before the last daysToKeep days.
     */
    public int deleteMessagesCreatedBefore(int daysToKeep) {
        log.info("Deleting localized messages created before the last " + daysToKeep + " days.");
        Calendar cal = new GregorianCalendar();
        // Moves the current time back by daysToKeep days counted in seconds. For example,
        // daysToKeep 7 gives 7 * 86400 = 604800 seconds, so the cutoff is seven days before now at
        // the same time of day. daysToKeep 0 makes the cutoff now.
        cal.add(Calendar.SECOND, 0 - (daysToKeep * 86400));
        final Date purgeBeforeDate = cal.getTime();
        log.info("Deleting localized messages created before " + purgeBeforeDate);
        
        HibernateCallback action = new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException {
                // The strict < keeps rows whose creationTime equals the cutoff.
                String sql = "delete from MessageDAOEntity where creationTime < :purgeBeforeDate";
                Query query = session.createQuery(sql);
                // setTimestamp binds the date and time of day, so the cutoff is the exact time.
                query.setTimestamp("purgeBeforeDate", purgeBeforeDate);
                return query.executeUpdate();
            }
        };
        // execute hands back the callback's return value, so executeUpdate's row count arrives as
        // a boxed Integer.
        Integer count = (Integer) getHibernateTemplate().execute(action);
        log.info("Number of localized messages deleted: " + count);
        return count;
    }
    
    /**
     * This method deletes all localized messages except the last <numberOfMsgsToKeep> messages.
     * @param numberOfMsgsToKeep
     */
    public int purgeMessages(int numberOfMsgsToKeep) {
        log.info("Deleting all localized messages except the latest " + numberOfMsgsToKeep + " messages.");
        // The anonymous callback can only read a final local, hence the copy.
        final int numberOfMsgsToKeepFinal = numberOfMsgsToKeep;
        HibernateCallback action = new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException {
                // The inner select lists ids from highest to lowest and skips the first
                // numberOfMsgsToKeep, and every id after those is deleted. For example, with ids 1
                // to 10 and 3 to keep, it skips 10, 9 and 8 and deletes 1 to 7, so newest means
                // highest id, not latest creation time.
                String sql = "delete from localized_msg_codes where id in (select sl.id from localized_msg_codes sl order by sl.id desc offset :numberOfMsgsToKeep)";
                // This is a native query against the table name, not the entity.
                Query query = session.createSQLQuery(sql);
                query.setInteger("numberOfMsgsToKeep", numberOfMsgsToKeepFinal);
                return query.executeUpdate();
                
            }
        };
        Integer count = (Integer) getHibernateTemplate().execute(action);
        log.info("Number of localized messages deleted: " + count);
        return count;
    }
    
}
