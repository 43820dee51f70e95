/*
 * Client-side JAX-WS service for the dashboard entry endpoint, used to get proxies typed by the
 * async DashBoardEntryPort interface. A fixed WSDL URL is parsed once in the static block. The
 * constructors that take no URL use it, while the others take the caller's WSDL location and,
 * optionally, a service name. getDashBoardEntryPort then asks the Service base class for a proxy
 * bound to the DashBoardEntryPort port, with or without extra WebServiceFeatures.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DashBoardEntry", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws", wsdlLocation = "http://localhost.localdomain/Spectre/DashBoardEntry?wsdl")
public class DashBoardEntry
    extends Service
{

    private final static URL DASHBOARDENTRY_WSDL_LOCATION;
    /**
     * Holds the parse failure of the fixed URL, if there is one, so class loading itself never
     * fails; __getWsdlLocation throws it later.
     */
    private final static WebServiceException DASHBOARDENTRY_EXCEPTION;
    private final static QName DASHBOARDENTRY_QNAME = new QName("http://pg.selnenia.com/spectre/dashboardentry/ws", "DashBoardEntry");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // Parsing only checks the form of the URL; nothing is fetched here.
            url = new URL("http://localhost.localdomain/Spectre/DashBoardEntry?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        DASHBOARDENTRY_WSDL_LOCATION = url;
        DASHBOARDENTRY_EXCEPTION = e;
    }

    public DashBoardEntry() {
        super(__getWsdlLocation(), DASHBOARDENTRY_QNAME);
    }

    public DashBoardEntry(WebServiceFeature... features) {
        super(__getWsdlLocation(), DASHBOARDENTRY_QNAME, features);
    }

    /**
     * Constructors that take a URL never read the stored URL or its exception, so they keep
     * working even if the fixed URL failed to parse.
     */
    public DashBoardEntry(URL wsdlLocation) {
        super(wsdlLocation, DASHBOARDENTRY_QNAME);
    }

    public DashBoardEntry(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DASHBOARDENTRY_QNAME, features);
    }

    public DashBoardEntry(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DashBoardEntry(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DashBoardEntryPort
     */
    @WebEndpoint(name = "DashBoardEntryPort")
    public DashBoardEntryPort getDashBoardEntryPort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/dashboardentry/ws", "DashBoardEntryPort"), DashBoardEntryPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DashBoardEntryPort
     */
    @WebEndpoint(name = "DashBoardEntryPort")
    public DashBoardEntryPort getDashBoardEntryPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/dashboardentry/ws", "DashBoardEntryPort"), DashBoardEntryPort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Every call from a no-URL constructor rethrows the same stored exception instance, so
        // each such construction fails the same way.
        if (DASHBOARDENTRY_EXCEPTION!= null) {
            throw DASHBOARDENTRY_EXCEPTION;
        }
        return DASHBOARDENTRY_WSDL_LOCATION;
    }

}
