package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.client;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the program's HardwareProfile service (asynchronous operations of HardwareProfile); the caller
 * gives the service's URL, whose WSDL (?wsdl) the client reads.
 */
@WebServiceClient(name = "HardwareProfile",
                  targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws",
                  wsdlLocation = "https://localhost.localdomain/Spectre/HardwareProfile?wsdl")
public class HardwareProfile_Service extends Service {

    private static final QName SERVICE = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "HardwareProfile");

    public HardwareProfile_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    @WebEndpoint(name = "HardwareProfileSOAP")
    public HardwareProfile getHardwareProfileSOAP() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "HardwareProfileSOAP"), HardwareProfile.class);
    }
}
