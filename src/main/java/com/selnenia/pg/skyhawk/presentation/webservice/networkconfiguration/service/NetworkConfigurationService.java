/*
 * Serves as a JAX-WS Service that builds NetworkConfigurationPort proxies. A static block builds
 * the default WSDL URL once, at class load, and keeps either that URL or the error from building
 * it. Constructors without a URL argument obtain it through __getWsdlLocation, which rethrows any
 * stored error. Constructors that take a URL bypass that default entirely.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "NetworkConfigurationService", wsdlLocation = "file:/C:/src/skyhawk/Spectre/main/resources/wsdl/NetworkConfigurationService.wsdl", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws")
public class NetworkConfigurationService extends Service {

	/**
	 * After static init exactly one of these two fields is non-null: the URL on success, the
	 * exception on failure.
	 */
	private final static URL NETWORKCONFIGURATIONSERVICE_WSDL_LOCATION;
	private final static WebServiceException NETWORKCONFIGURATIONSERVICE_EXCEPTION;
	private final static QName NETWORKCONFIGURATIONSERVICE_QNAME = new QName("http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", "NetworkConfigurationService");

	static {
		// Locals are needed because a static final cannot be definitely assigned once inside both
		// the try and the catch branch.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("file:/C:/src/skyhawk/Spectre/main/resources/wsdl/NetworkConfigurationService.wsdl");
		} catch (MalformedURLException ex) {
			// The error is stored rather than thrown, so the class still loads. Only the no-URL
			// constructors then fail.
			e = new WebServiceException(ex);
		}
		NETWORKCONFIGURATIONSERVICE_WSDL_LOCATION = url;
		NETWORKCONFIGURATIONSERVICE_EXCEPTION = e;
	}

	public NetworkConfigurationService(URL wsdlLocation) {
		super(wsdlLocation, NETWORKCONFIGURATIONSERVICE_QNAME);
	}

	public NetworkConfigurationService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * Throws the stored WebServiceException here if the default URL could not be built.
	 */
	public NetworkConfigurationService() {
		super(__getWsdlLocation(), NETWORKCONFIGURATIONSERVICE_QNAME);
	}

	public NetworkConfigurationService(WebServiceFeature... features) {
		super(__getWsdlLocation(), NETWORKCONFIGURATIONSERVICE_QNAME, features);
	}

	public NetworkConfigurationService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, NETWORKCONFIGURATIONSERVICE_QNAME, features);
	}

	public NetworkConfigurationService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns NetworkConfigurationPort
	 */
	@WebEndpoint(name = "NetworkConfigurationPort")
	public NetworkConfigurationPort getNetworkConfigurationPort() {
		// The QName must match the port name in the WSDL, or getPort cannot find the endpoint. A
		// new proxy is requested on every call.
		return super.getPort(new QName("http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", "NetworkConfigurationPort"), NetworkConfigurationPort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns NetworkConfigurationPort
	 */
	@WebEndpoint(name = "NetworkConfigurationPort")
	public NetworkConfigurationPort getNetworkConfigurationPort(WebServiceFeature... features) {
		return super.getPort(new QName("http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", "NetworkConfigurationPort"), NetworkConfigurationPort.class, features);
	}

	// Throws the error from building the default WSDL URL, if any
	private static URL __getWsdlLocation() {
		if (NETWORKCONFIGURATIONSERVICE_EXCEPTION != null) {
			throw NETWORKCONFIGURATIONSERVICE_EXCEPTION;
		}
		return NETWORKCONFIGURATIONSERVICE_WSDL_LOCATION;
	}

}
