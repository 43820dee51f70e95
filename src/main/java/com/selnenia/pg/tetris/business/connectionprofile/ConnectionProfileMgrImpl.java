/*
 * Manages connection profiles (named sets of credentials) through a repository: create, update,
 * delete, list, and mark or clear per-type defaults. It also converts credential parameter XML
 * between the stored form, with encrypted passwords, and objects holding plain passwords. A
 * profile's type comes from its first credential in getCredetialTypeForCP, and -1 means no type.
 * For DEVICE profiles, each change also calls the optional console extension cpExt when it is set:
 * before the database write for update and delete, and after the save for add, with a compensating
 * delete if it fails. Deleting or updating a DEVICE profile also clears any CMC, IDRAC or
 * NETWORKSWITCH default that points at it.
 */
package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.ProxyCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.protectionvault.jpa.ProtectionVaultCoreRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.request.RequestContextHolder;

public class ConnectionProfileMgrImpl implements ConnectionProfileMgr {
	private final static Logger log = Logger.getLogger(ConnectionProfileMgrImpl.class);
	/**
	 * Set through setConnectionProfileDAO rather than autowired; the create, read, update, delete
	 * and defaults methods use it without a null check, so it must be set before they are called.
	 */
	private ConnectionProfileRepository connectionProfileDAO;
	/**
	 * Optional: every call site checks it for null, so leaving it unset skips the console
	 * extension step for DEVICE profiles and returns repository lists unfiltered.
	 */
	private ConnectionProfileConsoleExtention cpExt;
	@Autowired
	private InfrastructureDeviceRepository infrastructureDAO;
	@Autowired
	private PasswordHelper passwordHelper;
	@Autowired
	private UpdateCenterCore updateCenterCore;
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	@Autowired
	private ProtectionVaultCoreRepository protectionVaultCoreRepository;
	/**
	 * Console type names, compared with equalsIgnoreCase against
	 * ConsoleParameters.getConsoleType() in the console-aware listing.
	 */
	private static final String SCCM = "SCCM";
	private static final String SCVMM = "SCVMM";
	private static final String SCOM = "SCOM";
	
	public ConnectionProfileRepository getConnectionProfileDAO() {
		return connectionProfileDAO;
	}
	public void setConnectionProfileDAO(ConnectionProfileRepository connectionProfileDao) {
		this.connectionProfileDAO = connectionProfileDao;
	}
	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}
	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}
	public ProtectionVaultCoreRepository getProtectionVaultCoreRepository() {
		return protectionVaultCoreRepository;
	}
	public void setProtectionVaultCoreRepository(ProtectionVaultCoreRepository protectionVaultCoreRepository) {
		this.protectionVaultCoreRepository = protectionVaultCoreRepository;
	}
	public ConnectionProfileConsoleExtention getCpExt() {
		return cpExt;
	}
	public void setCpExt(ConnectionProfileConsoleExtention cpExt) {
		this.cpExt = cpExt;
	}
	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}
	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}
	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}
	public void setInfrastructureDAO(InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}
/**
 * To create a new Connection Profile
 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public int addConnectionProfile(ConnectionProfile cp) throws SpectreDAOException,RuntimeSpectreException,Exception {
		log.debug("Entering addConnectionProfile in cp manager");
		// The name check runs before anything is written, so a clash raises the duplicate-profile
		// error with the name as its attribute and nothing is saved.
		String cpName = cp.getName();
		//Check for duplicacy of name in Tejas DB.
		if(connectionProfileDAO.isConnectionProfilePresent(cpName)) {
			log.info("Exception since Duplicate Connection Profile present by same name in Tejas DB = "+cpName);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_DUPLICATE_PROFILE_EXISTS.getErrorCode());
			exception.addAttribute(cpName);
			throw exception;
		}else{
			log.debug("No other Connection Profile present by same name in DB = "+cpName);
			// createdBy is the lowercased user of the current request, or null when no request
			// context is bound to this thread.
			cp.setCreatedBy(getUserNameFromCurrentThreadContext());
			// The returned entity is kept because it carries the generated ID, which the extension
			// call, the compensating delete, the success log and the return value all use.
			cp = connectionProfileDAO.createOrUpdate(cp);
			log.debug("CP created with ID:"+cp.getConnectionProfileId());
			// The extension runs only after the save, so it receives a profile that already has
			// its ID; non-device profiles and an unset extension skip this step.
			if ((cpExt != null) && (getCredetialTypeForCP(cp) == CredentialTypeEnum.DEVICE.getId())) {
				try{
					log.debug("Calling addConnectionProfile console extention");
					cpExt.addConnectionProfile(cp);
					log.debug("Done with console extention");
				}catch(Exception e){
					log.debug("exeception in calling extention addConnectionProfile so unsaving the CP");
					//unsaving the new CP added
					connectionProfileDAO.deleteConnectionProfile(cp.getConnectionProfileId());
					log.debug("unsave CP done");				
					throw e;
				}
			}
			String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_CREATED", cp.getName(), String.valueOf(cp.getConnectionProfileId()));
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			return cp.getConnectionProfileId();
		}
	}
/**@param int
 * @return boolean
 * Delete the Connection profile
 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public boolean deleteConnectionProfile(int profileId)throws SpectreDAOException,RuntimeSpectreException,Exception {
		log.debug("Delete connection profile with id:"+profileId);
		// findConnectionProfileById throws the cannot-find error for an unknown ID, so cpToDelete
		// is never null below.
		ConnectionProfile cpToDelete = findConnectionProfileById(profileId);
		String cpName = cpToDelete.getName();
		// A negative ID marks a predefined profile, per the log text; for example ID -1 is refused
		// with error 235013 before any other check runs.
		if(cpToDelete.getConnectionProfileId() < 0){
			log.debug("Pre defined connection profile cannot delete");
			String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_CANNOT_DELETE_PRE_DEFINE", cpName, String.valueOf(profileId));
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(235013);
			exception.addAttribute(cpName);
			throw exception;
		}
		
		// A profile used for console registration is refused with error 235014 and the profile
		// name as attribute.
		if(cpToDelete.isRegistratedConsoleCp()) {
			log.info("This Credential Profile is getting used for Enrollment, hence it cannot be deleted.");
			log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("CP_PROFILE_CANNOT_DELETE_ENROLL", cpName, String.valueOf(profileId)));
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(235014);
			exception.addAttribute(cpName);
			throw exception;
		}
		// Any device that references one of this profile's credentials blocks the delete; a null
		// or empty result lets it go on.
		List<InfrastructureDevice> infraList = infrastructureDAO.findDeviceForCredentials(cpToDelete.getCredentialsList());
		if((infraList != null) && (infraList.size() > 0)){
			log.debug("connection profile is in use so cannot delete");
			//unable to delete CP because its being used by some device.
			String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_CANNOT_DELETE", cpName, String.valueOf(profileId));
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_DELETE.getErrorCode());
			exception.addAttribute(cpName);
			throw exception;
		}
		// The extension is told before anything is removed; if it throws, the exception propagates
		// and neither the defaults nor the profile row are touched.
		if ((cpExt != null) && (getCredetialTypeForCP(cpToDelete) == CredentialTypeEnum.DEVICE.getId())) {
			try{
				log.debug("Calling deleteConnectionProfile console extion");
				cpExt.deleteConnectionProfile(cpToDelete);
				log.debug("done with console extention delete");
			}catch(Exception e){
				log.debug("Deleting Connection profile in console extention returned with an exception, not deleting the CP");		
				throw e;
			}
		}
		log.debug("deleting connection profile");		
		
		//dissociate the defaults if cp is the given type
		if(getCredetialTypeForCP(cpToDelete) == CredentialTypeEnum.DEVICE.getId()){
			ConnectionProfileDefaults defaultCMC = findConnectionProfileDefaults(DefaultsType.CMC);
			if(defaultCMC!=null && defaultCMC.getConnectionProfile().getConnectionProfileId() == cpToDelete.getConnectionProfileId())
				unmarkConnectionProfileDefaults(DefaultsType.CMC);
			ConnectionProfileDefaults defaultIDRAC = findConnectionProfileDefaults(DefaultsType.IDRAC);
			if(defaultIDRAC!=null && defaultIDRAC.getConnectionProfile().getConnectionProfileId() == cpToDelete.getConnectionProfileId())
				unmarkConnectionProfileDefaults(DefaultsType.IDRAC);
			ConnectionProfileDefaults defaultNetworkSwitch = findConnectionProfileDefaults(DefaultsType.NETWORKSWITCH);
			if(defaultNetworkSwitch!=null && defaultNetworkSwitch.getConnectionProfile().getConnectionProfileId() == cpToDelete.getConnectionProfileId())
				unmarkConnectionProfileDefaults(DefaultsType.NETWORKSWITCH);
		}		
		
		connectionProfileDAO.deleteConnectionProfile(profileId);
		log.debug("done with deletion of connection profile with id:"+profileId);
		
		String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_DELETED", cpName, String.valueOf(profileId));
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return true;
	}
	/**
	 * 
	 * @return List<ConnectionProfile>
	 * retrieve the list of connection profiles, the device type ones passed through the console extension
	 */
	@Override
	public List<ConnectionProfile> getConnectionProfile() throws SpectreDAOException,Exception {
		log.debug("retriving all connection profiles");
		// Non-device profiles come straight from the repository, and device profiles are appended
		// through geAllCPByCredentialType, which may filter them through the extension. The
		// repository list must be modifiable because addAll changes it.
		List<ConnectionProfile> cpList = connectionProfileDAO.getAllConnectionProfilesExceptDeviceTypes();
		log.debug("size of cpList without device type CP :"+cpList.size());		
		cpList.addAll(geAllCPByCredentialType(CredentialTypeEnum.DEVICE.getId()));
		log.debug("Found list with size:"+cpList.size());
		return cpList;
	}
	
	@Override
	public List<ConnectionProfile> getConnectionProfile(ConsoleParameters consoleParams) throws SpectreDAOException,Exception {
		log.info("Entering getConnectionProfile(ConsoleParameters)");
		// Same as the no-argument listing, except the device profiles are restricted by console
		// host name and current user, and SCCM or SCOM consoles bypass the extension.
		List<ConnectionProfile> cpList = connectionProfileDAO.getAllConnectionProfilesExceptDeviceTypes();
		log.debug("size of cpList without device type CP :"+cpList.size());		
		cpList.addAll(geAllCPByCredentialType(CredentialTypeEnum.DEVICE.getId(), consoleParams));
		log.debug("Found list with size:"+cpList.size());
		return cpList;
	}
	public boolean validateNewCPType(ConnectionProfile existingCP,ConnectionProfile newCP) {
		log.debug("checking if type of existing cp matches the type of new cp");
		// Returns true only when both types are known (not -1) and equal. For example, DEVICE to
		// DEVICE passes, while DEVICE to WINDOWS, or any profile without credentials, fails.
		int existingCpType = getCredetialTypeForCP(existingCP);
		int newCPType = getCredetialTypeForCP(newCP);
		if(!((existingCpType != -1) && (newCPType != -1) && (existingCpType == newCPType))){
			log.debug("type of existing cp and new cp doesn't match");
			return false;
		}
		return true;
	}
/**
 * @param cp
 * @return boolean
 * To update a specific connection profile
 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public boolean updateConnectionProfile(ConnectionProfile cp)throws SpectreDAOException,RuntimeSpectreException,Exception {
		log.debug("updating ConnectionProfile");
		String cpName = cp.getName();
		// A profile with this name is a clash only when its ID differs, so saving a profile under
		// its own current name is allowed.
		ConnectionProfile sameNameCp = connectionProfileDAO.findCredentialsByName(cpName);
		if(sameNameCp!=null && sameNameCp.getConnectionProfileId() != cp.getConnectionProfileId())
		{
			//Check for duplicacy of name in Tejas DB.
			log.info("Exception since Duplicate Connection Profile present by same name in Tejas DB = "+cpName);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_DUPLICATE_PROFILE_EXISTS.getErrorCode());
			exception.addAttribute(cpName);
			throw exception;
		}
		log.debug("No other Connection Profile present by same name in DB = "+cpName);
		ConnectionProfile existingCp = connectionProfileDAO.findConnectionProfileById(cp.getConnectionProfileId());
		// The stored name is captured before copyExceptId overwrites it, so the success message
		// can tell a rename from an edit that keeps the name.
		String oldName =existingCp.getName();
		// A type change is refused by returning false rather than throwing, before the extension
		// or the database is touched.
		if(!validateNewCPType(existingCp, cp)){
			log.debug("types of existing and new CP didn't match");
			return false;	
		}
		if ((cpExt != null) && (getCredetialTypeForCP(cp) == CredentialTypeEnum.DEVICE.getId())) {
			try{
				log.debug("Calling console Extention for ConnectionProfile");
				// The extension gets both the stored and the new profile before the database
				// changes, so an extension failure leaves the stored profile as it was.
				cpExt.updateConnectionProfile(existingCp, cp);
				log.debug("Done with console Extention for ConnectionProfile");
			}catch(Exception e){
				log.debug("Connection profile console extention returned with exception, update unsuccessful");
				throw e;
			}
		}
		log.debug("Updating connection profile");
		// cp takes the stored creation date before its fields are copied onto existingCp, so the
		// stored date survives the copy.
		cp.setCreationDate(existingCp.getCreationDate());
		// Fields go onto the stored entity, which is then saved, so the stored ID is kept while
		// everything else comes from cp.
		ConnectionProfile.copyExceptId(cp, existingCp);	
		existingCp = connectionProfileDAO.createOrUpdate(existingCp);
		//marking existing cp non default
		log.debug("marking non default.");
		// After any update to a DEVICE profile, each CMC, IDRAC or NETWORKSWITCH default that
		// points at it is cleared, so an edited profile has to be marked default again.
		if(getCredetialTypeForCP(existingCp) == CredentialTypeEnum.DEVICE.getId()){
			ConnectionProfileDefaults defaultCMC = findConnectionProfileDefaults(DefaultsType.CMC);
			if(defaultCMC!=null && defaultCMC.getConnectionProfile().getConnectionProfileId() == existingCp.getConnectionProfileId())
				unmarkConnectionProfileDefaults(DefaultsType.CMC);
			ConnectionProfileDefaults defaultIDRAC = findConnectionProfileDefaults(DefaultsType.IDRAC);
			if(defaultIDRAC!=null && defaultIDRAC.getConnectionProfile().getConnectionProfileId() == existingCp.getConnectionProfileId())
				unmarkConnectionProfileDefaults(DefaultsType.IDRAC);
			ConnectionProfileDefaults defaultNetworkSwitch = findConnectionProfileDefaults(DefaultsType.NETWORKSWITCH);
			if(defaultNetworkSwitch!=null && defaultNetworkSwitch.getConnectionProfile().getConnectionProfileId() == existingCp.getConnectionProfileId())
				unmarkConnectionProfileDefaults(DefaultsType.NETWORKSWITCH);
		}
		
		log.debug("Done with upadting ConnectionProfile");

		String msg="";
		// The comparison ignores case, so renaming "Lab" to "LAB" logs the same-name message.
		if(oldName.equalsIgnoreCase(existingCp.getName()))
			msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_EDITED_SAME_NAME", existingCp.getName());
		else
			msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_EDITED_CHANGE_NAME", oldName, existingCp.getName());	
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return true;
	}
	/**
	 * @param int
	 * @return ConnectionProfile
	 * finding a connection profile by Id
	 */
	@Override
	public ConnectionProfile findConnectionProfileById(int profileId) {
		log.info("getConnectionProfile business layer");		
		// Never returns null: a missing profile raises the cannot-find error with the ID as
		// attribute, logged at warn first.
		ConnectionProfile cp = connectionProfileDAO.findConnectionProfileById(profileId);	
		if(cp==null){
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(Integer.toString(profileId));
			log.warn(exception.getMessage());
			throw exception;
		}
		log.info(" Connection Profile Foud at DB: profileId="+profileId);
		return cp;
	}

	@Override
	public ConnectionProfile getConnectionProfile(int profileId) {
		// Returns the repository result as it is, null included, unlike findConnectionProfileById,
		// which throws.
		return connectionProfileDAO.findConnectionProfileById(profileId);
	}
	@Override
	public Credential findCredentialsById(int credentialId) {
		return connectionProfileDAO.findCredentialsById(credentialId);
	}
	
	@Override
	public CredentialParams getCredentialParamsObject(String paramsXML) {
		// Reverses getCredentialParamsXML: the XML is parsed, and the password of the first
		// populated section, in the order device, windows, ftp, proxy, is decrypted in place.
		// Later sections are left as parsed, and a null password is left alone.
		CredentialParams cpParams = XmlHelper.xmlToObject(paramsXML,false, CredentialParams.class);
		if(cpParams.getDevice() != null) {
			WsmanCredentialDetails deviceDetails = cpParams.getDevice();
			if(deviceDetails.getPassword() != null) {
				String plainStringPWD = passwordHelper.decryptUserPassword(deviceDetails.getPassword());
				deviceDetails.setPassword(plainStringPWD);
			}
		}
		else if(cpParams.getWindows() != null) {
			WindowsCredentialDetails winCreds = cpParams.getWindows(); 
			if(winCreds.getPassword() != null) {
				String plainStringPWD = passwordHelper.decryptUserPassword(winCreds.getPassword());
				winCreds.setPassword(plainStringPWD);
			}
		}
		else if(cpParams.getFtp() != null) {
			FtpCredentialDetails ftpCreds = cpParams.getFtp(); 
			if(ftpCreds.getPassword() != null) {
				String plainStringPWD = passwordHelper.decryptUserPassword(ftpCreds.getPassword());
				ftpCreds.setPassword(plainStringPWD);
			}
		}
		else if(cpParams.getProxy() != null) {
			ProxyCredentialDetails proxyCreds = cpParams.getProxy(); 
			if(proxyCreds.getPassword() != null) {
				String plainStringPWD = passwordHelper.decryptUserPassword(proxyCreds.getPassword());
				proxyCreds.setPassword(plainStringPWD);
			}
		}
		
		return cpParams;
	}
	public int getCredentialType(CredentialParams cpParams) {
		if(cpParams == null)
			return -1;
		
		// Checks run in the order device, windows, ftp, proxy. An object with both windows and ftp
		// set yields WINDOWS; one with none set, or null, yields -1.
		if(cpParams.getDevice() != null)
			return CredentialTypeEnum.DEVICE.getId();
		else if(cpParams.getWindows() != null)
			return CredentialTypeEnum.WINDOWS.getId();
		else if(cpParams.getFtp() != null)
			return CredentialTypeEnum.FTP.getId();
		else if(cpParams.getProxy() != null)
			return CredentialTypeEnum.PROXY.getId();
		else 
			return -1;
	}
	@Override
	public String getCredentialParamsXML(CredentialParams cpParams) {
		if(cpParams==null)
			return null;
		// The caller's object is changed: the password of the matching section is replaced by its
		// encrypted form before serializing, so the object no longer holds the plain password
		// afterwards.
		int credType =getCredentialType(cpParams);
		log.debug(" Creating Parameter XML of CredentialParam Object on the basis of credential type, type ID of input object is :"+credType);
		if(credType == CredentialTypeEnum.DEVICE.getId()){
			WsmanCredentialDetails deviceCreds = cpParams.getDevice();
			if(deviceCreds.getPassword() != null) {
				String encrPwd =  passwordHelper.encryptUserPassword(deviceCreds.getPassword());
				deviceCreds.setPassword(encrPwd);
			}
		}
		else if(credType == CredentialTypeEnum.WINDOWS.getId()){
			WindowsCredentialDetails winCreds = cpParams.getWindows();
			if(winCreds.getPassword() != null) {
				String encrPwd =  passwordHelper.encryptUserPassword(winCreds.getPassword());
				winCreds.setPassword(encrPwd);
			}
		}
		else if(credType == CredentialTypeEnum.FTP.getId()){
			FtpCredentialDetails ftpCreds = cpParams.getFtp();
			if(ftpCreds.getPassword() != null) {
				String encrPwd =  passwordHelper.encryptUserPassword(ftpCreds.getPassword());
				ftpCreds.setPassword(encrPwd);
			}
		}
		else if(credType == CredentialTypeEnum.PROXY.getId()){
			ProxyCredentialDetails proxyCreds = cpParams.getProxy();
			if(proxyCreds.getPassword() != null) {
				String encrPwd =  passwordHelper.encryptUserPassword(proxyCreds.getPassword());
				proxyCreds.setPassword(encrPwd);
			}
		}
		else{
			// An object with no populated section returns null instead of XML.
			log.debug("Credential type with type ID:"+credType+" does not exist");
			return null;
		}
		return XmlHelper.GetInstance().GetXmlFromObject(cpParams);
	}
	/**
	 * @param cp
	 * @return int
	 * finds the Credential type for the given connection profile
	 */
	@Override
	public int getCredetialTypeForCP(ConnectionProfile cp) {
		if(cp == null)
			return -1;
		log.debug("Finding credential type for ConnectionProfile ID:"+cp.getConnectionProfileId());
		// Only the first credential decides the type. A null profile, a null or empty list, a null
		// first entry or a null type all give -1.
		List<Credential> credList = cp.getCredentialsList();
		if((credList==null) || (credList.size() < 1))
			return -1;
		Credential cred = credList.get(0);
		if(cred == null)
			return -1;
		CredentialType credType = cred.getType();
		if(credType == null)
			return -1;
		log.debug("Credential type for ConnectionProfile ID:"+cp.getConnectionProfileId()+" is :"+credType.getType());
		return credType.getType();
	}
	/**
	 * @param int, DefaultsType
	 * checks if given connection profile is of device type and marks it to default
	 */
	@Override
	public void markConnectionProfileDefaults(int cpId,DefaultsType defaultsType) {
		ConnectionProfile cp=findConnectionProfileById(cpId); 
		if(cp==null){
			log.debug("Connection Profile with id: "+cpId+" doesn't exist");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(Integer.toString(cpId));
			log.warn(exception.getMessage());
			throw exception;
		}
		// A profile that is not of DEVICE type is refused with the same cannot-find error code as
		// a missing profile.
		if(getCredetialTypeForCP(cp) != CredentialTypeEnum.DEVICE.getId()){
			log.debug("Credential for Connection Profile is not of device type");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(Integer.toString(cpId));
			log.warn(exception.getMessage());
			throw exception;
		}
		// One default record is looked up per DefaultsType. An existing record is repointed at
		// this profile, and otherwise a new one is created, so marking replaces the previous
		// default of that type.
		ConnectionProfileDefaults cpDefaults = connectionProfileDAO.findConnectionProfileDefault(defaultsType);
		log.debug("CP obj:"+cp);
		if(cpDefaults==null){
			log.debug("cpDefaults object is null so creating a new one.");
			cpDefaults= new ConnectionProfileDefaults();
			cpDefaults.setType(defaultsType);
		}
		cpDefaults.setConnectionProfile(cp);
		connectionProfileDAO.markConnectionProfileDefaults(cpDefaults);
	}
	/**
	 * Removes the default connection profile of the given type
	 */
	private void unmarkConnectionProfileDefaults(DefaultsType defaultsType) {
		log.debug("Removing default type for :"+defaultsType);
		// Deletes the default of this type whatever profile it points at; the callers compare the
		// profile ID first.
		connectionProfileDAO.deleteConnectionProfileDefault(defaultsType);
	}

	@Override
	public ConnectionProfileDefaults findConnectionProfileDefaults(DefaultsType dt) {
		return connectionProfileDAO.findConnectionProfileDefault(dt);
	}
	@Override
	public List<CredentialType> getAllCredentialTypes() throws SpectreDAOException, Exception {
		return connectionProfileDAO.getAllCredentialTypes();
	}

	/**
	 * @param int
	 * @return List<ConnectionProfile>
	 * finds all the connection profiles by credential type
	 */
	@Override
	public List<ConnectionProfile> geAllCPByCredentialType(int credType) throws SpectreDAOException,Exception{
		log.debug("retriving all connection profiles of credential type id: "+credType);
		// DEVICE profiles pass through the extension when it is set, and the result is whatever it
		// returns for the repository list; other types are returned as fetched.
		List<ConnectionProfile> cpList = connectionProfileDAO.getAllConnectionProfileByCredentialType(credType);
		log.debug("size of cpList retruned from DB :"+cpList.size());
		if(credType == CredentialTypeEnum.DEVICE.getId() && cpExt !=null){
			return cpExt.getConnectionProfile(cpList);	
		}		
		return cpList;
	}
	
	@Override
	public List<ConnectionProfile> geAllCPByCredentialType(int credType, ConsoleParameters consoleParams) throws SpectreDAOException,Exception{
		log.debug("Retriving all connection profiles of credential type id: "+credType);
		// The console host name serves as the FQDN filter; together with the current request user
		// it narrows the repository query.
		String consoleFqdn = consoleParams.getHostName();
		log.info("In geAllCPByCredentialType(..), console fqdn is: "+consoleFqdn);
		List<ConnectionProfile> cpList = connectionProfileDAO.getAllConnectionProfileByCredentialType(credType, consoleFqdn, getUserNameFromCurrentThreadContext());
		// SCCM and SCOM consoles get the repository list without the extension even for DEVICE
		// type; every other console type, SCVMM included, goes through the extension when it is
		// set.
		if(consoleParams.getConsoleType().equalsIgnoreCase(SCCM) || consoleParams.getConsoleType().equalsIgnoreCase(SCOM)) {
			//SCCM and SCOM skip the console extension check
			log.info("In the SCCM context. Not checking for IG run as account"+consoleParams.getConsoleType());
			return cpList;
		}
		else 
		{
			log.debug("size of cpList retruned from DB :"+cpList.size());
			if(credType == CredentialTypeEnum.DEVICE.getId() && cpExt !=null) {
				return cpExt.getConnectionProfile(cpList);
			}
		}
		return cpList;
	}
	
	@Override
	public ConnectionProfile findSystemCreatedProfile() {
		ConnectionProfile systemDefaultCP = connectionProfileDAO.findSystemProfile();
		return systemDefaultCP;
	}

	/**
	 * To get the User Name from the current request thread.
	 * @return userName
	 * To get the User Name from the current Thread
	 */
	public String getUserNameFromCurrentThreadContext(){
		// Returns null when no Spring request attributes are bound to this thread. Otherwise it
		// reads "USER_LOGGED" from request scope (0) and lowercases it, so "Admin" becomes
		// "admin".
		String userName = null;
		log.info("Entering getUserNameFromCurrentThreadContext()...");
		if(RequestContextHolder.getRequestAttributes() != null) {
			//Current thread is from rest service.
			log.info(" getting current user from RequestContext");
			userName = (String)RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", 0); 
			//Keeping the User Name in Lower case.
			userName = userName.toLowerCase();
		}
		
		log.info("User name is: "+userName);
		return userName;
	}
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public boolean deleteConnectionProfilesForProfileId(int profileId) throws SpectreDAOException,RuntimeSpectreException,Exception {
		log.debug("Delete connection profile with id:"+profileId);
		// Follows deleteConnectionProfile but skips the registration check and the console
		// extension call; the predefined check, the in-use check and the clearing of defaults
		// still apply.
		ConnectionProfile cpToDelete = findConnectionProfileById(profileId);
		String cpName = cpToDelete.getName();
		if(cpToDelete.getConnectionProfileId() < 0){
			log.debug("Pre defined connection profile cannot delete");
			String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_CANNOT_DELETE_PRE_DEFINE", cpName, String.valueOf(profileId));
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(235013);
			exception.addAttribute(cpName);
			throw exception;
		}
		
		List<InfrastructureDevice> infraList = infrastructureDAO.findDeviceForCredentials(cpToDelete.getCredentialsList());
		if((infraList != null) && (infraList.size() > 0)){
			log.debug("connection profile is in use so cannot delete");
			//unable to delete CP because its being used by some device.
			String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_CANNOT_DELETE", cpName, String.valueOf(profileId));
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_DELETE.getErrorCode());
			exception.addAttribute(cpName);
			throw exception;
		}
		
		//dissociate the defaults if cp is the given type
		if(getCredetialTypeForCP(cpToDelete) == CredentialTypeEnum.DEVICE.getId()){
			ConnectionProfileDefaults defaultCMC = findConnectionProfileDefaults(DefaultsType.CMC);
			if(defaultCMC!=null && defaultCMC.getConnectionProfile().getConnectionProfileId() == cpToDelete.getConnectionProfileId())
				unmarkConnectionProfileDefaults(DefaultsType.CMC);
			ConnectionProfileDefaults defaultIDRAC = findConnectionProfileDefaults(DefaultsType.IDRAC);
			if(defaultIDRAC!=null && defaultIDRAC.getConnectionProfile().getConnectionProfileId() == cpToDelete.getConnectionProfileId())
				unmarkConnectionProfileDefaults(DefaultsType.IDRAC);
			ConnectionProfileDefaults defaultNetworkSwitch = findConnectionProfileDefaults(DefaultsType.NETWORKSWITCH);
			if(defaultNetworkSwitch!=null && defaultNetworkSwitch.getConnectionProfile().getConnectionProfileId() == cpToDelete.getConnectionProfileId())
				unmarkConnectionProfileDefaults(DefaultsType.NETWORKSWITCH);
		}		
		
		connectionProfileDAO.deleteConnectionProfile(profileId);
		log.debug("done with deletion of connection profile with id:"+profileId);
		
		String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_DELETED", cpName, String.valueOf (profileId));
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		log.info("Connection profile and credential deleted successfully :::::");
		return true;
	}

	/**
	 * Errors are logged and swallowed, so the first failure stops the loop with no exception
	 * reaching the caller. The return value is false after a failure, otherwise it reflects the
	 * last profile that was tried, and it is false when no profiles match.
	 */
	@Override
	public boolean deleteConnectionProfilesForConsoleFqdn(String consoleFqdn) {
		boolean deleteCpFlag = false;
		try{
		List<ConnectionProfile> cpList = this.connectionProfileDAO.findConnectionProfilesByConsoleFqdn(consoleFqdn);
		if(cpList != null && cpList.size() >= 1){
			for (ConnectionProfile cp : cpList ){
				log.info(" Connection Profile ID ::: "+cp.getConnectionProfileId());
				// Each profile goes through the predefined and in-use checks above, so a
				// predefined or device-referenced profile counts as a failure here and ends the
				// loop.
				deleteCpFlag = this.deleteConnectionProfilesForProfileId(cp.getConnectionProfileId());
				if(deleteCpFlag){
					log.info("Connection Profiles for particular consoleFqdn "+consoleFqdn +" is successfully deleted ");
				}
			}
		}
		}catch(Exception e){
			log.error("Error in ConnectionProfileMgrImpl deleteConnectionProflesForConseoleFqdn ::: ",e);
			deleteCpFlag = false;
		}
		return deleteCpFlag;
	}



}
