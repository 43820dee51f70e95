/*
 * JAX-WS client service that creates proxies for the ServerConfigurationPort endpoint of the
 * serverconfiguration/ws namespace. The static initializer parses the default WSDL URL once and
 * keeps either that URL or a WebServiceException wrapping the parse failure. Constructors without
 * a URL argument read those through __getWsdlLocation, while the others use the caller's location
 * as given. Callers build an instance, then call getServerConfigurationPort, optionally passing
 * features that configure the proxy.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServerConfiguration",
targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws",
wsdlLocation = "http://localhost:8080/ServerConfiguration?wsdl")
public class ServerConfiguration
	extends Service
{

	private final static URL SERVERCONFIGURATION_WSDL_LOCATION;
	private final static WebServiceException SERVERCONFIGURATION_EXCEPTION;
	private final static QName SERVERCONFIGURATION_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
										"ServerConfiguration");
	static
	{
		// Both locals start as null so that exactly one of the two static finals ends up non-null,
		// and each final is assigned exactly once whichever branch runs.
		URL url = null;
		WebServiceException e = null;
		try
		{
			url = new URL("http://localhost:8080/ServerConfiguration?wsdl");
		}
		catch(MalformedURLException ex)
		{
			e = new WebServiceException(ex);
		}
		SERVERCONFIGURATION_WSDL_LOCATION = url;
		SERVERCONFIGURATION_EXCEPTION = e;
	}

	public ServerConfiguration()
	{
		super(__getWsdlLocation(), SERVERCONFIGURATION_QNAME);
	}

	public ServerConfiguration(WebServiceFeature... features)
	{
		super(__getWsdlLocation(), SERVERCONFIGURATION_QNAME, features);
	}

	public ServerConfiguration(URL wsdlLocation)
	{
		super(wsdlLocation, SERVERCONFIGURATION_QNAME);
	}

	public ServerConfiguration(URL wsdlLocation, WebServiceFeature... features)
	{
		super(wsdlLocation, SERVERCONFIGURATION_QNAME, features);
	}

	/**
	 * Replaces the service QName as well as the WSDL location, so SERVERCONFIGURATION_QNAME is not
	 * used by this constructor or the next.
	 */
	public ServerConfiguration(URL wsdlLocation, QName serviceName)
	{
		super(wsdlLocation, serviceName);
	}

	public ServerConfiguration(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
	{
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * @return returns ServerConfigurationPort
	 */
	@WebEndpoint(name = "ServerConfigurationPort")
	public ServerConfigurationPort getServerConfigurationPort()
	{
		// A fresh port QName is built on each call; the proxy is typed to the
		// ServerConfigurationPort interface.
		return super.getPort(new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws", "ServerConfigurationPort"),
								ServerConfigurationPort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
	 *            the <code>features</code> parameter will have their default values.
	 * @return returns ServerConfigurationPort
	 */
	@WebEndpoint(name = "ServerConfigurationPort")
	public ServerConfigurationPort getServerConfigurationPort(WebServiceFeature... features)
	{
		return super.getPort(new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws", "ServerConfigurationPort"),
								ServerConfigurationPort.class, features);
	}

	/**
	 * Throws the exception recorded while parsing the default WSDL URL, if any.
	 * 
	 * @return the URL for the WSDL of this service.
	 */
	private static URL __getWsdlLocation()
	{
		// This runs as the argument to super(), so a malformed default URL makes construction fail
		// with the stored exception rather than passing a null location.
		if(SERVERCONFIGURATION_EXCEPTION != null)
		{
			throw SERVERCONFIGURATION_EXCEPTION;
		}
		return SERVERCONFIGURATION_WSDL_LOCATION;
	}

}
