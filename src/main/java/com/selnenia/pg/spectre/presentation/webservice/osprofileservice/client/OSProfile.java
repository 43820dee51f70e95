/*
 * Gives clients typed proxies to the OSProfile SOAP service by extending the JAX-WS Service class
 * with a fixed service name and default WSDL URL. The static initializer parses that URL once at
 * class load. If parsing fails, it keeps the resulting WebServiceException instead of letting
 * class loading fail. Constructors that take no URL fetch it through __getWsdlLocation, which
 * rethrows that stored error, while constructors taking a URL never consult it. After
 * construction, getOSProfilePort asks the base class for a proxy bound to the OSProfilePort port.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "OSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", wsdlLocation = "http://localhost.localdomain/Spectre/OSProfile?wsdl")
public class OSProfile extends Service {

	private final static URL OSPROFILE_WSDL_LOCATION;
	/**
	 * Set only when the default URL failed to parse; stays null otherwise.
	 */
	private final static WebServiceException OSPROFILE_EXCEPTION;
	private final static QName OSPROFILE_QNAME = new QName(
			"http://pg.selnenia.com/spectre/osprofile/ws", "OSProfile");

	static {
		// Locals let both static finals be assigned exactly once, whether or not parsing succeeds.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("http://localhost.localdomain/Spectre/OSProfile?wsdl");
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		OSPROFILE_WSDL_LOCATION = url;
		OSPROFILE_EXCEPTION = e;
	}

	/**
	 * Relies on the default WSDL URL, so this throws the stored exception if that URL was
	 * malformed.
	 */
	public OSProfile() {
		super(__getWsdlLocation(), OSPROFILE_QNAME);
	}

	public OSProfile(WebServiceFeature... features) {
		super(__getWsdlLocation(), OSPROFILE_QNAME, features);
	}

	/**
	 * A caller-supplied location bypasses the default URL and its stored error.
	 */
	public OSProfile(URL wsdlLocation) {
		super(wsdlLocation, OSPROFILE_QNAME);
	}

	public OSProfile(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, OSPROFILE_QNAME, features);
	}

	public OSProfile(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public OSProfile(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns OSProfilePort
	 */
	@WebEndpoint(name = "OSProfilePort")
	public OSProfilePort getOSProfilePort() {
		// The port name must match a port in the WSDL's service, or JAX-WS fails with a
		// WebServiceException.
		return super.getPort(new QName("http://pg.selnenia.com/spectre/osprofile/ws", "OSProfilePort"),
				OSProfilePort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link WebServiceFeature} to configure on the proxy.
	 *            Supported features not in the <code>features</code> parameter
	 *            will have their default values.
	 * @return returns OSProfilePort
	 */
	@WebEndpoint(name = "OSProfilePort")
	public OSProfilePort getOSProfilePort(WebServiceFeature... features) {
		return super.getPort(new QName("http://pg.selnenia.com/spectre/osprofile/ws", "OSProfilePort"),
				OSProfilePort.class, features);
	}

	/**
	 * Moves the parse failure from class loading to the first constructor that needs the default
	 * location.
	 */
	private static URL __getWsdlLocation() {
		if (OSPROFILE_EXCEPTION != null) {
			throw OSPROFILE_EXCEPTION;
		}
		return OSPROFILE_WSDL_LOCATION;
	}

}
