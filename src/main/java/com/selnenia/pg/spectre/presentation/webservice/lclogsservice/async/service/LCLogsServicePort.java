/*
 * SOAP contract for the LC logs service, declared as the JAX-WS endpoint interface that the proxy
 * from LCLogsService.getLCLogsServicePort implements. Each of the five operations (ExportLCLogs,
 * ViewLCLogs, DisplayLogFile, DownloadLogFile, SearchLCLogs) comes in three forms: a blocking call
 * that returns the response or throws SpectreFaultMsg, a polling form returning Response<T>, and a
 * callback form that takes an AsyncHandler<T> and returns Future<?>. The three forms share one
 * operationName and SOAP action, so they send the same message and differ only in how the caller
 * waits. In the asynchronous forms a fault is not declared; it arrives as the cause of the
 * ExecutionException thrown by get.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DownloadFileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DownloadFileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ViewLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ViewLCLogsResponse;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

@WebService(name = "LCLogsServicePort", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // These JAXB object factories let the binding context for this port marshal and unmarshal
    // types that the method signatures do not reach, including the fault package that holds the
    // SpectreFault detail carried by SpectreFaultMsg. Only the console context ObjectFactory is
    // imported; the others are written fully qualified because they all share that simple name.
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ObjectFactory.class,
    com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
    com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface LCLogsServicePort {


    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsResponse>
     */
    @WebMethod(operationName = "ExportLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/ExportLCLogs")
    public Response<ExportLCLogsResponse> exportLCLogsAsync(
        @WebParam(name = "ExportLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        ExportLCLogsRequest parameters);

    /**
     * 
     * @param parameters
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ExportLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/ExportLCLogs")
    public Future<?> exportLCLogsAsync(
        @WebParam(name = "ExportLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        ExportLCLogsRequest parameters,
        @WebParam(name = "ExportLCLogsResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<ExportLCLogsResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ExportLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/ExportLCLogs")
    @WebResult(name = "ExportLCLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public ExportLCLogsResponse exportLCLogs(
        @WebParam(name = "ExportLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        ExportLCLogsRequest parameters)
        throws SpectreFaultMsg;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ViewLCLogsResponse>
     */
    @WebMethod(operationName = "ViewLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/ViewLCLogs")
    public Response<ViewLCLogsResponse> viewLCLogsAsync(
        @WebParam(name = "ViewLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        ViewLCLogsRequest parameters);

    /**
     * 
     * @param parameters
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ViewLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/ViewLCLogs")
    public Future<?> viewLCLogsAsync(
        @WebParam(name = "ViewLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        ViewLCLogsRequest parameters,
        @WebParam(name = "ViewLCLogsResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<ViewLCLogsResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ViewLCLogsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ViewLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/ViewLCLogs")
    @WebResult(name = "ViewLCLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public ViewLCLogsResponse viewLCLogs(
        @WebParam(name = "ViewLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        ViewLCLogsRequest parameters)
        throws SpectreFaultMsg;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileResponse>
     */
    @WebMethod(operationName = "DisplayLogFile", action = "http://pg.selnenia.com/spectre/LCLogsService/DisplayLogFile")
    public Response<DisplayFileResponse> displayLogFileAsync(
        @WebParam(name = "DisplayFileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        DisplayFileRequest parameters);

    /**
     * 
     * @param parameters
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "DisplayLogFile", action = "http://pg.selnenia.com/spectre/LCLogsService/DisplayLogFile")
    public Future<?> displayLogFileAsync(
        @WebParam(name = "DisplayFileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        DisplayFileRequest parameters,
        @WebParam(name = "DisplayLogFileResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<DisplayFileResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DisplayLogFile", action = "http://pg.selnenia.com/spectre/LCLogsService/DisplayLogFile")
    @WebResult(name = "DisplayFileResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public DisplayFileResponse displayLogFile(
        @WebParam(name = "DisplayFileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        DisplayFileRequest parameters)
        throws SpectreFaultMsg;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DownloadFileResponse>
     */
    @WebMethod(operationName = "DownloadLogFile", action = "http://pg.selnenia.com/spectre/LCLogsService/DownloadLogFile")
    public Response<DownloadFileResponse> downloadLogFileAsync(
        @WebParam(name = "DownloadFileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        DownloadFileRequest parameters);

    /**
     * 
     * @param parameters
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "DownloadLogFile", action = "http://pg.selnenia.com/spectre/LCLogsService/DownloadLogFile")
    public Future<?> downloadLogFileAsync(
        @WebParam(name = "DownloadFileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        DownloadFileRequest parameters,
        @WebParam(name = "DownloadLogFileResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<DownloadFileResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DownloadFileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DownloadLogFile", action = "http://pg.selnenia.com/spectre/LCLogsService/DownloadLogFile")
    @WebResult(name = "DownloadFileResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public DownloadFileResponse downloadLogFile(
        @WebParam(name = "DownloadFileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        DownloadFileRequest parameters)
        throws SpectreFaultMsg;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsResponse>
     */
    @WebMethod(operationName = "SearchLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/SearchLCLogs")
    public Response<SearchLCLogsResponse> searchLCLogsAsync(
        @WebParam(name = "SearchLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        SearchLCLogsRequest parameters);

    /**
     * 
     * @param parameters
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "SearchLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/SearchLCLogs")
    public Future<?> searchLCLogsAsync(
        @WebParam(name = "SearchLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        SearchLCLogsRequest parameters,
        @WebParam(name = "SearchLCLogsResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<SearchLCLogsResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SearchLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/SearchLCLogs")
    @WebResult(name = "SearchLCLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public SearchLCLogsResponse searchLCLogs(
        @WebParam(name = "SearchLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
        SearchLCLogsRequest parameters)
        throws SpectreFaultMsg;

}
