/*
 * Declares the SOAP contract for changing existing protection vaults, with one operation that
 * deletes and one that edits. A JAX-WS runtime reads each incoming SOAP body element into the
 * matching request object and calls the implementing class. It then writes the returned response
 * object back as the body. A SpectreFaultMsg thrown from either operation is sent as a SOAP fault
 * instead of a normal response. The operations share no state and need no call order.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.service;

import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE parameter style, each request and response object is the whole SOAP body element. That
 * element is named by the WebParam or WebResult name in this namespace, so renaming either, or the
 * namespace, changes what clients must send and expect. The XmlSeeAlso list adds the model,
 * console-context and fault factory classes to the JAXB context, so their types can be bound when
 * messages are read or written.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws", name = "ProtectionVaultModificationPort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProtectionVaultModificationPort {

    /**
     * 
     * @param deleteProtectionVaultRequest
     * @return
     *     returns DeleteProtectionVaultResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/protectionvault/ws/deleteProtectionVault")
    @WebResult(name = "deleteProtectionVaultResponse", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws", partName = "parameters")
    public DeleteProtectionVaultResponse deleteProtectionVault(
        @WebParam(partName = "parameters", name = "deleteProtectionVaultRequest", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws")
        DeleteProtectionVaultRequest deleteProtectionVaultRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param editProtectionVaultRequest
     * @return
     *     returns EditProtectionVaultResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/protectionvault/ws/editProtectionVault")
    @WebResult(name = "editProtectionVaultResponse", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws", partName = "parameters")
    public EditProtectionVaultResponse editProtectionVault(
        @WebParam(partName = "parameters", name = "editProtectionVaultRequest", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws")
        EditProtectionVaultRequest editProtectionVaultRequest)
        throws SpectreFaultMsg
    ;

}
