/*
 * Service endpoint interface for the two SOAP operations of the WinPE update service.
 * CreateWinPeJob submits a WinPeInput and returns a numeric taskId. GetWinPeJobStatus takes a
 * JobID and returns a status string. Proxies obtained from WinPeUpdateService implement this
 * interface: each one marshals the request bean into the SOAP body and unmarshals the response
 * bean. Server faults reach callers as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.winpeupdate.service;

import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobResponse;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "WinPeUpdateServicePort", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface WinPeUpdateServicePort {

    /**
     * 
     * @param createWinPeJobRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateWinPeJob", action = "http://pg.selnenia.com/spectre/winpeupdate/CreateWinPeJob")
    @WebResult(name = "CreateWinPeJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", partName = "parameters")
    public CreateWinPeJobResponse createWinPeJob(
        @WebParam(name = "CreateWinPeJobRequest", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", partName = "parameters")
        CreateWinPeJobRequest createWinPeJobRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getWinPeJobStatusRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetWinPeJobStatus", action = "http://pg.selnenia.com/spectre/winpeupdate/GetWinPeJobStatus")
    @WebResult(name = "GetWinPeJobStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", partName = "parameters")
    public GetWinPeJobStatusResponse getWinPeJobStatus(
        @WebParam(name = "GetWinPeJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", partName = "parameters")
        GetWinPeJobStatusRequest getWinPeJobStatusRequest)
        throws SpectreFaultMsg
    ;

}
