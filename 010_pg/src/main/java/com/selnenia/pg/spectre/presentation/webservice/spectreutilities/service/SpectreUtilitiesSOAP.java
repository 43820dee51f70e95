/*
 * Service endpoint interface for the utilities port, from which JAX-WS builds the proxy returned
 * by SpectreUtilities.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Lists both ObjectFactory classes so JAXB can bind the fault detail and the request and response
 * types.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws", name = "SpectreUtilitiesSOAP")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model.ObjectFactory.class})
public interface SpectreUtilitiesSOAP {

    // The username and password are sent inside an updateDefaultOOBCredential element bound to
    // OOBCredential, the type that ObjectFactory also maps to that element name; the void result
    // comes back as an empty UpdateDefaultOOBCredentialResponse, and a server fault arrives as
    // SpectreFaultMsg.
    @WebMethod(action = "http://pg.selnenia.com/spectre/SpectreUtilities/ws/updateDefaultOOBCredential")
    @RequestWrapper(localName = "updateDefaultOOBCredential", targetNamespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model.OOBCredential")
    @ResponseWrapper(localName = "updateDefaultOOBCredentialResponse", targetNamespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model.UpdateDefaultOOBCredentialResponse")
    public void updateDefaultOOBCredential(
            @WebParam(name = "username", targetNamespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws")
            java.lang.String username,
            @WebParam(name = "password", targetNamespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws")
            java.lang.String password
    ) throws SpectreFaultMsg;
}
