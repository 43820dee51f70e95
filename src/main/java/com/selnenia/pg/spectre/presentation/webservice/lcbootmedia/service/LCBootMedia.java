/*
 * A JAX-WS Service subclass that builds client proxies for the LCBootMedia port. A static block
 * parses the fixed WSDL URL once, when the class loads. If the URL is malformed, the failure is
 * stored as a WebServiceException instead of being thrown, so the class still loads. Constructors
 * without a URL argument call __getWsdlLocation, which rethrows that stored exception.
 * Constructors that take a URL never touch it. getLCBootMediaPort then asks the Service for a
 * typed LCBootMediaPort proxy, with or without extra features.
 */
package com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS service client for the LCBootMedia web service.
 * 
 */
@WebServiceClient(name = "LCBootMedia",
        targetNamespace = "http://pg.selnenia.com/spectre/lcbootmedia/ws",
        wsdlLocation = "file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/LCBootMedia.wsdl")
public class LCBootMedia extends Service
{

    private final static URL LCBOOTMEDIA_WSDL_LOCATION;
    /**
     * Null when the URL parsed; otherwise it holds the parse failure until a default-location
     * constructor asks for it.
     */
    private final static WebServiceException LCBOOTMEDIA_EXCEPTION;
    private final static QName LCBOOTMEDIA_QNAME = new QName("http://pg.selnenia.com/spectre/lcbootmedia/ws", "LCBootMedia");

    static
    {
        URL url = null;
        WebServiceException e = null;
        try
        {
            url = new URL("file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/LCBootMedia.wsdl");
        } catch (MalformedURLException ex)
        {
            // Wrapping instead of throwing keeps a bad URL from failing static initialization with
            // an ExceptionInInitializerError, which would make the class unusable.
            e = new WebServiceException(ex);
        }
        LCBOOTMEDIA_WSDL_LOCATION = url;
        LCBOOTMEDIA_EXCEPTION = e;
    }

    public LCBootMedia()
    {
        super(__getWsdlLocation(), LCBOOTMEDIA_QNAME);
    }

    public LCBootMedia(WebServiceFeature... features)
    {
        super(__getWsdlLocation(), LCBOOTMEDIA_QNAME, features);
    }

    /**
     * Uses the caller's WSDL location, so the stored URL and its exception play no part.
     */
    public LCBootMedia(URL wsdlLocation)
    {
        super(wsdlLocation, LCBOOTMEDIA_QNAME);
    }

    public LCBootMedia(URL wsdlLocation, WebServiceFeature... features)
    {
        super(wsdlLocation, LCBOOTMEDIA_QNAME, features);
    }

    public LCBootMedia(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    public LCBootMedia(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
    {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return returns LCBootMediaPort
     */
    @WebEndpoint(name = "LCBootMediaPort")
    public LCBootMediaPort getLCBootMediaPort()
    {
        // The port QName has to name a port in the loaded WSDL, or Service.getPort throws
        // WebServiceException.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/lcbootmedia/ws", "LCBootMediaPort"), LCBootMediaPort.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to
     *            configure on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns LCBootMediaPort
     */
    @WebEndpoint(name = "LCBootMediaPort")
    public LCBootMediaPort getLCBootMediaPort(WebServiceFeature... features)
    {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/lcbootmedia/ws", "LCBootMediaPort"), LCBootMediaPort.class, features);
    }

    private static URL __getWsdlLocation()
    {
        // The same exception instance is rethrown on every call while the URL stays unparsed.
        if (LCBOOTMEDIA_EXCEPTION != null)
        {
            throw LCBOOTMEDIA_EXCEPTION;
        }
        return LCBOOTMEDIA_WSDL_LOCATION;
    }

}
