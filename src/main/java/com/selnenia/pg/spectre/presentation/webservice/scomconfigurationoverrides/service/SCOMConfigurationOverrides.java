package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the SCOMConfigurationOverrides service.
 * 
 */
@WebServiceClient(name = "SCOMConfigurationOverrides", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", wsdlLocation = "https://localhost.localdomain/Spectre/SCOMConfigurationOverrides?wsdl")
public class SCOMConfigurationOverrides extends Service {

	/**
	 * Parsed once on class load; null when the URL is malformed.
	 */
	private final static URL SCOMCONFIGURATIONOVERRIDES_WSDL_LOCATION;
	private final static WebServiceException SCOMCONFIGURATIONOVERRIDES_EXCEPTION;
	private final static QName SCOMCONFIGURATIONOVERRIDES_QNAME = new QName("http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", "SCOMConfigurationOverrides");

	static {
		// The location is an absolute network URL, so it is parsed rather than looked up on the
		// classpath.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("https://localhost.localdomain/Spectre/SCOMConfigurationOverrides?wsdl");
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		SCOMCONFIGURATIONOVERRIDES_WSDL_LOCATION = url;
		// The failure is stored rather than thrown so class loading always succeeds; it only
		// surfaces when a no-URL constructor is used.
		SCOMCONFIGURATIONOVERRIDES_EXCEPTION = e;
	}

	/**
	 * Throws the stored WebServiceException if the default WSDL URL was malformed; pass an explicit
	 * URL to avoid that.
	 */
	public SCOMConfigurationOverrides() {
		super(__getWsdlLocation(), SCOMCONFIGURATIONOVERRIDES_QNAME);
	}

	public SCOMConfigurationOverrides(WebServiceFeature... features) {
		super(__getWsdlLocation(), SCOMCONFIGURATIONOVERRIDES_QNAME, features);
	}

	/**
	 * Constructors taking a URL bypass the default location and its stored exception.
	 */
	public SCOMConfigurationOverrides(URL wsdlLocation) {
		super(wsdlLocation, SCOMCONFIGURATIONOVERRIDES_QNAME);
	}

	public SCOMConfigurationOverrides(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SCOMCONFIGURATIONOVERRIDES_QNAME, features);
	}

	public SCOMConfigurationOverrides(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public SCOMConfigurationOverrides(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns SCOMConfigurationOverridesPort
	 */
	@WebEndpoint(name = "SCOMConfigurationOverridesPort")
	public SCOMConfigurationOverridesPort getSCOMConfigurationOverridesPort() {
		return super.getPort(new QName("http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", "SCOMConfigurationOverridesPort"), SCOMConfigurationOverridesPort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns SCOMConfigurationOverridesPort
	 */
	@WebEndpoint(name = "SCOMConfigurationOverridesPort")
	public SCOMConfigurationOverridesPort getSCOMConfigurationOverridesPort(WebServiceFeature... features) {
		return super.getPort(new QName("http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", "SCOMConfigurationOverridesPort"), SCOMConfigurationOverridesPort.class, features);
	}

	/**
	 * Used only by the no-URL constructors, this turns a missing WSDL into a failure at
	 * construction time.
	 */
	private static URL __getWsdlLocation() {
		if (SCOMCONFIGURATIONOVERRIDES_EXCEPTION != null) {
			throw SCOMCONFIGURATIONOVERRIDES_EXCEPTION;
		}
		return SCOMCONFIGURATIONOVERRIDES_WSDL_LOCATION;
	}

}
