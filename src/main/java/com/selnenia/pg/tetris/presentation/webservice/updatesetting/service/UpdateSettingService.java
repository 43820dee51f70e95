package com.selnenia.pg.tetris.presentation.webservice.updatesetting.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation is an absolute https URL, and the static block parses it directly
 * as a URL.
 */
@WebServiceClient(name = "UpdateSettingService", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/UpdateSettingService?wsdl")
public class UpdateSettingService
    extends Service
{

    private final static URL UPDATESETTINGSERVICE_WSDL_LOCATION;
    private final static WebServiceException UPDATESETTINGSERVICE_EXCEPTION;
    private final static QName UPDATESETTINGSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/UpdateSettingService/ws", "UpdateSettingService");

    static {
        // The location is only parsed here. Nothing is fetched
        // over the network at this point.
        URL url = null;
        WebServiceException e = null;
        // An invalid location does not fail class loading. The exception is stored here and thrown
        // later by the no-URL constructors.
        try {
            url = new URL("https://localhost.localdomain/Spectre/UpdateSettingService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        UPDATESETTINGSERVICE_WSDL_LOCATION = url;
        UPDATESETTINGSERVICE_EXCEPTION = e;
    }

    /**
     * This constructor, and the features variant below, throw the stored WebServiceException if
     * the WSDL location could not be parsed.
     */
    public UpdateSettingService() {
        super(__getWsdlLocation(), UPDATESETTINGSERVICE_QNAME);
    }

    public UpdateSettingService(WebServiceFeature... features) {
        super(__getWsdlLocation(), UPDATESETTINGSERVICE_QNAME, features);
    }

    /**
     * The constructors that take a URL bypass the default location, so they work even when it
     * is not usable.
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
        // The port QName must match the port name in the WSDL, otherwise getPort throws a
        // WebServiceException.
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
     * This is called inside the super(...) arguments. Throwing here aborts construction before
     * Service is initialised.
     */
    private static URL __getWsdlLocation() {
        if (UPDATESETTINGSERVICE_EXCEPTION!= null) {
            throw UPDATESETTINGSERVICE_EXCEPTION;
        }
        return UPDATESETTINGSERVICE_WSDL_LOCATION;
    }

}
