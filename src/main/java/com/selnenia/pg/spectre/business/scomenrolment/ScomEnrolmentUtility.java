/*
 * Drives enrolment, edits, sync and de-enrolment of a management group with the appliance. Gateway
 * script responses are turned into booleans, user-facing log messages and RuntimeSpectreException
 * error IDs. Before changing a server it stores old and new prerequisite values, and the revert
 * path reads them back. It imports and deletes management packs by scope, and keeps the local NFS
 * exports file and repository records in step. Most operations call the ScomIntegrationAdapter and
 * pass the GatewayResponse to processResponse, processResponseRetValue or
 * processResponseWithEventLogging, which return on success and throw on recognised failures.
 */
package com.selnenia.pg.spectre.business.scomenrolment;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.networkswitch.NetworkSwitchManagementMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scomintegration.LoadBalanceUtil;
import com.selnenia.pg.spectre.business.scomintegration.ScomIntegrationAdapter;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementGroup;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServer;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServerPreReq;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.entity.ProxyManagementServer;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.ScomEnrolmentRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringMode;
import com.selnenia.pg.spectre.presentation.webservice.scomoverrides.SCOMConfigurationOverridesMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.log4j.Logger;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Collaborators arrive through one of four constructors plus setters. Each constructor fills a
 * different subset, and a field it does not receive stays null, so a method works only on an
 * instance built with the collaborators that method touches.
 */
public class ScomEnrolmentUtility {
	
	protected static final Logger log = Logger.getLogger(ScomEnrolmentUtility.class);
	/**
	 * These markers are matched with contains() against the free-text description of a
	 * GatewayResponse, so any description that merely includes the text takes that branch.
	 */
	public static final String MI_RESULT_ACCESS_DENIED="MI_RESULT_ACCESS_DENIED";
	public static final String ERROR_ACCESS_DENIED="ERROR_ACCESS_DENIED";
	public static final String COULD_NOT_CONNECT="Could not connect";
	public static final String REGISTRY_SET_SUCCESSFULLY="REGISTRY_SET_SUCCESSFULLY";
	public static final String REGISTRY_ALREADY_EXIST="REGISTRY_ALREADY_EXIST";
	/**
	 * Used as a message argument and, in extractInfoForCheckCopyFolderAndMP, as the point after
	 * which a returned pack path is cut.
	 */
	public static final String SCOM_VERSION="7.3";
	public static final String ERROR_FOLDER_NOT_CREATED="ERROR_FOLDER_NOT_CREATED";
	public static final String ERROR_ALL_MP_NOT_COPIED="ERROR_ALL_MP_NOT_COPIED";
	public static final String SUCCESS_MP_COPIED="SUCCESS_MP_COPIED";
	public static final String THE_DATA_ACCESS_ERR_RET= "The Data Access service is either not running or not yet initialized";
	/**
	 * Written to metrics monitoring by saveScopeAndMode for unselected device types, for a forced
	 * switch to scalable mode and for scalable mode itself.
	 */
	public static final String MM_NO = "No";
	
	private ScomIntegrationAdapter scomIntegrationAdapter;
	private ScomEnrolmentRepository scomEnrolmentRepository;
	private SCOMIntegrationRepository scomintegrationRepository;
	private ConnectionProfileDAO connectionProfileDAO;
	private ConnectionProfileMgr connectionProfileMgr;
	RegisteredSCVMMRepository registeredSCVMMRepository;
	SpectreConfigurationMgr configurationMgr;
	SCOMConfigurationOverridesMgr scomConfigurationOverridesMgr;
	NetworkSwitchRepository networkSwitchRepository;
	
	InfrastructureDeviceRepository infrastructureDeviceRepository;
	ProvisionMgr provisioningService;
	NetworkSwitchManagementMgr networkSwitchManagementMgr;
	private static final String RUN_AS_ACC_NAME = "DellEMC_OMIMSSC_SNMP_RunAsAccount";
	private static final String NFS_CLIENT="NFS-Client";
	/**
	 * Target value written during enrolment. Enrolment compares the current value with
	 * equalsIgnoreCase, and the revert path compares the stored old value with equals.
	 */
	private static final String PSVM_VAL="131072";
	private static final String PERSISTENCEVERSIONSTORAGEMAX="PersistenceVersionStorageMax";
	/**
	 * Appended after each server fqdn in the exports line, with its trailing space separating
	 * entries. removeMSEntryFromExportsFile trims it before matching tokens.
	 */
	private static final String EXPORTS_PMS_SUFFIX="(rw,async,no_subtree_check) ";
	// the appliance's files, under its root folder (setting spectremanager.root; unset: /)
	private static final String ROOT = System.getProperty("spectremanager.root", "");
	private static final String EXPORT_File=ROOT+"/etc/exports";
	private static final String EXPORT_BACKUPFILE=ROOT+"/etc/exports_backup";
	/**
	 * Anchor entry. updateExportFile rewrites only lines containing this exact text and appends
	 * the server grants after it.
	 */
	private static final String EXPORTS_LC_CONTENT = "/usr/share/tomcatTejas/lclogs 127.0.0.1(rw,sync,no_subtree_check)";
	private static final String SUCCESS_MP_IMPORTED="SUCCESS_MP_IMPORTED";
	private static final String INFO_MP_ALREADY_IMPORTED="INFO_MP_ALREADY_IMPORTED";
	private static final String ERROR_IMPORT_FAILED="ERROR_IMPORT_FAILED";
	private static final String SERVER_SDK_MP="Dell.Server.SDK.mp";
	private static final String CMC_SDK_MP="Dell.CMC.SDK.mp";
	private static final String CORRELATION_MP="Dell.ChassisModularServer.Correlation.mp";
	private static final String GROUP_CREATION_MP="Dell.Group.Creation.xml";
	/**
	 * Sent as the event id to the remote event-log call. processResponseWithEventLogging also uses
	 * the enrolment id to decide whether to log the access-denied and unreachable user messages.
	 */
	private static final String EVENTVIEWER_ENROLLMENT_LOG_ID = "71";
	private static final String EVENTVIEWER_DEENROLLMENT_LOG_ID = "73";
	private static final String EVENTVIEWER_LOG_NAME= "Application";
	private static final String EVENTVIEWER_LOG_SOURCE= "Dell~EMC~OMIMSSC~Configuration";
	/**
	 * These alert fragments are concatenated per server into one message, so each ends with a
	 * space. The revert fragments that end in "to " get the old value appended.
	 */
	private static final String NFS_CLIENT_ALERT_SUCCESS = "Successfully installed the client for NFS on the SCOM Management Server. ";
	private static final String NFS_CLIENT_ALERT_FAIL = "Unable to install the client for NFS on the SCOM Management Server. ";
	private static final String NFS_CLIENT_UNSET_SUCCESS = "The client for NFS is uninstalled from the SCOM Management Server. ";
	private static final String NFS_CLIENT_UNSET_FAIL = "Unable to revert the configurations of client for NFS on the SCOM Management Server. ";
	private static final String NFS_CLIENT_UNSET_NA = "The client for NFS is already configured on the SCOM Management Server. Therefore, the client configuration for NFS is skipped during the enrollment / de enrollment with OMIMSSC for SCOM. ";
	private static final String PERSISTENCE_ALERT_SUCCESS = "The Persistence Version Store Maximum value updated to 131072. ";
	private static final String PERSISTENCE_ALERT_FAIL = "Unable to update the Persistence Version Store Maximum value to 131072. ";
	private static final String PERSISTENCE_UNSET_SUCCESS = "Successfully reverted the Persistence Version Store Maximum value to ";
	private static final String PERSISTENCE_UNSET_FAIL = "Unable to revert the Persistence Version Store Maximum value to ";
	private static final String PERSISTENCE_UNSET_NA = "Unable to revert the Persistence Version Store Maximum value because the Persistence Version Store Maximum value before and after the enrollment of SCOM Management Server is the same. ";
	private static final String PERSISTENCE_ALERT_NA = "Unable to update the Persistence Version Store Maximum value because the existing value for Persistence Version Store Maximum matches with the value to be configured during OMIMSSC enrollment. ";
	/**
	 * Alert types passed to the event-log call. Callers start with Information, and only
	 * processResponseWithEventLogging raises the type to Error or Warning, for the failure alert
	 * it writes itself.
	 */
	private static final String LOGTYPE_ERROR = "Error";
	private static final String LOGTYPE_INFORMATION = "Information";
	private static final String LOGTYPE_WARNING = "Warning";
	private static final String DELL_SDK_APPLIANCEIP_OVERRIDE = "Dell.SDK.ApplianceIP.Override";
	/**
	 * Set by revertPreReqConfiguration just before a persistence revert call, so that the 6000032
	 * failure alert and the success fragment can quote the restored value. It is null until the
	 * first such revert on this instance.
	 */
	private String oldPersistenceValue=null;
	/**
	 * Filled by saveScopeAndMode with the device types that were selected before it rewrites them.
	 * Nothing in this class clears it, so repeated calls on one instance keep appending.
	 */
	private List<String> existingScope = null;
	/**
	 * Discovery type of the last override read by saveScopeAndMode, that is, the mode stored
	 * before the change.
	 */
	private String existingMode = null;
	
	public List<String> getExistingScope() {
		return existingScope;
	}

	/**
	 * Null scopes are ignored. The list is created on the first non-null add, so getExistingScope
	 * returns null until then.
	 */
	public void addExistingScope(String scope) {
		if (scope != null) {
			if (existingScope == null) {
				existingScope = new ArrayList<>();
			}
			existingScope.add(scope);
		}
		
	}

	public String getExistingMode() {
		return existingMode;
	}

	public void setExistingMode(String existingMode) {
		this.existingMode = existingMode;
	}

	/**
	 * @return the configurationMgr
	 */
	public SpectreConfigurationMgr getConfigurationMgr() {
		return configurationMgr;
	}

	/**
	 * @param configurationMgr the configurationMgr to set
	 */
	public void setConfigurationMgr(SpectreConfigurationMgr configurationMgr) {
		this.configurationMgr = configurationMgr;
	}

	/**
	 * @return the scomConfigurationOverridesMgr
	 */
	public SCOMConfigurationOverridesMgr getScomConfigurationOverridesMgr() {
		return scomConfigurationOverridesMgr;
	}

	/**
	 * @param scomConfigurationOverridesMgr the scomConfigurationOverridesMgr to set
	 */
	public void setScomConfigurationOverridesMgr(SCOMConfigurationOverridesMgr scomConfigurationOverridesMgr) {
		this.scomConfigurationOverridesMgr = scomConfigurationOverridesMgr;
	}

	/**
	 * Minimal instance with only the adapter and enrolment repository set. This is what
	 * revertPreReqConfiguration builds to process the NFS uninstall response.
	 */
	public ScomEnrolmentUtility(ScomIntegrationAdapter scomIntegrationAdapter,
			ScomEnrolmentRepository scomEnrolmentRepository) {
		this.scomIntegrationAdapter = scomIntegrationAdapter;
		this.scomEnrolmentRepository = scomEnrolmentRepository;
	}
	
	/**
	 * The only constructor here that sets connectionProfileMgr, which logCredentialProfileChange
	 * needs.
	 */
	public ScomEnrolmentUtility(ScomIntegrationAdapter scomIntegrationAdapter,
			ScomEnrolmentRepository scomEnrolmentRepository,ConnectionProfileMgr connectionProfileMgr,
			RegisteredSCVMMRepository registeredSCVMMRepository) {
		this.scomIntegrationAdapter = scomIntegrationAdapter;
		this.scomEnrolmentRepository = scomEnrolmentRepository;
		this.connectionProfileMgr = connectionProfileMgr;
		this.registeredSCVMMRepository = registeredSCVMMRepository;
		
	}

	/**
	 * Sets connectionProfileDAO, used to build registered records, and scomintegrationRepository,
	 * used for overrides and the primary-record lookup.
	 */
	public ScomEnrolmentUtility(ScomIntegrationAdapter scomIntegrationAdapter,
			ScomEnrolmentRepository scomEnrolmentRepository,SCOMIntegrationRepository scomintegrationRepository, 
			ConnectionProfileDAO connectionProfileDAO, RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.scomIntegrationAdapter = scomIntegrationAdapter;
		this.scomEnrolmentRepository = scomEnrolmentRepository;
		this.scomintegrationRepository = scomintegrationRepository;
		this.connectionProfileDAO = connectionProfileDAO;
		this.registeredSCVMMRepository=registeredSCVMMRepo;
	}

	/**
	 * Fullest set. deleteDevice, reached from updateSyncData, needs the switch and infrastructure
	 * repositories plus the provisioning and switch managers.
	 */
	public ScomEnrolmentUtility(ScomIntegrationAdapter scomIntegrationAdapter,
			ScomEnrolmentRepository scomEnrolmentRepository, SCOMIntegrationRepository scomintegrationRepository,
			ConnectionProfileDAO connectionProfileDAO, RegisteredSCVMMRepository registeredSCVMMRepo,
			NetworkSwitchRepository networkSwitchRepository, InfrastructureDeviceRepository infrastructureDeviceRepository, ProvisionMgr provisioningService,
			NetworkSwitchManagementMgr networkSwitchManagementMgr) {
		super();
		this.scomIntegrationAdapter = scomIntegrationAdapter;
		this.scomEnrolmentRepository = scomEnrolmentRepository;
		this.scomintegrationRepository = scomintegrationRepository;
		this.connectionProfileDAO = connectionProfileDAO;
		this.registeredSCVMMRepository = registeredSCVMMRepo;
		this.networkSwitchRepository = networkSwitchRepository;
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
		this.provisioningService = provisioningService;
		this.networkSwitchManagementMgr = networkSwitchManagementMgr;
	}

	/**
	 * process response of the Power Shell command based on the response code and description
	 */
	public boolean processResponse(GatewayResponse response,String logCode, String successCode, int errorCode, String... msgArgs) {
		if((response != null) && (response.getCode() != null)) {
			log.info("In Process response");
			log.info(response.getCode());
			log.info(response.getDescription());
			if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
				if(successCode != null && !successCode.isEmpty()){
					log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage(successCode, msgArgs));
				}
				return Boolean.TRUE;
			}
			// One exception is built up front and receives whichever error ID applies; msgArgs
			// become its attributes.
			RuntimeSpectreException ex = new RuntimeSpectreException();
			if(response.getDescription() != null) {
				if(response.getDescription().contains(ERROR_ACCESS_DENIED)) {
					log.info("Power Shell disabled");
					log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_PS_NOT_ENABLE", msgArgs));
					ex.setErrorID(6000006);
					ex.getAttributesList().addAll(Arrays.asList(msgArgs));
					throw ex;
				} else if(response.getDescription().contains(COULD_NOT_CONNECT)) {
					log.info("Could not connect to management server");
					log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_NOT_REACHABLE", msgArgs));
					ex.setErrorID(6000004);
					ex.getAttributesList().addAll(Arrays.asList(msgArgs));
					throw ex;
				}
			}
			
			if(logCode != null && !logCode.isEmpty()) {
				if (logCode != null && !logCode.isEmpty()) {
					if(logCode.equals("SCOM_EVENT_LOG_ERR")) {
						log.log(SpectreLogLevel.USER_FACING_WARNING,FriendlyLogMessage.createLogMessage(logCode, msgArgs));
					} else {
						log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage(logCode, msgArgs));
					}
					ex.setErrorID(errorCode);
					ex.getAttributesList().addAll(Arrays.asList(msgArgs));
					throw ex;
				}
			}
		}
		return Boolean.FALSE;
	}
	
	/**
	 * Unlike processResponse, any failed response throws here, even with no logCode. With a
	 * logCode it logs the user error, sets errorCode, picks a failure fragment by errorCode, and
	 * writes that alert to the server's event log before the description checks. Those checks can
	 * then replace the ID with 6000006 or 6000004. alertMessage and alertType are local copies, so
	 * the caller's accumulated alert is not changed.
	 */
	public boolean processResponseWithEventLogging(ConsoleDetails consoleDetails,GatewayResponse response,String logCode, String successCode, int errorCode, 
			String alertMessage, String alertType, String eventID, String... msgArgs) {
		if((response != null) && (response.getCode() != null)) {
			log.info("inside processResponseWithEventLogging");
			log.info(response.getCode());
			log.info(response.getDescription());
			if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
				if(successCode != null && !successCode.isEmpty()){
					if(successCode.equals("SCOM_NFS_SET_SUCCESS_RESTART")) {
						log.log(SpectreLogLevel.USER_FACING_WARNING,FriendlyLogMessage.createLogMessage(successCode, msgArgs));
					} else {
						log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage(successCode, msgArgs));
					}
				}
				return Boolean.TRUE;
			}
			RuntimeSpectreException ex = new RuntimeSpectreException();
			if (logCode != null && !logCode.isEmpty()) {
				log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage(logCode, msgArgs));
				ex.setErrorID(errorCode);
				ex.getAttributesList().addAll(Arrays.asList(msgArgs));
				// Example: caller text "A. " with errorCode 6000017 becomes "A. " plus the
				// persistence failure fragment, typed Warning. Codes other than these four keep
				// the caller's text and type for the alert.
				if(errorCode == 6000016) {
					alertMessage = alertMessage.concat(NFS_CLIENT_ALERT_FAIL);
					alertType = LOGTYPE_ERROR;
					log.info("Alert Type : " + alertType + " Alert Message: " + alertMessage);
				}
				if(errorCode == 6000017) {
					alertMessage = alertMessage.concat(PERSISTENCE_ALERT_FAIL);
					alertType = LOGTYPE_WARNING;
					log.info("Alert Type : " + alertType + " Alert Message: " + alertMessage);
				}
				if(errorCode == 6000031) {
					alertMessage = alertMessage.concat(NFS_CLIENT_UNSET_FAIL);
					alertType = LOGTYPE_ERROR;
				}
				if(errorCode == 6000032) {
					// Reads the instance field, so the alert quotes whatever oldPersistenceValue
					// was last set to. revertPreReqConfiguration assigns it just before this path
					// can run.
					alertMessage = alertMessage.concat(PERSISTENCE_UNSET_FAIL+oldPersistenceValue);
					alertType = LOGTYPE_WARNING;
				}
				callCreateLogOnEventViewer(consoleDetails, alertMessage, alertType, eventID);
			}
			if (response.getDescription() != null) {
				if(response.getDescription().contains(ERROR_ACCESS_DENIED)) {
					log.info("Power Shell disabled");
					// The user message for these two cases is logged only with the enrolment event
					// id; on de-enrolment only the error ID changes before the throw.
					if(eventID == EVENTVIEWER_ENROLLMENT_LOG_ID) {
						log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_PS_NOT_ENABLE", msgArgs));
					}
					ex.setErrorID(6000006);
					ex.getAttributesList().addAll(Arrays.asList(msgArgs));
				} else if(response.getDescription().contains(COULD_NOT_CONNECT)) {
					log.info("Could not connect to management server");
					if(eventID == EVENTVIEWER_ENROLLMENT_LOG_ID) {
						log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_NOT_REACHABLE", msgArgs));
					}
					ex.setErrorID(6000004);
					ex.getAttributesList().addAll(Arrays.asList(msgArgs));
				}
			}
			throw ex;
		}
		return Boolean.FALSE;
	}
	
	/**
	 * Best effort. Spaces become "~" before the text is sent. A FAIL code only logs a warning with
	 * the server fqdn and event id, and any exception is logged and swallowed, so the calling
	 * enrolment or revert step carries on.
	 */
	private void callCreateLogOnEventViewer(ConsoleDetails consoleDetails, String alert, String type, String eventId) {
		log.info("inside callCreateLogOnEventViewer");
		try {
			log.info("Alert Type : " + type + " Alert Message: " + alert);
			alert = alert.replace(" ", "~");
			GatewayResponse eventLogging = scomIntegrationAdapter.createLogOnEventViewer(consoleDetails, alert,
					eventId, EVENTVIEWER_LOG_SOURCE, EVENTVIEWER_LOG_NAME, type);
			if(eventLogging != null && eventLogging.getCode().equals(PsResponseEnum.FAIL)) {
				log.log(SpectreLogLevel.USER_FACING_WARNING, FriendlyLogMessage.createLogMessage("SCOM_EVENT_LOG_ERR",
						consoleDetails.getConsoleFqdn(), eventId));
			}
		} catch(Exception e) {
			log.error("Exception caught: "+ e);
		}
	}

	/**
	 * process response to return the description field
	 */
	private String processResponseRetValue(GatewayResponse response,String logCode, String successCode, int errorCode, String... msgArgs) {
		if((response != null) && (response.getCode() != null)) {
			log.info("In processResponseRetValue");
			log.info("Code: " + response.getCode());
			log.info("Description" + response.getDescription());
			if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
				if(successCode != null && !successCode.isEmpty()){
					log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage(successCode, msgArgs));
				}
				return response.getDescription();
			}
			RuntimeSpectreException ex = new RuntimeSpectreException();
			if(response.getDescription().contains(ERROR_ACCESS_DENIED)) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_PS_NOT_ENABLE", msgArgs));
				ex.setErrorID(6000006);
				ex.getAttributesList().addAll(Arrays.asList(msgArgs));
				throw ex;
			} else if(response.getDescription().contains(COULD_NOT_CONNECT)) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_NOT_REACHABLE", msgArgs));
				ex.setErrorID(6000004);
				ex.getAttributesList().addAll(Arrays.asList(msgArgs));
				throw ex;
			} 
			
			if(logCode != null && !logCode.isEmpty()) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage(logCode, msgArgs));
				ex.setErrorID(errorCode);
				ex.getAttributesList().addAll(Arrays.asList(msgArgs));
				throw ex;
			}
		}
		return null;
	}

	/**
	 * Connect to appliance for the given console details
	 */
	public boolean checkApplianceConnectivity(ConsoleDetails consoleDetail) throws Exception {  
		GatewayResponse response=null;
		log.info("checkApplianceConnectivity");
		response = scomIntegrationAdapter.checkApplianceConnectivity(consoleDetail);
		return processResponse(response,"SCOM_APPLIANCE_CONN_ERR","SCOM_APPLIANCE_CONN_SUCCESS",6000008,consoleDetail.getConsoleFqdn());
	}
	
	/**
	 * Method to validate whether credentials are valid by using the scripts using powershell
	 */
	public boolean checkValidCredentials(ConsoleDetails consoleDetail) throws Exception {  
		GatewayResponse response=null;
		log.info("checkValidCredentials method Started");
		response = scomIntegrationAdapter.checkPowerShellEnabledAndValidCredentials(consoleDetail);
		if(response!=null)
		{
			log.info("Response is null");
			if(response.getCode().equals(com.selnenia.tejas.ig.ps.entity.PsResponseEnum.SUCCESS))
			{
				log.info("Response is Successful for validating credentials");
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_VALID_CREDENTIALS", consoleDetail.getConsoleFqdn()));	
				return Boolean.TRUE;
			}
			else
			{
				if(response.getDescription()!=null && response.getDescription().contains(MI_RESULT_ACCESS_DENIED))
				{
					log.info("Response received for validating credentials is "+response.getDescription());
					log.log(SpectreLogLevel.USER_FACING_ERROR , FriendlyLogMessage.createLogMessage("SCOM_INVALID_CREDENTIALS",consoleDetail.getConsoleFqdn()));
					RuntimeSpectreException ex = new RuntimeSpectreException();
					ex.setErrorID(6000005);
					ex.addAttribute(consoleDetail.getConsoleFqdn());
					throw ex;
				}
				else
				{
					log.info("Error is not about credentials so return true");
					log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_VALID_CREDENTIALS", consoleDetail.getConsoleFqdn()));
					return Boolean.TRUE;
				}				
			}
		}
		
		log.info("Error is not about credentials so return true");
		log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_VALID_CREDENTIALS", consoleDetail.getConsoleFqdn()));
		return Boolean.TRUE;
	}
	
	/**
	 * Checks whether PowerShell remoting is enabled on the console
	 */
	public boolean checkPowerShellEnabled(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse response=null;
		log.info("checkPowerShellEnabled method Started");
		response = scomIntegrationAdapter.checkPowerShellEnabledAndValidCredentials(consoleDetail);
		if(response!=null)
		{
			log.info("Response is null");
			if(response.getCode().equals(com.selnenia.tejas.ig.ps.entity.PsResponseEnum.SUCCESS))
			{
				log.info("Response is Successful for checkPowerShellEnabled");
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_PS_ENABLE", consoleDetail.getConsoleFqdn()));
				return Boolean.TRUE;
			}
			else if(response.getDescription()!=null && response.getDescription().contains(ERROR_ACCESS_DENIED))
			{
				log.info("Response received for checkPowerShellEnabled is "+response.getDescription());	
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_PS_NOT_ENABLE",consoleDetail.getConsoleFqdn()));
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(6000006);
				ex.addAttribute(consoleDetail.getConsoleFqdn());
				throw ex;
			}
		}
		return Boolean.FALSE;
	}
	
	//check if the host is reachable to ping
	public boolean pingHost(String host) {
		log.info("Ping Host method Started");
	    boolean isPingReachable = Boolean.FALSE;
	    int exitCode=1;
	    try {
	    	Process process = Runtime.getRuntime().exec(new String[] {"ping", "-c", "3", host});
	    	exitCode=process.waitFor();
	    	log.debug("Exit Code of ping status for host "+host+" returned "+exitCode);
	    } catch (IOException | InterruptedException e) {
	        e.printStackTrace();
	    }
	    if (exitCode == 0) {
	        log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_PING_SUCCESS",host));
	        isPingReachable= Boolean.TRUE;
	    }
	    else
	    {
	    	String errorMessage = FriendlyLogMessage.createLogMessage("SCOM_PING_ERR",host); 
	    	log.log(SpectreLogLevel.USER_FACING_ERROR,errorMessage);
	    	RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000004);
			ex.addAttribute(host);
			throw ex;
	    }
	    
	    return isPingReachable;
	}
	
	/**
	 * validate user is scom admin
	 */
	public boolean userIsSCOMAdmin(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse response=null;
		log.info("User isScom Admin method Started");
		
		response = scomIntegrationAdapter.userIsSCOMAdmin(consoleDetail);
		return processResponse(response,"SCOM_USER_NOT_ADMIN","SCOM_USER_ADMIN",6000009,consoleDetail.getConsoleFqdn());
	}

	/**
	 * validate user has local admin rights
	 */
	public boolean userHasLocalAdminRights(ConsoleDetails consoleDetail) throws Exception {
		log.info("user has local admin rights method Started");
		GatewayResponse response=null;
		response = scomIntegrationAdapter.userHasLocalAdminRights(consoleDetail);
		return processResponse(response,"SCOM_USER_NOT_LOCAL_ADMIN","SCOM_USER_LOCAL_ADMIN",6000010,consoleDetail.getConsoleFqdn());
	}
	
	/**
	 * Creates the Dell MP folder on the management server and copies the MPs from the appliance NFS share into it
	 */
	public boolean setCreateDellMPFolderAndCopyMPs(ConsoleDetails consoleDetail) throws Exception { 
		boolean mpAndFolderCopied = Boolean.FALSE;
		boolean mpAndFolderCreated = Boolean.FALSE;
		GatewayResponse response=null;
		String destinationPath = null;
		log.info("Copy MPs method Started");
		String applianceIPAddr = Utilities.getApplianceIPAddr();        
        String NFS_PATH_MP="\\\\"+applianceIPAddr+"\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\DellManagementPacks";
        log.info("Copying Management Packs from nfs location "+NFS_PATH_MP);
		response = scomIntegrationAdapter.setCreateDellMPFolderAndCopyMPs(consoleDetail, NFS_PATH_MP);
		if(response.getCode().equals(PsResponseEnum.SUCCESS))
		{
			log.info("Copied Management Packs to location "+response.getDescription());
			destinationPath = response.getDescription();
		}
		mpAndFolderCreated = processResponse(response,"SCOM_CC_DELL_MP_ERR",null,6000011,consoleDetail.getConsoleFqdn());
		//before going ahead check if the folder and the MP are created and copied 
		log.info("Checking if the folder and MP are created and copied on  "+ consoleDetail.getConsoleFqdn());
		mpAndFolderCopied = checkDellMPFolderAndMPs(consoleDetail);
		log.info("Check for Folder and MP is successful on "+ consoleDetail.getConsoleFqdn());
		if(mpAndFolderCreated && mpAndFolderCopied) {
			log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_CC_DELL_MP_SUCCESS", consoleDetail.getConsoleFqdn(),destinationPath));
		}
		return (mpAndFolderCreated && mpAndFolderCopied);
	}
	
	/**
	 * method to call the powershell to check if the Dell MP registry entry is there and create it if not present.
	 */
	public boolean setCallCreateDellMPRegistryEntry(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse response=null;
		log.info("setCallCreateDellMPRegistryEntry");
		response = scomIntegrationAdapter.setCallCreateDellMPRegistryEntry(consoleDetail, "");
		log.info("Response Code "+response.getCode());
		log.info("Response Description "+response.getDescription());
		if(response.getCode().equals(PsResponseEnum.SUCCESS))
		{			
			if(response.getDescription().contains(REGISTRY_ALREADY_EXIST))
			{
				log.info("registry entry already exists");
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_DELL_MP_REG_EXISTS",SCOM_VERSION,consoleDetail.getConsoleFqdn()));
				return Boolean.TRUE;
			}
			else if(response.getDescription().contains(REGISTRY_SET_SUCCESSFULLY))
			{
				log.info("registry entry created successfully");
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_DELL_MP_REG_SUCCESS",SCOM_VERSION,consoleDetail.getConsoleFqdn()));
				return Boolean.TRUE;
			}
			
		}
		//In an empty or response code is fail Response returned and hence it will be marked as fail	
		log.info("Empty or response code is fail Response returned and hence marking it as fail");
		processResponse(response, null, null, 0, consoleDetail.getConsoleFqdn());
		
		log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_DELL_MP_REG_ERROR",SCOM_VERSION,consoleDetail.getConsoleFqdn()));
		RuntimeSpectreException ex = new RuntimeSpectreException();
		ex.setErrorID(6000012);
		ex.addAttribute(consoleDetail.getConsoleFqdn());
		throw ex;
	}

	/**
	 * method to fetch the SCOM version from the system
	 * @param consoleDetail
	 * @return SCOM version
	 */
	public String getScomVersion(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse response=null;
		log.info("Get SCOM version method Started");
		response = scomIntegrationAdapter.getScomVersion(consoleDetail);
		return processResponseRetValue(response,"SCOM_VERSION_ERR","SCOM_VERSION_SUCCESS",6000013,consoleDetail.getConsoleFqdn());
		
	}
	/**
	 * method to fetch the PersistenceVersionStorageMax value from the system
	 * @param consoleDetail
	 * @return PersistenceVersionStorageMax
	 */
	public String getPersistenceVersionStorageMax(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse response=null;
		log.info("get PVSM method Started"); 
		response = scomIntegrationAdapter.getPersistenceVersionStorageMax(consoleDetail);
		return processResponseRetValue(response, null, null, 6000014, consoleDetail.getConsoleFqdn());
	}

	/**
	 * method to set the following windows client, NFS services and Persistence version store
	 */
	public boolean configurePreReqs(ConsoleDetails consoleDetails, ManagementGroup managementGroup) throws Exception {
		String existingPerVer=null;
		String existingNfcClient=null;
		boolean nfsSet = Boolean.FALSE;
		boolean pvsmSet = Boolean.FALSE;
		boolean userAdmin = Boolean.FALSE;
		if(managementGroup!=null)
		{
			List<ManagementServer> managementServers=managementGroup.getManagementServers();
			
			if(managementServers!=null && !managementServers.isEmpty())
			{
				
				for(ManagementServer managementServer:managementServers)
				{
					// Each server gets its own ConsoleDetails holding only its fqdn and the
					// caller's profile id, so the same credentials are used on every server.
					ConsoleDetails newConsoleDetails = getConsoleDetailForMS(consoleDetails, managementServer);
					String newFqdn=newConsoleDetails.getConsoleFqdn();
					log.info("configure Prereq for apply method Started for fqdn "+newFqdn);					
					log.info("check if user is local admin on fqdn "+newFqdn);
					userAdmin =userHasLocalAdminRights(newConsoleDetails);
					String alertMessage = "";
					String alertType = LOGTYPE_INFORMATION;
					
					// The old value is saved before anything changes, so revertPreReqConfiguration
					// can restore it. getNewMSPreReqEntity returns an existing row unchanged, so a
					// repeat enrolment keeps the first recorded value rather than the one already
					// modified.
					existingPerVer=getPersistenceVersionStorageMax(newConsoleDetails);
					log.info("existingPerVer for "+newFqdn +" is "+existingPerVer);
					ManagementServerPreReq managementServerPreReq = getNewMSPreReqEntity(newFqdn, existingPerVer, PSVM_VAL, PERSISTENCEVERSIONSTORAGEMAX);
					scomEnrolmentRepository.saveManagementServerPreReq(managementServerPreReq);
					log.info("Finished saving managementServerPreReq for psvm ");
					
					GatewayResponse nfsResponse = scomIntegrationAdapter.getWindowsFeature(newConsoleDetails, NFS_CLIENT);
					// The feature-query description is parsed below with Boolean.parseBoolean, so
					// only "true" in any case counts as installed. Null or any other text leads to
					// installation.
					existingNfcClient= processResponseRetValue(nfsResponse,null, null, 6000015, newFqdn);
					log.info("existingNfcClient for "+newFqdn +" is "+existingNfcClient);
					ManagementServerPreReq msPreReqNfs = getNewMSPreReqEntity(newFqdn, existingNfcClient, "True", NFS_CLIENT);
					scomEnrolmentRepository.saveManagementServerPreReq(msPreReqNfs);
					log.info("Finished saving managementServerPreReq for nfs client");
					
					log.info("Started setting nfs client for fqdn "+newFqdn);
					if(!Boolean.parseBoolean(existingNfcClient))		{
						log.info("nfs client is not installed initiating install for fqdn"+newFqdn);
						GatewayResponse nfsPs = scomIntegrationAdapter.installWindowsFeature(newConsoleDetails, NFS_CLIENT);
						boolean restartReq = Boolean.FALSE;
						// A restart is detected only when both marker strings appear in a success
						// description. The choice selects the success message, which
						// processResponseWithEventLogging logs as a warning for the restart
						// variant.
						if(nfsPs != null && nfsPs.getCode().equals(PsResponseEnum.SUCCESS) && nfsPs.getDescription() != null && 
								nfsPs.getDescription().contains("isSuccessful: True") && nfsPs.getDescription().contains("restartRequired: Yes")) {
							restartReq = Boolean.TRUE;
							log.info("NFS-Client installed and restart required");
						}
						nfsSet =processResponseWithEventLogging(newConsoleDetails,nfsPs,"SCOM_NFS_SET_ERR",
								(restartReq ? "SCOM_NFS_SET_SUCCESS_RESTART" :"SCOM_NFS_SET_SUCCESS"),6000016, alertMessage, alertType, EVENTVIEWER_ENROLLMENT_LOG_ID, newFqdn);
						// Reached only after a successful install, because a failure throws inside
						// the call above, so the success fragment is appended unconditionally.
						alertMessage = alertMessage.concat(NFS_CLIENT_ALERT_SUCCESS);
						log.info("finished setting client for fqdn "+newFqdn+" retval"+nfsSet);
					} else {
						log.info("nfs client already installed for fqdn"+newFqdn);
						log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_NFS_SET_EXISTS", newFqdn));
						nfsSet = Boolean.TRUE;
						alertMessage = alertMessage.concat(NFS_CLIENT_UNSET_NA);
					}
					
					log.info("Started setting psvm for fqdn "+newFqdn);
					// A null existing value, from a plain failure in
					// getPersistenceVersionStorageMax, falls through to the set branch.
					if (existingPerVer != null && existingPerVer.equalsIgnoreCase(PSVM_VAL))
					{					
						log.info("psvm value is already set for fqdn "+existingPerVer);
						log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SET_PERS_VER_MAX_EXISTS",PSVM_VAL,newFqdn));
						pvsmSet = Boolean.TRUE;
						alertMessage = alertMessage.concat(PERSISTENCE_ALERT_NA);
					}
					else
					{						
						log.info("existing value varies setting psvm for fqdn "+newFqdn);
						GatewayResponse pvsmPs = scomIntegrationAdapter.setPersistenceVersionStorageMax(newConsoleDetails, PSVM_VAL);
						if (pvsmPs != null && pvsmPs.getCode().equals(PsResponseEnum.SUCCESS)) {
							log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage
									.createLogMessage("SCOM_SET_PERS_VER_MAX_SUCCESS", newFqdn, existingPerVer, PSVM_VAL));
						}
						pvsmSet = processResponseWithEventLogging(newConsoleDetails,pvsmPs,"SCOM_SET_PERS_VER_MAX_ERR", null,6000017,alertMessage,alertType,EVENTVIEWER_ENROLLMENT_LOG_ID,newFqdn,existingPerVer,PSVM_VAL);
						alertMessage = alertMessage.concat(PERSISTENCE_ALERT_SUCCESS);
						log.info("finished setting psvm for fqdn"+newFqdn+" retval"+pvsmSet);
					}
					log.info("All Success Alert Type : " + alertType + " Alert Message: " + alertMessage);
					// One event-log entry per server summarises both steps. A failed step wrote
					// its own alert inside processResponseWithEventLogging and never reaches this
					// line.
					callCreateLogOnEventViewer(newConsoleDetails, alertMessage, alertType, EVENTVIEWER_ENROLLMENT_LOG_ID);
				}
			}
		}
		return (nfsSet && pvsmSet && userAdmin);
	}
	
	/**
	 * Copies only the fqdn and profile id; other console fields such as the name stay unset on the
	 * new object.
	 */
	private ConsoleDetails getConsoleDetailForMS(ConsoleDetails consoleDetails, ManagementServer managementServer) {
		ConsoleDetails consoleDetailsNew = new ConsoleDetails();
		consoleDetailsNew.setConsoleFqdn(managementServer.getFqdn());
		consoleDetailsNew.setConsoleProfileId(consoleDetails.getConsoleProfileId());
		return consoleDetailsNew;
	}
	
	private ConsoleDetails getConsoleDetailForFqdn(ConsoleDetails consoleDetails, String fqdn) {
		ConsoleDetails consoleDetailsNew = new ConsoleDetails();
		consoleDetailsNew.setConsoleFqdn(fqdn);
		consoleDetailsNew.setConsoleProfileId(consoleDetails.getConsoleProfileId());
		return consoleDetailsNew;
	}
	
	/**
	 * Returns the stored row for this fqdn and configuration when one exists, unchanged (the last
	 * match if several), or else a new unsaved row with old value val and new value extVal.
	 * Example: a first enrolment reads 1000 and creates old=1000 with the target as new value. A
	 * later enrolment reads the target but gets back the stored old=1000 row.
	 */
	public ManagementServerPreReq getNewMSPreReqEntity(String fqdn, String val, String extVal, String configuration) {
		ManagementServerPreReq managementServerPreReqRet = null;
		List<ManagementServerPreReq> managementServerPreReqs = scomEnrolmentRepository.getManagementServerPreReqForFqdn(fqdn);
		if(managementServerPreReqs!=null && !managementServerPreReqs.isEmpty()) {
			for (ManagementServerPreReq managementServerPreReq : managementServerPreReqs) {
				if(managementServerPreReq.getConfiguration().equals(configuration)) {
					managementServerPreReqRet =  managementServerPreReq;
				}
			}
		}
		if(managementServerPreReqRet == null) {
			managementServerPreReqRet = new ManagementServerPreReq();
			managementServerPreReqRet.setConfiguration(configuration);
			managementServerPreReqRet.setMsFqdn(fqdn);
			managementServerPreReqRet.setNewValue(extVal);
			managementServerPreReqRet.setOldValue(val);
		}
		return managementServerPreReqRet;
	}
	
	/**
	 * Rewrites the anchor line of the exports file so that it grants access to exactly the given
	 * servers, keeping every other line as trimmed text. It saves a backup and the new content,
	 * reloads the exports, and returns the fqdns it appended, each followed by ", ".
	 */
	public String updateExportFile(List<ManagementServer> managmentServerList)    {
		String lclogstoEdit = EXPORTS_LC_CONTENT;
		log.info("Inside updateExportFile function! scomlist:");
		String EXPORT_FILE_PATH= EXPORT_File;
		StringBuilder strexportBuilder = new StringBuilder();
		StringBuilder strbackupBuilder = new StringBuilder();
		String strFqdns = "";
		BufferedReader br = null;
		FileReader fr = null;
		try {
			
			fr = new FileReader(EXPORT_FILE_PATH);
			br = new BufferedReader(fr);
			String trimmedLine,sCurrentLine;
			int lclogsHandleCount=0;
			while ((sCurrentLine = br.readLine()) != null) {
				log.debug("CurrentLine: " +sCurrentLine);
				// The backup receives every line, trimmed and in order, before any edit is made.
				strbackupBuilder.append(sCurrentLine.trim()).append("\n");
				trimmedLine = sCurrentLine.trim();
				log.debug("Trimedline:" +trimmedLine);
				if(trimmedLine.contains(lclogstoEdit))  {
					lclogsHandleCount++;
					// The matching line is rebuilt from the anchor alone, so grants already on it
					// are dropped and only servers in the list remain. Example: list [ms1, ms2]
					// gives "<anchor> ms1(rw,async,no_subtree_check)
					// ms2(rw,async,no_subtree_check) " and returns "ms1, ms2, ".
					trimmedLine = lclogstoEdit;
					trimmedLine = trimmedLine + " ";
					for(ManagementServer ms:managmentServerList) {
						// The contains test skips an fqdn already present in the line built so
						// far, such as a duplicate in the list. lclogsHandleCount limits appends
						// to the first matching line, so later matching lines keep only the
						// anchor.
						if(!trimmedLine.contains(ms.getFqdn()) && lclogsHandleCount<=1) {
							log.info("scomFQDN:"+ms.getFqdn());
							strFqdns += (ms.getFqdn() + ", ");
							trimmedLine += ms.getFqdn() + EXPORTS_PMS_SUFFIX;
						}
					}
							
				} 
				strexportBuilder.append(trimmedLine).append("\n");
			}
			// Saving sits inside the try, so a read failure is logged and the method returns
			// without touching the file. The returned list is then empty or partial.
			saveExportFile(strexportBuilder.toString(), strbackupBuilder.toString());
	 
		} catch (IOException e) {
			log.error("exception in reading Export file: " + e.getMessage());
		} finally {
			try {
				if (br != null)
					br.close();
 
				if (fr != null)
					fr.close();
			} catch (IOException ex) {
				log.error("exception in closing the Export file: " + ex.getMessage());
			}
		}
		return strFqdns;
	}

	/**
	 * Writes the backup and the new content of the exports file and re-initializes the NFS service
	 * @param exportContent
	 * @param exportBackupContent 
	 */
	private void saveExportFile(String exportContent, String exportBackupContent) {
		String EXPORT_File = ScomEnrolmentUtility.EXPORT_File;
		String EXPORT_BACKUPFILE= ScomEnrolmentUtility.EXPORT_BACKUPFILE;
		File CHECK_EXPORT_BACKUPFILE = new File(EXPORT_BACKUPFILE);
		// The existence check only logs. The backup is overwritten either way, so it holds the
		// content read just before this write.
		if(!CHECK_EXPORT_BACKUPFILE.exists()) {
			log.info("Export_Backuplife file does not exists");
		} else {
			log.info("Export_Backuplife already exists");
		}
		// The backup is written before the new content so the previous state survives if the
		// second write fails; a failed write throws, so exports are reloaded only after both
		// writes succeed.
		saveFile(exportBackupContent, EXPORT_BACKUPFILE);
		saveFile(exportContent, EXPORT_File);
		reinitializeNFSService();
	}

	/**
	 * method used to save the both backup and new content in the exports file
	 * @param content
	 * @param filename
	 */
	private void saveFile(String content, String filename) {
		try {
			FileWriter fileWriter = new FileWriter(filename);
			fileWriter.write(content);
			fileWriter.flush();
			fileWriter.close();
			log.info("closed the "+filename);
		} catch (Exception e) {
			log.error("Exception in calling saveFile: "+e.getMessage());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000003);
			ex.addAttribute(e.getMessage());
			throw ex;
		} 
		
	}

	/**
	 * method to re-intialize the NFS service
	 */
	private void reinitializeNFSService() {
		BufferedReader reader = null;
		BufferedReader errorreader= null;
		Process p = null;
		try {
			String NFS_Restart=ROOT.isEmpty() ? "sudo exportfs -ra" : ROOT+"/usr/bin/sudo "+ROOT+"/usr/sbin/exportfs -ra";
			log.info("command execute to re-intialize the NFS service");
			p = Runtime.getRuntime().exec(NFS_Restart);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String output;
			while((output = reader.readLine()) != null){
				log.info("the output of the exportfs command: "+output);
			}
			errorreader= new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String error = null;
			while((error = errorreader.readLine()) != null){
				log.error("error in NFS re-initialiazation execution: "+error);
			}
		} catch (Exception e) {
		log.error("Exception in calling NFS_re-intialization: "+e.getMessage());
		} finally {
			try {
				if (reader != null)
					reader.close();
				if (errorreader != null)
					errorreader.close();
			} catch (IOException ex) {
				log.error("exception in closing the NFS re-initialization streams: " + ex.getMessage());
			}
			if (p != null)
				p.destroy();
		}
		
	}

	/**
	 * Grants every server of the group through updateExportFile, then trims the trailing separator
	 * for the user message. Example: "ms1, ms2, " trims to "ms1, ms2,", and lastIndexOf(',') on
	 * the untrimmed text is 8, giving "ms1, ms2". An empty result skips the trim and logs an empty
	 * list.
	 */
	public void enableNFSAccess(ManagementGroup managementGroup) {
		String primaryFqdn = null;
		if(managementGroup!=null && managementGroup.getManagementServers()!=null
				&& !managementGroup.getManagementServers().isEmpty())
		{
			List<ManagementServer> managmentServerList=managementGroup.getManagementServers();
			log.info("Setting nfs export for management servers ");
			String fqdns = updateExportFile(managmentServerList);
			if(fqdns != null && fqdns.length() > 1) {
				fqdns = fqdns.trim().substring(0, fqdns.lastIndexOf(','));
			}
			log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_NFS_ACCESS_SAVED", fqdns));
			log.info("Setting nfs export for primary fqdn finished " + fqdns);
		}   
		
		
	}

	/**
	 * Marks the first server in list order as primary and leaves the others as they are. For a
	 * group built by getMGDetails that order comes from iterating a json-simple JSONObject, which
	 * is a HashMap, so it need not follow the script output.
	 */
	public ManagementGroup markPrimaryMS(ManagementGroup managementGroup) {
		if(managementGroup!=null && managementGroup.getManagementServers()!=null
				&& !managementGroup.getManagementServers().isEmpty()) {
			managementGroup.getManagementServers().get(0).setPrimary(Boolean.TRUE);
			String fqdn = managementGroup.getManagementServers().get(0).getFqdn();
			log.info("Setting Primary MS for FQDN "+fqdn);
		}
		return managementGroup;
	}

	/**
	 * Replaces any stored group of the same name by deleting it and then saving the new one. It
	 * then creates or refreshes one registered record per server with status In Progress, the new
	 * profile id and the console name. Expects a non-null group with a non-null server list.
	 */
	public void saveMGDetails(ConsoleDetails consoleDetails, ManagementGroup managementGroup) {
		
		log.info("Check if the "+managementGroup.getGroupName() +" exists in database or not.");
		ManagementGroup groupFromDB =  scomEnrolmentRepository.getManagementGroupFromName(managementGroup.getGroupName());
		if(groupFromDB != null) {
			log.info("deleting  the Managemnet Group");
			scomEnrolmentRepository.deleteManagementGroup(groupFromDB);
		}
		log.info("Saving Management group details to db");
		scomEnrolmentRepository.saveManagementGroup(managementGroup);
		log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_SAVE_MGT_GROUP_DETAILS"));
		
		List<ManagementServer> managementServers = managementGroup.getManagementServers();
		log.info("list of ms:"+managementServers);
		for(ManagementServer ms : managementServers)
		{
			log.info("MS fqdn:"+ms.getFqdn());
			RegisteredSCVMM existingDBEntry = registeredSCVMMRepository.getRegisteredSCVMMByHostName(ms.getFqdn());
			if(existingDBEntry == null) {
				log.info("Saving RegisteredSCVMM to db, for first time enrollment");
				registeredSCVMMRepository.createOrUpdate(getRegisteredSCVMM(consoleDetails,ms.getFqdn(),"Enrollment"));
			} else {
				log.info("Update the existing entry in RegisteredScvmm");
				existingDBEntry.setUpdateTime(new Date());
				existingDBEntry.setEnrolStatus("In Progress");
				existingDBEntry.setConsoleCredentialId(consoleDetails.getConsoleProfileId());
				existingDBEntry.setConsoleName(consoleDetails.getConsoleName());
				existingDBEntry.setUpdateTime(new Date());
				registeredSCVMMRepository.createOrUpdate(existingDBEntry);
			}
		}
		log.info("Saved or updated RegisteredSCVMM to db");
	}

	public ManagementGroup getManagementGroup(String groupName) {
		ManagementGroup managementGroup = new ManagementGroup();
		managementGroup.setGroupName(groupName);
		return managementGroup;
	}

	/**
	 * Captures an override's state before saveScopeAndMode changes it: the mode always, and the
	 * device type only if it was selected.
	 */
	private void collectModeAndScope(SCOMOverrides override) {
		setExistingMode(override.getDiscoveryType());
		addExistingScope(override.isDeviceSelected() ? override.getDeviceType():null);
	}
	
	/**
	 * Rewrites every stored override. Device types in selectedScopeList become selected and the
	 * others unselected, and all get the chosen mode unless switchToScalable forces scalable.
	 * Metrics monitoring is set to MM_NO for unselected types, for a forced switch and for
	 * scalable mode; a selected type in detailed mode keeps its setting. Each override's prior
	 * state is collected first, and each is saved individually.
	 */
	public void saveScopeAndMode(List<String> selectedScopeList, String mode) {
		String modeTrim = mode.trim();
		log.info("inside saveScopeAndMode for Scope " + selectedScopeList + " with mode " + modeTrim);
		int totalDevice = configurationMgr.fetchTotalNumberofDevicesGettingMonitored();
		List<SCOMOverrides> overrides = scomintegrationRepository.getSCOMOverrides();
		boolean switchToScalable = switchToScalable(modeTrim, totalDevice);
		if(switchToScalable) {
			log.log(SpectreLogLevel.USER_FACING_WARNING,FriendlyLogMessage.createLogMessage("SCOM_SAVE_MODE_SWITCH"));
		}	
		if(overrides!=null)
		{
			for(SCOMOverrides override:overrides) {
				collectModeAndScope(override);
				if (selectedScopeList.contains(override.getDeviceType())) {
					log.info("Setting true for " + override.getDeviceType() + " and mode as " + modeTrim);
					override.setDeviceSelected(Boolean.TRUE);
					if(switchToScalable) {
						log.error("The total number of monitored device exceeds 300 limit hence changing the mode to SCALABLE");
						override.setDiscoveryType(SCOMMonitoringMode.SCALABLE.value());
						override.setMetricsMonitoring(MM_NO);
					} else {
						override.setDiscoveryType(modeTrim);
						if(SCOMMonitoringMode.SCALABLE.value().equals(modeTrim)) {
							override.setMetricsMonitoring(MM_NO);
						}
					}					
				} else {
					log.info("Setting false for " + override.getDeviceType() + " and mode as " + modeTrim);
					override.setDeviceSelected(Boolean.FALSE);
					if(switchToScalable) {
						log.error("The total number of monitored device exceeds 300 limit hence changing the mode to SCALABLE");
						override.setDiscoveryType(SCOMMonitoringMode.SCALABLE.value());
					} else {
						override.setDiscoveryType(modeTrim);
					}
					override.setMetricsMonitoring(MM_NO);
				}
				log.info("Saving SCOMOverrides");
				scomintegrationRepository.saveSCOMOverrides(override);
			}
		}
		log.info("Successfully saved the selected monitoring scope and mode");
	}
	
	/**
	 * Example: detailed mode with 301 monitored devices returns true, and with exactly 300 returns
	 * false. Scalable mode never switches, whatever the count. The detailed check ignores case,
	 * unlike the equals comparisons used elsewhere for modes.
	 */
	private boolean switchToScalable(String modeTrim, int totalDevice) {
		boolean isDetailedModeSelected = Boolean.FALSE;
		if(modeTrim.equalsIgnoreCase(SCOMMonitoringMode.DETAILED.value())) {
			isDetailedModeSelected = Boolean.TRUE;
		}			
		return isDetailedModeSelected && totalDevice > 300;
	}

	/**
	 * A lookup whose description is exactly the null-response marker means the account is absent,
	 * so it is created. Any other description, including error text, leads to an update. The
	 * create or update result goes through processResponse, which throws 6000018 on failure.
	 */
	public boolean createOrUpdateSnmpRunAsAccount(ConsoleDetails consoleDetail, String communityString) throws Exception {
		GatewayResponse getResponse=null;
		GatewayResponse createOrUpdateResp=null;
		log.info("Method createOrUpdateSnmpRunAsAccount");
		getResponse = scomIntegrationAdapter.getSnmpRunAsAccount(consoleDetail, RUN_AS_ACC_NAME);
		log.info("Get run as account returned"+getResponse.getDescription());
		if(getResponse.getDescription().equals("REMOTE_SCRIPT_NULL_RESPONSE")){
			log.info("Creating SNMP run As account");
			log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SNMP_RUN_ACC_CREATE",consoleDetail.getConsoleFqdn(),RUN_AS_ACC_NAME));
			createOrUpdateResp = scomIntegrationAdapter.createSnmpRunAsAccount(consoleDetail, communityString, RUN_AS_ACC_NAME);
		} else {
			log.info("Updating SNMP run As account");
			log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SNMP_RUN_ACC_UPDATE",consoleDetail.getConsoleFqdn(),RUN_AS_ACC_NAME));
			createOrUpdateResp = scomIntegrationAdapter.updateSnmpRunAsAccount(consoleDetail, communityString, RUN_AS_ACC_NAME);
		}
		return processResponse(createOrUpdateResp,"SCOM_SNMP_RUN_ACC_ERR","SCOM_SNMP_RUN_ACC_SUCCESS",6000018,consoleDetail.getConsoleFqdn(),RUN_AS_ACC_NAME);
	}

	public ManagementGroup getMGDetails(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse response=null;
		ManagementGroup managementGroup = null;
		String jsonResp = null;
		response = scomIntegrationAdapter.getMGDetails(consoleDetail);
		if(response!=null) {
			// Runs before the FAIL check so that access-denied and unreachable failures throw
			// their own IDs (6000006, 6000004) first. Any other failure returns null here and is
			// handled just below.
			jsonResp = processResponseRetValue(response,null,null,0,consoleDetail.getConsoleFqdn());
			// A FAIL response throws 6000029 when the description reports the data access service
			// as not running or not initialised, and 6000021 otherwise.
			if(response.getCode().equals(PsResponseEnum.FAIL))
			{				
				RuntimeSpectreException ex = new RuntimeSpectreException();
				if(response.getDescription().contains(THE_DATA_ACCESS_ERR_RET))
				{
					log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("SCOM_GET_MG_ERR_DATA_ACCESS_ERR", consoleDetail.getConsoleFqdn()));
					ex.setErrorID(6000029);
				}else
				{
					log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("SCOM_GET_MG_ERR", consoleDetail.getConsoleFqdn()));
					ex.setErrorID(6000021);
				}					
				
				ex.addAttribute(consoleDetail.getConsoleFqdn());
				throw ex;
			}
			if(jsonResp != null) {
				//parse the management group JSON into the group and its servers
				List<ManagementServer> managementServerList = new ArrayList<ManagementServer>();
				JSONParser parser=new JSONParser();
				// The expected shape is one top-level key, the group name, mapping to an object of
				// server fqdn to an array of proxy hostnames. Example:
				// {"MG":{"ms1":["p1","p2"],"ms2":[]}} yields group MG with ms1 holding two proxies
				// and ms2 none. Only the first key is read, and malformed text throws
				// ParseException to the caller.
				JSONObject obj = (JSONObject)parser.parse(jsonResp);
				log.info("Parsed JSON successfully");
				Set keys = obj.keySet();
				if(keys!=null) {
					log.info("Keys is not null");
					Object[] objArr = keys.toArray();
					if(objArr != null && objArr.length > 0) {
						log.info("Obj Arr is not null");						
						String mgName = objArr[0].toString();
						log.info("mg name"+mgName);
						managementGroup = getManagementGroup(mgName);
						JSONObject msObjects = (JSONObject) obj.get(mgName);
						if(msObjects != null) {
							log.info("msObjects is not null");
							Set<String> msKeys = msObjects.keySet();
							if(msKeys!=null && !msKeys.isEmpty()) {
								log.info("Getting Management Servers Objects");
								for (String msKey : msKeys) {
									managementServerList.add(getManagementServer(msKey,msObjects,managementGroup));
								}
								log.info("Added MS objects");
								// The server list is set only when at least one server key exists;
								// otherwise setManagementServers is not called.
								managementGroup.setManagementServers(managementServerList);
							}
						}
					}
				} 
			}
		}
		
		// Null when the response is null or no JSON was parsed.
		return managementGroup;
	}

	/**
	 * The cast to ArrayList works because json-simple's JSONArray extends ArrayList. Each proxy
	 * gets a back-reference to its server, and the server to the group. The proxy list is set only
	 * when non-empty.
	 */
	private ManagementServer getManagementServer(String mskey, JSONObject msObjects, ManagementGroup managementGroup) {		
		List<ProxyManagementServer> pmsList = new ArrayList<ProxyManagementServer>();
		ProxyManagementServer pmsObj;
		ManagementServer managementServer = new ManagementServer();
		managementServer.setFqdn(mskey);
		managementServer.setManagementGroup(managementGroup);
		List<String> proxyMSList = (ArrayList)msObjects.get(mskey);
		if(proxyMSList != null && !proxyMSList.isEmpty()) {
			log.info("Setting ProxyManagementServer Objects");
			for (String pms : proxyMSList) {
				pmsObj = getProxyManagementServer(pms,managementServer);
				pmsList.add(pmsObj);
			}
			log.info("Added PMS objects");
			managementServer.setProxyManagementServers(pmsList);
		}
		return managementServer;
	}
	
	/**
	 * Builds the user messages from the group: an optional success line with its name, one line
	 * listing all server fqdns, and one line per server that has proxies. Proxy lines come from a
	 * HashMap, so their order is not defined. A null group logs only the optional success line,
	 * with a null name.
	 */
	public void logMgDetailsToUI(ManagementGroup managementGroup, boolean logSuccess) {
		log.info("Started logging user friendly messages");
		String mgName=null;
		List<String> msFqdn = new ArrayList<String>();
		Map<String, List<String>> pmsFqdnMap = new HashMap<String, List<String>>();
		if(managementGroup != null)
		{
			mgName = managementGroup.getGroupName();
			if(managementGroup.getManagementServers()!=null && !managementGroup.getManagementServers().isEmpty())
			{
				for(ManagementServer managementServer: managementGroup.getManagementServers())
				{
					msFqdn.add(managementServer.getFqdn());
					String msName = managementServer.getFqdn();
					List<String>pmsFqdn=new ArrayList<String>();
					if(managementServer.getProxyManagementServers()!=null && !managementServer.getProxyManagementServers().isEmpty())
					{
						for(ProxyManagementServer proxyManagementServer: managementServer.getProxyManagementServers())
						{
							pmsFqdn.add(proxyManagementServer.getHostname());
						}
						pmsFqdnMap.put(msName, pmsFqdn);
					}
				}
			}
		}
		if(logSuccess) {
			log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_GET_MG_SUCCESS", mgName));
		}
		if(!msFqdn.isEmpty()) {
			log.info("Logging ms's"+ msFqdn.toString());
			log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_COLLECT_MS_NAME", msFqdn.toString()));
		}
		if(!pmsFqdnMap.isEmpty()) {
			log.info("Logging pms's"+pmsFqdnMap.toString());
			Iterator<Entry<String, List<String>>> it = pmsFqdnMap.entrySet().iterator();
		    while (it.hasNext()) {
		        Entry<String, List<String>> entry = it.next();
		        log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_COLLECT_PMS_NAME", entry.getKey(), entry.getValue().toString()));
		    }
		}
		log.info("Finished logging user friendly messages");
	}

	private ProxyManagementServer getProxyManagementServer(String hostname, ManagementServer managementServer) {
		ProxyManagementServer proxyManagementServer = new ProxyManagementServer();
		proxyManagementServer.setHostname(hostname);
		proxyManagementServer.setManagementServer(managementServer);
		return proxyManagementServer;
	}

	/**
	 * True only for a success response whose description contains "true" in any case. A plain
	 * failure returns false, while access-denied and unreachable throw in processResponse.
	 */
	public boolean isMPInstalled(ConsoleDetails consoleDetail, String mpName) throws Exception {		
		log.info("Checking if MP:"+mpName+" is installed on console:"+consoleDetail.getConsoleFqdn());
		GatewayResponse response=null;
		response = scomIntegrationAdapter.checkIfMPInstalled(consoleDetail, mpName);
		log.info("response from checkIfMPInstalled:" + response  );
		boolean processedResponse = processResponse(response, null, null, 0, consoleDetail.getConsoleFqdn());
		log.info("retVal after processing output for checkIfMPInstalled: " + processedResponse );
		log.info("response description from checkIfMPInstalled: "+response.getDescription());
		if(processedResponse == true){
			if(response.getDescription().toLowerCase().contains("true"))
			{
				return true;
			}
		}
		else
		{
			log.info("processed response is null");
		}
		return false;
	}

	/**
	 * Never returns false. A success with the imported or already-imported marker, or with no
	 * known marker, returns true. The failure marker throws 6000019 with fqdn and pack name, as
	 * does any failed response that processResponse did not already throw for.
	 */
	public boolean importMPUtility(ConsoleDetails consoleDetail, String mpName) throws Exception {
		log.info("importing MP: " + mpName + " on management server: "+consoleDetail.getConsoleFqdn());
		GatewayResponse response=null;		
		log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_IMPORT_PACKAGE_NAME",mpName));
		response = scomIntegrationAdapter.importManagementPack(consoleDetail, mpName);
		log.info("response from importManagementPack:" + response  );
		boolean retVal = processResponse(response, null, null, 0, consoleDetail.getConsoleFqdn());
		log.info("Importing MP execution finished for:" + mpName + " with ret val: " + retVal);
		log.info("Importing MP execution finished with ret resp: " + response.getDescription());
		if(retVal) {
			if (response.getDescription().contains( SUCCESS_MP_IMPORTED)) {
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_IMPORT_PACKAGE_NAME_SUCCESS", mpName));									
			} else if (response.getDescription().contains(INFO_MP_ALREADY_IMPORTED)) {
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_IMPORT_PACKAGE_NAME_EXISTS", mpName));										
			} else if (response.getDescription().contains(ERROR_IMPORT_FAILED)) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_IMPORT_PACKAGE_NAME_ERROR", consoleDetail.getConsoleFqdn(), mpName));
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(6000019);
				ex.addAttribute(consoleDetail.getConsoleFqdn());
				ex.addAttribute(mpName);
				throw ex;
			}
			return true;
		} else {
			log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_IMPORT_PACKAGE_NAME_ERROR", consoleDetail.getConsoleFqdn(), mpName));
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000019);
			ex.addAttribute(consoleDetail.getConsoleFqdn());
			ex.addAttribute(mpName);
			throw ex;
		}
		
	}
	
	/**
	 * The correlation pack is imported only when both packs named by SERVER_SDK_MP and CMC_SDK_MP
	 * are installed. If either is missing it returns true without importing, and the second check
	 * is skipped when the first pack is missing.
	 */
	public boolean checkAndImportCorrelationMP(ConsoleDetails consoleDetail) throws Exception {
		log.info("Entering checkAndImportCorrelationMP");
		GatewayResponse response=null;
		boolean checkserversdk = isMPInstalled(consoleDetail, SERVER_SDK_MP);
		log.info("checkserversdk:" + checkserversdk);
		if(checkserversdk == false)
		{
			return true;
		}
		boolean checkCMCsdk = isMPInstalled(consoleDetail, CMC_SDK_MP);
		log.info("checkCMCsdk:" + checkCMCsdk);
		if(checkCMCsdk == false)
		{
			return true;
		} else {
			return importMPUtility(consoleDetail, CORRELATION_MP);
		}
	}

	/**
	 * Success needs a success code and the upper-cased description containing the imported marker.
	 * Anything else logs a user error and throws a plain RuntimeException without an error ID,
	 * unless processResponse already threw for access or connectivity.
	 */
	public boolean createFMPOverride(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse response=null;
		log.info("creating FMP override on management server :"+consoleDetail.getConsoleFqdn());
		response = scomIntegrationAdapter.createFMPOverride(consoleDetail);
		log.info("returned from createFMPOverride:" + response  );
		boolean retVal = processResponse(response, null, null, 0, consoleDetail.getConsoleFqdn());
		log.info("createFMPOverride execution finished with ret val: " + retVal);
		log.info("createFMPOverride execution finished with ret resp: " + response.getDescription());
		if(retVal && response.getDescription().toUpperCase().contains("SUCCESS_FMP_IMPORTED")) {
			log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SUCCESS_CREATED_FMP_OVERRIDES",consoleDetail.getConsoleFqdn()));
			return true;
		} else {
			log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("ERROR_FMP_OVERRIDE_CREATION_FAILED", consoleDetail.getConsoleFqdn()));
			throw new RuntimeException();
		}
	}
	
	/**
	 * Full enrolment import. For each scope in order, its pack list from ScomEnrolmentConstants is
	 * imported, skipping packs already imported for an earlier scope; the Server scope in detailed
	 * mode adds the detailed pack. Then the appliance IP override, the group creation pack, the
	 * correlation check and the override creation run in that order. Helpers throw on failure, so
	 * the result is false only for an empty scope list or a null override response.
	 */
	public boolean importManagementPacks(ConsoleDetails consoleDetail, List<String> monitorScope, String monitorMode) throws Exception {
		GatewayResponse response=null;
		GatewayResponse setIpResp =null;
		boolean retVal = Boolean.FALSE;
		boolean retValFromSetIP = Boolean.FALSE; 
		List<String> importedMpList = new ArrayList<String>();
		String applianceIPAddr = Utilities.getApplianceIPAddr();
		
		log.info("importManagementPacks Started");
		Map<String,List<String>> mgtPacks = ScomEnrolmentConstants.getManagementPackMap();
		
		for(String scope : monitorScope) {
			log.info("Started import packs for scope"+scope);
			List<String> mpNames = mgtPacks.get(scope);
			log.info("MP's being imported are"+mpNames);
			// The START marker is sent once per scope inside the loop, while END is sent once
			// after all scopes.
			scomIntegrationAdapter.formatImportMPLogs(consoleDetail, "START_MPIMPORT", applianceIPAddr);
			for(String mpName : mpNames) {
				// Example: scopes A and B both listing pack P import P once; B's turn only sets
				// retVal to true.
				if(!importedMpList.contains(mpName)) {
					importedMpList.add(mpName);					
					retVal = importMPUtility(consoleDetail, mpName);
				} else {
					log.info("Already import MP "+mpName);
					retVal = Boolean.TRUE;
				}
			}
			if("Server".equals(scope) && monitorMode.equals(SCOMMonitoringMode.DETAILED.value())) {
				log.info("import packs for Server and detail mp Dell.ManagedServer.iSM.Detailed.mp");
				// This pack is not added to importedMpList, so it is imported even if a scope list
				// already contained it.
				retVal = importMPUtility(consoleDetail, "Dell.ManagedServer.iSM.Detailed.mp");
			}
		}
		log.info("Finished Importing All MPS with status : "+retVal);
		scomIntegrationAdapter.formatImportMPLogs(consoleDetail, "END_MPIMPORT", applianceIPAddr);
		//After importing all the packages, import the inet address
		log.info("Setting Appliance IP as : "+applianceIPAddr);
		log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_IMPORT_PACKAGE_INET_IP", DELL_SDK_APPLIANCEIP_OVERRIDE, applianceIPAddr));
		setIpResp = scomIntegrationAdapter.callCreateOrUpdateApplianceIPOverride(consoleDetail, applianceIPAddr);			
		retValFromSetIP = processResponse(setIpResp,"SCOM_APP_IP_OVR_ERR","SCOM_APP_IP_OVR_SUCCESS",6000020,consoleDetail.getConsoleFqdn(),DELL_SDK_APPLIANCEIP_OVERRIDE);
		log.info("After Appliance set result : "+retValFromSetIP);
		importMPUtility(consoleDetail, GROUP_CREATION_MP);
		log.info("returned from importMPUtility for group creation:");
		checkAndImportCorrelationMP(consoleDetail);
		log.info("returned from checkAndImportCorrelationMP:");
		createFMPOverride(consoleDetail);
		log.info("returned from createFMPOverride:" );
		return (retVal && retValFromSetIP);
	}

	/**
	 * Used for servers added by sync and fills the same fields as the overload below, except the
	 * last operation. The admin user name comes from the stored credential profile through
	 * getUserName, and both credential ids take the console profile id.
	 */
	private RegisteredSCVMM getRegisteredSCVMM(ConsoleDetails consoleDetails, String fqdn) {
		CredentialParams credentialParams=getConsoleProfileDetails(consoleDetails.getConsoleProfileId());
		RegisteredSCVMM registeredSCVMM = new RegisteredSCVMM();
		registeredSCVMM.setScvmmFqdn(fqdn);
		registeredSCVMM.setConsoleName(consoleDetails.getConsoleName());
		registeredSCVMM.setScvmmAdminUserName(getUserName(credentialParams));
		registeredSCVMM.setConsoleCredentialId(consoleDetails.getConsoleProfileId());
		registeredSCVMM.setVgFqdn(consoleDetails.getConsoleFqdn());
		registeredSCVMM.setIgCredentialId(consoleDetails.getConsoleProfileId());
		registeredSCVMM.setType(ConsoleType.SCOM);
		registeredSCVMM.setCreationTime(new Date());		
		registeredSCVMM.setUpdateTime(new Date());
		registeredSCVMM.setEnrolStatus("In Progress");
		return registeredSCVMM;
	}

	/**
	 * Enrolment variant; it also records currentJobType as the last operation.
	 */
	private RegisteredSCVMM getRegisteredSCVMM(ConsoleDetails consoleDetails, String fqdn, String currentJobType) {
		CredentialParams credentialParams=getConsoleProfileDetails(consoleDetails.getConsoleProfileId());
		RegisteredSCVMM registeredSCVMM = new RegisteredSCVMM();
		registeredSCVMM.setScvmmFqdn(fqdn);
		registeredSCVMM.setConsoleName(consoleDetails.getConsoleName());
		registeredSCVMM.setScvmmAdminUserName(getUserName(credentialParams));
		registeredSCVMM.setConsoleCredentialId(consoleDetails.getConsoleProfileId());
		registeredSCVMM.setVgFqdn(consoleDetails.getConsoleFqdn());
		registeredSCVMM.setIgCredentialId(consoleDetails.getConsoleProfileId());
		registeredSCVMM.setType(ConsoleType.SCOM);
		registeredSCVMM.setCreationTime(new Date());		
		registeredSCVMM.setUpdateTime(new Date());
		registeredSCVMM.setEnrolStatus("In Progress");
		registeredSCVMM.setLastOperation(currentJobType);
		return registeredSCVMM;
	}

	/**
	 * Reads the profile's credential parameters as XML through the DAO and unmarshals them with
	 * XmlHelper into CredentialParams.
	 */
	public CredentialParams getConsoleProfileDetails(int profileId) {
		log.info("Getting Console profile details for  : "+profileId);
		String consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(profileId);	
        CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false, CredentialParams.class);
       
        
	    return cpParams;
	}
	
	/**
	 * Builds the login as domain, backslash, user, keeping only the text before the first dot of
	 * the domain. Example: domain "ab.cd" with user "admin" gives "ab\admin", and domain "AB"
	 * gives "AB\admin". A null or empty domain gives just "admin". Null params, or a null windows
	 * section, return null.
	 */
	public static String getUserName(CredentialParams credentialParams) {
		String domainName = null;
		if (credentialParams != null && credentialParams.getWindows() != null) {
			if (credentialParams.getWindows().getDomain() != null
					&& credentialParams.getWindows().getDomain().contains(".")) {
				domainName = credentialParams.getWindows().getDomain().split("\\.")[0];
				log.info("Domain name after split of DOT is :" + domainName);
			} else {
				domainName = credentialParams.getWindows().getDomain();
				log.info("Domain name without DOT is :" + domainName);
			}
		}
		if (credentialParams == null || credentialParams.getWindows() == null) {
			return null;
		}
		if (domainName == null || domainName.isEmpty()) {
			return credentialParams.getWindows().getUserName();
		}
		return domainName + "\\" + credentialParams.getWindows().getUserName();		
	}

	/**
	 * Removes the grant of each server in the group that the stored primary belongs to, one server
	 * at a time. Each removal rereads and rewrites the exports file, overwrites the backup and
	 * reloads exports. After N servers the backup therefore holds the file as it was before the
	 * last removal. An unknown primary name changes nothing but still logs the success line.
	 */
	public void revokeNFSAccess(String primaryMS) throws IOException {
		log.info("revokeNFSAccess with primary ms "+primaryMS);
		ManagementGroup managementGroup = getManagementGroupForMS(primaryMS);
		List<String> msServers = new ArrayList<String>();
		if(managementGroup!=null) {
			log.info("Management Group name "+managementGroup.getGroupName());
			if(managementGroup.getManagementServers()!=null && !managementGroup.getManagementServers().isEmpty()) {
				for(ManagementServer managementServer: managementGroup.getManagementServers())
				{
					String msFqdn = managementServer.getFqdn();
					log.info("Management Server name added "+msFqdn);
					msServers.add(msFqdn);
					log.info("removing nfs access for fqdn "+msFqdn);
					removeMSEntryFromExportsFile(msFqdn);					
				}
			}
			
		}
		log.info("Successfully deleted the Primary Management Server entry from the /etc/exports file");
	}

	public void removeMSEntryFromExportsFile(String primarMSName) throws IOException {
		log.info("inside removePMSFromExportsFile");
		StringBuilder strexportBuilder = new StringBuilder();
		StringBuilder strbackupBuilder = new StringBuilder();
		BufferedReader br = null;
		FileReader fr = null;
		try
		{
			fr = new FileReader(EXPORT_File);
			br = new BufferedReader(fr);
			String sCurrentLine;
			String cropped = null;
			while ((sCurrentLine = br.readLine()) != null) {
				log.debug("CurrentLine: " + sCurrentLine);
				strbackupBuilder.append(sCurrentLine.trim()).append("\n");
				String pmsEntry = primarMSName + EXPORTS_PMS_SUFFIX;
				pmsEntry = pmsEntry.trim();
				log.info("The PMS Entry in the exports file : " + pmsEntry);
				log.info("The current data in the exports file : " + strbackupBuilder.toString());
				for (String item : sCurrentLine.split(" ")) {
					cropped = item.trim();
					log.info("cropped : "+cropped);
					if (!cropped.equalsIgnoreCase(pmsEntry)) {
						item = item.trim();
						strexportBuilder.append(item).append(" ");
					}
				}
				strexportBuilder.append("\n");
			}
			log.info("The new content in the exports file : " + strexportBuilder.toString());
			saveExportFile(strexportBuilder.toString(), strbackupBuilder.toString());
		}
		catch (IOException e) {
			log.error("exception in reading Export file: " + e);
			// Read failures here and close failures below both surface as 6000003 carrying the
			// cause message.
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000003);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
		finally
		{
			try {
				if (br != null)
					br.close();
	 
				if (fr != null)
					fr.close();
			} catch (IOException ex) {
				log.error("exception in closing the Export file: " + ex.getMessage());
				RuntimeSpectreException exx = new RuntimeSpectreException();
				exx.setErrorID(6000003);
				exx.addAttribute(ex.getMessage());
				throw exx;
			}
		}
		
	}

	/**
	 * De-enrolment counterpart of configurePreReqs, driven by the stored prerequisite rows rather
	 * than live state. For each server in the primary's group it uninstalls the NFS client only if
	 * it was absent before enrolment. It restores the persistence value only if the stored old
	 * value differs from the target, then writes one summary alert to the server's event log.
	 * Servers without rows are listed in one warning and count as success; a failed revert throws.
	 */
	public boolean revertPreReqConfiguration(String primaryMSName) throws Exception {
		// A second, minimal instance processes the NFS uninstall response. Its oldPersistenceValue
		// is never set, and the NFS failure alert (6000031) does not read that field.
		ScomEnrolmentUtility enrolmentUtility = new ScomEnrolmentUtility(scomIntegrationAdapter, scomEnrolmentRepository);
		boolean nfsSet = Boolean.FALSE;
		boolean pvsmSet = Boolean.FALSE;
		List<String> msListForReq = new ArrayList<String>();
		
		log.info("revertPreReqConfiguration method fetching Primary Management server");
		ManagementServer primaryMS = scomEnrolmentRepository.getManagementServerFromName(primaryMSName);
		log.info("returned Primary MS object "+primaryMS);
		ManagementGroup managementGroup = primaryMS.getManagementGroup();
		log.info("Got MG Data object as " +managementGroup);
		// One ConsoleDetails is reused for every server: its fqdn is replaced per server, while
		// the profile id stays the one registered for the primary.
		ConsoleDetails consoleDetails = getConsoleDetails(primaryMSName);
		if(managementGroup!=null && managementGroup.getManagementServers()!=null && !managementGroup.getManagementServers().isEmpty())
		{
			log.info("Mg Group name is " + managementGroup.getGroupName());
			log.info("Total no of management servers  "+managementGroup.getManagementServers().size());
			for(ManagementServer managementServer: managementGroup.getManagementServers())
			{
				String msFqdn = managementServer.getFqdn();
				log.info("Prerequisites are being retrieved for fqdn" + msFqdn);
				String alertMessage = "";
				String alertType = LOGTYPE_INFORMATION;
				List<ManagementServerPreReq> managementServerPreReqs = scomEnrolmentRepository.getManagementServerPreReqForFqdn(msFqdn);
				log.info("Returned managementServerPreReqs from Database for "+msFqdn);
				consoleDetails.setConsoleFqdn(msFqdn);
				if(managementServerPreReqs != null && !managementServerPreReqs.isEmpty()) {
					log.info("managementServerPreReqs exists for "+msFqdn);
					for(ManagementServerPreReq managementServerPreReq : managementServerPreReqs) {
						String configName = managementServerPreReq.getConfiguration();
						log.info("managementServerPreReqs from Database for config " + configName+"with old value "+ managementServerPreReq.getOldValue());
						if(NFS_CLIENT.equals(configName)) {
							// The old value is the feature state recorded at enrolment. Only a
							// recorded "true" in any case means the client predates enrolment and
							// is kept.
							if(!Boolean.parseBoolean(managementServerPreReq.getOldValue())) {
								GatewayResponse nfsPs = scomIntegrationAdapter.uninstallWindowsFeature(consoleDetails, NFS_CLIENT);
								nfsSet = enrolmentUtility.processResponseWithEventLogging(consoleDetails,nfsPs,"SCOM_NFS_UNSET_ERROR","SCOM_NFS_UNSET_SUCCESS",6000031,alertMessage,alertType,EVENTVIEWER_DEENROLLMENT_LOG_ID,consoleDetails.getConsoleFqdn());
								alertMessage = alertMessage.concat(NFS_CLIENT_UNSET_SUCCESS);
							} else {
								log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_NFS_UNSET_EXISTING", consoleDetails.getConsoleFqdn()));
								alertMessage = alertMessage.concat(NFS_CLIENT_UNSET_NA);
								nfsSet = Boolean.TRUE;
							}
							log.info("finished setting client for fqdn "+msFqdn+" retval "+nfsSet);
						} else if(PERSISTENCEVERSIONSTORAGEMAX.equals(configName)) {
							log.info("setting psvm for fqdn"+msFqdn);
							if(!managementServerPreReq.getOldValue().equals(PSVM_VAL)) {
								// Stored on this instance before the call, so the failure alert
								// inside processResponseWithEventLogging and the success fragment
								// below can both quote the value being restored.
								oldPersistenceValue = managementServerPreReq.getOldValue();
								GatewayResponse pvsmPs = scomIntegrationAdapter.setPersistenceVersionStorageMax(consoleDetails, managementServerPreReq.getOldValue());
								pvsmSet =processResponseWithEventLogging(consoleDetails,pvsmPs,"SCOM_SET_PERS_VER_MAX_REVERT_ERR", null,6000032,alertMessage,alertType,
										EVENTVIEWER_DEENROLLMENT_LOG_ID,consoleDetails.getConsoleFqdn(),managementServerPreReq.getNewValue(),managementServerPreReq.getOldValue());
								if(pvsmPs != null && pvsmPs.getCode().equals(PsResponseEnum.SUCCESS))
								{
									log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SET_PERS_VER_MAX_REVERT_SUCCESS"
											,consoleDetails.getConsoleFqdn(),managementServerPreReq.getNewValue(),managementServerPreReq.getOldValue()));
									alertMessage = alertMessage.concat(PERSISTENCE_UNSET_SUCCESS+oldPersistenceValue);
								}
							}
							else
							{
								alertMessage = alertMessage.concat(PERSISTENCE_UNSET_NA);
								log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SET_PERS_VER_MAX_EXISTING",consoleDetails.getConsoleFqdn(),managementServerPreReq.getOldValue()));
								pvsmSet = Boolean.TRUE;
							}
							log.info("finished setting psvm for fqdn"+msFqdn+" retval"+pvsmSet);
						}
					}
					log.info("All Success Alert Type : " + alertType + " Alert Message: " + alertMessage);
					callCreateLogOnEventViewer(consoleDetails, alertMessage, alertType, EVENTVIEWER_DEENROLLMENT_LOG_ID);
					// The flags are not reset per server, so for a server missing one of the two
					// rows the verdict uses the value left by an earlier server.
					if(nfsSet && pvsmSet) {
						log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_CONFIG_PREREQ_REVERT_SUCCESS", msFqdn));
					} else {
						log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_CONFIG_PREREQ_REVERT_ERROR", msFqdn));
					}  
				} else {
					log.info("No prerequisites available to revert for fqdn "+msFqdn);
					msListForReq.add(msFqdn);
					nfsSet = Boolean.TRUE;
					pvsmSet = Boolean.TRUE;
				}
			}
		}
		if(!msListForReq.isEmpty()) {
			log.info("No prerequisites available to revert for list fqdn | update case "+msListForReq);
			log.log(SpectreLogLevel.USER_FACING_WARNING,FriendlyLogMessage.createLogMessage("SCOM_CONFIG_PREREQ_NA", msListForReq.toString()));
		}
		return (nfsSet && pvsmSet);
	}

	/**
	 * The profile id comes from the registered record for the fqdn. With no record only the fqdn
	 * is set, and the id keeps ConsoleDetails' default.
	 */
	private ConsoleDetails getConsoleDetails(String fqdn) {
		log.info("Creating Console details with FQDN "+fqdn);
		ConsoleDetails consoleDetails= new ConsoleDetails();
		consoleDetails.setConsoleFqdn(fqdn);
		log.info("Fetching registered scvmm for fqdn "+fqdn);
		RegisteredSCVMM registeredSCVMM = registeredSCVMMRepository.getRegisteredSCVMMByHostName(fqdn);
		log.info("returned registered scvmm object "+registeredSCVMM);
		if(registeredSCVMM != null) {
			log.info("Setting console profile id");
			consoleDetails.setConsoleProfileId(registeredSCVMM.getConsoleCredentialId());
		}
		log.info("Finish creating console details object");
		return consoleDetails;
	}

	/**
	 * Deletes the default pack list using the short de-enrolment messages, bracketed by START and
	 * END markers. Each deletion throws on failure, so the result is true from the last pack, or
	 * false when the list is null or empty.
	 */
	public boolean deleteManagementPacks(String primaryMSName)  throws Exception {
		log.info("inside deleteManagementPacks for "+primaryMSName);
		boolean retVal = Boolean.FALSE;
		ConsoleDetails cd = getConsoleDetails(primaryMSName);
		List<String> defaultMPList = ScomEnrolmentConstants.getDefaultMPList();
		log.info("Mp's to be deleted "+defaultMPList);
		String applianceIPAddr = Utilities.getApplianceIPAddr();
		if(defaultMPList != null) {
			scomIntegrationAdapter.formatImportMPLogs(cd, "START_DELETEMP", applianceIPAddr);
			for(String mpName : defaultMPList)
			{
				retVal = deleteMPUtility(cd, mpName, Boolean.FALSE);
			}
			scomIntegrationAdapter.formatImportMPLogs(cd, "END_DELETEMP", applianceIPAddr);
		}
		return retVal;
	}

	/**
	 * The adapter takes the pack name without ".mp", and replace removes every occurrence, so
	 * "A.B.mp" becomes "A.B". On success, deleted logs info and not-installed is silent. Sealed
	 * logs a warning but still returns true, and not-deleted throws 6000035; a description with
	 * none of these also returns true. A failed response throws 6000035 unless processResponse
	 * threw first. isEnroll only chooses the long or short error message.
	 */
	private boolean deleteMPUtility(ConsoleDetails cd, String mpName, boolean isEnroll) throws Exception {
		GatewayResponse response=null;
		log.info("Deleting MP "+mpName);
		mpName = mpName.replace(".mp", "");
		log.info("The new MP Name : "+mpName);
		response = scomIntegrationAdapter.uninstallDellMPFromScom(cd, mpName);
		boolean retVal = processResponse(response, null, null, 0, cd.getConsoleFqdn());
		log.info("Deleting MP execution finished with ret val: "+retVal);
		log.info("Deleting MP execution finished with ret resp: " + response.getDescription());		
		if(retVal)
		{
			if(response.getDescription().contains("SUCCESS_MP_DELETED")) {
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_DELETE_PACKAGE_NAME_SUCCESS", mpName ));
			} else if(response.getDescription().contains("SUCCESS_MP_NOT_INSTALLED")) {
				// nothing is reported when the pack is not installed
			} else if(response.getDescription().contains("ERROR_MP_SEALED")) {
				log.log(SpectreLogLevel.USER_FACING_WARNING,FriendlyLogMessage.createLogMessage("SCOM_DELETE_PACKAGE_NAME_SEALED",mpName));
			} else if(response.getDescription().contains("ERROR_MP_NOT_DELETED")) {
				if(isEnroll) {
					log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_DELETE_PACKAGE_NAME_ERROR", cd.getConsoleFqdn(), mpName));
				} else {
					log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_DELETE_PACKAGE_NAME_ERROR_SHORT", cd.getConsoleFqdn(), mpName));
				}
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(6000035);
				ex.addAttribute(cd.getConsoleFqdn());
				ex.addAttribute(mpName);
				throw ex;
			}
		} else {
			if(isEnroll) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_DELETE_PACKAGE_NAME_ERROR", cd.getConsoleFqdn(), mpName));
			} else {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_DELETE_PACKAGE_NAME_ERROR_SHORT", cd.getConsoleFqdn(), mpName));
			}
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000035);
			ex.addAttribute(cd.getConsoleFqdn());
			ex.addAttribute(mpName);
			throw ex;
		}
		return retVal;
	}

	private ManagementGroup getManagementGroupForMS(String primaryMSName) {
		ManagementServer primaryMS = getManagementServerForMS(primaryMSName);
		if(primaryMS!=null) {
			return primaryMS.getManagementGroup();
		}
		return null;
	}

	/**
	 * Null when no server of that name is stored.
	 */
	private ManagementServer getManagementServerForMS(String primaryMSName) {
		ManagementServer primaryMS = scomEnrolmentRepository.getManagementServerFromName(primaryMSName);
		log.info("returned Primary MS object "+primaryMS);
		return primaryMS;
	}

	/**
	 * With no logCode, an ordinary failure returns false instead of throwing. On success the three
	 * markers are checked independently, and only the not-deleted marker throws 6000033 with the
	 * fqdn.
	 */
	public boolean cleanupMPFolderFromPrimaryMS(String primaryMSName) throws Exception {
		log.info("inside cleanupMPFolderFromPrimaryMS for fqdn " + primaryMSName);
		boolean response = false;
		ConsoleDetails consoleDetails = getConsoleDetails(primaryMSName);
		getManagementServerForMS(primaryMSName);
		log.info("Calling PowerShell to delete MP Share Folder in SCOM");
		GatewayResponse deleteMPShare = scomIntegrationAdapter.deleteMPShareFolderFromScom(consoleDetails,primaryMSName);
		response = processResponse(deleteMPShare, null, null, 6000033, consoleDetails.getConsoleFqdn());
		if(response) {
			if(deleteMPShare.getDescription().contains("SUCCESS_MP_FOLDER_ALREADY_DELETED")) {
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("CLEANUP_MPFOLDER_ALREADY_DELETED",consoleDetails.getConsoleFqdn()));
			} 
			if(deleteMPShare.getDescription().contains("SUCCESS_MP_FOLDER_DELETED")) {
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("CLEANUP_MPFOLDER_SUCCESS",consoleDetails.getConsoleFqdn()));
			} 
			if(deleteMPShare.getDescription().contains("ERROR_MP_FOLDER_NOT_DELETED")) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("CLEANUP_MPFOLDER_FAIL",consoleDetails.getConsoleFqdn()));
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(6000033);
				ex.addAttribute(consoleDetails.getConsoleFqdn());
				throw ex;
			}
		}
		return response;
	}

	/**
	 * Follows the folder cleanup pattern: a plain failure returns false. A failed registry read
	 * throws 6000043 and a failed delete throws 6000034. Both carry the primary name, which is
	 * also the console fqdn given how getConsoleDetails builds it.
	 */
	public boolean cleanupRegistryFromPrmaryMS(String primaryMSName) throws Exception {
		log.info("inside cleanupMPFolderFromPrimaryMS for fqdn "+primaryMSName);
		boolean response = false;
		getManagementServerForMS(primaryMSName);
		ConsoleDetails consoleDetails = getConsoleDetails(primaryMSName);
		log.info("Calling PowerShell to delete Registry entry in SCOM");
		GatewayResponse deleteMPRegistry = scomIntegrationAdapter.deleteRegistryFromScom(consoleDetails,primaryMSName);
		response = processResponse(deleteMPRegistry, null, null, 6000034, consoleDetails.getConsoleFqdn());
		if(response) {
			if(deleteMPRegistry.getDescription().contains("SUCCESS_ALREADY_DELETED")) {
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("CLEANUP_REGISTRY_ALREADY_DELETED",consoleDetails.getConsoleFqdn()));
			} 
			if(deleteMPRegistry.getDescription().contains("SUCCESS_REGISTRY_DELETED")) {
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("CLEANUP_REGISTRY_SUCCESS",consoleDetails.getConsoleFqdn()));
			} 
			if(deleteMPRegistry.getDescription().contains("ERROR_GETTING_REGISTRY")) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("CLEANUP_REGISTRY_GET_FAIL",consoleDetails.getConsoleFqdn()));
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(6000043);
				ex.addAttribute(primaryMSName);
				throw ex;
			}
			if(deleteMPRegistry.getDescription().contains("ERROR_REGISTRY_NOT_DELETED")) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("CLEANUP_REGISTRY_FAIL"));
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(6000034);
				ex.addAttribute(primaryMSName);
				throw ex;
			}
		}
		return response;
	}

	/**
	 * Probe that never throws for these markers. It returns true only when a success description
	 * contains SUCCESS_MP_COPIED; a missing folder or packs, other text and failure codes all
	 * return false.
	 */
	public boolean checkDellMPFolderAndMPsExists(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse response=null;
		boolean retResp = Boolean.FALSE;
		log.info("Inside checkDellMPFolderAndMPsExists");
		response = scomIntegrationAdapter.checkDellMPFolderAndMPs(consoleDetail);
		log.info("response returned for folder and mp check code "+response.getCode());
		log.info("response returned for folder and mp check description "+response.getDescription());
		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			if(response.getDescription()!= null) {
				if(response.getDescription().contains(SUCCESS_MP_COPIED)) {
					log.info("Successfully created folder and copied all MPs on  "+consoleDetail.getConsoleFqdn());
					retResp = Boolean.TRUE;
				}else if(response.getDescription().contains(ERROR_FOLDER_NOT_CREATED)) {
					log.info(" Folder does not exists on the management server  "+consoleDetail.getConsoleFqdn());
					retResp = Boolean.FALSE;
				}else if(response.getDescription().contains(ERROR_ALL_MP_NOT_COPIED)) {
					log.info("MP's does not exists on the management server "+consoleDetail.getConsoleFqdn());
					retResp = Boolean.FALSE;
				}
			}
		} 
		return retResp;			
	}

	/**
	 * Throwing counterpart used right after copying. The success marker returns true, a missing
	 * folder throws 6000045 and missing packs throw 6000046, with the path part of the description
	 * in the message. Any other outcome first lets processResponse throw for access or
	 * connectivity, then throws 6000051, so false is never returned.
	 */
	public boolean checkDellMPFolderAndMPs(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse response=null;	
		log.info("checking to see if the folder amd MP's exists");
		response = scomIntegrationAdapter.checkDellMPFolderAndMPs(consoleDetail);
		log.info("response returned for folder and mp check code "+response.getCode());
		log.info("response returned for folder and mp check description "+response.getDescription());
		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			if(response.getDescription()!= null) {
				if(response.getDescription().contains(SUCCESS_MP_COPIED)) {
					log.info("Successfully created folder and copied all MPs on  "+consoleDetail.getConsoleFqdn());
					return Boolean.TRUE;
				}else if(response.getDescription().contains(ERROR_FOLDER_NOT_CREATED)) {
					log.info(" Folder does not exists on the management server  "+consoleDetail.getConsoleFqdn());
					log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_CHECK_CC_DELL_MP_FOLDER_NOT_EXISTS",consoleDetail.getConsoleFqdn(),extractInfoForCheckCopyFolderAndMP(response.getDescription(),Boolean.FALSE)));
					RuntimeSpectreException ex = new RuntimeSpectreException();
					ex.setErrorID(6000045);
					ex.addAttribute(consoleDetail.getConsoleFqdn());
					throw ex;
				}else if(response.getDescription().contains(ERROR_ALL_MP_NOT_COPIED)) {
					log.info("MP's does not exists on the management server "+consoleDetail.getConsoleFqdn());
					log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_CHECK_CC_DELL_MP_NOT_EXISTS",consoleDetail.getConsoleFqdn(),extractInfoForCheckCopyFolderAndMP(response.getDescription(), Boolean.TRUE)));
					RuntimeSpectreException ex = new RuntimeSpectreException();
					ex.setErrorID(6000046);
					ex.addAttribute(consoleDetail.getConsoleFqdn());
					ex.addAttribute(extractInfoForCheckCopyFolderAndMP(response.getDescription(), Boolean.TRUE));
					throw ex;
				}
			}
		}
		processResponse(response, null, null, 0, consoleDetail.getConsoleFqdn());
		log.info("folder and mp check powershell returned fail response for fqdn "+consoleDetail.getConsoleFqdn());
		log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_CHECK_CC_DELL_MP_ERROR",consoleDetail.getConsoleFqdn()));
		RuntimeSpectreException ex = new RuntimeSpectreException();
		ex.setErrorID(6000051);
		ex.addAttribute(consoleDetail.getConsoleFqdn());
		throw ex;
	}
	
	/**
	 * Takes the text after the first colon only, because the limit of 2 keeps later colons.
	 * Example: "ERROR_ALL_MP_NOT_COPIED:C:\Packs\7.3\x.mp" splits into the marker and
	 * "C:\Packs\7.3\x.mp". For packs that is cut just after SCOM_VERSION, giving "C:\Packs\7.3".
	 * Text without a colon returns null.
	 */
	private String extractInfoForCheckCopyFolderAndMP(String respDescription, boolean forMP) {
		String[] splitVal = respDescription.split(":",2);
		String retval = null;
		log.info("MP and folder check after split " + splitVal);
		if(splitVal.length >= 2) {
			retval = splitVal[1];
		}
		if(forMP && retval != null) {
			int pos = retval.indexOf(SCOM_VERSION);
			if(pos != -1) {
				retval = retval.substring(0,pos + SCOM_VERSION.length());
			}
		}
		log.info("MP and folder check returning path as " + retval);
		return retval;
	}
	
	/**
	 * Applies a scope edit as set differences. Packs for newly selected scopes are imported (or
	 * for all selected scopes when retryImport is set), and packs for dropped scopes are deleted.
	 * The detailed server pack is imported or deleted on a mode switch. Example: selected [A, B]
	 * and existing [B, C] import A and delete C. The IP override, correlation check and override
	 * creation then run as in importManagementPacks.
	 */
	public boolean importMpForEdit(ConsoleDetails consoleDetails, List<String> monitorScopeSel, List<String> monitorScopeExt, String monitoringMode, String extMode, boolean retryImport) throws Exception {
		log.info("importMpForEdit has been called");
		boolean isImportSuccess = Boolean.FALSE;
		boolean isDeleteSuccess= Boolean.FALSE;
		boolean isServerDetailImport = Boolean.FALSE;                                                            
		List<String> scopeToBeImported = null;
		if(retryImport) {
			scopeToBeImported = monitorScopeSel;
		} else {
			scopeToBeImported = getScopeForImport(monitorScopeSel, monitorScopeExt);	
		}
		log.info("Scope for edit enrol to be imported: "+scopeToBeImported.toString());
		isImportSuccess = importMPForScope(consoleDetails, scopeToBeImported);
		List<String> scopeToBeDeleted = getScopeForDelete(monitorScopeSel, monitorScopeExt);
		log.info("Scope for edit enrol to be deleted: "+scopeToBeDeleted.toString());
		isDeleteSuccess = deleteMPForScope(consoleDetails, scopeToBeDeleted);	
		log.info("calling import for server detail check");
		isServerDetailImport = importOrDeleteServerDetailedMP(consoleDetails, monitorScopeSel, monitoringMode, extMode);
		log.info("All import has been executed");
		String applianceIPAddr = Utilities.getApplianceIPAddr();
		log.info("Setting Appliance IP as : "+applianceIPAddr);
		log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_IMPORT_PACKAGE_INET_IP", DELL_SDK_APPLIANCEIP_OVERRIDE, applianceIPAddr));
		GatewayResponse setIpResp = scomIntegrationAdapter.callCreateOrUpdateApplianceIPOverride(consoleDetails, applianceIPAddr);			
		boolean retValFromSetIP = processResponse(setIpResp,"SCOM_APP_IP_OVR_ERR","SCOM_APP_IP_OVR_SUCCESS",6000020,consoleDetails.getConsoleFqdn(),DELL_SDK_APPLIANCEIP_OVERRIDE);
		log.info("After Appliance set result : "+retValFromSetIP);
		checkAndImportCorrelationMP(consoleDetails);
		log.info("returned from checkAndImportCorrelationMP:");
		createFMPOverride(consoleDetails);
		log.info("returned from createFMPOverride:" );
		return (isImportSuccess && isDeleteSuccess && isServerDetailImport);
	}

	/**
	 * Acts only when the selected scope includes "Server". Scalable to detailed imports the
	 * detailed pack, detailed to scalable deletes it, and any other pair returns true.
	 */
	private boolean importOrDeleteServerDetailedMP(ConsoleDetails consoleDetails, List<String> monitorScopeSel, String monitoringMode, String extMode) throws Exception {
		boolean retVal = Boolean.TRUE;
		if(monitorScopeSel.contains("Server")) {
			if(isModeChangedToDetailed(extMode, monitoringMode)) {
				log.info("import pack for Server and detail mp Dell.ManagedServer.iSM.Detailed.mp");
				retVal = importMPUtility(consoleDetails, "Dell.ManagedServer.iSM.Detailed.mp");
			} else if(isModeChangedToScalable(extMode, monitoringMode)) {
				log.info("delete pack for Server and detail mp Dell.ManagedServer.iSM.Detailed.mp");
				retVal = deleteMPUtility(consoleDetails, "Dell.ManagedServer.iSM.Detailed.mp", Boolean.TRUE);
			}
		}
		return retVal;
	}

	/**
	 * Imports each scope's pack list, importing a pack once across scopes. A null or empty scope
	 * list skips the adapter entirely and returns true. The START and END markers bracket the
	 * whole run once.
	 */
	public boolean importMPForScope(ConsoleDetails consoleDetails, List<String> scopeList) throws Exception {
		boolean isSuccess = Boolean.TRUE;
		List<String> importedMpList = new ArrayList<String>();
		Map<String,List<String>> managementPackMap=ScomEnrolmentConstants.getManagementPackMap();
		String applianceIPAddr = Utilities.getApplianceIPAddr();
		if(scopeList != null && !scopeList.isEmpty()) {
			scomIntegrationAdapter.formatImportMPLogs(consoleDetails, "START_MPIMPORT", applianceIPAddr);
			for(String scope:scopeList){
				List<String> mpListForScope = managementPackMap.get(scope);
				for(String mpName : mpListForScope) {
					if(!importedMpList.contains(mpName)) {
						importedMpList.add(mpName);
						isSuccess = importMPUtility(consoleDetails, mpName);
					} else {
						isSuccess = Boolean.TRUE;
					}
				}
			}
			scomIntegrationAdapter.formatImportMPLogs(consoleDetails, "END_MPIMPORT", applianceIPAddr);
		}
		return isSuccess;
	}

	/**
	 * Uses the delete map from ScomEnrolmentConstants. There is no de-duplication, so a pack
	 * listed under two deleted scopes is requested twice. A null or empty list returns true
	 * without calling the adapter.
	 */
	public boolean deleteMPForScope(ConsoleDetails consoleDetails, List<String> scopeList) throws Exception {
		boolean isSuccess = Boolean.TRUE;
		Map<String,List<String>> managementPackMap=ScomEnrolmentConstants.getManagementPackMapForDelete();
		String applianceIPAddr = Utilities.getApplianceIPAddr();
		if(scopeList != null && !scopeList.isEmpty()) {
			scomIntegrationAdapter.formatImportMPLogs(consoleDetails, "START_DELETEMP", applianceIPAddr);
			for(String scope:scopeList){
				List<String> mpListForScope = managementPackMap.get(scope);
				for(String mpName : mpListForScope) {
					isSuccess = deleteMPUtility(consoleDetails, mpName, Boolean.TRUE);
				}
			}
			scomIntegrationAdapter.formatImportMPLogs(consoleDetails, "END_DELETEMP", applianceIPAddr);
		}	
		return isSuccess;
	}

	/**
	 * Both comparisons are exact and case-sensitive, so identical modes return false here and in
	 * isModeChangedToScalable.
	 */
	public boolean isModeChangedToDetailed(String extMode, String modeSel) {
		return (modeSel.equals(SCOMMonitoringMode.DETAILED.value()) && extMode.equals(SCOMMonitoringMode.SCALABLE.value()));
	}
	
	public boolean isModeChangedToScalable(String extMode, String modeSel) {
		return (modeSel.equals(SCOMMonitoringMode.SCALABLE.value()) && extMode.equals(SCOMMonitoringMode.DETAILED.value()));
	}
	
	/**
	 * removeAll drops every element also present in the existing list, while the selection's order
	 * and its other duplicates are kept. Example: [A, B, B] minus [B] gives [A].
	 */
	public List<String> getScopeForImport(List<String> monitorScopeSel, List<String> monitorScopeExt) {
		List<String> differences = new ArrayList<String>(monitorScopeSel);
  	    differences.removeAll(monitorScopeExt);
		return differences;
	}
	
	/**
	 * Example: existing [B, C] with selection [A, B] gives [C], the scopes whose packs
	 * importMpForEdit deletes.
	 */
	public List<String> getScopeForDelete(List<String> monitorScopeSel, List<String> monitorScopeExt) {
		List<String> differences = new ArrayList<String>(monitorScopeExt);
  	    differences.removeAll(monitorScopeSel);
		return differences;
	}

	/**
	 * Returns the first server flagged primary, or an empty string (not null) when the group or
	 * its list is null or none is flagged.
	 */
	public String getPrimaryManagementServer(ManagementGroup managementGroup) {
		log.info("getting primary MS fqdn. ");
		if (managementGroup != null && managementGroup.getManagementServers() != null) {
			for (ManagementServer managementServer : managementGroup.getManagementServers()) {
				if (managementServer.isPrimary()) {
					log.info("primary MS fqdn" + managementServer.getFqdn());
					return managementServer.getFqdn();
				}
			}
		}
		log.info("No primary MS.");
		return "";
	}

	/**
	 * An absent account, shown by the null-response marker, counts as already removed and returns
	 * true. Otherwise a removal failure throws 6000047 through processResponse.
	 */
	public boolean removeSnmpRunAsAccount(String primaryMSFQDN) throws Exception {
		log.info("inside remove snmp run as account");
		GatewayResponse getResponse = null;
		GatewayResponse removeResponse = null;
		ConsoleDetails consoleDetail = getConsoleDetails(primaryMSFQDN);
		getResponse = scomIntegrationAdapter.getSnmpRunAsAccount(consoleDetail, RUN_AS_ACC_NAME);
		if(getResponse.getDescription().equals("REMOTE_SCRIPT_NULL_RESPONSE")){
			log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SNMP_RUN_ACC_REMOVE_ALREADY",consoleDetail.getConsoleFqdn()));
			return true;
		} else {
			log.info("Removing the snmp account from scom primary ms");
			removeResponse = scomIntegrationAdapter.removeSNMPRunAsaccountFromScom(consoleDetail, RUN_AS_ACC_NAME);
			return processResponse(removeResponse,  "SCOM_SNMP_RUN_ACC_REMOVE_ERR","SCOM_SNMP_RUN_ACC_REMOVE_SUCCESS", 6000047, consoleDetail.getConsoleFqdn());	
		}		
	}

	/**
	 * On edit it logs the scope message only when the two scopes differ as sets, since
	 * isScopeChanged returns true for equal sets. The mode message is logged only when the mode
	 * text differs. A fresh enrolment logs both choices in one message.
	 */
	public void logScopeAndModeToUI(String monitorMode, List<String> monitorScope, String extMode,
			List<String> extMonitorScope, boolean editEnroll) {
		log.info("Logging mode with edit enrollment param" +editEnroll);
		if(editEnroll) {
			log.info("Scope for edit enrol: "+monitorScope.toString());
			log.info("Mode Scope for edit enrol: "+monitorMode);
			log.info("Existing Scope for edit enrol: "+extMonitorScope.toString());
			log.info("Existing Mode Scope for edit enrol: "+extMode);
			if(!isScopeChanged(monitorScope, extMonitorScope))
			{
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_IMPORT_MP_EDIT_SCOPE",monitorScope.toString(),extMonitorScope.toString()));
			}
			if(!monitorMode.equals(extMode))
			{
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_IMPORT_MP_EDIT_MODE",monitorMode,extMode));
			}
		} else {
			log.info("Scope for enrol: "+monitorScope.toString());
			log.info("Mode Scope for enrol: "+monitorMode);
			log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_SAVE_SCOPE_AND_MODE_SELECTED",monitorScope.toString(),monitorMode));
		}
	}

	/**
	 * @return true when both scopes hold the same entries
	 */
	public boolean isScopeChanged(List<String> monitorScope, List<String> extScope) {
		// Example: [A, B, B] and [B, A] give true, while [A] and [A, C] give false.
		return new HashSet<String>(monitorScope).equals(new HashSet<String>(extScope));
	}

	/**
	 * Logs only when a registered record exists for the fqdn, its stored profile id differs from
	 * the new one, and both profiles resolve to objects.
	 */
	public void logCredentialProfileChange(ConsoleDetails consoleDetails) {
		RegisteredSCVMM existingDBEntry = registeredSCVMMRepository.getRegisteredSCVMMByHostName(consoleDetails.getConsoleFqdn());
		if(existingDBEntry!=null && (existingDBEntry.getConsoleCredentialId()!=consoleDetails.getConsoleProfileId()))
		{
			ConnectionProfile existingCp = connectionProfileMgr.getConnectionProfile(existingDBEntry.getConsoleCredentialId());
			ConnectionProfile newCp = connectionProfileMgr.getConnectionProfile(consoleDetails.getConsoleProfileId());
			if(existingCp!=null && newCp!=null) {
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_EDIT_ENROLL_CHANGE_CONSOLE_PROFILE",newCp.getName(),existingCp.getName()));
			}
		}
		
	}

	/**
	 * Reads the selected flag that saveScopeAndMode writes, so a device type must be both in the
	 * list and flagged selected. Each match has its discovery task scheduled now with its stored
	 * interval and id. In scalable mode its metrics task is then paused.
	 */
	@SuppressWarnings("deprecation")
	public void scheduleDiscoveryMonitoringTask(List<String> selectedScopeList, String monitoringMode) {
		log.info("inside scheduleDiscoveryMonitoringTask");
		List<SCOMOverrides> overrides = scomintegrationRepository.getSCOMOverrides();
		if (overrides != null) {
			for (SCOMOverrides override : overrides) {
				if ((selectedScopeList.contains(override.getDeviceType())) && override.isDeviceSelected()) {
					log.info("scheduling monitoring for :" + override.getDeviceType());
					scomConfigurationOverridesMgr.scheduleDiscoveryTaskNow(override.getDiscoveryInterval(), override.getId());
					if (SCOMMonitoringMode.SCALABLE.value().equals(monitoringMode)) {
						log.info("pausing task monitoring for :" + override.getDeviceType());
						scomConfigurationOverridesMgr.pauseMetricsTask(override.getId());
					}

				}
			}
		}
	}

	/**
	 * Asks the primary server, with flag "false", for the group's current server-to-proxy mapping
	 * and returns it parsed. A null result (a plain failure in processResponseRetValue) or a
	 * non-success code throws 6000062, and access-denied or unreachable throw earlier. With no
	 * group name, from the argument or the primary registered record, nothing is fetched and an
	 * empty map is returned.
	 */
	public Map<String, List<String>> syncConsole(ManagementGroup managementGroup, String primaryFqdn) throws Exception {
		Map<String, List<String>> msData = new HashMap<String, List<String>>();
		String syncedConsoles = null;
		log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SYNC_MS_PMS_START",primaryFqdn));
		String mgName = getMGName(managementGroup);
		log.info("inside syncConsole with mg Name "+mgName);
		if(mgName != null) {
			ConsoleDetails consoleDetail = getConsoleDetails(primaryFqdn);
			log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SYNC_MS_PMS_FETCH",primaryFqdn));
			GatewayResponse response = scomIntegrationAdapter.syncConsole(consoleDetail, mgName,Boolean.FALSE.toString());
			log.info("inside syncConsole with mg Name "+response);
			syncedConsoles =  processResponseRetValue(response, null,null, 0, consoleDetail.getConsoleFqdn());
			if(syncedConsoles == null || !response.getCode().equals(PsResponseEnum.SUCCESS)) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_SYNC_MS_PMS_ERROR", primaryFqdn));
				log.error("Error fetching ms and pms code"+response.getCode());
				log.error("Error fetching ms and pms description"+response.getDescription());
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(6000062);
				ex.addAttribute(primaryFqdn);
				throw ex;
			} else {
				log.info("syncConsole is not null"+syncedConsoles);
				msData = parseSyncJson(syncedConsoles);
				log.log(SpectreLogLevel.USER_FACING_SUCCESS,FriendlyLogMessage.createLogMessage("SCOM_SYNC_MS_PMS_SUCCESS", primaryFqdn)); 
			}
		}
		log.info("returning ms data "+msData);
		return msData;
	}

	/**
	 * Reconciles the stored group with the live mapping. It snapshots current server and proxy
	 * names and fetches the mapping with flag "true". New servers get prerequisites and registered
	 * records, and the merged group is saved. NFS grants are rewritten when servers change,
	 * devices under vanished proxies are removed, records of vanished servers are deleted, and
	 * load balancing reruns for the group. Here an empty description also counts as failure
	 * (6000062).
	 */
	public Map<String, List<String>> updateSyncData(ManagementGroup managementGroup, String primaryFqdn) throws Exception {
		Map<String, List<String>> msData = new HashMap<String, List<String>>();
		List<String> extMSServer = new ArrayList<String>();
		List<String> extPmsList = new ArrayList<String>();
		List<String> deletedPmsList = new ArrayList<String>();
		String syncedConsoles = null;
		if(managementGroup!=null && managementGroup.getManagementServers() != null) {
			for(ManagementServer managementServer: managementGroup.getManagementServers())
			{
				extMSServer.add(managementServer.getFqdn());
				if(managementServer.getProxyManagementServers()!=null)
				{
					for(ProxyManagementServer proxyManagementServer: managementServer.getProxyManagementServers())
					{
						extPmsList.add(proxyManagementServer.getHostname());
					}
				}
			}
		}
		log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_UPDATE_SYNC_MS_PMS_FETCH",primaryFqdn));
		log.info("Existing ms server list :"+extMSServer);
		log.info("Existing pms server list :"+extPmsList);
		String mgName = getMGName(managementGroup);
		log.info("inside syncConsole with mg Name "+mgName);
		if(mgName != null) {
			ConsoleDetails consoleDetail = getConsoleDetails(primaryFqdn);
			log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SYNC_MS_PMS_FETCH",primaryFqdn));
			GatewayResponse response = scomIntegrationAdapter.syncConsole(consoleDetail, mgName, Boolean.TRUE.toString());
			log.info("inside syncConsole with mg Name "+response);
			syncedConsoles =  processResponseRetValue(response, null,null, 0, consoleDetail.getConsoleFqdn());
			if(syncedConsoles == null || syncedConsoles.isEmpty() || !response.getCode().equals(PsResponseEnum.SUCCESS)) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("SCOM_SYNC_MS_PMS_ERROR", primaryFqdn));
				log.error("Error fetching ms and pms code"+response.getCode());
				log.error("Error fetching ms and pms description"+response.getDescription());
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(6000062);
				ex.addAttribute(primaryFqdn);
				throw ex;
			} else {
				log.info("syncConsole is not null during update"+syncedConsoles);
				msData = parseSyncJson(syncedConsoles);
				// Both server diffs, and the deleted-proxy list below, must come before
				// updateManagementData, which removes entries from msData and its proxy lists
				// while merging.
				List<String> addedMS = getNewMSes(extMSServer, msData);
				List<String> removedMS = getRemovedMSes(extMSServer, msData);
				log.info("configurePreReqForSync will be invoked");
				// Prerequisites run before anything is saved, so a failure on a new server throws
				// and leaves the stored group unchanged.
				configurePreReqForSync(consoleDetail, addedMS);
				log.info("Adding mses in RegisteredSCVMM");
				addMsInRegisteredSCVMM(addedMS,consoleDetail);
				deletedPmsList = getDeletedPMS(extPmsList, msData);
				log.info("Update managementData");
				ManagementGroup updateMgtGroup = updateManagementData(msData,managementGroup);
				logMgDetailsToUI(updateMgtGroup, Boolean.FALSE);
				scomEnrolmentRepository.saveManagementGroup(updateMgtGroup);
				log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_SYNC_MS_PMS_SAVE_SUCCESSFUL"));
				log.info("Successfully Update managementData to db");
				if((addedMS != null && !addedMS.isEmpty())|| (removedMS != null && !removedMS.isEmpty())) {
					log.info("Setting nfs export for management servers ");
					// Grants are rebuilt from the merged group. Because updateExportFile
					// regenerates the anchor line from the list, removed servers lose access as
					// well.
					String fqdns = updateExportFile(updateMgtGroup.getManagementServers());
					if(fqdns != null && fqdns.length() > 1) {
						fqdns = fqdns.trim().substring(0, fqdns.lastIndexOf(','));
					}
					log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_NFS_ACCESS_SAVED", fqdns));
					log.info("Setting nfs export for primary fqdn finished " + fqdns);
				}
				if(deletedPmsList != null && !deletedPmsList.isEmpty()) {
					deleteDevice(deletedPmsList, primaryFqdn);
				}
				
				if(removedMS != null && !removedMS.isEmpty()) {
					log.info("deleting RegisteredSCVMM");
					deleteMsInRegisteredSCVMM(removedMS);
				}
				log.info("Calling load balancer with mg name "+mgName);
				LoadBalanceUtil.readfromConsolesJSON(mgName); 
				log.log(SpectreLogLevel.USER_FACING_SUCCESS,FriendlyLogMessage.createLogMessage("SCOM_UPDATE_SYNC_MS_PMS_SUCCESS", primaryFqdn)); 
			}
		}
		// When a stored group existed, msData has by now been altered by updateManagementData.
		// Keys of servers already in the group are gone, so only newly added servers remain with
		// their full proxy lists.
		return msData;
	}

	private void addMsInRegisteredSCVMM(List<String> addedMS, ConsoleDetails consoleDetails) {
		log.info("addMsInRegisteredSCVMM with "+addedMS);
		if(addedMS != null && !addedMS.isEmpty()) {
			for(String ms: addedMS) {
				log.info("addMsInRegisteredSCVMM for ms "+ms);
				registeredSCVMMRepository.createOrUpdate(getRegisteredSCVMM(consoleDetails,ms));
			}
		}		
	}

	/**
	 * Only servers that have a registered record are deleted; unknown names are skipped.
	 */
	private void deleteMsInRegisteredSCVMM(List<String> deleteMS) {
		log.info("deleteMsInRegisteredSCVMM with "+deleteMS);
		if(deleteMS != null && !deleteMS.isEmpty()) {
			for(String ms: deleteMS) {
				log.info("deleteMsInRegisteredSCVMM for ms "+ms);
				RegisteredSCVMM registeredSCVMM = registeredSCVMMRepository.getRegisteredSCVMMByHostName(ms);
				if(registeredSCVMM != null) {
					log.info("addMsInRegisteredSCVMM for ms "+ms);
					registeredSCVMMRepository.delete(registeredSCVMM);
				}
			}
		}	
	}

	/**
	 * Expects a flat object of server fqdn to an array of proxy names. The values are the parsed
	 * JSONArray instances, used as lists, and key order follows the underlying HashMap. A JSON
	 * text of null yields an empty map.
	 */
	private Map<String, List<String>> parseSyncJson(String syncedConsoles) throws ParseException {
		Map<String, List<String>> msData = new HashMap<String, List<String>>();
		JSONParser parser=new JSONParser();
		JSONObject syncedConsolesObj = (JSONObject)parser.parse(syncedConsoles);
		log.info("Parsed JSON successfully");
		if(syncedConsolesObj != null) {
			Set syncedConsolesKeys = syncedConsolesObj.keySet();
			log.info("syncedConsolesKeys is not null");
			for(Object syncedConsolesKey : syncedConsolesKeys) {
						List<String> pmsListFetched = (List<String>) syncedConsolesObj.get(syncedConsolesKey.toString());
						log.info("json parse"+syncedConsolesKey+ " pms " +pmsListFetched);
						msData.put(syncedConsolesKey.toString(), pmsListFetched);
			}
		}
		return msData;
	}

	/**
	 * Prefers the given group's name. With no group it falls back to the group name stored on the
	 * primary registered record, or null when there is none.
	 */
	private String getMGName(ManagementGroup managementGroup) {
		String mgName = null;
		if(managementGroup != null) {
			log.info("getting mg name from mg group created "+managementGroup);
			mgName = managementGroup.getGroupName();
		}else {
			log.info("getting mg name from reg scom:"+scomintegrationRepository);
			RegisteredSCOM primaryScom = scomintegrationRepository.getPrimarySCOM();
			if(primaryScom != null) {
				log.info("primaryScom fqdn:"+primaryScom.getMsFqdn());
				mgName = primaryScom.getMgFadn();
			}
		}
		log.info("mgName returned :"+mgName);
		return mgName;
	}

	/**
	 * Merges the fetched mapping into the stored group in place. Servers missing from the mapping
	 * are removed, except that removing the primary throws 6000061. Kept servers lose proxies no
	 * longer listed and gain new ones, and servers only in the mapping are appended. msServer is
	 * the key-set view of msData, so removing from it removes map entries; the leftover keys are
	 * the new servers. With no stored group a new one is built from the primary registered record.
	 */
	private ManagementGroup updateManagementData(Map<String, List<String>> msData, ManagementGroup extMgtGroup) {
		Set<String> msServer = msData.keySet();
		if(extMgtGroup!=null && extMgtGroup.getManagementServers()!=null) {
			for(int i=0;i<extMgtGroup.getManagementServers().size();i++) {
				ManagementServer managementServer = extMgtGroup.getManagementServers().get(i);
				log.info("Working on saved ms fqdn "+managementServer.getFqdn());
				if(!msServer.contains(managementServer.getFqdn())) {
					log.info("ms fqdn "+ managementServer.getFqdn()+"is not part of the new ms list");
					if(managementServer.isPrimary()) {
						log.info("Trying to remove primary fqdn "+managementServer.getFqdn());
						RuntimeSpectreException ex = new RuntimeSpectreException();
						ex.setErrorID(6000061);
						ex.addAttribute(managementServer.getFqdn());
						throw ex;
					}
					log.info("ms fqdn "+ managementServer.getFqdn()+"is not part of the new ms list hence removing it");
					extMgtGroup.getManagementServers().remove(managementServer);
					// The index steps back after a removal so the element that shifted into slot i
					// is still checked. Example: with [a, b, c] and b gone, index 1 is removed, i
					// becomes 0, and the next pass at 1 reads c.
					i-- ;
				} else {
					log.info("ms fqdn "+ managementServer.getFqdn()+"is part of the new ms list");
					List<String> msPmsList = msData.get(managementServer.getFqdn());
					log.info("ms fqdn "+managementServer.getFqdn()+" has list of pms in new data "+msPmsList);
					if(msPmsList != null) {
						for(int j=0;j<managementServer.getProxyManagementServers().size();j++) {
							ProxyManagementServer proxyManagementServer = managementServer.getProxyManagementServers().get(j);
							log.info("pms fqdn working on from db "+proxyManagementServer.getHostname());
							if(!msPmsList.contains(proxyManagementServer.getHostname())) {
								log.info("pms fqdn "+ proxyManagementServer.getHostname()+" is not part of a list from the new data "+msPmsList+" hence removing it");
								managementServer.getProxyManagementServers().remove(proxyManagementServer);
								j--;
							} else {
								log.info("pms fqdn "+ proxyManagementServer.getHostname()+" is part of a list from the new data "+msPmsList);
								// Matched names are taken out of the fetched list, so what remains
								// afterwards is exactly the set of proxies to add.
								msPmsList.remove(proxyManagementServer.getHostname());
							}
						}
						if(!msPmsList.isEmpty()) {
							log.info("remaining pms fqdn data from new list "+msPmsList+" for ms fqdn "+managementServer.getFqdn());
							for(String pms:msPmsList) {
								ProxyManagementServer proxyManagementServer = new ProxyManagementServer();
								proxyManagementServer.setHostname(pms);
								// New proxies get only a hostname here, without the back-reference
								// to the server that getProxyManagementServer sets.
								managementServer.getProxyManagementServers().add(proxyManagementServer);
								log.info("Added "+pms+" under ms "+managementServer.getFqdn());
							}
						}
					}
					msServer.remove(managementServer.getFqdn());
				}
			}
			if(!msServer.isEmpty()) {
				log.info("remaining ms fqdn data from new list "+msServer);
				for(String msS:msServer) {
					List<ProxyManagementServer> pmsObjList = new ArrayList<ProxyManagementServer>();
					ManagementServer managementServer = new ManagementServer();
					managementServer.setFqdn(msS);
					List<String> pmsListForMs = msData.get(msS);
					for(String pmsListForM : pmsListForMs) {
						ProxyManagementServer proxyManagementServer = new ProxyManagementServer();
						proxyManagementServer.setHostname(pmsListForM);
						pmsObjList.add(proxyManagementServer);
					}
					log.info("adding pms fqdns "+pmsListForMs+" for ms fqdn "+msS);
					managementServer.setProxyManagementServers(pmsObjList);
					extMgtGroup.getManagementServers().add(managementServer);
					log.info("adding ms fqdns "+msS+" under group "+extMgtGroup.getGroupName());
				}
			}
		} else if(!msServer.isEmpty()) {
			log.info("Adding  mg data "+msServer);			
			RegisteredSCOM primaryScom = scomintegrationRepository.getPrimarySCOM();
			if(primaryScom != null) {
				log.info("primaryScom:"+primaryScom );
				String primaryMSFqdn = primaryScom.getMsFqdn();
				log.info("primary scom fqdn:"+primaryMSFqdn);
				String mgName = primaryScom.getMgFadn();
				log.info("mgName:"+mgName );
				ManagementGroup newMG = new ManagementGroup();
				newMG.setGroupName(mgName);
				newMG.setManagementServers(new ArrayList<ManagementServer>());
				for(String msS:msServer) {
					List<ProxyManagementServer> pmsObjList = new ArrayList<ProxyManagementServer>();
					ManagementServer managementServer = new ManagementServer();
					managementServer.setFqdn(msS);
					// The fresh group marks as primary the server whose fqdn matches the
					// registered primary, ignoring case. Without a primary record the null group
					// passed in is returned.
					if(msS.equalsIgnoreCase(primaryMSFqdn)) {
						managementServer.setPrimary(true);
					}
					List<String> pmsListForMs = msData.get(msS);
					for(String pmsListForM : pmsListForMs) {
						ProxyManagementServer proxyManagementServer = new ProxyManagementServer();
						proxyManagementServer.setHostname(pmsListForM);
						pmsObjList.add(proxyManagementServer);
					}
					log.info("adding pms fqdns "+pmsListForMs+" for ms fqdn "+msS);
					managementServer.setProxyManagementServers(pmsObjList);
					newMG.getManagementServers().add(managementServer);
					log.info("adding ms fqdns "+msS+" under group "+newMG.getGroupName());
				}
				return newMG;
			}
		}
		return extMgtGroup;
	}

	/**
	 * Same steps and rules as configurePreReqs, but over a list of fqdns (the servers added by
	 * sync) using the caller's profile id. A null or empty list returns false without contacting
	 * any server.
	 */
	public boolean configurePreReqForSync(ConsoleDetails consoleDetails, List<String> msServer) throws Exception {
		String existingPerVer=null;
		String existingNfcClient=null;
		boolean nfsSet = Boolean.FALSE;
		boolean pvsmSet = Boolean.FALSE;
		boolean userAdmin = Boolean.FALSE;
		if(msServer!=null && !msServer.isEmpty())
		{
			for(String ms : msServer) {
				ConsoleDetails newConsoleDetails = getConsoleDetailForFqdn(consoleDetails, ms);
				String newFqdn=newConsoleDetails.getConsoleFqdn();
				log.info("configure Prereq for apply method Started for fqdn "+newFqdn);					
				log.info("check if user is local admin on fqdn "+newFqdn);
				userAdmin =userHasLocalAdminRights(newConsoleDetails);
				String alertMessage = "";
				String alertType = LOGTYPE_INFORMATION;
				
				existingPerVer=getPersistenceVersionStorageMax(newConsoleDetails);
				log.info("existingPerVer for "+newFqdn +" is "+existingPerVer);
				ManagementServerPreReq managementServerPreReq = getNewMSPreReqEntity(newFqdn, existingPerVer, PSVM_VAL, PERSISTENCEVERSIONSTORAGEMAX);
				scomEnrolmentRepository.saveManagementServerPreReq(managementServerPreReq);
				log.info("Finished saving managementServerPreReq for psvm ");
				
				GatewayResponse nfsResponse = scomIntegrationAdapter.getWindowsFeature(newConsoleDetails, NFS_CLIENT);
				existingNfcClient= processResponseRetValue(nfsResponse,null, null, 6000015, newFqdn);
				log.info("existingNfcClient for "+newFqdn +" is "+existingNfcClient);
				ManagementServerPreReq msPreReqNfs = getNewMSPreReqEntity(newFqdn, existingNfcClient, "True", NFS_CLIENT);
				scomEnrolmentRepository.saveManagementServerPreReq(msPreReqNfs);
				log.info("Finished saving managementServerPreReq for nfs client");
				
				log.info("Started setting nfs client for fqdn "+newFqdn);
				if(!Boolean.parseBoolean(existingNfcClient))		{
					log.info("nfs client is not installed initiating install for fqdn"+newFqdn);
					GatewayResponse nfsPs = scomIntegrationAdapter.installWindowsFeature(newConsoleDetails, NFS_CLIENT);
					boolean restartReq = Boolean.FALSE;
					if(nfsPs != null && nfsPs.getCode().equals(PsResponseEnum.SUCCESS) && nfsPs.getDescription() != null && 
							nfsPs.getDescription().contains("isSuccessful: True") && nfsPs.getDescription().contains("restartRequired: Yes")) {
						restartReq = Boolean.TRUE;
						log.info("NFS-Client installed and restart required");
					}
					nfsSet =processResponseWithEventLogging(newConsoleDetails,nfsPs,"SCOM_NFS_SET_ERR",
							(restartReq ? "SCOM_NFS_SET_SUCCESS_RESTART" :"SCOM_NFS_SET_SUCCESS"),6000016, alertMessage, alertType, EVENTVIEWER_ENROLLMENT_LOG_ID, newFqdn);
					alertMessage = alertMessage.concat(NFS_CLIENT_ALERT_SUCCESS);
					log.info("finished setting client for fqdn "+newFqdn+" retval"+nfsSet);
				} else {
					log.info("nfs client already installed for fqdn"+newFqdn);
					log.log(SpectreLogLevel.USER_FACING_INFO,FriendlyLogMessage.createLogMessage("SCOM_NFS_SET_EXISTS", newFqdn));
					nfsSet = Boolean.TRUE;
					alertMessage = alertMessage.concat(NFS_CLIENT_UNSET_NA);
				}
				
				log.info("Started setting psvm for fqdn "+newFqdn);
				if (existingPerVer != null && existingPerVer.equalsIgnoreCase(PSVM_VAL))
				{					
					log.info("psvm value is already set for fqdn "+existingPerVer);
					log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("SCOM_SET_PERS_VER_MAX_EXISTS",PSVM_VAL,newFqdn));
					pvsmSet = Boolean.TRUE;
					alertMessage = alertMessage.concat(PERSISTENCE_ALERT_NA);
				}
				else
				{						
					log.info("existing value varies setting psvm for fqdn "+newFqdn);
					GatewayResponse pvsmPs = scomIntegrationAdapter.setPersistenceVersionStorageMax(newConsoleDetails, PSVM_VAL);
					if (pvsmPs != null && pvsmPs.getCode().equals(PsResponseEnum.SUCCESS)) {
						log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage
								.createLogMessage("SCOM_SET_PERS_VER_MAX_SUCCESS", newFqdn, existingPerVer, PSVM_VAL));
					}
					pvsmSet = processResponseWithEventLogging(newConsoleDetails,pvsmPs,"SCOM_SET_PERS_VER_MAX_ERR", null,6000017,alertMessage,alertType,EVENTVIEWER_ENROLLMENT_LOG_ID,newFqdn,existingPerVer,PSVM_VAL);
					alertMessage = alertMessage.concat(PERSISTENCE_ALERT_SUCCESS);
					log.info("finished setting psvm for fqdn"+newFqdn+" retval"+pvsmSet);
				}
				log.info("All Success Alert Type : " + alertType + " Alert Message: " + alertMessage);
				callCreateLogOnEventViewer(newConsoleDetails, alertMessage, alertType, EVENTVIEWER_ENROLLMENT_LOG_ID);
		
			}
		}
		return (nfsSet && pvsmSet && userAdmin);
	}

	/**
	 * Collects service tags of network switches and of other infrastructure devices attached to
	 * each removed proxy. It then issues at most two deletions scoped to the primary, one for
	 * switches and one undiscovery for the rest, each only when its list is non-empty.
	 */
	public void deleteDevice(List<String> pmsList, String primaryFqdn) throws Exception {
		List<String> serviceTags = new ArrayList<String>();
		List<String> netServiceTags = new ArrayList<String>();
		log.info("Deleting devices for pms List " + pmsList);
		for(String pmsFqdn : pmsList) {
			log.info("Deleting devices for pms " + pmsFqdn);
			List<NetworkSwitchDevice> networkSwitchDevices = networkSwitchRepository.getNetworkSwtichDeviceWithPMS(pmsFqdn);
			if(networkSwitchDevices != null && !networkSwitchDevices.isEmpty()) {
				for(NetworkSwitchDevice networkSwitchDevice : networkSwitchDevices) {
					log.info("Adding Service tag for network switches for deletion " + networkSwitchDevice.getServiceTag());
					netServiceTags.add(networkSwitchDevice.getServiceTag());
				}
			}
			List<InfrastructureDevice> infrastructureDevices = infrastructureDeviceRepository.getDeviceByPmsFqdn(pmsFqdn);
			if(infrastructureDevices != null && !infrastructureDevices.isEmpty()) {
				for(InfrastructureDevice id : infrastructureDevices) {
					log.info("Adding Service tag for server or chassis for deletion " + id.getServiceTag());
					serviceTags.add(id.getServiceTag());
				}
			}
		}
		log.info("List of Service Tags to be deleted " + serviceTags);
		log.info("List of Network Service Tags to be deleted " + netServiceTags);
		if(!netServiceTags.isEmpty()) {
			networkSwitchManagementMgr.deleteNetworkSwitchDevice(netServiceTags,primaryFqdn);
		}
		if(!serviceTags.isEmpty()) {
			provisioningService.undiscoverServersFromSCOM(serviceTags, primaryFqdn);
		}
	}

	/**
	 * All fetched proxy names are pooled across servers, so a proxy that moved to another server
	 * is not counted as deleted. Example: stored [p1, p2, p3] and fetched {ms1:[p1], ms2:[p3]}
	 * give [p2]. A null map returns every stored proxy.
	 */
	public List<String> getDeletedPMS(List<String> extPmsList, Map<String, List<String>> msData) {
		List<String> pmsList = new ArrayList<String>();
		if(msData != null) {
			for (Map.Entry<String, List<String>> entry : msData.entrySet()) {
			    pmsList.addAll(entry.getValue());
			}
		}
		List<String> removedPms = new ArrayList<String>(extPmsList);
		removedPms.removeAll(pmsList);
		return removedPms;
	}

	/**
	 * Example: stored [ms1, ms2] and fetched keys {ms2, ms3} give [ms3], while getRemovedMSes
	 * gives [ms1].
	 */
	public List<String> getNewMSes(List<String> extMSServer, Map<String, List<String>> msData) {
		Set<String> newMSes = msData.keySet();
		log.info("New MSes from json"+newMSes);
		List<String> addedMS = new ArrayList<String>(newMSes);
  	    addedMS.removeAll(extMSServer);
  	    log.info("Added New MSes from json"+addedMS);
		return addedMS;
	}

	/**
	 * Names are compared exactly, so an fqdn that differs only in case counts as both removed and
	 * added.
	 */
	public List<String> getRemovedMSes(List<String> extMSServer, Map<String, List<String>> msData) {
		Set<String> newMSes = msData.keySet();
		log.info("New MSes from json"+newMSes);
		List<String> removedMS = new ArrayList<String>(extMSServer);
		removedMS.removeAll(newMSes);
  	    log.info("removed  New MSes from json"+removedMS);
		return removedMS;
	}
}
