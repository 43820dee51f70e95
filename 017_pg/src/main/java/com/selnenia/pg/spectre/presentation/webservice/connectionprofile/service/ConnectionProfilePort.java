/*
 * Declares the SOAP contract for managing connection profiles as a JAX-WS service endpoint
 * interface. It has ten operations: add, update, delete and fetch one or all profiles, list
 * profiles by credential type, list credential and device types, and mark or read profile
 * defaults. The operations share no state and need no call order. Each request is its own message,
 * and each operation maps one request element to one response element. All request and response
 * elements live in the same target namespace. Any operation may fail with SpectreFaultMsg, which
 * reaches the client as a SOAP fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCPByCredentialTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCPByCredentialTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCredentialTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCredentialTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllDeviceTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllDeviceTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "ConnectionProfilePort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.tetris.connectionprofile.xsd.ObjectFactory.class,
        com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ObjectFactory.class,
        com.selnenia.pg.spectre.consolecontext.ObjectFactory.class })
public interface ConnectionProfilePort {

    /**
     *
     * @param addConnectionProfileRequest
     * @return AddConnectionProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/addConnectionProfile")
    @WebResult(name = "AddConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public AddConnectionProfileResponse addConnectionProfile(
        @WebParam(partName = "parameters", name = "AddConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") AddConnectionProfileRequest addConnectionProfileRequest)
        throws SpectreFaultMsg;

    /**
     *
     * @param updateConnectionProfileRequest
     * @return UpdateConnectionProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/updateConnectionProfile")
    @WebResult(name = "UpdateConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public UpdateConnectionProfileResponse updateConnectionProfile(
        @WebParam(partName = "parameters", name = "UpdateConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") UpdateConnectionProfileRequest updateConnectionProfileRequest)
        throws SpectreFaultMsg;

    /**
     *
     * @param deleteConnectionProfileRequest
     * @return DeleteConnectionProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/deleteConnectionProfile")
    @WebResult(name = "DeleteConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public DeleteConnectionProfileResponse deleteConnectionProfile(
        @WebParam(partName = "parameters", name = "DeleteConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") DeleteConnectionProfileRequest deleteConnectionProfileRequest)
        throws SpectreFaultMsg;

    /**
     *
     * @param getAllConnectionProfileRequest
     * @return GetAllConnectionProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getAllConnectionProfile")
    @WebResult(name = "GetAllConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public GetAllConnectionProfileResponse getAllConnectionProfile(
        @WebParam(partName = "parameters", name = "GetAllConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") GetAllConnectionProfileRequest getAllConnectionProfileRequest)
        throws SpectreFaultMsg;

    /**
     *
     * @param getAllCPCredentialTypeRequest
     * @return GetAllCPByCredentialTypeResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getAllCPByCredentialType")
    @WebResult(name = "GetAllCPByCredentialTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public GetAllCPByCredentialTypeResponse getAllCPByCredentialType(
        @WebParam(partName = "parameters", name = "GetAllCPByCredentialTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") GetAllCPByCredentialTypeRequest getAllCPCredentialTypeRequest)
        throws SpectreFaultMsg;

    /**

     * @param getAllCredentialTypeRequest
     * @return GetAllCredentialTypeResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getAllCredentialTypes")
    @WebResult(name = "GetAllCredentialTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public GetAllCredentialTypeResponse getAllCredentialTypes(
        @WebParam(partName = "parameters", name = "GetAllCredentialTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") GetAllCredentialTypeRequest getAllCredentialTypeRequest)
        throws SpectreFaultMsg;

    /**
     *
     * @param getAllDeviceTypeRequest
     * @return GetAllDeviceTypeResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getAllDeviceTypes")
    @WebResult(name = "GetAllDeviceTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public GetAllDeviceTypeResponse getAllDeviceTypes(
        @WebParam(partName = "parameters", name = "GetAllDeviceTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") GetAllDeviceTypeRequest getAllDeviceTypeRequest)
        throws SpectreFaultMsg;

    /**
     *
     * @param getConnectionProfileRequest
     * @return GetConnectionProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getConnectionProfile")
    @WebResult(name = "GetConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public GetConnectionProfileResponse getConnectionProfile(
        @WebParam(partName = "parameters", name = "GetConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") GetConnectionProfileRequest getConnectionProfileRequest)
        throws SpectreFaultMsg;

    /**
     *
     * @param markConnectionProfileDefaultsRequest
     * @return MarkConnectionProfileDefaultsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofiledefaults/ws/markConnectionProfileDefaults")
    @WebResult(name = "MarkConnectionProfileDefaultsResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public MarkConnectionProfileDefaultsResponse markConnectionProfileDefaults(
        @WebParam(partName = "parameters", name = "MarkConnectionProfileDefaultsRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") MarkConnectionProfileDefaultsRequest markConnectionProfileDefaultsRequest)
        throws SpectreFaultMsg;

    /**
     *
     * @param getConnectionProfileDefaultsRequest
     * @return GetConnectionProfileDefaultsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofiledefaults/ws/getConnectionProfileDefaults")
    @WebResult(name = "GetConnectionProfileDefaultsResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    public GetConnectionProfileDefaultsResponse getConnectionProfileDefaults(
        @WebParam(partName = "parameters", name = "GetConnectionProfileDefaultsRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws") GetConnectionProfileDefaultsRequest getConnectionProfileDefaultsRequest)
        throws SpectreFaultMsg;
}
