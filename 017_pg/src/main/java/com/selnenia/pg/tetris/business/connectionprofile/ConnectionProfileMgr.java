/*
 * Declares the business-level contract for connection profiles. It covers creating, updating and
 * deleting them, listing them either with or without console parameters, and filtering them by an
 * integer credential type. It also handles credentials and their types, converts credential
 * parameters between a string and a `CredentialParams` object, and marks or finds default profiles
 * for each `DefaultsType`. Most methods declare both `SpectreDAOException` and `Exception`, so
 * callers must handle the broad `Exception` case.
 */
package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.List;

public interface ConnectionProfileMgr
{
	/**
	 * Returns an int rather than the saved entity, unlike the repository's `createOrUpdate`.
	 */
	public int addConnectionProfile(ConnectionProfile connectionProfile) throws SpectreDAOException, Exception;

	public boolean updateConnectionProfile(ConnectionProfile connectionProfile) throws SpectreDAOException, Exception;

	public boolean deleteConnectionProfile(int connectionProfileId) throws SpectreDAOException, Exception;

	public List<ConnectionProfile> getConnectionProfile() throws SpectreDAOException, Exception;

	/**
	 * Overload of the no-argument listing that also takes console parameters, which an
	 * implementation can use to narrow or shape the result.
	 */
	public List<ConnectionProfile> getConnectionProfile(ConsoleParameters consoleParams) throws SpectreDAOException,
	        Exception;

	public List<ConnectionProfile> geAllCPByCredentialType(int credentialType) throws SpectreDAOException, Exception;

	public List<ConnectionProfile> geAllCPByCredentialType(int credentialType, ConsoleParameters consoleParams)
	        throws SpectreDAOException, Exception;

	/**
	 * Takes an id and returns one profile, and declares no checked exceptions, unlike the
	 * list-returning overloads above.
	 */
	ConnectionProfile getConnectionProfile(int connectionProfileId);

	public List<CredentialType> getAllCredentialTypes() throws SpectreDAOException, Exception;

	ConnectionProfile findConnectionProfileById(int connectionProfileId);

	/**
	 * Paired with `getCredentialParamsXML`: this one parses a string into `CredentialParams`, and
	 * that one renders `CredentialParams` back into a string.
	 */
	public CredentialParams getCredentialParamsObject(String strCredParms);

	public String getCredentialParamsXML(CredentialParams createCredentialParams);

	Credential findCredentialsById(int credId);

	int getCredetialTypeForCP(ConnectionProfile connectionProfileEntity);

	/**
	 * Takes only a profile id and a `DefaultsType`, whereas the repository method of the same
	 * purpose takes a whole `ConnectionProfileDefaults` entity.
	 */
	void markConnectionProfileDefaults(int profileID, DefaultsType type);

	ConnectionProfileDefaults findConnectionProfileDefaults(DefaultsType type);

	ConnectionProfile findSystemCreatedProfile();
}
