/*
 * Declares the SOAP contract for exporting a server profile, importing one, and fetching server
 * image data, as three request/response operations in one namespace. Each operation takes one
 * request object and returns one response object, both mapped to XML body elements through JAXB,
 * and reports failure by throwing SpectreFaultMsg. Implementations and client proxies built from
 * this interface must keep the element names, namespace and action URIs shown here, because the
 * SOAP messages on the wire are built from them.
 */
package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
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

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", name = "ExportImportServicePort")
@XmlSeeAlso({
    // Listing these ObjectFactory registries puts their types into the JAXB context for this
    // endpoint, so classes that appear in no method signature can still be marshalled and
    // unmarshalled. The unqualified ObjectFactory is the one imported from the fault package, not
    // the model package registry listed further down.
    ObjectFactory.class,
    com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
    com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ExportImportServicePort {


    /**
     * Exports a server profile.
     *
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ExportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ExportServerProfile")
    @WebResult(name = "ExportServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ExportServerResponse exportServerProfile(
        @WebParam(partName = "parameters", name = "ExportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ExportServerRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * Imports a server profile.
     *
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ImportServerProfile", action = "http://pg.selnenia.com/spectre/ExportImportService/ImportServerProfile")
    @WebResult(name = "ImportServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ImportServerResponse importServerProfile(
        @WebParam(partName = "parameters", name = "ImportServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ImportServerRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * Gets the server image data.
     *
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetServerImageData", action = "http://pg.selnenia.com/spectre/ExportImportService/GetServerImageData")
    @WebResult(name = "ServerDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", partName = "parameters")
    public ServerDataResponse getServerImageData(
        @WebParam(partName = "parameters", name = "ServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
        ServerDataRequest parameters)
        throws SpectreFaultMsg
    ;

}
