/*
 * Declares the JAX-WS endpoint interface for creating a vault and for three reads: all vaults, one
 * vault by id, and all vault types. Every operation follows the same pattern as
 * ProtectionVaultModificationPort: one request wrapper in, one response wrapper out, a bare SOAP
 * binding, and SpectreFaultMsg as the declared error. The service tells operations apart by the
 * body element name or by the SOAPAction given in each action attribute.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Lists the same three ObjectFactory classes as the modification port, so both endpoints build
 * their JAXB context over the same set of types.
 */
@WebService(targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws", name = "ProtectionVaultPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)

public interface ProtectionVaultPort {

    // The @WebParam name equals the class's @XmlRootElement name, createProtectionVaultRequest.
    // The body element therefore reads the same whether it comes through this port or from
    // marshalling the class on its own.
    @WebMethod(operationName = "createProtectionVault", action = "http://ws.vendor.example/spectre/protectionvault/ws/createProtectionVault")
    @WebResult(name = "createProtectionVaultResponse", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws", partName = "parameters")
    public CreateProtectionVaultResponse createProtectionVault(@WebParam(partName = "parameters", name = "createProtectionVaultRequest", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws")
    CreateProtectionVaultRequest parameters)
            throws SpectreFaultMsg;

    // This read and getProtectionVaultById use the part name param, while create and
    // getAllProtectionVaultTypes use parameters. Part names appear in the WSDL that describes this
    // port, so changing one alters the published contract even though the body element stays the
    // same.
    @WebMethod(operationName = "getAllProtectionVault", action = "http://ws.vendor.example/spectre/protectionvault/ws/getAllProtectionVault")
    @WebResult(name = "getAllProtectionVaultResponse", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws", partName = "param")
    public GetAllProtectionVaultResponse getAllProtectionVault(@WebParam(partName = "param", name = "getAllProtectionVaultRequest", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws")
    GetAllProtectionVaultRequest param)
            throws SpectreFaultMsg;

    // The action URI travels as the SOAPAction and can be used to dispatch the request. Its path
    // segment is lowercase protectionvault while the namespace uses ProtectionVault, and each
    // string is matched exactly as written.
    @WebMethod(operationName = "getProtectionVaultById", action = "http://ws.vendor.example/spectre/protectionvault/ws/getProtectionVaultById")
    @WebResult(name = "getProtectionVaultByIdResponse", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws", partName = "param")
    public GetProtectionVaultByIdResponse getProtectionVaultById(@WebParam(partName = "param", name = "getProtectionVaultByIdRequest", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws")
    GetProtectionVaultByIdRequest param)
            throws SpectreFaultMsg;

    // The request parameter sits on its own line only for layout. It maps the whole
    // getAllProtectionVaultTypesRequest body element just as the other operations map theirs.
    @WebMethod(operationName = "getAllProtectionVaultTypes", action = "http://ws.vendor.example/spectre/protectionvault/ws/getAllProtectionVaultTypes")
    @WebResult(name = "getAllProtectionVaultTypesResponse", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws", partName = "parameters")
    public GetAllProtectionVaultTypesResponse getAllProtectionVaultTypes(
            @WebParam(partName = "parameters", name = "getAllProtectionVaultTypesRequest", targetNamespace = "http://ws.vendor.example/spectre/ProtectionVault/ws")
    GetAllProtectionVaultTypesRequest parameters)
            throws SpectreFaultMsg;

}
