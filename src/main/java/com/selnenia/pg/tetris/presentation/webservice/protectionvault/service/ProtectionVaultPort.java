/*
 * Declares the SOAP contract for creating protection vaults and reading them back: create one,
 * list all, fetch one by id, and list the vault types. Each operation takes one request object and
 * returns one response object. The JAX-WS runtime reads that request from the SOAP body and writes
 * the response back to it. A SpectreFaultMsg thrown by an implementation becomes a SOAP fault. The
 * interface shares its target namespace with ProtectionVaultModificationPort, which holds the
 * delete and edit operations. The operations keep no shared state and can be called in any order.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.service;

import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes each request and response object the entire SOAP body, with its element name
 * taken from the WebParam or WebResult name in this namespace. The partName values differ by
 * operation: getAllProtectionVault and getProtectionVaultById use param, while
 * createProtectionVault and getAllProtectionVaultTypes use parameters. Each name must equal the
 * message part name used for that operation, so changing one alters the contract. The action URIs
 * are compared as exact strings and use a lowercase path segment, unlike the namespace. XmlSeeAlso
 * adds the model, console-context and fault factories to the JAXB context.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws", name = "ProtectionVaultPort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProtectionVaultPort {

    /**
     * 
     * @param createProtectionVaultRequest
     * @return
     *     returns CreateProtectionVaultResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/protectionvault/ws/createProtectionVault")
    @WebResult(name = "createProtectionVaultResponse", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws", partName = "parameters")
    public CreateProtectionVaultResponse createProtectionVault(
        @WebParam(partName = "parameters", name = "createProtectionVaultRequest", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws")
        CreateProtectionVaultRequest createProtectionVaultRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getAllProtectionVaultRequest
     * @return
     *     returns GetAllProtectionVaultResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/protectionvault/ws/getAllProtectionVault")
    @WebResult(name = "getAllProtectionVaultResponse", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws", partName = "param")
    public GetAllProtectionVaultResponse getAllProtectionVault(
        @WebParam(partName = "param", name = "getAllProtectionVaultRequest", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws")
        GetAllProtectionVaultRequest getAllProtectionVaultRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getProtectionVaultByIdRequest
     * @return
     *     returns GetProtectionVaultByIdResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/protectionvault/ws/getProtectionVaultById")
    @WebResult(name = "getProtectionVaultByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws", partName = "param")
    public GetProtectionVaultByIdResponse getProtectionVaultById(
        @WebParam(partName = "param", name = "getProtectionVaultByIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws")
        GetProtectionVaultByIdRequest getProtectionVaultByIdRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getAllProtectionVaultTypesRequest
     * @return
     *     returns GetAllProtectionVaultTypesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/protectionvault/ws/getAllProtectionVaultTypes")
    @WebResult(name = "getAllProtectionVaultTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws", partName = "parameters")
    public GetAllProtectionVaultTypesResponse getAllProtectionVaultTypes(
        @WebParam(partName = "parameters", name = "getAllProtectionVaultTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws")
        GetAllProtectionVaultTypesRequest getAllProtectionVaultTypesRequest)
        throws SpectreFaultMsg
    ;

}
