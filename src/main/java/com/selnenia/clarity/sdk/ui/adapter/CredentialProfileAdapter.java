/*
 * Declares credential profile management: create, list, update, delete and fetch profiles; list
 * profile types and default device types; and read or mark the default profile for auto-discovery,
 * iDRAC, CMC and network switches. Create and both list calls come in pairs, one with
 * ConsoleParameters and one without. Profiles are addressed by int ids, and the default getters
 * return ints.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.CredentialTypes;

import java.util.List;

public interface CredentialProfileAdapter {

	/**
	 * Overload without ConsoleParameters; the documented overload below takes them as well.
	 */
	public int CreateCredentialProfile(ConnectionProfile ConnectionProfile) throws SpectreFaultClientException;

	/**
	 * Creates the Credential Profile with the given ConsoleParameters.
	 * @param ConnectionProfile
	 * @param consoleParameters
	 * @return
	 * @throws SpectreFaultClientException
	 */
	public int CreateCredentialProfile(ConnectionProfile ConnectionProfile,
			ConsoleParameters consoleParameters) throws SpectreFaultClientException;

	/**
	 * Listing overload without ConsoleParameters.
	 */
	public List<ConnectionProfile> GetAllCredentialProfile() throws SpectreFaultClientException;

	/**
	 * Gets all the available Credential Profile Collection
	 * @param consoleParameters
	 * @return
	 * @throws SpectreFaultClientException
	 */
	public List<ConnectionProfile> GetAllCredentialProfile(
			ConsoleParameters consoleParameters) throws SpectreFaultClientException;

	/**
	 * Device-profile listing overload without ConsoleParameters.
	 */
	public List<ConnectionProfile> GetAllDeviceCredentialProfile() throws SpectreFaultClientException;

	/**
	 * Gets all device specific credential profiles
	 * @param consoleParameters
	 * @return
	 * @throws SpectreFaultClientException
	 */
	public List<ConnectionProfile> GetAllDeviceCredentialProfile(
			ConsoleParameters consoleParameters) throws SpectreFaultClientException;
	
	/**
	 * Deletion is keyed by the int profile id and returns nothing, so failure shows only through
	 * SpectreFaultClientException.
	 */
	public void DeleteCredentialProfile(int cpId, ConsoleParameters consoleParameters)
			throws SpectreFaultClientException;

	public void UpdateCredentialProfile(ConnectionProfile connectionProfile,
			ConsoleParameters consoleParameters)
			throws SpectreFaultClientException;
	

	/**
	 * Fetches by the same int id; this lookup takes no ConsoleParameters.
	 */
	public ConnectionProfile GetCredentialProfile(int cpId) throws SpectreFaultClientException;
	
	/**
	 * Of the four default-profile getters, only this one declares SpectreFaultClientException.
	 */
	public int getDefaultCPForAutoDiscovery() throws SpectreFaultClientException;
	
	/**
	 * The mark methods for auto-discovery, CMC and iDRAC declare no checked exception, while
	 * markDefaultCPForNetworkSwitch does.
	 */
	public void markDefaultCPForAutoDiscovery(int cpId);

	public int getDefaultCPForiDRAC();

	public int getDefaultCPForCMC();

	public void markDefaultCPForCMC(int cpId);

	public void markDefaultCPForiDRAC(int cpId);	

	public List<CredentialTypes> GetAllCredentialProfileTypes() throws SpectreFaultClientException;
	
	List<String> GetAllDefaultDeviceTypes() throws SpectreFaultClientException;
	
	/**
	 * cpType is an int code, whereas GetAllCredentialProfileTypes returns CredentialTypes objects.
	 */
	List<ConnectionProfile> getAllCredentialProfilesByType(int cpType)throws SpectreFaultClientException;

	public void markDefaultCPForNetworkSwitch(int cpId) throws SpectreFaultClientException;

	public int getDefaultCPForNetworkSwitch();
	
}
