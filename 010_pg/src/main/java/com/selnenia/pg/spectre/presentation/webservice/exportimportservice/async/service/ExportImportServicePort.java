/*
 * Declares the service endpoint interface for three SOAP operations: exporting server profiles,
 * fetching server image data, and importing server profiles. Each operation comes in three forms
 * that share one operationName and SOAP action, so all three send the same wire message. The
 * synchronous form blocks and throws SpectreFaultMsg when the service returns a SpectreFault. The
 * callback form takes an AsyncHandler and returns a Future. The polling form returns a Response.
 * The async forms declare no checked exception, so a fault surfaces only when their result is
 * read. With BARE parameter style, the whole request element is the single "parameters" part, and
 * the response element is the return value.
 */
package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerResponse;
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

/**
 * The listed ObjectFactory classes put the fault, grid-data, model and job-schedule types into the
 * JAXB context. Request types such as ExportServerRequest hold RequestRowData and JobSchedule from
 * those packages.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", name = "ExportImportServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ExportImportServicePort {

    // Returns an ExportServerResponse whose taskId list may be empty, since the element has
    // minOccurs 0.
    @WebMethod(operationName = "ExportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ExportServerProfile")
    @WebResult(name = "ExportServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ExportServerResponse exportServerProfile(
        @WebParam(partName = "parameters", name = "ExportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ExportServerRequest parameters
    ) throws SpectreFaultMsg;

    // The handler is called with a Response once the reply or fault arrives. The returned Future
    // only lets the caller wait or cancel; its value is not the response.
    @WebMethod(operationName = "ExportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ExportServerProfile")
    public Future<?> exportServerProfileAsync(
        @WebParam(partName = "parameters", name = "ExportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ExportServerRequest parameters,
        @WebParam(partName = "asyncHandler", name = "ExportServerProfileResponse", targetNamespace = "")
        AsyncHandler<ExportServerResponse> asyncHandler
    );

    // The caller polls or blocks on the returned Response. Its get() yields the
    // ExportServerResponse.
    @WebMethod(operationName = "ExportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ExportServerProfile")
    public Response<ExportServerResponse> exportServerProfileAsync(
        @WebParam(partName = "parameters", name = "ExportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ExportServerRequest parameters
    );

    // The request carries only maintainableGroups. The reply lists one ServerImageData per
    // returned entry, possibly none.
    @WebMethod(operationName = "GetServerImageData", action = "http://pg.selnenia.com/spectre/ExportImportService/GetServerImageData")
    @WebResult(name = "ServerDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ServerDataResponse getServerImageData(
        @WebParam(partName = "parameters", name = "ServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ServerDataRequest parameters
    ) throws SpectreFaultMsg;

    // Callback form of GetServerImageData. The ServerDataResponse is delivered only through the
    // handler.
    @WebMethod(operationName = "GetServerImageData", action = "http://pg.selnenia.com/spectre/ExportImportService/GetServerImageData")
    public Future<?> getServerImageDataAsync(
        @WebParam(partName = "parameters", name = "ServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ServerDataRequest parameters,
        @WebParam(partName = "asyncHandler", name = "GetServerImageDataResponse", targetNamespace = "")
        AsyncHandler<ServerDataResponse> asyncHandler
    );

    // Polling form of GetServerImageData. It shares the wire format with the synchronous method
    // above.
    @WebMethod(operationName = "GetServerImageData", action = "http://pg.selnenia.com/spectre/ExportImportService/GetServerImageData")
    public Response<ServerDataResponse> getServerImageDataAsync(
        @WebParam(partName = "parameters", name = "ServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ServerDataRequest parameters
    );

    // ImportServerRequest adds restoretype, updateGroup and per-server ServerImageDetailCustom
    // entries to the groups. The reply returns taskId values in the same way the export reply
    // does.
    @WebMethod(operationName = "ImportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ImportServerProfile")
    @WebResult(name = "ImportServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ImportServerResponse importServerProfile(
        @WebParam(partName = "parameters", name = "ImportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ImportServerRequest parameters
    ) throws SpectreFaultMsg;

    // Callback form of ImportServerProfile. It throws no SpectreFaultMsg directly; a fault reaches
    // the handler's Response instead.
    @WebMethod(operationName = "ImportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ImportServerProfile")
    public Future<?> importServerProfileAsync(
        @WebParam(partName = "parameters", name = "ImportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ImportServerRequest parameters,
        @WebParam(partName = "asyncHandler", name = "ImportServerProfileResponse", targetNamespace = "")
        AsyncHandler<ImportServerResponse> asyncHandler
    );

    // Polling form of ImportServerProfile. The ImportServerResponse is read from the returned
    // Response.
    @WebMethod(operationName = "ImportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ImportServerProfile")
    public Response<ImportServerResponse> importServerProfileAsync(
        @WebParam(partName = "parameters", name = "ImportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ImportServerRequest parameters
    );
}
