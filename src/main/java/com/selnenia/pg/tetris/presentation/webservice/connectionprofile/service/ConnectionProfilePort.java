package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.service;

import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.DeleteConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.DeleteConnectionProfileResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetAllConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.UpdateConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.UpdateConnectionProfileResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * ConnectionProfilePort
 * <ul>
 * <li>Service endpoint interface of the connection profile web service.
 * <li>Defines the add, update, delete and get operations for connection profiles and their defaults.
 * </ul>
 * 
 */
@WebService(targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", name = "ConnectionProfilePort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso( { com.selnenia.pg.tetris.connectionprofile.xsd.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ObjectFactory.class,
    com.selnenia.pg.tetris.commons.ws.ObjectFactory.class })
public interface ConnectionProfilePort
{

  /**
   * @param addConnectionProfileRequest
   * @returns com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/tetris/connectionprofile/ws/addConnectionProfile")
  @WebResult(name = "AddConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters")
  public AddConnectionProfileResponse addConnectionProfile(
      @WebParam(name = "AddConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters") AddConnectionProfileRequest addConnectionProfileRequest)
      throws SpectreFaultMsg;

  /**
   * @param getConnectionProfileRequest
   * @returns com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/tetris/connectionprofile/ws/getConnectionProfile")
  @WebResult(name = "GetConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters")
  public GetConnectionProfileResponse getConnectionProfile(
      @WebParam(name = "GetConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters") GetConnectionProfileRequest getConnectionProfileRequest)
      throws SpectreFaultMsg;

  /**
   * @param getAllConnectionProfileRequest
   * @returns com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/tetris/connectionprofile/ws/getAllConnectionProfile")
  @WebResult(name = "GetAllConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters")
  public GetAllConnectionProfileResponse getAllConnectionProfile(
      @WebParam(name = "GetAllConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters") GetAllConnectionProfileRequest getAllConnectionProfileRequest)
      throws SpectreFaultMsg;

  /**
   * @param deleteConnectionProfileRequest
   * @returns com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.DeleteConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/tetris/connectionprofile/ws/deleteConnectionProfile")
  @WebResult(name = "DeleteConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters")
  public DeleteConnectionProfileResponse deleteConnectionProfile(
      @WebParam(name = "DeleteConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters") DeleteConnectionProfileRequest deleteConnectionProfileRequest)
      throws SpectreFaultMsg;

  /**
   * @param updateConnectionProfileRequest
   * @returns com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.UpdateConnectionProfileResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/tetris/connectionprofile/ws/updateConnectionProfile")
  @WebResult(name = "UpdateConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters")
  public UpdateConnectionProfileResponse updateConnectionProfile(
      @WebParam(name = "UpdateConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters") UpdateConnectionProfileRequest updateConnectionProfileRequest)
      throws SpectreFaultMsg;

  /**
   * @param markConnectionProfileDefaultsRequest
   * @return MarkConnectionProfileDefaultsResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/tetris/connectionprofiledefaults/ws/markConnectionProfileDefaults")
  @WebResult(name = "MarkConnectionProfileDefaultsResponse", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters")
  public MarkConnectionProfileDefaultsResponse markConnectionProfileDefaults(
      @WebParam(name = "MarkConnectionProfileDefaultsRequest", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters") MarkConnectionProfileDefaultsRequest markConnectionProfileDefaultsRequest)
      throws SpectreFaultMsg;

  /**
   * @param getConnectionProfileDefaultsRequest
   * @return GetConnectionProfileDefaultsResponse
   * @throws SpectreFaultMsg
   */
  @WebMethod(action = "http://pg.selnenia.com/tetris/connectionprofiledefaults/ws/getConnectionProfileDefaults")
  @WebResult(name = "GetConnectionProfileDefaultsResponse", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters")
  public GetConnectionProfileDefaultsResponse getConnectionProfileDefaults(
      @WebParam(name = "GetConnectionProfileDefaultsRequest", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", partName = "parameters") GetConnectionProfileDefaultsRequest getConnectionProfileDefaultsRequest)
      throws SpectreFaultMsg;
}
