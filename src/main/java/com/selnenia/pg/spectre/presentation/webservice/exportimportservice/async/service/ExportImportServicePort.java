/*
 * Declares the SOAP contract for the export/import service as a JAX-WS endpoint interface, against
 * which client proxies are built. Three operations, ExportServerProfile, ImportServerProfile and
 * GetServerImageData, each appear in three Java forms. The blocking form returns the response
 * element and reports a service fault as SpectreFaultMsg. The polling form returns a
 * javax.xml.ws.Response. The callback form takes an AsyncHandler and returns a Future. With BARE
 * parameter style, each request or response model object is the whole SOAP body part named
 * "parameters", not a wrapper around separate arguments.
 */
package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.async.service;

import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataResponse;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", name = "ExportImportServicePort")
@XmlSeeAlso({ ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
    com.selnenia.pg.tetris.jobschedule.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ExportImportServicePort {

    /**
     * 
     * @param parameters
     * @return returns com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ExportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ExportServerProfile")
    @WebResult(name = "ExportServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ExportServerResponse exportServerProfile(@WebParam(partName = "parameters",
	name = "ExportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws") ExportServerRequest parameters)
	throws SpectreFaultMsg;

    /**
     * 
     * @param parameters
     * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.
     *         ExportServerResponse>
     */
    @WebMethod(operationName = "ExportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ExportServerProfile")
    public Response<ExportServerResponse> exportServerProfileAsync(@WebParam(partName = "parameters",
	name = "ExportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws") ExportServerRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ExportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ExportServerProfile")
    public Future<? extends Object> exportServerProfileAsync(@WebParam(partName = "parameters",
	name = "ExportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws") ExportServerRequest parameters,
	@WebParam(partName = "asyncHandler", name = "ExportServerProfileResponse", targetNamespace = "") AsyncHandler<ExportServerResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return returns com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ImportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ImportServerProfile")
    @WebResult(name = "ImportServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ImportServerResponse importServerProfile(@WebParam(partName = "parameters",
	name = "ImportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
	ImportServerRequest parameters) throws SpectreFaultMsg;

    /**
     * 
     * @param parameters
     * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.
     *         ImportServerResponse>
     */
    @WebMethod(operationName = "ImportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ImportServerProfile")
    public Response<ImportServerResponse> importServerProfileAsync(@WebParam(partName = "parameters",
	name = "ImportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
	ImportServerRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ImportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ImportServerProfile")
    public Future<? extends Object> importServerProfileAsync(@WebParam(partName = "parameters",
	name = "ImportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws") ImportServerRequest parameters,
	@WebParam(partName = "asyncHandler", name = "ImportServerProfileResponse", targetNamespace = "") AsyncHandler<ImportServerResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return returns com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetServerImageData", action = "http://pg.selnenia.com/spectre/ExportImportService/GetServerImageData")
    @WebResult(name = "ServerDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ServerDataResponse getServerImageData(@WebParam(partName = "parameters",
	name = "ServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws") ServerDataRequest parameters)
	throws SpectreFaultMsg;

    /**
     * 
     * @param parameters
     * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.
     *         ServerDataResponse>
     */
    @WebMethod(operationName = "GetServerImageData", action = "http://pg.selnenia.com/spectre/ExportImportService/GetServerImageData")
    public Response<ServerDataResponse> getServerImageDataAsync(@WebParam(partName = "parameters",
	name = "ServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws") ServerDataRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetServerImageData", action = "http://pg.selnenia.com/spectre/ExportImportService/GetServerImageData")
    public Future<? extends Object> getServerImageDataAsync(@WebParam(partName = "parameters",
	name = "ServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws") ServerDataRequest parameters,
	@WebParam(partName = "asyncHandler", name = "GetServerImageDataResponse", targetNamespace = "") AsyncHandler<ServerDataResponse> asyncHandler);
}
