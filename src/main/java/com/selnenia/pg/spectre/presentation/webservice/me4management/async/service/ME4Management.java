/*
 * Acts as a JAX-WS client service for ME4Management, handing out proxies that implement the
 * asynchronous-capable port interface. The constructors without a URL use a default WSDL address
 * that the static block parses once. If that parse failed, the stored exception is thrown each
 * time one of those constructors runs, rather than when the class loads. Constructors that take a
 * URL skip the default entirely, and two of them also replace the service name.
 */
package com.selnenia.pg.spectre.presentation.webservice.me4management.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ME4Management", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", wsdlLocation = "https://localhost.localdomain/Spectre/ME4Management?wsdl")
public class ME4Management extends Service {

	/**
	 * Holds null when the default address failed to parse; exactly one of this and the exception
	 * field below is non-null.
	 */
	private final static URL ME4MANAGEMENT_WSDL_LOCATION;
	private final static WebServiceException ME4MANAGEMENT_EXCEPTION;
	private final static QName ME4MANAGEMENT_QNAME = new QName("http://pg.selnenia.com/spectre/ME4Management/ws",
			"ME4Management");

	static {
		// The default WSDL location is parsed as a URL; a malformed address is stored for the
		// constructors without a WSDL URL.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("https://localhost.localdomain/Spectre/ME4Management?wsdl");
		} catch (MalformedURLException ex) {
			// The checked exception is wrapped so it can later be thrown from a constructor that
			// declares no exceptions.
			e = new WebServiceException(ex);
		}
		ME4MANAGEMENT_WSDL_LOCATION = url;
		ME4MANAGEMENT_EXCEPTION = e;
	}

	public ME4Management() {
		super(__getWsdlLocation(), ME4MANAGEMENT_QNAME);
	}

	public ME4Management(WebServiceFeature... features) {
		super(__getWsdlLocation(), ME4MANAGEMENT_QNAME, features);
	}

	public ME4Management(URL wsdlLocation) {
		super(wsdlLocation, ME4MANAGEMENT_QNAME);
	}

	public ME4Management(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, ME4MANAGEMENT_QNAME, features);
	}

	public ME4Management(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ME4Management(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns ME4ManagementPort
	 */
	@WebEndpoint(name = "ME4ManagementPort")
	public ME4ManagementPort getME4ManagementPort() {
		// This service and port name must match the port interface's WebService name and
		// namespace, or getPort cannot bind the proxy.
		return super.getPort(new QName("http://pg.selnenia.com/spectre/ME4Management/ws", "ME4ManagementPort"),
				ME4ManagementPort.class);
	}

	/**
	 * 
	 * @param features
	 * A list of {@link javax.xml.ws.WebServiceFeature} to configure on the
	 * proxy. Supported features not in the <code>features</code> parameter will
	 * have their default values.
	 * @return returns ME4ManagementPort
	 */
	@WebEndpoint(name = "ME4ManagementPort")
	public ME4ManagementPort getME4ManagementPort(WebServiceFeature... features) {
		// Any features given here apply only to the proxy returned by this call.
		return super.getPort(new QName("http://pg.selnenia.com/spectre/ME4Management/ws", "ME4ManagementPort"),
				ME4ManagementPort.class, features);
	}

	private static URL __getWsdlLocation() {
		// The same exception instance is rethrown on every call, because the parse is never
		// retried.
		if (ME4MANAGEMENT_EXCEPTION != null) {
			throw ME4MANAGEMENT_EXCEPTION;
		}
		return ME4MANAGEMENT_WSDL_LOCATION;
	}

}
