package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of SpectreLogRepository. This repository supports
 * operations on the supplied log table
 *
 */
@Repository("spectreLogRepository")
@Transactional
public class SpectreLogDAO extends HibernateDaoSupport implements SpectreLogRepository {

    private static Logger log = Logger.getLogger(SpectreLogDAO.class);    

	@Autowired
	protected void setDAOSessionFactory(SessionFactory sessionFactory) { super.setSessionFactory(sessionFactory);}

	/**
     * Gets a list of log messages for a specified date range and category
     *
     * @param maxRows               Specifies the maximum number of log items to be returned
     * @param startIndex            Specifies the row number that the list will start at
     * @param sortIndex             Specifies the column name to sort by, or null for no ordering
     * @param sortOrder             Specifies whether to sort by asc or desc
     * @param startDate             Specifies the start date
     * @param endDate               Specifies the end date
     * @param category              Specifies the category to filter the log messages by
     * @return                      Returns a list of log messages
     */

    public List<FriendlyLogMessage> getLogMessages(
    		final int maxRows,
    		final int startIndex,
    		final String sortIndex,
    		final String sortOrder,
    		final Date startDate,
    		final Date endDate,
    		final String category) {
    	
		@SuppressWarnings("unchecked")
        List<FriendlyLogMessage> friendlyLogMsgs = (List<FriendlyLogMessage>) getHibernateTemplate().execute(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException {
                // The "1=1" lets every optional filter below be appended with a leading "and"
                // whatever was added before it.
                String sql = "from FriendlyLogMessage where 1=1";
                // The date filter applies only when both bounds are given; a single bound is
                // ignored rather than treated as open-ended.
                if(startDate != null && endDate != null) {
                    sql += " and createDate between :startDate and :endDate";
                }
                if(category != null) {
                    sql += " and logLevel = :logLevel";
                }
                // With no sort column the row order is left to the database, so paging across
                // calls may not be stable.
                if(sortIndex != null) {
                	// sort values are concatenated into the query, so only plain identifiers and asc/desc are accepted
                	if (!sortIndex.matches("[A-Za-z_][A-Za-z0-9_.]*") || sortOrder == null
                			|| !sortOrder.matches("(?i)(asc|desc)?")) {
                		throw new IllegalArgumentException("Invalid sort parameters");
                	}
                	// Appending id in the same direction breaks ties on the sort column, so pages
                	// do not overlap or skip rows with equal values.
                	sql += " order by " + sortIndex + " " + sortOrder + ", id " + sortOrder;
                }
                Query q = session.createQuery(sql);
                // Paging is applied by Hibernate, so the count query must use the same filters for
                // totals to match.
                q.setMaxResults(maxRows);
                q.setFirstResult(startIndex);
                log.debug("test query: " + q.getQueryString());
                // Parameters are bound only under the same conditions that added them to the
                // query; binding an absent name would fail.
                if(startDate != null && endDate != null) {
                    q.setTimestamp("startDate", startDate);
                    q.setTimestamp("endDate", endDate);
                }
                if(category != null) {
                    q.setString("logLevel", category);
                }
                return q.list();
            }
		});
		return friendlyLogMsgs;
    }


    /**
     * Gets total count of log messages for a specified date range and category
     *
     * @param startDate             Start date
     * @param endDate               End date
     * @param category              Category to filter log messages by
     * @return                      Returns a long indicating the total count
     */

    public Long getLogMessagesCount(final Date startDate,  final Date endDate, final String category) {
    	log.info("Getting count of messages for category=" + category + " and createdate between " + startDate + " and " + endDate);
		Long count = (Long) getHibernateTemplate().execute(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException {
                // The filters here must stay identical to those in getLogMessages so the count
                // matches the listed rows.
                String sql = "select count(id) from FriendlyLogMessage where 1=1";
                if(startDate != null && endDate != null) {
                    sql += " and createDate between :startDate and :endDate";
                }
                if(category != null) {
                    sql += " and logLevel = :logLevel";
                }
                Query q = session.createQuery(sql);
                if(startDate != null && endDate != null) {
                    q.setTimestamp("startDate", startDate);
                    q.setTimestamp("endDate", endDate);
                }
                if(category != null) {
                    q.setString("logLevel", category);
                }
                // A count query always returns one row, so uniqueResult yields a Long, zero when
                // nothing matches.
                return q.uniqueResult();
            }
		});
		return count;
    }

    /**
     * Deletes log messages created before the specified number of days
     *
     * @param daysToKeep 			Messages created before the specified number of days will be deleted
     * @return                      Returns an integer indicating how many log messages were deleted
     */

    public Integer deleteMessagesCreatedBefore(final int daysToKeep) {	
    	log.info("Deleting messages created before the last " + daysToKeep + " days.");
		Calendar cal = new GregorianCalendar();
		// Days are converted to seconds, e.g. 30 days gives -2,592,000 seconds; a large daysToKeep
		// can overflow the int product.
		cal.add(Calendar.SECOND, 0 - (daysToKeep * 86400));
		final Date purgeBeforeDate = cal.getTime();
		log.info("Deleting messages created before " + purgeBeforeDate);
		Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException {
                String sql = "delete from FriendlyLogMessage where createDate < :purgeBeforeDate";
                Query q = session.createQuery(sql);
                // setDate binds only the date part, so the cutoff falls at the start of that day,
                // not the exact time computed above.
                q.setDate("purgeBeforeDate", purgeBeforeDate);
                return q.executeUpdate();
            }
		});
		return count;
    }

    /**
     * Purge log messages based on maximum number of messages we want to keep
     *
     * @param numberOfMsgsToKeep 	Messages beyond the specified number of latest messages will be purged
     * @return                      Returns an integer indicating how many log messages were deleted
     */

    public Integer purgeMessages(final int numberOfMsgsToKeep) {	
    	log.info("Deleting all messages except the latest " + numberOfMsgsToKeep + " messages.");
    	
    	Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException {
                // Native SQL is used because HQL has no offset in subqueries; ordering by id desc
                // keeps the newest rows by id, not by createDate.
                String sql = "delete from spectre_log where id in (select sl.id from spectre_log sl order by sl.id desc offset :numberOfMsgsToKeep)";
                Query q = session.createSQLQuery(sql);
                // A value of zero leaves no rows skipped, so every message is deleted.
                q.setInteger("numberOfMsgsToKeep", numberOfMsgsToKeep);
                return q.executeUpdate();
            }
		});
		return count;
    }
    
}
