/*
 * Spring MVC controller for the admin portal's setup pages: it streams two installer files from
 * disk, starts server registration and credential updates through an asynchronous service adapter,
 * and reports results through polling endpoints. Each start endpoint returns a String key as
 * responseObj, and each poll endpoint takes an id from the client and looks up a JAX-WS Response
 * in TejasUIAsyncJobContainer. A missing Response is answered as "still running". A finished one
 * is answered as success or turned into an error or warning. The read endpoints query the
 * synchronous adapter for registered servers and map them to UI models. File paths and download
 * headers come from a properties set loaded once when the class is initialised.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.presentation.webservice.configuration.client.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerType;
import com.selnenia.tejas.admin.ui.adapter.service.SpectreConfigurationAsyncServiceAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.SpectreConfigurationServiceAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.SetupAndConfiguration;
import com.selnenia.tejas.admin.ui.model.UIDLCIIntegration;
import com.selnenia.tejas.admin.ui.model.UILicenseInformation;
import com.selnenia.tejas.admin.ui.model.UIPollingRequest;
import com.selnenia.tejas.admin.ui.model.UISaveDLCIInetegrationRequest;
import com.selnenia.tejas.admin.ui.model.UISaveLicenseInfoRequest;
import com.selnenia.tejas.admin.ui.model.UISaveScvmmRegistrationRequest;
import com.selnenia.tejas.admin.ui.model.UIScvmmRegistration;
import com.selnenia.tejas.admin.ui.model.UIScvmmRegistrationData;
import com.selnenia.tejas.admin.ui.model.UISetupAndConfigRequest;
import com.selnenia.tejas.admin.ui.model.UIStatus;
import com.selnenia.tejas.admin.ui.util.FileHandler;
import com.selnenia.tejas.admin.ui.util.TejasUIAsyncJobContainer;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.xml.ws.Response;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Under Spring's default singleton scope, one instance serves every request, so the progress field
 * and the lock taken by the synchronized registration method are shared by all callers.
 */
@Controller
public class SetupAndConfigController extends BaseController {

	private static final Logger log = Logger.getLogger(SetupAndConfigController.class);

	/**
	 * The system property, when set, overrides this default path, and it is read once when the
	 * class loads.
	 */
	private static final String constantsProperties = System.getProperty("tejas.adminportal.constants",
			"/usr/share/webapps/dlciadminportal/WEB-INF/classes/constants.properties");

	/**
	 * Set back to zero each time updateScvmmRegistration gets a key; as an instance field it is
	 * shared by all requests.
	 */
	private int progress;

	/**
	 * Blocking adapter, used only to read the registered servers for isSetUpDone and
	 * getScvmmRegistration.
	 */
	@Autowired
	SpectreConfigurationServiceAdapter configServiceAdapter;

	/**
	 * Asynchronous adapter whose calls return a String key straight away; that key is sent to the
	 * client for later polling.
	 */
	@Autowired
	SpectreConfigurationAsyncServiceAdapter configServiceAsyncAdapter;

	/**
	 * Loaded once per class from the path the setting tejas.adminportal.constants names (by default the
	 * appliance's fixed path). If loading fails, the error is logged and
	 * the set stays empty, so every getProperty below returns null and the download endpoints
	 * build paths and headers from null values.
	 */
	private static Properties constantProperties = null;
	static {
		constantProperties = new Properties();
		try {
			FileInputStream inStream = new FileInputStream(constantsProperties);
			// If COMMON_APP_PATH is missing from the file, getProperty yields null and the prefix
			// is joined to the text "null".
			constantProperties.load(inStream);
			// the installers' folder is under the appliance's root folder (setting spectremanager.root; unset: /)
			constantProperties.setProperty("COMMON_APP_PATH", System.getProperty("spectremanager.root", "")
					+ constantProperties.getProperty("COMMON_APP_PATH"));
		} catch (Exception e) {
			// Catching Exception keeps a missing or unreadable file from failing class
			// initialisation; the controller still loads, with whatever keys were read before the
			// failure.
			log.error(e);
			log.error("Could not load the properties file");
		}

	}

	/**
	 * downloadVGInstaller
	 * 
	 * @throws IOException
	 * @throws ServletException
	 */
	@RequestMapping(value = "setupandconfiguration/downloadinstaller/virtgateway", method = RequestMethod.GET)
	public @ResponseBody Object downloadVGInstaller(@RequestBody(required = false) String id, HttpServletResponse response)
			throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		byte[] data = null;
		log.info("Invoking download VG installer MSI files");
		try {
			// The path is a plain concatenation with no separator added; for example "/opt/app/"
			// plus "vg/setup.msi" gives "/opt/app/vg/setup.msi", so the configured values must
			// carry their own slashes.
			data = FileHandler.convertFileToByteArray(constantProperties.getProperty("COMMON_APP_PATH")
					+ constantProperties.getProperty("VG_INSTALLER_PATH"));
		} catch (Exception e) {
			log.error(e);
			// On a read failure the method returns a JobResponse instead of bytes, which is why
			// the return type is Object; no download headers have been set at this point.
			jobResponse = addFailureResponseInfo(e);
			return jobResponse;
		}

		// The next call sets Content-Type again, and setHeader replaces the existing value, so
		// application/octet-stream is what the client receives.
		response.setContentType(constantProperties.getProperty("CONTENT_TYPE")); // Set
																					// header
																					// type;

		response.setHeader("Content-Type", "application/octet-stream");

		// The header name itself comes from the properties; the file name is wrapped in double
		// quotes so names with spaces survive.
		response.setHeader(constantProperties.getProperty("CONTENT_DISPOSITION"), "attachment; filename=\""
				+ constantProperties.getProperty("VG_FILENAME") + "\"");

		// The length comes from the byte array read above, so it matches the body exactly.
		response.setContentLength(data.length);
		return data;
	}

	/**
	 * downloadUIPluginInstaller
	 * 
	 * @throws IOException
	 * @throws ServletException
	 */
	@RequestMapping(value = "setupandconfiguration/downloadinstaller/clientconsole", method = RequestMethod.GET)
	public @ResponseBody Object downloadUIPluginInstaller(@RequestBody(required = false) String id, HttpServletResponse response)
			throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		byte[] data = null;
		log.info("Invoking download UI Plugin installer MSI files");
		try {
			// Same flow as downloadVGInstaller, using the UI_PLUGIN_INSTALLER_PATH and
			// UI_PLUGIN_FILENAME keys; a read failure returns a failure JobResponse and sets no
			// headers.
			data = FileHandler.convertFileToByteArray(constantProperties.getProperty("COMMON_APP_PATH")
					+ constantProperties.getProperty("UI_PLUGIN_INSTALLER_PATH"));
		} catch (Exception e) {
			log.error(e);
			jobResponse = addFailureResponseInfo(e);
			return jobResponse;
		}

		response.setContentType(constantProperties.getProperty("CONTENT_TYPE")); // Set
																					// header
																					// type;

		response.setHeader("Content-Type", "application/octet-stream");

		response.setHeader(constantProperties.getProperty("CONTENT_DISPOSITION"), "attachment; filename=\""
				+ constantProperties.getProperty("UI_PLUGIN_FILENAME") + "\"");

		response.setContentLength(data.length);
		return data;
	}

	/**
	 * synchronized holds the instance lock only until registerServer hands back a key, so two
	 * registration posts are submitted one after the other rather than at the same time.
	 */
	@RequestMapping(value = "/setupandconfiguration/updatesetupandconfiguration", method = RequestMethod.POST)
	public @ResponseBody synchronized Object updateScvmmRegistration(@RequestBody UISetupAndConfigRequest request)
			throws ServletException, IOException {
		log.debug("request for register SnC received");
		JobResponse jobResponse = new JobResponse();
		jobResponse.responseObj = new SetupAndConfiguration();
		SetupAndConfiguration uiSnCObj = request.requestObj;
		try {
			log.debug("calling webservice register server in setup and config");
			// Only SpectreFaultClientException is caught here; a NumberFormatException thrown by
			// convertToServerDetails for a bad port passes through to Spring.
			String key = configServiceAsyncAdapter.registerServer(convertToServerDetails(uiSnCObj));
			jobResponse.responseObj = key;
			progress = 0;
		} catch (SpectreFaultClientException e) {
			log.debug("got exception while calling Webservice for saving Params" + e.getStackTrace());
			jobResponse = addFailureResponseInfo(e);
		}
		log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * The client calls this repeatedly with the key it received; a responseObj of false means
	 * "keep polling", true means the registration finished without error.
	 */
	@RequestMapping(value = "/setupandconfiguration/checkupdatesetupandconfiguration", method = RequestMethod.POST)
	public @ResponseBody Object getRegistrationStatus(@RequestBody UIPollingRequest request)
			throws InterruptedException {
		JobResponse jobResponse = new JobResponse();
		String jobId = request.requestObj.id;
		log.info("polling for Job request:" + jobId);
		// A null result from the container is treated as work still in progress, with responseCode
		// 0.
		Response res = TejasUIAsyncJobContainer.getResponse(jobId);

		if (res == null) {
			log.info(" Registration is in progress....");
			jobResponse.responseObj = false;
			jobResponse.responseCode = 0;
		} else {

			try {
				// get blocks until the job completes; its value is discarded, and only whether it
				// throws decides the answer.
				res.get();
				
				 jobResponse.responseObj = true;
				jobResponse.responseCode = 0;
			} catch (ExecutionException e) {
				log.error("getRegistrationStatus() - error while registering: " + e.getCause());
				e.printStackTrace();
				log.error("getRegistrationStatus() - Exception from service call", e);
				// A cause other than SpectreFaultMsg (timeout, transport error) gets the general
				// failure response.
				if (e.getCause() instanceof SpectreFaultMsg) {
					// The cast is guarded by the instanceof test above, so it cannot fail.
					SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
					// The fault carried by the web service message is turned into the UI error
					// format by the base class.
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				} else {
					jobResponse = addFailureResponseInfo(e);
				}
			} catch (Throwable t) {
				// This catch takes whatever else get can throw, such as CancellationException or
				// InterruptedException, so every poll ends in a JobResponse instead of an
				// exception.
				t.printStackTrace();

				log.error("getRegistrationStatus() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}
		}

		log.debug("returning job respone:" + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Same polling pattern as getRegistrationStatus, except that success is reported with an empty
	 * UIStatus rather than true; the client tells it apart from the false "in progress" value.
	 */
	@RequestMapping(value = "scvmmregistration/pollsavescvmmregistration", method = RequestMethod.POST)
	public @ResponseBody Object getSCVMMCredentialUpdate(@RequestBody UIPollingRequest request)
			throws InterruptedException {
		JobResponse jobResponse = new JobResponse();
		String jobId = request.requestObj.id;
		log.info("polling for Job request:" + jobId);
		Response res = TejasUIAsyncJobContainer.getResponse(jobId);

		if (res == null) {
			log.info(" getSCVMMCredentialUpdate is in progress....");
			jobResponse.responseObj = false;
			jobResponse.responseCode = 0;
		} else {

			try {
				res.get();

				 UIStatus warning = new UIStatus();
				 jobResponse.responseObj = warning;
				jobResponse.responseCode = 0;
			} catch (ExecutionException e) {
				log.error("getSCVMMCredentialUpdate() - error while registering: " + e.getCause());
				e.printStackTrace();
				log.error("getSCVMMCredentialUpdate() - Exception from service call", e);
				// As in getRegistrationStatus, a cause other than SpectreFaultMsg gets the general
				// failure response.
				if (e.getCause() instanceof SpectreFaultMsg) {
					SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				} else {
					jobResponse = addFailureResponseInfo(e);
				}
			} catch (Throwable t) {
				t.printStackTrace();

				log.error("getSCVMMCredentialUpdate() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}
		}

		log.debug("returning job respone:" + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Same polling pattern, with one extra case: a Spectre fault whose ID is 240003 is reported as
	 * a warning inside a normal response instead of as an error.
	 */
	@RequestMapping(value = "scvmmregistration/pollsavedlciintegration", method = RequestMethod.POST)
	public @ResponseBody Object getVGCredentialUpdate(@RequestBody UIPollingRequest request)
			throws InterruptedException {
		JobResponse jobResponse = new JobResponse();
		String jobId = request.requestObj.id;
		log.info("polling for Job request:" + jobId);
		Response res = TejasUIAsyncJobContainer.getResponse(jobId);

		if (res == null) {
			log.info(" getSCVMMCredentialUpdate is in progress....");
			jobResponse.responseObj = false;
			jobResponse.responseCode = 0;
		} else {

			try {
				res.get();
				 jobResponse.responseObj = new UIStatus();
				jobResponse.responseCode = 0;
			} catch (ExecutionException e) {
				log.error("getSCVMMCredentialUpdate() - error while registering: " + e.getCause());
				e.printStackTrace();
				log.error("getSCVMMCredentialUpdate() - Exception from service call", e);
				// As in the other poll endpoints, a cause other than SpectreFaultMsg gets the
				// general failure response.
				if (!(e.getCause() instanceof SpectreFaultMsg)) {
					// Returning here skips the debug log at the end of the method.
					return addFailureResponseInfo(e);
				}
				SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
				SpectreFault fault = spectrefaultMsg.getFaultInfo();
				// For example, a fault with ID 240003 yields a UIStatus with warning code "-1"
				// plus the fault's message and details, on the JobResponse built at the top. Any
				// other ID yields an error response.
				if (fault.getID() == 240003) {
					 UIStatus warning = new UIStatus();
					warning.setWarningCode("-1");
					warning.setWarningMessage(fault.getMessage());
					warning.setWarningDetails(fault.getDetails());
					jobResponse.responseObj = warning;
				} else {
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				}

			} catch (Throwable t) {
				t.printStackTrace();

				log.error("getSCVMMCredentialUpdate() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}
		}

		log.debug("returning job respone:" + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * There is no try block here, so any exception from updateSCVMMCredential goes straight to
	 * Spring; on success the key is returned for polling.
	 */
	@RequestMapping(value = "/scvmmregistration/savescvmmregistration", method = RequestMethod.POST)
	public @ResponseBody Object SaveScvmmRegistration(@RequestBody UISaveScvmmRegistrationRequest request)
			throws ServletException, IOException {
		log.info("request for update scvmm received");
		JobResponse jobResponse = new JobResponse();
		ServerCredential credential = new ServerCredential();
		credential.setOldPassword(request.requestObj.password);
		credential.setNewPassword(request.requestObj.newPassword);
		// The server type tells the service which registered server's credential to change;
		// SaveDLCIInfo uses the same adapter call with ServerType.VG.
		credential.setServerName(ServerType.SCVMM);

		String key = configServiceAsyncAdapter.updateSCVMMCredential(credential);

		jobResponse.responseObj = key;
		log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON());
		log.debug("done with update scvmm");
		return jobResponse;
	}

	@RequestMapping(value = "/scvmmregistration/savedlciintegration", method = RequestMethod.POST)
	public @ResponseBody Object SaveDLCIInfo(@RequestBody UISaveDLCIInetegrationRequest request)
			throws ServletException, IOException {
		log.debug("request for update dlci received");
		JobResponse jobResponse = new JobResponse();

		ServerCredential credential = new ServerCredential();
		credential.setOldPassword(request.requestObj.iisPassword);
		credential.setNewPassword(request.requestObj.iisNewPassword);
		// Only this value differs from SaveScvmmRegistration; it points the same credential update
		// at the gateway entry.
		credential.setServerName(ServerType.VG);

		String key = configServiceAsyncAdapter.updateSCVMMCredential(credential);

		jobResponse.responseObj = key;
		log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON());
		log.debug("done with update dlci");
		return jobResponse;
	}

	@RequestMapping(value = "/setupandconfiguration/savelicenseinformation", method = RequestMethod.POST)
	public @ResponseBody Object SaveLicenseInfo(@RequestBody UISaveLicenseInfoRequest request)
			throws ServletException, IOException {
		log.debug("request for update license received");
		JobResponse jobResponse = new JobResponse();
		log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON());
		log.debug("done with update license");
		return jobResponse;
	}

	@RequestMapping(value = "/setupandconfiguration/checkingcommunicationlicensemanager", method = RequestMethod.GET)
	public @ResponseBody JobResponse isLicenseManagerReachable() throws ServletException,
			IOException {
		JobResponse jobResponse = new JobResponse();

		jobResponse.responseObj = true;

		return jobResponse;

	}

	@RequestMapping(value = "/setupandconfiguration/checkingcommunicationscvmm", method = RequestMethod.GET)
	public @ResponseBody JobResponse isVGReachable() throws ServletException,
			IOException {
		JobResponse jobResponse = new JobResponse();

		jobResponse.responseObj = true;

		return jobResponse;

	}

	@RequestMapping(value = "/setupandconfiguration/checkingcommunicationvmmvirtgateway", method = RequestMethod.GET)
	public @ResponseBody JobResponse getServerGroups() throws ServletException,
			IOException {
		JobResponse jobResponse = new JobResponse();

		jobResponse.responseObj = true;

		return jobResponse;

	}

	/**
	 * Setup counts as done when at least one server is registered; a null reply, a null list or an
	 * empty list all give false.
	 */
	@RequestMapping(value = "/setupandconfiguration/doessetupandconfigurationexist", method = RequestMethod.GET)
	public @ResponseBody JobResponse isSetUpDone() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();

		RegisteredServers response = configServiceAdapter.getRegisteredServer();
		if (response != null && response.getServerDetailsList() != null
				&& response.getServerDetailsList().size() != 0) {
			jobResponse.responseObj = true;
		} else {
			jobResponse.responseObj = false;
		}
		return jobResponse;

	}

	@RequestMapping(value = "/scvmmregistration/getscvmmregistrationdata", method = RequestMethod.GET)
	public @ResponseBody JobResponse getScvmmRegistration() throws ServletException, IOException {
		log.debug("request for get SnC received");
		JobResponse jobResponse = new JobResponse();
		// Both sections are created and attached before the lookup, so the client always gets
		// scvmmRegistration and dlciIntegration objects, left empty when nothing is registered.
		UIScvmmRegistrationData response = new UIScvmmRegistrationData();
		UIScvmmRegistration uiScvmmRegistration = new UIScvmmRegistration();
		UILicenseInformation uiLicenseInformation = new UILicenseInformation();
		UIDLCIIntegration uidlciIntegration = new UIDLCIIntegration();
		response.scvmmRegistration = uiScvmmRegistration;
		response.dlciIntegration = uidlciIntegration;
		RegisteredServers wsResponse = configServiceAdapter.getRegisteredServer();
		if (wsResponse != null && wsResponse.getServerDetailsList() != null
				&& wsResponse.getServerDetailsList().size() > 0) {
			log.debug("got response populating UI data");
			// Fills the already attached section objects in place, so response needs no
			// reassignment afterwards.
			convertToUIObect(wsResponse, response);
		}

		jobResponse.responseObj = response;
		log.debug("response from SnC get registrion data:" + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Walks every returned server and copies its fields into the section matching its type; if two
	 * entries share a type, the later one overwrites the earlier. A server of another type is
	 * ignored.
	 */
	private void convertToUIObect(RegisteredServers wsObj, UIScvmmRegistrationData response) {
		UIScvmmRegistration uiScvmmRegistration = response.scvmmRegistration;
		UILicenseInformation uiLicenseInformation = response.licenseInfo;
		UIDLCIIntegration uidlciIntegration = response.dlciIntegration;
		for (ServerDetails serverDetails : wsObj.getServerDetailsList()) {
			// Putting the constant on the left means a null server name compares as false instead
			// of throwing.
			if (ServerType.SCVMM.equals(serverDetails.getServerName())) {
				uiScvmmRegistration.vmmFQDN = serverDetails.getFqdn();
				uiScvmmRegistration.scvmmAdminUserName = serverDetails.getUsername();
			}
			if (ServerType.VG.equals(serverDetails.getServerName())) {
				uidlciIntegration.dlciIntegrationGateway = serverDetails.getFqdn();
				uidlciIntegration.iisAdminName = serverDetails.getUsername();
				// The numeric port becomes text for the form; for example 5986 becomes "5986".
				uidlciIntegration.portNumber = String.valueOf(serverDetails.getPort());
			}
		}
	}
	
	/**
	 * Builds one ServerDetails per section whose FQDN is filled in: both, one or neither. When
	 * neither is filled, the request carries an empty list.
	 */
	private RegisterServer convertToServerDetails(SetupAndConfiguration uiSnCObj) {
		RegisterServer registerServer = new RegisterServer();
		List<ServerDetails> sdList = registerServer.getServerDetailsList();
		// isBlank is true for null, empty and whitespace-only text, so an FQDN of "  " leaves the
		// SCVMM entry out.
		if (!StringUtils.isBlank(uiSnCObj.scvmmFqdn)) {
			ServerDetails scvmmSD = new ServerDetails();
			scvmmSD.setFqdn(uiSnCObj.scvmmFqdn);
			scvmmSD.setUsername(uiSnCObj.scvmmAdminUsername);
			scvmmSD.setPassword(uiSnCObj.scvmmAdminPassword);
			scvmmSD.setServerName(ServerType.SCVMM);
			sdList.add(scvmmSD);
		}
		if (!StringUtils.isBlank(uiSnCObj.vmmVirtualizationGatewayFqdn)) {
			ServerDetails scvmmSD = new ServerDetails();
			scvmmSD.setFqdn(uiSnCObj.vmmVirtualizationGatewayFqdn);
			scvmmSD.setUsername(uiSnCObj.iisAdminName);
			scvmmSD.setPassword(uiSnCObj.iisPassword);
			// The port text must parse as an integer, for example "5986" becomes 5986; null or
			// non-numeric text throws NumberFormatException, which the caller does not catch.
			scvmmSD.setPort(Integer.valueOf(uiSnCObj.portNumberVMM));
			scvmmSD.setServerName(ServerType.VG);
			sdList.add(scvmmSD);
		}

		// The entries were added to the list obtained from this same RegisterServer before it is
		// returned.
		return registerServer;
	}

}
