/*
 * The constructor reads the WSDL at the given URL and looks up the service by its qualified name.
 * getSpectreConfigurationPort then asks the JAX-WS runtime for a proxy of the named port, whose
 * calls go to the endpoint address the WSDL gives.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.client;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the program's SpectreConfigurationService; the caller gives the service's URL, whose WSDL
 * (?wsdl) the client reads.
 */
@WebServiceClient(name = "SpectreConfigurationService",
                  targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
                  wsdlLocation = "https://localhost.localdomain/Spectre/SpectreConfigurationService?wsdl")
public class SpectreConfigurationService extends Service {

    /**
     * Namespace and local name must match the service element in the WSDL, or the JAX-WS runtime
     * fails when the service is created.
     */
    private static final QName SERVICE = new QName("http://pg.selnenia.com/spectre/spectreconfiguration/ws", "SpectreConfigurationService");

    public SpectreConfigurationService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    @WebEndpoint(name = "SpectreConfigurationPort")
    public SpectreConfigurationPort getSpectreConfigurationPort() {
        // The port QName must match a port declared in the WSDL, and SpectreConfigurationPort is
        // the interface the returned proxy implements.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/spectreconfiguration/ws", "SpectreConfigurationPort"),
                SpectreConfigurationPort.class);
    }
}
