/*
 * Declares two manual discovery calls, one for an IP range and one for a single IP. Each returns a
 * long value and throws SpectreFaultClientException on service faults.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ManualDiscoverServerIPRangeRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ManualDiscoverServerIPRequest;

public interface ServerConfigurationAdapter {
	long CreateManualDiscoveryIPRangeTask(ManualDiscoverServerIPRangeRequest manualDiscoverServerIPRangeRequest) throws SpectreFaultClientException;
	long CreateManualDiscoveryIPTask(ManualDiscoverServerIPRequest manualDiscoverServerIPRequest) throws SpectreFaultClientException;
}
