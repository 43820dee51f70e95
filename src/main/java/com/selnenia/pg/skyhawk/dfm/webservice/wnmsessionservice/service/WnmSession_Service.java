/*
 * Builds JAX-WS client proxies for the session service interface. A static block parses the
 * default WSDL location once when the class loads, and a malformed location is kept as an
 * exception instead of failing class loading. Constructors without a URL go through
 * __getWsdlLocation, which rethrows that stored exception, while constructors taking a URL bypass
 * it. The port getters return a WnmSession proxy bound to the soap endpoint.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * * Client service for the NBI session web interface.
 * 
 */
@WebServiceClient(name = "wnm-session", wsdlLocation = "file:/C:/Users/jdoe/workspace_skyhawk/Spectre/main/resources/wsdl/WNM-Session-NBI.wsdl", targetNamespace = "http://pg.selnenia.com/om/networking/nbi/session")
public class WnmSession_Service extends Service {

	private final static URL WNMSESSION_WSDL_LOCATION;
	/**
	 * Holds the parse failure, if any, so it surfaces only when a default-location constructor
	 * runs.
	 */
	private final static WebServiceException WNMSESSION_EXCEPTION;
	private final static QName WNMSESSION_QNAME = new QName("http://pg.selnenia.com/om/networking/nbi/session",
			"wnm-session");
	static {
		// Locals are used because final static fields must be assigned exactly once, after the try
		// decides the outcome.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("file:/C:/Users/jdoe/workspace_skyhawk/Spectre/main/resources/wsdl/WNM-Session-NBI.wsdl");
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		WNMSESSION_WSDL_LOCATION = url;
		WNMSESSION_EXCEPTION = e;
	}

	public WnmSession_Service() {
		super(__getWsdlLocation(), WNMSESSION_QNAME);
	}

	public WnmSession_Service(WebServiceFeature... features) {
		super(__getWsdlLocation(), WNMSESSION_QNAME, features);
	}

	/**
	 * A caller-supplied location skips __getWsdlLocation, so a malformed default never affects
	 * this path.
	 */
	public WnmSession_Service(URL wsdlLocation) {
		super(wsdlLocation, WNMSESSION_QNAME);
	}

	public WnmSession_Service(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, WNMSESSION_QNAME, features);
	}

	public WnmSession_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public WnmSession_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 *
	 * @return returns WnmSession
	 */
	@WebEndpoint(name = "wnm-session-soap")
	public WnmSession getWnmSessionSoap() {
		// The port QName selects the endpoint in the service's WSDL, and the proxy implements
		// WnmSession.
		return super.getPort(new QName("http://pg.selnenia.com/om/networking/nbi/session", "wnm-session-soap"),
				WnmSession.class);
	}

	/**
	 *
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the <code>features</code>
	 *            parameter will have their default values.
	 * @return returns WnmSession
	 */
	@WebEndpoint(name = "wnm-session-soap")
	public WnmSession getWnmSessionSoap(WebServiceFeature... features) {
		return super.getPort(new QName("http://pg.selnenia.com/om/networking/nbi/session", "wnm-session-soap"),
				WnmSession.class, features);
	}

	private static URL __getWsdlLocation() {
		// Rethrowing here turns a bad default URL into a WebServiceException at construction time.
		if (WNMSESSION_EXCEPTION != null) {
			throw WNMSESSION_EXCEPTION;
		}
		return WNMSESSION_WSDL_LOCATION;
	}

}
