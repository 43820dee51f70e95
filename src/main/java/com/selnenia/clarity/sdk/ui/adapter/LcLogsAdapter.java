/*
 * Declares the client operations for Lc logs: collecting, viewing, reading a log file's content,
 * searching within it and downloading it. Every operation takes a UI request model plus the
 * caller's ConsoleParameters, returns a String and reports service faults as
 * SpectreFaultClientException.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIGetLcLogFileContentRequest;
import com.selnenia.clarity.sdk.ui.model.UIGetLcLogFileSearchContentRequest;
import com.selnenia.clarity.sdk.ui.model.UILcLogsRequest;
import com.selnenia.clarity.sdk.ui.model.UIViewLcLogsRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface LcLogsAdapter {
    String collectLcLogs(UILcLogsRequest collectLcLogsRequest, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
    String viewLcLogs(UIViewLcLogsRequest request, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
    String getLcLogFileContent(UIGetLcLogFileContentRequest uiGetLcLogFileContentRequest, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
    String getLcLogFileSearchContent(UIGetLcLogFileSearchContentRequest uiGetLcLogFileSearchContentRequest, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
    /**
     * Takes the same request type as getLcLogFileContent, so one request object can serve both
     * reading and downloading a file.
     */
    String downloadFileContent(UIGetLcLogFileContentRequest uiGetLcLogFileContentRequest, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
}
