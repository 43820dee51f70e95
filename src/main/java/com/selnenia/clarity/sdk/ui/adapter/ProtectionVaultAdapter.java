/*
 * Declares protection vault management. Create, edit and delete report success as booleans and
 * take ConsoleParameters, while the three read calls return response wrappers from the tetris
 * webservice model and take no console context. Every method may throw
 * SpectreFaultClientException.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVault;

public interface ProtectionVaultAdapter {
    boolean createProtectionVault(ProtectionVault protectionVault, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    boolean editProtectionVault(ProtectionVault protectionVault, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    /**
     * Despite the plural name, deletion takes a single long id.
     */
    boolean deleteProtectionVaults(long protectionVaultId, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    GetAllProtectionVaultResponse getAllProtectionVault() throws SpectreFaultClientException;

    /**
     * Lookup wraps its key in a GetProtectionVaultByIdRequest rather than taking a bare long as
     * deletion does.
     */
    GetProtectionVaultByIdResponse getProtectionVaultById(GetProtectionVaultByIdRequest getProtectionVaultByIdRequest) throws SpectreFaultClientException;

    GetAllProtectionVaultTypesResponse getAllProtectionVaultTypes() throws  SpectreFaultClientException;

}
