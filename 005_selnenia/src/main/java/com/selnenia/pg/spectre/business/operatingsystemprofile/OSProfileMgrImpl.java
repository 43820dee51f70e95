/*
 * Validates and stores operating system profiles, keeping them in an
 * OperatingSystemProfileRepository and reading attached templates from a
 * DeploymentTemplateRepository, both injected through setters before use. The profile operations
 * check their inputs and pass bad input to ExceptionUtilities with a numeric code. They let coded
 * RuntimeSpectreExceptions through unchanged and wrap any other exception under code 267027.
 * Duplicate, rename and modify each load an existing profile, build or change an entity, and save
 * it through createOrUpdateOSProfile. So each save by these operations passes the same name, ISO
 * path, CIFS credential, address and uniqueness checks, and the name is stored uppercased.
 */
package com.selnenia.pg.spectre.business.operatingsystemprofile;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.VCenterDetails;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class OSProfileMgrImpl implements OSProfileMgr {

	private static final Logger log = Logger.getLogger(OSProfileMgrImpl.class);

	/**
	 * Set through setOsProfileRepository; validateOSProfile reads this field directly, while the
	 * other methods go through the getter.
	 */
	private OperatingSystemProfileRepository osProfileRepository;

	/**
	 * Read only by getAttachedDeploymentTemplates, through its getter.
	 */
	private DeploymentTemplateRepository deploymentTemplateRepository;
	
	/**
	 * NFS form host:/path/name.iso. The host is 1 to 255 name-safe characters, then a colon and
	 * exactly one slash. Next comes a non-slash character, any text, and a final name-safe run
	 * ending in iso.
	 */
	public static final Pattern patternNFS = Pattern.compile("^[A-Za-z0-9._@-]{1,255}:[/]{1}[^/](.*)?[A-Za-z0-9._@-]{1,255}.iso$");
	/**
	 * CIFS form \\host\path\name.iso, built like the NFS pattern but with two leading backslashes
	 * and a single backslash as the separator.
	 */
	public static final Pattern patternCIFS = Pattern.compile("^[\\\\][\\\\][A-Za-z0-9._@-]{1,255}[\\\\]{1}[^\\\\](.*)?[A-Za-z0-9._@-]{1,255}.iso$");
	public static final Pattern pattern = Pattern.compile("((^[A-Za-z0-9._@-]{1,255}:[/]{1}[^/](.*)?[A-Za-z0-9._@-]{1,225}.iso$)|(^[\\\\][\\\\][A-Za-z0-9._@-]{1,255}[\\\\]{1}[^\\\\](.*)?[A-Za-z0-9._@-]{1,255}.iso$))");
	/**
	 * Same host:/path shape as the NFS pattern, but with no iso ending required.
	 */
	public static final Pattern stagingFolderPattern = Pattern.compile("^[A-Za-z0-9._@-]{1,255}:[/]{1}[^/](.*)?$");

	/**
	 * Validates a profile and saves it, returning the id the repository gives back. Checks run in
	 * a fixed order: name, ISO path, CIFS credentials, vCenter address, then uniqueness. Each
	 * failing check logs and reports its own code: 267047, 267048, 267121, 267049 or 267096.
	 */
	public long createOrUpdateOSProfile(OperatingSystemProfile osProfile) {
		try {
			log.info("Entering into business layer method createOrUpdateOSProfile");
			/*
			 * Validate OS Profile Name
			 */
			if (osProfile.getName() == null || osProfile.getName().trim().equals("")) {
				log.error("OSProfile Name:" + osProfile.getName() + " does not exist.");
				// Appending an empty string turns a null name into the text null for the message
				// argument.
				ExceptionUtilities.handleSpectreRuntimeException(267047, new String[] {osProfile.getName()
						+ ""});
			}
			
			/*
			 * Validate ISO Location
			 */
			if ((osProfile.getIsoLocation() != null) && 
					(!osProfile.getIsoLocation().equals("")) && 
							(!validateIsoPath(osProfile.getIsoLocation(),osProfile.getShareType()))){
				
					// An absent or empty ISO location skips this check, so a profile can be saved
					// with no ISO path.
					log.error("ISO Location " + osProfile.getIsoLocation() + " could not be validated.");
				ExceptionUtilities.handleSpectreRuntimeException(267048, new String[] { osProfile.getIsoLocation()
						+ ""});
			}
			
			/*
			 * Validate CIFS credentials
			 */
			if(osProfile.getShareType().equals("CIFS") && 
					!validateCredentials(osProfile.getUsername(), osProfile.getPassword())){
				// Only the CIFS share type needs a username and password. A null share type makes
				// the equals call throw, and the generic catch reports that as 267027.
				log.error("Credentials not provided.");
				ExceptionUtilities.handleSpectreRuntimeException(267121);
			}
			
			
			/*
			 * Validate VCenter Network Address
			 */
			if (osProfile.getvCenterNetworkAddress() == null || osProfile.getvCenterNetworkAddress().trim().equals("")) {
				log.error("VCenter Network Address" + osProfile.getvCenterNetworkAddress() + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267049, new String[] { osProfile.getvCenterNetworkAddress()
						+ ""});
			}

			// Uniqueness is checked with the uppercased name, matching the form stored on the
			// next line.
			validateOSProfile(osProfile.getName().toUpperCase(), osProfile.getvCenterNetworkAddress(), osProfile.getOsProfileId());
			osProfile.setName(osProfile.getName().toUpperCase());
			// Callers such as the duplicate methods return this id as the id of the new copy.
			long id = getOsProfileRepository().createOrUpdateOSProfile(osProfile);
			log.info("Returning from business layer method createOrUpdateOSProfile");
			return id;
		} catch (RuntimeSpectreException re) {
			// Coded exceptions from the checks pass through unchanged, so the caller sees the
			// specific code instead of the generic 267027.
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	/*
	 * Validate if provided credentials are valid or not
	 */
	private boolean validateCredentials(String username, String password){
		// A whitespace-only username or password counts as missing, the same as null or empty.
		if ((username == null || username.trim().length() == 0) ||
				(password == null || password.trim().length() == 0)){
			return false;
		}
		return true;
	}
	
	/**
	 * Rejects a name and address pair that another profile already holds; a positive id from the
	 * repository counts as a match. A profile with id 0 or less fails on any match. A stored
	 * profile fails only when the match has a different id: re-saving profile 7 passes if the
	 * match is 7, but a match on 9 reports 267096.
	 */
	private void validateOSProfile(String osProfileName, String vmmServerAddress, long osProfileId) throws Exception {
		log.info("Entering method validateOSProfile()");
		long existingOSProfile = osProfileRepository.findOSProfileByNameAndVmmNetworkAddress(osProfileName,
				vmmServerAddress);
		if (existingOSProfile > 0) {
			if (osProfileId > 0) {
				if (osProfileId != existingOSProfile) {
					log.error("OS profile with name : " + osProfileName + " already exists in the system ");
					ExceptionUtilities.handleSpectreRuntimeException(267096,
							new String[] { osProfileName });
				}
			} else {
				log.error("OS profile with name : " + osProfileName + " already exists in the system ");
				ExceptionUtilities.handleSpectreRuntimeException(267096, new String[] { osProfileName });
			}
		}
		log.info("Exiting method validateOSProfile()");
	}

	public List<OperatingSystemProfile> findAllOSProfiles() {
		try {
			log.info("Entering into business layer method findAllOSProfiles");
			List<OperatingSystemProfile> list = getOsProfileRepository().findAllOSProfiles();
			// A null result becomes an empty list, so callers can iterate without a null check.
			if (list == null) {
				list = new ArrayList<OperatingSystemProfile>();
			}
			log.info("Returning from business layer method findAllOSProfiles");
			return list;
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}
	
	public List<OperatingSystemProfile> findAllOSProfilesByVCenter(String vCenterNetworkAddr) {
		try {
			log.info("Entering into business layer method findAllOSProfilesByVCenter");
			/*
			 * Validate VCenter Network Address
			 */
			if(vCenterNetworkAddr == null || vCenterNetworkAddr.trim().equals("")){
				// A blank address is reported as 267051, the same code the bulk delete uses for an
				// empty id list.
				log.error("VCenter Network Address" + vCenterNetworkAddr + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267051, new String[] { vCenterNetworkAddr
						+ ""});
			}
			
			List<OperatingSystemProfile> list = getOsProfileRepository().findOSProfilesByVCenter(vCenterNetworkAddr);
			if (list == null) {
				list = new ArrayList<OperatingSystemProfile>();
			}
			log.info("Returning from business layer method findAllOSProfilesByVCenter");
			return list;
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	public OperatingSystemProfile findOSProfileById(long osProfileId) {
		try {
			log.info("Entering into business layer method findOSProfileById");
			/*
			 * Validate OS Profile Id
			 */
			if (osProfileId <= 0) {
				// Ids of zero or less are refused before the repository is asked. For a positive
				// id, whatever the repository returns is passed back, and the duplicate, rename
				// and modify methods check that result for null.
				log.error("OSProfile Id:" + osProfileId + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267050, new String[] { osProfileId
						+ ""});
			}

			OperatingSystemProfile osProfile = getOsProfileRepository().findOSProfileById(osProfileId);
			log.info("Returning from business layer method findOSProfileById");
			return osProfile;
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	public OperatingSystemProfile findOSProfileByNameAndVmmNetworkAddress(String osProfileName, String vmmNetworkAddress) {
		try {
			log.info("Entering into business layer method findOSProfileByName");

			/*
			 * Validate OS Profile Name
			 */
			if (osProfileName == null || osProfileName.trim().equals("")) {
				log.error("OSProfile Name:" + osProfileName + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267047, new String[] { osProfileName
						+ ""});
			}

			// Resolves the name to an id first, then loads the full entity with a second
			// repository call. The name is uppercased to match how createOrUpdateOSProfile stores
			// it; the address is passed through unchecked.
			long osProfile = getOsProfileRepository().findOSProfileByNameAndVmmNetworkAddress(
					osProfileName.toUpperCase(), vmmNetworkAddress);
			log.info("Returning from business layer method findOSProfileByName");
			return getOsProfileRepository().findOSProfileById(osProfile);
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	public void deleteOSProfileByIds(List<Long> osProfileIds) {
		try {
			log.info("Entering into business layer method deleteOSProfileByIds");
			// A null list and an empty list are both refused with 267051 before the repository is
			// called.
			if (osProfileIds == null || osProfileIds.size() <= 0) {
				log.error("List of OS Profiles to be deleted is empty.");
				ExceptionUtilities.handleSpectreRuntimeException(267051, new String[] { ""});
			}

			getOsProfileRepository().deleteOSProfileByIds(osProfileIds);
			log.info("Returning from business layer method deleteOSProfileByIds");
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	public void deleteOSProfileById(Long osProfileId) {
		try {
			log.info("Entering into business layer method deleteOSProfileById");
			/*
			 * Validate OS Profile Id
			 */
			if (osProfileId <= 0) {
				// The Long is unboxed for the comparison above, so a null id throws there and the
				// generic catch reports it as 267027.
				log.error("Provided os profile id is invalid.");
				ExceptionUtilities.handleSpectreRuntimeException(267080, new String[] { osProfileId
						.toString()});
			}
			getOsProfileRepository().deleteOSProfileById(osProfileId);
			log.info("Returning from business layer method deleteOSProfileById");
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	public List<DeploymentTemplate> getAttachedDeploymentTemplates(long osProfileId) {
		try {
			log.info("Entering into business layer method getAttachedDeploymentTemplates");
			/*
			 * Validate OS Profile Id
			 */
			if (osProfileId <= 0) {
				log.error("OSProfileId Id" + osProfileId + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267050, new String[] { osProfileId
						+ ""});
			}
			// Templates are looked up by profile id; a null result becomes an empty list.
			List<DeploymentTemplate> lstStr = getDeploymentTemplateRepository()
					.findAllDeploymentTemplatesByOSProfileId(osProfileId);
			if (lstStr == null) {
				lstStr = new ArrayList<DeploymentTemplate>();
			}
			log.info("Returning from business layer method getAttachedDeploymentTemplates");
			return lstStr;
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	/**
	 * Copies a stored profile under a new name and returns the copy's new id. The new name must
	 * differ from the source name ignoring case, and must be free for the source's vCenter
	 * address. The copy is then saved through createOrUpdateOSProfile, which uppercases the name
	 * and checks it again.
	 */
	public long duplicateOSProfileById(long id, String newName, String updatedBy) {
		try {
			log.info("Entering into business layer method duplicateOSProfileById");
			long profileId;
			OperatingSystemProfile profileEntity;
			OperatingSystemProfile targetEntity;

			/*
			 * Validate OSProfile Id
			 */
			if (id <= 0) {
				log.error("OSProfileId Id" + id + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267050, new String[] { id + ""});
			}

			/*
			 * Validate OSProfile New Name
			 */
			if (newName == null || newName.trim().equals("")) {
				log.error("OSProfile's New Name does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267052, new String[] { ""});
			}

			/*
			 * Find entity
			 */
			profileEntity = findOSProfileById(id);
			// A null result from the lookup is reported as 267050, the same code used for an
			// invalid id.
			if (profileEntity == null) {
				log.error("OSProfile Id: " + id + " does not exist");
				ExceptionUtilities.handleSpectreRuntimeException(267050, new String[] { id + ""});
			}

			/*
			 * Create Target Entity
			 */
			if (newName.equalsIgnoreCase(profileEntity.getName())) {
				// Case is ignored here, so a name differing only in case is refused with 267053;
				// such a name would match the source once uppercased on save.
				log.error("OSProfile Names:" + newName + " and " + profileEntity.getName() + " are unique.");
				ExceptionUtilities.handleRuntimeSpectre(267053, new String[] { newName,
						profileEntity.getName() });
			}

			// Passing -1 as the id treats the name as new, so any profile already holding this
			// name and address fails. The name is not uppercased here; createOrUpdateOSProfile
			// repeats the check with the uppercased form.
			validateOSProfile(newName, profileEntity.getvCenterNetworkAddress(), -1);

			 // A fresh entity is built rather than editing the loaded one, so the source profile
			 // keeps its values.
			 targetEntity = createTargetEntity(profileEntity, newName,
					updatedBy);
			/*
			 * Save OS Profile
			 */
			profileId = createOrUpdateOSProfile(targetEntity);
			log.info("Returning from business layer method duplicateOSProfileById");
			return profileId;
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	/**
	 * Follows the same flow as duplicateOSProfileById, but finds the source by its name and the
	 * given address.
	 */
	public long duplicateOSProfileByName(String existingName, String newName, String updatedBy,
			String vmmNetworkAddress) {
		try {
			log.info("Entering into business layer method duplicateOSProfileByName");
			long profileId;
			OperatingSystemProfile profileEntity;
			OperatingSystemProfile targetEntity;

			/*
			 * Validate Existing OS Profile Name
			 */
			if (existingName == null || existingName.trim().equals("")) {
				log.error("OSProfile's existing Name:" + existingName + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267047, new String[] { existingName
						+ ""});
			}

			/*
			 * Validate New OS Profile Name
			 */
			if (newName == null || newName.trim().equals("")) {
				log.error("OSProfile's New Name does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267052, new String[] { ""});
			}

			// This comparison runs before any lookup, so a case-only change is refused without a
			// repository call.
			if (existingName.equalsIgnoreCase(newName)) {
				log.error("OSProfile Names:" + newName + " and " + existingName + " are unique.");
				ExceptionUtilities.handleRuntimeSpectre(267053, new String[] { newName, existingName });
			}

			profileEntity = findOSProfileByNameAndVmmNetworkAddress(existingName.toUpperCase(), vmmNetworkAddress);
			// A missing source is reported as 267054 here, whereas the id-based copy uses 267050.
			if (profileEntity == null) {
				log.error("OSProfile does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267054, new String[] { ""});
			}

			// Uniqueness is checked against the address stored on the source profile, which the
			// copy inherits.
			validateOSProfile(newName, profileEntity.getvCenterNetworkAddress(), -1);

			/*
			 * Create Target Entity
			 */
			targetEntity = createTargetEntity(profileEntity, newName, updatedBy);

			/*
			 * Save OS Profile
			 */
			profileId = createOrUpdateOSProfile(targetEntity);
			log.info("Returning from business layer method duplicateOSProfileByName");
			return profileId;
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	/**
	 * Renames a stored profile in place, stamps the updater and the current time, and saves it
	 * through createOrUpdateOSProfile, which uppercases the new name.
	 */
	public void renameOSProfile(long id, String newName, String updatedBy) {
		try {
			log.info("Entering into business layer method renameOSProfile");
			OperatingSystemProfile profileEntity;

			/*
			 * Validate OS Profile Id
			 */
			if (id <= 0) {
				log.error("OSProfileId Id" + id + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267050, new String[] { id + ""});
			}

			/*
			 * Validate New Name
			 */
			if (newName == null || newName.trim().equals("")) {
				log.error("OSProfile New Name does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267052, new String[] { ""});
			}

			/*
			 * Find entity by id
			 */

			profileEntity = findOSProfileById(id);
			if (profileEntity == null) {
				log.error("OSProfile does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267054, new String[] { ""});
			}

			// Passing the profile's own id lets it keep a name it already holds, while another
			// profile holding the name is reported as 267096.
			validateOSProfile(newName, profileEntity.getvCenterNetworkAddress(), id);

			/*
			 * Update and Save OS Profile
			 */
			profileEntity.setName(newName);
			profileEntity.setUpdatedBy(updatedBy);
			profileEntity.setUpdateDate(new Date());
			createOrUpdateOSProfile(profileEntity);
			log.info("Returning from business layer method renameOSProfile");
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	/**
	 * Applies the fields of a provided profile onto the stored profile with the same id, then
	 * saves the result. The id and name checks look at the stored profile, while the address and
	 * ISO checks look at the provided one. The provided name is checked later, by
	 * createOrUpdateOSProfile.
	 */
	public void modifyOSProfile(OperatingSystemProfile osProfile) {
		try {
			log.info("Entering into business layer method modifyOSProfile");
			OperatingSystemProfile profileEntity;

			// The provided id goes through findOSProfileById, so an id of zero or less is refused
			// there with 267050 before the later id check runs.
			profileEntity = findOSProfileById(osProfile.getOsProfileId());
			if (profileEntity == null) {
				log.error("OSProfile does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267054, new String[] { ""});
			}

			/*
			 * Validate OS Profile Id
			 */
			if (profileEntity.getOsProfileId() <= 0) {
				log.error("OSProfileId Id" + profileEntity.getOsProfileId() + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267050, new String[] { profileEntity
						.getOsProfileId()
						+ ""});
			}
			/*
			 * Validate OS Profile Name
			 */
			if (profileEntity.getName() == null || profileEntity.getName().trim().equals("")) {
				log.error("OSProfile Name:" + profileEntity.getName() + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267047, new String[] { profileEntity.getName()
						+ ""});
			}

			/*
			 * Validate VCenter Network Address
			 */
			if (osProfile.getvCenterNetworkAddress() == null
					|| osProfile.getvCenterNetworkAddress().trim().equals("")) {
				log.error("VCenter Network Address" + profileEntity.getvCenterNetworkAddress() + " does not exist.");
				ExceptionUtilities.handleSpectreRuntimeException(267049, new String[] { profileEntity
						.getvCenterNetworkAddress()
						+ ""});
			}

						
			/*
			 * Validate ISO Location
			 */
			if (	(profileEntity.getIsoLocation() != null) && 
					(osProfile.getIsoLocation() != null) &&
					(!osProfile.getIsoLocation().equals("")) &&
					(!validateIsoPath(osProfile.getIsoLocation(),osProfile.getShareType()))){
				
					// The provided ISO path is checked here only when the stored profile already
					// has one. createOrUpdateOSProfile checks it again on save whenever it is
					// non-empty.
					log.error("ISO Location" + osProfile.getIsoLocation() + " could not be validated.");
				
				ExceptionUtilities.handleSpectreRuntimeException(267048, new String[] { osProfile.getIsoLocation()
						+ ""});
			}

			// Copies the provided values onto the loaded entity, leaving its id and creation date
			// untouched.
			profileEntity  = createSourceEntityWithModification(profileEntity, osProfile);

			/*
			 * Update and Save OS Profile
			 */
			createOrUpdateOSProfile(profileEntity);
			log.info("Returning from business layer method modifyOSProfile");
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	/**
	 * @return the osProfileRepository
	 */
	public OperatingSystemProfileRepository getOsProfileRepository() {
		return osProfileRepository;
	}

	/**
	 * @param osProfileRepository
	 *            the osProfileRepository to set
	 */
	public void setOsProfileRepository(OperatingSystemProfileRepository osProfileRepository) {
		this.osProfileRepository = osProfileRepository;
	}

	/**
	 * @return the deploymentTemplateRepository
	 */
	public DeploymentTemplateRepository getDeploymentTemplateRepository() {
		return deploymentTemplateRepository;
	}

	/**
	 * @param deploymentTemplateRepository
	 *            the deploymentTemplateRepository to set
	 */
	public void setDeploymentTemplateRepository(DeploymentTemplateRepository deploymentTemplateRepository) {
		this.deploymentTemplateRepository = deploymentTemplateRepository;
	}
	
	
	
	/**
	 *  This Method is designed to validate ISO path provided by the User.
	 * @param path
	 */
	private boolean validateIsoPath(String path, String shareType){
		Matcher matcher = null;
		
		// The path is lowercased before matching, so OS.ISO and os.iso are treated alike.
		matcher = pattern.matcher(path.toLowerCase());
		if (! matcher.matches()) {
			return false;
		}
		return true;
	}
	
	/**
	 * 
	 * @param profileEntity
	 * @param newName
	 * @param updatedBy
	 * @return OperatingSystemProfile
	 */
	private OperatingSystemProfile createTargetEntity(OperatingSystemProfile profileEntity, String newName,String updatedBy){
		VCenterDetails vCenterDetails;
		OperatingSystemProfile targetEntity;
		// This comparison is case-sensitive, whereas both duplicate callers already refuse
		// case-insensitive matches before calling.
		if (newName.equals(profileEntity.getName())) {
			log.error("OSProfile Names:" + newName + " and " + profileEntity.getName() + " are unique.");
			ExceptionUtilities.handleRuntimeSpectre(267053, new String[] { newName, profileEntity.getName() });
		}
		
		targetEntity = new OperatingSystemProfile();
		targetEntity.setName(newName);
		targetEntity.setCreationDate(new Date());
		targetEntity.setDescription(profileEntity.getDescription());
		targetEntity.setDomain(profileEntity.getDomain());
		targetEntity.setIsoLocation(profileEntity.getIsoLocation());
		targetEntity.setvCenterNetworkAddress(profileEntity.getvCenterNetworkAddress());
		targetEntity.setPassword(profileEntity.getPassword());
		targetEntity.setShareType(profileEntity.getShareType());
		targetEntity.setUpdateDate(new Date());
		targetEntity.setUpdatedBy(updatedBy);
		targetEntity.setUsername(profileEntity.getUsername());
		targetEntity.setStagingFolder(profileEntity.getStagingFolder());
		targetEntity.setVersion(profileEntity.getVersion());
		// A new VCenterDetails is always created, so the copy never shares the source's details
		// object. When the source has no details, the copy gets one holding only its creation
		// date.
		vCenterDetails = new VCenterDetails();
		vCenterDetails.setCreateDate(new Date());
		if(profileEntity.getvCenterDetails() != null){

			vCenterDetails.setHostProfile(profileEntity.getvCenterDetails().getHostProfile());

			vCenterDetails.setLockDownMode(profileEntity.getvCenterDetails().isLockDownMode());

			vCenterDetails.setPassword(profileEntity.getvCenterDetails().getPassword());

			vCenterDetails.setUserName(profileEntity.getvCenterDetails().getUserName());

			vCenterDetails.setvCenterDestination(profileEntity.getvCenterDetails().getvCenterDestination());

			vCenterDetails.setvCenterDestinationId(profileEntity.getvCenterDetails().getvCenterDestinationId());

			vCenterDetails.setvCenterNodeType(profileEntity.getvCenterDetails().getvCenterNodeType());

			vCenterDetails.setvCenterInstance(profileEntity.getvCenterDetails().getvCenterInstance());
			
			}
		targetEntity.setvCenterDetails(vCenterDetails);
		
		return targetEntity;
	}
	
	/**
	 * Overwrites the loaded entity's editable fields with the provided values, nulls included, and
	 * returns the same object. vCenter details are written into the loaded entity's existing
	 * details object, so that object must be present whenever the provided entity carries details.
	 * When the provided entity has no details, the stored ones stay as they were.
	 */
	private OperatingSystemProfile createSourceEntityWithModification(OperatingSystemProfile targetEntity, OperatingSystemProfile providedEntity){

		/*
		 * Fill Profile Entity with new data
		 */
		targetEntity.setName(providedEntity.getName());
		targetEntity.setDescription(providedEntity.getDescription());
		targetEntity.setvCenterNetworkAddress(providedEntity.getvCenterNetworkAddress());
		targetEntity.setUpdateDate(new Date());
		targetEntity.setUpdatedBy(providedEntity.getUpdatedBy());
		targetEntity.setDomain(providedEntity.getDomain());
		targetEntity.setIsoLocation(providedEntity.getIsoLocation());
		targetEntity.setUsername(providedEntity.getUsername());
		targetEntity.setPassword(providedEntity.getPassword());
		targetEntity.setStagingFolder(providedEntity.getStagingFolder());
		targetEntity.setShareType(providedEntity.getShareType());
		targetEntity.setVersion(providedEntity.getVersion());
		if(providedEntity.getvCenterDetails() != null){

			targetEntity.getvCenterDetails().setHostProfile(providedEntity.getvCenterDetails().getHostProfile());

			targetEntity.getvCenterDetails().setLockDownMode(providedEntity.getvCenterDetails().isLockDownMode());

			targetEntity.getvCenterDetails().setPassword(providedEntity.getvCenterDetails().getPassword());

			targetEntity.getvCenterDetails().setUserName(providedEntity.getvCenterDetails().getUserName());

			targetEntity.getvCenterDetails().setvCenterDestination(providedEntity.getvCenterDetails().getvCenterDestination());

			targetEntity.getvCenterDetails().setvCenterDestinationId(providedEntity.getvCenterDetails().getvCenterDestinationId());

			targetEntity.getvCenterDetails().setvCenterNodeType(providedEntity.getvCenterDetails().getvCenterNodeType());

			targetEntity.getvCenterDetails().setvCenterInstance(providedEntity.getvCenterDetails().getvCenterInstance());
	
		}
		return targetEntity;
	}
}
