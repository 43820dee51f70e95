package com.selnenia.pg.spectre.presentation.webservice.eventservice.service;

import com.selnenia.pg.spectre.eventservice.ws.GetResourceProperty;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Client-side service for subscription resources; wsdlLocation is the default used by the no-URL
 * constructors.
 */
@WebServiceClient(name = "SubscriptionResourceService", targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws", wsdlLocation = "https://localhost.localdomain/Spectre/EventService?wsdl")
public class SubscriptionResourceService
    extends Service
{

    private final static URL SUBSCRIPTIONRESOURCESERVICE_WSDL_LOCATION;
    private final static WebServiceException SUBSCRIPTIONRESOURCESERVICE_EXCEPTION;
    private final static QName SUBSCRIPTIONRESOURCESERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/eventservice/ws", "SubscriptionResourceService");

    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        WebServiceException e = null;
        // The failure is stored here instead of thrown, so loading the class never fails; only the
        // no-URL constructors raise it.
        try {
            url = new URL("https://localhost.localdomain/Spectre/EventService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SUBSCRIPTIONRESOURCESERVICE_WSDL_LOCATION = url;
        SUBSCRIPTIONRESOURCESERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException when the default WSDL address could not be parsed; to
     * avoid that, pass a URL explicitly.
     */
    public SubscriptionResourceService() {
        super(__getWsdlLocation(), SUBSCRIPTIONRESOURCESERVICE_QNAME);
    }

    public SubscriptionResourceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SUBSCRIPTIONRESOURCESERVICE_QNAME, features);
    }

    /**
     * Skips the default WSDL address, so it works even when that address cannot be parsed.
     */
    public SubscriptionResourceService(URL wsdlLocation) {
        super(wsdlLocation, SUBSCRIPTIONRESOURCESERVICE_QNAME);
    }

    public SubscriptionResourceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SUBSCRIPTIONRESOURCESERVICE_QNAME, features);
    }

    public SubscriptionResourceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SubscriptionResourceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns GetResourceProperty
     */
    @WebEndpoint(name = "SubscriptionGetResourcePropertyPort")
    public GetResourceProperty getSubscriptionGetResourcePropertyPort() {
        // A new proxy is made on each call; the port QName must match a port in the WSDL, or
        // getPort fails.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/eventservice/ws", "SubscriptionGetResourcePropertyPort"), GetResourceProperty.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns GetResourceProperty
     */
    @WebEndpoint(name = "SubscriptionGetResourcePropertyPort")
    public GetResourceProperty getSubscriptionGetResourcePropertyPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/eventservice/ws", "SubscriptionGetResourcePropertyPort"), GetResourceProperty.class, features);
    }

    /**
     * 
     * @return
     *     returns SetResourceProperties
     */
    @WebEndpoint(name = "SubscriptionSetResourcePropertiesPort")
    public SetResourceProperties getSubscriptionSetResourcePropertiesPort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/eventservice/ws", "SubscriptionSetResourcePropertiesPort"), SetResourceProperties.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SetResourceProperties
     */
    @WebEndpoint(name = "SubscriptionSetResourcePropertiesPort")
    public SetResourceProperties getSubscriptionSetResourcePropertiesPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/eventservice/ws", "SubscriptionSetResourcePropertiesPort"), SetResourceProperties.class, features);
    }

    /**
     * Gate for the default constructors: it throws the stored exception if the static lookup
     * failed, or else returns the resolved URL.
     */
    private static URL __getWsdlLocation() {
        if (SUBSCRIPTIONRESOURCESERVICE_EXCEPTION!= null) {
            throw SUBSCRIPTIONRESOURCESERVICE_EXCEPTION;
        }
        return SUBSCRIPTIONRESOURCESERVICE_WSDL_LOCATION;
    }

}
