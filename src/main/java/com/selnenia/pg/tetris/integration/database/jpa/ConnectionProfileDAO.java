/*
 * Persists and looks up connection profiles, consoles, console entities, the maps linking them and
 * WS-Man credentials through Spring's HibernateTemplate. Most lookups by address pass the given
 * name to DNSJavaResolver.getAddressList, query each returned address in turn and stop at the
 * first address that has matches. Inband credentials are found by joining credential maps to
 * entity maps on the entity name, then checked against credentialStatusCache: on a miss a live
 * inband test runs and a status is stored for the host, and a temporary status makes the lookup
 * wait for a value in CIMCredentialsCache, which populateCIMCredentialsCache fills. Both caches
 * come in through setters and must be set before any credential method runs.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsole;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.tetris.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.tetris.business.profile.entity.ProfileWsManMap;
import com.selnenia.pg.tetris.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIPProtocolEndpoint;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteAccessContrInvCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.CIMIPProtocolEndpointType;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;

import java.util.ArrayList;
import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.w3c.dom.Document;

/**
 * Every database call goes through getHibernateTemplate(), so the HibernateDaoSupport base needs
 * its session factory or template configured before any method is used.
 */
public class ConnectionProfileDAO extends HibernateDaoSupport implements ConnectionProfileRespository
{

	/**
	 * @return the cIMCredentialsCache
	 */
	public Cache getCIMCredentialsCache() {
		return CIMCredentialsCache;
	}

	/**
	 * @param CIMCredentialsCache the cIMCredentialsCache to set
	 */
	public void setCIMCredentialsCache(Cache CIMCredentialsCache) {
		this.CIMCredentialsCache = CIMCredentialsCache;
	}

	private  static Logger logger = Logger.getLogger(ConnectionProfileDAO.class);
	/**
	 * HQL with one positional parameter, the console entity name; it returns the credentials of
	 * every profile that maps a console entity of that name, so a host in several profiles yields
	 * several rows.
	 */
	private static final String CREDENTIALS_FOR_CONSOLE_ENTITY_BY_NAME = "select pwm.wsmanCredentials from ProfileWsManMap pwm,  ProfileConsoleEntityMap pcem where pwm.connectionProfile = pcem.connectionProfile and pcem.profileConsoleEntity.name = ?0 ";
	/**
	 * Native SQL with the named parameter consoleNetworkAddress, matched exactly; the inner joins
	 * give one row per map row, so an entity mapped to the console by several profiles comes back
	 * more than once.
	 */
	private static final String MANAGED_HOST_COUNT_QUERY = "SELECT pce.* FROM profile_console_entity pce "+
															"INNER JOIN profile_console_entity_map pcem "+
															"ON pce.profile_console_entity_id = pcem.profile_console_entity_id "+
															"JOIN profile_console pc ON pcem.console_id = pc.console_id " +
														    "WHERE pc.network_address =:consoleNetworkAddress ";

     /**
      * Host name to credential string, written by populateCIMCredentialsCache and read by
      * getCIMCredentials.
      */
     private Cache CIMCredentialsCache;
	 /**
	  * Host name to the string form of a CredentialsType value; getInbandCredentialsForHost reads
	  * it to choose between the stored credentials and the CIMCredentialsCache value.
	  */
	 private Cache credentialStatusCache;	

	/**
	 * @see com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository#createOrUpdate(com.selnenia.pg.tetris.business.profile.entity.ConnectionProfile)
	 */
	public ConnectionProfile createOrUpdate(ConnectionProfile connProfile)
	{
		// saveOrUpdate inserts a transient instance or updates a detached one; the argument itself
		// is returned.
		getHibernateTemplate().saveOrUpdate(connProfile);
		return connProfile;
	}

	/**
	 * @see com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository#createOrUpdate(com.selnenia.pg.tetris.business.profile.entity.ProfileConsole)
	 */
	public ProfileConsole createOrUpdate(ProfileConsole console)
	{
        ProfileConsole pc = null;
        List<ProfileConsole> pcs = new ArrayList<ProfileConsole>();
        // The network address must be non-null because it is lowercased before resolving; each
        // resolved address is compared with lower() on the column, so the match ignores case.
        for (String currentAddress : DNSJavaResolver.getAddressList(console.getNetworkAddress()
                .toLowerCase()))
        {
            pcs = (List<ProfileConsole>) getHibernateTemplate().find("FROM ProfileConsole cd WHERE lower(cd.networkAddress) = ?0", currentAddress.toLowerCase().trim());
            if (!pcs.isEmpty())
                break;
        }
        // If a console already exists for any resolved address, that stored row is returned and
        // the argument is neither saved nor merged into it; for example, a name resolving to
        // [host-a] where a console with address HOST-A exists returns that console.
        if (pcs.size() > 0)
        {
            pc = pcs.get(0);
            return pc;
        }

		getHibernateTemplate().saveOrUpdate(console);
		return console;
	}

	/**
	 * @see com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository#createOrUpdate(com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity)
	 */
	public ProfileConsoleEntity createOrUpdate(ProfileConsoleEntity entity)
	{
		getHibernateTemplate().saveOrUpdate(entity);
		return entity;
	}
	
	
	
   /**
    * Only an entity already attached to the session is updated in place; a detached one goes
    * through merge, which returns the managed copy, so callers must use the returned object and
    * not their argument.
    */
   public ProfileConsoleEntity merge(ProfileConsoleEntity entity)
   {
	   if (getHibernateTemplate().contains(entity)) {
		   getHibernateTemplate().update(entity);
	   }else
	   {
		   entity= getHibernateTemplate().merge(entity);
	   }
		return entity;
   } 

	/**
	 * @see com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository#createOrUpdate(com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials)
	 */
	public WsmanCredentials createOrUpdate(WsmanCredentials wsman)
	{
		getHibernateTemplate().saveOrUpdate(wsman);
		return wsman;
	}

	/**
	 * @see com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository#deleteProfileConsoleEntityMap(com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityMap)
	 */
	public void deleteProfileConsoleEntityMap(ProfileConsoleEntityMap map)
	{
		getHibernateTemplate().delete(map);
	}

	/**
	 * @see com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository#deleteConnectionProfile(int) 
	 * This funciton will delete by the whole profile
	 */
	public void deleteConnectionProfile(int profileId)
	{
		// The profile, its credential maps and its entity maps are loaded first so that the
		// deletes below can run in dependency order.
		ConnectionProfile profile = findConnectionProfileByProfileID(profileId);
	    List<ProfileWsManMap> lstWsman = findProfileWsManMapsByProfileId(profileId);
	    List<ProfileConsoleEntityMap> lstEntity = findProfileConsoleEntityMapsByProfileId(profileId);

	   for (ProfileWsManMap  wsmanMap : lstWsman ){
			getHibernateTemplate().delete(wsmanMap);
			
	   }
	   
	   for (ProfileConsoleEntityMap  entityMap : lstEntity){
			getHibernateTemplate().delete(entityMap);
			// Each console entity linked by the profile is deleted along with its map, not just
			// unlinked.
			getHibernateTemplate().delete(entityMap.getProfileConsoleEntity());
	   }
        // referencing maps and entities are deleted first, then the connection profile
		getHibernateTemplate().delete(profile);
	}
	
	
	

	/**
	 * Create-if-absent: a map with the same profile, console and entity ids is looked up first
	 * and, if found, that stored map is returned in place of the argument; all three associations
	 * must be non-null because their ids are read.
	 */
	public ProfileConsoleEntityMap createOrUpdate(ProfileConsoleEntityMap consoleMap)
	{

		logger.debug("createOrUpdate ProfileConsoleEntityMap");
		ProfileConsoleEntityMap map = null;

		Object params[] = { consoleMap.getConnectionProfile().getConnectionProfileId(),
				consoleMap.getProfileConsole().getConsoleId(),
				consoleMap.getProfileConsoleEntity().getConsoleEntityId() };

		List<ProfileConsoleEntityMap> mapList = (List<ProfileConsoleEntityMap>) getHibernateTemplate()
				.find(
						"FROM ProfileConsoleEntityMap map "
								+ "WHERE map.connectionProfile.connectionProfileId = ?0 and "
								+ "map.profileConsole.consoleId = ?1 and "
								+ "map.profileConsoleEntity.profileConsoleEntityId = ?2", params);

		if (mapList.size() == 0)
			getHibernateTemplate().save(consoleMap);
		else
		{
			consoleMap = mapList.get(0);
		}

		return consoleMap;
	}

	/**
	 * Create-if-absent keyed on the profile id and credentials id; an existing map is returned
	 * instead of saving a duplicate.
	 */
	public ProfileWsManMap createOrUpdate(ProfileWsManMap wsmanMap)
	{
		ProfileWsManMap map = null;
		logger.debug("createOrUpdate ProfileWsManMap");

		Object params[] = { wsmanMap.getConnectionProfile().getConnectionProfileId(),
				wsmanMap.getWsmanCredentials().getWsmanCredentialsId() };

		List<ProfileWsManMap> mapList = (List<ProfileWsManMap>) getHibernateTemplate()
				.find(
						"FROM ProfileWsManMap  wsmanmap "
								+ "WHERE wsmanmap.connectionProfile.connectionProfileId = ?0 and "
								+ "wsmanmap.wsmanCredentials.wsmanCredentialsId = ?1", params);

		if (mapList.size() == 0)
			getHibernateTemplate().save(wsmanMap);
		else
		{
			wsmanMap = mapList.get(0);
		}
		return wsmanMap;
	}

	/**
	 * Unlike createOrUpdate(ProfileConsole), the address match here is case-sensitive; null is
	 * returned when no resolved address has a console.
	 */
	public ProfileConsole findProfileConsoleByAddress(String address)
	{
        ProfileConsole pc = null;

        for (String currentAddress : DNSJavaResolver.getAddressList(address))
        {
            List<ProfileConsole> pcs = (List<ProfileConsole>) getHibernateTemplate().find("FROM ProfileConsole pc WHERE pc.networkAddress = ?0", currentAddress);
            if (pcs.size() > 0)
            {
                pc = pcs.get(0);
                break;
            }

        }

		return pc;
	}
	/**
	 * Returns null when no profile has the id, whereas findConnectionProfileById throws in that
	 * case.
	 */
	public ConnectionProfile findConnectionProfileByProfileID(int profileId)
	{
		ConnectionProfile cp = null;

		List<ConnectionProfile> cps = (List<ConnectionProfile>) getHibernateTemplate().find("FROM connectionProfile cp WHERE cp.connectionProfileId = ?0",profileId);

		if(cps.size() > 0)
		{
			cp = cps.get(0);
		}

		return cp;
	}
	
	public  List<WsmanCredentials> getWsManCredByDefaultFlag(){
		WsmanCredentials ws = null;
		// Every credentials row flagged default is returned; the list is empty when none is
		// flagged.
		List<WsmanCredentials> wcs = (List<WsmanCredentials>) getHibernateTemplate().find("FROM WsmanCredentials ws WHERE ws.isDefault = ?0", Boolean.TRUE);
		return wcs;
	}
	
	/**
	 * Reports only whether at least one profile has the given name.
	 */
	public boolean findConnectionProfileByProfileName(String profileName)
	{
		ConnectionProfile cp = null;

		List<ConnectionProfile> cps = (List<ConnectionProfile>) getHibernateTemplate().find("FROM connectionProfile cp WHERE cp.name = ?0",profileName);

		if(cps.size() > 0)
		{
			return true;
		}else
		{
			return false;
		}
		
	}
	
	public WsmanCredentials findDefaultWsManCredentails()
	{
		WsmanCredentials ws = null;

		// With several default rows the query has no ordering, so which one becomes the result is
		// not fixed; null when none is flagged.
		List<WsmanCredentials> wss = (List<WsmanCredentials>) getHibernateTemplate().find("FROM WsmanCredentials ws WHERE ws.isDefault = ?0", Boolean.TRUE);

		if(wss.size() > 0)
		{
			ws = wss.get(0);
		}
		
		return ws;
	
	}

	/**
	 * Returns the first map whose console address and entity id match, trying resolved addresses
	 * in order; null when none matches.
	 */
	public ProfileConsoleEntityMap findProfileConsoleEntityMapByAddress(String address,String entityId)
	{
		ProfileConsoleEntityMap map = null;

		for (String currentAddress : DNSJavaResolver.getAddressList(address))
		{
			Object params[] = { currentAddress, entityId };
			List<ProfileConsoleEntityMap> maps = (List<ProfileConsoleEntityMap>) getHibernateTemplate().find(
					"FROM ProfileConsoleEntityMap map WHERE map.profileConsole.networkAddress = ?0 and map.profileConsoleEntity.entityId = ?1", params);
			
			if (maps.size() > 0)
			{
				map = maps.get(0);
				break;
			}

		}
		
		return map;
	}

    /**
     * Returns every match for the first resolved address that has any; the list is empty when none
     * has matches.
     */
    public List<ProfileConsoleEntityMap> findProfileConsoleEntityMapsByAddress(String address,String entityId)
    {

        List<ProfileConsoleEntityMap> maps = new ArrayList<ProfileConsoleEntityMap>();
        for (String currentAddress : DNSJavaResolver.getAddressList(address))
        {

            Object params[] = { currentAddress, entityId };
            maps = (List<ProfileConsoleEntityMap>) getHibernateTemplate().find(
                    "FROM ProfileConsoleEntityMap map WHERE map.profileConsole.networkAddress = ?0 and map.profileConsoleEntity.entityId = ?1", params);

            if (!maps.isEmpty())
                break;

        }

        return maps;    
    }

	public ProfileConsoleEntityMap findProfileConsoleEntityMapByHostName(String esxHostName)
	{
		List<ProfileConsoleEntityMap> maps;
		ProfileConsoleEntityMap map = null;
			for (String currentAddress : DNSJavaResolver.getAddressList(esxHostName))
			{   
				 // The entity name is compared with each resolved address, so this finds entities
				 // whose name is stored in the form the resolver returns, not necessarily the name
				 // as passed.
				 maps = (List<ProfileConsoleEntityMap>) getHibernateTemplate().find("FROM ProfileConsoleEntityMap map WHERE map.profileConsoleEntity.name=?0 ",currentAddress);
				if (maps.size() > 0)
				{
					map = maps.get(0);
					break;
				}

			}
	
			return map;
	}

	public List<ProfileConsoleEntityMap> findProfileConsoleEntityMapsByProfileId(int profileId)
	{
		// Runs the same query as getProfileConsoleEntityMapByProfileId.
		return (List<ProfileConsoleEntityMap>) getHibernateTemplate().find("FROM ProfileConsoleEntityMap map WHERE map.connectionProfile.connectionProfileId=?0 ",profileId);
	}
	
	
	public List<ProfileWsManMap> findProfileWsManMapsByProfileId(int profileId)
	{
		return (List<ProfileWsManMap>) getHibernateTemplate().find("FROM ProfileWsManMap map WHERE map.connectionProfile.connectionProfileId=?0 ",profileId);
	}

	
	public List<ConnectionProfile> getAllProfiles()
	{
		return (List<ConnectionProfile>) getHibernateTemplate().find("FROM connectionProfile"); // don't filter out the currently managed profiles
	}
	
	
	public List<ProfileConsoleEntityMap> getProfileConsoleEntityMapByProfileId(int profileId)
	{
		return (List<ProfileConsoleEntityMap>) getHibernateTemplate().find("FROM ProfileConsoleEntityMap map WHERE map.connectionProfile.connectionProfileId=?0 ",profileId);
	}
	
	public WsmanCredentials getDefaultOutOfBandWSMan()
	{
		WsmanCredentials outOfBand = null;
		// Selects the credentials row with the fixed id -99; null when that row is absent.
		List<WsmanCredentials> outOfBands = (List<WsmanCredentials>) getHibernateTemplate().find("FROM WsmanCredentials wsman WHERE wsman.wsmanCredentialsId = -99");
		
		if (outOfBands.size()>0 )
		{
			outOfBand = outOfBands.get(0);
		}
		return outOfBand;
	}

	/**
	 * Entities whose entityId equals the literal "SpectreEntityId" are excluded; the log line
	 * prints that literal in place of a constant.
	 */
	public List<ProfileConsoleEntity> getProfileConsoleEntityForConsole(String consoleNetworkAddress)
	{
		logger.debug("consoleNetworkAddress=" + consoleNetworkAddress + ", DEFAULT_ENTITY_ID=" + "SpectreEntityId");
        
		List<ProfileConsoleEntity> maps = new ArrayList<ProfileConsoleEntity>();
		for (String currentAddress : DNSJavaResolver.getAddressList(consoleNetworkAddress))
		{
			List<Object> parameters = new ArrayList<Object>();
			parameters.add(currentAddress);
			parameters.add("SpectreEntityId");
			maps =   (List<ProfileConsoleEntity>) getHibernateTemplate().find("select map.profileConsoleEntity FROM ProfileConsoleEntityMap map WHERE map.profileConsole.networkAddress=?0  and map.profileConsoleEntity.entityId != ?1" , parameters.toArray());

			if (!maps.isEmpty())
				break;
		}
		
		return maps;
	}
	
	private List<WsmanCredentials> getCredentialsForProfileConsoleEntity(String hostName)
	{
		List<WsmanCredentials> maps = new ArrayList<WsmanCredentials>();
		for (String currentAddress : DNSJavaResolver.getAddressList(hostName))
		{
			// Each resolved address is bound as the entity name in
			// CREDENTIALS_FOR_CONSOLE_ENTITY_BY_NAME; the list for the first address with results
			// is returned, or an empty list.
			maps = (List<WsmanCredentials>) getHibernateTemplate().find(CREDENTIALS_FOR_CONSOLE_ENTITY_BY_NAME, currentAddress);

			if (!maps.isEmpty())
				break;
		}
		
		return maps;
	}
	
	public WsmanCredentials getInbandCredentialsForHost(String hostName)
	{
		
		// The stored inband credentials are fetched before any cache check, so they serve both the
		// live test and the DEFAULT return path.
		WsmanCredentials inBandcredentials = getCredentialsofTypeForHost(hostName,WsmanType.IN_BAND);
		WsmanCredentials tmpinBandcredentials = null;
		
		// Expired status entries are dropped first so that an outdated status leads to a fresh
		// test instead of being reused.
		getCredentialStatusCache().evictExpiredElements();
		
		//Test the inband profile by calling the API if the host name is not cached along with its inband status
		if(!getCredentialStatusCache().isKeyInCache(hostName)){
			TestConnectionResult result = new TestConnectionResult();
			// testInbandCredentials fills and returns the same result object; with null
			// credentials the command construction throws, which is caught there and reported as
			// an unknown inband error.
			result =testInbandCredentials(result,hostName,inBandcredentials);
			
			if (null!= result.getInBandstatus() && !result.getInBandstatus().isEmpty()){
				// Matching uses contains, so "Access is denied. Make sure..." set for an exception
				// mentioning "Server redirected too many  times (20)" also yields TEMPORARY, as
				// does "Unsupported System" from a null document; any other status, such as the
				// missing-agent message for HTTP 400, yields DEFAULT.
				if (result.getInBandstatus().contains("Access is denied") || result.getInBandstatus().contains("Unsupported System")){
					Element e = new Element(hostName, CredentialsType.TEMPORARY.toString());
					getCredentialStatusCache().put(e);
				}else {
					Element e = new Element(hostName, CredentialsType.DEFAULT.toString());
					getCredentialStatusCache().put(e);
				}
			}else{
				// The success path in testInbandCredentials sets no status, so a null or empty
				// status is treated as DEFAULT.
				Element e = new Element(hostName, CredentialsType.DEFAULT.toString());
				getCredentialStatusCache().put(e);
			}						
		}
		
		// A TEMPORARY status makes this call block in getCIMCredentials until a value for the host
		// is cached, and the cached string is placed in a fresh credentials object instead of the
		// stored ones.
		if (getCredentialStatusCache().get(hostName).getValue().toString().equalsIgnoreCase(CredentialsType.TEMPORARY.toString())){
			
			tmpinBandcredentials = new WsmanCredentials();
			//If cache has the temporary high privilege credentials for this host, fetch it
			String cimCredentials = getCIMCredentials(hostName);          
			tmpinBandcredentials.setUserid(cimCredentials);
			tmpinBandcredentials.setPassword(cimCredentials);
			
			return tmpinBandcredentials;
		}
			
		return inBandcredentials;
	}
	
	private TestConnectionResult testHostConnection(String hostName,String hostUserName,String hostPassword)
	{
			logger.info("Entering method getiDRACIP() ");
			// The result starts as success and is downgraded: no IPv4 address on the endpoint sets
			// the denied status, and any exception marks the result unsuccessful.
			TestConnectionResult testResult = new TestConnectionResult(); 
			testResult.setInBandstatus("Success");
			testResult.setinBandSuccess(true);
			try
			{
				//validate if the given credentials are valid or not for the given host
				 EnumerateIPProtocolEndpoint endpointCmd =  new EnumerateIPProtocolEndpoint(hostName,hostUserName,hostPassword); 
				 CIMIPProtocolEndpointType cmdResult = endpointCmd.execute();
				 
				 
					if (cmdResult.getIPv4Address()==null)
					{ 
						testResult.setInBandstatus("Access is denied");
					}
				 
			 }
			 catch(Exception e)
			 {
				// Only an exception whose message contains "server redirected", compared
				// case-insensitively, changes the status text; other failures keep "Success" as
				// the text but set the success flag to false.
				if (e.getMessage().toLowerCase().contains("server redirected"))
				{
					testResult.setInBandstatus("Access is denied");
				}
					testResult.setinBandSuccess(false);
					logger.error(e);
			 }
			return testResult;
	}	
	
	public void populateCIMCredentialsCache(String hostName, String userPassword)
	{
		
			// put replaces any earlier value for the host; this is what ends the polling in
			// getCIMCredentials for that host.
			Element e = new Element(hostName, userPassword);
			getCIMCredentialsCache().put(e);
	
	}
	
	
	public TestConnectionResult testInbandCredentials(TestConnectionResult testResults, String hostName, WsmanCredentials inbandCredentials)
	{
		// A null result object cannot be filled, so null is returned; null host name or
		// credentials are only logged and the test still runs.
		if (testResults == null)
		{
			logger.error("testInbandCredentials - null testResults parameter");
			return testResults;
		}
		
		if (hostName == null)
		{
			logger.warn("testInbandCredentials - null hostName parameter");
		}
		
		if (inbandCredentials == null)
		{
			logger.warn("testInbandCredentials - null inbandCredentials parameter");
		}		
		
		// Nothing in this method assigns the address, so every path that records it records an
		// empty string.
		String IdracIP = "";
		boolean inbandTestSucceeded = false;
		Document doc = null;
		try {
			doc = invokeInbandTest(inbandCredentials, hostName); 	
			// A null document is treated as an unsupported system: the inband test fails and the
			// out-of-band result is marked NA, not FAIL.
			if (doc == null)
			{
				logger.warn("testInbandCredentials - null document returned from invokeInbandTest()");
				testResults.setInBandstatus("Unsupported System");
				testResults.setinBandSuccess(inbandTestSucceeded);
				testResults.setOutOfBandSuccess(TestConnectionResult.ConnectionResult.NA);
				testResults.setOutofBandstatus("Unsupported System");	
				testResults.setHostNameorIP(hostName);
				return testResults;				
			}

		}catch (Exception e)
		{
			logger.error("Inband Connection Test failed: ", e);
			testResults.setHostNameorIP(hostName);
			testResults.setinBandSuccess(inbandTestSucceeded);
			testResults.setIdracIP(IdracIP);
			
			// The messages are matched as exact substrings, including the double space in the
			// redirect text; changing the wording breaks the mapping to the user-facing status and
			// to the TEMPORARY decision in getInbandCredentialsForHost.
			if(e.getMessage() != null && e.getMessage().contains("Server returned HTTP response code: 400"))
			{
				testResults.setInBandstatus("OMSA is not installed for host: " + hostName);
			}
			else if(e.getMessage() != null && e.getMessage().contains("Server redirected too many  times (20)"))
			{
				testResults.setInBandstatus("Access is denied. Make sure the OMSA credentials you have entered are accurate.");
			}
			else
			{
				testResults.setInBandstatus("Unknown inband communiction error: " + e.getMessage());
			}				
			// Any exception marks out-of-band as FAIL because that test depends on a working
			// inband connection.
			testResults.setOutOfBandSuccess(TestConnectionResult.ConnectionResult.FAIL);
			testResults.setOutofBandstatus("Test not run. A successful OMSA connection is required to find the iDRAC IP/hostname.");
			return testResults;
		} 
					
		// Reaching this point means a document was returned, so the inband test counts as
		// successful and no status text is set.
		if(doc != null)
		{
			inbandTestSucceeded = true;
		}	
		testResults.setHostNameorIP(hostName);
		testResults.setinBandSuccess(inbandTestSucceeded);
		testResults.setIdracIP(IdracIP);

		return testResults;
	}	
	
	
	public Document invokeInbandTest(WsmanCredentials credentials, String hostName) throws Exception
	{

		if (logger.isDebugEnabled()) {
			logger.debug("--> Entering ConnectionProfileDAO.invokeInbandTest()");
		}
        
		Document document=null;
		// The command takes the host, user id, password and certificate-check flag from the
		// credentials, so null credentials throw here; every exception from building or running
		// the command goes to the caller.
		GetRemoteAccessContrInvCmd racCmd = new GetRemoteAccessContrInvCmd(
				hostName, credentials.getUserid(),credentials.getPassword(),credentials.isCertificateCheck());
		document = racCmd.execute();			
					
		if(logger.isDebugEnabled()){
			logger.debug("<-- Exiting ConnectionProfileDAO.invokeInbandTest()");
		}
		
		return document;
	}
	
	// Waits up to 300 seconds for the host's credentials to appear in the cache
	private  String getCIMCredentials(String hostName) {
		
		// Expired credentials are evicted before the first check so that an outdated value is not
		// returned.
		getCIMCredentialsCache().evictExpiredElements();
		if (getCIMCredentialsCache().isKeyInCache(hostName))
			return getCIMCredentialsCache().get(hostName).getValue().toString();
		else
		{
			LocalizedMessage message = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "ARGUMENT_MSG_ONE", new String[]{""});
			int count=0;
			// The cache is checked before each one-second sleep; another thread must call
			// populateCIMCredentialsCache for this host meanwhile, and an interrupt raises the
			// same error as a timeout at once, with the host name attached.
			while (count < 300) 
			{
				if (getCIMCredentialsCache().isKeyInCache(hostName))
					return getCIMCredentialsCache().get(hostName).getValue().toString();
				else {
					try {
						Thread.sleep(1000);
						count ++;
					} catch (InterruptedException e) {
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_GETTING_CIM_CREDENTIALS_ERROR.getErrorCode());
						exception.addAttribute(hostName);
						throw exception;
					}
				}
			}
			// Reached after all polls fail; the error carries the host name as its attribute.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_GETTING_CIM_CREDENTIALS_ERROR.getErrorCode());
			exception.addAttribute(hostName);
			throw exception;
		}
	}
	
		
	public WsmanCredentials getOutOfBandCredentialsForHost(String hostName)
	{
		return getCredentialsofTypeForHost(hostName, WsmanType.OUT_OF_BAND);
	}
	
	
	private WsmanCredentials getCredentialsofTypeForHost(String hostName, WsmanType type)
	{
		// Credentials from every profile that maps an entity with this host's resolved name are
		// scanned and the first of the requested type is returned, null when none match; the order
		// comes from an unordered query.
		List<WsmanCredentials> allCredentials = getCredentialsForProfileConsoleEntity(hostName);
		
		for (WsmanCredentials credential : allCredentials)
		{
			if (credential.getType() == type)
			{
				return credential;
			}
		}
		
		
		return null;
	}
	
	 /**
	 * Returns all the ProfileServiceTagEntityMap records with the provided networkAddress
	 * @param networkAddress
	 */
	public List<ProfileServiceTagEntityMap> findProfileServiceTagEntityMapsByConsole(String networkAddress)
	    {
	        List<ProfileServiceTagEntityMap> maps = new ArrayList<ProfileServiceTagEntityMap>();
	        for (String currentAddress : DNSJavaResolver.getAddressList(networkAddress))
	        {
	            // Matches the network address column of the service-tag map and returns the rows
	            // for the first resolved address that has any, or an empty list.
	            maps = (List<ProfileServiceTagEntityMap>) getHibernateTemplate().find("from ProfileServiceTagEntityMap map where map.networkAddress=?0", currentAddress);
	            
	            if (!maps.isEmpty())
	                break;
	            
	        }
	        
	        return maps;
	    }
	    
	    public ProfileServiceTagEntityMap findProfileServiceTagEntityMapByHostName(String hostName) 
	    {
	        ProfileServiceTagEntityMap map = null;
	        for (String currentAddress : DNSJavaResolver.getAddressList(hostName))
	        {
	            List<ProfileServiceTagEntityMap> maps = (List<ProfileServiceTagEntityMap>) getHibernateTemplate().
	                find("from ProfileServiceTagEntityMap map where map.profileEntityName=?0", currentAddress);
	            
	            if (!maps.isEmpty())
	            {
	                map = maps.get(0);
	                break;
	            }
	        }
	    
	        return map;
	    }

	
	/**
	 * Loads a ConnectionProfile from the DB for an ID
	 * 
	 * @see com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository#findConnectionProfileById(int)
	 */
	public ConnectionProfile findConnectionProfileById(int profileId)
	{
		// get returns null when no row exists, and that case is turned into an error carrying the
		// profile id.
		ConnectionProfile cp = getHibernateTemplate().get(ConnectionProfile.class, profileId);

		if(cp == null)
		{
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(Integer.toString(profileId));					
			logger.warn(exception.getMessage());
			throw exception;
		}
		
		logger.info(" Connection Profile Foud at DB: profileId=" + profileId);
        
		return cp;
	}// end findConnectionProfileById    
	
    /**
     * Removes a list of hosts from the connection profile defined by profileId.
     * 
     * @see com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository#removeHostsFromConnectionProfile(int,
     *      List)
     */
    public int removeHostsFromConnectionProfile(int profileId, List<String> hosts)
    {
        for (String currentHost : hosts)
        {
            logger.info("removeHostsFromConnectionProfile host: " + currentHost + " from profileId=" + profileId);
        }
        Object[] param = new Object[2];
        param[0] = profileId;

        List<ProfileConsoleEntityMap> deleteList = new ArrayList<ProfileConsoleEntityMap>();
        
        // Host names are compared with entity names as given, without DNS resolution, ignoring
        // case only.
        for (ProfileConsoleEntityMap map : findProfileConsoleEntityMapsByProfileId(profileId))
        {
            for (String currentHost : hosts)
            {
                if (map.getProfileConsoleEntity().getName().compareToIgnoreCase(currentHost) == 0)
                {
                    logger.info("deleting host: " + currentHost + " from profileId=" + profileId);
                    deleteList.add(map);
                    // Breaking after the first matching host keeps each map in the delete list at
                    // most once, even if the host appears twice in the input.
                    break;
                }
            }
        }

        // Only the maps are deleted; the console entities remain, unlike in
        // deleteConnectionProfile. The returned count is the number of maps removed.
        this.getHibernateTemplate().deleteAll(deleteList);
        
        return deleteList.size();
    }// end removeHostsFromConnectionProfile
    
    public List<ConnectionProfile> getProfilesByConsoleNetworkAddress(String consoleNetworkAddress){

		List<ConnectionProfile> profiles = new ArrayList<ConnectionProfile>();
		List<ProfileConsoleEntityMap> maps = null;
		for (String currentAddress : DNSJavaResolver.getAddressList(consoleNetworkAddress))
        {
            maps = (List<ProfileConsoleEntityMap>) getHibernateTemplate().find(
                    "from ProfileConsoleEntityMap map where map.profileConsole.networkAddress=?0", currentAddress);

            if (!maps.isEmpty())
                break;
        }
        // maps stays null only when the resolver returns no addresses; otherwise it holds the rows
        // for the first address with matches, or the last empty result.
        if (maps != null)
        {
            for (ProfileConsoleEntityMap map : maps)
            {
                // Duplicates are removed with List.contains, so whether two profiles count as the
                // same depends on ConnectionProfile.equals.
                if (!profiles.contains(map.getConnectionProfile()))
                {
                    profiles.add(map.getConnectionProfile());
                }
            }
        }
       
        return profiles;
	}	
    
    /**
     * This native SQL matches the console address exactly and does not resolve it through DNS the
     * way the other lookups do.
     */
    public List<ProfileConsoleEntity> getManagedHostListforVCenter(String consoleNetworkAddress)
    {
    	// the current session belongs to the surrounding transaction (Hibernate 5): it is not released here
    	Session theSession = currentSession();

    	SQLQuery query = theSession.createSQLQuery(MANAGED_HOST_COUNT_QUERY);
    	// addEntity maps each returned row to a ProfileConsoleEntity, and setString binds the
    	// named parameter used in MANAGED_HOST_COUNT_QUERY.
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
	
	public void clearCredentialsCache(List<String> hosts)
	{	 	   
	    try{
	    	// A null list is ignored; removing a host's status makes the next
	    	// getInbandCredentialsForHost call test that host again.
	    	if(hosts != null){
	    	  for(String hostName:hosts)
			  {
			      if(getCredentialStatusCache().isKeyInCache(hostName))
			      {
			    	  getCredentialStatusCache().remove(hostName);
			      }
		      }
	    	}
	    }catch(Exception e)
	    {
	    	logger.error(e);
	    }

	}

	/**
	 * Same lookup as the first step of getInbandCredentialsForHost, without the status cache or
	 * live test, so it never waits on CIMCredentialsCache.
	 */
	@Override
	public WsmanCredentials getInbandCredentialsForHostWithoutTest(
			String hostName) {
		return getCredentialsofTypeForHost(hostName,WsmanType.IN_BAND);
	}
}
