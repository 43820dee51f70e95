/*
 * Declares credential operations: a paged brief listing filtered by DeviceType, and lookup, update
 * and delete keyed by String credential ids. It also declares creation, default mappings and the
 * templates tied to a credential id.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialServiceDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateInfo;
import com.selnenia.pg.skyhawk.ui.adapter.model.CredentialSummaries;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

public interface CredentialsServiceAdapter {

	public CredentialSummaries getAllCredentialsBrief(
			DeviceType ofType, CredentialPagination pagination) throws SpectreFaultClientException;

	public Credential getCredentialById(String credentialId) throws SpectreFaultClientException;

	/**
	 * Returns a String, the same type that getCredentialById, deleteCredential and
	 * getAllTemplatesByCred take as the credential id.
	 */
	public String createCredential(Credential credential) throws SpectreFaultClientException;
	
	public void updateCredential(Credential credential) throws SpectreFaultClientException;

	public void deleteCredential(String credentialId) throws SpectreFaultClientException;

	/**
	 * This is the only method here that declares no SpectreFaultClientException, so
	 * implementations cannot report service faults through that checked type.
	 */
	public CredentialServiceDefaultMappings getCredentialDefaultMappings();

	public TemplateInfo getAllTemplatesByCred(String credentialId) throws SpectreFaultClientException;

}
