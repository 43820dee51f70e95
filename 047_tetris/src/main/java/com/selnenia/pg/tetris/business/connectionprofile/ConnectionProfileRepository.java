/*
 * Persistence operations that the connection-profile manager relies on for profiles, their
 * credentials, device-credential links, and one default marker for each DefaultsType.
 */
package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.connectionprofile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;

import java.util.List;

public interface ConnectionProfileRepository
{
    ConnectionProfile createOrUpdate(ConnectionProfile connectionProfile);
    
    List<ConnectionProfile> getAllConnectionProfiles();
    
    /**
     * The manager uses this to reject a new profile whose name is already stored.
     */
    boolean isConnectionProfilePresent(String cpName);

    /**
     * Of the two delete overloads, the manager uses the id form to undo a failed add and the
     * entity form for single and bulk deletion.
     */
    void deleteConnectionProfile(int connectionProfileId);

    /**
     * The manager treats a null result as not found.
     */
    ConnectionProfile findConnectionProfileById(int connectionProfileId);

	Credential findCredentialsById(int credentialId);

	void markConnectionProfileDefaults(ConnectionProfileDefaults cpDefaults);

	ConnectionProfileDefaults findConnectionProfileDefault(DefaultsType defaultsType);

	List<ConnectionProfile> getConnectionProfiles(List<Integer> ids);
	
	void createOrUpdateCredential(Credential cred);

	void deleteDeviceCredentialAssociation(DeviceCredentialMap deviceMap);
	
	void deleteConnectionProfile(ConnectionProfile connectionProfile);
	
	void createOrUpdateDeviceCredentialMap(DeviceCredentialMap deviceCredentialMap);

	/**
	 * Lets update tell a name clash with another profile apart from a profile keeping its own
	 * name, by comparing ids.
	 */
	ConnectionProfile findConnectionProfileByName(String cpName);
}
