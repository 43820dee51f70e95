/*
 * Client-side JAX-WS service for the part replacement web service. The static initializer parses
 * the built-in WSDL URL once and keeps either the URL or the wrapped parse error. Constructors
 * that take no WSDL URL get it through __getWsdlLocation, which throws that stored error. The two
 * port getters ask the base Service for a proxy typed to PartReplacementServicePort, optionally
 * with features.
 */
package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "PartReplacementService",
                  wsdlLocation = "https://localhost.localdomain/Spectre/PartReplacement?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/PartReplacementService/ws")
public class PartReplacementService extends Service {

    private final static URL PARTREPLACEMENTSERVICE_WSDL_LOCATION;
    private final static WebServiceException PARTREPLACEMENTSERVICE_EXCEPTION;

    /**
     * Service name used by every constructor that is not given one; it has to match the service
     * element in the WSDL, or the base Service cannot find it.
     */
    private final static QName PARTREPLACEMENTSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/PartReplacementService/ws", "PartReplacementService");
    static {
        // The parse failure is caught here, so a bad URL does not stop the class from loading.
        // Afterwards exactly one of the two static fields is non-null.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/PartReplacement?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        PARTREPLACEMENTSERVICE_WSDL_LOCATION = url;
        PARTREPLACEMENTSERVICE_EXCEPTION = e;
    }

    public PartReplacementService(URL wsdlLocation) {
        super(wsdlLocation, PARTREPLACEMENTSERVICE_QNAME);
    }

    public PartReplacementService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the built-in WSDL location. If that URL failed to parse, construction throws the
     * recorded WebServiceException.
     */
    public PartReplacementService() {
        super(__getWsdlLocation(), PARTREPLACEMENTSERVICE_QNAME);
    }

    public PartReplacementService(WebServiceFeature... features) {
        super(__getWsdlLocation(), PARTREPLACEMENTSERVICE_QNAME, features);
    }

    public PartReplacementService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, PARTREPLACEMENTSERVICE_QNAME, features);
    }

    public PartReplacementService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns PartReplacementServicePort
     */
    @WebEndpoint(name = "PartReplacementServicePort")
    public PartReplacementServicePort getPartReplacementServicePort() {
        // The port QName must match the port name in the WSDL. getPort returns a dynamic proxy
        // implementing the endpoint interface.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/PartReplacementService/ws", "PartReplacementServicePort"), PartReplacementServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PartReplacementServicePort
     */
    @WebEndpoint(name = "PartReplacementServicePort")
    public PartReplacementServicePort getPartReplacementServicePort(WebServiceFeature... features) {
        // The features only configure this proxy. Features that are not passed keep their
        // defaults.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/PartReplacementService/ws", "PartReplacementServicePort"), PartReplacementServicePort.class, features);
    }

    // Throws the failure recorded when the default WSDL could not be found
    private static URL __getWsdlLocation() {
        // The same exception instance is rethrown on each call, so every caller sees the original
        // parse cause.
        if (PARTREPLACEMENTSERVICE_EXCEPTION != null) {
            throw PARTREPLACEMENTSERVICE_EXCEPTION;
        }
        return PARTREPLACEMENTSERVICE_WSDL_LOCATION;
    }

}
