/*
 * JAX-WS client factory for the update-setting web service, returning proxies that implement
 * UpdateSettingPort. The default WSDL address is parsed once in the static block, and any parse
 * error is kept for later. Constructors without a URL go through __getWsdlLocation and fail with
 * that stored error. Constructors given a URL, and optionally a service name or features, hand
 * these directly to Service.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesetting.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UpdateSettingService", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/UpdateSettingService?wsdl")
public class UpdateSettingService
    extends Service
{

    private final static URL UPDATESETTINGSERVICE_WSDL_LOCATION;
    /**
     * Set only when the default address failed to parse, and then the URL field is null; one of
     * the two is null and the other is not.
     */
    private final static WebServiceException UPDATESETTINGSERVICE_EXCEPTION;
    private final static QName UPDATESETTINGSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/UpdateSettingService/ws", "UpdateSettingService");

    static {
        URL url = null;
        WebServiceException e = null;
        // This string is parsed as a URL, not fetched here.
        try {
            url = new URL("https://localhost.localdomain/Spectre/UpdateSettingService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        UPDATESETTINGSERVICE_WSDL_LOCATION = url;
        UPDATESETTINGSERVICE_EXCEPTION = e;
    }

    /**
     * Throws the saved WebServiceException here, not at class load, if the default address was
     * malformed.
     */
    public UpdateSettingService() {
        super(__getWsdlLocation(), UPDATESETTINGSERVICE_QNAME);
    }

    public UpdateSettingService(WebServiceFeature... features) {
        super(__getWsdlLocation(), UPDATESETTINGSERVICE_QNAME, features);
    }

    /**
     * An explicit WSDL URL bypasses the default address entirely, so a malformed default does not
     * affect this path.
     */
    public UpdateSettingService(URL wsdlLocation) {
        super(wsdlLocation, UPDATESETTINGSERVICE_QNAME);
    }

    public UpdateSettingService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, UPDATESETTINGSERVICE_QNAME, features);
    }

    public UpdateSettingService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UpdateSettingService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns UpdateSettingPort
     */
    @WebEndpoint(name = "UpdateSettingPort")
    public UpdateSettingPort getUpdateSettingPort() {
        // The port's local name must match the port declared for this service, or getPort cannot
        // resolve it.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSettingService/ws", "UpdateSettingPort"), UpdateSettingPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UpdateSettingPort
     */
    @WebEndpoint(name = "UpdateSettingPort")
    public UpdateSettingPort getUpdateSettingPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSettingService/ws", "UpdateSettingPort"), UpdateSettingPort.class, features);
    }

    /**
     * Checks the error first, so a null URL is never handed to Service from the default-address
     * constructors.
     */
    private static URL __getWsdlLocation() {
        if (UPDATESETTINGSERVICE_EXCEPTION!= null) {
            throw UPDATESETTINGSERVICE_EXCEPTION;
        }
        return UPDATESETTINGSERVICE_WSDL_LOCATION;
    }

}
