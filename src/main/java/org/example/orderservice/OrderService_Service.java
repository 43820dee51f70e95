/*
 * Builds the JAX-WS client service for OrderService and hands out proxies for its SOAP port. A
 * static block parses the default WSDL URL once. If parsing fails, the error is stored instead of
 * thrown, so the class still loads, and the constructors that rely on the default location rethrow
 * it when called. Constructors that take a URL skip the default entirely, and getOrderServiceSOAP
 * returns a port proxy typed as OrderService.
 */
package org.example.orderservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "OrderService", 
                  wsdlLocation = "http://localhost:8080/Example.wsdl",
                  targetNamespace = "http://www.example.org/OrderService/") 
public class OrderService_Service extends Service
{

    private final static URL ORDERSERVICE_WSDL_LOCATION;
    /**
     * Non-null only when the default URL could not be parsed; __getWsdlLocation checks it before
     * using the URL.
     */
    private final static WebServiceException ORDERSERVICE_EXCEPTION;
    private final static QName ORDERSERVICE_QNAME = new QName("http://www.example.org/OrderService/", "OrderService");

    static {
        URL url = null;
        WebServiceException e = null;
        // Catching here instead of letting the exception escape the static initializer keeps the
        // class usable by callers that supply their own WSDL URL.
        try {
            url = new URL("http://localhost:8080/Example.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        ORDERSERVICE_WSDL_LOCATION = url;
        ORDERSERVICE_EXCEPTION = e;
    }

    public OrderService_Service() {
        super(__getWsdlLocation(), ORDERSERVICE_QNAME);
    }

    public OrderService_Service(WebServiceFeature ... features) {
        super(__getWsdlLocation(), ORDERSERVICE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL with the default service name, so the stored URL error is never
     * consulted.
     */
    public OrderService_Service(URL wsdlLocation) {
        super(wsdlLocation, ORDERSERVICE_QNAME);
    }

    public OrderService_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, ORDERSERVICE_QNAME, features);
    }

    /**
     * Lets the caller override the service QName as well as the WSDL location.
     */
    public OrderService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public OrderService_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns OrderService
     */
    @WebEndpoint(name = "OrderServiceSOAP")
    public OrderService getOrderServiceSOAP() {
        // Asks the base Service for the OrderServiceSOAP port typed as OrderService; calls on the
        // returned proxy go out as the SOAP operations declared there.
        return super.getPort(new QName("http://www.example.org/OrderService/", "OrderServiceSOAP"), OrderService.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns OrderService
     */
    @WebEndpoint(name = "OrderServiceSOAP")
    public OrderService getOrderServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.example.org/OrderService/", "OrderServiceSOAP"), OrderService.class, features);
    }

    /**
     * Throws the WebServiceException if the static block recorded one; otherwise returns the
     * parsed default URL for the first two constructors.
     */
    private static URL __getWsdlLocation() {
        if (ORDERSERVICE_EXCEPTION!= null) {
            throw ORDERSERVICE_EXCEPTION;
        }
        return ORDERSERVICE_WSDL_LOCATION;
    }

}
