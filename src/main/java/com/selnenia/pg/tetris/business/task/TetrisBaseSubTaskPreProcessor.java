/*
 * Lazily created process-wide singleton that decides whether a sub-task may start on a host while
 * another task conflicts there. checkAndUpdateTaskHistoryDetail records STARTING and returns true
 * when no conflict exists; otherwise it returns false, and marks the task FAILED only if
 * isQueueAllowed is false. queueTheTask puts the host back on the group's device queue with an
 * incremented wait count and records WAITING. After 30 waits with the conflict still present, it
 * marks the task FAILED instead. Both methods consult isQueueAllowed, which returns true here.
 */
package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import org.apache.log4j.Logger;

public class TetrisBaseSubTaskPreProcessor {
    private static TetrisBaseSubTaskPreProcessor instance = null;
    protected Logger log = Logger.getLogger(getClass().getName());

    private TetrisBaseSubTaskPreProcessor(){
    };

    /**
     * Synchronized on the class, so concurrent first calls cannot create two instances.
     */
    public static synchronized TetrisBaseSubTaskPreProcessor getInstance(){
        if(instance == null){
            instance = new TetrisBaseSubTaskPreProcessor();
        }
        return instance;
    }

    /**
     * Synchronized on the singleton, so two callers cannot both see no conflict and both record
     * STARTING through this method at the same time.
     */
    public synchronized boolean checkAndUpdateTaskHistoryDetail(Device host,TetrisBaseTask group) {

        log.info("Checking if conflicting task exists on host: " + host.getName() +" for TaskType: "
                + group.getTaskGroupName());
        Task conflictingTask = group.getConflictingTask(host, group);

        if (conflictingTask == null) {
            log.info("No conflicting task exists on host: " + host.getName() + " for TaskType: " + group.getTaskGroupName());
            group.updateTaskHistoryDetail(TaskStatus.STARTING, host, null,null);
            return true;
        } else {
            log.info("Conflicting task exists on host: " + host.getName() + " for TaskType: " + group.getTaskGroupName());
            log.debug("Name"+group.getTask().getName());
            log.debug("Type"+group.getTask().getTaskType().getName());
            if (!isQueueAllowed(group)) {
                LocalizedMessage summaryLocalizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                        "Conflicting Task is in progress on the host ");


                group.updateTaskHistoryDetail(TaskStatus.FAILED, host, summaryLocalizedMsg, null);
                String logMsg = FriendlyLogMessage.createLogMessage("TASK_CONFLICT_ABORT",
                        group.getTask().getTaskType().getName().getLabel(),
                        group.getTask().getName(),
                        conflictingTask.getTaskType().getName().getLabel(),
                        String.valueOf(conflictingTask.getId()),
                        conflictingTask.getName(),
                        host.getIdracIP());
                log.log(SpectreLogLevel.USER_FACING_ERROR, logMsg);
            }
        }
        // Every conflict returns false. When queuing is allowed, nothing is written to task
        // history here.
        return false;
    }
    // By default, queuing is allowed.
    public boolean isQueueAllowed(TetrisBaseTask group) {
        return true;
    }

    /**
     * A null waitCount counts as 0. For example, a call with 29 skips the conflict check and
     * stores 30. The next call with 30 checks for a conflict: if it is still present, the task is
     * marked FAILED and false is returned; if it is gone, 31 is stored and the host is queued
     * again.
     */
    public boolean queueTheTask(Device host, TetrisBaseTask group, Integer waitCount) {
        if (waitCount == null)
            waitCount = 0;

        if (waitCount >= 30) {
            Task conflictingTask = group.getConflictingTask(host, group);
            if (conflictingTask != null) {
                log.info("task " + group.getTask().getId() + " has waited enough. WILL NOT queue this time.");
                LocalizedMessage summaryLocalizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                        "Conflicting Task is in progress on the host ");

                String logMsg = FriendlyLogMessage.createLogMessage("TASK_CONFLICT_ABORT",
                        group.getTask().getTaskType().getName().getLabel(),
                        group.getTask().getName(),
                        conflictingTask.getTaskType().getName().getLabel(),
                        String.valueOf(conflictingTask.getId()),
                        conflictingTask.getName(),
                        host.getIdracIP());
                log.log(SpectreLogLevel.USER_FACING_ERROR, logMsg);
                group.updateTaskHistoryDetail(TaskStatus.FAILED, host, summaryLocalizedMsg, null);
                return false;
            }
        }

        if (!isQueueAllowed(group)) {
            return false;
        }
        // The pre-increment stores the count plus one, which the caller is expected to pass back
        // on the next attempt.
        group.getWaitCountMap().put(host, ++waitCount);
        group.getDeviceQueue().add(host);
        group.updateTaskHistoryDetail(TaskStatus.WAITING, host, null, null);
        return true;
    }
}
