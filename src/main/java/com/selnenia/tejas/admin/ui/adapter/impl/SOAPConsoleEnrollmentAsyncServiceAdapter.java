/*
 * Starts console enrollment, de-enrollment, connectivity tests and listing of enrolled consoles as
 * asynchronous JAX-WS calls. Each pending Response is handed to TejasUIAsyncJobContainer, and the
 * key it issues is returned so the UI can fetch the result later. Each public method delegates to
 * a private helper. That helper builds a new SpectreConfigurationService on serviceURL, sets a
 * long request timeout, attaches the current user's AdminPortal through outbound handlers, and
 * invokes the async port operation. serviceURL is set only by setDefaultUrl, which must run before
 * any call.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.configuration.client.SpectreConfigurationPort;
import com.selnenia.pg.spectre.presentation.webservice.configuration.client.SpectreConfigurationService;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.AdminPortal;
import com.selnenia.tejas.admin.ui.adapter.service.ConsoleEnrollmentAsyncAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.util.ContextUtility;
import com.selnenia.tejas.admin.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.tejas.admin.ui.util.TejasUIAsyncJobContainer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class SOAPConsoleEnrollmentAsyncServiceAdapter implements ConsoleEnrollmentAsyncAdapter{

	private final Logger log = Logger.getLogger(SOAPConsoleEnrollmentAsyncServiceAdapter.class);

	/**
	 * Full https address in string form, copied from serviceURL after a successful setDefaultUrl.
	 */
	private String defaultUrl;

	/**
	 * Endpoint used to build every SpectreConfigurationService; null until setDefaultUrl succeeds.
	 */
	private URL serviceURL;
	
	@Override
	public String enrollConsole(EnrollConsole console) throws SpectreFaultClientException {
		// The async call returns as soon as the request is sent, so the remote outcome is not
		// known here and is only available later through the stored Response.
		Response response = callEnrollConsole(console);

		// Only the key goes back to the caller; the pending Response itself stays with
		// TejasUIAsyncJobContainer.
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		
		return key ;
	}
	
	private Response callEnrollConsole(EnrollConsole console) {

		log.info("calling async enroll console");

		SpectreConfigurationService service = new SpectreConfigurationService(getServiceURL());
		// Every call gets its own port; the request context on it is set to 600000 ms (ten
		// minutes) under the JDK-internal JAX-WS timeout property, so this applies to this call
		// only.
		SpectreConfigurationPort port = service.getSpectreConfigurationPort();

		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
		
		// Fetch userdetails from security context
		SecurityContext scontext = SecurityContextHolder.getContext();
		// Requires an authenticated context with a UserDetails principal; otherwise this line
		// throws a NullPointerException or ClassCastException.
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();

		AdminPortal tejasApp = new AdminPortal();
		log.info("retrieve  user session details with user name:"
				+ user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		// Handlers are attached before the async invocation so the outgoing request carries the
		// AdminPortal details.
		TejasOutBoundRequestHelper
		.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
		
		// Only the console and license server details are unpacked from EnrollConsole and sent.
		Response<EnrollConsoleResponse> response = port.enrollConsoleAsync(console.getConsoleDetails(), console.getLicenseServerDetails());

		log.info("done calling enroll console async method");

		return response;
	}

	@Override
	public String enrollConsoleTest(EnrollConsole console, boolean isRegistered) throws SpectreFaultClientException {
		log.info("console" + "console>>\n"+ console.getConsoleDetails());

		// Uses the same setup as enrollConsole, but sends a connectivity test request that carries
		// the isRegistered flag.
		Response response = testEnrollConsole(console,isRegistered);
		
		log.info("response in testconection" + response.getContext());
		
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		
		return key;
	}
	
	private Response testEnrollConsole(EnrollConsole console, boolean isRegistered) {

		log.info("calling testEnrollConsole");

		SpectreConfigurationService service = new SpectreConfigurationService(getServiceURL());
		SpectreConfigurationPort port = service.getSpectreConfigurationPort();
		


		log.info("port" + "port>>\n"+ port);
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
		
		// Fetch userdetails from security context
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();

		AdminPortal tejasApp = new AdminPortal();
		log.info("retrieve  user session details with user name : Test connection :"
				+ user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		TejasOutBoundRequestHelper
		.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
		
		// The caller's isRegistered value is sent as the request's isTestConnection field; the
		// console and license server details are copied from the EnrollConsole.
		TestConsoleConnectivityRequest testConsoleConnectivityRequest = new TestConsoleConnectivityRequest();
	    testConsoleConnectivityRequest.setConsoleDetails(console.getConsoleDetails());
	    testConsoleConnectivityRequest.setLicenseServerDetails(console.getLicenseServerDetails());
	    testConsoleConnectivityRequest.setIsTestConnection(isRegistered);
        
	    Response<TestConsoleConnectivityResponse> response = port.testConsoleConnectivityAsync(testConsoleConnectivityRequest );

		log.info("done calling testEnrollConsole async" + response);

		return response;
	}
	
	@Override
	public String deEnrollConsole(DeEnrollConsoleRequest console) throws SpectreFaultClientException {
		// Same pattern as enrollConsole: start the async call, register it, and return the job
		// key.
		Response response = callDeEnrollConsole(console);

		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		
		return key ;
	}
	
	private Response callDeEnrollConsole(DeEnrollConsoleRequest console) {

		log.info("calling async de-enroll console");

		SpectreConfigurationService service = new SpectreConfigurationService(getServiceURL());
		SpectreConfigurationPort port = service.getSpectreConfigurationPort();

		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
		
		// Fetch userdetails from security context
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();

		AdminPortal tejasApp = new AdminPortal();
		log.info("retrieve  user session details with user name:"
				+ user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		TejasOutBoundRequestHelper
		.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
		
		// The DeEnrollConsoleRequest is passed through as given, with no local changes.
		Response<DeEnrollConsoleResponse> response = port.deEnrollConsoleAsync(console);

		log.info("done calling register server async method");

		return response;
	}
	
	/*
	 * Getters and Setters
	 */
	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:" + baseURL);
		log.info("Default URL got is:" + defaultSecurityUrl);
		
		try {
			this.serviceURL = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		
		this.defaultUrl = serviceURL.toString();
		log.info("Default URL updated to:" + getDefaultUrl());
	}

	/**
	 * Read by each helper when building its service; returns null before setDefaultUrl has
	 * succeeded.
	 */
	public URL getServiceURL() {
		return serviceURL;
	}

	@Override
	public String getAllEnrolledConsoles() throws SpectreFaultClientException {
		// Listing also runs asynchronously, so the caller receives only a key and must collect the
		// enrolled consoles from the job container later.
		Response response = callGetAllEnrolledConsoles();

		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		
		return key ;
	}
	

	/**
	 * Unlike the other helpers, this one takes no input and does not log before building its port.
	 */
	private Response callGetAllEnrolledConsoles() {
		SpectreConfigurationService service = new SpectreConfigurationService(getServiceURL());
		SpectreConfigurationPort port = service.getSpectreConfigurationPort();

		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);

		// Fetch userdetails from security context
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();

		AdminPortal tejasApp = new AdminPortal();
		log.info("retrieve  user session details with user name:"
				+ user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		TejasOutBoundRequestHelper
		.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
		
		// The request has no payload; the enrolled consoles arrive in the
		// GetEnrolledConsoleResponse once the call completes.
		Response<GetEnrolledConsoleResponse> response = port.getEnrolledConsoleAsync();
		
		log.info("done calling register server async method");

		return response;
	}

}
