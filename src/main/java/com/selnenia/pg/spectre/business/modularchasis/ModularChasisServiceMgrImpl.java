/*
 * Captures a modular chassis's configuration as life cycle template metadata, stores the exported
 * configuration JSON, and can also check, read credentials for, and push configuration to a
 * chassis. captureLCT drives the main path. It rejects a duplicate template name, resolves the
 * chassis record and its stored credentials, then checks the target with validateModularChasis. It
 * then pulls the configuration with getConfigurationDetails and turns it into metadata. Next it
 * prunes and pads that metadata, appends virtual components, and saves the JSON keyed by IP. Each
 * REST method builds its own RestClient and HttpClient, so calls share no connection state; only
 * the injected repositories and components are shared.
 */
package com.selnenia.pg.spectre.business.modularchasis;

import com.selnenia.pg.spectre.business.lct.ltalcomponent.AttributeRegistryDetails;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALComponent;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.configurationUpdate.ConfigurationUpdateImplementation;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctCaptureDTO;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.ngm.DeviceModel.DeviceStatus;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.ApplyConfigurationStatus;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.Attribute;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.Component;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.GetConfigurationStatus;
import com.selnenia.pg.spectre.ngm.RedFishModel.RedfishStatus;
import com.selnenia.pg.spectre.ngm.ngmInventoryImplementation;
import com.selnenia.pg.spectre.ngmCommon.ngmCommonFunction;
import com.selnenia.pg.spectre.ngmCommon.ngmDeviceConfig;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.AttributeValues;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentScpMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileConsoleExtention;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.NoRouteToHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class collects the Life Cycle Template data based on the reference
 * server ip address provided.
 * 
 */
public class ModularChasisServiceMgrImpl implements ModularChasisServiceMgr {

	/**
	 * Both loggers are bound to this class. This one carries most messages, while the second logs
	 * the capture exception and the virtual component count.
	 */
	private static final Logger logger = Logger
			.getLogger(ModularChasisServiceMgrImpl.class);

	private static final Logger log = Logger
			.getLogger(ModularChasisServiceMgrImpl.class);

	private static final String NA = "Not Applicable";
	private static final String SHA256PASSWORD = "SHA256Password";
	private static final String PASSWORD = "Password";
	/**
	 * Matched with contains, so any group display name holding this text counts as a user group,
	 * for example "Users.3". It also prefixes the names built for padded groups, such as
	 * "Users.12".
	 */
	private static final String USER_GROUP = "Users.";
	private static final String TIME_CONFIG = "TimeConfig.";
	private static final String SYSTEM_TIME = "systemTime";

	// chassis supports 16 User config groups
	private static final int MAX_USER_COUNT = 16;

	/**
	 * Loads the chassis device together with its management and credential lists, and answers
	 * device type lookups by IP for findDevicetype.
	 */
	@Autowired
	InfrastructureDeviceRepository infraDeviceRepo;

	@Autowired
	private ConnectionProfileMgr connectionProfileMgr;

	@Autowired
	private PasswordHelper passwordHelper;

	@Autowired
	private UpdateCenterCore updateCenterCore;

	/**
	 * Holds templates, looked up here by upper-cased name, and captured SCP JSON rows, looked up
	 * and saved by reference IP.
	 */
	@Autowired
	private LctDaoRepository lctRepository;

	/**
	 * Supplies the chassis attribute registry, merges SCP JSON with metadata, converts components
	 * to transfer objects and lists the virtual components.
	 */
	@Autowired
	private LTALComponent ltalComponent;

	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	/**
	 * Maps the address given to captureLCT or fetchChassisCredential to the chassis device ID.
	 */
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;

	/**
	 * Returns the credential parameter XML stored for a connection profile ID.
	 */
	@Autowired
	private ConnectionProfileDAO tetrisConnectionProfileDAO;

	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	private ConnectionProfileConsoleExtention tetrisConnectionProfileConsoleExtention;

	/**
	 * This method Captures LCT based on the ip Address, LCT name and
	 * consoleParameters.
	 * 
	 * @param ipAddress
	 *            Ip Address of the Server.
	 * @param lctName
	 *            name of the new Lct.
	 * @param consoleParameters
	 *            auth token and host name.
	 * @return This method returns the lifctcycle template.
	 * @throws RuntimeSpectreException
	 *             This method returns runtime spectre exception.
	 */
	@Override
	public LctCaptureDTO captureLCT(final String ipAddress,
			final String lctName, final ConsoleParameters consoleParameters)
			throws RuntimeSpectreException {

		// The name is upper-cased before lookup. If any template comes back, checkDuplicateLCT
		// throws error 470001 before any device or network work starts.
		Lct existingLct = lctRepository.getLifeCycleTemplateByName(lctName
				.toUpperCase());

		checkDuplicateLCT(lctName, existingLct);

		// The returned ID loads the full device. An empty management or credential list would make
		// the get(0) calls below throw IndexOutOfBoundsException.
		final Long chasisDeviceID = serverDeviceRepository
				.findChassisDeviceIDByIPAddress(ipAddress);

		InfrastructureDevice ifraDevice = infraDeviceRepo
				.findFullObjectByID(chasisDeviceID);

		DeviceManagement dmgmtObj = ifraDevice.getDeviceManagement().get(0);

		// IP address of Chasis
		String ChassisipAddress = dmgmtObj.getIpAddress();

		// Only the first credential mapping is used. Its connection profile is reloaded through
		// the manager to get the profile ID whose credential XML is read next.
		DeviceCredentialMap deviceCred = ifraDevice.getCredential().get(0);

		ConnectionProfile cp = deviceCred.getCredential()
				.getConnectionProfile();
		ConnectionProfile conProfile = connectionProfileMgr
				.getConnectionProfile(cp.getConnectionProfileId());

		// This is to retrive Username and password of Chassis from DB
		String consoleCredentialXML = "";

		consoleCredentialXML = tetrisConnectionProfileDAO
				.findCredentialsParamXMLByProfileId(conProfile
						.getConnectionProfileId());
		// The XML becomes CredentialParams. Its device entry gives the user name, the encrypted
		// password decrypted below, and the certificate-check flag.
		final CredentialParams cpParams = XmlHelper
				.xmlToObject(consoleCredentialXML, false,
						com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams.class);
		// Chassis username
		final String ChassisUserName = cpParams.getDevice().getUserName();
		// Chassis password
		final String ChassisPassword = this.passwordHelper
				.decryptUserPassword(cpParams.getDevice()
						.getPassword());

		LctCaptureDTO lctCaptureDTO = new LctCaptureDTO();

		/** validate the ip,username,password of chasis */
		// call validateModularChasis.
		int responsecode = this.validateModularChasis(ipAddress,
				ChassisUserName, ChassisPassword, cpParams.getDevice().isCertificateCheck());

		logger.info("Exiting the validateModularChasis : responsecode is :  "
				+ responsecode);

		// Only exactly 200 continues. Any other code, such as 401 for an empty auth header, a
		// failing Redfish or devices status, or 500 for an exception, falls through to return null
		// without throwing.
		if (responsecode == 200) {
			/** call the getConfiguration API */
			logger.info("calling the NGM rest client ");
			GetConfigurationStatus modularChasisConfigurationDetails = this
					.getConfigurationDetails(ipAddress, ChassisUserName,
							ChassisPassword, cpParams.getDevice().isCertificateCheck());
			// A null result means getConfigurationDetails caught an exception. validateCaptureLCT
			// always throws, so the log line below is not reached in that case.
			if (modularChasisConfigurationDetails == null) {
				this.validateCaptureLCT(ipAddress, 460009, "");
			}
			logger.info("getConfigurationStatus json received :    "
					+ (modularChasisConfigurationDetails.getJson() != null));
			logger.info("Exiting the NGM rest client ");

			try {
				logger.info("Metadata transformation Start....");
				// Order matters. The raw configuration is transformed first.
				// removeAttributeIsNotSupportedBySCPConsoles then merges the JSON with that
				// metadata and replaces the JSON on modularChasisConfigurationDetails, so the JSON
				// saved below is the merged one.
				LctMetadata lctMetaData = this.transformmodularChasisConfigurationToLCTMetadata(modularChasisConfigurationDetails);
				lctMetaData = removeAttributeIsNotSupportedBySCPConsoles(
						lctMetaData, modularChasisConfigurationDetails);
				logger.info("Metadata transformation done....");
				// Padding runs after pruning, so the copied user group template holds only
				// attributes still present. Virtual components are added afterwards, so they are
				// never padded.
				addNewUserGroup(lctMetaData);
				final List<ScpComponent> virtualComponentList = populateVirtualComponent(consoleParameters);
				lctMetaData.getScpComponents().addAll(virtualComponentList);

				lctCaptureDTO.setLctMetadata(lctMetaData);
				// The emptiness check runs after the metadata is built. The 460009 exception
				// thrown here is a RuntimeSpectreException, so the catch below rethrows it
				// unchanged and return null is not reached.
				if (modularChasisConfigurationDetails.getJson() == null
						|| modularChasisConfigurationDetails.getJson()
								.isEmpty()) {
					logger.log(
							SpectreLogLevel.USER_FACING_ERROR,
							"Failed to Capture LCT. Not able to export SCP from "
									+ ipAddress);

					this.validateCaptureLCT(ipAddress, 460009, "");
					return null;
				}
				// The JSON is passed as text. The returned DTO carries the metadata plus, when the
				// save yields one, the stored SCP ID.
				return this.saveCapturedSCP(ipAddress, lctCaptureDTO,
						modularChasisConfigurationDetails.getJson().toString());
			} catch (final Exception ex) {
				// Unreachable hosts are rethrown as-is, and RuntimeSpectreException passes through
				// with its own error ID. Every other exception is replaced by error 460009 through
				// validateCaptureLCT.
				log.error("Exception is getting config xml from idrac", ex);
				if (ex instanceof NoRouteToHostException) {
					logger.log(SpectreLogLevel.USER_FACING_ERROR,
							"Failed to Capture LCT. Not able to reach target iDRAC server "
									+ ipAddress);
					throw ex;

				} else if (ex instanceof RuntimeSpectreException) {
					throw ex;
				}

				this.validateCaptureLCT(ipAddress, 460009, "");
			}
		}
		// Reached only when validation did not return 200.
		return null;
	}

	private LctMetadata removeAttributeIsNotSupportedBySCPConsoles(
			final LctMetadata lctMetadata,
			final GetConfigurationStatus modularChasisConfigurationDetails) {

		logger.info("Entering method removeAttributeIsNotSupportedBySCPConsoles");
		// The merged JSON replaces the JSON on the status object passed in, so the caller sees the
		// change after this method returns.
		final String scpJson = this.ltalComponent.mergeChassisSCPJSONWithMetadata(lctMetadata,
				modularChasisConfigurationDetails.getJson());
		modularChasisConfigurationDetails.setJson(scpJson);

		final List<ScpComponent> scpComponentList = lctMetadata
				.getScpComponents();

		for (final ScpComponent scpComponent : scpComponentList) {

			final List<GroupDetail> componentGroupList = scpComponent
					.getComponentGroups();

			for (final GroupDetail componentGroup : componentGroupList) {

				// An explicit iterator is used so that itr.remove() can delete during traversal.
				// Removing through the list inside a for-each loop would throw
				// ConcurrentModificationException.
				final Iterator itr = componentGroup.getComponentAttributes()
						.iterator();

				while (itr.hasNext()) {

					final ComponentAttribute componentAttribute = (ComponentAttribute) itr
							.next();

					// Any attribute whose SCP-console flag is false is dropped. The metadata
					// object is changed in place and the same instance is returned.
					if (componentAttribute.isIsSupportedByScpConsoles() == false) {
						itr.remove();
					}
				}
			}

		}
		logger.info("Exiting method removeAttributeIsNotSupportedBySCPConsoles");
		return lctMetadata;
	}

	/**
	 * For each component that already has some user groups, it adds groups up to 16 in total. The
	 * added groups are built from a blanked copy of the first user group's attributes.
	 */
	private void addNewUserGroup(final LctMetadata lctMetadata) {

		final List<ScpComponent> scpComponentList = lctMetadata
				.getScpComponents();

		for (final ScpComponent scpComponent : scpComponentList) {

			final List<GroupDetail> componentGroupList = scpComponent
					.getComponentGroups();
			// Counts the user groups of this component only; the count restarts for every
			// component.
			int count = 0;

			for (final GroupDetail componentGroup : componentGroupList) {
				if (componentGroup.getGroupDisplayName().contains(USER_GROUP)) {
					count++;
				}

			}

			final List<ComponentAttribute> componentAttributeList = new ArrayList<ComponentAttribute>();
			// The first user group found acts as the template, and the break ends the search after
			// copying it. Later user groups are not read.
			for (final GroupDetail componentGroup : componentGroupList) {
				if (componentGroup.getGroupDisplayName().contains(USER_GROUP)) {

					for (final ComponentAttribute componentAttribute : componentGroup
							.getComponentAttributes()) {

						final ComponentAttribute newComponentAttribute = new ComponentAttribute();

						newComponentAttribute
								.setAttributeName(componentAttribute
										.getAttributeName());
						newComponentAttribute
								.setAttributeType(componentAttribute
										.getAttributeType());
						newComponentAttribute
								.setDisplayName(componentAttribute
										.getDisplayName());
						newComponentAttribute
								.setIsIDRACCommented(componentAttribute
										.isIsIDRACCommented());
						newComponentAttribute
								.setIsReadOnly(componentAttribute.isIsReadOnly());
						newComponentAttribute
								.setIsSystemSpecific(componentAttribute
										.isIsSystemSpecific());
						// Possible values are copied as the same element objects, so the new list
						// holds references, not clones.
						newComponentAttribute
								.getPossibleValues().addAll(
										componentAttribute
												.getPossibleValues());

						// Copies start unselected, unlike the captured attributes, which the
						// transform marks as selected.
						newComponentAttribute.setIsUserSelected(false);

						newComponentAttribute
								.setIsExcludedFromCompliance(componentAttribute
										.isIsExcludedFromCompliance());
						newComponentAttribute
								.setIsSupportedByScpConsoles(componentAttribute
										.isIsSupportedByScpConsoles());

						// Names are compared ignoring case. Identity fields are blanked, userType
						// becomes "1", Privilege "10" and Enable "false". Other attributes keep
						// the set and current values of a freshly created ComponentAttribute,
						// because only these names are assigned values.
						if (componentAttribute.getAttributeName()
								.equalsIgnoreCase("Name")
								|| componentAttribute.getAttributeName()
										.equalsIgnoreCase("Password")
								|| componentAttribute.getAttributeName()
										.equalsIgnoreCase("SHA256Password")) {
							newComponentAttribute.setSetValue("");
							newComponentAttribute.setCurrentValue("");
						} else if (componentAttribute.getAttributeName()
								.equalsIgnoreCase("userType")) {
							newComponentAttribute.setSetValue("1");
							newComponentAttribute.setCurrentValue("1");
						} else if (componentAttribute.getAttributeName()
								.equalsIgnoreCase("Privilege")) {
							newComponentAttribute.setSetValue("10");
							newComponentAttribute.setCurrentValue("10");
						} else if (componentAttribute.getAttributeName()
								.equalsIgnoreCase("Enable")) {
							newComponentAttribute.setSetValue("false");
							newComponentAttribute.setCurrentValue("false");
						}

						componentAttributeList.add(newComponentAttribute);
					}
					break;
				}
			}

			// Pads only when 0 < count < 16. Example: 3 user groups give i = 3 to 15, adding 13
			// groups named "Users.4" to "Users.16". With no user group there is no template, and
			// with 16 or more the loop adds nothing.
			if (count != 0 && count != 16) {
				for (int i = count; i < 16; i++) {

					final GroupDetail newUserGroup = new GroupDetail();
					// Every padded group gets the same attribute objects from
					// componentAttributeList, not copies. An edit made through one padded group
					// therefore shows in all of them.
					for (final ComponentAttribute componentAttribute : componentAttributeList) {
						newUserGroup.getComponentAttributes().add(
								componentAttribute);

					}
					// Numbering continues from count as i + 1, assuming existing groups occupy the
					// lower numbers.
					newUserGroup.setGroupDisplayName(USER_GROUP + (i + 1));
					componentGroupList.add(newUserGroup);

				}

			}

		}

	}

	/**
	 * This method save Captured LCT to Database.
	 * 
	 * @param ipAddress
	 *            Ip Address of the server.
	 * @param lctCaptureDTO
	 *            Captured LCT Data Object.
	 * @param exportedConfigjson
	 *            exported configuation json.
	 * @return This method returns the same lctCaptureDTO data object.
	 */
	private LctCaptureDTO saveCapturedSCP(String ipAddress,
			LctCaptureDTO lctCaptureDTO, String exportedConfigjson) {

		// The user-facing success message is logged before the database save is attempted.
		String msg1 = FriendlyLogMessage.createLogMessage(
				"CAPTURE_LCT_SUCCESSFUL", new String[] { ipAddress });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg1);

		/** Save the captured scp to db */
		CaptureServerConfig captureServerConfig = lctRepository
				.getScpByIpAddress(ipAddress);
		Long captureScpId;
		if (captureServerConfig == null) {
			logger.info("No Scp is present for this ip address, So creating a fresh entry in DB.");
			captureServerConfig = new CaptureServerConfig();
			captureServerConfig.setLctJson(exportedConfigjson);
			captureServerConfig.setIdracReferenceIP(ipAddress);
			captureScpId = lctRepository.saveCapturedScp(captureServerConfig);

		} else {
			logger.info("Scp is already present for the ip address: "
					+ ipAddress
					+ ". Hence updating with the latest server configuration in DB");
			logger.info("JSON WHICH IS GOING TO SAVE IN DB has length:"
					+ exportedConfigjson.length());
			captureServerConfig.setLctJson(exportedConfigjson);
			captureScpId = lctRepository.saveCapturedScp(captureServerConfig);
		}
		logger.info("Captured SCP id for SCP JSON in DB is : " + captureScpId);

		// The ID is set on the DTO only when the repository returns one; otherwise the DTO keeps
		// whatever ID it already had.
		if (captureScpId != null) {
			lctCaptureDTO.setCaptureScpId(captureScpId);
		}
		logger.info("Returning the metadata along with scp id.");
		return lctCaptureDTO;

	}

	/*
	 * This method is used to validate the ip Address, Username and Password.
	 * 
	 * @param ipHostName Ip Address of the server.
	 * 
	 * @param username Username of the server.
	 * 
	 * @param password password of the Server.
	 * 
	 * @return This method return the response status.
	 */
	@Override
	public Integer validateModularChasis(String ipHostName, String username,
			String password, boolean bCertCheck) {

		// Checks the chassis in two REST steps, Redfish info then the device list. It returns the
		// first failing status code, or the device list's status when both pass.
		ngmInventoryImplementation objNgmInventory = new ngmInventoryImplementation();
		Integer responseStatus = 0;

		try {

			// Constructor with connection
			ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(
					ipHostName, username, password);

			// Authorization headers
			RestClient objRestClient = new RestClient(
					objNgmDeviceConfig.getIpHostName(),
					objNgmDeviceConfig.getUsername(),
					objNgmDeviceConfig.getPassword());

			// An empty authorization header returns 401 without making any network call.
			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				return responseStatus = 401;
			}
			CredentialsProvider credsProvider = new BasicCredentialsProvider();
			credsProvider.setCredentials(AuthScope.ANY,
					new UsernamePasswordCredentials(objRestClient.getUsername(),
							objRestClient.getPassword()));
			// The certificate-check flag from the caller decides how the HTTP client is built.
			HttpClient httpClient = RestClient
					.createHttpClient(bCertCheck);

			RedfishStatus redfishStatus = objNgmInventory.getRedFishInfo(
					httpClient, objRestClient);

			// A Redfish status that checkGetSuccess rejects is returned as-is, and the device list
			// is not requested.
			if (!ngmCommonFunction.checkGetSuccess(redfishStatus
					.getResponseStatus())) {
				responseStatus = redfishStatus.getResponseStatus();
				return responseStatus;
			}

			DeviceStatus deviceStatus = objNgmInventory.getDevices(httpClient,
					objRestClient);

			if (!ngmCommonFunction.checkGetSuccess(deviceStatus
					.getResponseStatus())) {
				responseStatus = deviceStatus.getResponseStatus();
				return responseStatus;
			}
			// When both calls pass, the device list's status is returned. captureLCT compares this
			// value to exactly 200.
			responseStatus = deviceStatus.getResponseStatus();
		} catch (Exception ex) {
			logger.error("Error in validateModularChasis");

			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack trace as a string
			logger.error(sStackTrace);
			// Any exception becomes 500 after its stack trace is logged, so callers get a code
			// rather than an exception.
			responseStatus = 500;

		}

		return responseStatus;
	}

	/*
	 * This method is used to get the Configuration Details.
	 * 
	 * @param ipHostName Ip Address of the server.
	 * 
	 * @param username Username of the server.
	 * 
	 * @param password password of the Server.
	 * 
	 * @return This method return the response json.
	 */
	@Override
	public GetConfigurationStatus getConfigurationDetails(String ipHostName,
			String username, String password, boolean bCertCheck) {

		// Fetches the chassis configuration over REST. It returns the status object as received,
		// or null if anything throws. Unlike validateModularChasis, it does not test the
		// authorization header first.
		ConfigurationUpdateImplementation objConfigurationUpdate = new ConfigurationUpdateImplementation();
		Integer responseStatus = 0;

		try {

			// Constructor with connection
			ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(
					ipHostName, username, password);

			// Authorization headers
			RestClient objRestClient = new RestClient(
					objNgmDeviceConfig.getIpHostName(),
					objNgmDeviceConfig.getUsername(),
					objNgmDeviceConfig.getPassword());
			CredentialsProvider credsProvider = new BasicCredentialsProvider();
			credsProvider.setCredentials(AuthScope.ANY,
					new UsernamePasswordCredentials(objRestClient.getUsername(),
							objRestClient.getPassword()));
			HttpClient httpClient = RestClient
					.createHttpClient(bCertCheck);

			// The returned GetConfigurationStatus holds the parsed configuration used by the
			// transform and the raw JSON that captureLCT saves.
			GetConfigurationStatus getConfigurationStatus = objConfigurationUpdate
					.getConfigurationDetails(httpClient, objRestClient);

			return getConfigurationStatus;

		} catch (Exception ex) {
			logger.error("Error in getConfigurationDetails()");

			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack trace as a string
			logger.error(sStackTrace);
			// The 500 code is only logged; the caller sees null.
			responseStatus = 500;
			logger.error("responseStatus : " + responseStatus);

		}

		return null;
	}

	/**
	 * Checks if the LCT name provided is duplicate or not.
	 * 
	 * @param lctName
	 *            Name of the new LCT.
	 * @param existingLct
	 *            Already existing LCT.
	 * @throws RuntimeSpectreException
	 *             Returns the runtime exceptions.
	 */
	public void checkDuplicateLCT(final String lctName, final Lct existingLct)
			throws RuntimeSpectreException {

		// Any non-null template counts as a duplicate. The exception carries error 470001 and the
		// requested name as its attribute.
		if (existingLct != null) {
			logger.error("Duplicate Life cycle template provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(
					Integer.valueOf(470001), lctName);
		}
	}

	/**
	 * This methode transfer the JSON to Metadata.
	 * 
	 * @param modularChasisConfiguration
	 *            configuration read from the chassis.
	 * @return This method returns the LCT metadata.
	 */
	@Override
	public LctMetadata transformmodularChasisConfigurationToLCTMetadata(
			GetConfigurationStatus modularChasisConfiguration) {
		logger.info("Calling from transformmodularChasisConfigurationToLCTMetadata");
		// Registry entries are keyed by lower-cased "attribute.groupprefix". The transform below
		// builds the same form of key for each attribute.
		LinkedHashMap<String, AttributeRegistryDetails> modularChasisAttributeRegistryMap = this.ltalComponent
				.readModularChasisAttributeRegistry();
		LctMetadata lct = new LctMetadata();
		List<ScpComponent> componentsList = new ArrayList<>();
		ComponentScpMetaData componentScpMetaData = new ComponentScpMetaData();

		componentScpMetaData
				.setModel(modularChasisConfiguration.getConfigurationDetails().systemConfiguration.model);
		componentScpMetaData
				.setServiceTag(modularChasisConfiguration.getConfigurationDetails().systemConfiguration.serviceTag);
		
		// The device type is fixed and the timestamp is left null.
		componentScpMetaData.setDeviceType("MODULARCHASSIS");
		 
		componentScpMetaData.setTimeStamp(null);
		lct.setComponentScpMetaData(componentScpMetaData);
		List<Component> componentsChassisList = modularChasisConfiguration
				.getConfigurationDetails().systemConfiguration.components;

		// Each chassis component becomes one ScpComponent. Each of its attributes gets its own
		// one-attribute GroupDetail, so same-named groups appear once per attribute in this list.
		for (Component component : componentsChassisList) {
			List<Attribute> chasisAttribute = component.attributes;
			List<GroupDetail> chasisgroupDetail = new ArrayList<>();
			List<ComponentAttribute> chasiscomponentAttribute = new ArrayList<>();
			for (Attribute attribute : chasisAttribute) {
				GroupDetail groupDetail1 = new GroupDetail();
				ComponentAttribute componentAttribute = new ComponentAttribute();
				String attrName = "";
				String groupname = attribute.name;
				String groupName = "";
				String groupDisplayName = "";
				// Names split on "#". Example: "Users.1#Name" gives group "Users.1" and attribute
				// "Name". Only the first two parts are used, and a name ending in "#" splits to
				// one element, so index 1 throws. Without "#", the whole name is the attribute and
				// the group is "NA".
				if (groupname.contains("#")) {
					String setgroupname[] = groupname.split("#");

					attrName = setgroupname[1];
					groupName = setgroupname[0];
				} else {
					attrName = groupname;
					groupName = "NA";
				}
				String setgroupDisplayName[];
				// The key uses the group text before the first dot. Example: "Users.1" gives
				// prefix "Users", so the registry key becomes "name.users".
				if (groupName.contains(".")) {

					setgroupDisplayName = groupName.split("\\.");

					groupDisplayName = setgroupDisplayName[0];
				} else {
					groupDisplayName = groupName;
				} 
				String componentName = attrName.toLowerCase() + "."
						+ groupDisplayName.toLowerCase();

				AttributeRegistryDetails attributeRegistryDetails = modularChasisAttributeRegistryMap
						.get(componentName);

				List<AttributeValues> attributeValuesList = new ArrayList<>();
				AttributeValues attributeValues = new AttributeValues();

				if (attributeRegistryDetails != null) {
					componentAttribute.setAttributeName(attrName);
					// Enumeration values "true" and "false" in any case are normalised to "True"
					// and "False"; other values are kept verbatim. A null value would throw here.
					if (attributeRegistryDetails.getAttributeType()
							.equalsIgnoreCase("Enumeration")) {
						if (attribute.value.equalsIgnoreCase("false")) {
							componentAttribute.setCurrentValue("False");
							componentAttribute.setSetValue("False");
						} else if (attribute.value.equalsIgnoreCase("true")) {
							componentAttribute.setCurrentValue("True");
							componentAttribute.setSetValue("True");
						} else {
							componentAttribute.setCurrentValue(attribute.value);
							componentAttribute.setSetValue(attribute.value);
						}

					} else {
						componentAttribute.setCurrentValue(attribute.value);
						componentAttribute.setSetValue(attribute.value);
					}
					componentAttribute
							.setDisplayName(attributeRegistryDetails
									.getDisplayName());

					componentAttribute
							.setAttributeType(attributeRegistryDetails
									.getAttributeType());
					componentAttribute.setIsReadOnly(attributeRegistryDetails
							.isReadOnly());
					// Captured attributes start selected. Read-only status, compliance exclusion,
					// SCP-console support and possible values come from the registry entry.
					componentAttribute.setIsUserSelected(true);

					componentAttribute
							.setIsExcludedFromCompliance(attributeRegistryDetails
									.isExcludedFromCompliance());
					componentAttribute
							.setIsSupportedByScpConsoles(attributeRegistryDetails
									.isIsSupportedByScpConsoles());

					componentAttribute.getPossibleValues().addAll(
							attributeRegistryDetails.getPossibleValues());

					groupDetail1.setGroupDisplayName(groupName);

				}

				else {
					// Without a registry entry, the attribute is treated as an editable String,
					// with its own value as the only possible value. This branch does not set the
					// SCP-console flag, so pruning depends on that field's default.
					componentAttribute.setAttributeName(attrName);
					componentAttribute.setCurrentValue(attribute.value);
					componentAttribute.setSetValue(attribute.value);
					componentAttribute.setDisplayName(attrName);
					componentAttribute.setAttributeType("String");
					componentAttribute.setIsReadOnly(false);
					componentAttribute.setIsUserSelected(true);
					attributeValues.setAttributeActualValue(attribute.value);
					attributeValues.setAttributeDisplayValue(attribute.value);
					attributeValuesList.add(attributeValues);
					componentAttribute.getPossibleValues().addAll(
							attributeValuesList);
					groupDetail1.setGroupDisplayName(groupName);

				}

				chasiscomponentAttribute.add(componentAttribute);

				groupDetail1.getComponentAttributes().add(componentAttribute);
				chasisgroupDetail.add(groupDetail1);

			}

			// Every component is marked Physical and selected, with a fixed chassis icon. Its FQDD
			// serves as both name and FQDD.
			ComponentMetaData componentMetaData = new ComponentMetaData();
			componentMetaData.setComponenttype("Physical");
			componentMetaData.setComponentSelected(true);
			componentMetaData.setIconpath("./images/component_metadata/MODULARCHASSIS/modularchassis.png");
			ScpComponent scpComponent = new ScpComponent();
			scpComponent.setComponentName(component.fQDD);
			scpComponent.setComponentFqdd(component.fQDD);
			scpComponent.setComponentMetaData(componentMetaData);
			scpComponent.getComponentGroups().addAll(chasisgroupDetail);
			scpComponent.setContainsSubComponent(false);
			componentsList.add(scpComponent);

		}

		// Components are passed through ltalComponent's transfer-object conversion before being
		// added to the metadata.
		lct.getScpComponents().addAll(
				this.ltalComponent.getLCTDataTransferObject(componentsList));
		logger.info("Exiting from transformmodularChasisConfigurationToLCTMetadata");
		return lct;
	}

	/**
	 * this method returns the the device type based on Ipadress.
	 * 
	 * @param IPAdress
	 *            this is input ip address .
	 * @return this method returns the device type
	 */
	@Override
	public String findDevicetype(String IPAdress) {
		try {
			// Returns null when the IP has no device type. Any exception is logged and rethrown
			// unchanged.
			DeviceType deviceType = this.infraDeviceRepo
					.getDeviceTypeFromIP(IPAdress);
			if (deviceType == null) {
				return null;
			} else {
				logger.info("deviceType.getDescription" + deviceType.getDescription());
				return deviceType.getDescription();
			}

		} catch (Exception e) {
			logger.info("catch :: findDevicetype()");
			throw e;
		}

	}


	/**
	 * this method returns populate virtual component to component list..
	 * 
	 * @return this method returns the all list of virtual components
	 */
	public List<ScpComponent> populateVirtualComponent(
			ConsoleParameters consoleParameters) {
		List<ScpComponent> virtualComponentList = new ArrayList<>();
		// The empty list created above is replaced by the component's list, whose size is logged.
		// The caller appends these entries after user groups are padded.
		virtualComponentList = ltalComponent
				.getAllChasisVirtualComponentList(consoleParameters);
		log.info("Number of  virtual Components..."
				+ virtualComponentList.size());

		return virtualComponentList;
	}

	/**
	 * this method throws capture LCT exception
	 * 
	 * @param ipAddress
	 *            ,ErrorId.
	 * @return none.
	 * @throws RuntimeSpectreException .
	 */
	private void validateCaptureLCT(String ipAddress, int ErrorId, String errorMessage)
			throws RuntimeSpectreException {

			// Always throws and never returns normally. The exception carries the error ID plus
			// two attributes in order, the IP and then the message; every caller here passes an
			// empty message.
			RuntimeSpectreException Exc = new RuntimeSpectreException();
			Exc.setErrorID(ErrorId);
			Exc.addAttribute(ipAddress);
			
			Exc.addAttribute(errorMessage);
			throw Exc;

		

	}
	
	@Override
    public CredentialParams fetchChassisCredential(String ipAddress) {
	
	          
	         // Follows the same lookup chain as captureLCT: chassis ID, first management entry,
	         // first credential mapping, profile, then credential XML.
	         final Long chasisDeviceID = serverDeviceRepository
	                  .findChassisDeviceIDByIPAddress(ipAddress);

	        InfrastructureDevice ifraDevice = infraDeviceRepo
	                .findFullObjectByID(chasisDeviceID);

	        DeviceManagement dmgmtObj = ifraDevice.getDeviceManagement().get(0);

	         // IP address of Chasis
	        String ChasisipAddress = dmgmtObj.getIpAddress();
	        
	         DeviceCredentialMap deviceCred = ifraDevice.getCredential().get(0);

	        ConnectionProfile cp = deviceCred.getCredential()
	                .getConnectionProfile();
	         ConnectionProfile conProfile = connectionProfileMgr
	                .getConnectionProfile(cp.getConnectionProfileId());

	         String consoleCredentialXML = "";

	         
	         consoleCredentialXML = tetrisConnectionProfileDAO.findCredentialsParamXMLByProfileId(conProfile.getConnectionProfileId());
	         final CredentialParams cpParams = XmlHelper
	                 .xmlToObject(consoleCredentialXML, false,
	                         com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams.class);
	         // Chassis username
	        final String ChassisUserName = cpParams.getDevice().getUserName();
	         // Chassis password
	        final String ChassisPassword = this.passwordHelper
	                .decryptUserPassword(cpParams.getDevice()
	                       .getPassword());
	        logger.info("ChassisIP "+ChasisipAddress);
	        logger.info("ChassisUserName "+ChassisUserName);
	        
	        
	        
	         // The returned object keeps the password exactly as stored in the XML; the decrypted
	         // string is not put back into it. The IP and user name are logged above.
	         return cpParams;
	         }
		
	
	@Override
    public ApplyConfigurationStatus applyModularChassisConfiguration(String ipHostName, String username, String password, String configurationJson, boolean bCertCheck) {
        
        // Pushes a configuration JSON to the chassis. It returns a status holding 401 or the
        // Redfish failure code on early checks, the device's apply result on success, and null if
        // anything throws.
        ConfigurationUpdateImplementation objConfigurationUpdate = new ConfigurationUpdateImplementation();
        ngmInventoryImplementation objNgmInventory = new ngmInventoryImplementation();
        Integer responseStatus = 0;
        ApplyConfigurationStatus applyConfigurationStatus = new ApplyConfigurationStatus();
        
        try{
            
            
            logger.info("Calling applyModularChassisConfiguration()");
            // Constructor with connection
            ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(ipHostName, username, password); 
            // Authorization headers
            RestClient objRestClient = new RestClient(objNgmDeviceConfig.getIpHostName(), objNgmDeviceConfig.getUsername(), objNgmDeviceConfig.getPassword());
            
            // An empty authorization header gives a status of 401 without any network call.
            if(objRestClient.getAuthorizationHeader().isEmpty())
            {
                applyConfigurationStatus.setResponseStatus(401);
                return applyConfigurationStatus;
            }
            CredentialsProvider credsProvider = new BasicCredentialsProvider();
            credsProvider.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(objRestClient.getUsername(), objRestClient.getPassword()));            
            HttpClient httpClient = RestClient.createHttpClient(bCertCheck);
            
            RedfishStatus redfishStatus = objNgmInventory.getRedFishInfo(httpClient, objRestClient);
            
            // Only Redfish info is checked before applying; unlike validateModularChasis, the
            // device list is not requested.
            if(!ngmCommonFunction.checkGetSuccess(redfishStatus.getResponseStatus())){
                applyConfigurationStatus.setResponseStatus(redfishStatus.getResponseStatus());
                return applyConfigurationStatus;
            }
            
            // empty string values are sent to the chassis as null
            configurationJson = configurationJson.replaceAll("\"Value\":\"\"", "\"Value\":null");
            // The rewrite above matches only the exact, space-free form. For example, {"Value":""}
            // becomes {"Value":null}, but "Value": "" with a space is left unchanged. The status
            // from this call replaces the default one created at the start.
            applyConfigurationStatus = objConfigurationUpdate.applyConfigurationDetails(httpClient, objRestClient,configurationJson);
            
            return applyConfigurationStatus;
            

        } catch (Exception ex){
            logger.error("Error in getConfigurationDetails()");
            
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
            logger.error(sStackTrace);
            responseStatus = 500;
            logger.error("responseStatus : "+responseStatus);
                    
            
        }
        
        // Reached only from the catch block. The 500 code is logged but not returned; callers get
        // null.
        return null;
    }

}
