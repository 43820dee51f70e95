package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.client;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the program's Deployment service (asynchronous operations of DeploymentPort); the caller gives
 * the service's URL, whose WSDL (?wsdl) the client reads.
 */
@WebServiceClient(name = "Deployment",
                  targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws",
                  wsdlLocation = "https://localhost.localdomain/Spectre/Deployment?wsdl")
public class Deployment extends Service {

    private static final QName SERVICE = new QName("http://pg.selnenia.com/spectre/Deployment/ws", "Deployment");

    public Deployment(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    @WebEndpoint(name = "DeploymentPort")
    public DeploymentPort getDeploymentPort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/Deployment/ws", "DeploymentPort"), DeploymentPort.class);
    }
}
