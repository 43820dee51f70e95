/*
 * Declares one lookup of unassigned servers and hosts by host group name and console id, returning
 * a String.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;

public interface ProvisionAsyncAdapter {
    String findAllUnassignedServersAndHosts(String hostGroupName, String consoleId) throws SpectreFaultClientException;
}
