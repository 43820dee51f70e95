/*
 * Builds JAX-WS client proxies for the chassis management SOAP service. The static initializer
 * parses the fixed WSDL address once, when the class loads, and keeps either the URL or a
 * WebServiceException. The constructors that take no URL get the address through
 * __getWsdlLocation, which rethrows the stored exception, so a bad address only surfaces when such
 * a service object is created. Constructors that take an explicit URL skip that check entirely.
 * The getChassisManagementServicePort methods then ask the inherited Service for a typed
 * ChasisManagementServicePort proxy.
 */
package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(
    name = "ChasisManagementService",
    targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws",
    wsdlLocation = "https://localhost.localdomain/Spectre/ChasisManagementService?wsdl"
)
public class ChasisManagementService extends Service {
    /**
     * Set exactly once by the static block; it is null only when parsing the address failed.
     */
    private final static URL CHASISMANAGEMENTSERVICE_WSDL_LOCATION;
    /**
     * Null when the address parsed; otherwise this is the error that each default-location
     * constructor throws.
     */
    private final static WebServiceException CHASISMANAGEMENTSERVICE_EXCEPTION;
    private final static QName CHASISMANAGEMENTSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/ChasisManagementService/ws", "ChasisManagementService");

    static {
        WebServiceException e = null;
        URL url = null;
        // The absolute https address is parsed directly as a URL; a malformed address is not
        // thrown here but stored for later.
        try {
            url = new URL("https://localhost.localdomain/Spectre/ChasisManagementService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        CHASISMANAGEMENTSERVICE_WSDL_LOCATION = url;

        // The URL is null only after the parse failed, so this replaces the wrapped parse
        // exception with one that carries only a message.
        if ( CHASISMANAGEMENTSERVICE_WSDL_LOCATION == null) {
	        e = new WebServiceException("Cannot find 'https://localhost.localdomain/Spectre/ChasisManagementService?wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Assigned last so that each final field gets exactly one value on every path through the
        // block.
        CHASISMANAGEMENTSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL address and service name; throws the stored WebServiceException if
     * that address could not be parsed.
     */
    public ChasisManagementService() {
        super(__getWsdlLocation(), CHASISMANAGEMENTSERVICE_QNAME);
    }

    public ChasisManagementService(WebServiceFeature... features) {
        super(__getWsdlLocation(), CHASISMANAGEMENTSERVICE_QNAME, features);
    }

    /**
     * The given URL goes straight to Service without the stored-exception check, so this works
     * even when the built-in address is unusable.
     */
    public ChasisManagementService(URL wsdlLocation) {
        super(wsdlLocation, CHASISMANAGEMENTSERVICE_QNAME);
    }

    public ChasisManagementService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CHASISMANAGEMENTSERVICE_QNAME, features);
    }

    public ChasisManagementService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ChasisManagementService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     * 
     * @return
     *     returns ChasisManagementServicePort
     */
    @WebEndpoint(name = "ChasisManagementServicePort")
    public ChasisManagementServicePort getChasisManagementServicePort() {
        // Each call builds the port QName in the service namespace and asks Service for a new
        // proxy bound to that WSDL port.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ChasisManagementService/ws", "ChasisManagementServicePort"), ChasisManagementServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ChasisManagementServicePort
     */
    @WebEndpoint(name = "ChasisManagementServicePort")
    public ChasisManagementServicePort getChasisManagementServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ChasisManagementService/ws", "ChasisManagementServicePort"), ChasisManagementServicePort.class, features);
    }

    /**
     * Shared by the two constructors that have no URL parameter, so the parse failure is reported
     * at construction time rather than at class load.
     */
    private static URL __getWsdlLocation() {
        if (CHASISMANAGEMENTSERVICE_EXCEPTION!= null) {
            throw CHASISMANAGEMENTSERVICE_EXCEPTION;
        }
        return CHASISMANAGEMENTSERVICE_WSDL_LOCATION;
    }

}
