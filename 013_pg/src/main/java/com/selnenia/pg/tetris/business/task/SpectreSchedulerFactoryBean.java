/*
 * Extends Spring's Quartz scheduler factory so that leftovers from an earlier run are cleared
 * before scheduling starts. The start hook fetches beans by name from the application context. It
 * persists two localized messages whose message groups are used to mark unfinished task
 * executions, then cancels missed tasks and logs each one as a user-facing error. It then resets
 * servers left unfinished and logs reboot success when a marker file exists. Only then does the
 * Quartz start run.
 */
package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.common.SpringUtil;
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
        // get the application context
        ApplicationContext appContext = SpringUtil.getApplicationContext();

        // reset any in-flight entries for task and task execution summaries
        // that were left over from before the restart
        resetUnfinishedTaskExecutionEntries(appContext);
        // The cleanup runs before super.start(). An exception thrown during cleanup stops the
        // scheduler from starting.
        super.start();
    }

    private void resetUnfinishedTaskExecutionEntries(ApplicationContext appContext) {

        // add task abort and execution summary messages
        LocalizedMessage abortMsg = new LocalizedMessage("TASK_ABORTED_DUE_TO_RESTART");

        // Beans are fetched by name, so these names must match the context configuration. The
        // messages are persisted first because their message groups are passed to the reset below.
        LocalizedMessageRepository localizedMessagesDAO = (LocalizedMessageRepository) appContext.getBean("localizedMessagesDAO");
        localizedMessagesDAO.persist(abortMsg);

        LocalizedMessage msg = new LocalizedMessage("TASK_SUMMARY_YES");
        localizedMessagesDAO.persist(msg);

        TetrisTaskSchedulerRepository schedulerRepository = (TetrisTaskSchedulerRepository) appContext.getBean("taskSchedulerRepository");
        // reset unfinished task execution entries
        schedulerRepository.resetUnfinishedEntries(abortMsg.getMessageGroup(), msg.getMessageGroup());
        
        
        // Cancel the missed tasks
        List<Task> missedTasks = schedulerRepository.cancelMissedEntries();
        // Each cancelled task is reported with its task type's label and its own name.
        for(Task task:missedTasks){
	        String activityMsg = FriendlyLogMessage.createLogMessage("MISSED_TASK", task.getTaskType().getName().getLabel(), task.getName());
	        logger.log(SpectreLogLevel.USER_FACING_ERROR, activityMsg);
        }
        logger.info(missedTasks==null?0:(missedTasks.size()+" missed tasks are cancelled."));
        
        // resets the servers left in an unfinished state.
        InfrastructureDeviceRepository infrastructureDeviceRepository = (InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");
        infrastructureDeviceRepository.resetUnFinishedServerStatus();
        
        // Any exception from the marker-file check is logged and swallowed, so startup goes on.
        try{
            // Reboot success message
            File pwset = new File("/root/.pwset");
            
            // Only the file's existence is tested; its contents are never read.
            if(pwset.exists()){
            String activityMsg = FriendlyLogMessage.createLogMessage("REBOOT_SUCCESS");
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, activityMsg);
            }
        }catch(Exception e){
            logger.error("Exception while checking if the file .pwset exists");
        }
        

    }
}
