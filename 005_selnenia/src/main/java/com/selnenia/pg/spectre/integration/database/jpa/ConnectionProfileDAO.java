package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.PostEventTaskDaemon;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsole;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.ProfileWsManMap;
import com.selnenia.pg.spectre.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteAccessContrInvCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;

import java.util.ArrayList;
import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.w3c.dom.Document;

/**
 * Hibernate DAO for connection profiles, consoles, console entities, their link maps and WS-Man
 * credentials. Many lookups try each address from DNSJavaResolver.getAddressList in turn and stop
 * at the first address that returns rows.
 */
public class ConnectionProfileDAO extends HibernateDaoSupport implements ConnectionProfileRespository {
	private Cache CIMCredentialsCache;
	private Cache credentialStatusCache;
	private EventService eventService;
	public Cache getCIMCredentialsCache() {
		return CIMCredentialsCache;
	}

	public void setCIMCredentialsCache(Cache cIMCredentialsCache) {
		CIMCredentialsCache = cIMCredentialsCache;
	}

	public EventService getEventService() {
		return eventService;
	}

	public void setEventService(EventService eventService) {
		this.eventService = eventService;
	}

	public PostEventTaskDaemon getTaskSpooler() {
		return taskSpooler;
	}

	public void setTaskSpooler(PostEventTaskDaemon taskSpooler) {
		this.taskSpooler = taskSpooler;
	}

	PostEventTaskDaemon taskSpooler;

	private static Logger logger = Logger.getLogger(ConnectionProfileDAO.class);

	private static final String CREDENTIALS_FOR_CONSOLE_ENTITY_BY_NAME = "select pwm.wsmanCredentials "
			+ "from ProfileWsManMap pwm,  ProfileConsoleEntityMap pcem "
			+ "where pwm.connectionProfile = pcem.connectionProfile "
			+ "and pcem.profileConsoleEntity.name = ? ";
	private static final String MANAGED_HOST_COUNT_QUERY = "SELECT pce.* "
			+ "FROM profile_console_entity pce "
			+ "INNER JOIN profile_console_entity_map pcem ON pce.profile_console_entity_id = pcem.profile_console_entity_id "
			+ "JOIN profile_console pc ON pcem.console_id = pc.console_id "
			+ "WHERE pc.network_address =:consoleNetworkAddress ";

	
	@Override
	public ConnectionProfile createOrUpdate(ConnectionProfile connProfile) {
		getHibernateTemplate().saveOrUpdate(connProfile);
		return connProfile;
	}
	@Override
	public ProfileConsole createOrUpdate(ProfileConsole console) {
		ProfileConsole pc = null;
		List<ProfileConsole> pcs = new ArrayList<ProfileConsole>();
		// The console address is lowercased before resolution and each candidate is lowercased and
		// trimmed before the query, which compares it with the lowercased stored networkAddress. If any
		// alias already has a row, that row is returned and the argument is not saved.
		for (String currentAddress: DNSJavaResolver.getAddressList(console.getNetworkAddress().toLowerCase())) {
			pcs = (List<ProfileConsole>) getHibernateTemplate().find(
                    "FROM ProfileConsole cd WHERE lower(cd.networkAddress) = ?", currentAddress.toLowerCase().trim());
			if (!pcs.isEmpty()) {
				break;
			}
		}
     
        if (pcs.size() > 0) {
            pc = pcs.get(0);
            return pc; 
        }
        getHibernateTemplate().saveOrUpdate(console);
		return console;
	}

	@Override
	public ProfileConsoleEntity createOrUpdate(ProfileConsoleEntity entity) {
		getHibernateTemplate().saveOrUpdate(entity);
		return entity;
	}

	@Override
	public ProfileConsoleEntity merge(ProfileConsoleEntity entity) {
		//be an upsert
		if (getHibernateTemplate().contains(entity) ){
			getHibernateTemplate().update(entity);
		} else {
			entity = (ProfileConsoleEntity)getHibernateTemplate().merge(entity);
		}
		return entity;
	}

	@Override
	public WsmanCredentials createOrUpdate(WsmanCredentials wsman) {
		getHibernateTemplate().saveOrUpdate(wsman);
		return wsman;

	}

	@Override
	public void deleteProfileConsoleEntityMap(ProfileConsoleEntityMap map) {
		getHibernateTemplate().delete(map);
	}
	
	@Override
	public void deleteConnectionProfile(int profileId) {
		// Link rows are deleted before the entities and profile they point to, so no map row is
		// left referring to a removed row. Each console entity is deleted together with its map
		// row.
		ConnectionProfile profile = findConnectionProfileByProfileID(profileId);
		List<ProfileWsManMap> lstWsman = findProfileWsManMapsByProfileId(profileId);
		List<ProfileConsoleEntityMap> lstEntity = findProfileConsoleEntityMapsByProfileId(profileId);
		for (ProfileWsManMap wsmanMap: lstWsman) {
			getHibernateTemplate().delete(wsmanMap);
		}
		for (ProfileConsoleEntityMap entityMap: lstEntity) {
			getHibernateTemplate().delete(entityMap);
			getHibernateTemplate().delete(entityMap.getProfileConsoleEntity());
		}
		getHibernateTemplate().delete(profile);
	}

	@Override
	public ProfileConsoleEntityMap createOrUpdate(ProfileConsoleEntityMap consoleMap) {

		logger.debug("createOrUpdate ProfileConsoleEntityMap");
		ProfileConsoleEntityMap map = null;

		// Every getter in this chain must be non-null, or this throws NullPointerException before
		// any query runs.
		Object params[] = { consoleMap.getConnectionProfile().getConnectionProfileId(), 
				consoleMap.getProfileConsole().getConsoleId(), consoleMap.getProfileConsoleEntity().getConsoleEntityId() };

		// The third parameter is bound from getConsoleEntityId but compared against
		// profileConsoleEntityId.
		List<ProfileConsoleEntityMap> mapList = (List<ProfileConsoleEntityMap>) getHibernateTemplate().find(
						"FROM ProfileConsoleEntityMap map WHERE map.connectionProfile.connectionProfileId = ? "
								+ "and map.profileConsole.consoleId = ? "
								+ "and map.profileConsoleEntity.profileConsoleEntityId = ?",
						params);

		// This is insert-if-absent only. When a matching row exists, the stored row is returned
		// and the fields of the argument are not copied onto it.
		if (mapList.size() == 0) {
			getHibernateTemplate().save(consoleMap);
		} else {
			consoleMap = mapList.get(0);
		}

		return consoleMap;
	}

	// should insert or update the database accordingly
	@Override
	public ProfileWsManMap createOrUpdate(ProfileWsManMap wsmanMap) {
		
		ProfileWsManMap map = null;

		logger.debug("createOrUpdate ProfileWsManMap");
		
		Object params[] = { wsmanMap.getConnectionProfile().getConnectionProfileId(), 
				wsmanMap.getWsmanCredentials().getWsmanCredentialsId() };

		List<ProfileWsManMap> mapList = (List<ProfileWsManMap>) getHibernateTemplate().find(
						"FROM ProfileWsManMap  wsmanmap WHERE wsmanmap.connectionProfile.connectionProfileId = ? "
								+ "and wsmanmap.wsmanCredentials.wsmanCredentialsId = ?",
						params);

		// As with the console map, an existing profile/credentials pair is returned unchanged, and
		// only a missing pair is saved.
		if (mapList.size() == 0) {
			getHibernateTemplate().save(wsmanMap);
		} else {
			wsmanMap = mapList.get(0);
		}

		return wsmanMap;
	}

	@Override
	//this assumes a DNS mapping.
	public ProfileConsole findProfileConsoleByAddress(String address) {
		ProfileConsole pc = null;
		for(String currentAddress:DNSJavaResolver.getAddressList(address)){
			@SuppressWarnings("unchecked")
			List<ProfileConsole> pcs = (List<ProfileConsole>) getHibernateTemplate().find(
	                "FROM ProfileConsole pc WHERE pc.networkAddress = ?", currentAddress);
	        if (pcs.size() > 0) {
	            pc = pcs.get(0);
	            break;
	        }
		}
		return pc;
	}

	@Override
	public ConnectionProfile findConnectionProfileByProfileID(int profileId) {
		ConnectionProfile cp =null;
		@SuppressWarnings("unchecked")
		List<ConnectionProfile> cps =  (List<ConnectionProfile>)getHibernateTemplate().find("FROM ConnectionProfile cp WHERE cp.connectionProfileId = ?", profileId);
		if(cps.size()>0){
			cp = cps.get(0);
		}
		return cp;
	}

	@Override
	public ProfileConsoleEntityMap findProfileConsoleEntityMapByAddress(String address, String entityId) {

		ProfileConsoleEntityMap map = null;
		for(String currentAddress: DNSJavaResolver.getAddressList(address)){
		Object params[] = { currentAddress, entityId };
		
		@SuppressWarnings("unchecked")
		List<ProfileConsoleEntityMap> maps = (List<ProfileConsoleEntityMap>) getHibernateTemplate().find(
				"FROM ProfileConsoleEntityMap map WHERE "
						+ "map.profileConsole.networkAddress = ? "
						+ "and map.profileConsoleEntity.entityId = ?", params);

		if (maps.size() > 0) {
			map = maps.get(0);
			break;
		}
		}
		return map;

	}

	@Override
	public List<ProfileConsoleEntityMap> findProfileConsoleEntityMapsByAddress(String address, String entityId) {
		List<ProfileConsoleEntityMap> maps = new ArrayList<ProfileConsoleEntityMap>();
		// The list from the last queried address is returned. If no address matches, it is that
		// address's empty result, or the initial empty list when resolution yields nothing.
		for(String currentAddress:DNSJavaResolver.getAddressList(address)){
			Object params[] = { currentAddress, entityId };

			 maps = (List<ProfileConsoleEntityMap>) getHibernateTemplate().find(
					"FROM ProfileConsoleEntityMap map WHERE "
							+ "map.profileConsole.networkAddress = ? "
							+ "and map.profileConsoleEntity.entityId = ?", params);
			if(!maps.isEmpty()){
				break;
			}
		}
		return maps;
	}

	@Override
	public ProfileConsoleEntityMap findProfileConsoleEntityMapByHostName(String esxHostName) {
		ProfileConsoleEntityMap map = null;
		// Resolved addresses are compared against the entity name, so a host stored by a name
		// other than one of its resolved forms is not found.
		for(String currentAddress:DNSJavaResolver.getAddressList(esxHostName)){
			@SuppressWarnings("unchecked")
			List<ProfileConsoleEntityMap> maps = (List<ProfileConsoleEntityMap>) getHibernateTemplate()
			.find("FROM ProfileConsoleEntityMap map WHERE map.profileConsoleEntity.name=? ", currentAddress);
			
			if (maps.size() > 0) {
				map = maps.get(0);
				break;
			}
		}
		return map;
	}

	@Override
	public List<ProfileConsoleEntityMap> findProfileConsoleEntityMapsByProfileId(int profileId) {
		@SuppressWarnings("unchecked")
		List<ProfileConsoleEntityMap> 
		
		maps = (List<ProfileConsoleEntityMap>) getHibernateTemplate()
				.find("FROM ProfileConsoleEntityMap map WHERE map.connectionProfile.connectionProfileId=? ", profileId);
		return maps;
		
	}
	
	@Override
	
	public List<ProfileWsManMap> findProfileWsManMapsByProfileId(int profileId) {
		@SuppressWarnings("unchecked")
		List<ProfileWsManMap> maps = (List<ProfileWsManMap>) getHibernateTemplate()
				.find("FROM ProfileWsManMap map WHERE map.connectionProfile.connectionProfileId=? ", profileId);
		
				
		return maps;

	}
	@SuppressWarnings("unchecked")
	@Override
	public List<ConnectionProfile> getAllProfiles() {
		return (List<ConnectionProfile>)getHibernateTemplate().find("FROM ConnectionProfile");
		
		

	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<ProfileConsoleEntityMap> getProfileConsoleEntityMapByProfileId(int profileId) {
		return(List<ProfileConsoleEntityMap>) getHibernateTemplate()
				.find("FROM ProfileConsoleEntityMap map WHERE map.connectionProfile.connectionProfileId=? ", profileId);

	}

	@SuppressWarnings("unchecked")
	@Override
	public WsmanCredentials getDefaultOutOfBandWSMan() {
		WsmanCredentials outOfBand = null;
		List<WsmanCredentials> outOfBands =  (List<WsmanCredentials>)getHibernateTemplate()
				.find("FROM WsmanCredentials wsman WHERE wsman.wsmanCredentialsId = -99");
		if(outOfBands.size()>0){
		
			outOfBand = outOfBands.get(0);
		}
		return outOfBand;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ProfileConsoleEntity> getProfileConsoleEntityForConsole(String consoleNetworkAddress) {

		logger.debug("consoleNetworkAddress=" + consoleNetworkAddress
				+ ", DEFAULT_ENTITY_ID=" + "SpectreEntityId");
		List<ProfileConsoleEntity> maps = new ArrayList<ProfileConsoleEntity>();
		
		for (String currentAddress:DNSJavaResolver.getAddressList(consoleNetworkAddress)){
		List<Object> parameters = new ArrayList<Object>();
		parameters.add(currentAddress);
		// This entity id is excluded from the results, for every address tried.
		parameters.add("SpectreEntityId");
		
		 maps = (List<ProfileConsoleEntity>) getHibernateTemplate()
				.find("select map.profileConsoleEntity "
						+ "FROM ProfileConsoleEntityMap map WHERE "
						+ "map.profileConsole.networkAddress=? "
						+ " and map.profileConsoleEntity.entityId != ?",
						parameters.toArray());
		
		if(!maps.isEmpty()){
			break;
		}
		
		}
		return maps;

	}

	@SuppressWarnings("unchecked")
	private List<WsmanCredentials> getCredentialsForProfileConsoleEntity(String hostName) {

		
		List<WsmanCredentials> maps = new ArrayList<WsmanCredentials>();
		for (String currentAddress:DNSJavaResolver.getAddressList(hostName)){
			maps = (List<WsmanCredentials>) getHibernateTemplate()
				.find(CREDENTIALS_FOR_CONSOLE_ENTITY_BY_NAME, currentAddress);
		
		if(!maps.isEmpty()){
			break;
		}
		}
		 
		return maps;

	}

	@Override
	public WsmanCredentials getInbandCredentialsForHost(String hostName) {
		// If no in-band credential exists for the host, this is null, and the setters below would
		// throw when the status is TEMPORARY.
		WsmanCredentials inBandcredentials = getCredentialsofTypeForHost(hostName, WsmanType.IN_BAND);
		// Expired entries are evicted first so that isKeyInCache does not report a stale status. A
		// connection test runs only when the host has no cached status.
		getCredentialStatusCache().evictExpiredElements();
    	if(!getCredentialStatusCache().isKeyInCache(hostName)) {
    		TestConnectionResult result = new TestConnectionResult();
        	result = testInbandCredentials(result, hostName, inBandcredentials);
        	// Only a result containing "Access is denied" or "Unsupported System" marks the host
        	// TEMPORARY. An empty status and every other failure message both count as DEFAULT.
        	if(null == result.getInBandstatus() || result.getInBandstatus().isEmpty()) {
        		Element e = new Element(hostName, CredentialsType.DEFAULT.toString());
        		getCredentialStatusCache().put(e);
        	} else if( result.getInBandstatus().contains("Access is denied") || result.getInBandstatus().contains("Unsupported System")) {
	        	Element e = new Element(hostName, CredentialsType.TEMPORARY.toString());
	    		getCredentialStatusCache().put(e);
        	} else {
        		Element e = new Element(hostName, CredentialsType.DEFAULT.toString());
        		getCredentialStatusCache().put(e);
        	}
    	}
    	// If the entry expires between the put above and this get, get returns null and this line
    	// throws.
    	if(getCredentialStatusCache().get(hostName).getValue().toString().equalsIgnoreCase(CredentialsType.TEMPORARY.toString())) {
    		// For TEMPORARY hosts, the single cached CIM string is used as both the user id and
    		// the password. This can block for up to about 300 seconds.
    		String cimCredentials = getCIMCredentials(hostName);
    		inBandcredentials.setUserid(cimCredentials);
    		inBandcredentials.setPassword(cimCredentials);
    		return inBandcredentials;
    	} 
    	
		return inBandcredentials;
	}

	@Override
	public void populateCIMCredentialsCache(String hostName, String userPassword) {
		Element e = new Element(hostName, userPassword);
		getCIMCredentialsCache().put(e);
	}
	
	@Override
	public TestConnectionResult testInbandCredentials(TestConnectionResult testResults, String hostName, WsmanCredentials inbandCredentials) {
		String IdracIP = "";
		boolean inbandTestSucceeded =false;
		Document doc = null;
		
		try{
			doc = invokeInbandTest(inbandCredentials,hostName);
			if(doc==null){
				testResults.setInBandstatus("Unsupported System");
				testResults.setinBandSuccess(inbandTestSucceeded);
				testResults.setOutOfBandSuccess(TestConnectionResult.ConnectionResult.NA);
				testResults.setOutofBandstatus("Unsupported System");
				testResults.setHostNameorIP(hostName);
				return testResults;
			}
		}
		catch(Exception e){
			logger.error("Inband Connection Test failed: " + e.toString());
			testResults.setHostNameorIP(hostName);
			testResults.setinBandSuccess(inbandTestSucceeded);
			testResults.setIdracIP(IdracIP);
			// These checks depend on the exact wording of the HTTP client's messages. A null
			// message matches neither check.
			if(e.getMessage() != null && e.getMessage().contains("Server returned HTTP response code: 400")){
				testResults.setInBandstatus("OMSA is not installed for host: " + hostName);
			}
			else if(e.getMessage() != null && e.getMessage().contains("Server redirected too many  times (20)")){
				testResults.setInBandstatus("Access is denied. Make sure the OMSA credentials you have entered are accurate.");
			}
			else{
				testResults.setInBandstatus(e.getMessage());
			}
			testResults.setOutOfBandSuccess(TestConnectionResult.ConnectionResult.FAIL);
			// The out-of-band test depends on a successful in-band test, so it is marked FAIL
			// without being run.
			testResults.setOutofBandstatus("Test not run. A successful OMSA connection is required to find the iDRAC IP/hostname.");
			return testResults;
		}
		if(doc != null){
			inbandTestSucceeded = true;
		}
		
		testResults.setHostNameorIP(hostName);
		testResults.setinBandSuccess(inbandTestSucceeded);
		// IdracIP is never assigned, so this is always the empty string.
		testResults.setIdracIP(IdracIP);
		return testResults;
		
		
	}

	@Override
	public Document invokeInbandTest(WsmanCredentials credentials, String hostName) throws Exception {

		Document document = null;
		
			GetRemoteAccessContrInvCmd racCmd = new GetRemoteAccessContrInvCmd(
					hostName, credentials.getUserid(),
					credentials.getPassword(),credentials.isCertificateCheck());
			
			
				document = racCmd.execute();
			return document;
	}
	
	private String getCIMCredentials(String hostName) {
		getCIMCredentialsCache().evictExpiredElements();
    	if(getCIMCredentialsCache().isKeyInCache(hostName)) return 	getCIMCredentialsCache().get(hostName).getValue().toString();
    	else {
    		// The event asks for the host's CIM credentials to be supplied, and they arrive
    		// through populateCIMCredentialsCache. The loop then polls once per second, 300 times,
    		// which is about five minutes, before giving up with the same error.
    		raiseVCenterEvent(-999999991, hostName, "", "Informational");
    		int count = 0;
    		while (count < 300) {
    			if(getCIMCredentialsCache().isKeyInCache(hostName)) return 	getCIMCredentialsCache().get(hostName).getValue().toString();
    			else {
    				try {
						Thread.sleep(1000);
						count++;
					} catch (InterruptedException e) {
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_GETTING_CIM_CREDENTIALS_ERROR.getErrorCode());
						exception.addAttribute(hostName);
						throw exception;
					}
    			}
    		}
    	}
    	RuntimeSpectreException exception = new RuntimeSpectreException();
		exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_GETTING_CIM_CREDENTIALS_ERROR.getErrorCode());
		exception.addAttribute(hostName);
		throw exception;
	}
	
	private void raiseVCenterEvent(int eventId, String eventSource, String message, String eventSeverity) {
		Event customEvent = eventService.CreateCustomEvent(eventId);

		customEvent.setSourceName(eventSource);
		customEvent.setMessage(message);
		customEvent.setSeverity(eventSeverity);
		customEvent.setType(Event.EventType.APPLICATION);
		
		// The event is only queued here; this method does not wait for it to be delivered.
		getTaskSpooler().getEventQueue().offer(customEvent);
	}
	

	@Override
	public WsmanCredentials getOutOfBandCredentialsForHost(String hostName) {
		return getCredentialsofTypeForHost(hostName, WsmanType.OUT_OF_BAND);
	}
	
	private WsmanCredentials getCredentialsofTypeForHost(String hostName, WsmanType type) {
		List<WsmanCredentials> allCredentials = getCredentialsForProfileConsoleEntity(hostName);
		
		for(WsmanCredentials credential: allCredentials) {
			// Credential types are compared by reference, which is valid for enum constants. The
			// first credential of the requested type wins.
			if(credential.getType() == type) return credential;
		}
		return null;
	}

	@Override
	public List<ProfileServiceTagEntityMap> findProfileServiceTagEntityMapsByConsole(String networkAddress) {
		List<ProfileServiceTagEntityMap> maps = new ArrayList<ProfileServiceTagEntityMap>();
		for(String currentAddress: DNSJavaResolver.getAddressList(networkAddress)){
			 maps = (List<ProfileServiceTagEntityMap>)getHibernateTemplate()
					.find("from ProfileServiceTagEntityMap map where map.networkAddress=?",currentAddress);
			if(!maps.isEmpty()){
				break;
			}
		}
		return maps;
	}
	
	@Override
	public ProfileServiceTagEntityMap findProfileServiceTagEntityMapByHostName(String hostName) {
		ProfileServiceTagEntityMap map = null;	
		for(String currentAddress: DNSJavaResolver.getAddressList(hostName)){
			List<ProfileServiceTagEntityMap> maps = (List<ProfileServiceTagEntityMap>)getHibernateTemplate()
					.find("from ProfileServiceTagEntityMap map where map.profileEntityName=?",currentAddress);
			if(!maps.isEmpty()){
				map = maps.get(0);
				break;
			}
		}
		return map;
	}

	@Override
	public ConnectionProfile findConnectionProfileById(int profileId) {
		// Unlike findConnectionProfileByProfileID, which returns null, this method throws when the
		// id does not exist.
		ConnectionProfile cp = (ConnectionProfile) getHibernateTemplate().get(ConnectionProfile.class, profileId);
		if (cp == null) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(Integer.toString(profileId));
			logger.warn(exception.getMessage());
			throw exception;
		}
		
		logger.info(" Connection Profile Foud at DB: profileId=" + profileId);

		
		return cp;
	}

	@Override
	public int removeHostsFromConnectionProfile(int profileId, List<String> hosts) {
		int removedItemCount = 0;
		for (String currentHost: hosts) {
			logger.info("removeHostsFromConnectionProfile " 
					+ "host: " + currentHost + " from "
					+ "profileId=" + profileId);
		}
		Object[] param = new Object[2];
		param[0] = profileId;
		List<ProfileConsoleEntityMap> deleteList = new ArrayList<ProfileConsoleEntityMap>();

		// populate the deleteList with the ProfileConsoleEntityMaps that will get deleted
		for (ProfileConsoleEntityMap map: findProfileConsoleEntityMapsByProfileId(profileId)) {
			for (String currentHost: hosts) {
				// Host names are matched case-insensitively. Each map is added at most once, however
				// many listed hosts match it.
				if (map.getProfileConsoleEntity().getName().compareToIgnoreCase(currentHost) == 0) {
					logger.info("deleting host: " + currentHost + " from "
							+ "profileId=" + profileId);
					deleteList.add(map);
					break;
				}
			}
		}
		getHibernateTemplate().deleteAll(deleteList);
		removedItemCount = deleteList.size();

		return removedItemCount;
	}

	@Override 
	@SuppressWarnings("unchecked")
	public List<ConnectionProfile> getProfilesByConsoleNetworkAddress(String consoleNetworkAddress) {

		
		List<ConnectionProfile> profiles = new ArrayList<ConnectionProfile>();
		List<ProfileConsoleEntityMap> maps = null;
		for(String currentAddress:DNSJavaResolver.getAddressList(consoleNetworkAddress)){
		 maps = (List<ProfileConsoleEntityMap>)getHibernateTemplate()
					.find("from ProfileConsoleEntityMap map where map.profileConsole.networkAddress=?",currentAddress);
			if(!maps.isEmpty()){
				break;
			}
		}
		// maps stays null when resolution yields no addresses, and the loop would then throw.
		for (ProfileConsoleEntityMap map: maps) {
			// Duplicates are removed using ConnectionProfile.equals, keeping the first occurrence
			// of each profile.
			if (profiles.contains(map.getConnectionProfile()) == false) {
				profiles.add(map.getConnectionProfile());
			}
		}
		return profiles;
	}
	
	@Override
	@SuppressWarnings({ "unchecked"})
	public List<ProfileConsoleEntity> getManagedHostListforVCenter(String consoleNetworkAddress){
		// This is a native SQL query matched on the exact address, with no DNS alias lookup.
		// Despite the constant's name, it returns the entities themselves rather than a count.
		SQLQuery query = getSession().createSQLQuery(MANAGED_HOST_COUNT_QUERY);
		query.addEntity(ProfileConsoleEntity.class);
		query.setString("consoleNetworkAddress", consoleNetworkAddress);
		List<ProfileConsoleEntity> hostList = query.list();
		return hostList;
	}

	public void setCredentialStatusCache(Cache credentialStatusCache) {
		this.credentialStatusCache = credentialStatusCache;
	}

	public Cache getCredentialStatusCache() {
		return credentialStatusCache;
	}


}
