/*
 * Builds JAX-WS client proxies for the chassis management SOAP service. A static block resolves a
 * fixed default WSDL location once per class load. The constructors without a URL hand that
 * location to Service, and the getChasisManagementServicePort methods return proxies that
 * implement ChasisManagementServicePort. A malformed default does not stop the class from loading;
 * the error is kept and thrown only when a constructor that needs the default location runs.
 */
package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ChasisManagementService", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/ChasisManagementService?wsdl")
public class ChasisManagementService extends Service {

	private final static URL CHASISMANAGEMENTSERVICE_WSDL_LOCATION;
	/**
	 * Holds the failure from resolving the default location, or null when it resolved; only
	 * __getWsdlLocation reads it.
	 */
	private final static WebServiceException CHASISMANAGEMENTSERVICE_EXCEPTION;
	private final static QName CHASISMANAGEMENTSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/ChasisManagementService/ws", "ChasisManagementService");

	static {
		// The string is parsed as a network address; the result is null only when it is malformed.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("https://localhost.localdomain/Spectre/ChasisManagementService?wsdl");
		} catch (MalformedURLException ex) {
			// Wrapping the error instead of throwing it keeps the class loadable, so constructors
			// given their own URL still work after a bad default.
			e = new WebServiceException(ex);
		}
		CHASISMANAGEMENTSERVICE_WSDL_LOCATION = url;
		if (CHASISMANAGEMENTSERVICE_WSDL_LOCATION == null && e == null) {
			e = new WebServiceException("Cannot find 'https://localhost.localdomain/Spectre/ChasisManagementService?wsdl' wsdl. Place the resource correctly in the classpath.");
		}
		CHASISMANAGEMENTSERVICE_EXCEPTION = e;
	}

	public ChasisManagementService() {
		// __getWsdlLocation is evaluated before super runs, so a stored failure surfaces here as a
		// WebServiceException instead of a null location being passed on.
		super(__getWsdlLocation(), CHASISMANAGEMENTSERVICE_QNAME);
	}

	public ChasisManagementService(WebServiceFeature... features) {
		super(__getWsdlLocation(), CHASISMANAGEMENTSERVICE_QNAME, features);
	}

	/**
	 * Uses the caller's WSDL URL and bypasses both the stored default and its stored error.
	 */
	public ChasisManagementService(URL wsdlLocation) {
		super(wsdlLocation, CHASISMANAGEMENTSERVICE_QNAME);
	}

	public ChasisManagementService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, CHASISMANAGEMENTSERVICE_QNAME, features);
	}

	/**
	 * Overrides both the WSDL and the service name, but the port name in
	 * getChasisManagementServicePort stays fixed, so the supplied WSDL must still define that
	 * port.
	 */
	public ChasisManagementService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ChasisManagementService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns ChasisManagementServicePort
	 */
	@WebEndpoint(name = "ChasisManagementServicePort")
	public ChasisManagementServicePort getChasisManagementServicePort() {
		// The port QName must match a port in the WSDL this service was built from; the returned
		// proxy sends its calls to that port's endpoint.
		return super.getPort(new QName("http://pg.selnenia.com/spectre/ChasisManagementService/ws", "ChasisManagementServicePort"), ChasisManagementServicePort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns ChasisManagementServicePort
	 */
	@WebEndpoint(name = "ChasisManagementServicePort")
	public ChasisManagementServicePort getChasisManagementServicePort(WebServiceFeature... features) {
		// The features configure only the proxy returned by this call, not the Service or other
		// proxies.
		return super.getPort(new QName("http://pg.selnenia.com/spectre/ChasisManagementService/ws", "ChasisManagementServicePort"), ChasisManagementServicePort.class, features);
	}

	private static URL __getWsdlLocation() {
		if (CHASISMANAGEMENTSERVICE_EXCEPTION != null) {
			// The same stored instance is rethrown on every default construction, so its stack
			// trace points at class initialisation rather than at the caller.
			throw CHASISMANAGEMENTSERVICE_EXCEPTION;
		}
		return CHASISMANAGEMENTSERVICE_WSDL_LOCATION;
	}

}
