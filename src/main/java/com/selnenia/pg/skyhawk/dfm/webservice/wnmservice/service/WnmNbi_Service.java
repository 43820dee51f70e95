/*
 * Builds JAX-WS client proxies for the wnm-nbi SOAP service. A static block resolves the built-in
 * WSDL URL once at class load, and the constructors pass a WSDL URL and service QName to Service.
 * The getWnmNbiSoap methods then return WnmNbi proxies bound to the wnm-nbi-soap port.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "wnm-nbi", 
                  targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
                  wsdlLocation = "file:/C:/scm/skym2branch-ws/Spectre/main/resources/wsdl/WNM-NBI.wsdl")
public class WnmNbi_Service
    extends Service
{

    /**
     * Set once by the static block: exactly one of this URL and the exception below is non-null.
     */
    private final static URL WNMNBI_WSDL_LOCATION;
    private final static WebServiceException WNMNBI_EXCEPTION;
    private final static QName WNMNBI_QNAME = new QName("http://pg.selnenia.com/om/networking/nbi", "wnm-nbi");

    static {
        // Storing a MalformedURLException instead of throwing keeps class loading from failing;
        // the error is raised later by __getWsdlLocation.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/scm/skym2branch-ws/Spectre/main/resources/wsdl/WNM-NBI.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WNMNBI_WSDL_LOCATION = url;
        WNMNBI_EXCEPTION = e;
    }

    /**
     * Constructors without a URL use the built-in WSDL and default QName, so they throw the stored
     * WebServiceException if that URL was malformed.
     */
    public WnmNbi_Service() {
        super(__getWsdlLocation(), WNMNBI_QNAME);
    }

    public WnmNbi_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), WNMNBI_QNAME, features);
    }

    /**
     * Constructors taking a URL never consult the stored exception, so they work even when the
     * built-in URL is bad.
     */
    public WnmNbi_Service(URL wsdlLocation) {
        super(wsdlLocation, WNMNBI_QNAME);
    }

    public WnmNbi_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, WNMNBI_QNAME, features);
    }

    public WnmNbi_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WnmNbi_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns WnmNbi
     */
    @WebEndpoint(name = "wnm-nbi-soap")
    public WnmNbi getWnmNbiSoap() {
        // The port QName must match a port declared in the WSDL, or getPort cannot bind the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/om/networking/nbi", "wnm-nbi-soap"), WnmNbi.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WnmNbi
     */
    @WebEndpoint(name = "wnm-nbi-soap")
    public WnmNbi getWnmNbiSoap(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/om/networking/nbi", "wnm-nbi-soap"), WnmNbi.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every call.
     */
    private static URL __getWsdlLocation() {
        if (WNMNBI_EXCEPTION!= null) {
            throw WNMNBI_EXCEPTION;
        }
        return WNMNBI_WSDL_LOCATION;
    }

}
