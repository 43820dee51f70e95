/*
 * Declares the storage-facing operations for connection profiles: a single createOrUpdate for
 * saving, lookups by id, id list, name, credential type and console FQDN, and reading, marking or
 * deleting the profile held for a DefaultsType. No method declares a checked exception, and
 * deleteConnectionProfile returns void where the manager's version returns boolean.
 */
package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;

import java.util.List;

public interface ConnectionProfileRepository {

	/**
	 * One method serves both insert and update and returns a ConnectionProfile, whereas the
	 * manager's addConnectionProfile returns an int.
	 */
	public ConnectionProfile createOrUpdate(ConnectionProfile connectionProfile);
	public List<ConnectionProfile> getAllConnectionProfiles();
	public ConnectionProfile findConnectionProfileById(int profileId);
	public void deleteConnectionProfile(int connectionProfileId);
	public List<CredentialType> getAllCredentialTypes();
	public List<ConnectionProfile> getAllConnectionProfilesExceptDeviceTypes();
	public boolean isConnectionProfilePresent(String connectionProfileName);
	public List<ConnectionProfile> getAllConnectionProfileByCredentialType(int credentialId);
	/**
	 * Three overloads narrow the same credential-type query by console FQDN and/or the user who
	 * created the profile; argument order matters because the String parameters share a type.
	 */
	public List<ConnectionProfile> getAllConnectionProfileByCredentialType(int credentialId, String consoleFqdn, String userName);
	public Credential findCredentialsById(int id);
	public void markConnectionProfileDefaults(ConnectionProfileDefaults connectionProfileDefaults);
	public ConnectionProfileDefaults findConnectionProfileDefault(DefaultsType type);
	/**
	 * Overloaded on argument shape: a list of ids returns a list of profiles, and a single id
	 * returns one profile.
	 */
	public List<ConnectionProfile> getConnectionProfiles(List<Integer> ids);
	public ConnectionProfile getConnectionProfiles(int profileId);
	/**
	 * The parameter is named vcenterDefault, but it accepts any DefaultsType value.
	 */
	public void deleteConnectionProfileDefault(DefaultsType vcenterDefault);
	public ConnectionProfile findSystemProfile();
	/**
	 * Despite its findCredentials name, this returns a ConnectionProfile, while
	 * findCredentialsById and findCredentialsByProfileId return a Credential.
	 */
	public ConnectionProfile findCredentialsByName(String name);
	public String findCredentialsParamXMLByProfileId(int profileId);
	public List<ConnectionProfile> getAllConnectionProfileByCredentialType(int credentialId, String consoleFqdn);
	public List<ConnectionProfile> findConnectionProfilesByConsoleFqdn(String consoleFqdn);
	public boolean deleteConnectionProfilesForConsoleFqdn(String consoleFqdn);
	public Credential findCredentialsByProfileId(int profileId);
}
