/*
 * JAX-WS client entry point that finds the service description and hands out proxies for the
 * chassis management port. A static initializer parses the built-in WSDL address once and keeps
 * either the URL or the failure, wrapped as a WebServiceException. The constructors without a URL
 * argument read that state through __getWsdlLocation, so a bad address shows up when one of them
 * is called, not when the class loads. The constructors that take a URL ignore that state. Callers
 * build a service, then call getChasisManagementServicePort to get a typed proxy.
 */
package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ChasisManagementService", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/ChasisManagementService?wsdl")
public class ChasisManagementService extends Service {

    /**
     * Null only when parsing failed; the exception field below then holds the reason.
     */
    private final static URL CHASISMANAGEMENTSERVICE_WSDL_LOCATION;
    /**
     * Keeps the parse failure so it can be thrown from constructors instead of failing class
     * initialization.
     */
    private final static WebServiceException CHASISMANAGEMENTSERVICE_EXCEPTION;
    /**
     * Service name used by every constructor that is not given one.
     */
    private final static QName CHASISMANAGEMENTSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/ChasisManagementService/ws", "ChasisManagementService");

    static {
        // Parsed as an absolute address. The result is null when the address is malformed.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/ChasisManagementService?wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping keeps the MalformedURLException as the cause.
            e = new WebServiceException(ex);
        }
        CHASISMANAGEMENTSERVICE_WSDL_LOCATION = url;
        if (CHASISMANAGEMENTSERVICE_WSDL_LOCATION == null && e == null) {
            e = new WebServiceException("Cannot find 'https://localhost.localdomain/Spectre/ChasisManagementService?wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        CHASISMANAGEMENTSERVICE_EXCEPTION = e;
    }

    public ChasisManagementService() {
        super(__getWsdlLocation(), CHASISMANAGEMENTSERVICE_QNAME);
    }

    public ChasisManagementService(final WebServiceFeature... features) {
        super(__getWsdlLocation(), CHASISMANAGEMENTSERVICE_QNAME, features);
    }

    /**
     * An explicit WSDL location bypasses the built-in address and any stored failure.
     */
    public ChasisManagementService(final URL wsdlLocation) {
        super(wsdlLocation, CHASISMANAGEMENTSERVICE_QNAME);
    }

    public ChasisManagementService(final URL wsdlLocation, final WebServiceFeature... features) {
        super(wsdlLocation, CHASISMANAGEMENTSERVICE_QNAME, features);
    }

    public ChasisManagementService(final URL wsdlLocation, final QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ChasisManagementService(final URL wsdlLocation, final QName serviceName, final WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns ChasisManagementServicePort
     */
    @WebEndpoint(name = "ChasisManagementServicePort")
    public ChasisManagementServicePort getChasisManagementServicePort() {
        // Asks the Service base for a proxy implementing ChasisManagementServicePort, bound to the
        // port of this qualified name.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ChasisManagementService/ws", "ChasisManagementServicePort"), ChasisManagementServicePort.class);
    }

    /**
     * 
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns ChasisManagementServicePort
     */
    @WebEndpoint(name = "ChasisManagementServicePort")
    public ChasisManagementServicePort getChasisManagementServicePort(final WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ChasisManagementService/ws", "ChasisManagementServicePort"), ChasisManagementServicePort.class, features);
    }

    /**
     * Used only by the constructors without a URL argument; it rethrows the same stored exception
     * on every call, so each such construction fails while the built-in address is unusable.
     */
    private static URL __getWsdlLocation() {
        if (CHASISMANAGEMENTSERVICE_EXCEPTION != null) {
            throw CHASISMANAGEMENTSERVICE_EXCEPTION;
        }
        return CHASISMANAGEMENTSERVICE_WSDL_LOCATION;
    }

}
