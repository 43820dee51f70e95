/*
 * Declares the SOAP contract for reading update sources. It has four operations: list all sources,
 * fetch a single source, list the sources of a given type, and list the available source types. As
 * with the modification port, a JAX-WS runtime turns these annotated methods into an endpoint or a
 * client proxy, and each call is independent, with no shared state or required order. Every
 * operation takes one request document, returns one response document, and reports failure as
 * SpectreFaultMsg, which travels as a SOAP fault. This port and UpdateSourceModificationPort share
 * one target namespace, so their element names must stay distinct.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The bare parameter style makes each request and response object the whole SOAP body element,
 * identified only by the WebParam or WebResult name in this namespace. That name is what the
 * runtime uses to pick the operation for an incoming message. Three operations name their message
 * part param, while getAllUpdateSourceTypes uses parameters. Changing any part name alters the
 * published WSDL messages that generated clients bind to. XmlSeeAlso pulls the fault, console
 * context and update source model object factories into the JAXB context, so the types they create
 * can be marshalled even where no method here refers to them directly.
 */
@WebService(name = "UpdateSourcePort", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
    com.selnenia.pg.tetris.presentation.webservice.updatesource.model.ObjectFactory.class })
public interface UpdateSourcePort {

    /**
     * 
     * @param getAllUpdateSourceRequest
     * @return returns
     *         com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSource")
    @WebResult(name = "getAllUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
    public GetAllUpdateSourceResponse getAllUpdateSource(
        @WebParam(name = "getAllUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param") GetAllUpdateSourceRequest getAllUpdateSourceRequest)
        throws SpectreFaultMsg;

    /**
     * 
     * @param getUpdateSourceRequest
     * @return returns
     *         com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getUpdateSource")
    @WebResult(name = "getUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
    public GetUpdateSourceResponse getUpdateSource(
        @WebParam(name = "getUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param") GetUpdateSourceRequest getUpdateSourceRequest)
        throws SpectreFaultMsg;

    /**
     * 
     * @param getAllUpdateSourceByTypeRequest
     * @return returns
     *         com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceByType")
    @WebResult(name = "getAllUpdateSourceByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
    public GetAllUpdateSourceByTypeResponse getAllUpdateSourceByType(
        @WebParam(name = "getAllUpdateSourceByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param") GetAllUpdateSourceByTypeRequest getAllUpdateSourceByTypeRequest)
        throws SpectreFaultMsg;

    /**
     * 
     * @param getAllUpdateSourceTypesRequest
     * @return returns
     *         com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceTypes")
    @WebResult(name = "getAllUpdateSourceTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public GetAllUpdateSourceTypesResponse getAllUpdateSourceTypes(
        @WebParam(name = "getAllUpdateSourceTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters") GetAllUpdateSourceTypesRequest getAllUpdateSourceTypesRequest)
        throws SpectreFaultMsg;

}
