package com.selnenia.pg.orion.jobmgr.impl;

import com.selnenia.pg.orion.jobmgr.JobManager;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;
import org.quartz.SchedulerException;

/**
 * Listens to the servlet context to initialize the JobManager singleton on startup
 * and shut down its scheduler on shutdown.
 */
public class JMServletContextListener implements ServletContextListener {

    private static Logger _logger = Logger.getLogger(JMServletContextListener.class);

    /**
     * Creates the JobManager singleton when the servlet context is initialized.
     * 
     * @param ctx - servlet context
     */
    public void contextInitialized(ServletContextEvent ctx) {
        // Just do a simple getInstance to get the JobManager singleton object created.
        JobManager.getInstance();
    }

    /**
     * Implementation shutdown of the quartz scheduler.
     * 
     * @param ctx - servlet context
     */
    public void contextDestroyed(ServletContextEvent ctx) {
        try {
            // A scheduler shutdown failure is logged and swallowed, so the servlet context still
            // finishes shutting down.
            JobManager.getInstance().getScheduler().shutdown();
        } catch (SchedulerException e) {
            String msg = "Error while shutting down JobManager scheduler.";
            _logger.error(msg, e);
        }
    }
}
