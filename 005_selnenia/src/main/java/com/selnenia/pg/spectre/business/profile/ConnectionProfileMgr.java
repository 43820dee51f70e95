/*
 * Contract for managing connection profiles. It covers creating, updating and deleting them,
 * fetching them by console network address or numeric id, and adding or removing hosts. It also
 * covers per-host inband and out-of-band WsmanCredentials, connection tests and console-level
 * cleanup. Implementations decide how these calls map onto ConnectionProfileRespository.
 */
package com.selnenia.pg.spectre.business.profile;

import com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile;
import com.selnenia.pg.spectre.business.profile.entity.OverallProfile;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;

import java.util.List;

public interface ConnectionProfileMgr {

	/**
	 * Interface fields are implicitly public static final, so every implementer sees these same
	 * three values.
	 */
	static final String DEFAULT_ENTITY_NAME = "SpectreEntityName";
	static final String DEFAULT_ENTITY_ID = "SpectreEntityId";
	static final int DEFAULT_CONSOLE_ENTITY_ID = 0;

	/**
	 * Because plain Exception is declared as well, callers must catch or declare Exception, not
	 * just SpectreDAOException.
	 */
	int addConnectionProfile(OverallProfile profile) throws SpectreDAOException, Exception;

	boolean updateConnectionProfile(OverallProfile profile) throws SpectreDAOException, Exception;

	boolean deleteConnectionProfile(int profileId) throws SpectreDAOException, Exception;

	List<OverallProfile> getConnectionProfile(String consoleNetworkAddress) throws SpectreDAOException, Exception;

	/**
	 * Unlike the String overload, this lookup by numeric id declares no checked exceptions.
	 */
	OverallProfile getConnectionProfile(int profid);

	List<ProfileServiceTagEntityMap> getProfileServiceTagEntityMaps(String consoleAddress) throws SpectreDAOException, Exception;

	/**
	 * Takes the profile id as a String, while the other id-based methods take an int.
	 */
	TestConnectionResult testConnectionProfile(String profileId, WsmanCredentials inbandCredentials, WsmanCredentials outOfBandCredentials);

	ConnectionProfile findConnectionProfileById(int profId);

	int removeHostsFromConnectionProfile(int profId, List<String> hostsToBeRemoved);

	void addHostToConnectionProfile(String hostServiceTag, String ConsoleAddress, int profId) throws Exception;

	ProfileConsoleEntityMap findProfileConsoleEntityMapByHostName(String name);

	ProfileServiceTagEntityMap findProfileServiceTagEntityMapByHostName(String name);

	WsmanCredentials getInbandCredentialsforHost(String hostServiceTag);

	boolean deleteConnectionProfiles(String consoleAddress) throws Exception;

	List<ProfileConsoleEntity> getManagedHostListforConsole(String consoleNetworkAddress);

	void deleteManagementData(String consoleAddress);

	void populateCIMCredentialsCache(String consoleNetworkAddress, String hostServiceTag);

	WsmanCredentials getOutOfBandCredentialsforHost(String hostServiceTag);

}
