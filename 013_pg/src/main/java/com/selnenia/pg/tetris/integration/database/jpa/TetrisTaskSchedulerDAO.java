/*
 * Stores and queries scheduled tasks, their execution histories and per-device execution detail
 * rows through Hibernate, using the HibernateTemplate built from the autowired session factory.
 * Most lookups keyed by a console address first expand it into an address list with
 * DNSJavaResolver and query each address in turn until one returns rows. Bulk state changes such
 * as cancelling, recording run timestamps and closing unfinished runs are issued as HQL or SQL
 * updates inside callbacks, some of them in their own new transactions. Two paged job listings
 * build native SQL from filters, run a count query and a list query with the same bound
 * parameters, and turn each task and its first execution history into a TaskDTO.
 * cancelMissedEntries cancels overdue tasks and then moves each overdue recurring task to its next
 * future run.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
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
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Repository(value = "taskSchedulerRepository")
@Transactional
public class TetrisTaskSchedulerDAO extends HibernateDaoSupport implements TetrisTaskSchedulerRepository{

	  /**
	   * log4j logger for this class; some methods instead write through logger, the
	   * commons-logging field inherited from Spring's DaoSupport.
	   */
	  private static Logger log = Logger.getLogger(TetrisTaskSchedulerDAO.class);

	   
	  /**
	   * HQL: distinct tasks of a type with at least one console entity on the given console
	   * address; distinct removes the repeat rows the join yields for a task with several entities
	   * there.
	   */
	  private static final String TASK_BY_TYPE_AND_CONSOLE_QUERY =
	          "select distinct t from Task t " +
	          "inner join t.consoleEntities ce where t.taskType.name=:taskType and ce.console.networkAddress = :consoleNetworkAddress";	 
	 
	   /**
	    * Same as above without the console filter; the inner join still drops tasks that have no
	    * console entity at all.
	    */
	   private static final String TASK_BY_TYPE_QUERY =
	          "select distinct t from Task t " +
	          "inner join t.consoleEntities ce where t.taskType.name=:taskType";
	   
		/**
		 * Native SQL base for the paged job listings; callers append WHERE/AND filters, then ORDER
		 * BY and LIMIT/OFFSET, and map the rows back to Task with addEntity.
		 */
		private static final String TASK_BY_TYPE_AND_CREATED_BY_QUERY =
			          "select distinct t.* " +
			          "from Task t ";
		
		/**
		 * Native SQL count paired with the listing base; it receives the same filters but never
		 * the ordering or paging, so it yields the total number of matching tasks.
		 */
		private static final String TASK_BY_TYPE_AND_CREATED_BY_QUERY_COUNT =
		          "select count(t.*) " +
		          "from Task t ";
	   
	   /**
	    * HQL: execution histories of tasks of one type on one console address; distinct because a
	    * task with several matching console entities would otherwise repeat each history.
	    */
	   private static final String TASK_EXECUTION_HISTORY_QUERY =
	          "select distinct teh from TaskExecutionHistory teh " +
	          "inner join teh.task t " +
	          "inner join t.consoleEntities ce " +
	          "where t.taskType.name=:taskType and ce.console.networkAddress = :consoleNetworkAddress";
	   
	  /**
	   * HQL for detail rows whose history is of the given type and console and whose history
	   * status and detail status are both in statusList;
	   * getNumberOfInProgressTaskExHistDetailsByType uses it to count rows.
	   */
	  private static final String GET_TASK_EXECUTION_DETAIL_HISTORY_BY_TYPE_AND_STATUS =
	          "select tedh \t" + 
		"from TaskExecutionHistory teh \t\t" + 
		" inner join teh.taskExecutionDetailHistory tedh where \t" + 
		"teh.id in ( \t" +
		"(select teh1.id \t\t" +
		"from TaskExecutionHistory teh1 \t\t" +
		"inner join teh1.task t \t\t" +
		"inner join t.consoleEntities ce \t" +
		" where\t\t" +
		"t.taskType.name=:taskType \t\t" +		
		"and teh1.status in (:statusList)\t\t"+		
		  "and tedh.status in (:statusList)\t\t"+		
		"and ce.console.networkAddress = :consoleNetworkAddress\t" +
		") )";
	   
	   /**
	    * HQL for all detail rows of the single newest history, by highest id, of the type and
	    * console whose status is in statusList, newest detail row first.
	    */
	   private static final String LATEST_TASK_EXECUTION_DETAIL_HISTORY =
	          "select tedh \t" + 
		"from TaskExecutionHistory teh \t\t" + 
		" inner join teh.taskExecutionDetailHistory tedh where \t" + 
		"teh.id = \t" +
		"(select max(teh1.id) \t\t" +
		"from TaskExecutionHistory teh1 \t\t" +
		"inner join teh1.task t \t\t" +
		"inner join t.consoleEntities ce \t" +
		" where\t\t" +
		"t.taskType.name=:taskType \t\t" +		
		"and teh1.status in (:statusList)\t\t"+		
		"and ce.console.networkAddress = :consoleNetworkAddress\t" +
		") order by tedh.id desc";
	   
	   /**
	    * HQL for histories of a type on a console with one exact status and a start time strictly
	    * before olderThan.
	    */
	   private static final String TASK_EXECUTION_HISTORY_BY_STATUS_QUERY =
	          "select distinct tehs from TaskExecutionHistory tehs " +
	          "inner join tehs.task t " +
	          "inner join t.consoleEntities ce " +
	          "where t.taskType.name=:taskType and ce.console.networkAddress = :consoleNetworkAddress and tehs.status = :taskStatus and tehs.startTime < :olderThan";
	   
	   //To fetch the tasks of a particular entity that are still pending or running and not cancelled
	   private static final String TASK_BY_ENTITY_QUERY =
				  "SELECT DISTINCT t FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t INNER JOIN t.consoleEntities ce WHERE ce.entityId = :entityId AND (t.nextRun IS NOT NULL OR teh.status IN (:statusList) OR teh.status IS NULL) AND t.cancelled = 'FALSE' ";
	   
	   /**
	    * HQL for tasks that are not cancelled and not of the listed types, having a detail row in
	    * one of the listed statuses on a device whose idracIP equals the given value.
	    */
	   private static final String RUNNING_TASK_BY_IDRAC_IP =
				  "SELECT DISTINCT t  FROM TaskExecutionDetailHistory tedh   RIGHT JOIN tedh.taskExecutionHistory teh  RIGHT JOIN teh.task t  RIGHT JOIN tedh.device d  WHERE  t.taskType.name NOT IN (:taskTypeList)  AND tedh.status IN (:taskStatusList)  AND t.cancelled = 'FALSE'  AND d.idracIP = :idrac ";
	   
	   /**
	    * HQL for tasks of a type id whose history status is in statusList or that have no history
	    * at all; the right join keeps tasks without history, whose status is then null. There is
	    * no distinct, so a task repeats once per matching history.
	    */
	   private static final String RUNNINGTASK_BY_TYPE_QUERY =
				 "SELECT t FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t WHERE t.taskType.id =:taskTypeId AND (teh.status IN (:statusList) OR teh.status IS NULL)"; 
	
	   
	  /**
	   * Stamps the creation time and upper-cases createdBy, so createdBy must be non-null, then
	   * uses the console address of the first console entity, so the list must be non-empty, to
	   * find the stored Console. When it exists, each entity is replaced by the stored entity of
	   * the same name on that console, or else attached to the stored Console, so stored rows are
	   * reused instead of saved again. When no Console is found the entities are saved as given.
	   */
	  public void createTask(Task task) {
	      task.setCreationTime(new Date()); 
	      task.setCreatedBy(task.getCreatedBy().toUpperCase());
	      String consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
	      Console console = findConsoleByNetworkAddress(consoleNetworkAddress);	      
	      List<ConsoleEntity> ceList = new ArrayList<ConsoleEntity>();
	      if(console != null) { 	
	          for(ConsoleEntity ce : task.getConsoleEntities()) {
	              // Looked up with the caller's address, which findConsoleEntity again expands
	              // into its address list.
	              ConsoleEntity existingEntity = findConsoleEntity(ce.getName(), consoleNetworkAddress);
	              if(existingEntity != null) {
	                  ceList.add(existingEntity);	            	  
	              } else {
	            	  ce.setConsole(console);
	                  ceList.add(ce);
	              }
	          }
	          task.setConsoleEntities(ceList);
	      }	      
	      getHibernateTemplate().saveOrUpdate(task);
	    }

	    /**
	     * Runs in its own transaction, so the update commits even if the caller's transaction
	     * later rolls back. createdBy is upper-cased as in createTask, so it must be non-null.
	     */
	    @Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	    public Task updateTask(Task task) {
	    	task.setUpdateTime(new Date());
	    	task.setCreatedBy(task.getCreatedBy().toUpperCase());
	        // An instance the session already holds is updated in place; a detached one is merged,
	        // and merge returns a different managed copy, so callers must use the returned Task,
	        // not the argument.
	        if(getHibernateTemplate().contains(task)) {
	            getHibernateTemplate().update(task);
	        } else {            
	            task = (Task) getHibernateTemplate().merge(task);
	        }
	        
	        // Deliberately fetch eagerly
	        if(task.getTaskExecutionHistory() != null && !task.getTaskExecutionHistory().isEmpty()) {
	        	// Calling size() loads the history collection inside this transaction, so the
	        	// returned task's history can be read after the method returns.
	        	log.info("Deliberately triggering eager fetch for task execution history " + task.getTaskExecutionHistory().size());
	        }

	        return task;
	    }
	    
	    /**
	     * Same update-or-merge path as updateTask, but it keeps createdBy as given and, carrying
	     * only the class-level annotation, joins the caller's transaction instead of starting a
	     * new one.
	     */
	    public Task updateTaskUIUpdate(Task task) {
	    	task.setUpdateTime(new Date());
	        if(getHibernateTemplate().contains(task)) {
	            getHibernateTemplate().update(task);
	        } else {            
	            task = (Task) getHibernateTemplate().merge(task);
	        }
	        
	        // Deliberately fetch eagerly
	        if(task.getTaskExecutionHistory() != null && !task.getTaskExecutionHistory().isEmpty()) {
	        	log.info("Deliberately triggering eager fetch for task execution history " + task.getTaskExecutionHistory().size());
	        }

	        return task;
	    }

	    /**
	     * get returns null for an unknown id, which is turned into EntityNotFoundException rather
	     * than a silent no-op.
	     */
	    public void deleteTask(long id) {
	        Task taskToDelete = (Task)getHibernateTemplate().get(Task.class,id);
	        if(taskToDelete == null) {
	            throw new EntityNotFoundException();
	        }
	        getHibernateTemplate().delete(taskToDelete);
	    }
	    
	    /**
	     * A null list throws EntityNotFoundException; an empty list deletes nothing. Each task is
	     * deleted through the session, so any cascades mapped on Task take effect.
	     */
	    public void deleteTasks(List<Task> tasks) {
	        if(tasks == null) {
	            throw new EntityNotFoundException();
	        }
	        getHibernateTemplate().deleteAll(tasks);
	    }
	    
	    /**
	     * Same null rule as deleteTasks, applied to console entities.
	     */
	    public void deleteConsoleEntities(List<ConsoleEntity> consoleEntities) {
	        if(consoleEntities == null) {
	            throw new EntityNotFoundException();
	        }
	        getHibernateTemplate().deleteAll(consoleEntities);
	    }
	    
	    /**
	     * Bulk-deletes execution histories whose lastUpdateTime is before now minus daysToKeep
	     * days and returns the deleted row count. Example: daysToKeep 7 subtracts 7*24*60*60 =
	     * 604800 seconds. The product is computed in int, so daysToKeep must be at most 24855 for
	     * it to stay exact.
	     */
	    public int deleteTaskExecutionHistory(final int daysToKeep) {
			log.info("Deleting task execution history created before the last " + daysToKeep + " days.");
			// subtract daysToKeep from current date
			Calendar cal = new GregorianCalendar();
			cal.add(Calendar.SECOND, 0 - (daysToKeep * 24 * 60 * 60));
			final Date purgeBeforeDate = cal.getTime();
			log.info("Deleting messages created before " + purgeBeforeDate);
			final String sql = "delete from TaskExecutionHistory where lastUpdateTime < :purgeBeforeDate";
			Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException {
					Query query = session.createQuery(sql);
					query.setDate("purgeBeforeDate", (java.util.Date) purgeBeforeDate);
					return query.executeUpdate();
				}
			});
			return count;
		}
	    
	    /**
	     * Deletes execution-history rows whose ids are in taskIds, not Task rows, in one bulk HQL
	     * delete, and returns the number of rows removed.
	     */
	    public int deleteJobsByIds(final List<Long> taskIds) {
	    	log.info("Entering into dao method deleteJobsByStatus()");
	        Integer recordsEffected = (Integer) getHibernateTemplate().execute(new HibernateCallback() {
	            public Object doInHibernate(Session session) throws HibernateException {
	                String sql = "delete from TaskExecutionHistory where id in (:taskIds)";
	                Query query = session.createQuery(sql);
	                query.setParameterList("taskIds", taskIds);
	                return query.executeUpdate();
	            }
	        });
	        log.info("Exiting from dao method deleteJobsByStatus()");
	        return recordsEffected;
	    }
	    
	  //this method returns task handling history based on required status
	  	@SuppressWarnings("unchecked")
		public List<TaskExecutionHistory> getTaskExecutionHistoryByStatus(TaskTypeEnum taskTypeEnum, TaskStatus taskStatus, String consoleNetworkAddress, Date olderThan)
	   {
		   // getAddressList turns the console address into a list of addresses; each is queried in
		   // order and the first non-empty result wins. If none matches, the last empty result is
		   // returned, and an empty address list returns this initial empty list.
		   List<TaskExecutionHistory> histories= new ArrayList<TaskExecutionHistory>();
		   for(String  currentAddress : DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
			   String[] paramNames = {"taskType", "consoleNetworkAddress", "taskStatus", "olderThan"};
			   Object[] values = {taskTypeEnum, currentAddress, taskStatus, olderThan};
		       histories= getHibernateTemplate().findByNamedParam(TASK_EXECUTION_HISTORY_BY_STATUS_QUERY, paramNames, values);
		       if(!histories.isEmpty()) {
		    	   break;
		       }
		   }
		   return histories;
	   }
	  
	    /**
	     * Same address-by-address search as getTaskExecutionHistoryByStatus, over
	     * TASK_BY_TYPE_AND_CONSOLE_QUERY.
	     */
	    @SuppressWarnings("unchecked")
		public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress)
	   {
		   List<Task> tasks= new ArrayList<Task>();
		   for(String  currentAddress : DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
			   String[] paramNames = {"taskType","consoleNetworkAddress"};
		       Object[] values = {taskTypeEnum,currentAddress};
		       tasks = getHibernateTemplate().findByNamedParam(TASK_BY_TYPE_AND_CONSOLE_QUERY, paramNames, values);
		       if(!tasks.isEmpty()) {
		    	   break;
		       }
		   }
	       return tasks;
	   }
	    
	    //this method returns all tasks of the given type, regardless of the console
	    @SuppressWarnings("unchecked")
		public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum)
	   {
		   // No console filter, so no address resolution; this initial list is always replaced by
		   // the query result.
		   List<Task> tasks= new ArrayList<Task>();
		  
			   String[] paramNames = {"taskType"};
		       Object[] values = {taskTypeEnum};
		       tasks = getHibernateTemplate().findByNamedParam(TASK_BY_TYPE_QUERY, paramNames, values);
		       
	       return tasks;
	   }
	   
	   /**
	    * Address-by-address search returning the first non-empty set of histories of the type on
	    * the console.
	    */
	   @SuppressWarnings("unchecked")
	   public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress)
	   {
		   List<TaskExecutionHistory> histories= new ArrayList<TaskExecutionHistory>();
		   for(String  currentAddress : DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
			   String[] paramNames = {"taskType" , "consoleNetworkAddress" };
			   Object[] values = {taskTypeEnum, currentAddress };
		       histories= getHibernateTemplate().findByNamedParam(TASK_EXECUTION_HISTORY_QUERY, paramNames, values);
		       if(!histories.isEmpty()) {
		    	   break;
		       }
		   }
		   return histories;
	   }
	   
	   /**
	    * All detail rows of one execution history, bound by positional parameter.
	    */
	   @SuppressWarnings("unchecked")
	    public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecutionHistoryId){
	        return getHibernateTemplate().find("from TaskExecutionDetailHistory where taskExecutionHistory.id=?", taskExecutionHistoryId);
	    }

	    /**
	     * Returns the TaskType row whose name is the enum value, taking the first result through
	     * DateTimeUtils.getFirstElement.
	     */
	    public TaskType findTaskType(TaskTypeEnum taskTypeEnum){
	        return (TaskType)DateTimeUtils.getFirstElement(getHibernateTemplate().find("from TaskType where name=?", taskTypeEnum));
	    }

	    /**
	     * Unlike findTaskByIdNoHistory, also loads the execution history before returning; an
	     * unknown id throws EntityNotFoundException with the id in the message.
	     */
	    public Task findTaskById(long taskId){
	        Task task = (Task)getHibernateTemplate().get(Task.class,taskId);
	        if (task == null) {
	            throw new EntityNotFoundException("No task with id " + taskId + " exists.");
	        }
	        // Deliberately fetch eagerly
	        if(task.getTaskExecutionHistory() != null && !task.getTaskExecutionHistory().isEmpty()) {
	        	log.info("Deliberately triggering eager fetch for task execution history " + task.getTaskExecutionHistory().size());
	        }
	        return task;
	    }
	    
	    /**
	     * Bulk HQL update, so it bypasses the session: a Task already loaded in this session keeps
	     * its old cancelled and interval values until refreshed. An unknown id updates zero rows
	     * and raises nothing.
	     */
	    public void changeCancelStateTaskById(final long taskId, final boolean isCancelled) {
	    	getHibernateTemplate().execute(new HibernateCallback<Integer>() {
				public Integer doInHibernate(Session session) throws HibernateException, SQLException {
					// Cancelling sets interval to -1, which removes the task from the recurring query in
					// cancelMissedEntries, which needs interval > 0; a resumed task keeps its interval.
					Query query = session.createQuery("update Task t set t.updateTime = :updateTime, t.cancelled = :isCancelled, t.interval= "
							+ (isCancelled ? "-1" : "t.interval") + " where t.id = :id");
					query.setLong("id", taskId);
					query.setTimestamp("updateTime", new Date());
					query.setBoolean("isCancelled", isCancelled);
					return query.executeUpdate();
				}
			});			
	    }	    
           
	    /**
	     * Same lookup and missing-id rule as findTaskById, without touching the history
	     * collection.
	     */
	    public Task findTaskByIdNoHistory(long taskId){
	        Task task = (Task)getHibernateTemplate().get(Task.class,taskId);
	        if (task == null) {
	            throw new EntityNotFoundException("No task with id " + taskId + " exists.");
	        }
	        
	        return task;
	    }

	    /**
	     * First task with that exact name, via DateTimeUtils.getFirstElement; nothing here checks
	     * that names are unique.
	     */
	    public Task findTaskByName(String taskName){
	        return (Task)DateTimeUtils.getFirstElement(getHibernateTemplate().find("from Task where name=?", taskName));
	    }

	    /**
	     * Own transaction, so the history row is committed at once, independent of how the
	     * caller's transaction ends.
	     */
	    @Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	    public void createTaskExecutionHistory(TaskExecutionHistory teh) {
	        getHibernateTemplate().saveOrUpdate(teh);
	    }

	    /**
	     * Returns the first Console stored under any address the resolver yields for
	     * networkAddress, trying them in order, or null when none matches or the list is empty.
	     */
	    public Console findConsoleByNetworkAddress(String networkAddress){
	        Console console = null;
	        for(String currentAddress : DNSJavaResolver.getAddressList(networkAddress)) {
	            console = (Console)DateTimeUtils.getFirstElement(getHibernateTemplate().find("from Console where networkAddress=?",currentAddress));
	            if(console != null) {
	            	break;
	            }
	        }
	        return console;
	    }

	    /**
	     * Like findConsoleByNetworkAddress, but matches an entity by name on each resolved console
	     * address in order; null when no address has it.
	     */
	    public ConsoleEntity findConsoleEntity(String name, String consoleNetworkAddress){
	        ConsoleEntity consoleEntity = null;
	         for(String currentAddress : DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
	        	 String[] paramNames = {"name", "networkAddress"};
			     Object[] values = {name, currentAddress};
			     consoleEntity =(ConsoleEntity)DateTimeUtils.getFirstElement(getHibernateTemplate().findByNamedParam("from ConsoleEntity where name=:name and console.networkAddress=:networkAddress", paramNames, values));
		       if(consoleEntity != null) {
		       break;
		    }
	    }
		         return consoleEntity;
	    }
	    
	    /**
	     * Returns the console entity with this entity id only if one of its tasks has a history in
	     * an active status (STARTING, IN_PROGRESS, WAITING, UPDATED, SCHEDULED or ON_HOLD);
	     * otherwise null.
	     */
	    @SuppressWarnings("unchecked")
	    public ConsoleEntity findConsoleEntityByEntityId(long entityId){
		 
			String[] paramNames = {"entityId", "status" };
			Object[] values = {entityId, new TaskStatus[]{TaskStatus.STARTING,TaskStatus.IN_PROGRESS,TaskStatus.WAITING,TaskStatus.UPDATED,TaskStatus.SCHEDULED,TaskStatus.ON_HOLD}};
			// Without a select clause each result row is an Object[] of joined entities, so the
			// first row is scanned below for its ConsoleEntity element.
			List<Object[]> obj = getHibernateTemplate().findByNamedParam("from ConsoleEntity as ce left join fetch ce.tasks as t inner join t.taskExecutionHistory as teh where ce.entityId=:entityId and teh.status in (:status)", paramNames, values);
			if(!CollectionUtils.isEmpty(obj)){
				Object[] returnObjArr = obj.get(0);
				if(null != returnObjArr){
					for(Object returnObj : returnObjArr){
						if(returnObj instanceof ConsoleEntity){
							return (ConsoleEntity)returnObj;
						}
					}
				}
			}
		
			return null;
	    }

	    /**
	     * Address-by-address search for the detail rows of the newest finished (SUCCESSFUL or
	     * FAILED) execution of the type on the console; returns the first non-empty list.
	     */
	    @SuppressWarnings("unchecked")
		public List<TaskExecutionDetailHistory> getLatestCompletedTaskExecutionDetailHistory(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) { 
		
	    	List<TaskExecutionDetailHistory> taskList= new ArrayList<TaskExecutionDetailHistory>();
	    	for(String  currentAddress : DNSJavaResolver.getAddressList(consoleNetworkAddress)) {
	    	   String[] paramNames = {"taskType" , "statusList", "consoleNetworkAddress" };
	  	       Object[] values = {taskTypeEnum, new TaskStatus[]{TaskStatus.SUCCESSFUL,TaskStatus.FAILED}, currentAddress };
	  	       taskList = getHibernateTemplate().findByNamedParam(LATEST_TASK_EXECUTION_DETAIL_HISTORY, paramNames, values);
	             if(!taskList.isEmpty()) {
	     	       break;
	         }
	         }
		        return taskList;
	    }

	    /**
	     * Saves or updates every detail in one new transaction, so they commit together.
	     */
	    @Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	    public void saveTaskExHistDetails(List<TaskExecutionDetailHistory> details){
	        getHibernateTemplate().saveOrUpdateAll(details);
	    } 
       
	    /**
	     * Spring injects the SessionFactory here and hands it to the inherited setter, which
	     * builds the HibernateTemplate that every getHibernateTemplate() call in this class uses;
	     * it must run before any query.
	     */
	    @Autowired
	    protected void setDAOSessionFactory (SessionFactory sessionFactory){
	        super.setSessionFactory(sessionFactory);
	    }

	    /**
	     * Records a run: sets lastRun, nextRun and updateTime and also clears the cancelled flag,
	     * so recording a run un-cancels the task. Runs in a new transaction and, as a bulk update,
	     * leaves Task objects held in a session unchanged.
	     */
	    @Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	    public void updateTaskTimeStamps(final long id , final Date lastRun, final Date nextRun, final Date updateTime){
	        getHibernateTemplate().execute(new HibernateCallback<Integer>() {
				public Integer doInHibernate(Session session) throws HibernateException, SQLException {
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
	    
	    @Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	    public void updateTaskExHistDetail(TaskExecutionDetailHistory detail){
	        getHibernateTemplate().saveOrUpdate(detail);
	    }

	    /**
	     * Reads only the cancelled column; an unknown task id yields false rather than an
	     * exception.
	     */
	    @SuppressWarnings("unchecked")
	    public boolean checkIfTaskCancelled(long taskId){
	    	String[] paramNames = {"id"};
	        Object[] values = {taskId};
	    	List results = getHibernateTemplate().findByNamedParam("select t.cancelled from Task t where t.id = :id", paramNames, values);
	        
	        if(results != null && results.size() > 0) {
	            return (Boolean)results.get(0);
	        }
	        return false;
	    }

	    /**
	     * Keeps the maxRowsToKeep histories with the highest ids and deletes the rest with native
	     * SQL on the physical table and column names. Example: with 120 rows and maxRowsToKeep
	     * 100, the subquery skips the 100 highest ids and returns the other 20, which are deleted
	     * and counted.
	     */
	    public int purgeTaskExecutionHistory(final int maxRowsToKeep) {
			log.info("Deleting all task execution history except the latest " + maxRowsToKeep + " messages.");
			final String sql = "delete from task_execution_history where task_execution_history_id in (select teh.task_execution_history_id from task_execution_history teh order by teh.task_execution_history_id desc offset :maxRowsToKeep)";
			Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException {
					Query query = session.createSQLQuery(sql);
					query.setInteger("maxRowsToKeep",maxRowsToKeep);
					return query.executeUpdate();
				}
			});
			return count;
	    }
	    
	    /**
	     * finds list of task history using task id
	     * @param taskId
	     * @return
	     */
	    @SuppressWarnings("unchecked")
	    public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskId) {
	    	// get task history list using task id
	        List<TaskExecutionHistory> results = getHibernateTemplate().find("FROM TaskExecutionHistory th where th.task.id=?", taskId);
	        return results;
	    }
	    
	    /**
	     * Returns the task owning the execution history with this id, or null when no such history
	     * exists.
	     */
	    @SuppressWarnings("unchecked")
	    public Task getJobByExecutionResultsID(long executionResultsID) {
	    	
	    	String[] paramNames = {"id"};
		    Object[] values = {executionResultsID};
	        List<Task> results = getHibernateTemplate().findByNamedParam("select th.task from TaskExecutionHistory th where th.id = :id", paramNames, values);
	        
	        if(results != null && !results.isEmpty()) {
	        	return results.get(0);
	        }
	        return null;
	    }

	    /**
	     * Returns a list holding at most one task, the one with the latest creation_time, or an
	     * empty list when no task exists.
	     */
	    @SuppressWarnings("unchecked")
	    public List<Task> getTaskByLastCreationTS()
	    {
	        List<Task> results = getHibernateTemplate().executeFind(new HibernateCallback() {
	          public Object doInHibernate(Session session) throws HibernateException {
	              Query query = session.createQuery("FROM Task order by creation_time desc");
	              query.setMaxResults(1);
	              return query.list();
	          }
	        });
	        return results;
	    }

	    /**
	     * In a new transaction, sets every history and detail row in WAITING, IN_PROGRESS,
	     * STARTING or CANCELLING to CANCELLED, with abortMsgCode as the message. Rows in any other
	     * status, such as SCHEDULED or ON_HOLD, are left alone.
	     */
	    @Transactional(propagation=Propagation.REQUIRES_NEW,readOnly=false)
	    public void resetUnfinishedEntries(final String abortMsgCode, final String summaryMsgCode){
	        
	        getHibernateTemplate().execute(new HibernateCallback<Integer>() {
				public Integer doInHibernate(Session session) throws HibernateException, SQLException {
					int result = 0;
	                //Mark the Task Execution History with Cancelled status
					String sql = "update TaskExecutionHistory th set th.status = :CANCELLED, th.message = :MESSAGE where th.status IN (:WAITING, :IN_PROGRESS, :STARTING, :CANCELLING) ";
	                Query query = session.createQuery(sql);
	                query.setString("CANCELLED", TaskStatus.CANCELLED.getValue());
	                query.setString("WAITING", TaskStatus.WAITING.getValue());
	                query.setString("IN_PROGRESS", TaskStatus.IN_PROGRESS.getValue());
	                query.setString("STARTING", TaskStatus.STARTING.getValue());
	                query.setString("CANCELLING", TaskStatus.CANCELLING.getValue());
	                query.setString("MESSAGE", abortMsgCode);
	                
	                result = query.executeUpdate();
	                
	                //Mark the Task Execution Detail History with Cancelled status
					sql = "update TaskExecutionDetailHistory thd set thd.status = :CANCELLED, thd.executionDetail = :MESSAGE, thd.executionSummary = :YES where thd.status IN (:WAITING, :IN_PROGRESS, :STARTING, :CANCELLING) ";
	                // Detail rows get the same status change, with abortMsgCode written to
	                // executionDetail and summaryMsgCode to executionSummary.
	                query = session.createQuery(sql);
	                query.setString("CANCELLED", TaskStatus.CANCELLED.getValue());
	                query.setString("WAITING", TaskStatus.WAITING.getValue());
	                query.setString("IN_PROGRESS", TaskStatus.IN_PROGRESS.getValue());
	                query.setString("STARTING", TaskStatus.STARTING.getValue());
	                query.setString("CANCELLING", TaskStatus.CANCELLING.getValue());
	                query.setString("MESSAGE", abortMsgCode);
	                query.setString("YES", summaryMsgCode);
	                
	                result += query.executeUpdate();
	                
	                return result;
				}
			});
	    }

	    /**
	     * Counts detail rows in IN_PROGRESS, CANCELLING or STARTING whose history is of the type
	     * on the console and also in one of those statuses; returns 0 when the address list is
	     * empty or nothing matches.
	     */
	    @SuppressWarnings("unchecked")
	    public int getNumberOfInProgressTaskExHistDetailsByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {

	    	List<TaskExecutionDetailHistory> taskList= new ArrayList<TaskExecutionDetailHistory>();
	    	int recordCount = 0;
	    	// only the first resolved address is queried
	    	Iterator<String> iterator = DNSJavaResolver.getAddressList(consoleNetworkAddress).iterator();
	    	if(iterator.hasNext()) {
	    		 String currentAddress = iterator.next();
	    		 String[] paramNames = {"taskType" , "statusList", "consoleNetworkAddress" };
	    		    Object[] values = {taskTypeEnum, new TaskStatus[]{TaskStatus.IN_PROGRESS,TaskStatus.CANCELLING,TaskStatus.STARTING}, currentAddress};
	    		    taskList = getHibernateTemplate().findByNamedParam(GET_TASK_EXECUTION_DETAIL_HISTORY_BY_TYPE_AND_STATUS, paramNames, values);
	    	      if(!taskList.isEmpty()) {
	    	       recordCount = taskList.size();
	    	 }
	    	 }		
	         return recordCount;
}

		
	/**
	 * Builds one native SQL filter twice, on the listing base and on the count base, so
	 * totalRecords counts every match while the list holds one page. A regular user sees only
	 * tasks whose created_by equals the upper-cased name; the admin account name sees everything
	 * not created by SYSTEM. A null taskType excludes APPLIANCECLEANUP tasks instead of filtering
	 * by type. userName must be non-null, since it is upper-cased before the empty check.
	 */
	public TaskDetail getAllJobsByTypeAndUserName(JobPagination pagination, TaskTypeEnum taskType, String userName,List<String> vmmRole) {
		log.info("get job for user"+ userName+" and task type"+taskType+" and vmm role ="+vmmRole);
		boolean condition = false;
		List<Task> taskList = new ArrayList<Task>();
		List<TaskDTO> taskDTOList = new ArrayList<TaskDTO>();
		int totalRecords = 0;
		String createdBy = null;
		List<String> roles = null;
		StringBuilder sqlQuery = new StringBuilder(TASK_BY_TYPE_AND_CREATED_BY_QUERY);
		StringBuilder sqlCountQuery = new StringBuilder(TASK_BY_TYPE_AND_CREATED_BY_QUERY_COUNT);

		// creating the filter on the creator
		userName = userName.toUpperCase();
		// getCondition gives WHERE for the first filter and AND afterwards, so condition must be
		// set true after each append. Example: a regular user with no type and no roles yields
		// WHERE t.created_by=:createdBy AND t.task_type_id <> the APPLIANCECLEANUP id. An empty
		// userName skips both branches and adds no creator filter.
		if (StringUtils.isNotEmpty(userName) && !userName.equalsIgnoreCase("TejasAdmin")) {
			String clause = getCondition(condition);
			sqlQuery.append(clause + "  t.created_by=:createdBy");			
			sqlCountQuery.append(clause +  "  t.created_by=:createdBy");
			createdBy = userName;
			condition = true;		
			
		} else if(StringUtils.isNotEmpty(userName) && userName.equalsIgnoreCase("TejasAdmin")){
			//admin sees all jobs except the ones created by the system
				String clause = getCondition(condition);	
				String system = "SYSTEM";
				sqlQuery.append(clause +"  t.created_by <>"+"'"+system+"'");
				sqlCountQuery.append(clause +"  t.created_by <>"+"'"+system+"'");
				condition = true;

		}
		if (taskType != null) {
			String clause = getCondition(condition);
			sqlQuery.append(clause + " t.task_type_id=" + taskType.getId());
			sqlCountQuery.append(clause + " t.task_type_id=" + taskType.getId());
			condition=true;
		}
		if(taskType == null) {
			
            String clause = getCondition(condition);
            sqlQuery.append(clause + " t.task_type_id <>" + TaskTypeEnum.APPLIANCECLEANUP.getId());
            sqlCountQuery.append(clause + " t.task_type_id <>" + TaskTypeEnum.APPLIANCECLEANUP.getId());
            condition = true;
         }
		// Roles are trimmed and bound as a list parameter; this is the last filter appended.
		if (vmmRole != null && !vmmRole.isEmpty()) {
			String clause = getCondition(condition);
			roles = getTrimmedRoles(vmmRole);
			sqlQuery.append(clause + " t.user_role  in (:userRoles)");
			sqlCountQuery.append(clause + " t.user_role in ( :userRoles)");
		}

		log.info("sql cmd for feching the records" + sqlQuery.toString());
		// The count runs on the filters alone, before ORDER BY and LIMIT are added to sqlQuery;
		// bindFilterParameters binds exactly the named parameters whose filters were appended.
		Query countQuery = getSession().createSQLQuery(sqlCountQuery.toString());
		bindFilterParameters(countQuery, createdBy, roles);
		List rowCount = countQuery.list();
		// The count is read only when it arrives as a BigInteger; an empty result or another
		// numeric type leaves totalRecords at 0.
		if (rowCount != null && rowCount.size() > 0 && rowCount.get(0) instanceof BigInteger) {
			totalRecords = ((BigInteger) rowCount.get(0)).intValue();
		}
		log.info("total record" + totalRecords);
		// if sorting is present

		if (pagination != null) {
			// Each sort key maps to a fixed column name; STATUS and START_TIME both sort by
			// creation_time, and any other key sorts by name.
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
					break;
				}
				// When pagination is given, its inner getPagination() must be non-null, as it is
				// read both for sort direction and for limit and offset.
				if (pagination.getPagination().isAscending()) {
					sqlQuery.append(" asc");
				} else {
					sqlQuery.append(" desc");
				}

			}
			// creating limit and offset

			if (pagination.getPagination().getLimit() > 0) {
				// A limit of 0 or less means no paging. Example: limit 20 and offset 40 append
				// limit 20 offset 40, the third page of 20 rows.
				sqlQuery.append(" limit " + pagination.getPagination().getLimit() + " offset " + pagination.getPagination().getOffset());
			}

		}

		// creating the taskDTO List

		
		Query listQuery = getSession().createSQLQuery(sqlQuery.toString()).addEntity(Task.class);
		// addEntity maps each t.* row to a Task entity, so its history collection can be read in
		// the loop below.
		bindFilterParameters(listQuery, createdBy, roles);
		taskList = listQuery.list();	
		
		if (!taskList.isEmpty()) 
		{
			for (Task t : taskList) 
			{
				TaskExecutionHistory teh = null;
				List<TaskExecutionDetailHistory> tethList = null;
				if (t.getTaskExecutionHistory()!=null && !t.getTaskExecutionHistory().isEmpty())
				{
					 log.info(" ********************");
					  // Only the first element of the task's history list feeds the DTO, together
					  // with that history's detail rows; a task without history passes null for
					  // both.
					  teh= t.getTaskExecutionHistory().get(0);
					   tethList = teh.getTaskExecutionDetailHistory();
					
					 log.info("Task id="+t.getId()+","+teh.getId()+";"+teh.getStartTime()+";"+teh.getEndTime()+";"+teh.getStatus());

				}

					taskDTOList.add(convertToTaskDTO(t,teh,tethList)); 
			}
		}

		log.info(String.format("Fetched %d rows from the DB Tables", taskList.size()));
		return new TaskDetail(taskDTOList, totalRecords);
	}

	
	/**
	 * Trims each role name; the input must not contain null elements, which would throw
	 * NullPointerException.
	 */
	private List<String> getTrimmedRoles(List<String> vmmRoles) {
		List<String> roles = new ArrayList<String>();
		
		for (String role : vmmRoles) {
			roles.add(role.trim());
		}
		log.info("role string  "+roles);
		return roles;

	}
	
	// binds the creator and role filters when they are part of the query
	private void bindFilterParameters(Query query, String createdBy, List<String> roles) {
		// Each parameter is bound only when its filter text was appended, because Hibernate
		// rejects binding a name the query does not contain.
		if (createdBy != null) {
			query.setString("createdBy", createdBy);
		}
		if (roles != null) {
			query.setParameterList("userRoles", roles);
		}
	}
	

	/**
	 * Returns the keyword joining the next filter: WHERE when none is in place yet, AND otherwise.
	 */
	private String getCondition(boolean condition) {
		if (condition) {
			return " AND ";
		}
		return " WHERE ";
	}
	

	/**
	 * Builds the TaskDTO for one task from its host count, the number of hosts in a final state, a
	 * status label, a display time and an end time.
	 */
	private TaskDTO convertToTaskDTO(Task t, TaskExecutionHistory teh, List<TaskExecutionDetailHistory> tethList ) {
		int count = 0;
           int  totalHost=0;
           // With detail rows, totalHost is their count and count the rows in SUCCESSFUL,
           // CANCELLED or FAILED; example: 5 rows with 2 SUCCESSFUL, 1 FAILED and 2 IN_PROGRESS
           // give totalHost 5 and count 3. Without details, totalHost falls back to the task's
           // collection size and count is 0.
           if(tethList != null && !tethList.isEmpty())
           {
			 totalHost = tethList.size();
			for(TaskExecutionDetailHistory tedh :tethList )
			{
				 if(tedh.getStatus()==TaskStatus.SUCCESSFUL|| tedh.getStatus()==TaskStatus.CANCELLED||tedh.getStatus()==TaskStatus.FAILED ){
	        		 count++;
	 				}
			}
             }
			 else{
             totalHost = t.getCollectionSize();
             count = 0;
          
         }
		
			log.info("Job completed on host with Job id ="+t.getId()+"is="+count);
            String status ="";
	      // Status when there is no history: a cancelled task gives CANCELLED, a non-empty
	      // schedule gives SCHEDULED, otherwise WAITING; with a history, that history's status
	      // label is used as is.
	      if(teh == null && t.getCancelled()) {
		 	 status = TaskStatus.CANCELLED.getLabel();
		 }
		 else if (teh == null && t.getSchedule()!=null && !t.getSchedule().isEmpty()){
			 status = TaskStatus.SCHEDULED.getLabel();
		 } else if(teh == null) {
		 	 status = TaskStatus.WAITING.getLabel();
		 }
		 else {
		 	 status = teh.getStatus().getLabel();
		 }

		    //Set time field as the execution start time, else the next run, else the creation time
		    Date time = null;
		    if(teh != null) {
		      time = teh.getStartTime();
		    } else if(t.getNextRun() != null) {
		      time = t.getNextRun();
		    } else {
		        time = t.getCreationTime();
		    }

		    //Recurring tasks report the recurring status and their next run
		    if(t.getNextRun() != null && t.isRecurring()) {
		        // This override applies whether or not a history exists: a recurring task with a
		        // next run reports CANCELLED or RECURRING_SCHEDULE and uses its next run as the
		        // time.
		        logger.debug("Found a task with Recurring Schedule: " + t.getName() + t.getTaskType());
		        if(t.getCancelled())
		          status = TaskStatus.CANCELLED.getLabel();
		        else
		          status = TaskStatus.RECURRING_SCHEDULE.getLabel();

		        if(t.getNextRun() != null)
		          time = t.getNextRun();
		        logger.debug("Status in DTO: " + status);
	      }

		  // The end time is null for tasks without history and for recurring tasks; otherwise it
		  // is the history's end time.
		  TaskDTO dto = new TaskDTO(t.getId(), t.getName(), t.getDescription(),time, t.getTaskType().getName().getValue(),
		          status,totalHost,count,(teh == null || t.isRecurring()) ? null : teh.getEndTime());
		  log.info("task dto"+dto.toString());
		return dto;
	}

	/**
	 * Looks for a task still active on another Device row that has the same idracIP as this host
	 * but a different id; tasks of the INVENTORY, WINPEUPDATE and VMMSYNCHRONIZEHOSTS types never
	 * count. Returns the first match or null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Task getConflictingTask(final Device host, final String taskType) {
		log.info("In getConflictingTasksCount, hostname " + host.getName() + " tasktype is " + taskType);
		List<Task> conflictingTaskList = (List<Task>) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				
				// The nested subqueries run device, detail row, history, task: devices with the
				// same idracIP but another id, their detail rows in IN_PROGRESS, WAITING or
				// STARTING, the histories holding those rows, and finally the tasks owning them.
				String queryString = "select t from Task t where t.taskType.id NOT IN (:NonConflictingTaskList)" +
						" and t.id IN (select teh.task.id from TaskExecutionHistory teh" +
						" where teh.id IN (select tedh.taskExecutionHistory.id from TaskExecutionDetailHistory tedh" +  
						" where tedh.status IN (:statusList)" +
						" and tedh.device.id IN  (select d.id from Device d where d.id !=:hostID and d.idracIP=:hostIdracIP)))";
				Query query = session.createQuery(queryString);
				query.setLong("hostID", host.getId());
				query.setString("hostIdracIP", host.getIdracIP());				
				query.setParameterList("statusList",new TaskStatus[] {TaskStatus.IN_PROGRESS,TaskStatus.WAITING,TaskStatus.STARTING});
				//below tasks are non conflicting tasks
				query.setParameterList("NonConflictingTaskList",new Long[] {TaskTypeEnum.INVENTORY.getId(),TaskTypeEnum.WINPEUPDATE.getId(),TaskTypeEnum.VMMSYNCHRONIZEHOSTS.getId()});
				return query.list();
			}
		});
		if (conflictingTaskList != null && conflictingTaskList.size() > 0) {
			log.info("Number of Conflicting Tasks: " + conflictingTaskList.size());
			Task conflictingTask = conflictingTaskList.get(0);
			if (conflictingTask != null) {
				return conflictingTask;
			}
		}

		return null;
	}
	//get status of job by taskId
	@SuppressWarnings("unchecked")
	@Override
	public String getJobStatusByTaskID(final long taskID) {
		// Returns the status label of the task's newest execution, or null when the task has no
		// execution history.
		List<TaskExecutionHistory> taskExecutionHistory=null;
		log.info("In getJobStatusByTaskID, taskId is:"+taskID);
		 taskExecutionHistory = (List<TaskExecutionHistory>) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				
				String queryString = "select teh from TaskExecutionHistory teh where teh.task.id =:taskID order by teh.id desc";
				Query query = session.createQuery(queryString);
				query.setLong("taskID", taskID);
				
				return query.list();
			}
		});
		if (taskExecutionHistory != null && taskExecutionHistory.size() > 0) {
			log.info("In getJobStatusByTaskID, Result size after executing query is:"+taskExecutionHistory.size());
			// The status comes from the first history row returned. Rows are ordered by id
			// descending, so with several executions the latest one is used.
			return taskExecutionHistory.get(0).getStatus().getLabel();
				
			
		}

		return null;
	}
	
	//get firmware job according to user name 
	
	public TaskDetail getFirmwareJobsForUserName(JobPagination pagination, String userName,List<String> vmmRole) 
	{
		// Same two-query paging flow as getAllJobsByTypeAndUserName, restricted to the five
		// firmware-update task types. There is no admin branch: the admin account name is only
		// left out of the creator filter, so it sees all firmware tasks, including those created
		// by SYSTEM.
		log.info("get job for user"+ userName+" and task type Firmware and vmm role ="+vmmRole);
		List<Task> taskList = new ArrayList<Task>();
		List<TaskDTO> taskDTOList = new ArrayList<TaskDTO>();
		int totalRecords = 0;
		boolean condition = false;
		String createdBy = null;
		List<String> roles = null;
		StringBuilder sqlQuery = new StringBuilder(TASK_BY_TYPE_AND_CREATED_BY_QUERY);
		StringBuilder sqlCountQuery = new StringBuilder(TASK_BY_TYPE_AND_CREATED_BY_QUERY_COUNT);

		// creating the filter on the creator
		userName = userName.toUpperCase();
		// An empty userName adds no creator filter; userName must be non-null, as it is
		// upper-cased first.
		if (StringUtils.isNotEmpty(userName) && !userName.equalsIgnoreCase("TejasAdmin")) {
			String clause = getCondition(condition);
			sqlQuery.append(clause + "  t.created_by=:createdBy");			
			sqlCountQuery.append(clause +  "  t.created_by=:createdBy");
			createdBy = userName;
			condition = true;
		}
		// The type filter is always appended; it opens the WHERE clause when no creator filter was
		// added.
		String clause = getCondition(condition);
		sqlQuery.append(clause + " t.task_type_id in ("+TaskTypeEnum.HOSTFIRMWAREUPDATE.getId()+"," +TaskTypeEnum.CLUSTERFIRMWAREUPDATE.getId()+"," +TaskTypeEnum.CHASISFIRMWAREUPDATE.getId()+"," +TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE.getId()+","+TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE.getId()+")");
		sqlCountQuery.append(clause + " t.task_type_id in ("+TaskTypeEnum.HOSTFIRMWAREUPDATE.getId()+"," +TaskTypeEnum.CLUSTERFIRMWAREUPDATE.getId()+"," +TaskTypeEnum.CHASISFIRMWAREUPDATE.getId()+"," +TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE.getId()+","+TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE.getId()+")");
		condition=true;
	
		if (vmmRole != null && !vmmRole.isEmpty()) {
			String clause1 = getCondition(condition);
			roles = getTrimmedRoles(vmmRole);
			sqlQuery.append(clause1 + " t.user_role  in (:userRoles) ");
			sqlCountQuery.append(clause1 + " t.user_role in ( :userRoles) ");
		}

		log.info("sql cmd for feching the records" + sqlQuery.toString());
		Query countQuery = getSession().createSQLQuery(sqlCountQuery.toString());
		bindFilterParameters(countQuery, createdBy, roles);
		List rowCount = countQuery.list();
		if (rowCount != null && rowCount.size() > 0 && rowCount.get(0) instanceof BigInteger) {
			totalRecords = ((BigInteger) rowCount.get(0)).intValue();
		}
		log.info("total record" + totalRecords);
		// if sorting is present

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
					break;
				}
				if (pagination.getPagination().isAscending()) {
					sqlQuery.append(" asc");
				} else {
					sqlQuery.append(" desc");
				}

			}
			// creating limit and offset

			if (pagination.getPagination().getLimit() > 0) {
				sqlQuery.append(" limit " + pagination.getPagination().getLimit() + " offset " + pagination.getPagination().getOffset());
			}

		}

		// creating the taskDTO List

		Query listQuery = getSession().createSQLQuery(sqlQuery.toString()).addEntity(Task.class);
		bindFilterParameters(listQuery, createdBy, roles);
		taskList = listQuery.list();	
		if (!taskList.isEmpty()) 
		{
			for (Task t : taskList) 
			{
				TaskExecutionHistory teh = null;
				List<TaskExecutionDetailHistory> tethList = null;
				if (t.getTaskExecutionHistory()!=null && !t.getTaskExecutionHistory().isEmpty())
				{
					 log.info(" ********************");
					  teh= t.getTaskExecutionHistory().get(0);
					   tethList = teh.getTaskExecutionDetailHistory();
					
					 log.info("Task id="+t.getId()+","+teh.getId()+";"+teh.getStartTime()+";"+teh.getEndTime()+";"+teh.getStatus());

				}
					taskDTOList.add(convertToTaskDTO(t,teh,tethList)); 
			}
		}
		log.info(String.format("Fetched %d rows from the DB Tables", taskList.size()));
		return new TaskDetail(taskDTOList, totalRecords);
	}



	/**
	 * Runs TASK_BY_ENTITY_QUERY with STARTING, IN_PROGRESS and WAITING as active statuses; the
	 * right join keeps tasks with no history, matched through teh.status IS NULL, and DISTINCT
	 * removes repeats from several histories or entities.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Task> findRunningTasksByEntities(final Long entityId) {
		
		List<Task> tasks = getHibernateTemplate().executeFind(new HibernateCallback<List<Task>>(){
			public List<Task> doInHibernate(Session session) throws HibernateException, SQLException{
				TaskStatus[] values = new TaskStatus[]{TaskStatus.STARTING,TaskStatus.IN_PROGRESS,TaskStatus.WAITING};
				Query query = session.createQuery(TASK_BY_ENTITY_QUERY);
				query.setLong("entityId", entityId);
				query.setParameterList("statusList",values);				
				List<Task> tasks = query.list();
				return tasks;
			}
		});
		
		return tasks;
		
	}

	/**
	 * Returns tasks, other than WINPEUPDATE ones, with a STARTING, IN_PROGRESS or WAITING detail
	 * row on the device with this idracIP; an empty list when there are none.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Task> findConflictingRunningTasksByIDRAC(final String iDRACip) {
		List<Task> tasks = getHibernateTemplate().executeFind(new HibernateCallback<List<Task>>(){
			public List<Task> doInHibernate(Session session) throws HibernateException, SQLException{
				TaskStatus[] taskStatusValues = new TaskStatus[]{TaskStatus.STARTING,TaskStatus.IN_PROGRESS,TaskStatus.WAITING};
				TaskTypeEnum[] taskTypesValues = new TaskTypeEnum[]{TaskTypeEnum.WINPEUPDATE};
				Query query = session.createQuery(RUNNING_TASK_BY_IDRAC_IP);
				
				query.setParameterList("taskTypeList",taskTypesValues);			
				query.setParameterList("taskStatusList",taskStatusValues);
				query.setString("idrac", iDRACip);
				List<Task> tasks = query.list();
				return tasks;
			}
		});
		
		return tasks;
		
	}



	/**
	 * First lists and then bulk-cancels every non-SYSTEM, not yet cancelled task whose nextRun has
	 * passed, recurring ones included. Then each recurring task with a positive interval whose
	 * nextRun is in the past gets nextRun moved to the first future slot of its cycle and
	 * cancelled reset to false, and is removed from the returned list through List.remove.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Task> cancelMissedEntries() {
		final String WHERE_CLAUSE = "WHERE t.cancelled = FALSE AND t.nextRun < NOW() AND t.createdBy <> 'SYSTEM'";
		final String cancelTaskSQL = "FROM Task t " + WHERE_CLAUSE;
		final String abortTaskSQL = "UPDATE Task t " + "SET t.cancelled = TRUE " + WHERE_CLAUSE;
		
		final String WHERE_RECUR = "WHERE t.isRecurring = TRUE AND t.interval > 0 AND t.createdBy <> 'SYSTEM'";
		final String SELECT = "SELECT t ";
		final String GET_NEXT_SQL = SELECT + "FROM Task t " + WHERE_RECUR; 
		
		List<Task> cancelledTasks = (List<Task>)getHibernateTemplate().execute(new HibernateCallback<List<Task>>(){
			public List<Task> doInHibernate(Session session) throws HibernateException, SQLException{
				// The select runs before the update so it still sees these tasks with cancelled
				// false; after the bulk update the same WHERE clause would match none of them.
				Query cancelTaskQuery = session.createQuery(cancelTaskSQL);
				List<Task> tasks = cancelTaskQuery.list();
				
				Query abortTaskQuery = session.createQuery(abortTaskSQL);
				abortTaskQuery.executeUpdate();
				
				return tasks;
			}
		});
		
		logger.debug("All non-recurring missed tasks cancelled: ");
		
		// The recurring query has no cancelled or nextRun condition, so it also returns recurring
		// tasks the first step just cancelled and tasks whose next run is still ahead; the loop
		// below tells them apart.
		List<Task> recurringTasks = (List<Task>)getHibernateTemplate().execute(new HibernateCallback<List<Task>>(){
			public List<Task> doInHibernate(Session session) throws HibernateException, SQLException{
				Query nextRunQuery = session.createQuery(GET_NEXT_SQL);
				List<Task> recTasks = nextRunQuery.list();				
				
				logger.debug("Total recurring tasks: " + recTasks.size());
				return recTasks;
			}
		});
		
		Date current = new Date();
		for (Task recTask : recurringTasks) {
			// Only overdue cycles are recomputed; a recurring task whose nextRun is still ahead
			// keeps it unchanged.
			if(recTask.getNextRun().before(current)) {
				logger.debug("Recurrence cycle skipped: " + recTask.getNextRun());
				long lastRun = 0;
				// interval counts days and is converted to milliseconds as a long; the query's
				// interval > 0 keeps the division below from being by zero.
				long recurInterval = ((long)recTask.getInterval()) * 24 * 60 * 60 * 1000;
				if(recTask.getLastRun() != null) {
					lastRun = recTask.getLastRun().getTime();
				} else {
					// Without a recorded lastRun, the cycle is anchored one interval before the
					// missed nextRun.
					lastRun = recTask.getNextRun().getTime() - recurInterval;
				}
				logger.debug("LastRun: " + lastRun + " Interval: " + recurInterval);
		        
		        long downTime = current.getTime() - lastRun;
		        // Example: interval 1 day and lastRun 3.5 days ago give downTime 3.5 days and
		        // missedRuns 3 by integer division, so upcomingRunTime is lastRun + 4 days, half a
		        // day from now.
		        int missedRuns = (int) (downTime / recurInterval);
		        logger.debug("Downtime " + downTime + " missed runs " + missedRuns);
		        
		        // Adding one more interval than fully elapsed puts the next run strictly after now
		        // while keeping it on the task's interval grid from lastRun.
		        long upcomingRunTime = lastRun + ((missedRuns + 1) * recurInterval);
		        Date upcomingRunDate = new Date(upcomingRunTime);
		        
		        recTask.setNextRun(upcomingRunDate);
		        recTask.setCancelled(false);
		        
		        logger.debug("Next Run and status updated to: " + upcomingRunDate + " and " + recTask.getCancelled());
		        
		        // The in-memory Task is changed too, but the stored row changes only through this
		        // separate bulk update.
		        updateAllParameters(recTask.getId(), upcomingRunDate, false);
		        
		        logger.debug("Recurring Task updated in DB: " + recTask.getName() + " and " + recTask.getNextRun());
		        
				// Recurring task with non-missed next iteration needs to be removed from the list
				cancelledTasks.remove(recTask); 
			}
		}
		
		return cancelledTasks;
	}
	
	/**
	 * Bulk HQL update of nextRun and cancelled for one task, run in whatever transaction the
	 * caller holds.
	 */
	private void updateAllParameters(final long taskID, final Date nextRunDate, final boolean cancelledStatus) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			public Integer doInHibernate(Session session) throws HibernateException, SQLException {
				
				Query query = session.createQuery("update Task t set t.nextRun = :updatedNextRun, t.cancelled = :isCancelled where t.id = :id");
				query.setLong("id", taskID);
				query.setTimestamp("updatedNextRun", nextRunDate);
				query.setBoolean("isCancelled", cancelledStatus);
				
				return query.executeUpdate();
			}
		});			
	}

	/**
	 * Returns firmware-update tasks with a CANCELLED, SUCCESSFUL or FAILED history; tasks without
	 * history drop out through the status condition despite the right join, and without DISTINCT a
	 * task appears once per finished history.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Task> getCompletedFWTasks() {
		
		final String sql = " SELECT t FROM  TaskExecutionHistory teh RIGHT JOIN teh.task t WHERE t.taskType.name IN (:taskTypeList) AND teh.status IN (:statusList) ";
		List<Task> completedTasks = getHibernateTemplate().executeFind(new HibernateCallback<List<Task>>(){
			public List<Task> doInHibernate(Session session) throws HibernateException, SQLException{
				TaskStatus[] statusValues = new TaskStatus[]{TaskStatus.CANCELLED,TaskStatus.SUCCESSFUL,TaskStatus.FAILED};
				TaskTypeEnum[] taskTypeName = new TaskTypeEnum[]{TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE,TaskTypeEnum.HOSTFIRMWAREUPDATE,TaskTypeEnum.CLUSTERFIRMWAREUPDATE,TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE,TaskTypeEnum.CHASISFIRMWAREUPDATE};
				Query query = session.createQuery(sql);
				query.setParameterList("taskTypeList",taskTypeName);			
				query.setParameterList("statusList",statusValues);
				List<Task> tasks = query.list();
				return tasks;
			}
		});
		
		return completedTasks;
	}

	/**
	 * Returns tasks of the type id that have a STARTING, WAITING, IN_PROGRESS or SCHEDULED
	 * history, or no history at all, so a task that never ran is counted too; the query does not
	 * look at the cancelled flag.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Task> findRunningTasksByType(final Long taskTypeId) {
		log.debug("Find already running tasks of the given type: " + taskTypeId);
		List<Task> runningTasks = getHibernateTemplate().executeFind(new HibernateCallback<List<Task>>(){
			public List<Task> doInHibernate(Session session) throws HibernateException, SQLException{
				TaskStatus[] statusValues = new TaskStatus[]{TaskStatus.STARTING,TaskStatus.WAITING,TaskStatus.IN_PROGRESS, TaskStatus.SCHEDULED};
				Query query = session.createQuery(RUNNINGTASK_BY_TYPE_QUERY);
				query.setParameter("taskTypeId", taskTypeId);				
				query.setParameterList("statusList",statusValues);
				List<Task> tasks = query.list();
				return tasks;
			}
		});
		
		log.debug("Tasks obtained: " + runningTasks.size());
        return runningTasks;
    }
}
