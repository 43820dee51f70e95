/*
 * Builds JAX-WS client proxies for ChassisControllerTemplatePort. The static block parses a fixed
 * WSDL URL once; a MalformedURLException is stored, not thrown, so class loading still succeeds.
 * The no-argument and features-only constructors fetch the location through __getWsdlLocation,
 * which throws the stored exception at construction time, while the other constructors take a
 * caller URL and bypass it. getChassisControllerTemplatePort then asks the base Service for a
 * proxy bound to the port QName.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Provides web service interface to create, retrieve, update, and delete chassis controller templates.
 * 
 * 
 */
@WebServiceClient(name = "ChassisControllerTemplateService", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", wsdlLocation = "file:/C:/Spectre/code/workspace/Spectre/main/resources/wsdl/ChassisControllerTemplateService.wsdl")
public class ChassisControllerTemplateService
    extends Service
{

    /**
     * Null whenever the URL failed to parse; assigned exactly once in the static block.
     */
    private final static URL CHASSISCONTROLLERTEMPLATESERVICE_WSDL_LOCATION;
    /**
     * Non-null only when parsing failed; __getWsdlLocation throws this same instance on every
     * later call.
     */
    private final static WebServiceException CHASSISCONTROLLERTEMPLATESERVICE_EXCEPTION;
    /**
     * Service name passed by every constructor that has no serviceName parameter.
     */
    private final static QName CHASSISCONTROLLERTEMPLATESERVICE_QNAME = new QName("http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", "ChassisControllerTemplateService");

    static {
        // Locals are needed because static finals must be assigned exactly once, after the try
        // completes either way.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/Spectre/code/workspace/Spectre/main/resources/wsdl/ChassisControllerTemplateService.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping defers the failure to construction instead of breaking class
            // initialization.
            e = new WebServiceException(ex);
        }
        CHASSISCONTROLLERTEMPLATESERVICE_WSDL_LOCATION = url;
        CHASSISCONTROLLERTEMPLATESERVICE_EXCEPTION = e;
    }

    /**
     * Uses the built-in location, so it throws if that URL failed to parse.
     */
    public ChassisControllerTemplateService() {
        super(__getWsdlLocation(), CHASSISCONTROLLERTEMPLATESERVICE_QNAME);
    }

    public ChassisControllerTemplateService(WebServiceFeature... features) {
        super(__getWsdlLocation(), CHASSISCONTROLLERTEMPLATESERVICE_QNAME, features);
    }

    /**
     * A caller-supplied location never touches the stored exception.
     */
    public ChassisControllerTemplateService(URL wsdlLocation) {
        super(wsdlLocation, CHASSISCONTROLLERTEMPLATESERVICE_QNAME);
    }

    public ChassisControllerTemplateService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CHASSISCONTROLLERTEMPLATESERVICE_QNAME, features);
    }

    /**
     * Both location and service QName come from the caller.
     */
    public ChassisControllerTemplateService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ChassisControllerTemplateService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ChassisControllerTemplatePort
     */
    @WebEndpoint(name = "ChassisControllerTemplatePort")
    public ChassisControllerTemplatePort getChassisControllerTemplatePort() {
        // Each call builds a new QName and asks the base Service for a fresh proxy.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", "ChassisControllerTemplatePort"), ChassisControllerTemplatePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ChassisControllerTemplatePort
     */
    @WebEndpoint(name = "ChassisControllerTemplatePort")
    public ChassisControllerTemplatePort getChassisControllerTemplatePort(WebServiceFeature... features) {
        // Features are applied to this proxy only.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", "ChassisControllerTemplatePort"), ChassisControllerTemplatePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // The exception check must come first; otherwise a null URL would reach the base Service.
        if (CHASSISCONTROLLERTEMPLATESERVICE_EXCEPTION!= null) {
            throw CHASSISCONTROLLERTEMPLATESERVICE_EXCEPTION;
        }
        return CHASSISCONTROLLERTEMPLATESERVICE_WSDL_LOCATION;
    }

}
