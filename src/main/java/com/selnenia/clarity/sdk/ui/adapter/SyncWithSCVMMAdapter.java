/*
 * Declares one host synchronization call that takes ConsoleParameters and a host name and reports
 * the outcome as a boolean.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface SyncWithSCVMMAdapter {
    boolean synchronizeHosts(ConsoleParameters consoleParameters, String validateHostName) throws SpectreFaultClientException;
}
