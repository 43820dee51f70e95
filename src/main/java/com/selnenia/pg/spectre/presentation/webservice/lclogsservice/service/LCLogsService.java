package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the LCLogsService endpoint. Only the no-URL and features-only constructors
 * depend on the default WSDL location below; the others take the caller's URL.
 */
@WebServiceClient(name = "LCLogsService", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/LCLogsService?wsdl")
/**
 * https://localhost.localdomain/Spectre/LCLogsService
 */
public class LCLogsService extends Service {

    private final static URL LCLOGSSERVICE_WSDL_LOCATION;
    private final static WebServiceException LCLOGSSERVICE_EXCEPTION;
    private final static QName LCLOGSSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/LCLogsService/ws", "LCLogsService");

    static {
        URL url = null;
        WebServiceException e = null;
        // The default WSDL location is the full web address of the service.
        try {
            url = new URL("https://localhost.localdomain/Spectre/LCLogsService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }

        // A missing resource does not fail class loading; the error is stored and raised only when
        // a default-location constructor runs.
        if (url == null) {
            /*
             * The exception is only thrown when a default-location
             * constructor is used.
             */
            String msg = "Cannot find 'https://localhost.localdomain/Spectre/LCLogsService?wsdl' wsdl. "
                    + "Place the resource correctly in the classpath.";
            e = new WebServiceException(msg);
        }
        LCLOGSSERVICE_WSDL_LOCATION = url;
        LCLOGSSERVICE_EXCEPTION = e;
    }

    public LCLogsService() {
        super(__getWsdlLocation(), LCLOGSSERVICE_QNAME);
    }

    public LCLogsService(WebServiceFeature... features) {
        super(__getWsdlLocation(), LCLOGSSERVICE_QNAME, features);
    }

    /**
     * Constructors taking a URL skip the stored exception, so they keep working when the default
     * location failed.
     */
    public LCLogsService(URL wsdlLocation) {
        super(wsdlLocation, LCLOGSSERVICE_QNAME);
    }

    public LCLogsService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, LCLOGSSERVICE_QNAME, features);
    }

    public LCLogsService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public LCLogsService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns LCLogsServicePort
     */
    @WebEndpoint(name = "LCLogsServicePort")
    public LCLogsServicePort getLCLogsServicePort() {
        // The port QName must match the WSDL port name and namespace, or getPort cannot bind the
        // proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LCLogsService/ws", "LCLogsServicePort"), LCLogsServicePort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default values.
     * @return returns LCLogsServicePort
     */
    @WebEndpoint(name = "LCLogsServicePort")
    public LCLogsServicePort getLCLogsServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LCLogsService/ws", "LCLogsServicePort"), LCLogsServicePort.class, features);
    }

    /**
     * Throws the same stored exception instance on every call, so repeated failures share one
     * stack trace from class initialisation.
     */
    private static URL __getWsdlLocation() {
        if (LCLOGSSERVICE_EXCEPTION != null) {
            throw LCLOGSSERVICE_EXCEPTION;
        }
        return LCLOGSSERVICE_WSDL_LOCATION;
    }

}
