/*
 * Compares the chassis settings stored in a device's profile template against the settings read
 * live from the chassis, then records the outcome on the chassis inventory record.
 * checkForCompliance loads the inventory, parses the stored template XML, builds a session from
 * the stored credential and has the template manager fill a fresh template from the chassis.
 * computeCompliance then runs six category comparisons in a fixed order. Each comparison gathers
 * its differences into its own category, adds that category to the report only when it found one,
 * and clears the shared isCompliant flag. After the run, the chassis is re-inventoried whether the
 * check passed, failed or threw.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisConnectivityCheck;
import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisControllerTemplateMgr;
import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisTemplateData;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneUtil;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisGeneralConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNTPConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNetworking;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisPowerConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUser;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUsers;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.EmailAlertSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckCategory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckReport;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckSettingMismatch;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetInfrastructureDeviceComplianceCheckReportResponse;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Is responsible for verifying that the chassis and the template are compliant or not. If not compliant, store the
 * reason and update compliance status
 *
 */
public class ChassisComplianceCheckService implements
		DeviceComplianceCheckService {

	private static final Logger log = Logger.getLogger(ChassisComplianceCheckService.class);
	/**
	 * Cached in a static field and shared by every instance; filled lazily by initialize on first
	 * construction.
	 */
	private static ApplicationContext appContext = null;
	/**
	 * Static and shared: initialize resolves it once by bean name, and checkForCompliance uses it
	 * both to load and to persist the chassis record.
	 */
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	/**
	 * Set only through setTask; while this or device is null, UpdateTaskStep does nothing, so the
	 * service can run without task progress reporting.
	 */
	private SpectreBaseSubTask task = null;
	private Device device = null;
	/**
	 * Static and shared like infrastructureDeviceMgr; its
	 * updateChassisControllerTemplateFromReference call supplies the live side of the comparison.
	 */
	private static ChassisControllerTemplateMgr chassiscontrollertemplateMgr = null;
	/**
	 * Starts true and is set to false by any compare method that finds a difference.
	 * checkForCompliance reads it after computeCompliance to choose COMPLIANT or NON_COMPLIANT.
	 * Only setCompliant can set it back to true.
	 */
	private boolean isCompliant = true;

	/**
	 * Stores the task and device used for progress steps; the same pair is also passed on to the
	 * template manager during checkForCompliance.
	 */
	@Override
	public void setTask(SpectreBaseSubTask task, Device device) {
		this.task = task;
		this.device = device;
	}

	/**
	 * Forwards the step attributes to the task only when both the task and device are set, so
	 * calls made before setTask, or without it, are silently skipped.
	 */
	private void UpdateTaskStep(String... attribs) {
		if (task != null && device != null) {
			task.updateTaskStep(device, attribs);
		}
	}

	/**
	 * Calls initialize up front so the static manager beans exist before checkForCompliance
	 * dereferences them.
	 */
	public ChassisComplianceCheckService() {
		initialize();
	}

	/**
	 * Each lookup runs only while its static field is still null, so the first instance resolves
	 * the beans named "infraServiceMgr" and "chassisControllerTemplateServiceMgr" from the Spring
	 * context and later instances reuse them. It requires SpringUtil to already hold an
	 * application context.
	 */
	@Override
	public void initialize() {
		if (appContext == null) {
			appContext = SpringUtil.getApplicationContext();
		}
		if (infrastructureDeviceMgr == null) {
			infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext
					.getBean("infraServiceMgr");
		}
		if (chassiscontrollertemplateMgr == null) {
			chassiscontrollertemplateMgr = (ChassisControllerTemplateMgr) appContext
					.getBean("chassisControllerTemplateServiceMgr");
		}
	}

	/**
	 * Get the chassis and template settings and verify that they are same or not. Stored the reason along with the
	 * compliance info
	 *
	 * @param DeviceGUID
	 *            Chassis GUID
	 * @throws Exception
	 */
	@Override
	public void checkForCompliance(String DeviceGUID) throws Exception {
		// Reports the step key before any database or chassis work, so progress appears even when
		// a later step throws.
		UpdateTaskStep("CHASSIS_COMPLIANCE");

		ChassisInventory chassisFromDBNew = infrastructureDeviceMgr
				.getChassisByGUID(DeviceGUID);
		// The chassis-type XML blob of the profile's template is the expected side of the
		// comparison.
		String templateData = chassisFromDBNew.getProfile().getTemplate()
				.getXMLBlob(TemplateDataType.CHASSIS);
		// Parsed as ChassisTemplateData and later passed where a ChassisControllerTemplateData is
		// expected.
		ChassisTemplateData existingTemplateData = XmlHelper
				.xmlToObject(templateData, false, ChassisTemplateData.class);
		// Starts empty. It is handed to the template manager at the call below, and its
		// getTemplateData is then read as the live chassis side of the comparison.
		ChassisControllerTemplate referenceTemplate = new ChassisControllerTemplate();

		String sUserName = null;
		String sPassword = null;
		// The persisted credential is converted to its presentation form so the chassis user name,
		// password and certificate-check flag can be read from it.
		Credential cred = CredentialDTOAssembler
				.convertPersistenceObjToPresentation(chassisFromDBNew
						.getCredential());
		sUserName = cred.getEntityCredential().getChassisCredential()
				.getUserName();
		sPassword = cred.getEntityCredential().getChassisCredential()
				.getPassword();

		// A single session carries the management IP and credentials. The template manager and
		// isChassisInStaticNetwork both use it to reach the chassis.
		SessionDetail sd = new SessionDetail();
		sd.setIpAddress(chassisFromDBNew.getManagementIP());
		sd.setUserName(sUserName);
		sd.setPassword(sPassword);
		sd.setbCertCheck(cred.getEntityCredential().getChassisCredential()
				.isCertCheck());
		// Created before the try so the catch block can mark it with an error whatever step
		// failed. On success it is replaced by the report from computeCompliance.
		ComplianceCheckReport report = new ComplianceCheckReport();
		// One UTC timestamp is taken per run. It is written as the check time by whichever
		// updateChassis call persists the record.
		Date complianceDate = SpectreUtils.getUTCDate();
		try {
			chassisFromDBNew.setComplianceCheckTime(complianceDate);
			chassiscontrollertemplateMgr
					.updateChassisControllerTemplateFromReference(
							referenceTemplate, sd, task, device);
			// The stored template is the first argument and the live data the second. Every
			// compare method relies on this order to label values as template or device values.
			report = computeCompliance(existingTemplateData,
					referenceTemplate.getTemplateData(), sd);

			// The compare methods clear isCompliant when they find a mismatch
			if (isCompliant == false) {
				// Store it in DB
				GetInfrastructureDeviceComplianceCheckReportResponse object = new GetInfrastructureDeviceComplianceCheckReportResponse();
				// The report is wrapped in the service response type and serialized to a string,
				// so the stored details have the same shape the report service returns.
				object.setComplianceCheckReport(report);
				String complianceReportAsString = SkyHawkUtils
						.objectToString(object);
				chassisFromDBNew.setComplianceDetails(complianceReportAsString);
				chassisFromDBNew.setComplianceState(OperationalStatus.NON_COMPLIANT);
			} else {
				// A compliant result stores an empty details string, which overwrites any report
				// left by an earlier non-compliant run.
				chassisFromDBNew.setComplianceDetails("");
				chassisFromDBNew.setComplianceState(OperationalStatus.COMPLIANT);
			}
			// Persists the compliance state, the details and the check time in a single update.
			infrastructureDeviceMgr.updateChassis(chassisFromDBNew);
		} catch (Exception e) {
			// On any failure, the state is persisted as ERROR and the exception is rethrown, so
			// the caller still sees the failure after the record is updated.
			report.setError(true);
			report.setErrorMsg("Error while trying to obtain and save compliance report: "
					+ e.getMessage());
			chassisFromDBNew.setComplianceState(OperationalStatus.ERROR);
			infrastructureDeviceMgr.updateChassis(chassisFromDBNew);
			throw e;
		} finally {
			// Runs on every path. A fresh ChassisInventoryService re-inventories the same GUID,
			// and its exceptions are swallowed so they cannot replace the exception rethrown
			// above.
			try {
				ChassisInventoryService service = new ChassisInventoryService();
				service.InventoryDevice(DeviceGUID);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Runs the comparisons in the order general, monitoring, networking, NTP, power, users, so
	 * categories appear in the report in that order. Before the networking comparison it queries
	 * the chassis to learn whether it uses a static address.
	 */
	private ComplianceCheckReport computeCompliance(
			ChassisControllerTemplateData templateDataFromDB,
			ChassisControllerTemplateData templateDataFromChassis,
			SessionDetail sd) {
		ComplianceCheckReport report = new ComplianceCheckReport();
		compareGeneralConfiguration(
				report,
				templateDataFromDB.getChassisGeneralConfiguration(),
				templateDataFromChassis.getChassisGeneralConfiguration());
		compareMonitoringSettings(
				report,
				templateDataFromDB.getChassisControllerEvents(),
				templateDataFromChassis.getChassisControllerEvents());
		// Queried live from the chassis here rather than read from either template. It decides
		// whether the DHCP-for-domain-name flag is compared.
		boolean isStatic = isChassisInStaticNetwork(sd);
		compareNetworkingSettings(report,
				templateDataFromDB.getChassisNetworking(),
				templateDataFromChassis.getChassisNetworking(), isStatic);
		compareNTPSettings(report,
				templateDataFromDB.getChassisNTPConfiguration(),
				templateDataFromChassis.getChassisNTPConfiguration());
		comparePowerSettings(report,
				templateDataFromDB.getChassisPowerConfiguration(),
				templateDataFromChassis.getChassisPowerConfiguration());
		compareUserSettings(report, templateDataFromDB.getChassisUsers(),
				templateDataFromChassis.getChassisUsers());

		return report;
	}

	/**
	 * Turns the numeric privilege codes 0, 1 and 2 into readable names and maps any other value to
	 * "Unknown". It is used only to build the user mismatch text.
	 */
	private String convertPriviledgeToString(int iPriviledge) {
		if (iPriviledge == 0x0) {
			return "Administrator";
		} else if (iPriviledge == 0x1) {
			return "Power User";
		} else if (iPriviledge == 0x2) {
			return "Guest User";
		} else {
			return "Unknown";
		}
	}

	/**
	 * Null or empty user sections become empty lists. When the template has no users the method
	 * returns at once, so users found only on the chassis go unreported in that case.
	 */
	private void compareUserSettings(ComplianceCheckReport report,
			ChassisUsers configFromDB, ChassisUsers configFromChassis) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Users");
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<ComplianceCheckSettingMismatch>();
		List<ChassisUser> chassisUsersFromChassis = new ArrayList<ChassisUser>();
		List<ChassisUser> chassisUsersFromTemplate = new ArrayList<ChassisUser>();

		if (configFromDB != null && configFromDB.getChassisUser() != null
				&& configFromDB.getChassisUser().size() > 0) {
			chassisUsersFromTemplate = configFromDB.getChassisUser();
		}

		if (configFromChassis != null
				&& configFromChassis.getChassisUser() != null
				&& configFromChassis.getChassisUser().size() > 0) {
			chassisUsersFromChassis = configFromChassis.getChassisUser();
		}

		if (chassisUsersFromTemplate.size() == 0) {
			return;
		}

		// Pairs users by exact, case-sensitive name using compareTo. Both users of a matched pair
		// have their userID overwritten with -1 on the objects taken from the configs, and the two
		// loops below use that mark. Example: template alice, bob and chassis alice, carol gives
		// an attribute comparison for alice, bob reported "Not Present" on the device, and carol
		// reported "Present" on the device but "Not Present" in the template.
		int i = 0;
		int j = 0;
		ChassisUser userFromTemplate = null;
		ChassisUser userFromChassis = null;

		for (i = 0; i < chassisUsersFromTemplate.size(); i++) {
			userFromTemplate = chassisUsersFromTemplate.get(i);
			for (j = 0; j < chassisUsersFromChassis.size(); j++) {
				userFromChassis = chassisUsersFromChassis.get(j);
				// A user ID of -1 marks a user that has already been matched
				if (userFromChassis.getUserID() != -1) {
					if (userFromChassis.getUserName().compareTo(
							userFromTemplate.getUserName()) == 0) {
						String sDeviceValue = "";
						String sTemplateValue = "";

						userFromTemplate.setUserID(-1);
						userFromChassis.setUserID(-1);

						// Both value strings stay empty unless a difference is found, so each one
						// records only the attributes that differ.
						if (userFromChassis.isEnableUser() != userFromTemplate
								.isEnableUser()) {
							sTemplateValue = "Enabled= "
									+ userFromTemplate.isEnableUser();
							sDeviceValue = "Enabled= "
									+ userFromChassis.isEnableUser();
						}

						// The privilege text is appended directly after any enabled text with no
						// separator. Example: differing enabled and privilege values give
						// "Enabled= truePriviledge= Administrator".
						if (userFromChassis.getPriviledge() != userFromTemplate
								.getPriviledge()) {
							sTemplateValue = sTemplateValue
									+ "Priviledge= "
									+ convertPriviledgeToString(userFromTemplate
											.getPriviledge());
							sDeviceValue = sDeviceValue
									+ "Priviledge= "
									+ convertPriviledgeToString(userFromChassis
											.getPriviledge());
						}
						// A non-empty template string means at least one attribute differed.
						// Matched users that agree on every attribute add nothing.
						if (sTemplateValue.length() > 0) {
							mismatchedAttributes
									.add(createMismatchedAttribute(
											"user name = "
													+ chassisUsersFromTemplate
															.get(i)
															.getUserName(),
											sDeviceValue, sTemplateValue));
						}
					}
				}
			}
		}

		// Template users not found on the chassis
		for (i = 0; i < chassisUsersFromTemplate.size(); i++) {
			// A template user whose userID is not -1 found no chassis user with the same name.
			if (chassisUsersFromTemplate.get(i).getUserID() != -1) {
				mismatchedAttributes.add(createMismatchedAttribute(
						"user name = "
								+ chassisUsersFromTemplate.get(i).getUserName(),
						"Not Present", "Present"));
			}
		}

		// Chassis users not found in the template
		for (i = 0; i < chassisUsersFromChassis.size(); i++) {
			// A chassis user whose userID is not -1 was never paired with a template user, which
			// includes the case where the template had a user list but the chassis had none.
			if (chassisUsersFromChassis.get(i).getUserID() != -1) {
				mismatchedAttributes.add(createMismatchedAttribute(
						"user name = "
								+ chassisUsersFromChassis.get(i)
										.getUserName(), "Present",
						"Not Present"));
			}
		}

		// Only a category with at least one difference clears isCompliant and enters the report.
		// Empty categories never appear.
		if (!mismatchedAttributes.isEmpty()) {
			isCompliant = false;
			category.getComplianceCheckSettingsMismatch().addAll(
					mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
		}
	}

	/**
	 * Redundancy policy and the two power flags are always compared. The input power cap is
	 * compared only where the template sets it.
	 */
	private void comparePowerSettings(ComplianceCheckReport report,
			ChassisPowerConfiguration configFromDB,
			ChassisPowerConfiguration configFromChassis) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Power");
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<ComplianceCheckSettingMismatch>();
		// Redundancy, DynamicPowerEngg, ServerPerf, SystemInputPowerVal
		if (configFromDB.getRedundancyPolicy() != configFromChassis
				.getRedundancyPolicy()) {
			mismatchedAttributes.add(createMismatchedAttribute(
					"Redundancy Policy", configFromChassis
							.getRedundancyPolicy().value(), configFromDB
							.getRedundancyPolicy().value()));
		}

		// This condition is true exactly when the two flags differ. The report shows each side as
		// Enabled or Disabled.
		if ((configFromDB.isEnableDynamicPowerSupplyEngagement() && !configFromChassis
				.isEnableDynamicPowerSupplyEngagement())
				|| (!configFromDB.isEnableDynamicPowerSupplyEngagement() && configFromChassis
						.isEnableDynamicPowerSupplyEngagement())) {
			mismatchedAttributes.add(createMismatchedAttribute(
					"Power Supply Engagement", configFromChassis
							.isEnableDynamicPowerSupplyEngagement() ? "Enabled"
							: "Disabled", configFromDB
							.isEnableDynamicPowerSupplyEngagement() ? "Enabled"
							: "Disabled"));
		}
		if ((configFromDB.isServerPerformanceOverPowerRedundancy() && !configFromChassis
				.isServerPerformanceOverPowerRedundancy())
				|| (!configFromDB.isServerPerformanceOverPowerRedundancy() && configFromChassis
						.isServerPerformanceOverPowerRedundancy())) {
			mismatchedAttributes.add(createMismatchedAttribute(
					"Server Performance Over Power Redundancy",
					configFromChassis.isServerPerformanceOverPowerRedundancy() ? "Enabled"
							: "Disabled",
					configFromDB.isServerPerformanceOverPowerRedundancy() ? "Enabled"
							: "Disabled"));
		}
		// The cap is checked only when the template has a cap object, and its BTU and Watts values
		// only when the template value is non-blank. The strings are compared exactly, so "1000"
		// and "1000.0" count as different.
		if (configFromDB.getSystemInputPowerCap() != null) {
			if (StringUtils.isNotBlank(configFromDB
					.getSystemInputPowerCap().getSystemInputPowerCapBTU())) {
				if ((StringUtils.isBlank(configFromChassis
						.getSystemInputPowerCap()
						.getSystemInputPowerCapBTU()))
						|| !configFromDB
								.getSystemInputPowerCap()
								.getSystemInputPowerCapBTU()
								.equals(configFromChassis.getSystemInputPowerCap()
										.getSystemInputPowerCapBTU())) {
					mismatchedAttributes.add(createMismatchedAttribute(
							"System Input Power Cap in BTU", configFromChassis
									.getSystemInputPowerCap()
									.getSystemInputPowerCapBTU(), configFromDB
									.getSystemInputPowerCap()
									.getSystemInputPowerCapBTU()));
				}
			}
			if (StringUtils.isNotBlank(configFromDB
					.getSystemInputPowerCap().getSystemInputPowerCapWatts())) {
				if ((StringUtils.isBlank(configFromChassis
						.getSystemInputPowerCap()
						.getSystemInputPowerCapWatts()))
						|| !configFromDB
								.getSystemInputPowerCap()
								.getSystemInputPowerCapWatts()
								.equals(configFromChassis
										.getSystemInputPowerCap()
										.getSystemInputPowerCapWatts())) {
					mismatchedAttributes.add(createMismatchedAttribute(
							"System Input Power Cap in Watts", configFromChassis
									.getSystemInputPowerCap()
									.getSystemInputPowerCapWatts(), configFromDB
									.getSystemInputPowerCap()
									.getSystemInputPowerCapWatts()));
				}
			}
			// The percent value is compared by intValue. A chassis with no percent is reported
			// with an empty device value.
			if (configFromDB.getSystemInputPowerCap()
					.getSystemInputPowerCapPercent() != null) {
				if (configFromChassis.getSystemInputPowerCap().getSystemInputPowerCapPercent() == null) {
					mismatchedAttributes.add(createMismatchedAttribute(
							"System Input Power Cap in Percent", "", configFromDB
									.getSystemInputPowerCap()
									.getSystemInputPowerCapPercent().toString()));
				} else if (configFromDB
						.getSystemInputPowerCap().getSystemInputPowerCapPercent()
						.intValue() != configFromChassis.getSystemInputPowerCap()
						.getSystemInputPowerCapPercent().intValue()) {
					mismatchedAttributes.add(createMismatchedAttribute(
							"System Input Power Cap in Percent",
							configFromChassis.getSystemInputPowerCap()
									.getSystemInputPowerCapPercent()
									.toString(), configFromDB
									.getSystemInputPowerCap()
									.getSystemInputPowerCapPercent().toString()));
				}
			}
		}
		if (!mismatchedAttributes.isEmpty()) {
			isCompliant = false;
			category.getComplianceCheckSettingsMismatch().addAll(
					mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
		}
	}

	/**
	 * NTP enablement and servers are checked only when the template enables NTP and lists at least
	 * one server. Time zone is checked separately whenever both sides carry one.
	 */
	private void compareNTPSettings(ComplianceCheckReport report,
			ChassisNTPConfiguration configFromDB,
			ChassisNTPConfiguration configFromChassis) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("NTP and Time");

		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<ComplianceCheckSettingMismatch>();

		if (configFromDB.isEnableNTP()
				&& configFromDB.getNTPServer() != null
				&& !(configFromDB.getNTPServer().isEmpty())) {
			// NTP present in template
			if (!configFromChassis.isEnableNTP()) {
				mismatchedAttributes.add(createMismatchedAttribute("NTP",
						"Disabled", "Enabled"));
			}
			// With no servers on the chassis, the device value is empty and the template value is
			// the template's servers joined by commas.
			if (configFromChassis.getNTPServer() == null
					|| configFromChassis.getNTPServer().isEmpty()) {
				// no servers on the chassis, report the template list
				StringBuilder serversFromTemplate = new StringBuilder();
				for (String currentNTPServer : configFromDB.getNTPServer()) {
					if (serversFromTemplate.length() > 0) {
						serversFromTemplate.append(',');

					}
					serversFromTemplate.append(currentNTPServer);
				}
				mismatchedAttributes.add(createMismatchedAttribute(
						"NTP Servers", "", serversFromTemplate.toString()));
			} else {
				// The comparison uses sets, so order and duplicates are ignored. Template [a, b]
				// matches chassis [b, a], and [a, a, b] matches [a, b].
				Set<String> setNTPServersFromTemplate = new HashSet<String>();

				setNTPServersFromTemplate.addAll(configFromDB.getNTPServer());
				Set<String> setNTPServersFromServer = new HashSet<String>();
				setNTPServersFromServer.addAll(configFromChassis.getNTPServer());
				if (!setNTPServersFromTemplate
						.equals(setNTPServersFromServer)) {

					// When the sets differ, both lists are reported as comma-joined strings in
					// their original order, duplicates included.
					StringBuilder serversFromTemplate = new StringBuilder();
					for (String currentNTPServer : configFromDB.getNTPServer()) {
						if (serversFromTemplate.length() > 0) {
							serversFromTemplate.append(',');

						}
						serversFromTemplate.append(currentNTPServer);
					}

					StringBuilder ntpServersFromChassis = new StringBuilder();
					for (String currentNTPServer : configFromChassis
							.getNTPServer()) {
						if (ntpServersFromChassis.length() > 0) {
							ntpServersFromChassis.append(',');

						}
						ntpServersFromChassis.append(currentNTPServer);
					}

					mismatchedAttributes.add(createMismatchedAttribute(
							"NTP Servers", ntpServersFromChassis.toString(),
							serversFromTemplate.toString()));
				}

			}
		}
		// Zones are compared as integer ids. On a difference, each id is mapped to a device zone
		// and back to get the display strings used in the report.
		if (configFromDB.getTimeZone() != null
				&& configFromChassis.getTimeZone() != null
				&& configFromDB.getTimeZone().intValue() != configFromChassis
						.getTimeZone().intValue()) {
			TimeZoneUtil tzhelper = new TimeZoneUtil();
			int deviceIdChassis = tzhelper.findDeviceZoneBySkyhawkId(
					configFromChassis.getTimeZone()).getId();
			String timeZoneStringDevice = tzhelper.findSkyhawkZoneByDeviceId(
					deviceIdChassis).getDisplayString();
			int deviceIdTemplate = tzhelper.findDeviceZoneBySkyhawkId(
					configFromDB.getTimeZone()).getId();
			String timeZoneStringTemplate = tzhelper.findSkyhawkZoneByDeviceId(
					deviceIdTemplate).getDisplayString();
			mismatchedAttributes.add(createMismatchedAttribute("Time Zone",
					timeZoneStringDevice, timeZoneStringTemplate));
		}
		if (!mismatchedAttributes.isEmpty()) {
			isCompliant = false;
			category.getComplianceCheckSettingsMismatch().addAll(
					mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
		}
	}

	/**
	 * Each VLAN is compared only when the template enables it and gives an id; a missing chassis
	 * id counts as a difference. Domain name, SSH, Telnet and DNS registration follow, and the
	 * DHCP flag comes last depending on isChassisInStatic.
	 */
	private void compareNetworkingSettings(ComplianceCheckReport report,
			ChassisNetworking configFromDB,
			ChassisNetworking configFromChassis, boolean isChassisInStatic) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Networking");
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<ComplianceCheckSettingMismatch>();

		if (configFromDB.isChassisControllerVLANEnabled() && configFromDB.getChassisVLAN() != null) {
			if (configFromChassis.getChassisVLAN() == null
					|| configFromDB.getChassisVLAN().intValue() != configFromChassis.getChassisVLAN().intValue()) {
				mismatchedAttributes.add(createMismatchedAttribute(
						"Chassis VLAN",
						(configFromChassis.getChassisVLAN() == null) ? "" : configFromChassis.getChassisVLAN().toString(),
						configFromDB.getChassisVLAN().toString()));
			}
		} else {
			log.info("Chassis VLAN not set in template and server");
		}
		// The domain name is compared only when the template does not take it from DHCP and names
		// one. The comparison is exact and case-sensitive.
		if (configFromDB.isUseDHCPForDomainName() == false
				&& StringUtils.isNotBlank(configFromDB.getDNSDomainName())) {
			if (StringUtils.isBlank(configFromDB.getDNSDomainName())
				|| !configFromDB.getDNSDomainName().equals(
					configFromChassis.getDNSDomainName())) {
				// No match
				mismatchedAttributes.add(createMismatchedAttribute(
						"DNS domain name",
						configFromChassis.getDNSDomainName(),
						configFromDB.getDNSDomainName()));

			}
		} else {
			log.info("DNS domain name not set in template and server");
		}

		if (configFromDB.isIDRACVLANEnabled() && configFromDB.getIDRACVLAN() != null) {
			if (configFromChassis.getIDRACVLAN() == null
					|| configFromDB.getIDRACVLAN().intValue() != configFromChassis.getIDRACVLAN()
							.intValue()) {
				mismatchedAttributes.add(createMismatchedAttribute(
						"iDRAC VLAN",
						(configFromChassis.getIDRACVLAN() == null) ? "" :configFromChassis.getIDRACVLAN().toString(),
						configFromDB.getIDRACVLAN().toString()));
			}
		} else {
			log.info("Idrac vLAN not set in template and server"); 
		}

		// SSH, telnet,
		if ((configFromDB.isEnableSSH() && (configFromChassis
				.isEnableSSH() == false))
				|| (configFromDB.isEnableSSH() == false && configFromChassis
						.isEnableSSH())) {
			mismatchedAttributes.add(createMismatchedAttribute(
					"SSH",
					configFromChassis.isEnableSSH() ? "Enabled"
							: "Disabled",
					configFromDB.isEnableSSH() ? "Enabled"
							: "Disabled"));
		}

		// Telnet
		if ((configFromDB.isEnableTelnet() && (configFromChassis
				.isEnableTelnet() == false))
				|| (configFromDB.isEnableTelnet() == false && configFromChassis
						.isEnableTelnet())) {
			mismatchedAttributes.add(createMismatchedAttribute(
					"Telnet",
					configFromChassis.isEnableTelnet() ? "Enabled"
							: "Disabled",
					configFromDB.isEnableTelnet() ? "Enabled"
							: "Disabled"));
		}

		// RegisterChassisOnDNS
		if ((configFromDB.isRegisterChassisOnDNS() && (configFromChassis
				.isRegisterChassisOnDNS() == false))
				|| (configFromDB.isRegisterChassisOnDNS() == false && configFromChassis
						.isRegisterChassisOnDNS())) {
			mismatchedAttributes.add(createMismatchedAttribute(
					"Register Chassis on DNS",
					configFromChassis.isRegisterChassisOnDNS() ? "Enabled" : "Disabled",
					configFromDB.isRegisterChassisOnDNS() ? "Enabled" : "Disabled"));
		}
		// On a statically addressed chassis the DHCP-for-domain-name flag is not compared at all.
		if (!isChassisInStatic) {
			if ((configFromDB.isUseDHCPForDomainName() && (configFromChassis
					.isUseDHCPForDomainName() == false))
					|| (configFromDB.isUseDHCPForDomainName() == false && configFromChassis
							.isUseDHCPForDomainName())) {
				mismatchedAttributes.add(createMismatchedAttribute(
						"Use DHCP For Domain Name",
						configFromChassis.isUseDHCPForDomainName() ? "Enabled"
								: "Disabled",
						configFromDB.isUseDHCPForDomainName() ? "Enabled"
								: "Disabled"));
			}
		}
		if (!mismatchedAttributes.isEmpty()) {
			isCompliant = false;
			category.getComplianceCheckSettingsMismatch().addAll(
					mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
		}
	}

	// The chassis is static only when racadm reports DHCP_Enabled as 0; any failure counts as not static
	private boolean isChassisInStaticNetwork(SessionDetail sd) {
		log.info("Executing racadm getnicconfig");
		ChassisConnectivityCheck connectivityCheck = new ChassisConnectivityCheck();
		try {
			// Runs getniccfg against the chassis with the session's address, credentials and
			// certificate-check flag, and returns the result as XML text.
			String cfgNetworkConfigBlob = connectivityCheck
					.getCMCRacadmInfoXML("getniccfg", sd.getIpAddress(),
							sd.getUserName(), sd.getPassword(),
							sd.isbCertCheck());
			// Takes the text between the DHCP_Enabled tags. Only the exact value "0" counts as
			// static; "1", null or any other text means not static.
			String DHCPEnabled = connectivityCheck.getValue(
					cfgNetworkConfigBlob, "<DHCP_Enabled>",
					"</DHCP_Enabled>");
			if (!"0".equals(DHCPEnabled)) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The alert-enable flags are always compared. SMTP, trap destinations and email destinations
	 * are compared only when the template enables alerts.
	 */
	private void compareMonitoringSettings(ComplianceCheckReport report,
			ChassisControllerEvents configFromDB,
			ChassisControllerEvents configFromChassis) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Monitoring");
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<ComplianceCheckSettingMismatch>();

		// The Boolean objects are compared with equals, and each side's value is reported through
		// toString.
		if (!configFromDB.isEnableChassisControllerEventAlerts().equals(
				configFromChassis.isEnableChassisControllerEventAlerts())) {
			mismatchedAttributes
					.add(createMismatchedAttribute(
							"Enable Chassis Alerts",
							configFromChassis
									.isEnableChassisControllerEventAlerts()
									.toString(),
							configFromDB
									.isEnableChassisControllerEventAlerts()
									.toString()));
		}

		// This gate is true only for a non-null true value in the template. Everything up to the
		// matching else depends on it.
		if (configFromDB.isEnableChassisControllerEventAlerts() != null
				&& configFromDB.isEnableChassisControllerEventAlerts()
						.booleanValue()) {
			if (configFromDB.getSMTPSettings() != null) 
			{
				// The SMTP server and source email are each compared only when the template sets
				// them. The comparison is exact, and a blank chassis value counts as different.
				if(StringUtils.isNotBlank(configFromDB.getSMTPSettings().getSMTPServer()))
				{
					if ((StringUtils.isBlank(configFromChassis.getSMTPSettings().getSMTPServer()))
							|| !configFromDB.getSMTPSettings().getSMTPServer()
							.equals(configFromChassis.getSMTPSettings().getSMTPServer())) {
						mismatchedAttributes.add(createMismatchedAttribute("SMTP server",
								configFromChassis.getSMTPSettings().getSMTPServer(),
								configFromDB.getSMTPSettings().getSMTPServer()));
					}
				}else{
					log.info("SMTP server not set in template and hence ignoring value on server"); 
				}
				if(StringUtils.isNotBlank(configFromDB.getSMTPSettings().getSourceEmail()))
				{	if ((StringUtils.isBlank(configFromDB.getSMTPSettings().getSourceEmail()))
							|| !configFromDB.getSMTPSettings()
							.getSourceEmail()
							.equals(configFromChassis.getSMTPSettings()
									.getSourceEmail())) {
						mismatchedAttributes.add(createMismatchedAttribute("Source email",
								configFromChassis.getSMTPSettings()
										.getSourceEmail(), configFromDB
										.getSMTPSettings().getSourceEmail()));
					}				
				}else{
					log.info("Source email not set in template and hence ignoring value on server"); 
				}
			}
			// Trap destinations are compared only when the template lists at least one. A null
			// chassis list is treated as empty.
			if (configFromDB.getTrapSettings() != null && !configFromDB.getTrapSettings().isEmpty()) {
				
				// Compare destination list.
				List<TrapSettings> internalDbList = configFromDB.getTrapSettings();
				if (internalDbList == null)
					internalDbList = new ArrayList<TrapSettings>();

				List<TrapSettings> internalChassisList = configFromChassis.getTrapSettings();
				if (internalChassisList == null)
					internalChassisList = new ArrayList<TrapSettings>();

				// Both copies start as the full lists, and matched entries are removed from them.
				// A match needs both destination and community string to be equal, so the entries
				// left afterwards are unmatched.
				ArrayList<TrapSettings> dbNoMatch = new ArrayList<TrapSettings>(
						internalDbList);
				ArrayList<TrapSettings> chassisNoMatch = new ArrayList<TrapSettings>(
						internalChassisList);
				boolean found = false;
				for (TrapSettings currDbSetting : internalDbList) {
					found = false;
					for (TrapSettings currChassiSetting : internalChassisList) {
						if (currDbSetting.getDestination().equals(
								currChassiSetting.getDestination())
								&& currDbSetting.getCommunityString().equals(
										currChassiSetting.getCommunityString())) {
							found = true;
							chassisNoMatch.remove(currChassiSetting);
							dbNoMatch.remove(currDbSetting);
						}
					}
					if (!found) {
						dbNoMatch.add(currDbSetting);
					}
				}
				// Any unmatched entry on either side produces a single mismatch. For each side
				// that has unmatched entries, the report shows that side's full list as
				// destination:community pairs. A side with none stays empty. Example: template
				// [d1:c1] and chassis [d1:c1, d2:c2] give device value "d1:c1,d2:c2" and template
				// value "".
				if (!dbNoMatch.isEmpty() || !chassisNoMatch.isEmpty()) {
					{
						String chassisResult = "";
						String templateResult = "";
						if (!chassisNoMatch.isEmpty()) {
							StringBuilder fromChassis = new StringBuilder();
							for (TrapSettings currentSetting : configFromChassis
									.getTrapSettings()) {
								if (fromChassis.length() > 0) {
									fromChassis.append(',');
								}
								fromChassis.append(currentSetting.getDestination()
										+ ":" + currentSetting.getCommunityString());
							}

							chassisResult = fromChassis.toString();
						}
						if(!dbNoMatch.isEmpty()) {

							StringBuilder fromDevice = new StringBuilder();
							for (TrapSettings currentSetting : configFromDB
									.getTrapSettings()) {
								if (fromDevice.length() > 0) {
									fromDevice.append(',');
								}
								fromDevice.append(currentSetting.getDestination()
										+ ":" + currentSetting.getCommunityString());
						}

							templateResult = fromDevice.toString();

						}

						mismatchedAttributes
								.add(createMismatchedAttribute(
										"Chassis Event Alert Destination",
										chassisResult, templateResult));
					}

				}
				} else {
					log.info("Chassis Event Alert destinations not set in template and hence ignoring value on server"); 

				}

			// The sets hold destination addresses only and are used for the comparison. The
			// builders hold the display text, where a non-blank name is prefixed with a colon.
			StringBuilder dbEmail = new StringBuilder();
			StringBuilder chassisEmail = new StringBuilder();
			Set<String> dbEmailSet = new HashSet<String>();
			Set<String> chassisEmailSet = new HashSet<String>();

			// Email destinations are checked only when the template has an email settings list. A
			// chassis without one is reported as MISSING against EXIST.
			if (configFromDB.getEmailAlertSettings() != null) {
				if (configFromChassis.getEmailAlertSettings() == null) {
					mismatchedAttributes.add(createMismatchedAttribute(
							"eMail alert destinations", "MISSING", "EXIST"));
				} else {
					for (EmailAlertSettings currDbSetting : configFromDB
							.getEmailAlertSettings()) {
						dbEmailSet.add(currDbSetting.getDestinationEmail());
						if (dbEmail.length() > 0) {
							dbEmail.append(',');
						}

						String currName = "";
						if (StringUtils.isNotBlank(currDbSetting.getName())) {
							currName = currDbSetting.getName() + ":";
						}
						dbEmail.append(currName
								+ currDbSetting.getDestinationEmail());
					}

					for (EmailAlertSettings currChSettings : configFromChassis
							.getEmailAlertSettings()) {
						chassisEmailSet.add(currChSettings
								.getDestinationEmail());
						if (chassisEmail.length() > 0) {
							chassisEmail.append(',');
						}

						String currName = "";
						if (StringUtils.isNotBlank(currChSettings.getName())) {
							currName = currChSettings.getName() + ":";
						}
						chassisEmail.append(currName
								+ currChSettings.getDestinationEmail());
					}
					// Only the destination address sets are compared, so name changes, order and
					// duplicates alone do not count as a difference.
					if (!dbEmailSet.equals(chassisEmailSet)) {
						mismatchedAttributes.add(createMismatchedAttribute(
								"eMail alert destinations",
								chassisEmail.toString(), dbEmail.toString()));
					}
				}
			}
		} else {
				// Logged when the template does not enable alerts, in which case SMTP, trap and
				// email settings on the chassis are all ignored.
				log.info("Email Alert destinations not set in template and hence ignoring value on server"); 

			}
		if (!mismatchedAttributes.isEmpty()) {
			isCompliant = false;

			category.getComplianceCheckSettingsMismatch().addAll(
					mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
		}
	}

	/**
	 * Aisle, chassis name, datacenter, rack and rack slot are each compared only when the template
	 * value is non-blank. The comparison is exact and case-sensitive, so a blank or missing
	 * chassis value also counts as different.
	 */
	private void compareGeneralConfiguration(ComplianceCheckReport report,
			ChassisGeneralConfiguration configFromDB,
			ChassisGeneralConfiguration configFromChassis) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Chassis Information");
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<ComplianceCheckSettingMismatch>();

		if(StringUtils.isNotBlank(configFromDB.getAisle()))
		{
			if (( StringUtils.isBlank(configFromChassis.getAisle()))
					|| !configFromDB.getAisle().equals(
					configFromChassis.getAisle())) {
				mismatchedAttributes.add(createMismatchedAttribute("Aisle",
						configFromChassis.getAisle(), configFromDB.getAisle()));
			}
		}else{
			log.info("Aisle info not set in template and hence ignoring value on server"); 
		}
		if(StringUtils.isNotBlank(configFromDB.getChassisName())){
			if ((StringUtils.isBlank(configFromChassis.getChassisName()))
					|| !configFromDB.getChassisName().equals(
					configFromChassis.getChassisName())) {
				mismatchedAttributes.add(createMismatchedAttribute(
						"Chassis Name", configFromChassis.getChassisName(),
						configFromDB.getChassisName()));
			}
		}else{
			log.info("Chassis name not set in template and hence ignoring value on server"); 
		}
		if (StringUtils.isNotBlank(configFromDB.getDataCenter())){
			if ( (StringUtils.isBlank(configFromDB.getDataCenter()))
				|| !configFromDB.getDataCenter().equals(
					configFromChassis.getDataCenter())) {
				mismatchedAttributes.add(createMismatchedAttribute(
						"Datacenter", configFromChassis.getDataCenter(),
						configFromDB.getDataCenter()));
			}
		}else{
			log.info("Datacenter info not set in template and hence ignoring value on server"); 
		}
		if(StringUtils.isNotBlank((configFromDB.getRack()))){
			if ((StringUtils.isBlank(configFromDB.getRack()))
					|| !configFromDB.getRack().equals(
					configFromChassis.getRack())) {
				mismatchedAttributes.add(createMismatchedAttribute("Rack",
						configFromChassis.getRack(), configFromDB.getRack()));
			}
		}else{
			log.info("Rack info not set in template and hence ignoring value on server"); 
		}
		if(StringUtils.isNotBlank(configFromDB.getRackSlot())){
			if ((StringUtils.isBlank(configFromDB.getRackSlot()))
					||!configFromDB.getRackSlot().equals(
					configFromChassis.getRackSlot())) {
				mismatchedAttributes.add(createMismatchedAttribute("RackSlot",
						configFromChassis.getRackSlot(), configFromDB
								.getRackSlot()));
			}
		} else {
			 log.info("Rackslot info not set in template and hence ignoring value on server"); 

		}

		if (!mismatchedAttributes.isEmpty()) {
			isCompliant = false;
			category.getComplianceCheckSettingsMismatch().addAll(
					mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
		}
	}

	/**
	 * A null, empty or whitespace-only device value is stored as the empty string. The template
	 * value is stored exactly as given.
	 */
	private ComplianceCheckSettingMismatch createMismatchedAttribute(
			String name, String deviceValue, String templateValue) {
		ComplianceCheckSettingMismatch mismatch = new ComplianceCheckSettingMismatch();
		mismatch.setName(name);
		mismatch.setTemplateValue(templateValue);
		if (StringUtils.isNotBlank(deviceValue)) {
			mismatch.setDeviceValue(deviceValue);
		} else {
			mismatch.setDeviceValue("");
		}
		return mismatch;
	}
	
	/**
	 * Reports the flag set during the last comparison run. It stays false once any category has
	 * differed.
	 */
	public boolean isCompliant() {
		return isCompliant;
	}

	/**
	 * The only way to return the flag to true after a difference has been found.
	 */
	public void setCompliant(boolean isCompliant) {
		this.isCompliant = isCompliant;
	}

}
