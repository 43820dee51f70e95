/*
 * Declares the business-level contract for connection profiles: adding, updating, deleting and
 * listing OverallProfile bundles, optionally narrowed to one console address, and testing a host
 * against inband and out-of-band WS-Man credentials. The methods after the DB operations marker
 * work on stored rows keyed by profile id, entity id or console address, and return persisted
 * entities or credentials for a single host. The shown code fixes no call order among the methods.
 */
package com.selnenia.pg.tetris.business.profile;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.business.profile.entity.OverallProfile;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.tetris.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.tetris.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.List;

public interface ConnectionProfileMgr {

	/**
	 * Interface fields are implicitly static and final, so these three values are shared constants
	 * that callers read through the interface name.
	 */
	public final String DEFAULT_ENTITY_NAME = "SpectreEntityName"; 
	public final String DEFAULT_ENTITY_ID = "SpectreEntityId"; 
	/**
	 * An int default, unlike the two string constants above it.
	 */
	public final int DEFAULT_CONSOLE_ENTITY_ID = 0; 

	
	/**
	 * Takes the whole bundle of profile, console, credentials and entities at once and returns an
	 * int.
	 */
	public int addConnectionProfile(OverallProfile op) throws SpectreDAOException, Exception;
	public boolean updateConnectionProfile(OverallProfile op) throws SpectreDAOException, Exception;
	public boolean deleteConnectionProfile(int id) throws SpectreDAOException, Exception;
	/**
	 * Overload keyed by console address; the no-argument form below has no such filter.
	 */
	public List<OverallProfile> getConnectionProfile(String consoleAddress) throws SpectreDAOException, Exception;
	public List<OverallProfile> getConnectionProfile() throws SpectreDAOException,Exception;
	/**
	 * Declares no checked exceptions, so an implementation of this overload cannot throw
	 * SpectreDAOException or any other checked exception from it.
	 */
	public OverallProfile getConnectionProfile(int id);
	public List<ProfileServiceTagEntityMap> getProfileServiceTagEntityMaps(String consoleAddress) throws SpectreDAOException, Exception;
	/**
	 * Takes the inband and out-of-band credential sets separately, and the result records each
	 * outcome on its own.
	 */
	public TestConnectionResult testConnectionProfile(String hostorIP,WsmanCredentials inBand, WsmanCredentials OOB);
	
	//
	// DB operations
	//
	
	public ConnectionProfile findConnectionProfileById(int cp_id);
	
	/**
	 * Acts on a batch: one profile id and any number of entity ids.
	 */
	public int removeHostsFromConnectionProfile(int cp_id, List<String>entityIdList);
	
	/**
	 * Links a host, given by network address and entity id, to an existing profile by its id.
	 */
	public void addHostToConnectionProfile(String networkAddress, String entityId, int profileId) throws Exception;
	
	public ProfileConsoleEntityMap findProfileConsoleEntityMapByHostName(String entityId);
	
	public ProfileServiceTagEntityMap findProfileServiceTagEntityMapByHostName(String entityId);
	
	/**
	 * Lookups here go by entity id; the out-of-band counterpart is the last method in the
	 * interface.
	 */
	public WsmanCredentials getInbandCredentialsforHost(String entityId);
	
	/**
	 * Works on every profile tied to one console address and reports the outcome as a boolean.
	 */
	public boolean deleteConnectionProfiles(String eccAddress) throws Exception;
		
	public List<ProfileConsoleEntity> getManagedHostListforConsole(String eccAddress);
	
	public void deleteManagementData(String consoleAddress);
	
	public void populateCIMCredentialsCache(String entityId, String consoleIP);
	
	public WsmanCredentials getOutOfBandCredentialsforHost(String entityId);

}
