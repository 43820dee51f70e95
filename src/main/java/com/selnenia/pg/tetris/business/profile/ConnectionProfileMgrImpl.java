/*
 * Manages connection profiles: each profile is stored through the DAO together with its
 * WsmanCredentials, a console and the console's entities (hosts), joined by ProfileWsManMap and
 * ProfileConsoleEntityMap rows, and the read methods rebuild those rows into OverallProfile
 * objects. Adding and updating follow one path: persist the profile, then persist the credentials
 * while noting each band's certificate-check flag. Then, for each entity, remove the host name
 * (in-band check off) or its looked-up address (out-of-band check off) from the HttpConnection
 * trust store, link the entity, detach it from other profiles and finally write the trust store.
 * Paths that unlink hosts first reset their device flags through the inventory service. The DAO
 * and the collaborators are set through setters and used without null checks, so they must be
 * injected before any business method runs.
 */
package com.selnenia.pg.tetris.business.profile;

import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.business.profile.entity.OverallProfile;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsole;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityType;
import com.selnenia.pg.tetris.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.tetris.business.profile.entity.ProfileWsManMap;
import com.selnenia.pg.tetris.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.tetris.business.serveraction.ServerActionMgr;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.warranty.WarrantyMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetIdracId;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetSystemIdCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.wsman.HttpConnection;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.ArrayList;
import java.util.Date;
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
   * Package-private, unlike the other collaborators; every read and write of profiles,
   * credentials, consoles, entities and their link rows in this class goes through it.
   */
  ConnectionProfileRespository connectionProfileDAO;

  /**
   * Used in add and update to look up a host's address before removing that address from the trust
   * store.
   */
  private ServerActionMgr        serverActionMgr;

  /**
   * Used to find devices by name or IP, reset their flags, and clear compliance and inventory
   * data.
   */
  private InventoryService       inventoryService;

  /**
   * Used only by deleteManagementData, to drop the console's inventory and warranty tasks.
   */
  private TetrisTaskScheduler    taskSchedulerMgr;

  /**
   * Used only by deleteManagementData, to delete warranty data per managed host.
   */
  private WarrantyMgr            warrantyMgr;


  public TetrisTaskScheduler getTaskSchedulerMgr() {
  return taskSchedulerMgr;
  }
  
  public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
  this.taskSchedulerMgr = taskSchedulerMgr;
  }
  
  public WarrantyMgr getWarrantyMgr() {
  return warrantyMgr;
  }
  
  public void setWarrantyMgr(WarrantyMgr warrantyMgr) {
  this.warrantyMgr = warrantyMgr;
  }

  public static final String RUNASACC_PREFIX = "Dell_";

  public static final String VG_SUCCESS_RESPONSE = "SUCCESS";

  private static final Logger log = Logger.getLogger(ConnectionProfileMgrImpl.class);


  public ConnectionProfileRespository getConnectionProfileDAO() {
    return connectionProfileDAO;
  }


  public void setConnectionProfileDAO(ConnectionProfileRespository connectionProfileDao) {
    this.connectionProfileDAO = connectionProfileDao;
  }


  /**
   * Persists a new profile and returns the id read from the saved profile. The name check runs
   * before any write, credentials are saved and linked before entities, and entities are only
   * linked when a console with an address is given. Trust-store changes fall between
   * InitializeTrustStore and WriteTrustStore, and WriteTrustStore runs even when no host was
   * removed.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED)
  public int addConnectionProfile(OverallProfile profile)
                                                         throws SpectreDAOException,
                                                         RuntimeSpectreException, Exception {

    log.debug("inside ConnectionprofileManager:::addConnectionProfile - start");
    // Let us do the VG Call here first

    // The duplicate-name check runs for every profile, whatever credentials it holds.
    String profileName = profile.getProfile().getName();
    // Because this check precedes every write, a rejected name leaves nothing stored; the name
    // goes into the exception as its single attribute for the error message.
    if (connectionProfileDAO.findConnectionProfileByProfileName(profileName) == true) {
      // Duplicate Entry -> throw exception
      log.info(":::: Exception since Duplicate Connection Profile "
               + "present by same name in Tejas DB = " + profileName);
      RuntimeSpectreException exception = new RuntimeSpectreException();
      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_DUPLICATE_PROFILE_EXISTS
        .getErrorCode());
      exception.addAttribute(profileName);
      throw exception;
    }
    log.debug("::::No other Connection Profile present by same name in Tejas DB = "
              + profileName);

    // First pass over the credentials: each OUT_OF_BAND entry calls createVGRunAsAccount with the
    // profile's name and description and its own user id and password. IN_BAND entries only
    // produce a log line here and are saved in the second pass like the others.
    for (WsmanCredentials cred1 : profile.getWsmanList()) {
      if (cred1.getType() == WsmanType.OUT_OF_BAND) {
        String username1 = cred1.getUserid();
        String password1 = cred1.getPassword();
        String cpName = profile.getProfile().getName();
        String cpDesc = profile.getProfile().getDescription();

        createVGRunAsAccount(cpName, cpDesc, username1, password1);
        log.info("VG RunAsAccount created");
        continue;
      }
      if (cred1.getType() == WsmanType.IN_BAND) {
        log.info("Credential for iDRAC in wrong category in structure");
      }
    }

    // VG CALL completed

    log.debug("inside ConnectionprofileManager:::addConnectionProfile - completed VG call");
    log.debug("inside ConnectionprofileManager:::addConnectionProfile - DB write start");

    ConnectionProfile boProfile = profile.getProfile();
    // Keep the instance returned by createOrUpdate: it is the one the link rows point to and whose
    // id is returned at the end.
    boProfile = connectionProfileDAO.createOrUpdate(boProfile);
	// Both flags start false, so a band with no credential in the list counts as check-off and its
	// hosts are removed from the trust store below; with several credentials of one band, the last
	// one in the list decides.
	boolean inbandCertCheck = false;
	boolean outOfBandCertCheck = false;
	boolean currentDefFlag = false;

	// The per-host removals below happen between this call and WriteTrustStore at the end of the
	// method.
	HttpConnection.InitializeTrustStore();
    
    for (WsmanCredentials boWsman : profile.getWsmanList()) {

	    if (boWsman.getType() == WsmanType.IN_BAND)
	    {
		    inbandCertCheck = boWsman.isCertificateCheck();
			log.info("Inband cert check is " + inbandCertCheck);
		}
		else if (boWsman.getType() == WsmanType.OUT_OF_BAND)
	    {
		    outOfBandCertCheck = boWsman.isCertificateCheck();
			log.info("Out of band cert check is " + outOfBandCertCheck);
		}
    	
		// get isdefault flag value from Overall Object :: do same, if present
			currentDefFlag = boWsman.isDefault();
			// When this credential is marked default, the flag is cleared on each credential the
			// DAO reports as default before this one is saved. Example: stored A is default and
			// incoming B is default, so A is set false and B is saved with its flag.
			if (currentDefFlag)
			{
			List<WsmanCredentials> defList = connectionProfileDAO.getWsManCredByDefaultFlag();
				log.debug(" ::::default WSManCred set to : " + defList.size() + defList.toString());
				for (WsmanCredentials currentWC: defList) {
					currentWC.setDefaultFlag(false);
					log.debug(" ::::isdefault set to false for wsManProfile (switched from true) : " +
                              currentWC.getUserid());
				}
		}
		// One ProfileWsManMap row is written per credential in the list, linking the saved
		// credential to the saved profile.
		boWsman = connectionProfileDAO.createOrUpdate(boWsman);
        ProfileWsManMap wsmanMap = new ProfileWsManMap();
        wsmanMap.setConnectionProfile(boProfile);
        wsmanMap.setWsmanCredentials(boWsman);
        connectionProfileDAO.createOrUpdate(wsmanMap);
    }

    // Without a console or a console address the whole entity list is ignored: no entity is saved
    // or linked and no host is removed from the trust store.
    if (profile.getConsole() != null && profile.getConsole().getNetworkAddress() != null) {
      ProfileConsole boConsole = profile.getConsole();
      log.info("profile.getConsole(): id=" + profile.getConsole().getConsoleId() + ", address: " +
                 profile.getConsole().getNetworkAddress());
      boConsole = connectionProfileDAO.createOrUpdate(boConsole);
      for (ProfileConsoleEntity entity : profile.getEntityList()) {
	    
		String hostName = entity.getName();
		// The in-band flag governs the host name itself, the out-of-band flag the address that
		// serverActionMgr reports for that host.
		if (!inbandCertCheck)
		{
			HttpConnection.RemoveHostFromTrustStore(hostName);
			log.info("Removed host " + hostName + " from trust store.");
		}

		if (!outOfBandCertCheck)
		{
			// A failed address lookup is only logged; the host is still linked below.
			try {
			String iDracAddress = serverActionMgr.getIDRACAddress(hostName);
			log.info("Obtained iDrac IP " + iDracAddress + " for host " + hostName);
			HttpConnection.RemoveHostFromTrustStore(iDracAddress);
			log.info("Removed iDrac IP " + iDracAddress + " from trust store.");
			}
			catch (Exception e)
			{
				log.info("No iDrac address found for host " + hostName);
			}
		}

        // An existing map for the same trimmed console address and entity id means the entity row
        // already exists; that row is reused and the incoming entity's own fields are not saved.
        // Otherwise the incoming entity is inserted through createOrUpdate.
        ProfileConsoleEntityMap oldEntityMap =
          connectionProfileDAO.findProfileConsoleEntityMapByAddress(profile.getConsole()
                                                                           .getNetworkAddress()
                                                                           .trim(), entity
                                                                           .getEntityId());

        if (oldEntityMap != null) {
          entity = oldEntityMap.getProfileConsoleEntity();
        }
        else {
          entity = connectionProfileDAO.createOrUpdate(entity);
        }

        // The link row ties this profile, the saved console and the entity together.
        // cleanUpOldProfile then removes links of other profiles to the same address and entity
        // id, leaving this profile's link alone by comparing profile ids.
        ProfileConsoleEntityMap entityMap = new ProfileConsoleEntityMap();
        entityMap.setConnectionProfile(boProfile);
        entityMap.setProfileConsole(boConsole);
        entityMap.setProfileConsoleEntity(entity);
        connectionProfileDAO.createOrUpdate(entityMap);

        cleanUpOldProfile(entity, profile.getConsole(), boProfile);
      }
    }
	// Saves all removals made in this call; it runs even when the console block was skipped.
	HttpConnection.WriteTrustStore();
	log.info("Trust store written.");

    // The user-facing message carries the profile name and its id as text.
    String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_CREATED",
                                                     new String[] { boProfile.getName(),
                                                      String.valueOf(boProfile
                                                                             .getConnectionProfileId()) });
    log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    log.debug("inside ConnectionprofileManager:::addConnectionProfile - DB write end");
    return boProfile.getConnectionProfileId();

  }


  /*
   * Detaches the entity from any other connection profile on the same console
   * and gives a profile left without entities a placeholder entity.
   */
  private void cleanUpOldProfile(ProfileConsoleEntity entity,
                                 ProfileConsole console,
                                 ConnectionProfile profile) throws Exception {

    // Returns the links for this address and entity id, which can include the one the caller just
    // wrote for profile; the id comparison below skips that one.
    List<ProfileConsoleEntityMap> maps =
      connectionProfileDAO.findProfileConsoleEntityMapsByAddress(console.getNetworkAddress(),
                                                                 entity.getEntityId());
    for (ProfileConsoleEntityMap map : maps) {
      if (map.getConnectionProfile().getConnectionProfileId() != profile.getConnectionProfileId()) {
        // The linked host is looked up first by name and then as an IP; when found, its is11g and
        // licence-management flags are cleared and saved before the link is deleted. A host not
        // found in inventory is simply unlinked.
        Device device = inventoryService.findDevice(map.getProfileConsoleEntity().getName());
        if (device == null) {
          device = inventoryService.findDeviceByIP(map.getProfileConsoleEntity().getName());
        }
        if (device != null) {
          device.setIs11g(false);
          device.setIsLicenceMgmt(false);
          inventoryService.saveDevice(device);
        }

        connectionProfileDAO.deleteProfileConsoleEntityMap(map);

        // The getConnectionProfile methods take a profile's console from its entity map rows, so
        // the other profile gets a placeholder entity when this was its last link, keeping its
        // console attached. Example: profile 3 is linked only to host H; H moves to profile 5, the
        // link is deleted, profile 3 has no rows left and receives a placeholder link on the same
        // console.
        List<ProfileConsoleEntityMap> oldMaps =
          connectionProfileDAO.findProfileConsoleEntityMapsByProfileId(map.getConnectionProfile()
                                                                          .getConnectionProfileId());
        if (oldMaps.isEmpty()) {
          createDummyEntity(map.getProfileConsole(), map.getConnectionProfile());
        }
      }
    }
  }


  /**
   * Builds the placeholder from fixed marker values with HOST_SYSTEM type. The map row uses this
   * local entity object; the value createOrUpdate returns is not kept.
   */
  private void createDummyEntity(ProfileConsole console, ConnectionProfile profile) {
    ProfileConsoleEntity entity = new ProfileConsoleEntity();
    entity.setConsoleEntityId(0);
    entity.setEntityId("SpectreEntityId");
    entity.setName("SpectreEntityName");
    entity.setType(ProfileConsoleEntityType.HOST_SYSTEM);
    connectionProfileDAO.createOrUpdate(entity);

    ProfileConsoleEntityMap entityMap = new ProfileConsoleEntityMap();
    entityMap.setConnectionProfile(profile);
    entityMap.setProfileConsole(console);
    entityMap.setProfileConsoleEntity(entity);
    connectionProfileDAO.createOrUpdate(entityMap);
  }


  /**
   * Deletes one profile and returns true whenever it completes; any failure propagates as an
   * exception. It looks up the profile for its name, calls removeVGRunAsAccount with that name,
   * deletes the profile's host compliance data, resets the device flags of each linked host, and
   * only then deletes the profile through the DAO.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED)
  public boolean deleteConnectionProfile(int profileId) throws SpectreDAOException,
                                                       RuntimeSpectreException, Exception {

    log.debug("inside ConnectionprofileManager:::deleteConnectionProfile - start");

    boolean deleteRunAsFlag = false;
    // find CP for ProfileId
    ConnectionProfile eraseObj = findConnectionProfileById(profileId);

    // construct overall profile format
    OverallProfile markedOverallProfileInstance = new OverallProfile();
    // The wrapper is only read back for the profile name.
    markedOverallProfileInstance.setProfile(eraseObj);
    String markedCPName = markedOverallProfileInstance.getProfile().getName();
    log.debug("::::VGRunAsAccount that needs to be deleted found as = " + markedCPName);

    // Let us do the VG Call here first
    removeVGRunAsAccount(markedCPName);

    log.debug("inside ConnectionprofileManager:::deleteConnectionProfile - completed VG call");
    log.debug("inside ConnectionprofileManager:::deleteConnectionProfile - DB write start");

    // Now , let us clean the Host Compliance Data from TEJAS
    inventoryService.deleteHostComplianceDataByCP(profileId);

    // Host names come from this profile's entity map rows, so the flags are reset while those rows
    // are still queried, before the profile delete.
    for (ProfileConsoleEntityMap map : connectionProfileDAO
      .findProfileConsoleEntityMapsByProfileId(profileId)) {

      log.info("Removing data for host :"
      		   + map.getProfileConsoleEntity().getName());

      Device device = inventoryService.findDevice(map.getProfileConsoleEntity().getName());
      if (device == null) {
        device = inventoryService.findDeviceByIP(map.getProfileConsoleEntity().getName());
      }
      if (device != null) {
        device.setIs11g(false);
        device.setIsLicenceMgmt(false);
        inventoryService.saveDevice(device);
      }
    }

      connectionProfileDAO.deleteConnectionProfile(profileId);
      String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_DELETED",
                                                   new String[] { String.valueOf(profileId) });
      log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        
    return true;
  }



  @Override
  public boolean deleteConnectionProfiles(String consoleNetworkAddress) throws Exception {

    // Each profile found for the console is deleted one by one through deleteConnectionProfile. A
    // null or empty result deletes nothing, and the method returns true either way unless a delete
    // throws.
    List<OverallProfile> profiles = getConnectionProfile(consoleNetworkAddress);
    if (profiles != null && !profiles.isEmpty()) {
      for (OverallProfile current : profiles) {
        deleteConnectionProfile(current.getProfile().getConnectionProfileId());
      }
    }
    return true;
  }


  /**
   * Builds one OverallProfile per profile of the console: all linked credentials, all linked
   * entities, and as console the one on the first entity map row. A profile with no entity rows
   * comes back with a null console and an empty entity list.
   */
  @Override
  public List<OverallProfile> getConnectionProfile(String consoleNetworkAddress)
                                                                                throws SpectreDAOException,
                                                                                Exception {

    List<OverallProfile> lstProfile = new ArrayList<OverallProfile>();

    for (ConnectionProfile profile : connectionProfileDAO
      .getProfilesByConsoleNetworkAddress(consoleNetworkAddress)) {

      OverallProfile currentOverall = new OverallProfile();
      currentOverall.setProfile(profile);

      for (ProfileWsManMap wsmap : connectionProfileDAO
        .findProfileWsManMapsByProfileId(profile.getConnectionProfileId())) {
        currentOverall.getWsmanList().add(wsmap.getWsmanCredentials());
      }

      for (ProfileConsoleEntityMap entityMap : connectionProfileDAO
        .findProfileConsoleEntityMapsByProfileId(profile.getConnectionProfileId())) {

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
   * Same assembly as the address variant, over the DAO's full profile list.
   */
  @Override
  public List<OverallProfile> getConnectionProfile() throws SpectreDAOException, Exception {

    List<OverallProfile> lstProfile = new ArrayList<OverallProfile>();

    for (ConnectionProfile profile : connectionProfileDAO.getAllProfiles()) {

      OverallProfile currentOverall = new OverallProfile();
      currentOverall.setProfile(profile);

      // select the wsmancredentialslist
      for (ProfileWsManMap wsmap : connectionProfileDAO
        .findProfileWsManMapsByProfileId(profile.getConnectionProfileId())) {
        currentOverall.getWsmanList().add(wsmap.getWsmanCredentials());
      }

      // select the entitylist with parent consoles for this profile ID
      for (ProfileConsoleEntityMap entityMap : connectionProfileDAO
        .findProfileConsoleEntityMapsByProfileId(profile.getConnectionProfileId())) {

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
   * Clears everything held for one console in a transaction of its own (REQUIRES_NEW). The steps
   * run in this order: inventory and warranty tasks, inventory and warranty data per managed host,
   * then the console's connection profiles. The host list is read before the profiles are deleted,
   * since it is resolved through the console's entities. An exception ends the remaining steps and
   * is logged by message only; the method then returns normally, so callers get no failure signal.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW)
  public void deleteManagementData(String consoleAddress) {

	  try {
		  // Remove Inventory Task
		  getTaskSchedulerMgr().deleteTaskByTaskType(consoleAddress,TaskTypeEnum.INVENTORY);
		  
		  // Remove warranty Task
		  getTaskSchedulerMgr().deleteTaskByTaskType(consoleAddress,TaskTypeEnum.WARRANTY);
		  
		  // Get all managed Hosts by Console
		  List<ProfileConsoleEntity> hosts = getManagedHostListforConsole(consoleAddress);
		  
		  // Delete all the inventory/warranty data for all these hosts
		  if(hosts.size() != 0)
		  {
			  // Hosts are identified by entity name for both the inventory and the warranty
			  // deletion.
			  for(ProfileConsoleEntity currentHost: hosts)
			  {
			    // Delete the data from Inventory Tables
				getInventoryService().deleteInventoryData(currentHost.getName());
		    	// Delete the warranty data
				getWarrantyMgr().deleteWarrantyForHost(currentHost.getName());
		      }
		  }
		  
		  //Remove all the connection profiles available for this console
		  deleteConnectionProfiles(consoleAddress);
		  
	  } catch (Exception ex) {
		  log.error(ex.getMessage());
	  }
}


  /**
   * Applies an edited OverallProfile to the stored profile with the same id and returns true
   * whenever it completes. The run-as account is removed under the stored name and recreated under
   * the payload name. Credentials are copied onto the existing rows by band, entities are merged
   * or inserted and relinked, and links to entities no longer listed are removed. Trust-store
   * removals fall between InitializeTrustStore and WriteTrustStore.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED)
  public boolean
                updateConnectionProfile(OverallProfile overallProfile)
                                                                      throws SpectreDAOException,
                                                                      RuntimeSpectreException,
                                                                      Exception {

    log.debug("inside ConnectionprofileManager:::updateConnectionProfile - start");
    boolean currentDefFlag = false;

    String markedCPName = overallProfile.getProfile().getName();
    log.debug("::::VGRunAsAccount Update: AccName (from UI) that needs to be deleted "
              + "found as = " + markedCPName);

    // Retrieve Profile ID from payload
    int markedCPId = overallProfile.getProfile().getConnectionProfileId();
    log.debug("::::VGRunAsAccount Update: ProfileId that needs to be deleted "
              + "found as = " + markedCPId);

    // now pick up the CP Name for above searched ProfileId
    ConnectionProfile markedCP =
      connectionProfileDAO.findConnectionProfileByProfileID(markedCPId);
    // The payload name is replaced by the stored name, so removeVGRunAsAccount gets the name in
    // use before this update. Example: stored name A and payload name B give removal of A, then
    // creation under B in the loop below.
    markedCPName = markedCP.getName();
    log.debug("::::VGRunAsAccount Update: ProfileName (from DB) that needs to "
              + "be deleted found as = " + markedCPName);

    log.debug("::::UpdateCredProfile:: ProfileName (from DB) that needs to "
              + "be deleted : CreationDate = " + markedCP.getCreationDate().toString());

    // Captured before copyExceptId overwrites the stored profile, so the original creation date
    // can be put back afterwards.
    Date oldCpCreateDate = markedCP.getCreationDate();
    removeVGRunAsAccount(markedCPName);

    // Only OUT_OF_BAND credentials are saved in this pass, with the same default-flag clearing as
    // in addConnectionProfile; IN_BAND entries are only logged. Reassigning cred1 changes just the
    // loop variable: the payload list keeps its own objects, which the copy loop below reads.
    for (WsmanCredentials cred1 : overallProfile.getWsmanList()) {
      if (cred1.getType() == WsmanType.OUT_OF_BAND) {
        String username1 = cred1.getUserid();
        String password1 = cred1.getPassword();

        String cpName = overallProfile.getProfile().getName();
        String cpDesc = overallProfile.getProfile().getDescription();

		// get isdefault flag value from Overall Object :: do same, if present
		currentDefFlag = cred1.isDefault();

        log.debug("To create : IMPL File Profile Name = " + cpName);
        createVGRunAsAccount(cpName, cpDesc, username1, password1);
        
		if (currentDefFlag)
		{
			List<WsmanCredentials> defList = connectionProfileDAO
			.getWsManCredByDefaultFlag();
			log.debug(" ::::default WSManCred set to : " + defList.size()
					+ defList.toString());
			for (WsmanCredentials currentWC : defList) {
				currentWC.setDefaultFlag(false);
				log
						.debug(" ::::isdefault set to false for wsManProfile (switched from true) : "
								+ currentWC.getUserid());
			}

		}
		cred1 = connectionProfileDAO.createOrUpdate(cred1);
        continue;
      }
      if (cred1.getType() == WsmanType.IN_BAND) {
        log.info("Credential for iDRAC in wrong category in structure");
      }
    }

	//Clearing Compliance data
	List<ProfileConsoleEntity> tmplist = overallProfile.getEntityList();
	// Collects the payload's host names for the compliance update. A null or empty entity list
	// skips the update, and any failure is only logged so the profile update goes on.
	List<String> hostsList = new ArrayList<String>();
	try	{
		if(tmplist != null)	{
			for(ProfileConsoleEntity tmpEntity: tmplist) {
				hostsList.add(tmpEntity.getName());
			}
			if(hostsList.size()>0) {
				inventoryService.updateHostComplianceForConnectionProfile(overallProfile.getProfile().getConnectionProfileId(), hostsList);	
			}
		}
	}catch(Exception exp)	{
		this.log.error(exp);
	}

    // Reloads the stored row and copies the payload onto it, keeping the stored id.
    ConnectionProfile existingProfile =
      connectionProfileDAO.findConnectionProfileByProfileID(overallProfile.getProfile()
                                                                          .getConnectionProfileId());

    ConnectionProfile.copyExceptId(overallProfile.getProfile(), existingProfile);
    // make sure create date remains same as original one
    existingProfile.setCreationDate(oldCpCreateDate);
    log.info("Modified update Profile create time to : " + oldCpCreateDate.toString());
    log.info(":::: update Profile update time to : " + markedCP.getUpdateDate().toString());
    existingProfile = connectionProfileDAO.createOrUpdate(existingProfile);

    // update old wsmanMap to new one
	boolean inbandCertCheck = false;
	boolean outOfBandCertCheck = false;
	// Credentials are matched by band: for each credential already linked to the profile, every
	// payload credential of the same type is copied onto it and its existing map row is saved
	// again. A payload credential of a band the profile had no link for is not stored by this
	// loop, and a linked credential with no payload match keeps its values. The certificate flags
	// come only from matched bands and otherwise stay false.
	List<ProfileWsManMap> lstOldWsmanMap =
      connectionProfileDAO.findProfileWsManMapsByProfileId(existingProfile
                                                                          .getConnectionProfileId());
    HttpConnection.InitializeTrustStore();
	log.info("Initializing trust store");
    for (ProfileWsManMap oldWsmanMap : lstOldWsmanMap) {
      for (WsmanCredentials newWsman : overallProfile.getWsmanList()) {
        if (newWsman.getType() == oldWsmanMap.getWsmanCredentials().getType()) {

          WsmanCredentials wsManExisting = oldWsmanMap.getWsmanCredentials();
          WsmanCredentials.copyExceptId(newWsman, wsManExisting);

		  if (wsManExisting.getType() == WsmanType.IN_BAND)
		  {		    
			  inbandCertCheck = wsManExisting.isCertificateCheck();
			  log.info("Inband cert check is " + inbandCertCheck);
		  }

		  else if (wsManExisting.getType() == WsmanType.OUT_OF_BAND)
		  {
			  outOfBandCertCheck = wsManExisting.isCertificateCheck();
			  log.info("out of band cert check is " + outOfBandCertCheck);
		  }

          wsManExisting = connectionProfileDAO.createOrUpdate(wsManExisting);

          // The existing map row for this credential is updated, so no second link row is added.
          ProfileWsManMap wsmanMap = oldWsmanMap;
          wsmanMap.setConnectionProfile(existingProfile);
          wsmanMap.setWsmanCredentials(wsManExisting);
          connectionProfileDAO.createOrUpdate(wsmanMap);
        }
      }
    }

    // update old vcenter and entity map with new one
    List<Integer> newEntityIdList = new ArrayList<Integer>();

    // As in addConnectionProfile, without a console or address no entity is saved, linked or
    // removed from the trust store. newEntityIdList then stays empty, and the pruning below
    // removes every entity link of the profile.
    if (overallProfile.getConsole() != null && overallProfile.getConsole().getNetworkAddress() != null) {
      ProfileConsole boConsole = overallProfile.getConsole();
      boConsole = connectionProfileDAO.createOrUpdate(boConsole);

      for (ProfileConsoleEntity entity : overallProfile.getEntityList()) {
        ProfileConsoleEntity existingEntity = new ProfileConsoleEntity();

        ProfileConsoleEntityMap oldEntityMap =
          connectionProfileDAO.findProfileConsoleEntityMapByAddress(overallProfile.getConsole()
                                                                                  .getNetworkAddress()
                                                                                  .trim(), entity
                                                                                  .getEntityId());

        // When a link exists for this address and entity id, the payload entity takes the stored
        // row's id and is merged, so the stored row gets the payload's fields; otherwise the
        // payload entity is inserted.
        if (oldEntityMap != null) {
          existingEntity = oldEntityMap.getProfileConsoleEntity();
          entity.setConsoleEntityId(existingEntity.profileConsoleEntityId);
          existingEntity = connectionProfileDAO.merge(entity);
        }
        else {
          existingEntity = connectionProfileDAO.createOrUpdate(entity);
        }

		// Trust-store removal uses the name of the saved entity, by the same band rules as in
		// addConnectionProfile.
		String hostName = existingEntity.getName();
		if (!inbandCertCheck)
		{
			HttpConnection.RemoveHostFromTrustStore(hostName);
			log.info("Removed host " + hostName + " from trust store.");
		}

		if (!outOfBandCertCheck)
		{
			try {
			String iDracAddress = serverActionMgr.getIDRACAddress(hostName);
			log.info("Obtained iDrac IP " + iDracAddress + " for host " + hostName);
			HttpConnection.RemoveHostFromTrustStore(iDracAddress);
			log.info("Removed iDrac IP " + iDracAddress + " from trust store.");
			}
			catch (Exception ex)
			{
				log.info("No iDrac address found for host " + hostName);
			}
		}
		
        ProfileConsoleEntityMap entityMap = new ProfileConsoleEntityMap();
        entityMap.setConnectionProfile(existingProfile);
        entityMap.setProfileConsole(boConsole);
        entityMap.setProfileConsoleEntity(existingEntity);
        // Records the saved entity's id so the pruning step keeps links to it.
        newEntityIdList.add(existingEntity.profileConsoleEntityId);
        connectionProfileDAO.createOrUpdate(entityMap);

        // Passes the payload entity, whose entity id matches the saved one, so links of other
        // profiles to this host on this console are removed.
        cleanUpOldProfile(entity, overallProfile.getConsole(), existingProfile);
      }
    }

    // Now let us delete the entity in the Map table which is not present in the
    // New IDList for the same ProfileID
    List<ProfileConsoleEntityMap> allEntityMapList =
      connectionProfileDAO.findProfileConsoleEntityMapsByProfileId(existingProfile
                                                                          .getConnectionProfileId());

    // Any link of this profile whose entity id is not in newEntityIdList is deleted after its
    // host's device flags are reset. Example: with links to entity ids 5 and 7 and a payload that
    // only yields 5, the link to 7 is deleted. Unlike cleanUpOldProfile, no placeholder is added
    // if the profile ends with no links.
    for (ProfileConsoleEntityMap entityMap : allEntityMapList) {
      if (!newEntityIdList.contains(entityMap.getProfileConsoleEntity().profileConsoleEntityId)) {
        Device device =
          inventoryService.findDevice(entityMap.getProfileConsoleEntity().getName());
        if (device == null) {
          device =
            inventoryService.findDeviceByIP(entityMap.getProfileConsoleEntity().getName());
        }
        if (device != null) {
          device.setIs11g(false);
          device.setIsLicenceMgmt(false);
          inventoryService.saveDevice(device);
        }

		connectionProfileDAO.deleteProfileConsoleEntityMap(entityMap);
      }
    }

	// Saves the trust-store removals made in this call.
	HttpConnection.WriteTrustStore();
	log.info("Trust store written!");

    String msg = FriendlyLogMessage
      .createLogMessage("CONNECTION_PROFILE_MODIFIED",
                        new String[] { existingProfile.getName(),
                         String.valueOf(existingProfile.getConnectionProfileId()) });
    log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

    return true;
  }


  @Override
  public List<ProfileServiceTagEntityMap>
                                         getProfileServiceTagEntityMaps(String networkAddress)
                                                                                              throws SpectreDAOException,
                                                                                              Exception {
    return connectionProfileDAO.findProfileServiceTagEntityMapsByConsole(networkAddress);
  }


  @Override
  public TestConnectionResult testConnectionProfile(String hostName,
                                                    WsmanCredentials InputinbandCredentials,
                                                    WsmanCredentials InputoutofbandCredentials) {

    return null;
  }

  /**
   * Returns the text of the last IPAddress element in the document, or the empty string when there
   * is none.
   */
  @SuppressWarnings("unused")
  private String getIdracIP(Document document) {

    String IP = "";

    NodeList nodeLst = document.getElementsByTagName("IPAddress");

    // extract IP
    for (int s = 0; s < nodeLst.getLength(); s++) {
      Node fstNode = nodeLst.item(s);
      if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
        IP = fstNode.getTextContent();
      }
    }

    return IP;
  }


  /**
   * Reads the first type child of each EMPObj element as a decimal integer, and the last element
   * read decides. Returns true when that value is 13 or when no value was read (still -1), and
   * false for any other value. Non-numeric text makes Integer.parseInt throw
   * NumberFormatException.
   */
  private boolean isMaserLite(Document document) {

    int maserType = -1;
    NodeList nodeLst2 = document.getElementsByTagName("EMPObj");
    for (int s = 0; s < nodeLst2.getLength(); s++) {

      Node fstNode = nodeLst2.item(s);

      // The cast holds because getElementsByTagName only yields element nodes.
      Element fstElmnt = (Element) fstNode;
      NodeList listElmnts = fstElmnt.getElementsByTagName("type");

      if (listElmnts != null) {
        Element type = (Element) listElmnts.item(0);
        if (type != null) {
          NodeList typeValue = type.getChildNodes();
          if (typeValue != null) {
            maserType = Integer.parseInt(typeValue.item(0).getNodeValue());
          }
        }
      }
    }

    if ((maserType == 13) || (maserType == -1)) {
      return true;
    }
    else {
      return false;
    }
  }


  /**
   * Runs GetSystemIdCmd against the host with the credentials' user, password and
   * certificate-check flag, parses the returned id as a decimal integer and lets
   * Utilities.Is11GServer decide. A non-numeric reply throws NumberFormatException, and command
   * failures propagate.
   */
  private boolean
                 isSystem11GorHigher(WsmanCredentials credentials, String hostName)
                                                                                   throws Exception {
    GetSystemIdCmd systemCmd =
      new GetSystemIdCmd(hostName, credentials.getUserid(), credentials.getPassword(),
                         credentials.isCertificateCheck());
    String SystemId = systemCmd.execute();
    log.info("System ID obtained for " + hostName + "=" + SystemId);
    int systemID = Integer.parseInt(SystemId);
    // check whether this system id is in range
    return Utilities.Is11GServer(systemID);
  }


  /**
   * Returns true whenever the GetIdracId command yields any non-null response; a null response
   * gives false, and exceptions from the command propagate.
   */
  private boolean invokeOutOfbandTest(WsmanCredentials credentials, String hostName)
                                                                                    throws Exception {

    // invoke the iDRAC id command on port 443
    GetIdracId idracCmd =
      new GetIdracId(hostName, credentials.getUserid(), credentials.getPassword(),
                     Integer.toString(443),
                     credentials.isCertificateCheck());
    Object response = idracCmd.execute();

    if (response == null) {

      return false;
    }
    return true;
  }


  @Override
  public ConnectionProfile findConnectionProfileById(int profileId) {
    log.info("getConnectionProfile business layer");
    return connectionProfileDAO.findConnectionProfileById(profileId);
  }


  /**
   * Unlinks hosts from a profile and returns the count the DAO reports. The compliance removal and
   * the device-flag reset each run in their own try block, so a failure in either is logged and
   * the DAO removal still happens. With a null list the flag reset is skipped, while the DAO is
   * still called with null.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED)
  public int removeHostsFromConnectionProfile(int profileId, List<String> hosts) {
    try {
      // Deleting All Compliance Details
      inventoryService.removeHostsComplianceForConnectionProfile(profileId, hosts);
    }
    catch (Exception exp) {
      this.log.error("Error Deleting Host Compliance Data: " + exp);
    }
    try {
      if (hosts != null) {
        Iterator it = hosts.iterator();
        String sHostToRemove = "";
        while (it.hasNext()) {
          sHostToRemove = (String) it.next();

          log.info("Removing data for host :"
                   + sHostToRemove);

          // Each host string is tried first as a device name and then as an IP.
          Device device = inventoryService.findDevice(sHostToRemove);
          if (device == null) {
            device = inventoryService.findDeviceByIP(sHostToRemove);
          }
          if (device != null) {
            device.setIs11g(false);
            device.setIsLicenceMgmt(false);
            inventoryService.saveDevice(device);
          }
        }
      }
    }
    catch (Exception e) {
      log.error("Exception while removing license flag", e);
    }

    int hostsRemoved = connectionProfileDAO.removeHostsFromConnectionProfile(profileId, hosts);
    String msg = FriendlyLogMessage
      .createLogMessage("CONNECTION_PROFILE_HOSTS_REMOVED",
                        new String[] { String.valueOf(hostsRemoved) });
    log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

    return hostsRemoved;
  }


  @Override
  public ProfileConsoleEntityMap findProfileConsoleEntityMapByHostName(String esxHostName) {
    return connectionProfileDAO.findProfileConsoleEntityMapByHostName(esxHostName);
  }


  /**
   * Returns null when no profile exists for the id.
   */
  @Override
  public OverallProfile getConnectionProfile(int profileId) {

    OverallProfile overallProfile = new OverallProfile();
    ConnectionProfile profile = connectionProfileDAO.findConnectionProfileById(profileId);
    if (profile == null) {
      return null;
    }
    overallProfile.setProfile(profile);

    for (ProfileWsManMap wsmap : connectionProfileDAO
      .findProfileWsManMapsByProfileId(profile.getConnectionProfileId())) {
      overallProfile.getWsmanList().add(wsmap.getWsmanCredentials());
    }

    for (ProfileConsoleEntityMap entityMap : connectionProfileDAO
      .findProfileConsoleEntityMapsByProfileId(profile.getConnectionProfileId())) {

      if (overallProfile.getConsole() == null) {
        overallProfile.setConsole(entityMap.getProfileConsole());
      }
      overallProfile.getEntityList().add(entityMap.getProfileConsoleEntity());
    }

    return overallProfile;

  }


  /**
   * Adds one host by name and id to an existing profile as a new HOST_SYSTEM entity. The entity is
   * linked with the profile's console, which is taken from its first entity row and is null if it
   * has none. It neither touches the trust store nor detaches the host from other profiles.
   * Anything thrown in the try block, including from the unknown-id branch, is logged with its
   * stack trace and rethrown.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED)
  public void addHostToConnectionProfile(String hostName, String hostId, int connectionProfileId)
                                                                                                 throws Exception {
    log.info("Entering addHostToConnectionProfile()");
    try {
      OverallProfile overAllProfile = getConnectionProfile(connectionProfileId);
      // getConnectionProfile(int) returns null for a missing id, which leads to the else branch.
      if (null != overAllProfile) {
        ProfileConsoleEntity profileConsoleEntity = getProfileConsoleEntity(hostName, hostId);
        connectionProfileDAO.createOrUpdate(profileConsoleEntity);
        ProfileConsoleEntityMap entityMap = new ProfileConsoleEntityMap();
        entityMap.setConnectionProfile(overAllProfile.getProfile());
        entityMap.setProfileConsole(overAllProfile.getConsole());
        entityMap.setProfileConsoleEntity(profileConsoleEntity);
        connectionProfileDAO.createOrUpdate(entityMap);
      }
      else {
        log.error("There is no connection profile available to add the host for connectionProfileId "
                  + connectionProfileId);
        ExceptionUtilities.handleSpectreRuntimeException(234012, new String[] { connectionProfileId + "" });
      }
    }
    catch (Exception e) {
      log.error("Error in addHostToConnectionProfile: " + e.getMessage());
      e.printStackTrace();
      throw e;
    }
    log.info("Exiting addHostToConnectionProfile()");
  }


  /**
   * Builds an unsaved HOST_SYSTEM entity; the caller persists it.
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

    WsmanCredentials outOfBandcredentials =
      connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
    return outOfBandcredentials;
  }


  public ServerActionMgr getServerActionMgr() {
    return serverActionMgr;
  }


  public void setServerActionMgr(ServerActionMgr serverActionMgr) {
    this.serverActionMgr = serverActionMgr;
  }


  @Override
  public List<ProfileConsoleEntity> getManagedHostListforConsole(String consoleNetworkAddress) {
    return connectionProfileDAO.getManagedHostListforVCenter(consoleNetworkAddress);
  }


  /**
   * @param inventoryService
   *                              the inventoryService to set
   */
  public void setInventoryService(InventoryService inventoryService) {
    this.inventoryService = inventoryService;
  }


  /**
   * @return the inventoryService
   */
  public InventoryService getInventoryService() {
    return inventoryService;
  }


  @Override
  public void populateCIMCredentialsCache(String hostName, String userPassword) {
    connectionProfileDAO.populateCIMCredentialsCache(hostName, userPassword);
  }


  private void createVGRunAsAccount(String raConnProfile, String raConnProfileDesc, String raName,
                                    String raPass) throws RuntimeSpectreException {

    log.debug("inside ConnProfileIMP:::createVGRunAsAccount-start");
  }


  private void removeVGRunAsAccount(String raConnProfile) throws RuntimeSpectreException {
    log.debug("inside ConnProfileIMP:::removeVGRunAsAccount-start");
  }

}
