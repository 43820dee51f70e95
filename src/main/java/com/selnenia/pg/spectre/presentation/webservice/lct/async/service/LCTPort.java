package com.selnenia.pg.spectre.presentation.webservice.lct.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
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

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "LCTPort")
@XmlSeeAlso({ ObjectFactory.class,
		com.selnenia.pg.spectre.presentation.webservice.lct.model.ObjectFactory.class,
		com.selnenia.pg.spectre.consolecontext.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface LCTPort {

	/**
	 * Capture profile.
	 *
	 * @param captureProfileRequest
	 *            the capture profile request
	 * @return the capture profile response
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/captureProfile")
	@WebResult(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "captureProfileResponse", partName = "parameters")
	public CaptureProfileResponse captureProfile(
			@WebParam(partName = "parameters", name = "captureProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") CaptureProfileRequest captureProfileRequest)
			throws SpectreFaultMsg;

	/**
	 * Capture profile.
	 *
	 * @param captureProfileRequest
	 *            the capture profile request
	 * @return the response< capture profile response>
	 */
	@WebMethod(operationName = "captureProfile", action = "http://pg.selnenia.com/spectre/LCT/ws/captureProfile")
	public Response<CaptureProfileResponse> captureProfileAsync(
			@WebParam(partName = "parameters", name = "captureProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") CaptureProfileRequest captureProfileRequest);

	/**
	 * Capture profile.
	 *
	 * @param captureProfileRequest
	 *            the capture profile request
	 * @param asyncHandler
	 *            the async handler
	 * @return the future<?>
	 */
	@WebMethod(operationName = "captureProfile", action = "http://pg.selnenia.com/spectre/LCT/ws/captureProfile")
	public Future<?> captureProfileAsync(
			@WebParam(partName = "parameters", name = "captureProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") CaptureProfileRequest captureProfileRequest,
			@WebParam(partName = "asyncHandler", name = "captureProfileResponse", targetNamespace = "") AsyncHandler<CaptureProfileResponse> asyncHandler);

	/**
	 * Lct automation.
	 *
	 * @param lctRequestAutomation
	 *            the lct request automation
	 * @return the lct response automation
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/lctAutomation")
	@WebResult(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "lctResponseAutomation", partName = "parameters")
	public LctResponseAutomation lctAutomation(
			@WebParam(partName = "parameters", name = "lctRequestAutomation", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") LctRequestAutomation lctRequestAutomation)
			throws SpectreFaultMsg;

	/**
	 * Lct automation.
	 *
	 * @param lctRequestAutomation
	 *            the lct request automation
	 * @return the response< lct response automation>
	 */
	@WebMethod(operationName = "lctAutomation", action = "http://pg.selnenia.com/spectre/LCT/ws/lctAutomation")
	public Response<LctResponseAutomation> lctAutomationAsync(
			@WebParam(partName = "parameters", name = "lctRequestAutomation", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") LctRequestAutomation lctRequestAutomation);

	/**
	 * Lct automation.
	 *
	 * @param lctRequestAutomation
	 *            the lct request automation
	 * @param asyncHandler
	 *            the async handler
	 * @return the future<?>
	 */
	@WebMethod(operationName = "lctAutomation", action = "http://pg.selnenia.com/spectre/LCT/ws/lctAutomation")
	public Future<?> lctAutomationAsync(
			@WebParam(partName = "parameters", name = "lctRequestAutomation", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") LctRequestAutomation lctRequestAutomation,
			@WebParam(partName = "asyncHandler", name = "lctAutomationResponse", targetNamespace = "") AsyncHandler<LctResponseAutomation> asyncHandler);

	/**
	 * Save lct.
	 *
	 * @param saveLCTRequest
	 *            the save lct request
	 * @return the save lct response
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
	@WebResult(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "saveLCTResponse", partName = "parameters")
	public SaveLCTResponse saveLCT(
			@WebParam(partName = "parameters", name = "saveLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") SaveLCTRequest saveLCTRequest)
			throws SpectreFaultMsg;

	/**
	 * Save lct.
	 *
	 * @param saveLCTRequest
	 *            the save lct request
	 * @return the response< save lct response>
	 */
	@WebMethod(operationName = "saveLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
	public Response<SaveLCTResponse> saveLCTAsync(
			@WebParam(partName = "parameters", name = "saveLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") SaveLCTRequest saveLCTRequest);

	/**
	 * Save lct.
	 *
	 * @param saveLCTRequest
	 *            the save lct request
	 * @param asyncHandler
	 *            the async handler
	 * @return the future<?>
	 */
	@WebMethod(operationName = "saveLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
	public Future<?> saveLCTAsync(
			@WebParam(partName = "parameters", name = "saveLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") SaveLCTRequest saveLCTRequest,
			@WebParam(partName = "asyncHandler", name = "saveLCTResponse", targetNamespace = "") AsyncHandler<SaveLCTResponse> asyncHandler);

	/**
	 * Edits the lct.
	 *
	 * @param editLCTRequest
	 *            the edit lct request
	 * @return the edits the lct response
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
	@WebResult(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "editLCTResponse", partName = "parameters")
	public EditLCTResponse editLCT(
			@WebParam(partName = "parameters", name = "editLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") EditLCTRequest editLCTRequest)
			throws SpectreFaultMsg;

	/**
	 * Edits the lct.
	 *
	 * @param editLCTRequest
	 *            the edit lct request
	 * @return the response< edit lct response>
	 */
	@WebMethod(operationName = "editLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
	public Response<EditLCTResponse> editLCTAsync(
			@WebParam(partName = "parameters", name = "editLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") EditLCTRequest editLCTRequest);

	/**
	 * Edits the lct.
	 *
	 * @param editLCTRequest
	 *            the edit lct request
	 * @param asyncHandler
	 *            the async handler
	 * @return the future<?>
	 */
	@WebMethod(operationName = "editLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/saveLCT")
	public Future<?> editLCTAsync(
			@WebParam(partName = "parameters", name = "editLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") EditLCTRequest editLCTRequest,
			@WebParam(partName = "asyncHandler", name = "editLCTResponse", targetNamespace = "") AsyncHandler<EditLCTResponse> asyncHandler);

	/**
	 * Delete lct.
	 *
	 * @param deleteLCTRequest
	 *            the delete lct request
	 * @return the delete lct response
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/deleteLCT")
	@WebResult(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "deleteLCTResponse", partName = "parameters")
	public DeleteLCTResponse deleteLCT(
			@WebParam(partName = "parameters", name = "deleteLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") DeleteLCTRequest deleteLCTRequest)
			throws SpectreFaultMsg;

	/**
	 * Delete lct.
	 *
	 * @param deleteLCTRequest
	 *            the delete lct request
	 * @return the response< delete lct response>
	 */
	@WebMethod(operationName = "deleteLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/deleteLCT")
	public Response<DeleteLCTResponse> deleteLCTAsync(
			@WebParam(partName = "parameters", name = "deleteLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") DeleteLCTRequest deleteLCTRequest);

	/**
	 * Delete lct.
	 *
	 * @param deleteLCTRequest
	 *            the delete lct request
	 * @param asyncHandler
	 *            the async handler
	 * @return the future<?>
	 */
	@WebMethod(operationName = "deleteLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/deleteLCT")
	public Future<?> deleteLCTAsync(
			@WebParam(partName = "parameters", name = "deleteLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") DeleteLCTRequest deleteLCTRequest,
			@WebParam(partName = "asyncHandler", name = "deleteLCTResponse", targetNamespace = "") AsyncHandler<DeleteLCTResponse> asyncHandler);

	/**
	 * Gets the all lct.
	 *
	 * @param getAllLCTRequest
	 *            the gets the all lct request
	 * @return the gets the all lct response
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCT")
	@WebResult(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "getAllLCTResponse", partName = "parameters")
	public GetAllLCTResponse getAllLCT(
			@WebParam(partName = "parameters", name = "getAllLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTRequest getAllLCTRequest)
			throws SpectreFaultMsg;

	/**
	 * Gets the all lct.
	 *
	 * @param getAllLCTRequest
	 *            the gets the all lct request
	 * @return the response< gets the all lct response>
	 */
	@WebMethod(operationName = "getAllLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCT")
	public Response<GetAllLCTResponse> getAllLCTAsync(
			@WebParam(partName = "parameters", name = "getAllLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTRequest getAllLCTRequest);

	/**
	 * Gets the all lct.
	 *
	 * @param getAllLCTRequest
	 *            the gets the all lct request
	 * @param asyncHandler
	 *            the async handler
	 * @return the future<?>
	 */
	@WebMethod(operationName = "getAllLCT", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCT")
	public Future<?> getAllLCTAsync(
			@WebParam(partName = "parameters", name = "getAllLCTRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTRequest getAllLCTRequest,
			@WebParam(partName = "asyncHandler", name = "getAllLCTResponse", targetNamespace = "") AsyncHandler<GetAllLCTResponse> asyncHandler);

	/**
	 * Gets the all attributes.
	 *
	 * @param getAllAttributesRequest
	 *            the gets the all attributes request
	 * @return the gets the all attributes response
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/getAllAttributes")
	@WebResult(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "getAllAttributesResponse", partName = "parameters")
	public GetAllAttributesResponse getAllAttributes(
			@WebParam(partName = "parameters", name = "getAllAttributesRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllAttributesRequest getAllAttributesRequest)
			throws SpectreFaultMsg;

	/**
	 * Gets the all attributes.
	 *
	 * @param getAllAttributesRequest
	 *            the gets the all attributes request
	 * @return the response< gets the all attributes response>
	 */
	@WebMethod(operationName = "getAllAttributes", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllAttributes")
	public Response<GetAllAttributesResponse> getAllAttributesAsync(
			@WebParam(partName = "parameters", name = "getAllAttributesRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllAttributesRequest getAllAttributesRequest);

	/**
	 * Gets the all attributes.
	 *
	 * @param getAllAttributesRequest
	 *            the gets the all attributes request
	 * @param asyncHandler
	 *            the async handler
	 * @return the future<?>
	 */
	@WebMethod(operationName = "getAllAttributes", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllAttributes")
	public Future<?> getAllAttributesAsync(
			@WebParam(partName = "parameters", name = "getAllAttributesRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllAttributesRequest getAllAttributesRequest,
			@WebParam(partName = "asyncHandler", name = "getAllAttributesResponse", targetNamespace = "") AsyncHandler<GetAllAttributesResponse> asyncHandler);

	/**
	 * Gets the all lct by view type.
	 *
	 * @param getAllLCTByViewTypeRequest
	 *            the gets the all lct by view type request
	 * @return the gets the all lct by view type response
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCTByViewType")
	@WebResult(targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws", name = "getAllLCTByViewTypeResponse", partName = "parameters")
	public GetAllLCTByViewTypeResponse getAllLCTByViewType(
			@WebParam(partName = "parameters", name = "getAllLCTByViewTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTByViewTypeRequest getAllLCTByViewTypeRequest)
			throws SpectreFaultMsg;

	/**
	 * Gets the all lct by view type.
	 *
	 * @param getAllLCTByViewTypeRequest
	 *            the gets the all lct by view type request
	 * @return the response< gets the all lct by view type response>
	 */
	@WebMethod(operationName = "getAllLCTByViewType", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCTByViewType")
	public Response<GetAllLCTByViewTypeResponse> getAllLCTByViewTypeAsync(
			@WebParam(partName = "parameters", name = "getAllLCTByViewTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTByViewTypeRequest getAllLCTByViewTypeRequest);

	/**
	 * Gets the all lct by view type.
	 *
	 * @param getAllLCTByViewTypeRequest
	 *            the gets the all lct by view type request
	 * @param asyncHandler
	 *            the async handler
	 * @return the future<?>
	 */
	@WebMethod(operationName = "getAllLCTByViewType", action = "http://pg.selnenia.com/spectre/LCT/ws/getAllLCTByViewType")
	public Future<?> getAllLCTByViewTypeAsync(
			@WebParam(partName = "parameters", name = "getAllLCTByViewTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") GetAllLCTByViewTypeRequest getAllLCTByViewTypeRequest,
			@WebParam(partName = "asyncHandler", name = "getAllLCTByViewTypeResponse", targetNamespace = "") AsyncHandler<GetAllLCTByViewTypeResponse> asyncHandler);

}
