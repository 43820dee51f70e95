/*
 * Acts as the JAX-WS client service for the Deployment web service. A static initializer parses
 * the built-in WSDL location once and, if that fails, stores the error instead of throwing it. The
 * constructors that take no URL fetch the location through __getWsdlLocation, which rethrows that
 * stored error. The other constructors use a caller-supplied URL or service name.
 * getDeploymentPort then returns a proxy typed to the DeploymentPort interface.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "Deployment", 
                  wsdlLocation = "http://localhost.localdomain/Spectre/Deployment?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws") 
public class Deployment extends Service {

    private final static URL DEPLOYMENT_WSDL_LOCATION;
    private final static WebServiceException DEPLOYMENT_EXCEPTION;
    private final static QName DEPLOYMENT_QNAME = new QName("http://pg.selnenia.com/spectre/Deployment/ws", "Deployment");

    static {
        // Keeping the MalformedURLException here stops class loading from failing. The error
        // surfaces only when a constructor needs the built-in location.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/Deployment?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        DEPLOYMENT_WSDL_LOCATION = url;
        DEPLOYMENT_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location and service name, and throws the stored WebServiceException
     * if that location could not be parsed.
     */
    public Deployment() {
        super(__getWsdlLocation(), DEPLOYMENT_QNAME);
    }

    public Deployment(WebServiceFeature ... features) {
        super(__getWsdlLocation(), DEPLOYMENT_QNAME, features);
    }

    /**
     * A caller-supplied URL skips the stored parse error entirely, which makes it the way to point
     * the client at another server.
     */
    public Deployment(URL wsdlLocation) {
        super(wsdlLocation, DEPLOYMENT_QNAME);
    }

    public Deployment(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, DEPLOYMENT_QNAME, features);
    }

    /**
     * Here both the WSDL location and the service QName come from the caller, so they must match a
     * service declared in that WSDL.
     */
    public Deployment(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Deployment(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DeploymentPort
     */
    @WebEndpoint(name = "DeploymentPort")
    public DeploymentPort getDeploymentPort() {
        // The port QName must match the port name declared in the WSDL, or JAX-WS cannot bind the
        // proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/Deployment/ws", "DeploymentPort"), DeploymentPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DeploymentPort
     */
    @WebEndpoint(name = "DeploymentPort")
    public DeploymentPort getDeploymentPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/Deployment/ws", "DeploymentPort"), DeploymentPort.class, features);
    }

    /**
     * Every constructor that relies on the built-in WSDL location goes through this method, so a
     * parse failure is reported as the same stored exception each time.
     */
    private static URL __getWsdlLocation() {
        if (DEPLOYMENT_EXCEPTION!= null) {
            throw DEPLOYMENT_EXCEPTION;
        }
        return DEPLOYMENT_WSDL_LOCATION;
    }

}
