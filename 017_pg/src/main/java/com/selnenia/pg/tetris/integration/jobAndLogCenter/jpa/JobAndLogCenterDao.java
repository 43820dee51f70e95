/*
 * Reads task log messages for paged display through Hibernate. Each paged lookup turns the page
 * number and page size held in the PaginationObj into a first-row offset and a row limit, then
 * runs an ordered, limited HQL query for that page. A second query with the same filter follows,
 * and its result size becomes the pagination total, so callers get the page as the return value
 * and the total through the object they passed in. Each query runs in a HibernateTemplate callback
 * that begins a transaction if none is active and commits after reading. The sub-task lookup
 * performs no query.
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

public class JobAndLogCenterDao extends HibernateDaoSupport implements JobAndLogCenterRepository {

	private static Logger logger = Logger.getLogger(JobAndLogCenterDao.class);

	@SuppressWarnings("unchecked")
	@Override
	public  List<GridLog> getLogMessageBySubTaskId(Long id) {
		List<GridLog> gridLogs = new ArrayList<GridLog>();
		return gridLogs;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<FriendlyLogMessage> getFriendlyLogMsgs(Long taskId,
			final PaginationObj pagination) {
		logger.info("Entering the method getFriendlyLogMsgs(), taskId:" + taskId);
		// taskId must not be null, because it is unboxed here; the id is bound below as its
		// decimal text rather than as a number.
		final String taskIdString = Long.toString(taskId).trim();
		logger.info("pagination:" + pagination);
		// pagination must not be null, since it is dereferenced here before any query runs.
		logger.info("pagination.getNumberOfRecordsPerPage():" + pagination.getNumberOfRecordsPerPage());
		logger.info("pagination.getPageNo(): " + pagination.getPageNo());

		final int maxRows = pagination.getNumberOfRecordsPerPage();
		// Pages are numbered from 1: page 3 with 20 records per page gives startIndex (3-1)*20 =
		// 40, so rows 41 to 60 come back; page 1 starts at 0. These values are final so the
		// anonymous callbacks can capture them.
		final int startIndex = (pagination.getPageNo() - 1) * pagination.getNumberOfRecordsPerPage();
		List<FriendlyLogMessage> results = (List<FriendlyLogMessage>) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				// The descending id order puts the newest messages first and gives the pages one
				// fixed order to step through.
				StringBuilder sqlQuery = new StringBuilder("from FriendlyLogMessage where  taskId=:ID order by id desc");

				// A transaction is started only when the session has none active, so the commit
				// below has one to end.
				if(null == session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}
				Query query = session.createQuery(sqlQuery.toString());
				query.setParameter("ID", taskIdString);
				query.setMaxResults(maxRows);
				query.setFirstResult(startIndex);

				logger.info("query: " + query.getQueryString());
				List<FriendlyLogMessage> list = query.list();
				session.getTransaction().commit();
				return list;
			}
		});

		// This second pass uses the same task filter with no paging or ordering; it loads every
		// matching row, and only the size of that list is used, as the total record count.
		List<FriendlyLogMessage> resultForCount = (List<FriendlyLogMessage>) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				StringBuilder sqlQuery = new StringBuilder("from FriendlyLogMessage  where  taskId=:ID");

				if(null == session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}
				Query query = session.createQuery(sqlQuery.toString());
				query.setParameter("ID", taskIdString);
				logger.info("query: " + query.getQueryString());
				List<FriendlyLogMessage> list = query.list();
				session.getTransaction().commit();
				return list;
			}
		});

		// The total goes back through the caller's pagination object, not through the return
		// value.
		pagination.setTotalNumberOfRecords(resultForCount.size());

		logger.info("Exiting the method getFriendlyLogMsgs()");
		logger.info("pagination total number of records:" + pagination.getTotalNumberOfRecords());
		logger.info("results:" + results);

		return results;
	}

	private String getCondition(boolean condition){
		if(condition){
			return " AND ";
		}else{
			return " WHERE ";
		}
	}

	/**
	 * Spring injects the SessionFactory here and hands it to HibernateDaoSupport, which builds the
	 * HibernateTemplate that every getHibernateTemplate() call relies on; no query method can work
	 * before this injection.
	 */
	@Autowired
	protected void setDAOSessionFactory(SessionFactory sessionFactory) {
		super.setSessionFactory(sessionFactory);
	}


	/**
	 * This method returns the Job log messages on the basis of logtype and user name
	 * filter conditions are:
	 * 1) If log type is generic then fetch based on logtype = generic and logtype =genericmulticonsole( if user is admin).
	 * 2) Otherwise fetch the logs based on the given logtype.
	 * A non-admin user only sees logs matching the username and console address,
	 * plus all genericmulticonsole logs.
	 *
	 * @param logType a String
	 * @param username a String
	 * @param pagination a PaginationObj
	 * @param consoleAddress a String
	 * @return a List<FriendlyLogMessage>
	 */

	@SuppressWarnings("unchecked")
	@Override
	public List<FriendlyLogMessage> getFriendlyLogMsgsByLogTypeAndUser(
			final String logType, final String username,
			final PaginationObj pagination, final String consoleAddress) {
		logger.info("Entering the method getFriendlyLogMsgsByLogTypeAndUser(), logType:" + logType + ", username:" + username);
		final int maxRows = pagination.getNumberOfRecordsPerPage();
		// The same offset rule applies: page 2 with 10 per page skips (2-1)*10 = 10 rows.
		final int startIndex = (pagination.getPageNo() - 1) * pagination.getNumberOfRecordsPerPage();

		//generate the logtype list
		final List<String> logconsoletype=new ArrayList<String>();
		// Example: when logType equals GENERIC's label in any case, an ADMIN user gets both
		// GENERIC and GENERICMULTICONSOLE labels in the IN list and any other user gets only
		// GENERIC; any other logType is used exactly as given.
		if(LogType.GENERIC.getLabel().equalsIgnoreCase(logType)){
			logconsoletype.add(LogType.GENERIC.getLabel());
			// The ADMIN check ignores case, so 'admin' and 'Admin' get the admin behaviour too.
			if(username.equalsIgnoreCase("ADMIN")){
				logconsoletype.add(LogType.GENERICMULTICONSOLE.getLabel());
			}
		}
		else{
			logconsoletype.add(logType);
		}

		List<FriendlyLogMessage> results = (List<FriendlyLogMessage>) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {

				// For a non-admin user, a row matches when the user, the console address and one
				// of the listed log types all agree, or when its type is GENERICMULTICONSOLE,
				// whatever its user, its console or the requested logType.
				StringBuilder sqlQuery = new StringBuilder("");
				// username must not be null, since it is dereferenced here on every call.
				if(username.equalsIgnoreCase("ADMIN")){//we have to fetch all the logs, irrespective of the user name
					sqlQuery.append("from FriendlyLogMessage where logType IN (:DBLogType) order by id desc");
				}
				else{
					//logType=:GenericLogMultiConsole matches multi-console logs regardless of the user name
					sqlQuery.append("from FriendlyLogMessage where "
							+ "(username=:DBuserName and (logType IN (:DBLogType) and consoleAddress=:DBConsoleAddresses)) "
							+ "or (logType=:GenericLogMultiConsole ) order by id desc");
				}
				logger.info("sqlquery:" + sqlQuery);

				if(null == session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}

				Query query = session.createQuery(sqlQuery.toString());
				// Both query variants use the IN list. The list is never empty, because the branch
				// above always adds one label.
				query.setParameterList("DBLogType",logconsoletype);
				// Binding these names against the admin query would raise an error, since that
				// query text does not contain them.
				if(!username.equalsIgnoreCase("ADMIN")){//the query params are required only if the user is not ADMIN.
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

		// This count pass repeats both filters without ordering or paging. Its query texts and
		// bindings must stay in step with the page query, or the total would not match the pages.
		List<FriendlyLogMessage> resultForCount = (List<FriendlyLogMessage>) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {

				if(null == session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}
				StringBuilder sqlQuery = new StringBuilder("");
				if(username.equalsIgnoreCase("ADMIN")){//we have to fetch all the logs, irrespective of the user name
					sqlQuery.append("from FriendlyLogMessage where logType IN (:DBLogType)");
				}
				else{
					//logType=:GenericLogMultiConsole matches multi-console logs regardless of the user name
					sqlQuery.append("from FriendlyLogMessage where "
							+ "(username=:DBuserName and (logType IN (:DBLogType) and consoleAddress=:DBConsoleAddresses)) "
							+ "or (logType=:GenericLogMultiConsole )");
				}

				Query query = session.createQuery(sqlQuery.toString());

				query.setParameterList("DBLogType",logconsoletype);
				if(!username.equalsIgnoreCase("ADMIN")){//the query params are required only if the user is not ADMIN.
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

		pagination.setTotalNumberOfRecords(resultForCount.size());

		logger.info("Exiting the method getFriendlyLogMsgsByLogTypeAndUser()");
		logger.info("pagination total number of records:" + pagination.getTotalNumberOfRecords());
		logger.info("results:" + results);

		return results;
	}
}
