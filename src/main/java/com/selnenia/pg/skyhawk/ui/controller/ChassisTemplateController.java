/*
 * Serves the JSON endpoints under "chassistemplate/" for chassis controller templates. It reads,
 * creates, saves, copies and deletes templates, lists template summaries, and supplies pick lists
 * of time zones, user roles and chassis firmware bundle models. Template data moves between the
 * client's UIChassisTemplate and the service's ChassisControllerTemplate through two private
 * mappers, which largely mirror each other, plus two firmware helpers. Each handler catches
 * Throwable, logs it, and turns it into a failure JobResponse, so errors reach the client as
 * response data rather than as HTTP errors. Chassis user passwords flow one way: they are never
 * put into outgoing templates, and on save any password left null is refilled from the stored
 * template.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.BriefList;
import com.selnenia.pg.skyhawk.common.DeviceModel;
import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.TemplateFirmware;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisGeneralConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNTPConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNetworking;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisPowerConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisTimeZone;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUser;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUserPrivilege;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUsers;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.EmailAlertSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.FirmwareBundleSelection;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.RedundancyPolicyType;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SMTPSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisTimeZones;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisUserPrivileges;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SystemInputPowerCap;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventoryList;
import com.selnenia.pg.skyhawk.ui.adapter.service.ChassisControllerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.UpdateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.model.FilterObj;
import com.selnenia.pg.skyhawk.ui.model.JobChassisTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobCopyTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobDeviceConnectionRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIChassisTemplate;
import com.selnenia.pg.skyhawk.ui.model.UIChassisTemplateSummary;
import com.selnenia.pg.skyhawk.ui.model.UIChassisTemplateUser;
import com.selnenia.pg.skyhawk.ui.model.UIDestinationEmail;
import com.selnenia.pg.skyhawk.ui.model.UIFirmwareBundleModels;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.model.UINtpServer;
import com.selnenia.pg.skyhawk.ui.model.UITemplateDetails;
import com.selnenia.pg.skyhawk.ui.model.UITrapSettings;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * This class adds no state beyond the logger and the three injected adapters, so its handlers do
 * not depend on one another or on call order. validateIDRequest, addFailureResponseInfo,
 * addInvalidRequestInfo, getTemplatePagination and the context field all come from
 * TemplateController.
 */
@Controller
public class ChassisTemplateController extends TemplateController {

	private static final Logger log =
			Logger.getLogger(ChassisTemplateController.class);

	/**
	 * Chassis template service: fetch, create, update, delete, copy, creation from a reference
	 * device, brief listing, and the default mappings for time zones and privileges.
	 */
	@Autowired ChassisControllerServiceAdapter chassisControllerServiceAdater;
	/**
	 * Used only by getChassisTemplateById, to list the chassis inventories linked to a template.
	 */
	@Autowired InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;

	/**
	 * Used only by getModelBundleList, to fetch the chassis firmware bundle options.
	 */
	@Autowired UpdateServiceAdapter updateServiceAdapter;

	/**
	 * These accessors let the adapters be replaced without Spring's field injection.
	 */
	public UpdateServiceAdapter getUpdateServiceAdapter() { return updateServiceAdapter; }
	public void setUpdateServiceAdapter(UpdateServiceAdapter updateServiceAdapter) { this.updateServiceAdapter = updateServiceAdapter; }

	public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater() {return infrastructureDeviceServiceAdater;}
	public void setInfrastructureDeviceServiceAdater(InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater) {this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;}

	public ChassisControllerServiceAdapter getChassisControllerServiceAdater() {return chassisControllerServiceAdater;}
	public void setChassisControllerServiceAdater(ChassisControllerServiceAdapter chassisControllerServiceAdater) {this.chassisControllerServiceAdater = chassisControllerServiceAdater;}

	@RequestMapping(value="chassistemplate/getdefaultchassistemplate", method=RequestMethod.GET)
	public @ResponseBody JobResponse getDefaultChassisTemplate() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		try {
			// The adapter is called with a null ID. The result is mapped with isDefault set, so
			// the client gets a template with no ID and draftMode true, and a later create gives
			// it a fresh ID.
			ChassisControllerTemplate template = chassisControllerServiceAdater.getChassisControllerTemplateById(null);
			jobResponse.responseObj = parseChassisControllerTemplateToJson(template, true);
		} catch (Throwable t) {
			log.error("getDefaultChassisTemplate() - Exception from service call", t);
			// The failure response replaces the whole response, so any partly filled responseObj
			// is dropped. Every handler below follows the same pattern.
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getDefaultChassisTemplate() - JobResponse sent");
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/createchassistemplate", method=RequestMethod.POST)
	public @ResponseBody JobResponse  createChassisTemplate(@RequestBody JobChassisTemplateRequest request) throws ServletException, IOException {
		// requestObj can be null, which is why the log guards it. In that case the dereference on
		// the next call throws NullPointerException, and the catch turns it into a failure
		// response.
		log.debug("createChassisTemplate() - JobRequest recieved for template "+(request.requestObj!=null ? request.requestObj.name : null));
		JobResponse jobResponse = new JobResponse();
		try {
			// The ID returned by the service is written into the client's own object, which is
			// echoed back so the client can address the new template in later calls. No password
			// merge happens on create: whatever the client sent is passed on as is.
			request.requestObj.id = chassisControllerServiceAdater.createChassisControllerTemplate(parseChassisControllerTemplateFromJson(request.requestObj));
			jobResponse.responseObj = request.requestObj;
		} catch (Throwable t) {
			log.error("createChassisTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("createChassisTemplate() - JobResponse sent");
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/savechassistemplate", method=RequestMethod.POST)
	public @ResponseBody JobResponse  saveChassisTemplate(@RequestBody JobChassisTemplateRequest request) throws ServletException, IOException {
		log.debug("saveChassisTemplate() - JobRequest recieved for template "+(request.requestObj!=null ? request.requestObj.id : null));
		JobResponse jobResponse = new JobResponse();
		try {
			ChassisControllerTemplate template = parseChassisControllerTemplateFromJson(request.requestObj);
			// This must run after parsing and before the update. The outgoing mapper never sends
			// passwords, so users coming back without one would otherwise reach the update with a
			// null password.
			keepStoredUserPasswords(template);
			chassisControllerServiceAdater.updateChassisControllerTemplate(template);
			// The echo is the client's input as received, not a fresh read of the updated
			// template.
			jobResponse.responseObj = request.requestObj;
		} catch (Throwable t) {
			log.error("saveChassisTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("saveChassisTemplate() - JobResponse sent");
		return jobResponse;
	}

	/** The stored chassis user passwords are not sent to the client, so a user that comes back without a password keeps the one stored for its user ID. */
	private void keepStoredUserPasswords(ChassisControllerTemplate template) throws SpectreFaultClientException {
		// The stored copy is looked up by the incoming template's ID. With no stored template, no
		// template data or no user section, the method returns and the incoming users stay as
		// sent.
		ChassisControllerTemplate stored = chassisControllerServiceAdater.getChassisControllerTemplateById(template.getId());
		if (stored==null || stored.getTemplateData()==null || stored.getTemplateData().getChassisUsers()==null)
			return;
		// The incoming template always has template data and a user list on this path, because
		// parseChassisControllerTemplateFromJson creates both and adds to that list. Each pair of
		// incoming and stored users is compared, so the cost grows with the product of the two
		// list sizes.
		for (ChassisUser user : template.getTemplateData().getChassisUsers().getChassisUser()) {
			for (ChassisUser storedUser : stored.getTemplateData().getChassisUsers().getChassisUser()) {
				// Example: an incoming user with ID 2 and a null password, with stored users 1 and
				// 2, gets stored user 2's password. A user sent with a password keeps it, an ID
				// with no stored match stays null, and a non-null empty password is not refilled.
				if (user.getPassword()==null && user.getUserID()==storedUser.getUserID())
					user.setPassword(storedUser.getPassword());
			}
		}
	}

	/**
	 * Builds the client view of a service template and returns null for null input. Each value is
	 * copied only when its source is non-null; otherwise the UI field keeps its initial value.
	 * isDefault hides the ID and forces draft mode, so a default template is treated as new.
	 */
	private UIChassisTemplate parseChassisControllerTemplateToJson(ChassisControllerTemplate controller, boolean isDefault) {
		UIChassisTemplate template = null;
		if (controller!=null) {
			template = new UIChassisTemplate();
			if (!isDefault && controller.getId()!=null)
				template.id = controller.getId();
			if (controller.getName()!=null)
				template.name = controller.getName();
			if (controller.getDescription()!=null)
				template.description = controller.getDescription();
			if (controller.getCreatedBy()!=null)
				template.createdBy = controller.getCreatedBy();
			// The creation and modification dates are converted with a fixed GMT zone rather than
			// the server's default zone, then passed to MappingUtils.getTime.
			if (controller.getDateCreated()!=null)
				template.creationTime = MappingUtils.getTime(controller.getDateCreated().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
			if (controller.getDateModified()!=null)
				template.updateTime = MappingUtils.getTime(controller.getDateModified().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
			if (controller.getCredentialsRef()!=null)
				template.credentialsId = controller.getCredentialsRef();
			if (controller.getNetworkConfigRef()!=null)
				template.networkId = controller.getNetworkConfigRef();
			// A default template always opens as a draft, whatever its stored flag says.
			if (isDefault)
				template.draftMode = true;
			else
				template.draftMode = controller.isIsDraft();
			if (controller.getWizardPageNumber()!=null)
				template.currentWizardStep = controller.getWizardPageNumber();
			if (controller.getTemplateData()!=null) {
				ChassisControllerTemplateData tempData = controller.getTemplateData();
				if (tempData.getChassisGeneralConfiguration()!=null) {
					if (tempData.getChassisGeneralConfiguration().getChassisName()!=null)
						template.chassisName = tempData.getChassisGeneralConfiguration().getChassisName();
					if (tempData.getChassisGeneralConfiguration().getChassisLocation()!=null)
						template.chassisLocation = tempData.getChassisGeneralConfiguration().getChassisLocation();
					if (tempData.getChassisGeneralConfiguration().getDataCenter()!=null)
						template.dataCenter = tempData.getChassisGeneralConfiguration().getDataCenter();
					if (tempData.getChassisGeneralConfiguration().getRack()!=null)
						template.rack = tempData.getChassisGeneralConfiguration().getRack();
					if (tempData.getChassisGeneralConfiguration().getRackSlot()!=null)
						template.rackSlot = tempData.getChassisGeneralConfiguration().getRackSlot();
					if (tempData.getChassisGeneralConfiguration().getAisle()!=null)
						template.aisle = tempData.getChassisGeneralConfiguration().getAisle();
				}
				// Once the networking section exists, its boolean flags are copied
				// unconditionally. VLAN numbers become strings (for example 20 becomes "20"), and
				// on save they are parsed back with Integer.parseInt.
				if (tempData.getChassisNetworking()!=null) {
					template.registerChassisManagementControllerOnDns = tempData.getChassisNetworking().isRegisterChassisOnDNS();
					template.useDhcpForDnsDomainName = tempData.getChassisNetworking().isUseDHCPForDomainName();
					if (tempData.getChassisNetworking().getDNSDomainName()!=null)
						template.dnsDomainName = tempData.getChassisNetworking().getDNSDomainName();
					template.chainControllerVlanIdEnabled = tempData.getChassisNetworking().isChassisControllerVLANEnabled();
					if (tempData.getChassisNetworking().getChassisVLAN()!=null)
						template.chainControllerVlanId = tempData.getChassisNetworking().getChassisVLAN().toString();
					template.idracVlanIdEnabled = tempData.getChassisNetworking().isIDRACVLANEnabled();
					if (tempData.getChassisNetworking().getIDRACVLAN()!=null)
						template.idracVlanId = tempData.getChassisNetworking().getIDRACVLAN().toString();
					template.enableTelnet = tempData.getChassisNetworking().isEnableTelnet();
					template.enableSsh = tempData.getChassisNetworking().isEnableSSH();
				}
				// These four lists are created before their sections are checked. Whenever
				// template data exists, the client therefore receives non-null NTP server, user,
				// trap and e-mail lists, even if those sections are absent.
				template.ntpServers = new ArrayList<UINtpServer>();
				if (tempData.getChassisNTPConfiguration()!=null) {
					template.enableNtp = tempData.getChassisNTPConfiguration().isEnableNTP();
					// Null server entries are skipped, so the list sent out can be shorter than
					// the stored one.
					if (tempData.getChassisNTPConfiguration().getNTPServer()!=null && !tempData.getChassisNTPConfiguration().getNTPServer().isEmpty())
						for (String server : tempData.getChassisNTPConfiguration().getNTPServer()) {
							if (server!=null)
								template.ntpServers.add(new UINtpServer(server));
						}
					if (tempData.getChassisNTPConfiguration().getDate()!=null)
						template.ntpDate = tempData.getChassisNTPConfiguration().getDate();
					if (tempData.getChassisNTPConfiguration().getTime()!=null)
						template.ntpTime = tempData.getChassisNTPConfiguration().getTime();
					// The time zone goes out in its string form. It lines up with the keys from
					// getChassisTemplateTimeZones and is read back with Integer.valueOf on save.
					if (tempData.getChassisNTPConfiguration().getTimeZone()!=null)
						template.ntpTimeZone = tempData.getChassisNTPConfiguration().getTimeZone().toString();
				}
				if (tempData.getChassisPowerConfiguration()!=null) {
					if (tempData.getChassisPowerConfiguration().getSystemInputPowerCap()!=null) {
						SystemInputPowerCap powerCap = tempData.getChassisPowerConfiguration().getSystemInputPowerCap();
						// Only one cap unit reaches the client: BTU takes precedence over watts,
						// and watts over percent. Example: with BTU "2000" and watts "600" both
						// set, the result is "btuh" with 2000.0. A non-numeric string makes
						// Float.parseFloat throw NumberFormatException, which fails the whole
						// request in the caller's catch.
						if (powerCap.getSystemInputPowerCapBTU()!=null) {
							template.powercapMeasurementType = "btuh";
							template.systemInputPowercap = Float.parseFloat(powerCap.getSystemInputPowerCapBTU());
						}
						else if (powerCap.getSystemInputPowerCapWatts()!=null) {
							template.powercapMeasurementType = "watts";
							template.systemInputPowercap = Float.parseFloat(powerCap.getSystemInputPowerCapWatts());
						}
						else if (powerCap.getSystemInputPowerCapPercent()!=null) {
							template.powercapMeasurementType = "percentage";
							template.systemInputPowercap = Float.parseFloat(powerCap.getSystemInputPowerCapPercent().toString());
						}
					}
					if (tempData.getChassisPowerConfiguration().getRedundancyPolicy()!=null) {
						// Any policy other than the two named ones, including no redundancy,
						// becomes "none". The save path turns "none" or any unrecognized string
						// into NO_REDUNDANCY, so each of the three values survives a round trip.
						switch (tempData.getChassisPowerConfiguration().getRedundancyPolicy()) {
							case AC_REDUNDANCY:
								template.redundancyPolicy = "ac";
								break;
							case POWER_SUPPLY_REDUNDANCY:
								template.redundancyPolicy = "powersupply";
								break;
							default:
								template.redundancyPolicy = "none";
								break;
						}
					}
					template.serverPerformanceOverPowerRedundancy = tempData.getChassisPowerConfiguration().isServerPerformanceOverPowerRedundancy();
					template.enableDynamicPowerSupplyEngagement = tempData.getChassisPowerConfiguration().isEnableDynamicPowerSupplyEngagement();
				}
				template.users = new ArrayList<UIChassisTemplateUser>();
				if (tempData.getChassisUsers()!=null && tempData.getChassisUsers().getChassisUser()!=null && !tempData.getChassisUsers().getChassisUser().isEmpty()) {
					for (ChassisUser tempUser : tempData.getChassisUsers().getChassisUser()) {
						UIChassisTemplateUser user = new UIChassisTemplateUser();
						// The user ID and privilege are numbers sent as strings (for example 3
						// becomes "3"). Role values match the keys from
						// getChassisTemplateUserRoles, and on save both are parsed back with
						// Integer.parseInt.
						user.id = Integer.toString(tempUser.getUserID());
						if (tempUser.getUserName()!=null)
							user.username = tempUser.getUserName();
						// the stored password is kept on the server only
						user.role = Integer.toString(tempUser.getPriviledge());
						user.enabled = tempUser.isEnableUser();
						template.users.add(user);
					}
				}
				template.trapSettings = new ArrayList<UITrapSettings>();
				template.destinationEmails = new ArrayList<UIDestinationEmail>();
				if (tempData.getChassisControllerEvents()!=null) {
					template.enableChassisAlerts = tempData.getChassisControllerEvents().isEnableChassisControllerEventAlerts();
					if (tempData.getChassisControllerEvents().getEmailAlertSettings()!=null && !tempData.getChassisControllerEvents().getEmailAlertSettings().isEmpty())
						for (EmailAlertSettings setting : tempData.getChassisControllerEvents().getEmailAlertSettings()) {
							// An e-mail entry is kept when either its address or its name is set,
							// so an entry with only a name still appears. Only entries with both
							// fields null are dropped. Trap entries below follow the same rule for
							// destination and community string.
							if (setting.getDestinationEmail()!=null || setting.getName()!=null)
								template.destinationEmails.add(new UIDestinationEmail(setting.getDestinationEmail(),setting.getName()));
						}
					if (tempData.getChassisControllerEvents().getSMTPSettings()!=null) {
						if (tempData.getChassisControllerEvents().getSMTPSettings().getSourceEmail()!=null)
							template.sourceEmailName = tempData.getChassisControllerEvents().getSMTPSettings().getSourceEmail();
						if (tempData.getChassisControllerEvents().getSMTPSettings().getSMTPServer()!=null)
							template.smtpServer = tempData.getChassisControllerEvents().getSMTPSettings().getSMTPServer();
					}
					if (tempData.getChassisControllerEvents().getTrapSettings()!=null && !tempData.getChassisControllerEvents().getTrapSettings().isEmpty())
						for (TrapSettings setting : tempData.getChassisControllerEvents().getTrapSettings()) {
							if (setting.getDestination()!=null || setting.getCommunityString()!=null)
								template.trapSettings.add(new UITrapSettings(setting.getDestination(), setting.getCommunityString()));
						}
				}
				// If the selection exists but holds no template firmware, the helper leaves the
				// firmware fields untouched.
				if (tempData.getFirmwareBundleSelection()!=null)
					parseFirmwareBundleSelectionToJson(template, tempData.getFirmwareBundleSelection().getTemplateFirmware());
			}
		}
		return template;
	}

	/**
	 * Builds the service template from the client's object and returns null only for null input.
	 * Template data is always attached. Every section except general configuration ends up
	 * present, so the networking, power, NTP and alert flags are written even when the client left
	 * them false.
	 */
	private ChassisControllerTemplate parseChassisControllerTemplateFromJson(UIChassisTemplate response) {
		ChassisControllerTemplate template = null;
		if (response!=null) {
			template = new ChassisControllerTemplate();
			if (response.id!=null)
				template.setId(response.id);
			if (response.name!=null)
				template.setName(response.name);
			if (response.description!=null)
				template.setDescription(response.description);
			if (response.credentialsId!=null)
				template.setCredentialsRef(response.credentialsId);
			if (response.networkId!=null)
				template.setNetworkConfigRef(response.networkId);
			// The draft flag and wizard step are copied without a null check, unlike the optional
			// text fields above.
			template.setIsDraft(response.draftMode);
			template.setWizardPageNumber(response.currentWizardStep);
			ChassisControllerTemplateData tempData = new ChassisControllerTemplateData();
			template.setTemplateData(tempData);
			// The general configuration section is added only when at least one of its six fields
			// is set. A client that sends none of them produces a template without that section.
			if (response.chassisName != null || response.chassisLocation != null || response.dataCenter != null || response.rack != null || response.rackSlot != null || response.aisle != null) {
				if (tempData.getChassisGeneralConfiguration() == null)
					tempData.setChassisGeneralConfiguration(new ChassisGeneralConfiguration());
				if (response.chassisName != null)
					tempData.getChassisGeneralConfiguration().setChassisName(response.chassisName);
				if (response.chassisLocation != null)
					tempData.getChassisGeneralConfiguration().setChassisLocation(response.chassisLocation);
				if (response.dataCenter != null)
					tempData.getChassisGeneralConfiguration().setDataCenter(response.dataCenter);
				if (response.rack != null)
					tempData.getChassisGeneralConfiguration().setRack(response.rack);
				if (response.rackSlot != null)
					tempData.getChassisGeneralConfiguration().setRackSlot(response.rackSlot);
				if (response.aisle != null)
					tempData.getChassisGeneralConfiguration().setAisle(response.aisle);
			}
			if (tempData.getChassisNetworking() == null)
				tempData.setChassisNetworking(new ChassisNetworking());
			tempData.getChassisNetworking().setRegisterChassisOnDNS(response.registerChassisManagementControllerOnDns);
			tempData.getChassisNetworking().setUseDHCPForDomainName(response.useDhcpForDnsDomainName);
			tempData.getChassisNetworking().setEnableTelnet(response.enableTelnet);
			tempData.getChassisNetworking().setEnableSSH(response.enableSsh);
			if (response.dnsDomainName != null)
				tempData.getChassisNetworking().setDNSDomainName(response.dnsDomainName);
			tempData.getChassisNetworking().setChassisControllerVLANEnabled(response.chainControllerVlanIdEnabled);
			// Commons-lang's NumberUtils.isNumber returns false for null and empty strings, so
			// such a VLAN ID is left unset, while "100" becomes 100. The IDRAC VLAN below follows
			// the same rule.
			if (NumberUtils.isNumber(response.chainControllerVlanId))
				tempData.getChassisNetworking().setChassisVLAN(Integer.parseInt(response.chainControllerVlanId));
			tempData.getChassisNetworking().setIDRACVLANEnabled(response.idracVlanIdEnabled);
			if (NumberUtils.isNumber(response.idracVlanId))
				tempData.getChassisNetworking().setIDRACVLAN(Integer.parseInt(response.idracVlanId));
			if (tempData.getChassisPowerConfiguration() == null)
				tempData.setChassisPowerConfiguration(new ChassisPowerConfiguration());
			// The measurement type selects which single unit is filled. An unrecognized type still
			// attaches an empty cap object. Examples: "watts" with 600 stores "600.0";
			// "percentage" with 87.9 stores 87, because intValue truncates.
			if (response.powercapMeasurementType!=null) {
				SystemInputPowerCap cap = new SystemInputPowerCap();
				if (response.powercapMeasurementType.equals("btuh"))
					cap.setSystemInputPowerCapBTU(Float.toString(response.systemInputPowercap));
				else if (response.powercapMeasurementType.equals("watts"))
					cap.setSystemInputPowerCapWatts(Float.toString(response.systemInputPowercap));
				else if (response.powercapMeasurementType.equals("percentage"))
					cap.setSystemInputPowerCapPercent(Float.valueOf(response.systemInputPowercap).intValue());
				tempData.getChassisPowerConfiguration().setSystemInputPowerCap(cap);
			}
			// Matching ignores case, so "AC" also maps to AC_REDUNDANCY. A null policy leaves the
			// field unset.
			if (response.redundancyPolicy!=null) {
				if (response.redundancyPolicy.equalsIgnoreCase("ac"))
					tempData.getChassisPowerConfiguration().setRedundancyPolicy(RedundancyPolicyType.AC_REDUNDANCY);
				else if (response.redundancyPolicy.equalsIgnoreCase("powersupply"))
					tempData.getChassisPowerConfiguration().setRedundancyPolicy(RedundancyPolicyType.POWER_SUPPLY_REDUNDANCY);
				else
					tempData.getChassisPowerConfiguration().setRedundancyPolicy(RedundancyPolicyType.NO_REDUNDANCY);
			}
			tempData.getChassisPowerConfiguration().setEnableDynamicPowerSupplyEngagement(response.enableDynamicPowerSupplyEngagement);
			tempData.getChassisPowerConfiguration().setServerPerformanceOverPowerRedundancy(response.serverPerformanceOverPowerRedundancy);
			if (tempData.getChassisNTPConfiguration() == null)
				tempData.setChassisNTPConfiguration(new ChassisNTPConfiguration());
			tempData.getChassisNTPConfiguration().setEnableNTP(response.enableNtp);
			// Date, time, zone and servers are copied only when NTP is enabled. Turning NTP off
			// therefore leaves all four out of the outgoing template, even if the client still
			// sends them.
			if (response.enableNtp) {
				if (response.ntpDate != null)
					tempData.getChassisNTPConfiguration().setDate(response.ntpDate);
				if (response.ntpTime != null)
					tempData.getChassisNTPConfiguration().setTime(response.ntpTime);
				// A non-numeric zone makes Integer.valueOf throw NumberFormatException, and the
				// whole request becomes a failure response.
				if (response.ntpTimeZone != null)
					tempData.getChassisNTPConfiguration().setTimeZone(Integer.valueOf(response.ntpTimeZone));
				if (response.ntpServers != null && !response.ntpServers.isEmpty())
					for (UINtpServer server : response.ntpServers)
						tempData.getChassisNTPConfiguration().getNTPServer().add(server.name);
			}
			if (tempData.getChassisControllerEvents() == null)
				tempData.setChassisControllerEvents(new ChassisControllerEvents());
			tempData.getChassisControllerEvents().setEnableChassisControllerEventAlerts(response.enableChassisAlerts);
			// SMTP settings are created when either the server or the sender is set, and both
			// values are copied, so one of them may be null.
			if (response.smtpServer != null || response.sourceEmailName != null) {
				SMTPSettings settings = new SMTPSettings();
				settings.setSMTPServer(response.smtpServer);
				settings.setSourceEmail(response.sourceEmailName);
				tempData.getChassisControllerEvents().setSMTPSettings(settings);
			}
			if (response.destinationEmails != null && !response.destinationEmails.isEmpty()) {
				for (UIDestinationEmail email : response.destinationEmails) {
					EmailAlertSettings settings = new EmailAlertSettings();
					settings.setDestinationEmail(email.email);
					settings.setName(email.name);
					// Destination e-mails and traps go in as sent, with no filtering of empty
					// entries. The outgoing mapper, by contrast, drops entries whose two fields
					// are both null.
					tempData.getChassisControllerEvents().getEmailAlertSettings().add(settings);
				}
			}
			if (response.trapSettings != null && !response.trapSettings.isEmpty()) {
				for (UITrapSettings trap : response.trapSettings) {
					TrapSettings settings = new TrapSettings();
					settings.setDestination(trap.destinationIpAddress);
					settings.setCommunityString(trap.communityString);
					tempData.getChassisControllerEvents().getTrapSettings().add(settings);
				}
			}
			if (tempData.getChassisUsers() == null)
				tempData.setChassisUsers(new ChassisUsers());
			if (response.users != null && !response.users.isEmpty()) {
				for (UIChassisTemplateUser tempUser : response.users) {
					ChassisUser user = new ChassisUser();
					// A user without an ID keeps ChassisUser's default ID. The role must be a
					// numeric, non-null string; otherwise Integer.parseInt throws
					// NumberFormatException and the request fails. The password is copied as sent;
					// a null is refilled only on save, by keepStoredUserPasswords.
					if (tempUser.id!=null)
						user.setUserID(Integer.parseInt(tempUser.id));
					user.setUserName(tempUser.username);
					user.setPassword(tempUser.password);
					user.setPriviledge(Integer.parseInt(tempUser.role));
					user.setEnableUser(tempUser.enabled);
					tempData.getChassisUsers().getChassisUser().add(user);
				}
			}
			// A firmware selection is always attached. The helper returns non-null here because
			// the response object is non-null.
			FirmwareBundleSelection selection = new FirmwareBundleSelection();
			selection.setTemplateFirmware(parseFirmwareBundleSelectionFromJson(response));
			tempData.setFirmwareBundleSelection(selection);
		}
		return template;
	}

	@RequestMapping(value="chassistemplate/getchassistemplatesummaries", method=RequestMethod.POST)
	public @ResponseBody JobResponse getChassisTemplateSummaries(@RequestBody JobRequest request) throws ServletException, IOException {
		log.debug("getChassisTemplateSummaries() - JobRequest recieved with following "+request.toJSON());
		JobResponse jobResponse = new JobResponse();
		List<UIChassisTemplateSummary> responseObj = new ArrayList<UIChassisTemplateSummary>();

		try {
			TemplatePagination pagination = null;
			// Without a pagination object, null is passed to the service and no paging is
			// requested by this code.
			if (request.criteriaObj!=null && request.criteriaObj.paginationObj!=null)
				pagination = getTemplatePagination(request.criteriaObj);

			TemplateStatus status = null;
			// Only the first filter is read, and only "state" "=" "READY" (target compared
			// ignoring case) sets a status. Example: {field:"state", op:"=", opTarget:["ready"]}
			// gives READY. Any other filter, or none, passes null. A filter with an empty opTarget
			// or a null field or op throws, and the request becomes a failure response.
			if (request.criteriaObj!=null && request.criteriaObj.filterObj!=null && !request.criteriaObj.filterObj.isEmpty()) {
				FilterObj filter = request.criteriaObj.filterObj.get(0);
				if (filter.field.equals("state") && filter.op.equals("=") && filter.opTarget.get(0).equalsIgnoreCase("READY"))
					status = TemplateStatus.READY;
			}

			ChassisControllerBriefTemplateList result = chassisControllerServiceAdater.getChassisControllerBriefTemplates(status, pagination);

			if (result!=null) {
				if (result.getChassisControllerBriefTemplate()!=null && !result.getChassisControllerBriefTemplate().isEmpty())
					for (ChassisControllerBriefTemplate template : result.getChassisControllerBriefTemplate()) {
						// Health and status go through MappingUtils only when present and are sent
						// as null otherwise.
						responseObj.add(new UIChassisTemplateSummary(template.getId(),
								template.getHealth() != null ? MappingUtils.getHealth(template.getHealth()) : null,
								template.getName(), template.getDescription(), template.getLastModifiedBy(),
								template.getTemplateStatus() != null ? MappingUtils.getTemplateStatus(template.getTemplateStatus(), context) : null,
								template.getReferenceCount()));
					}
				// The total record count is written into the request's pagination object. It
				// reaches the client because criteriaObj is copied into the response below.
				if (request.criteriaObj!=null && request.criteriaObj.paginationObj!=null)
					request.criteriaObj.paginationObj.totalItemsCount = result.getTotalRecords();
			}

			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getChassisTemplateSummaries() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// This runs after the catch, so failure responses also carry the criteria back to the
		// client.
		jobResponse.criteriaObj = request.criteriaObj;
		log.debug("getChassisTemplateSummaries() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/getchassistemplatetimezones", method=RequestMethod.GET)
	public @ResponseBody JobResponse getChassisTemplateTimeZones() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIListItem> responseObj = new ArrayList<UIListItem>();
		try {
			// The supported time zones come from the service's default mappings and become
			// key/label items. A key is what the client later sends back as ntpTimeZone.
			ChassisControllerTemplateDefaultMappings mappings = chassisControllerServiceAdater.getChassisControllerTemplateDefaultMappings();
			if (mappings.getSupportedChassisTimeZones()!=null) {
				SupportedChassisTimeZones sTimeZones = mappings.getSupportedChassisTimeZones();
				if (sTimeZones.getChassisTimeZone()!=null && !sTimeZones.getChassisTimeZone().isEmpty())
					for (ChassisTimeZone zone : sTimeZones.getChassisTimeZone()) {
						UIListItem item = new UIListItem(Integer.toString(zone.getKey()), zone.getValue());
						responseObj.add(item);
					}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getChassisTemplateTimeZones() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getDefaultChassisTemplate() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/getchassistemplateuserroles", method=RequestMethod.GET)
	public @ResponseBody JobResponse getChassisTemplateUserRoles() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIListItem> responseObj = new ArrayList<UIListItem>();
		try {
			// The supported privileges come from the same default mappings. A key is what the
			// client later sends back as a user's role.
			ChassisControllerTemplateDefaultMappings mappings = chassisControllerServiceAdater.getChassisControllerTemplateDefaultMappings();
			if (mappings.getSupportedChassisUserPrivileges()!=null) {
				SupportedChassisUserPrivileges privileges = mappings.getSupportedChassisUserPrivileges();
				if (privileges.getChassisUserPrivilege()!=null && !privileges.getChassisUserPrivilege().isEmpty())
					for (ChassisUserPrivilege priv : privileges.getChassisUserPrivilege()) {
						UIListItem item = new UIListItem(Integer.toString(priv.getKey()), priv.getValue());
						responseObj.add(item);
					}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getChassisTemplateUserRoles() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getDefaultChassisTemplate() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/getchassistemplatebyid", method=RequestMethod.POST)
	public @ResponseBody JobResponse getChassisTemplateById(@RequestBody JobIDRequest request) throws ServletException, IOException {
		// When validateIDRequest reports an error, that response is returned before any logging or
		// service call.
		JobResponse jobResponse = validateIDRequest(request);
		if (jobResponse.errorObj!=null)
			return jobResponse;

		log.debug("getChassisTemplateById() - JobRequest recieved with following "+request.toJSON());
		UIChassisTemplate responseObj = null;
		try {
			ChassisControllerTemplate template = chassisControllerServiceAdater.getChassisControllerTemplateById(request.requestObj.id);
			// isDefault is false, so the ID and the stored draft flag are kept. If the service
			// returns null, responseObj stays null and the inventory lookup below is skipped.
			responseObj = parseChassisControllerTemplateToJson(template, false);
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getChassisTemplateById() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// The inventory lookup has its own try block. If it fails, the error is only logged and
		// the template is still returned, without chassis entries.
		if (responseObj!=null) {
			try {
				BriefList briefs = infrastructureDeviceServiceAdater.getBriefInventoriesByTemplate(request.requestObj.id, DeviceType.CHASSIS);
				// Casting to Object first lets this instanceof compile whatever the declared
				// relation between BriefList and ChassisBriefInventoryList. Any other list type is
				// ignored.
				if (briefs!=null && (Object)briefs instanceof ChassisBriefInventoryList) {
					ChassisBriefInventoryList listChassis = (ChassisBriefInventoryList)(Object)briefs;
					if (listChassis!=null && !listChassis.getChassisBriefInventory().isEmpty())
						for (ChassisBriefInventory inventory : listChassis.getChassisBriefInventory())
							responseObj.chassis.add(MappingUtils.parseChassisSummaryToJson(inventory, context));
				}
			} catch (Throwable t) {
				log.error("getChassisTemplateById() - Exception from service call", t);
			}
		}
		log.debug("getChassisTemplateById() - JobResponse sent");
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/deletechassistemplate", method=RequestMethod.POST)
	public @ResponseBody JobResponse deleteChassisTemplate(@RequestBody JobIDRequest request) throws ServletException, IOException {
		// A successful delete returns a response with no responseObj; the client sees only that no
		// error is set.
		JobResponse jobResponse = validateIDRequest(request);
		if (jobResponse.errorObj!=null)
			return jobResponse;
		log.debug("deleteChassisTemplate() - JobRequest recieved with following "+request.toJSON());
		try {
			chassisControllerServiceAdater.deleteChassisControllerTemplate(request.requestObj.id);
		} catch (Throwable t) {
			log.error("deleteChassisTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("deleteChassisTemplate() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/copychassistemplate", method=RequestMethod.POST)
	public @ResponseBody JobResponse copyChassisTemplate(@RequestBody JobCopyTemplateRequest request) throws ServletException, IOException {
		log.debug("copyChassisTemplate() - JobRequest recieved with following "+request.toJSON());
		JobResponse jobResponse = new JobResponse();
		try {
			// The service's result is returned as is, and criteriaObj is echoed below, as in the
			// summary handler.
			jobResponse.responseObj = chassisControllerServiceAdater.copyChassisTemplate(request.requestObj.id, request.requestObj.templateName, request.requestObj.templateDescription);
		} catch (Throwable t) {
			log.error("copyChassisTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.criteriaObj = request.criteriaObj;
		log.debug("copyChassisTemplate() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/reapplytemplatebychassisid", method=RequestMethod.POST)
	public @ResponseBody JobResponse reapplyTemplateByChassisId(@RequestBody JobIDRequest request) throws ServletException, IOException {
		// No service is called. Every request gets an invalid-request response carrying this
		// message key.
		return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
	}

	@RequestMapping(value="chassistemplate/createreferencechassistemplate", method=RequestMethod.POST)
	public @ResponseBody JobResponse createReferenceChassisTemplate(@RequestBody JobDeviceConnectionRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		log.debug("createReferenceChassisTemplate() - JobRequest recieved with following "+request.toJSON());
		try {
			// The service creates the template from the device at the given address using the
			// referenced credentials, and its result becomes responseObj unchanged.
			jobResponse.responseObj = chassisControllerServiceAdater.createChassisTemplateFromReference(request.requestObj.templateName,
					request.requestObj.templateDescription,
					request.requestObj.ipaddress,
					request.requestObj.credentialsId);
		} catch (Throwable t) {
			log.error("createReferenceChassisTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("createReferenceChassisTemplate() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/getmodelbundlelist", method=RequestMethod.GET)
	public @ResponseBody JobResponse getModelBundleList() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIFirmwareBundleModels> responseObj = new ArrayList<UIFirmwareBundleModels>();
		try {
			// Each chassis model is mapped with the final flag false, whereas the template's
			// firmware mapping passes true.
			DeviceModelList result = updateServiceAdapter.getBundleOptionsByType(DeviceType.CHASSIS);
			if (result!=null && result.getDeviceModel()!=null && !result.getDeviceModel().isEmpty())
				for (DeviceModel device : result.getDeviceModel())
					responseObj.add(MappingUtils.parseBundleOptionToJson(device, DeviceType.CHASSIS, context, false));
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getModelBundleList() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getModelBundleList() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}
	/**
	 * Converts the stored firmware choice into UI fields and leaves them untouched when firmware
	 * is null. upgradeToNewest true becomes "NEWEST" and false becomes "SPECIFIC". keepIfNewer
	 * false becomes "FORCE" and true becomes "PRESERVE".
	 */
	private void parseFirmwareBundleSelectionToJson(UIChassisTemplate template, TemplateFirmware firmware) {
		if (firmware!=null) {
			template.includefirmwareupdate = firmware.isIncludeInTemplate();
			if (firmware.isUpgradeToNewest())
				template.selectfirmwaremode = "NEWEST";
			else
				template.selectfirmwaremode = "SPECIFIC";
			if (firmware.isKeepIfNewer()==false)
				template.updatefirmwaremode = "FORCE";
			else
				template.updatefirmwaremode = "PRESERVE";

			// The model loop runs only when a device model list is present and not empty.
			if (firmware.getDeviceModelList()!=null && !firmware.getDeviceModelList().getDeviceModel().isEmpty())
				for (DeviceModel device : firmware.getDeviceModelList().getDeviceModel())
					template.firmwarebundlemodellist.add(MappingUtils.parseBundleOptionToJson(device, DeviceType.CHASSIS, context, true));
		}
	}
	/**
	 * The reverse of the helper above. Anything other than "NEWEST" (ignoring case), including
	 * null, sets upgradeToNewest to false. Only "FORCE" (ignoring case) clears keepIfNewer, so
	 * null, "PRESERVE" or any other value keeps newer firmware. Example: "force" sets keepIfNewer
	 * to false.
	 */
	private TemplateFirmware parseFirmwareBundleSelectionFromJson(UIChassisTemplate template) {
		TemplateFirmware firmware = null;
		if (template!=null) {
			firmware = new TemplateFirmware();
			firmware.setIncludeInTemplate(template.includefirmwareupdate);
			if (template.selectfirmwaremode==null || !template.selectfirmwaremode.equalsIgnoreCase("NEWEST"))
				firmware.setUpgradeToNewest(false);
			else
				firmware.setUpgradeToNewest(true);
			if (template.updatefirmwaremode!=null && template.updatefirmwaremode.equalsIgnoreCase("FORCE"))
				firmware.setKeepIfNewer(false);
			else
				firmware.setKeepIfNewer(true);

			// A device model list is attached only when the client sent at least one model. An
			// empty or null list leaves the firmware with no list at all, not an empty one.
			if (template.firmwarebundlemodellist!=null && !template.firmwarebundlemodellist.isEmpty()) {
				DeviceModelList list = new DeviceModelList();
				firmware.setDeviceModelList(list);
				for (UIFirmwareBundleModels models : template.firmwarebundlemodellist)
					list.getDeviceModel().add(MappingUtils.parseBundleOptionFromJson(models, context));
			}
		}
		return firmware;
	}

	@RequestMapping(value="chassistemplate/gettemplatedetails", method=RequestMethod.POST)
	public @ResponseBody JobResponse getTemplateDetails(@RequestBody JobIDRequest request) throws ServletException, IOException {
		// After the ID check succeeds, the response holds a newly created UITemplateDetails, and
		// no service is called.
		JobResponse jobResponse = validateIDRequest(request);
		if (jobResponse.errorObj!=null)
			return jobResponse;
		log.debug("getTemplateDetails() - JobRequest recieved with following "+request.toJSON());
		UITemplateDetails responseObj = new UITemplateDetails();
		try {
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getTemplateDetails() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getTemplateDetails() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value="chassistemplate/exporttemplatedetails", method=RequestMethod.GET)
	public @ResponseBody String exportTemplateDetails(HttpServletResponse response) {
		log.debug("exportTemplateDetails - Called by UI");
		StringBuilder builder = new StringBuilder();

		response.setContentType("application/csv");
		response.setHeader("Content-Disposition", "attachment; filename=\"SkyhawkChassisTemplateDetails.csv\"");
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-Control", "no-cache");
		// The length is taken from the same builder whose text is returned, so the header matches
		// the body only if nothing is appended after this line.
		response.setContentLength(builder.length());

		return builder.toString();
	}
}
