/*
 * Builds JAX-WS client proxies for the deployment template web service. A static initializer
 * parses the built-in WSDL location once and, if parsing fails, stores the exception instead of
 * failing class loading. The constructors without a URL fetch that location through
 * __getWsdlLocation, which rethrows the stored exception, so a bad built-in location only surfaces
 * when such a constructor runs. The constructors that take a WSDL URL skip the stored location
 * entirely, and getDeploymentTemplatePort turns the service into a typed DeploymentTemplatePort
 * proxy.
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

@WebServiceClient(name = "DeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", wsdlLocation = "http://localhost.localdomain/Spectre/DeploymentTemplate?wsdl")
public class DeploymentTemplate
    extends Service
{

    /**
     * Set together with DEPLOYMENTTEMPLATE_EXCEPTION: on success this holds the URL and the
     * exception is null; on a parse failure this is null and the exception is set.
     */
    private final static URL DEPLOYMENTTEMPLATE_WSDL_LOCATION;
    private final static WebServiceException DEPLOYMENTTEMPLATE_EXCEPTION;
    private final static QName DEPLOYMENTTEMPLATE_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DeploymentTemplate");

    static {
        // Both locals start as null so each final field is assigned exactly once on either path.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/DeploymentTemplate?wsdl");
        } catch (MalformedURLException ex) {
            // Wrapped in the unchecked WebServiceException so it can be rethrown later from
            // constructors that declare no checked exceptions.
            e = new WebServiceException(ex);
        }
        DEPLOYMENTTEMPLATE_WSDL_LOCATION = url;
        DEPLOYMENTTEMPLATE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if the built-in location failed to parse.
     */
    public DeploymentTemplate() {
        super(__getWsdlLocation(), DEPLOYMENTTEMPLATE_QNAME);
    }

    public DeploymentTemplate(WebServiceFeature... features) {
        super(__getWsdlLocation(), DEPLOYMENTTEMPLATE_QNAME, features);
    }

    /**
     * Works even when the built-in location is malformed, because __getWsdlLocation is never
     * called.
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
        // The port QName must match a port in the WSDL; the returned proxy maps calls through the
        // annotations on DeploymentTemplatePort.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DeploymentTemplatePort"), DeploymentTemplatePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DeploymentTemplatePort
     */
    @WebEndpoint(name = "DeploymentTemplatePort")
    public DeploymentTemplatePort getDeploymentTemplatePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DeploymentTemplatePort"), DeploymentTemplatePort.class, features);
    }

    /**
     * Called only by the constructors that take no URL, to turn a stored parse failure into an
     * exception at construction time.
     */
    private static URL __getWsdlLocation() {
        if (DEPLOYMENTTEMPLATE_EXCEPTION!= null) {
            throw DEPLOYMENTTEMPLATE_EXCEPTION;
        }
        return DEPLOYMENTTEMPLATE_WSDL_LOCATION;
    }

}
