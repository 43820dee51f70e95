/*
 * Spring-managed Hibernate repository that stores and queries scheduler tasks, their execution
 * histories and detail histories, and the consoles and console entities that tasks are bound to.
 * Lookups that take a console network address pass it through DNSJavaResolver.getAddressList and
 * try each resolved address in turn, stopping at the first address that gives a result. Several
 * readers touch lazy collections by logging their sizes, so those collections are loaded while the
 * session is still open. Methods marked REQUIRES_NEW commit in their own transaction, apart from
 * the caller's class-level one. The data-access methods go through getHibernateTemplate or
 * currentSession, so setDAOSessionFactory must have injected a SessionFactory first.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.task.TaskListDTO;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.spectre.business.task.entity.TaskHostList;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.persistence.EntityNotFoundException;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * SpectreDatabase layer to handle Schedulers.
 * 
 */
@Repository(value = "taskSchedulerRepository")
@Transactional
public class TaskSchedulerDAO extends HibernateDaoSupport implements TaskSchedulerRepository
{
	/**
	 * Standalone entry point that builds the DAO with new, outside Spring, and prints the task
	 * with id 50000 as returned by findTaskById.
	 */
	public static void main(String[] args) {
		System.out.println("Here");
		TaskSchedulerDAO t = new TaskSchedulerDAO();
		Task tt = t.findTaskById(50000);
		
		System.out.println(tt);
	}
    /**
     * Single class-wide logger shared by every instance of the repository.
     */
    private static Logger       log                           = Logger
                                                                    .getLogger(TaskSchedulerDAO.class);
    /**
     * Native PostgreSQL query: the DISTINCT ON subquery keeps one row per task_id, and because
     * rows are ordered by history id descending, that row is the newest history. For example, task
     * 7 with histories 10, 12 and 15 keeps 15. Each task is then joined to that newest history,
     * and task type ids 24 and 31 are left out. getAllTasks appends ORDER BY and LIMIT to this
     * string, so it must end without either clause.
     */
    private static final String TASK_BY_EXECUTION_HISTORY_PROPERTY = "select t2.* from task_execution_history as teh, task as t2 where teh.task_id = t2.task_id AND t2.task_type_id != 24 AND t2.task_type_id != 31 AND teh.task_execution_history_id in " + 
    		"(select distinct on (latest.task_id) latest.task_execution_history_id from task_execution_history as latest order by latest.task_id, latest.task_execution_history_id desc)";
    
    /**
     * Counts the rows of the query above with the same joins and filters, so the two strings must
     * change together or the reported total will not match the paged rows.
     */
    private static final String TASK_BY_EXECUTION_HISTORY_PROPERTY_COUNT = "select count(t2.*) from task_execution_history as teh, task as t2 where teh.task_id = t2.task_id AND t2.task_type_id != 24 AND t2.task_type_id != 31 AND teh.task_execution_history_id in " + 
    		"(select distinct on (latest.task_id) latest.task_execution_history_id from task_execution_history as latest order by latest.task_id, latest.task_execution_history_id desc)";
    
    /**
     * The join over consoleEntities yields one row per matching entity, so distinct is needed to
     * return each task only once.
     */
    private static final String TASK_BY_TYPE_AND_CONSOLE_QUERY = "select distinct t from Task t inner join t.consoleEntities ce where t.taskType.name=:taskType and ce.console.networkAddress = :consoleNetworkAddress";

    /**
     * Has no console filter, but the inner join still drops tasks that have no console entities at
     * all.
     */
    private static final String TASK_BY_TYPE_QUERY             = "select distinct t from Task t inner join t.consoleEntities ce where t.taskType.name=:taskType";
    /**
     * Same join shape as the task query above, returning the execution histories of matching tasks
     * instead of the tasks.
     */
    private static final String TASK_EXECUTION_HISTORY_QUERY = "select distinct teh from TaskExecutionHistory teh inner join teh.task t inner join t.consoleEntities ce where t.taskType.name=:taskType and ce.console.networkAddress = :consoleNetworkAddress";
    
    /**
     * The subquery picks the highest history id among histories of the given type and console
     * whose status is in the list. Only that one history's detail rows are returned, newest detail
     * first. If no history matches, max gives null, the equality fails and the result is empty.
     * The tab characters are only whitespace.
     */
    private static final String LATEST_TASK_EXECUTION_DETAIL_HISTORY = "select tedh "
    		+ "\tfrom TaskExecutionHistory teh "
    		+ "\t\t inner join teh.taskExecutionDetailHistory tedh where "
    		+ "\tteh.id = "
    		+ "\t(select max(teh1.id) "
    		+ "\t\tfrom TaskExecutionHistory teh1 "
    		+ "\t\tinner join teh1.task t "
    		+ "\t\tinner join t.consoleEntities ce "
    		+ "\t where"
    		+ "\t\tt.taskType.name=:taskType "
    		+ "\t\tand teh1.status in (:statusList)"
    		+ "\t\tand ce.console.networkAddress = :consoleNetworkAddress"
    		+ "\t) order by tedh.id desc";
    
    /**
     * The startTime comparison is strict, so a history that started exactly at olderThan is not
     * returned.
     */
    private static final String TASK_EXECUTION_HISTORY_BY_STATUS_QUERY = "select distinct tehs from TaskExecutionHistory tehs inner join tehs.task t inner join t.consoleEntities ce where t.taskType.name=:taskType and ce.console.networkAddress = :consoleNetworkAddress and tehs.status = :taskStatus and tehs.startTime < :olderThan";
    /**
     * Used once per status by getTaskExecutionHistoryByStatusDate; it has no task type or console
     * filter.
     */
    private static final String TASK_EXECUTION_HISTORY_BY_STATUS_DATE_QUERY = "select distinct tehs from TaskExecutionHistory tehs where tehs.status = :taskStatus and tehs.startTime < :olderThan";
    
    /**
     * Create a new task into the database.
     * 
     * @param task
     * 
     * @see com.selnenia.pg.spectre.business.task.entity.Task
     */
    public void createTask(Task task)
    {
        // reuse console entities already stored for the task's console
    	//assume only one element in consoles
    	task.setCreationTime(SpectreUtils.getUTCDate());
    	
    	// Precondition: the task has at least one console entity whose console carries a network
    	// address. An empty list throws here, before anything is saved.
    	String consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
    	// Returns null when no stored console matches any resolved address. In that case the
    	// task's console entities are saved exactly as supplied.
    	Console console = findConsoleByNetworkAddress(consoleNetworkAddress);
    	List<ConsoleEntity> ceList = new ArrayList<ConsoleEntity>();
    	if(console!=null) {
    		for(ConsoleEntity ce: task.getConsoleEntities()) {
    			// If a stored entity with this name already exists on the console, the task is
    			// pointed at that row instead of at the new instance.
    			ConsoleEntity ceItem = findConsoleEntity(ce.getName(), consoleNetworkAddress);
    			if(ceItem!=null) {
    				ceList.add(ceItem);
    			}else {
    				// A new entity is attached to the stored Console, so it does not bring a
    				// second Console instance along with it.
    				ce.setConsole(console);
	    			ceList.add(ce);
    			}
    		}
    		// The replacement list keeps the original order of the task's console entities.
    		task.setConsoleEntities(ceList);
    	}
    	// saveOrUpdate decides between insert and update from the task's identifier state.
    	getHibernateTemplate().saveOrUpdate(task);
    }

    /**
     * Update a task in database.
     * 
     * @param task
     *            Task to be updated
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
    public Task updateTask(Task task)
    {
        // The update time is stamped before the task is reattached, so it is part of what gets
        // written.
        task.setUpdateTime(SpectreUtils.getUTCDate());
        // If the instance is already attached to the current session, it is updated in place. A
        // detached instance is merged instead, and the managed copy replaces the reference, so
        // callers must use the returned task.
        if(getHibernateTemplate().contains(task))
        	getHibernateTemplate().update(task);
        else
        	task = getHibernateTemplate().merge(task);
        // Calling size() loads the history collection inside this REQUIRES_NEW transaction, so
        // callers can read it after the transaction ends.
        if(task.getTaskExecutionHistory()!=null && !task.getTaskExecutionHistory().isEmpty())
        	log.info("Deliberately triggering eager fetch for task execution history "+task.getTaskExecutionHistory().size());
        return task;
    }
    
    /**
     * Same reattach logic as updateTask, but it joins the caller's class-level transaction and
     * also loads the task host list.
     */
    public Task updateTaskUIUpdate(Task task)
    {
        task.setUpdateTime(SpectreUtils.getUTCDate());
        if(getHibernateTemplate().contains(task))
        	getHibernateTemplate().update(task);
        else
        	task = getHibernateTemplate().merge(task);
        if(task.getTaskExecutionHistory()!=null && !task.getTaskExecutionHistory().isEmpty())
        	log.info("Deliberately triggering eager fetch for task execution history "+task.getTaskExecutionHistory().size());
        if(task.getTaskHostList()!=null && !task.getTaskHostList().isEmpty())
        	log.info("Deliberately triggering eager fetch for task host list "+task.getTaskHostList().size());
        return task;
    }

    /**
     * Delete a task from database
     * 
     */
    public void deleteTask(long id)
    {
        // get returns null rather than a proxy for a missing id, so an absent task is reported as
        // EntityNotFoundException instead of failing later.
        Task taskToDelete = getHibernateTemplate().get(Task.class, id);
        if (taskToDelete == null)
        {
            throw new EntityNotFoundException();
        }
        getHibernateTemplate().delete(taskToDelete);
    }
    
    public void deleteTaskHostList(List<TaskHostList> taskHostListToDelete)
    {
        // Each element of the list is deleted through the template in the current transaction.
        getHibernateTemplate().deleteAll(taskHostListToDelete);
    }

    /**
     * Delete task executions from database that were last updated before the
     * given number of days.
     * 
     */
    public int deleteTaskExecutionHistory(int daysToKeep)
    {
        // The cutoff is now minus daysToKeep days, counted in seconds. For example, 30 days gives
        // 30*24*60*60 = 2,592,000 seconds back, and 0 days makes the cutoff the current moment.
        log.info("Deleting task execution history created before the last "+daysToKeep+" days.");
        
        // Get current time
        Calendar cal = new GregorianCalendar();
        
        // Subtract days to keep from current time
        cal.add(Calendar.SECOND, (0)-(daysToKeep * 24 * 60 * 60));
        
        // Create a date out of the new subtracted time
        final Date purgeBeforeDate = cal.getTime();
        
        log.info("Deleting messages created before "+purgeBeforeDate);
               
        // HQL bulk delete runs directly in the database, so history objects already loaded in the
        // session are not updated or removed.
        final String sql = "delete from TaskExecutionHistory where lastUpdateTime < :purgeBeforeDate";

        Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback(){
            public Object doInHibernate(Session session) throws HibernateException {
                Query query = session.createQuery(sql);
                query.setDate("purgeBeforeDate", purgeBeforeDate);
                return query.executeUpdate();
            }
        });
        // executeUpdate returns the number of deleted rows, boxed to Integer by the callback and
        // unboxed here.
        return count;
    }
    /**
     * Bulk-deletes every execution history of one task and returns how many rows were removed.
     */
    public int deleteTaskExecutionHistoryByTaskID(long TaskID)
    {
        log.info("Deleting task execution history for taskID "+TaskID);
               
        final String sql = "delete from TaskExecutionHistory where task_id = :ID";
        final long taskIDToDelete = TaskID;

        Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback(){
            public Object doInHibernate(Session session) throws HibernateException {
                Query query = session.createQuery(sql);
                query.setLong("ID", taskIDToDelete);
                return query.executeUpdate();
            }
        });
        return count;
    }
    
    public int deleteJobsByIds(List<Long> taskIds){
    	log.info("Entering into dao method deleteJobsByStatus()");
    	// The given ids are matched against TaskExecutionHistory.id, and the method returns the
    	// affected row count.
    	final String sql = "delete from TaskExecutionHistory where id in (:taskIds)";
    	final List<Long> ids = taskIds;
        Integer recordsEffected = (Integer) getHibernateTemplate().execute(new HibernateCallback(){
            public Object doInHibernate(Session session) throws HibernateException {
                Query query = session.createQuery(sql);
                query.setParameterList("taskIds", ids);
                return query.executeUpdate();
            }
        });
        log.info("Exiting from dao method deleteJobsByStatus()");
        return recordsEffected;
    }
    
    /**
     * Each resolved address is queried in turn, and the first non-empty result is returned. If
     * every address gives nothing, the empty list from the last query is returned, and with no
     * resolved addresses the initial empty list is returned.
     */
    public List<TaskExecutionHistory> getTaskExecutionHistoryByStatus(TaskTypeEnum taskTypeEnum, TaskStatus taskStatus, String consoleNetworkAddress, Date olderThan)
    {
    	List<TaskExecutionHistory> histories = new ArrayList<TaskExecutionHistory>();
    	for(String currentAddress: DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
	        String[] paramNames = {"taskType", "consoleNetworkAddress", "taskStatus", "olderThan"};
	        Object[] values = {taskTypeEnum, currentAddress, taskStatus, olderThan};
	        histories = (List) getHibernateTemplate().findByNamedParam(TASK_EXECUTION_HISTORY_BY_STATUS_QUERY, paramNames, values);
	        if(!histories.isEmpty())
	        	break;
    	}
        return histories;
    }
    
    /**
     * @return TaskList
     */
    public TaskListDTO getAllTasks(JobPagination pagination) {
        List<Task> taskList = new ArrayList<Task>();
        int totalRecords = 0;
        
        StringBuilder sqlQuery = new StringBuilder(TASK_BY_EXECUTION_HISTORY_PROPERTY);
        // The total is counted over all matching tasks before the page query runs. It therefore
        // does not depend on limit or offset.
        List rowCount = currentSession().createSQLQuery(TASK_BY_EXECUTION_HISTORY_PROPERTY_COUNT).list();
        
        // The PostgreSQL driver returns count as BigInteger. If the result is any other type or is
        // empty, totalRecords stays 0.
        if (rowCount != null && rowCount.size() > 0 && (rowCount.get(0) instanceof BigInteger)) {
        	totalRecords = ((BigInteger)rowCount.get(0)).intValue();
        }        
        
        // A null pagination returns every matching task, in no particular order and with no limit.
        if (pagination != null) {
	        if (pagination.getSortBy() != null) {
	        	sqlQuery.append(" order by ");
	        	// Each sort key maps to a column of the task (t2) or of its newest history (teh).
	        	// An unknown key falls back to the task name.
	        	switch(pagination.getSortBy()) {
	        		case NAME:
	        			sqlQuery.append("t2.name");
	        			break;
	        		case DESCRIPTION:
	        			sqlQuery.append("t2.description");
	        			break;
	        		case START_TIME:
	        			sqlQuery.append("teh.start_time");
	        			break;
	        		case END_TIME:
	        			sqlQuery.append("teh.end_time");
	        			break;
	        		case STARTED_BY:
	        			sqlQuery.append("teh.executed_by");
	        			break;
	        		case STATUS:
	        			sqlQuery.append("teh.status");
	        			break;
	        		case PROGRESS:
	        			sqlQuery.append("teh.progress");
	        			break;
	        		default:
	        			sqlQuery.append("t2.name");
	        			break;
	        			
	        	}
	        	if (pagination.isAscending()) {
	        		sqlQuery.append(" asc");
	        	} else {
	        		sqlQuery.append(" desc");
	        	}
	        }
	        
	        // Paging is applied only when the limit is positive, and the offset is only used
	        // together with it. For example, limit 20 and offset 40 returns rows 41 to 60.
	        if (pagination.getLimit() > 0) {
	        	sqlQuery.append(" limit " + pagination.getLimit() + " offset " + pagination.getOffset());
	        }
        }
        
        // addEntity maps the t2.* columns of each row onto a Task instance.
        taskList = currentSession().createSQLQuery(sqlQuery.toString()).addEntity(Task.class).list();
        
        log.info(String.format("Fetched %d rows from the DB Tables", taskList.size()));
        
        // The DTO pairs the current page with the overall count, so a client can work out the
        // number of pages.
        return new TaskListDTO(taskList, totalRecords);
    }

    
    
    /**
     * @return TaskList
     */
    public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress)
    {
    	List<Task> tasks = new ArrayList<Task>();
    	// Same first-non-empty-address search as getTaskExecutionHistoryByStatus, here returning
    	// tasks of the given type on the console.
    	for(String currentAddress: DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
	        String[] paramNames = {"taskType", "consoleNetworkAddress"};
	        Object[] values = {taskTypeEnum, currentAddress};
	        tasks = (List) getHibernateTemplate().findByNamedParam(TASK_BY_TYPE_AND_CONSOLE_QUERY, paramNames, values);
	        if(!tasks.isEmpty())
	        	break;
    	}
        return tasks;
    }

    /**
     * @return TaskList
     */
    public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum)
    {
    	List<Task> tasks = new ArrayList<Task>();
        String[] paramNames = {"taskType"};
        Object[] values = {taskTypeEnum};
        // Does no address resolution: it returns tasks of the type on any console.
        tasks = (List) getHibernateTemplate().findByNamedParam(TASK_BY_TYPE_QUERY, paramNames, values);
        return tasks;
    }
    
    /**
     * @return TaskExecutionHistory List
     */
    public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress)
    {
    	List<TaskExecutionHistory> histories = new ArrayList<TaskExecutionHistory>();
    	// Returns the histories for the first resolved address that has any, otherwise an empty
    	// list.
    	for(String currentAddress: DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
	        String[] paramNames = {"taskType", "consoleNetworkAddress"};
	        Object[] values = {taskTypeEnum, currentAddress};
	        histories = (List) getHibernateTemplate().findByNamedParam(TASK_EXECUTION_HISTORY_QUERY, paramNames, values);
	        if(!histories.isEmpty())
	        	break;
    	}
        return histories;
    }

    /**
     * @return TaskExecutionHistory list
     */
    public List<TaskExecutionHistory> getTaskExecutionHistoryByTaskId(long jobId)
    {
        // Each history's detail collection is touched while the session is open, so callers can
        // read the details after it closes.
        List<TaskExecutionHistory> retVal = (List<TaskExecutionHistory>) getHibernateTemplate().find("from TaskExecutionHistory where task.id=?0", jobId);
        for(TaskExecutionHistory currHistory : retVal){
        	if(currHistory.getTaskExecutionDetailHistory()!=null && !currHistory.getTaskExecutionDetailHistory().isEmpty())
            		log.info("Deliberately triggering eager fetch for task execution history "+currHistory.getTaskExecutionDetailHistory().size());
        }
        return retVal;
    }
    
    /**
     * @return TaskExecutionDetailHistory list
     */
    public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecutionHistoryId)
    {
        // Loads every detail row of one history, and logs each step history size so those
        // collections are loaded before the method returns.
        List<TaskExecutionDetailHistory> detailHistory = (List<TaskExecutionDetailHistory>) getHibernateTemplate().find("from TaskExecutionDetailHistory where taskExecutionHistory.id=?0", taskExecutionHistoryId);
        if(detailHistory != null && detailHistory.size() > 0 ){
    		for(int i = 0; i < detailHistory.size(); i++ ){
    			if (detailHistory.get(i).getTaskExecutionStepHistory() != null){
    				log.info("Task execution step size " + detailHistory.get(i).getTaskExecutionStepHistory().size());
    			}
    		}
        }
        return detailHistory;
    }

    /**
     * @return the first matching TaskType
     */
    public TaskType findTaskType(TaskTypeEnum taskTypeEnum)
    {
        // Queries by the enum as the name parameter and keeps only the first match that
        // getFirstElement gives.
        return (TaskType) SpectreUtils.getFirstElement(getHibernateTemplate().find("from TaskType where name=?0", taskTypeEnum));
    }

    /**
     * @return A single Task, If no such TaskId exists it throws EntityNotFoundException
     */
    public Task findTaskById(long taskId)
    {
        // Loads both the execution history and the host list, whereas findTaskByIdNoHistory loads
        // only the host list.
        Task task = getHibernateTemplate().get(Task.class, taskId);
        if (task == null)
        {
            throw new EntityNotFoundException("No task with id " + taskId + " exists.");
        }
        if(task.getTaskExecutionHistory() !=null && !task.getTaskExecutionHistory().isEmpty())
    		log.info("Deliberately triggering eager fetch for task execution history "+task.getTaskExecutionHistory().size());
        if(task.getTaskHostList() !=null && !task.getTaskHostList().isEmpty())
    		log.info("Deliberately triggering eager fetch for task execution history "+task.getTaskHostList().size());
        return task;
    }

    /**
     * Performs HQL query to cancel task status
     * @param taskId
     * 		ID of the task to update in DB
     * @param isCancelled
     * 		boolean flag to set task's cancelled status
     */
    public void changeCancelStateTaskById(final long taskId, final boolean isCancelled) 
    {
    	// Bulk HQL update that skips the session, so an already loaded Task keeps its old
    	// cancelled value. A missing id updates zero rows without an error.
    	getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			public Integer doInHibernate(Session session) throws HibernateException {
				Query query = session.createQuery("update Task t set t.updateTime = :updateTime, t.cancelled = :isCancelled where t.id = :id");
				query.setLong("id", taskId);
				// The update time comes from new Date(), the JVM clock, rather than from
				// SpectreUtils.getUTCDate as in updateTask.
				query.setTimestamp("updateTime", new Date());
				query.setBoolean("isCancelled", isCancelled);
		    	return query.executeUpdate();
			}
    	});
    }
    
    /**
     * @return A single Task, If no such TaskId exists it throws EntityNotFoundException
     */
    public Task findTaskByIdNoHistory(long taskId)
    {
        // Like findTaskById, but the execution history collection is not touched, so only the host
        // list is loaded.
        Task task = getHibernateTemplate().get(Task.class, taskId);
        if (task == null)
        {
            throw new EntityNotFoundException("No task with id " + taskId + " exists.");
        }
        if(task.getTaskHostList() !=null && !task.getTaskHostList().isEmpty())
    		log.info("Deliberately triggering eager fetch for task execution history "+task.getTaskHostList().size());
        return task;
    }

    /**
     * @return the first Task with the given name
     */
    public Task findTaskByName(String taskName)
    {
        // If several tasks share the name, only the first row the query returns is used.
        return (Task) SpectreUtils.getFirstElement(getHibernateTemplate().find("from Task where name=?0", taskName));
    }

	/**
	 * @see TaskSchedulerRepository#createTaskExecutionHistory(TaskExecutionHistory)
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void createTaskExecutionHistory(TaskExecutionHistory teh) {
		// Runs in its own transaction, so the history row commits even if the caller's transaction
		// later rolls back.
		getHibernateTemplate().saveOrUpdate(teh);
	}

	/**
	 * Returns the first console found across the resolved addresses, or null when none match.
	 */
	public Console findConsoleByNetworkAddress(String networkAddress) {
		Console console = null;
		for(String currentAddress: DNSJavaResolver.getAddressList(networkAddress)) {
			console = (Console) SpectreUtils.getFirstElement(getHibernateTemplate().find("from Console where networkAddress=?0", currentAddress));
			if(console!=null)
				return console;
		}
        return console;
	}
	
	/**
	 * Matches on both the entity name and the console address, trying each resolved address until
	 * a row is found, and returns null otherwise.
	 */
	public ConsoleEntity findConsoleEntity(String name, String consoleNetworkAddress) {
		ConsoleEntity consoleEntity = null;
		for(String currentAddress: DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
	        String[] paramNames = {"name", "networkAddress"};
	        Object[] values = {name, currentAddress};
			consoleEntity = (ConsoleEntity) SpectreUtils.getFirstElement(getHibernateTemplate().findByNamedParam("from ConsoleEntity where name=:name and console.networkAddress=:networkAddress", paramNames, values));
			if(consoleEntity!=null)
				return consoleEntity;
		}
		return consoleEntity;
	}

	public ConsoleEntity findConsoleEntityByEntityId(long entityId) {
		String[] paramNames = {"entityId","status"};
        // An entity counts as busy only while one of its tasks has a history in one of these six
        // statuses.
        Object[] values = {entityId, new TaskStatus[]{TaskStatus.STARTING, TaskStatus.IN_PROGRESS, TaskStatus.WAITING, TaskStatus.UPDATED, TaskStatus.SCHEDULED, TaskStatus.ON_HOLD}};
		// Because of the extra inner join, each result row is an Object array. The first row is
		// scanned for its ConsoleEntity element, and null is returned when no busy history exists.
		List<Object[]> obj = (List<Object[]>) getHibernateTemplate().findByNamedParam("from ConsoleEntity as ce left join fetch ce.tasks as t " +
																				"inner join t.taskExecutionHistory as teh where ce.entityId=:entityId and teh.status in (:status)", paramNames, values);
		if (!CollectionUtils.isEmpty(obj)) {
			Object[] returnObjArr = obj.get(0);
			if (null != returnObjArr) {
				for(Object returnObj : returnObjArr ) {
					if (returnObj instanceof ConsoleEntity) {
						return (ConsoleEntity) returnObj;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Only histories that ended as SUCCESSFUL or FAILED count, and the first resolved address with
	 * a match wins.
	 */
	public List<TaskExecutionDetailHistory> getLatestCompletedTaskExecutionDetailHistory(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {
		List<TaskExecutionDetailHistory> taskList = new ArrayList<TaskExecutionDetailHistory>();
		for(String currentAddress: DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
			String[] paramNames = {"taskType", "statusList", "consoleNetworkAddress"};
		        Object[] values = {taskTypeEnum, new TaskStatus[]{TaskStatus.SUCCESSFUL, TaskStatus.FAILED}, currentAddress};
		        taskList = (List) getHibernateTemplate().findByNamedParam(LATEST_TASK_EXECUTION_DETAIL_HISTORY, paramNames, values);
		        if(!taskList.isEmpty())
		        	break;
		}
		return taskList;
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void saveTaskExHistDetails(List<TaskExecutionDetailHistory> details) {
		for (TaskExecutionDetailHistory detail : details) {
			getHibernateTemplate().saveOrUpdate(detail);
		}
	}

	/**
	 * Spring calls this setter to pass the application's SessionFactory to HibernateDaoSupport.
	 * Without it the template has no session source.
	 */
	@Autowired
	protected void setDAOSessionFactory(SessionFactory sessionFactory)
	{
		super.setSessionFactory(sessionFactory);
	}

	/**
	 * Besides setting the run and update times, this bulk update always clears the cancelled flag,
	 * in its own transaction.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void updateTaskTimeStamps(final long id, final Date lastRun, final Date nextRun, final Date updateTime) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>(){
			public Integer doInHibernate(Session session) throws HibernateException {
				Query query = session.createQuery("update Task t set t.cancelled = :cancelFlag, t.lastRun = :lastRun, t.nextRun = :nextRun, updateTime = :updateTime where t.id = :id");
				query.setLong("id", id);
				query.setTimestamp("lastRun", lastRun);
				query.setTimestamp("nextRun", nextRun);
				query.setTimestamp("updateTime", updateTime);
				query.setBoolean("cancelFlag", false);
		    	return query.executeUpdate();
			}
    	});
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void updateTaskExHistDetail(TaskExecutionDetailHistory detail) {
		getHibernateTemplate().saveOrUpdate(detail);
	}

	/**
	 * A task id with no row is reported as not cancelled.
	 */
	public boolean checkIfTaskCancelled(final long taskId) {
		String[] paramNames = {"id"};
        Object[] values = {taskId};
		List results = getHibernateTemplate().findByNamedParam("select t.cancelled from Task t where t.id = :id", paramNames, values);
		if (results != null && results.size() > 0) {
			return (Boolean)results.get(0);
		}
		return false;
	}

	/**
	 * First, the task rows that fall past the newest maxRowsToKeep task ids are deleted, except
	 * those whose type is in the keep list. Kept types still count toward the offset. Then the
	 * history rows past the newest maxRowsToKeep history ids are deleted. For example, keeping 100
	 * of 150 histories removes the 50 with the lowest ids. Only the second count is returned.
	 */
	public int purgeTaskExecutionHistory(final int maxRowsToKeep) {
		log.info("Deleting all task execution history except the latest "+maxRowsToKeep+" messages.");
        Integer count = (Integer) getHibernateTemplate().execute(
        		new HibernateCallback() {
		            public Object doInHibernate(Session session) throws HibernateException {		            	
		            	final String sql1 = "delete from task where task_id in "
		               		 + "(select teh.task_id from task teh order by teh.task_id desc offset :maxRowsToKeep) and task_type_id not in (:taskstoKeep)" ;
		            	Query query1 =  session.createSQLQuery(sql1);
		            	query1.setInteger("maxRowsToKeep", maxRowsToKeep);
		            	List<Long> taskIdsToKeep = new ArrayList<Long>();
		            	taskIdsToKeep.add(TaskTypeEnum.BACKUP.getId());
		            	taskIdsToKeep.add(TaskTypeEnum.INVENTORY.getId());
		            	taskIdsToKeep.add(TaskTypeEnum.WARRANTY.getId());
		            	taskIdsToKeep.add(TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY.getId());
		            	taskIdsToKeep.add(TaskTypeEnum.SH_RECURRING_HEALTH_STATUS_CHECK.getId());
		            	taskIdsToKeep.add(TaskTypeEnum.SH_RECURRING_CATALOG_DOWNLOAD.getId());
		            	query1.setParameterList("taskstoKeep", taskIdsToKeep);
		            	query1.executeUpdate();
		            	
		            	final String sql = "delete from task_execution_history where task_execution_history_id in "
		            		 + "(select teh.task_execution_history_id from task_execution_history teh order by teh.task_execution_history_id desc offset :maxRowsToKeep)"	;
		                Query query3 =  session.createSQLQuery(sql);
		                query3.setInteger("maxRowsToKeep", maxRowsToKeep);
		                return query3.executeUpdate();
		            }
		        });
		return count;
	}

	/**
	 * Returns every execution history of the task without loading their detail collections.
	 */
	public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskId) {
		String sql = "FROM TaskExecutionHistory th where th.task.id=?0";
		List<TaskExecutionHistory> results = (List<TaskExecutionHistory>) getHibernateTemplate().find(sql, taskId);
		return results;
	}

	/**
	 * Returns null for an unknown id, unlike findTaskById, which throws. The history collection is
	 * loaded when it is non-empty.
	 */
	public Task getJobByID(long jobID) {
		String[] paramNames = {"id"};
        Object[] values = {jobID};
		List<Task> results = (List<Task>) getHibernateTemplate().findByNamedParam("select task from Task task where task.id = :id", paramNames, values);
		if (results!= null && results.size() > 0) {
			if(results.get(0).getTaskExecutionHistory() != null && results.get(0).getTaskExecutionHistory().size() > 0 )
				log.info("Task execution history length = " + results.get(0).getTaskExecutionHistory().size());
			return results.get(0);
		}  else {
			return null;
		}
	}

	/**
	 * Returns the task that owns the given execution history, or null when no history has that id.
	 */
	public Task getJobByExecutionResultsID(long executionResultsID) {
		String[] paramNames = {"id"};
        Object[] values = {executionResultsID};
		List<Task> results = (List<Task>) getHibernateTemplate().findByNamedParam("select th.task from TaskExecutionHistory th where th.id = :id", paramNames, values);
		if (results != null && !results.isEmpty()) {
			return results.get(0);
		} else {
			return null;
		}
	}

	/**
	 * The result holds at most one task, the one with the latest creation time, and is empty when
	 * no tasks exist.
	 */
	public List<Task> getTaskByLastCreationTS() {
		List<Task> results = (List<Task>) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				Query query = session.createQuery("FROM Task order by creation_time desc");
				query.setMaxResults(1);
				return query.list();
			}
		});
		return results;
	}
    
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void resetUnfinishedEntries() {
		// Active histories are marked CANCELLED with progress 100 and a fixed message. Their
		// detail rows are then cancelled in the same transaction. The summed count is computed but
		// not returned by the method.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			public Integer doInHibernate(Session session) throws HibernateException {
				int result = 0;
				// first, cancel the main status
				String sql = "update TaskExecutionHistory th set th.status = :CANCELLED, th.message = :MESSAGE, th.progress = 100 "
						+ "where th.status IN (:WAITING, :IN_PROGRESS, :STARTING, :CANCELLING)";
				Query query1 = session.createQuery(sql);
				// Statuses are bound as their string values via getValue, unlike the other
				// queries, which bind the enum itself.
				query1.setString("CANCELLED", TaskStatus.CANCELLED.getValue());
				query1.setString("WAITING", TaskStatus.WAITING.getValue());
				query1.setString("IN_PROGRESS", TaskStatus.IN_PROGRESS.getValue());
				query1.setString("STARTING", TaskStatus.STARTING.getValue());
				query1.setString("CANCELLING", TaskStatus.CANCELLING.getValue());
				query1.setString("MESSAGE", "Task aborted due to Appliance restart");
				result = query1.executeUpdate();
				
				// then, cancel the detailed history status
				sql = "update TaskExecutionDetailHistory thd " +
						"set thd.status = :CANCELLED, thd.executionDetail = :MESSAGE, thd.executionSummary = :YES "
						+ "where thd.status IN (:WAITING, :IN_PROGRESS, :STARTING, :CANCELLING) and thd.taskExecutionHistory in (select distinct th from TaskExecutionHistory th)";
				query1 = session.createQuery(sql);
				query1.setString("CANCELLED", TaskStatus.CANCELLED.getValue());
				query1.setString("WAITING", TaskStatus.WAITING.getValue());
				query1.setString("IN_PROGRESS", TaskStatus.IN_PROGRESS.getValue());
				query1.setString("STARTING", TaskStatus.STARTING.getValue());
				query1.setString("CANCELLING", TaskStatus.CANCELLING.getValue());
				query1.setString("MESSAGE", "Task aborted due to Appliance restart");
				// executionSummary is given the same fixed message as executionDetail.
				query1.setString("YES", "Task aborted due to Appliance restart");
				result += query1.executeUpdate();
				return result;
			}
		});
	}
	
	/**
	 * One query runs per status, and the results are appended in list order. A repeated status
	 * adds its rows twice, and an empty list returns an empty result.
	 */
	public List<TaskExecutionHistory> getTaskExecutionHistoryByStatusDate( List<TaskStatus> taskstatus, Date olderThan){
		List<TaskExecutionHistory> histories = new ArrayList<TaskExecutionHistory>();
		for(TaskStatus taskStatus: taskstatus) {
			String[] paramNames = {"taskStatus", "olderThan"};
	        Object[] values = {taskStatus, olderThan};
	        histories.addAll((List<TaskExecutionHistory>) getHibernateTemplate().findByNamedParam(TASK_EXECUTION_HISTORY_BY_STATUS_DATE_QUERY, paramNames, values));
		}
		return histories;
	}
	
}
