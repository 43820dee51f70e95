package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ClusterManagementService", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/ClusterManagement?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws") 
public class ClusterManagementService extends Service {

    /**
     * Null when the URL in the static block cannot be built; the exception below then
     * records why.
     */
    private final static URL WSDL_LOCATION;
    /**
     * Stored rather than thrown so class loading never fails; only the no-URL constructors raise
     * it.
     */
    private final static WebServiceException WSDL_EXCEPTION;

    private final static QName SERVICE = new QName("http://pg.selnenia.com/spectre/ClusterManagementService/ws", "ClusterManagementService");
    static {
        // The default WSDL is the absolute URL named in the annotation
        URL url = null;
        // Stays null when the URL was built, so __getWsdlLocation returns the URL.
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/ClusterManagement?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = e;
    }

    /**
     * Throws WSDL_EXCEPTION if the default WSDL URL could not be built.
     */
    public ClusterManagementService() {
        super(__getWsdlLocation(), SERVICE);
    }

    public ClusterManagementService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    /**
     * Takes the caller's WSDL URL, so a missing classpath resource does not matter here.
     */
    public ClusterManagementService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ClusterManagementService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    /**
     * The service name must match a service in the given WSDL.
     */
    public ClusterManagementService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ClusterManagementService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ClusterManagementServicePort
     */
    @WebEndpoint(name = "ClusterManagementServicePort")
    public ClusterManagementServicePort getClusterManagementServicePort() {
        // The port QName must match the port name in the WSDL, or getPort cannot find it.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ClusterManagementService/ws", "ClusterManagementServicePort"), ClusterManagementServicePort.class);
    }

    /**
     *
     * @param features
     *     features to configure on the proxy
     * @return
     *     returns ClusterManagementServicePort
     */
    @WebEndpoint(name = "ClusterManagementServicePort")
    public ClusterManagementServicePort getClusterManagementServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ClusterManagementService/ws", "ClusterManagementServicePort"), ClusterManagementServicePort.class, features);
    }

    /**
     * Deferred check: a missing default WSDL fails only when a constructor needs it.
     */
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
