/*
 * Builds JAX-WS client proxies for the SelLogService web service. A static initializer parses a
 * fixed file URL for the WSDL once, when the class loads. If parsing fails, the failure is stored
 * and rethrown through __getWsdlLocation only by the constructors that take no URL. Constructors
 * given a URL never read that stored location. Callers create the service first, then call
 * getSelLogPort to get a SelLogPort proxy.
 */
package com.selnenia.pg.spectre.presentation.webservice.sellogservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the SelLogService web service.
 * 
 */
@WebServiceClient(name = "SelLogService", targetNamespace = "http://pg.selnenia.com/spectre/sellog/ws", wsdlLocation = "file:/C:/devuser/SpectreDevelopment/Spectre/main/resources/wsdl/SelLog.wsdl")
public class SelLogService extends Service {

	private final static URL SELLOGSERVICE_WSDL_LOCATION;
	private final static WebServiceException SELLOGSERVICE_EXCEPTION;
	private final static QName SELLOGSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/sellog/ws",
			"SelLogService");

	static {
		// Locals let each static final below be assigned exactly once, whichever branch runs.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("file:/C:/devuser/SpectreDevelopment/Spectre/main/resources/wsdl/SelLog.wsdl");
		} catch (MalformedURLException ex) {
			// The checked exception is wrapped and kept rather than thrown, so loading the class
			// still succeeds.
			e = new WebServiceException(ex);
		}
		SELLOGSERVICE_WSDL_LOCATION = url;
		SELLOGSERVICE_EXCEPTION = e;
	}

	public SelLogService() {
		// Throws the stored WebServiceException here if the fixed URL could not be parsed.
		super(__getWsdlLocation(), SELLOGSERVICE_QNAME);
	}

	public SelLogService(WebServiceFeature... features) {
		super(__getWsdlLocation(), SELLOGSERVICE_QNAME, features);
	}

	/**
	 * The caller's URL is used as given, so the stored exception is never raised on this path.
	 */
	public SelLogService(URL wsdlLocation) {
		super(wsdlLocation, SELLOGSERVICE_QNAME);
	}

	public SelLogService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SELLOGSERVICE_QNAME, features);
	}

	public SelLogService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public SelLogService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns SelLogPort
	 */
	@WebEndpoint(name = "SelLogPort")
	public SelLogPort getSelLogPort() {
		return super.getPort(new QName("http://pg.selnenia.com/spectre/sellog/ws", "SelLogPort"), SelLogPort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the <code>features
	 *     </code> parameter will have their default values.
	 * @return returns SelLogPort
	 */
	@WebEndpoint(name = "SelLogPort")
	public SelLogPort getSelLogPort(WebServiceFeature... features) {
		return super.getPort(new QName("http://pg.selnenia.com/spectre/sellog/ws", "SelLogPort"), SelLogPort.class,
				features);
	}

	private static URL __getWsdlLocation() {
		// Checked first so that a null location from a failed parse is never passed to Service.
		if (SELLOGSERVICE_EXCEPTION != null) {
			throw SELLOGSERVICE_EXCEPTION;
		}
		return SELLOGSERVICE_WSDL_LOCATION;
	}

}
