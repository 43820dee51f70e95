package com.selnenia.pg.spectre.common.protocol.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRSStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;

import org.apache.log4j.Logger;

/**
 * Waits on a server's lifecycle controller: until it takes commands again (its remote services report ready),
 * checked a number of times or within a time (milliseconds), and removes a job it holds.
 */
public final class WSManUtilities {

    private static final Logger logger = Logger.getLogger(WSManUtilities.class);
    private static final long POLL_MILLIS = 30000L;

    private WSManUtilities() {
    }

    /** Asks up to retries times, sleepMillis apart, whether the controller takes commands. */
    public static boolean isServerReadyForNextCommand(String ip, String user, String password, long sleepMillis,
            int retries) {
        for (int i = 0; i < retries; i++) {
            if (apiReady(ip, user, password)) {
                return true;
            }
            if (i + 1 < retries && !sleep(sleepMillis)) {
                return false;
            }
        }
        return false;
    }

    /** Asks up to retries times, sleepMillis apart, whether the controller has stopped taking commands (a reboot began). */
    public static boolean waitForLCNotReadyStatus(String ip, String user, String password, long sleepMillis,
            int retries) {
        for (int i = 0; i < retries; i++) {
            if (!apiReady(ip, user, password)) {
                return true;
            }
            if (i + 1 < retries && !sleep(sleepMillis)) {
                return false;
            }
        }
        return false;
    }

    /**
     * Waits up to timeout for the lifecycle controller's remote services to have reloaded, then up to
     * readyStateTimeout for them to take commands.
     */
    public static boolean waitForLCReadyStatus(String ip, String user, String password, long timeout,
            long readyStateTimeout) {
        long deadline = System.currentTimeMillis() + timeout;
        while (new GetRSStatusCmd(ip, user, password).execute() != GetRSStatusCmd.RSStatusEnum.READY) {
            if (!waitUntil(deadline)) {
                logger.warn("Lifecycle controller of " + ip + " did not reload its remote services in " + timeout + " ms");
                return false;
            }
        }
        return waitForLCReadyStatusPostCSIOR(ip, user, password, readyStateTimeout);
    }

    /** Waits up to timeout (e.g. after an inventory collection was switched) for the controller to take commands. */
    public static boolean waitForLCReadyStatusPostCSIOR(String ip, String user, String password, long timeout) {
        long deadline = System.currentTimeMillis() + timeout;
        while (!apiReady(ip, user, password)) {
            if (!waitUntil(deadline)) {
                logger.warn("Lifecycle controller of " + ip + " not ready for commands in " + timeout + " ms");
                return false;
            }
        }
        return true;
    }

    /** Removes the job from the controller's job queue. */
    public static void deleteJob(String ip, String user, String password, String jobId) throws Exception {
        new DeleteJobCmd(ip, user, password, jobId).execute();
    }

    private static boolean apiReady(String ip, String user, String password) {
        return new GetRemoteServicesAPIStatusCmd(ip, user, password).execute()
                == GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.READY;
    }

    private static boolean waitUntil(long deadline) {
        long left = deadline - System.currentTimeMillis();
        return left > 0 && sleep(Math.min(POLL_MILLIS, left));
    }

    private static boolean sleep(long millis) {
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
