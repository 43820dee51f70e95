/*
 * Client-side JAX-WS service factory that produces SetupAndConfigPort proxies. A static block
 * parses the built-in WSDL location once, when the class loads; a bad URL is stored as an
 * exception instead of failing class loading. The constructors without a URL then fetch that
 * location through __getWsdlLocation, which rethrows the stored exception, while the constructors
 * taking a URL bypass it entirely. Callers build a service, then call getSetupAndConfigPort to get
 * a proxy for the calls.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SetupAndConfigService", targetNamespace = "http://pg.selnenia.com/skyhawk/SetupAndConfig/ws", wsdlLocation = "file:/C:/src/skyhawk/Spectre/main/resources/wsdl/SetupAndConfigService.wsdl")
public class SetupAndConfigService
    extends Service
{

    private final static URL SETUPANDCONFIGSERVICE_WSDL_LOCATION;
    private final static WebServiceException SETUPANDCONFIGSERVICE_EXCEPTION;
    private final static QName SETUPANDCONFIGSERVICE_QNAME = new QName("http://pg.selnenia.com/skyhawk/SetupAndConfig/ws", "SetupAndConfigService");

    static {
        // Temporaries are needed because each static final may be assigned exactly once, after the
        // try settles which of the two is non-null.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/src/skyhawk/Spectre/main/resources/wsdl/SetupAndConfigService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SETUPANDCONFIGSERVICE_WSDL_LOCATION = url;
        SETUPANDCONFIGSERVICE_EXCEPTION = e;
    }

    public SetupAndConfigService() {
        super(__getWsdlLocation(), SETUPANDCONFIGSERVICE_QNAME);
    }

    public SetupAndConfigService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SETUPANDCONFIGSERVICE_QNAME, features);
    }

    /**
     * Use this when the built-in file location is not reachable at runtime, since it never
     * consults the stored URL or exception.
     */
    public SetupAndConfigService(URL wsdlLocation) {
        super(wsdlLocation, SETUPANDCONFIGSERVICE_QNAME);
    }

    public SetupAndConfigService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SETUPANDCONFIGSERVICE_QNAME, features);
    }

    public SetupAndConfigService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SetupAndConfigService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SetupAndConfigPort
     */
    @WebEndpoint(name = "SetupAndConfigPort")
    public SetupAndConfigPort getSetupAndConfigPort() {
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/SetupAndConfig/ws", "SetupAndConfigPort"), SetupAndConfigPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SetupAndConfigPort
     */
    @WebEndpoint(name = "SetupAndConfigPort")
    public SetupAndConfigPort getSetupAndConfigPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/SetupAndConfig/ws", "SetupAndConfigPort"), SetupAndConfigPort.class, features);
    }

    /**
     * Throws the same stored exception instance on every call, so every default construction fails
     * the same way once the URL is bad.
     */
    private static URL __getWsdlLocation() {
        if (SETUPANDCONFIGSERVICE_EXCEPTION!= null) {
            throw SETUPANDCONFIGSERVICE_EXCEPTION;
        }
        return SETUPANDCONFIGSERVICE_WSDL_LOCATION;
    }

}
