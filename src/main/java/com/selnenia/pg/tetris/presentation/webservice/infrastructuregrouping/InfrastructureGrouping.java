/*
 * JAX-WS client service class that binds a fixed service name to a WSDL location and hands out
 * typed proxies for the grouping port. The static initializer parses the default WSDL address once
 * and stores any failure instead of throwing it. Class loading therefore succeeds, and the error
 * surfaces only when a constructor that relies on the default location runs. Constructors that
 * take a URL bypass the default address, and those that also take a QName replace the service
 * name. Proxies come from the getter methods, which look up the port by its fixed qualified name.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name="InfrastructureGrouping",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws",wsdlLocation="https://localhost.localdomain/Spectre/InfrastructureGroupService?wsdl")
public class InfrastructureGrouping extends Service
{

    private static final URL INFRASTRUCTUREGROUPING_WSDL_LOCATION;
    /**
     * Holds the parse failure of the default address, or null when parsing succeeded; exactly one
     * of this field and the URL field above is non-null after the static block.
     */
    private static final WebServiceException INFRASTRUCTUREGROUPING_EXCEPTION;
    private static final QName INFRASTRUCTUREGROUPING_QNAME = new QName("http://pg.selnenia.com/tetris/infrastructuregrouping/ws","InfrastructureGrouping");

    static
    {
        URL url = null;
        WebServiceException e = null;
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        try
        {
            url = new URL("https://localhost.localdomain/Spectre/InfrastructureGroupService?wsdl");
        }
        catch (MalformedURLException ex)
        {
            e = new WebServiceException(ex);
        }
        INFRASTRUCTUREGROUPING_WSDL_LOCATION = url;
        INFRASTRUCTUREGROUPING_EXCEPTION = e;
    }

    /**
     * Relies on the default WSDL location, so it throws the stored WebServiceException when that
     * address could not be parsed.
     */
    public InfrastructureGrouping()
    {
        super(__getWsdlLocation(), INFRASTRUCTUREGROUPING_QNAME);
    }

    public InfrastructureGrouping(WebServiceFeature ... features)
    {
        super(__getWsdlLocation(), INFRASTRUCTUREGROUPING_QNAME, features);
    }

    public InfrastructureGrouping(URL wsdlLocation)
    {
        super(wsdlLocation, INFRASTRUCTUREGROUPING_QNAME);
    }

    public InfrastructureGrouping(URL wsdlLocation, WebServiceFeature ... features)
    {
        super(wsdlLocation, INFRASTRUCTUREGROUPING_QNAME, features);
    }

    /**
     * Replaces the service name as well as the WSDL location, but the port getters still request
     * the same fixed port name.
     */
    public InfrastructureGrouping(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    public InfrastructureGrouping(URL wsdlLocation, QName serviceName, WebServiceFeature ... features)
    {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     * 
     * @return
     *     returns InfrastructureGroupingPort
     */
    @WebEndpoint(name = "InfrastructureGroupingPort")
    public InfrastructureGroupingPort getInfrastructureGroupingPort()
    {
        return super.getPort(new QName("http://pg.selnenia.com/tetris/infrastructuregrouping/ws", "InfrastructureGroupingPort"), InfrastructureGroupingPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InfrastructureGroupingPort
     */
    @WebEndpoint(name = "InfrastructureGroupingPort")
    public InfrastructureGroupingPort getInfrastructureGroupingPort(WebServiceFeature ... features)
    {
        return super.getPort(new QName("http://pg.selnenia.com/tetris/infrastructuregrouping/ws", "InfrastructureGroupingPort"), InfrastructureGroupingPort.class, features);
    }

    /**
     * Runs inside the super call of the default-location constructors; rethrowing the one stored
     * exception means every failed construction reports the same original parse error.
     */
    private static URL __getWsdlLocation()
    {
        if (INFRASTRUCTUREGROUPING_EXCEPTION!= null)
        {
            throw INFRASTRUCTUREGROUPING_EXCEPTION;
        }
        return INFRASTRUCTUREGROUPING_WSDL_LOCATION;
    }

}
