/*
 * Declares a SOAP port for creating and reading infrastructure groups and for listing group types.
 * Each operation takes one request element and returns one response element in the
 * infrastructuregrouping namespace, and each may end in the checked SpectreFaultMsg instead of a
 * response. InfrastructureModificationPort uses the same namespace and the same model
 * ObjectFactory for the delete, edit and device-listing operations.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Under bare style no wrapper element names the operation, so the qualified name of the request
 * element in the SOAP body, together with the SOAPAction, is what marks which operation is called.
 * XmlSeeAlso makes the console context, fault and grouping model types known to JAXB so they can
 * be marshalled.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", name = "InfrastructureGroupingPort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class,
        com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InfrastructureGroupingPort {

    // The element on the wire is createInfrastructureGroupRequest, but it binds to the class
    // CreateInfrastructureGroup. Renaming the class alone leaves the message unchanged, while
    // renaming the element breaks existing callers.
    @WebResult(name = "createInfrastructureGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfrastructureGroup")
    public CreateInfrastructureGroupResponse createInfrastructureGroup(
            @WebParam(partName = "parameters", name = "createInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") CreateInfrastructureGroup parameters)
            throws SpectreFaultMsg;

    // This is a second create operation, separate from createInfrastructureGroup, with its own
    // request and response types. The two are not interchangeable on the wire because their
    // element names and actions differ.
    @WebResult(name = "createInfraGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfraGroup")
    public CreateInfraGroupResponse createInfraGroup(
            @WebParam(partName = "parameters", name = "createInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") CreateInfraGroupRequest parameters)
            throws SpectreFaultMsg;

    // The result comes back inside GetAllInfrastructureGroupResponse rather than as a bare list,
    // because bare style carries a single response element.
    @WebResult(name = "getAllInfrastructureGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfrastructureGroup")
    public GetAllInfrastructureGroupResponse getAllInfrastructureGroup(
            @WebParam(partName = "parameters", name = "getAllInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllInfrastructureGroupRequest parameters)
            throws SpectreFaultMsg;

    // The action and both element names carry the ById suffix, and callers match on these names,
    // not on the Java method name.
    @WebResult(name = "getInfrastructureGroupByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupById")
    public GetInfrastructureGroupByIdResponse getInfrastructureGroupById(
            @WebParam(partName = "parameters", name = "getInfrastructureGroupByIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetInfrastructureGroupByIdRequest parameters)
            throws SpectreFaultMsg;

    // The names are out of step here: the method and SOAP action say getInfrastructureGroupByType,
    // while both message elements say getAllInfrastructureGroupByType. Keep each one as it stands,
    // because callers match the exact element names and action.
    @WebResult(name = "getAllInfrastructureGroupByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupByType")
    public GetAllInfrastructureGroupByTypeResponse getInfrastructureGroupByType(
            @WebParam(partName = "parameters", name = "getAllInfrastructureGroupByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllInfrastructureGroupByTypeRequest parameters)
            throws SpectreFaultMsg;

    // Lists group types through its own request and response elements and, like the other
    // operations here, reports service faults through SpectreFaultMsg.
    @WebResult(name = "getAllGroupTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllGroupTypes")
    public GetAllGroupTypesResponse getAllGroupTypes(
            @WebParam(partName = "parameters", name = "getAllGroupTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllGroupTypesRequest parameters)
            throws SpectreFaultMsg;

}
