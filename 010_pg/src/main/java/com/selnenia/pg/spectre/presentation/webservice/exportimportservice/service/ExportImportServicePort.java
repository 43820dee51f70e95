/*
 * Declares the SOAP contract that the export/import client proxy implements: three operations,
 * each sending one request element and receiving one response element in the service namespace.
 * JAX-WS reads the annotations to marshal the Java objects through JAXB and to send the listed
 * SOAPAction for each operation. A SOAP fault whose detail is a SpectreFault reaches the caller as
 * the checked SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service;

import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "ExportImportServicePort", 
		    targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso(
{ com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
		com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class,
		com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ObjectFactory.class,
		com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface ExportImportServicePort
{

    /**
     * 
     * @param exportServerRequest
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.exportimportservice
     *         .model.ExportServerResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ExportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ExportServerProfile")
    @WebResult(name = "ExportServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ExportServerResponse exportServerProfile(
            @WebParam(name = "ExportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters") ExportServerRequest exportServerRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param importServerRequest
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.exportimportservice
     *         .model.ImportServerResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ImportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ImportServerProfile")
    @WebResult(name = "ImportServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ImportServerResponse importServerProfile(
            @WebParam(name = "ImportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters") ImportServerRequest importServerRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param serverDataRequest
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.exportimportservice
     *         .model.ServerDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetServerImageData", action = "http://pg.selnenia.com/spectre/ExportImportService/GetServerImageData")
    @WebResult(name = "ServerDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ServerDataResponse getServerImageData(
            @WebParam(name = "ServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters") ServerDataRequest serverDataRequest)
            throws SpectreFaultMsg;

}
