/*
 * Serves the IOM switch template screens over Spring MVC request mappings under "iomtemplate/":
 * reading one template, the default template or a page of summaries, and creating, saving,
 * deleting and copying templates, plus lookup lists for time zones, user roles, spanning tree
 * modes and firmware bundles. Two private mappers carry the data across. parseIOMTemplateToJson
 * turns a service IOMTemplate into the UI model for the read handlers, and
 * parseIOMTemplateFromJson builds an IOMTemplate from the UI model for create and save. Because
 * reads blank out user passwords, save looks up the stored template and puts those passwords back
 * before it sends the update.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.BriefList;
import com.selnenia.pg.skyhawk.common.DeviceModel;
import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.PurposeTypes;
import com.selnenia.pg.skyhawk.iomtemplate.NTPConfiguration;
import com.selnenia.pg.skyhawk.iomtemplate.NTPMode;
import com.selnenia.pg.skyhawk.iomtemplate.Priviledge;
import com.selnenia.pg.skyhawk.iomtemplate.STPMode;
import com.selnenia.pg.skyhawk.iomtemplate.SwitchAssetInfo;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServer;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServers;
import com.selnenia.pg.skyhawk.iomtemplate.TimeZoneConfig;
import com.selnenia.pg.skyhawk.iomtemplate.TrapDestination;
import com.selnenia.pg.skyhawk.iomtemplate.TrapSettings;
import com.selnenia.pg.skyhawk.iomtemplate.User;
import com.selnenia.pg.skyhawk.iomtemplate.UserOperation;
import com.selnenia.pg.skyhawk.iomtemplate.Users;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMSTPMode;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTimeZone;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMUserPrivilege;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SupportedIOMSTPMode;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SupportedIOMTimeZones;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SupportedIOMUserPrivileges;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SwitchPurpose;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SwitchPurposes;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.UpdateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.model.FilterObj;
import com.selnenia.pg.skyhawk.ui.model.JobCopyTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobDeviceConnectionRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIOMTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIFirmwareBundleModels;
import com.selnenia.pg.skyhawk.ui.model.UIIOMTemplate;
import com.selnenia.pg.skyhawk.ui.model.UIIOMTemplateSummary;
import com.selnenia.pg.skyhawk.ui.model.UIIOMTemplateUser;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.model.UINtpServer;
import com.selnenia.pg.skyhawk.ui.model.UISwitchPurposeSettings;
import com.selnenia.pg.skyhawk.ui.model.UITemplateDetails;
import com.selnenia.pg.skyhawk.ui.model.UITrapSettings;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Handler methods and helpers such as validateIDRequest, addFailureResponseInfo,
 * getTemplatePagination, addErrorMessage, addInvalidRequestInfo and the message source context are
 * inherited from TemplateController. Every handler except the CSV export returns a JobResponse.
 * Most of them catch Throwable, log it, and replace the response with addFailureResponseInfo, so
 * service faults reach the client as response data rather than as HTTP errors.
 */
@Controller
public class IOMTemplateController extends TemplateController {

	/**
	 * All handlers share this logger: request and response bodies are logged at debug level, and
	 * service failures at error level with the stack trace.
	 */
	private static final Logger log = Logger
			.getLogger(IOMTemplateController.class);

	/**
	 * The IOM service adapter carries every template read, create, update, delete and copy, and
	 * also returns the default lookup mappings.
	 */
	@Autowired
	IOMServiceAdapter iomServiceAdater;
	/**
	 * Used only to list the IOM inventories attached to a template in getIOMTemplateById.
	 */
	@Autowired
	InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;

	/**
	 * Used only by getModelBundleList to fetch IOM firmware bundle options.
	 */
	@Autowired
	UpdateServiceAdapter updateServiceAdapter;

	/**
	 * These accessors expose the injected adapters so they can also be set by hand; the handlers
	 * read the fields directly, so a replacement takes effect on the next request.
	 */
	public UpdateServiceAdapter getUpdateServiceAdapter() {
		return this.updateServiceAdapter;
	}

	public void setUpdateServiceAdapter(
			UpdateServiceAdapter updateServiceAdapter) {
		this.updateServiceAdapter = updateServiceAdapter;
	}

	public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater() {
		return this.infrastructureDeviceServiceAdater;
	}

	public void setInfrastructureDeviceServiceAdater(
			InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater) {
		this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;
	}

	public IOMServiceAdapter getIomServiceAdater() {
		return this.iomServiceAdater;
	}

	public void setIomServiceAdater(IOMServiceAdapter iomServiceAdater) {
		this.iomServiceAdater = iomServiceAdater;
	}

	/**
	 * Returns one template in UI form along with summaries of the IOMs that use it. The template
	 * lookup and the inventory lookup run in separate try blocks, so a failed inventory call still
	 * returns the template, just with no IOMs listed.
	 */
	@RequestMapping(value = "iomtemplate/getiomtemplatebyid", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getIOMTemplateById(@RequestBody JobIDRequest request)
			throws ServletException, IOException {
		// An invalid id request comes back with errorObj set and is returned before anything is
		// logged or any service is called.
		JobResponse jobResponse = this.validateIDRequest(request);
		if (jobResponse.errorObj != null) {
			return jobResponse;
		}

		log.debug("getIOMTemplateById() - JobRequest recieved with following "
				+ request.toJSON());

		UIIOMTemplate responseObj = null;
		try {

			IOMTemplate result = this.iomServiceAdater
					.getIOMTemplateById(request.requestObj.id);
			// If no template is found, responseObj stays null and is still assigned, so the client
			// gets a normal response with an empty body. The inventory step below is then skipped.
			if (result != null) {
				responseObj = this.parseIOMTemplateToJson(result, false);
			}
			jobResponse.responseObj = responseObj;

		} catch (Throwable t) {
			log.error("getIOMTemplateById() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		// get info about attached iom's also if we have responseObj
		if (responseObj != null) {
			// Runs only when a template was mapped. Any failure here is logged and swallowed, so
			// jobResponse keeps the template result.
			try {
				BriefList briefs = this.infrastructureDeviceServiceAdater
						.getBriefInventoriesByTemplate(request.requestObj.id,
								DeviceType.IOM);
				if (briefs != null) {
					// Going through Object lets both the instanceof check and the cast compile
					// whatever the declared relation between BriefList and BriefIOMInventoryList.
					// Lists of any other runtime type are ignored.
					if ((Object) briefs instanceof BriefIOMInventoryList) {
						BriefIOMInventoryList listIOMs = (BriefIOMInventoryList) (Object) briefs;
						if (listIOMs != null
								&& !listIOMs.getBriefIOMInventory().isEmpty()) {
							for (BriefIOMInventory inventory : listIOMs
									.getBriefIOMInventory()) {
								// Each inventory is appended to the same UIIOMTemplate object
								// already stored in jobResponse.responseObj, so the additions show
								// up in the response without reassigning it.
								responseObj.ioms
										.add(MappingUtils
												.parseIOMSummaryToJson(
														inventory, this.context));
							}
						}
					}
				}
			} catch (Throwable t) {
				log.error(
						"getIOMTemplateById() - Exception from service call", t);
			}
		}
		log.debug("getIOMTemplateById() - JobResponse sent for template "
				+ request.requestObj.id);

		return jobResponse;

	}

	/**
	 * Returns one page of template summaries, optionally limited to READY templates. The request's
	 * criteria are echoed back with the total record count filled in, so the client can draw its
	 * pager.
	 */
	@RequestMapping(value = "iomtemplate/getiomtemplatesummaries", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getIOMTemplateSummaries(@RequestBody JobRequest request)
			throws ServletException, IOException {
		log.debug("getIOMTemplateSummaries() - JobRequest recieved with following "
				+ request.toJSON());

		JobResponse jobResponse = new JobResponse();
		List<UIIOMTemplateSummary> responseObj = new ArrayList<UIIOMTemplateSummary>();

		try {
			TemplatePagination pagination = null;

			// Pagination is built only when the request carries a pagination object; otherwise
			// null is passed on to the service.
			if ((request != null) && (request.criteriaObj != null)
					&& (request.criteriaObj.paginationObj != null)) {
				pagination = super.getTemplatePagination(request.criteriaObj);
			}

			TemplateStatus status = null;
			// Only the first filter is read, and only the form field "state", op "=", with first
			// target "READY" in any case. For example, ["ready"] gives TemplateStatus.READY. Any
			// other filter, target or field leaves status null, and null is passed to the service
			// as is.
			if ((request.criteriaObj != null)
					&& (request.criteriaObj.filterObj != null)
					&& !request.criteriaObj.filterObj.isEmpty()) {
				FilterObj filter = request.criteriaObj.filterObj.get(0);
				// handle just state filter so far
				if (filter.field.equals("state") && filter.op.equals("=")) {
					if (filter.opTarget.get(0).equalsIgnoreCase("READY")) {
						status = TemplateStatus.READY;
					}
				}

			}

			// Each brief template is mapped by parseIOMTemplateSummaryToJson; a null or empty list
			// leaves responseObj empty.
			IOMBriefTemplateList result = this.iomServiceAdater
					.getAllIOMBriefTemplates(status, pagination);
			if (result != null) {
				if ((result.getIOMBriefTemplate() != null)
						&& !result.getIOMBriefTemplate().isEmpty()) {
					for (IOMBriefTemplate brief : result
							.getIOMBriefTemplate()) {
						responseObj.add(this
								.parseIOMTemplateSummaryToJson(brief));
					}
				}
				// The total is written into the request's own pagination object, which reaches the
				// client through jobResponse.criteriaObj further down.
				if ((request.criteriaObj != null)
						&& (request.criteriaObj.paginationObj != null)
						&& (result.getTotalRecords() != null)) {
					request.criteriaObj.paginationObj.totalItemsCount = result
							.getTotalRecords();
				}
				jobResponse.responseObj = responseObj;
			}

		} catch (Throwable t) {
			log.error("getIOMTemplateSummaries() - Exception from service call",
					t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		// This runs after the catch as well, so the response always carries the list and the
		// request criteria. The list is empty when the call failed or returned nothing.
		jobResponse.responseObj = responseObj;
		jobResponse.criteriaObj = request.criteriaObj;

		log.debug("getIOMTemplateSummaries() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;

	}

	/**
	 * Fetches the template the service returns for a null id and maps it with isDefault set. The
	 * result has no id and is in draft mode, so saving it creates a new template rather than
	 * overwriting one.
	 */
	@RequestMapping(value = "iomtemplate/getdefaultiomtemplate", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getDefaultIOMTemplate() throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();

		try {

			// A null id is how the default template is requested here.
			IOMTemplate result = this.iomServiceAdater.getIOMTemplateById(null);
			if (result != null) {
				jobResponse.responseObj = this.parseIOMTemplateToJson(result,
						true);
			}

		} catch (Throwable t) {
			log.error(
					"getDefaultIOMTemplate() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		log.debug("getDefaultIOMTemplate() - JobResponse sent");

		return jobResponse;
	}

	/**
	 * Maps a service template to the UI model and returns null for null input. Each scalar is
	 * copied only when it is non-null, so UIIOMTemplate keeps its own initial values for missing
	 * fields. Its list fields such as ntpServers, users, ioms and switchPurposeSettings are added
	 * to directly, so they must already exist when UIIOMTemplate is constructed.
	 */
	private UIIOMTemplate parseIOMTemplateToJson(IOMTemplate response,
			boolean isDefault) {
		UIIOMTemplate template = null;

		if (response != null) {
			template = new UIIOMTemplate();

			// For the default template the id is dropped, so the client never sees an id that it
			// could later save over.
			if ((response.getId() != null) && !isDefault) {
				template.id = response.getId();
			}
			if (response.getName() != null) {
				template.name = response.getName();
			}
			if (response.getDescription() != null) {
				template.description = response.getDescription();
			}
			if (response.getCreatedBy() != null) {
				template.createdBy = response.getCreatedBy();
			}
			// Both timestamps are turned into calendars in the GMT zone with the default locale
			// before MappingUtils.getTime formats them.
			if (response.getDateCreated() != null) {
				template.creationTime = MappingUtils
						.getTime(response.getDateCreated()
								.toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
			}
			if (response.getDateModified() != null) {
				template.updateTime = MappingUtils
						.getTime(response.getDateModified()
								.toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
			}
			if (response.getNetworkConfigRef() != null) {
				template.networkId = response.getNetworkConfigRef();
			}
			if (response.getCredentialsRef() != null) {
				template.credentialsId = response.getCredentialsRef();
			}

			// The default template is always shown as a draft; a stored template takes its flag
			// from the service.
			if (isDefault) {
				template.draftMode = true;
			} else {
				template.draftMode = response.isIsDraft();
			}

			if (response.getWizardPageNumber() != null) {
				template.currentWizardStep = response.getWizardPageNumber();
			}

			if (response.getTemplateData() != null) {

				// parsing NTP configuration

				if ((response.getTemplateData().getTimeZoneConfig() != null)
						&& (response.getTemplateData().getTimeZoneConfig()
								.getTimeZoneKey() != null)) {
					// The numeric time zone key becomes a string id. For example, key 12 becomes
					// "12", which parseIOMTemplateFromJson turns back into BigInteger 12.
					template.ntpTimeZoneId = response.getTemplateData()
							.getTimeZoneConfig().getTimeZoneKey().toString();
				}

				// enableNtp is set from the data, not stored. It is true when at least one NTP
				// server is listed, or, with no servers, when the mode is UNICAST. This mirrors
				// how parseIOMTemplateFromJson writes these two cases. Null server entries are
				// skipped.
				if (response.getTemplateData().getNTPConfiguration() != null) {
					if ((response.getTemplateData().getNTPConfiguration()
							.getNTPServer() != null)
							&& !response.getTemplateData()
									.getNTPConfiguration().getNTPServer()
									.isEmpty()) {
						template.enableNtp = true;

						for (String server : response.getTemplateData()
								.getNTPConfiguration().getNTPServer()) {
							if (server != null) {
								template.ntpServers.add(new UINtpServer(server));
							}
						}
					} else if ((response.getTemplateData()
							.getNTPConfiguration().getMode() != null)
							&& response.getTemplateData()
									.getNTPConfiguration().getMode()
									.equals(NTPMode.UNICAST)) {
						template.enableNtp = true;
					}

					if (response.getTemplateData().getNTPConfiguration()
							.getDateTime() != null) {
						// The configured date and time are split into two strings, ntpDate in the
						// form MM/dd/yyyy and ntpTime in the form HH:mm:ss. These are the same two
						// fields parseIOMTemplateFromJson passes to
						// MappingUtils.getGregorianCalendar when NTP is off.
						DateTime date = new DateTime(
								response.getTemplateData()
										.getNTPConfiguration().getDateTime()
										.toGregorianCalendar());
						DateTimeFormatter formatter = DateTimeFormat
								.forPattern("MM/dd/yyyy");
						template.ntpDate = formatter
								.print(date.getMillis());
						formatter = DateTimeFormat.forPattern("HH:mm:ss");
						template.ntpTime = formatter
								.print(date.getMillis());

					}
				}

				// switch asset info

				if (response.getTemplateData().getSwitchAssetInfo() != null) {

					SwitchAssetInfo info = response.getTemplateData()
							.getSwitchAssetInfo();
					if (info != null) {
						if (info.getHostName() != null) {
							template.assetHostname = info.getHostName();
						}
						if (info.getLocation() != null) {
							template.assetLocation = info.getLocation();
						}
						if (info.getContact() != null) {
							template.assetContactName = info.getContact();
						}
						if (info.getAssetTag() != null) {
							template.serviceTag = info.getAssetTag();
						}
						if (info.getSysDesc() != null) {
							template.systemDescription = info
									.getSysDesc();
						}
					}
				}

				// switch port setting

				if (response.getTemplateData().getSwitchPortSettings() != null) {
				}

				// syslog

				if (response.getTemplateData().getSysLogServers() != null) {
					SysLogServers servers = response.getTemplateData()
							.getSysLogServers();
					if ((servers.getSysLogServer() != null)
							&& !servers.getSysLogServer().isEmpty()) {
						// Only the first syslog server is shown, because the UI model holds a
						// single destination.
						SysLogServer server = servers.getSysLogServer().get(0);
						template.syslogDestination = server.getLogServer();
					}
				}
				// time zone
				if (response.getTemplateData().getTimeZoneConfig() != null) {
				}

				// trap settings
				template.alertDestinations = new ArrayList<UITrapSettings>();

				// alertDestinations has just been replaced by an empty list, so it is empty rather
				// than null whenever template data exists, even if there are no trap settings.
				if (response.getTemplateData().getTrapSettings() != null) {
					TrapSettings settings = response.getTemplateData()
							.getTrapSettings();
					template.enableIomAlerts = settings.isEnabled();
					if ((settings.getTrapDestination() != null)
							&& !settings.getTrapDestination().isEmpty()) {
						for (TrapDestination setting : settings
								.getTrapDestination()) {
							// A destination is kept when either its address or its community
							// string is set; entries with both null are dropped.
							if ((setting.getDestination() != null)
									|| (setting.getCommunityString() != null)) {
								template.alertDestinations
										.add(new UITrapSettings(setting
												.getDestination(), setting
												.getCommunityString()));
							}
						}
					}

				}

				// users

				if ((response.getTemplateData().getUsers() != null)
						&& (response.getTemplateData().getUsers().getUser() != null)
						&& !response.getTemplateData().getUsers().getUser()
								.isEmpty()) {
					// Each service user becomes one UI user. id and username are both set from the
					// stored name: username may be edited by the client, while id keeps the name
					// as shown, which keepStoredUserPasswords uses to find the stored password.
					for (User user : response.getTemplateData().getUsers()
							.getUser()) {
						UIIOMTemplateUser tempUser = new UIIOMTemplateUser();
						if (user.getUser() != null) {
							tempUser.id = user.getUser();
							tempUser.username = user.getUser();
						}
						if (user.getPassword() != null) {
							// stored password is kept on the server only
							tempUser.password = null;
						}
						if (user.getPriviledge() != null) {
							// The privilege and operation enums are sent as their value() strings;
							// parseIOMTemplateFromJson reads them back with fromValue.
							tempUser.roleId = user.getPriviledge().value();
						}
						if (user.getUserOperation() != null) {
							tempUser.operation = user.getUserOperation()
									.value();
						}

						template.users.add(tempUser);
					}
				}

			}

			// switch purpose settings

			if ((response.getSwitchPurposes() != null)
					&& (response.getSwitchPurposes().getSwitchPurpose() != null)
					&& !response.getSwitchPurposes().getSwitchPurpose()
							.isEmpty()) {
				// Each switch purpose is mapped whether or not templateData exists. The purpose
				// enum value becomes switchPurposeTypeId, and a localized label becomes
				// switchPurposeTypeName.
				for (SwitchPurpose purpose : response.getSwitchPurposes()
						.getSwitchPurpose()) {

					UISwitchPurposeSettings settings = new UISwitchPurposeSettings();
					if (purpose.getSwitchPurposeName() != null) {
						settings.switchPurposeTypeId = purpose
								.getSwitchPurposeName().value();
						// Labels are resolved in the JVM default locale. A purpose value with no
						// case here leaves switchPurposeTypeName unset, but its id is still sent.
						switch (purpose.getSwitchPurposeName()) {
						case LAN:
							settings.switchPurposeTypeName = context
									.getMessage(
											"ChassisDiscovery.Purpose.LAN",
											null, Locale.getDefault());
							break;
						case SAN:
							settings.switchPurposeTypeName = context
									.getMessage(
											"ChassisDiscovery.Purpose.SAN",
											null, Locale.getDefault());
							break;
						case SAN_I_SCSI:
							settings.switchPurposeTypeName = context
									.getMessage(
											"ChassisDiscovery.Purpose.SANISCSI",
											null, Locale.getDefault());
							break;
						case SAN_F_CO_E:
							settings.switchPurposeTypeName = context
									.getMessage(
											"ChassisDiscovery.Purpose.SANFCOE",
											null, Locale.getDefault());
							break;
						case CONVERGED:
							settings.switchPurposeTypeName = context
									.getMessage(
											"ChassisDiscovery.Purpose.Converged",
											null, Locale.getDefault());
							break;
						}
					}
					// The four flags are copied as they are, while MTU size and spanning tree mode
					// are copied only when present.
					settings.configureMtuSize = purpose.isConfigureMTUSize();
					settings.disableUnicastStormControl = purpose
							.isDisableUnicastStormControl();
					settings.enableFlowControl = purpose.isEnableFlowControl();
					settings.enableSpanningTreeMode = purpose
							.isEnableSpanningTreeMode();
					if (purpose.getMTUSize() != null) {
						settings.mtuSize = purpose.getMTUSize();
					}
					if (purpose.getSpanningTreeMode() != null) {
						settings.spanningTreeModeId = purpose
								.getSpanningTreeMode().value();
					}

					template.switchPurposeSettings.add(settings);
				}
			}

		}

		return template;
	}

	/**
	 * Lists the supported time zones as key and label items, with an empty list when the service
	 * sends none. The default mappings are fetched again on each call.
	 */
	@RequestMapping(value = "iomtemplate/getiomtemplatetimezones", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getIOMTemplateTimeZones() throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();
		List<UIListItem> responseObj = new ArrayList<UIListItem>();

		try {
			IOMTemplateDefaultMappings mappings = this.iomServiceAdater
					.getDefaultMappings();
			if (mappings.getSupportedIOMTimeZones() != null) {

				SupportedIOMTimeZones sTimeZones = mappings
						.getSupportedIOMTimeZones();

				if ((sTimeZones.getIOMTimeZone() != null)
						&& !sTimeZones.getIOMTimeZone().isEmpty()) {
					for (IOMTimeZone zone : sTimeZones.getIOMTimeZone()) {
						// The integer key becomes the item id as a decimal string, for example 7
						// becomes "7". That string is the form parseIOMTemplateFromJson expects in
						// ntpTimeZoneId.
						UIListItem item = new UIListItem(Integer.toString(zone
								.getKey()), zone.getValue());
						responseObj.add(item);
					}
				}
			}
			jobResponse.responseObj = responseObj;

		} catch (Throwable t) {
			log.error(
					"getIOMTemplateTimeZones() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		log.debug("getIOMTemplateTimeZones() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;
	}

	/**
	 * Lists the supported user privileges as items whose id is the privilege's enum value(). This
	 * is the roleId form that Priviledge.fromValue reads on save.
	 */
	@RequestMapping(value = "iomtemplate/getiomtemplateuserroles", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getIOMTemplateUserRoles() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIListItem> responseObj = new ArrayList<UIListItem>();

		try {
			IOMTemplateDefaultMappings mappings = this.iomServiceAdater
					.getDefaultMappings();
			if (mappings.getSupportedIOMUserPrivileges() != null) {

				SupportedIOMUserPrivileges privileges = mappings
						.getSupportedIOMUserPrivileges();
				if ((privileges.getIOMUserPrivilege() != null)
						&& !privileges.getIOMUserPrivilege().isEmpty()) {
					for (IOMUserPrivilege priv : privileges
							.getIOMUserPrivilege()) {
						UIListItem item = new UIListItem(priv.getKey().value(),
								priv.getValue());
						responseObj.add(item);
					}
				}
			}
			jobResponse.responseObj = responseObj;

		} catch (Throwable t) {
			log.error(
					"getIOMTemplateUserRoles() - Exception from service call",
					t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		log.debug("getIOMTemplateUserRoles() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;
	}

	/**
	 * Lists the supported spanning tree modes. Each item id is the STP mode enum value(), which
	 * matches spanningTreeModeId and is read with STPMode.fromValue on save.
	 */
	@RequestMapping(value = "iomtemplate/getspanningtreemodes", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getSpanningTreeModes() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIListItem> responseObj = new ArrayList<UIListItem>();

		try {
			IOMTemplateDefaultMappings mappings = this.iomServiceAdater
					.getDefaultMappings();
			if (mappings.getSupportedIOMSTPMode() != null) {

				SupportedIOMSTPMode modes = mappings.getSupportedIOMSTPMode();
				if ((modes.getIOMSTPMode() != null)
						&& !modes.getIOMSTPMode().isEmpty()) {
					for (IOMSTPMode priv : modes.getIOMSTPMode()) {
						UIListItem item = new UIListItem(priv.getKey().value(),
								priv.getValue());
						responseObj.add(item);
					}
				}
			}
			jobResponse.responseObj = responseObj;

		} catch (Throwable t) {
			log.error("getSpanningTreeModes() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		log.debug("getSpanningTreeModes() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;
	}

	/**
	 * Builds a service template from the request's UI model and creates it. On success the client
	 * gets back its own request model with the new id filled in.
	 */
	@RequestMapping(value = "iomtemplate/createiomtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse createIOMTemplate(@RequestBody JobIOMTemplateRequest request)
			throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();

		log.debug("createIOMTemplate() - JobRequest recieved");

		try {

			IOMTemplate template = this
					.parseIOMTemplateFromJson(request.requestObj);
			// A null id from the service leaves responseObj unset. Any exception, including a bad
			// number or enum value met while mapping, goes through the generic failure path.
			String result = this.iomServiceAdater.createIOMTemplate(template);
			if (result != null) {
				request.requestObj.id = result;
				jobResponse.responseObj = request.requestObj;
			}

		} catch (Throwable t) {
			log.error("createIOMTemplate() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		log.debug("createIOMTemplate() - JobResponse sent");
		return jobResponse;
	}

	/**
	 * Maps the UI model to a service template and returns null for null input. Time zone, NTP
	 * configuration, asset info, trap settings and users are always created, even when empty.
	 * Syslog servers and switch purposes are created only when the UI supplies them.
	 */
	private IOMTemplate parseIOMTemplateFromJson(UIIOMTemplate template) {
		IOMTemplate response = null;

		if (template != null) {
			response = new IOMTemplate();

			if (template.id != null) {
				response.setId(template.id);
			}
			if (template.name != null) {
				response.setName(template.name);
			}
			if (template.description != null) {
				response.setDescription(template.description);
			}
			if (template.networkId != null) {
				response.setNetworkConfigRef(template.networkId);
			}
			if (template.credentialsId != null) {
				response.setCredentialsRef(template.credentialsId);
			}

			// The draft flag and wizard page are copied unconditionally, unlike the string fields
			// above.
			response.setIsDraft(template.draftMode);

			response.setWizardPageNumber(template.currentWizardStep);

			// The inner template data is always a fresh object, so the null check that follows
			// always passes.
			response.setTemplateData(new com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate());
			if (response.getTemplateData() != null) {
				response.getTemplateData().setTimeZoneConfig(
						new TimeZoneConfig());

				// The id must be a decimal integer string. For example, "12" gives BigInteger 12,
				// while a non-numeric value makes Long.parseLong throw NumberFormatException.
				if (template.ntpTimeZoneId != null) {
					response.getTemplateData()
							.getTimeZoneConfig()
							.setTimeZoneKey(
									BigInteger.valueOf(Long
											.parseLong(template.ntpTimeZoneId)));
				}

				// NTP
				response.getTemplateData().setNTPConfiguration(
						new NTPConfiguration());

				// NTP has three outcomes. If it is enabled and servers are given, only the server
				// names are sent. If it is enabled with no servers, mode UNICAST is sent. If it is
				// disabled, a fixed date and time is sent instead. parseIOMTemplateToJson reads
				// the first two cases back as enableNtp true.
				if (template.enableNtp) {
					if ((template.ntpServers != null)
							&& !template.ntpServers.isEmpty()) {
						for (UINtpServer server : template.ntpServers) {
							response.getTemplateData().getNTPConfiguration()
									.getNTPServer().add(server.name);
						}
					} else {
						response.getTemplateData().getNTPConfiguration()
								.setMode(NTPMode.UNICAST);
					}
				} else {
					// The ntpDate and ntpTime strings are combined by
					// MappingUtils.getGregorianCalendar. saveIOMTemplate reports
					// IllegalArgumentException with a date-time format message.
					response.getTemplateData()
							.getNTPConfiguration()
							.setDateTime(
									MappingUtils.getGregorianCalendar(
											template.ntpDate, template.ntpTime,
											true));
				}
			}

			// switch asset info
			response.getTemplateData().setSwitchAssetInfo(
					new SwitchAssetInfo());
			// The asset info object was created above for every template, so an empty
			// SwitchAssetInfo is sent when none of these fields is set.
			if (template.assetHostname != null) {
				response.getTemplateData().getSwitchAssetInfo()
						.setHostName(template.assetHostname);
			}
			if (template.assetLocation != null) {
				response.getTemplateData().getSwitchAssetInfo()
						.setLocation(template.assetLocation);
			}
			if (template.assetContactName != null) {
				response.getTemplateData().getSwitchAssetInfo()
						.setContact(template.assetContactName);
			}
			if (template.serviceTag != null) {
				response.getTemplateData().getSwitchAssetInfo()
						.setAssetTag(template.serviceTag);
			}
			if (template.systemDescription != null) {
				response.getTemplateData().getSwitchAssetInfo()
						.setSysDesc(template.systemDescription);
			}

			// syslog
			if (template.syslogDestination != null) {
				// A syslog container is created only when a destination is given, and it holds
				// exactly one server.
				response.getTemplateData()
						.setSysLogServers(new SysLogServers());
				SysLogServer server = new SysLogServer();
				server.setLogServer(template.syslogDestination);
				response.getTemplateData().getSysLogServers()
						.getSysLogServer().add(server);
			}

			// Trap settings

			response.getTemplateData().setTrapSettings(new TrapSettings());
			// Trap settings are always sent with their enabled flag, even when there are no
			// destinations.
			response.getTemplateData().getTrapSettings()
					.setEnabled(template.enableIomAlerts);
			if ((template.alertDestinations != null)
					&& !template.alertDestinations.isEmpty()) {
				// Every UI entry becomes a TrapDestination, even one whose address and community
				// are both null. parseIOMTemplateToJson drops such entries when reading the
				// template back.
				for (UITrapSettings settings : template.alertDestinations) {
					TrapDestination trap = new TrapDestination();

					if (settings.destinationIpAddress != null) {
						trap.setDestination(settings.destinationIpAddress);
					}
					if (settings.communityString != null) {
						trap.setCommunityString(settings.communityString);
					}

					response.getTemplateData().getTrapSettings()
							.getTrapDestination().add(trap);
				}
			}

			// switch purpose settings
			if ((template.switchPurposeSettings != null)
					&& !template.switchPurposeSettings.isEmpty()) {
				// SwitchPurposes stays null when the UI sends no purpose settings, so no purpose
				// data is sent in that case.
				response.setSwitchPurposes(new SwitchPurposes());
				for (UISwitchPurposeSettings settings : template.switchPurposeSettings) {
					SwitchPurpose purpose = new SwitchPurpose();

					if (settings.switchPurposeTypeId != null) {
						// The id strings produced by value() on read are turned back into enums
						// here, and spanning tree mode ids are treated the same way.
						purpose.setSwitchPurposeName(PurposeTypes
								.fromValue(settings.switchPurposeTypeId));
					}
					if (settings.mtuSize != null) {
						purpose.setMTUSize(settings.mtuSize);
					}
					if (settings.spanningTreeModeId != null) {
						purpose.setSpanningTreeMode(STPMode
								.fromValue(settings.spanningTreeModeId));
					}
					purpose.setConfigureMTUSize(settings.configureMtuSize);
					purpose.setDisableUnicastStormControl(settings.disableUnicastStormControl);
					purpose.setEnableFlowControl(settings.enableFlowControl);
					purpose.setEnableSpanningTreeMode(settings.enableSpanningTreeMode);

					response.getSwitchPurposes().getSwitchPurpose()
							.add(purpose);
				}
			}

			// users

			response.getTemplateData().setUsers(new Users());
			// Users were initialised to an empty list above. Exactly one User is added per UI
			// user, in the same order, which keepStoredUserPasswords depends on when it pairs them
			// by index.
			if ((template.users != null) && !template.users.isEmpty()) {
				for (UIIOMTemplateUser tempUser : template.users) {
					User user = new User();
					if (tempUser.username != null) {
						user.setUser(tempUser.username);
					}
					// A blank password stays unset here. On save, keepStoredUserPasswords fills it
					// from the stored template.
					if (tempUser.password != null) {
						user.setPassword(tempUser.password);
					}
					if (tempUser.roleId != null) {
						user.setPriviledge(Priviledge
								.fromValue(tempUser.roleId));
					}
					if (tempUser.operation != null) {
						user.setUserOperation(UserOperation
								.fromValue(tempUser.operation));
					} else {
						// A user sent without an operation is treated as an addition.
						user.setUserOperation(UserOperation.ADD);
					}

					response.getTemplateData().getUsers().getUser().add(user);
				}
			}

		}

		return response;
	}

	/**
	 * Maps the UI model, restores stored passwords for users sent without one, and then updates
	 * the template. The steps must run in this order, because the password step works on the
	 * mapped template before it is sent.
	 */
	@RequestMapping(value = "iomtemplate/saveiomtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse saveIOMTemplate(@RequestBody JobIOMTemplateRequest request)
			throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();

		log.debug("saveIOMTemplate() - JobRequest recieved");

		try {
			IOMTemplate template = this
					.parseIOMTemplateFromJson(request.requestObj);
			// This step reads the stored template with the same id, so it needs template.getId()
			// to be set, and the users list must match request.requestObj.users index for index.
			this.keepStoredUserPasswords(template, request.requestObj.users);

			this.iomServiceAdater.updateIOMTemplate(template);

			jobResponse.responseObj = request.requestObj;

		} catch (IllegalArgumentException e) {
			// Any IllegalArgumentException raised while mapping or sending lands here, including
			// NumberFormatException from a non-numeric time zone id, since it is a subclass. This
			// path keeps the existing jobResponse and adds the date-time format error message
			// instead of the generic failure info.
			this.addErrorMessage(jobResponse, "IOMTemplate.DateTimeFormatError");
		} catch (Throwable t) {
			log.error("saveIOMTemplate() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		log.debug("saveIOMTemplate() - JobResponse sent");
		return jobResponse;
	}

	/**
	 * The stored switch user passwords are not sent to the client, so a user that comes back
	 * without a password keeps the one stored for the name it was shown with (its id).
	 */
	private void keepStoredUserPasswords(IOMTemplate template, List<UIIOMTemplateUser> uiUsers)
			throws SpectreFaultClientException {
		// If there is no stored template or it has no users, nothing is restored and users without
		// a password are sent without one.
		IOMTemplate stored = this.iomServiceAdater.getIOMTemplateById(template.getId());
		if ((stored == null) || (stored.getTemplateData() == null)
				|| (stored.getTemplateData().getUsers() == null)) {
			return;
		}
		// Users and uiUsers line up by index because parseIOMTemplateFromJson adds one User per UI
		// user, in order.
		List<User> users = template.getTemplateData().getUsers().getUser();
		for (int i = 0; i < users.size(); i++) {
			User user = users.get(i);
			// The name the client was shown is preferred over the possibly edited one. For
			// example, a user loaded as "admin" and renamed to "ops" with a blank password is
			// still matched against stored "admin", whose password is then given to "ops".
			String shownName = (uiUsers.get(i).id != null) ? uiUsers.get(i).id : user.getUser();
			for (User storedUser : stored.getTemplateData().getUsers().getUser()) {
				// The loop does not stop at a match, but once a password has been set the null
				// check blocks later stored users. The first match with a non-null password
				// therefore wins.
				if ((user.getPassword() == null) && (shownName != null)
						&& shownName.equals(storedUser.getUser())) {
					user.setPassword(storedUser.getPassword());
				}
			}
		}
	}

	/**
	 * Validates the id and asks the service to delete the template. On success the validated
	 * response is returned with no response object.
	 */
	@RequestMapping(value = "iomtemplate/deleteiomtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse deleteIOMTemplate(@RequestBody JobIDRequest request)
			throws ServletException, IOException {
		JobResponse jobResponse = this.validateIDRequest(request);
		if (jobResponse.errorObj != null) {
			return jobResponse;
		}

		log.debug("deleteIOMTemplate() - JobRequest recieved with following "
				+ request.toJSON());
		try {
			this.iomServiceAdater.deleteIOMTemplate(request.requestObj.id);

		} catch (Throwable t) {
			log.error("deleteIOMTemplate() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		log.debug("deleteIOMTemplate() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;
	}

	/**
	 * Maps a brief template to a summary row and returns null for null input. The status and
	 * health values are converted by MappingUtils, with the status label resolved through the
	 * message source.
	 */
	private UIIOMTemplateSummary parseIOMTemplateSummaryToJson(
			IOMBriefTemplate brief) {
		UIIOMTemplateSummary summary = null;
		if (brief != null) {
			summary = new UIIOMTemplateSummary();

			if (brief.getId() != null) {
				summary.id = brief.getId();
			}
			if (brief.getName() != null) {
				summary.name = brief.getName();
			}
			if (brief.getDescription() != null) {
				summary.description = brief.getDescription();
			}
			if (brief.getLastModifiedBy() != null) {
				summary.lastUpdatedBy = brief.getLastModifiedBy();
			}
			if (brief.getTemplateStatus() != null) {
				summary.state = MappingUtils.getTemplateStatus(
						brief.getTemplateStatus(), this.context);
			}
			if (brief.getHealth() != null) {
				summary.status = MappingUtils.getHealth(brief.getHealth());
			}
			// The reference count is copied unconditionally and shown as the template's usage.
			summary.usage = brief.getReferenceCount();

		}

		return summary;
	}

	/**
	 * Copies a template under a new name and description. Whatever the service returns for the
	 * copy is passed straight to the client as responseObj.
	 */
	@RequestMapping(value = "iomtemplate/copyiomtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse copyIOMTemplate(@RequestBody JobCopyTemplateRequest request)
			throws ServletException, IOException {
		log.debug("copyIOMTemplate() - JobRequest recieved with following "
				+ request.toJSON());

		JobResponse jobResponse = new JobResponse();

		try {
			jobResponse.responseObj = this.iomServiceAdater.copyIOMTemplate(
					request.requestObj.id, request.requestObj.templateName,
					request.requestObj.templateDescription);
		} catch (Throwable t) {
			log.error("copyIOMTemplate() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		// The request criteria are echoed back whether or not the copy succeeded.
		jobResponse.criteriaObj = request.criteriaObj;

		log.debug("copyIOMTemplate() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;

	}

	@RequestMapping(value = "iomtemplate/reapplytemplatebyiomid", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse reapplyTemplateByIOMId(@RequestBody JobIDRequest request)
			throws ServletException, IOException {
		return this.addInvalidRequestInfo(
				"error.ControllerCallHasNotBeenImplemented", null, null);
	}

	@RequestMapping(value = "iomtemplate/createreferenceiomtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse createReferenceIOMTemplate(
			@RequestBody JobDeviceConnectionRequest request)
			throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();
		log.debug("createReferenceIOMTemplate() - JobRequest recieved with following "
				+ request.toJSON());

		try {
			jobResponse = this.addInvalidRequestInfo(
					"error.ControllerCallHasNotBeenImplemented", null, null);
		} catch (Throwable t) {
			log.error(
					"createReferenceIOMTemplate() - Exception from service call",
					t);
			jobResponse = this.addFailureResponseInfo(t);
		}

		log.debug("createReferenceIOMTemplate() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;
	}

	/**
	 * Gets a list of all iom firmware bundle model combinations.
	 * 
	 * @return The controller response containing the list of model bundle
	 *         options.
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "iomtemplate/getmodelbundlelist", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getModelBundleList() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIFirmwareBundleModels> responseObj = new ArrayList<UIFirmwareBundleModels>();
		try {
			// Only IOM bundle options are requested, and each device model becomes one
			// UIFirmwareBundleModels entry. The list stays empty when the service returns null or
			// no models.
			DeviceModelList result = this.updateServiceAdapter
					.getBundleOptionsByType(DeviceType.IOM);
			if ((result != null) && (result.getDeviceModel() != null)
					&& !result.getDeviceModel().isEmpty()) {
				for (DeviceModel device : result.getDeviceModel()) {
					responseObj.add(MappingUtils.parseBundleOptionToJson(
							device, DeviceType.IOM, this.context, false));
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error(
					"getModelBundleList() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}
		log.debug("getModelBundleList() - JobResponse sent with following "
				+ jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value = "iomtemplate/gettemplatedetails", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getTemplateDetails(@RequestBody JobIDRequest request)
			throws ServletException, IOException {

		JobResponse jobResponse = this.validateIDRequest(request);
		if (jobResponse.errorObj != null) {
			return jobResponse;
		}

		log.debug("getTemplateDetails() - JobRequest recieved with following "
				+ request.toJSON());

		UITemplateDetails responseObj = new UITemplateDetails();
		try {
			jobResponse.responseObj = responseObj;

		} catch (Throwable t) {
			log.error("getTemplateDetails() - Exception from service call", t);
			jobResponse = this.addFailureResponseInfo(t);
		}
		log.debug("getTemplateDetails() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;
	}

	@RequestMapping(value = "iomtemplate/exporttemplatedetails", method = RequestMethod.GET)
	public @ResponseBody
	String exportTemplateDetails(HttpServletResponse response) {
		log.debug("exportTemplateDetails - Called by UI");

		StringBuilder builder = new StringBuilder();

		// These headers make the browser download the returned body as a CSV attachment and tell
		// it not to cache the file.
		response.setContentType("application/csv");
		response.setHeader("Content-Disposition",
				"attachment; filename=\"SkyhawkIOMTemplateDetails.csv\"");
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-Control", "no-cache");
		response.setContentLength(builder.length());

		return builder.toString();
	}

}
