/*
 * Defines the SOAP contract for two operations, CreateWinPeJob and GetWinPeJobStatus. Each takes
 * one request element and returns one response element in the winpeupdateservice namespace. BARE
 * parameter style makes the request object itself the message body part, with no wrapping
 * operation element. WinPeUpdateServiceEndPoint implements this interface on the server, and
 * WinPeUpdateService hands out client proxies for it. Both operations report failure as
 * SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.winpeupdate.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobResponse;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * WinPE update service
 */
@WebService(name = "WinPeUpdateServicePort", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing the fault, console context and model ObjectFactory classes puts their types in the
    // JAXB context, including types reached only through nested fields such as ConsoleParameters
    // inside WinPeInput.
    ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.ObjectFactory.class
})
public interface WinPeUpdateServicePort {


    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateWinPeJob", action = "http://pg.selnenia.com/spectre/winpeupdate/CreateWinPeJob")
    @WebResult(name = "CreateWinPeJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", partName = "parameters")
    public CreateWinPeJobResponse createWinPeJob(
        @WebParam(name = "CreateWinPeJobRequest", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", partName = "parameters")
        CreateWinPeJobRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetWinPeJobStatus", action = "http://pg.selnenia.com/spectre/winpeupdate/GetWinPeJobStatus")
    @WebResult(name = "GetWinPeJobStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", partName = "parameters")
    public GetWinPeJobStatusResponse getWinPeJobStatus(
        @WebParam(name = "GetWinPeJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", partName = "parameters")
        GetWinPeJobStatusRequest parameters)
        throws SpectreFaultMsg
    ;

}
