/*
 * The server side of SetInstallationError. It takes the service tag and error message, refuses
 * tags holding a slash, a backslash or "..", and appends the message to a log file named after the
 * tag under /var/tmp. It creates the file first if needed. Write failures are only logged, so the
 * caller still gets an empty response.
 */
package com.selnenia.pg.spectre.presentation.webservice.nonwindowsosdservice;

import com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model.SetInstallationErrorReguest;
import com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model.SetInstallationErrorResponse;
import com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.service.NonWindowsOSDPort;
import com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.service.SpectreFaultMsg;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.service.NonWindowsOSDPort")
public class NonWindowsOSDServiceEndPoint implements NonWindowsOSDPort {

    private static final Logger LOGGER = Logger.getLogger(NonWindowsOSDServiceEndPoint.class);
    /**
     * Directory that holds one log file per service tag.
     */
    final String ISO_EXTRACTED_LOCATION = "/var/tmp";
    final String ERROR_LOG_EXTN = ".log";

    @Override
    public SetInstallationErrorResponse setInstallationError(SetInstallationErrorReguest parameters)
            throws SpectreFaultMsg {

        String serviceTag = parameters.getServiceTag();
        // The service tag becomes part of a file name; refuse anything that could leave the log directory
        if (serviceTag != null && (serviceTag.contains("/") || serviceTag.contains("\\") || serviceTag.contains(".."))) {
            // Rejected tags get a null response and no fault.
            return null;
        }
        Charset charset = StandardCharsets.UTF_8;
        // For example, tag ABC123 with '/' as separator gives /var/tmp/ABC123.log. A null tag
        // passes the check above, and string concatenation names the file null.log.
        File logFile = new File(ISO_EXTRACTED_LOCATION
                + File.separatorChar + serviceTag + ERROR_LOG_EXTN);
        try {
            // Files.write with only APPEND and no CREATE option fails on a missing file, so the
            // file is created first.
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            retriveStatus(parameters.getErrorMessage());
            String content = parameters.getErrorMessage();
            // No newline or separator is added, so messages sent one after another run together in
            // the file.
            Files.write(logFile.toPath(), content.getBytes(charset),
                    StandardOpenOption.APPEND);
        } catch (IOException e) {
            LOGGER.error("Could not write installation error log " + logFile, e);
        }
        return new SetInstallationErrorResponse();

    }

    /**
     * Lowercases the message and tests " error" before " completed", so "Install completed with
     * error" gives ERROR. The leading space means a word at the very start does not match, so
     * "Error found" gives INFO.
     */
    private String retriveStatus(String errorMessage) {
        String status = "";
        if (errorMessage.toLowerCase().contains(" error")) {
            status = "ERROR";
        } else if (errorMessage.toLowerCase().contains(" completed")) {
            status = "COMPLETED";
        } else {
            status = "INFO";
        }
        return status;
    }

}
