/*
 * Builds JAX-WS client proxies for the ResolveSyncService endpoint described by a WSDL document. A
 * static initialiser parses the built-in WSDL address once and keeps either the URL or the wrapped
 * parse error. Constructors without a URL get it through __getWsdlLocation, which throws that
 * stored error. The other constructors pass the caller's location, and optionally a service name
 * and features, to Service. getResolveSyncServicePort then asks Service for a
 * ResolveSyncServicePort proxy bound to a fixed port QName.
 */
package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here repeats the literal parsed in the static block, so a change to one should
 * be made to both.
 */
@WebServiceClient(name = "ResolveSyncService", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/ResolveSyncService?wsdl")
public class ResolveSyncService extends Service {

	private final static URL RESOLVESYNCSERVICE_WSDL_LOCATION;
	private final static WebServiceException RESOLVESYNCSERVICE_EXCEPTION;
	private final static QName RESOLVESYNCSERVICE_QNAME = new QName(
			"http://pg.selnenia.com/spectre/ResolveSyncService/ws",
			"ResolveSyncService");

	static {
		// The default WSDL location is parsed as a URL; a malformed address is stored for the
		// constructors without a WSDL URL.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("https://localhost.localdomain/Spectre/ResolveSyncService?wsdl");
		} catch (MalformedURLException ex) {
			// Catching the checked exception keeps class initialisation from failing; the error
			// surfaces only when a constructor without a URL runs.
			e = new WebServiceException(ex);
		}
		RESOLVESYNCSERVICE_WSDL_LOCATION = url;
		RESOLVESYNCSERVICE_EXCEPTION = e;
	}

	public ResolveSyncService() {
		super(__getWsdlLocation(), RESOLVESYNCSERVICE_QNAME);
	}

	public ResolveSyncService(WebServiceFeature... features) {
		super(__getWsdlLocation(), RESOLVESYNCSERVICE_QNAME, features);
	}

	/**
	 * The caller's URL is used as given, so the stored parse error never applies here.
	 */
	public ResolveSyncService(URL wsdlLocation) {
		super(wsdlLocation, RESOLVESYNCSERVICE_QNAME);
	}

	public ResolveSyncService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, RESOLVESYNCSERVICE_QNAME, features);
	}

	/**
	 * Only the constructors that take a QName can replace RESOLVESYNCSERVICE_QNAME.
	 */
	public ResolveSyncService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ResolveSyncService(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns ResolveSyncServicePort
	 */
	@WebEndpoint(name = "ResolveSyncServicePort")
	public ResolveSyncServicePort getResolveSyncServicePort() {
		// The port QName shares the service's namespace; getPort fails if the WSDL has no port
		// with this name.
		return super
				.getPort(
						new QName(
								"http://pg.selnenia.com/spectre/ResolveSyncService/ws",
								"ResolveSyncServicePort"),
						ResolveSyncServicePort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns ResolveSyncServicePort
	 */
	@WebEndpoint(name = "ResolveSyncServicePort")
	public ResolveSyncServicePort getResolveSyncServicePort(
			WebServiceFeature... features) {
		return super
				.getPort(
						new QName(
								"http://pg.selnenia.com/spectre/ResolveSyncService/ws",
								"ResolveSyncServicePort"),
						ResolveSyncServicePort.class, features);
	}

	private static URL __getWsdlLocation() {
		if (RESOLVESYNCSERVICE_EXCEPTION != null) {
			// The same stored exception is thrown on every call, so default-location constructors
			// keep failing while the URL-taking ones still work.
			throw RESOLVESYNCSERVICE_EXCEPTION;
		}
		return RESOLVESYNCSERVICE_WSDL_LOCATION;
	}

}
