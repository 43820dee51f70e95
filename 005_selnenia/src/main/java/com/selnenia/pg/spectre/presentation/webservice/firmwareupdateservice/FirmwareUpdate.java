/*
 * A JAX-WS client for the FirmwareUpdate SOAP service. The default WSDL URL is built once when the
 * class loads. If that fails, the failure is stored rather than thrown, and it is raised only by
 * the constructors that fall back to the default location. Constructors given a URL never touch
 * the stored value. The two port getters ask the base Service for a typed FirmwareUpdatePort
 * proxy, bound to the port name declared in the WSDL.
 */
package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "FirmwareUpdate", 
                  wsdlLocation = "http://localhost:8080/FirmwareUpdate?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws") 
public class FirmwareUpdate extends Service {

    /**
     * Set only in the static block, together with FIRMWAREUPDATE_EXCEPTION. Exactly one of the two
     * is non-null after class loading.
     */
    private final static URL FIRMWAREUPDATE_WSDL_LOCATION;
    private final static WebServiceException FIRMWAREUPDATE_EXCEPTION;

    private final static QName FIRMWAREUPDATE_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "FirmwareUpdate");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // A MalformedURLException here does not break class loading; it is kept and rethrown
            // later by __getWsdlLocation.
            url = new URL("http://localhost:8080/FirmwareUpdate?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        FIRMWAREUPDATE_WSDL_LOCATION = url;
        FIRMWAREUPDATE_EXCEPTION = e;
    }

    public FirmwareUpdate(URL wsdlLocation) {
        super(wsdlLocation, FIRMWAREUPDATE_QNAME);
    }

    public FirmwareUpdate(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public FirmwareUpdate() {
        // __getWsdlLocation runs while the arguments are evaluated, so a stored URL failure is
        // thrown before the Service constructor is reached.
        super(__getWsdlLocation(), FIRMWAREUPDATE_QNAME);
    }
    
    public FirmwareUpdate(WebServiceFeature ... features) {
        super(__getWsdlLocation(), FIRMWAREUPDATE_QNAME, features);
    }

    public FirmwareUpdate(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, FIRMWAREUPDATE_QNAME, features);
    }

    public FirmwareUpdate(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns FirmwareUpdatePort
     */
    @WebEndpoint(name = "FirmwareUpdatePort")
    public FirmwareUpdatePort getFirmwareUpdatePort() {
        // Each call builds a fresh QName and requests a new proxy from Service. The local part
        // must match the port name in the WSDL, or getPort fails.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "FirmwareUpdatePort"), FirmwareUpdatePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns FirmwareUpdatePort
     */
    @WebEndpoint(name = "FirmwareUpdatePort")
    public FirmwareUpdatePort getFirmwareUpdatePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "FirmwareUpdatePort"), FirmwareUpdatePort.class, features);
    }

    /**
     * Returns the default WSDL location, rethrowing the failure recorded while building it.
     */
    private static URL __getWsdlLocation() {
        // Throws the same exception instance on every call, so its stack trace points at class
        // loading, not at the caller.
        if (FIRMWAREUPDATE_EXCEPTION != null) {
            throw FIRMWAREUPDATE_EXCEPTION;
        }
        return FIRMWAREUPDATE_WSDL_LOCATION;
    }

}
