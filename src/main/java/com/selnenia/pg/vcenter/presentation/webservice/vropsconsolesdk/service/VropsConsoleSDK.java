package com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.service;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the VropsConsoleSDK service of the appliance's VCenter application; the caller gives the WSDL URL
 * and the service name.
 */
@WebServiceClient(name = "VropsConsoleSDK", targetNamespace = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws", wsdlLocation = "https://localhost.localdomain/VCenter/VropsConsoleSDK?wsdl")
public class VropsConsoleSDK extends Service {

    public VropsConsoleSDK(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "VropsConsoleSDKPort")
    public VropsConsoleSDKPort getVropsConsoleSDKPort() {
        return super.getPort(new QName("http://pg.selnenia.com/vcenter/vropsconsolesdk/ws", "VropsConsoleSDKPort"), VropsConsoleSDKPort.class);
    }
}
