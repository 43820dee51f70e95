/*
 * A JAX-WS client for the deployment template service. It reads the built-in WSDL location once,
 * when the class loads, and hands out DeploymentTemplateService proxies bound to the
 * DeploymentTemplateServiceSOAP port. If that location cannot be parsed, the static block keeps
 * the error instead of throwing it. Only the constructors that rely on the built-in location raise
 * it, through __getWsdlLocation. Constructors that take a URL never touch the built-in location.
 * To use the client, construct it and then call getDeploymentTemplateServiceSOAP.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Service class
 * 
 */
@WebServiceClient(name = "DeploymentTemplateService", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", wsdlLocation = "file:/C:/devuser/SkyhawkDevelopment/Spectre/main/resources/wsdl/DeploymentTemplateService.wsdl")
public class DeploymentTemplateService_Service extends Service {

	/**
	 * Null when the built-in location failed to parse; read only through __getWsdlLocation.
	 */
	private final static URL DEPLOYMENTTEMPLATESERVICE_WSDL_LOCATION;
	/**
	 * Null on success; otherwise it holds the parse failure, which then surfaces at construction
	 * rather than as a class-initialization error.
	 */
	private final static WebServiceException DEPLOYMENTTEMPLATESERVICE_EXCEPTION;
	/**
	 * The service name used by every constructor that does not take one.
	 */
	private final static QName DEPLOYMENTTEMPLATESERVICE_QNAME = new QName(
			"http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws",
			"DeploymentTemplateService");

	static {
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL(
					"file:/C:/devuser/SkyhawkDevelopment/Spectre/main/resources/wsdl/DeploymentTemplateService.wsdl");
		} catch (MalformedURLException ex) {
			// Wrapping lets the failure be rethrown later as an unchecked WebServiceException.
			e = new WebServiceException(ex);
		}
		// Exactly one of the two final fields ends up non-null, so each is assigned once on both
		// paths.
		DEPLOYMENTTEMPLATESERVICE_WSDL_LOCATION = url;
		DEPLOYMENTTEMPLATESERVICE_EXCEPTION = e;
	}

	public DeploymentTemplateService_Service() {
		super(__getWsdlLocation(), DEPLOYMENTTEMPLATESERVICE_QNAME);
	}

	public DeploymentTemplateService_Service(WebServiceFeature... features) {
		super(__getWsdlLocation(), DEPLOYMENTTEMPLATESERVICE_QNAME, features);
	}

	public DeploymentTemplateService_Service(URL wsdlLocation) {
		super(wsdlLocation, DEPLOYMENTTEMPLATESERVICE_QNAME);
	}

	public DeploymentTemplateService_Service(URL wsdlLocation,
			WebServiceFeature... features) {
		super(wsdlLocation, DEPLOYMENTTEMPLATESERVICE_QNAME, features);
	}

	/**
	 * The caller's service name replaces DEPLOYMENTTEMPLATESERVICE_QNAME here.
	 */
	public DeploymentTemplateService_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public DeploymentTemplateService_Service(URL wsdlLocation,
			QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns DeploymentTemplateService
	 */
	@WebEndpoint(name = "DeploymentTemplateServiceSOAP")
	public DeploymentTemplateService getDeploymentTemplateServiceSOAP() {
		// Each call asks Service for a new proxy for the DeploymentTemplateServiceSOAP port.
		return super.getPort(new QName(
				"http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws",
				"DeploymentTemplateServiceSOAP"), DeploymentTemplateService.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns DeploymentTemplateService
	 */
	@WebEndpoint(name = "DeploymentTemplateServiceSOAP")
	public DeploymentTemplateService getDeploymentTemplateServiceSOAP(
			WebServiceFeature... features) {
		return super.getPort(new QName(
				"http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws",
				"DeploymentTemplateServiceSOAP"), DeploymentTemplateService.class,
				features);
	}

	/**
	 * Throws the stored exception when the built-in location failed to parse, so the no-URL
	 * constructors fail fast; otherwise it returns the parsed URL.
	 */
	private static URL __getWsdlLocation() {
		if (DEPLOYMENTTEMPLATESERVICE_EXCEPTION != null) {
			throw DEPLOYMENTTEMPLATESERVICE_EXCEPTION;
		}
		return DEPLOYMENTTEMPLATESERVICE_WSDL_LOCATION;
	}

}
