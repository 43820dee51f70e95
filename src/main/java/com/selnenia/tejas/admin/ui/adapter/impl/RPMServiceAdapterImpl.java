/*
 * Wraps a remote RPM SOAP service for the admin UI: it reports the current and available versions,
 * reads and sets the repository URL, and triggers an upgrade. Each public operation builds a new
 * RPMServices client on the url field, reads the current Spring Security principal, copies its
 * user details into an AdminPortal, and attaches that through TejasOutBoundRequestHelper before
 * making exactly one remote call. url is assigned only in setDefaultUrl, so that setter must run
 * before any operation. The constructor also prepares a WebServiceTemplate with a fault resolver
 * and a JAXB marshaller for the rpmservice model package.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServices;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.AdminPortal;
import com.selnenia.tejas.admin.ui.adapter.service.RPMServiceAdapter;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.util.ContextUtility;
import com.selnenia.tejas.admin.ui.util.TejasOutBoundRequestHelper;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.ws.client.core.WebServiceTemplate;

public class RPMServiceAdapterImpl extends BaseServiceAdapter implements RPMServiceAdapter{

	private final Logger log = Logger.getLogger(RPMServiceAdapterImpl.class);

	/**
	 * Holds the full https address as produced by URL.toString in setDefaultUrl, not the suffix
	 * the caller passed in; null until that setter succeeds.
	 */
	protected String defaultUrl = null;

	WebServiceTemplate soapServiceTemplate;

	RPMServices rpmService = null;
	RPMServicesSOAP rpmServicePort = null;
	/**
	 * Read by every operation when building its RPMServices client; setDefaultUrl sets it to null
	 * first, so it stays null if parsing fails.
	 */
	URL url = null;
	
	public RPMServiceAdapterImpl()
	{
		// The field has no initializer, so at this point the lazy getter always creates a new
		// WebServiceTemplate.
		soapServiceTemplate = getSoapServiceTemplate();
		// Faults returned through this template are turned into exceptions by
		// SpectreFaultMessageResolver.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		
		// Create and set JAXB marshaller
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// Binds JAXB to the generated classes in the rpmservice model package; the same instance
		// serves both marshalling and unmarshalling.
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.rpmservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}
	
	/**
	 * Method to Access Spectre version service 
	 */
	@Override
	public UpgradePossibleInfo getAvailableUpdate() throws Exception
	{
		// A fresh client and port are built on every call, so the handlers attached below belong
		// to this port only and nothing is cached between calls.
		RPMServices service = new RPMServices(url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();
		
		// Fetch userdetails from security context
		SecurityContext scontext = SecurityContextHolder.getContext();
		// Requires an authenticated context whose principal is a UserDetails; a null
		// authentication gives a NullPointerException and any other principal type a
		// ClassCastException.
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();

		AdminPortal tejasApp = new AdminPortal();
		log.info("retrieve  user session details with user name:"
				+ user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		
		// The handlers must be attached before the remote call so that the outgoing request
		// carries the AdminPortal details.
		TejasOutBoundRequestHelper
		.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
		
		try {
			return port.getAvailableVersion();
		} catch (SpectreFaultMsg e) {
			// A SpectreFaultMsg is logged and then rethrown unchanged; any other exception
			// propagates without being logged here.
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Method to Access Spectre version service 
	 */
	@Override
	public UpgradePossibleInfo getAvailableInfrastructureUpdate() throws Exception
	{
		// Follows the same steps as getAvailableUpdate; only the remote operation differs.
		RPMServices service = new RPMServices(url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();
		
		// Fetch userdetails from security context
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();

		AdminPortal tejasApp = new AdminPortal();
		log.info("retrieve  user session details with user name: "
				+ user.getUsername());
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		
		TejasOutBoundRequestHelper
		.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
		
		try {
			return port.getAvailableInfrastructureVersion();
		} catch (SpectreFaultMsg e) {
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Method to Get Spectre version repository URL
	 */
	@Override
	public String getRepoURL() throws Exception
	{
		// Follows the same client, principal and handler setup as the other operations, then
		// returns the repository URL reported by the service.
		RPMServices service = new RPMServices(url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();
		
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
		
		try {
			return port.getCurrentRepoURL();
		} catch (SpectreFaultMsg e) {
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Method to Set Spectre version repository URL
	 */
	@Override
	public void setRepoURL(String newRepoURL) throws Exception
	{
		// Same setup as the other operations; the new URL is sent to the service as given, with no
		// local checks.
		RPMServices service = new RPMServices(url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();
		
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
		
		try {
			port.setRepoURL(newRepoURL);
		} catch (SpectreFaultMsg e) {
			// Unlike the other operations, the fault is rethrown here without being logged.
			throw e;
		}
	}
	
	/**
	 * Method to Get Current version 
	 */
	@Override
	public String getCurrentVersion() throws Exception
	{
		// Same setup as the other operations; the version string comes directly from the service.
		RPMServices service = new RPMServices(url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();
		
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
		
		try {
			return port.getCurrentVersion();
		} catch (SpectreFaultMsg e) {
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Method to get Current Infrastructure version 
	 */
	@Override
	public String getCurrentInfrastructureVersion() throws Exception
	{
		RPMServices service = new RPMServices(url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();
		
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
		
		try {
			return port.getCurrentInfrastructureVersion();
		} catch (SpectreFaultMsg e) {
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Method to Upgrade Spectre 
	 */
	@Override
	public boolean upgrade() throws Exception
	{
		// Same setup as the other operations; the boolean result of the remote upgrade call is
		// returned as is.
		RPMServices service = new RPMServices(url);
		RPMServicesSOAP port = service.getRPMServicesSOAP();
		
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
		
		try {
			return port.upgrade();
		} catch (SpectreFaultMsg e) {
			log.error(e);
			throw e;
		}
	}
	
	
	
	/**
	 * Returns the full URL string built by setDefaultUrl, or null if that setter has not yet
	 * succeeded.
	 */
	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		this.url = null;
		try {
			this.url = new URL("https://" + baseURL + defaultUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultUrl, e);
		}
		this.defaultUrl = url.toString();
	}
	
	/**
	 * Creates the template on first use and returns that same instance afterwards.
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate==null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * A template passed in here replaces the one configured in the constructor, so its fault
	 * resolver and marshallers are not carried over.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}
	
}
