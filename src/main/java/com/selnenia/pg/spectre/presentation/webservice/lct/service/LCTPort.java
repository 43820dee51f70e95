/*
 * Declares the SOAP operations of the LCT web service as a Java interface that JAX-WS turns into a
 * client proxy or binds to an implementation. Every operation is document/literal with bare
 * parameters. The single request bean becomes the whole SOAP body element named in its WebParam,
 * and the returned bean is read from the element named in its WebResult. Each call carries the
 * SOAPAction URI from its WebMethod, and a SOAP fault with a SpectreFault detail reaches the
 * caller as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.lct.service;

import com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.DeleteLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.DeleteLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.EditLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.EditLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllAttributesRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllAttributesResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTByViewTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTByViewTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctRequestAutomation;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctResponseAutomation;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The ObjectFactory classes listed below are added to the JAXB context, so request, response,
 * console context and fault types can all be marshalled. Types reachable only through those
 * factories would otherwise be unknown to JAXB.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "LCTPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface LCTPort {

    // With bare parameters these element names and namespaces are the message body itself, so they
    // must match the schema in the WSDL exactly.
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/captureProfile")
    @WebResult(name = "captureProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", partName = "parameters")
    public CaptureProfileResponse captureProfile(
        @WebParam(partName = "parameters", name = "captureProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
        CaptureProfileRequest parameters
    ) throws SpectreFaultMsg;

    // The element names here, lctRequestAutomation and lctResponseAutomation, differ from the
    // method name, so the annotations and not the Java names decide what goes on the wire.
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/lctAutomation")
    @WebResult(name = "lctResponseAutomation", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", partName = "parameters")
    public LctResponseAutomation lctAutomation(
        @WebParam(partName = "parameters", name = "lctRequestAutomation", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
        LctRequestAutomation parameters
    ) throws SpectreFaultMsg;

    // Only one bean travels each way, so any extra input for saving has to be added as a field of
    // SaveLCTRequest rather than as a new method parameter.
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
    @WebResult(name = "saveLCTResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", partName = "parameters")
    public SaveLCTResponse saveLCT(
        @WebParam(partName = "parameters", name = "saveLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
        SaveLCTRequest parameters
    ) throws SpectreFaultMsg;

    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
    @WebResult(name = "editLCTResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", partName = "parameters")
    public EditLCTResponse editLCT(
        @WebParam(partName = "parameters", name = "editLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
        EditLCTRequest parameters
    ) throws SpectreFaultMsg;

    // The throws clause is what lets JAX-WS map a SpectreFault detail in the response to
    // SpectreFaultMsg. Without it, the fault would arrive as an unchecked SOAPFaultException.
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/deleteLCT")
    @WebResult(name = "deleteLCTResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", partName = "parameters")
    public DeleteLCTResponse deleteLCT(
        @WebParam(partName = "parameters", name = "deleteLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
            DeleteLCTRequest parameters
    ) throws SpectreFaultMsg;

    // Even a call that fetches everything takes a request bean, because a document/literal bare
    // message needs exactly one body element.
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCT")
    @WebResult(name = "getAllLCTResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", partName = "parameters")
    public GetAllLCTResponse getAllLCT(
        @WebParam(partName = "parameters", name = "getAllLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
        GetAllLCTRequest parameters
    ) throws SpectreFaultMsg;

    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/getAllAttributes")
    @WebResult(name = "getAllAttributesResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", partName = "parameters")
    public GetAllAttributesResponse getAllAttributes(
        @WebParam(partName = "parameters", name = "getAllAttributesRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
        GetAllAttributesRequest parameters
    ) throws SpectreFaultMsg;

    // Each operation has its own request and response classes, so adding a filter field to this
    // call leaves getAllLCT unchanged.
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCTByViewType")
    @WebResult(name = "getAllLCTByViewTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", partName = "parameters")
    public GetAllLCTByViewTypeResponse getAllLCTByViewType(
        @WebParam(partName = "parameters", name = "getAllLCTByViewTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
        GetAllLCTByViewTypeRequest parameters
    ) throws SpectreFaultMsg;
}
