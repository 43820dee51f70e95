/*
 * Declares the persistence contract for connection profiles, credentials, credential types and
 * per-type default profiles. A single `createOrUpdate` covers both insert and update and returns
 * the resulting entity. Lookups exist by profile id, by a list of ids, by name and by credential
 * type. The credential-type lookup has three overloads, which add an OS family and a version as
 * optional filters.
 */
package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;

import java.util.List;

public interface ConnectionProfileRepository
{
	/**
	 * One entry point for both new and existing profiles; the caller should use the returned
	 * instance rather than the argument.
	 */
	public ConnectionProfile createOrUpdate(ConnectionProfile connectionProfile);

	public List<ConnectionProfile> getAllConnectionProfiles();

	public List<ConnectionProfile> getAllConnectionProfilesExceptDeviceTypes();

	public List<CredentialType> getAllCredentialTypes();

	/**
	 * Checks for a profile by name and returns only a boolean, which suits a duplicate-name check
	 * before saving.
	 */
	public boolean isConnectionProfilePresent(String profileName);

	public void deleteConnectionProfile(int profileId);

	ConnectionProfile findConnectionProfileById(int connectionProfileId);

	public List<ConnectionProfile> getAllConnectionProfileByCredentialType(int credentialType);

	/**
	 * The most specific of the three credential-type lookups, narrowing by OS family and version
	 * as well as credential type.
	 */
	public List<ConnectionProfile> getAllConnectionProfileByCredentialType(int credentialType, String oSFamily,
	        String scVersion);

	Credential findCredentialsById(int credId);

	/**
	 * Paired with `findConnectionProfileDefault` and `deleteConnectionProfileDefault`, which all
	 * work on the single default held for each `DefaultsType`.
	 */
	void markConnectionProfileDefaults(ConnectionProfileDefaults connectionProfileDefaultsEntity);

	ConnectionProfileDefaults findConnectionProfileDefault(DefaultsType type);

	/**
	 * Bulk overload that resolves many ids in one call; the int overload below returns a single
	 * profile.
	 */
	List<ConnectionProfile> getConnectionProfiles(List<Integer> connectionProfileIds);

	ConnectionProfile getConnectionProfiles(int connectionProfileId);

	void deleteConnectionProfileDefault(DefaultsType type);

	ConnectionProfile findSystemProfile();

	ConnectionProfile findCredentialsByName(String vCenterConnectionProfileName);

	/**
	 * Returns only the credential parameters string for a profile id, not the full entity.
	 */
	String findCredentialsParamXMLByProfileId(int cp);


	public List<ConnectionProfile> getAllConnectionProfileByCredentialType(int credentialType, String scVersion);

}
