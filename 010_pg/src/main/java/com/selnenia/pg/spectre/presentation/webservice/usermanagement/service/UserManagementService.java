/*
 * Client-side JAX-WS Service for the user-management service, from which callers obtain proxies
 * implementing UserManagementServicePort. The built-in WSDL file URL is parsed once, at class
 * load. The constructors that take no URL use that built-in location, and they throw the stored
 * WebServiceException if the parse failed. The remaining constructors accept a caller-supplied
 * WSDL location and, optionally, another service QName and proxy features. The two getter methods
 * then ask the base Service for a proxy bound to the named port.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagement.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UserManagementService", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", wsdlLocation = "file:/var/lib/jenkins/workspace/Tejas1.2_ApplianceCreation/tejasAppliance/main/resources/wsdl/UserManagement.wsdl")
public class UserManagementService
    extends Service
{

    private final static URL USERMANAGEMENTSERVICE_WSDL_LOCATION;
    private final static WebServiceException USERMANAGEMENTSERVICE_EXCEPTION;
    private final static QName USERMANAGEMENTSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/usermanagementservice/ws", "UserManagementService");

    static {
        // A parse failure is stored rather than thrown, so class initialisation always completes;
        // exactly one of url and e ends up non-null.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/var/lib/jenkins/workspace/Tejas1.2_ApplianceCreation/tejasAppliance/main/resources/wsdl/UserManagement.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        USERMANAGEMENTSERVICE_WSDL_LOCATION = url;
        USERMANAGEMENTSERVICE_EXCEPTION = e;
    }

    public UserManagementService() {
        // Fails here, through __getWsdlLocation, when the built-in URL could not be parsed.
        super(__getWsdlLocation(), USERMANAGEMENTSERVICE_QNAME);
    }

    public UserManagementService(WebServiceFeature... features) {
        super(__getWsdlLocation(), USERMANAGEMENTSERVICE_QNAME, features);
    }

    public UserManagementService(URL wsdlLocation) {
        super(wsdlLocation, USERMANAGEMENTSERVICE_QNAME);
    }

    public UserManagementService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, USERMANAGEMENTSERVICE_QNAME, features);
    }

    public UserManagementService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UserManagementService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns UserManagementServicePort
     */
    @WebEndpoint(name = "UserManagementServicePort")
    public UserManagementServicePort getUserManagementServicePort() {
        // The port QName selects the WSDL port whose binding and address the returned proxy uses,
        // so it must match the port name in the WSDL.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/usermanagementservice/ws", "UserManagementServicePort"), UserManagementServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UserManagementServicePort
     */
    @WebEndpoint(name = "UserManagementServicePort")
    public UserManagementServicePort getUserManagementServicePort(WebServiceFeature... features) {
        // Features configure only this proxy; supported features left out of the argument keep
        // their defaults.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/usermanagementservice/ws", "UserManagementServicePort"), UserManagementServicePort.class, features);
    }

    /**
     * Rethrows the deferred parse failure so that construction, not class loading, reports a
     * malformed built-in URL.
     */
    private static URL __getWsdlLocation() {
        if (USERMANAGEMENTSERVICE_EXCEPTION!= null) {
            throw USERMANAGEMENTSERVICE_EXCEPTION;
        }
        return USERMANAGEMENTSERVICE_WSDL_LOCATION;
    }

}
