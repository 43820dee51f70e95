package com.selnenia.pg.tetris.presentation.webservice.filterservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation string is kept as given and also used as the default WSDL URL in the static
 * block.
 */
@WebServiceClient(name = "FilterService", targetNamespace = "http://pg.selnenia.com/spectre/FilterService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/FilterService?wsdl")
public class FilterService extends Service {

	private final static URL FILTERSERVICE_WSDL_LOCATION;
	private final static WebServiceException FILTERSERVICE_EXCEPTION;
	/**
	 * Service QName shared by the constructors that take no explicit service name.
	 */
	private final static QName FILTERSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/FilterService/ws", "FilterService");

	static {
		// the WSDL is read from the URL given in wsdlLocation
		URL url = null;
		// A bad location is recorded rather than thrown, so class loading still succeeds and
		// constructors that take a URL keep working.
		WebServiceException e = null;
		try {
			url = new URL("https://localhost.localdomain/Spectre/FilterService?wsdl");
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		FILTERSERVICE_WSDL_LOCATION = url;
		if (FILTERSERVICE_WSDL_LOCATION == null && e == null) {
			e = new WebServiceException("Cannot find 'https://localhost.localdomain/Spectre/FilterService?wsdl' wsdl. Place the resource correctly in the classpath.");
		}
		FILTERSERVICE_EXCEPTION = e;
	}

	public FilterService() {
		// Throws the stored WebServiceException when the default WSDL URL was not usable.
		super(__getWsdlLocation(), FILTERSERVICE_QNAME);
	}

	public FilterService(WebServiceFeature... features) {
		super(__getWsdlLocation(), FILTERSERVICE_QNAME, features);
	}

	/**
	 * Bypasses the default WSDL location entirely, so this works even when FILTERSERVICE_EXCEPTION is
	 * set.
	 */
	public FilterService(URL wsdlLocation) {
		super(wsdlLocation, FILTERSERVICE_QNAME);
	}

	public FilterService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, FILTERSERVICE_QNAME, features);
	}

	public FilterService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public FilterService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns FilterServicePort
	 */
	@WebEndpoint(name = "FilterServicePort")
	public FilterServicePort getFilterServicePort() {
		// The port QName must match the port name in the WSDL, or getPort fails.
		return super.getPort(new QName("http://pg.selnenia.com/spectre/FilterService/ws", "FilterServicePort"), FilterServicePort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns FilterServicePort
	 */
	@WebEndpoint(name = "FilterServicePort")
	public FilterServicePort getFilterServicePort(WebServiceFeature... features) {
		return super.getPort(new QName("http://pg.selnenia.com/spectre/FilterService/ws", "FilterServicePort"), FilterServicePort.class, features);
	}

	private static URL __getWsdlLocation() {
		// Only the no-URL constructors reach this, so only they fail when the default WSDL location
		// is unusable.
		if (FILTERSERVICE_EXCEPTION != null) {
			throw FILTERSERVICE_EXCEPTION;
		}
		return FILTERSERVICE_WSDL_LOCATION;
	}

}
