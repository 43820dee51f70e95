/*
 * Drives firmware updates and Lifecycle job handling on a DRAC-managed server and stages update
 * files on a network share. Most public methods build one WS-Man command for the given DRAC
 * address and credentials, run it and rethrow any failure as a RuntimeSpectreException.
 * enumerateSoftwareInventory merges the job list into the inventory to mark scheduled components,
 * and update(UpdateFileInfo) uses that inventory when no instance ID is given.
 * downloadFileFromURLToSharedLocation retries downloadFile, which streams a URL through
 * proxySetting onto a CIFS or NFS share, so setProxySetting must be called before any download.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.common.URLConnectionMgr;
import com.selnenia.pg.tetris.business.update.HardwareUpdateRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateFirmwareInventory;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateJobs;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetJobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.HardwareUpdateCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.RebootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetJobQueueCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBaseCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.spectre.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;

import org.apache.log4j.Logger;

public class HardwareUpdateDAO implements HardwareUpdateRepository {

    private static Logger logger = Logger.getLogger(HardwareUpdateDAO.class);

    /**
     * Provides the message texts, looked up by key, for the errors raised while downloading.
     */
    private final ResourceBundleReader resourceMgr = new ResourceBundleReader("SpectreMainMessageBundle");

    /**
     * Opens the URL stream in downloadFile; it stays null until setProxySetting is called, and
     * nothing else in this class assigns it.
     */
    private URLConnectionMgr proxySetting = null;

    @Override
    public String reboot(String DRACIP, String DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck) {
        RebootCmd cmd = new RebootCmd(DRACIP, DRACPort, DRACUser, DRACPassword);

        try {
            return cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    @Override
    public List<LifeCycleJob> updateJobStatus(String DRACIP, String DRACPort, String DRACUser, String DRACPassword, String jobID, boolean bCertCheck) {
        JobStatusCmd cmd = new JobStatusCmd(DRACIP, DRACPort, DRACUser, DRACPassword, jobID);

        try {
            return cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    @Override
    public String update(String DRACIP, String DRACPort, String DRACUser, String DRACPassword, String filePath, String userName, String password, boolean bCertCheck) {
        try {
            UpdateCmd cmd = new UpdateCmd(DRACIP, DRACPort, DRACUser, DRACPassword, filePath, userName, password);

            return cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    @Override
    public String setupUpdateJobQueue(String DRACIP, String DRACPort, String DRACUser, String DRACPassword, List<String> jobIDs, boolean bCertCheck) {
        try {
            SetJobQueueCmd cmd = new SetJobQueueCmd(DRACIP, DRACPort, DRACUser, DRACPassword, jobIDs);
            return cmd.execute();

        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    /**
     * A null command result gives null; a non-null result is cast to LifeCycleJob, and a
     * ClassCastException from an unexpected type is wrapped like the command's own errors.
     */
    @Override
    public LifeCycleJob getUpdateJobStatus(String DRACIP, int DRACPort, String DRACUser, String DRACPassword, String jobID, boolean bCertCheck) {
        GetJobStatusCmd cmd = new GetJobStatusCmd(DRACIP, DRACPort, DRACUser, DRACPassword, jobID, bCertCheck);

        try {
            LifeCycleJob job = null;
            Object result = cmd.execute();
            if (result != null) {
                job = (LifeCycleJob) result;
            }
            return job;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    /**
     * Returns the firmware inventory, with each component that has a scheduled update job marked
     * "Scheduled" and given that job's ID. Errors from the inventory command propagate unwrapped,
     * but any failure in the job pass, including a null job list, is swallowed so the unmarked
     * inventory is still returned.
     */
    @Override
    public List<SoftwareIdentity> enumerateSoftwareInventory(String DRACIP, int DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck) throws Exception {

        List<SoftwareIdentity> lstSoftwareInv = new ArrayList<SoftwareIdentity>(); // will
        // always
        // have
        // a
        // value

        WSManBaseCommand cmd = new EnumerateFirmwareInventory(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);
        Object result = cmd.execute();
        if (result != null) {
            lstSoftwareInv = (List<SoftwareIdentity>) result;
        }
        // Enumerate all the pending jobs and check if any is scheduled. We need
        // to update the status for the corresponding SoftwareIdentity object in
        // the list to "Scheduled"
        /**
         * Update the SoftwareInventory to set its job ID in case its update
         * job has a status of "Scheduled".
         */

        try {
            List<LifeCycleJob> jobs = enumerateUpdateJobs(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);
            // Check
            // the
            // scheduled
            // jobs

            for (LifeCycleJob job : jobs) {
                // Matches the status exactly and case-sensitively, unlike the case-insensitive
                // test in clearDeletedJobs.
                if (job.getJobStatus().equals("Scheduled")) {
                    for (SoftwareIdentity identity : lstSoftwareInv) {
                        // A job matches when its name contains the component's instance ID,
                        // ignoring case, and the component is still "Installed". A match flips the
                        // status to "Scheduled" and the break ends the inner loop, so each job
                        // marks at most the first matching component, and a second job naming the
                        // same component falls through to the next still-installed match, if any.
                        if ((job.getJobName().toLowerCase().contains(identity.getInstanceID().toLowerCase())) && (identity.getStatus().equals("Installed"))) {
                            /**
                             * Potential Bug -- What if there are 2 jobs for
                             * this component
                             */
                            identity.setJobIdIfScheduled(job.getInstanceID().trim());
                            identity.setStatus("Scheduled");
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Ignore, if we fail to enumerate the jobs
        }

        return lstSoftwareInv;
    }

    /**
     * Returns null, not an empty list, when the command yields nothing; callers that iterate the
     * result then end up in their own catch blocks.
     */
    @Override
    public List<LifeCycleJob> enumerateUpdateJobs(String DRACIP, int DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck) {
        WSManBaseCommand cmd = new EnumerateJobs(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);
        List<LifeCycleJob> jobs = null;
        try {
            Object result = cmd.execute();
            if (result != null) {
                jobs = (List<LifeCycleJob>) result;
            }
            return jobs;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    /**
     * Fetches the current inventory only when info has a null or empty instance ID; a failed fetch
     * is just logged, so the command then gets null, the same value it gets when an instance ID is
     * present. Errors from the update command itself propagate unwrapped, and a null result
     * becomes an empty string.
     */
    @Override
    public String update(String DRACIP, int DRACPort, String DRACUser, String DRACPassword, UpdateFileInfo info, boolean bCertCheck, List<LifeCycleJob> currentJobs) throws Exception {
        List<SoftwareIdentity> inventory = null;
        if ((info.getInstanceID() == null) || (info.getInstanceID().length() == 0)) {
            try {
                inventory = enumerateSoftwareInventory(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);
            } catch (Exception e) {
                // Ignore
                logger.warn(e.getMessage());
            }
        }
        // cmd is created as a HardwareUpdateCmd, so the casts below always succeed; the current
        // jobs and instance ID are set before execute runs.
        UpdateBaseCmd cmd = new HardwareUpdateCmd(DRACIP, DRACPort, DRACUser, DRACPassword, info, inventory, bCertCheck);
        ((HardwareUpdateCmd) cmd).setCurrentJobs(currentJobs);
        ((HardwareUpdateCmd) cmd).setInstanceID(info.getInstanceID());
        Object result = cmd.execute();
        if (result != null) {
            return result.toString();
        }
        return "";
    }

    /**
     * Copies the file at url onto the share and returns the share path joined to the file name
     * with "/"; for example, share path S and a URL whose name is F give "S/F". A null or empty
     * name from Utilities.getFileName raises MalformedURLException before any network access. A
     * file that already exists on the share counts as success, since downloadFile returns without
     * writing.
     */
    @Override
    public String downloadFileFromURLToSharedLocation(String url, String sharePath, String shareUser, String sharePassword, String shareDomain) throws MalformedURLException {

        String fileName = Utilities.getFileName(url);

        if ((fileName == null) || (fileName.equals(""))) {
            throw new MalformedURLException(url);
        }

        // Now copy the file from the url to the share
        int retryCnt = 0;
        RuntimeSpectreException e = null;
        while (true) {
            try {
                retryCnt++;
                downloadFile(url, sharePath, fileName, shareUser, sharePassword, shareDomain);
                break;
            } catch (RuntimeSpectreException rse) {
                logger.debug("........ Failed downloaing file ......... " + url + ": Try = " + retryCnt);
                logger.debug(rse, rse);
                e = rse;
                // These ids are rethrown at once without retrying; downloadFile sets 200262 for an
                // unknown host or an unwritable target and 200228 for authorization failures.
                if ((rse.getErrorID() == 200262) || (rse.getErrorID() == 200228) || (rse.getErrorID() == 200008)) {
                    throw e;
                }
                // Traced: attempt 1 fails, waits 20 s and retries; attempt 2 fails, waits and
                // retries; attempt 3 fails and its error is thrown without a wait, so at most
                // three attempts and 40 s of waiting. An interrupt during the wait restores the
                // interrupt flag and rethrows the last download error. MalformedURLException is
                // not caught by this loop and escapes on the first attempt.
                if (retryCnt < 3) // Try for 3 time before throwing an exception.
                {
                    try {
                        Thread.sleep(20000); // Wait for 20 seconds
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        throw e;
                    } catch (Exception ex) {
                    }
                }
                if (retryCnt < 3) {
                    continue;
                } else {
                    throw e;
                }
            }
        }
        sharePath = sharePath + "/" + fileName;
        // Since the file is downloaded, return the share path of the file
        return sharePath;
    }

    /**
     * This method downloads the specified file from url and stores it on the
     * share
     *
     * @param fileToDownloadURL
     * @param fileToSaveSharePath
     * @param fileToSaveName
     * @param username
     * @param password
     *
     * @throws RuntimeSpectreException
     * @throws MalformedURLException
     */
    private void downloadFile(String fileToDownloadURL, String fileToSaveSharePath, String fileToSaveName, String username, String password, String domain) throws RuntimeSpectreException, MalformedURLException {
        // Validates the share path, opens the URL stream, opens the target file on the share, then
        // copies in 8192-byte chunks. Every failure leaves as a RuntimeSpectreException carrying
        // an error id, except MalformedURLException, which is rethrown as is.
        logger.debug("Downloading file " + fileToDownloadURL);
        if ((fileToSaveSharePath == null) || (fileToSaveSharePath.isEmpty())) {
            throw new MalformedURLException();
        }

        if ((!(SpectreUtils.isCIFSPath(fileToSaveSharePath))) && (!(SpectreUtils.isNFSPath(fileToSaveSharePath)))) {
            throw new MalformedURLException(fileToSaveSharePath);
        }

        InputStream inputStream = null;
        RemoteFile sFile = null;
        OutputStream outputStream = null;
        String path = null;
        // Set by each failure handler that may leave a partial file, so that finally deletes it;
        // the MalformedURLException and SecurityException handlers leave it false.
        boolean deleteFlag = false;

        try {
            logger.debug("Creating a read stream with the remote file: " + fileToDownloadURL);
            inputStream = proxySetting.connectToURL(fileToDownloadURL);
            logger.debug("Successfully created the read stream with the remote file: " + fileToDownloadURL);

            // Create a write stream to the remote location to which we need to
            // copy the file
            try {
                // Failures opening the share are mapped to ids that the retry loop inspects: a
                // message containing UnknownHostException becomes 200262, ids 200228 and 200011
                // become 200228, 200121 becomes 200254, and anything else passes through. These
                // rethrows reach the outer RuntimeSpectreException handler while sFile is still
                // null, so nothing is deleted.
                sFile = RemoteFileShare.connectToRemoteShare(fileToSaveSharePath, domain, username, password, fileToSaveName, null, true);
            } catch (RuntimeSpectreException rse) {
                String message = rse.getMessage();
                if ((message != null) && (message.contains("UnknownHostException"))) {
                    RuntimeSpectreException e = new RuntimeSpectreException(resourceMgr.getString("UNKNOWN_HOST"));
                    e.setErrorID(200262);
                    throw e;
                } else if ((rse.getErrorID() == 200228) || (rse.getErrorID() == 200011)) {
                    RuntimeSpectreException e = new RuntimeSpectreException(resourceMgr.getString("AUTHORIZATION_FAILED"));
                    e.setErrorID(200228);
                    throw e;

                } else if (rse.getErrorID() == 200121) {
                    RuntimeSpectreException e = new RuntimeSpectreException(resourceMgr.getString("SHARE_IS_NOT_ACCESSIBLE"));
                    e.setErrorID(200254);
                    throw e;
                } else {
                    throw rse;
                }
            }
            if (sFile == null) {
                logger.debug("Unable to open the remote share for writing");
                RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("SHARE_IS_NOT_ACCESSIBLE"));
                rse.setErrorID(200254);
                throw rse;
            }
            // An existing target ends the method successfully without copying; deleteFlag stays
            // false, so finally only closes the input stream and keeps the file.
            if (sFile.exists()) {
                return;
            }
            // The output stream is opened before canWrite is checked; if the check fails, the
            // RuntimeSpectreException handler sets deleteFlag, and finally closes the stream and
            // deletes the file.
            outputStream = sFile.getOutputStream();
            if (!sFile.canWrite()) {
                logger.debug("Unable to open the remote share for writing");
                RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("UNABLE_OPEN_FILE_FOR_WRITING"));
                rse.setErrorID(200262);
                throw rse;
            }
            logger.debug("The smb stream is open");
            logger.debug("Started copying remote file to: " + path);
            int cnt = 0;
            int totalBytes = 0;
            final int bufferSize = 8192;
            final byte[] buffer = new byte[bufferSize];
            // read blocks until data arrives or the stream ends, so the loop stops when it returns
            // -1; a 20000-byte file, for example, is copied as 8192, 8192 and 3616 bytes, leaving
            // totalBytes at 20000.
            do {
                try {
                    cnt = inputStream.read(buffer);
                    // At end of stream read returns -1, which is not added to the total.
                    if (cnt > 0) totalBytes += cnt;
                } catch (IOException e) {
                    // The ", Read Error" and ", Write Error" suffixes let the IOException handler
                    // below choose id 200256 or 200257 by searching the message for "Read" or
                    // "Write".
                    throw new IOException(e.getMessage() + ", Read Error", e);
                }
                if (cnt > 0) {
                    try {
                        outputStream.write(buffer, 0, cnt);
                    } catch (IOException e) {
                        logger.debug(e, e);

                        throw new IOException(e.getMessage() + ", Write Error", e);
                    }
                }
            } while (cnt > 0);
            logger.debug("Total Bytes read for file: " + totalBytes);
            logger.debug("Suucessfully copied the file to path: " + path);
        } catch (MalformedURLException e1) {
            logger.debug("Invalid Path to the remote file");
            throw e1;
        } catch (SmbAuthException e1) {
            deleteFlag = true;
            logger.debug("Authrorization Failure");
            RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("AUTHORIZATION_FAILED"));
            rse.setErrorID(200228);
            throw rse;
        } catch (SmbException e1) {
            deleteFlag = true;
            RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("SHARE_IS_NOT_ACCESSIBLE"));
            rse.setErrorID(200254);
            throw rse;

        } catch (SecurityException se) {
            RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("AUTHORIZATION_FAILED"));
            rse.setErrorID(200228);
            throw rse;
        } catch (FileNotFoundException e1) {
            deleteFlag = true;
            String message = e1.getMessage();
            if ((message == null) || (message.isEmpty())) {
                message = resourceMgr.getString("REMOTE_FILE_WAS_NOT_FOUND");
            }
            RuntimeSpectreException rse = new RuntimeSpectreException(message);
            rse.setErrorID(200255);
            throw rse;
        } catch (IOException e1) {
            deleteFlag = true;

            // "Read" is tested before "Write"; any other message, or a null one, maps to 200258.
            if (e1.getMessage() != null) {
                if (e1.getMessage().contains("Read")) {
                    RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("ERROR_READING_REMOTE_FILE"));
                    rse.setErrorID(200256);
                    throw rse;
                } else if (e1.getMessage().contains("Write")) {
                    RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("ERROR_WRITING_REMOTE_FILE"));
                    rse.setErrorID(200257);
                    throw rse;
                } else {
                    RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("IO_ERROR_OCCURRED"));
                    rse.setErrorID(200258);
                    throw rse;
                }
            }
            RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("IO_ERROR_OCCURRED"));
            rse.setErrorID(200258);
            throw rse;
        } catch (NullPointerException e) { // Treated as an inaccessible share
            deleteFlag = true;
            RuntimeSpectreException rse = new RuntimeSpectreException(resourceMgr.getString("SHARE_IS_NOT_ACCESSIBLE"));
            rse.setErrorID(200254);
            throw rse;
        } catch (RuntimeSpectreException rse) {
            deleteFlag = true;
            throw rse;
        } catch (Exception e) {
            deleteFlag = true;
            RuntimeSpectreException rse = new RuntimeSpectreException(e.getMessage());
            rse.setErrorID(200263);
            throw rse;
        } finally {
            // Both streams are closed first, with close errors ignored, so deletion never runs
            // against an open output stream; a failed delete is only logged and does not replace
            // the exception already thrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioe) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ioe) {
                }
            }

            try {
                if (deleteFlag && (sFile != null) && (sFile.exists())) {
                    sFile.deleteFileQuietly();
                }
            } catch (Exception e) {
                logger.error(e, e);
            }
        }
    }

    public URLConnectionMgr getProxySetting() {
        return proxySetting;
    }

    /**
     * Must be given a manager before downloadFileFromURLToSharedLocation is used.
     */
    public void setProxySetting(URLConnectionMgr proxySetting) {
        this.proxySetting = proxySetting;
    }

    /**
     * Never throws: an enumeration failure, including a null job list, is logged by the outer
     * handler, and each failed delete is logged while the loop continues with the remaining jobs.
     */
    @Override
    public void clearDeletedJobs(String DRACIP, int DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck) {
        // Enumerate the jobs of the Lifecycle queue and delete the finished ones
        try {

            List<LifeCycleJob> jobs = enumerateUpdateJobs(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);

            DeleteJobCmd delCmd = null;

            for (LifeCycleJob job : jobs) {
                // Check if the job's status is either failed or completed.
                // For those jobs, we now need to delete them
                if ((job.getJobStatus().equalsIgnoreCase("Failed")) || (job.getJobStatus().equalsIgnoreCase("Completed"))) {
                    try {
                        delCmd = new DeleteJobCmd(DRACIP, DRACUser, DRACPassword, bCertCheck, job.getInstanceID());
                        delCmd.setDeleteAnyJob(true);
                        delCmd.execute();
                    } catch (Exception e) {
                        logger.error("Failed to delete the job from iDRAC queue: " + job.getInstanceID());
                        logger.error(e, e);
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Unable to enumerate the jobs queue to delete the jobs");
            logger.error(e, e);
        }
    }
}
