package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.async;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The InventoryRefresh web service.
 */
@WebServiceClient(name = "InventoryRefresh",
                  targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws",
                  wsdlLocation = "http://localhost.localdomain/Spectre/InventoryRefresh?wsdl")
public class InventoryRefresh extends Service {

    /**
     * Set once in the static block below; stays null when the fixed WSDL URL could not be parsed,
     * in which case INVENTORYREFRESH_EXCEPTION holds the reason.
     */
    private final static URL INVENTORYREFRESH_WSDL_LOCATION;
    /**
     * Holds a parse failure of the built-in WSDL URL so class loading does not fail; it is thrown
     * only when a constructor that relies on that URL is used.
     */
    private final static WebServiceException INVENTORYREFRESH_EXCEPTION;
    private final static QName INVENTORYREFRESH_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryrefresh/ws",
                                                                  "InventoryRefresh");
    static {
        // Both locals start null so exactly one of the two final fields ends up non-null after the
        // try block.
        URL url = null;
        WebServiceException e = null;
        try {
            // The literal must match wsdlLocation in the @WebServiceClient annotation above, or
            // the two describe different services.
            url = new URL("http://localhost.localdomain/Spectre/InventoryRefresh?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // Final static fields must be assigned exactly once, so the results are gathered in locals
        // and copied here after the try.
        INVENTORYREFRESH_WSDL_LOCATION = url;
        INVENTORYREFRESH_EXCEPTION = e;
    }

    /**
     * Instantiates a new InventoryRefresh web service.
     */
    public InventoryRefresh() {
        // Uses the built-in WSDL URL, so this throws the stored WebServiceException if that URL
        // was malformed.
        super(__getWsdlLocation(), INVENTORYREFRESH_QNAME);
    }

    /**
     * Instantiates a new InventoryRefresh web service.
     * 
     * @param features the features
     */
    public InventoryRefresh(WebServiceFeature... features) {
        super(__getWsdlLocation(), INVENTORYREFRESH_QNAME, features);
    }

    /**
     * Instantiates a new InventoryRefresh web service.
     * 
     * @param wsdlLocation the WSDL location
     */
    public InventoryRefresh(URL wsdlLocation) {
        // Bypasses the built-in WSDL URL, so a malformed built-in URL does not affect this
        // constructor.
        super(wsdlLocation, INVENTORYREFRESH_QNAME);
    }

    /**
     * Instantiates a new InventoryRefresh web service.
     * 
     * @param wsdlLocation the WSDL location
     * @param features the features
     */
    public InventoryRefresh(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INVENTORYREFRESH_QNAME, features);
    }

    /**
     * Instantiates a new InventoryRefresh web service.
     * 
     * @param wsdlLocation the WSDL location
     * @param serviceName the service name
     */
    public InventoryRefresh(URL wsdlLocation, QName serviceName) {
        // The caller supplies both the WSDL and the service name, so neither the built-in URL nor
        // INVENTORYREFRESH_QNAME is used.
        super(wsdlLocation, serviceName);
    }

    /**
     * Instantiates a new InventoryRefresh web service.
     * 
     * @param wsdlLocation the WSDL location
     * @param serviceName the service name
     * @param features the features
     */
    public InventoryRefresh(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * The InventoryRefresh Port.
     * 
     * @return the inventory refresh port
     */
    @WebEndpoint(name = "InventoryRefreshPort")
    public InventoryRefreshPort getInventoryRefreshPort() {
        // The port QName must match the port name in the WSDL and the name in @WebEndpoint, or
        // getPort cannot find the endpoint.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/inventoryrefresh/ws", "InventoryRefreshPort"), InventoryRefreshPort.class);
    }

    /**
     * Gets the inventory refresh port.
     * 
     * @param features the features
     * @return the inventory refresh port
     */
    @WebEndpoint(name = "InventoryRefreshPort")
    public InventoryRefreshPort getInventoryRefreshPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/inventoryrefresh/ws", "InventoryRefreshPort"),
                             InventoryRefreshPort.class,
                             features);
    }

    /**
     * Every constructor without a wsdlLocation argument goes through here, so a bad built-in URL
     * shows up on construction rather than at class load.
     */
    private static URL __getWsdlLocation() {
        if (INVENTORYREFRESH_EXCEPTION != null) {
            throw INVENTORYREFRESH_EXCEPTION;
        }
        return INVENTORYREFRESH_WSDL_LOCATION;
    }
}
