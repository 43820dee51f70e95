/*
 * Handles credential profiles as ConnectionProfile objects identified by int ids. Create returns
 * an int, delete takes a profileId, and get/mark pairs read and set a default profile id for each
 * of three targets named in the method names.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.CredentialTypes;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface CredentialProfileAdapter {

	public int CreateCredentialProfile(ConnectionProfile obj) throws SpectreFaultClientException;

	public List<ConnectionProfile> GetAllCredentialProfile() throws SpectreFaultClientException;
	public List<ConnectionProfile> GetAllDeviceCredentialProfile() throws SpectreFaultClientException;

	public void DeleteCredentialProfile(int profileId) throws SpectreFaultClientException;

	public void UpdateCredentialProfile(ConnectionProfile obj) throws SpectreFaultClientException;

	public ConnectionProfile GetCredentialProfile(int deviceId) throws SpectreFaultClientException;


	public int getDefaultCPForAutoDiscovery() throws SpectreFaultClientException;

	/**
	 * This method and the four below it declare no checked exception, while
	 * getDefaultCPForAutoDiscovery above does.
	 */
	public void markDefaultCPForAutoDiscovery(int dcpId);

	public int getDefaultCPForiDRAC();

	public int getDefaultCPForCMC();

	public void markDefaultCPForCMC(int dcpId);
	public void markDefaultCPForiDRAC(int dcpId);

	public List<CredentialTypes> GetAllCredentialProfileTypes() throws SpectreFaultClientException;

	public List<String> GetAllDefaultDeviceTypes() throws SpectreFaultClientException;
	
	/**
	 * Takes the type as an int, whereas GetAllCredentialProfileTypes returns CredentialTypes
	 * objects.
	 */
	public List<ConnectionProfile> getAllCredentialProfilesByType(int type) throws SpectreFaultClientException;
}
