/*
 * Reads and writes appliance environment settings for the UI through four service adapters. The
 * settings cover monitoring (SMTP server, source email, destination emails, trap destinations with
 * community strings, syslog destination), the appliance time zone and NTP servers. The getters
 * turn service models into UI models wrapped in a JobResponse; the setters turn the request object
 * back into service models. Each endpoint catches any Throwable, logs it and returns the inherited
 * addFailureResponseInfo result instead. Saving NTP and time zone settings also reboots the
 * appliance and then disables user login.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.EmailAlertSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SMTPSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.ui.adapter.service.AdminConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ManagementTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ServerActionServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.UserServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobMonitoringSettingsRequest;
import com.selnenia.pg.skyhawk.ui.model.JobNtpTimeZoneSettingsRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIDestinationEmail;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.model.UIMonitoringSettings;
import com.selnenia.pg.skyhawk.ui.model.UINtpTimeZoneSettings;
import com.selnenia.pg.skyhawk.ui.model.UITrapSettings;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ServiceStatus;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZoneDetail;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZonesList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class EnvironmentController extends BaseController {
	private static final Logger log = Logger
			.getLogger(EnvironmentController.class);

	/**
	 * Holds the monitoring settings as one ChassisControllerEvents object, which is read by
	 * getManagementTemplateTrap and written back by updateManagementTemplateTrap.
	 */
	@Autowired
	ManagementTemplateServiceAdapter managementTemplateServiceAdapter;

	/**
	 * Lists the selectable time zones and gets and sets the appliance time zone.
	 */
	@Autowired
	AdminConfigurationServiceAdapter adminCofigurationServiceAdapter;

	/**
	 * Reads and switches the NTP servers and reboots the appliance.
	 */
	@Autowired
	ServerActionServiceAdapter serverActionServiceAdapter;

	/**
	 * Used only to disable user login after NTP and time zone changes.
	 */
	@Autowired
	UserServiceAdapter userServiceAdapter;

	public UserServiceAdapter getUserServiceAdapter() {
		return userServiceAdapter;
	}

	public void setUserServiceAdapter(UserServiceAdapter userServiceAdapter) {
		this.userServiceAdapter = userServiceAdapter;
	}

	public ServerActionServiceAdapter getServerActionServiceAdapter() {
		return serverActionServiceAdapter;
	}

	public void setServerActionServiceAdapter(
			ServerActionServiceAdapter serverActionServiceAdapter) {
		this.serverActionServiceAdapter = serverActionServiceAdapter;
	}

	public AdminConfigurationServiceAdapter getAdminCofigurationServiceAdapter() {
		return adminCofigurationServiceAdapter;
	}

	public void setAdminCofigurationServiceAdapter(
			AdminConfigurationServiceAdapter adminCofigurationServiceAdapter) {
		this.adminCofigurationServiceAdapter = adminCofigurationServiceAdapter;
	}

	public ManagementTemplateServiceAdapter getManagementTemplateServiceAdapter() {
		return managementTemplateServiceAdapter;
	}

	public void setManagementTemplateServiceAdapter(
			ManagementTemplateServiceAdapter managementTemplateServiceAdapter) {
		this.managementTemplateServiceAdapter = managementTemplateServiceAdapter;
	}

	/**
	 * Starts from an empty UIMonitoringSettings and copies only non-null values. When the service
	 * returns null or leaves out a section, the client gets that object's defaults rather than an
	 * error.
	 */
	@RequestMapping(value = "environment/getmonitoringsettings", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getMonitoringSettings() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		UIMonitoringSettings responseObj = new UIMonitoringSettings();
		try {

			ChassisControllerEvents result = managementTemplateServiceAdapter
					.getManagementTemplateTrap();
			if (result != null) {
				if (result.getSMTPSettings() != null) {
					if (result.getSMTPSettings().getSMTPServer() != null)
						responseObj.smtpServer = result.getSMTPSettings()
								.getSMTPServer();
					if (result.getSMTPSettings().getSourceEmail() != null)
						responseObj.sourceEmailName = result.getSMTPSettings()
								.getSourceEmail();
				}

				if (result.getEmailAlertSettings() != null
						&& !result.getEmailAlertSettings().isEmpty()) {
					for (EmailAlertSettings alerts : result
							.getEmailAlertSettings()) {
						// Destination emails are copied as they are, even when an address or name
						// is null.
						responseObj.destinationEmails
								.add(new UIDestinationEmail(alerts
										.getDestinationEmail(), alerts
										.getName()));
					}
				}

				if (result.getTrapSettings() != null
						&& !result.getTrapSettings().isEmpty()) {
					for (TrapSettings setting : result.getTrapSettings()) {
						// A trap entry is kept if its destination or its community string is set;
						// entries with both null are dropped, so reading back can return fewer
						// traps than are stored.
						if (setting.getDestination() != null
								|| setting.getCommunityString() != null) {
							responseObj.trapSettings
									.add(new UITrapSettings(setting
											.getDestination(), setting
											.getCommunityString()));
						}
					}
				}

				if (result.getSysLogDestination() != null) {
					responseObj.syslogDestination = result
							.getSysLogDestination();
				}
			}

			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getMonitoringSettings() - Exception from service call",
					t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getMonitoringSettings() - JobResponse sent with following "
				+ jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Builds a fresh ChassisControllerEvents from the request and sends it in a single update.
	 * Sections that are null or empty in the request are left unset in the object sent.
	 */
	@RequestMapping(value = "environment/setmonitoringsettings", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse setMonitoringSettings(
			@RequestBody JobMonitoringSettingsRequest data)
			throws ServletException, IOException {

		log.debug("setMonitoringSettings() - JobRequest recieved with following "
				+ data.toJSON());
		JobResponse jobResponse = new JobResponse();

		try {
			ChassisControllerEvents events = new ChassisControllerEvents();

			// SMTP settings are created when either field is present, and they carry only the
			// fields that are present.
			if (data.requestObj.smtpServer != null
					|| data.requestObj.sourceEmailName != null) {
				SMTPSettings settings = new SMTPSettings();
				if (data.requestObj.smtpServer != null)
					settings.setSMTPServer(data.requestObj.smtpServer);
				if (data.requestObj.sourceEmailName != null)
					settings.setSourceEmail(data.requestObj.sourceEmailName);
				events.setSMTPSettings(settings);
			}

			if (data.requestObj.destinationEmails != null
					&& !data.requestObj.destinationEmails.isEmpty()) {

				for (UIDestinationEmail email : data.requestObj.destinationEmails) {
					EmailAlertSettings settings = new EmailAlertSettings();

					settings.setDestinationEmail(email.email);
					settings.setName(email.name);

					// Each entry is appended to the list returned by getEmailAlertSettings, in
					// request order.
					events.getEmailAlertSettings().add(settings);

				}
			}

			if (data.requestObj.trapSettings != null
					&& !data.requestObj.trapSettings.isEmpty()) {
				for (UITrapSettings trap : data.requestObj.trapSettings) {
					TrapSettings settings = new TrapSettings();
					// The UI's destinationIpAddress maps to the trap destination, the reverse of
					// the mapping in getMonitoringSettings.
					settings.setDestination(trap.destinationIpAddress);
					settings.setCommunityString(trap.communityString);
					events.getTrapSettings().add(settings);
				}
			}

			if (data.requestObj.syslogDestination != null) {

				events.setSysLogDestination(data.requestObj.syslogDestination);

			}

			// On success the returned JobResponse carries no responseObj.
			managementTemplateServiceAdapter.updateManagementTemplateTrap(events);

		} catch (Throwable t) {
			log.error("setMonitoringSettings() - Exception from service call",
					t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("setMonitoringSettings() - JobResponse sent with following "
				+ jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Each time zone becomes a UIListItem whose first argument is its numeric id as a string. For
	 * example, id 5 gives "5", with the zone name as the second argument.
	 */
	@RequestMapping(value = "environment/gettimezones", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getTimeZones() throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();
		List<UIListItem> result = new ArrayList<UIListItem>();
		try {
			ApplianceTimeZonesList response = adminCofigurationServiceAdapter
					.getApplianceTimeZoneList();

			// A null or empty response yields an empty list, not an error.
			if (response != null
					&& !response.getApplianceTimeZoneDetail().isEmpty()) {
				for (ApplianceTimeZoneDetail detail : response
						.getApplianceTimeZoneDetail()) {
					result.add(new UIListItem(Integer.toString(detail
							.getTimeZoneId()), detail.getTimeZoneName()));
				}
			}
		} catch (Throwable t) {
			log.error("getTimeZones() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// This is set after the catch, so even a failure response carries the list, holding
		// whatever entries were added before the error.
		jobResponse.responseObj = result;
		log.debug("getTimeZones() - JobResponse sent with following "
				+ jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Applies the time zone, then NTP, then reboots the appliance and disables user login. The
	 * steps run in that order and stop at the first exception, so a failure part way leaves the
	 * earlier changes in place and skips the later ones, including the reboot.
	 */
	@RequestMapping(value = "environment/setntptimezonesettings", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse setNtpTimeZoneSettings(
			@RequestBody JobNtpTimeZoneSettingsRequest data)
			throws ServletException, IOException {
		log.debug("setNtpTimeZoneSettings() - JobRequest recieved with following "
				+ data.toJSON());
		JobResponse jobResponse = new JobResponse();
		try {
			adminCofigurationServiceAdapter.setApplianceTimeZone(
					data.requestObj.timeZone);

			// When NTP is enabled, both servers from the request are passed on; when it is
			// disabled, the server values in the request are not used.
			if (data.requestObj.enableNTPServer) {
				serverActionServiceAdapter.turnOnNtpServers(
						data.requestObj.preferredNTPServer,
						data.requestObj.secondaryNTPServer);
			}
			else {
				serverActionServiceAdapter.turnOffNtpServers();
			}

			serverActionServiceAdapter.rebootAppliance();
			// Login is disabled only after the reboot call returns without throwing.
			userServiceAdapter.disableUserLogin();
		} catch (Throwable t) {
			log.error(
					"setNtpTimeZoneSettings() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("setNtpTimeZoneSettings() - JobResponse sent with following "
				+ jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Combines two service reads into one UINtpTimeZoneSettings: the time zone id as a string with
	 * its name for display, and the NTP state and servers. When a service returns null, the
	 * matching fields keep their UINtpTimeZoneSettings defaults.
	 */
	@RequestMapping(value = "environment/getntptimezonesettings", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getNtpTimeZoneSettings() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		UINtpTimeZoneSettings response = new UINtpTimeZoneSettings();
		try {

			ApplianceTimeZoneDetail result = adminCofigurationServiceAdapter
					.getApplianceTimeZone();

			if (result != null) {
				response.timeZone = Integer.toString(result.getTimeZoneId());
				response.timeZoneDisplay = result.getTimeZoneName();
			}

			NTPServerInfo info = serverActionServiceAdapter.getNTPServers();

			if (info != null) {
				// Only the ON status sets enableNTPServer; any other status leaves the default.
				if (info.getNTPStatus().equals(ServiceStatus.ON))
					response.enableNTPServer = true;
				if (info.getPreferNTPServer() != null)
					response.preferredNTPServer = info.getPreferNTPServer();
				if(info.getSecondaryNTPServer() != null)
					response.secondaryNTPServer = info.getSecondaryNTPServer();
			}
			jobResponse.responseObj = response;
		} catch (Throwable t) {
			log.error(
					"getNtpTimeZoneSettings() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getNtpTimeZoneSettings() - JobResponse sent with following "
				+ jobResponse.toJSON());
		return jobResponse;

	}
}
