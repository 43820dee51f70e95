/*
 * Client-side JAX-WS service class that locates the RPM web service description and hands out
 * typed proxies for its SOAP port. A static initializer parses the default WSDL address once and
 * stores either the URL or a WebServiceException wrapping the parse error. The constructors
 * without a URL read that address through __getWsdlLocation, which rethrows the stored exception.
 * The constructors that take a URL skip it entirely. getRPMServicesSOAP asks the base Service for
 * the RPMServicesSOAP port and binds it to the RPMServicesSOAP interface.
 */
package com.selnenia.pg.spectre.presentation.webservice.rpmservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RPMServices", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", wsdlLocation = "http://localhost:8080/Spectre/RPMServices?wsdl")
public class RPMServices extends Service
{

    private final static URL RPMSERVICES_WSDL_LOCATION;
    private final static WebServiceException RPMSERVICES_EXCEPTION;
    private final static QName RPMSERVICES_QNAME = new QName("http://pg.selnenia.com/spectre/RPMService/ws", "RPMServices");

    /**
     * The parse error is caught and stored rather than thrown, so loading the class never fails.
     * The error is raised later, and only by constructors that use the default location.
     */
    static
    {
        URL url = null;
        WebServiceException e = null;
        try
        {
            url = new URL("http://localhost:8080/Spectre/RPMServices?wsdl");
        } catch (MalformedURLException ex)
        {
            e = new WebServiceException(ex);
        }
        RPMSERVICES_WSDL_LOCATION = url;
        RPMSERVICES_EXCEPTION = e;
    }

    public RPMServices()
    {
        super(__getWsdlLocation(), RPMSERVICES_QNAME);
    }

    public RPMServices(WebServiceFeature... features)
    {
        super(__getWsdlLocation(), RPMSERVICES_QNAME, features);
    }

    /**
     * A caller-supplied URL bypasses the default address, so a stored parse error never affects
     * this constructor or the ones below it.
     */
    public RPMServices(URL wsdlLocation)
    {
        super(wsdlLocation, RPMSERVICES_QNAME);
    }

    public RPMServices(URL wsdlLocation, WebServiceFeature... features)
    {
        super(wsdlLocation, RPMSERVICES_QNAME, features);
    }

    public RPMServices(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    public RPMServices(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
    {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "RPMServicesSOAP")
    public RPMServicesSOAP getRPMServicesSOAP()
    {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/RPMService/ws", "RPMServicesSOAP"), RPMServicesSOAP.class);
    }

    @WebEndpoint(name = "RPMServicesSOAP")
    public RPMServicesSOAP getRPMServicesSOAP(WebServiceFeature... features)
    {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/RPMService/ws", "RPMServicesSOAP"), RPMServicesSOAP.class, features);
    }

    /**
     * Must be static because it is evaluated inside super(...) arguments. Each failing call throws
     * the same stored exception instance.
     */
    private static URL __getWsdlLocation()
    {
        if (RPMSERVICES_EXCEPTION != null)
        {
            throw RPMSERVICES_EXCEPTION;
        }
        return RPMSERVICES_WSDL_LOCATION;
    }

}
