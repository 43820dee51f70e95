package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.tejas.admin.ui.adapter.service.BackupAndRestoreAdapter;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.UIBackupAndRestoreApplianceRequest;

import java.io.IOException;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * BackupAndRestoreController is a controller class implementation for all Backup and Restore related operations.
 *
 */
@Controller
public class BackupAndRestoreController extends BaseController {

    /**
     * Every endpoint catches Throwable and returns a JobResponse, so the client never gets an HTTP
     * error from the service call.
     */
    private static final Logger log = Logger
            .getLogger(BackupAndRestoreController.class);

    @Autowired
    private BackupAndRestoreAdapter backupAndRestoreAdapter;

    /**
     * Method to restore the appliance using the given IP address and SCOM management server FQDN.
     *
     * @param jobRequest  UIBackupAndRestoreApplianceRequest Object with Request details
     * @return JobResponse with the service response
     */
    @RequestMapping(value = "/backupandrestore/restore", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse restoreAppliance(
            @RequestBody UIBackupAndRestoreApplianceRequest jobRequest) {
        // jobRequest.requestObj must not be null; these log lines run before the try block and
        // would throw.
        log.info("restoreAppliance - JobRequest recieved :" + jobRequest.requestObj.getIpAddress());
        log.info("restoreAppliance - JobRequest recieved :" + jobRequest.requestObj.getScomMSFqdn());
        JobResponse jobResponse = new JobResponse();

        try {
            // The service's String reply is returned as it is, with no true/false mapping as in
            // the other endpoints.
            String response = backupAndRestoreAdapter.restoreAppliance(jobRequest.requestObj.getIpAddress(), jobRequest.requestObj.getScomMSFqdn());
            log.info("isSubmited:::response:::" + response);
            jobResponse.responseObj = response;
        } catch (Throwable t) {
            log.error("restoreAppliance() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("restoreAppliance() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Method to restore the given backup file from the given path.
     *
     * @param jobRequest  UIBackupAndRestoreApplianceRequest Object with Request details
     * @return JobResponse with "true" if a file name was returned, otherwise "false"
     */
    @RequestMapping(value = "/backupandrestore/restorePath", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse restoreApplianceUsingPath(
            @RequestBody UIBackupAndRestoreApplianceRequest jobRequest) {
        log.info("restoreApplianceUsingPath - JobRequest recieved ");
        JobResponse jobResponse = new JobResponse();
        log.info("restoreApplianceUsingPath:::request:::ConsoleProfileID:::" + jobRequest.requestObj.getConsoleProfileID());
        log.info("restoreApplianceUsingPath:::request:::RestorePath:::" + jobRequest.requestObj.getRestorePath());
        String fileName = "";
        try {
            // Any non-empty file name counts as success, so the client only sees "true" or
            // "false", never the name itself.
            fileName = backupAndRestoreAdapter.restoreApplianceUsingPath(jobRequest.requestObj.getConsoleProfileID(),
                    jobRequest.requestObj.getRestorePath(), jobRequest.requestObj.getRestorePathPassword());
            log.info("backupAppliance fileName : " + fileName);
            if (fileName != null && !fileName.isEmpty()) {
                jobResponse.responseObj = "true";
            } else {
                jobResponse.responseObj = "false";
            }
        } catch (Throwable t) {
            // Unlike restoreAppliance, the error is not logged here; it is only returned to the
            // client.
            jobResponse = addFailureResponseInfo(t);
        }

        return jobResponse;
    }

    /**
     * Method to backup Tejas Console to the given path.
     *
     * @param jobRequest  UIBackupAndRestoreApplianceRequest Object with Request details
     * @return JobResponse with "true" if a file name was returned, otherwise "false"
     */
    @RequestMapping(value = "/backupandrestore/backup", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse backupAppliance(
            @RequestBody UIBackupAndRestoreApplianceRequest jobRequest) {
        log.info("backupAppliance - JobRequest recieved ");
        JobResponse jobResponse = new JobResponse();
        log.info("backupAppliance:::request:::ConsoleProfileID:::" + jobRequest.requestObj.getConsoleProfileID());
        log.info("backupAppliance:::request:::backupPath:::" + jobRequest.requestObj.getBackupPath());
        String fileName = "";
        try {
            // Same success rule as the restore-from-path endpoint: a non-empty file name means
            // "true".
            fileName = backupAndRestoreAdapter.backupAppliance(jobRequest.requestObj.getConsoleProfileID(),
                    jobRequest.requestObj.getBackupPath(), jobRequest.requestObj.getBackupEncryptPassword());
            log.info("backupAppliance fileName : " + fileName);
            if (fileName != null && !fileName.isEmpty()) {
                jobResponse.responseObj = "true";
            } else {
                jobResponse.responseObj = "false";
            }
        } catch (Throwable t) {
            jobResponse = addFailureResponseInfo(t);
        }
        return jobResponse;
    }

    /**
     * Method to test connection for the given backup or restore path location.
     *
     * @param jobRequest  UIBackupAndRestoreApplianceRequest Object with Request details
     * @return JobResponse with the test connection result
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "/backupandrestore/restorepathtestconnection", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse testBackupAndRestorePathConnectivity(
            @RequestBody UIBackupAndRestoreApplianceRequest jobRequest) throws ServletException, IOException {
        log.info("restorePathTest() - test connection");
        log.info("restorePathTest:::request:::ConsoleProfileID:::" + jobRequest.requestObj.getConsoleProfileID());
        log.info("restorePathTest:::request:::RestorePath:::" + jobRequest.requestObj.getRestorePath());
        log.info("backupPathTest() - test connection");
        log.info("backupPathTest:::request:::ConsoleProfileID:::" + jobRequest.requestObj.getConsoleProfileID());
        log.info("backupPathTest:::request:::backupPath:::" + jobRequest.requestObj.getBackupPath());
        JobResponse jobResponse = new JobResponse();
        String testConnection = "";
        try {
            // The backup path is tested when it is given; otherwise the restore path is tested.
            String path = jobRequest.requestObj.getBackupPath();
            if (path == null || path.isEmpty()) {
                path = jobRequest.requestObj.getRestorePath();
            }
            testConnection = backupAndRestoreAdapter.testConnection(jobRequest.requestObj.getConsoleProfileID(), path);
            log.info("testConnection response : " + testConnection);
            jobResponse.responseObj = testConnection;
        } catch (Throwable t) {
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("restorePathTest() - test connection-JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

}
