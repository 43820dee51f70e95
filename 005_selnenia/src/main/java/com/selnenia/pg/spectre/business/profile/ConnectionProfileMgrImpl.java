/*
 * Manages connection profiles, each tying WS-Man credentials of in-band and out-of-band type to a
 * console and its host entities. Profiles are stored through the repository field, and the
 * inventory, scheduler, warranty and server-action collaborators handle per-host data. Adding and
 * updating write the profile, then its credential maps, then one console-entity map per host.
 * Between HttpConnection.InitializeTrustStore and WriteTrustStore they drop hosts from the trust
 * store wherever certificate checking is off. Whenever a host leaves a profile, its device's 11G
 * and license-management flags are cleared. Reads rebuild an OverallProfile from the maps, and
 * testConnectionProfile probes one host over both channels.
 */
package com.selnenia.pg.spectre.business.profile;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile;
import com.selnenia.pg.spectre.business.profile.entity.OverallProfile;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsole;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntityType;
import com.selnenia.pg.spectre.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.ProfileWsManMap;
import com.selnenia.pg.spectre.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.spectre.business.profile.entity.TestConnectionResult.ConnectionResult;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.spectre.business.warranty.WarrantyMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetIdracId;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetSystemIdCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.wsman.HttpConnection;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConnectionProfileMgrImpl implements ConnectionProfileMgr {

	/**
	 * Every persistence call goes through this repository. It and the other collaborator fields
	 * are only assigned by their setters, so all must be wired before any business method runs.
	 */
	ConnectionProfileRespository connectionProfileDAO;
	private ServerActionMgr serverActionMgr;
	private InventoryService inventoryService;
	private TaskSchedulerMgr taskSchedulerMgr;
	private WarrantyMgr warrantyMgr;

	private static final Logger log = Logger.getLogger(ConnectionProfileMgrImpl.class);

	public TaskSchedulerMgr getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TaskSchedulerMgr taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public WarrantyMgr getWarrantyMgr() {
		return warrantyMgr;
	}

	public void setWarrantyMgr(WarrantyMgr warrantyMgr) {
		this.warrantyMgr = warrantyMgr;
	}

	public ConnectionProfileRespository getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileRespository connectionProfileDao) {
		this.connectionProfileDAO = connectionProfileDao;
	}

	/**
	 * Persists a new profile and returns the id of the stored profile. Each createOrUpdate result
	 * is kept and used for the maps that follow, so they point at the instance the repository
	 * returned. Exceptions propagate, and one thrown before the WriteTrustStore call leaves the
	 * trust store changes unwritten.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public int addConnectionProfile(OverallProfile prof) throws com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException, Exception {
		ConnectionProfile boProfile = prof.getProfile();

		boProfile = this.connectionProfileDAO.createOrUpdate(boProfile);

		// Both flags start false. If prof has no credential of a type, every host is treated as
		// unchecked for that channel and removed from the trust store below. With several
		// credentials of one type, the last one in the list sets the flag.
		boolean inbandCertCheck = false;
		boolean outOfBandCertCheck = false;
		// The trust store must be loaded before the RemoveHostFromTrustStore calls below, and it
		// is saved only once, by WriteTrustStore after the loop.
		HttpConnection.InitializeTrustStore();

		for (WsmanCredentials boWsman : prof.getWsmanList())
		{
			if (boWsman.getType() == WsmanType.IN_BAND) {
				inbandCertCheck = boWsman.isCertificateCheck();
				log.info("Inband cert check is " + inbandCertCheck);
			}
			else if (boWsman.getType() == WsmanType.OUT_OF_BAND) {
				outOfBandCertCheck = boWsman.isCertificateCheck();
				log.info("Out of band cert check is " + outOfBandCertCheck);
			}
			boWsman = this.connectionProfileDAO.createOrUpdate(boWsman);
			ProfileWsManMap wsmanMap = new ProfileWsManMap();
			wsmanMap.setConnectionProfile(boProfile);
			wsmanMap.setWsmanCredentials(boWsman);
			this.connectionProfileDAO.createOrUpdate(wsmanMap);
		}

		// Entities are linked only when a console with a network address is supplied. Otherwise
		// the entity list in prof is ignored and the profile gets no entity maps.
		if (prof.getConsole() != null && prof.getConsole().getNetworkAddress()!= null) {
			ProfileConsole boConsole = prof.getConsole();
			log.info("profile.getConsole(): id=" + prof.getConsole().getConsoleId() + ", address: " + prof.getConsole().getNetworkAddress());

			boConsole = this.connectionProfileDAO.createOrUpdate(boConsole);

			for (ProfileConsoleEntity tmpEntity : prof.getEntityList()) {
				String hostName = tmpEntity.getName();
				if (!inbandCertCheck) {
					HttpConnection.RemoveHostFromTrustStore(hostName);
					log.info("Removed host " + hostName + " from trust store.");
				}
				// Out-of-band certificates belong to the host's iDRAC, so its address is looked up
				// and removed instead. Any lookup failure is only logged, so one host without an
				// iDRAC does not stop the others.
				if (!outOfBandCertCheck) {
					try
					{
						String iDracAddress = this.serverActionMgr.getIDRACAddress(hostName);
						log.info("Obtained iDrac IP " + iDracAddress + " for host " + hostName);
						HttpConnection.RemoveHostFromTrustStore(iDracAddress);
						log.info("Removed iDrac IP " + iDracAddress + " from trust store.");
					}
					catch(Exception ex) {
						log.info("No iDrac address found for host " + hostName);
					}
				}
				ProfileConsoleEntity entity = null;

				// An entity already mapped under this console address (trimmed) and entity id is
				// reused instead of inserted. The same host under one console therefore keeps a
				// single entity row, and a new map links it to this profile.
				ProfileConsoleEntityMap oldEntityMap = this.connectionProfileDAO.findProfileConsoleEntityMapByAddress(prof.getConsole().getNetworkAddress().trim(), tmpEntity.getEntityId());
				if (oldEntityMap != null) {
					entity = oldEntityMap.getProfileConsoleEntity();
				} else {
					entity = this.connectionProfileDAO.createOrUpdate(tmpEntity);
				}

				ProfileConsoleEntityMap entityMap = new ProfileConsoleEntityMap();
				entityMap.setConnectionProfile(boProfile);
				entityMap.setProfileConsole(boConsole);
				entityMap.setProfileConsoleEntity(entity);
				this.connectionProfileDAO.createOrUpdate(entityMap);

				// Runs after the new map is written, so the entity's maps under other profiles are
				// found and removed while this profile's map stays.
				cleanUpOldProfile(entity, prof.getConsole(), boProfile);
			}

		}
		HttpConnection.WriteTrustStore();
		log.info("Trust store written.");
		String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_CREATED", new String[] { boProfile.getName(), String.valueOf(boProfile.getConnectionProfileId()) });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		return boProfile.getConnectionProfileId();
	}

	/**
	 * Detaches an entity from every profile except the given one. It finds all maps with the
	 * console's address (untrimmed here) and the entity id, and skips those whose profile id
	 * matches. For each other map it clears the device's flags, looking the device up first by
	 * name and then by IP, and deletes the map. If that profile is left with no maps, it gets a
	 * placeholder entity. Example: host h1 moves from profile 3 to 7, so map (3, h1) is deleted,
	 * and if h1 was profile 3's only host, profile 3 receives the placeholder.
	 */
	private void cleanUpOldProfile(ProfileConsoleEntity entity, ProfileConsole console, ConnectionProfile profile) throws Exception {
		List<ProfileConsoleEntityMap> maps = this.connectionProfileDAO.findProfileConsoleEntityMapsByAddress(console.getNetworkAddress(), entity.getEntityId());
		for (ProfileConsoleEntityMap map : maps) {
			if (map.getConnectionProfile().getConnectionProfileId() != profile.getConnectionProfileId()) {
				Device device = this.inventoryService.findDevice(map.getProfileConsoleEntity().getName());
				if (device == null)
					device = this.inventoryService.findDeviceByIP(map.getProfileConsoleEntity().getName());
				if (device != null) {
					device.setIs11g(false);
					device.setIsLicenceMgmt(false);
					this.inventoryService.saveDevice(device);
				}
				this.connectionProfileDAO.deleteProfileConsoleEntityMap(map);
				List<ProfileConsoleEntityMap> oldMaps = this.connectionProfileDAO.findProfileConsoleEntityMapsByProfileId(map.getConnectionProfile().getConnectionProfileId());
				if (oldMaps.isEmpty()) {
					createDummyEntity(map.getProfileConsole(), map.getConnectionProfile());
				}
			}
		}
	}

	/**
	 * Creates a placeholder entity with fixed id and name strings, console entity id 0 and type
	 * HOST_SYSTEM, and maps it to the profile and console. The profile thus keeps at least one
	 * map, which getConnectionProfile(int) needs to find its console.
	 */
	private void createDummyEntity(ProfileConsole console, ConnectionProfile profile) {
		ProfileConsoleEntity entity = new ProfileConsoleEntity();

		entity.setConsoleEntityId(0);
		entity.setEntityId("SpectreEntityId");
		entity.setName("SpectreEntityName");
		entity.setType(ProfileConsoleEntityType.HOST_SYSTEM);

		this.connectionProfileDAO.createOrUpdate(entity);

		ProfileConsoleEntityMap entityMap = new ProfileConsoleEntityMap();
		entityMap.setConnectionProfile(profile);
		entityMap.setProfileConsole(console);
		entityMap.setProfileConsoleEntity(entity);

		this.connectionProfileDAO.createOrUpdate(entityMap);
	}

	/**
	 * The profile's maps are read before the repository deletes the profile, so every host can
	 * still have its device flags cleared. Compliance data goes first. Any exception propagates;
	 * otherwise the result is always true.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public boolean deleteConnectionProfile(int connectionProfileId) throws SpectreDAOException, Exception {
		List<ProfileConsoleEntityMap> entities;
		inventoryService.deleteHostComplianceDataByCP(connectionProfileId);
		entities = connectionProfileDAO.findProfileConsoleEntityMapsByProfileId(connectionProfileId);

		// Clear the license management flag on every host of the profile.
		for (ProfileConsoleEntityMap map : entities)
		{
			log.info("Removing data for host :" + map.getProfileConsoleEntity().getName());
			Device device = this.inventoryService.findDevice(map.getProfileConsoleEntity().getName());

			if (device == null) {
				device = this.inventoryService.findDeviceByIP(map.getProfileConsoleEntity().getName());
			}
			if (device != null) {
				device.setIs11g(false);
				device.setIsLicenceMgmt(false);
				this.inventoryService.saveDevice(device);
			}
		}

		this.connectionProfileDAO.deleteConnectionProfile(connectionProfileId);
		String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_DELETED", new String[] { String.valueOf(connectionProfileId) });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		return true;
	}

	/**
	 * Deletes every profile found for the console. The first failing delete throws and leaves the
	 * remaining profiles in place. A null or empty list simply returns true.
	 */
	@Override
	public boolean deleteConnectionProfiles(String consoleNetworkAddress) throws Exception {

		List <OverallProfile> profiles = this.getConnectionProfile(consoleNetworkAddress);
		if(profiles != null && !profiles.isEmpty()) {
			for(OverallProfile current : profiles)
				this.deleteConnectionProfile(current.getProfile().getConnectionProfileId());
		}

		return true;
	}

	/**
	 * Builds one OverallProfile per stored profile of the console. The console is taken from the
	 * first entity map, so a profile with no entity maps comes back with a null console and an
	 * empty entity list.
	 */
	@Override
	public List<OverallProfile> getConnectionProfile(String consoleNetworkAddress) throws SpectreDAOException, Exception {
		List<OverallProfile> lstProfile = new ArrayList<OverallProfile>();
		List<ProfileConsoleEntityMap> lstEntity;
		List<ProfileWsManMap> lstWsman;
		for (ConnectionProfile profile : this.connectionProfileDAO.getProfilesByConsoleNetworkAddress(consoleNetworkAddress)) {
			OverallProfile currentOverall = new OverallProfile();
			currentOverall.setProfile(profile);

			lstWsman = this.connectionProfileDAO.findProfileWsManMapsByProfileId(profile.getConnectionProfileId());
			for (ProfileWsManMap wsmap : lstWsman) {
				currentOverall.getWsmanList().add(wsmap.getWsmanCredentials());
			}

			lstEntity = this.connectionProfileDAO.findProfileConsoleEntityMapsByProfileId(profile.getConnectionProfileId());

			for (ProfileConsoleEntityMap entityMap : lstEntity) {
				if (currentOverall.getConsole() == null) {
					currentOverall.setConsole(entityMap.getProfileConsole());
				}
				currentOverall.getEntityList().add(entityMap.getProfileConsoleEntity());
			}

			lstProfile.add(currentOverall);
		}

		return lstProfile;

	}

	/**
	 * Runs in its own new transaction, suspending any caller transaction. Order matters: the
	 * scheduled inventory and warranty tasks go first, then each managed host's inventory and
	 * warranty data, then the profiles. Any exception is logged and swallowed, and the remaining
	 * steps are skipped.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void deleteManagementData(String consoleAddress) {
		try{
			getTaskSchedulerMgr().deleteInventoryTask(consoleAddress);
			getTaskSchedulerMgr().deleteWarrantyTask(consoleAddress);
			List<ProfileConsoleEntity> hosts = this.getManagedHostListforConsole(consoleAddress);
			if(hosts.size() != 0){
				Iterator <ProfileConsoleEntity> it = hosts.iterator();
				ProfileConsoleEntity currentHost;
				while(it.hasNext()){
					currentHost = it.next();
					this.getInventoryService().deleteInventoryData(currentHost.getName());
					this.getWarrantyMgr().deleteWarrantyForHost(currentHost.getName());
				}
			}
			deleteConnectionProfiles(consoleAddress);
		}catch(Exception ex){
			log.error(ex.getMessage());
		}
	}

	/**
	 * Updates a profile in place and always returns true when no exception escapes. A failure in
	 * the compliance update is only logged.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public boolean updateConnectionProfile(OverallProfile prof) throws com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException, Exception {

		List<ProfileConsoleEntity> tmplist = prof.getEntityList();
		List<String> hostsList = new ArrayList<String>();
		try{
			if (tmplist != null) {
				for (ProfileConsoleEntity tmpEntity : tmplist)
					hostsList.add(tmpEntity.getName());

				if(hostsList.size() > 0)
					inventoryService.updateHostComplianceForConnectionProfile(prof.getProfile().getConnectionProfileId(), hostsList);
			}
		}
		catch(Exception exp)
		{
			log.error(exp);
		}

		// The stored profile is loaded by id and overwritten with every field except its id, so
		// the saved row keeps its identity.
		ConnectionProfile existingProfile = this.connectionProfileDAO.findConnectionProfileByProfileID(prof.getProfile().getConnectionProfileId());
		ConnectionProfile.copyExceptId(prof.getProfile(), existingProfile);
		existingProfile = this.connectionProfileDAO.createOrUpdate(existingProfile);

		List<ProfileWsManMap> lstOldWsmanMap = this.connectionProfileDAO.findProfileWsManMapsByProfileId(existingProfile.getConnectionProfileId());

		boolean inbandCertCheck = false;
		boolean outOfBandCertCheck = false;
		HttpConnection.InitializeTrustStore();
		log.info ("Initializing trust store");

		// New credentials are matched to existing maps by type. A type that appears only in prof
		// gets no map here, and a type with no match keeps its flag false, which removes the hosts
		// from the trust store below.
		for (ProfileWsManMap oldWsmanMap : lstOldWsmanMap) {
			for (WsmanCredentials newWsman : prof.getWsmanList()) {
				if (newWsman.getType() == oldWsmanMap.getWsmanCredentials().getType()) {
					WsmanCredentials wsManExisting = oldWsmanMap.getWsmanCredentials();

					WsmanCredentials.copyExceptId(newWsman, wsManExisting);
					if (wsManExisting.getType() == WsmanType.IN_BAND) {
						inbandCertCheck = wsManExisting.isCertificateCheck();
						log.info("Inband cert check is " + inbandCertCheck);
					}
					else if (wsManExisting.getType() == WsmanType.OUT_OF_BAND) {
						outOfBandCertCheck = wsManExisting.isCertificateCheck();
						log.info("out of band cert check is " + outOfBandCertCheck);
					}
					wsManExisting = this.connectionProfileDAO.createOrUpdate(wsManExisting);

					ProfileWsManMap wsmanMap = oldWsmanMap;
					wsmanMap.setConnectionProfile(existingProfile);
					wsmanMap.setWsmanCredentials(wsManExisting);
					this.connectionProfileDAO.createOrUpdate(wsmanMap);
				}
			}
		}

		// Collects the entity ids that remain in the profile after this update. The cleanup loop
		// below deletes every map of the profile whose entity is missing from this list.
		List<Integer> newEntityIdList = new ArrayList<Integer>();
		ProfileConsoleEntity existingEntity;

		// If the console or its address is missing, this block is skipped and the id list stays
		// empty. Every entity map of the profile is then deleted below.
		if (prof.getConsole() != null && prof.getConsole().getNetworkAddress() != null) {
			ProfileConsole boConsole = prof.getConsole();

			boConsole = this.connectionProfileDAO.createOrUpdate(boConsole);

			for (ProfileConsoleEntity tmpEntity : prof.getEntityList()) {
				existingEntity = new ProfileConsoleEntity();

				ProfileConsoleEntityMap oldEntityMap = this.connectionProfileDAO.findProfileConsoleEntityMapByAddress(prof.getConsole().getNetworkAddress().trim(),  tmpEntity.getEntityId());

				if (oldEntityMap != null) {
					existingEntity = oldEntityMap.getProfileConsoleEntity();
					// Copying the stored id onto the incoming entity makes merge overwrite that
					// row rather than add a new one.
					tmpEntity.setConsoleEntityId(existingEntity.profileConsoleEntityId);
					existingEntity = this.connectionProfileDAO.merge(tmpEntity);
				} else {
					existingEntity = this.connectionProfileDAO.createOrUpdate(tmpEntity);
				}
				String hostName = existingEntity.getName();
				if (!inbandCertCheck) {
					HttpConnection.RemoveHostFromTrustStore(hostName);
					log.info("Removed host " + hostName + " from trust store.");
				}
				if (!outOfBandCertCheck) {
					try
					{
						String iDracAddress = this.serverActionMgr.getIDRACAddress(hostName);
						log.info("Obtained iDrac IP " + iDracAddress + " for host " + hostName);
						HttpConnection.RemoveHostFromTrustStore(iDracAddress);
						log.info("Removed iDrac IP " + iDracAddress + " from trust store.");
					}
					catch(Exception ex) {
						log.info("No iDrac address found for host " + hostName);
					}
				}
				ProfileConsoleEntityMap entityMap = new ProfileConsoleEntityMap();
				entityMap.setConnectionProfile(existingProfile);
				entityMap.setProfileConsole(boConsole);
				entityMap.setProfileConsoleEntity(existingEntity);
				newEntityIdList.add(existingEntity.profileConsoleEntityId);

				this.connectionProfileDAO.createOrUpdate(entityMap);

				// The incoming entity is passed so that its entity id drives the lookup of maps
				// held by other profiles.
				this.cleanUpOldProfile(tmpEntity, prof.getConsole(), existingProfile);
			}
		}

		// Removes hosts that were dropped from the profile. Example: the profile held h1 and h2
		// and the update lists only h1, so h2's map is deleted and its device flags are cleared.
		List<ProfileConsoleEntityMap> allEntityMapList = this.connectionProfileDAO.findProfileConsoleEntityMapsByProfileId(existingProfile.getConnectionProfileId());
		for (ProfileConsoleEntityMap entityMap : allEntityMapList)
		{
			if (!newEntityIdList.contains(entityMap.getProfileConsoleEntity().profileConsoleEntityId))
			{
				Device device  = this.inventoryService.findDevice(entityMap.getProfileConsoleEntity().getName());
				if (device == null) {
					device = this.inventoryService.findDeviceByIP(entityMap.getProfileConsoleEntity().getName());
				}
				if (device != null) {
					device.setIs11g(false);
					device.setIsLicenceMgmt(false);
					this.inventoryService.saveDevice(device);
				}
				this.connectionProfileDAO.deleteProfileConsoleEntityMap(entityMap);
			}
		}
		HttpConnection.WriteTrustStore();
		log.info ("Trust store written!");
		String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_MODIFIED", new String[] { existingProfile.getName(), String.valueOf(existingProfile.getConnectionProfileId()) });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		return true;
	}

	@Override
	public List<ProfileServiceTagEntityMap> getProfileServiceTagEntityMaps(String networkAddress) throws SpectreDAOException, Exception {
		return this.connectionProfileDAO.findProfileServiceTagEntityMapsByConsole(networkAddress);
	}

	/**
	 * Null credential arguments fall back to the credentials stored for the host. The in-band test
	 * runs only for systems that are not 12G and for those the out-of-band test runs only on 11G
	 * or higher. The result carries PASS, FAIL or NA for out-of-band plus status texts.
	 */
	@Override
	public TestConnectionResult testConnectionProfile(String hostName, WsmanCredentials InputinbandCredentials, WsmanCredentials InputoutofbandCredentials) {
		TestConnectionResult testResults = new TestConnectionResult();
		WsmanCredentials inbandCredentials = null;
		WsmanCredentials outOfBandCredentials = null;
		boolean isMaserLite = false;
		Document doc = null;
		boolean is12G = false;
		if (InputinbandCredentials == null)
		{
			inbandCredentials = this.connectionProfileDAO.getInbandCredentialsForHost(hostName);
		}else
		{
			inbandCredentials = InputinbandCredentials;
		}
		// A failure here yields an empty address. Missing in-band credentials also end up here,
		// because the null dereference is caught.
		String IdracIP = "";
		try{
			IdracIP = this.inventoryService.getiDRACIP(hostName, inbandCredentials.getUserid(), inbandCredentials.getPassword());
		}catch(Exception e2){
			log.error("Could not obtain IP address of iDRAC for " + hostName );
			IdracIP = "";
		}

		if (InputoutofbandCredentials == null)
		{
			outOfBandCredentials = this.connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
		}else
		{
			outOfBandCredentials = InputoutofbandCredentials;
		}

		// The 12G check needs both an iDRAC address and out-of-band credentials. Without either,
		// is12G stays false and the in-band path below is taken.
		if (IdracIP != null && !IdracIP.isEmpty() && outOfBandCredentials != null)
		{
			is12G = this.inventoryService.is12GServer(IdracIP, outOfBandCredentials.getUserid(), outOfBandCredentials.getPassword());
		}

		testResults.setInBandstatus("");
		testResults.setOutofBandstatus("");
		if (inbandCredentials != null) {
			if(!is12G)
			{
				testResults = this.connectionProfileDAO.testInbandCredentials(testResults,hostName, inbandCredentials);
				try{
					if (doc != null) {
						isMaserLite = isMaserLite(doc);
					}
					// A system below 11G returns early with out-of-band NA. An exception from the
					// system-id query returns early with FAIL, so the out-of-band test never runs
					// in those cases.
					boolean is11G = isSystem11GorHigher(inbandCredentials, hostName);
					if(!is11G || isMaserLite)
					{
						testResults.setOutOfBandSuccess(ConnectionResult.NA);
						testResults.setOutofBandstatus("Not applicable for this system");
						return testResults;
					}
				}catch(Exception e1)
				{
					log.error("Unable to obtain System ID: " + e1.toString());
					testResults.setOutOfBandSuccess(ConnectionResult.FAIL);
					testResults.setOutofBandstatus("Unable to determine the system model");
					return testResults;
				}
			}
			else
			{
				// On a 12G system the in-band test is not run; it is reported as successful with
				// status "Not Applicable".
				testResults.setinBandSuccess(true);
				testResults.setInBandstatus("Not Applicable");
				testResults.setHostNameorIP(hostName);
				testResults.setIdracIP(IdracIP);
			}
			boolean outOfBandTestSucceeded = false;
			if (outOfBandCredentials != null) {
				try
				{
					// The out-of-band test targets the iDRAC address obtained above, not the host
					// name.
					outOfBandTestSucceeded = invokeOutOfbandTest(outOfBandCredentials, IdracIP);
				} catch (Exception e) {
					log.error("OutofBand Connection Test failed: " + e.toString());
					testResults.setOutOfBandSuccess(ConnectionResult.FAIL);
					// The redirect-limit message is replaced with a hint about iDRAC credentials.
					// Any other exception message is shown unchanged.
					if(e.getMessage() != null && e.getMessage().contains("Server redirected too many  times (20)"))
						testResults.setOutofBandstatus("Access is denied. Make sure the iDRAC's credentials you have entered are accurate");
					else
						testResults.setOutofBandstatus(e.getMessage());
					return testResults;
				}

				if (outOfBandTestSucceeded) {
					testResults.setOutOfBandSuccess(ConnectionResult.PASS);
				} else {
					testResults.setOutOfBandSuccess(ConnectionResult.FAIL);
				}
			} else {
				log.error("No Out of band credentials specified");
				testResults.setOutOfBandSuccess(ConnectionResult.FAIL);
				testResults.setOutofBandstatus("No credentials supplied");
			}
			String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_TESTED", new String[] { hostName });
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			return testResults;
		} else {
			log.error("No in band credentials specified");
			testResults.setOutOfBandSuccess(ConnectionResult.FAIL);
			testResults.setOutofBandstatus("Not Run");
			testResults.setinBandSuccess(false);
			testResults.setInBandstatus("No credentials supplied");
			testResults.setHostNameorIP(hostName);
			return testResults;
		}
	}

	private String getIdracIP(Document document){
		String IP = "";
		NodeList nodeLst = document.getElementsByTagName("IPAddress");
		for (int s = 0; s < nodeLst.getLength(); s++) {
			Node fstNode = nodeLst.item(s);
			if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
				IP = fstNode.getTextContent();
			}
		}
		return IP;
	}

	private boolean isMaserLite(Document document){
		int maserType = -1;
		NodeList nodeLst2 = document.getElementsByTagName("EMPObj");
		for (int s = 0; s < nodeLst2.getLength(); s++) {

			org.w3c.dom.Node fstNode = nodeLst2.item(s);
			Element fstElmnt = (Element) fstNode;

			NodeList listElmnts = fstElmnt.getElementsByTagName("type");
			if (listElmnts != null){
				Element type = (Element) listElmnts.item(0);
				if (type != null){
					NodeList typeValue= type.getChildNodes();
					if (typeValue != null){
						maserType = Integer.parseInt(typeValue.item(0).getNodeValue());
					}
				}
			}
		}

		if (maserType == 13 || maserType == -1){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Runs GetSystemIdCmd against the host with the in-band credentials and parses the reply as a
	 * decimal int. A non-numeric reply throws NumberFormatException, which testConnectionProfile
	 * reports as an unknown model. Utilities.Is11GServer makes the final decision.
	 */
	private boolean isSystem11GorHigher(WsmanCredentials credentials, String hostName) throws Exception
	{
		GetSystemIdCmd systemCmd = new GetSystemIdCmd(hostName, credentials.getUserid(), credentials.getPassword(), credentials.isCertificateCheck());

		String SystemId = systemCmd.execute();
		log.info("System ID obtained for " + hostName + "=" + SystemId);

		int systemID = Integer.parseInt(SystemId);
		return Utilities.Is11GServer(systemID);

	}

	/**
	 * Queries the iDRAC id on port 443, honouring the credentials' certificate-check flag. Any
	 * non-null response counts as a pass. Exceptions propagate so the caller can report their
	 * message.
	 */
	private boolean invokeOutOfbandTest(WsmanCredentials credentials, String hostName) throws Exception
	{
		boolean testResults;
		GetIdracId idracCmd = new GetIdracId(hostName, credentials.getUserid(), credentials.getPassword(), Integer.toString(443), credentials.isCertificateCheck());
		Object response;
		response = idracCmd.execute();
		if (response == null) {
			testResults = false;
		} else {
			testResults = true;
		}
		return testResults;
	}

	@Override
	public ConnectionProfile findConnectionProfileById(int id) {
		log.info("getConnectionProfile business layer");
		return connectionProfileDAO.findConnectionProfileById(id);
	}


	/**
	 * Compliance removal and device flag clearing are best-effort: their failures are only logged.
	 * The repository removal still runs, and its count is logged and returned.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public int removeHostsFromConnectionProfile(int connectionProfileId, List<String> hosts)
	{
		try{
			inventoryService.removeHostsComplianceForConnectionProfile(connectionProfileId, hosts);
		}
		catch(Exception exp)
		{
			log.error("Error Deleting Host Compliance Data: " + exp);
		}

		try{
			if(hosts != null){ //This if condition is to avoid NPE
				Iterator it = hosts.iterator();
				String sHostToRemove = "";
				while(it.hasNext()){
					sHostToRemove = (String)it.next();
					log.info("Removing data for host :" + sHostToRemove);
					Device device = this.inventoryService.findDevice(sHostToRemove);
					if (device == null) {
						device = this.inventoryService.findDeviceByIP(sHostToRemove);
					}
					if (device != null) {
						device.setIs11g(false);
						device.setIsLicenceMgmt(false);
						this.inventoryService.saveDevice(device);
					}
				}
			}}
		catch(Exception e){
			log.error("Exception while removing license flag", e);
		}

		int hostsRemoved = this.connectionProfileDAO.removeHostsFromConnectionProfile(connectionProfileId, hosts);
		String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_HOSTS_REMOVED", new String[] { String.valueOf(hostsRemoved) });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		return hostsRemoved;

	}

	@Override
	public ProfileConsoleEntityMap findProfileConsoleEntityMapByHostName(String esxHostName) {
		return connectionProfileDAO.findProfileConsoleEntityMapByHostName(esxHostName);
	}

	/**
	 * Returns null for an unknown id. As in the console-address variant, the console comes from
	 * the first entity map, so a profile without maps has a null console.
	 */
	@Override
	public OverallProfile getConnectionProfile(int connectionProfileid) {
		OverallProfile overallProfile = new OverallProfile();
		ConnectionProfile profile= connectionProfileDAO.findConnectionProfileById(connectionProfileid);
		if (profile == null) {
			return null;
		}
		overallProfile.setProfile(profile);
		// A missing profile id returns null above, before this lookup.
		for (ProfileWsManMap wsmap : this.connectionProfileDAO.findProfileWsManMapsByProfileId(profile.getConnectionProfileId())) {
			overallProfile.getWsmanList().add(wsmap.getWsmanCredentials());
		}

		for (ProfileConsoleEntityMap entityMap : this.connectionProfileDAO.findProfileConsoleEntityMapsByProfileId(profile.getConnectionProfileId())) {
			if (overallProfile.getConsole() == null) {
				overallProfile.setConsole(entityMap.getProfileConsole());
			}
			overallProfile.getEntityList().add(entityMap.getProfileConsoleEntity());
		}
		return overallProfile;
	}

	/**
	 * Each call creates a fresh entity without checking whether the host is already mapped. The
	 * new map's console is whatever getConnectionProfile(int) found, which is null if the profile
	 * has no entity maps.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void addHostToConnectionProfile(String hostName, String hostId, int connectionProfileId) throws Exception {
		log.info("Entering addHostToConnectionProfile()");
		OverallProfile overAllProfile = getConnectionProfile(connectionProfileId);
		// getConnectionProfile returns null for a missing id, which leads to the else branch
		// below.
		if (null != overAllProfile) {
			ProfileConsoleEntity profileConsoleEntity = getProfileConsoleEntity(hostName,hostId);
			connectionProfileDAO.createOrUpdate(profileConsoleEntity);
			ProfileConsoleEntityMap entityMap = new ProfileConsoleEntityMap();
			entityMap.setConnectionProfile(overAllProfile.getProfile());
			entityMap.setProfileConsole(overAllProfile.getConsole());
			entityMap.setProfileConsoleEntity(profileConsoleEntity);
			this.connectionProfileDAO.createOrUpdate(entityMap);
		} else {
			log.error("There is no connection profile available to add the host for connectionProfileId "+connectionProfileId);
			// Reports the missing profile through ExceptionUtilities with error code 234012 and
			// the profile id as the argument.
			ExceptionUtilities.handleSpectreRuntimeException(234012,new String[] { connectionProfileId+"" });
		}
		log.info("Exiting addHostToConnectionProfile()");
	}

	/**
	 * Returns an unsaved entity without an id. addHostToConnectionProfile persists it before
	 * mapping it.
	 */
	private ProfileConsoleEntity getProfileConsoleEntity(String hostName, String hostId) {
		ProfileConsoleEntity entity = new ProfileConsoleEntity();
		entity.setName(hostName);
		entity.setEntityId(hostId);
		entity.setType(ProfileConsoleEntityType.HOST_SYSTEM);
		return entity;
	}


	@Override
	public ProfileServiceTagEntityMap findProfileServiceTagEntityMapByHostName(String hostName) {
		return connectionProfileDAO.findProfileServiceTagEntityMapByHostName(hostName);
	}

	@Override
	public WsmanCredentials getInbandCredentialsforHost(String hostName) {
		WsmanCredentials inBandcredentials = connectionProfileDAO.getInbandCredentialsForHost(hostName);
		return inBandcredentials;
	}

	@Override
	public WsmanCredentials getOutOfBandCredentialsforHost(String hostName) {
		WsmanCredentials outOfBandcredentials = connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
		return outOfBandcredentials;
	}

	public ServerActionMgr getServerActionMgr() {
		return serverActionMgr;
	}

	public void setServerActionMgr(ServerActionMgr serverActionMgr) {
		this.serverActionMgr = serverActionMgr;
	}

	/**
	 * Supplies the host list that deleteManagementData walks to remove per-host inventory and
	 * warranty data.
	 */
	@Override
	public List<ProfileConsoleEntity> getManagedHostListforConsole(String consoleNetworkAddress) {
		return this.connectionProfileDAO.getManagedHostListforVCenter(consoleNetworkAddress);
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	public InventoryService getInventoryService() {
		return this.inventoryService;
	}

	@Override
	public void populateCIMCredentialsCache(String hostName, String userPassword) {
		connectionProfileDAO.populateCIMCredentialsCache(hostName, userPassword);
	}

}
