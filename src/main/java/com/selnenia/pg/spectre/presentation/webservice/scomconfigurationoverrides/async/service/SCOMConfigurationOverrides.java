package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * wsdlLocation is an absolute HTTPS URL, and the static block uses it directly as a network
 * address.
 */
@WebServiceClient(name = "SCOMConfigurationOverrides", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", wsdlLocation = "https://localhost.localdomain/Spectre/SCOMConfigurationOverrides?wsdl")
public class SCOMConfigurationOverrides
    extends Service
{

    private final static URL SCOMCONFIGURATIONOVERRIDES_WSDL_LOCATION;
    private final static WebServiceException SCOMCONFIGURATIONOVERRIDES_EXCEPTION;
    private final static QName SCOMCONFIGURATIONOVERRIDES_QNAME = new QName("http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", "SCOMConfigurationOverrides");

    static {
        // The lookup failure is stored instead of thrown, so the class still loads. Only the
        // constructors that use the default location fail later.
        URL url = null;
        WebServiceException e = null;
        // The string is parsed as a network address; a malformed address is stored as the failure.
        try {
            url = new URL("https://localhost.localdomain/Spectre/SCOMConfigurationOverrides?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SCOMCONFIGURATIONOVERRIDES_WSDL_LOCATION = url;
        SCOMCONFIGURATIONOVERRIDES_EXCEPTION = e;
    }

    /**
     * This constructor, and the one that takes only features, rethrow the stored
     * WebServiceException if the default WSDL could not be found.
     */
    public SCOMConfigurationOverrides() {
        super(__getWsdlLocation(), SCOMCONFIGURATIONOVERRIDES_QNAME);
    }

    public SCOMConfigurationOverrides(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SCOMCONFIGURATIONOVERRIDES_QNAME, features);
    }

    /**
     * The constructors that take a wsdlLocation skip the default location completely. Use them when
     * the default location is not reachable.
     */
    public SCOMConfigurationOverrides(URL wsdlLocation) {
        super(wsdlLocation, SCOMCONFIGURATIONOVERRIDES_QNAME);
    }

    public SCOMConfigurationOverrides(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SCOMCONFIGURATIONOVERRIDES_QNAME, features);
    }

    public SCOMConfigurationOverrides(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SCOMConfigurationOverrides(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns SCOMConfigurationOverridesPort
     */
    @WebEndpoint(name = "SCOMConfigurationOverridesPort")
    public SCOMConfigurationOverridesPort getSCOMConfigurationOverridesPort() {
        // The port QName must match the port name in the WSDL; getPort fails if the service does
        // not declare it.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", "SCOMConfigurationOverridesPort"), SCOMConfigurationOverridesPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.
     *     Supported features not in the <code>features</code> parameter will have their default
     *     values.
     * @return returns SCOMConfigurationOverridesPort
     */
    @WebEndpoint(name = "SCOMConfigurationOverridesPort")
    public SCOMConfigurationOverridesPort getSCOMConfigurationOverridesPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", "SCOMConfigurationOverridesPort"), SCOMConfigurationOverridesPort.class, features);
    }

    /**
     * The exception is thrown here on every call that uses the default location. Since the same
     * instance is thrown each time, its stack trace shows where it was created, not where the
     * caller is.
     */
    private static URL __getWsdlLocation() {
        if (SCOMCONFIGURATIONOVERRIDES_EXCEPTION!= null) {
            throw SCOMCONFIGURATIONOVERRIDES_EXCEPTION;
        }
        return SCOMCONFIGURATIONOVERRIDES_WSDL_LOCATION;
    }

}
