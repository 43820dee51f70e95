/*
 * Extends the Quartz scheduler factory so that each start first cleans up work left over from
 * before a restart, then starts the scheduler. Start gets beans from the Spring context and marks
 * unfinished task executions as aborted, using two persisted localized messages. It then cancels
 * missed tasks and logs each one as a user-facing error, resets unfinished server status, and logs
 * a reboot success when a marker file exists. Log entries go first under the generic log type,
 * then under the appliance type, and the log context is cleared at the end.
 */
package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

import java.io.File;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.SchedulingException;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

public class SpectreSchedulerFactoryBean extends SchedulerFactoryBean {
    private static Logger logger = Logger.getLogger(SpectreSchedulerFactoryBean.class);

    @Override
    public void start() throws SchedulingException {
    	
        logger.debug("Inside SpectreSchedulerFactoryBean.start");
        ApplicationContext appContext = SpringUtil.getApplicationContext();

        // To reset the task executions left unfinished before the restart
        resetUnfinishedTaskExecutionEntries(appContext);

        // This runs after the reset, so jobs start only once stale entries are cleaned up. Any
        // failure in the reset is caught and logged inside it, so startup continues either way.
        super.start();
    }

    private void resetUnfinishedTaskExecutionEntries(ApplicationContext appContext) {
        /** Creating the messages which will be added to task history execution */
        LocalizedMessage abortMsg = new LocalizedMessage("TASK_ABORTED_DUE_TO_RESTART");
        /** retrieving the dao for storing the message */
        LocalizedMessageRepository localizedMessagesDAO = (LocalizedMessageRepository) appContext
                .getBean("localizedMessagesDAO");
        JobAndLogCenterHelper jobAndLogCenterHelper=(JobAndLogCenterHelper)appContext.getBean("jobAndLogCenterHelper");
        try {
        	// Selects the GENERIC log type for the entries written below, including each
        	// missed-task error.
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            // Both messages are persisted first because their message groups are passed to
            // resetUnfinishedEntries next.
            localizedMessagesDAO.persist(abortMsg);
            LocalizedMessage msg = new LocalizedMessage("TASK_SUMMARY_YES");
            localizedMessagesDAO.persist(msg);

            TetrisTaskSchedulerRepository schedulerRepository =
                    (TetrisTaskSchedulerRepository) appContext.getBean("taskSchedulerRepository");
            // Resetting the unfinished entries with localized message abortMsg and msg
            schedulerRepository.resetUnfinishedEntries(abortMsg.getMessageGroup(), msg.getMessageGroup());
            // Cancelling the missed task and adding to log center
            List<Task> missedTasks = schedulerRepository.cancelMissedEntries();
            for (Task task : missedTasks) {
                // Builds the user-facing text from the task type's label and the task's name.
                String activityMsg =
                        FriendlyLogMessage.createLogMessage("MISSED_TASK", task.getTaskType().getName().getLabel(),
                                task.getName());
                logger.log(SpectreLogLevel.USER_FACING_ERROR, activityMsg);
            }
            jobAndLogCenterHelper.removeLogDBParams();
            // Switches the log type to APPLIANCE for the count and reboot messages that follow.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
            logger.info(missedTasks == null ? 0
                    : missedTasks.size() + " missed tasks are cancelled.");
            // Resetting the status of servers left unfinished
            InfrastructureDeviceRepository infrastructureDeviceRepository =
                    (InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");
            infrastructureDeviceRepository.resetUnFinishedServerStatus();
            try {
                // Only the marker file's existence decides whether the reboot-success entry is
                // logged; its contents are never read.
                File pwset = new File("/root/.pwset");
                if (pwset.exists()) {
                    String activityMsg = FriendlyLogMessage.createLogMessage("REBOOT_SUCCESS");
                    logger.log(SpectreLogLevel.USER_FACING_SUCCESS, activityMsg);
                }
            } catch (Exception e) {
                // Caught separately so that a failed check is reported as its own error rather
                // than as a failure to reset tasks.
                logger.error("Exception while checking if the file .pwset exists");
            }

        } catch (Exception e) {
            logger.error("Exception occurred in reseting task", e);
        } finally{
        	// Clears whichever log type is active, GENERIC if an earlier step threw and APPLIANCE
        	// otherwise, so it does not carry over to later logging.
        	jobAndLogCenterHelper.removeLogDBParams();
        }
    }
}
