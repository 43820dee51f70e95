/*
 * Stores and queries scheduled tasks, their consoles and console entities, and the per-run
 * execution history and per-device detail history records through Hibernate on the current
 * session. Most methods share one pattern: take the current session, begin a transaction only if
 * none is active, run an HQL, native SQL or HibernateTemplate operation, then commit, or on any
 * exception roll back and rethrow, so each call leaves its own work committed. Lookups scoped to a
 * console try each address that DNSJavaResolver returns for it and stop at the first address that
 * yields rows. The listing methods run a paged query plus an unpaged or count query for the total,
 * pair each task with one of its execution histories and that history's details, and turn them
 * into TaskDTOs through convertToTaskDTO. Purge and reset methods run bulk deletes and updates,
 * and both purges keep the history of the three enrolment task types that
 * getConfigurationTaskHistoryIdList collects.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.GroupTaskInstance;
import com.selnenia.pg.tetris.business.task.entity.GroupTaskInstancesDetail;
import com.selnenia.pg.tetris.business.task.entity.SubTaskDto;
import com.selnenia.pg.tetris.business.task.entity.SubTasksDetail;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDTO;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.SortOrderParam;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * The Class TetrisTaskSchedulerDAO provides data access object for the Task
 * Scheduler Framework for accessing TSF tasks from database.
 */
@Repository("taskSchedulerRepository")
@Transactional
public class TetrisTaskSchedulerDAO extends HibernateDaoSupport implements
		TetrisTaskSchedulerRepository {

	/** The Constant log. */
	private static Logger log = Logger.getLogger(TetrisTaskSchedulerDAO.class);
	
	/**
	 * Helper used only by getSubTasksByTaskId, which asks it for an ISO name by device entity id
	 * for WINPEUPDATE and LCBOOTMEDIA tasks; that code checks it for null and leaves the sub-task
	 * name unset when it is missing.
	 */
	@Autowired
	private JobAndLogCenterHelper	jobAndLogCenterHelper;
	
	/**
	 * @return the jobAndLogCenterHelper
	 */
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	/**
	 * @param jobAndLogCenterHelper the jobAndLogCenterHelper to set
	 */
	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Constant String to get list of Tasks by Task Type and Console.
	 */
	private static final String TASK_BY_TYPE_AND_CONSOLE_QUERY = "select distinct t from Task t "
			+ "inner join t.consoleEntities ce "
			+ "where t.taskType.name=:taskType "
			+ "and lower(ce.console.networkAddress) = :consoleNetworkAddress";

	/**
	 * Constant String to get list of Tasks by Task Type.
	 */
	private static final String TASK_BY_TYPE_QUERY = "select distinct t from Task t "
			+ "inner join t.consoleEntities ce "
			+ "where t.taskType.name=:taskType";

	/**
	 * Constant String to get list of Tasks by Task Type.
	 */
	private static final String TASK_BY_TYPE_AND_CREATED_BY_QUERY = "select distinct t.* from Task t ";

	/**
	 * Constant String to get the number of list of Tasks by Task Type.
	 */
	private static final String TASK_BY_TYPE_AND_CREATED_BY_QUERY_COUNT = "select count(t.*) from Task t ";
	
	/**
	 * Constant String to get execution history list of Tasks by Task Type and
	 * Console.
	 */
	private static final String TASK_EXECUTION_HISTORY_QUERY = "select distinct teh from TaskExecutionHistory teh "
			+ "inner join teh.task t "
			+ "inner join t.consoleEntities ce "
			+ "where t.taskType.name=:taskType "
			+ "and lower(ce.console.networkAddress) = :consoleNetworkAddress";

	/**
	 * Constant String to get execution history list of Tasks by Task Type and
	 * Console.and Task Status.
	 */
	private static final String GET_TASK_EXECUTION_DETAIL_HISTORY_BY_TYPE_AND_STATUS = "select tedh "
			+ "\tfrom TaskExecutionHistory teh "
			+ "\t\t inner join teh.taskExecutionDetailHistory tedh where "
			+ "\tteh.id in ( "
			+ "\t(select teh1.id "
			+ "\t\tfrom TaskExecutionHistory teh1 "
			+ "\t\tinner join teh1.task t "
			+ "\t\tinner join t.consoleEntities ce "
			+ "\t where\t\tt.taskType.name=:taskType "
			+ "\t\tand teh1.status in (:statusList)"
			+ "\t\tand tedh.status in (:statusList)"
			+ "\t\tand lower(ce.console.networkAddress) = :consoleNetworkAddress" + "\t) )";

	/**
	 * Constant String to get list of latest completed Task Exection History Details by Task Type and
	 * Console.and Task Status.
	 */
	private static final String LATEST_TASK_EXECUTION_DETAIL_HISTORY = "select tedh "
			+ "\tfrom TaskExecutionHistory teh "
			+ "\t\t inner join teh.taskExecutionDetailHistory tedh where "
			+ "\tteh.id = "
			+ "\t(select max(teh1.id) "
			+ "\t\tfrom TaskExecutionHistory teh1 "
			+ "\t\tinner join teh1.task t "
			+ "\t\tinner join t.consoleEntities ce "
			+ "\t where\t\tt.taskType.name=:taskType "
			+ "\t\tand teh1.status in (:statusList)"
			+ "\t\tand lower(ce.console.networkAddress) = :consoleNetworkAddress" + "\t) order by tedh.id desc";

	/**
	 * Constant String to get execution history list of Tasks by Task Status and
	 * Console.
	 */
	private static final String TASK_EXECUTION_HISTORY_BY_STATUS_QUERY = "select distinct tehs from TaskExecutionHistory tehs "
			+ "inner join tehs.task t "
			+ "inner join t.consoleEntities ce "
			+ "where t.taskType.name=:taskType "
			+ "and lower(ce.console.networkAddress) = :consoleNetworkAddress "
			+ "and tehs.status = :taskStatus "
			+ "and tehs.startTime < :olderThan";

	/**
	 * Task details query by consolentity id and execution history query
	 */
	private static final String TASK_BY_ENTITY_QUERY = "SELECT DISTINCT t "
			+ "FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t "
			+ "INNER JOIN t.consoleEntities ce "
			+ "WHERE ce.entityId = :entityId "
			+ "AND (t.nextRun IS NOT NULL OR teh.status IN (:statusList) OR teh.status IS NULL) "
			+ "AND t.cancelled = 'FALSE' ";

	/**
	 * Task details query by console network address and execution history query
	 */
	private static final String TASK_BY_CONSOLEFQDN_QUERY = "SELECT DISTINCT t "
			+ "FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t "
			+ "INNER JOIN t.consoleEntities ce "
			+ "WHERE upper(ce.console.networkAddress)=:consoleNetworkAddress "
			+ "AND (t.nextRun IS NOT NULL OR teh.status IN (:statusList) OR teh.status IS NULL) "
			+ "AND t.cancelled = 'FALSE' "
			+ "AND t.createdBy != 'SYSTEM'";
	
	/**
	 * Task execution detail history query by infra device id and status
	 */
	private static final String TASK_BY_DEVICE_QUERY = "SELECT DISTINCT tedh  "
			+ "FROM TaskExecutionDetailHistory tedh   "
			+ "INNER JOIN tedh.device d  "
			+ "WHERE tedh.status IN (:taskStatusList)  "
			+ "AND d.infradeviceId=:deviceId ";

	/**
	 * Task details query by execution detail history,
	 * get list of running tasks by idrac ip
	 */
	private static final String RUNNING_TASK_BY_IDRAC_IP = "SELECT DISTINCT t  "
			+ "FROM TaskExecutionDetailHistory tedh   "
			+ "RIGHT JOIN tedh.taskExecutionHistory teh  "
			+ "RIGHT JOIN teh.task t  "
			+ "RIGHT JOIN tedh.device d  "
			+ "WHERE  t.taskType.name NOT IN (:taskTypeList)  "
			+ "AND tedh.status IN (:taskStatusList)  "
			+ "AND t.cancelled = 'FALSE'  " + "AND d.idracIP = :idrac ";

    private static final String RUNNINGTASK_BY_TYPE_QUERY = "SELECT t "
            + "FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t "
            + "WHERE t.taskType.id =:taskTypeId "
            + "AND (teh.status IN (:statusList) OR teh.status IS NULL)";
    
	/** The Constant HISTORY_TASK. */
	private static final String HISTORY_TASK = "SELECT DISTINCT t FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t "
			+ "WHERE (t.cancelled = 'TRUE' OR teh.status IN (:statusList))";

	/** The Constant RUNNING_TASK. */
	private static final String RUNNING_TASK = "SELECT DISTINCT t "
			+ "FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t "
			+ "WHERE (t.nextRun IS NOT NULL OR teh.status IN (:statusList) OR teh.status IS NULL) "
			+ "AND t.cancelled = 'FALSE' "
			+ "AND (t.schedule IS NULL or t.nextRun IS NULL OR (t.isRecurring = 'TRUE' AND teh.status IN (:statusList)))";

	/** The Constant HISTORY_TASK_CONSOLE. */
	private static final String HISTORY_TASK_CONSOLE = 
			"SELECT DISTINCT t FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t "
					+ "inner join t.consoleEntities ce "
					+ "WHERE (t.cancelled = 'TRUE' OR teh.status IN (:statusList))";

	/** The Constant RUNNING_TASK_CONSOLE. */
	private static final String RUNNING_TASK_CONSOLE = 
			"SELECT DISTINCT t "
					+ "FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t "
					+ "inner join t.consoleEntities ce "
					+ "WHERE (t.nextRun IS NOT NULL OR "
					+ "teh.status IN (:statusList) OR teh.status IS NULL) "
					+ "AND t.cancelled = 'FALSE' "
					+ "AND (t.schedule IS NULL or t.nextRun IS NULL OR "
					+ "(t.isRecurring = 'TRUE' AND teh.status IN (:statusList)))";
	
	/** The Constant TASK_QUERY_FOR_CONSOLE. */
	private static final String TASK_QUERY_FOR_CONSOLE = "SELECT DISTINCT t "
						+ "FROM  Task t inner join t.consoleEntities ce "
						+ "WHERE lower(ce.console.networkAddress)=:consoleNetworkAddress AND t.createdBy=:DBuserName ";
	/** The Constant TASK_INSTANCE. */
	private static final String TASK_INSTANCE =
			"SELECT DISTINCT teh "
			+ "FROM  TaskExecutionHistory teh "
			+ "WHERE teh.task.id=:taskID AND teh.status IN (:statusList)";

	/**
	 * Stamps the creation time and upper-cases createdBy, so createdBy must be non-null. The
	 * console address is read from the first console entity, so the list must hold at least one
	 * entry that has a console. When that console is stored, each entity is swapped for the stored
	 * entity of the same name on that console, or else attached to the stored console, so the
	 * saved task points at persisted rows rather than fresh copies; when the console is not found
	 * the entities are saved exactly as given.
	 */
	@Override
	public void createTask(Task task) {
		task.setCreationTime(new Date());
		task.setCreatedBy(task.getCreatedBy().toUpperCase());
		String consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
		
		Console console = findConsoleByNetworkAddress(consoleNetworkAddress);
		List<ConsoleEntity> ceList = new ArrayList<>();
		// A null console skips the whole rewrite, so the task keeps the console entities and
		// console objects it arrived with.
		if(console != null){
			for(ConsoleEntity ce: task.getConsoleEntities()){
				// The lookup matches by entity name and console address together, so two entities
				// with the same name on different consoles are kept apart.
				ConsoleEntity existingEntity = findConsoleEntity(ce.getName(), consoleNetworkAddress);
				if(existingEntity != null){
					ceList.add(existingEntity);
				}else{
					ce.setConsole(console);
					ceList.add(ce);
				}
			}
			task.setConsoleEntities(ceList);
		}
		// Begins a transaction only when none is active on the session; the commit further down
		// then commits whichever transaction is current, whether it was begun here or was already
		// open when the method was entered.
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
          session.beginTransaction();
		}
		try {
			// saveOrUpdate inserts the task when it has no identifier yet and updates the stored
			// row when it has one, so the same call serves both new and existing tasks.
			session.saveOrUpdate(task);
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Runs in a new transaction and returns the managed instance. When the session already holds
	 * the task it is updated in place; otherwise merge copies its state onto a managed instance
	 * and that copy replaces the argument, so callers must use the returned object. Like
	 * createTask it upper-cases createdBy, so a null creator fails before any database work is
	 * done.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public Task updateTask(Task task) {
		task.setUpdateTime(new Date());
		task.setCreatedBy(task.getCreatedBy().toUpperCase());
		 final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			if(getHibernateTemplate().contains(task)) {
				getHibernateTemplate().update(task);
			} else {
				task = getHibernateTemplate().merge(task);
			}
			// Calling size() while the transaction is still open loads the task's execution
			// history, so callers can read the collection from the returned task after the commit.
			if(task.getTaskExecutionHistory() != null
					&& !task.getTaskExecutionHistory().isEmpty()) {
				log.info("Deliberately triggering eager fetch for task execution history " + task.getTaskExecutionHistory().size());
			}
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return task;
	}

	@Override
	public Task updateTaskUIUpdate(Task task) {
		task.setUpdateTime(new Date());
		 final Session session = currentSession();
			if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				session.beginTransaction();
			}
			try {
				if(getHibernateTemplate().contains(task)) {
					getHibernateTemplate().update(task);
				} else {
					task = getHibernateTemplate().merge(task);
				}
				if(task.getTaskExecutionHistory() != null
						&& !task.getTaskExecutionHistory().isEmpty()) {
					log.info("Deliberately triggering eager fetch for task execution history " + task.getTaskExecutionHistory().size());
				}
				session.getTransaction().commit();
			} catch (Exception e) {
				session.getTransaction().rollback();
				throw e;
			}
		return task;
	}
	
	/**
	 * Loads the task by primary key and deletes it. An unknown id raises EntityNotFoundException
	 * inside the try block, so the transaction is rolled back before the exception reaches the
	 * caller.
	 */
	@Override
	public void deleteTask(long id) {

		 final Session session = currentSession();
			if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				session.beginTransaction();
			}
			try {
				Task taskToDelete = getHibernateTemplate().get(Task.class, id);
				if(taskToDelete == null) {
					throw new EntityNotFoundException();
				}
				getHibernateTemplate().delete(taskToDelete);
				session.getTransaction().commit();
			} catch (Exception e) {
				session.getTransaction().rollback();
				throw e;
			}
		
	}

	/**
	 * A null list is rejected with EntityNotFoundException before any transaction is touched; an
	 * empty list just commits. All deletions share one transaction, so one failing delete undoes
	 * the ones before it.
	 */
	@Override
	public void deleteTasks(List<Task> tasks) {
		if(tasks == null) {
			throw new EntityNotFoundException();
		}
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			getHibernateTemplate().deleteAll(tasks);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}

	/**
	 * Same contract as deleteTasks for console entities: null is rejected up front and every
	 * delete in the list commits or rolls back together.
	 */
	@Override
	public void deleteConsoleEntities(List<ConsoleEntity> consoleEntities) {
		if(consoleEntities == null) {
			throw new EntityNotFoundException();
		}
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			getHibernateTemplate().deleteAll(consoleEntities);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Deletes execution history whose lastUpdateTime is older than a cutoff and returns the number
	 * of rows removed. The cutoff is now minus daysToKeep days counted in seconds: daysToKeep 30
	 * moves the calendar back 30*24*3600 = 2,592,000 seconds. The ids of enrolment task histories
	 * are fetched before the delete and excluded from it, so those rows stay whatever their age.
	 */
	@Override
	public int deleteTaskExecutionHistory(final int daysToKeep) {
		log.info("Deleting task execution history created before the last "
				+ daysToKeep + " days.");
		GregorianCalendar cal = new GregorianCalendar();
		cal.add(Calendar.SECOND, 0 - (daysToKeep * 24 * 3600));
		final Date purgeBeforeDate = cal.getTime();
		log.info("Deleting messages created before " + purgeBeforeDate);
		
		// History of configuration tasks is never purged
		final List<Long> historyIdToStay = getConfigurationTaskHistoryIdList();
		
		// HibernateTemplate.execute hands the callback the current session and returns whatever
		// the callback returns; the Integer cast relies on the callback returning the
		// executeUpdate count.
		Integer count = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						// The NOT IN clause is added only when there are ids to keep, and the
						// parameter is bound under the same test at the next step, so an empty
						// list is never bound.
						String sql = "delete from TaskExecutionHistory where lastUpdateTime < :purgeBeforeDate "
								+ (historyIdToStay.isEmpty() ? "" : "and id not in (:excludedId)");
						
						Query query = session.createQuery(sql);
						query.setTimestamp("purgeBeforeDate", purgeBeforeDate);
						if (!historyIdToStay.isEmpty()) {
							query.setParameterList("excludedId", historyIdToStay);
						}
		
						int results = query.executeUpdate();
						session.getTransaction().commit();
						return results;
					}
				});
		return count.intValue();
	}

	/**
	 * Deletes execution history rows, not Task rows, whose ids are in taskIds, in one bulk HQL
	 * statement, and returns how many rows were removed.
	 */
	@Override
	public int deleteJobsByIds(final List<Long> taskIds) {
		log.info("Entering into dao method deleteJobsByStatus()");
		Integer recordsEffected = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {

					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						String sql = "delete from TaskExecutionHistory where id in (:taskIds)";

						Query query = session.createQuery(sql);
						query.setParameterList("taskIds", taskIds);

						int results = query.executeUpdate();
						session.getTransaction().commit();
						return results;
					}

				});

		log.info("Exiting from dao method deleteJobsByStatus()");
		return recordsEffected;
	}

	/**
	 * Returns histories of one task type on one console that are in the given status and started
	 * before olderThan. Each address the resolver returns is tried in turn, lower-cased to match
	 * lower(networkAddress) in the query, and the loop stops at the first address with rows. If no
	 * address matches, the last empty result is returned; if the resolver returns no addresses,
	 * the initial empty list is returned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<TaskExecutionHistory> getTaskExecutionHistoryByStatus(
			TaskTypeEnum taskTypeEnum, TaskStatus taskStatus,
			String consoleNetworkAddress, Date olderThan) {
		List<TaskExecutionHistory> histories = new ArrayList<TaskExecutionHistory>();
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			for (String currentAddress : DNSJavaResolver
					.getAddressList(consoleNetworkAddress)) {
				String[] paramNames = { "taskType",
						"consoleNetworkAddress", "taskStatus",
						"olderThan" };
				Object[] values = { taskTypeEnum,
						currentAddress.toLowerCase(), taskStatus, olderThan };
				// findByNamedParam binds paramNames to values by position, so the two arrays must
				// stay in the same order.
				histories = (List<TaskExecutionHistory>) getHibernateTemplate().findByNamedParam(
						TASK_EXECUTION_HISTORY_BY_STATUS_QUERY, paramNames,
						values);
				if (!histories.isEmpty()) {
					break;
				}
			}
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return histories;
	}

	/**
	 * Same address-by-address search as getTaskExecutionHistoryByStatus, returning the distinct
	 * tasks of the given type that have a console entity on the first address that matches.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum,
			String consoleNetworkAddress) {
		List<Task> tasks = new ArrayList<Task>();
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			for (String currentAddress : DNSJavaResolver
					.getAddressList(consoleNetworkAddress)) {
				String[] paramNames = { "taskType",
						"consoleNetworkAddress" };
				Object[] values = { taskTypeEnum,
						currentAddress.toLowerCase() };
				tasks = (List<Task>) getHibernateTemplate().findByNamedParam(
						TASK_BY_TYPE_AND_CONSOLE_QUERY, paramNames, values);
				if (!tasks.isEmpty()) {
					break;
				}
			}
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return tasks;
	}

	/**
	 * Returns every task of the type on any console. The inner join on consoleEntities leaves out
	 * tasks without a console entity, and DISTINCT removes the repeats that a task with several
	 * entities would otherwise produce.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum) {
		List<Task> tasks = new ArrayList<Task>();
		String[] paramNames = { "taskType" };
		Object[] values = { taskTypeEnum };
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			tasks = (List<Task>) getHibernateTemplate().findByNamedParam(
					TASK_BY_TYPE_QUERY, paramNames, values);
			session.getTransaction().commit();
			return tasks;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	/**
	 * Returns all histories of the task type on the console, whatever their status, using the
	 * first resolved address that gives rows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<TaskExecutionHistory> getTaskExecutionHistoryByType(
			TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {
		List<TaskExecutionHistory> histories = new ArrayList<TaskExecutionHistory>();
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			for (String currentAddress : DNSJavaResolver
					.getAddressList(consoleNetworkAddress)) {
				String[] paramNames = { "taskType",
						"consoleNetworkAddress" };
				Object[] values = { taskTypeEnum,
						currentAddress.toLowerCase() };
				histories = (List<TaskExecutionHistory>) getHibernateTemplate().findByNamedParam(
						TASK_EXECUTION_HISTORY_QUERY, paramNames, values);
				if (!histories.isEmpty()) {
					break;
				}
			}
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return histories;
	}

	/**
	 * Gets the task execution history details.
	 *
	 * @param taskExecutionHistoryId
	 *            the task execution history id
	 * @return the task execution history details
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(
			long taskExecutionHistoryId) {
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Matches details through their taskExecutionHistory association, so every detail row
			// of the given run comes back, in no order the query fixes. The listing methods call
			// this once per task they convert.
			List<TaskExecutionDetailHistory> taskExecutionDetailHistoryList = (List<TaskExecutionDetailHistory>) getHibernateTemplate()
				.findByNamedParam("from TaskExecutionDetailHistory "
							+ "where taskExecutionHistory.id=:taskExecutionHistoryId",
					"taskExecutionHistoryId", taskExecutionHistoryId);
			session.getTransaction().commit();
			return taskExecutionDetailHistoryList;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}

	/**
	 * Gets the task execution history details by device.
	 *
	 * @param deviceId
	 *            the device id
	 * @return the task execution history details by device
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetailsByDevice(
			long deviceId) {
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Filters on the detail's device association by the device's primary id, unlike
			// findRunningTasksByDeviceID, which matches the device's infradeviceId.
			List<TaskExecutionDetailHistory> taskExecutionDetailHistoryList = (List<TaskExecutionDetailHistory>) getHibernateTemplate()
					.findByNamedParam(
					"from TaskExecutionDetailHistory where device.id=:deviceId",
							"deviceId", deviceId);
			session.getTransaction().commit();
		return taskExecutionDetailHistoryList;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Gets the TaskType entity from the database.
	 *
	 * @param taskTypeEnum
	 *            the task type enum
	 * @return the TaskType entity
	 */
	@Override
	public TaskType findTaskType(TaskTypeEnum taskTypeEnum) {
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The TaskType name holds the enum, so the TaskTypeEnum is bound directly; only the
			// first element of the result is kept.
			TaskType tasktype = (TaskType) DateTimeUtils
			.getFirstElement(getHibernateTemplate().findByNamedParam(
					"from TaskType where name=:taskTypeEnum", "taskTypeEnum",
					taskTypeEnum));
			session.getTransaction().commit();
			
			return tasktype;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}

	/**
	 * Loads a task by primary key, throws EntityNotFoundException when none exists, and loads its
	 * execution history before committing so the collection can be read afterwards. The exit log
	 * reads the task type's name, so the task is expected to have a type.
	 */
	@Override
	public Task findTaskById(long taskId) {
		log.info("taskId:" + taskId);
		
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			Task task = getHibernateTemplate().get(Task.class, taskId);
			if(task == null) {
				throw new EntityNotFoundException("No task with id " + taskId
						+ " exists.");
			}
			if(task.getTaskExecutionHistory() != null
					&& !task.getTaskExecutionHistory().isEmpty()) {
				log.info("Deliberately triggering eager fetch for task execution history " + task.getTaskExecutionHistory().size());
			}
			// logger is the commons-logging field that Spring's DaoSupport base class provides,
			// separate from the static log4j log used in most other methods.
			logger.info("Exiting taskId:" + taskId + " " + task.getTaskType() .getName());
			session.getTransaction().commit();
			return task;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Bulk HQL update of one task by id that sets the cancel flag and the update time. When
	 * cancelling, the interval is written as -1, which the recurrence query in cancelMissedEntries
	 * (interval > 0) then passes over. The affected-row count is returned from the callback only.
	 */
	@Override
	public void changeCancelStateTaskById(long taskId, final boolean isCancelled){
		getHibernateTemplate().execute(
				new HibernateCallback<Integer>() {
					@Override
					public Integer doInHibernate(Session session)
							throws HibernateException {
						
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						// Only a cancel clears the interval; a resumed task keeps its recurrence.
						Query query = session
								.createQuery("update Task t set t.updateTime = :updateTime, t.cancelled = :isCancelled, t.interval= "
										+ (isCancelled ? "-1" : "t.interval") + " where t.id = :id");
						query.setLong("id", taskId);
						query.setTimestamp("updateTime", new Date());
						query.setBoolean("isCancelled",isCancelled);
						
						int results = query.executeUpdate();
						session.getTransaction().commit();
						return results;
					}
				});
	}

	/**
	 * taskId is matched against teh.id, the execution history row's own id, so callers pass the id
	 * of a run, not of a task.
	 */
	@Override
	public void changeStatusForTaskExecutionHistory(long taskId, final TaskStatus taskStatus){
		getHibernateTemplate().execute(
				new HibernateCallback<Integer>() {
					@Override
					public Integer doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						Query query = session
								.createQuery("update TaskExecutionHistory teh set teh.status = :status where teh.id = :id");
						query.setLong("id", taskId);
						query.setParameter("status", taskStatus);
						
						int results = query.executeUpdate();
						session.getTransaction().commit();
						return results;
					}
				});
	}
	
	/**
	 * Likewise, taskId here is matched against the detail history row's own id.
	 */
	@Override
	public void changeStatusForTaskExecutionDetailHistory(long taskId, final TaskStatus taskStatus){
		getHibernateTemplate().execute(
				new HibernateCallback<Integer>() {
					@Override
					public Integer doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						Query query = session
								.createQuery("update TaskExecutionDetailHistory tedh set tedh.status = :status where tedh.id = :taskId");
						query.setLong("taskId", taskId);
						query.setParameter("status", taskStatus);
						
						int results = query.executeUpdate();
						session.getTransaction().commit();
						return results;
					}
				});
	}

	/**
	 * Same lookup and not-found rule as findTaskById, without reading the history collection or
	 * the task type before the commit.
	 */
	@Override
	public Task findTaskByIdNoHistory(long taskId) {
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			Task task = getHibernateTemplate().get(Task.class, taskId);
			if(task == null) {
				throw new EntityNotFoundException("No task with id " + taskId
						+ " exists.");
			}
			session.getTransaction().commit();
			return task;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Returns the first task with the given name; when several tasks share a name, the query does
	 * not fix which of them comes first.
	 */
	@Override
	public Task findTaskByName(String taskName) {
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			Task task = (Task) DateTimeUtils.getFirstElement(getHibernateTemplate()
					.findByNamedParam("from Task where name=:taskName",
							"taskName", taskName));
			session.getTransaction().commit();
			return task;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Saves or updates one execution history in a new transaction, so the row is committed
	 * independently of any transaction the caller holds.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void createTaskExecutionHistory(TaskExecutionHistory teh) {
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(teh);
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}

	/**
	 * Looks up a console by exact networkAddress, trying each address the resolver returns and
	 * returning the first console found. Unlike the task queries, the address is not lower-cased
	 * here. Returns null when no address matches.
	 */
	@Override
	public Console findConsoleByNetworkAddress(String networkAddress) {
		Console console = null;
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			for (String currentAddress : DNSJavaResolver
					.getAddressList(networkAddress)) {
				console = (Console) DateTimeUtils.getFirstElement(getHibernateTemplate()
						.findByNamedParam(
								"from Console where networkAddress=:currentAddress",
								"currentAddress", currentAddress));
				if (console != null) {
					return console;
				}
			}
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return console;
	}

	/**
	 * Finds a console entity by name on the console with the given address, trying each resolved
	 * address in turn and returning the first hit, or null when none matches. createTask relies on
	 * it to reuse an existing entity instead of saving a duplicate.
	 */
	@Override
	public ConsoleEntity findConsoleEntity(String name,
			String consoleNetworkAddress) {

		ConsoleEntity consoleEntity = null;
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			for (String currentAddress : DNSJavaResolver
					.getAddressList(consoleNetworkAddress)) {
				String[] paramNames = { "name", "networkAddress" };
				Object[] values = { name, currentAddress };
				consoleEntity = (ConsoleEntity) DateTimeUtils
						.getFirstElement(getHibernateTemplate()
								.findByNamedParam(
										"from ConsoleEntity where name=:name and console.networkAddress=:networkAddress",
										paramNames, values));
						if (consoleEntity != null) {
							return consoleEntity;
						}
				}
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return consoleEntity;
	}

	/**
	 * Returns the console entity with the given entityId only when at least one of its tasks has
	 * an execution history in STARTING, IN_PROGRESS, WAITING, UPDATED, SCHEDULED or ON_HOLD;
	 * otherwise returns null. The inner join on the history is what drops entities without such a
	 * run.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ConsoleEntity findConsoleEntityByEntityId(long entityId) {
		String[] paramNames = { "entityId", "status" };
		Object[] values = { entityId, new TaskStatus[] { TaskStatus.STARTING, TaskStatus.IN_PROGRESS, TaskStatus.WAITING,
				TaskStatus.UPDATED, TaskStatus.SCHEDULED, TaskStatus.ON_HOLD}};

		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<Object[]> obj = (List<Object[]>) getHibernateTemplate().findByNamedParam(
					"from ConsoleEntity as ce left join fetch ce.tasks as t inner join t.taskExecutionHistory as teh where ce.entityId=:entityId "
						+ "and teh.status in (:status)",paramNames, values);	
			// The query has no select clause and joins more than one alias, so each row comes back
			// as an Object array of the joined entities; only the first row is examined and its
			// ConsoleEntity element returned.
			if(!CollectionUtils.isEmpty(obj)){
				Object[] returnObjArr = obj.get(0);
				if(null != returnObjArr){
					for(Object returnObj:returnObjArr){
						if(returnObj instanceof ConsoleEntity){
							return (ConsoleEntity)returnObj;
						}
					}
				}
			}
			session.getTransaction().commit();
			return null;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}
	
	/**
	 * Returns the detail rows of a single run: among SUCCESSFUL or FAILED histories of this task
	 * type on this console, the one with the largest id, with its details newest first. Resolved
	 * addresses are tried in turn until one gives rows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<TaskExecutionDetailHistory> getLatestCompletedTaskExecutionDetailHistory(TaskTypeEnum taskTypeEnum,
			String consoleNetworkAddress) {
		
		List<TaskExecutionDetailHistory> taskList = new ArrayList<TaskExecutionDetailHistory>();
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			for (String currentAddress : DNSJavaResolver
					.getAddressList(consoleNetworkAddress)) {
				String[] paramNames = { "taskType",
						"statusList", "consoleNetworkAddress" };
				Object[] values = { taskTypeEnum,
						new TaskStatus[] { TaskStatus.SUCCESSFUL,
								TaskStatus.FAILED },
						currentAddress.toLowerCase() };
				taskList =
						(List<TaskExecutionDetailHistory>) getHibernateTemplate()
								.findByNamedParam(
										LATEST_TASK_EXECUTION_DETAIL_HISTORY,
										paramNames, values);
				if (!taskList.isEmpty()) {
					break;
				}
			}
			session.getTransaction().commit();
			return taskList;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}
	
	/**
	 * Saves every detail in one new transaction; if any save fails, the rollback leaves none of
	 * them stored.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void saveTaskExHistDetails(final List<TaskExecutionDetailHistory> details) {
		
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			for (TaskExecutionDetailHistory entity : details) {
				session.saveOrUpdate(entity);
			}
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Sets the DAO session factory.
	 *
	 * @param sessionFactory
	 *            the new DAO session factory
	 */
	@Autowired
	protected void setDAOSessionFactory(SessionFactory sessionFactory) {
		// Hands the injected factory to HibernateDaoSupport, which builds its HibernateTemplate
		// from it; getHibernateTemplate() and currentSession() in every other method depend on
		// this having run.
		super.setSessionFactory(sessionFactory);
	}


	/**
	 * Writes lastRun, nextRun and updateTime in a new transaction and always clears the cancel
	 * flag, so recording a run also reactivates a task that was cancelled.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void updateTaskTimeStamps(final long id, final Date lastRun, final Date nextRun, final Date updateTime) {
		getHibernateTemplate().execute(
				new HibernateCallback<Integer>() {
					@Override
					public Integer doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						Query query = session
								.createQuery("update Task t set t.cancelled = :cancelFlag, t.lastRun = :lastRun, t.nextRun = :nextRun, updateTime = :updateTime where t.id = :id");
						query.setLong("id", id);
						query.setTimestamp("lastRun", lastRun);
						query.setTimestamp("nextRun", nextRun);
						query.setTimestamp("updateTime", updateTime);
						query.setBoolean("cancelFlag", false);
						int results = query.executeUpdate();
						session.getTransaction().commit();
						return results;
					}
				});
	}

	/**
	 * Saves or updates one detail row in its own new transaction, committed independently of the
	 * caller.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void updateTaskExHistDetail(final TaskExecutionDetailHistory detail) {
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(detail);
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	/**
	 * Check if the {@link Task} with the given id is cancelled.
	 * @param taskId The id of the task
	 * @return true if cancelled,  false otherwise
	 */
	@Override
	public boolean checkIfTaskCancelled(long taskId) {
		// Selects only the cancelled column of the task. An unknown id gives an empty list, and
		// the method then returns false, the same answer as for a task that is not cancelled.
		@SuppressWarnings("unchecked")
		String[] paramNames = {"id"};
		Object[] values = {taskId};
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<Boolean> results = (List<Boolean>) getHibernateTemplate().findByNamedParam("select t.cancelled from Task t where t.id = :id", 
						paramNames, values);
			session.getTransaction().commit();
			if(results != null && results.size() > 0) {
				return results.get(0).booleanValue();
			}
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
		return false;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository#purgeTaskExecutionHistory
	 * (int)
	 */
	@Override
	public int purgeTaskExecutionHistory(final int maxRowsToKeep) {
		log.info("Deleting all task execution history except the latest "
				+ maxRowsToKeep + " messages.");
		
		// History of configuration tasks is never purged
		final List<Long> historyIdToStay = getConfigurationTaskHistoryIdList();
		
		Integer count = (Integer) getHibernateTemplate().execute(
			new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
		          session.beginTransaction();
				}
				// Native SQL, so the physical table and column names are used; the exclusion is
				// added only when there are ids to keep, matching the bind at the next step.
				String sql = "delete from task_execution_history where task_execution_history_id in "
						+ "(select teh.task_execution_history_id from task_execution_history teh "
						+ (historyIdToStay.isEmpty() ? "" : "where teh.task_execution_history_id not in (:excludedId) ") + "order by "
						+ "teh.task_execution_history_id desc offset :maxRowsToKeep)";
				
				NativeQuery query = session.createNativeQuery(sql);
				query.setInteger("maxRowsToKeep", maxRowsToKeep);
				if (!historyIdToStay.isEmpty()) {
					query.setParameterList("excludedId", historyIdToStay);
				}
				int results = query.executeUpdate();
				session.getTransaction().commit();
				return results;
				}
			});
		return count.intValue();
	}
	
	/**
	 * Return the Task-history-Ids of the configuration tasks that completed and cannot be cleared up
	 * 
	 * @return Id list of the configuration task that cannot be cleared up
	 */
	@SuppressWarnings("unchecked")
	private List<Long> getConfigurationTaskHistoryIdList() {
		// Collects the ids of every execution history whose task type is one of the three
		// enrolment types in taskTypeList, whatever the run's status; both purge methods exclude
		// these ids from deletion.
		log.info("fetch all the configuration task that cannot be cleared up");		
		final Session session = currentSession();
		List<Long> taskList = new ArrayList<Long>();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			TaskTypeEnum[] taskTypeList = {TaskTypeEnum.ENROLLSCOMCONSOLE, TaskTypeEnum.DEENROLLSCOMCONSOLE, TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE};
			taskList = (List<Long>) getHibernateTemplate()
					.findByNamedParam(
							"Select th.id FROM TaskExecutionHistory th inner join th.task t where t.taskType.name in (:taskTypeList)",
							"taskTypeList", taskTypeList);
			log.info("Execution copleted.");
			
			session.getTransaction().commit();
			
			log.info("The configuration Job History Ids are: " + taskList);
		} catch(Exception e) {
		log.error("exception : " + e);
		session.getTransaction().rollback();
		throw e;
	 }
	 return taskList;
}

	/**
	 * Returns all execution histories of the task with the given id, in no order the query fixes;
	 * an unknown id gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskId) {
		
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<TaskExecutionHistory> results = (List<TaskExecutionHistory>) getHibernateTemplate()
					.findByNamedParam(
							"FROM TaskExecutionHistory th where th.task.id=:taskId",
							"taskId", taskId);
			session.getTransaction().commit();
			return results;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	/**
	 * Maps an execution history id to its task, returning null when no history has that id.
	 */
	@Override
	public Task getJobByExecutionResultsID(long executionResultsID) {
		String[] paramNames = { "id" };
		Object[] values = { executionResultsID };
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
		@SuppressWarnings("unchecked")
		List<Task> results = (List<Task>)getHibernateTemplate()
				.findByNamedParam(
						"select th.task from TaskExecutionHistory th where th.id = :id",
						paramNames,values);
		session.getTransaction().commit();
		if (results == null || results.isEmpty()) {
			return null;
		} else {
			return results.get(0);
		}
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Returns a list of at most one task, the one with the latest creation time; an empty table
	 * gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Task> getTaskByLastCreationTS(){
		
		List<Task> results = getHibernateTemplate().execute(new HibernateCallback<List<Task>>() {
						@Override
						public List<Task> doInHibernate(Session session) throws HibernateException {
							if(null == session.getTransaction() || !session.getTransaction().isActive()) {
					          session.beginTransaction();
							}
							Query<Task> query = session.createQuery("FROM Task order by creation_time desc");
							query.setMaxResults(1);
							List<Task> retList = query.list();
							session.getTransaction().commit();
						return retList;
						}
					});
		
		return results;
	}

	/**
	 * Marks every history and detail row still WAITING, IN_PROGRESS, STARTING or CANCELLING as
	 * CANCELLED. Histories get abortMsgCode as their message; details get it as executionDetail
	 * and summaryMsgCode as executionSummary. Both updates run in one new transaction and commit
	 * together, so neither table is reset without the other.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void resetUnfinishedEntries(final String abortMsgCode,
			final String summaryMsgCode) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
		          session.beginTransaction();
				}
				int result = 0;
				String sql = "update TaskExecutionHistory th"
						+ " set th.status = :CANCELLED, th.message = :MESSAGE"
						+ " where th.status IN (:WAITING, :IN_PROGRESS, :STARTING, :CANCELLING) ";
				
				Query query1 = session.createQuery(sql);
				// Statuses are bound as their getValue() strings rather than as enum values, so
				// the comparison is made against the stored text form.
				query1.setString("CANCELLED", TaskStatus.CANCELLED.getValue());
				query1.setString("WAITING", TaskStatus.WAITING.getValue());
				query1.setString("IN_PROGRESS",
						TaskStatus.IN_PROGRESS.getValue());
				query1.setString("STARTING", TaskStatus.STARTING.getValue());
				query1.setString("CANCELLING", TaskStatus.CANCELLING.getValue());
				query1.setString("MESSAGE", abortMsgCode);
				result = query1.executeUpdate();

				sql = "update TaskExecutionDetailHistory thd"
						+ " set thd.status = :CANCELLED, thd.executionDetail = :MESSAGE"
						+ ", thd.executionSummary = :YES"
						+ " where thd.status IN (:WAITING, :IN_PROGRESS, :STARTING, :CANCELLING) ";
				query1 = session.createQuery(sql);
				query1.setString("CANCELLED", TaskStatus.CANCELLED.getValue());
				query1.setString("WAITING", TaskStatus.WAITING.getValue());
				query1.setString("IN_PROGRESS",
						TaskStatus.IN_PROGRESS.getValue());
				query1.setString("STARTING", TaskStatus.STARTING.getValue());
				query1.setString("CANCELLING", TaskStatus.CANCELLING.getValue());
				query1.setString("MESSAGE", abortMsgCode);
				query1.setString("YES", summaryMsgCode);
				result += query1.executeUpdate();
				session.getTransaction().commit();
				return result;
			}
		});
	}
	
	/**
	 * Returns the number of sub-jobs currently running for a given job.
	 *
	 * @param taskTypeEnum the task type enum
	 * @param consoleNetworkAddress the console network address
	 * @return the number of records
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int getNumberOfInProgressTaskExHistDetailsByType(
			TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {
		List<TaskExecutionDetailHistory> taskList = new ArrayList<TaskExecutionDetailHistory>();
		int recordCount = 0;
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Only the first resolved address is queried
			for (String currentAddress : DNSJavaResolver
					.getAddressList(consoleNetworkAddress)) {
				String[] paramNames = { "taskType",
						"statusList", "consoleNetworkAddress" };
				// The address is lower-cased to match lower(networkAddress) in the query.
				Object[] values = { taskTypeEnum,
						new TaskStatus[] { TaskStatus.IN_PROGRESS,
								TaskStatus.CANCELLING, TaskStatus.STARTING },
						currentAddress.toLowerCase() };
				// The query requires both the history and each detail row to be IN_PROGRESS,
				// CANCELLING or STARTING, so finished details of a running run are not counted;
				// the result is the size of the returned list.
				taskList = (List<TaskExecutionDetailHistory>) getHibernateTemplate().findByNamedParam(
						GET_TASK_EXECUTION_DETAIL_HISTORY_BY_TYPE_AND_STATUS,
						paramNames, values);
				if (!taskList.isEmpty()) {
					recordCount = taskList.size();
				}
				break;
			}
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return recordCount;
	}
	
	/**
	 * Builds native SQL on the Task table by appending clauses, with getCondition choosing WHERE
	 * for the first and AND for the rest, and a count query built the same way for the total. A
	 * normal user sees only tasks whose created_by equals the upper-cased name; the built-in admin
	 * name checked below sees every task not created by SYSTEM. With no task type the
	 * APPLIANCECLEANUP type is left out; a role list adds a user_role IN clause.
	 */
	@SuppressWarnings({ "rawtypes"})
	@Override
	public TaskDetail getAllJobsByTypeAndUserName(JobPagination pagination,
			TaskTypeEnum taskType, String userName,List<String> vmmRole) {
		log.info("get job for user" + userName +" and task type" + taskType+ " and vmm role =" +vmmRole);
		List<Task> taskList = new ArrayList<Task>();
		List<TaskDTO> taskDTOList = new ArrayList<TaskDTO>();
		int totalRecords = 0;
		boolean condition = false;
		StringBuilder sqlQuery = new StringBuilder(
				TASK_BY_TYPE_AND_CREATED_BY_QUERY);
		StringBuilder sqlCountQuery = new StringBuilder(
				TASK_BY_TYPE_AND_CREATED_BY_QUERY_COUNT);
		userName = userName.toUpperCase();
		if (StringUtils.isNotEmpty(userName) && !userName.equalsIgnoreCase("TejasAdmin")) {
			String clause = getCondition(condition);
			// The name is embedded in the SQL text with each single quote doubled so it stays
			// inside the literal: the name ab'c becomes the clause t.created_by='AB''C'.
			sqlQuery.append(clause + "  t.created_by=" + "'" + userName.replace("'", "''") + "'");
			sqlCountQuery.append(clause + "  t.created_by=" + "'" + userName.replace("'", "''")
					+ "'");
			condition = true;
		} else if (StringUtils.isNotEmpty(userName) && userName.equalsIgnoreCase("TejasAdmin")) {
			String clause = getCondition(condition);
			String system = "SYSTEM";
			sqlQuery.append(clause + "  t.created_by <>" + "'" + system + "'");
			sqlCountQuery.append(clause + "  t.created_by <>" + "'" + system
					+ "'");
			condition = true;
		}
		if (taskType != null) {
			String clause = getCondition(condition);
			sqlQuery.append(clause + " t.task_type_id=" + taskType.getId());
			sqlCountQuery.append(clause + " t.task_type_id=" + taskType.getId());
			condition = true;
		}
		// Without a type, only APPLIANCECLEANUP tasks are hidden; every other type is listed.
		if(taskType == null) {
			String clause = getCondition(condition);
			sqlQuery.append(clause + " t.task_type_id <>" + TaskTypeEnum.APPLIANCECLEANUP.getId());
			sqlCountQuery.append(clause + " t.task_type_id <>" + TaskTypeEnum.APPLIANCECLEANUP.getId());
			condition = true;
		}
		// Both queries get the same role clause, so the count matches the rows the page query can
		// return.
		if (vmmRole != null && !vmmRole.isEmpty()) {
			String clause = getCondition(condition);
			String roleCondition = getSqlConditionString(vmmRole);
			sqlQuery.append(clause + " t.user_role  in (" +roleCondition+")" );
			sqlCountQuery.append(clause + " t.user_role in ( "+roleCondition+")");
		}
		log.info("sql cmd for feching the records"+sqlQuery.toString());
		List rowCount = null;
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The count runs before ORDER BY and LIMIT are appended to sqlQuery, so the total
			// covers all matching tasks rather than one page.
			rowCount = session.createNativeQuery(sqlCountQuery.toString()).list();
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		// The count is used only when the driver returns it as a BigInteger; otherwise
		// totalRecords stays 0.
		if (rowCount != null && rowCount.size() > 0
				&& rowCount.get(0) instanceof BigInteger) {
			totalRecords = ((BigInteger) rowCount.get(0)).intValue();
		}
		log.info("total record" + totalRecords);
		log.info("pagination:" + pagination);
		if (pagination != null) {			
			if (pagination.getSortBy() != null) {
				log.info("SortBy:" +pagination.getSortBy());
				sqlQuery.append(" order by ");
				// Sort keys map to native columns: START_TIME and STATUS both sort by
				// creation_time, TYPE by task_type_id, and NAME and any other key by name.
				switch (pagination.getSortBy()) {
				case NAME:
					sqlQuery.append("name");
					break;
				case TYPE:
					sqlQuery.append("task_type_id");
					break;
				case START_TIME:
					sqlQuery.append("creation_time");
					break;
				case STATUS:
					sqlQuery.append("creation_time");
					break;
				default:
					sqlQuery.append("name");
				}
				if (pagination.getPagination().isAscending()) {
					sqlQuery.append(" asc");
				} else {
					sqlQuery.append(" desc");
				}
			}
			log.info("Limit:" + pagination.getPagination().getLimit() + ", offset:" + pagination.getPagination().getOffset());
			// LIMIT and OFFSET are added only for a positive limit: limit 20 with offset 40
			// returns tasks 41 to 60 of the sorted set, and limit 0 returns every match.
			if (pagination.getPagination().getLimit() > 0) {
				sqlQuery.append(" limit " + pagination.getPagination().getLimit()
						+ " offset " + pagination.getPagination().getOffset());
			}
		}
		// The count's commit ended the transaction, so a new one is begun here for the page query.
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// addEntity maps each native row onto a Task entity, so the page comes back as Task
			// objects rather than raw column arrays.
			taskList= session.createNativeQuery(sqlQuery.toString()).addEntity(Task.class).list();
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		if (!taskList.isEmpty()) {
			for (Task t : taskList) {
			    TaskExecutionHistory teh = null;
				List<TaskExecutionDetailHistory> tethList = null;
				log.info(" ********************");
				// For each task, the first execution history the query returns and that history's
				// details feed convertToTaskDTO; a task with no history gets null for both, so its
				// status and time are derived from the task alone.
				final List<TaskExecutionHistory> tehList = getTaskExecutionHistory(t);
				if (tehList != null && !tehList.isEmpty()) {
					teh = getTaskExecutionHistory(t).get(0);
				}
			  if (teh != null) {
			  tethList = getTaskExecutionHistoryDetails(teh.getId());
			  log.info("Task id=" + t.getId() + "," 
				+ teh.getId() + ";" + teh.getStartTime()
				+ ";" + teh.getEndTime() + ";" + teh.getStatus());
			  }
			  taskDTOList.add(convertToTaskDTO(t, teh,tethList));
			}
		}
		log.info(String.format("Fetched %d rows from the DB Tables",
				taskList.size()));
		return new TaskDetail(taskDTOList, totalRecords);
	}

	/**
	 * Ignores vmmRole and delegates to getAllTasks with a one-element type list, or an empty list
	 * meaning no type filter, so only this user's tasks on consoleFqdn are returned.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public TaskDetail getAllJobsByTypeAndUserName(JobPagination pagination,
			TaskTypeEnum taskType, String userName, List<String> vmmRole,
			String consoleFqdn) {
		log.info("Entering the method getAllJobsByTypeAndUserName: taskType:" + taskType + ", userName:" + userName
				+ ", consoleFqdn:" + consoleFqdn);
		
		List<TaskTypeEnum> taskTypes = new ArrayList<TaskTypeEnum>();
		if(taskType!=null){
			taskTypes.add(taskType);
		}
		
		TaskDetail td = getAllTasks(pagination, userName,consoleFqdn, taskTypes);
		
		log.info("Exiting the method getAllJobsByTypeAndUserName()");
		return td;
	}
	
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository#getAllScheduledJobByUserAndTaskType(com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj, java.lang.String, java.util.List, java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public TaskDetail getAllScheduledJobByUserAndTaskType(PaginationObj pagination,final String userName, 
				List<TaskTypeEnum> taskTypes, String consoleAddress) {
		
		// Lists scheduled tasks that are still pending: a non-empty schedule, not cancelled and
		// with a nextRun. A user named ADMIN in any letter case sees such tasks from every creator
		// except SYSTEM; any other user sees only their own tasks on the given console. One query
		// returns the requested page ordered by id descending, and a second, unpaged query
		// supplies the total.
		final String user = userName.toUpperCase();
		log.info("Entering the method getAllScheduledJobByUserAndTaskType(), user:" + user);
		
		final int maxRows = pagination.getNumberOfRecordsPerPage();
		// Pages are numbered from 1: page 3 with 20 rows per page starts at index (3-1)*20 = 40.
		final int startIndex = (pagination.getPageNo() - 1) * pagination.getNumberOfRecordsPerPage();
		
		// taskTypes must not be null; an empty list adds no type filter to either query.
		List<Long> taskTypeIds = new ArrayList<>();
		for (TaskTypeEnum taskTypeEnum : taskTypes) {
			taskTypeIds.add(taskTypeEnum.getId());
		}
		final List<Long> finalTaskTypeIds = taskTypeIds; 
		
		List<Task> taskList = (List<Task>)getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				StringBuilder sqlQuery = new StringBuilder("");
				// The admin branch has no console join, so it neither declares the ce alias nor
				// binds consoleNetworkAddress; the parameter binding below follows the same
				// branch, and the two must change together or a named parameter is left unbound.
				if(user.equalsIgnoreCase("ADMIN")) {
					sqlQuery.append("select distinct t from Task t where t.createdBy !=:systemUser and t.schedule IS NOT NULL "
							+ "and LENGTH(t.schedule)>0 and t.cancelled = 'FALSE' and t.nextRun IS NOT NULL");
				} else {
					sqlQuery.append("select distinct t from Task t "
							+ "inner join t.consoleEntities ce "
							+ "where lower(ce.console.networkAddress)=:consoleNetworkAddress "
							+ "and t.createdBy=:DBuserName and t.schedule IS NOT NULL "
							+ "and LENGTH(t.schedule)>0 and t.cancelled = 'FALSE' and t.nextRun IS NOT NULL");
					logger.debug("console address:" + consoleAddress);
				}
				
				if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
					sqlQuery.append(" AND t.taskType.id IN (:taskTypeIdList)");
				}
				sqlQuery.append(" order by t.id desc");
				Query query = session.createQuery(sqlQuery.toString());
				if(user.equalsIgnoreCase("ADMIN")) {
					query.setParameter("systemUser", "SYSTEM");
				} else {
					query.setParameter("DBuserName", user);
					query.setParameter("consoleNetworkAddress", consoleAddress.toLowerCase());
				}
				
				if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
					query.setParameterList("taskTypeIdList", finalTaskTypeIds);
				}
				
				query.setMaxResults(maxRows);
				query.setFirstResult(startIndex);
				logger.info("sqlquery:" + sqlQuery);
				List<Task> list = query.list();
				session.getTransaction().commit();
				return list;
			}
		});
		
		
		// The total comes from an unpaged run of the query. For non-admin users both queries
		// filter on the console address.
		List<Task> taskListAll = (List<Task>)getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				StringBuilder sqlQuery = new StringBuilder("");
				if(user.equalsIgnoreCase("ADMIN")) {
					sqlQuery.append("select distinct t from Task t where t.createdBy !=:systemUser "
							+ "and t.schedule IS NOT NULL and LENGTH(t.schedule)>0 and t.cancelled = 'FALSE' and t.nextRun IS NOT NULL");
				} else {
					sqlQuery.append("select distinct t from Task t "
							+ "inner join t.consoleEntities ce "
							+ "where lower(ce.console.networkAddress)=:consoleNetworkAddress "
							+ "and t.createdBy=:DBuserName and t.schedule IS NOT NULL "
							+ "and LENGTH(t.schedule)>0 and t.cancelled = 'FALSE' and t.nextRun IS NOT NULL");
				}
				
				if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
					sqlQuery.append(" AND t.taskType.id IN (:taskTypeIdList)");
				}
				Query query = session.createQuery(sqlQuery.toString());
				if(user.equalsIgnoreCase("ADMIN")) {
					query.setParameter("systemUser", "SYSTEM");
				} else {
					query.setParameter("DBuserName", user);
					query.setParameter("consoleNetworkAddress", consoleAddress.toLowerCase());
				}
				
				if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
					query.setParameterList("taskTypeIdList", finalTaskTypeIds);
				}
				
				logger.info("sqlquery:" + sqlQuery);
				List<Task> list = query.list();
				session.getTransaction().commit();
				return list;
			}
		});
		
		log.info("taskList:" + taskList);
		log.info("taskList size :"+ taskList.size());
		// The total is the size of the unpaged result list, so a page of 20 taken from 57 matching
		// tasks reports 57.
		int totalReocords = taskListAll.size();
		log.info("total records:" + totalReocords);
		List<TaskDTO> taskDTOList = new ArrayList<>();
		// Scheduled tasks are converted with no history, so convertToTaskDTO takes status and time
		// from the task: SCHEDULED, or RECURRING_SCHEDULE for a recurring task, with nextRun as
		// the time shown.
		for(Task task :taskList){
			taskDTOList.add(convertToTaskDTO(task, null, null));
		}
		log.info("returning from method getAllScheduledJobByUserAndTaskType()");
		return new TaskDetail(taskDTOList, totalReocords);
	}
	
	/**
	 * Joins roles into a comma-separated list of quoted SQL literals, trimming each role and
	 * doubling embedded single quotes: the roles " r1 " and "r'2" give 'r1','r''2'. An empty list
	 * gives an empty string, and both callers call it only for a non-empty list.
	 */
	private String getSqlConditionString(List<String> vmmRoles) {
		String str = new String();
		for (String role : vmmRoles) {
			if (!StringUtils.isEmpty(str)) {
				str += ",";
			}
			str += "'" + role.trim().replace("'", "''") + "'";
			str.trim();	
		}
		log.info("role string  " + str);
		return str;
	}

	/**
	 * Returns WHERE for the first clause and AND for every later one; callers pass their flag and
	 * set it to true after appending, and a single flag serves both the page and count queries so
	 * they stay in step.
	 */
	private String getCondition(boolean condition) {
		if (condition) {
			return " AND ";
		} else {
			return " WHERE ";
		}
	}
	
	/**
	 * Builds the grid row for one task. count is the number of details in a finished state
	 * (SUCCESSFUL, CANCELLED or FAILED) and totalHost the number of details: 5 details with 3
	 * successful, 1 failed and 1 in progress give 4 of 5. Without details, totalHost falls back to
	 * the task's collection size and count to 0.
	 */
	private TaskDTO convertToTaskDTO(Task t, TaskExecutionHistory teh,
			List<TaskExecutionDetailHistory> tethList) {
		int count = 0;
		int totalHost = 0;
		if(tethList != null && !tethList.isEmpty()) {
			totalHost = tethList.size();
			for (TaskExecutionDetailHistory tedh : tethList) {
				if (tedh.getStatus() == TaskStatus.SUCCESSFUL
						|| tedh.getStatus() == TaskStatus.CANCELLED
						|| tedh.getStatus() == TaskStatus.FAILED) {
					count++;
				}
			}
		} else {
			totalHost = t.getCollectionSize();
			count = 0;
		}
		log.info("Job completed on host with Job id ="
				+ t.getId() + "is=" + count);
		// With no history, a cancelled task shows CANCELLED, a task with a non-empty schedule
		// SCHEDULED, and anything else WAITING; with a history, the history's status label is
		// used.
		String status = "";
		if(teh == null && t.getCancelled()) 
			status = TaskStatus.CANCELLED.getLabel();
		else if(teh == null && t.getSchedule() != null && !t.getSchedule().isEmpty())
			//Status will be Scheduled for such jobs, RecurringSchedule only if they are marked as recurring
			status = TaskStatus.SCHEDULED.getLabel();
		else if(teh == null)
			status=TaskStatus.WAITING.getLabel();
		else
			status=teh.getStatus().getLabel();
		// The time shown is the run's start time when there is a history, else the next planned
		// run, else the task's creation time.
		Date time = null;
		if(teh != null)
			time = teh.getStartTime();
		else if(t.getNextRun() != null)
			time = t.getNextRun();
		else
			time = t.getCreationTime();
		
		// A recurring task with a pending next run overrides both choices: its status becomes
		// RECURRING_SCHEDULE unless it is cancelled, and its time becomes nextRun even when a
		// history exists.
		if(t.getNextRun() != null && t.isRecurring()) {
			logger.debug("Found a task with Recurring Schedule: " + t.getName() + t.getTaskType());
			//Recurring Tasks get their own status - RECURRING SCHEDULE
			if(t.getCancelled())
				status = TaskStatus.CANCELLED.getLabel();
			else
				status = TaskStatus.RECURRING_SCHEDULE.getLabel();
			if(t.getNextRun() != null)
				time = t.getNextRun();
			logger.debug("Status in DTO: " + status);
		}
		
		// The console address comes from the first console entity; a task without entities shows
		// None.
		String consoleAddress = "None";
		if(t.getConsoleEntities() != null && t.getConsoleEntities().size() > 0){
			consoleAddress = t.getConsoleEntities().get(0).getConsole().getNetworkAddress();
		}
		logger.debug("In convertTaskDto, console address:" + consoleAddress);
		
		// The end time is passed only for a non-recurring task that has a history; recurring tasks
		// and tasks never run get null.
		TaskDTO dto = new TaskDTO(
				t.getId(),
				t.getName(), 
				t.getDescription(), time,
				t.getTaskType().getName().getValue(),
				status, totalHost,
				count,
				teh!=null && !t.isRecurring()?teh.getEndTime():null,
				t.isRecurring(),
				t.getCreatedBy(),
				consoleAddress);
		log.info("task dto" + dto.toString());
		
		return dto;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository
	 * #getConflictingTask(com.selnenia.pg.tetris.common.protocol.entity.Device, java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Task getConflictingTask(Device host, String taskType) {
		// Returns the first running task working on another device with the same iDRAC IP
		log.info("In getConflictingTasksCount, hostname " + host.getName() + " tasktype is " + taskType);
		List<Task> conflictingTaskList = (List<Task>)getHibernateTemplate().execute(new HibernateCallback(){
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
		          session.beginTransaction();
				}

				// Reads inside out: devices other than the host that share its idracIP, detail
				// rows on those devices that are IN_PROGRESS, WAITING or STARTING, the histories
				// of those details, and finally the tasks of those histories, minus the task types
				// bound to NonConflictingTaskList. A task of one of the listed types never counts
				// as conflicting.
				String queryString = "select t from Task t " +
						 "where t.taskType.id NOT IN " +
						 "(:NonConflictingTaskList) "+
						 "and t.id IN " +
						 "(select teh.task.id from TaskExecutionHistory teh " +
						 "where teh.id IN " +
						 "(select tedh.taskExecutionHistory.id from TaskExecutionDetailHistory tedh " +
						 "where tedh.status IN (:statusList) " +
						 "and tedh.device.id IN " +
						 " (select d.id from Device d" +
						 " where d.id !=:hostID" +
						 " and d.idracIP=:hostIdracIP)))"; 


				Query query = session.createQuery(queryString);
				query.setLong("hostID", host.getId());
				query.setString("hostIdracIP", host.getIdracIP());
				query.setParameterList("statusList", new TaskStatus[]{TaskStatus.IN_PROGRESS, TaskStatus.WAITING, TaskStatus.STARTING});
				query.setParameterList("NonConflictingTaskList", new Long[]{
						TaskTypeEnum.MANUALDISCOVERY.getId(),
						TaskTypeEnum.INVENTORY.getId(),
						TaskTypeEnum.WINPEUPDATE.getId(),
						TaskTypeEnum.VMMSYNCHRONIZEHOSTS.getId(),
						TaskTypeEnum.SCOMMONITORING.getId(),
						TaskTypeEnum.DISCOVERYFORMONITORING.getId(),
						TaskTypeEnum.PERFORMANCEMETRICS.getId(),
						TaskTypeEnum.THRESHOLDMONITORING.getId(),
						TaskTypeEnum.MONITORING.getId()
						});
				List<Task> list = query.list();
				session.getTransaction().commit();
				return list;
			}
		});
		if(conflictingTaskList != null && conflictingTaskList.size() > 0) {
			log.info("Number of Conflicting Tasks: " + conflictingTaskList.size());
			// Only the first conflicting task is returned; when the list is empty or null the
			// method returns null.
			Task conflictingTask = conflictingTaskList.get(0);
			if(conflictingTask != null)
				return conflictingTask;
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public String getJobStatusByTaskID(long taskID) {
		// Returns the status label of the latest execution history of the task
		log.info("In getJobStatusByTaskID, taskId is:" + taskID);
		List<TaskExecutionHistory> taskExecutionHistory = (List<TaskExecutionHistory>)getHibernateTemplate().execute(new HibernateCallback(){
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
		          session.beginTransaction();
				}

				String queryString = "select teh from TaskExecutionHistory teh " +
						 "where teh.task.id =:taskID order by teh.id desc"; 


				Query query = session.createQuery(queryString);
				query.setLong("taskID", taskID);
				List<TaskExecutionHistory> list = query.list();
				session.getTransaction().commit();
				return list;
			}
		});
		if(taskExecutionHistory != null && taskExecutionHistory.size()>0) {
			log.info("In getJobStatusByTaskID, Result size after executing query is:" + taskExecutionHistory.size());
			// Rows are ordered by id descending, so the latest history supplies the status.
			// If there is no history, the method returns null.
			return taskExecutionHistory.get(0).getStatus().getLabel();
		}
		else{
			return null;
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public TaskDetail getFirmwareJobsForUserName(JobPagination pagination,
			String userName, List<String> vmmRole, String consoleFqdn) {
		// Fixes the type filter to the five firmware update types and delegates to getAllTasks, so
		// vmmRole plays no part and only this user's tasks on consoleFqdn are returned.
		log.info("Entering the method getFirmwareJobsForUserName:consoleFqdn:" + consoleFqdn + ", userName:" + userName);
		
		List<TaskTypeEnum> taskTypes = new ArrayList<TaskTypeEnum>();
		taskTypes.add(TaskTypeEnum.HOSTFIRMWAREUPDATE);
		taskTypes.add(TaskTypeEnum.CHASISFIRMWAREUPDATE);
		taskTypes.add(TaskTypeEnum.CLUSTERFIRMWAREUPDATE);
		taskTypes.add(TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE);
		taskTypes.add(TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE);
		
		TaskDetail td = getAllTasks(pagination, userName, consoleFqdn, taskTypes);
		
		log.info("Exiting the method getFirmwareJobsForUserName(), td:" + td);
		return td;
	}
	
	@SuppressWarnings({ "rawtypes"})
	@Override
	public TaskDetail getFirmwareJobsForUserName(JobPagination pagination,
			String userName, List<String> vmmRole) {
		// Native-SQL variant limited to the five firmware update types. A normal user's clause
		// restricts created_by to the upper-cased name; the built-in admin name adds no creator
		// clause at all, so that user also sees tasks created by SYSTEM here. Counting, sorting,
		// paging and conversion follow the same steps as the first getAllJobsByTypeAndUserName.
		log.info("get job for user" + userName +" and task type Firmware and vmm role =" +vmmRole);
		List<Task> taskList = new ArrayList<Task>();
		List<TaskDTO> taskDTOList = new ArrayList<TaskDTO>();
		int totalRecords = 0;
		boolean condition = false;
		StringBuilder sqlQuery = new StringBuilder(
				TASK_BY_TYPE_AND_CREATED_BY_QUERY);
		StringBuilder sqlCountQuery = new StringBuilder(
				TASK_BY_TYPE_AND_CREATED_BY_QUERY_COUNT);
		userName = userName.toUpperCase();
		if (StringUtils.isNotEmpty(userName) && !userName.equalsIgnoreCase("TejasAdmin")) {
			String clause = getCondition(condition);
			sqlQuery.append(clause + " t.created_by=" + "'" + userName.replace("'", "''") + "'");
			sqlCountQuery.append(clause + " t.created_by=" + "'" + userName.replace("'", "''")
					+ "'");
			condition = true;
		}
			
		// The type clause is always added, so getCondition returns AND when a user clause came
		// first and WHERE otherwise, and the role clause that may follow always starts with AND.
		String clause = getCondition(condition);
			sqlQuery.append(clause + " t.task_type_id in (" +TaskTypeEnum.HOSTFIRMWAREUPDATE.getId()+","+TaskTypeEnum.CLUSTERFIRMWAREUPDATE.getId()+","
					+TaskTypeEnum.CHASISFIRMWAREUPDATE.getId()+","+TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE.getId()+","+TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE.getId()+")");
			sqlCountQuery.append(clause + " t.task_type_id in (" +TaskTypeEnum.HOSTFIRMWAREUPDATE.getId()+","+TaskTypeEnum.CLUSTERFIRMWAREUPDATE.getId()+","
					+TaskTypeEnum.CHASISFIRMWAREUPDATE.getId()+","+TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE.getId()+","+TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE.getId()+")");
			condition = true;
		
		if (vmmRole != null && !vmmRole.isEmpty()) {
			String clause1 = getCondition(condition);
			String roleCondition = getSqlConditionString(vmmRole);
			sqlQuery.append(clause1 + " t.user_role  in (" +roleCondition+") " );
			sqlCountQuery.append(clause1 + " t.user_role in ( "+roleCondition+") ");
		}
		log.info("sql cmd for feching the records"+sqlQuery.toString());
		List rowCount = null;
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			rowCount = session.createNativeQuery(sqlCountQuery.toString()).list();
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		if (rowCount != null && rowCount.size() > 0
				&& rowCount.get(0) instanceof BigInteger) {
			totalRecords = ((BigInteger) rowCount.get(0)).intValue();
		}
		log.info("total record" + totalRecords);
		if (pagination != null) {				
			if (pagination.getSortBy() != null) {
				sqlQuery.append(" order by ");
				switch (pagination.getSortBy()) {
				case NAME:
					sqlQuery.append("name");
					break;
				case TYPE:
					sqlQuery.append("task_type_id");
					break;
				case START_TIME:
					sqlQuery.append("creation_time");
					break;
				case STATUS:
					sqlQuery.append("creation_time");
					break;
				default:
					sqlQuery.append("name");
				}
				if (pagination.getPagination().isAscending()) {
					sqlQuery.append(" asc");
				} else {
					sqlQuery.append(" desc");
				}
			}
			if (pagination.getPagination().getLimit() > 0) {
				sqlQuery.append(" limit " + pagination.getPagination().getLimit()
						+ " offset " + pagination.getPagination().getOffset());
			}
		}
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			taskList= session.createNativeQuery(sqlQuery.toString()).addEntity(Task.class).list();
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		// Each task is paired with the first history the query returns and that run's details;
		// tasks never run are converted from their own fields.
		if (!taskList.isEmpty()) {
			for (Task t : taskList) {
			    TaskExecutionHistory teh = null;
				List<TaskExecutionDetailHistory> tethList = null;
				log.info(" ********************");
				final List<TaskExecutionHistory> tehList = getTaskExecutionHistory(t);
				if (tehList != null && !tehList.isEmpty()) {
					teh = getTaskExecutionHistory(t).get(0);
				}
			  if (teh != null) {
			  tethList = getTaskExecutionHistoryDetails(teh.getId());
			  log.info("Task id=" + t.getId() + "," 
				+ teh.getId() + ";" + teh.getStartTime()
				+ ";" + teh.getEndTime() + ";" + teh.getStatus());
			  }
			  taskDTOList.add(convertToTaskDTO(t, teh,tethList));
			}
		}
		log.info(String.format("Fetched %d rows from the DB Tables",
				taskList.size()));
		return new TaskDetail(taskDTOList, totalRecords);
	}
	
	
	/**
	 * Returns uncancelled tasks attached to a console entity with this entityId that have a
	 * pending nextRun, a history in STARTING, IN_PROGRESS or WAITING, or no history at all; the
	 * right join from history keeps tasks never run, whose teh is null and passes the IS NULL
	 * test.
	 */
	@Override
	public List<Task> findRunningTasksByEntities(final Long entityId) {
		List<Task> tasks = getHibernateTemplate().execute(
				new HibernateCallback<List<Task>>() {
					@SuppressWarnings("unchecked")
					@Override
					public List<Task> doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						TaskStatus[] values = new TaskStatus[] {
								TaskStatus.STARTING, TaskStatus.IN_PROGRESS,
								TaskStatus.WAITING };
						Query query = session.createQuery(TASK_BY_ENTITY_QUERY);
						query.setLong("entityId", entityId);
						query.setParameterList("statusList", values);
						List<Task> tasks = query.list();
						session.getTransaction().commit();
						return tasks;
					}
				});
		return tasks;
	}
	
	/**
	 * Same rules as findRunningTasksByEntities keyed by console address instead, also counting
	 * SCHEDULED histories and leaving out tasks created by SYSTEM; the address is upper-cased to
	 * match upper(networkAddress) in the query.
	 */
	@Override
	public List<Task> findRunningTasksByConsoleFQDN(final String consoleFQDN) {
		List<Task> tasks = getHibernateTemplate().execute(
				new HibernateCallback<List<Task>>() {
					@SuppressWarnings("unchecked")
					@Override
					public List<Task> doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						TaskStatus[] values = new TaskStatus[] {
								TaskStatus.STARTING, TaskStatus.IN_PROGRESS,
								TaskStatus.WAITING,TaskStatus.SCHEDULED };
						Query query = session.createQuery(TASK_BY_CONSOLEFQDN_QUERY);
						query.setParameter("consoleNetworkAddress", consoleFQDN.toUpperCase());
						query.setParameterList("statusList", values);
						List<Task> tasks = query.list();
						session.getTransaction().commit();
						return tasks;
					}
				});
		return tasks;
	}

	/**
	 * Returns detail rows, not tasks, for the device whose infradeviceId matches, in STARTING,
	 * IN_PROGRESS, SCHEDULED or WAITING status.
	 */
	@Override
	public List<TaskExecutionDetailHistory> findRunningTasksByDeviceID(final Long infraDeviceID) {
		List<TaskExecutionDetailHistory> tasks = getHibernateTemplate().execute(
				new HibernateCallback<List<TaskExecutionDetailHistory>>() {
					@SuppressWarnings("unchecked")
					@Override
					public List<TaskExecutionDetailHistory> doInHibernate(Session session)
							throws HibernateException {
						logger.debug("Inside findRunningTasksByDeviceID()" + infraDeviceID);
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						TaskStatus[] values = new TaskStatus[] {
								TaskStatus.STARTING, TaskStatus.IN_PROGRESS, TaskStatus.SCHEDULED, TaskStatus.WAITING};
						Query query = session.createQuery(TASK_BY_DEVICE_QUERY);
						query.setParameter("deviceId", infraDeviceID);
						query.setParameterList("taskStatusList", values);
						List<TaskExecutionDetailHistory> tasks = query.list();
						session.getTransaction().commit();
						return tasks;
					}
				});
		return tasks;
	}

	/**
	 * Returns uncancelled tasks with a detail row in STARTING, IN_PROGRESS or WAITING on any
	 * device with the given idracIP, excluding WINPEUPDATE tasks; unlike getConflictingTask, no
	 * device is left out of the match.
	 */
	@Override
	public List<Task> findConflictingRunningTasksByIDRAC(final String iDRACip) {
		List<Task> tasks = getHibernateTemplate().execute(
				new HibernateCallback<List<Task>>() {
					@SuppressWarnings("unchecked")
					@Override
					public List<Task> doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						TaskStatus[] taskStatusValues = new TaskStatus[] {
								TaskStatus.STARTING, TaskStatus.IN_PROGRESS,
								TaskStatus.WAITING };
						TaskTypeEnum[] taskTypesValues = new TaskTypeEnum[] {
								TaskTypeEnum.WINPEUPDATE };
						Query query = session.createQuery(RUNNING_TASK_BY_IDRAC_IP);
						query.setParameterList("taskTypeList", taskTypesValues);
						query.setParameterList("taskStatusList", taskStatusValues);
						query.setString("idrac", iDRACip);
						List<Task> tasks = query.list();
						session.getTransaction().commit();
						return tasks;
					}
				});
		return tasks;
	}
	
	/**
	 * Cancels every uncancelled task not created by SYSTEM whose nextRun has passed, then
	 * reschedules the overdue recurring tasks with a positive interval and takes them back out of
	 * the cancelled state. Returns the cancelled tasks minus those rescheduled. The select runs
	 * before the update in the same transaction with the same WHERE clause, so the returned list
	 * holds the tasks the update cancels.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Task> cancelMissedEntries() {
		final String WHERE_CLAUSE = "WHERE t.cancelled = FALSE "
				+ "AND t.nextRun < NOW() AND t.createdBy <> 'SYSTEM'";
		final String cancelTaskSQL = "FROM Task t "
				+ WHERE_CLAUSE;
		final String abortTaskSQL = "UPDATE Task t SET t.cancelled = TRUE "
				+ WHERE_CLAUSE;
		final String WHERE_RECUR = "WHERE t.isRecurring = TRUE "
				+ "AND t.interval > 0 AND t.createdBy <> 'SYSTEM'";
		final String SELECT = "SELECT t ";
		final String GET_NEXT_SQL = SELECT + "FROM Task t "
				+ WHERE_RECUR;
		
		List<Task> cancelledTasks = getHibernateTemplate().execute(
				new HibernateCallback<List<Task>>() {
				@Override
				public List<Task> doInHibernate(Session session)
					throws HibernateException {
					if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			          session.beginTransaction();
					}
					Query cancelTaskQuery = session.createQuery(cancelTaskSQL);
					List<Task> tasks = cancelTaskQuery.list();
					Query abortTaskQuery = session.createQuery(abortTaskSQL);
					abortTaskQuery.executeUpdate();
					session.getTransaction().commit();
					return tasks;
				}
			});
		logger.debug("All non-recurring missed tasks cancelled: ");
		// Loads every recurring task with a positive interval not created by SYSTEM, cancelled
		// ones included, so tasks just cancelled by the first step are reconsidered here.
		List<Task> recurringTasks = getHibernateTemplate().execute(
				new HibernateCallback<List<Task>>() {
				@SuppressWarnings("unchecked")
				@Override
				public List<Task> doInHibernate(Session session)
					throws HibernateException {
					if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			          session.beginTransaction();
					}
					Query nextRunQuery = session.createQuery(GET_NEXT_SQL);
					List<Task> recTasks = nextRunQuery.list();
					logger.debug("Total recurring tasks: " + recTasks.size());
					session.getTransaction().commit();
					return recTasks;
				}
			});
		Date currentSystemTime = new Date();
		// current is the present time shifted back by the default time zone's offset, so with an
		// offset of +2 hours it is two hours earlier than now. The overdue test and the day-based
		// downtime use this value, while the @ branch below uses the unshifted currentSystemTime.
		Calendar time = Calendar.getInstance();
		time.add(Calendar.MILLISECOND,
				-time.getTimeZone().getOffset(time.getTimeInMillis()));
		Date current = time.getTime();
		for (Task recTask : recurringTasks) {
			// Only tasks whose nextRun falls before current are rescheduled; the rest keep their
			// stored nextRun and cancel state.
			if (recTask.getNextRun() != null && recTask.getNextRun().before(current)) {
				logger.debug("Recurrence cycle skipped: " + recTask.getNextRun());
				long lastRun = 0;
				// interval counts days, so 1 day becomes 86,400,000 ms; without a lastRun, the
				// last run is taken as one interval before nextRun.
				long recurInterval = ((long) recTask.getInterval()) * 24 * 60 * 60
						* 1000;
				if (recTask.getLastRun() != null) {
					lastRun = recTask.getLastRun().getTime();
				}else {
					lastRun = recTask.getNextRun().getTime() - recurInterval;
				}
				logger.debug("LastRun: " + lastRun + " Interval: " + recurInterval);
				// The next run lands on the first interval boundary after current: lastRun at day
				// 0, a 1-day interval and current at day 3.5 give downTime 3.5 days, missedRuns 3
				// and the next run at day 4.
				long downTime = current.getTime() - lastRun;
				int missedRuns = (int) (downTime / recurInterval);
				logger.debug("Downtime " + downTime + " missed runs "
						+ missedRuns);
				long upcomingRunTime = lastRun + ((missedRuns + 1) * recurInterval);
				// A schedule containing @ carries its own interval after the @, read as a long and
				// added to millisecond times, and replaces the day-based result. With nextRun 2.5
				// hours ago and 3,600,000 after the @, minMissed is 2 + 1 = 3 and the next run is
				// nextRun plus 3 hours plus the buffer, 40 minutes from now. Text after the @ that
				// is not a number throws NumberFormatException.
				if(recTask.getSchedule().contains("@")){
					String[] schedule = recTask.getSchedule().split("@");
					long overrideinterval = Long.parseLong(schedule[1]);
					long st = currentSystemTime.getTime() - recTask.getNextRun().getTime();
					long minMissed = (st/overrideinterval) +1;
					long buffertime = 10*60*1000; // 10 minutes
					upcomingRunTime = recTask.getNextRun().getTime() + minMissed * overrideinterval + buffertime;
					//buffertime will add time to next run each time
					logger.info("new upcomingRunTime: "+upcomingRunTime);
				}
				Date upcomingRunDate = new Date(upcomingRunTime);
				recTask.setNextRun(upcomingRunDate);
				recTask.setCancelled(false);	
				logger.debug("Next Run and status updated to: " + upcomingRunDate + " and " + recTask.getCancelled());
				// updateAllParameters writes the new nextRun and clears the cancel flag in its own
				// committed transaction, undoing the bulk cancel for this task.
				updateAllParameters(recTask.getId(), upcomingRunDate, false);
				logger.debug("Recurring Task updated in DB: " + recTask.getName() + " and " + recTask.getNextRun());
				// Removal relies on Task.equals matching the instance that the first query loaded
				// for the same task.
				cancelledTasks.remove(recTask);
			}
		}
		return cancelledTasks;
	}
	
	/**
	 * Sets nextRun and the cancel flag of one task by id in a bulk HQL update and commits; the
	 * affected-row count is returned from the callback only.
	 */
	private void updateAllParameters(final long taskID, final Date nextRunDate, final boolean cancelledStatus) {
		getHibernateTemplate().execute(
				new HibernateCallback<Integer>() {
					@Override
					public Integer doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						Query query = session
								.createQuery("update Task t set t.nextRun = :updatedNextRun, "
										+ "t.cancelled = :isCancelled where t.id = :id");
						query.setLong("id", taskID);
						query.setTimestamp("updatedNextRun", nextRunDate);
						query.setBoolean("isCancelled", cancelledStatus);
						int results = query.executeUpdate();
						session.getTransaction().commit();
						return results;
					}
				});

	}
	
	/**
	 * Returns tasks of the five firmware update types that have a CANCELLED, SUCCESSFUL or FAILED
	 * history. The status filter drops the null rows the right join would add for tasks never run,
	 * and without DISTINCT a task appears once for each finished history.
	 */
	@Override
	public List<Task> getCompletedFWTasks() {
		final String sql = " SELECT t "
				+ "FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t "
				+ "WHERE t.taskType.name IN (:taskTypeList) "
				+ "AND teh.status IN (:statusList) ";
		
		List<Task> completedTasks = getHibernateTemplate().execute(
				new HibernateCallback<List<Task>>() {
					@SuppressWarnings("unchecked")
					@Override
					public List<Task> doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						TaskStatus[] statusValues = new TaskStatus[] {
								TaskStatus.CANCELLED, TaskStatus.SUCCESSFUL,
								TaskStatus.FAILED };
						TaskTypeEnum[] taskTypeName = new TaskTypeEnum[]{
								TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE,
								TaskTypeEnum.HOSTFIRMWAREUPDATE,
								TaskTypeEnum.CLUSTERFIRMWAREUPDATE,
								TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE,
								TaskTypeEnum.CHASISFIRMWAREUPDATE
						};
						Query query = session.createQuery(sql);
						query.setParameterList("taskTypeList", taskTypeName);
						query.setParameterList("statusList", statusValues);
						List<Task> tasks = query.list();
						session.getTransaction().commit();
						return tasks;
					}
				});
		return completedTasks;
	}

	/**
	 * taskTypeId is compared with the type's id; the result covers tasks with a STARTING, WAITING,
	 * IN_PROGRESS or SCHEDULED history and tasks never run.
	 */
	@Override
	public List<Task> findRunningTasksByType(final Long taskTypeId) {
		log.debug("Find already running tasks of the given type: " + taskTypeId);
		
		List<Task> runningTasks = getHibernateTemplate().execute(
				new HibernateCallback<List<Task>>() {
					@SuppressWarnings("unchecked")
					@Override
					public List<Task> doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						
						TaskStatus[] statusValues = new TaskStatus[] {
								TaskStatus.STARTING, TaskStatus.WAITING,
								TaskStatus.IN_PROGRESS, TaskStatus.SCHEDULED };
						Query query = session.createQuery(RUNNINGTASK_BY_TYPE_QUERY);
						query.setParameter("taskTypeId", taskTypeId);
						query.setParameterList("statusList", statusValues);
						List<Task> tasks = query.list();
						session.getTransaction().commit();
						return tasks;
					}
				});
		log.debug("Tasks obtained: " + runningTasks.size());
		return runningTasks;
	}

	/**
	 * Logs the request and delegates with every argument passed on unchanged.
	 */
	@Override
	public TaskDetail getAllJobsByUserNameAndStatus(PaginationObj pagination,
			String userName, List<String> vmmRole, List<String> status, List<TaskTypeEnum> taskTypes, String consoleAddress) {
		
		log.info("Entering method getAllJobsByUserNameAndStatus()");
		log.info("username:" + userName);
		log.info("status:" + status);
		
		
		return buildAndRunQueryForRunningAndHistoryTasks(userName, vmmRole, status, pagination, taskTypes, consoleAddress);
	}

	/**
	 * Builds and runs the query for two different:: 1. All the ongoing jobs:
	 * 2. Completed jobs
	 * 
	 * @param userName
	 * @param vmmRoles
	 * @param status
	 * @param pagination
	 * @return
	 */
	private TaskDetail buildAndRunQueryForRunningAndHistoryTasks(
			final String userName, final List<String> vmmRoles,
			final List<String> status, final PaginationObj pagination, List<TaskTypeEnum> taskTypes, String consoleAddress) {
		// The status list only chooses the mode: if it contains the string IN_PROGRESS, the
		// running queries and the STARTING, IN_PROGRESS and WAITING statuses are used, otherwise
		// the history queries with FAILED, CANCELLED and SUCCESSFUL. The strings in the list are
		// never bound to a query themselves.
		log.info("Entering the method buildAndRunQueryForRunningAndHistoryTasks()");

		final String user = userName.toUpperCase();
		final int maxRows = pagination.getNumberOfRecordsPerPage();
		// Page numbering starts at 1: page 2 with 10 rows per page gives startIndex 10.
		final int startIndex = (pagination.getPageNo() - 1) * pagination.getNumberOfRecordsPerPage();
		List<Long> taskTypeIds = new ArrayList<>();
		for (TaskTypeEnum taskTypeEnum : taskTypes) {
			taskTypeIds.add(taskTypeEnum.getId());
		}
		final List<Long> finalTaskTypeIds = taskTypeIds; 
		
		log.info("build query for user" + user
				+ " and status" + status);
		int totalRecords = 0;
		
		List<TaskStatus> values = new ArrayList<TaskStatus>();
		StringBuilder queryForTask = new StringBuilder("");
		if (status.contains("IN_PROGRESS")) {
		
			log.info("running selected");
				values.add(TaskStatus.STARTING);
			    values.add(TaskStatus.IN_PROGRESS);
				values.add(TaskStatus.WAITING);
				
				// Users other than ADMIN get the _CONSOLE variants because the console filter
				// appended later refers to the ce alias, which only those variants join.
				if(user.equalsIgnoreCase("ADMIN")) {
					// RUNNING_TASK accepts uncancelled tasks with a pending nextRun, an active
					// history or no history, then keeps only those with no schedule, no nextRun,
					// or a recurring schedule with an active history; a one-off task scheduled for
					// later has both schedule and nextRun and is left out.
					queryForTask.append(RUNNING_TASK);
				} else {
					queryForTask.append(RUNNING_TASK_CONSOLE);
					logger.info("console address:" + consoleAddress);
				}
				
		} else {
		log.info("history selected");
			
			values.add(TaskStatus.FAILED);
			values.add(TaskStatus.CANCELLED);
			values.add(TaskStatus.SUCCESSFUL);
			
			if(user.equalsIgnoreCase("ADMIN")) {
				// HISTORY_TASK accepts tasks that are cancelled or have a finished history; a
				// cancelled task that never ran still qualifies through the right join.
				queryForTask.append(HISTORY_TASK);
			} else {
				queryForTask.append(HISTORY_TASK_CONSOLE);
				logger.info("console address:" + consoleAddress);
			}
			
		}
		
		final String TASKQUERY = queryForTask.toString();
		log.info("TASKQUERY:" + TASKQUERY);
		List<Task> tasks= 
				getHibernateTemplate().execute(new HibernateCallback<List<Task>>(){

					@SuppressWarnings("unchecked")
					@Override
					public List<Task> doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						StringBuilder sqlQuery = new StringBuilder(TASKQUERY);
						if(user.equalsIgnoreCase("ADMIN")) {
							sqlQuery.append(" AND t.createdBy !=:systemUser");
						} else {
							sqlQuery.append(" AND t.createdBy=:DBuserName");
							sqlQuery.append(" AND lower(ce.console.networkAddress)=:consoleNetworkAddress");
						}
						
						if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
							sqlQuery.append(" AND t.taskType.id IN (:taskTypeIdList)");
						}
						
						// The page is ordered by updateTime, newest first; the total query below
						// repeats the same filters and bindings without ordering or paging.
						sqlQuery.append(" order by t.updateTime desc");
						Query query = session.createQuery(sqlQuery.toString());
						
						if(user.equalsIgnoreCase("ADMIN")) {
							query.setParameter("systemUser", "SYSTEM");
						} else {
							query.setParameter("DBuserName", user);
							query.setParameter("consoleNetworkAddress", consoleAddress.toLowerCase());
						}
						
						if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
							query.setParameterList("taskTypeIdList", finalTaskTypeIds);
						}
						
						query.setParameterList("statusList", values);
						query.setMaxResults(maxRows);
						query.setFirstResult(startIndex);
						logger.info("sqlquery:" + sqlQuery);
						List<Task> tasks = query.list();
						session.getTransaction().commit();
						return tasks;
					}
				});
		
		List<Task> totalTasks = 
				getHibernateTemplate().execute(new HibernateCallback<List<Task>>(){

					@SuppressWarnings("unchecked")
					@Override
					public List<Task> doInHibernate(Session session) throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						StringBuilder sqlQuery = new StringBuilder(TASKQUERY);
						if(user.equalsIgnoreCase("ADMIN")) {
							sqlQuery.append(" AND t.createdBy !=:systemUser");
						} else {
							sqlQuery.append(" AND t.createdBy=:DBuserName");
							sqlQuery.append(" AND lower(ce.console.networkAddress)=:consoleNetworkAddress");
						}
						
						if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
							sqlQuery.append(" AND t.taskType.id IN (:taskTypeIdList)");
						}
						
						Query query = session.createQuery(sqlQuery.toString());
						
						if(user.equalsIgnoreCase("ADMIN")) {
							query.setParameter("systemUser", "SYSTEM");
						} else {
							query.setParameter("DBuserName", user);
							query.setParameter("consoleNetworkAddress", consoleAddress.toLowerCase());
						}
						
						if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
							query.setParameterList("taskTypeIdList", finalTaskTypeIds);
						}
						
						query.setParameterList("statusList", values);
						logger.info("sqlquery:" + sqlQuery);
						List<Task> tasks = query.list();
						session.getTransaction().commit();
						return tasks;
					}
				});

		// The total is the size of the unpaged result list.
		totalRecords = totalTasks.size();
		
		log.info("tasks:" + tasks);
		log.info("task size:" + tasks.size());
		List<TaskDTO> taskDTOList = new ArrayList<TaskDTO>();
		for (Task t : tasks) {
			TaskExecutionHistory teh = null;
			List<TaskExecutionDetailHistory> tethList = null;
			log.info(" ********************");
			log.debug("Task ID is:" + t.getId());
			// In the running view a recurring task is paired with one of its active runs, which
			// may be none; every other task uses the first history the query returns.
			if(status.contains("IN_PROGRESS") && t.isRecurring()){
				log.debug("running tab selected and task is recurring");
				teh = getRunningInstanceofTask(t.getId());
				log.debug("Returned from getRunningInstanceofTask, teh:" + teh);
			} else {
				final List<TaskExecutionHistory> tehList = getTaskExecutionHistory(t);
				if (tehList != null && !tehList.isEmpty()) {
					teh = getTaskExecutionHistory(t).get(0);
				}
			}
			if (teh != null) {
				log.debug("teh:" + teh.getId());
				tethList = getTaskExecutionHistoryDetails(teh.getId());
				log.info("Task id=" + t.getId() + ","
						+ teh.getId() + ";" + teh.getStartTime()
						+ ";" + teh.getEndTime() + ";" + teh.getStatus());
			}
			
			TaskDTO taskDto = convertToTaskDTO(t, teh, tethList);
			// convertToTaskDTO labels a recurring task with a next run RECURRING_SCHEDULE; in the
			// running view that label is replaced by IN_PROGRESS.
			if(t.isRecurring() && t.getNextRun() != null && status.contains("IN_PROGRESS")){
				taskDto.setTaskStatus(TaskStatus.IN_PROGRESS.getLabel());
			}
			taskDTOList.add(taskDto);
		}
		
		log.info("returning from method buildAndRunQueryForRunningTasks()");
		return new TaskDetail(taskDTOList, totalRecords);
	}
	
	/**
	 * Returns this user's tasks on the given console, optionally limited to taskTypes, with no
	 * admin branch: every caller is filtered by creator and console address. When pagination is
	 * given, rows are ordered by nextRun in the requested direction and cut to its limit and
	 * offset. The total comes from a second run of the same query string, ordering included but
	 * without paging.
	 */
	private TaskDetail getAllTasks(JobPagination pagination, String  userName,
			String consoleFqdn, List<TaskTypeEnum> taskTypes) {
		
		log.info("Entering the method getAllTasks()");
		
		if(pagination != null){
			log.info("pagination sorted by:" + pagination.getSortBy() + ", ascending:" + pagination.getPagination().isAscending());
		}
		
		final String user = userName.toUpperCase();
		List<Long> taskTypeIds = new ArrayList<>();
		if(taskTypes.size() > 0){
			for (TaskTypeEnum taskTypeEnum : taskTypes) {
				taskTypeIds.add(taskTypeEnum.getId());
			}
		}
		
		final List<Long> finalTaskTypeIds = taskTypeIds; 
		int totalRecords = 0;
		
		// TASK_QUERY_FOR_CONSOLE compares lower(networkAddress) with the address and createdBy
		// with the upper-cased user, so both values are normalised before binding.
		StringBuilder queryForTask = new StringBuilder(TASK_QUERY_FOR_CONSOLE);
		
		if(taskTypeIds != null && taskTypeIds.size() > 0) {
			queryForTask.append(" AND t.taskType.id IN (:taskTypeIdList)");
		}
		
		// Without pagination no ORDER BY is added, so rows come back in whatever order the
		// database chooses.
		if(pagination != null) {
			if(pagination.getPagination().isAscending()) {
				queryForTask.append(" order by t.nextRun asc");
			} else {
				queryForTask.append(" order by t.nextRun desc");
			}
		}
		
		final String TASKQUERY = queryForTask.toString();
		log.info("TASKQUERY:" + TASKQUERY);
		
		List<Task> tasks =
				getHibernateTemplate().execute(new HibernateCallback<List<Task>>(){
					
					@SuppressWarnings("unchecked")
					@Override
					public List<Task> doInHibernate(Session session) throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						
						StringBuilder sqlQuery = new StringBuilder(TASKQUERY);
						Query query = session.createQuery(sqlQuery.toString());
						query.setParameter("DBuserName", user);
						query.setParameter("consoleNetworkAddress", consoleFqdn.toLowerCase());
						if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
							query.setParameterList("taskTypeIdList", finalTaskTypeIds);
						}
						
						// The JobPagination limit and offset are used directly as row count and
						// first row, unlike the page-number arithmetic of the PaginationObj
						// methods.
						if(pagination != null){
							int maxRows = pagination.getPagination().getLimit();
							int startIndex = pagination.getPagination().getOffset();
							
							query.setMaxResults(maxRows);
							query.setFirstResult(startIndex);
						}
						
						logger.info("sqlquery:" + sqlQuery);
						List<Task> tasks = query.list();
						session.getTransaction().commit();
						return tasks;
					}
				});
		
		List<Task> totalTasks = getHibernateTemplate().execute(new HibernateCallback<List<Task>>(){

			@SuppressWarnings("unchecked")
			@Override
			public List<Task> doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
		          session.beginTransaction();
				}
				StringBuilder sqlQuery = new StringBuilder(TASKQUERY);
						
				Query query = session.createQuery(sqlQuery.toString());
				query.setParameter("DBuserName", user);
				query.setParameter("consoleNetworkAddress", consoleFqdn.toLowerCase());
				
				if(finalTaskTypeIds != null && finalTaskTypeIds.size() > 0) {
					query.setParameterList("taskTypeIdList", finalTaskTypeIds);
				}
				
				logger.info("sqlquery:" + sqlQuery);
				List<Task> tasks = query.list();
				session.getTransaction().commit();
				return tasks;
			}
		});
		
		// The total counts the tasks of the unpaged run, not the rows of the current page.
		totalRecords = totalTasks.size();
		log.info("totalRecordstotalRecords>>\n" + totalRecords);
		
		List<TaskDTO> taskDTOList = new ArrayList<TaskDTO>();
		
		if (!tasks.isEmpty()) {
			for (Task t : tasks) {
				TaskExecutionHistory teh = null;
				List<TaskExecutionDetailHistory> tethList = null;
				// Each task is paired with the first history the query returns and that run's
				// details before conversion.
				final List<TaskExecutionHistory> tehList = getTaskExecutionHistory(t);
				if (tehList != null && !tehList.isEmpty()) {
					teh = getTaskExecutionHistory(t).get(0);
				}
				if (teh != null) {
					log.info(" ********************");
					tethList = getTaskExecutionHistoryDetails(teh.getId());
					log.info("Task id=" + t.getId()
							+ "," + teh.getId() + ";"
							+ teh.getStartTime() + ";"
							+ teh.getEndTime() + ";" + teh.getStatus());
				}
				taskDTOList.add(convertToTaskDTO(t, teh, tethList));
			}
		}
		log.info(String.format("Fetched %d rows from the DB Tables", tasks.size()));
		log.info("Exiting the method getAllTasks()");
		return new TaskDetail(taskDTOList, totalRecords);
	}
	
	/**
	 * Returns every history of the task, in no order the query fixes, so callers that take element
	 * 0 get whichever row the database returns first. The task id is a long concatenated into the
	 * HQL text.
	 */
	@SuppressWarnings("unchecked")
	public List<TaskExecutionHistory> getTaskExecutionHistory(final Task t) {
		
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
		final long taskId = t.getId();
		List<TaskExecutionHistory> listByType = (List<TaskExecutionHistory>) getHibernateTemplate().find("SELECT DISTINCT teh from TaskExecutionHistory teh where teh.task.id="+taskId);
		session.getTransaction().commit();
		return listByType;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Two-stage native query: first the tasks matching creator and type, then the execution
	 * histories of those tasks whose status is one of the given strings, paged and converted one
	 * row per history. With no matching tasks it returns an empty detail with a total of 0. The
	 * admin rule here keys on the name ADMIN.
	 */
	@SuppressWarnings("rawtypes")
	private TaskDetail buildQuery(String userName, List<String> vmmRoles, List<String> status, 
			PaginationObj pagination, List<TaskTypeEnum> taskTypes) {
		log.info("Entering the method buildQUery()");
		log.info("build query for user" + userName + " and status" + status);
		List<Task> taskList = new ArrayList<Task>();
		List<TaskDTO> taskDTOList = new ArrayList<TaskDTO>();
		int totalRecords = 0;
		boolean condition = false;
		StringBuilder sqlQuery = new StringBuilder(
				TASK_BY_TYPE_AND_CREATED_BY_QUERY);
		StringBuilder sqlCountQuery = new StringBuilder(
				TASK_BY_TYPE_AND_CREATED_BY_QUERY_COUNT);
		userName = userName.toUpperCase();
		if (StringUtils.isNotEmpty(userName) && !userName.equalsIgnoreCase("ADMIN")) {
			String clause = getCondition(condition);
			sqlQuery.append(clause + "  t.created_by=" + "'" + userName + "'");
			sqlCountQuery.append(clause + "  t.created_by=" + "'" + userName
					+ "'");
			condition = true;
		} else if (StringUtils.isNotEmpty(userName) && userName.equalsIgnoreCase("ADMIN")) {
			String clause = getCondition(condition);
			String system = "SYSTEM";
			sqlQuery.append(clause + "  t.created_by <>" + "'" + system + "'");
			sqlCountQuery.append(clause + "  t.created_by <>" + "'" + system
					+ "'");
			condition = true;
		}
		
		if (taskTypes != null && !taskTypes.isEmpty()) {
			String clause = getCondition(condition);
			StringBuilder sqlQueryClause = new StringBuilder(clause + " t.task_type_id in (");
			StringBuilder sqlCountQueryClause = new StringBuilder(clause + " t.task_type_id in (");
			int num = taskTypes.size();
			
			// The num countdown puts a comma after every id except the last: types with ids 3, 5
			// and 8 give t.task_type_id in (3, 5, 8).
			for(TaskTypeEnum taskTypeEnum : taskTypes) {
				sqlQueryClause.append(taskTypeEnum.getId());
				sqlCountQueryClause.append(taskTypeEnum.getId());
				
				if(--num > 0) {
					sqlQueryClause.append(", ");
					sqlCountQueryClause.append(", ");
				}
			}
			sqlQueryClause.append(")");
			sqlCountQueryClause.append(")");
			
			log.info("sqlQueryClause:" + sqlQueryClause);
			log.info("sqlCountQueryClause:" + sqlCountQueryClause);
			
			sqlQuery.append(sqlQueryClause);
			sqlCountQuery.append(sqlCountQueryClause);
			condition = true;
		}
		
		log.info("sql cmd for feching the tasks"+sqlQuery.toString());
		
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			taskList= currentSession().createNativeQuery(sqlQuery.toString()).addEntity(Task.class).list();
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		// The second stage works on the task_execution_history table, so its WHERE/AND choice
		// starts again with the flag reset below.
		StringBuilder sqlQueryForTeh = new StringBuilder("select distinct t.* from task_execution_history t ");
		StringBuilder sqlCountQueryForTeh = new StringBuilder("select distinct count(t.*) from task_execution_history t ");
		condition = false;
		
		if (taskList != null && taskList.size() > 0) {
			int numofTask = taskList.size();
			
			String clause = getCondition(condition);
			sqlQueryForTeh.append(clause + " t.task_id in (");
			sqlCountQueryForTeh.append(clause + " t.task_id in (");
			
			// The task ids from the first stage become a literal IN list that both history queries
			// share.
			for(Task task: taskList) {
				sqlQueryForTeh.append(task.getId());
				sqlCountQueryForTeh.append(task.getId());
				
				if(--numofTask > 0) {
					sqlQueryForTeh.append(", ");
					sqlCountQueryForTeh.append(", ");
				}
			}
			sqlQueryForTeh.append(")");
			sqlCountQueryForTeh.append(")");
			condition = true;
			
			if (status != null && !status.isEmpty()) {
				String clause1 = getCondition(condition);
				sqlQueryForTeh.append(clause1 + " t.status in (");
				sqlCountQueryForTeh.append(clause1 + " t.status in (");
				int num = status.size();
				for(String st: status) {
					sqlQueryForTeh.append("'"+st+"'");
					sqlCountQueryForTeh.append("'"+st+"'");
					
					if(--num > 0) {
						sqlQueryForTeh.append(", ");
						sqlCountQueryForTeh.append(", ");
					}
				}
				sqlQueryForTeh.append(")");
				sqlCountQueryForTeh.append(")");
				condition = true;
			}
			
			log.info("sql cmd for feching the number of records"+sqlCountQueryForTeh.toString());
			List rowCount = null;
			
			if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				session.beginTransaction();
			}
			try {
				rowCount = currentSession().createNativeQuery(sqlCountQueryForTeh.toString()).list();
				session.getTransaction().commit();
			} catch(Exception e) {
				session.getTransaction().rollback();
				throw e;
			}
			
			if (rowCount != null && rowCount.size() > 0
					&& rowCount.get(0) instanceof BigInteger) {
				totalRecords = ((BigInteger) rowCount.get(0)).intValue();
			}
			log.info("total record" + totalRecords);
			
			if (pagination != null) {
				if (pagination.getSortBy() != null) {
					sqlQueryForTeh.append(" order by ");
					switch (pagination.getSortBy()) {
					case DATE_AND_TIME:
						sqlQueryForTeh.append("creation_time");
						break;
					default:
						sqlQueryForTeh.append("creation_time");
					}
					if (pagination.getSortOrder() == SortOrderParam.ASC) {
						sqlQueryForTeh.append(" asc");
					} else {
						sqlQueryForTeh.append(" desc");
					}
				}
				sqlQueryForTeh.append(" order by t.task_execution_history_id desc");
				log.info("Limit:" + pagination.getNumberOfRecordsPerPage() + ", offset:" + (pagination.getPageNo() -1)
						*pagination.getNumberOfRecordsPerPage());
				if (pagination.getNumberOfRecordsPerPage() > 0) {
					sqlQueryForTeh.append(" limit " + pagination.getNumberOfRecordsPerPage()
							+ " offset " + (pagination.getPageNo() -1)
							* pagination.getNumberOfRecordsPerPage());
				}
			}
			
			log.info("final sqlQueryForTeh cmd for feching the records"+sqlQueryForTeh.toString());
			List<TaskExecutionHistory> tehl = null;
			
			if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				session.beginTransaction();
			}
			try {
				tehl= session.createNativeQuery(sqlQueryForTeh.toString()).addEntity(TaskExecutionHistory.class).list();
				session.getTransaction().commit();
			} catch(Exception e) {
				session.getTransaction().rollback();
				throw e;
			}
			if (tehl != null && !tehl.isEmpty()) {
				for (TaskExecutionHistory teh : tehl) {
					// Each history carries its own task and detail collection, so a task with
					// three matching runs yields three rows in the result.
					Task t = teh.getTask();
					log.info("task corresponding to teh:" + t);
					log.info("taskId corresponding to teh:" + t.getId());
					List<TaskExecutionDetailHistory> tedhList = teh.getTaskExecutionDetailHistory();
					log.info("Task id=" + t.getId() + "," 
							+ teh.getId() + ";" + teh.getStartTime()
							+ ";" + teh.getEndTime() + ";" + teh.getStatus());
					taskDTOList.add(convertToTaskDTO(t, teh,tedhList));
				}
			}
			log.info(String.format("Fetched %d rows from the DB Tables",
					tehl.size()));
			return new TaskDetail(taskDTOList, totalRecords);
		}
		return new TaskDetail(taskDTOList, 0);
	}

	/**
	 * Pages the per-device detail rows of one run. The meaning of taskId depends on the flags:
	 * with isRecurring it is an execution history id; with isRunning false it is a task id whose
	 * first history is used; with isRunning true it is a task id whose first STARTING, IN_PROGRESS
	 * or WAITING history is used. Any missing piece returns an empty SubTasksDetail.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public SubTasksDetail getSubTasksByTaskId(Long taskId, PaginationObj pagination, boolean isRecurring, final boolean isRunning) {
		log.info("Entering getSubTasksByTaskId():" + taskId + ", isRecurring:" + isRecurring 
				+ ", isRunning:" + isRunning);
		StringBuilder sqlQuery = new StringBuilder(
				"select distinct t.* from Task t where t.task_id=" + taskId);
		log.info("sqlquery for fetching task by taskId:"+sqlQuery);
		SubTasksDetail subTaskDetail = new SubTasksDetail();
		final List<SubTaskDto> subTasks = new ArrayList<SubTaskDto>();
		TaskExecutionHistory teh = null;
		Task t = null;
		
		
		// isRecurring is checked first, so isRunning has no effect when it is true.
		if(isRecurring){
			List<TaskExecutionHistory> results = null;
			final Session session = currentSession();
			if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				session.beginTransaction();
			}
			try {
				results = (List<TaskExecutionHistory>) getHibernateTemplate()
						.findByNamedParam(
								"FROM TaskExecutionHistory th where th.id=:taskId",
								"taskId", taskId);
				logger.debug("Size of the TaskExecutionHistory list is:" + results.size());
				session.getTransaction().commit();
			} catch(Exception e) {
				session.getTransaction().rollback();
				throw e;
			}
			if (results == null || results.size() <=0) {
				return subTaskDetail;
			}
			// In the recurring mode t stays null, so the WINPEUPDATE and LCBOOTMEDIA naming below
			// is not applied to its rows.
			teh = results.get(0);
		}else if(!isRunning){
			List<Task> taskList = null;
			final Session session = currentSession();
			if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				session.beginTransaction();
			}
			try {
				// A task that is missing or has no history ends the method with an empty result.
				taskList= session.createNativeQuery(sqlQuery.toString()).addEntity(Task.class).list();
				log.info("taskList:"+taskList);
				if(taskList == null || taskList.isEmpty() || taskList.get(0).getTaskExecutionHistory() == null
						|| taskList.get(0).getTaskExecutionHistory().isEmpty()){
					return subTaskDetail;	
				}
				
				t = taskList.get(0);
				log.info("Task:"+t);
				List<TaskExecutionHistory> tehList = t.getTaskExecutionHistory();
				if(tehList != null && !tehList.isEmpty()) {
					teh = t.getTaskExecutionHistory().get(0);
				}

				session.getTransaction().commit();
			} catch(Exception e) {
				session.getTransaction().rollback();
				throw e;
			}
		}else{
			logger.debug("isRunning:" + isRunning);
			List<TaskStatus> values = new ArrayList<TaskStatus>();
			values.add(TaskStatus.STARTING);
			values.add(TaskStatus.IN_PROGRESS);
			values.add(TaskStatus.WAITING);

			final List<TaskStatus> taskStatus = values;
			List<TaskExecutionHistory> results = getHibernateTemplate()
					.execute(new HibernateCallback<List<TaskExecutionHistory>>() {
						@SuppressWarnings("unchecked")
						@Override
						public List<TaskExecutionHistory> doInHibernate(Session session)
								throws HibernateException {
							if(null == session.getTransaction() || !session.getTransaction().isActive()) {
					          session.beginTransaction();
							}
							StringBuilder sqlQuery = new StringBuilder(
									TASK_INSTANCE);
							Query query = session.createQuery(sqlQuery
									.toString());
							query.setParameterList("statusList", taskStatus);
							query.setLong("taskID", taskId);
							List<TaskExecutionHistory> taskInstanceList = query
									.list();
							session.getTransaction().commit();
							return taskInstanceList;
						}
					});
			logger.debug("Size of the TaskExecutionHistory list is:" + results.size());
			if (results.size() <= 0) {
				return subTaskDetail;
			}
			teh = results.get(0);
			t = teh.getTask();
			logger.debug("t:" + t);
		}
		
		log.info("taskexecutionhistory:"+teh);
		// getTaskExecutionHistoryDetails serves only as an emptiness check here; the page itself
		// is fetched by the native query built below.
		if(teh == null || getTaskExecutionHistoryDetails(teh.getId()) == null
				|| getTaskExecutionHistoryDetails(teh.getId()).isEmpty()){
			return subTaskDetail;
		}
		
		StringBuilder sqlQueryForTedhl = new StringBuilder(
				"select distinct t.* from task_execution_detail_history t where t.task_execution_history_id="+teh.getId());
		StringBuilder sqlCountQueryForTedhl = new StringBuilder(
				"select distinct count(t.*) from task_execution_detail_history t where t.task_execution_history_id="+teh.getId());
		
		// Ordering is creation_time in the requested direction followed by detail id descending,
		// or detail id descending alone when no sort key is given; page 2 with 25 rows per page
		// adds limit 25 offset 25.
		if (pagination != null) {
			if (pagination.getSortBy() != null) {
				sqlQueryForTedhl.append(" order by ");
				switch (pagination.getSortBy()) {
				case DATE_AND_TIME:
					sqlQueryForTedhl.append("creation_time");
					break;
				default:
					sqlQueryForTedhl.append("creation_time");
				}
				if (pagination.getSortOrder() == SortOrderParam.ASC) {
					sqlQueryForTedhl.append(" asc");
				} else {
					sqlQueryForTedhl.append(" desc");
				}
			}
			sqlQueryForTedhl.append(pagination.getSortBy() != null ? ", t.task_execution_detail_history_id desc"
					: " order by t.task_execution_detail_history_id desc");
			log.info("Limit:" + pagination.getNumberOfRecordsPerPage() + ", offset:" + (pagination.getPageNo() -1)
					*pagination.getNumberOfRecordsPerPage());
			if (pagination.getNumberOfRecordsPerPage() > 0) {
				sqlQueryForTedhl.append(" limit " + pagination.getNumberOfRecordsPerPage()
						+ " offset " + (pagination.getPageNo() -1)
						* pagination.getNumberOfRecordsPerPage());
			}
		}
		
		log.info("created sqlQueryForTedhl:" + sqlQueryForTedhl);
		List<TaskExecutionDetailHistory> tedhl = new ArrayList<TaskExecutionDetailHistory>();
		
		final Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			tedhl= session.createNativeQuery(sqlQueryForTedhl.toString()).addEntity(TaskExecutionDetailHistory.class)
				.list();
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		log.info("tedhl:"+tedhl);
		log.info("sql cmd for feching the number of records"+sqlCountQueryForTedhl.toString());
		List rowCount = null;
		
		final Session session1 = currentSession();
		if(null == session1.getTransaction() || !session1.getTransaction().isActive()) {
			session1.beginTransaction();
		}
		try {
			// The count query has no ordering or paging, so it counts every detail of the run.
			rowCount = session1.createNativeQuery(sqlCountQueryForTedhl.toString()).list();
			session1.getTransaction().commit();
		} catch(Exception e) {
			session1.getTransaction().rollback();
			throw e;
		}
		int totalRecords = 0;
		if (rowCount != null && rowCount.size() > 0
				&& rowCount.get(0) instanceof BigInteger) {
			totalRecords = ((BigInteger) rowCount.get(0)).intValue();
		}
		log.info("total record" + totalRecords);
		
		for(TaskExecutionDetailHistory tedh : tedhl) {
			SubTaskDto subTask = new SubTaskDto();
			subTask.setStatus(tedh.getStatus().getValue());
			// Naming rules: WINPEUPDATE and LCBOOTMEDIA tasks take an ISO name from
			// jobAndLogCenterHelper by the device's entity id; other devices flagged as hosts with
			// a non-empty task name use that name; the rest use their idracIP; a detail with no
			// device uses its own id.
			if(tedh.getDevice() != null) {
				logger.info("tedh.getDevice() is not null");
				if(t!= null && t.getTaskType().getId() == TaskTypeEnum.WINPEUPDATE.getId().longValue()){
					log.debug("task is of winpe type jobandlogcenterhelper:"+jobAndLogCenterHelper);
					if(jobAndLogCenterHelper!=null){
						log.debug("entity id:"+tedh.getDevice().getEntityId());
						subTask.setSubTaskName(jobAndLogCenterHelper.getWinPEIsoName(tedh.getDevice().getEntityId()));
					}
					}
					else if(t!= null && t.getTaskType().getId() == TaskTypeEnum.LCBOOTMEDIA.getId().longValue()){
					log.debug("task is of LC boot media type jobandlogcenterhelper:"+jobAndLogCenterHelper);
					if(jobAndLogCenterHelper!=null){
						log.debug("entity id:"+tedh.getDevice().getEntityId());
						subTask.setSubTaskName(jobAndLogCenterHelper.getLCBootMediaISOName(tedh.getDevice().getEntityId()));
					}
				}
				else if(tedh.getDevice().getIsHost() !=null && tedh.getDevice().getIsHost() && !tedh.getDevice().getTaskName().isEmpty()){
					logger.debug("setting subtask as hostname:" + tedh.getDevice().getTaskName()); 
					subTask.setSubTaskName(tedh.getDevice().getTaskName());
				}
				else{
					logger.debug("setting subtask as ip address:" + tedh.getDevice().getIdracIP());
					subTask.setSubTaskName(tedh.getDevice().getIdracIP());
				}
			} else {
				logger.info("tedh.getDevice() is null");
				subTask.setSubTaskName(Long.toString(tedh.getId()));
			}
			subTask.setStartTime(tedh.getStartTime());
			subTask.setEndTime(tedh.getEndTime());
			subTask.setSubTaskId(tedh.getId());
			subTasks.add(subTask);
		}
		subTaskDetail.setSubTasks(subTasks);
		subTaskDetail.setTotalNumberOfRecords(totalRecords);
		
		log.info("exiting the method getSubTasksByTaskId()");
		return subTaskDetail;
	}
	
	/**
	 * Returns one active (IN_PROGRESS, STARTING or WAITING) history of the task, the first the
	 * query yields, or null when none is active.
	 */
	private TaskExecutionHistory getRunningInstanceofTask(final Long taskId) {
		log.info("Entering the method getRunningInstanceofTask()");
		log.debug("taskId:" + taskId);
		
		List<TaskStatus> taskStatus = new ArrayList<TaskStatus>();
		taskStatus.add(TaskStatus.IN_PROGRESS);
		taskStatus.add(TaskStatus.STARTING);
		taskStatus.add(TaskStatus.WAITING);

		List<TaskExecutionHistory> taskInstances =
				getHibernateTemplate().execute(new HibernateCallback<List<TaskExecutionHistory>>(){

					@SuppressWarnings("unchecked")
					@Override
					public List<TaskExecutionHistory> doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						StringBuilder sqlQuery = new StringBuilder(TASK_INSTANCE);
						Query query = session.createQuery(sqlQuery.toString());
						
						query.setParameterList("statusList", taskStatus);
						query.setLong("taskID", taskId);
						
						List<TaskExecutionHistory> taskInstanceList = query.list();
						session.getTransaction().commit();
						return taskInstanceList;
					}
				});
		
		log.info("returning from the method getRunningInstanceofTask()");
		
		if(taskInstances.size() > 0) {
			return taskInstances.get(0);
		}
		
		return null;
	}

	/**
	 * Pages the execution histories of a task that are in the given statuses, newest id first, and
	 * wraps each as a GroupTaskInstance carrying the task's name, description and type together
	 * with the run's status. An unpaged second query supplies the total.
	 */
	@Override
	public GroupTaskInstancesDetail getTaskExecutionHistoryByTaskIdAndStatus(
			Long groupTaskId, final PaginationObj pagination, final List<TaskStatus> taskStatus) {
		log.info("Enteirng the method getTaskExecutionHistoryByTaskIdAndStatus with grouptaskid:" +
				groupTaskId);
		
		int maxRows = pagination.getNumberOfRecordsPerPage();
		// Page numbering starts at 1: page 4 with 15 rows per page starts at index 45.
		int startIndex = (pagination.getPageNo() - 1) * pagination.getNumberOfRecordsPerPage();
		
		List<TaskExecutionHistory> taskInstances =
				getHibernateTemplate().execute(new HibernateCallback<List<TaskExecutionHistory>>(){
					@SuppressWarnings("unchecked")
					@Override
					public List<TaskExecutionHistory> doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						StringBuilder sqlQuery = new StringBuilder(TASK_INSTANCE);
						sqlQuery.append(" order by teh.id desc");
						Query query = session.createQuery(sqlQuery.toString());
						
						query.setParameterList("statusList", taskStatus);
						query.setLong("taskID", groupTaskId);
						query.setMaxResults(maxRows);
						query.setFirstResult(startIndex);
						
						List<TaskExecutionHistory> taskInstanceList = query.list();
						session.getTransaction().commit();
						return taskInstanceList;
					}
				});
		
		int totalRecords = 0;
		List<TaskExecutionHistory> totalTaskInstances =
				getHibernateTemplate().execute(new HibernateCallback<List<TaskExecutionHistory>>(){
					@SuppressWarnings("unchecked")
					@Override
					public List<TaskExecutionHistory> doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				          session.beginTransaction();
						}
						StringBuilder sqlQuery = new StringBuilder(TASK_INSTANCE);
						Query query = session.createQuery(sqlQuery.toString());
						
						query.setParameterList("statusList", taskStatus);
						query.setLong("taskID", groupTaskId);
						
						List<TaskExecutionHistory> taskInstanceList = query.list();
						session.getTransaction().commit();
						return taskInstanceList;
					}
				});
		
		totalRecords = totalTaskInstances.size();
		
		log.info("total record" + totalRecords);
		
		// findTaskById throws EntityNotFoundException when the task does not exist, after both
		// history queries have already run.
		Task task = findTaskById(groupTaskId);
		
		List<GroupTaskInstance> gtiL = new ArrayList<>();
		for (TaskExecutionHistory tHistory : taskInstances) {
			GroupTaskInstance gti = new GroupTaskInstance(tHistory.getId(), task.getName(), task.getDescription(), 
					tHistory.getStatus().getLabel(), task.getTaskType().getName().getValue());
			gtiL.add(gti);
		}
		
		log.info("Exiting the method getTaskExecutionHistoryByTaskIdAndStatus()");
		return new GroupTaskInstancesDetail(gtiL, totalRecords);
	}
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository#getAllJobsCountForSCOM(java.lang.String)
	 */
	@Override
	public Map<String, Integer> getAllJobsCountForSCOM(final String userName) {
		// Returns four counts keyed successful, failed, inprogress and scheduled. The first three
		// count execution histories whose executed_by equals userName as given; failed covers both
		// FAILED and CANCELLED. scheduled counts tasks created by the upper-cased userName with a
		// non-null schedule, whether or not they are cancelled or already ran.
		Map<String, Integer> jobsMap = new HashMap<>();
		int successCount = (Integer)getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
		          session.beginTransaction();
				}

				String qry = "select count(*) from  task_execution_history where executed_by =:userName AND status =:success";
				javax.persistence.Query query = session.createNativeQuery(qry);
				query.setParameter("userName", userName);
				query.setParameter("success", "SUCCESSFUL");

				// The code casts the count(*) result to BigInteger and narrows it with intValue.
				BigInteger bigInt = (BigInteger) query.getSingleResult();
				int count = bigInt.intValue();
				log.debug("successful job count.. " + count);
				session.getTransaction().commit();
				return count;
			}
		});
		
		
		int failedCount = (Integer)getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
		          session.beginTransaction();
				}

				// FAILED and CANCELLED runs are added into one count, so the failed key also
				// covers cancelled runs.
				String qry = "select count(*) from  task_execution_history where executed_by =:userName AND (status = :failed OR status =:cancelled)";
				javax.persistence.Query query = session.createNativeQuery(qry);
				query.setParameter("userName", userName);
				query.setParameter("failed", "FAILED");
				query.setParameter("cancelled", "CANCELLED");
				
				BigInteger bigInt = (BigInteger) query.getSingleResult();
				int count = bigInt.intValue();
				log.debug("Failed/Cancelled job count.. " + count);
				session.getTransaction().commit();
				return count;
			}
		});

		int inProgressCount = (Integer)getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
		          session.beginTransaction();
				}

				String qry = "select count(*) from  task_execution_history where executed_by =:userName AND status = :inprogress";
				javax.persistence.Query query = session.createNativeQuery(qry);
				query.setParameter("userName", userName);
				query.setParameter("inprogress", "IN_PROGRESS");
				
				BigInteger bigInt = (BigInteger) query.getSingleResult();
				int count = bigInt.intValue();
				log.debug("Inporgress job count.. " + count);
				session.getTransaction().commit();
				return count;
			}
		});
		
		int scheduleCount = (Integer)getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()) {
		          session.beginTransaction();
				}

				// Unlike the three history counts, this one reads the task table and upper-cases
				// the user name, matching how created_by is stored by createTask and updateTask.
				String qry = "select count(*) from  task where created_by =:userName AND schedule is not null";
				javax.persistence.Query query = session.createNativeQuery(qry);
				query.setParameter("userName", StringUtils.upperCase(userName));
				BigInteger bigInt = (BigInteger) query.getSingleResult();
				int count = bigInt.intValue();
				log.debug("schedule job count.. " + count);
				session.getTransaction().commit();
				return count;
			}
		});
		jobsMap.put("successful", successCount);
		jobsMap.put("failed", failedCount);
		jobsMap.put("inprogress", inProgressCount);
		jobsMap.put("scheduled",scheduleCount);
		return jobsMap;
	}
}
