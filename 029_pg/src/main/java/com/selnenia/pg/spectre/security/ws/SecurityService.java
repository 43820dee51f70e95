/*
 * A JAX-WS client service for the security web service, built around one fixed WSDL URL that a
 * static initializer parses once when the class loads. If that parsing fails, the error is stored
 * instead of thrown. The constructors that use the default location rethrow it through
 * __getWsdlLocation, while constructors given an explicit URL never look at it. The port getters
 * ask the base Service for a SecurityServicePort proxy bound to the service's single port name.
 */
package com.selnenia.pg.spectre.security.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SecurityService", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", wsdlLocation = "file:/C:/spectre/SpectreSecurity/main/resources/wsdl/SpectreSecurity.wsdl")
public class SecurityService extends Service {

	/**
	 * Exactly one of this field and SECURITYSERVICE_EXCEPTION ends up non-null, depending on
	 * whether the URL parsed.
	 */
	private final static URL SECURITYSERVICE_WSDL_LOCATION;

	private final static QName SECURITYSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SecurityService");

	private final static WebServiceException SECURITYSERVICE_EXCEPTION;
	static {
		// The failure is captured rather than thrown, so loading the class still succeeds.
		URL url = null;
		WebServiceException exception = null;
		try {
			url = new URL("file:/C:/spectre/SpectreSecurity/main/resources/wsdl/SpectreSecurity.wsdl");
		} catch (MalformedURLException e) {
			exception = new WebServiceException(e);
		}
		SECURITYSERVICE_WSDL_LOCATION = url;
		SECURITYSERVICE_EXCEPTION = exception;
	}

	/**
	 * Throws the stored WebServiceException if the default URL could not be parsed.
	 */
	public SecurityService() {
		super(__getWsdlLocation(), SECURITYSERVICE_QNAME);
	}

	public SecurityService(WebServiceFeature... features) {
		super(__getWsdlLocation(), SECURITYSERVICE_QNAME, features);
	}

	/**
	 * The explicit-location constructors bypass __getWsdlLocation, so they work even when the
	 * default URL is malformed.
	 */
	public SecurityService(URL wsdlLocation) {
		super(wsdlLocation, SECURITYSERVICE_QNAME);
	}

	public SecurityService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SECURITYSERVICE_QNAME, features);
	}

	public SecurityService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public SecurityService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns SecurityServicePort
	 */
	@WebEndpoint(name = "SecurityServicePort")
	public SecurityServicePort getSecurityServicePort() {
		// The port name uses the same namespace as the service name.
		return super.getPort(new QName("http://pg.selnenia.com/spectre/security/ws", "SecurityServicePort"), SecurityServicePort.class);
	}

	/**
	 * 
	 * 
	 * @param features
	 * A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns SecurityServicePort
	 */
	@WebEndpoint(name = "SecurityServicePort")
	public SecurityServicePort getSecurityServicePort(WebServiceFeature... features) {
		return super.getPort(new QName("http://pg.selnenia.com/spectre/security/ws", "SecurityServicePort"), SecurityServicePort.class, features);
	}

	private static URL __getWsdlLocation() {
		// Every call rethrows the same exception instance.
		if (SECURITYSERVICE_EXCEPTION != null) {
			throw SECURITYSERVICE_EXCEPTION;
		}
		return SECURITYSERVICE_WSDL_LOCATION;
	}

}
