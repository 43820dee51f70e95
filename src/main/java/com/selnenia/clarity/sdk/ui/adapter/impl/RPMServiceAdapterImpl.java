/*
 * Synchronous client for the remote RPM update service: it reads available and current versions,
 * reads and sets the repository URL, and triggers an upgrade. Each of the seven operations builds
 * a new service and port on url, attaches the logged-in user's details as outbound handlers and
 * makes one call, so setDefaultUrl must have run first. Six operations log a SpectreFaultMsg and
 * return null or false, while setRepoURL rethrows it. The constructor configures a
 * WebServiceTemplate with a fault resolver and a JAXB marshaller for the RPM model package.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.RPMServiceAdapter;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServices;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.ws.client.core.WebServiceTemplate;

public class RPMServiceAdapterImpl extends BaseServiceAdapter implements RPMServiceAdapter {

	private final Logger log = Logger.getLogger(RPMServiceAdapterImpl.class);

	/**
	 * Holds the string form of the last URL that setDefaultUrl parsed successfully.
	 */
	protected String defaultUrl = null;

	WebServiceTemplate soapServiceTemplate;
	RPMServices rpmService = null;
	RPMServicesSOAP rpmServicePort = null;
	/**
	 * Endpoint for every operation, set by setDefaultUrl; it is null before that and after a
	 * failed parse.
	 */
	URL url = null;

	/**
	 * Instantiate a new RPMServiceAdapterImpl object.
	 */
	public RPMServiceAdapterImpl() {
		// The field is still null here, so the getter creates the template that is configured
		// below.
		soapServiceTemplate = getSoapServiceTemplate();
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.rpmservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);

	}

	/**
	 * Returns null after logging when the service replies with a fault; other runtime failures
	 * propagate. It needs an authenticated UserDetails principal in the current SecurityContext,
	 * otherwise the getPrincipal call or the cast fails.
	 */
	@Override
	public UpgradePossibleInfo getAvailableUpdate() {

		// A fresh service and port are made on each call, so the handlers attached below affect
		// only this request.
		RPMServices service = new RPMServices(this.url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();

		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieve  user session details with user name:" + user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
		
		try {
			return port.getAvailableVersion();
		} catch (SpectreFaultMsg e) {
			log.error(e);
		}
		return null;
	}
	
	
	
	/**
	 * Same flow as getAvailableUpdate, but against the infrastructure version call; null here also
	 * means a logged fault.
	 */
	@Override
	public UpgradePossibleInfo getAvailableInfrastructureUpdate() {

		RPMServices service = new RPMServices(this.url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();

		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieve  user session details with user name:" + user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
		
		try {
			return port.getAvailableInfrastructureVersion();
		} catch (SpectreFaultMsg e) {
			log.error(e);
		}
		return null;
	}

	/**
	 * Returns the repository URL reported by the service, or null after logging a fault.
	 */
	@Override
	public String getRepoURL() {

		RPMServices service = new RPMServices(this.url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();

		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieve  user session details with user name:" + user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

		try {
			return port.getCurrentRepoURL();
		} catch (SpectreFaultMsg e) {
			log.error(e);
		}
		return null;
	}

	/**
	 * Unlike the other operations, a fault is not swallowed: the catch rethrows SpectreFaultMsg,
	 * so the caller receives it through the declared Exception.
	 */
	@Override
	public void setRepoURL(String newRepoURL) throws Exception {

		RPMServices service = new RPMServices(this.url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();

		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieve  user session details with user name:" + user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

		try {
			port.setRepoURL(newRepoURL);
		} catch (SpectreFaultMsg e) {
			throw e;
		}
	}

	/**
	 * Returns null after logging a fault, so callers must handle a null version string.
	 */
	@Override
	public String getCurrentVersion() {

		RPMServices service = new RPMServices(this.url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();

		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieve  user session details with user name:" + user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

		try {
			return port.getCurrentVersion();
		} catch (SpectreFaultMsg e) {
			log.error(e);
		}
		return null;
	}

	/**
	 * Same as getCurrentVersion but for the infrastructure version; it returns null after a logged
	 * fault.
	 */
	@Override
	public String getCurrentInfrastructureVersion() {
		RPMServices service = new RPMServices(this.url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();

		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieve  user session details with user name:" + user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

		try {
			return port.getCurrentInfrastructureVersion();
		} catch (SpectreFaultMsg e) {
			log.error(e);
		}
		return null;
	}

	/**
	 * A false result covers both a false reply from the service and a logged fault, and the caller
	 * cannot tell the two apart.
	 */
	@Override
	public boolean upgrade() {
		RPMServices service = new RPMServices(this.url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();
		
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieve  user session details with user name:" + user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

		try {
			return port.upgrade();
		} catch (SpectreFaultMsg e) {
			log.error(e);
		}
		return false;
	}

	/**
	 * Gets the default url.
	 * 
	 * @return the default url
	 */
	public String getDefaultUrl() {
		return defaultUrl;
	}

	/**
	 * Sets the default url.
	 * 
	 * @param defaultUrl
	 *            the new default url path, appended to the SOAP services base URL
	 */
	public void setDefaultUrl(String defaultUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		// Cleared first, so a malformed path leaves url null rather than the previous endpoint,
		// while defaultUrl keeps its old value. Later operations then build their service on a
		// null URL.
		url = null;

		try {
			url = new URL("https://" + baseURL + defaultUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultUrl, e);
		}

		this.defaultUrl = url.toString();
	}

	/**
	 * Creates an unconfigured template on the first call; only the constructor's call adds the
	 * fault resolver and marshaller.
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * A replacement template needs its own marshaller and fault resolver.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	
}
