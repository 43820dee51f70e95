package com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.CreateLCBootMediaJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.CreateLCBootMediaJobResponse;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.GetLCBootMediaJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.GetLCBootMediaJobStatusResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Service endpoint interface for the LCBootMedia web service.
 * 
 */
@WebService(name = "LCBootMediaPort", targetNamespace = "http://pg.selnenia.com/spectre/lcbootmedia/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.ObjectFactory.class,
             com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
public interface LCBootMediaPort
{

    /**
     * @param request
     * @return returns com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.CreateLCBootMediaJobResponse
     * @throws SpectreFaultMsg
     */
    @WebResult(name = "CreateLCBootMediaJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/lcbootmedia/ws", partName = "parameters")
    @WebMethod(operationName = "CreateLCBootMediaJob", action = "http://pg.selnenia.com/spectre/lcbootmedia/CreateLCBootMediaJob")
    public CreateLCBootMediaJobResponse createLCBootMediaJob(@WebParam(name = "CreateLCBootMediaJobRequest", targetNamespace = "http://pg.selnenia.com/spectre/lcbootmedia/ws", partName = "parameters") CreateLCBootMediaJobRequest request) throws SpectreFaultMsg;

    /**
     * @param request
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.GetLCBootMediaJobStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebResult(name = "GetLCBootMediaJobStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/lcbootmedia/ws", partName = "parameters")
    @WebMethod(operationName = "GetLCBootMediaJobStatus", action = "http://pg.selnenia.com/spectre/lcbootmedia/GetLCBootMediaJobStatus")
    public GetLCBootMediaJobStatusResponse getLCBootMediaJobStatus(@WebParam(name = "GetLCBootMediaJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/lcbootmedia/ws", partName = "parameters") GetLCBootMediaJobStatusRequest request) throws SpectreFaultMsg;

}
