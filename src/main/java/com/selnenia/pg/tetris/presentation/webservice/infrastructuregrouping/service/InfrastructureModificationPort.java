/*
 * Declares a SOAP port for deleting and editing infrastructure groups and for two device listings.
 * It uses the same namespace, bare parameter style and model ObjectFactory as
 * InfrastructureGroupingPort, but it is published under its own port name. Each operation sends
 * one request element, returns one response element, and can fail with the checked
 * SpectreFaultMsg.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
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
 * The name attribute sets the port type name in the service description. The XmlSeeAlso factories
 * give JAXB the context, fault and grouping model types used by the messages below.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", name = "InfrastructureModificationPort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class,
        com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InfrastructureModificationPort {

    // Delete returns a response element rather than nothing, so it is a request-response call and
    // the caller blocks until the reply or a fault arrives.
    @WebResult(name = "deleteInfrastructureGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/deleteInfrastructureGroup")
    public DeleteInfrastructureGroupResponse deleteInfrastructureGroup(
            @WebParam(partName = "parameters", name = "deleteInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") DeleteInfrastructureGroupRequest parameters)
            throws SpectreFaultMsg;

    // Edit uses the shorter InfraGroup naming in its method, action and elements, matching
    // createInfraGroup in InfrastructureGroupingPort rather than the InfrastructureGroup forms.
    @WebResult(name = "editInfraGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/editInfraGroup")
    public EditInfraGroupResponse editInfraGroup(
            @WebParam(partName = "parameters", name = "editInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") EditInfraGroupRequest parameters)
            throws SpectreFaultMsg;

    // The long name appears unchanged in the method, the action and both element names. Keep the
    // capitalisation of each exactly as it is, because XML element names are matched
    // case-sensitively.
    @WebResult(name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfraDeviceFromDefaultHostandUnassignedGroup")
    public GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse getAllInfraDeviceFromDefaultHostandUnassignedGroup(
            @WebParam(partName = "parameters", name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest parameters)
            throws SpectreFaultMsg;

    // Lists the devices of one group. Like the other calls here, it blocks until the reply or a
    // SpectreFaultMsg arrives, and this interface declares no asynchronous form of it.
    @WebResult(name = "getAllDevicesByGroupIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllDevicesByGroupId")
    public GetAllDevicesByGroupIdResponse getAllDevicesByGroupId(
            @WebParam(partName = "parameters", name = "getAllDevicesByGroupIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllDevicesByGroupIdRequest parameters)
            throws SpectreFaultMsg;

}
