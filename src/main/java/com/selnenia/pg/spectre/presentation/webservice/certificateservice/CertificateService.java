package com.selnenia.pg.spectre.presentation.webservice.certificateservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client view of the certificate service; the service and port QNames here must match the
 * endpoint interface's target namespace.
 */
@WebServiceClient(name = "CertificateService", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/CertificateService?wsdl")
public class CertificateService extends Service
{

    private final static URL CERTIFICATESERVICE_WSDL_LOCATION;
    private final static WebServiceException CERTIFICATESERVICE_EXCEPTION;
    private final static QName CERTIFICATESERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/CertificateService/ws", "CertificateService");

    static {
        // The default WSDL location is an absolute web address, so it is parsed directly as a URL.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/CertificateService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        CERTIFICATESERVICE_WSDL_LOCATION = url;
        // The failure is kept rather than thrown so the class still loads; only the no-URL
        // constructors raise it, through __getWsdlLocation.
        CERTIFICATESERVICE_EXCEPTION = e;
    }

    public CertificateService() {
        super(__getWsdlLocation(), CERTIFICATESERVICE_QNAME);
    }

    public CertificateService(WebServiceFeature... features) {
        super(__getWsdlLocation(), CERTIFICATESERVICE_QNAME, features);
    }

    /**
     * Constructors taking a URL skip the stored location entirely, so they work even when the
     * default location cannot be used.
     */
    public CertificateService(URL wsdlLocation) {
        super(wsdlLocation, CERTIFICATESERVICE_QNAME);
    }

    public CertificateService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CERTIFICATESERVICE_QNAME, features);
    }

    public CertificateService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CertificateService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns CertificateServicePort
     */
    @WebEndpoint(name = "CertificateServicePort")
    public CertificateServicePort getCertificateServicePort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/CertificateService/ws", "CertificateServicePort"), CertificateServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CertificateServicePort
     */
    @WebEndpoint(name = "CertificateServicePort")
    public CertificateServicePort getCertificateServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/CertificateService/ws", "CertificateServicePort"), CertificateServicePort.class, features);
    }

    /**
     * Throws the same stored exception instance on every call while the WSDL location is invalid.
     */
    private static URL __getWsdlLocation() {
        if (CERTIFICATESERVICE_EXCEPTION!= null) {
            throw CERTIFICATESERVICE_EXCEPTION;
        }
        return CERTIFICATESERVICE_WSDL_LOCATION;
    }

}
