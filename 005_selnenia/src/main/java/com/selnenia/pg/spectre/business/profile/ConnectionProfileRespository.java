/*
 * Persistence contract behind connection profile management. It saves and looks up
 * ConnectionProfile, ProfileConsole, ProfileConsoleEntity, ProfileConsoleEntityMap,
 * ProfileWsManMap and WsmanCredentials records. Lookups go by profile id, console address, profile
 * type or host name. It also offers helpers that test inband credentials and fill a CIM
 * credentials cache.
 */
package com.selnenia.pg.spectre.business.profile;

import com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsole;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.ProfileWsManMap;
import com.selnenia.pg.spectre.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;

import java.util.List;

import org.w3c.dom.Document;

public interface ConnectionProfileRespository {

	/**
	 * createOrUpdate is overloaded by argument type, so the compile-time type of the argument
	 * picks the overload; each returns the same type it receives.
	 */
	ConnectionProfile createOrUpdate(ConnectionProfile connProfile);

	WsmanCredentials getDefaultOutOfBandWSMan();

	ProfileConsoleEntity createOrUpdate(ProfileConsoleEntity connProfile);

	ProfileConsole createOrUpdate(ProfileConsole connProfile);

	WsmanCredentials createOrUpdate(WsmanCredentials credentials);

	ProfileWsManMap createOrUpdate(ProfileWsManMap map);

	ProfileConsoleEntityMap createOrUpdate(ProfileConsoleEntityMap entityMap);

	ProfileConsole findProfileConsoleByAddress(String address);

	/**
	 * Returns one map for an address and profile type, while the next method returns every match
	 * for the same pair.
	 */
	ProfileConsoleEntityMap findProfileConsoleEntityMapByAddress(String consoleAddress, String profileType);

	List<ProfileConsoleEntityMap> findProfileConsoleEntityMapsByAddress(String consoleAddress, String profileType);

	List<ProfileConsoleEntityMap> getProfileConsoleEntityMapByProfileId(int profId);

	List<ConnectionProfile> getAllProfiles();

	List<ProfileWsManMap> findProfileWsManMapsByProfileId(int profId);

	List<ProfileConsoleEntityMap> findProfileConsoleEntityMapsByProfileId(int profId);

	/**
	 * A second lookup by profile id sits beside findConnectionProfileById below, with the same
	 * parameter and return type.
	 */
	ConnectionProfile findConnectionProfileByProfileID(int profId);

	void deleteConnectionProfile(int profId);

	List<ProfileConsoleEntity> getProfileConsoleEntityForConsole(String consoleAddress);

	void deleteProfileConsoleEntityMap(ProfileConsoleEntityMap map);

	List<ProfileServiceTagEntityMap> findProfileServiceTagEntityMapsByConsole(String consoleAddress);

	WsmanCredentials getInbandCredentialsForHost(String hostName);

	WsmanCredentials getOutOfBandCredentialsForHost(String hostName);

	ConnectionProfile findConnectionProfileById(int profId);

	int removeHostsFromConnectionProfile(int profId, List<String> hostsToBeRemoved);

	ProfileConsoleEntityMap findProfileConsoleEntityMapByHostName(String name);

	List<ConnectionProfile> getProfilesByConsoleNetworkAddress(String consNetworkAddress);

	ProfileServiceTagEntityMap findProfileServiceTagEntityMapByHostName(String name);

	List<ProfileConsoleEntity> getManagedHostListforVCenter(String vCenterAddress);

	ProfileConsoleEntity merge(ProfileConsoleEntity entity);

	/**
	 * Takes a TestConnectionResult and returns one, so results can be built up across calls.
	 */
	TestConnectionResult testInbandCredentials(TestConnectionResult connPromiseCapabilities, String profileId, WsmanCredentials baseCredential);

	/**
	 * Returns the test response as a DOM Document and declares plain Exception.
	 */
	Document invokeInbandTest(WsmanCredentials credentialsType, String hostServiceTag) throws Exception;

	/**
	 * The second parameter is named consoleManagedEntityId here, while the matching
	 * ConnectionProfileMgr method names it hostServiceTag.
	 */
	void populateCIMCredentialsCache(String consoleNetworkAddress, String consoleManagedEntityId);
}
