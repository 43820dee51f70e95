/*
 * Builds a JAX-WS client for the user management SOAP service and hands out typed port proxies
 * through which calls are made. The default WSDL URL is parsed once, when the class loads. If
 * parsing fails, the error is stored rather than thrown, so the class still loads. The error
 * surfaces only when a constructor without a URL argument asks for the default location. Callers
 * construct the service, optionally with features or their own WSDL URL and service name, then
 * call getUserManagementServicePort to obtain the proxy.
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
                  targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", 
                  wsdlLocation = "file:/root/scom_appliance/7.3.0/tejasAppliance/main/resources/wsdl/UserManagement.wsdl") 
public class UserManagementService extends Service {

    /**
     * Null when the fixed URL failed to parse; in that case WSDL_EXCEPTION holds the cause, and
     * only one of the two is ever non-null.
     */
    private final static URL WSDL_LOCATION;

    private final static QName SERVICE = new QName("http://pg.selnenia.com/spectre/usermanagementservice/ws", "UserManagementService");
    /**
     * This field has the same name as the port interface. In the getPort calls below, the bare
     * name resolves to this QName, and the .class form resolves to the interface type.
     */
    private final static QName UserManagementServicePort = new QName("http://pg.selnenia.com/spectre/usermanagementservice/ws", "UserManagementServicePort");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/root/scom_appliance/7.3.0/tejasAppliance/main/resources/wsdl/UserManagement.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = e;
    }

    public UserManagementService() {
        // Throws the stored WebServiceException at this point if the default URL could not be
        // parsed, so the failure is reported on construction and not at class load.
        super(__getWsdlLocation(), SERVICE);
    }
    
    public UserManagementService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }    

    /**
     * Constructors that take a URL never read the stored error, so they still work when the
     * default location is unusable.
     */
    public UserManagementService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }
    
    public UserManagementService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public UserManagementService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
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
        // Returns a proxy implementing the port interface for this port name; operations invoked
        // on it are sent as SOAP requests to the endpoint the WSDL describes.
        return super.getPort(UserManagementServicePort, UserManagementServicePort.class);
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
        return super.getPort(UserManagementServicePort, UserManagementServicePort.class, features);
    }
    /**
     * Rethrows the same exception instance on every call, so every default-location construction
     * fails with the same cause.
     */
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }
    private static final WebServiceException WSDL_EXCEPTION;

}
