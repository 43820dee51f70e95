package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * ConnectionProfileService <ul> <li>JAX-WS client for the 'ConnectionProfileService' web service. <li>Provides the
 * {@link ConnectionProfilePort} proxy for the connection profile operations. </ul>
 * 
 */
@WebServiceClient(name = "ConnectionProfileService", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", wsdlLocation = "https://localhost.localdomain/Spectre/ConnectionProfileService?wsdl")
public class ConnectionProfileService extends Service
{

    private static final URL CONNECTIONPROFILESERVICE_WSDL_LOCATION;

    private static final WebServiceException CONNECTIONPROFILESERVICE_EXCEPTION;

    private static final QName CONNECTIONPROFILESERVICE_QNAME = new QName("http://pg.selnenia.com/tetris/connectionprofile/ws", "ConnectionProfileService");

    static
    {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        WebServiceException e = null;
        // A missing WSDL is not thrown here, so loading the class never fails; the stored
        // exception is raised only when a no-URL constructor runs.
        try
        {
            url = new URL("https://localhost.localdomain/Spectre/ConnectionProfileService?wsdl");
        }
        catch (MalformedURLException ex)
        {
            e = new WebServiceException(ex);
        }
        CONNECTIONPROFILESERVICE_WSDL_LOCATION = url;
        CONNECTIONPROFILESERVICE_EXCEPTION = e;
    }

    public ConnectionProfileService()
    {
        // Throws the stored WebServiceException if the default location failed, before Service is
        // built.
        super(__getWsdlLocation(), CONNECTIONPROFILESERVICE_QNAME);
    }

    public ConnectionProfileService(WebServiceFeature... features)
    {
        super(__getWsdlLocation(), CONNECTIONPROFILESERVICE_QNAME, features);
    }

    /**
     * Pass an explicit WSDL URL to bypass the default location and its stored failure.
     */
    public ConnectionProfileService(URL wsdlLocation)
    {
        super(wsdlLocation, CONNECTIONPROFILESERVICE_QNAME);
    }

    public ConnectionProfileService(URL wsdlLocation, WebServiceFeature... features)
    {
        super(wsdlLocation, CONNECTIONPROFILESERVICE_QNAME, features);
    }

    public ConnectionProfileService(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    public ConnectionProfileService(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
    {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @returns ConnectionProfilePort
     */
    @WebEndpoint(name = "ConnectionProfileServicePort")
    public ConnectionProfilePort getConnectionProfileServicePort()
    {
        // The port QName must match the port name in the WSDL, or getPort cannot bind the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/tetris/connectionprofile/ws", "ConnectionProfileServicePort"), ConnectionProfilePort.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features
     * not in the <code>features</code> parameter will have their default values.
     * @returns ConnectionProfilePort
     */
    @WebEndpoint(name = "ConnectionProfileServicePort")
    public ConnectionProfilePort getConnectionProfileServicePort(WebServiceFeature... features)
    {
        return super.getPort(new QName("http://pg.selnenia.com/tetris/connectionprofile/ws", "ConnectionProfileServicePort"), ConnectionProfilePort.class, features);
    }

    /**
     * Single gate for the default location: every constructor without a URL goes through here, so
     * a failed lookup surfaces as the same exception instance each time.
     */
    private static URL __getWsdlLocation()
    {
        if (CONNECTIONPROFILESERVICE_EXCEPTION != null)
        {
            throw CONNECTIONPROFILESERVICE_EXCEPTION;
        }
        return CONNECTIONPROFILESERVICE_WSDL_LOCATION;
    }

}
