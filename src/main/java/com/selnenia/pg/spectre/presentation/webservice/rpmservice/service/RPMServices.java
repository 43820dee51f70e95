/*
 * Client-side JAX-WS service class for the RPMServices web service. The static initializer parses
 * a fixed WSDL URL once and keeps either the URL or the wrapped parse failure. Constructors
 * without a URL go through __getWsdlLocation, which rethrows that failure. The others use the
 * caller's URL. getRPMServicesSOAP then asks the base Service for a typed proxy of the
 * RPMServicesSOAP port.
 */
package com.selnenia.pg.spectre.presentation.webservice.rpmservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RPMServices",
	targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws",
	wsdlLocation = "http://localhost.localdomain/Spectre/RPMServices?wsdl")
public class RPMServices extends Service {

	private final static URL RPMSERVICES_WSDL_LOCATION;
	/**
	 * Null when the URL parsed; exactly one of this and the location field ends up non-null.
	 */
	private final static WebServiceException RPMSERVICES_EXCEPTION;
	private final static QName RPMSERVICES_QNAME = new QName("http://pg.selnenia.com/spectre/RPMServices/ws", "RPMServices");

	static {
		URL url = null;
		WebServiceException e = null;
		// A parse failure is stored rather than thrown, so class loading still succeeds and the
		// error appears only when a default-location constructor runs.
		try {
			url = new URL("http://localhost.localdomain/Spectre/RPMServices?wsdl");
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		RPMSERVICES_WSDL_LOCATION = url;
		RPMSERVICES_EXCEPTION = e;
	}

	/**
	 * Throws the stored WebServiceException here if the built-in URL could not be parsed.
	 */
	public RPMServices() {
		super(__getWsdlLocation(), RPMSERVICES_QNAME);
	}

	public RPMServices(WebServiceFeature... features) {
		super(__getWsdlLocation(), RPMSERVICES_QNAME, features);
	}

	/**
	 * Bypasses the built-in URL entirely, so a bad built-in location does not affect this path.
	 */
	public RPMServices(URL wsdlLocation) {
		super(wsdlLocation, RPMSERVICES_QNAME);
	}

	public RPMServices(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, RPMSERVICES_QNAME, features);
	}

	/**
	 * Also lets the caller replace the service QName, which must then match a service in the given
	 * WSDL.
	 */
	public RPMServices(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public RPMServices(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 *
	 * @return returns RPMServicesSOAP
	 */
	@WebEndpoint(name = "RPMServicesSOAP")
	public RPMServicesSOAP getRPMServicesSOAP() {
		// The port QName uses the same namespace as the service and must name a port in the WSDL.
		return super.getPort(new QName("http://pg.selnenia.com/spectre/RPMServices/ws", "RPMServicesSOAP"), RPMServicesSOAP.class);
	}

	/**
	 *
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns RPMServicesSOAP
	 */
	@WebEndpoint(name = "RPMServicesSOAP")
	public RPMServicesSOAP getRPMServicesSOAP(WebServiceFeature... features) {
		return super.getPort(new QName("http://pg.selnenia.com/spectre/RPMServices/ws", "RPMServicesSOAP"), RPMServicesSOAP.class, features);
	}

	/**
	 * Shared by the no-URL constructors; it turns the deferred static-initializer error into an
	 * exception at construction time.
	 */
	private static URL __getWsdlLocation() {
		if (RPMSERVICES_EXCEPTION != null) {
			throw RPMSERVICES_EXCEPTION;
		}
		return RPMSERVICES_WSDL_LOCATION;
	}

}
