/*
 * Gives callers a JAX-WS Service whose port proxies implement this package's
 * LctAssignAndApplyPort, including its polling and callback variants. A static block parses the
 * built-in WSDL address once and keeps either the URL or the wrapped parse error. The no-URL
 * constructors go through __getWsdlLocation, which rethrows that error, while the URL-taking
 * constructors pass the caller's location straight to Service.
 */
package com.selnenia.pg.spectre.presentation.webservice.lctassignandapplyclient.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "LctAssignAndApply", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", wsdlLocation = "http://localhost.localdomain/Spectre/LctAssignAndApply?wsdl")
public class LctAssignAndApply
    extends Service
{

    private final static URL LCTASSIGNANDAPPLY_WSDL_LOCATION;
    /**
     * Null whenever the built-in address parsed; otherwise it wraps the MalformedURLException and
     * the URL field stays null.
     */
    private final static WebServiceException LCTASSIGNANDAPPLY_EXCEPTION;
    private final static QName LCTASSIGNANDAPPLY_QNAME = new QName("http://pg.selnenia.com/spectre/LctAssignAndApply/ws", "LctAssignAndApply");

    static {
        // Staging the result in locals lets each final static field be assigned exactly once after
        // the try/catch, whichever branch ran.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/LctAssignAndApply?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        LCTASSIGNANDAPPLY_WSDL_LOCATION = url;
        LCTASSIGNANDAPPLY_EXCEPTION = e;
    }

    public LctAssignAndApply() {
        super(__getWsdlLocation(), LCTASSIGNANDAPPLY_QNAME);
    }

    public LctAssignAndApply(WebServiceFeature... features) {
        super(__getWsdlLocation(), LCTASSIGNANDAPPLY_QNAME, features);
    }

    /**
     * Skips the stored parse error, so passing an explicit URL still works if the built-in address
     * failed to parse.
     */
    public LctAssignAndApply(URL wsdlLocation) {
        super(wsdlLocation, LCTASSIGNANDAPPLY_QNAME);
    }

    public LctAssignAndApply(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, LCTASSIGNANDAPPLY_QNAME, features);
    }

    public LctAssignAndApply(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public LctAssignAndApply(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns LctAssignAndApplyPort
     */
    @WebEndpoint(name = "LctAssignAndApplyPort")
    public LctAssignAndApplyPort getLctAssignAndApplyPort() {
        // The port QName must name a port in the WSDL this service was created from; the proxy
        // returned offers both the blocking and the async methods of LctAssignAndApplyPort.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LctAssignAndApply/ws", "LctAssignAndApplyPort"), LctAssignAndApplyPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns LctAssignAndApplyPort
     */
    @WebEndpoint(name = "LctAssignAndApplyPort")
    public LctAssignAndApplyPort getLctAssignAndApplyPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LctAssignAndApply/ws", "LctAssignAndApplyPort"), LctAssignAndApplyPort.class, features);
    }

    /**
     * Throwing here at construction time, rather than failing class loading, keeps the URL-taking
     * constructors usable when the built-in address is bad.
     */
    private static URL __getWsdlLocation() {
        if (LCTASSIGNANDAPPLY_EXCEPTION!= null) {
            throw LCTASSIGNANDAPPLY_EXCEPTION;
        }
        return LCTASSIGNANDAPPLY_WSDL_LOCATION;
    }

}
