/*
 * Declares a SOAP endpoint contract with a single operation that takes a username and password and
 * returns nothing on success, while failures come back to the caller as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service;

import com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso names both the model and the fault ObjectFactory classes, so the JAXB context built
 * for this endpoint can bind the request wrapper, the response wrapper and the fault types.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws", name = "SpectreUtilitiesSOAP")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface SpectreUtilitiesSOAP {

    // Uses the default wrapped style: the two WebParams become child elements of an
    // updateDefaultOOBCredential element bound to the OOBCredential class, and the void result is
    // sent back as an updateDefaultOOBCredentialResponse element.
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
