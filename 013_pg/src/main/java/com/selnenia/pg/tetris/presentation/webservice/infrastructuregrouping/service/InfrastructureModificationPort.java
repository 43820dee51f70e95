/*
 * Declares the second endpoint interface of the same service, covering group deletion, group
 * editing, and device listings either by group or from the default-host and unassigned groups. It
 * shares its namespace, BARE parameter style, JAXB factories and SpectreFaultMsg fault with
 * InfrastructureGroupingPort. InfrastructureGrouping returns proxies for it through
 * getInfrastructureModificationPort. Each method sends one request object as the body element
 * named in @WebParam and reads back the element named in @WebResult.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * This name has to match the portType in the WSDL, and InfrastructureGrouping looks up the port
 * under the same string.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", name = "InfrastructureModificationPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InfrastructureModificationPort {

    // The checked SpectreFaultMsg covers faults the server declares, while transport or
    // marshalling failures reach callers from the proxy as an unchecked WebServiceException.
    @WebResult(name = "deleteInfrastructureGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/deleteInfrastructureGroup")
    public DeleteInfrastructureGroupResponse deleteInfrastructureGroup(
        @WebParam(partName = "parameters", name = "deleteInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws")
        DeleteInfrastructureGroupRequest parameters
    ) throws SpectreFaultMsg;

    @WebResult(name = "editInfraGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/editInfraGroup")
    public EditInfraGroupResponse editInfraGroup(
        @WebParam(partName = "parameters", name = "editInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws")
        EditInfraGroupRequest parameters
    ) throws SpectreFaultMsg;

    // The method name, action and both element names use the same spelling, including the
    // lowercase "and", and each has to match the server's WSDL character for character.
    @WebResult(name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfraDeviceFromDefaultHostandUnassignedGroup")
    public GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse getAllInfraDeviceFromDefaultHostandUnassignedGroup(
        @WebParam(partName = "parameters", name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws")
        GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest parameters
    ) throws SpectreFaultMsg;

    // The group to list travels inside GetAllDevicesByGroupIdRequest rather than as a separate
    // argument, because BARE style allows one body part.
    @WebResult(name = "getAllDevicesByGroupIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllDevicesByGroupId")
    public GetAllDevicesByGroupIdResponse getAllDevicesByGroupId(
        @WebParam(partName = "parameters", name = "getAllDevicesByGroupIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws")
        GetAllDevicesByGroupIdRequest parameters
    ) throws SpectreFaultMsg;
}
