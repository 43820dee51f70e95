/*
 * Builds a JAX-WS client for the grid data web service and hands out typed GridDataServicePort
 * proxies. The default WSDL address is parsed once, when the class loads, and a parse failure is
 * kept instead of thrown, so the class still loads. Only the constructors that take no URL read
 * that address, through __getWsdlLocation. The port getters ask the Service base class for a proxy
 * under a fixed port name.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "GridDataService", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/GridDataService?wsdl")
public class GridDataService
    extends Service
{

    private final static URL GRIDDATASERVICE_WSDL_LOCATION;
    /**
     * Non-null exactly when the WSDL location is null, because the static block sets only one of
     * the two.
     */
    private final static WebServiceException GRIDDATASERVICE_EXCEPTION;
    /**
     * Used by the four constructors that take no service name; the other two use the caller's
     * name.
     */
    private final static QName GRIDDATASERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/GridDataService/ws", "GridDataService");

    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/GridDataService?wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping in the unchecked WebServiceException lets constructors throw it later
            // without a throws clause.
            e = new WebServiceException(ex);
        }
        GRIDDATASERVICE_WSDL_LOCATION = url;
        GRIDDATASERVICE_EXCEPTION = e;
    }

    public GridDataService() {
        // Throws the stored parse error before the Service is built if the default address was
        // malformed.
        super(__getWsdlLocation(), GRIDDATASERVICE_QNAME);
    }

    public GridDataService(WebServiceFeature... features) {
        super(__getWsdlLocation(), GRIDDATASERVICE_QNAME, features);
    }

    public GridDataService(URL wsdlLocation) {
        // A caller-supplied location skips the stored default and its exception.
        super(wsdlLocation, GRIDDATASERVICE_QNAME);
    }

    public GridDataService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, GRIDDATASERVICE_QNAME, features);
    }

    public GridDataService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public GridDataService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns GridDataServicePort
     */
    @WebEndpoint(name = "GridDataServicePort")
    public GridDataServicePort getGridDataServicePort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/GridDataService/ws", "GridDataServicePort"), GridDataServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns GridDataServicePort
     */
    @WebEndpoint(name = "GridDataServicePort")
    public GridDataServicePort getGridDataServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/GridDataService/ws", "GridDataServicePort"), GridDataServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Failing here, on each call, means a bad default only breaks the no-URL constructors.
        if (GRIDDATASERVICE_EXCEPTION != null) {
            throw GRIDDATASERVICE_EXCEPTION;
        }
        return GRIDDATASERVICE_WSDL_LOCATION;
    }

}
