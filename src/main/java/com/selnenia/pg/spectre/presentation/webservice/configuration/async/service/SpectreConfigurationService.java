package com.selnenia.pg.spectre.presentation.webservice.configuration.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The WSDL location is also used as a classpath resource name in the static block, so changing it
 * here alone leaves the two out of step.
 */
@WebServiceClient(name = "SpectreConfigurationService", 
                  targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/SpectreConfigurationService?wsdl")
public class SpectreConfigurationService extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    /**
     * Every constructor that takes no service name binds to this QName, so it must match the
     * service element in the WSDL exactly.
     */
    private final static QName SERVICE = new QName("http://pg.selnenia.com/spectre/spectreconfiguration/ws", "SpectreConfigurationService");
    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        WebServiceException e = null;
        // A missing WSDL is recorded rather than thrown, so loading the class never fails and
        // constructors given an explicit URL still work.
        try {
            url = new URL("https://localhost.localdomain/Spectre/SpectreConfigurationService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WSDL_LOCATION = url;
        // Both statics are final, so the exception and the location are fixed once at class load
        // and never retried.
        WSDL_EXCEPTION = e;
    }

    public SpectreConfigurationService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public SpectreConfigurationService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public SpectreConfigurationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SpectreConfigurationService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * Throws the recorded WebServiceException when the default WSDL resource was not found at
     * class load.
     */
    public SpectreConfigurationService() {
        super(__getWsdlLocation(), SERVICE);
    }

    public SpectreConfigurationService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }
    

    /**
     *
     * @return
     *     returns SpectreConfigurationPort
     */
    @WebEndpoint(name = "SpectreConfigurationPort")
    public SpectreConfigurationPort getSpectreConfigurationPort() {
        // The port QName must name a port in the WSDL; otherwise getPort fails at run time.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/spectreconfiguration/ws", "SpectreConfigurationPort"),
                SpectreConfigurationPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SpectreConfigurationPort
     */
    @WebEndpoint(name = "SpectreConfigurationPort")
    public SpectreConfigurationPort getSpectreConfigurationPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/spectreconfiguration/ws", "SpectreConfigurationPort"),
                SpectreConfigurationPort.class, features);
    }

    // Fails with the exception recorded at class load when the default WSDL could not be resolved.
    private static URL __getWsdlLocation() {
        // Only the no-URL constructors reach this, so the failure surfaces on first construction
        // rather than at class load.
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
