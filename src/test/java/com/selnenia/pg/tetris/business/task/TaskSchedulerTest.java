package com.selnenia.pg.tetris.business.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.selnenia.pg.tetris.TetrisTestSupport;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.Recurrence;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSortField;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Pagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTargetType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort;

/**
 * A job created through the task scheduler service is stored as a task and run by the Quartz scheduler as the job
 * class its task type names in task_type.
 */
public class TaskSchedulerTest {

    /** The task ids the recording job class was run for. */
    public static final BlockingQueue<Long> RUNS = new LinkedBlockingQueue<Long>();

    /** The job class the test registers for the BACKUP task type. */
    public static class RecordingJob implements Job {
        @Override
        public void execute(JobExecutionContext context) {
            RUNS.add(context.getMergedJobDataMap().getLong("taskId"));
        }
    }

    private static GenericXmlApplicationContext ctx;
    private static TaskSchedulerServicePort service;

    @BeforeClass
    public static void start() {
        ctx = TetrisTestSupport.startContext();
        JdbcTemplate jdbc = new JdbcTemplate(ctx.getBean("dataSource", javax.sql.DataSource.class));
        jdbc.update("delete from task_type where task_type_id = ?", TaskTypeEnum.BACKUP.getId());
        jdbc.update("insert into task_type (task_type_id, name, class_name) values (?, ?, ?)",
                TaskTypeEnum.BACKUP.getId(), TaskTypeEnum.BACKUP.name(), RecordingJob.class.getName());
        service = ctx.getBean("taskSchedulerEndPoint", TaskSchedulerServicePort.class);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job backupJob(String name) {
        com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job job =
                new com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job();
        job.setName(name);
        job.setType(JobType.BACKUP);
        job.setOwner("admin");
        job.setRole("Administrator");
        job.setConsoleNetworkAddress("127.0.0.1");
        JobSchedule schedule = new JobSchedule();
        schedule.setRunNow(true);
        schedule.setInterval(new com.selnenia.pg.tetris.jobschedule.TimeInterval());
        job.setSchedule(schedule);
        JobTarget target = new JobTarget();
        target.setType(JobTargetType.HOST_SYSTEM);
        target.setName("host-1");
        target.setEntityId(11L);
        job.getJobTarget().add(target);
        return job;
    }

    @Test
    public void aJobToRunNowIsStoredAndRunByTheClassOfItsTaskType() throws Exception {
        long taskId = service.createJob(backupJob("backup now"));
        assertTrue(taskId > 0);
        Long ran;
        do {
            ran = RUNS.poll(30, TimeUnit.SECONDS);
            assertNotNull("the job class of the task type was not run", ran);
        } while (ran.longValue() != taskId);
        Task task = ctx.getBean("taskSchedulerRepository", TetrisTaskSchedulerRepository.class).findTaskById(taskId);
        assertEquals("backup now", task.getName());
        assertEquals("ADMIN", task.getCreatedBy());
        assertEquals("127.0.0.1", task.getConsoleEntities().get(0).getConsole().getNetworkAddress());
    }

    /** A job scheduled for later is kept in the scheduler's job store in the database, so that a restart keeps it
     *  there to be run (run now or at its time). */
    @Test
    public void aScheduledJobIsKeptInTheJobStore() throws Exception {
        com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job job = backupJob("backup later");
        job.getSchedule().setRunNow(false);
        job.getSchedule().setInstant(javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar("2099-01-01T02:00:00Z"));
        long taskId = service.createJob(job);
        JdbcTemplate jdbc = new JdbcTemplate(ctx.getBean("dataSource", javax.sql.DataSource.class));
        Task task = ctx.getBean("taskSchedulerRepository", TetrisTaskSchedulerRepository.class).findTaskById(taskId);
        assertEquals(Long.valueOf(task.getNextRun().getTime()), jdbc.queryForObject("select t.next_fire_time from jobmanager.qrtz_triggers t"
                + " join jobmanager.qrtz_job_details j on j.sched_name = t.sched_name and j.job_name = t.job_name"
                + " and j.job_group = t.job_group where j.sched_name = ? and j.job_name = ? and j.job_group = ?", Long.class,
                "TetrisTaskScheduler", String.valueOf(taskId), TaskTypeEnum.BACKUP.getValue()));
    }

    @Test
    public void theJobListOfAUserOnAConsoleHoldsTheJobsCreatedThere() throws Exception {
        long taskId = service.createJob(backupJob("listed backup"));
        JobPagination page = new JobPagination();
        Pagination pagination = new Pagination();
        pagination.setLimit(50);
        page.setPagination(pagination);
        page.setSortBy(JobSortField.NAME);
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("127.0.0.1");
        JobResponse jobs = service.getAllJobsByTypeAndUserName(page, JobType.BACKUP, "admin", console);
        boolean listed = false;
        for (JobSummary summary : jobs.getJobSummary()) {
            if (summary.getId() == taskId) {
                listed = true;
                assertEquals("listed backup", summary.getName());
                assertEquals(JobType.BACKUP, summary.getType());
            }
        }
        assertTrue("the created job is not in the list", listed);
        assertTrue(jobs.getTotalRecords() >= 1);
    }

    /** A recurring job (as a weekly server profile export stores it) is listed with its own status. */
    @Test
    public void aRecurringJobIsListed() throws Exception {
        com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job job = backupJob("weekly backup");
        job.getSchedule().setRunNow(false);
        job.getSchedule().setInstant(javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar("2099-01-01T02:00:00Z"));
        long taskId = service.createJob(job);
        new JdbcTemplate(ctx.getBean("dataSource", javax.sql.DataSource.class)).update(
                "update task set is_recurring = true where task_id = ?", taskId);
        JobPagination page = new JobPagination();
        page.setPagination(new Pagination());
        page.getPagination().setLimit(500);
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("127.0.0.1");
        boolean listed = false;
        for (JobSummary summary : service.getAllJobsByTypeAndUserName(page, JobType.BACKUP, "admin", console).getJobSummary()) {
            listed |= summary.getId() == taskId;
        }
        assertTrue("the recurring job is not in the list", listed);
    }

    /** Job history older than the retention period is purged while no configuration job keeps its history. */
    @Test
    public void oldJobHistoryIsPurged() throws Exception {
        TetrisTaskSchedulerRepository repository = ctx.getBean("taskSchedulerRepository", TetrisTaskSchedulerRepository.class);
        TaskExecutionHistory history = new TaskExecutionHistory();
        history.setTask(repository.findTaskById(service.createJob(backupJob("old backup"))));
        history.setStatus(TaskStatus.SUCCESSFUL);
        history.setLastUpdateTime(new java.util.Date(System.currentTimeMillis() - 400L * 86400000L));
        repository.createTaskExecutionHistory(history);
        assertTrue(repository.deleteTaskExecutionHistory(365) >= 1);
        assertEquals(Integer.valueOf(0), new JdbcTemplate(ctx.getBean("dataSource", javax.sql.DataSource.class)).queryForObject(
                "select count(*) from task_execution_history where task_execution_history_id = ?", Integer.class, history.getId()));
    }

    @Test
    public void aJobWithoutTargetsIsRefused() throws Exception {
        com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job job = backupJob("no target");
        job.getJobTarget().clear();
        try {
            service.createJob(job);
            fail("a job without targets was created");
        } catch (SpectreFaultMsg expected) {
            assertNotNull(expected.getFaultInfo());
        }
    }

    /** A recurring schedule with a start and an end time keeps both when its stored form is read back. */
    @Test
    public void aRecurringScheduleKeepsItsEndTime() throws Exception {
        javax.xml.datatype.DatatypeFactory factory = javax.xml.datatype.DatatypeFactory.newInstance();
        Recurrence recurrence = new Recurrence();
        recurrence.setWait(3600000L);
        recurrence.setStartTime(factory.newXMLGregorianCalendar("2099-01-01T02:00:00Z"));
        recurrence.setEndTime(factory.newXMLGregorianCalendar("2099-02-01T02:00:00Z"));
        JobSchedule schedule = new JobSchedule();
        schedule.setRecurrence(recurrence);
        Recurrence read = TaskDTOAssembler.getJobScheduleFromRecurringExpression(
                TaskDTOAssembler.getRecurringExpression(schedule)).getRecurrence();
        assertNotNull("the end time was dropped", read.getEndTime());
        assertEquals(2, read.getEndTime().getMonth());
        assertEquals(1, read.getStartTime().getMonth());
    }

    /** A recurring job that is cancelled and then resumed (its cancel state set back to false) keeps its interval. */
    @Test
    public void aResumedRecurringJobKeepsItsInterval() throws Exception {
        com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job job = backupJob("resumed backup");
        job.getSchedule().setRunNow(false);
        job.getSchedule().setInstant(javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar("2099-01-01T02:00:00Z"));
        long taskId = service.createJob(job);
        JdbcTemplate jdbc = new JdbcTemplate(ctx.getBean("dataSource", javax.sql.DataSource.class));
        jdbc.update("update task set is_recurring = true, recurrence_interval = 86400000 where task_id = ?", taskId);
        ctx.getBean("taskSchedulerRepository", TetrisTaskSchedulerRepository.class).changeCancelStateTaskById(taskId, false);
        assertEquals(Integer.valueOf(86400000), jdbc.queryForObject(
                "select recurrence_interval from task where task_id = ?", Integer.class, taskId));
    }
}
