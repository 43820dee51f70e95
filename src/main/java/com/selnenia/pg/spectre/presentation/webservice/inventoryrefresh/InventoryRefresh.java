package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client service for InventoryRefresh; the default WSDL location is resolved once, in the
 * static initializer.
 */
@WebServiceClient(name = "InventoryRefresh",
                  targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws",
                  wsdlLocation = "https://localhost.localdomain/Spectre/InventoryRefresh?wsdl")
public class InventoryRefresh
    extends Service
{

    private final static URL INVENTORYREFRESH_WSDL_LOCATION;
    private final static WebServiceException INVENTORYREFRESH_EXCEPTION;
    private final static QName INVENTORYREFRESH_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryrefresh/ws", "InventoryRefresh");

    static {
        URL url = null;
        WebServiceException e = null;
        // The WSDL location is parsed as a URL. If it is malformed the URL stays null and the error
        // is stored for later.
        try {
            url = new URL("https://localhost.localdomain/Spectre/InventoryRefresh?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // A malformed URL does not fail class loading; the stored exception is thrown only when
        // a no-URL constructor runs.
        INVENTORYREFRESH_WSDL_LOCATION = url;
        INVENTORYREFRESH_EXCEPTION = e;
    }

    public InventoryRefresh() {
        super(__getWsdlLocation(), INVENTORYREFRESH_QNAME);
    }

    public InventoryRefresh(WebServiceFeature... features) {
        super(__getWsdlLocation(), INVENTORYREFRESH_QNAME, features);
    }

    public InventoryRefresh(URL wsdlLocation) {
        super(wsdlLocation, INVENTORYREFRESH_QNAME);
    }

    public InventoryRefresh(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INVENTORYREFRESH_QNAME, features);
    }

    public InventoryRefresh(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InventoryRefresh(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns InventoryRefreshPort
     */
    @WebEndpoint(name = "InventoryRefreshPort")
    public InventoryRefreshPort getInventoryRefreshPort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/inventoryrefresh/ws", "InventoryRefreshPort"), InventoryRefreshPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InventoryRefreshPort
     */
    @WebEndpoint(name = "InventoryRefreshPort")
    public InventoryRefreshPort getInventoryRefreshPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/inventoryrefresh/ws", "InventoryRefreshPort"), InventoryRefreshPort.class, features);
    }

    /**
     * Throws the stored WebServiceException if the default WSDL location could not be parsed.
     * Constructors that take an explicit URL never call this.
     */
    private static URL __getWsdlLocation() {
        if (INVENTORYREFRESH_EXCEPTION!= null) {
            throw INVENTORYREFRESH_EXCEPTION;
        }
        return INVENTORYREFRESH_WSDL_LOCATION;
    }

}
