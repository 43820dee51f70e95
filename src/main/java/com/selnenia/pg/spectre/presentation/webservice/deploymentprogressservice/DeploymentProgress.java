/*
 * Builds JAX-WS client proxies for the DeploymentProgress service. The static initializer parses
 * the fixed WSDL location once. If parsing fails, it stores the error instead of throwing it, so
 * the class still loads. Only the constructors that take no URL read that stored location, through
 * __getWsdlLocation, which rethrows the saved error at that point. The constructors that take a
 * URL ignore it completely. After construction, getDeploymentProgressPort asks the inherited
 * Service for a typed proxy bound to the DeploymentProgressPort port name, optionally configured
 * with features.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DeploymentProgress", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws", wsdlLocation = "http://localhost.localdomain/Spectre/DeploymentProgress?wsdl")
public class DeploymentProgress
    extends Service
{

    /**
     * Stays null when the fixed location cannot be parsed; in that case the exception field below
     * is non-null instead.
     */
    private final static URL DEPLOYMENTPROGRESS_WSDL_LOCATION;
    private final static WebServiceException DEPLOYMENTPROGRESS_EXCEPTION;
    private final static QName DEPLOYMENTPROGRESS_QNAME = new QName("http://ws.vendor.example/spectre/deploymentprogress/ws", "DeploymentProgress");

    static {
        // Local temporaries are needed because a static final field can be assigned only once,
        // after the try/catch has decided the outcome.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/DeploymentProgress?wsdl");
        } catch (MalformedURLException ex) {
            // The checked MalformedURLException is wrapped in the unchecked WebServiceException so
            // it can be thrown later from a static helper without a throws clause.
            e = new WebServiceException(ex);
        }
        DEPLOYMENTPROGRESS_WSDL_LOCATION = url;
        DEPLOYMENTPROGRESS_EXCEPTION = e;
    }

    public DeploymentProgress() {
        // The helper runs while the superclass constructor arguments are evaluated, so it has to
        // be static; a stored parse failure surfaces here as a WebServiceException.
        super(__getWsdlLocation(), DEPLOYMENTPROGRESS_QNAME);
    }

    public DeploymentProgress(WebServiceFeature... features) {
        super(__getWsdlLocation(), DEPLOYMENTPROGRESS_QNAME, features);
    }

    public DeploymentProgress(URL wsdlLocation) {
        super(wsdlLocation, DEPLOYMENTPROGRESS_QNAME);
    }

    public DeploymentProgress(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DEPLOYMENTPROGRESS_QNAME, features);
    }

    /**
     * Lets the caller replace both the location and the service QName, so nothing from the static
     * fields is used.
     */
    public DeploymentProgress(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DeploymentProgress(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DeploymentProgressPort
     */
    @WebEndpoint(name = "DeploymentProgressPort")
    public DeploymentProgressPort getDeploymentProgressPort() {
        // The port QName is built on each call, and Service.getPort returns a proxy implementing
        // DeploymentProgressPort for it.
        return super.getPort(new QName("http://ws.vendor.example/spectre/deploymentprogress/ws", "DeploymentProgressPort"), DeploymentProgressPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DeploymentProgressPort
     */
    @WebEndpoint(name = "DeploymentProgressPort")
    public DeploymentProgressPort getDeploymentProgressPort(WebServiceFeature... features) {
        // Features passed here apply only to this proxy; any supported feature that is left out
        // keeps its default.
        return super.getPort(new QName("http://ws.vendor.example/spectre/deploymentprogress/ws", "DeploymentProgressPort"), DeploymentProgressPort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Throws the same exception instance on every call once parsing has failed.
        if (DEPLOYMENTPROGRESS_EXCEPTION!= null) {
            throw DEPLOYMENTPROGRESS_EXCEPTION;
        }
        return DEPLOYMENTPROGRESS_WSDL_LOCATION;
    }

}
