/*
 * Builds JAX-WS client proxies for the HardwareProfile SOAP service. A static initializer parses
 * the built-in WSDL URL once and, if parsing fails, stores the exception instead of failing class
 * loading. Constructors without a URL get their location from __getWsdlLocation, which rethrows
 * that stored exception, so a bad URL only surfaces when one of them runs. Constructors taking a
 * URL skip that check. getHardwareProfileSOAP then asks the base Service for a port typed as the
 * HardwareProfile interface.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Class representing Hardware Profile webservice
 */
@WebServiceClient(name = "HardwareProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", wsdlLocation = "http://localhost:8080/HardwareProfile?wsdl")
public class HardwareProfile_Service extends Service {

    private final static URL HARDWAREPROFILE_WSDL_LOCATION;
    private final static WebServiceException HARDWAREPROFILE_EXCEPTION;
    private final static QName HARDWAREPROFILE_QNAME =
            new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws",
                    "HardwareProfile");

    static {
        // Exactly one of url and e ends up non-null, because the URL constructor either returns or
        // throws.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/HardwareProfile?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        HARDWAREPROFILE_WSDL_LOCATION = url;
        HARDWAREPROFILE_EXCEPTION = e;
    }

    public HardwareProfile_Service() {
        // __getWsdlLocation runs before super, so a stored parse failure throws here before any
        // Service is built.
        super(__getWsdlLocation(), HARDWAREPROFILE_QNAME);
    }

    public HardwareProfile_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), HARDWAREPROFILE_QNAME, features);
    }

    public HardwareProfile_Service(URL wsdlLocation) {
        super(wsdlLocation, HARDWAREPROFILE_QNAME);
    }

    public HardwareProfile_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, HARDWAREPROFILE_QNAME, features);
    }

    /**
     * Lets callers use a service QName other than HARDWAREPROFILE_QNAME.
     */
    public HardwareProfile_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HardwareProfile_Service(URL wsdlLocation, QName serviceName,
            WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns HardwareProfile
     */
    @WebEndpoint(name = "HardwareProfileSOAP")
    public HardwareProfile getHardwareProfileSOAP() {
        // The port QName names the HardwareProfileSOAP endpoint, which is distinct from the
        // service QName.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws",
                "HardwareProfileSOAP"), HardwareProfile.class);
    }

    /**
     * 
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the
     *        proxy. Supported features not in the <code>features</code>
     *        parameter will have their default values.
     * @return returns HardwareProfile
     */
    @WebEndpoint(name = "HardwareProfileSOAP")
    public HardwareProfile getHardwareProfileSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws",
                "HardwareProfileSOAP"), HardwareProfile.class, features);
    }

    private static URL __getWsdlLocation() {
        // The same stored exception instance is thrown on every call.
        if (HARDWAREPROFILE_EXCEPTION != null) {
            throw HARDWAREPROFILE_EXCEPTION;
        }
        return HARDWAREPROFILE_WSDL_LOCATION;
    }

}
