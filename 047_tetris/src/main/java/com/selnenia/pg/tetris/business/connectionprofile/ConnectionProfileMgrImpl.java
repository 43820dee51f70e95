/*
 * Manages connection profiles and the links between their credentials and infrastructure devices,
 * working between callers, ConnectionProfileRepository and InfrastructureDeviceRepository. Add,
 * update and delete first check for a duplicate name or a missing profile, then call the optional
 * console extension. On add, a profile already saved is deleted again if the extension throws; on
 * update and delete, the extension runs before any store change, so its failure leaves the store
 * untouched. After each save, saveDeviceCredentialMap rebuilds the device links. Credential
 * parameter XML is converted to and from objects, with the WS-Man password decrypted on read and
 * encrypted on write.
 */
package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.connectionprofile.entity.DefaultsType;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class ConnectionProfileMgrImpl implements ConnectionProfileMgr
{
    private ConnectionProfileRepository connectionProfileDAO;
	/**
	 * Optional extension; when null, every operation works on the repository alone and the list
	 * lookup returns the repository's result unchanged.
	 */
	private ConnectionProfileConsoleExtention cpExt;
	private InfrastructureDeviceRepository infrastructureDeviceDao;    
    
	/**
	 * Injected by Spring, but the setter below can replace it; getCredentialParamsObject and
	 * getCredentialParamsXML need it whenever a WS-Man password is present.
	 */
	@Autowired
	private PasswordHelper passwordHelper;
	
    private static final Logger log = Logger.getLogger(ConnectionProfileMgrImpl.class);
    
	public ConnectionProfileRepository getConnectionProfileDAO()
	{
		return this.connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileRepository connectionProfileDao)
	{
		this.connectionProfileDAO = connectionProfileDao;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceDao()
	{
		return infrastructureDeviceDao;
	}

    public void setInfrastructureDeviceDao(InfrastructureDeviceRepository infrastructureDeviceDao)
	{
		this.infrastructureDeviceDao = infrastructureDeviceDao;
	}
    
	public ConnectionProfileConsoleExtention getCpExt()
	{
		return this.cpExt;
	}
    
	public void setCpExt(ConnectionProfileConsoleExtention cpExt)
	{
		this.cpExt = cpExt;
	}
		
	public PasswordHelper getPasswordHelper() 
	{
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) 
	{
		this.passwordHelper = passwordHelper;
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public int addConnectionProfile(ConnectionProfile cp) throws SpectreDAOException, RuntimeSpectreException, Exception
	{
		log.debug("Entering addConnectionProfile in cp manager");
		
		//Check if Duplicate connection profile. Pass in CP-Name pass-out -> boolean (True, False)
		//If found then throw exception right now.
		String cpName = cp.getName();

		//Search for duplicate entry
		if (connectionProfileDAO.isConnectionProfilePresent(cpName))
		{
			log.info("Exception since Duplicate Connection Profile present by same name in Tejas DB = "+cpName);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_DUPLICATE_PROFILE_EXISTS.getErrorCode());
			exception.addAttribute(cpName);	
			throw exception;
		}
		
		log.debug("No other Connection Profile present by same name in DB = " + cpName);

		// createOrUpdate returns the persisted instance, and it is reassigned so the id and
		// credential lists used below come from the stored copy.
		cp = connectionProfileDAO.createOrUpdate(cp);
		
		for (Credential cred : cp.getCredentialsList()) 
		{
			saveDeviceCredentialMap(cred);
			
			// Each credential's device list is emptied once its links are written, so the profile
			// passed to the extension and returned by id carries credentials without device
			// entries.
			cred.getDevices().clear();
		}

		log.debug("CP created with ID:" + cp.getConnectionProfileId());

		if (this.cpExt != null)
		{
			//Try cpExtention and if fails then delete the connection Profile
			try
			{
				log.debug("Calling addConnectionProfile console extention");
				cpExt.addConnectionProfile(cp);
				log.debug("Done with console extention");
			} 
			catch (Exception e)
			{
				log.debug("exeception in calling extention addConnectionProfile so unsaving the CP");
				
				// The profile saved above is removed explicitly by id before the extension's
				// exception is rethrown unchanged to the caller.
				connectionProfileDAO.deleteConnectionProfile(cp.getConnectionProfileId());
				
				log.debug("unsave CP done");
				
				throw e;
			}
		}
		
		String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_CREATED", cp.getName(), String.valueOf(cp.getConnectionProfileId()));
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		
		return cp.getConnectionProfileId();
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public boolean deleteConnectionProfile(int profileId) throws SpectreDAOException, RuntimeSpectreException, Exception
	{
		log.debug("Delete connection profile with id:" + profileId);
		
		// Unknown ids raise the not-found error from this class's findConnectionProfileById rather
		// than returning null.
		ConnectionProfile cpToDelete = findConnectionProfileById(profileId);
		
		if (cpToDelete == null)
		{
			return false;
		}

		if (this.cpExt != null)
		{
			try
			{
				//If extention is configured then call extention else just delete the connection Profile
				log.debug("Calling deleteConnectionProfile console extion");
				// The extension is asked first; if it throws, the rethrow skips the repository
				// delete, so the profile stays stored.
				cpExt.deleteConnectionProfile(cpToDelete);
				log.debug("done with console extention delete");
			} 
			catch (Exception e)
			{
				log.debug("Deleting Connection profile in console extention returned with an exception, not deleting the CP");
				
				throw e;
			}
		}
		
		log.debug("deleting connection profile");
		connectionProfileDAO.deleteConnectionProfile(cpToDelete);
		
		log.debug("done with deletion of connection profile with id:" + profileId);
		
		String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_DELETED", String.valueOf(profileId));
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		
		return true;
	}

	@Override
	public List<ConnectionProfile> getConnectionProfile() throws SpectreDAOException, Exception
	{
		//Get all the connection profiles from the Tejas DB and, if an extention exists, let it process the
		//retrieved connection profiles.
		log.debug("retriving all connection profiles");
		
		List<ConnectionProfile> cpList =  connectionProfileDAO.getAllConnectionProfiles();
		
		log.debug("Found list with size:" + cpList.size());
		
		if (this.cpExt != null)
		{
			// The extension's returned list replaces the repository list, so callers see whatever
			// it filters or adds.
			return this.cpExt.getConnectionProfile(cpList);
		}
		
		return cpList;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public boolean updateConnectionProfile(ConnectionProfile cp) throws SpectreDAOException, RuntimeSpectreException, Exception
	{
		log.debug("updating ConnectionProfile");
		
		// Unlike findConnectionProfileById in this class, the repository lookup returns null for
		// an unknown id, which is turned into the not-found error here.
		ConnectionProfile existingCp = connectionProfileDAO.findConnectionProfileById(cp.getConnectionProfileId());
		
		// If you can't find cp with the same id then throw exception
		if (existingCp == null)
		{
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(cp.getConnectionProfileId()+ "");	
			throw exception;
		}
		
		//If other cp with the same name is found then throw exception
		ConnectionProfile otherCpWithTheSameName =  connectionProfileDAO.findConnectionProfileByName(cp.getName());
		
		// A name match is accepted only when it is the profile being updated; e.g. updating id 5
		// with name "A" passes if "A" belongs to id 5, but fails with the duplicate error if it
		// belongs to id 7.
		if (otherCpWithTheSameName != null && otherCpWithTheSameName.getConnectionProfileId() != existingCp.getConnectionProfileId())
		{
			//Name exists, throw error
			log.info("Exception since Duplicate Connection Profile present by same name = "+cp.getName());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_DUPLICATE_PROFILE_EXISTS.getErrorCode());
			exception.addAttribute(cp.getName());	
			throw exception;
		}
		
		if (this.cpExt != null)
		{
			//Call extention and if exception then return with error
			try
			{
				log.debug("Calling console Extention for ConnectionProfile");
				cpExt.updateConnectionProfile(existingCp, cp);
				log.debug("Done with console Extention for ConnectionProfile");
			} 
			catch (Exception e)
			{
				log.debug("Connection profile console extention returned with exception, update unsuccessful");
				
				throw e;
			}
		}
			
		//Save CP
		
		log.debug("Updating connection profile");
		
		// The stored creation date is put on the incoming object so it is kept when the incoming
		// fields are copied onto the stored instance below.
		cp.setCreationDate(existingCp.getCreationDate());

		/** removing existing credential phy device associations */
		for (Credential creds : existingCp.getCredentialsList()) 
		{
			boolean kept = false;
			for (Credential newCred : cp.getCredentialsList()) 
			{
				if (creds.getCredentialsId() == newCred.getCredentialsId()) 
				{
					kept = true;
				}
			}
			if (kept) 
			{
				continue;
			}
			for (DeviceCredentialMap map : creds.getDevices()) 
			{
				this.connectionProfileDAO.deleteDeviceCredentialAssociation(map);
				map.getInfrastructureDevice().getCredential().clear();
			}
		}

		for (Credential dbCred: existingCp.getCredentialsList()) 
		{
			for (Credential newCred : cp.getCredentialsList()) 
			{
				if (dbCred.getCredentialsId() == newCred.getCredentialsId()) 
				{
					// Walking backwards keeps remove(i) from shifting entries not yet visited.
					// Matching is by service tag, ignoring case: stored tags [ABC, XYZ] against
					// incoming [abc, NEW] put the stored ABC map in place of the incoming abc
					// entry and delete XYZ's link. NEW is left for saveDeviceCredentialMap.
					for (int i = dbCred.getDevices().size() - 1; i >= 0; i--) 
					{
						DeviceCredentialMap dbMap = dbCred.getDevices().get(i);
						boolean found = false;
						for (int j = 0; j < newCred.getDevices().size(); j ++)
						{
							DeviceCredentialMap newMap = newCred.getDevices().get(j);
							if (newMap.getInfrastructureDevice().getServiceTag().equalsIgnoreCase(dbMap.getInfrastructureDevice().getServiceTag())) 
							{
								found = true;
								// Swapping in the stored map lets saveDeviceCredentialMap save an
								// existing link instead of creating a second one for the same
								// device.
								newCred.getDevices().set(j, dbMap);
							}
						}
						if (!found) 
						{
							this.connectionProfileDAO.deleteDeviceCredentialAssociation(dbMap);
							dbMap.getInfrastructureDevice().getCredential().clear();
							dbCred.getDevices().remove(i);
						}
					}
				}
			}
		}

		ConnectionProfile.copyExceptId(cp, existingCp);
		
		// Saving the stored instance keeps its id; the device links are written afterwards from
		// the incoming credentials, which now mix stored maps for kept devices with unresolved
		// entries for new ones.
		existingCp = connectionProfileDAO.createOrUpdate(existingCp);
		
		for (Credential cred : cp.getCredentialsList()) 
		{
			saveDeviceCredentialMap(cred);
		}

		// The caller's object ends with an empty credential list once its links are written.
		cp.getCredentialsList().clear();

		log.debug("Done with upadting ConnectionProfile");

		return true;
	}

	/**
	 * Writes the links for one credential. A map whose device already has a non-null deviceId and
	 * an id above zero is saved as is. Any other map is resolved by service tag: all of that
	 * device's existing links are deleted and cleared, so the device keeps one link, to this
	 * credential. uniqueTags holds the resolved device's own tag, so two entries resolving to the
	 * same device create only one map.
	 */
	private void saveDeviceCredentialMap(Credential cred) 
	{
		HashSet<String> uniqueTags = new HashSet<>();

		for (DeviceCredentialMap map : cred.getDevices()) 
		{
			InfrastructureDevice device = null;
			DeviceCredentialMap newMap = null;

			//if device and deviceId in device not null then 
			//just use the map
			if ( (map.getInfrastructureDevice() != null) && (map.getInfrastructureDevice().getDeviceId() != null) && (map.getInfrastructureDevice().getId() > 0) )
			{
				connectionProfileDAO.createOrUpdateDeviceCredentialMap(map);
			}
			else
			{
				//Find device and add it to map
				
				device = this.infrastructureDeviceDao.findByServiceTag(map.getInfrastructureDevice().getServiceTag());
				
				//Check to see service tag is not already added
				if (!uniqueTags.contains(device.getServiceTag())) 
				{
					for (DeviceCredentialMap deviceMap : device.getCredential()) 
					{
						this.connectionProfileDAO.deleteDeviceCredentialAssociation(deviceMap);
					}
	
					device.getCredential().clear();
				
					newMap = new DeviceCredentialMap();
					newMap.setCredential(cred);
					newMap.setInfrastructureDevice(device);
					
					this.connectionProfileDAO.createOrUpdateDeviceCredentialMap(newMap);
					
					uniqueTags.add(device.getServiceTag());
				}
			}
		}
	}
	
	/**
	 * Throws RuntimeSpectreException with the not-found code and the id as attribute, logging it
	 * at warn, when no profile has this id.
	 */
	@Override
	public ConnectionProfile findConnectionProfileById(int profileId) 
    {
		ConnectionProfile cp = null;
		log.info("getConnectionProfile business layer");
		
		cp = connectionProfileDAO.findConnectionProfileById(profileId);
		
		//If cp is null then throw error
		if (cp == null)
		{
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(Integer.toString(profileId));
			log.warn(exception.getMessage());
			throw exception;
		}
		
		log.info(" Connection Profile Foud at DB: profileId=" + profileId);
		
		return cp;
    }

    /**
     * Returns the repository result directly, so an unknown id gives null instead of the error
     * thrown by findConnectionProfileById.
     */
    @Override
    public ConnectionProfile getConnectionProfile(int profileId)
    {
        return connectionProfileDAO.findConnectionProfileById(profileId);
    }
    
    @Override
    public Credential findCredentialsById(int credentialId)
    {
    	return connectionProfileDAO.findCredentialsById(credentialId);
    }
    
	/**
	 * Parses the XML into CredentialParams and replaces the WS-Man password with its decrypted
	 * form on the parsed object; the password is left as null when absent.
	 */
	@Override
	public CredentialParams getCredentialParamsObject(String paramsXML) 
	{
		CredentialParams cpParams=  (CredentialParams) XmlHelper.xmlToObject(paramsXML, false, CredentialParams.class);

		if (cpParams.getWsman() != null)
		{
			WsmanCredentialDetails wsCreds = cpParams.getWsman();
			
			if (wsCreds.getPassword() != null)
			{
				String plainStringPWD = passwordHelper.decryptUserPassword(wsCreds.getPassword());
				wsCreds.setPassword(plainStringPWD);
			}
		}

		return cpParams;
	}

    /**
     * Encrypts the WS-Man password on the passed object itself before serializing, so after the
     * call the caller's object holds the encrypted value.
     */
    @Override
    public String getCredentialParamsXML(CredentialParams cpParams)
    {
		if (cpParams.getWsman() != null)
		{
			WsmanCredentialDetails wsCreds = cpParams.getWsman();
			
			if (wsCreds.getPassword() != null)
			{
				String encrPwd = passwordHelper.encryptUserPassword(wsCreds.getPassword());
				wsCreds.setPassword(encrPwd);
			}
		}

		return XmlHelper.GetInstance().GetXmlFromObject(cpParams);
    }

	/**
	 * Keeps one defaults record per DefaultsType: an existing record is pointed at the profile,
	 * otherwise a new one of that type is created. The profile lookup result is set as returned,
	 * with no not-found check.
	 */
	@Override
	public void markConnectionProfileDefaults(int cpId, DefaultsType defaultsType) 
	{
		ConnectionProfile cp = this.connectionProfileDAO.findConnectionProfileById(cpId);
		
		ConnectionProfileDefaults cpDefaults = this.connectionProfileDAO.findConnectionProfileDefault(defaultsType);
		
		log.debug("CP obj:" + cp);
		
		if (cpDefaults == null) 
		{
			log.debug("cpDefaults object is null so creating a new one.");
			
			cpDefaults = new ConnectionProfileDefaults();
			cpDefaults.setType(defaultsType);
		}
		cpDefaults.setConnectionProfile(cp);
		
		this.connectionProfileDAO.markConnectionProfileDefaults(cpDefaults);
	}

	@Override
	public ConnectionProfileDefaults findConnectionProfileDefaults(DefaultsType dt) 
	{
		return this.connectionProfileDAO.findConnectionProfileDefault(dt);
	}

	/**
	 * Lists profiles through getConnectionProfile, so the extension's list processing applies, but
	 * deletes each one directly in the repository without the extension's delete. A failure on one
	 * profile is logged and the loop moves on; a failure while listing is logged, and nothing is
	 * thrown.
	 */
	@Override
	public void deleteAllConnectionProfiles() 
	{
		try
		{
			List<ConnectionProfile> profiles = getConnectionProfile();
			if(null != profiles)
			{
				for(ConnectionProfile profile : profiles)
				{
					try{
					connectionProfileDAO.deleteConnectionProfile(profile);
					}catch(Exception ex){
						log.warn(ex);
					}
				}
			}
		}
		catch(Exception ex)
		{
			log.warn(ex);
		}
		
	}

}
