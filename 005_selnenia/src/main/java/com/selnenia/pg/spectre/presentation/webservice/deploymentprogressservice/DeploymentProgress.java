/*
 * JAX-WS client service for the deployment-progress web service. It exposes a typed proxy for the
 * DeploymentProgressPort operations. The default WSDL URL is parsed once in a static initializer.
 * Constructors without a URL depend on that parse, and the others use the caller's WSDL location
 * and optionally a custom service name.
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

@WebServiceClient(name = "DeploymentProgress", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", wsdlLocation = "http://localhost:8080/DeploymentProgress?wsdl")
public class DeploymentProgress extends Service {

    private final static URL DEPLOYMENTPROGRESS_WSDL_LOCATION;
    /**
     * Holds the parse failure, if any, so that it surfaces when a default-URL constructor is used
     * rather than during class initialization.
     */
    private final static WebServiceException DEPLOYMENTPROGRESS_EXCEPTION;
    /**
     * The service name must match the service element in the WSDL, or the JAX-WS runtime cannot
     * bind the proxy.
     */
    private final static QName DEPLOYMENTPROGRESS_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "DeploymentProgress");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/DeploymentProgress?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        DEPLOYMENTPROGRESS_WSDL_LOCATION = url;
        DEPLOYMENTPROGRESS_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location and throws the stored WebServiceException if that URL could
     * not be parsed.
     */
    public DeploymentProgress() {
        super(__getWsdlLocation(), DEPLOYMENTPROGRESS_QNAME);
    }

    public DeploymentProgress(WebServiceFeature ... features) {
        super(__getWsdlLocation(), DEPLOYMENTPROGRESS_QNAME, features);
    }

    /**
     * Lets deployments point at a different WSDL, avoiding the built-in URL and its stored
     * exception.
     */
    public DeploymentProgress(URL wsdlLocation) {
        super(wsdlLocation, DEPLOYMENTPROGRESS_QNAME);
    }

    public DeploymentProgress(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, DEPLOYMENTPROGRESS_QNAME, features);
    }

    public DeploymentProgress(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DeploymentProgress(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DeploymentProgressPort
     */
    @WebEndpoint(name = "DeploymentProgressPort")
    public DeploymentProgressPort getDeploymentProgressPort() {
        // The port QName must name a port in the WSDL. The returned proxy sends each
        // DeploymentProgressPort call as a SOAP request.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "DeploymentProgressPort"), DeploymentProgressPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DeploymentProgressPort
     */
    @WebEndpoint(name = "DeploymentProgressPort")
    public DeploymentProgressPort getDeploymentProgressPort(WebServiceFeature ... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "DeploymentProgressPort"), DeploymentProgressPort.class, features);
    }

    /**
     * The only place the stored parse failure is rethrown. Constructors that take an explicit URL
     * never reach it.
     */
    private static URL __getWsdlLocation() {
        if (DEPLOYMENTPROGRESS_EXCEPTION!= null) {
            throw DEPLOYMENTPROGRESS_EXCEPTION;
        }
        return DEPLOYMENTPROGRESS_WSDL_LOCATION;
    }

}
