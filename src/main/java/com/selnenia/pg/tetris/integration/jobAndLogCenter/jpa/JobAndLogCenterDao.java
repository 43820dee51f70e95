/*
 * Reads and deletes friendly log message records through Hibernate, using the HibernateTemplate
 * that HibernateDaoSupport builds from the session factory injected by setDAOSessionFactory. Each
 * of the two paged lookups runs two HQL callbacks. One fetches a single page ordered newest first
 * by id. The other reruns the same filter without paging, and the size of that full result is
 * written back into the caller's PaginationObj as the total record count. Each callback starts a
 * transaction on the session when none is active and commits it after its query or bulk delete.
 */
package com.selnenia.pg.tetris.integration.jobAndLogCenter.jpa;

import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.tetris.integration.jobAndLogCenter.entity.GridLog;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * This class is DAO class for Job and Log Center.
 */
public class JobAndLogCenterDao extends HibernateDaoSupport implements JobAndLogCenterRepository {

	private static Logger logger = Logger.getLogger(JobAndLogCenterDao.class);

	@SuppressWarnings("unchecked")
	@Override
	public List<GridLog> getLogMessageBySubTaskId(Long id) {
		List<GridLog> gridLogs = new ArrayList<GridLog>();
		return gridLogs;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<FriendlyLogMessage> getFriendlyLogMsgs(Long taskId, PaginationObj pagination) {
		logger.info("Entering the method getFriendlyLogMsgs(), taskId:" + taskId);
		// The task id is bound as its decimal string, so the HQL compares taskId against a String
		// parameter. A null taskId fails here on unboxing.
		final String taskIdString = Long.toString(taskId).trim();
		logger.info("pagination:" + pagination);
		logger.info("pagination.getNumberOfRecordsPerPage():" + pagination.getNumberOfRecordsPerPage());
		logger.info("pagination.getPageNo(): " + pagination.getPageNo());
		final int maxRows = pagination.getNumberOfRecordsPerPage();
		// Pages are numbered from 1. For example, page 3 with 20 records per page gives startIndex
		// 40 and maxRows 20, which selects the 41st to 60th rows in id-descending order.
		final int startIndex = (pagination.getPageNo() - 1) * pagination.getNumberOfRecordsPerPage();

		List<FriendlyLogMessage> results = (List<FriendlyLogMessage>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException {

						StringBuilder sqlQuery = new StringBuilder("from FriendlyLogMessage "
								+ "where  taskId=:ID order by id desc");

						// A new transaction is started only if none is active. The commit after
						// the query ends whichever transaction is active at that point.
						if (null == session.getTransaction() || !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = (Query) session.createQuery(sqlQuery.toString());
						query.setParameter("ID", taskIdString);
						query.setMaxResults(maxRows);
						query.setFirstResult(startIndex);

						logger.info("query: " + query.getQueryString());

						List<FriendlyLogMessage> list = query.list();
						session.getTransaction().commit();

						return list;
					}
				});

		// This second query uses the same taskId filter with no ordering or row limits. The total
		// count is the size of the full list it loads, not a database count.
		List<FriendlyLogMessage> resultForCount = (List<FriendlyLogMessage>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException {

						StringBuilder sqlQuery = new StringBuilder("from FriendlyLogMessage "
								+ " where  taskId=:ID");

						if (null == session.getTransaction() || !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = (Query) session.createQuery(sqlQuery.toString());
						query.setParameter("ID", taskIdString);

						logger.info("query: " + query.getQueryString());

						List<FriendlyLogMessage> list = query.list();
						session.getTransaction().commit();

						return list;
					}
				});
		// The caller's pagination object is the second output of this method. Its total record
		// count is replaced here, and the page list is returned.
		pagination.setTotalNumberOfRecords(resultForCount.size());

		logger.info("Exiting the method getFriendlyLogMsgs()");
		logger.info("pagination total number of records:" + pagination.getTotalNumberOfRecords());
		logger.info("results:" + results);
		return results;
	}

	private String getCondition(boolean condition) {
		if (condition) {
			return " AND ";
		}
		return " WHERE ";
	}

	/**
	 * Autowiring passes the session factory to HibernateDaoSupport. Every getHibernateTemplate
	 * call in this class depends on it having been set.
	 */
	@Autowired
	protected void setDAOSessionFactory(SessionFactory sessionFactory) {
		super.setSessionFactory(sessionFactory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<FriendlyLogMessage> getFriendlyLogMsgsByLogTypeAndUser(String logType, final String username,
			PaginationObj pagination, final String consoleAddress) {
		logger.info("Entering the method getFriendlyLogMsgsByLogTypeAndUser(), logType:" + logType + ", username:"
				+ username);
		final int maxRows = pagination.getNumberOfRecordsPerPage();
		final int startIndex = (pagination.getPageNo() - 1) * pagination.getNumberOfRecordsPerPage();
		// Collects the log type labels for the IN clause. When logType matches GENERIC, ignoring
		// case, the list holds the GENERIC label, plus GENERICMULTICONSOLE for ADMIN. Otherwise it
		// holds logType exactly as passed. Either way the list has at least one entry.
		final List<String> logconsoletype = new ArrayList<String>();
		if (LogType.GENERIC.getLabel().equalsIgnoreCase(logType)) {
			logconsoletype.add(LogType.GENERIC.getLabel());
			// The username is compared to ADMIN ignoring case, so "admin" also gets admin
			// behaviour. A null username throws here or at the query-building step below.
			if(username.equalsIgnoreCase("ADMIN"))
				logconsoletype.add(LogType.GENERICMULTICONSOLE.getLabel());
		} else
			logconsoletype.add(logType);
		
		List<FriendlyLogMessage> results = (List<FriendlyLogMessage>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException {
						
						StringBuilder sqlQuery = new StringBuilder("");
						// ADMIN sees every row of the listed types across all users and consoles.
						// Any other user sees their own rows of those types on the given console
						// address. Because the OR sits outside the user condition, they also see
						// every GENERICMULTICONSOLE row regardless of user or console.
						if(username.equalsIgnoreCase("ADMIN"))
							sqlQuery.append("from FriendlyLogMessage where logType IN (:DBLogType) order by id desc");
						else
							sqlQuery.append("from FriendlyLogMessage where (username=:DBuserName and (logType IN (:DBLogType) and consoleAddress=:DBConsoleAddresses)) or (logType=:GenericLogMultiConsole ) order by id desc");
						
						logger.info("sqlquery:"+sqlQuery);
						if (null == session.getTransaction() || !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = (Query) session.createQuery(sqlQuery.toString());
						// setParameterList expands the label list into the IN clause. The other
						// three parameters appear only in the non-admin query, so they are bound
						// only in that case.
						query.setParameterList("DBLogType", logconsoletype);
						if(!username.equalsIgnoreCase("ADMIN")){
							query.setParameter("DBuserName", username);
							query.setParameter("DBConsoleAddresses", consoleAddress);
							query.setParameter("GenericLogMultiConsole", LogType.GENERICMULTICONSOLE.getLabel());
						}
						query.setMaxResults(maxRows);
						query.setFirstResult(startIndex);

						logger.info("query: " + query.getQueryString());

						List<FriendlyLogMessage> list = query.list();
						session.getTransaction().commit();

						return list;
					}
				});

		// This count query must keep the same WHERE clause and parameter binding as the page query
		// above. Otherwise the total set on the pagination object will not match the rows being
		// paged.
		List<FriendlyLogMessage> resultForCount = (List<FriendlyLogMessage>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException {
						if (null == session.getTransaction() || !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						StringBuilder sqlQuery = new StringBuilder("");
						if(username.equalsIgnoreCase("ADMIN"))
							sqlQuery.append("from FriendlyLogMessage where logType IN (:DBLogType)");
						else
							sqlQuery.append("from FriendlyLogMessage where (username=:DBuserName and (logType IN (:DBLogType) and consoleAddress=:DBConsoleAddresses)) or (logType=:GenericLogMultiConsole )");
						
						Query query = (Query) session.createQuery(sqlQuery.toString());
						query.setParameterList("DBLogType", logconsoletype);
						if(!username.equalsIgnoreCase("ADMIN")){
							query.setParameter("DBuserName", username);
							query.setParameter("DBConsoleAddresses", consoleAddress);
							query.setParameter("GenericLogMultiConsole", LogType.GENERICMULTICONSOLE.getLabel());
						}
						logger.info("query: " + query.getQueryString());

						List<FriendlyLogMessage> list = query.list();
						session.getTransaction().commit();

						return list;
					}
				});
		// The total comes from the size of the unpaged list, as in getFriendlyLogMsgs.
		pagination.setTotalNumberOfRecords(resultForCount.size());

		logger.info("Exiting the method getFriendlyLogMsgsByLogTypeAndUser()");
		logger.info("pagination total number of records:" + pagination.getTotalNumberOfRecords());
		logger.info("results:" + results);
		return results;
	}

	@Override
	public Boolean deleteFriendlyLogMsgsForConsoleAddress(final String console_address) {
		 final String consoleAddress = console_address;
		 Boolean delete = (Boolean)getHibernateTemplate().execute(new HibernateCallback()
	     {
	        @Override
	        public Object doInHibernate(Session session) throws HibernateException
	        {
	        	Boolean deleteFlag = new Boolean(false);
	            // The stored console address is lowered in the query and the argument is lowered
	            // at binding, so the match ignores case. For example, "Host-A" removes rows stored
	            // as "host-a". A null argument throws when it is lowered.
	            StringBuilder sqlQuery = new StringBuilder("delete from FriendlyLogMessage  where lower(consoleAddress)=:consoleAddress");
	            if (null == session.getTransaction() || !session.getTransaction().isActive())
	            {
	                session.beginTransaction();
	            }
	            javax.persistence.Query query = session.createQuery(sqlQuery.toString());
	            query.setParameter("consoleAddress", consoleAddress.toLowerCase());
	            // This is a bulk HQL delete that runs directly against the table and returns the
	            // number of rows removed.
	            int deletCount = query.executeUpdate();
	            logger.info("delete query in deleteFriendlyLogMsgsForConsoleAddress: for FriendlyLogMessage ###### " + deletCount);
	            // The result is TRUE only when at least one row was deleted, and FALSE when
	            // nothing matched.
	            if (deletCount > 0)
	                deleteFlag = Boolean.TRUE;
	            session.getTransaction().commit();
	            logger.info("Deleted Spectre Logs with following console_address " + consoleAddress);
	            return deleteFlag;
	        }
	     });
		return delete;
	}

}
