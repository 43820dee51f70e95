/*
 * Declares console operations that take no arguments and return a GatewayResponse, with
 * IOException allowed. SCOMModule implements it and runs its script calls with the context given
 * at construction, so the input for these calls comes from the implementation's own state.
 */
package com.selnenia.tejas.ig.ps.model.service;

import com.selnenia.tejas.ig.ps.entity.GatewayResponse;

import java.io.IOException;

public interface ISCConsolePSModule {	
	GatewayResponse getSCApplicationProfile() throws IOException;
	
	GatewayResponse removeSCApplicationProfile() throws IOException;

	GatewayResponse performOSDeployment() throws IOException;

	GatewayResponse getJobStatus() throws IOException;

	GatewayResponse getHostBySMBIOS() throws IOException;

	GatewayResponse deleteHostProfile() throws IOException;

	GatewayResponse RemoveHostBySMBiosGuidFromSCVMM() throws IOException;

	GatewayResponse deleteIGLibraryShare() throws IOException;

	GatewayResponse getAllHosts() throws IOException;

	GatewayResponse getConsoleDetails() throws IOException;

	GatewayResponse getWinPEISOCreation() throws IOException;

	GatewayResponse getRunAsAcc() throws IOException;

	/**
	 * SCOMModule answers this one by running its script with the keyword "getAuthenticateUser".
	 */
	GatewayResponse getAuthenticateUser() throws IOException;	
	
	GatewayResponse getUserRole() throws IOException;

	GatewayResponse createRunasacc() throws IOException;

	GatewayResponse removeRunAsAcc() throws IOException;

}
