package com.selnenia.pg.spectremanager.presentation.webservice.configuration.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here is only metadata; the static block below parses the same string as a
 * URL, and a no-arg constructor fails when that parse fails.
 */
@WebServiceClient(name = "AdminConfigurationService", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", wsdlLocation = "https://localhost.localdomain/SpectreManager/AdminConfigurationService?wsdl")
public class AdminConfigurationService
    extends Service
{

    /**
     * Resolved once at class load; it may be null, and when it is, the exception below holds the
     * failure instead.
     */
    private final static URL ADMINCONFIGURATIONSERVICE_WSDL_LOCATION;
    /**
     * The exception is kept rather than thrown during static initialisation, so the class still
     * loads and constructors that take an explicit URL keep working.
     */
    private final static WebServiceException ADMINCONFIGURATIONSERVICE_EXCEPTION;
    private final static QName ADMINCONFIGURATIONSERVICE_QNAME = new QName("http://pg.selnenia.com/spectremanager/adminconfiguration/ws", "AdminConfigurationService");

    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        // e stays null when the WSDL location was parsed.
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/SpectreManager/AdminConfigurationService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        ADMINCONFIGURATIONSERVICE_WSDL_LOCATION = url;
        // Assigned exactly once in either case, as a final static field requires.
        ADMINCONFIGURATIONSERVICE_EXCEPTION = e;
    }

    /**
     * This constructor and the features-only one both go through __getWsdlLocation, so they throw
     * the stored exception when the location could not be parsed.
     */
    public AdminConfigurationService() {
        super(__getWsdlLocation(), ADMINCONFIGURATIONSERVICE_QNAME);
    }

    public AdminConfigurationService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ADMINCONFIGURATIONSERVICE_QNAME, features);
    }

    /**
     * Constructors taking a URL skip the default location entirely, so they are the way to use a
     * WSDL held elsewhere.
     */
    public AdminConfigurationService(URL wsdlLocation) {
        super(wsdlLocation, ADMINCONFIGURATIONSERVICE_QNAME);
    }

    public AdminConfigurationService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ADMINCONFIGURATIONSERVICE_QNAME, features);
    }

    /**
     * The caller's service QName replaces the default one, and it must match a service declared in
     * that WSDL.
     */
    public AdminConfigurationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AdminConfigurationService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns AdminConfigurationPort
     */
    @WebEndpoint(name = "AdminConfigurationPort")
    public AdminConfigurationPort getAdminConfigurationPort() {
        // The port QName has to match the port name in the WSDL and the namespace on
        // AdminConfigurationPort, or getPort cannot bind the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectremanager/adminconfiguration/ws", "AdminConfigurationPort"), AdminConfigurationPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AdminConfigurationPort
     */
    @WebEndpoint(name = "AdminConfigurationPort")
    public AdminConfigurationPort getAdminConfigurationPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectremanager/adminconfiguration/ws", "AdminConfigurationPort"), AdminConfigurationPort.class, features);
    }

    /**
     * Called by the no-URL constructors when their super arguments are evaluated, so the failure
     * surfaces at construction, not at class load.
     */
    private static URL __getWsdlLocation() {
        // The same stored exception instance is thrown on every failing construction.
        if (ADMINCONFIGURATIONSERVICE_EXCEPTION!= null) {
            throw ADMINCONFIGURATIONSERVICE_EXCEPTION;
        }
        return ADMINCONFIGURATIONSERVICE_WSDL_LOCATION;
    }

}
