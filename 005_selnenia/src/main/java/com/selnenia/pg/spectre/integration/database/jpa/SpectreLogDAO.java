/*
 * Reads, counts, inserts and purges FriendlyLogMessage rows with Hibernate, mostly through
 * HibernateTemplate callbacks that build a query string from whichever filters are present and
 * then bind only those parameters. getLogMessages and getLogMessagesCount apply the same
 * date-range and logLevel filters, so a page and its total count agree; the page query adds
 * ordering and paging. Deletion works by age in days, by keeping the newest N rows by id, or by
 * cutoff date and severity list. The session factory is injected through setDAOSessionFactory,
 * which every template call depends on.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.skyhawk.jpa.base.ValidationUtils;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("spectreLogRepository")
@Transactional
public class SpectreLogDAO extends HibernateDaoSupport implements SpectreLogRepository
{
	private static Logger log = Logger.getLogger(SpectreLogDAO.class);

	/**
	 * The first entry, "username", is the default sort property in findFriendlyLogMessages.
	 */
	public static final String[] sortColumns = { "username", "logLevel", "createDate", "category" };
	
	@Autowired
	protected void setDAOSessionFactory(SessionFactory sessionFactory)
	{
		super.setSessionFactory(sessionFactory);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.integration.database.jpa.SpectreLogRepository#getLogMessages(int, int, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.lang.String)
	 */
	@Override
	public List<FriendlyLogMessage> getLogMessages(
				final int maxRows,
				final int startIndex,
				final String sortBy,
				final String sortOrder,
				final Date startDate,
				final Date endDate, 
				final String category)
	{
		@SuppressWarnings("unchecked")
		List<FriendlyLogMessage> results =
				(List<FriendlyLogMessage>)getHibernateTemplate().execute(
						new HibernateCallback() {
								public Object doInHibernate(Session session) throws HibernateException {
									
									// The "1=1" base lets each optional filter be appended with "
									// and " without tracking whether it is the first.
									String sql="from FriendlyLogMessage where 1=1";
									
									// The date range is applied only when both ends are given; a
									// single date is ignored.
									if (startDate!=null && endDate!=null)
										sql+=" and createDate between :startDate and :endDate";
									
									// The category argument is compared against logLevel, not
									// against a category property.
									if (category!=null)
										sql+=" and logLevel = :logLevel";
									
									// Only plain property names and asc/desc are put into the query text
									if (sortBy!=null && sortBy.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
										sql+=" order by " + sortBy;
										// Any other sortOrder value is dropped, leaving the
										// database's default ascending order.
										if (sortOrder!=null && (sortOrder.equalsIgnoreCase("asc") || sortOrder.equalsIgnoreCase("desc")))
											sql+=" " + sortOrder;
									}

									Query query = session.createQuery(sql);
									
									// Paging: for maxRows 20 and startIndex 40, rows 41 to 60 of
									// the filtered, ordered result are returned.
									query.setMaxResults(maxRows);
									query.setFirstResult(startIndex);
									if (startDate!=null && endDate!=null) {
										query.setTimestamp("startDate", startDate);
										query.setTimestamp("endDate", endDate);
									}
									if (category!=null)
										query.setString("logLevel", category);
									return query.list();
								}
							}
						);
		
		return results;
	}
	

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.integration.database.jpa.SpectreLogRepository#getLogMessagesCount(java.util.Date, java.util.Date, java.lang.String)
	 */
	@Override
	public Long getLogMessagesCount(final Date startDate, final Date endDate, final String category)
	{
		log.info("Getting count of messages for category=" + category + " and createdate between " + startDate + " and " + endDate);
		Long count = (Long)getHibernateTemplate().execute(
				new HibernateCallback() {
						public Object doInHibernate(Session session) throws HibernateException {
							// Builds the same filters as getLogMessages but with no ordering or
							// paging, and returns the single count value.
							String sql = "select count(id) from FriendlyLogMessage where 1=1";
							
							if (startDate!=null && endDate!=null)
								sql += " and createDate between :startDate and :endDate";
							
							if (category!=null)
								sql += " and logLevel = :logLevel";
					
							Query query = session.createQuery(sql);
							if (startDate!=null && endDate!=null) {
								query.setTimestamp("startDate", startDate);
								query.setTimestamp("endDate", endDate);
							}
							if (category!=null)
								query.setString("logLevel", category);
							return query.uniqueResult();
						}
					}
				);
		return count;
	}
	

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.integration.database.jpa.SpectreLogRepository#deleteMessagesCreatedBefore(int)
	 */
	@Override
	public Integer deleteMessagesCreatedBefore(final int daysToKeep)
	{
		log.info("Deleting messages created before the last " + daysToKeep + " days.");
		
		Calendar cal = new GregorianCalendar();

		// The offset is computed in int seconds: 7 days gives 7*86400 = 604800 seconds back.
		// daysToKeep above 24855 overflows the product, and 0 puts the cutoff at the current
		// moment.
		cal.add(Calendar.SECOND, 0 - (daysToKeep*60*60*24));
		
		final Date  purgeBeforeDate = cal.getTime();
		
		log.info("Deleting messages created before " + purgeBeforeDate);
		
		Integer count = (Integer)getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException {
						String sql = "delete from FriendlyLogMessage where createDate < :purgeBeforeDate";
				
						Query query = session.createQuery(sql);
						// setTimestamp binds the full date and time, so the cutoff is the
						// exact computed time.
						query.setTimestamp("purgeBeforeDate", purgeBeforeDate);

						return query.executeUpdate();
					}
				}
			);
		return count;
	}	

	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.integration.database.jpa.SpectreLogRepository#purgeMessages(int)
	 */
	@Override
	public Integer purgeMessages(final int numberOfMsgsToKeep)
	{
		log.info("Deleting all messages except the latest " + numberOfMsgsToKeep + " messages.");
		
		Integer count = (Integer)getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException {
				
						// Native SQL on the spectre_log table: the subquery skips the newest rows
						// by id and selects the rest for deletion. Keeping 100 of 150 rows deletes
						// the 50 with the lowest ids, and 0 deletes all rows.
						String sql = "delete from spectre_log where id in (select sl.id from spectre_log sl order by sl.id desc offset :numberOfMsgsToKeep)";
				
						Query query = session.createSQLQuery(sql);
						query.setInteger("numberOfMsgsToKeep", numberOfMsgsToKeep);

						return query.executeUpdate();
					}
				}
			);
		return count;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.integration.database.jpa.SpectreLogRepository#createLogMessages(com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage)
	 */
	@Override
	public void createLogMessages(FriendlyLogMessage flm) {
		log.info("createLogMessages");
		//set date
		flm.setCreateDate(SpectreUtils.getUTCDate());
		getHibernateTemplate().save(flm);
	}

	@SuppressWarnings("unchecked")
	public List<FriendlyLogMessage> findFriendlyLogMessages(int offset, int limit, String orderBy, boolean ascending) throws Exception {
		// logger here is the instance logger inherited from Spring's DaoSupport, not the static
		// log field of this class.
		logger.debug("Entering DAO method findFriendlyLogMessages("+offset+","+limit+")");
	
		// A null or blank orderBy falls back to "username"; any other value is passed to Order as
		// a property name without further checks.
		if(orderBy == null || orderBy.trim().length() <= 0) orderBy = sortColumns[0];

		DetachedCriteria criteria = DetachedCriteria.forClass(FriendlyLogMessage.class);

		if(ascending)criteria.addOrder(Order.asc(orderBy));
			else criteria.addOrder(Order.desc(orderBy));
		
		// DISTINCT_ROOT_ENTITY collapses duplicate root rows that joins might produce, and offset
		// and limit are then applied by findByCriteria.
		criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
		List<FriendlyLogMessage> lstFriendlyLogMessage = (List<FriendlyLogMessage>)getHibernateTemplate().findByCriteria(criteria, offset, limit);
		
		logger.debug("Exiting DAO method findFriendlyLogMessages()");
		return lstFriendlyLogMessage;
		
	}

	public int countRecords() {	
		logger.debug("Exiting DAO method countRecords()");
		// Counts distinct ids using the entity's simple class name in HQL, so it tracks the mapped
		// entity name.
		String query = "select count(distinct c.id) as count from "+FriendlyLogMessage.class.getSimpleName()+" c";
		List countList = getSession().createQuery(query).list();
		// The count comes back as a one-element list; its value is parsed from its string form,
		// and an empty list yields 0.
		if(!ValidationUtils.isListEmpty(countList)) {
			return new Integer(countList.get(0).toString());
		}

		return 0;
	}

	@Override
	public void deleteMessagesByCreatedBeforeAndSeverityType(Date purgeBeforeDate, List<String> severityList) {
		
		// With neither a date nor a non-empty list the method returns at once, so an unfiltered
		// delete of every row is never issued.
		if (purgeBeforeDate == null && (severityList==null || severityList.isEmpty())) {
			return;
		}

		String whereClause = null;
		if (purgeBeforeDate != null) {
			whereClause = " where createDate < :purgeBeforeDate ";
		}
		
		// An empty list is treated like null. With both filters present the clause becomes " where
		// createDate < :purgeBeforeDate  and severity in (:severityList) ".
		if (severityList!=null && !severityList.isEmpty()) {
			if (whereClause == null) {
				whereClause = " where severity in (:severityList) ";
			} else {
				whereClause += " and severity in (:severityList) ";
			}
		}
		String hql = " delete from FriendlyLogMessage " + whereClause;
		
		Query query = getSession().createQuery(hql);
		if (purgeBeforeDate!=null) {
			// The full date and time are bound, so the cutoff is the exact given moment.
			query.setTimestamp("purgeBeforeDate", purgeBeforeDate);
		}
		
		if (severityList!=null && !severityList.isEmpty()) {
			query.setParameterList("severityList", severityList);
		}
		query.executeUpdate();
	}
	
}
