/*
 * Starts the orion beans, subscribes to the job manager's status topic, then starts the job
 * manager through its servlet listener. It adds a durable job with no history row and expects it
 * removed, and schedules a job whose history row was inserted beforehand, expecting STARTING and
 * COMPLETED messages with one execution ID that the database records. The listener and the context
 * are shut down even on failure, after which the scheduler must be shut down.
 */
package com.selnenia.pg.orion.jobmgr.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.orion.OrionTestSupport;
import com.selnenia.pg.orion.jobmgr.JobManager;
import com.selnenia.pg.orion.jobmgr.JobManagerStatusMsg;
import com.selnenia.pg.orion.queuemanager.IQMManager;
import com.selnenia.pg.orion.queuemanager.connections.QMUtils;
import com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerBuilder;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * With the orion beans of the program running, the job manager starts with the web application, records and reports each run of a job it knows,
 * removes jobs it does not know, and stops with the web application.
 */
public class JobManagerTest {

    /**
     * Public and static with a default constructor so that Quartz can create it.
     */
    public static class NoOpJob implements Job {
        public void execute(JobExecutionContext context) {
        }
    }

    @Test
    public void jobManagerRunsKnownJobsRefusesUnknownOnesAndStops() throws Exception {
        GenericXmlApplicationContext orion = OrionTestSupport.startOrionContext();
        IQMManager qmgr = orion.getBean("orionQueueManager", IQMManager.class);
        final LinkedBlockingQueue<IQMMsg> status = new LinkedBlockingQueue<IQMMsg>();
        // Status messages are unmarshalled into a blocking queue that the test polls; a failure to
        // unmarshal is rethrown from the listener.
        qmgr.receiveTopicMsg(JobManager.STATUS_TOPIC, new MessageListener() {
            public void onMessage(Message m) {
                try {
                    status.add(QMUtils.unmarshalQMMessage((TextMessage) m));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        JMServletContextListener webappListener = new JMServletContextListener();
        // Declared outside the try so the shutdown can be checked after the finally block.
        Scheduler scheduler = null;
        try {
            // The listener is started with a null event, as the test does without a servlet
            // container.
            webappListener.contextInitialized(null);
            scheduler = JobManager.getInstance().getScheduler();
            assertTrue(scheduler.isStarted());
            assertEquals("OrionJobManager", scheduler.getSchedulerName());

            JobKey unknown = new JobKey("unknown-" + UUID.randomUUID(), "orion-test");
            scheduler.addJob(JobBuilder.newJob(NoOpJob.class).withIdentity(unknown).storeDurably().build(), false);
            // A job with no job_history row is removed by the job manager as soon as it is added.
            assertFalse(scheduler.checkExists(unknown));

            JobKey known = new JobKey("known-" + UUID.randomUUID(), "orion-test");
            // The history row must exist before scheduling, or the job would be removed like the
            // unknown one.
            addJobHistory(known);
            scheduler.scheduleJob(JobBuilder.newJob(NoOpJob.class).withIdentity(known).build(),
                    TriggerBuilder.newTrigger().startNow().build());

            // poll returns null after 30 seconds without a message, which then fails the test.
            JobManagerStatusMsg starting = (JobManagerStatusMsg) status.poll(30, TimeUnit.SECONDS);
            assertEquals("STARTING", starting.getJobStatus());
            assertEquals(known.getName(), starting.getJobName());
            JobManagerStatusMsg completed = (JobManagerStatusMsg) status.poll(30, TimeUnit.SECONDS);
            assertEquals("COMPLETED", completed.getJobStatus());
            // Both messages of one run carry the same execution ID, which keys its database row.
            assertEquals(starting.getExecId(), completed.getExecId());
            assertExecutionRecorded(completed.getExecId(), known);
        } finally {
            // Runs even when an assertion fails, so the scheduler and the context are not left
            // running.
            webappListener.contextDestroyed(null);
            orion.close();
        }
        assertTrue(scheduler.isShutdown());
    }

    private static void addJobHistory(JobKey key) throws Exception {
        Connection con = OrionTestSupport.connect();
        try {
            // Only name and group are given; the row's id, used by the join below, comes from the
            // database.
            PreparedStatement ps = con.prepareStatement("INSERT INTO jobmanager.job_history (job_name, job_group) VALUES (?, ?)");
            ps.setString(1, key.getName());
            ps.setString(2, key.getGroup());
            ps.executeUpdate();
        } finally {
            con.close();
        }
    }

    private static void assertExecutionRecorded(Long execId, JobKey key) throws Exception {
        Connection con = OrionTestSupport.connect();
        try {
            // Joins the execution to its history row to check that the run is filed under this
            // job's name, with status and both times set.
            PreparedStatement ps = con.prepareStatement("SELECT e.status, e.start_time, e.end_time, h.job_name"
                    + " FROM jobmanager.job_execution_history e JOIN jobmanager.job_history h ON h.id = e.job_id WHERE e.id = ?");
            ps.setLong(1, execId);
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            assertEquals("COMPLETED", rs.getString(1));
            assertNotNull(rs.getTimestamp(2));
            assertNotNull(rs.getTimestamp(3));
            assertEquals(key.getName(), rs.getString(4));
        } finally {
            con.close();
        }
    }
}
