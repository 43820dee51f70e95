/*
 * JAX-WS client service for the dashboard entry web service: it locates the service WSDL and
 * returns typed DashBoardEntryPort proxies. A static block parses the default WSDL URL once at
 * class load and keeps either the URL or the parse error. The constructors that take no URL go
 * through __getWsdlLocation, which throws that stored error. Constructors given a URL skip the
 * default entirely. Each getDashBoardEntryPort call asks the Service base class for a proxy bound
 * to the DashBoardEntryPort port QName.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DashBoardEntry", 

                  wsdlLocation = "http://localhost.localdomain/Spectre/DashBoardEntry?wsdl",

                  targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws") 

public class DashBoardEntry extends Service {



    /**
     * Null when the URL failed to parse; assigned only in the static block.
     */
    private final static URL DASHBOARDENTRY_WSDL_LOCATION;

    /**
     * Holds the parse failure so that it surfaces when an instance is constructed rather than
     * failing class initialization.
     */
    private final static WebServiceException DASHBOARDENTRY_EXCEPTION;

    /**
     * The service QName must match the service name declared in the WSDL under this target
     * namespace.
     */
    private final static QName DASHBOARDENTRY_QNAME = new QName("http://pg.selnenia.com/spectre/dashboardentry/ws", "DashBoardEntry");



    static {

        URL url = null;

        WebServiceException e = null;

        try {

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

    

    public DashBoardEntry(WebServiceFeature ... features) {

        super(__getWsdlLocation(), DASHBOARDENTRY_QNAME, features);

    }



    /**
     * Uses the caller's WSDL location, so the stored parse error is never consulted.
     */
    public DashBoardEntry(URL wsdlLocation) {

        super(wsdlLocation, DASHBOARDENTRY_QNAME);

    }



    public DashBoardEntry(URL wsdlLocation, WebServiceFeature ... features) {

        super(wsdlLocation, DASHBOARDENTRY_QNAME, features);

    }



    public DashBoardEntry(URL wsdlLocation, QName serviceName) {

        super(wsdlLocation, serviceName);

    }



    public DashBoardEntry(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {

        super(wsdlLocation, serviceName, features);

    }    

    

    /**

     *

     * @return

     *     returns DashBoardEntryPort

     */

    @WebEndpoint(name = "DashBoardEntryPort")

    public DashBoardEntryPort getDashBoardEntryPort() {

        // The port QName must name a port of this service in the WSDL, or getPort fails with a
        // WebServiceException.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/dashboardentry/ws", "DashBoardEntryPort"), DashBoardEntryPort.class);

    }



    /**

     * 

     * @param features

     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the

     *     proxy.  Supported features not in the <code>features</code> parameter

     *     will have their default values.

     * @return

     *     returns DashBoardEntryPort

     */

    @WebEndpoint(name = "DashBoardEntryPort")

    public DashBoardEntryPort getDashBoardEntryPort(WebServiceFeature... features) {

        return super.getPort(new QName("http://pg.selnenia.com/spectre/dashboardentry/ws", "DashBoardEntryPort"), DashBoardEntryPort.class, features);

    }



    // Fails with the error recorded at class load if the default WSDL URL was malformed
    private static URL __getWsdlLocation() {

        if (DASHBOARDENTRY_EXCEPTION != null) {

            throw DASHBOARDENTRY_EXCEPTION;

        }

        return DASHBOARDENTRY_WSDL_LOCATION;

    }



}
