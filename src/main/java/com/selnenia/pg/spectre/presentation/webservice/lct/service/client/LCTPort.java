package com.selnenia.pg.spectre.presentation.webservice.lct.service.client;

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
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTResponse;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

/**
 * Service endpoint interface of the LCT web service.
 * 
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "LCTPort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.lct.model.ObjectFactory.class,com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface LCTPort {

    /**
     * Capture Profile, delivering the response to the given handler
     * 
     * @param captureProfileRequest
     * @param asyncHandler
     * @return Future<?> : 
     */
    @WebMethod(operationName = "captureProfile", action = "http://pg.selnenia.com/spectre/LCT/ws/captureProfile")
    public Future<?> captureProfileAsync(
        @WebParam(partName = "parameters", name = "captureProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") CaptureProfileRequest captureProfileRequest,
        @WebParam(partName = "asyncHandler", name = "captureProfileResponse", targetNamespace = "") AsyncHandler<CaptureProfileResponse> asyncHandler);

    /**
     * Capture Profile
     * 
     * @param captureProfileRequest
     * @return Response<CaptureProfileResponse> : 
     */
    @WebMethod(operationName = "captureProfile", action = "http://pg.selnenia.com/spectre/LCT/ws/captureProfile")
    public Response<CaptureProfileResponse> captureProfileAsync(
        @WebParam(partName = "parameters", name = "captureProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") CaptureProfileRequest captureProfileRequest);

    /**
     * Capture Profile
     * 
     * @param captureProfileRequest
     * @return CaptureProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/captureProfile")
    @WebResult(partName = "parameters", name = "captureProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
    public CaptureProfileResponse captureProfile(
        @WebParam(partName = "parameters", name = "captureProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") CaptureProfileRequest captureProfileRequest)
            throws SpectreFaultMsg;

    /**
     * Lct Automation of Applications, delivering the response to the given handler
     * 
     * @param lctAutomationRequest
     * @param asyncHandler
     * @return Future<?> : 
     */
    @WebMethod(operationName = "lctAutomation", action = "http://pg.selnenia.com/spectre/LCT/ws/lctAutomation")
    public Future<?> lctAutomationAsync(
        @WebParam(partName = "parameters", name = "lctRequestAutomation", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") LctRequestAutomation lctAutomationRequest,
        @WebParam(partName = "asyncHandler", name = "lctAutomationResponse", targetNamespace = "") AsyncHandler<LctResponseAutomation> asyncHandler);

    /**
     * Lct Automation of Applications
     * 
     * @param lctAutomationRequest
     * @return Response<LctResponseAutomation> :
     */
    @WebMethod(operationName = "lctAutomation", action = "http://pg.selnenia.com/spectre/LCT/ws/lctAutomation")
    public Response<LctResponseAutomation> lctAutomationAsync(
        @WebParam(partName = "parameters", name = "lctRequestAutomation", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") LctRequestAutomation lctAutomationRequest);

    /**
     * Lct Automation of Applications
     * 
     * @param lctAutomationRequest
     * @return LctResponseAutomation
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/lctAutomation")
    @WebResult(partName = "parameters", name = "lctResponseAutomation", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
    public LctResponseAutomation lctAutomation(
        @WebParam(partName = "parameters", name = "lctRequestAutomation", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") LctRequestAutomation lctAutomationRequest)
            throws SpectreFaultMsg;

    /**
     * Save LCT Payloads, delivering the response to the given handler
     * 
     * @param saveLCTRequest
     * @param asyncHandler
     * @return Future<?> : 
     */
    @WebMethod(operationName = "saveLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
    public Future<?> saveLCTAsync(
        @WebParam(partName = "parameters", name = "saveLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") SaveLCTRequest saveLCTRequest,
        @WebParam(partName = "asyncHandler", name = "saveLCTResponse", targetNamespace = "") AsyncHandler<SaveLCTResponse> asyncHandler);

    /**
     * Save LCT Payloads
     * 
     * @param saveLCTRequest
     * @return Response<SaveLCTResponse> : 
     */
    @WebMethod(operationName = "saveLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
    public Response<SaveLCTResponse> saveLCTAsync(
        @WebParam(partName = "parameters", name = "saveLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") SaveLCTRequest saveLCTRequest);

    /**
     * Save LCT Payloads
     * 
     * @param saveLCTRequest
     * @return SaveLCTResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
    @WebResult(partName = "parameters", name = "saveLCTResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
    public SaveLCTResponse saveLCT(
        @WebParam(partName = "parameters", name = "saveLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") SaveLCTRequest saveLCTRequest)
            throws SpectreFaultMsg;

    /**
     * Edit LCT Payloads, delivering the response to the given handler
     * 
     * @param editLCTRequest
     * @param asyncHandler
     * @return Future<?> : 
     */
    @WebMethod(operationName = "editLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
    public Future<?> editLCTAsync(
        @WebParam(partName = "parameters", name = "editLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") EditLCTRequest editLCTRequest,
        @WebParam(partName = "asyncHandler", name = "editLCTResponse", targetNamespace = "") AsyncHandler<EditLCTResponse> asyncHandler);

    /**
     * Edit LCT Payloads
     * 
     * @param editLCTRequest
     * @return Response<EditLCTResponse> : 
     */
    @WebMethod(operationName = "editLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
    public Response<EditLCTResponse> editLCTAsync(
        @WebParam(partName = "parameters", name = "editLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") EditLCTRequest editLCTRequest);

    /**
     * Edit LCT Payloads
     * 
     * @param editLCTRequest
     * @return EditLCTResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
    @WebResult(partName = "parameters", name = "editLCTResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
    public EditLCTResponse editLCT(
        @WebParam(partName = "parameters", name = "editLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") EditLCTRequest editLCTRequest)
            throws SpectreFaultMsg;

    /**
     * Delete LCT Payloads, delivering the response to the given handler
     * 
     * @param deleteLCTRequest
     * @param asyncHandler
     * @return Future<?> : 
     */
    @WebMethod(operationName = "deleteLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/deleteLCT")
    public Future<?> deleteLCTAsync(
        @WebParam(partName = "parameters", name = "deleteLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") DeleteLCTRequest deleteLCTRequest,
        @WebParam(partName = "asyncHandler", name = "deleteLCTResponse", targetNamespace = "") AsyncHandler<DeleteLCTResponse> asyncHandler);

    /**
     * Delete LCT Payloads
     * 
     * @param deleteLCTRequest
     * @return Response<DeleteLCTResponse> : 
     */
    @WebMethod(operationName = "deleteLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/deleteLCT")
    public Response<DeleteLCTResponse> deleteLCTAsync(
        @WebParam(partName = "parameters", name = "deleteLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") DeleteLCTRequest deleteLCTRequest);

    /**
     * Delete LCT Payloads
     * 
     * @param deleteLCTRequest
     * @return DeleteLCTResponse :
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/deleteLCT")
    @WebResult(partName = "parameters", name = "deleteLCTResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
    public DeleteLCTResponse deleteLCT(
        @WebParam(partName = "parameters", name = "deleteLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") DeleteLCTRequest deleteLCTRequest)
            throws SpectreFaultMsg;

    /**
     * Get All LCT Payloads, delivering the response to the given handler
     * 
     * @param getAllLCTRequest
     * @param asyncHandler
     * @return Future<?> : 
     */
    @WebMethod(operationName = "getAllLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCT")
    public Future<?> getAllLCTAsync(
        @WebParam(partName = "parameters", name = "getAllLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTRequest getAllLCTRequest,
        @WebParam(partName = "asyncHandler", name = "getAllLCTResponse", targetNamespace = "") AsyncHandler<GetAllLCTResponse> asyncHandler);

    /**
     * Get All LCT Payloads
     * 
     * @param getAllLCTRequest
     * @return Response<GetAllLCTResponse> :
     */
    @WebMethod(operationName = "getAllLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCT")
    public Response<GetAllLCTResponse> getAllLCTAsync(
        @WebParam(partName = "parameters", name = "getAllLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTRequest getAllLCTRequest);

    /**
     * Get All LCT Payloads
     * 
     * @param getAllLCTRequest
     * @return GetAllLCTResponse : 
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCT")
    @WebResult(partName = "parameters", name = "getAllLCTResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
    public GetAllLCTResponse getAllLCT(
        @WebParam(partName = "parameters", name = "getAllLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTRequest getAllLCTRequest)
            throws SpectreFaultMsg;

    /**
     * Get All Attributes, delivering the response to the given handler
     * 
     * @param getAllAttributesRequest
     * @param asyncHandler
     * @return Future<?> : 
     */
    @WebMethod(operationName = "getAllAttributes", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllAttributes")
    public Future<?> getAllAttributesAsync(
        @WebParam(partName = "parameters", name = "getAllAttributesRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllAttributesRequest getAllAttributesRequest,
        @WebParam(partName = "asyncHandler", name = "getAllAttributesResponse", targetNamespace = "") AsyncHandler<GetAllAttributesResponse> asyncHandler);

    /**
     * Get All Attributes
     * 
     * @param getAllAttributesRequest
     * @return Response<GetAllAttributesResponse> :
     */
    @WebMethod(operationName = "getAllAttributes", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllAttributes")
    public Response<GetAllAttributesResponse> getAllAttributesAsync(
        @WebParam(partName = "parameters", name = "getAllAttributesRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllAttributesRequest getAllAttributesRequest);

    /**
     * Get All Attributes
     * 
     * @param getAllAttributesRequest
     * @return GetAllAttributesResponse : 
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/getAllAttributes")
    @WebResult(partName = "parameters", name = "getAllAttributesResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
    public GetAllAttributesResponse getAllAttributes(
        @WebParam(partName = "parameters", name = "getAllAttributesRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllAttributesRequest getAllAttributesRequest)
            throws SpectreFaultMsg;

    /**
     * Get All LCT Payloads by View Type, delivering the response to the given handler
     * 
     * @param getAllLCTByViewTypeRequest
     * @param asyncHandler
     * @return Future<?> : 
     */
    @WebMethod(operationName = "getAllLCTByViewType", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCTByViewType")
    public Future<?> getAllLCTByViewTypeAsync(
        @WebParam(partName = "parameters", name = "getAllLCTByViewTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTByViewTypeRequest getAllLCTByViewTypeRequest,
        @WebParam(partName = "asyncHandler", name = "getAllLCTByViewTypeResponse", targetNamespace = "") AsyncHandler<GetAllLCTByViewTypeResponse> asyncHandler);

    /**
     * Get All LCT Payloads by View Type
     * 
     * @param getAllLCTByViewTypeRequest
     * @return Response<GetAllLCTByViewTypeResponse> :
     */
    @WebMethod(operationName = "getAllLCTByViewType", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCTByViewType")
    public Response<GetAllLCTByViewTypeResponse> getAllLCTByViewTypeAsync(
        @WebParam(partName = "parameters", name = "getAllLCTByViewTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTByViewTypeRequest getAllLCTByViewTypeRequest);

    /**
     * Get All LCT Payloads by View Type
     * 
     * @param getAllLCTByViewTypeRequest
     * @return GetAllLCTByViewTypeResponse : 
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCTByViewType")
    @WebResult(partName = "parameters", name = "getAllLCTByViewTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws")
    public GetAllLCTByViewTypeResponse getAllLCTByViewType(
        @WebParam(partName = "parameters", name = "getAllLCTByViewTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTByViewTypeRequest getAllLCTByViewTypeRequest)
            throws SpectreFaultMsg;

}
