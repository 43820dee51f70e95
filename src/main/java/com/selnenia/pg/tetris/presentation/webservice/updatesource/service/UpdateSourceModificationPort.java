/*
 * Declares the SOAP contract for changing update sources. It covers four operations (create, edit,
 * delete and test), each taking one request document and returning one response document. A JAX-WS
 * runtime reads the annotations to publish these operations as an endpoint or to build a client
 * proxy, so the interface keeps no state and requires no call order of its own. Each operation may
 * fail with SpectreFaultMsg, which the runtime sends as a SOAP fault instead of a normal response.
 * The query operations for the same namespace are declared separately in UpdateSourcePort.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With the bare parameter style, each request or response object is itself the SOAP body element,
 * named by its WebParam or WebResult name and namespace, with no extra wrapper element per
 * operation. Renaming those names or the target namespace therefore changes the messages that
 * existing clients send and expect. XmlSeeAlso adds the fault, console context and update source
 * model object factories to the JAXB context, so their types can be bound even where no method
 * signature names them. The action URIs use a lower-case updatesource path while the namespace
 * uses UpdateSource, so clients must send each SOAPAction exactly as written.
 */
@WebService(name = "UpdateSourceModificationPort", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
    com.selnenia.pg.tetris.presentation.webservice.updatesource.model.ObjectFactory.class })
public interface UpdateSourceModificationPort {

    /**
     * 
     * @param createUpdateSourceRequest
     * @return returns
     *         com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/createUpdateSource")
    @WebResult(name = "createUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public CreateUpdateSourceResponse createUpdateSource(
        @WebParam(name = "createUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters") CreateUpdateSourceRequest createUpdateSourceRequest)
        throws SpectreFaultMsg;

    /**
     * 
     * @param editUpdateSourceRequest
     * @return returns
     *         com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/editUpdateSource")
    @WebResult(name = "editUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public EditUpdateSourceResponse editUpdateSource(
        @WebParam(name = "editUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters") EditUpdateSourceRequest editUpdateSourceRequest)
        throws SpectreFaultMsg;

    /**
     * 
     * @param deleteUpdateSourceRequest
     * @return returns
     *         com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/deleteUpdateSource")
    @WebResult(name = "deleteUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public DeleteUpdateSourceResponse deleteUpdateSource(
        @WebParam(name = "deleteUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters") DeleteUpdateSourceRequest deleteUpdateSourceRequest)
        throws SpectreFaultMsg;

    /**
     * 
     * @param testUpdateSourceRequest
     * @return returns
     *         com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/testUpdateSource")
    @WebResult(name = "testUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public TestUpdateSourceResponse testUpdateSource(
        @WebParam(name = "testUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters") TestUpdateSourceRequest testUpdateSourceRequest)
        throws SpectreFaultMsg;

}
