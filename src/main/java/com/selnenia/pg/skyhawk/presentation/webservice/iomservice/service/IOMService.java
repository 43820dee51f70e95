/*
 * JAX-WS client entry point for the IOM service: it binds the IOMService QName to a WSDL and hands
 * out proxies that implement IOMServicePort through getIOMServicePort. The built-in WSDL location
 * is parsed once in the static block. If parsing fails, the error is kept and thrown only from the
 * constructors that rely on that default, while constructors taking an explicit URL never see it.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "IOMService", 
                  wsdlLocation = "file:/C:/src/skyhawk/Spectre/main/resources/wsdl/IOMService.wsdl",
                  targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws") 
public class IOMService extends Service {

    private final static URL IOMSERVICE_WSDL_LOCATION;
    /**
     * Set together with IOMSERVICE_WSDL_LOCATION, so after class loading exactly one of the two is
     * non-null.
     */
    private final static WebServiceException IOMSERVICE_EXCEPTION;

    private final static QName IOMSERVICE_QNAME = new QName("http://pg.selnenia.com/skyhawk/iomservice/ws", "IOMService");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/src/skyhawk/Spectre/main/resources/wsdl/IOMService.wsdl");
        } catch (MalformedURLException ex) {
            // Deferred until the default WSDL location is actually requested
            e = new WebServiceException(ex);
        }
        // Assigned after the try so that each static final field gets exactly one assignment on
        // both the success path and the failure path.
        IOMSERVICE_WSDL_LOCATION = url;
        IOMSERVICE_EXCEPTION = e;
    }

    public IOMService() {
        super(__getWsdlLocation(), IOMSERVICE_QNAME);
    }

    public IOMService(WebServiceFeature... features) {
        super(__getWsdlLocation(), IOMSERVICE_QNAME, features);
    }

    /**
     * Constructors with an explicit URL skip __getWsdlLocation, so they still work when the
     * built-in location failed to parse.
     */
    public IOMService(URL wsdlLocation) {
        super(wsdlLocation, IOMSERVICE_QNAME);
    }

    public IOMService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, IOMSERVICE_QNAME, features);
    }

    public IOMService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public IOMService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns IOMServicePort
     */
    @WebEndpoint(name = "IOMServicePort")
    public IOMServicePort getIOMServicePort() {
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/iomservice/ws", "IOMServicePort"), IOMServicePort.class);
    }

    /**
     *
     * @param features
     *     features to configure on the proxy
     * @return
     *     returns IOMServicePort
     */
    @WebEndpoint(name = "IOMServicePort")
    public IOMServicePort getIOMServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/iomservice/ws", "IOMServicePort"), IOMServicePort.class, features);
    }

    /**
     * Throws the same stored exception instance on every call rather than building a new one.
     */
    private static URL __getWsdlLocation() {
        if (IOMSERVICE_EXCEPTION != null) {
            throw IOMSERVICE_EXCEPTION;
        }
        return IOMSERVICE_WSDL_LOCATION;
    }

}
