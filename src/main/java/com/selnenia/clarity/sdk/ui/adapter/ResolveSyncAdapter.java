/*
 * Declares one query for unresolved hosts, narrowed by a pattern string and scoped by the caller's
 * ConsoleParameters, returning an UnresolvedHostsResponse.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse;

public interface ResolveSyncAdapter {

    UnresolvedHostsResponse findunresolvedHosts(ConsoleParameters consoleParameter, String patternToMatch) throws SpectreFaultClientException;
}
