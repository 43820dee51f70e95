/*
 * Declares the SOAP contract for managing connection profiles and the lookup data around them.
 * Each operation takes one request document and returns one response document, and any of them can
 * report failure as SpectreFaultMsg. A JAX-WS runtime reads these annotations to build a client
 * proxy or bind an implementing endpoint. The interface holds no state and enforces no call order.
 * Its operations add, update, delete and fetch profiles, list profiles by credential type, list
 * credential and device types, and mark or read profile defaults.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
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
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ObjectFactory.class,com.selnenia.pg.tetris.connectionprofile.xsd.ObjectFactory.class,com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ConnectionProfilePort {

  /**
   * @param addConnectionProfileRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/addConnectionProfile")
  @WebResult(name = "AddConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public AddConnectionProfileResponse addConnectionProfile(@WebParam(name = "AddConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") AddConnectionProfileRequest addConnectionProfileRequest) throws SpectreFaultMsg;

  /**
   * @param updateConnectionProfileRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/updateConnectionProfile")
  @WebResult(name = "UpdateConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public UpdateConnectionProfileResponse updateConnectionProfile(@WebParam(name = "UpdateConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") UpdateConnectionProfileRequest updateConnectionProfileRequest) throws SpectreFaultMsg;

  /**
   * @param deleteConnectionProfileRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/deleteConnectionProfile")
  @WebResult(name = "DeleteConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public DeleteConnectionProfileResponse deleteConnectionProfile(@WebParam(name = "DeleteConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") DeleteConnectionProfileRequest deleteConnectionProfileRequest) throws SpectreFaultMsg;

  /**
   * @param getAllConnectionProfileRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getAllConnectionProfile")
  @WebResult(name = "GetAllConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public GetAllConnectionProfileResponse getAllConnectionProfile(@WebParam(name = "GetAllConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") GetAllConnectionProfileRequest getAllConnectionProfileRequest) throws SpectreFaultMsg;

  /**
   * @param getAllCPByCredentialTypeRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCPByCredentialTypeResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getAllCPByCredentialType")
  @WebResult(name = "GetAllCPByCredentialTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public GetAllCPByCredentialTypeResponse getAllCPByCredentialType(@WebParam(name = "GetAllCPByCredentialTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") GetAllCPByCredentialTypeRequest getAllCPByCredentialTypeRequest) throws SpectreFaultMsg;

  /**
   * @param getAllCredentialTypeRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCredentialTypeResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getAllCredentialTypes")
  @WebResult(name = "GetAllCredentialTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public GetAllCredentialTypeResponse getAllCredentialTypes(@WebParam(name = "GetAllCredentialTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") GetAllCredentialTypeRequest getAllCredentialTypeRequest) throws SpectreFaultMsg;

  /**
   * @param getAllDeviceTypeRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllDeviceTypeResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getAllDeviceTypes")
  @WebResult(name = "GetAllDeviceTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public GetAllDeviceTypeResponse getAllDeviceTypes(@WebParam(name = "GetAllDeviceTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") GetAllDeviceTypeRequest getAllDeviceTypeRequest) throws SpectreFaultMsg;

  /**
   * @param getConnectionProfileRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getConnectionProfile")
  @WebResult(name = "GetConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public GetConnectionProfileResponse getConnectionProfile(@WebParam(name = "GetConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") GetConnectionProfileRequest getConnectionProfileRequest) throws SpectreFaultMsg;

  /**
   * @param markConnectionProfileDefaultsRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofiledefaults/ws/markConnectionProfileDefaults")
  @WebResult(name = "MarkConnectionProfileDefaultsResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public MarkConnectionProfileDefaultsResponse markConnectionProfileDefaults(@WebParam(name = "MarkConnectionProfileDefaultsRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") MarkConnectionProfileDefaultsRequest markConnectionProfileDefaultsRequest) throws SpectreFaultMsg;

  /**
   * @param getConnectionProfileDefaultsRequest
   * @return returns
   *         com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofiledefaults/ws/getConnectionProfileDefaults")
  @WebResult(name = "GetConnectionProfileDefaultsResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
  public GetConnectionProfileDefaultsResponse getConnectionProfileDefaults(@WebParam(name = "GetConnectionProfileDefaultsRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters") GetConnectionProfileDefaultsRequest getConnectionProfileDefaultsRequest) throws SpectreFaultMsg;

}
