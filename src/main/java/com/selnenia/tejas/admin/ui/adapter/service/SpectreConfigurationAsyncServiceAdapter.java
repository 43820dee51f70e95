/*
 * Both calls return a String instead of a result, unlike registerServer in
 * SpectreConfigurationServiceAdapter, which takes the same RegisterServer type and returns void.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

public interface SpectreConfigurationAsyncServiceAdapter {

    public String registerServer(RegisterServer registerServer) throws SpectreFaultClientException;
    public String updateSCVMMCredential(ServerCredential creds) throws SpectreFaultClientException;
}
