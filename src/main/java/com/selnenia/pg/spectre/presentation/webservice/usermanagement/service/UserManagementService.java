/*
 * JAX-WS client entry point for the user management web service. The default WSDL URL is parsed
 * once when the class loads, and any parse failure is stored rather than thrown. The constructors
 * pass either that default or a caller-supplied WSDL location and service QName to
 * javax.xml.ws.Service. The two port getters then ask the base Service for a typed
 * UserManagementServicePort proxy, optionally configured with features.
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

@WebServiceClient(name = "UserManagementService", 
                  wsdlLocation = "file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/UserManagement.wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws") 
public class UserManagementService extends Service {

    private static final URL USERMANAGEMENTSERVICE_WSDL_LOCATION;
    /**
     * Stays null when the default URL parsed; otherwise it wraps the MalformedURLException so it
     * can be rethrown later.
     */
    private static final WebServiceException USERMANAGEMENTSERVICE_EXCEPTION;

    /**
     * Service QName used by every constructor that does not take an explicit serviceName.
     */
    private static final QName USERMANAGEMENTSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/usermanagementservice/ws", "UserManagementService");
    static {
        // Locals let each static final field be assigned exactly once after the try, whichever
        // branch runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/UserManagement.wsdl");
        } catch (MalformedURLException ex) {
            // Deferred until a constructor needs the default WSDL location
            e = new WebServiceException(ex);
        }
        // On a parse failure this leaves the default location null, with the stored exception set
        // instead.
        USERMANAGEMENTSERVICE_WSDL_LOCATION = url;
        USERMANAGEMENTSERVICE_EXCEPTION = e;
    }

    /**
     * Constructors that take a URL never read the default location, so they still work when the
     * default URL failed to parse.
     */
    public UserManagementService(URL wsdlLocation) {
        super(wsdlLocation, USERMANAGEMENTSERVICE_QNAME);
    }

    public UserManagementService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Fails here with the stored WebServiceException if the default URL could not be parsed.
     */
    public UserManagementService() {
        super(__getWsdlLocation(), USERMANAGEMENTSERVICE_QNAME);
    }
    

    public UserManagementService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), USERMANAGEMENTSERVICE_QNAME, features);
    }

    public UserManagementService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, USERMANAGEMENTSERVICE_QNAME, features);
    }

    public UserManagementService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns UserManagementServicePort
     */
    @WebEndpoint(name = "UserManagementServicePort")
    public UserManagementServicePort getUserManagementServicePort() {
        // The port QName must name a port in the loaded WSDL for getPort to bind
        // UserManagementServicePort to it.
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
        // Same port lookup as the no-argument getter, with the features forwarded to getPort.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/usermanagementservice/ws", "UserManagementServicePort"), UserManagementServicePort.class, features);
    }

    /**
     * Throwing from the static block would make the class fail to initialise at all, so the
     * failure surfaces only on calls that need the default URL.
     */
    private static URL __getWsdlLocation() {
        if (USERMANAGEMENTSERVICE_EXCEPTION != null) {
            // The same exception instance is rethrown on every call that reaches this method.
            throw USERMANAGEMENTSERVICE_EXCEPTION;
        }
        return USERMANAGEMENTSERVICE_WSDL_LOCATION;
    }

}
