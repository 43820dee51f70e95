package com.selnenia.pg.spectre.integration.database.jpa;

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
import org.hibernate.query.NativeQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;



/**
 * The DAO responsible for retrieving Spectre log messages from the database table
 *
 */
@Repository( "spectreLogRepository" )
@Transactional
public class SpectreLogDAO 
    extends HibernateDaoSupport
    implements SpectreLogRepository
{
    private static Logger log = Logger.getLogger( SpectreLogDAO.class );

    public static final String[] sortColumns = { "username", "logLevel", "createDate", "category" };

    @Autowired
    protected void setDAOSessionFactory(SessionFactory sessionFactory) {
        super.setSessionFactory(sessionFactory);
    }

    /**
     * @see SpectreLogRepository#getLogMessages(int, int, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.lang.String)
     */
    @SuppressWarnings( "unchecked" )
    public List<FriendlyLogMessage> getLogMessages(final int maxRows,final  int startIndex,final String sortBy,final  String sortOrder,final Date startDate,final Date endDate,
                                                   final String category )
    {
        // The callback runs with the session supplied by HibernateTemplate, and it commits its own
        // transaction.
        List<FriendlyLogMessage> results = (List<FriendlyLogMessage>) getHibernateTemplate().execute(new HibernateCallback() {
            //below we are calling doInHibernate() method which will get 
            //access to the current session - the open session in Spring
            // to use the context session and do beginTransaction
             public Object doInHibernate(Session session) throws HibernateException   {
                 
              // access to the open session to get the context and start begin_transaction
                 if ((null == session.getTransaction())|| (! session.getTransaction().isActive())) {
                        session.beginTransaction();
                    }
                 //start query construction	
                String sql="from FriendlyLogMessage where 1=1";
                // The date range applies only when both bounds are given. A single bound is
                // ignored.
                if( startDate != null && endDate != null ) {
                    sql += " and createDate between :startDate and :endDate";
                }

                if( category != null ) {
                    sql += " and logLevel = :logLevel";
                }

                // sort column and order are concatenated into the query, so only plain identifiers and asc/desc are accepted
                if( sortBy != null && sortBy.matches( "[A-Za-z_][A-Za-z0-9_.]*" )
                        && sortOrder != null && sortOrder.trim().matches( "(?i)(asc|desc)?" ) ) {
                    // Adding id as a second key gives rows with equal sort values a stable order,
                    // so pages neither overlap nor skip rows. An empty sortOrder leaves both keys
                    // at the database default.
                    sql += " order by " + sortBy + " " + sortOrder + ", id " + sortOrder; // The sort by should contain both the createDate and id to prevent issues with paging.
                }
                
                //Creating an hibernate query from the session and using the Sql string
                Query query = session.createQuery(sql);
        
                // Paging is applied after filtering and sorting. startIndex is a row offset, not a
                // page number.
                query.setMaxResults( maxRows );
                query.setFirstResult( startIndex );
                log.debug("test query: " + query.getQueryString() );
                
                if( startDate != null && endDate != null ) {
                    query.setTimestamp( "startDate", startDate );
                    query.setTimestamp( "endDate", endDate );
                }
                
                if( category != null ) {
                    query.setString( "logLevel", category );
                }
                //Query.list() is executed against the database 
                //converting the ResultSet returned from the database to a list of Objects. 
                List<FriendlyLogMessage> list =  query.list();
                
                // commit the transaction
                session.getTransaction().commit();
                return list;
            
                 
            }
        });    
          return results;
    }

    /**
     * @see SpectreLogRepository#getLogMessagesCount(java.util.Date, java.util.Date, java.lang.String)
     */
    @SuppressWarnings( "unchecked" )
    public Long getLogMessagesCount(final Date startDate,final  Date endDate,final  String category )
    {
        // A null category counts all log levels, and missing dates count all times.
        log.info( "Getting count of messages for category=" + category + " and createdate between " + startDate + " and " + endDate );
        
        Long count = (Long) getHibernateTemplate().execute(new HibernateCallback(){
       
            public Object doInHibernate(Session session) throws HibernateException {	
           
                // access to the open session to get the context and start begin_transaction
                 if ((null == session.getTransaction())|| (! session.getTransaction().isActive())) {
                        session.beginTransaction();
                    }
                 //start query construction
                String sql = "select count(id) from FriendlyLogMessage where 1=1";
                // The filters must match getLogMessages so that the count agrees with the rows
                // that can be paged.
                if( startDate != null && endDate != null ) {
                    sql += " and createDate between :startDate and :endDate";
                }

                if( category != null ) {
                    sql += " and logLevel = :logLevel";
                }
                
                //Creating an hibernate query from the session and using the Sql string
                Query query = session.createQuery(sql);
                
                if( startDate != null && endDate != null ) {
                    query.setTimestamp( "startDate", startDate );
                    query.setTimestamp( "endDate", endDate );
                }

                if( category != null ) {
                    query.setString( "logLevel", category );
                }
                //Query.uniqueResult() is executed against the database 
                //converting the ResultSet returned from the database to the resultType @Long
                Long messageCount = (Long) query.uniqueResult();
                
              // commit the transaction
                session.getTransaction().commit();
            
                // count(id) is returned by Hibernate as a Long.
                return messageCount;
            }
        });
        
        return count;
    }

    /**
     * @see SpectreLogRepository#deleteMessagesCreatedBefore(int)
     */
    public Integer deleteMessagesCreatedBefore( final int daysToKeep )
    {
        log.info( "Deleting messages created before the last " + daysToKeep + " days." );
        Calendar cal = new GregorianCalendar();
        // The days are converted to seconds in int arithmetic. For example, 7 days gives -604800
        // seconds. Above about 24855 days the product overflows.
        cal.add( Calendar.SECOND, (0 - daysToKeep * 60 * 60 * 24) );
        final Date purgeBeforeDate = cal.getTime();
        
        log.info( "Deleting messages created before " + purgeBeforeDate );
     // The above finalized purgeBeforeDate is used in the inner anonymous
     // callback method called by the hibernate template
        Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback(){

      
            public Object doInHibernate(Session session) throws HibernateException {
             
                    // access to the open session to get the context and start begin_transaction
                 if ((null == session.getTransaction())|| (! session.getTransaction().isActive())) {
                        session.beginTransaction();
                    }
                 //start query construction
                String sql = "delete from FriendlyLogMessage where createDate < :purgeBeforeDate";
                
               Query query = session.createQuery(sql);
               // The cutoff is bound with setTimestamp, like the bindings used in the queries
               // above, so it is the exact time computed above.
               query.setTimestamp("purgeBeforeDate", purgeBeforeDate); // compare the date of purge with the finalized purge date
                //Query.executeUpdate() is executed against the database to perform update and delete
                //Returns The number of entities (records in DB) updated as a result of the operation.
                int results = query.executeUpdate();

                session.getTransaction().commit();
                
                // This is the number of rows deleted, and it is 0 when nothing is older than the
                // cutoff.
                return results;
            }
        });
        
        return  count;
    }

    /**
     * @see SpectreLogRepository#purgeMessages(int)
     */
    public Integer purgeMessages(final int numberOfMsgsToKeep )
    {
        log.info( "Deleting all messages except the latest " + numberOfMsgsToKeep + " messages." );
        Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback() {
            
            public Object doInHibernate(Session session) throws HibernateException {
                
                // access to the open session to get the context and start begin_transaction
                 if ((null == session.getTransaction())|| (! session.getTransaction().isActive())) {
                        session.beginTransaction();
                    }

                // sql is for native database syntax
                String sql = "delete from spectre_log where id in " +
                                "(select sl.id from spectre_log sl order by sl.id desc offset :numberOfMsgsToKeep)";

                //Creating an Sql query from the session and using the Sql string
                NativeQuery query = session.createNativeQuery(sql);
                // A value of 0 makes the offset skip nothing, so every row is deleted.
                query.setInteger("numberOfMsgsToKeep", numberOfMsgsToKeep);

                int results = query.executeUpdate();

                session.getTransaction().commit();

                return results;
            }
        });

        return  count;

    }

    /**
     * @see SpectreLogRepository#createLogMessages(FriendlyLogMessage)
     * The log appender writes here while the logging code's transaction runs, which may be read-only: the message
     * is written in a transaction of its own.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void createLogMessages(final FriendlyLogMessage flm)
    {
        log.info( "createLogMessages" );
        flm.setCreateDate( SpectreUtils.getUTCDate() );
        getHibernateTemplate().save( flm );
    }

    @SuppressWarnings( "unchecked" )
    public List<FriendlyLogMessage> findFriendlyLogMessages(int offset, int limit, String orderBy, boolean ascending) throws Exception
    {
        log.debug( "Entering DAO method findFriendlyLogMessages(" + offset + "," + limit + ")" );
        // A null or blank orderBy falls back to "username".
        if( orderBy == null || orderBy.trim().length() <= 0 ) orderBy = sortColumns[0];

        DetachedCriteria criteria = DetachedCriteria.forClass( FriendlyLogMessage.class );
        if( ascending ) criteria.addOrder( Order.asc( orderBy ) );
        else criteria.addOrder( Order.desc( orderBy ) );

        // The distinct transform runs after the offset and limit have been applied, so a page can
        // hold fewer rows than limit.
        criteria.setResultTransformer( CriteriaSpecification.DISTINCT_ROOT_ENTITY );
        List<FriendlyLogMessage> lstFriendlyLogMessage = (List<FriendlyLogMessage>) getHibernateTemplate().findByCriteria( criteria, offset, limit );
        log.debug( "Exiting DAO method findFriendlyLogMessages()" );
        return lstFriendlyLogMessage;
    }

    public int countRecords()
    {
        Long count = (Long) currentSession().createQuery( "select count(distinct c.id) from FriendlyLogMessage c" ).uniqueResult();
        return count == null ? 0 : count.intValue();
    }

    public void deleteMessagesByCreatedBeforeAndSeverityType(Date purgeBeforeDate, List<String> severityList)
    {
        // With no date and no severities this returns without deleting anything, so it never
        // builds a delete with no where clause.
        if( purgeBeforeDate == null && ( severityList == null || severityList.isEmpty() ) ) {
            return;
        }
        String whereClause = null;
        if( purgeBeforeDate != null ) {
            whereClause = " where createDate < :purgeBeforeDate ";
        }
        // the severity column is mapped by the logLevel property
        if( severityList != null && !severityList.isEmpty() ) {
            whereClause = ( whereClause == null ? " where " : whereClause + " and " ) + "logLevel in (:severityList) ";
        }
        Query query = currentSession().createQuery( "delete from FriendlyLogMessage " + whereClause );
        if( purgeBeforeDate != null ) {
            // The full date and time are bound, so the cutoff is the exact given moment.
            query.setTimestamp( "purgeBeforeDate", purgeBeforeDate );
        }
        if( severityList != null && !severityList.isEmpty() ) {
            query.setParameterList( "severityList", severityList );
        }
        query.executeUpdate();
    }
}
