/*
 * Declares the SOAP contract for the log service as five operations: export, view, display file,
 * download file and search. Each operation takes one request bean and returns one response bean.
 * Callers get an implementation as the proxy returned by LCLogsService.getLCLogsServicePort, and
 * each method call is one request/response exchange. The strings in the annotations identify each
 * operation on the wire, not the Java method names: the operation name and action in @WebMethod,
 * and the element names and namespace in @WebParam and @WebResult. Those strings must therefore
 * match the service's WSDL. Service errors arrive as SpectreFaultMsg, whose getFaultInfo carries
 * the SpectreFault detail.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.service;

import com.selnenia.pg.tetris.jobschedule.ObjectFactory;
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

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", name = "LCLogsServicePort")
@XmlSeeAlso({ com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, ObjectFactory.class,
		com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface LCLogsServicePort {

    /**
     * 
     * @param exportLCLogsRequest
     * @return returns ExportLCLogsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ExportLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/ExportLCLogs")
    @WebResult(name = "ExportLCLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public ExportLCLogsResponse exportLCLogs(@WebParam(partName = "parameters", name = "ExportLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws") ExportLCLogsRequest exportLCLogsRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param viewLCLogsRequest
     * @return returns ViewLCLogsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ViewLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/ViewLCLogs")
    @WebResult(name = "ViewLCLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public ViewLCLogsResponse viewLCLogs(@WebParam(partName = "parameters", name = "ViewLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws") ViewLCLogsRequest viewLCLogsRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param displayFileRequest
     * @return returns DisplayFileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DisplayLogFile", action = "http://pg.selnenia.com/spectre/LCLogsService/DisplayLogFile")
    @WebResult(name = "DisplayFileResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public DisplayFileResponse displayLogFile(@WebParam(partName = "parameters", name = "DisplayFileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws") DisplayFileRequest displayFileRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param downloadFileRequest
     * @return returns DownloadFileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DownloadLogFile", action = "http://pg.selnenia.com/spectre/LCLogsService/DownloadLogFile")
    @WebResult(name = "DownloadFileResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public DownloadFileResponse downloadLogFile(@WebParam(partName = "parameters", name = "DownloadFileRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws") DownloadFileRequest downloadFileRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param searchLCLogsRequest
     * @return returns SearchLCLogsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SearchLCLogs", action = "http://pg.selnenia.com/spectre/LCLogsService/SearchLCLogs")
    @WebResult(name = "SearchLCLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", partName = "parameters")
    public SearchLCLogsResponse searchLCLogs(@WebParam(partName = "parameters", name = "SearchLCLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws") SearchLCLogsRequest searchLCLogsRequest)
            throws SpectreFaultMsg;

}
