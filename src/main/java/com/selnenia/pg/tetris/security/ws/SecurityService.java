package com.selnenia.pg.tetris.security.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SecurityService", 
                  wsdlLocation = "https://localhost.localdomain/SpectreSecurity/SpectreSecurity?wsdl",
                  targetNamespace = "http://pg.selnenia.com/tetris/security/ws") 
public class SecurityService extends Service {

    private final static URL SECURITYSERVICE_WSDL_LOCATION;
    private final static WebServiceException SECURITYSERVICE_EXCEPTION;
    private final static QName SECURITYSERVICE_QNAME = new QName("http://pg.selnenia.com/tetris/security/ws", "SecurityService");

    // The default WSDL is looked up as a classpath resource; a missing resource is reported on first use.
    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/SpectreSecurity/SpectreSecurity?wsdl");
        } catch (MalformedURLException ex) {
            // The exception is stored rather than thrown, so class loading still succeeds. Only
            // constructors that rely on the default location fail.
            e = new WebServiceException(ex);
        }
        SECURITYSERVICE_WSDL_LOCATION = url;
        SECURITYSERVICE_EXCEPTION = e;
    }

    public SecurityService() {
        super(__getWsdlLocation(), SECURITYSERVICE_QNAME);
    }

    public SecurityService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SECURITYSERVICE_QNAME, features);
    }

    /**
     * Pass a reachable WSDL URL here to avoid depending on the classpath lookup in the static
     * block.
     */
    public SecurityService(URL wsdlLocation) {
        super(wsdlLocation, SECURITYSERVICE_QNAME);
    }

    public SecurityService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SECURITYSERVICE_QNAME, features);
    }

    public SecurityService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SecurityService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return
     *     returns SecurityServicePort
     */
    @WebEndpoint(name = "SecurityServicePort")
    public SecurityServicePort getSecurityServicePort() {
        // Each call creates a new proxy through Service.getPort. The port name must match the
        // WSDL's port element.
        return super.getPort(new QName("http://pg.selnenia.com/tetris/security/ws", "SecurityServicePort"), SecurityServicePort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SecurityServicePort
     */
    @WebEndpoint(name = "SecurityServicePort")
    public SecurityServicePort getSecurityServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/tetris/security/ws", "SecurityServicePort"), SecurityServicePort.class, features);
    }

    /**
     * This is called by the no-URL constructors and throws the stored exception when the default
     * WSDL was not found. Constructors taking an explicit URL bypass this check.
     */
    private static URL __getWsdlLocation() {
        if (SECURITYSERVICE_EXCEPTION != null) {
            throw SECURITYSERVICE_EXCEPTION;
        }
        return SECURITYSERVICE_WSDL_LOCATION;
    }

}
