/*
 * Reads, writes and purges localized message entities through Hibernate, where a message group is
 * a set of MessageDAOEntity rows that one LocalizedMessage carries. Every method first checks
 * whether the current session already has an active transaction. It begins and commits its own
 * transaction only when there is none, so an enclosing Spring transaction keeps control of commit
 * and rollback. Saving walks the group's entity list, while loading rebuilds a LocalizedMessage
 * from rows ordered by groupOrder. The two purge methods run bulk deletes, one by creation time
 * and one by keeping only the newest ids.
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
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Data Access Object to support localized messages.
 */
public class LocalizedMessagesDAO extends HibernateDaoSupport implements LocalizedMessageRepository {

	private static Logger log = Logger.getLogger(LocalizedMessagesDAO.class);
	
	/**
	 * REQUIRES_NEW makes Spring run this in its own transaction; a session transaction begun here
	 * is committed explicitly before returning.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public String persist(LocalizedMessage localizedMessage) {
		log.info("Entering into saveOrUpdateLocalizedMessage().");
		Session session = currentSession();
		// True when no transaction exists or it is inactive; only then does this method commit or
		// roll back, leaving an outer transaction alone.
		boolean ownTransaction = null == session.getTransaction() || !session.getTransaction().isActive();
		if (ownTransaction) {
			session.beginTransaction();
		}
		try {
			for(MessageDAOEntity entity : localizedMessage.getMessageDAOEntityList()) {
				session.saveOrUpdate(entity);
			}
			log.info("Exiting from saveOrUpdateLocalizedMessage().");
			if (ownTransaction) {
				session.getTransaction().commit();
			}
			// Returns the group key the caller supplied; nothing in this method sets or changes
			// it.
			return localizedMessage.getMessageGroup();
		} catch (Exception e) {
			if (ownTransaction) {
				session.getTransaction().rollback();
			}
			// Rolls back only a transaction begun here, then rethrows so the caller still sees the
			// failure.
			throw e;
		}
	}


	@Transactional(readOnly = true)
	public LocalizedMessage findLocalizedMessage(String messageGroup) {
		Session session = currentSession();
		boolean ownTransaction = null == session.getTransaction() || !session.getTransaction().isActive();
		if (ownTransaction) {
			session.beginTransaction();
		}
		try {
			// The positional parameter ?0 binds messageGroup, and ascending groupOrder keeps the
			// entities in their stored sequence within the group.
			List<MessageDAOEntity> lms = (List<MessageDAOEntity>) getHibernateTemplate()
				.find("FROM MessageDAOEntity lm where lm.messageGroup=?0 order by lm.groupOrder asc", messageGroup);
			
			LocalizedMessage localizedMessage = new LocalizedMessage();
			
			// When no rows match, an empty LocalizedMessage is returned rather than null, with no
			// group or messages set.
			if(lms!=null && !lms.isEmpty())
			{
				localizedMessage.setMessageGroup(messageGroup);
				localizedMessage.setLocalizedMessages(lms);
			}
			if (ownTransaction) {
				session.getTransaction().commit();
			}
			return localizedMessage;
		} catch (Exception e) {
			if (ownTransaction) {
				session.getTransaction().rollback();
			}
			throw e;
		}
	}

	
	/**
	 * Delete localized messages created before the specified number of days in the past.
	 * @param daysToKeep
	 * @return number of messages deleted.
	 */
	@Transactional
	public int deleteMessagesCreatedBefore(int daysToKeep) {
		log.info("Deleting localized messages created before the last " + daysToKeep + " days.");
		// Create a date that is the specified number of days in the past.
		Calendar cal = new GregorianCalendar();
		// The offset is a whole number of seconds subtracted from now; for example daysToKeep 30
		// gives 30*86400 = 2,592,000 seconds back. The product is computed in int arithmetic.
		cal.add(Calendar.SECOND, 0 - daysToKeep * 24 * 60 * 60);
		
		final Date purgeBeforeDate = cal.getTime();
		log.info("Deleting localized messages created before " + purgeBeforeDate);
		
		// The callback's int result is autoboxed, which is why the cast to Integer holds.
		Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				Session session1 = session;
				boolean ownTransaction = null == session1.getTransaction() || !session1.getTransaction().isActive();
				if (ownTransaction) {
					session1.beginTransaction();
				}
				// An HQL bulk delete runs directly in the database, so entities already loaded in
				// the session are not updated by it.
				String sql = "delete from MessageDAOEntity where creationTime < :purgeBeforeDate";
				
				Query query = session1.createQuery(sql);
				// setTimestamp binds the date and time of day, so the cutoff is the exact time
				// computed above.
				query.setTimestamp("purgeBeforeDate", purgeBeforeDate);
				int results = query.executeUpdate();
				if (ownTransaction) {
					session1.getTransaction().commit();
				}
				
				return results;
			}
		});
		
		log.info("Number of localized messages deleted: " + count);
		return count;
	}


	/**
	 * Purge older localized messages from database and keep only the recent "n" messages.
	 * 
	 * @param numberOfMsgsToKeep
	 * @return number of messages deleted.
	 */
	@Transactional
	public int purgeMessages(final int numberOfMsgsToKeep) {
		log.info("Deleting all localized messages except the latest " + numberOfMsgsToKeep + " messages.");

		Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				Session session1 = session;
				boolean ownTransaction = null == session1.getTransaction() || !session1.getTransaction().isActive();
				if (ownTransaction) {
					session1.beginTransaction();
				}
				// Native SQL on the table: the subquery sorts ids from highest down and skips the
				// first n, so every other row is deleted. For example, with ids 1 to 10 and n = 3,
				// ids 1 to 7 go; with n = 0 all rows go. This relies on OFFSET without LIMIT being
				// accepted by the database.
				String sql = "delete from localized_msg_codes where id in "
						+ "(select sl.id from localized_msg_codes sl order by sl.id desc offset :numberOfMsgsToKeep)";
				
				Query query = session1.createSQLQuery(sql);
				query.setInteger("numberOfMsgsToKeep", numberOfMsgsToKeep);
				int results = query.executeUpdate();
				if (ownTransaction) {
					session1.getTransaction().commit();
				}
				
				return results;
			}
		});
		
		log.info("Number of localized messages deleted: " + count);
		return count;
	}
}
