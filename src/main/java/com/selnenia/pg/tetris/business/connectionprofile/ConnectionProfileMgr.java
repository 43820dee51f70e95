/*
 * Declares business-layer operations on connection profiles, their credentials and credential
 * types, and the profile marked for a DefaultsType. Several lookups come in pairs: one plain, one
 * that also takes ConsoleParameters. Nine methods declare SpectreDAOException and Exception while
 * the rest declare no checked exception, so callers must handle failures method by method.
 */
package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.List;

public interface ConnectionProfileMgr {
	/**
	 * Because Exception itself is declared alongside SpectreDAOException, callers must catch or
	 * rethrow Exception, not only the DAO type.
	 */
	public int addConnectionProfile(ConnectionProfile connectionProfile) throws SpectreDAOException, Exception ;
	public boolean updateConnectionProfile(ConnectionProfile connectionProfile) throws SpectreDAOException, Exception ;
	public boolean deleteConnectionProfile(int connectionProfileId) throws SpectreDAOException, Exception ;
	public List<ConnectionProfile> getConnectionProfile() throws SpectreDAOException, Exception ;
	/**
	 * Called by this name, geAllCPByCredentialType, as it stands; the overload further down takes
	 * the same int plus ConsoleParameters.
	 */
	public List<ConnectionProfile> geAllCPByCredentialType(int CredentialId) throws SpectreDAOException, Exception ;
	public ConnectionProfile getConnectionProfile(int connectionProfileId) ;
	/**
	 * These two mirror each other in signature: one takes a String and yields CredentialParams,
	 * the other takes CredentialParams and yields a String, and neither declares a checked
	 * exception.
	 */
	public CredentialParams getCredentialParamsObject(String content) ;
	public String getCredentialParamsXML(CredentialParams param) ;
	public List<CredentialType> getAllCredentialTypes() throws SpectreDAOException, Exception;
	public ConnectionProfile findConnectionProfileById(int profileId);
	public Credential findCredentialsById(int id);
	public int getCredetialTypeForCP(ConnectionProfile profile);
	/**
	 * Takes a profile id and a DefaultsType, whereas the repository method of the same name takes
	 * a whole ConnectionProfileDefaults entity.
	 */
	public void markConnectionProfileDefaults(int connectionProfileId, DefaultsType defaultType);
	public ConnectionProfileDefaults findConnectionProfileDefaults(DefaultsType defaultsType);
	public ConnectionProfile findSystemCreatedProfile();
	public boolean deleteConnectionProfilesForConsoleFqdn(String consoleFqdn);
	public List<ConnectionProfile> geAllCPByCredentialType(int credentialType, ConsoleParameters consoleParams) throws SpectreDAOException, Exception;
	public List<ConnectionProfile> getConnectionProfile(ConsoleParameters consoleParams) throws SpectreDAOException, Exception;
	/**
	 * Unlike deleteConnectionProfile, this one also lists RuntimeSpectreException in its throws
	 * clause.
	 */
	public boolean deleteConnectionProfilesForProfileId(int profileId) throws SpectreDAOException, RuntimeSpectreException, Exception;
}
