/*
 * Declares the persistence contract behind the profile manager. An overloaded createOrUpdate
 * stores each entity type and returns the stored instance, and finders look rows up by profile id,
 * profile name, console address or host name. It also covers WS-Man credential handling: it
 * returns default credentials, looks up inband and out-of-band credentials per host, runs an
 * inband test that yields a parsed XML Document, and fills or clears a credentials cache. Link
 * rows (ProfileConsoleEntityMap, ProfileWsManMap) are saved and queried on their own, apart from
 * the profile they point to.
 */
package com.selnenia.pg.tetris.business.profile;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsole;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.tetris.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.tetris.business.profile.entity.ProfileWsManMap;
import com.selnenia.pg.tetris.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;

import java.util.List;

import org.w3c.dom.Document;

public interface ConnectionProfileRespository  {

	/**
	 * One of six createOrUpdate overloads, which Java selects at compile time from the argument's
	 * static type, so the argument must be declared as the exact entity type. Callers should use
	 * the returned instance from here on.
	 */
	ConnectionProfile createOrUpdate(ConnectionProfile cp);

	WsmanCredentials getDefaultOutOfBandWSMan();

	ProfileConsoleEntity createOrUpdate(ProfileConsoleEntity pce);

	ProfileConsole createOrUpdate(ProfileConsole pc);

	WsmanCredentials createOrUpdate(WsmanCredentials wc);

	ProfileWsManMap createOrUpdate(ProfileWsManMap pwm);

	ProfileConsoleEntityMap createOrUpdate(ProfileConsoleEntityMap pcem);

	ProfileConsole findProfileConsoleByAddress(String networkAddress);

	/**
	 * Singular result for one console and one inband host name; the plural variant below is keyed
	 * by console address and a vCenter id instead.
	 */
	ProfileConsoleEntityMap findProfileConsoleEntityMapByAddress(String consoleAddress,
			String inbandHostName);

	List<ProfileConsoleEntityMap> findProfileConsoleEntityMapsByAddress(String consoleAddress,
			String vCenterID);

	List<ProfileConsoleEntityMap> getProfileConsoleEntityMapByProfileId(int profileID);
	List<ConnectionProfile> getAllProfiles();

	List<ProfileWsManMap> findProfileWsManMapsByProfileId(int profileID);
	
	List<ProfileConsoleEntityMap> findProfileConsoleEntityMapsByProfileId(int profileID);

	ConnectionProfile findConnectionProfileByProfileID(int profileID);
	/**
	 * Answers only whether a profile with this name exists; it does not return the profile.
	 */
	boolean findConnectionProfileByProfileName(String profileName);

	void deleteConnectionProfile(int profileID);

	List<ProfileConsoleEntity> getProfileConsoleEntityForConsole(String consoleAddress);

	/**
	 * Deletes a single link row; the profile, console and entity it points to are separate rows.
	 */
	void deleteProfileConsoleEntityMap(ProfileConsoleEntityMap entity);
	
		
	List<ProfileServiceTagEntityMap> findProfileServiceTagEntityMapsByConsole(String consoleAddress);
	
	WsmanCredentials getInbandCredentialsForHost(String hostName);
	
	/**
	 * The explicit public is redundant, since interface methods are implicitly public.
	 */
	public WsmanCredentials getOutOfBandCredentialsForHost(String hostName);

	

	ConnectionProfile findConnectionProfileById(int cp_id);

	/**
	 * Batch removal for one profile id; the int return is produced by the implementation.
	 */
	int removeHostsFromConnectionProfile(int cp_id, List<String> entityIdList);

	ProfileConsoleEntityMap findProfileConsoleEntityMapByHostName(String growingHost);

	List<ConnectionProfile> getProfilesByConsoleNetworkAddress(String consoleAddress);

	ProfileServiceTagEntityMap findProfileServiceTagEntityMapByHostName(String hostName);

	List<ProfileConsoleEntity> getManagedHostListforVCenter(String vCenterID);

	/**
	 * A second way to store a ProfileConsoleEntity, alongside createOrUpdate(ProfileConsoleEntity)
	 * above.
	 */
	ProfileConsoleEntity merge(ProfileConsoleEntity pce);

	/**
	 * Receives a TestConnectionResult and returns one, so callers should keep the returned object
	 * instead of assuming their argument was filled in.
	 */
	TestConnectionResult testInbandCredentials(TestConnectionResult testConnectionResult, String hostorIP,
			WsmanCredentials inBand);

	/**
	 * Declared to throw Exception and to return an org.w3c.dom.Document, so callers handle a
	 * parsed XML DOM response and any failure type.
	 */
	Document invokeInbandTest(WsmanCredentials iBand, String address)
			throws Exception;

	/**
	 * Populates the cache for one entity and console, while the method below clears it for a whole
	 * list of host names.
	 */
	void populateCIMCredentialsCache(String entityId, String consoleIP);
	void clearCredentialsCache(List<String> hostNames);

	WsmanCredentials getInbandCredentialsForHostWithoutTest(String hostName);

	/**
	 * Returns a single default credential, whereas the next method returns every credential
	 * matched by the default flag as a list.
	 */
	WsmanCredentials findDefaultWsManCredentails();

	List<WsmanCredentials> getWsManCredByDefaultFlag();

}
