/*
 * JAX-WS client service for the DeploymentTemplate web service. A static initialiser parses the
 * built-in WSDL URL once and keeps either the URL or the failure. Constructors without a URL fetch
 * it through __getWsdlLocation, which rethrows any stored failure. Constructors that take a URL
 * skip that check, and getDeploymentTemplatePort returns the typed proxy for the service's single
 * port.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DeploymentTemplate", 
                  wsdlLocation = "http://localhost:8080/DeploymentTemplate?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws") 
public class DeploymentTemplate extends Service {

    private final static URL DEPLOYMENTTEMPLATE_WSDL_LOCATION;
    private final static WebServiceException DEPLOYMENTTEMPLATE_EXCEPTION;
    private final static QName DEPLOYMENTTEMPLATE_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DeploymentTemplate");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/DeploymentTemplate?wsdl");
        } catch (MalformedURLException ex) {
            // kept and thrown when the default wsdl location is first used
            e = new WebServiceException(ex);
        }
        // Exactly one of the two fields ends up non-null: the URL on success, the wrapped
        // exception on failure.
        DEPLOYMENTTEMPLATE_WSDL_LOCATION = url;
        DEPLOYMENTTEMPLATE_EXCEPTION = e;
    }

    /**
     * The WSDL location is resolved before the superclass constructor runs, so a bad default URL
     * throws here and no service is created.
     */
    public DeploymentTemplate() {
        super(__getWsdlLocation(), DEPLOYMENTTEMPLATE_QNAME);
    }

    public DeploymentTemplate(WebServiceFeature... features) {
        super(__getWsdlLocation(), DEPLOYMENTTEMPLATE_QNAME, features);
    }

    /**
     * The caller's location and features go straight to the superclass, so the stored failure from
     * the default URL is never checked on these paths.
     */
    public DeploymentTemplate(URL wsdlLocation) {
        super(wsdlLocation, DEPLOYMENTTEMPLATE_QNAME);
    }

    public DeploymentTemplate(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DEPLOYMENTTEMPLATE_QNAME, features);
    }

    public DeploymentTemplate(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DeploymentTemplate(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }
    
    
    /**
     *
     * @return
     *     returns DeploymentTemplatePort
     */
    @WebEndpoint(name = "DeploymentTemplatePort")
    public DeploymentTemplatePort getDeploymentTemplatePort() {
        // A new port QName is built on every call; the variant below passes the given features on
        // to the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DeploymentTemplatePort"), DeploymentTemplatePort.class);
    }

    /**
     *
     * @param features
     *     features to configure on the proxy
     * @return
     *     returns DeploymentTemplatePort
     */
    @WebEndpoint(name = "DeploymentTemplatePort")
    public DeploymentTemplatePort getDeploymentTemplatePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DeploymentTemplatePort"), DeploymentTemplatePort.class, features);
    }

    /**
     * Throws the same stored WebServiceException instance on each call rather than building a new
     * one.
     */
    private static URL __getWsdlLocation() {
        if (DEPLOYMENTTEMPLATE_EXCEPTION != null) {
            throw DEPLOYMENTTEMPLATE_EXCEPTION;
        }
        return DEPLOYMENTTEMPLATE_WSDL_LOCATION;
    }

}
