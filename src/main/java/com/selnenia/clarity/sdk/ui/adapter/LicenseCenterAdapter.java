/*
 * Declares one call that returns a LicenseSummary without arguments and may fail with
 * SpectreFaultClientException.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseSummary;

public interface LicenseCenterAdapter {
    LicenseSummary getLicenseSummary() throws SpectreFaultClientException;
}
