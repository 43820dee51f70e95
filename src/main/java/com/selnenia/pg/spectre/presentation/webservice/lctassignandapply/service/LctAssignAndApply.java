/*
 * Sets up a JAX-WS client entry point for the LctAssignAndApply service. A static block parses the
 * built-in WSDL address once and keeps either the URL or the wrapped parse error. The constructors
 * pass a location and the service QName to the Service base class. The port getters ask that base
 * class for a proxy implementing LctAssignAndApplyPort. A parse error is not raised at class load;
 * it is thrown only when a constructor that relies on the built-in address runs.
 */
package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.service;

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
     * Holds the parse failure instead of letting the static block throw; after the block, exactly
     * one of this field and the URL field is non-null.
     */
    private final static WebServiceException LCTASSIGNANDAPPLY_EXCEPTION;
    private final static QName LCTASSIGNANDAPPLY_QNAME = new QName("http://pg.selnenia.com/spectre/LctAssignAndApply/ws", "LctAssignAndApply");

    static {
        // Locals are needed because each final static field must be definitely assigned exactly
        // once, which direct assignment inside both try and catch would not satisfy.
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

    /**
     * Relies on the built-in address, so it throws the stored WebServiceException when that
     * address failed to parse.
     */
    public LctAssignAndApply() {
        super(__getWsdlLocation(), LCTASSIGNANDAPPLY_QNAME);
    }

    public LctAssignAndApply(WebServiceFeature... features) {
        super(__getWsdlLocation(), LCTASSIGNANDAPPLY_QNAME, features);
    }

    /**
     * A caller-supplied location bypasses the stored parse error entirely.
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
        // The proxy returned implements LctAssignAndApplyPort, and each method call on it becomes
        // a SOAP request to the endpoint the WSDL gives for this port.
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
     * Every failing call throws the same exception instance, so its stack trace shows where the
     * static block created it, not the constructor that failed.
     */
    private static URL __getWsdlLocation() {
        if (LCTASSIGNANDAPPLY_EXCEPTION!= null) {
            throw LCTASSIGNANDAPPLY_EXCEPTION;
        }
        return LCTASSIGNANDAPPLY_WSDL_LOCATION;
    }

}
