/*
 * Worker loop for a task group. Each run drains the group's shared device queue, calls the
 * subclass's processTask for each device, and records STARTING and then SUCCESSFUL, FAILED or
 * CANCELLED in the group's task history. While the queue is empty but the group still reports
 * chassis tasks, the loop waits, and failed devices decrement that count. The message getters and
 * isAuthInfoRequired are overridable defaults. setGroup must be called before run, and cleanup
 * drops the group when the loop ends.
 */
package com.selnenia.pg.spectre.business.task;

import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.log4j.Logger;

public abstract class SpectreBaseSubTask implements Runnable {

    /**
     * Named after the runtime subclass, so entries show the concrete task.
     */
    protected Logger log = Logger.getLogger(this.getClass().getName());
    protected SpectreBaseTask group;
    private String priority;

    /**
     * Throwing marks the device FAILED; returning marks it SUCCESSFUL unless the group was
     * cancelled meanwhile.
     */
    protected abstract void processTask(final Device device) throws Exception;

    protected void cancelled(Device host) {
        log.info(group.getTaskGroupName() + " cancelled by user for host: " + host.getName());
    }

    @Override
    public void run() {
        boolean isCancel = false;
        ConcurrentLinkedQueue<Device> queue = group.getDeviceQueue();
        log.info("SpectreBaseSubTask: Thread is starting.");
        // Ends only when the queue is empty and the chassis count is zero, or on interrupt. For
        // example, an empty queue with a count of 2 sleeps 60 s and checks again.
        while (!queue.isEmpty() || group.getNumberOfChassisTasks() > 0) {
            if (queue.isEmpty() && group.getNumberOfChassisTasks() > 0) {
                log.info("Chassis tasks are still running or pending. Waiting for them to finish.");
                try {
                    Thread.sleep(60000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    // Interruption ends the loop with the flag restored, and devices still queued
                    // stay unprocessed by this thread.
                    break;
                }
                continue;
            }
            // poll returns null when the concurrent queue was emptied between the isEmpty check
            // and this call, for example by another consumer.
            Device host = queue.poll();
            if (host != null) {
                group.updateTaskHistoryDetail(TaskStatus.STARTING, host, null, null);
                // Latch: once cancellation has been seen, each later device is marked CANCELLED
                // without asking the group again.
                if (isCancel) {
                    group.updateTaskHistoryDetail(TaskStatus.CANCELLED, host, getHostCancelMessge(host),
                            getHostCancelMessgeDetail(host));
                    cancelled(host);
                    continue;
                }
                isCancel = isCancelled();
                if (isCancel) {
                    group.updateTaskHistoryDetail(TaskStatus.CANCELLED, host, getHostCancelMessge(host),
                            getHostCancelMessgeDetail(host));
                    cancelled(host);
                    continue;
                }
                try {
                    // By default both login name and password must be non-null and non-empty; for
                    // example, a password of "" fails here before processTask runs.
                    if (isAuthInfoRequired() && (host.getLoginName() == null || host.getLoginPassword() == null
                            || host.getLoginName().length() == 0 || host.getLoginPassword().length() == 0)) {
                        log.error(group.getTaskGroupName() + " failed: Invalid login name or password for host:"
                                + host.getName());
                        // Decremented only while positive, so this path never takes the count
                        // below zero.
                        if (group.getNumberOfChassisTasks() > 0) {
                            group.decrementNumberOfChassisTasks();
                        }
                        group.updateTaskHistoryDetail(TaskStatus.FAILED, host,
                                getHostLoginRequiredErrorMessge(host), getHostLoginRequiredErrorMessgeDetail(host));
                        continue;
                    } else {
                        log.info(group.getTaskGroupName() + " started for Host:" + host.getName());
                        processTask(host);
                        // Checked only after processTask returns, so a device may have had work
                        // done and still be recorded CANCELLED.
                        if (isCancelled()) {
                            log.info(group.getTaskGroupName() + " cancelled for host: " + host.getName());
                            group.updateTaskHistoryDetail(TaskStatus.CANCELLED, host, getHostCancelMessge(host),
                                    getHostCancelMessgeDetail(host));
                            continue;
                        }
                        log.info(group.getTaskGroupName() + " finished for host: " + host.getName());
                        group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, host, getHostSuccessMessge(host),
                                getHostSuccessMessgeDetail(host));
                        continue;
                    }
                } catch (RuntimeSpectreException e) {
                    log.error(group.getTaskGroupName() + " failed for Host:" + host.getName() + " : " + e);
                    // An LC code other than null or "NO_CODE" is stored in the history together
                    // with its error string.
                    if ((e.getLCErrorCode() != null && !"NO_CODE".equals(e.getLCErrorCode()))) {
                        if (group.getNumberOfChassisTasks() > 0) {
                            group.decrementNumberOfChassisTasks();
                        }
                        group.updateTaskHistoryDetail(TaskStatus.FAILED, host, getHostErrorMessge(host),
                                getHostErrorMessgeDetail(host, e), e.getLCErrorCode(), e.getLCErrorStr());
                    } else {
                        group.decrementNumberOfChassisTasks();
                        group.updateTaskHistoryDetail(TaskStatus.FAILED, host, getHostErrorMessge(host),
                                getHostErrorMessgeDetail(host, e));
                    }
                } catch (Exception e) {
                    log.error(group.getTaskGroupName() + " failed for Host:" + host.getName() + " : " + e);
                    if (group.getNumberOfChassisTasks() > 0) {
                        group.decrementNumberOfChassisTasks();
                    }
                    group.updateTaskHistoryDetail(TaskStatus.FAILED, host, getHostErrorMessge(host),
                            getHostErrorMessgeDetail(host, e));
                }

            }
        }
        log.info("SpectreBaseSubTask: Thread is exiting.");
        cleanup();
    }

    protected boolean isCancelled() {
        boolean cancelled = false;
        cancelled = group.isTaskCancelled();
        return cancelled;
    }

    protected boolean isAuthInfoRequired() {
        return true;
    }

    protected String getHostLoginRequiredErrorMessge(final Device host) {
        return "There was an exception on this host";
    }

    protected String getHostLoginRequiredErrorMessgeDetail(final Device host) {
        return "Invalid login name or password for host:" + host.getName() + ".";
    }

    protected String getHostErrorMessge(final Device host) {
        return "There was an exception on this host";
    }

    /**
     * Uses the message of the SOAP fault built for a RuntimeSpectreException. If building it
     * throws, or the exception is of another type, it falls back to the generic text.
     */
    protected String getHostErrorMessgeDetail(final Device host, Exception e) {
        try {
            if (e instanceof RuntimeSpectreException) {
                return SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage();
            }
        } catch (Exception ex) {
        }
        return "An exception occurred : " + e.getMessage() + ".";
    }

    protected String getHostSuccessMessge(final Device host) {
        return "";
    }

    protected String getHostSuccessMessgeDetail(final Device host) {
        return null;
    }

    protected String getHostCancelMessge(final Device host) {
        return null;
    }

    protected String getHostCancelMessgeDetail(final Device host) {
        return null;
    }

    /**
     * After this, run or updateTaskStep would fail on the null group until setGroup is called
     * again.
     */
    protected void cleanup() {
        group = null;
    }

    public void setGroup(SpectreBaseTask group) {
        this.group = group;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    /**
     * Valid only between setGroup and cleanup.
     */
    public void updateTaskStep(Device device, String... attribs) {
        group.updateTaskStep(device, attribs);
    }

}
