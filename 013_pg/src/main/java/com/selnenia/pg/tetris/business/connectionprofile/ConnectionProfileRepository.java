/*
 * Declares the persistence operations for connection profiles, their credentials and credential
 * types, and the default profile chosen per defaults type; DiscoveryMgrImpl receives an
 * implementation by autowiring and uses it to confirm that the profile ids in a discovery request
 * exist.
 */
package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;

import java.util.List;

public interface ConnectionProfileRepository {

	public ConnectionProfile createOrUpdate(ConnectionProfile connectionProfile);

	public List<ConnectionProfile> getAllConnectionProfiles();
	
	public List<ConnectionProfile> getAllConnectionProfilesExceptDeviceTypes();
	

	public List<CredentialType> getAllCredentialTypes();

	public boolean isConnectionProfilePresent(String connectionProfileName);

	public void deleteConnectionProfile(int connectionProfileId);

	public ConnectionProfile findConnectionProfileById(int connectionProfileId);

	public List<ConnectionProfile> getAllConnectionProfileByCredentialType(int credentialTypeId);

	public Credential findCredentialsById(int credentialId);
	
	public void markConnectionProfileDefaults(ConnectionProfileDefaults connectionProfileDefaults);
	
	public ConnectionProfileDefaults findConnectionProfileDefault(DefaultsType defaultType);

	/**
	 * The discovery manager passes every profile id gathered from a request and rejects the
	 * request when the returned list is empty or its size differs from the number of ids passed.
	 */
	public List<ConnectionProfile> getConnectionProfiles(List<Integer> connectionProfileList);

	public void deleteConnectionProfileDefault(DefaultsType defaultType);
	
	public ConnectionProfile findSystemProfile();

	public ConnectionProfile findCredentialsByName(String profileName);
	

}
