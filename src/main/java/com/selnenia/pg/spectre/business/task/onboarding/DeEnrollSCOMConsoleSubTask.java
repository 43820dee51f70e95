/*
 * Runs one step of a five-step de-enrollment job against a monitoring console, choosing the step
 * from the task name carried on the Device passed to processTask. Each step hands the console FQDN
 * to ScomEnrolmentMgr and treats a false result or an exception as failure. The steps share
 * deployStatusMap. A failing step marks itself and every later step "Failed", and each step after
 * the first refuses to run when the step before it in the chain is marked "Failed". Failures from
 * a step's manager call are turned into a RuntimeSpectreException by processException before being
 * rethrown to the base task.
 */
package com.selnenia.pg.spectre.business.task.onboarding;

import com.selnenia.pg.spectre.business.scomenrolment.ScomEnrolmentMgr;
import com.selnenia.pg.spectre.integration.scom.onboarding.jpa.SCOMEnrollmentConfigurationRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMDeEnrollmentSubTaskEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * Dependencies and the status map arrive through the setters. scomEnrollmentMgr must be set before
 * processTask runs, because each step calls through it.
 */
public class DeEnrollSCOMConsoleSubTask extends TetrisBaseSubTask {

        private static final Logger logger = Logger.getLogger(DeEnrollSCOMConsoleSubTask.class);

        /**
         * Status per subtask, keyed by the enum value string rather than the incoming task name.
         * This class only ever writes "Failed"; any other stored value counts as a pass in
         * poolPreviousTaskStatus.
         */
        private ConcurrentHashMap<String, String> deployStatusMap = new ConcurrentHashMap<String, String>();

        private SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository;

        /**
         * Does the actual work of each step. Each call takes the console FQDN, and its boolean
         * result decides whether the step succeeded.
         */
        private ScomEnrolmentMgr scomEnrollmentMgr;

        private long groupId;

        public ConcurrentHashMap<String, String> getDeployStatusMap() {
                return deployStatusMap;
        }

        /**
         * Stores the caller's map object itself. Status written here is seen by whoever holds that
         * reference, and the reverse is also true.
         */
        public void setDeployStatusMap(final ConcurrentHashMap<String, String> deployStatusMap) {
                this.deployStatusMap = deployStatusMap;
        }

        public SCOMEnrollmentConfigurationRepository getScomEnrollmentConfigRepository() {
                return scomEnrollmentConfigRepository;
        }

        public void setScomEnrollmentConfigRepository(
                final SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository) {
                this.scomEnrollmentConfigRepository = scomEnrollmentConfigRepository;
        }

        public ScomEnrolmentMgr getScomEnrollmentMgr() {
                return scomEnrollmentMgr;
        }

        public void setScomEnrollmentMgr(final ScomEnrolmentMgr scomEnrollmentMgr) {
                this.scomEnrollmentMgr = scomEnrollmentMgr;
        }

        public long getGroupId() {
                return groupId;
        }

        public void setGroupId(final long groupId) {
                this.groupId = groupId;
        }

        @Override
        protected boolean isAuthInfoRequired() {

                return false;
        }

        @Override
        protected void processTask(Device host) throws Exception {

                // Dispatches on the task name by case-insensitive match against the five enum
                // values. A name that matches none of them falls through every if, so the method
                // returns without calling the manager or touching the status map.
                logger.info(host.getTaskName() + ": inside processTask");
                try {
                        final String subTaskName = host.getTaskName();
                        if (subTaskName.equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_PACKS_FROM_SCOM.value())) {
                                processMPDeletion(host);
                        }
                        if (subTaskName.equalsIgnoreCase(
                                SCOMDeEnrollmentSubTaskEnum.CLEAN_UP_REGISTRY_AND_MANAGEMENT_PACK_PLACEHOLDER.value())) {
                                processCleanupOnRegistryAndFolder(host);
                        }
                        if (subTaskName.equalsIgnoreCase(
                                SCOMDeEnrollmentSubTaskEnum.REVERTING_THE_PRE_REQUISITE_CONFIGURATION.value())) {
                                processRevertPreRequisiteConfiguration(host);
                        }
                        if (subTaskName.equalsIgnoreCase(
                                SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE.value())) {
                                processDeleteMGDetailsFromAppliance(host);
                        }
                        if (subTaskName.equalsIgnoreCase(
                                SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value())) {
                                processCleanupEnrolledConsoleActivity(host);
                        }
                } catch (final Exception e) {
                        // Only logs and rethrows. Exceptions from a step's manager call have
                        // already been converted by processException inside the step, so no
                        // further wrapping happens here.
                        logger.error("Error captured in Process Task " + e);
                        throw e;
                }

        }

        /** The Below method delete the Management Packs that are deployed on the Server */
        private void processMPDeletion(Device host) throws Exception {

                logger.info(host.getTaskName() + ": inside processMPDeletion "
                        + host.getScomConsoleFqdn());
                logger.info("FOR SUB TASK 1, the delpoy MAP status: " + deployStatusMap);

                logger.log(SpectreLogLevel.USER_FACING_INFO,
                        FriendlyLogMessage.createLogMessage("DEENROLL_SUBTASK_STARTED",
                                new String[] { host.getTaskName() }));
                // As the first step in the chain, this has no predecessor to check and skips
                // poolPreviousTaskStatus. For this name, getPreviousTaskName would give null.
                try {

                        final boolean status = this.scomEnrollmentMgr.deleteMPFromSCOM(host
                                .getScomConsoleFqdn());

                        // The exception thrown here is caught by the catch below, so the status
                        // marking and processException run a second time on it. The repeat gives
                        // the same result, because the map writes are identical and 6000040 is not
                        // one of the remapped IDs.
                        if (!status) {
                                stoppingTheJobOnFailue(host.getTaskName());
                                RuntimeSpectreException ex = new RuntimeSpectreException();
                                ex.setErrorID(6000040);
                                ex.addAttribute(host.getScomConsoleFqdn());
                                ex = processException(host, ex);
                                throw ex;
                        }

                        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage
                                .createLogMessage("DEENROLL_TASK1_COMPLETED", new String[] {}));

                } catch (final Exception e) {
                        // Marks this step and all four later steps Failed, then converts the
                        // exception. A non-Spectre exception leaves as ID 6000003, with its
                        // message as the only attribute.
                        stoppingTheJobOnFailue(host.getTaskName());
                        final Exception e1 = processException(host, e);
                        throw e1;
                }

        }

        /** The below Method does the clean up on the Registry and the Folder on Monitoring Server */
        private void processCleanupOnRegistryAndFolder(Device host) throws Exception {

                logger.info(host.getTaskName() + ": inside processCleanupOnRegistryAndFolder");
                logger.info("FOR SUB TASK 2, the delpoy MAP status: " + deployStatusMap);

                logger.log(SpectreLogLevel.USER_FACING_INFO,
                        FriendlyLogMessage.createLogMessage("DEENROLL_SUBTASK_STARTED",
                                new String[] { host.getTaskName() }));
                // Gate on the chain. The predecessor here is the management-pack deletion entry,
                // so if that entry is "Failed" the manager is never called.
                final boolean taskPreviousStatus = poolPreviousTaskStatus(host.getTaskName());

                if (taskPreviousStatus) {

                        try {
                                final boolean status = this.scomEnrollmentMgr
                                        .cleanupRegistryAndMPFolderinMS(host.getScomConsoleFqdn());

                                if (!status) {
                                        stoppingTheJobOnFailue(host.getTaskName());
                                        RuntimeSpectreException ex = new RuntimeSpectreException();
                                        ex.setErrorID(6000041);
                                        ex.addAttribute(host.getScomConsoleFqdn());
                                        ex = processException(host, ex);
                                        throw ex;
                                }

                                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage
                                        .createLogMessage("DEENROLL_TASK2_COMPLETED", new String[] {}));

                        } catch (final Exception e) {
                                stoppingTheJobOnFailue(host.getTaskName());
                                final Exception e1 = processException(host, e);
                                throw e1;
                        }
                } else {

                        // The predecessor failed, so the error is reported by the predecessor's
                        // name with ID 6000030. This path writes nothing to the status map, and
                        // because the throw is outside the try, processException runs only once.
                        final String previousSubTask = getPreviousTaskName(host.getTaskName());
                        final String logMessage = FriendlyLogMessage.createLogMessage(
                                "DEENROLLMENT_ONE_JOB_FAILED", new String[] { previousSubTask });
                        logger.error(logMessage);

                        RuntimeSpectreException ex = new RuntimeSpectreException();
                        ex.setErrorID(6000030);
                        ex.addAttribute(previousSubTask);
                        ex = processException(host, ex);
                        throw ex;
                }

        }

        /** The below Method does the revert configuration on Monitoring Server */
        private void processRevertPreRequisiteConfiguration(Device host) throws Exception {

                logger.info(host.getTaskName() + ": inside processRevertPreRequisiteConfiguration");
                logger.info("FOR SUB TASK 3, the delpoy MAP status: " + deployStatusMap);

                logger.log(SpectreLogLevel.USER_FACING_INFO,
                        FriendlyLogMessage.createLogMessage("DEENROLL_SUBTASK_STARTED",
                                new String[] { host.getTaskName() }));
                // The predecessor here is the registry and placeholder cleanup step.
                final boolean taskPreviousStatus = poolPreviousTaskStatus(host.getTaskName());

                if (taskPreviousStatus) {

                        try {
                                final boolean status = this.scomEnrollmentMgr
                                        .revertPrereqConfigurationOnMS(host.getScomConsoleFqdn());

                                // The exception is thrown unconverted here. The catch below marks
                                // the tasks again and runs it through processException once, which
                                // leaves 6000042 unchanged.
                                if (!status) {
                                        stoppingTheJobOnFailue(host.getTaskName());
                                        RuntimeSpectreException ex = new RuntimeSpectreException();
                                        ex.setErrorID(6000042);
                                        ex.addAttribute(host.getScomConsoleFqdn());

                                        throw ex;
                                }

                                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage
                                        .createLogMessage("DEENROLL_TASK3_COMPLETED", new String[] {}));

                        } catch (final Exception e) {
                                stoppingTheJobOnFailue(host.getTaskName());
                                final Exception e1 = processException(host, e);
                                throw e1;
                        }
                } else {

                        final String previousSubTask = getPreviousTaskName(host.getTaskName());
                        final String logMessage = FriendlyLogMessage.createLogMessage(
                                "DEENROLLMENT_ONE_JOB_FAILED", new String[] { previousSubTask });
                        logger.error(logMessage);

                        RuntimeSpectreException ex = new RuntimeSpectreException();
                        ex.setErrorID(6000030);
                        ex.addAttribute(previousSubTask);
                        ex = processException(host, ex);
                        throw ex;
                }

        }

        /**
         * The below Method does the delete of Management Group Details from Appliance
         */

        private void processDeleteMGDetailsFromAppliance(Device host) throws Exception {

                logger.info(host.getTaskName()
                        + ": inside processDeleteMGDetailsFromAppliance");
                logger.info("FOR SUB TASK 5, the delpoy MAP status: " + deployStatusMap);
                logger.log(SpectreLogLevel.USER_FACING_INFO,
                        FriendlyLogMessage.createLogMessage("DEENROLL_SUBTASK_STARTED",
                                new String[] { host.getTaskName() }));
                // Runs last in the chain. Its predecessor is CLEANUP_ENROLLED_CONSOLE_ACTIVITY,
                // not the revert step.
                final boolean taskPreviousStatus = poolPreviousTaskStatus(host.getTaskName());

                if (taskPreviousStatus) {

                        try {
                                final boolean status = this.scomEnrollmentMgr
                                        .deleteMGDetailsFromAppliance(host.getScomConsoleFqdn());
                                if (!status) {
                                        // As the last step, a failure here marks only its own
                                        // entry Failed.
                                        stoppingTheJobOnFailue(host.getTaskName());
                                        RuntimeSpectreException ex = new RuntimeSpectreException();
                                        ex.setErrorID(6000028);
                                        ex.addAttribute(host.getScomConsoleFqdn());
                                        ex = processException(host, ex);
                                        throw ex;
                                }
                                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage
                                        .createLogMessage("DEENROLL_TASK5_COMPLETED", new String[] {}));

                        } catch (final Exception e) {
                                stoppingTheJobOnFailue(host.getTaskName());
                                // Logs the raw exception before conversion. For a non-Spectre
                                // exception, the rethrown RuntimeSpectreException keeps only the
                                // message, so this line is where the original type appears.
                                logger.error("Unhandled Exception occurred: " + e);
                                final Exception e1 = processException(host, e);
                                throw e1;
                        }
                } else {

                        final String previousSubTask = getPreviousTaskName(host.getTaskName());
                        final String logMessage = FriendlyLogMessage.createLogMessage(
                                "DEENROLLMENT_ONE_JOB_FAILED", new String[] { previousSubTask });
                        logger.error(logMessage);

                        RuntimeSpectreException ex = new RuntimeSpectreException();
                        ex.setErrorID(6000030);
                        ex.addAttribute(previousSubTask);
                        ex = processException(host, ex);
                        throw ex;
                }

        }

        /**
         * The below method does the clean up action on Enrolled Console
         */

        private void processCleanupEnrolledConsoleActivity(Device host) throws Exception {

                logger.info(host.getTaskName()
                        + ": inside processCleanupEnrolledConsoleActivity");
                logger.info("FOR SUB TASK 4, the delpoy MAP status: " + deployStatusMap);

                logger.log(SpectreLogLevel.USER_FACING_INFO,
                        FriendlyLogMessage.createLogMessage("DEENROLL_SUBTASK_STARTED",
                                new String[] { host.getTaskName() }));
                // The predecessor is the revert step. The final step,
                // DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE, is gated on this step's entry.
                final boolean taskPreviousStatus = poolPreviousTaskStatus(host.getTaskName());

                if (taskPreviousStatus) {
                        try {
                                final boolean status = this.scomEnrollmentMgr
                                        .cleanupEnrolledConsoleActivity(host.getScomConsoleFqdn());
                                if (!status) {
                                        // A failure here marks this entry and
                                        // DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE as
                                        // Failed. The final step will then stop with 6000030,
                                        // naming this step.
                                        stoppingTheJobOnFailue(host.getTaskName());
                                        RuntimeSpectreException ex = new RuntimeSpectreException();
                                        ex.setErrorID(6000027);
                                        ex.addAttribute(host.getScomConsoleFqdn());
                                        ex = processException(host, ex);
                                        throw ex;
                                }
                                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage
                                        .createLogMessage("DEENROLL_TASK4_COMPLETED", new String[] {}));

                        } catch (final Exception e) {
                                stoppingTheJobOnFailue(host.getTaskName());
                                logger.error("Unhandled Exception occurred: " + e);
                                final Exception e1 = processException(host, e);
                                throw e1;
                        }
                } else {

                        final String previousSubTask = getPreviousTaskName(host.getTaskName());
                        final String logMessage = FriendlyLogMessage.createLogMessage(
                                "DEENROLLMENT_ONE_JOB_FAILED", new String[] { previousSubTask });
                        logger.error(logMessage);

                        RuntimeSpectreException ex = new RuntimeSpectreException();
                        ex.setErrorID(6000030);
                        ex.addAttribute(previousSubTask);
                        ex = processException(host, ex);
                        throw ex;
                }
        }

        // The below method return a boolean value of true or false based on
        // previous sub task status of a job
        private boolean poolPreviousTaskStatus(final String subTaskName) {

                logger.info("inside poolPreviousTaskStataus");

                // Defaults to passed. Any stored value other than the exact, case-sensitive string
                // "Failed" lets the step run.
                boolean status = true;

                final String previousSubTaskName = getPreviousTaskName(subTaskName);

                // The predecessor must already have an entry: a missing key makes get return null,
                // and the equals call then throws NullPointerException. A null predecessor name
                // (first or unknown step) makes ConcurrentHashMap.get itself throw. Both happen
                // before the callers' try blocks, so processException never sees them.
                if (deployStatusMap.get(previousSubTaskName).equals("Failed")) {
                        status = false;
                }

                return status;

        }

        // The below method returns the Task Name of the previous Sub task based
        // on the sub task name
        private String getPreviousTaskName(final String subTaskName) {

                // Encodes the chain as predecessor links. Registry cleanup follows management-pack
                // deletion, revert follows registry cleanup, enrolled-console cleanup follows
                // revert, and management-group deletion follows enrolled-console cleanup.
                String previousSubTaskName = null;

                if (subTaskName
                        .equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.CLEAN_UP_REGISTRY_AND_MANAGEMENT_PACK_PLACEHOLDER
                                .value())) {
                        previousSubTaskName = SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_PACKS_FROM_SCOM
                                .value();
                }

                if (subTaskName.equalsIgnoreCase(
                        SCOMDeEnrollmentSubTaskEnum.REVERTING_THE_PRE_REQUISITE_CONFIGURATION
                                .value())) {
                        previousSubTaskName = SCOMDeEnrollmentSubTaskEnum.CLEAN_UP_REGISTRY_AND_MANAGEMENT_PACK_PLACEHOLDER
                                .value();
                }

                if (subTaskName.equalsIgnoreCase(
                        SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value())) {
                        previousSubTaskName = SCOMDeEnrollmentSubTaskEnum.REVERTING_THE_PRE_REQUISITE_CONFIGURATION
                                .value();
                }

                if (subTaskName
                        .equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE
                                .value())) {
                        previousSubTaskName = SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY
                                .value();
                }

                // Null for DELETE_MANAGEMENT_PACKS_FROM_SCOM, which has no predecessor, and for
                // any name not in the chain.
                return previousSubTaskName;

        }

        // The Below method changes the Job status to Failed
        private void changeJobStatusToFailed(final String subTaskName) {

                // Overwrites any earlier value, so repeated calls for the same name leave one
                // entry holding "Failed".
                deployStatusMap.put(subTaskName, "Failed");
        }

        // The below method stops the running job prematurely
        private void stoppingTheJobOnFailue(final String subTaskName) {

                // Marks the failing step and every step after it in the chain as Failed, so each
                // later step's predecessor check trips instead of calling the manager.
                logger.info("The Sub Task with ID " + subTaskName
                        + " has failed hence failing the entire Job");

                // Built from enum values, so the map keys do not depend on the casing of the
                // incoming task name.
                final List<String> remainingSubTask = new ArrayList<String>();

                // First step: all five entries, including its own, are marked.
                if (subTaskName
                        .equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_PACKS_FROM_SCOM
                                .value())) {
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_PACKS_FROM_SCOM.value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.CLEAN_UP_REGISTRY_AND_MANAGEMENT_PACK_PLACEHOLDER
                                        .value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.REVERTING_THE_PRE_REQUISITE_CONFIGURATION
                                        .value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE
                                        .value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value());
                }

                // Example: if registry cleanup fails, entries two to five become Failed. The
                // revert step then sees its predecessor Failed and throws 6000030 naming registry
                // cleanup, and enrolled-console cleanup throws 6000030 naming the revert step.
                if (subTaskName
                        .equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.CLEAN_UP_REGISTRY_AND_MANAGEMENT_PACK_PLACEHOLDER
                                .value())) {
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.CLEAN_UP_REGISTRY_AND_MANAGEMENT_PACK_PLACEHOLDER
                                        .value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.REVERTING_THE_PRE_REQUISITE_CONFIGURATION
                                        .value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE
                                        .value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value());
                }

                if (subTaskName
                        .equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.REVERTING_THE_PRE_REQUISITE_CONFIGURATION
                                .value())) {
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.REVERTING_THE_PRE_REQUISITE_CONFIGURATION
                                        .value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE
                                        .value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value());
                }

                // Last step in the chain, so only its own entry is marked.
                if (subTaskName
                        .equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE
                                .value())) {
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE
                                        .value());

                }

                // Fourth step: its own entry plus the final step, which follows it in the chain.
                if (subTaskName
                        .equalsIgnoreCase(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY
                                .value())) {
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.CLEANUP_ENROLLED_CONSOLE_ACTIVITY.value());
                        remainingSubTask
                                .add(SCOMDeEnrollmentSubTaskEnum.DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE
                                        .value());

                }

                // A name not matched above leaves the list empty, so the map is untouched.
                for (final String taskName : remainingSubTask) {
                        changeJobStatusToFailed(taskName);
                }
        }

        // process fuction for handling exception thrown
        private RuntimeSpectreException processException(final Device task, final Exception e)
                throws RuntimeException {

                RuntimeSpectreException ex = null;

                // A Spectre exception is reused, not copied. The caller's object has its ID
                // changed in place and is returned.
                if (e instanceof RuntimeSpectreException) {
                        ex = (RuntimeSpectreException) e;

                        // error codes 6000003, 6000004 and 6000006 are shifted by 200
                        // to their de-enrollment counterparts

                        if ((ex.getErrorID() == 6000004) || (ex.getErrorID() == 6000006)
                                || (ex.getErrorID() == 6000003)) {
                                // Example: 6000004 becomes 6000204. The check only matches the
                                // unshifted IDs, so a shifted one is not shifted again. However, a
                                // 6000003 made in the else branch would become 6000203 if that
                                // same object came back through here.
                                ex.setErrorID(ex.getErrorID() + 200);
                        }

                        logger.error(task.getTaskName()
                                + ": Creating message for spectre run time with id " + ex.getErrorID());

                } else {
                        logger.error(task.getTaskName() + ": Creating generic message");
                        // Any other exception is reported to the user with its message and
                        // replaced by a new RuntimeSpectreException. The original exception is not
                        // attached; only its message is kept, as the attribute.
                        final String exMessage = FriendlyLogMessage.createLogMessage("DEENROLLMENT_FAILED_WITH_EXCEPTION", new String[]{e.getMessage()});
                        // The user-facing message is logged at the error level, as in enrollment,
                        // since it describes a failure.
                        logger.log(SpectreLogLevel.USER_FACING_ERROR, exMessage);
                        ex = new RuntimeSpectreException();
                        // The generic ID is set without the +200 shift, because that shift runs
                        // only for exceptions that arrive already as RuntimeSpectreException.
                        ex.setErrorID(6000003);
                        ex.addAttribute(e.getMessage());

                }
                return ex;
        }

}
