package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.connectionprofile.entity.DefaultsType;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.List;

/**
 * Internal API for managing connection profiles.
 */
public interface ConnectionProfileMgr {

	/**
	 * Adds a connection to the ConnectionProfile
	 * @param connectionProfile
	 * @throws Exception 
	 * @return int
	 * connectionProfileId unique ID of the connectionProfile added
	 */
	public int addConnectionProfile(ConnectionProfile connectionProfile) throws SpectreDAOException, Exception;

	/**
	 * Updates a connection in the ConnectionProfile
	 * @param connectionProfile
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean updateConnectionProfile(ConnectionProfile connectionProfile) throws SpectreDAOException, Exception;

	
	/**
	 * Deletes a connection in the ConnectionProfile
	 * @param connectionProfileId
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean deleteConnectionProfile(int connectionProfileId) throws SpectreDAOException, Exception;

	
	/**
	 * Gets all the connection profile
	 * @throws Exception 
	 */
	public List<ConnectionProfile> getConnectionProfile() throws SpectreDAOException, Exception;

	
	/**
	 * Gets the connection profile for the unique Id pass in
	 * to the argument
	 * @param connectionProfileId
	 */
	public ConnectionProfile getConnectionProfile(int connectionProfileId);

	/**
	 * Finds a connection profile by id
	 * @param id of the connection profile to find
	 * @return ConnectionProfile
	 */
	public ConnectionProfile findConnectionProfileById(int id);

	/**
	 * Converts between the XML form of credential parameters and its object form.
	 */
	public CredentialParams getCredentialParamsObject(String val);
	/**
	 * Inverse of getCredentialParamsObject: turns the credential parameters object back into its
	 * XML string form.
	 */
	public String getCredentialParamsXML(CredentialParams params);
	
	/**
	 * Find credential by ID
	 * @param id
	 * 	identifier of the credential row to find
	 * @return
	 * 	The credential object
	 */
	public Credential findCredentialsById(int id);

	/**
	 * Marks a connection profile as a default
	 * @param id
	 * identifier for connection profile to be marked as default.
	 * @param type
	 * Type of operation to mark this connection profile as default.  
	 */
	public void markConnectionProfileDefaults(int id, DefaultsType type);
	
	/**
	 * Finds the default connection profiles for the given type.
	 * @param type
	 * 		Type of operation the defaults apply to.
	 */
	public ConnectionProfileDefaults findConnectionProfileDefaults(DefaultsType type);
	
	/**
	 * Deletes all connection profiles.
	 */
	public void deleteAllConnectionProfiles();
	
}
