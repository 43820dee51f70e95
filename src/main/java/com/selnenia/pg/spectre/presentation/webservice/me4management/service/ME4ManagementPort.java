/*
 * Declares the SOAP operations on the proxy that ME4Management.getME4ManagementPort returns:
 * reading a page of ME4 device data and deleting devices. Each operation takes one request object
 * and returns one response object, both in the ME4Management namespace. Failures reach the caller
 * as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.me4management.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Request;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Response;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.GetME4DataRequest;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.GetME4DataResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style sends each request object itself as the SOAP body, with no wrapper element for the
 * operation, so these element names must match the schema. XmlSeeAlso lets JAXB bind the fault,
 * model and console-context types.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", name = "ME4ManagementPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.me4management.model.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ME4ManagementPort {

    // Returns device rows for the page that the request's pagination block selects.
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/getME4DeviceData")
    @WebResult(name = "GetME4DataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters")
    public GetME4DataResponse getME4DeviceData(
        @WebParam(partName = "parameters", name = "GetME4DataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws")
        GetME4DataRequest parameters
    ) throws SpectreFaultMsg;

    // getInvalidDeviceIds on the response returns an empty list, never null, when the server
    // reports no invalid IDs.
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/deleteME4Device")
    @WebResult(name = "DeleteME4Response", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters")
    public DeleteME4Response deleteME4Device(
        @WebParam(partName = "parameters", name = "DeleteME4Request", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws")
        DeleteME4Request parameters
    ) throws SpectreFaultMsg;
}
