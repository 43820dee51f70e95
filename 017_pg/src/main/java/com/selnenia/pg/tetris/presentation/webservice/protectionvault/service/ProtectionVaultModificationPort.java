/*
 * Declares the JAX-WS endpoint interface for the two operations that change an existing vault,
 * edit and delete. They sit apart from the read and create operations in ProtectionVaultPort but
 * share its target namespace. Each operation takes one request wrapper and returns one response
 * wrapper. Both declare SpectreFaultMsg, so callers must handle the service's fault.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The console-context ObjectFactory is imported by its simple name, so the model and fault
 * factories with the same class name are written out in full. Listing all three lets JAXB bind the
 * console parameters, the vault model types and the fault details.
 */
@WebService(targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws", name = "ProtectionVaultModificationPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)

public interface ProtectionVaultModificationPort {

    @WebMethod(operationName = "deleteProtectionVault", action = "http://ws.vendor.example/spectre/protectionvault/ws/deleteProtectionVault")
    @WebResult(name = "deleteProtectionVaultResponse", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws", partName = "parameters")
    public DeleteProtectionVaultResponse deleteProtectionVault(@WebParam(partName = "parameters", name = "deleteProtectionVaultRequest", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws")
    DeleteProtectionVaultRequest parameters)
            throws SpectreFaultMsg;

    @WebMethod(operationName = "editProtectionVault", action = "http://ws.vendor.example/spectre/protectionvault/ws/editProtectionVault")
    @WebResult(name = "editProtectionVaultResponse", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws", partName = "parameters")
    public EditProtectionVaultResponse editProtectionVault(@WebParam(partName = "parameters", name = "editProtectionVaultRequest", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws")
    EditProtectionVaultRequest parameters)
            throws SpectreFaultMsg;

}
