/*
 * Routes job status messages to queue or topic destinations that callers register either by job
 * name, before any execution exists, or by execution id. _destMap fixes each destination's type.
 * Two pairs of forward and reverse maps tie job names and execution ids to destination names, so a
 * destination can be dropped together with every key routed to it. When sendStatusMsg finds a
 * destination through a job name, that registration moves to the execution maps, and child
 * executions inherit their parent's destination. Map changes happen in synchronized methods of the
 * registry, and sending goes through the JobManager singleton's queue manager.
 */
package com.selnenia.pg.orion.jobmgr.impl;

import com.selnenia.pg.orion.jobmgr.IJobManager;
import com.selnenia.pg.orion.jobmgr.IJobManager.MsgDestinationType;
import com.selnenia.pg.orion.jobmgr.JobManager;
import com.selnenia.pg.orion.jobmgr.JobManagerException;
import com.selnenia.pg.orion.jobmgr.JobManagerStatusMsg;
import com.selnenia.pg.orion.queuemanager.IQMManager;
import com.selnenia.pg.orion.queuemanager.connections.QMException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

final class JMSRegistry {
    private static Logger _logger = Logger.getLogger(JMSRegistry.class);

    /**
     * Time-to-live passed with every status message that sendStatusMsg sends, whether to a queue
     * or a topic.
     */
    static final long STATUS_MSG_TTL = 3600000l;

    /**
     * Destination name to its type, shared by job-name and exec-id registrations, so one name
     * keeps a single type across both kinds.
     */
    private final HashMap<String, MsgDestinationType> _destMap = new HashMap<String, IJobManager.MsgDestinationType>();

    /**
     * Job name to destination for jobs with no execution seen yet; promoteToExecMap removes the
     * entry when the first message for that job arrives.
     */
    private final HashMap<String, String> _preExecJobNameToDestNameMap = new HashMap<String, String>();
    /**
     * Reverse of the job-name map, so unregisterForMsgs can drop every job name tied to a
     * destination without scanning.
     */
    private final HashMap<String, HashSet<String>> _preExecDestNameToJobNamesMap = new HashMap<String, HashSet<String>>();
    /**
     * Execution id to destination; child executions are added here under their parent's
     * destination.
     */
    private final HashMap<Long, String> _execIdToDestNameMap = new HashMap<Long, String>();
    /**
     * Reverse of the exec-id map; a set can be left empty by removeExecId and stays until its
     * destination is unregistered.
     */
    private final HashMap<String, HashSet<Long>> _destNameToExecIdsMap = new HashMap<String, HashSet<Long>>();

    /**
     * Blank names or a null type throw before any map changes. A job name can hold only one
     * destination, so registering the same job twice throws even when the destination is the same.
     */
    void registerForMsgs(String destName, MsgDestinationType destType, String jobName) throws JobManagerException {
        if ((destName == null) || (destName.trim().isEmpty())) {
            String msg = "Cannot register a null or empty destination name.";
            _logger.error(msg);
            throw new JobManagerException(msg);
        }
        if ((jobName == null) || (jobName.trim().isEmpty())) {
            String msg = "Cannot register a destination for a null or empty job name.";
            _logger.error(msg);
            throw new JobManagerException(msg);
        }
        if (destType == null) {
            String msg = "Cannot register a destination with a null destination type.";
            _logger.error(msg);
            throw new JobManagerException(msg);
        }

        addToPreExecMaps(jobName, destName, destType);
        return;
    }

    /**
     * Runs the same checks as the job-name overload but binds an execution id directly, so
     * messages for that id match at once; a second registration of the same id throws.
     */
    void registerForMsgs(String destName, MsgDestinationType destType, Long execId) throws JobManagerException {
        if ((destName == null) || (destName.trim().isEmpty())) {
            String msg = "Cannot register a null or empty destination name.";
            _logger.error(msg);
            throw new JobManagerException(msg);
        }
        if (execId == null) {
            String msg = "Cannot register a destination for a null execution id.";
            _logger.error(msg);
            throw new JobManagerException(msg);
        }
        if (destType == null) {
            String msg = "Cannot register a destination with a null destination type.";
            _logger.error(msg);
            throw new JobManagerException(msg);
        }

        addToExecMaps(execId, destName, destType);
        return;
    }

    /**
     * Drops the destination's type and every job name and exec id routed to it, then closes its
     * sender. A failed close is only logged, so the maps are cleared even if the sender stays
     * open.
     */
    synchronized void unregisterForMsgs(String destName) throws JobManagerException {
        if ((destName == null) || (destName.trim().isEmpty())) {
            String msg = "Cannot unregister a null or empty destination name.";
            _logger.error(msg);
            throw new JobManagerException(msg);
        }

        _destMap.remove(destName);
        removePreExecDestName(destName);
        removeExecDestName(destName);

        IQMManager qmgr = (JobManager.getInstance()).getQueueManager();
        try {
            qmgr.closeSender(destName);
        } catch (QMException e) {
            String msg = "Unable to close sender for destination " + destName + ".";
            _logger.error(msg);
        }
        return;
    }

    /**
     * Removes only this exec id; the destination, its type and its other registrations stay. A
     * null or unknown id does nothing.
     */
    void unregisterForMsgsForExecId(Long execId) {
        if (execId != null) {
            removeExecId(execId);
        }
    }

    /**
     * Looks up the destination by the exec id, then by the job name (promoting it), then by the
     * parent exec id (adding this id). Example: job "nightly" is registered to queue "Q". The
     * first message for exec 7 misses the exec map, finds "Q" by job name and moves the binding to
     * 7. A later message for exec 8 with parent 7 finds "Q" through 7 and records 8 as well.
     * Messages that match nothing are dropped silently.
     */
    synchronized void sendStatusMsg(JobManagerStatusMsg statusMsg) {
        String jobName = statusMsg.getJobName();
        Long execId = statusMsg.getExecId();
        Long parentExecId = statusMsg.getParentExecId();
        if (execId == null) {
            _logger.error("Null execId received by sendStatusMsgToRegisteredQueues.");
            return;
        }

        String destName = null;

        destName = getExecIdDestName(execId);
        if ((destName == null) && (jobName != null)) {
            destName = getPreExecDestName(jobName);
            if (destName != null) {
                promoteToExecMap(jobName, execId, destName);
            }
        }
        if ((destName == null) && (parentExecId != null)) {
            destName = getExecIdDestName(parentExecId);
            if (destName != null) {
                try {
                    // A null type makes addToDestMap reuse the type the parent's destination
                    // already has.
                    addToExecMaps(execId, destName, null);
                } catch (JobManagerException e) {
                    _logger.error("sendStatusMsgToRegisteredQueues() failed in addToExecMaps().", e);
                    return;
                }
            }
        }
        if (destName == null) {
            return;
        }

        MsgDestinationType destType = _destMap.get(destName);
        if (destType == null) {
            _logger.error("Internal JMSRegistry Error:  Unable to retrieve destination type for " + destName + ".");
            return;
        }

        IQMManager qmgr = (JobManager.getInstance()).getQueueManager();
        // Any type other than QUEUE is sent as a topic message.
        if (destType == MsgDestinationType.QUEUE) {
            try {
                // Send failures are logged with the message text and not rethrown, so callers
                // never see them.
                qmgr.sendQueueMsg(destName, statusMsg, 1, 4,
                        STATUS_MSG_TTL);
            } catch (QMException e) {
                String msg = "Unable to send status message to queue " + destName + ".\n" + statusMsg;
                _logger.error(msg);
            }
        } else {
            try {
                qmgr.sendTopicMsg(destName, statusMsg, 1, 4,
                        STATUS_MSG_TTL);
            } catch (QMException e) {
                String msg = "Unable to send status message to topic " + destName + ".\n" + statusMsg;
                _logger.error(msg);
            }
        }
        return;
    }

    private synchronized String getPreExecDestName(String jobName) {
        return _preExecJobNameToDestNameMap.get(jobName);
    }

    private synchronized String getExecIdDestName(Long execId) {
        return _execIdToDestNameMap.get(execId);
    }

    /**
     * A null destType means "reuse the existing type" and throws if there is none; a new name
     * stores the given type; an existing name accepts only the same type. Example: with "Q" stored
     * as QUEUE, a TOPIC registration for "Q" throws, while another QUEUE registration changes
     * nothing.
     */
    private synchronized void addToDestMap(String destName, MsgDestinationType destType) throws JobManagerException {
        MsgDestinationType existingType = _destMap.get(destName);

        if (destType == null) {
            if (existingType == null) {
                String msg = "Internal JMSRegistry error - destination type missing for " + destName + ".";
                _logger.error(msg);
                throw new JobManagerException(msg);
            }
        } else if (existingType == null) {
            _destMap.put(destName, destType);
        } else {
            if (destType != existingType) {
                String msg = "Destination " + destName + " already exists with type " + existingType + ".";
                _logger.error(msg);
                throw new JobManagerException(msg);
            }
        }

        return;
    }

    private synchronized void addToPreExecMaps(String jobName, String destName, MsgDestinationType destType)
            throws JobManagerException {
        String existingDestName = _preExecJobNameToDestNameMap.get(jobName);
        if (existingDestName != null) {
            String msg = "JobName " + jobName + " is already registered with destination name " + existingDestName
                    + ".";
            _logger.error(msg);
            throw new JobManagerException(msg);
        }

        // Runs before the puts, so a type conflict throws while both job maps are still unchanged.
        addToDestMap(destName, destType);

        _preExecJobNameToDestNameMap.put(jobName, destName);
        HashSet<String> jobNames = _preExecDestNameToJobNamesMap.get(destName);
        if (jobNames == null) {
            jobNames = new HashSet<String>();
            _preExecDestNameToJobNamesMap.put(destName, jobNames);
        }
        jobNames.add(jobName);

        return;
    }

    /**
     * Returns false when the destination had no job names; otherwise it clears each of them from
     * the forward map as well.
     */
    private synchronized boolean removePreExecDestName(String destName) {
        HashSet<String> jobNames = _preExecDestNameToJobNamesMap.remove(destName);
        if (jobNames == null) {
            return false;
        }

        Iterator<String> iter = jobNames.iterator();
        while (iter.hasNext()) {
            String jobName = iter.next();
            _preExecJobNameToDestNameMap.remove(jobName);
        }

        return true;
    }

    private synchronized void addToExecMaps(Long execId, String destName, MsgDestinationType destType)
            throws JobManagerException {
        String existingDestName = _execIdToDestNameMap.get(execId);
        if (existingDestName != null) {
            String msg = "ExecId " + execId + " is already registered with destination name " + existingDestName + ".";
            _logger.error(msg);
            throw new JobManagerException(msg);
        }

        // Runs before the puts, so a type conflict or missing type leaves both exec maps
        // unchanged.
        addToDestMap(destName, destType);

        _execIdToDestNameMap.put(execId, destName);
        HashSet<Long> execIds = _destNameToExecIdsMap.get(destName);
        if (execIds == null) {
            execIds = new HashSet<Long>();
            _destNameToExecIdsMap.put(destName, execIds);
        }
        execIds.add(execId);

        return;
    }

    /**
     * Mirrors removePreExecDestName for execution ids.
     */
    private synchronized boolean removeExecDestName(String destName) {
        HashSet<Long> execIds = _destNameToExecIdsMap.remove(destName);
        if (execIds == null) {
            return false;
        }

        Iterator<Long> iter = execIds.iterator();
        while (iter.hasNext()) {
            Long execId = iter.next();
            _execIdToDestNameMap.remove(execId);
        }

        return true;
    }

    /**
     * Clears the id from the forward map and from its destination's set, but leaves that set and
     * the destination's type in place even when the set becomes empty.
     */
    private synchronized boolean removeExecId(Long execId) {
        if (execId == null) {
            return false;
        }

        String destName = _execIdToDestNameMap.remove(execId);
        if (destName == null) {
            return false;
        }

        HashSet<Long> execIds = _destNameToExecIdsMap.get(destName);
        if (execIds != null) {
            execIds.remove(execId);
        }

        return true;
    }

    /**
     * After promotion, a later execution of the same job with a new exec id and no parent no
     * longer matches by job name. Returns quietly if the job name is no longer registered.
     */
    private synchronized void promoteToExecMap(String jobName, Long execId, String destName) {
        String exists = _preExecJobNameToDestNameMap.remove(jobName);
        if (exists == null) {
            return;
        }

        HashSet<String> jobNames = _preExecDestNameToJobNamesMap.get(destName);
        if (jobNames != null) {
            jobNames.remove(jobName);
        }

        try {
            // If the exec id is already bound, the error is only logged, and the job-name entry
            // has already been removed by then.
            addToExecMaps(execId, destName, null);
        } catch (JobManagerException e) {
            _logger.error("promoteToExecMap() failed in addToExecMaps().", e);
        }

        return;
    }
}
