/*
 * Declares the SOAP contract for seven chassis operations: listing types, reading chassis, server,
 * switch and storage data, deleting a chassis, and listing discovered chassis. Each operation
 * appears three ways. The synchronous method blocks and throws SpectreFaultMsg on a service fault.
 * The one-argument Async method returns a Response to poll. The two-argument Async method takes an
 * AsyncHandler callback and returns a Future. The Async variants name the same operation and
 * SOAPAction as their synchronous twin, so all three send the same request element over the wire.
 * Faults in the Async forms arrive through the Response or Future rather than as a checked
 * exception.
 */
package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.client;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesResponse;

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
 * BARE parameter style makes each request object the entire SOAP body element and each response
 * object the entire reply element, with no wrapper in between. XmlSeeAlso registers three
 * ObjectFactory classes with the JAXB context: fault, chassis model and console context. Without
 * them, the fault detail and any nested types those factories define could not be marshalled or
 * unmarshalled.
 */
@WebService(name = "ChasisManagementServicePort", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class })
public interface ChasisManagementServicePort {

	/**
	 * 
	 * @param getChassisTypesRequest
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesResponse>
	 */
	@WebMethod(operationName = "getChassisTypes", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisTypes")
	public Response<GetChassisTypesResponse> getChassisTypesAsync(@WebParam(name = "getChassisTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisTypesRequest getChassisTypesRequest);

	/**
	 * 
	 * @param asyncHandler
	 * @param getChassisTypesRequest
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "getChassisTypes", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisTypes")
	public Future<?> getChassisTypesAsync(@WebParam(name = "getChassisTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisTypesRequest getChassisTypesRequest,
			@WebParam(name = "getChassisTypesResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<GetChassisTypesResponse> asyncHandler);

	/**
	 * 
	 * @param getChassisTypesRequest
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisTypes")
	@WebResult(name = "getChassisTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
	public GetChassisTypesResponse getChassisTypes(@WebParam(name = "getChassisTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisTypesRequest getChassisTypesRequest)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param getChassisDataRequest
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse>
	 */
	@WebMethod(operationName = "getChassisData", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisData")
	public Response<GetChassisDataResponse> getChassisDataAsync(@WebParam(name = "getChassisDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisDataRequest getChassisDataRequest);

	/**
	 * 
	 * @param asyncHandler
	 * @param getChassisDataRequest
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "getChassisData", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisData")
	public Future<?> getChassisDataAsync(@WebParam(name = "getChassisDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisDataRequest getChassisDataRequest,
			@WebParam(name = "getChassisDataResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<GetChassisDataResponse> asyncHandler);

	/**
	 * 
	 * @param getChassisDataRequest
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisData")
	@WebResult(name = "getChassisDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
	public GetChassisDataResponse getChassisData(@WebParam(name = "getChassisDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisDataRequest getChassisDataRequest)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param getChassisServerDataRequest
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataResponse>
	 */
	@WebMethod(operationName = "getChassisServerData", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisServerData")
	public Response<GetChassisServerDataResponse> getChassisServerDataAsync(@WebParam(name = "getChassisServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisServerDataRequest getChassisServerDataRequest);

	/**
	 * 
	 * @param asyncHandler
	 * @param getChassisServerDataRequest
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "getChassisServerData", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisServerData")
	public Future<?> getChassisServerDataAsync(@WebParam(name = "getChassisServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisServerDataRequest getChassisServerDataRequest,
			@WebParam(name = "getChassisServerDataResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<GetChassisServerDataResponse> asyncHandler);

	/**
	 * 
	 * @param getChassisServerDataRequest
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisServerData")
	@WebResult(name = "getChassisServerDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
	public GetChassisServerDataResponse getChassisServerData(@WebParam(name = "getChassisServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisServerDataRequest getChassisServerDataRequest)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param getChassisSwitchDataRequest
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataResponse>
	 */
	@WebMethod(operationName = "getChassisSwitchData", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisSwitchData")
	public Response<GetChassisSwitchDataResponse> getChassisSwitchDataAsync(@WebParam(name = "getChassisSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisSwitchDataRequest getChassisSwitchDataRequest);

	/**
	 * 
	 * @param asyncHandler
	 * @param getChassisSwitchDataRequest
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "getChassisSwitchData", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisSwitchData")
	public Future<?> getChassisSwitchDataAsync(@WebParam(name = "getChassisSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisSwitchDataRequest getChassisSwitchDataRequest,
			@WebParam(name = "getChassisSwitchDataResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<GetChassisSwitchDataResponse> asyncHandler);

	/**
	 * 
	 * @param getChassisSwitchDataRequest
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisSwitchData")
	@WebResult(name = "getChassisSwitchDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
	public GetChassisSwitchDataResponse getChassisSwitchData(@WebParam(name = "getChassisSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisSwitchDataRequest getChassisSwitchDataRequest)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param getChassisStorageDataRequest
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataResponse>
	 */
	@WebMethod(operationName = "getChassisStorageData", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisStorageData")
	public Response<GetChassisStorageDataResponse> getChassisStorageDataAsync(@WebParam(name = "getChassisStorageDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisStorageDataRequest getChassisStorageDataRequest);

	/**
	 * 
	 * @param asyncHandler
	 * @param getChassisStorageDataRequest
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "getChassisStorageData", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisStorageData")
	public Future<?> getChassisStorageDataAsync(@WebParam(name = "getChassisStorageDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisStorageDataRequest getChassisStorageDataRequest,
			@WebParam(name = "getChassisStorageDataResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<GetChassisStorageDataResponse> asyncHandler);

	/**
	 * 
	 * @param getChassisStorageDataRequest
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisStorageData")
	@WebResult(name = "getChassisStorageDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
	public GetChassisStorageDataResponse getChassisStorageData(@WebParam(name = "getChassisStorageDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisStorageDataRequest getChassisStorageDataRequest)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param deleteChassisRequest
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisResponse>
	 */
	@WebMethod(operationName = "deleteChassis", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/deleteChassis")
	public Response<DeleteChassisResponse> deleteChassisAsync(@WebParam(name = "deleteChassisRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") DeleteChassisRequest deleteChassisRequest);

	/**
	 * 
	 * @param asyncHandler
	 * @param deleteChassisRequest
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "deleteChassis", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/deleteChassis")
	public Future<?> deleteChassisAsync(@WebParam(name = "deleteChassisRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") DeleteChassisRequest deleteChassisRequest,
			@WebParam(name = "deleteChassisResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<DeleteChassisResponse> asyncHandler);

	/**
	 * 
	 * @param deleteChassisRequest
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/deleteChassis")
	@WebResult(name = "deleteChassisResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
	public DeleteChassisResponse deleteChassis(@WebParam(name = "deleteChassisRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") DeleteChassisRequest deleteChassisRequest)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param getAllDiscoveredChassisRequest
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisResponse>
	 */
	@WebMethod(operationName = "getAllDiscoveredChassis", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getAllDiscoveredChassis")
	public Response<GetAllDiscoveredChassisResponse> getAllDiscoveredChassisAsync(@WebParam(name = "getAllDiscoveredChassisRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetAllDiscoveredChassisRequest getAllDiscoveredChassisRequest);

	/**
	 * 
	 * @param asyncHandler
	 * @param getAllDiscoveredChassisRequest
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "getAllDiscoveredChassis", action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getAllDiscoveredChassis")
	public Future<?> getAllDiscoveredChassisAsync(@WebParam(name = "getAllDiscoveredChassisRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetAllDiscoveredChassisRequest getAllDiscoveredChassisRequest,
			@WebParam(name = "getAllDiscoveredChassisResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<GetAllDiscoveredChassisResponse> asyncHandler);

	/**
	 * 
	 * @param getAllDiscoveredChassisRequest
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getAllDiscoveredChassis")
	@WebResult(name = "getAllDiscoveredChassisResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
	public GetAllDiscoveredChassisResponse getAllDiscoveredChassis(@WebParam(name = "getAllDiscoveredChassisRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetAllDiscoveredChassisRequest getAllDiscoveredChassisRequest)
			throws SpectreFaultMsg;

}
