/*
 * Serves the appliance view's JSON endpoints by calling injected service adapters and mapping
 * their models to and from the UI models. Every handler follows the same pattern: it builds a
 * JobResponse, fills responseObj inside a try block, and on any Throwable logs it and replaces the
 * whole response with the one addFailureResponseInfo builds. Passwords never leave the server: the
 * update and proxy getters send the fixed string "$PASSWORD$", and the matching setters and the
 * proxy test treat that string as "no new password typed". Shared state is limited to the injected
 * adapters and the inherited message lookup `context`, which always resolves text in the JVM
 * default locale. The two file-upload endpoints return the serialized JobResponse as a text/html
 * string with HTTP 200, so failures travel inside the JSON body.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.LicenseDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.StepStatus;
import com.selnenia.pg.skyhawk.ui.adapter.model.TestProxyResponse;
import com.selnenia.pg.skyhawk.ui.adapter.service.AdminConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.CertificateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.LicenseServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.RPMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ServerActionServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.SetupAndConfigServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.UpdateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobApplianceCertificateInfoRequest;
import com.selnenia.pg.skyhawk.ui.model.JobApplianceUpdateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobLicenseInfoRequest;
import com.selnenia.pg.skyhawk.ui.model.JobProxyInfoRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobUpdateVirtualApplianceRequest;
import com.selnenia.pg.skyhawk.ui.model.UIApplianceCertificateInfo;
import com.selnenia.pg.skyhawk.ui.model.UIApplianceUpdate;
import com.selnenia.pg.skyhawk.ui.model.UILicenseInfo;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.model.UINTPSettings;
import com.selnenia.pg.skyhawk.ui.model.UINetworkInfo;
import com.selnenia.pg.skyhawk.ui.model.UIProxyInfo;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ProxySettings;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.presentation.webservice.update.model.Protocols;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateMethods;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ServiceStatus;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring MVC controller call handler for actions in the appliance view.
 */
@Controller
public class ApplianceController extends BaseController {
	/**
	 * Many handlers log the response's toJSON text at debug level, but getApplianceUpdateInfo and
	 * getProxy deliberately log no content because their responses carry repository and proxy
	 * credentials.
	 */
	private static final Logger log = Logger.getLogger(ApplianceController.class);

	/**
	 * Adapters are field-injected by Spring; only six of the eight have getter/setter pairs, so
	 * the admin configuration and certificate adapters can be set only through injection.
	 */
	@Autowired ServerActionServiceAdapter serverActionServiceAdapter;
    @Autowired RPMServiceAdapter          rpmServiceAdapter;
	@Autowired UpdateServiceAdapter       updateServiceAdapter;
	@Autowired LicenseServiceAdapter      licenseServiceAdapter;
	@Autowired SetupAndConfigServiceAdapter setupAndConfigServiceAdapter;
	@Autowired ConfigurationServiceAdapter configurationServiceAdapter;
	@Autowired AdminConfigurationServiceAdapter adminConfigurationServiceAdapter;
	@Autowired CertificateServiceAdapter certificateServiceAdapter;

	/**
	 * @return the setupAndConfigServiceAdapter
	 */
	public SetupAndConfigServiceAdapter getSetupAndConfigServiceAdapter() {
		return setupAndConfigServiceAdapter;
	}

	/**
	 * @param setupAndConfigServiceAdapter the setupAndConfigServiceAdapter to set
	 */
	public void setSetupAndConfigServiceAdapter(SetupAndConfigServiceAdapter setupAndConfigServiceAdapter) {
		this.setupAndConfigServiceAdapter = setupAndConfigServiceAdapter;
	}

	/**
	 * @return the licenseServiceAdapter
	 */
	public LicenseServiceAdapter getLicenseServiceAdapter() {
		return licenseServiceAdapter;
	}

	/**
	 * @param licenseServiceAdapter the licenseServiceAdapter to set
	 */
	public void setLicenseServiceAdapter(LicenseServiceAdapter licenseServiceAdapter) {
		this.licenseServiceAdapter = licenseServiceAdapter;
	}

	/**
	 * @return the updateServiceAdapter
	 */
	public UpdateServiceAdapter getUpdateServiceAdapter() {
		return updateServiceAdapter;
	}

	/**
	 * @param updateServiceAdapter the updateServiceAdapter to set
	 */
	public void setUpdateServiceAdapter(UpdateServiceAdapter updateServiceAdapter) {
		this.updateServiceAdapter = updateServiceAdapter;
	}

	/**
	 * @return the rpmServiceAdapter
	 */
	public RPMServiceAdapter getRpmServiceAdapter() {
		return rpmServiceAdapter;
	}

	/**
	 * @param rpmServiceAdapter the rpmServiceAdapter to set
	 */
	public void setRpmServiceAdapter(RPMServiceAdapter rpmServiceAdapter) {
		this.rpmServiceAdapter = rpmServiceAdapter;
	}

	/**
	 * @return the serverActionServiceAdapter
	 */
	public ServerActionServiceAdapter getServerActionServiceAdapter() {
		return serverActionServiceAdapter;
	}

	/**
	 * @param serverActionServiceAdapter the serverActionServiceAdapter to set
	 */
	public void setServerActionServiceAdapter(ServerActionServiceAdapter serverActionServiceAdapter) {
		this.serverActionServiceAdapter = serverActionServiceAdapter;
	}

	/**
	 * @return the configurationServiceAdapter
	 */
	public ConfigurationServiceAdapter getConfigurationServiceAdapter() {
		return configurationServiceAdapter;
	}

	/**
	 * @param configurationServiceAdapter the configurationServiceAdapter to set
	 */
	public void setConfigurationServiceAdapter(ConfigurationServiceAdapter configurationServiceAdapter) {
		this.configurationServiceAdapter = configurationServiceAdapter;
	}

	/**
	 * Handler method for appliance troubleshooting bundle action
	 *
	 * @param  request - JobRequest object (not used)
	 * @return - JobResponse object containing the result of the logs zip call
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/exporttroubleshootingbundle", method = RequestMethod.POST)
	public @ResponseBody JobResponse exportTroubleShootingBundle(@RequestBody JobRequest request)
			throws ServletException, IOException {

        // A JobResponse with responseObj set and no failure info is what the UI reads as success.
        JobResponse jobResponse = new JobResponse();

        try {
			// The adapter's result is passed through unchanged as the response payload; the
			// request body is accepted but never read.
			jobResponse.responseObj = serverActionServiceAdapter.getSpectreLogsZip();
        } catch (Throwable t) {
            log.error("exportTroubleShootingBundle() - Exception from service call", t);
            // Replacing the response rather than adding to it drops any payload assigned before
            // the exception.
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("exportTroubleShootingBundle() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Handler method for appliance "get appliance certificate info"
	 *
	 * @return - JobResponse object containing a new UIApplianceCertificateInfo object
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/getappliancecertificateinfo", method = RequestMethod.GET)
	public @ResponseBody JobResponse getApplianceCertificateInfo() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();

        try {

			UIApplianceCertificateInfo responseObj = new UIApplianceCertificateInfo();
			// When the adapter returns null, the handler still succeeds with an empty
			// UIApplianceCertificateInfo rather than a failure.
			CertificateDetailsResponse certificate = certificateServiceAdapter.getCertificateDetails();
			if (certificate != null) {
				// Subject and issuer are each null-checked separately, and only their common names
				// reach the UI; the other name parts are dropped.
				responseObj.issuedTo = certificate.getSubject() != null ? certificate.getSubject().getCommonName() : null;
				responseObj.issuedBy = certificate.getIssuer() != null ? certificate.getIssuer().getCommonName() : null;
				// Validity dates are copied in the adapter's own type with no formatting, so the
				// JSON serializer decides their text form.
				responseObj.validFrom = certificate.getValidFrom();
				responseObj.validTo = certificate.getValidTo();
			}
			jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getApplianceCertificateInfo() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("getApplianceCertificateInfo() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Handler method for appliance "set appliance certificate info"
	 *
	 * @param  request - JobApplianceCertificateInfoRequest object containing an UIApplianceCertificateInfo object
	 * @return - JobResponse object indicating that the call is not implemented
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/setappliancecertificateinfo", method = RequestMethod.POST)
	public @ResponseBody JobResponse setApplianceCertificateInfo(@RequestBody JobApplianceCertificateInfoRequest request)
			throws ServletException, IOException {

		// Create a generic error message indicating that the controller call is unimplemented
		return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);

	}

	/**
	 * Handler method for appliance update information GET call
	 *
	 * @return - JobResponse object containing an UIApplianceUpdate object
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/getapplianceupdateinfo", method = RequestMethod.GET)
	public @ResponseBody JobResponse getApplianceUpdateInfo() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();
        // The UI object is filled step by step; any exception from the three RPM calls or the
        // settings call abandons it and the handler returns the failure response instead of
        // partial data.
        UIApplianceUpdate responseObj = new UIApplianceUpdate();

        try {

		    responseObj.currentVersion = rpmServiceAdapter.getCurrentVersion();

		    // A null result leaves upgradePossible and availableVersion at their UIApplianceUpdate
		    // defaults.
		    UpgradePossibleInfo result = rpmServiceAdapter.getAvailableVersion();
		    if (result != null) {
		        responseObj.upgradePossible = result.isUpgradePossible();
		        responseObj.availableVersion = result.getVersion();
		    }

		    responseObj.repositoryPath = rpmServiceAdapter.getCurrentRepoURL();

			// Repository settings come from a separate adapter than the version data, so a failure
			// here discards the version fields already read.
			UpdateSettings settings = updateServiceAdapter.getUpdateSettings();

			if (settings != null) {
				// Switching on the enum means a null update method raises a NullPointerException
				// here, which the catch below turns into a failure response.
				switch (settings.getUpdateMethod())
				{
				case DELL_ONLINE:
					// These display labels are what setApplianceUpdate compares against; the
					// shared-folder label must stay byte-for-byte equal to the literal tested
					// there, and any other non-empty label is read back as the online method.
					responseObj.firmwareRepository = "Dell Online";
					break;
					
				case SHARED_REPOSITORY:
					responseObj.firmwareRepository = "Shared Network Folder";

					if (settings.getSharePath() != null) {
						responseObj.catalogFileLocation = settings.getSharePath();
					}
					
					// A user with a domain is shown as domain + "/" + user, for example domain
					// CORP and user alice give "CORP/alice", which setApplianceUpdate splits again
					// at the first slash.
					if (StringUtils.isNotBlank(settings.getShareUser())) {
						if (StringUtils.isNotBlank(settings.getShareDomain())) {
							responseObj.catalogFileLocationUsername = settings.getShareDomain() + "/";
						}
						responseObj.catalogFileLocationUsername += settings.getShareUser();
					}
					
					// The stored share password is never sent; this marker string is recognised by
					// setApplianceUpdate and then leaves the password out of the saved settings.
					responseObj.catalogFileLocationPassword = "$PASSWORD$";
					
					// A null protocol leaves the type id unset, and every protocol other than CIFS
					// is reported as "nfs".
					if (settings.getProtocol() != null) {
						if (settings.getProtocol().equals(Protocols.CIFS)) {
							responseObj.catalogFileLocationTypeId = "cifs";
						}
						else {
							responseObj.catalogFileLocationTypeId = "nfs";
						}
					}
					break;
					
				// Any other update method yields an empty label, which setApplianceUpdate treats
				// as "no repository choice" and sends no update method.
				default:
					responseObj.firmwareRepository = "";
					break;
				}
			}

			jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getApplianceUpdateInfo() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        // The response content is not logged
        log.debug("getApplianceUpdateInfo() - JobResponse sent");
		return jobResponse;

	}

	/**
	 * Handler for the appliance update information SET call
	 *
	 * @param request - JobApplianceUpdateRequest object containing an UIApplianceUpdate object
	 * @return - JobResponse object indicating a result (success/failure)
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/setapplianceupdate", method = RequestMethod.POST)
	public @ResponseBody JobResponse setApplianceUpdate(@RequestBody JobApplianceUpdateRequest request)
			throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();

        try {
        	
        	// The repository URL is saved first and on its own, so if building or storing the
        	// update settings later fails, the URL change has already been applied.
        	rpmServiceAdapter.setRepoURL(request.requestObj.repositoryPath);
        	
        	// The settings object is built from scratch; any field the request does not supply
        	// stays at the new object's default instead of keeping a stored value.
        	UpdateSettings settings = new UpdateSettings();
        	
        	// A null or empty label skips all repository fields, and settings with no update
        	// method are still sent below.
        	if (StringUtils.isNotEmpty(request.requestObj.firmwareRepository)) {
	        	// The comparison is exact and case-sensitive against the label
	        	// getApplianceUpdateInfo produces.
	        	if (request.requestObj.firmwareRepository.equals("Shared Network Folder")) {
	        		if (request.requestObj.catalogFileLocation != null) {
	        			settings.setSharePath(request.requestObj.catalogFileLocation);
	        		}
	        		if (request.requestObj.catalogFileLocationUsername != null) {
	        			String username = request.requestObj.catalogFileLocationUsername;
	        			String domain = "";
	        			// The username splits at the first slash or backslash: "CORP\alice" gives
	        			// domain "CORP" and user "alice", "a/b/c" gives domain "a" and user "b/c",
	        			// and "alice" with no separator gives an empty domain.
	        			int separator = StringUtils.indexOfAny(username, "/\\");
	        			if (separator >= 0) {
	        				domain = username.substring(0, separator);
	        				username = username.substring(separator + 1);
	        			}
	 	        		settings.setShareUser(username);
	 	        		settings.setShareDomain(domain);
	        		}
	        		// When the UI echoes back the marker from getApplianceUpdateInfo, no share
	        		// password is set on the settings sent, so a typed password is only passed on
	        		// when it differs from the marker.
	        		if (request.requestObj.catalogFileLocationPassword != null && !request.requestObj.catalogFileLocationPassword.equals("$PASSWORD$")) {
	        			settings.setSharePassword(request.requestObj.catalogFileLocationPassword);
	        		}
	        		if (request.requestObj.catalogFileLocationTypeId != null) {
	        			// Only the exact id "cifs" selects CIFS; any other non-null id, including
	        			// unexpected values, selects NFS.
	        			if (request.requestObj.catalogFileLocationTypeId.equals("cifs")) {
	        				settings.setProtocol(Protocols.CIFS);
	        			}
	        			else {
	        				settings.setProtocol(Protocols.NFS);
	        			}
	        		}
	        		settings.setUpdateMethod(UpdateMethods.SHARED_REPOSITORY);
	        	}
	        	else {
	        		// Any non-empty label other than the shared-folder one selects the online
	        		// update method and ignores the share fields.
	        		settings.setUpdateMethod(UpdateMethods.DELL_ONLINE);
	        	}
        	}
        	
        	// The settings are sent even when the label was empty, in which case they carry no
        	// update method.
        	updateServiceAdapter.setUpdateSettings(settings);
        	
        } catch (Throwable t) {
            log.error("getApplianceCertificateInfo() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

		log.debug("getApplianceCertificateInfo() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Handler method for appliance network information GET call
	 *
	 * @return - JobResponse object containing an UINetworkInfo object
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/getnetworkinfo", method = RequestMethod.GET)
	public @ResponseBody JobResponse getNetworkInfo() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();

        try {

			UINetworkInfo responseObj = new UINetworkInfo();
			// A null network config still yields a successful response with an empty
			// UINetworkInfo.
			NetworkConfigInfo info = adminConfigurationServiceAdapter.getNetworkConfig();
			if (info != null) {
				responseObj.hostName = info.getHostName();
				responseObj.ipAddress = info.getIpAddress();
				responseObj.netmask = info.getNetmask();
				responseObj.gateway = info.getGateway();
				// Both the DHCP flags and the static address fields are copied, so the UI receives
				// static values even when DHCP is on and decides which to show.
				responseObj.useDhcpNetwork = info.isUseDhcpNetwork();
				responseObj.primaryDns = info.getPrimaryDns();
				responseObj.secondaryDns = info.getSecondaryDns();
				responseObj.useDhcpDns = info.isUseDhcpDns();
			}
			jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getNetworkInfo() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("getNetworkInfo() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Handler method for appliance NTP settings GET call
	 *
	 * @return - JobResponse object containing an UINTPSettings object
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/getntpsettings", method = RequestMethod.GET)
	public @ResponseBody JobResponse getNTPSettings() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();

        try {

            UINTPSettings responseObj = new UINTPSettings();
            NTPServerInfo info = serverActionServiceAdapter.getNTPServers();
            if (info != null) {
                // Comparing from the ON constant keeps a null status from throwing; null or any
                // status other than ON shows the NTP server as disabled.
                responseObj.enableNTPServer = ServiceStatus.ON.equals(info.getNTPStatus());
                responseObj.preferredNTPServer = info.getPreferNTPServer();
                responseObj.secondaryNTPServer = info.getSecondaryNTPServer();
            }
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getNTPSettings() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("getNTPSettings() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;

	}

	/**
	 * Handler method for appliance get proxy call
	 *
	 * @return - JobResponse object containing an UIProxyInfo object
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/getproxy", method = RequestMethod.GET)
	public @ResponseBody JobResponse getProxy() throws ServletException, IOException {
		
        JobResponse jobResponse = new JobResponse();
        UIProxyInfo proxy = new UIProxyInfo();

        try {

        	ProxySettings settings = configurationServiceAdapter.getProxySettings();
        	
        	proxy.useCredentials = settings.isCredentialsRequired();
			proxy.enabled = settings.isEnabled();
			proxy.proxyServer = settings.getProxyHost();
			// The marker goes into both the password and its verification field so the two form
			// fields match; setProxy and testProxySettings both recognise it as "password
			// unchanged".
			proxy.password = "$PASSWORD$";
			proxy.vPassword = proxy.password;
			// The port is copied only when set, otherwise UIProxyInfo keeps its default.
			if (settings.getProxyPort() != null) {
				proxy.port = settings.getProxyPort();
			}
			// A blank stored username is not copied, so the UI sees the field's default instead of
			// whitespace.
			if (StringUtils.isNotBlank(settings.getProxyUserName())) {
				proxy.userName = settings.getProxyUserName();
			}

			jobResponse.responseObj = proxy;

        } catch (Throwable t) {
            log.error("getProxy() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        // The response content is not logged
        log.debug("getProxy() - JobResponse sent");
        return jobResponse;

	}

	/**
	 * Handler method for appliance set proxy call
	 *
	 * @param  request - JobProxyInfoRequest object containing the proxy information
	 * @return - JobResponse object containing a success/failure indicator
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/setproxy", method = RequestMethod.POST)
	public @ResponseBody JobResponse setProxy(@RequestBody JobProxyInfoRequest request)
			throws ServletException, IOException {
		// The request holds the proxy password, so its content is not logged
		log.debug("setProxy() - JobRequest recieved");
		
        JobResponse jobResponse = new JobResponse();

        try {
        	
        	// A request without a proxy object stores nothing but still returns an empty,
        	// successful response.
        	if (request.requestObj != null) {
        		
        		UIProxyInfo proxy = request.requestObj;
        		
        		// Unlike getProxy, port and username are copied even when null or blank, so the
        		// saved settings take exactly what the form sent.
        		ProxySettings settings = new ProxySettings();
        		settings.setCredentialsRequired(proxy.useCredentials);
        		settings.setEnabled(proxy.enabled);
        		settings.setProxyHost(proxy.proxyServer);
        		// The marker means the user left the password untouched, so no password is set on
        		// the settings sent; a null password is also not set.
        		if (proxy.password != null && !proxy.password.equals("$PASSWORD$")) {
        			settings.setProxyPassword(proxy.password);
        		}
        		settings.setProxyPort(proxy.port);
        		settings.setProxyUserName(proxy.userName);

        		// Only this call persists anything; the settings are built fresh and not merged
        		// with stored ones here.
        		configurationServiceAdapter.setProxySettings(settings);
        	}

        } catch (Throwable t) {
            log.error("setProxy() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("setProxy() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;

	}

	/**
	 * Handler method for testing proxy settings
	 *
	 * @param  request - JobProxyInfoRequest object containing the proxy information to test.
	 * @return - JobResponse object containing a message with test results.
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/testproxysettings", method = RequestMethod.POST)
	public @ResponseBody JobResponse testProxySettings(@RequestBody JobProxyInfoRequest request)
			throws ServletException, IOException {
		// The request holds the proxy password, so its content is not logged
		log.debug("testProxySettings() - JobRequest recieved");
		
        JobResponse jobResponse = new JobResponse();

        try {
        	
        	if (request.requestObj != null) {
        		
        		UIProxyInfo proxy = request.requestObj;
        		
        		ProxySettings settings = new ProxySettings();
        		settings.setCredentialsRequired(proxy.useCredentials);
        		settings.setEnabled(proxy.enabled);
        		settings.setProxyHost(proxy.proxyServer);
        		// On the marker, the saved password is read back from the configuration service so
        		// the test can use it without it ever reaching the browser; if no settings are
        		// stored, the test runs with a null password.
        		if (proxy.password != null && proxy.password.equals("$PASSWORD$")) {
        			ProxySettings stored = configurationServiceAdapter.getProxySettings();
        			settings.setProxyPassword(stored != null ? stored.getProxyPassword() : null);
        		}
        		else {
        			// Any other value, including null, is tested exactly as typed, unlike setProxy
        			// which skips a null password.
        			settings.setProxyPassword(proxy.password);
        		}
        		settings.setProxyPort(proxy.port);
        		settings.setProxyUserName(proxy.userName);
        		
        		// The test uses the settings built here and stores nothing, so testing never
        		// changes the saved proxy.
        		TestProxyResponse result = configurationServiceAdapter.testProxySettings(settings);

        		if (result != null) {
        			// The Boolean result counts as success only when non-null and true; otherwise
        			// the service's own description is preferred over the generic failure message,
        			// and a null test result leaves responseObj null.
        			if (result.getTestProxyResult() != null && result.getTestProxyResult()) {
        				// Messages are resolved in the JVM default locale, not the browser's
        				// locale.
        				jobResponse.responseObj = context.getMessage("GettingStarted.TestProxy.Successful", null, Locale.getDefault());
        			}
        			else if (result.getTestProxyDescription() != null) {
        				jobResponse.responseObj = result.getTestProxyDescription();
        			}
        			else {
        				jobResponse.responseObj = context.getMessage("GettingStarted.TestProxy.Failure", null, Locale.getDefault());
        			}
        		}
        		
        	}

        } catch (Throwable t) {
            log.error("testProxySettings() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("testProxySettings() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;

	}

	/**
	 * Handler method with POST call for verifying license information
	 * 
	 * @param  multipartFile - multipart file containing the license information
	 * @return - JSON of a JobResponse object containing an UILicenseInfo object
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/verifylicense", method = RequestMethod.POST)
	@ResponseBody
	public ResponseEntity<String> verifyLicense(@RequestParam("file") MultipartFile multipartFile, HttpServletRequest request, HttpSession session) 
			throws ServletException, IOException {

		// The JobResponse is serialized by hand and returned as text/html with HTTP 200 every
		// time, so the caller must inspect the JSON to detect failure.
		HttpHeaders responseHeaders = new HttpHeaders();
		responseHeaders.add("Content-Type", "text/html; charset=utf-8");

		JobResponse jobResponse = new JobResponse();
        UILicenseInfo responseObj = new UILicenseInfo();
		
        try {

        	// The whole file is read into memory and only validated here; nothing is stored until
        	// the UI calls updateLicense with the returned values.
        	LicenseDetails details = licenseServiceAdapter.validateLicenseFile(multipartFile.getBytes());
			if (details != null) {
            	// The client's original file name is reported back so the UI can show which file
            	// was checked.
            	responseObj.licensefile = multipartFile.getOriginalFilename();
            	if (details.getExpirationDate() != null) {
            		// The expiration is converted to a GMT calendar before formatting;
            		// updateLicense parses this text back with the pattern "EEEE MMMM dd, yyyy",
            		// so the formatted text must match it for a round trip to succeed.
            		responseObj.expirationdate = MappingUtils.getDate(details.getExpirationDate().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
            	}
            	else {
            		// A license without expiration gets the localized message text, and
            		// updateLicense compares against that same text to skip date parsing.
            		responseObj.expirationdate = context.getMessage("License.NoExpirationDate", null, Locale.getDefault());
            	}
        		responseObj.totalnodes = details.getNodes();
        		if (details.getType() != null) {
        			responseObj.type = details.getType();
        		}
        		if (details.getServiceTag() != null) {
        			responseObj.softwareservicetag = details.getServiceTag();
        		}
        		// isValid is set only when the adapter returned details; a null result leaves
        		// every field, including isValid, at its default while the call still counts as
        		// successful.
        		responseObj.isValid = true;
        		if (details.getSignature() != null) {
        			responseObj.signature = details.getSignature();
        		}
			}

			jobResponse.responseObj = responseObj;
			
		} catch (Throwable t) {
		    log.error("verifyLicense() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
		}
		
        log.debug("verifyLicense() - JobResponse sent with following " + jobResponse.toJSON());
        // Status is HTTP 200 for both success and failure because the outcome lives inside the
        // JSON text.
        return new ResponseEntity<String>(jobResponse.toJSON(), responseHeaders, HttpStatus.OK);

	}

	/**
	 * Handler method for the license information update
	 *
	 * @param  request - JobLicenseInfoRequest object containing an UILicenseInfo object
	 * @return - JobResponse object indicating success/failure
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/updatelicense", method = RequestMethod.POST)
	public @ResponseBody JobResponse updateLicense(@RequestBody JobLicenseInfoRequest request)
			throws ServletException, IOException {
		
		JobResponse jobResponse = new JobResponse();
		// On success the request's license info is echoed back unchanged as the response payload.
		jobResponse.responseObj = request.requestObj;

        try {

        	LicenseDetails details = new LicenseDetails();

        	// Parsing is skipped when the date is missing or equals the no-expiration message,
        	// resolved with the same key and default locale that verifyLicense and getLicenseData
        	// use to produce it.
        	if (request.requestObj.expirationdate != null && !request.requestObj.expirationdate.equals(context.getMessage("License.NoExpirationDate", null, Locale.getDefault()))) {
				// The pattern expects full weekday name, full month name, two-digit day and
				// four-digit year; text that does not fit throws, the outer catch returns a
				// failure, and no license is stored.
				DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE MMMM dd, yyyy");
				LocalDateTime dateTime = formatter.parseLocalDateTime(request.requestObj.expirationdate);
				// toDate interprets the zone-less date-time in the JVM default time zone, and the
				// result is then held in a UTC calendar, so the stored instant is that local
				// midnight expressed in UTC.
				GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
				cal.setTime(dateTime.toDate());
				// If no DatatypeFactory can be created, the trace is only printed and the license
				// is still stored, without an expiration date.
				try {
					details.setExpirationDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(cal));
				} catch (DatatypeConfigurationException e) {
					e.printStackTrace();
				}
        	}
        	
        	// The node count is copied as sent, while the other fields are copied only when
        	// non-null.
        	details.setNodes(request.requestObj.totalnodes);

        	if (request.requestObj.type != null) {
        		details.setType(request.requestObj.type);
        	}

        	if (request.requestObj.softwareservicetag != null) {
        		details.setServiceTag(request.requestObj.softwareservicetag);
        	}

        	if (request.requestObj.signature != null) {
        		details.setSignature(request.requestObj.signature);
        	}

        	// The license is stored before the wizard step is marked, so a store failure leaves
        	// the step untouched.
        	licenseServiceAdapter.storeLicense(details, false);
        	
			// Only positive wizard step ids mark a setup step completed; 0 or negative skips the
			// setup service entirely.
			if (request.requestObj.currentWizardStep > 0) {
				SetupAndConfig config = new SetupAndConfig();
				config.setStepID(request.requestObj.currentWizardStep);
				config.setStepStatus(StepStatus.STEP_COMPLETED);
				// If this call fails, the license has already been stored but the caller still
				// gets a failure response.
				setupAndConfigServiceAdapter.setSetupStatus(config);
			}

        } catch (Throwable t) {
		    log.error("updateLicense() - Exception from service call", t);
		    jobResponse = addFailureResponseInfo(t);
		}

        log.debug("updateLicense() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Handler method for appliance get license data GET call
	 *
	 * @return - JobResponse object containing an UILicenseInfo object
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/getlicensedata", method = RequestMethod.GET)
	public @ResponseBody JobResponse getLicenseData() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();
        UILicenseInfo responseObj = new UILicenseInfo();

        try {
        	
        	// A null stored license yields an empty UILicenseInfo as success; unlike
        	// verifyLicense, licensefile and isValid are never set here.
        	LicenseDetails details = licenseServiceAdapter.getLicenseFile();
        	
        	if (details != null) {
            	if (details.getExpirationDate() != null) {
            		// Uses the same GMT conversion and no-expiration text as verifyLicense, so
            		// updateLicense can parse either result.
            		responseObj.expirationdate = MappingUtils.getDate(details.getExpirationDate().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
            	}
            	else {
            		responseObj.expirationdate = context.getMessage("License.NoExpirationDate", null, Locale.getDefault());
            	}
        		responseObj.totalnodes = details.getNodes();
        		if (details.getType() != null) {
        			responseObj.type = details.getType();
        		}
        		if (details.getServiceTag() != null) {
        			responseObj.softwareservicetag = details.getServiceTag();
        		}
        		if (details.getSignature() != null) {
        			responseObj.signature = details.getSignature();
        		}
			}

            jobResponse.responseObj = responseObj;

			jobResponse.responseObj = responseObj;
			
        } catch (Throwable t) {
            log.error("getLicenseData() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("getLicenseData() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Handler method with POST call for uploading an appliance certificate file
	 * 
	 * @param  multipartFile - multipart file containing the certificate information
	 * @return - JSON of a JobResponse object indicating that the call is not implemented
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/uploadcertificate", method = RequestMethod.POST)
	@ResponseBody
	public ResponseEntity<String> uploadCertificate(@RequestParam("file") MultipartFile multipartFile, HttpServletRequest request, HttpSession session) 
			throws ServletException, IOException {

		HttpHeaders responseHeaders = new HttpHeaders();
		responseHeaders.add("Content-Type", "text/html; charset=utf-8");
		
		// The uploaded file is ignored; every call answers with the not-implemented error, as JSON
		// text with HTTP 200.
		JobResponse jobResponse = addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
		return new ResponseEntity<String>(jobResponse.toJSON(), responseHeaders, HttpStatus.OK);

	}

	/**
	 * Handler method for the certificate upload confirmation
	 *
	 * @param  request - JobRequest object
	 * @return - JobResponse object indicating success/failure
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/uploadcertificateconfirmation", method = RequestMethod.POST)
	public @ResponseBody JobResponse uploadCertificateConfirmation(@RequestBody JobRequest request)
			throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();

        try {

            // No adapter is called; the handler always returns the fixed text "Success".
            jobResponse.responseObj = "Success";

        } catch (Throwable t) {
            log.error("uploadCertificateConfirmation() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("uploadCertificateConfirmation() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;

	}

	/**
	 * Handler method for getting available countries.
	 * 
	 * @return - JobResponse object containing a list of countries
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/getavailablecountries", method = RequestMethod.GET)
	public @ResponseBody JobResponse getAvailableCountries() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();
        // Items follow the order Locale.getISOCountries returns, so the list is not sorted by
        // display name.
        List<UIListItem> responseObj = new ArrayList<UIListItem>();

        try {
        	
        	// the ISO 3166 country codes a certificate's country takes, named in the appliance's language
        	for (String country : Locale.getISOCountries()) {
        		// Each item pairs the two-letter code with its name; a Locale with an empty
        		// language is used only to look up the country's display name.
        		responseObj.add(new UIListItem(country, new Locale("", country).getDisplayCountry(Locale.getDefault())));
        	}

		    jobResponse.responseObj = responseObj;
        	
        } catch (Throwable t) {
            log.error("getAvailableCountries() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("getAvailableCountries() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;

	}

	/**
	 * Handler method for appliance update alert,
	 * processes the user action on whether the user wants to update the appliance to latest version
	 *
	 * @param  request - JobUpdateVirtualApplianceRequest object containing a boolean indication
	 *                   whether the user wants to update the appliance or not.
	 * @return - JobResponse object containing a success/failure indicator
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "appliance/updatevirtualappliance", method = RequestMethod.POST)
	public @ResponseBody JobResponse setUpdateVirtualAppliance(@RequestBody JobUpdateVirtualApplianceRequest request)
			throws ServletException, IOException {
		// The whole request is logged here because it carries only the yes/no flag.
		log.debug("updateVirtualAppliance() - JobRequest recieved with following " + request.toJSON());
		
        JobResponse jobResponse = new JobResponse();

        try {
        	
        	// A false flag calls nothing and still returns a successful, empty response.
        	if (request.requestObj.updateAppliance) {
        		// The upgrade runs within this request, so its duration and any exception come
        		// straight back through this handler.
        		rpmServiceAdapter.upgrade();
        	}

        } catch (Throwable t) {
            log.error("updateVirtualAppliance() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("updateVirtualAppliance() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;

	}

}
