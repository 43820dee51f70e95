/*
 * Builds JAX-WS client proxies for the log-service SOAP endpoint. A static initializer parses the
 * built-in WSDL URL once and keeps either that URL or the resulting error. Constructors that take
 * no URL get the location through __getWsdlLocation, which throws the stored error; constructors
 * given a URL skip it. After construction, getSpectreLogServicePort asks the base Service for a
 * proxy typed to SpectreLogServicePort, and the log operations are called through that proxy.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SpectreLogService", 
                  wsdlLocation = "http://localhost:8080/Spectre/SpectreLogService?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws") 
public class SpectreLogService extends Service {

    /**
     * After class loading, exactly one of this field and the exception below is non-null: the URL
     * when parsing succeeded, the exception when it failed.
     */
    private final static URL SPECTRELOGSERVICE_WSDL_LOCATION;
    private final static WebServiceException SPECTRELOGSERVICE_EXCEPTION;

    private final static QName SPECTRELOGSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/spectrelogservice/ws", "SpectreLogService");
    static {
        URL url = null;
        WebServiceException e = null;
        // A checked exception cannot leave a static initializer, so a malformed URL is wrapped and
        // held here. It is reported later, and only by the constructors that depend on the default
        // location.
        try {
            url = new URL("http://localhost:8080/Spectre/SpectreLogService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SPECTRELOGSERVICE_WSDL_LOCATION = url;
        SPECTRELOGSERVICE_EXCEPTION = e;
    }

    public SpectreLogService(URL wsdlLocation) {
        super(wsdlLocation, SPECTRELOGSERVICE_QNAME);
    }

    /**
     * Lets the caller pick a different service element; the QName has to match a service declared
     * in the WSDL at wsdlLocation for the runtime to resolve it.
     */
    public SpectreLogService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SpectreLogService() {
        super(__getWsdlLocation(), SPECTRELOGSERVICE_QNAME);
    }
    
    public SpectreLogService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SPECTRELOGSERVICE_QNAME, features);
    }

    public SpectreLogService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SPECTRELOGSERVICE_QNAME, features);
    }

    public SpectreLogService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns SpectreLogServicePort
     */
    @WebEndpoint(name = "SpectreLogServicePort")
    public SpectreLogServicePort getSpectreLogServicePort() {
        // The port QName has to match a port of this service in the WSDL, or the runtime cannot
        // bind the returned SpectreLogServicePort proxy to an address.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/spectrelogservice/ws", "SpectreLogServicePort"), SpectreLogServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SpectreLogServicePort
     */
    @WebEndpoint(name = "SpectreLogServicePort")
    public SpectreLogServicePort getSpectreLogServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/spectrelogservice/ws", "SpectreLogServicePort"), SpectreLogServicePort.class, features);
    }

    // Rethrows the error from building the default WSDL URL, if there was one.
    private static URL __getWsdlLocation() {
        // Throwing here means a default-location constructor never reaches the Service constructor
        // with a null location.
        if (SPECTRELOGSERVICE_EXCEPTION != null) {
            throw SPECTRELOGSERVICE_EXCEPTION;
        }
        return SPECTRELOGSERVICE_WSDL_LOCATION;
    }

}
