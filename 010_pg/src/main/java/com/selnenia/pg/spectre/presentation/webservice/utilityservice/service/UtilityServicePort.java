/*
 * Declares the remote operations as a Java interface that JAX-WS turns into a client proxy. One
 * operation reads a version string, one sends a list of service tags and gets back a true or false
 * flag, and one returns licence counts and a health string. Each operation takes a single request
 * object and returns a single response object. Any of them may throw SpectreFaultMsg when the
 * reply is a fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare parameter style makes each request or response object the whole SOAP body element, named by
 * its WebParam or WebResult annotation, instead of wrapping it in an element named after the
 * operation. XmlSeeAlso registers both object factories, the fault one and the model one, with the
 * JAXB context. That lets the fault bean and all six model classes be bound without being
 * referenced anywhere else. The action value on each WebMethod is the SOAPAction that call sends.
 */
@WebService(targetNamespace = "http://services.example/spectre/utilityservice/ws", name = "UtilityServicePort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UtilityServicePort {

  /**
   *
   * @param parameters
   * @return returns GetSCVMMVersionResponse
   * @throws SpectreFaultMsg
   */

  @WebResult(name = "GetSCVMMVersionResponse", targetNamespace = "http://services.example/spectre/utilityservice/ws", partName = "parameters")
  @WebMethod(operationName = "GetSCVMMVersion", action = "http://services.example/spectre/utilityservice/GetSCVMMVersion")
  public GetSCVMMVersionResponse getSCVMMVersion(
      @WebParam(partName = "parameters", name = "GetSCVMMVersionRequest", targetNamespace = "http://services.example/spectre/utilityservice/ws") GetSCVMMVersionRequest parameters)
      throws SpectreFaultMsg;

  /**
   *
   * @param parameters
   * @return returns ValidateServerLicenseResponse
   * @throws SpectreFaultMsg
   */
  @WebResult(name = "ValidateServerLicenseResponse", targetNamespace = "http://services.example/spectre/utilityservice/ws", partName = "parameters")
  @WebMethod(operationName = "ValidateServerLicense", action = "http://services.example/spectre/utilityservice/ValidateServerLicense")
  public ValidateServerLicenseResponse validateServerLicense(
      @WebParam(partName = "parameters", name = "ValidateServerLicenseRequest", targetNamespace = "http://services.example/spectre/utilityservice/ws") ValidateServerLicenseRequest parameters)
      throws SpectreFaultMsg;

  /**
   *
   * @param parameters
   * @return returns GetLicenseUsageResponse
   * @throws SpectreFaultMsg
   */
  @WebResult(name = "GetLicenseUsageResponse", targetNamespace = "http://services.example/spectre/utilityservice/ws", partName = "parameters")
  @WebMethod(operationName = "GetLicenseUsage", action = "http://services.example/spectre/utilityservice/GetLicenseStatus")
  public GetLicenseUsageResponse getLicenseUsage(
      @WebParam(partName = "parameters", name = "GetLicenseUsageRequest", targetNamespace = "http://services.example/spectre/utilityservice/ws") GetLicenseUsageRequest parameters)
      throws SpectreFaultMsg;
}
