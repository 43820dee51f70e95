/*
 * JAX-WS client for SecurityService. Its constructors pass a WSDL location and a service QName to
 * javax.xml.ws.Service, and getSecurityServicePort returns a proxy that implements
 * SecurityServicePort. Constructors without a URL use a file URL fixed at class load; if that URL
 * could not be built, the stored exception is thrown when one of those constructors runs, not
 * while the class loads. Constructors that take a URL never consult it.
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

/**
 * The wsdlLocation here and the URL built in the static block hold the same string, and they must
 * be changed together.
 */
@WebServiceClient(name = "SecurityService", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", wsdlLocation = "file:/skyhawkTrunk/SpectreSecurity/main/resources/wsdl/SpectreSecurity.wsdl")
public class SecurityService extends Service
{

    /**
     * After static initialisation, exactly one of these two fields is non-null.
     */
    private final static URL SECURITYSERVICE_WSDL_LOCATION;
    private final static WebServiceException SECURITYSERVICE_EXCEPTION;
    private final static QName SECURITYSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SecurityService");

    /**
     * MalformedURLException is caught and stored, so a bad default URL does not stop the class
     * from loading and callers that supply their own URL still work.
     */
    static
    {
        URL url = null;
        WebServiceException e = null;
        try
        {
            url = new URL("file:/skyhawkTrunk/SpectreSecurity/main/resources/wsdl/SpectreSecurity.wsdl");
        }
        catch (MalformedURLException ex)
        {
            e = new WebServiceException(ex);
        }
        SECURITYSERVICE_WSDL_LOCATION = url;
        SECURITYSERVICE_EXCEPTION = e;
    }

    public SecurityService()
    {
        // Can throw the stored WebServiceException through __getWsdlLocation.
        super(__getWsdlLocation(), SECURITYSERVICE_QNAME);
    }

    public SecurityService(WebServiceFeature... features)
    {
        super(__getWsdlLocation(), SECURITYSERVICE_QNAME, features);
    }

    public SecurityService(URL wsdlLocation)
    {
        super(wsdlLocation, SECURITYSERVICE_QNAME);
    }

    public SecurityService(URL wsdlLocation, WebServiceFeature... features)
    {
        super(wsdlLocation, SECURITYSERVICE_QNAME, features);
    }

    /**
     * Lets the caller bind a service name other than SECURITYSERVICE_QNAME, which must exist in
     * the given WSDL.
     */
    public SecurityService(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

	public SecurityService(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
    {
		super(wsdlLocation, serviceName, features);
	}

    /**
	 *
	 * @return
	 * 		returns SecurityServicePort

	 */
	@WebEndpoint(name = "SecurityServicePort")
    public SecurityServicePort getSecurityServicePort()
    {
        // The port QName must match a port in the loaded WSDL, otherwise JAX-WS throws
        // WebServiceException.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/security/ws", "SecurityServicePort"), SecurityServicePort.class);
    }

    /**
	 *
	 * @param features
	 * 		A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.

	 * @return
	 * 		returns SecurityServicePort

	 */
	@WebEndpoint(name = "SecurityServicePort")
    public SecurityServicePort getSecurityServicePort(WebServiceFeature... features)
    {
        // Features given here override only their own defaults; the others keep their default
        // values.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/security/ws", "SecurityServicePort"), SecurityServicePort.class, features);
    }

    // Rethrows the failure from building the default WSDL URL, if any.
    private static URL __getWsdlLocation()
    {
        if (SECURITYSERVICE_EXCEPTION != null)
        {
            throw SECURITYSERVICE_EXCEPTION;
        }
        return SECURITYSERVICE_WSDL_LOCATION;
    }

}
