/*
 * Serves the JSON endpoints under "gettingstarted/" that back a first-run setup wizard: reading
 * and saving the time zone and NTP settings, the proxy, and the firmware update repository,
 * testing a proxy or share, tracking wizard progress, and reporting task and template status. Each
 * handler calls injected service adapters, maps between UI model objects and service model
 * objects, and wraps the result in a JobResponse. The submit handlers apply their settings first
 * and then record the submitted wizard step as STEP_COMPLETED, so progress is saved only when the
 * earlier calls did not throw. Stored passwords are never sent out: the read handlers return the
 * "$PASSWORD$" mask, and the write and test handlers treat that mask coming back as meaning the
 * stored password. Each handler wraps its service calls in a catch of Throwable and swaps in
 * addFailureResponseInfo's response, so service errors reach the client as a JobResponse and not
 * as an HTTP error.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.StepStatus;
import com.selnenia.pg.skyhawk.ui.adapter.model.DeploymentTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.model.TestProxyResponse;
import com.selnenia.pg.skyhawk.ui.adapter.service.AdminConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ApplicationSummaryServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.CommonServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.DeploymentTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ManagementTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ServerActionServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.SetupAndConfigServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.TaskSchedulerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.UpdateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.UserServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobAdvanceStepRequest;
import com.selnenia.pg.skyhawk.ui.model.JobChangeProxyRequest;
import com.selnenia.pg.skyhawk.ui.model.JobChangeRepositoryRequest;
import com.selnenia.pg.skyhawk.ui.model.JobChangeTimeRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIChangeProxy;
import com.selnenia.pg.skyhawk.ui.model.UIChangeRepository;
import com.selnenia.pg.skyhawk.ui.model.UIChangeTime;
import com.selnenia.pg.skyhawk.ui.model.UIInitialSetupData;
import com.selnenia.pg.skyhawk.ui.model.UIJobStatusData;
import com.selnenia.pg.skyhawk.ui.model.UIJobStatusItem;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ProxySettings;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ServiceStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskDetail;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskSummary;
import com.selnenia.pg.spectre.presentation.webservice.update.model.Protocols;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateMethods;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZoneDetail;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZonesList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Spring registers this as a request-mapped controller; the inherited context field is used to
 * resolve localized message codes for the proxy test result and is also handed to MappingUtils
 * when templates are mapped.
 */
@Controller
public class GettingStartedController extends BaseController {

	private static final Logger log = Logger.getLogger(GettingStartedController.class);

	/**
	 * Used only once the wizard is marked finished, to disable user login after the reboot
	 * request.
	 */
	@Autowired
	UserServiceAdapter userServiceAdapter;
	public UserServiceAdapter getUserServiceAdapter() {
		return userServiceAdapter;
	}
	public void setUserServiceAdapter(UserServiceAdapter userServiceAdapter) {
		this.userServiceAdapter = userServiceAdapter;
	}

	/**
	 * Holds the wizard's persisted step number and step status; every submit handler writes to it
	 * after its own settings call has succeeded.
	 */
	@Autowired
	SetupAndConfigServiceAdapter setupAndConfigServiceAdapter;
	@Autowired
	CommonServiceAdapter commonServiceAdapter;
	@Autowired
	UpdateServiceAdapter updateServiceAdapter;
	@Autowired
	ConfigurationServiceAdapter configurationServiceAdapter;
	/**
	 * Supplies the appliance time zone list and the current zone, and stores the chosen zone.
	 */
	@Autowired
	AdminConfigurationServiceAdapter adminCofigurationServiceAdapter;
	/**
	 * Switches NTP on or off, reports the NTP servers, and reboots the appliance when the wizard
	 * finishes.
	 */
	@Autowired
	ServerActionServiceAdapter serverActionServiceAdapter;
	/**
	 * Supplies per-job-type task summaries for getJobStatusData.
	 */
	@Autowired
	TaskSchedulerServiceAdapter taskSchedulerServiceAdapter;
	@Autowired
	ApplicationSummaryServiceAdapter applicationSummaryServiceAdapter;
	@Autowired
	ManagementTemplateServiceAdapter managementTemplateServiceAdapter;
	@Autowired
	DeploymentTemplateServiceAdapter deploymentTemplateServiceAdapter;
	@Autowired
	InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;

	public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater() {
		return infrastructureDeviceServiceAdater;
	}

	public void setInfrastructureDeviceServiceAdater(
			InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater) {
		this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;
	}

	public ManagementTemplateServiceAdapter getManagementTemplateServiceAdapter() {
		return managementTemplateServiceAdapter;
	}

	public void setManagementTemplateServiceAdapter(
			ManagementTemplateServiceAdapter managementTemplateServiceAdapter) {
		this.managementTemplateServiceAdapter = managementTemplateServiceAdapter;
	}

	public DeploymentTemplateServiceAdapter getDeploymentTemplateServiceAdapter() {
		return deploymentTemplateServiceAdapter;
	}

	public void setDeploymentTemplateServiceAdapter(
			DeploymentTemplateServiceAdapter deploymentTemplateServiceAdapter) {
		this.deploymentTemplateServiceAdapter = deploymentTemplateServiceAdapter;
	}

	public ApplicationSummaryServiceAdapter getApplicationSummaryServiceAdapter() {
		return applicationSummaryServiceAdapter;
	}

	public void setApplicationSummaryServiceAdapter(
			ApplicationSummaryServiceAdapter applicationSummaryServiceAdapter) {
		this.applicationSummaryServiceAdapter = applicationSummaryServiceAdapter;
	}

	public TaskSchedulerServiceAdapter getTaskSchedulerServiceAdapter() {
		return taskSchedulerServiceAdapter;
	}

	public void setTaskSchedulerServiceAdapter(
			TaskSchedulerServiceAdapter taskSchedulerServiceAdapter) {
		this.taskSchedulerServiceAdapter = taskSchedulerServiceAdapter;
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

	public ConfigurationServiceAdapter getConfigurationServiceAdapter() {
		return configurationServiceAdapter;
	}

	public void setConfigurationServiceAdapter(
			ConfigurationServiceAdapter configurationServiceAdapter) {
		this.configurationServiceAdapter = configurationServiceAdapter;
	}

	public CommonServiceAdapter getCommonServiceAdapter() {
		return commonServiceAdapter;
	}

	public void setCommonServiceAdapter(CommonServiceAdapter commonServiceAdapter) {
		this.commonServiceAdapter = commonServiceAdapter;
	}

	public UpdateServiceAdapter getUpdateServiceAdapter() {
		return updateServiceAdapter;
	}

	public void setUpdateServiceAdapter(UpdateServiceAdapter updateServiceAdapter) {
		this.updateServiceAdapter = updateServiceAdapter;
	}

	public SetupAndConfigServiceAdapter getSetupAndConfigServiceAdapter() {
		return setupAndConfigServiceAdapter;
	}

	public void setSetupAndConfigServiceAdapter(
			SetupAndConfigServiceAdapter setupAndConfigServiceAdapter) {
		this.setupAndConfigServiceAdapter = setupAndConfigServiceAdapter;
	}
	
	/**
	 * Builds a list of id/name pairs, with the numeric time zone id turned into a string, for the
	 * time zone selector; getChangeTime reports the current zone in the same string form so the UI
	 * can match it against this list.
	 */
	@RequestMapping(value = "gettingstarted/gettimezones", method = RequestMethod.GET)
	public @ResponseBody JobResponse getTimeZones() 
			throws ServletException, IOException {

		JobResponse response = new JobResponse();
		List<UIListItem> resposneObj = new ArrayList<UIListItem>();
		
		try {

			ApplianceTimeZonesList s2response = adminCofigurationServiceAdapter.getApplianceTimeZoneList();
			// A null response or an empty detail list leaves the list empty, and that empty list
			// is still returned as a successful response.
			if (s2response != null && !s2response.getApplianceTimeZoneDetail().isEmpty()) {
				
				for (ApplianceTimeZoneDetail detail: s2response.getApplianceTimeZoneDetail()) {
					// For example, a detail with id 5 and name "Zone A" becomes UIListItem("5",
					// "Zone A").
					resposneObj.add(new UIListItem(Integer.toString(detail.getTimeZoneId()), detail.getTimeZoneName()));	
				}				
			}
	
		} catch (Throwable e) {
			log.error("getTimeZones() - Exception from service call", e);
			response = addFailureResponseInfo(e);
		}
		
		// This is assigned after the catch, so a failure response still carries whatever items
		// were added before the exception.
		response.responseObj = resposneObj;
		
		log.debug("getTimeZones() - JobResponse sent with following " + response.toJSON());
		return response;
	}

	/**
	 * Applies the time zone and then the NTP choice, and marks the step complete last; if the time
	 * zone call throws, NTP is left unchanged and the step is not recorded.
	 */
	@RequestMapping(value = "gettingstarted/submitchangetime", method = RequestMethod.POST)
	public @ResponseBody JobResponse submitChangeTime(@RequestBody JobChangeTimeRequest request) 
			throws ServletException, IOException {

		log.debug("submitChangeTime() - JobRequest recieved with following " + request.toJSON());
		JobResponse response = new JobResponse();		
		try {		
			// update time zone
			adminCofigurationServiceAdapter.setApplianceTimeZone(request.requestObj.timeZone);
			
			// When NTP is disabled, the submitted server names are ignored and NTP is simply
			// turned off.
			if (request.requestObj.enableNTPServer)
				serverActionServiceAdapter.turnOnNtpServers(request.requestObj.preferredNTPServer, request.requestObj.secondaryNTPServer);
			else
				serverActionServiceAdapter.turnOffNtpServers();

			// The step id comes from the client's currentWizardStep, so the wizard resumes from
			// whatever step the client reports.
			SetupAndConfig c = new SetupAndConfig();
			c.setStepID(request.requestObj.currentWizardStep);
			c.setStepStatus(StepStatus.STEP_COMPLETED);
			setupAndConfigServiceAdapter.setSetupStatus(c);

		} catch (Throwable e) {
			log.error("submitChangeTime() - Exception from service call", e);
			response = addFailureResponseInfo(e);
		 }
		
		log.debug("submitChangeTime() - JobResponse sent with following " + response.toJSON());
		return response;
	}
	
	/**
	 * Turns the UI proxy form into ProxySettings and saves it through the configuration service,
	 * then marks the wizard step complete.
	 */
	@RequestMapping(value = "gettingstarted/submitchangeproxy", method = RequestMethod.POST)
	public @ResponseBody JobResponse submitChangeProxy(@RequestBody JobChangeProxyRequest request) 
			throws ServletException, IOException {

		log.debug("submitChangeProxy() - JobRequest recieved with following " + request.toJSON());
		JobResponse response = new JobResponse();		
		try {			

			// The proxy settings are written only when a request object is present.
			if (request.requestObj != null) {	
				UIChangeProxy proxySub = request.requestObj;
				ProxySettings proxySettings = new ProxySettings();
				
				proxySettings.setCredentialsRequired(proxySub.enableProxyCredentials);
				proxySettings.setEnabled(proxySub.enableProxy);
				proxySettings.setProxyHost(proxySub.proxyServer);
				
				// the mask placeholder means the stored password is kept
				if (proxySub.proxyPassword != null &&
						!proxySub.proxyPassword.equals("$PASSWORD$"))
					proxySettings.setProxyPassword(proxySub.proxyPassword);
					
				// The UI keeps the port as an int, while ProxySettings holds it as a string: 8080
				// is sent as "8080".
				proxySettings.setProxyPort(Integer.toString(proxySub.proxyPort));
				proxySettings.setProxyUserName(proxySub.proxyUsername);	
				
				// When the mask or a null came back, no password is set on this ProxySettings
				// before it is saved.
				configurationServiceAdapter.setProxySettings(proxySettings);	
			}
			
			// Reached only after setProxySettings returns without throwing, so a rejected proxy
			// does not advance the wizard.
			SetupAndConfig c = new SetupAndConfig();
			c.setStepID(request.requestObj.currentWizardStep);
			c.setStepStatus(StepStatus.STEP_COMPLETED);
			setupAndConfigServiceAdapter.setSetupStatus(c);

		} catch (Throwable e) {
			log.error("submitChangeProxy() - Exception from service call", e);
			response = addFailureResponseInfo(e);
		 }
		
		log.debug("submitChangeProxy() - JobResponse sent with following " + response.toJSON());
		return response;
	}
	
	/**
	 * Turns the repository form into UpdateSettings, choosing between the shared folder and the
	 * online update method, then marks the wizard step complete.
	 */
	@RequestMapping(value = "gettingstarted/submitchangerepository", method = RequestMethod.POST)
	public @ResponseBody JobResponse submitChangeRepository(@RequestBody JobChangeRepositoryRequest request) 
			throws ServletException, IOException {

		log.debug("submitChangeRepository() - JobRequest recieved with following " + request.toJSON());
		JobResponse response = new JobResponse();		
		try {			
			// update update settings
			UIChangeRepository repository = request.requestObj;
			UpdateSettings updateSettings = new UpdateSettings();
			// A null or empty selection sets nothing on UpdateSettings, but the empty settings
			// object is still sent to setUpdateSettings below.
			if (StringUtils.isNotEmpty(repository.firmwareRepository)) {
				// This exact label is the one getChangeRepository sends for SHARED_REPOSITORY; any
				// other non-empty value selects the online method.
				if (repository.firmwareRepository.equals("Shared Network Folder")) {
					
					if(repository.catalogFileLocation != null)
						updateSettings.setSharePath(repository.catalogFileLocation);
					
					if(repository.catalogFileLocationUsername != null) {
						String username = repository.catalogFileLocationUsername;
						String domain = "";
						int separator = StringUtils.indexOfAny(username, "/\\");
						if (separator >= 0) {
							domain = username.substring(0, separator);
							username = username.substring(separator + 1);
						}
						updateSettings.setShareUser(username);
						// The domain is set even when it is empty, so a name without a separator
						// replaces any stored domain with "".
						updateSettings.setShareDomain(domain);
					}
					
					if (repository.catalogFileLocationPassword != null &&
							!repository.catalogFileLocationPassword.equals("$PASSWORD$"))
						updateSettings.setSharePassword(repository.catalogFileLocationPassword);
					
					// Only the exact lowercase "cifs" selects CIFS; any other non-null value,
					// "CIFS" included, selects NFS, and a null leaves the protocol unset.
					if(repository.catalogFileLocationTypeId != null) {
						if (repository.catalogFileLocationTypeId.equals("cifs"))
							updateSettings.setProtocol(Protocols.CIFS);
						else
							updateSettings.setProtocol(Protocols.NFS);
					}
					
					updateSettings.setUpdateMethod(UpdateMethods.SHARED_REPOSITORY);
				} else {
					// For the online method none of the share fields are set.
					updateSettings.setUpdateMethod(UpdateMethods.DELL_ONLINE);
				}
			}
			// Called on every branch, including the empty selection.
			updateServiceAdapter.setUpdateSettings(updateSettings);
			
			SetupAndConfig c = new SetupAndConfig();
			c.setStepID(request.requestObj.currentWizardStep);
			c.setStepStatus(StepStatus.STEP_COMPLETED);
			setupAndConfigServiceAdapter.setSetupStatus(c);

		} catch (Throwable e) {
			log.error("submitChangeRepository() - Exception from service call", e);
			response = addFailureResponseInfo(e);			
		 }
		
		log.debug("submitChangeRepository() - JobResponse sent with following " + response.toJSON());
		return response;
	}
	
	/**
	 * Builds ProxySettings the same way as submitChangeProxy but only tests them; nothing is saved
	 * and the wizard step is not touched.
	 */
	@RequestMapping(value = "gettingstarted/testproxysettings", method = RequestMethod.POST)
	public @ResponseBody JobResponse testProxySettings(@RequestBody JobChangeProxyRequest request) 
			throws ServletException, IOException {

		log.debug("testProxySettings() - JobRequest recieved with following " + request.toJSON());
		JobResponse response = new JobResponse();		
		try {			
			if (request.requestObj != null) {			

				UIChangeProxy proxySub = request.requestObj;
				ProxySettings proxySettings = new ProxySettings();
				
				proxySettings.setCredentialsRequired(proxySub.enableProxyCredentials);
				proxySettings.setEnabled(proxySub.enableProxy);
				proxySettings.setProxyHost(proxySub.proxyServer);
				
				// the mask placeholder stands for the stored password of the same proxy
				String proxyPassword = proxySub.proxyPassword;
				// The stored password is reused only when the stored host equals the submitted
				// host (StringUtils.equals also treats two nulls as equal), so the saved password
				// is never tried against a different proxy; otherwise the test runs with a null
				// password instead of the literal mask.
				if ("$PASSWORD$".equals(proxyPassword)) {
					ProxySettings storedSettings = configurationServiceAdapter.getProxySettings();
					proxyPassword = null;
					if (storedSettings != null &&
							StringUtils.equals(storedSettings.getProxyHost(), proxySub.proxyServer))
						proxyPassword = storedSettings.getProxyPassword();
				}
				proxySettings.setProxyPassword(proxyPassword);
				proxySettings.setProxyPort(Integer.toString(proxySub.proxyPort));
				proxySettings.setProxyUserName(proxySub.proxyUsername);
				
				// A true result gives the localized success text; a false or null result gives the
				// service's description if there is one, otherwise the localized failure text; a
				// null response object leaves responseObj unset.
				TestProxyResponse testproxyresponse = configurationServiceAdapter.testProxySettings(proxySettings);
				if (testproxyresponse != null) {
					if (testproxyresponse.getTestProxyResult() != null &&
						testproxyresponse.getTestProxyResult().booleanValue()) {
						// Locale.getDefault() is the server's default locale, not the locale of
						// the requesting browser.
						response.responseObj = context.getMessage("GettingStarted.TestProxy.Successful", null, Locale.getDefault());				
					} else {
						if (testproxyresponse.getTestProxyDescription() != null) {
							response.responseObj = testproxyresponse.getTestProxyDescription();
						} else {
							response.responseObj = context.getMessage("GettingStarted.TestProxy.Failure", null, Locale.getDefault());
						}
					}
				}
			}
		} catch (Throwable e) {
			log.error("testProxySettings() - Exception from service call", e);
			response = addFailureResponseInfo(e);			
		 }		

		log.debug("testProxySettings() - JobResponse sent with following " + response.toJSON());
		return response;
	}
	
	/**
	 * Tests the share connection with the submitted path, username and resolved password and
	 * returns the share check's message; unlike the other handlers it logs neither the request nor
	 * the response.
	 */
	@RequestMapping(value = "gettingstarted/verifycatalog", method = RequestMethod.POST)
	public @ResponseBody JobResponse verifyCatalog(@RequestBody JobChangeRepositoryRequest request) 
			throws ServletException, IOException {

		JobResponse response = new JobResponse();		
		try {			

			UIChangeRepository repository = request.requestObj;
			// the mask placeholder stands for the stored password of the same share
			String sharePassword = repository.catalogFileLocationPassword;
			// When the stored share path differs from the submitted one, or no settings are
			// stored, the password becomes null rather than staying as the mask.
			if ("$PASSWORD$".equals(sharePassword)) {
				UpdateSettings storedSettings = updateServiceAdapter.getUpdateSettings();
				sharePassword = null;
				if (storedSettings != null &&
						StringUtils.equals(storedSettings.getSharePath(), repository.catalogFileLocation))
					// the update service never sends the stored password back: the mask goes on for it to swap
					sharePassword = StringUtils.defaultIfEmpty(storedSettings.getSharePassword(),
							repository.catalogFileLocationPassword);
			}
	  		ShareInfo shareInfo = commonServiceAdapter.testNetworkShareConnection(repository.catalogFileLocation, 
	  															repository.catalogFileLocationUsername, 
	  															sharePassword, false);
			if (shareInfo != null) {	
				response.responseObj = shareInfo.getMessage();
			}
			
		} catch (Throwable e) {
			log.error("verifyCatalog() - Exception from service call", e);
			response = addFailureResponseInfo(e);			
		 }
		
		return response;
	}
	
	/**
	 * Reports where the wizard should resume and whether it has already finished.
	 */
	@RequestMapping(value = "gettingstarted/getinitialsetupdata", method = RequestMethod.GET)
	public @ResponseBody JobResponse getInitialSetupData() 
			throws ServletException, IOException {

		UIInitialSetupData resposneObj = new UIInitialSetupData();
		JobResponse response = new JobResponse();
		
		try {

			SetupAndConfig config = setupAndConfigServiceAdapter.getSetupStepStatus();
			if (config != null) {
				if (config.getStepID() != null) {
					// Clamps the stored step so it is never negative: -1 becomes 0 and 3 stays 3;
					// a null step id leaves UIInitialSetupData's own default in place.
					resposneObj.currentWizardStep = 0;
					if (config.getStepID().intValue() > 0)
						resposneObj.currentWizardStep = config.getStepID().intValue();
				}
				
				// Only WIZARD_FINISHED counts as complete; STEP_COMPLETED on the last step does
				// not.
				if (config.getStepStatus() != null && 
					config.getStepStatus().equals(StepStatus.WIZARD_FINISHED)) {
					resposneObj.initialsetupcomplete = true;
				}
			}
			
		} catch (Throwable e) {
			log.error("getInitialSetupData() - Exception from service call", e);
			response = addFailureResponseInfo(e);
		 }
		
		// Assigned after the catch, so a failure response still carries the defaults or whatever
		// was filled in before the error.
		response.responseObj = resposneObj;
		
		log.debug("getInitialSetupData() - JobResponse sent with following " + response.toJSON());
		return response;
	}
	
	/**
	 * Records a step as completed, or, when complete is true, marks the whole wizard finished and
	 * then reboots the appliance and disables user login.
	 */
	@RequestMapping(value = "gettingstarted/submitadvancesetupstep", method = RequestMethod.POST)
	public @ResponseBody JobResponse submitAdvanceSetupStep(@RequestBody JobAdvanceStepRequest request, HttpServletResponse httpResponse) 
			throws ServletException, IOException {

		log.debug("submitAdvanceSetupStep() - JobRequest recieved with following " + request.toJSON());
		JobResponse response = new JobResponse();		
		try {			
			SetupAndConfig c = new SetupAndConfig();
			c.setStepID(request.requestObj.step);
			boolean wizardComplete = false;
			if (request.requestObj.complete) {
				c.setStepStatus(StepStatus.WIZARD_FINISHED);
				wizardComplete = true;
			} else {
				c.setStepStatus(StepStatus.STEP_COMPLETED);
			}
			// The status is saved before the reboot is requested, so if the status call throws, no
			// reboot happens; after a restart, getInitialSetupData reads WIZARD_FINISHED.
			setupAndConfigServiceAdapter.setSetupStatus(c);
			
			if (wizardComplete) {
				// If the reboot call throws, disableUserLogin is skipped and a failure response is
				// returned.
				serverActionServiceAdapter.rebootAppliance();
				userServiceAdapter.disableUserLogin();
			}

		} catch (Throwable e) {
			log.error("submitChangeCredentials() - Exception from service call", e);
			response = addFailureResponseInfo(e);			
		 }
		
		log.debug("submitAdvanceSetupStep() - JobResponse sent with following " + response.toJSON());
		return response;
	}	
	
	/**
	 * Fills the time form from the current zone id, as a string matching getTimeZones' ids, and
	 * from the NTP state and servers.
	 */
	@RequestMapping(value = "gettingstarted/getchangetime", method = RequestMethod.GET)
	public @ResponseBody JobResponse getChangeTime() 
			throws ServletException, IOException {

		JobResponse response = new JobResponse();
		UIChangeTime resposneObj = new UIChangeTime();
		
		try {

			ApplianceTimeZoneDetail s2response = adminCofigurationServiceAdapter.getApplianceTimeZone();
			if (s2response != null) {
				resposneObj.timeZone = Integer.toString(s2response.getTimeZoneId());
			}
								
			NTPServerInfo ntpServerInfo = serverActionServiceAdapter.getNTPServers();
			if (ntpServerInfo != null) {
				// NTP counts as enabled only when its status is ON; any other status leaves
				// enableNTPServer at the UIChangeTime default.
				if (ntpServerInfo.getNTPStatus().equals(ServiceStatus.ON)) {
					resposneObj.enableNTPServer = true;
				}
				if (ntpServerInfo.getPreferNTPServer() != null) {
					resposneObj.preferredNTPServer = ntpServerInfo.getPreferNTPServer();
				}
				if (ntpServerInfo.getSecondaryNTPServer() != null) {
					resposneObj.secondaryNTPServer = ntpServerInfo.getSecondaryNTPServer();
				}
			}
			
			// Assigned inside the try, so on failure the client gets no partial time data, unlike
			// getTimeZones.
			response.responseObj = resposneObj;
			
		} catch (Throwable e) {
			log.error("getChangeTime() - Exception from service call", e);
			response = addFailureResponseInfo(e);							
		 }
		
		log.debug("getChangeTime() - JobResponse sent with following " + response.toJSON());
		return response;
	}
	
	/**
	 * Fills the proxy form from the stored proxy settings; both password fields get the mask,
	 * which submitChangeProxy and testProxySettings recognise when it is sent back.
	 */
	@RequestMapping(value = "gettingstarted/getchangeproxy", method = RequestMethod.GET)
	public @ResponseBody JobResponse getChangeProxy() 
			throws ServletException, IOException {

		JobResponse response = new JobResponse();
		
		try {
			UIChangeProxy resposneObj = new UIChangeProxy();
			
			ProxySettings proxySetting = configurationServiceAdapter.getProxySettings(); 
			resposneObj.enableProxyCredentials = proxySetting.isCredentialsRequired();
			resposneObj.enableProxy = proxySetting.isEnabled();
			resposneObj.proxyServer = proxySetting.getProxyHost();
				
			// the stored password stays on the server; the mask placeholder stands for it
			resposneObj.proxyPassword = "$PASSWORD$";				
			resposneObj.proxyVerifyPassword = "$PASSWORD$";
			
			// The stored port string is parsed back to an int, "8080" to 8080; a non-numeric
			// string throws NumberFormatException, which the catch turns into a failure response.
			if (proxySetting.getProxyPort() != null) {
				resposneObj.proxyPort = Integer.parseInt(proxySetting.getProxyPort());
			}
			
			// A blank stored username is not copied, so the form keeps UIChangeProxy's default
			// value for it.
			if (StringUtils.isNotBlank(proxySetting.getProxyUserName())) {
				resposneObj.proxyUsername = proxySetting.getProxyUserName();
			}
						
			response.responseObj = resposneObj;
				
		} catch (Throwable e) {
			log.error("getChangeProxy() - Exception from service call", e);
			response = addFailureResponseInfo(e);							
		 }
		
		log.debug("getChangeProxy() - JobResponse sent with following " + response.toJSON());
		return response;
	}
	
	/**
	 * Fills the repository form from the stored update settings using the same labels, username
	 * form and protocol ids that submitChangeRepository parses, so a read followed by a submit
	 * with no edits produces the same settings again.
	 */
	@RequestMapping(value = "gettingstarted/getchangerepository", method = RequestMethod.GET)
	public @ResponseBody JobResponse getChangeRepository() 
			throws ServletException, IOException {

		JobResponse response = new JobResponse();
		
		try {
			UIChangeRepository resposneObj = new UIChangeRepository();
			
			UpdateSettings updateSettings = updateServiceAdapter.getUpdateSettings();
			if (updateSettings != null) {
				
				switch (updateSettings.getUpdateMethod()) {
				case DELL_ONLINE: {
					// This label is not the shared-folder label, so submitChangeRepository maps it
					// back to the online method.
					resposneObj.firmwareRepository = "Dell Online";				
				} break;
				case SHARED_REPOSITORY: {
					resposneObj.firmwareRepository = "Shared Network Folder";
					
					if (updateSettings.getSharePath() != null) {
						resposneObj.catalogFileLocation = updateSettings.getSharePath();
					}
					
					// Domain and user are joined with '/': domain "dom" and user "user" give
					// "dom/user", which submitChangeRepository splits back; a blank user sends no
					// username even when a domain is stored.
					if (StringUtils.isNotBlank(updateSettings.getShareUser())) {	
						// use domain if available
						resposneObj.catalogFileLocationUsername = "";
						if (StringUtils.isNotBlank(updateSettings.getShareDomain())) {
							resposneObj.catalogFileLocationUsername = updateSettings.getShareDomain() + "/";
						}
						
						resposneObj.catalogFileLocationUsername += updateSettings.getShareUser();
					}
					
					// the stored password stays on the server; the mask placeholder stands for it
					resposneObj.catalogFileLocationPassword = "$PASSWORD$";
					
					// Any protocol other than CIFS is shown as "nfs"; a null protocol leaves the
					// type id unset.
					if (updateSettings.getProtocol() != null) {
						if (updateSettings.getProtocol().equals(Protocols.CIFS)) {
							resposneObj.catalogFileLocationTypeId = "cifs";
						} else { // NFS
							resposneObj.catalogFileLocationTypeId = "nfs";
						}
					}
				} break;
				default: {
					// Any other update method is shown as an empty selection, which
					// submitChangeRepository treats as no choice.
					resposneObj.firmwareRepository = "";				
				} break;
				}
			}			
			
			response.responseObj = resposneObj;
				
		} catch (Throwable e) {
			log.error("getChangeRepository() - Exception from service call", e);
			response = addFailureResponseInfo(e);							
		 }
		
		log.debug("getChangeRepository() - JobResponse sent with following " + response.toJSON());
		return response;
	}

	
	/**
	 * Gathers progress for three task job types (discovery, configuration and deployment) and
	 * lists the management and deployment templates along with their ready counts, for the status
	 * page.
	 */
	@RequestMapping(value = "gettingstarted/getjobstatusdata", method = RequestMethod.GET)
	public @ResponseBody JobResponse getJobStatusData() 
			throws ServletException, IOException {

		JobResponse response = new JobResponse();
		
		UIJobStatusData resposneObj = new UIJobStatusData();
		
		try {
			
			// chassis discovery tasks
			TaskSummary s2response = taskSchedulerServiceAdapter.getTaskSummaryByJobId(JobType.SH_DISCOVER_DEVICE);
			if (s2response != null) {				
				// The max is the service's total task count, not the size of the task list; for
				// example, a total of 5 with 2 tasks mapped to "success" reports 2 of 5.
				resposneObj.chassisdiscoveredmax = (int)s2response.getTotalTasks();
								
				if (s2response.getTask() != null && !s2response.getTask().isEmpty()) {
					for (TaskDetail detail: s2response.getTask()) {
						
						UIJobStatusItem item = new UIJobStatusItem();
						
						if (detail.getTaskId() != null) {
							item.jobid = detail.getTaskId().toString();
						}					
						if (detail.getDeviceGuid() != null) {
							item.itemid = detail.getDeviceGuid();
						}
						if (detail.getName() != null) {
							item.name = detail.getName();
						}
						if (detail.getTaskId() != null) {
							item.ipaddress = detail.getTaskId().toString();
						}
						if (detail.getDetails() != null) {
							item.message = detail.getDetails();
							item.detailmessage = detail.getDetails();
						}
						if (detail.getStatusEnum() != null) {
							item.status = MappingUtils.parseJobStatusToUIIcon(detail.getStatusEnum());
						}
						// Only the mapped icon names decide the counts: "critical" flags the item
						// as an error, "success" counts toward the current total, and any other or
						// null status is listed without being counted.
						if (item.status != null && item.status.equals("critical")) {
							item.iserror = true;
						} else if (item.status != null && item.status.equals("success")) {
							resposneObj.chassisdiscoveredcurrent++;
						}					
						resposneObj.chassisdiscoveryitems.add(item);
					}
				} 
			} 
			
			// chassis configuration tasks
			s2response = taskSchedulerServiceAdapter.getTaskSummaryByJobId(JobType.SH_CONFIGURE_DEVICE);
			if (s2response != null) {				
				resposneObj.chassisconfiguredmax = (int)s2response.getTotalTasks();
								
				if (s2response.getTask() != null && !s2response.getTask().isEmpty()) {
					for (TaskDetail detail: s2response.getTask()) {
						
						UIJobStatusItem item = new UIJobStatusItem();
						
						if (detail.getTaskId() != null) {
							item.jobid = detail.getTaskId().toString();
						}					
						if (detail.getDeviceGuid() != null) {
							item.itemid = detail.getDeviceGuid();
						}
						if (detail.getName() != null) {
							item.name = detail.getName();
						}
						if (detail.getTaskId() != null) {
							item.ipaddress = detail.getTaskId().toString();
						}
						if (detail.getDetails() != null) {
							item.message = detail.getDetails();
							item.detailmessage = detail.getDetails();
						}
						if (detail.getStatusEnum() != null) {
							item.status = MappingUtils.parseJobStatusToUIIcon(detail.getStatusEnum());
						}
						if (item.status != null && item.status.equals("critical")) {
							item.iserror = true;
						} else if (item.status != null && item.status.equals("success")) {
							resposneObj.chassisconfiguredcurrent++;
						}					
						resposneObj.chassisconfigurationitems.add(item);
					}
				} 
			} 
			
			// blade deployment tasks
			s2response = taskSchedulerServiceAdapter.getTaskSummaryByJobId(JobType.SH_DEPLOY_DEVICE);
			if (s2response != null) {				
				resposneObj.bladesdeployedmax = (int)s2response.getTotalTasks();
								
				if (s2response.getTask() != null && !s2response.getTask().isEmpty()) {
					for (TaskDetail detail: s2response.getTask()) {
						
						UIJobStatusItem item = new UIJobStatusItem();
						
						if (detail.getTaskId() != null) {
							item.jobid = detail.getTaskId().toString();
						}					
						if (detail.getDeviceGuid() != null) {
							item.itemid = detail.getDeviceGuid();
						}
						if (detail.getName() != null) {
							item.name = detail.getName();
						}
						if (detail.getTaskId() != null) {
							item.ipaddress = detail.getTaskId().toString();
						}
						if (detail.getDetails() != null) {
							item.message = detail.getDetails();
							item.detailmessage = detail.getDetails();
						}
						if (detail.getStatusEnum() != null) {
							item.status = MappingUtils.parseJobStatusToUIIcon(detail.getStatusEnum());
						}
						if (item.status != null && item.status.equals("critical")) {
							item.iserror = true;
						} else if (item.status != null && item.status.equals("success")) {
							resposneObj.bladesdeployedcurrent++;
						}					
						resposneObj.bladedeploymentitems.add(item);
					}
				} 
			} 
			
			// Every template returned is added to the list, but only READY ones are counted: 3
			// templates with 1 READY give a count of 1 and a list of 3.
			ManagementBriefTemplateList mtResponse = managementTemplateServiceAdapter.getAllManagementBriefTemplates(null, null);
			if (mtResponse != null) {
				if (mtResponse.getManagementBriefTemplate() != null) {
					if (!mtResponse.getManagementBriefTemplate().isEmpty()) {
						for (ManagementBriefTemplate mt: mtResponse.getManagementBriefTemplate()) {

							if (mt.getTemplateStatus() != null && mt.getTemplateStatus().equals(TemplateStatus.READY)) {
								 resposneObj.readymanagementtemplatescount++;
							}					
							
							resposneObj.managementtemplates.add(MappingUtils.parseManagementTemplateSummaryToJson(mt, context));
						}
					}
				}
			}
			
			// Deployment templates are listed and counted with the same READY rule as the
			// management templates.
			DeploymentTemplateSummaries dtResponse = deploymentTemplateServiceAdapter.getDeploymentTemplates(null, null);
			if (dtResponse != null) {				
				if (dtResponse.getTemplates() != null) {
					if (!dtResponse.getTemplates().isEmpty()) {
						for (SimpleDeploymentTemplate dt: dtResponse.getTemplates()) {

							if (dt.getTemplateStatus() != null && dt.getTemplateStatus().equals(TemplateStatus.READY)) {
								 resposneObj.readydeploymenttemplatescount++;
							}					
							
							resposneObj.deploymenttemplates.add(MappingUtils.parseDeploymentTemplateSummaryToJson(dt, context));
						}
					}
				}	 
			}
			
			// Assigned only after all five service calls succeed, so an exception in a later call,
			// such as the template lists, discards the task data already gathered.
			response.responseObj = resposneObj;
			
			
		} catch (Throwable e) {
			log.error("getJobStatusData() - Exception from service call", e);
			response = addFailureResponseInfo(e);			
		 }
		
		log.debug("getJobStatusData() - JobResponse sent with following " + response.toJSON());
		return response;
	}
}
