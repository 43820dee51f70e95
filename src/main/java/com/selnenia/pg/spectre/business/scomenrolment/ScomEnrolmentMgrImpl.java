/*
 * Enrols a monitoring console's management group with the appliance and later removes it. It
 * checks connectivity and credentials, then reads and stores the management group, its servers and
 * proxy servers, and prepares prerequisites. It copies and imports management packs, records the
 * SNMP run-as account as a connection profile, and undoes these steps on de-enrolment. Most
 * methods build a fresh ScomEnrolmentUtility from the injected repositories, hand the remote work
 * to it, then update appliance tables. The static existingScope and existingMode carry the
 * previous scope and mode from an edit-mode applyConfigurations to the following
 * importManagementPacks, so an edit must call them in that order. The primary management server
 * FQDN from getPrimaryManagementServerFqdn keys the status, listing and sync calls, and when no
 * group is stored that lookup rebuilds one.
 */
package com.selnenia.pg.spectre.business.scomenrolment;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.networkswitch.NetworkSwitchManagementMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scomintegration.LoadBalanceUtil;
import com.selnenia.pg.spectre.business.scomintegration.ScomIntegrationAdapter;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementGroup;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServer;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.entity.ProxyManagementServer;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.ScomEnrolmentRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringScope;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomEnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomManagementServers;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomProxyManagementServers;
import com.selnenia.pg.spectre.presentation.webservice.scomoverrides.FMPTaskUpdate;
import com.selnenia.pg.spectre.presentation.webservice.scomoverrides.SCOMConfigurationOverridesMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.jobAndLogCenter.jpa.JobAndLogCenterRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ScomEnrolmentMgrImpl implements ScomEnrolmentMgr {

    /**
     * dependency
     */
    @Autowired
    ScomIntegrationAdapter scomIntegrationAdapter;

    /**
     * Every ScomEnrolmentUtility built in this class receives this repository. The class also uses
     * it directly to read stored management groups, find a server by name and delete group and
     * prerequisite rows.
     */
    @Autowired
    ScomEnrolmentRepository scomEnrolmentRepository;

    /**
     * Source of the primary registered record, management pack import status rows and override
     * rows. getPrimaryManagementServerFqdn, loadAndSaveMGdata and loadScope read it.
     */
    @Autowired
    SCOMIntegrationRepository scomintegrationRepository;

    /**
     * Supplies stored credential XML, checks for and deletes the SNMP profile, and toggles the
     * registered-console flag on a profile.
     */
    @Autowired
    ConnectionProfileDAO connectionProfileDAO;

    /**
     * Holds the registered console records whose enrolment status and last operation the
     * setEnrolStatus overloads rewrite. Records are looked up by the primary server's host name.
     */
    @Autowired
    RegisteredSCVMMRepository registeredSCVMMRepo;

    /**
     * Gives the console type, the per-device-type job cleanup used when scope shrinks, the
     * enrolled console list and the unregister step used during cleanup.
     */
    @Autowired
    SpectreConfigurationMgr configurationMgr;

    @Autowired
    JobAndLogCenterRepository jobAndLogCenterRepository;

    @Autowired
    ConnectionProfileMgr connectionProfileMgr;

    @Autowired
    SCOMConfigurationOverridesMgr scomConfigurationOverridesMgr;

    /**
     * Network switch rows. associateNetowkDeviceWithPMS stamps these with a proxy server FQDN, and
     * the sync utilities also receive the repository.
     */
    @Autowired
    NetworkSwitchRepository networkSwitchRepository;

    /**
     * Infrastructure device rows. associateInfraDeviceWithPMS updates these in bulk.
     */
    @Autowired
    InfrastructureDeviceRepository infrastructureDeviceRepository;
    
    /**
     * Passed only to the utilities built by syncConsoleData and updateConsoleData.
     */
    @Autowired
    ProvisionMgr provisioningService;
    
    @Autowired
    NetworkSwitchManagementMgr networkSwitchManagementMgr;
    
    /**
     * Decrypts the stored Windows password before it is sent to the task update in updateFMPTask.
     */
    @Autowired
    private PasswordHelper passwordHelper;

    /**
     * Static, so one value is shared by every instance of this class. It stays null until an
     * edit-mode applyConfigurations or addExistingScope assigns it, and importManagementPacks
     * passes whatever it holds into the edit import and UI logging.
     */
    private static List<String> existingScope = null;
    /**
     * Previous monitoring mode, shared across instances like existingScope. importManagementPacks
     * compares it with the new mode to decide whether to reschedule the discovery task.
     */
    private static String existingMode = null;


    /**
     * Returns the shared list itself, so callers that modify it change the state every instance
     * sees.
     */
    public List<String> getExistingScope() {
		return existingScope;
	}

	/**
	 * The parameter shadows the static field, which is why the field is reached through the class
	 * name. A null argument is ignored, the list is created on the first non-null value, and
	 * duplicates are appended without a check.
	 */
	public void addExistingScope(String existingScope) {
		if (existingScope != null) {
			if (ScomEnrolmentMgrImpl.existingScope == null)
				ScomEnrolmentMgrImpl.existingScope = new ArrayList<String>();
			ScomEnrolmentMgrImpl.existingScope.add(existingScope);
		}
	}


	public String getExistingMode() {
		return existingMode;
	}

	/**
	 * Writes the static field, so the new mode is visible to every instance.
	 */
	public void setExistingMode(String existingMode) {
		ScomEnrolmentMgrImpl.existingMode = existingMode;
	}


	/**
     * logger
     */
    protected final static Logger log = Logger.getLogger(ScomEnrolmentMgrImpl.class);


    /**
     * Compared case-sensitively with console names in getScomRegisteredSCVMM to skip entries
     * registered under this name.
     */
    public static final String LOCALHOST = "localhost";
    
    /**
     * Name under which the SNMP run-as account is stored as a connection profile.
     * revertPrereqConfigurationOnMS looks the profile up by it, and createOrUpdateSnmpRunAsAccount
     * declares a local copy with the same text.
     */
    private static final String RUN_AS_ACC_NAME = "DellEMC_OMIMSSC_SNMP_RunAsAccount";
    
    /**
     * @return ConnectionProfileMgr
     */
    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    /**
     * @param connectionProfileMgr
     */
    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    /**
     * @return JobAndLogCenterRepository
     */
    public JobAndLogCenterRepository getJobAndLogCenterRepository() {
        return jobAndLogCenterRepository;
    }

    /**
     * @param jobAndLogCenterRepository
     */
    public void setJobAndLogCenterRepository(JobAndLogCenterRepository jobAndLogCenterRepository) {
        this.jobAndLogCenterRepository = jobAndLogCenterRepository;
    }


    /**
     * @param ConsoleDetails
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean testConnection(ConsoleDetails consoleDetail) throws Exception {
        // Each flag starts false, so a null consoleDetail skips all probes and yields false.
        // Otherwise all four probes run in sequence even after one fails, which means a host that
        // fails ping still gets credential, PowerShell and appliance connectivity attempts.
        boolean pingCheck = Boolean.FALSE;
        boolean isPowerShellEnabled = Boolean.FALSE;
        boolean isValidCred = Boolean.FALSE;
        boolean isReachable = Boolean.FALSE;

        // The two-argument utility is enough here because these probes use only the adapter and
        // the enrolment repository.
        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository);

        log.info("Started Test Connection");
        if (consoleDetail != null) {
            String consoleFQDN = consoleDetail.getConsoleFqdn();

            /*performing ping check on console fqdn getting boolean result*/
            pingCheck = enrolmentUtility.pingHost(consoleFQDN);
            log.info("Ping check of Host " + consoleFQDN + " returned " + pingCheck);

            /*performing credential check on console fqdn getting boolean result*/
            isValidCred = enrolmentUtility.checkValidCredentials(consoleDetail);
            log.info("isValidCred " + isValidCred);

            /*performing powershell check on console fqdn getting boolean result*/
            isPowerShellEnabled = enrolmentUtility.checkPowerShellEnabled(consoleDetail);
            log.info("isPowerShellEnabled " + isPowerShellEnabled);

            /*performing checkApplianceConnectivity on console fqdn getting boolean result.
             This method will call packaged wsman call to confirm connectivity between appliance and console fqdn*/
            isReachable = enrolmentUtility.checkApplianceConnectivity(consoleDetail);
            log.info("isReachable" + isReachable);
        }

        // True only when ping, credentials, PowerShell and the appliance-to-console connectivity
        // check all succeed.
        return (pingCheck && isValidCred && isPowerShellEnabled && isReachable);
    }

    /**
     * @param ConsoleDetails
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean validateCredential(ConsoleDetails consoleDetail) throws Exception {
        // Combines the full four-probe testConnection with a local admin rights check. Both run
        // whenever consoleDetail is present, and a null consoleDetail returns false without doing
        // either.
        boolean testConnResults = Boolean.FALSE;
        boolean userAdminRights = Boolean.FALSE;
        Boolean isValidCred = Boolean.FALSE;

        // This constructor also takes connectionProfileMgr and the registered console repository,
        // which the credential profile logging call uses.
        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository, connectionProfileMgr, registeredSCVMMRepo);

        if (consoleDetail != null) {
            log.info("Validate Credentials");
            
            // Runs before any probe, so it happens even when the later checks fail.
            enrolmentUtility.logCredentialProfileChange(consoleDetail);
            
            /** testConnection makes a call to testService, then
            * checks whether the user has local system admin rights or not.*/
            testConnResults = testConnection(consoleDetail);
            log.info("testConnResults " + testConnResults);
            // Runs even when testConnResults is already false, so a failed connection still
            // triggers a rights query.
            userAdminRights = enrolmentUtility.userHasLocalAdminRights(consoleDetail);
            log.info("userAdminRights " + userAdminRights);
        }

        return (
            testConnResults &&
            userAdminRights
        );
    }

    /**
     * @param ConsoleDetails
     * @return ManagementGroup
     * @throws Exception
     */
    @Override
    public ManagementGroup collectManagementGroupMetaData(ConsoleDetails consoleDetail) throws Exception {
        // Stays null when consoleDetail is null, in which case nothing is fetched and nothing is
        // logged to the UI.
        ManagementGroup managementGroup = null;

        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository);
        /** if consoleDeatil object is not null then we will get Management Group details from SCOM.
        * SCOM details will be fetched with the help of powershell commands execution*/
        if (consoleDetail != null) {
            log.info("Started collectManagementGroupMetaData");
            managementGroup = enrolmentUtility.getMGDetails(consoleDetail);
            enrolmentUtility.logMgDetailsToUI(managementGroup,Boolean.TRUE);
        }
        log.info("Finished collectManagementGroupMetaData with " +managementGroup);
        return managementGroup;
    }

    /**
     * @param managementGroup
     * @return ManagementGroup
     *
     */
    public ManagementGroup getManagmentGroupandmarkedPrimaryMS(ManagementGroup managementGroup){

    	// Marks each server whose trimmed FQDN equals the stored primary FQDN, ignoring case, as
    	// primary and every other server as not primary, then returns the same object. For
    	// example, a stored " MS1.example.com " matches a server "ms1.example.com". The group is
    	// returned untouched when the primary is unknown or there are no servers. The lookup
    	// itself can rebuild and save group data when none is stored.
    	String primaryMS = getPrimaryManagementServerFqdn();   	
    	log.info("primaryMS fqdn in getManagmentGroupandmarkedPrimaryMS:"+primaryMS);
       	if(primaryMS!=null && managementGroup!=null && managementGroup.getManagementServers()!=null && 
    			!managementGroup.getManagementServers().isEmpty()){
    		for(ManagementServer ms:managementGroup.getManagementServers()){
    			// A server with a null FQDN takes the else branch and is marked not primary.
    			if(ms.getFqdn()!=null && ms.getFqdn().trim().equalsIgnoreCase(primaryMS.trim())){
    				log.info("ms.getFqdn():"+ms.getFqdn()+" is primary.");
    				ms.setPrimary(true);
    			}else{
    				log.info("ms.getFqdn():"+ms.getFqdn()+" is not primary.");
    				ms.setPrimary(false);
    			}
    		}
    	}
    	return managementGroup;
    }
    /**
     * @param ConsoleDetails
     * @param ManagedServer
     * @return boolean
     * @throws Exception
     */

    @Override
    public boolean applyConfigurations(ConsoleDetails consoleDetail, ManagementGroup managementGroup, List<String> monitorScope, String monitoringMode,boolean editEnrolment) throws Exception {
        // Runs the remote prerequisite setup and then records the group, scope and mode, NFS
        // access and console type on the appliance. The returned value is only the prerequisite
        // result; the later steps run regardless and their outcomes are not part of it.
        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository,scomintegrationRepository,connectionProfileDAO,registeredSCVMMRepo);
        boolean confPreReq = Boolean.FALSE;
        if (consoleDetail != null) {
            log.info("Started applyConfigurations");
            /*make a call to method configurePreReqs pass it with 'consoleDetail' and 'managementGroup' */ 
            ManagementGroup managementGroupUp;
            // An edit keeps the primary that the appliance already recorded, while a new enrolment
            // lets markPrimaryMS pick one from the freshly collected group.
            if(editEnrolment){
            	log.info("Edit enrolment.");
            	managementGroupUp = getManagmentGroupandmarkedPrimaryMS(managementGroup);
            }else{
            managementGroupUp = enrolmentUtility.markPrimaryMS(managementGroup);
            }
            confPreReq = enrolmentUtility.configurePreReqs(consoleDetail, managementGroupUp);
            /*call saveMGDetails() with config details*/
            enrolmentUtility.saveMGDetails(consoleDetail, managementGroupUp);
            /*call saveScopeAndMode() with config details*/
            enrolmentUtility.setConfigurationMgr(configurationMgr);
            enrolmentUtility.saveScopeAndMode(monitorScope, monitoringMode);
            /*enable NFS access for primary management server form MG details*/
            enrolmentUtility.enableNFSAccess(managementGroupUp);
            /*from MG details, get primary management server call it cp*/
            consoleDetail.setConsoleFqdn(enrolmentUtility.getPrimaryManagementServer(managementGroupUp));
            /*call getConsoleType(cp)*/
            configurationMgr.getConsoleType(consoleDetail);
            /*call updateIsRegistratedConsoleCP()*/
            connectionProfileDAO.updateIsRegistratedConsoleCP(consoleDetail.getConsoleProfileId());
        }
        
        // This block runs even when consoleDetail was null. It overwrites the static previous
        // scope and mode that importManagementPacks reads next.
        if(editEnrolment) {
        	existingScope = enrolmentUtility.getExistingScope();
        	existingMode = enrolmentUtility.getExistingMode();
        	boolean isScopeChanged = enrolmentUtility.isScopeChanged(monitorScope,existingScope);
        	// Cleanup runs only when isScopeChanged returns false. Each previous scope value that
        	// is missing from the new list triggers the cleanup for its device type. For example,
        	// previous SERVER and CHASSIS with new SERVER alone calls only cleanUpChasicJobs.
        	if(!isScopeChanged) {
        		log.info("Cleanup the discovered devices based on the new scope. ");
        		for(String previousScope : existingScope) {
        			if(!monitorScope.contains(previousScope)) {
        				log.info("Scoped out device type : "+previousScope);
        				if(previousScope.equals(SCOMMonitoringScope.SERVER.value()))
        					configurationMgr.cleanUpServerJobs();
        				if(previousScope.equals(SCOMMonitoringScope.CHASSIS.value()))
        					configurationMgr.cleanUpChasicJobs();
        				if(previousScope.equals(SCOMMonitoringScope.NETWORK_SWITCHES.value()))
        					configurationMgr.cleanUpNetworkSwithcJobs();
        			}
            	}
        	}
        }
        log.info("Finished  applyConfigurations with ret value " +confPreReq);
        return confPreReq;
    }

    /**
     * @param ConsoleDetails
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean copyManagementPacks(ConsoleDetails consoleDetail, boolean editEnrolment) throws Exception {
        // Returns false for a null consoleDetail. A new enrolment always creates the pack folder
        // and copies the packs. An edit copies only when the folder or packs are missing, and
        // otherwise logs a user-facing message and reports success without copying.
        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository);
        boolean result = Boolean.FALSE;
        if (consoleDetail != null) {
        	 log.info("Started copyManagementPacks");
        	if(editEnrolment){
        		log.info("Edit enrolment flow");
        		if (!enrolmentUtility.checkDellMPFolderAndMPsExists(consoleDetail)) {
        			log.info("Folder or MP's doesn't exists started copying");
        			result = enrolmentUtility.setCreateDellMPFolderAndCopyMPs(consoleDetail);
        		} else {
        			log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_CC_DELL_MP_COPIED",consoleDetail.getConsoleFqdn()));
        			result = Boolean.TRUE; 
        		}
        	} else {
        	log.info("Started create folder and copy mps");
            result = enrolmentUtility.setCreateDellMPFolderAndCopyMPs(consoleDetail);
        	}
        }
        log.info("Finished copyManagementPacks with ret value " + result);
        return result;

    }

    /**
     * @param  consoleDetail
     * @param  monitoringScope
     * @return boolean
     */
    @Override
    public boolean importManagementPacks(ConsoleDetails consoleDetail, List<String> monitorScope, String monitoringMode,boolean editEnrolment, boolean lastOperationFailed) throws Exception {
        // Creates the registry entry first and then imports the packs. The result is true only
        // when both steps succeed, and the import is attempted even if the registry step returned
        // false.
        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository, scomintegrationRepository,connectionProfileDAO,registeredSCVMMRepo);
        boolean result = Boolean.FALSE;
        boolean regEntry = Boolean.FALSE;
        if (consoleDetail != null) {
        	 /** call  setCallCreateDellMPregistryEntry()*/
            log.info("Started Creating a registry entry");
            regEntry = enrolmentUtility.setCallCreateDellMPRegistryEntry(consoleDetail);
                log.info("Finished Creating a registry entry with ret val "+regEntry);
            /** invoke importManagementPacks and get result value*/
            log.info("Started importManagementPacks, monitoringMode:"+monitoringMode);
            
            // Passes the static previous mode and scope, which are null unless an edit-mode
            // applyConfigurations ran earlier.
            enrolmentUtility.logScopeAndModeToUI(monitoringMode,monitorScope,existingMode,existingScope ,editEnrolment);
            
            /** when editing with a changed monitoring mode, also call scheduleDiscoveryMonitoringTask*/
            if(editEnrolment) {
            	// The edit import also receives the previous scope and mode and whether the last
            	// operation failed.
            	result = enrolmentUtility.importMpForEdit(consoleDetail, monitorScope, existingScope,monitoringMode,existingMode, lastOperationFailed);
    			// A null existingMode counts as a change and triggers rescheduling. The comparison
    			// uses the raw mode, while the scheduled task receives the trimmed one.
    			if(!monitoringMode.equals(existingMode)){
    				log.info("Scheduling the discovery Monitoring task.");
    				enrolmentUtility.setScomConfigurationOverridesMgr(scomConfigurationOverridesMgr);
    				enrolmentUtility.scheduleDiscoveryMonitoringTask(monitorScope, monitoringMode.trim());
    			}
            }else {
            	result = enrolmentUtility.importManagementPacks(consoleDetail, monitorScope, monitoringMode);
            }
                log.info("Finished importManagementPacks with ret value " +result);
           }
        return (regEntry && result);
    }

    /**
     * Reads the stored credential XML for the profile and unmarshals it into CredentialParams
     * through XmlHelper.
     */
    public CredentialParams getConsoleProfileDetails(int profileId){
        log.info("Getting Console profile details for  : "+profileId);
        String consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(profileId);
        CredentialParams cpParams =XmlHelper.xmlToObject(consoleCredentialXML, false, CredentialParams.class);
        return cpParams;
    }

    /**
     *  @param  consoleDetail
     */
    @Override
    public void updateFMPTask(ConsoleDetails consoleDetail, List<String> monitorScope, String monitoringMode) throws Exception {
        // Builds a comma list from the scope, drops the trailing comma and strips all whitespace.
        // For example, ["Server", "Network Switches"] becomes "Server,Network Switches," then
        // "Server,Network Switches", then "Server,NetworkSwitches". An empty scope list makes
        // substring(0, -1) throw StringIndexOutOfBoundsException.
        log.info("Inside updateFPMTask>>");
        log.info("deviceType:" + monitorScope);
        String monitoringScopeAsString = "";
        for (String scope:monitorScope){
            monitoringScopeAsString = monitoringScopeAsString.concat(scope).concat(",");
        }
        monitoringScopeAsString = monitoringScopeAsString.substring(0,monitoringScopeAsString.length() - 1);
        String monitoringScope = monitoringScopeAsString.replaceAll("\\s","");
        log.info("The Monitoring Scope is : "+ monitoringScope);
        CredentialParams credentialParams = getConsoleProfileDetails(consoleDetail.getConsoleProfileId());
        log.info("Successfully got the Credential Parameters");
        String consoleFQDN = consoleDetail.getConsoleFqdn();

        String domainName = null;
        // Only the part before the first dot is kept as the domain, so "corp.example.com" becomes
        // "corp". A domain without a dot is used as it is.
        if(credentialParams != null && credentialParams.getWindows() != null){
            if(credentialParams.getWindows().getDomain() != null && credentialParams.getWindows().getDomain().contains(".")){
                domainName = credentialParams.getWindows().getDomain().split("\\.")[0];
                log.info("Domain name after split of DOT is :"+ domainName);
            } else {
                domainName = credentialParams.getWindows().getDomain();
                log.info("Domain name without DOT is :"+ domainName);
            }
        }
  
        // If credentialParams or its Windows part is null, domainName stays null and this line
        // throws NullPointerException. With a null domain but Windows credentials present, the
        // user name is sent without a domain prefix, as it is for an empty domain.
        String user = (domainName != null && !domainName.isEmpty() ? domainName + "\\" : "") + (credentialParams).getWindows().getUserName();
        // The stored password is decrypted here and passed in plain form to FMPTaskUpdate.init.
        String pass = passwordHelper.decryptUserPassword((credentialParams).getWindows().getPassword());
        //Wait two minutes before updating the FMP task.
        Thread.sleep(2*60*1000);
        FMPTaskUpdate.init(consoleFQDN, user, pass, monitoringScope, monitoringMode);
    }

    /**
     * @param ConsoleDetails
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean createOrUpdateSnmpRunAsAccount(ConsoleDetails consoleDetail,String communityString) throws Exception {
        // Creates or updates the run-as account on the console and then stores the same community
        // string as a DEVICE connection profile on the appliance. The profile is saved whatever
        // the console-side result was, and only that console-side result is returned. A null
        // consoleDetail returns false and stores nothing.
        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository);
        boolean result = Boolean.FALSE;
        if (consoleDetail != null) {
            log.info("Started createOrUpdateSnmpRunAsAccount");            
            result = enrolmentUtility.createOrUpdateSnmpRunAsAccount(consoleDetail,communityString);
            
            // This local shadows the class constant RUN_AS_ACC_NAME and holds the same text.
            String RUN_AS_ACC_NAME = "DellEMC_OMIMSSC_SNMP_RunAsAccount";
        	/*
        	 * After creation of run as account object add it as credential profile.
        	 */
        	ConnectionProfile cp = new ConnectionProfile();
        	cp.setConsoleFqdn(consoleDetail.getConsoleFqdn());
        	cp.setCreatedBy("adminEnrollment");
        	cp.setName(RUN_AS_ACC_NAME);
        	cp.setProtocalType("SNMP");
        	cp.setRegistratedConsoleCp(false);
        	
        	List<Credential> credentialsList = new ArrayList<Credential>();
        	Credential creden = new Credential();
        	creden.setCommunityString(communityString);
        	// Both port fields are stored as the string "0".
        	creden.setSnmpportNumber("0");
        	creden.setWsmPportNumber("0");
        	CredentialType credType = new CredentialType();
        	credType.setType(CredentialTypeEnum.DEVICE.getId());
        	credType.setDescription(CredentialTypeEnum.DEVICE.getLabel());
        	creden.setType(credType);
        	creden.setConnectionProfile(cp);
        	
        	// The community string is stored as the device password and the account name as the
        	// user name, serialized into the credential's parameters XML by connectionProfileMgr.
        	CredentialParams cpParams = new CredentialParams();
        	WsmanCredentialDetails device = new WsmanCredentialDetails();
        	device.setPassword(communityString);
        	device.setUserName(RUN_AS_ACC_NAME);
        	cpParams.setDevice(device);
        	
        	creden.setParametersXml(connectionProfileMgr.getCredentialParamsXML(cpParams));
        	credentialsList.add(creden);
        	cp.setCredentialsList(credentialsList);
        	// An existing profile with this name is deleted before the new one is added, so
        	// repeated calls replace the profile instead of adding duplicates.
        	// findCredentialsByName is relied on to return the profile that
        	// isConnectionProfilePresent just reported.
        	boolean isCPpresent = connectionProfileDAO.isConnectionProfilePresent(RUN_AS_ACC_NAME);
        	if(isCPpresent){
        		log.info("The SNMP enrollment configuration profile exist, hence delteing it.");
        		ConnectionProfile dbCredProfile = connectionProfileDAO.findCredentialsByName(RUN_AS_ACC_NAME);
        		connectionProfileDAO.deleteConnectionProfile(dbCredProfile.getConnectionProfileId());        
        	}
        	log.info("add the snmp as a Credential Profile in database");
        	connectionProfileMgr.addConnectionProfile(cp);
        }
        log.info("Finished createOrUpdateSnmpRunAsAccount with ret value " + result);
        return result;
    }

    /**
     *  this will be called with  enrollment name/ms-name this
     * @param String
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean deleteMPFromSCOM(String primaryMSName) throws Exception{
        // The argument is the enrolment name or primary server FQDN, and removal of the packs is
        // delegated to the utility.
        boolean response = false;
        log.info("inside deleteMPFromSCOM");
        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository,scomintegrationRepository,connectionProfileDAO,registeredSCVMMRepo);
        /**   call deleteManagementPacks()*/
        response = enrolmentUtility.deleteManagementPacks(primaryMSName);
        return response;
    }
    /**
     *
     * @param String enrollmentname or primary ms fqdn
     */
    @Override
    public boolean cleanupRegistryAndMPFolderinMS(String primaryMSName) throws Exception{
        // The folder cleanup and the registry cleanup both run, in that order. The result is true
        // only if both succeed, so a failed folder cleanup does not stop the registry cleanup.
        boolean response = false;
        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository,scomintegrationRepository,connectionProfileDAO,registeredSCVMMRepo);
        /* start with MP folder */
        log.info("starting cleanup for MP folder in scom ");
        boolean isFolderdeleted = enrolmentUtility.cleanupMPFolderFromPrimaryMS(primaryMSName);
        log.info("starting cleanup for Registry entry ");
        /* 
         * start with registry Entry
         */
        boolean isRegistryDeleted = enrolmentUtility.cleanupRegistryFromPrmaryMS(primaryMSName);
        return (isFolderdeleted && isRegistryDeleted);
    }

    
    /**
     * @param String enrollmentName/primary MS fqdn
     */
    @Override
    public boolean revertPrereqConfigurationOnMS(String primaryMSName) throws Exception {
            // Reverts the prerequisites, then removes the SNMP run-as account on the server. Both
            // steps run regardless of each other's outcome.
            ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository,scomintegrationRepository,connectionProfileDAO,registeredSCVMMRepo);
            
            boolean isPrereqReverted = enrolmentUtility.revertPreReqConfiguration(primaryMSName);
            boolean isSNMPDeleted = (enrolmentUtility.removeSnmpRunAsAccount(primaryMSName));
            // The appliance-side SNMP profile is deleted whenever it exists, independent of the
            // two remote results. Its deletion is not reflected in the returned value.
            ConnectionProfile cp = connectionProfileDAO.findCredentialsByName(RUN_AS_ACC_NAME);
            if(cp != null){
      		  log.info("deleting cp "+cp.getConnectionProfileId()+" from connection_profile" );
      		  connectionProfileMgr.deleteConnectionProfile(cp.getConnectionProfileId());
            } 
            log.info("Returning from revertPrereqConfigurationOnMS with isPrereqReverted: "+ isPrereqReverted +
                     "and isSNMPDeleted: "+ isSNMPDeleted);
            
            return isPrereqReverted && isSNMPDeleted;
        }

    
    /**
     *
     *
     * @param String enrollmentName/primary MS fqdn
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean deleteMGDetailsFromAppliance(String primaryMSName) throws Exception{
        // Revokes NFS access before looking up the server, so the revoke is attempted even when no
        // matching server row exists. The result is true only when a server row was found and its
        // whole management group and its prerequisite rows were deleted.
        boolean response = false;
        ManagementGroup managementGroup;
        
        ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository);
        /**Method for revoking NFS access*/
        enrolmentUtility.revokeNFSAccess(primaryMSName);
        ManagementServer ms = scomEnrolmentRepository.getManagementServerFromName(primaryMSName);
        if(ms != null){
            log.info("The MG Details: "+ ms.getManagementGroup().getGroupName()+ " and Id "+ ms.getManagementGroup().getManagementGroupId());
            /**Method for deleting management details from the table*/
            managementGroup = ms.getManagementGroup();
            // Deletes the entire group owning this server, not just the server row.
            scomEnrolmentRepository.deleteManagementGroup(managementGroup);
            
            log.info("deleted MG table");
            log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("DELETE_MGMSDB_SUCCESS"));
            /**   call deletePrereqDataFromDB*/
            
            scomEnrolmentRepository.deletePrereqByMSFqdn(primaryMSName);
            log.info("deleted Pre req table");
            response = true;
        }
        return response;
    }

    /**
     *
     * @param primaryMSName
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean cleanupEnrolledConsoleActivity(String primaryMSName) throws Exception{
       // Handles every enrolled console in turn: it unregisters the console, deletes its
       // connection profiles and deletes its friendly log messages. A fresh response is used per
       // console, and the method returns true if at least one unregister reported de-enrolment.
       // With no enrolled consoles it returns false.
       boolean response = false;
       DeEnrollConsoleResponse deEnrollConsoleResponse;
       for(RegisteredSCVMM reg : configurationMgr.getEnrolledConsoles()) {
        /** call unRegisterServer() */
        log.info("Calling unRegisterServer for " + reg.getScvmmFqdn());
        deEnrollConsoleResponse = new DeEnrollConsoleResponse();
        configurationMgr.unRegisterServer(reg,reg.getType().value(),deEnrollConsoleResponse, true);
        /**   call deleteConnectionProfilesForConsoleFqdn()*/
        log.info("Calling deleteConnectionProfilesForConsoleFqdn for " + reg.getScvmmFqdn());
        connectionProfileMgr.deleteConnectionProfilesForConsoleFqdn(reg.getScvmmFqdn());
        log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("CLEANUP_CREDENTIAL_SCOM"));
        /**   call deleteFriendlyLogMsgsForConsoleAddress()*/
        log.info("Calling deleteFriendlyLogMsgsForConsoleAddress for " + reg.getScvmmFqdn());
        jobAndLogCenterRepository.deleteFriendlyLogMsgsForConsoleAddress(reg.getScvmmFqdn());
        log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("CLEANUP_JOBS_SCOM"));
        log.info("Values from Response : "+deEnrollConsoleResponse.isIsDeenroll());
        if(deEnrollConsoleResponse.isIsDeenroll()) {
            response = true;
         }
       }
       return response;
    }
    
    
    /**
     * Applies to every registered console record, not only the primary one. A status equal to
     * "SUCCESSFUL" in any letter case is stored as "Completed", and any other status is stored
     * verbatim. lastOperation is written in both cases. enrolStatus must be non-null when any
     * record exists.
     */
    public void setEnrolStatus(String enrolStatus, String lastOperation) {
    	log.info("inside setEnrolStatus enrolStatus:"+ enrolStatus);
    	log.info("registeredSCVMMRepo:"+ registeredSCVMMRepo);
    	List<RegisteredSCVMM> registeredSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
    	log.info("inside setEnrolStatus registeredSCVMMList:"+ registeredSCVMMList);
    	if(registeredSCVMMList != null && registeredSCVMMList.size()!= 0) {
    		
    		for(RegisteredSCVMM registeredSCVMM : registeredSCVMMList) {
    			if(enrolStatus.equalsIgnoreCase("SUCCESSFUL")) {
            		registeredSCVMM.setEnrolStatus("Completed");
            		registeredSCVMM.setLastOperation(lastOperation);
            	}
            	else {
            		registeredSCVMM.setEnrolStatus(enrolStatus);
            		registeredSCVMM.setLastOperation(lastOperation);
            	}
            	
            	log.info("inside setEnrolStatus saving registeredSCVMM:");
            	registeredSCVMMRepo.createOrUpdate(registeredSCVMM);
    		}
    	
    	}
    }
    
    
    /**
     * set enrolment status
     */
    @Override
    public void setEnrolStatus(String enrolStatus) {
    	// Same mapping as the two-argument overload, but it leaves each record's last operation
    	// unchanged.
    	log.info("inside setEnrolStatus enrolStatus:"+ enrolStatus);
    	log.info("registeredSCVMMRepo:"+ registeredSCVMMRepo);
    	List<RegisteredSCVMM> registeredSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
    	log.info("inside setEnrolStatus registeredSCVMMList:"+ registeredSCVMMList);
    	if(registeredSCVMMList != null && registeredSCVMMList.size()!= 0) {
    		
    		for(RegisteredSCVMM registeredSCVMM : registeredSCVMMList) {
    			if(enrolStatus.equalsIgnoreCase("SUCCESSFUL")) {
            		registeredSCVMM.setEnrolStatus("Completed");
            	}
            	else {
            		registeredSCVMM.setEnrolStatus(enrolStatus);
            	}
            	
            	log.info("inside setEnrolStatus saving registeredSCVMM:");
            	registeredSCVMMRepo.createOrUpdate(registeredSCVMM);
    		}
    	
    	}
    }
    /**
     * get enrollment status
     */
    @Override
    public String getEnrolStatus() {
    	// Returns null when no primary server is known or no registered record matches its host
    	// name. Resolving the primary can rebuild and save group data as a side effect.
    	String eStatus=null;
    	log.info("inside getEnrolStatus");
    	String pfqdn = getPrimaryManagementServerFqdn();
    	log.info("registeredSCVMMRepo:"+ registeredSCVMMRepo+" pfqdn "+pfqdn);
    	if(pfqdn != null) {
    		RegisteredSCVMM registeredSCVMM = registeredSCVMMRepo.getRegisteredSCVMMByHostName(pfqdn);
    		log.info("inside getEnrolStatus registeredSCVMMList:"+ registeredSCVMM);
    		if(registeredSCVMM != null) {
    			eStatus = registeredSCVMM.getEnrolStatus();
    		}
    	}
    	return eStatus;
    }
    
    
    /**
     * Prefers the first stored management group and lets the utility pick its primary server. With
     * no stored group it falls back to the primary registered record and calls loadAndSaveMGdata,
     * which saves a rebuilt group, updates status and scope, and links devices. Later calls then
     * take the first branch. The result is null when neither source exists.
     */
    public String getPrimaryManagementServerFqdn(){
    	String pmFqdn=null;
        List<ManagementGroup> managementGroups = scomEnrolmentRepository.getManagementGroupData();
        if(managementGroups!=null && !managementGroups.isEmpty()){
          log.info("getting primary management server with mg details");
          ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository,scomintegrationRepository,
        		  connectionProfileDAO,registeredSCVMMRepo);
          //Finds the 'primary' MS of the first MG. 
          pmFqdn=enrolmentUtility.getPrimaryManagementServer(managementGroups.get(0));
        }else{
        	log.info("getting primary management server with register scom getPrimarySCOM");
        	RegisteredSCOM primaryScom = scomintegrationRepository.getPrimarySCOM();
        	if(primaryScom!=null){
        		log.info("in getPrimaryManagementServerFqdn primary ms fqdn:"+primaryScom.getMsFqdn());
        		loadAndSaveMGdata();
        		pmFqdn = primaryScom.getMsFqdn();
        	}
        }
        log.info("in getPrimaryManagementServerFqdn primary ms fqdn:"+pmFqdn);
    	return pmFqdn;
    }
    @Override
    public GetScomEnrolledConsoleResponse getScomEnrolledConsole(GetScomEnrolledConsoleRequest consoleDetail) throws Exception{
    	//Initialize
    	GetScomEnrolledConsoleResponse response = new GetScomEnrolledConsoleResponse();
    	ScomEnrolledConsoles enrolledConsoles;
    	ScomManagementServers respMS;
    	ScomProxyManagementServers respPMS;
    	String enrollName = null;
    	
    	log.info("inside getScomEnrolledConsole of manager class");
    	String primaryMSFqdn = getPrimaryManagementServerFqdn();
    	log.info("Primary MS fqdn:"+primaryMSFqdn);
    	if(primaryMSFqdn != null) {
    		RegisteredSCVMM registeredSCVMM = registeredSCVMMRepo.getRegisteredSCVMMByHostName(primaryMSFqdn);
    		log.info("Successfully fetched registeredSCVMM "+registeredSCVMM);
    		List<ManagementGroup> managementGroups = scomEnrolmentRepository.getManagementGroupData();
        	if(managementGroups != null && !managementGroups.isEmpty() &&
        			registeredSCVMM != null) {
        		log.info("Looping management groups");
        		for(ManagementGroup managementGroup : managementGroups) {
        			enrolledConsoles = new ScomEnrolledConsoles();
        			log.info("Setting Mg name as "+managementGroup.getGroupName());
        			enrolledConsoles.setScomMG(managementGroup.getGroupName());
                    enrolledConsoles.setEnrollmentName(registeredSCVMM.getConsoleName());
                    enrolledConsoles.setRegScvmmId(registeredSCVMM.getRegisteredScvmmId());
                    enrolledConsoles.setConsoleFqdn(registeredSCVMM.getScvmmFqdn());
                    // Combines the last operation and the status, for example "Enrollment -
                    // Completed".
                    enrolledConsoles.setEnrolstatus(registeredSCVMM.getLastOperation()+" - "+registeredSCVMM.getEnrolStatus());
                    // Null creation or update dates become null calendar values.
                    enrolledConsoles.setCreationTime(convertDateToXMLGregorian(registeredSCVMM.getCreationTime()));
                    enrolledConsoles.setUpdationTime(convertDateToXMLGregorian(registeredSCVMM.getUpdateTime()));
                    enrolledConsoles.setDescription(registeredSCVMM.getConsoledescription());
                    
        			if(managementGroup.getManagementServers() != null && !managementGroup.getManagementServers().isEmpty()) {
        				log.info("Looping management servers");
        				for(ManagementServer managementServer : managementGroup.getManagementServers()) {
        					respMS = new ScomManagementServers();
        					log.info("Setting Ms fqdn as "+managementServer.getFqdn());
        						respMS.setFqdn(managementServer.getFqdn());
        						if(managementServer.getProxyManagementServers() != null && !managementServer.getProxyManagementServers().isEmpty()) {
        							log.info("Looping proxy management servers");
        							for( ProxyManagementServer proxyManagementServer : managementServer.getProxyManagementServers()) {
        								respPMS = new ScomProxyManagementServers();
        								log.info("Setting pms fqdn as "+proxyManagementServer.getHostname());
        								respPMS.setFqdn(proxyManagementServer.getHostname());
        								respMS.getScomProxyManagementServers().add(respPMS);
        							}
        							
        						}
        						enrolledConsoles.getScomManagementServers().add(respMS);
        				}
        			}
        				response.getScomEnrolledConsoles().add(enrolledConsoles);
        			} 
                    
			}
		}
    	log.info("Finishing return response "+response);
    	return response;
    }
    
    
    @Override
    public ManagementGroup getEnrolledManagementGroup() throws Exception{
    	//Initialize
    	ManagementGroup managementGroup = null;
    	
    	log.info("inside getEnrolledManagementGroup of manager class");
    	String primaryMSFqdn = getPrimaryManagementServerFqdn();
    	log.info("Primary MS fqdn:"+primaryMSFqdn);
    	if(primaryMSFqdn != null) {
    		RegisteredSCVMM registeredSCVMM = registeredSCVMMRepo.getRegisteredSCVMMByHostName(primaryMSFqdn);
    		log.info("Successfully fetched registeredSCVMM "+registeredSCVMM);
    		List<ManagementGroup> managementGroups = scomEnrolmentRepository.getManagementGroupData();
        	if(managementGroups != null && !managementGroups.isEmpty() &&
        			registeredSCVMM != null) {
        		log.info("Looping management groups");
        			managementGroup = managementGroups.get(0);
        	}
    	}
    	return managementGroup;
    }
    
    /**
     * sync console data
     */
    @Override
    public  Map<String, List<String>> syncConsoleData() throws Exception{
    	Map<String, List<String>> msData = new HashMap<String, List<String>>();
    	// This utility gets the full set of repositories and managers because syncConsole also
    	// touches switch, device and provisioning data. The two managers are added through setters
    	// before syncing.
    	ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository,scomintegrationRepository,
        		  connectionProfileDAO,registeredSCVMMRepo,networkSwitchRepository,infrastructureDeviceRepository,
        		  provisioningService,networkSwitchManagementMgr);
    	enrolmentUtility.setConfigurationMgr(configurationMgr);
    	enrolmentUtility.setScomConfigurationOverridesMgr(scomConfigurationOverridesMgr);
    	log.info("inside syncConsole of manager class");
    	ManagementGroup managementGroup = null;
    	log.info("inside getEnrolledManagementGroup of manager class");
    	String primaryMSFqdn = getPrimaryManagementServerFqdn();
		if (primaryMSFqdn != null) {
			log.info("Primary MS fqdn:" + primaryMSFqdn);
			RegisteredSCVMM registeredSCVMM = registeredSCVMMRepo
					.getRegisteredSCVMMByHostName(primaryMSFqdn);
			log.info("Successfully fetched registeredSCVMM " + registeredSCVMM);

			List<ManagementGroup> managementGroups = scomEnrolmentRepository
					.getManagementGroupData();
			if (managementGroups != null && !managementGroups.isEmpty()
					&& registeredSCVMM != null) {
				log.info("Looping management groups");
				// Only the first stored group is synced, even when several are stored.
				managementGroup = managementGroups.get(0);
				if (managementGroup != null) {
					msData = enrolmentUtility.syncConsole(managementGroup,
							primaryMSFqdn);
				}
			} else {
				if (primaryMSFqdn != null || !primaryMSFqdn.isEmpty()) {
					// When no group is stored or no record matches, syncConsole is called with a
					// null group. Afterwards every registered record is marked "Completed".
					msData = enrolmentUtility.syncConsole(managementGroup,
							primaryMSFqdn);
					this.setEnrolStatus("SUCCESSFUL");
				}
			}
		}
    	return msData;
    }
    
    /**
     * update console data
     */
    @Override
    public  Map<String, List<String>> updateConsoleData() throws Exception{
    	// Unlike syncConsoleData, this has no fallback: it returns an empty map unless a primary
    	// server, a stored group and a matching registered record all exist.
    	Map<String, List<String>> msData = new HashMap<String, List<String>>();
    	ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository,scomintegrationRepository,
  			  connectionProfileDAO,registeredSCVMMRepo,networkSwitchRepository,infrastructureDeviceRepository,provisioningService,networkSwitchManagementMgr );
    	enrolmentUtility.setConfigurationMgr(configurationMgr);
    	enrolmentUtility.setScomConfigurationOverridesMgr(scomConfigurationOverridesMgr);
    	log.info("inside updateConsoleData of manager class");
    	ManagementGroup managementGroup = null;
    	String primaryMSFqdn = getPrimaryManagementServerFqdn();
    	log.info("Primary MS fqdn:"+primaryMSFqdn);
    	if(primaryMSFqdn != null) {
    		RegisteredSCVMM registeredSCVMM = registeredSCVMMRepo.getRegisteredSCVMMByHostName(primaryMSFqdn);
    		log.info("Successfully fetched registeredSCVMM "+registeredSCVMM);

    		List<ManagementGroup> managementGroups = scomEnrolmentRepository.getManagementGroupData();
        	if(managementGroups != null && !managementGroups.isEmpty() &&
        			registeredSCVMM != null) {
        		log.info("Looping management groups");
        		managementGroup = managementGroups.get(0);
        		if(managementGroup!=null) {
        			msData = enrolmentUtility.updateSyncData(managementGroup,primaryMSFqdn);
        		}
        	}
    	}
    	return msData;
    }
    
    /**
     * get primary management server fqdn
     */
    @Override
    public  String getPrimaryFqdn() throws Exception{
    	// Thin wrapper, so it inherits the lookup's side effect of rebuilding group data when none
    	// is stored.
    	log.info("inside getPrimaryFqdn of manager class");
    	String primaryMSFqdn = getPrimaryManagementServerFqdn();
    	log.info("return primary fqdn as "+primaryMSFqdn);
    	return primaryMSFqdn;
    }
    
    /**
     * Returns the first non-localhost entry from the entry list.
     * @param registeredSCVMMList
     * @return
     */
    private RegisteredSCVMM getScomRegisteredSCVMM(List<RegisteredSCVMM> registeredSCVMMList){
        // Returns the first entry whose console name is not exactly "localhost", or null for a
        // null list, an empty list or a list containing only such entries.
        if(registeredSCVMMList!= null && !registeredSCVMMList.isEmpty()){
            log.info("registeredSCVMMList loop");
            for(RegisteredSCVMM registeredSCVMM: registeredSCVMMList){
                log.info("registeredSCVMMList loop console name : "+registeredSCVMM.getConsoleName());
                if(!LOCALHOST.equals(registeredSCVMM.getConsoleName())){
                    log.info("returning registeredSCVMM enrollment name as "+registeredSCVMM.getConsoleName());
                    return registeredSCVMM;
                }
            }
        }
        log.info("registeredSCVMM null");
        return null;
    }
    
    /**
     * @param Date
     * @return XMLGregorianCalendar
     */
    private static XMLGregorianCalendar convertDateToXMLGregorian(Date date) {
        // Uses a GregorianCalendar in the default time zone and a new DatatypeFactory on each
        // call. A factory configuration failure is logged and yields null, as does a null date.
        if (date != null) {
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(date);
            DatatypeFactory df;
            try {
                df = DatatypeFactory.newInstance();
                return df.newXMLGregorianCalendar(c);
            } catch (DatatypeConfigurationException exp) {
                log.error(exp, exp);
                return null;
            }
        } else {
            return null;
        }
    }
    @Override
    public void loadAndSaveMGdata(){
    	// Rebuilds the management group from the primary registered record and the load-balance
    	// data, then saves it, marks all records "Completed" with last operation "Enrollment",
    	// reloads scope and links devices to proxy servers. Without a primary record it returns
    	// without doing anything.
    	log.info("loading mg data.");
    	RegisteredSCOM primaryScom = scomintegrationRepository.getPrimarySCOM();
    	if(primaryScom == null) {
    		return;
    	}
    	String mgfqdn = primaryScom.getMgFadn();
    	// Both LoadBalanceUtil calls must run first, because they fill the static server-to-proxy
    	// map read on the next line.
    	LoadBalanceUtil.readfromConsolesJSON(mgfqdn);
    	LoadBalanceUtil.updateMapFromJson();
    	Map<String, List<String>> msPMS = LoadBalanceUtil.mstoPMSMap;
    	
    	String primaryMSFqdn = primaryScom.getMsFqdn();
    	log.info("primary scom fqdn:"+primaryMSFqdn);
    	ManagementGroup newMG =new ManagementGroup();
    	ManagementServer managementServer;
    	newMG.setGroupName(mgfqdn);
    	newMG.setManagementServers(new ArrayList<ManagementServer>());
		Set<String> msServer = msPMS.keySet();
		// Each map key becomes a server, marked primary when it equals the primary FQDN ignoring
		// case, with one proxy server per listed host. For example, {ms1: [p1, p2], ms2: []}
		// yields two servers, ms1 with two proxies and ms2 with none.
		for (String msS : msServer) {
			List<ProxyManagementServer> pmsObjList = new ArrayList<ProxyManagementServer>();
			managementServer = new ManagementServer();
			managementServer.setFqdn(msS);
			if(msS.equalsIgnoreCase(primaryMSFqdn)){
				managementServer.setPrimary(true);
			}
			List<String> pmsListForMs = msPMS.get(msS);
			ProxyManagementServer proxyManagementServer;
			for(String pmsListForM : pmsListForMs){
				proxyManagementServer = new ProxyManagementServer();
				proxyManagementServer.setHostname(pmsListForM);
				pmsObjList.add(proxyManagementServer);
			}
			log.info("adding pms fqdns "+pmsListForMs+" for ms fqdn "+msS);
			managementServer.setProxyManagementServers(pmsObjList);
			newMG.getManagementServers().add(managementServer);
			log.info("adding ms fqdns "+msS +" under group "+newMG.getGroupName());
		}
		// The group is saved before status, scope and device links are updated, so those later
		// steps run against the new data.
		scomEnrolmentRepository.saveManagementGroup(newMG);
		this.setEnrolStatus("SUCCESSFUL","Enrollment");
		loadScope();
		associateInfraDeviceWithPMS();
		associateNetowkDeviceWithPMS();
		
    }
    
    /**
     * For each switch whose service tag appears in the association map, a console that is not
     * listed in MSDetails is treated as a proxy server and stored on the switch, and the switch is
     * saved on its own. Switches mapped to a management server, and switches whose tag is missing
     * from the map, keep their stored values.
     */
    public void associateNetowkDeviceWithPMS(){
    	log.info("in associateNetowkDeviceWithPMS.");
    	List<NetworkSwitchDevice> nwSwitchDevices = networkSwitchRepository.getNetworkSwtichDevice();
    	List<NetworkSwitchDevice> nwSwitchesWithoutPMSs = new ArrayList<NetworkSwitchDevice>();
    	Map<String, String> serviceTagConsoleMap = LoadBalanceUtil.getConsoleAssociationMap();
    	String consoleFqdn;
    	for(NetworkSwitchDevice nwDevice : nwSwitchDevices){
    		if(serviceTagConsoleMap.containsKey(nwDevice.getServiceTag())){
    			consoleFqdn = serviceTagConsoleMap.get(nwDevice.getServiceTag());
    			if(!LoadBalanceUtil.MSDetails.contains(consoleFqdn)){
    				log.info("updating switch device:"+nwDevice.getServiceTag()+", PMS consoleFqdn:"+consoleFqdn);
    				//PMS
    				nwDevice.setPmsFqdn(consoleFqdn);
    				networkSwitchRepository.saveNetworkSwitchDevice(nwDevice);
    			}else{
    				log.info("Network switch device:"+nwDevice.getServiceTag()+", MS consoleFqdn:"+consoleFqdn);
    				//MS
    				nwSwitchesWithoutPMSs.add(nwDevice);
    			}
    		}
    	}
    }
    /**
     * It's the mapping between console fqdn to each device service-tag.
     * Set the Pms to discovered device.
     * 
     */
    public void associateInfraDeviceWithPMS(){
    	// Applies the same proxy-versus-management-server rule as the switch method. Devices are
    	// changed in memory, and then one saveOrUpdateAll call writes the whole list, unchanged
    	// devices included.
    	log.info("in associateInfraDeviceWithPMS.");
    	List<InfrastructureDevice> infraDevices = infrastructureDeviceRepository.getAllDevice();
    	List<InfrastructureDevice> infraDevicesWithoutPMSs = new ArrayList<InfrastructureDevice>();
    	Map<String, String> serviceTagConsoleMap = LoadBalanceUtil.getConsoleAssociationMap();
    	String consoleFqdn;
    	for(InfrastructureDevice infraDevice : infraDevices){
    		if(serviceTagConsoleMap.containsKey(infraDevice.getServiceTag())){
    			consoleFqdn = serviceTagConsoleMap.get(infraDevice.getServiceTag());
    			if(!LoadBalanceUtil.MSDetails.contains(consoleFqdn)){
    				log.info("updating infra device:"+infraDevice.getServiceTag()+", PMS consoleFqdn:"+consoleFqdn);
    				//PMS
    				infraDevice.setPmsFqdn(consoleFqdn);
    			}else{
    				log.info("Infra device:"+infraDevice.getServiceTag()+", MS consoleFqdn:"+consoleFqdn);
    				//MS
    				infraDevicesWithoutPMSs.add(infraDevice);
    			}
    		}
    	}
    	infrastructureDeviceRepository.saveOrUpdateAll(infraDevices);
    }
    
    /**
     * Each import status row selects or deselects the override with the same id, selected only
     * when its install status equals "Install" ignoring case. Every override receives the
     * discovery type of the "Server" override. Any exception, such as a missing Server override,
     * is logged at info level and not rethrown.
     */
    public void loadScope(){
    	try{
    		log.info("loading scope");
    		List<ServerMPImportStatus> serverMPimportStatusList = scomintegrationRepository.getServerMPImportStatus();
    		SCOMOverrides serverOverride = scomintegrationRepository.getOveridesByDeviceType("Server");
    		String discoveryMode = serverOverride.getDiscoveryType();
    		log.info("discoveryMode:"+discoveryMode);
    		SCOMOverrides scomOverride;
    		for(ServerMPImportStatus serverMPImportStatus : serverMPimportStatusList){
    			log.info("serverMPImportStatusid:"+serverMPImportStatus.getId()+", installStatus:"+serverMPImportStatus.getInstallStatus());
    			scomOverride = scomintegrationRepository.getOveridesById(serverMPImportStatus.getId());
				log.info("scomoverride id:"+scomOverride.getId()+", device selected:"+scomOverride.isDeviceSelected());
    			if(serverMPImportStatus.getInstallStatus().equalsIgnoreCase("Install")) {
    				scomOverride.setDeviceSelected(true);
    			} else {
    				scomOverride.setDeviceSelected(false);
    			}
    			scomOverride.setDiscoveryType(discoveryMode);
    			scomintegrationRepository.saveSCOMOverrides(scomOverride);
            	log.info("loaded scope.");
    		}
    	}catch(Exception ex) {
    		log.info("Exception while updating scope:"+ex);
    	}
    }
    
    @Override
    public void deassociateCredentialProfile(int consoleProfileId){
    	log.info("inside deassociateCredentialProfile for "+consoleProfileId);
    	ConnectionProfile cp = connectionProfileDAO.getConnectionProfiles(consoleProfileId);
    	if(cp !=null){
    		log.info("set the Registered Console CP as False");
    		cp.setRegistratedConsoleCp(false);
    		connectionProfileDAO.createOrUpdate(cp);
    	}
    	log.info("exiting deassociateCredentialProfile");
    }

}
