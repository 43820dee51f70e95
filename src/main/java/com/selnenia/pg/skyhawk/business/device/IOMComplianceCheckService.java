/*
 * Checks one IOM against its management template and the supported firmware version, builds a
 * ComplianceCheckReport of mismatches, and saves the result on the IOM's inventory record.
 * checkForCompliance drives the whole check. It loads the IOM by GUID and builds an expected
 * configuration from the profile's XML data. It then reads the live device and fills one report,
 * first with firmware and network comparisons and then with the asset and syslog differences from
 * DFMController. Static fields hold Spring beans and the supported firmware versions, which
 * initialize fills once. setTask optionally attaches a task that receives progress steps.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.IOMTemplateData;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.FirmwareInventory;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.IOMProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.ManagementTemplateMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.dfm.DFMController;
import com.selnenia.pg.skyhawk.dfm.SkyhawkDfmMapper;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ConfigurationProfile;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ConfigurationProfileDiff;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeviceUser;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeviceUserDiff;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DiffType;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchAssetDiff;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SysLogServerDiff;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.TimeZoneConfigDiff;
import com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate;
import com.selnenia.pg.skyhawk.iomtemplate.LoggingLevel;
import com.selnenia.pg.skyhawk.iomtemplate.SwitchAssetInfo;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServer;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServers;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckCategory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckReport;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckSettingMismatch;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetInfrastructureDeviceComplianceCheckReportResponse;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.common.protocol.command.cmc.EnumNicCfgCmd;
import com.selnenia.pg.spectre.common.protocol.command.cmc.entity.DeviceNicCfgEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Each instance carries its own task and device for progress reporting, but all instances share
 * the static beans and firmware versions loaded by initialize.
 */
public class IOMComplianceCheckService implements DeviceComplianceCheckService {

	private static final Logger log = Logger.getLogger(IOMComplianceCheckService.class);

	/**
	 * These static fields are shared by every instance and are filled lazily by initialize, so the
	 * first instance's lookups serve all later ones.
	 */
	private static ApplicationContext appContext = null;
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	/**
	 * Both task and device are set only through setTask; UpdateTaskStep records steps only when
	 * both are non-null.
	 */
	private SpectreBaseSubTask task = null;
	private Device device = null;

	/**
	 * Loaded once from the provision repository; compareFirmwareVersions reads the IOA firmware
	 * version from it and needs it to be non-null.
	 */
	private static FirmwareVersions supportedFirmwares = null;
	private static ProvisionRepository spectreProvisionRepository = null;
	/**
	 * Unlike the other shared beans this one is public, but it is filled the same way by
	 * initialize.
	 */
	public static ManagementTemplateMgr managementTemplateMgr = null;

	@Override
	public void setTask(SpectreBaseSubTask task, Device device) {
		this.task = task;
		this.device = device;
	}

	/**
	 * Forwards a progress step to the attached task only when setTask supplied both a task and a
	 * device; otherwise it does nothing, so a check can run without any task.
	 */
	private void UpdateTaskStep(String... attribs) {
		if (task != null && device != null) {
			task.updateTaskStep(device, attribs);
		}
	}

	/**
	 * Runs initialize at construction so the shared beans and firmware versions exist before
	 * checkForCompliance uses them.
	 */
	public IOMComplianceCheckService() {
		initialize();
	}

	/**
	 * Each lookup runs only while its field is still null, so repeated construction does not query
	 * Spring again. The Spring context must already be available from SpringUtil. The firmware
	 * versions are fetched only once the repository bean is found; otherwise they stay null.
	 */
	@Override
	public void initialize() {

		if (appContext == null) {
			appContext = SpringUtil.getApplicationContext();
		}

		if (infrastructureDeviceMgr == null) {

			infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
		}

		if (spectreProvisionRepository == null) {
			spectreProvisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
		}

		if (spectreProvisionRepository != null && supportedFirmwares == null) {
			supportedFirmwares = spectreProvisionRepository.fetchFirmwareVersions();
		}

		if (managementTemplateMgr == null) {
			managementTemplateMgr = (ManagementTemplateMgr) appContext.getBean("managementTemplateMgr");
		}
	}

	/**
	 * Loads the IOM by GUID and resets its record to READY and COMPLIANT. It then compares
	 * firmware, network settings, switch asset info and syslog servers, stores the resulting state
	 * and report, and finally refreshes the device inventory. Any failure marks the record ERROR,
	 * saves it and rethrows the exception.
	 */
	@Override
	public void checkForCompliance(String DeviceGUID) throws Exception {
		// A single UTC timestamp is taken up front and used as the compliance check time on the
		// record.
		Date complianceDate = SpectreUtils.getUTCDate();

		log.info("Checking iom " + DeviceGUID + " for compliance");
		UpdateTaskStep("IOM_COMPLIANCE");
		// The GUID must resolve to a stored IOM, because the record is used without a null check.
		// It starts as READY and COMPLIANT with empty details, and it keeps those values unless a
		// later step changes them.
		IOMInventory iomFromDBNew = infrastructureDeviceMgr.getIOMByGUID(DeviceGUID);
		iomFromDBNew.setOperationalState(OperationalStatus.READY);
		iomFromDBNew.setOperationalDetails("");
		iomFromDBNew.setComplianceCheckTime(complianceDate);
		iomFromDBNew.setComplianceState(OperationalStatus.COMPLIANT);
		iomFromDBNew.setComplianceDetails("");

		// The network settings come from the management template linked to the IOM's profile, and
		// they are later passed to compareNetworkConfig.
		Template mgmtTemplate = iomFromDBNew.getProfile().getTemplate();
		NetworkConfiguration networkConfig = mgmtTemplate.getIomNetworkConfig();

		// The expected configuration is built from stored template and profile data before the
		// device is contacted.
		IOMTemplate dfmConfig = constructDFMTemplate(iomFromDBNew);

		// The stored credential is converted to its presentation form; its IOM credential supplies
		// the login for SessionDetail and for every DFMController call below.
		Credential cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(iomFromDBNew.getCredential());

		String sUserName = cred.getEntityCredential().getIOMCredential().getUserName();
		String sPassword = cred.getEntityCredential().getIOMCredential().getPassword();

		log.debug("username :" + sUserName);

		SessionDetail sd = new SessionDetail();
		sd.setIpAddress(iomFromDBNew.getManagementIP());
		sd.setUserName(sUserName);
		sd.setPassword(sPassword);
		sd.setbCertCheck(cred.getEntityCredential().getIOMCredential().isCertCheck());

		// The report exists before the try block so the catch block can flag it even when the
		// failure happens before the first comparison.
		ComplianceCheckReport report = new ComplianceCheckReport();

		try {
			// The state saved below depends only on the value returned by the DFMController
			// isCompliant call; the report categories gathered by all comparisons are stored only
			// when that value is false.
			boolean isCompliant = true;

			iomFromDBNew.setComplianceCheckTime(complianceDate);

			// Reads live inventory from the device at its management IP; the firmware list in this
			// inventory is what compareFirmwareVersions examines.
			IOMInventory iomInventory = getDFMContoller().getIomInventory(iomFromDBNew.getManagementIP(),
					cred.getEntityCredential().getIOMCredential());

			log.debug("comparing firmware");
			// compareFirmwareVersions creates a new report, so it has to run first; each later
			// step adds categories to the report it returns.
			report = compareFirmwareVersions(iomInventory, DeviceGUID, isCompliant);
			log.debug("comparing network");
			// Throws when the chassis or its inventory cannot be found, which sends control to the
			// catch block and marks the record ERROR.
			report = compareNetworkConfig(iomFromDBNew, DeviceGUID, report, networkConfig, isCompliant);

			log.debug("constructing dfm template");

			// Wraps the expected configuration in the presentation model that
			// SkyhawkDfmMapper.convertIomTemplate takes.
			com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate dfmIOMTempl = getIOMTempl(
					dfmConfig);

			log.debug("constructing dfm configuration profile");
			ConfigurationProfile configurationProfile = SkyhawkDfmMapper.convertIomTemplate(dfmIOMTempl);

			log.debug("checking for compliance");
			// The device itself judges whether it matches the profile, and its answer alone
			// decides COMPLIANT or NON_COMPLIANT below.
			isCompliant = getDFMContoller().isCompliant(iomFromDBNew.getManagementIP(),
					cred.getEntityCredential().getIOMCredential(), configurationProfile, null);
			
			log.debug("generating diff from dfm");
			// The per-setting diff is fetched separately from the yes/no answer and feeds the
			// asset and syslog categories of the report.
			ConfigurationProfileDiff configDiff = getDFMContoller().configProfileDiff(
					iomFromDBNew.getManagementIP(), cred.getEntityCredential().getIOMCredential(),
					configurationProfile);

			report = computeCompliance(configDiff, configurationProfile, sd, report);

			// The report is serialized into the details only on non-compliance. For example, if
			// firmware differs but the device reports compliant, the record is saved COMPLIANT
			// with empty details.
			if (!isCompliant) {

				log.debug("switch is not complaint with template");

				GetInfrastructureDeviceComplianceCheckReportResponse a = new GetInfrastructureDeviceComplianceCheckReportResponse();
				a.setComplianceCheckReport(report);
				String complianceReportAsString = SkyHawkUtils.objectToString(a);

				iomFromDBNew.setComplianceDetails(complianceReportAsString);
				iomFromDBNew.setComplianceState(OperationalStatus.NON_COMPLIANT);
			} else {
				iomFromDBNew.setComplianceDetails("");
				iomFromDBNew.setComplianceState(OperationalStatus.COMPLIANT);
			}

			infrastructureDeviceMgr.updateIOM(iomFromDBNew);
		} catch (Exception e) {
			report.setError(true);
			report.setErrorMsg("Error while trying to obtain and save compliance report: " + e.getMessage());
			log.debug("Error while trying to obtain and save compliance report: " + e.getMessage());
			iomFromDBNew.setComplianceState(OperationalStatus.ERROR);
			infrastructureDeviceMgr.updateIOM(iomFromDBNew);
			throw e;
		} finally {
			try {
				IOMInventoryService service = new IOMInventoryService();
				service.InventoryDevice(DeviceGUID);
			} catch (Exception e) {
			}
		}
		// Reached only when no exception escaped, because the catch block rethrows. It writes the
		// in-memory record again after the inventory refresh.
		infrastructureDeviceMgr.updateIOM(iomFromDBNew);

	}

	/**
	 * Builds the expected configuration from two XML sources. The host name comes from the profile
	 * data, and one syslog server comes from the template's syslog destination at INFO level.
	 * Users and time zone are not set here, so the copy made by getIOMTempl carries them unset.
	 */
	private IOMTemplate constructDFMTemplate(IOMInventory iomFromDBNew) {
		String templateData = iomFromDBNew.getProfile().getTemplate().getXMLBlob(TemplateDataType.IOM);
		log.debug("data from management template" + templateData);
		// Template XML is parsed without the flag passed as false; the profile data below is
		// parsed the same way into an IOMProfile.
		IOMTemplateData templ = XmlHelper.xmlToObject(templateData, false, IOMTemplateData.class);

		IOMTemplate dfmConfig = new IOMTemplate();
		Profile profile = iomFromDBNew.getProfile();
		String profileData = profile.getProfileData();
		IOMProfile iomProf = XmlHelper.xmlToObject(profileData, false, IOMProfile.class);
		SwitchAssetInfo switchAssetInfo = new SwitchAssetInfo();
		switchAssetInfo.setHostName(iomProf.getHostName());
		dfmConfig.setSwitchAssetInfo(switchAssetInfo);

		SysLogServer syslog = new SysLogServer();
		syslog.setLogServer(templ.getSysLogDestination());
		syslog.setLogLevel(LoggingLevel.INFO);

		SysLogServers syslogs = new SysLogServers();
		syslogs.getSysLogServer().add(syslog);

		dfmConfig.setSysLogServers(syslogs);

		return dfmConfig;
	}

	/**
	 * Copies the users, asset info, syslog servers and time zone sections into a new IOMTemplate
	 * and wraps it in the presentation model for the mapper.
	 */
	private com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate getIOMTempl(
			IOMTemplate dfmConfig) {
		com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate dfmIOMTempl = new com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate();

		IOMTemplate iomTempl = new IOMTemplate();
		iomTempl.setUsers(dfmConfig.getUsers());
		iomTempl.setSwitchAssetInfo(dfmConfig.getSwitchAssetInfo());
		iomTempl.setSysLogServers(dfmConfig.getSysLogServers());
		iomTempl.setTimeZoneConfig(dfmConfig.getTimeZoneConfig());

		dfmIOMTempl.setTemplateData(iomTempl);
		return dfmIOMTempl;
	}

	/**
	 * Every device call in this class goes through the one shared DFMController instance.
	 */
	private DFMController getDFMContoller() {

		return DFMController.getInstance();
	}

	/**
	 * Compares the first firmware entry of the live inventory with the supported IOA version,
	 * ignoring case. The list must hold at least one entry and supportedFirmwares must be loaded.
	 * For example, device "9.11" against supported "9.14" yields a "Firmware Version" category
	 * with device 9.11 and template 9.14; equal versions give an empty report.
	 */
	private ComplianceCheckReport compareFirmwareVersions(IOMInventory iomFromDBNew, String DeviceGUID,
			boolean isCompliant) {
		log.debug("comapring firmware Compliance");
		ComplianceCheckReport report = new ComplianceCheckReport();
		List<FirmwareInventory> firmwareList = iomFromDBNew.getFirmwareList();

		String firmwareVersion = firmwareList.get(0).getVersion();
		String supportedVersion = supportedFirmwares.getIOAFirmwareVersion();

		// A null device version makes equalsIgnoreCase return false, so it is reported as a
		// mismatch with a null device value.
		boolean isVersionSame = supportedVersion.equalsIgnoreCase(firmwareVersion);

		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Firmware Version");

		ComplianceCheckSettingMismatch mismatch = new ComplianceCheckSettingMismatch();
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<ComplianceCheckSettingMismatch>();

		if (!isVersionSame) {
			mismatch.setName("Firmware Version");
			mismatch.setDeviceValue(firmwareVersion);
			mismatch.setTemplateValue(supportedVersion);
			mismatchedAttributes.add(mismatch);
		}

		// The category is added only when it holds a mismatch, so a matching firmware version
		// leaves the returned report with no categories.
		if (!mismatchedAttributes.isEmpty()) {
			category.getComplianceCheckSettingsMismatch().addAll(mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
			log.debug("report firmware diff: " + report.toString());
			isCompliant = false;
		}
		return report;
	}

	/**
	 * Locates the IOM's chassis and asks it for the switch's NIC settings. It then compares the
	 * reported IP with the stored management IP and the addressing mode with the template. When
	 * both sides are static, it also compares gateway and subnet. Mismatches go into a single
	 * "Networking" category of the given report.
	 */
	private ComplianceCheckReport compareNetworkConfig(IOMInventory iomFromDBNew, String DeviceGUID,
			ComplianceCheckReport report, NetworkConfiguration networkConfig, boolean isCompliant) {
		log.debug("comapring network Compliance");

		String chassisGuid = infrastructureDeviceMgr.findChassisGuidForDevice(DeviceGUID);

		// A missing chassis link throws, and checkForCompliance catches this and saves the record
		// as ERROR.
		if (StringUtils.isBlank(chassisGuid)) {
			throw new RuntimeSpectreException(
					"Chassis associated with IOM: " + DeviceGUID + " not found in DB.");
		}

		ChassisInventory chassisInventory = infrastructureDeviceMgr.getChassisByGUID(chassisGuid);

		// A chassis without inventory or without a management IP cannot be queried, so it also
		// aborts the check.
		if (null == chassisInventory || StringUtils.isBlank(chassisInventory.getManagementIP())) {
			log.error("Chassis inventory associated with IOM " + DeviceGUID + " not found in DB.");
			throw new RuntimeSpectreException(
					"Chassis inventory associated with IOM " + DeviceGUID + " not found in DB.");
		}

		DeviceCredential chassisCredential = IOMUtils.getChassisCredential(chassisInventory);

		DeviceAssociation iomDevAssociation = infrastructureDeviceMgr.getDeviceAssociationByDeviceId(DeviceGUID);

		String chassisIP = chassisInventory.getManagementIP();
		String chassisUsername = chassisCredential.getUserName();
		String chassisPassword = chassisCredential.getPassword();
		// The switch is addressed by its location id; for example, location id 2 targets
		// "switch-2". The same name is used below for the static-address query.
		EnumNicCfgCmd chassisIpCmd = new EnumNicCfgCmd(chassisIP, chassisUsername,
				chassisPassword, false, "switch-"+iomDevAssociation.getLocationId());

		String ipaddress = null;
		String gateWay = null;
		String subnetMask = null;
		log.debug("getting nic config for Compliance");
		String gateWayInTempl = null;
		String subnetMaskInTempl = null;

		// A failed NIC query is only logged. The three values then stay null, so the IP comparison
		// is skipped, and gateway and subnet compare against null.
		try {
			DeviceNicCfgEntity switchNetworkEntity = chassisIpCmd.execute();
			if (switchNetworkEntity != null) {
				ipaddress = switchNetworkEntity.getIpv4Address();
				gateWay = switchNetworkEntity.getIpv4Gateway();
				subnetMask = switchNetworkEntity.getIpv4SubnetMask();

			}

		} catch (Exception e) {
			log.info("DeviceNicCfg associated with IOM " + DeviceGUID + "could not be retrieved from chassis");
		}
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Networking");

		ComplianceCheckSettingMismatch mismatch = new ComplianceCheckSettingMismatch();
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<>();

		if (ipaddress != null
				&& !StringUtils.equalsIgnoreCase(ipaddress, iomFromDBNew.getManagementIP())) {
			mismatch.setName("IP address");
			mismatch.setDeviceValue(ipaddress);
			mismatch.setTemplateValue(iomFromDBNew.getManagementIP());
			mismatchedAttributes.add(mismatch);

		}

		// The category is added now so an IP mismatch is reported even if no later checks differ;
		// the later block below then re-fills the same category.
		if (!mismatchedAttributes.isEmpty()) {
			category.getComplianceCheckSettingsMismatch().addAll(mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
		}
		// The template counts as static only when a network config exists and says static;
		// otherwise it is treated as dynamic and its gateway and subnet stay null.
		boolean isStaticInTempl = false;
		if (networkConfig != null && networkConfig.isStatic()) {
			isStaticInTempl = networkConfig.isStatic();
			gateWayInTempl = networkConfig.getGateway();
			subnetMaskInTempl = networkConfig.getSubnet();
		}

		// A separate chassis query decides whether the switch uses a static address, independent
		// of whether the NIC query above succeeded.
		boolean isStaticOnDevice = IOMUtils.isStaticIPAddress(chassisIP, chassisUsername, chassisPassword,
		        "switch-"+iomDevAssociation.getLocationId());
		log.debug("checking static or dynamic fron nic cfg");
		// Only the two differing combinations add an "Is Static" mismatch; matching modes add
		// nothing.
		if (isStaticInTempl && !isStaticOnDevice) {
			log.debug("static on templ and dynamic on device");
			mismatch = new ComplianceCheckSettingMismatch();
			mismatch.setName("Is Static");
			mismatch.setDeviceValue("false");
			mismatch.setTemplateValue("true");
			mismatchedAttributes.add(mismatch);
		} else if (!isStaticInTempl && isStaticOnDevice) {
			log.debug("dynamic on templ and not static on device");
			mismatch = new ComplianceCheckSettingMismatch();
			mismatch.setName("Is Static");
			mismatch.setDeviceValue("true");
			mismatch.setTemplateValue("false");
			mismatchedAttributes.add(mismatch);
		}

		log.debug("checking gateways if templ and on switch are static");
		// Gateway and subnet are compared only when both sides are static. The device values may
		// be null after a failed NIC query, and equalsIgnoreCase then reports a mismatch with a
		// null device value.
		if (isStaticInTempl && isStaticOnDevice) {
			log.debug("checking gateway if templ and on switch are static");
			if (!gateWayInTempl.equalsIgnoreCase(gateWay)) {
				mismatch = new ComplianceCheckSettingMismatch();
				mismatch.setName("GateWay");
				mismatch.setDeviceValue(gateWay);
				mismatch.setTemplateValue(gateWayInTempl);
				mismatchedAttributes.add(mismatch);
			}

			log.debug("checking subnet if templ and on switch are static");

			if (!subnetMaskInTempl.equalsIgnoreCase(subnetMask)) {
				mismatch = new ComplianceCheckSettingMismatch();
				mismatch.setName("SubnetMask");
				mismatch.setDeviceValue(subnetMask);
				mismatch.setTemplateValue(subnetMaskInTempl);
				mismatchedAttributes.add(mismatch);
			}
		}

		// mismatchedAttributes still contains any IP mismatch added earlier, so the category list
		// is cleared before re-adding to avoid duplicates. The contains check keeps the same
		// category from being added to the report twice.
		if (!mismatchedAttributes.isEmpty()) {
			category.getComplianceCheckSettingsMismatch().clear();
			category.getComplianceCheckSettingsMismatch().addAll(mismatchedAttributes);
			if (!report.getComplianceCheckCategories().contains(category)) {
				report.getComplianceCheckCategories().add(category);
			}
			log.debug("report network diff: " + report.toString());
			isCompliant = false;
		}
		return report;
	}

	/**
	 * Adds switch asset differences first and syslog differences second to the given report and
	 * returns the same object. configDiff must be non-null.
	 */
	private ComplianceCheckReport computeCompliance(ConfigurationProfileDiff configDiff,
			ConfigurationProfile configurationProfile, SessionDetail sd, ComplianceCheckReport report) {

		SwitchAssetDiff assetDiff = configDiff.getSwitchAsset();
		compareAssetInfo(report, assetDiff, configurationProfile);

		List<SysLogServerDiff> syslogdiff = configDiff.getSysLogServers();
		compareSyslogServers(report, syslogdiff, configurationProfile);

		return report;
	}

	/**
	 * Adds a "Timezone Config" category with one mismatch when the diff has a type and a non-empty
	 * time zone name. The device text comes from the diff and the template text from the profile,
	 * each as name, hour offset and minute offset on separate lines.
	 */
	private void compareTimeZoneDiff(ComplianceCheckReport report, TimeZoneConfigDiff timezoneDiff,
			ConfigurationProfile configurationProfile) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Timezone Config");

		ComplianceCheckSettingMismatch mismatch = new ComplianceCheckSettingMismatch();
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<>();

		if (timezoneDiff != null && timezoneDiff.getDiffType() != null
				&& !StringUtils.isEmpty(timezoneDiff.getTimeZoneConfig().getTimeZoneName())) {

			mismatch.setName("TimeZone");
			mismatch.setDeviceValue("TimeZoneName: " + timezoneDiff.getTimeZoneConfig().getTimeZoneName() + "\n"
					+ " Hour offset: " + timezoneDiff.getTimeZoneConfig().getHourOffset() + "\n" + " Minute offset: "
					+ timezoneDiff.getTimeZoneConfig().getMinuteOffset());
			mismatch.setTemplateValue(
					"TimeZoneName: " + configurationProfile.getTimeZoneConfig().getTimeZoneName() + "\n"
							+ " Hour offset: " + configurationProfile.getTimeZoneConfig().getHourOffset() + "\n"
							+ " Minute offset: " + configurationProfile.getTimeZoneConfig().getMinuteOffset());
			mismatchedAttributes.add(mismatch);

		}
		if (!mismatchedAttributes.isEmpty()) {
			category.getComplianceCheckSettingsMismatch().addAll(mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
			log.debug("report timezonediff: " + report.toString());
		}
	}

	/**
	 * Adds one mismatch per syslog diff entry. ADDED shows the device server against "Not
	 * Present", MODIFIED shows full device details against the template's first server, and
	 * REMOVED shows "Not Present" against that server. An entry of any other type still adds a
	 * mismatch that carries only its name.
	 */
	private void compareSyslogServers(ComplianceCheckReport report, List<SysLogServerDiff> syslogdiff,
			ConfigurationProfile configurationProfile) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Syslog servers");

		ComplianceCheckSettingMismatch mismatch = new ComplianceCheckSettingMismatch();
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<>();

		if (syslogdiff != null && (!syslogdiff.isEmpty())) {
			Iterator<SysLogServerDiff> syslogIter = syslogdiff.iterator();

			while (syslogIter.hasNext()) {
				SysLogServerDiff syslogserver = syslogIter.next();
				mismatch = new ComplianceCheckSettingMismatch();
				mismatch.setName("SysLogServer");
				if (syslogserver.getDiffType().equals(DiffType.ADDED)) {
					mismatch.setDeviceValue(syslogserver.getSysLogServer().getLogServer());
					mismatch.setTemplateValue("Not Present");
				} else if (syslogserver.getDiffType().equals(DiffType.MODIFIED)) {
					mismatch.setDeviceValue("LogServer: " + syslogserver.getSysLogServer().getLogServer() + "\n"
							+ " Description: " + syslogserver.getSysLogServer().getDescription() + "\n" + " LogLevel: "
							+ syslogserver.getSysLogServer().getLogLevel() + "\n" + " Port: "
							+ syslogserver.getSysLogServer().getPort());
					// The template side is always read from the first syslog server in the
					// profile, so the profile must hold at least one server whenever a MODIFIED
					// entry appears.
					mismatch.setTemplateValue(
							"LogServer: " + configurationProfile.getSysLogServers().getValues()
									.get(0).getLogServer() + "\n" + " Description: "
									+ configurationProfile.getSysLogServers().getValues().get(0)
											.getDescription()
							+ "\n" + " LogLevel: "
							+ configurationProfile.getSysLogServers().getValues().get(0).getLogLevel()
							+ "\n" + " Port: "
							+ configurationProfile.getSysLogServers().getValues().get(0).getPort());
				} else if (syslogserver.getDiffType().equals(DiffType.REMOVED)) {
					mismatch.setDeviceValue("Not Present");
					mismatch.setTemplateValue(configurationProfile.getSysLogServers().getValues().get(0)
							.getLogServer());
				}
				mismatchedAttributes.add(mismatch);
			}
		}

		if (!mismatchedAttributes.isEmpty()) {
			category.getComplianceCheckSettingsMismatch().addAll(mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
			log.debug("report syslog diff: " + report.toString());
		}
	}

	/**
	 * Runs only when the diff and its type are non-null. Each of five asset fields adds a mismatch
	 * when the device value is non-blank and differs from the profile, ignoring case, and a blank
	 * profile value shows as "Not Present". For example, device host name "sw-a" against profile
	 * "sw-b" adds a Hostname mismatch, while a blank device value is skipped.
	 */
	private void compareAssetInfo(ComplianceCheckReport report, SwitchAssetDiff assetDiff,
			ConfigurationProfile configurationProfile) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Switch Asset Info");

		ComplianceCheckSettingMismatch mismatch = new ComplianceCheckSettingMismatch();
		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<>();
		if (assetDiff != null) {
			if (assetDiff.getDiffType() != null) {

				if (!StringUtils.isBlank(assetDiff.getSwitchAsset().getHostName())
						&& !assetDiff.getSwitchAsset().getHostName()
								.equalsIgnoreCase(configurationProfile.getSwitchAsset().getHostName())) {
					mismatch = new ComplianceCheckSettingMismatch();
					mismatch.setName("Hostname");
					mismatch.setDeviceValue(assetDiff.getSwitchAsset().getHostName());
					if (!StringUtils.isBlank(configurationProfile.getSwitchAsset().getHostName())) {
						mismatch.setTemplateValue(configurationProfile.getSwitchAsset().getHostName());
					} else {
						mismatch.setTemplateValue("Not Present");
					}
					mismatchedAttributes.add(mismatch);
					log.debug("checking hostname");
				}
				if (!StringUtils.isBlank(assetDiff.getSwitchAsset().getLocation())
						&& !assetDiff.getSwitchAsset().getLocation()
								.equalsIgnoreCase(configurationProfile.getSwitchAsset().getLocation())) {
					mismatch = new ComplianceCheckSettingMismatch();
					mismatch.setName("Location");
					mismatch.setDeviceValue(assetDiff.getSwitchAsset().getLocation());
					if (!StringUtils.isBlank(configurationProfile.getSwitchAsset().getLocation())) {
						mismatch.setTemplateValue(configurationProfile.getSwitchAsset().getLocation());
					} else {
						mismatch.setTemplateValue("Not Present");
					}
					mismatchedAttributes.add(mismatch);
					log.debug("checked location");
				}
				if (!StringUtils.isBlank(assetDiff.getSwitchAsset().getSysDesc())
						&& !assetDiff.getSwitchAsset().getSysDesc()
								.equalsIgnoreCase(configurationProfile.getSwitchAsset().getSysDesc())) {
					mismatch = new ComplianceCheckSettingMismatch();
					mismatch.setName("System Description");
					mismatch.setDeviceValue(assetDiff.getSwitchAsset().getSysDesc());
					if (!StringUtils.isBlank(configurationProfile.getSwitchAsset().getSysDesc())) {
						mismatch.setTemplateValue(configurationProfile.getSwitchAsset().getSysDesc());
					} else {
						mismatch.setTemplateValue("Not Present");
					}
					mismatchedAttributes.add(mismatch);
				}
				if (!StringUtils.isBlank(assetDiff.getSwitchAsset().getAssetTag())
						&& !assetDiff.getSwitchAsset().getAssetTag()
								.equalsIgnoreCase(configurationProfile.getSwitchAsset().getAssetTag())) {
					mismatch = new ComplianceCheckSettingMismatch();
					mismatch.setName("Asset Tag");
					mismatch.setDeviceValue(assetDiff.getSwitchAsset().getAssetTag());
					if (!StringUtils.isBlank(configurationProfile.getSwitchAsset().getAssetTag())) {
						mismatch.setTemplateValue(configurationProfile.getSwitchAsset().getAssetTag());
					} else {
						mismatch.setTemplateValue("Not Present");
					}
					mismatchedAttributes.add(mismatch);
				}
				if (!StringUtils.isBlank(assetDiff.getSwitchAsset().getContact())
						&& !assetDiff.getSwitchAsset().getContact()
								.equalsIgnoreCase(configurationProfile.getSwitchAsset().getContact())) {
					mismatch = new ComplianceCheckSettingMismatch();
					mismatch.setName("Contact");
					mismatch.setDeviceValue(assetDiff.getSwitchAsset().getContact());
					if (!StringUtils.isBlank(configurationProfile.getSwitchAsset().getContact())) {
						mismatch.setTemplateValue(configurationProfile.getSwitchAsset().getContact());
					} else {
						mismatch.setTemplateValue("Not Present");
					}
					mismatchedAttributes.add(mismatch);

				}
			}
		}
		if (!mismatchedAttributes.isEmpty()) {
			category.getComplianceCheckSettingsMismatch().addAll(mismatchedAttributes);
			report.getComplianceCheckCategories().add(category);
			log.debug("report switch asset diff: " + report.toString());
		}
	}

	/**
	 * Formats a user as "User Id:<id>,Privilege: <privilege>" for the device and template columns.
	 */
	private String concatenateUserValues(DeviceUser user) {
		StringBuilder str = new StringBuilder();

		str.append("User Id:" + user.getUserID());
		str.append(",Privilege: " + user.getPrivilege());
		return str.toString();

	}

	/**
	 * Works like compareSyslogServers but for users. NOCHANGE also adds an entry with the same
	 * text on both sides. MODIFIED uses DiffType.MODIFIED.value() directly followed by "on IOM" as
	 * the template text. The category is added only inside the non-empty diff branch.
	 */
	private void compareUsers(ComplianceCheckReport report, List<DeviceUserDiff> deviceUserDiff,
			ConfigurationProfile configurationProfile) {
		ComplianceCheckCategory category = new ComplianceCheckCategory();
		category.setName("Users");

		List<ComplianceCheckSettingMismatch> mismatchedAttributes = new ArrayList<ComplianceCheckSettingMismatch>();
		if (deviceUserDiff != null && (!deviceUserDiff.isEmpty())) {
			Iterator<DeviceUserDiff> userIter = deviceUserDiff.iterator();

			while (userIter.hasNext()) {
				DeviceUserDiff user = userIter.next();
				ComplianceCheckSettingMismatch mismatch = new ComplianceCheckSettingMismatch();
				mismatch.setName("User");
				if (user.getDiffType().equals(DiffType.ADDED)) {
					mismatch.setDeviceValue(concatenateUserValues(user.getDeviceUser()));
					mismatch.setTemplateValue("Not Present");

				}

				else if (user.getDiffType().equals(DiffType.NOCHANGE)) {
					mismatch.setDeviceValue(concatenateUserValues(user.getDeviceUser()));
					mismatch.setTemplateValue(concatenateUserValues(user.getDeviceUser()));
				} else if (user.getDiffType().equals(DiffType.MODIFIED)) {
					mismatch.setDeviceValue(concatenateUserValues(user.getDeviceUser()));
					mismatch.setTemplateValue(DiffType.MODIFIED.value() + "on IOM");

				} else if (user.getDiffType().equals(DiffType.REMOVED)) {
					mismatch.setDeviceValue("Not Present");
					mismatch.setTemplateValue(concatenateUserValues(user.getDeviceUser()));
				}
				mismatchedAttributes.add(mismatch);
			}

			if (!mismatchedAttributes.isEmpty()) {
				category.getComplianceCheckSettingsMismatch().addAll(mismatchedAttributes);
				report.getComplianceCheckCategories().add(category);
			}

		}
	}

}
