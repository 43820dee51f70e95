/*
 * Uses the skyhawkTaskSchedulerWebService bean of a started context. It schedules the recurring
 * health status check with a six-hour interval, then reads back the jobs of that type for a fixed
 * name. There must be exactly one job, and it must hold the interval that was sent.
 */
package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;

import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The 030 UI's task scheduler service (spring/skyhawk.xml, /SkyhawkTaskSchedulerService): the recurring health
 * status check is made on first use and takes the schedule sent.
 */
public class TaskSchedulerServiceTest {

    /**
     * Opened in start and closed in stop, around all the tests of the class.
     */
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void theStatusCheckTakesItsSchedule() throws Exception {
        TaskSchedulerServicePort service = ctx.getBean("skyhawkTaskSchedulerWebService", TaskSchedulerServicePort.class);
        JobSchedule schedule = new JobSchedule();
        // Only the hour is set on the interval; every other field keeps its default.
        TimeInterval interval = new TimeInterval();
        interval.setHour(6);
        schedule.setInterval(interval);
        service.scheduleStatusCheckJob(schedule);

        // Exactly one job is expected, so scheduling must leave a single job of this type under
        // this name.
        List<Job> jobs = service.getAllJobsByType(JobType.SH_RECURRING_HEALTH_STATUS_CHECK, "dummy_vcenter_for_skyhawk");
        assertEquals(1, jobs.size());
        // Reading the hour back shows that the schedule sent is the one stored.
        assertEquals(6, jobs.get(0).getSchedule().getInterval().getHour());
    }
}
