/*
 * Builds JAX-WS client proxies for ManagementTemplatePort. A static initializer parses a fixed
 * WSDL location once and keeps either the URL or the parse failure. The no-URL constructors
 * rethrow that failure, while constructors given a URL skip it. The port getters then ask the
 * Service superclass for a proxy bound to the port name.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ManagementTemplateService", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", wsdlLocation = "file:/C:/projects/spectre/Spectre/main/resources/wsdl/ManagementTemplateService.wsdl")
public class ManagementTemplateService extends Service
{

    /**
     * Set once by the static initializer, and null when the fixed path could not be parsed as a
     * URL.
     */
    private final static URL MANAGEMENTTEMPLATESERVICE_WSDL_LOCATION;
    /**
     * Holds any parse failure so that it is thrown when an instance is built, not while the class
     * loads.
     */
    private final static WebServiceException MANAGEMENTTEMPLATESERVICE_EXCEPTION;
    private final static QName MANAGEMENTTEMPLATESERVICE_QNAME = new QName("http://pg.selnenia.com/skyhawk/managementtemplate/ws", "ManagementTemplateService");

    static
    {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/projects/spectre/Spectre/main/resources/wsdl/ManagementTemplateService.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping the checked exception lets it be stored and later rethrown unchecked.
            e = new WebServiceException(ex);
        }
        MANAGEMENTTEMPLATESERVICE_WSDL_LOCATION = url;
        MANAGEMENTTEMPLATESERVICE_EXCEPTION = e;
    }

    /**
     * Uses the fixed location, so this throws the stored exception if that location failed to
     * parse.
     */
    public ManagementTemplateService() {
        super(__getWsdlLocation(), MANAGEMENTTEMPLATESERVICE_QNAME);
    }

    public ManagementTemplateService(WebServiceFeature... features) {
        super(__getWsdlLocation(), MANAGEMENTTEMPLATESERVICE_QNAME, features);
    }

    /**
     * Constructors taking a URL bypass the fixed location and its stored error.
     */
    public ManagementTemplateService(URL wsdlLocation) {
        super(wsdlLocation, MANAGEMENTTEMPLATESERVICE_QNAME);
    }

    public ManagementTemplateService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, MANAGEMENTTEMPLATESERVICE_QNAME, features);
    }

    public ManagementTemplateService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ManagementTemplateService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ManagementTemplatePort
     */
    @WebEndpoint(name = "ManagementTemplatePort")
    public ManagementTemplatePort getManagementTemplatePort() {
        // The port name must match a port in the WSDL, and features not passed keep their
        // defaults.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/managementtemplate/ws", "ManagementTemplatePort"), ManagementTemplatePort.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ManagementTemplatePort
     */
    @WebEndpoint(name = "ManagementTemplatePort")
    public ManagementTemplatePort getManagementTemplatePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/managementtemplate/ws", "ManagementTemplatePort"), ManagementTemplatePort.class, features);
    }

    /**
     * Runs before the superclass constructor reads the WSDL.
     */
    private static URL __getWsdlLocation() {
        if (MANAGEMENTTEMPLATESERVICE_EXCEPTION!= null) {
            throw MANAGEMENTTEMPLATESERVICE_EXCEPTION;
        }
        return MANAGEMENTTEMPLATESERVICE_WSDL_LOCATION;
    }

}
