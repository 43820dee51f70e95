/*
 * Service endpoint interface describing the single remote operation of the log service, which
 * JAX-WS turns into a proxy obtained from SpectreLogService. A call to getLogMessages packs its
 * four arguments (page size, current page, sort criteria and filter criteria) into a
 * GetLogMessages request element, sends it with the GetLogMessages SOAP action, and unwraps the
 * LogMessages result from the GetLogMessagesResponse element. A SpectreFault returned by the
 * server reaches the caller as a SpectreFaultMsg rather than as a plain runtime exception.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FilterCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Both ObjectFactory classes are listed so the JAXB context built for this port knows the fault
 * detail type as well as the model types used by the request and response wrappers.
 */
@WebService(name = "SpectreLogServicePort", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.ObjectFactory.class})
public interface SpectreLogServicePort {


    /**
     * 
     * @param pageSize
     * @param currentPage
     * @param sortCriteria
     * @param filterCriteria
     * @return
     *     returns LogMessages
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetLogMessages", action = "http://pg.selnenia.com/spectre/spectrelogservice/ws/GetLogMessages")
    @WebResult(name = "LogMessages", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
    @RequestWrapper(localName = "GetLogMessages", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessages")
    @ResponseWrapper(localName = "GetLogMessagesResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessagesResponse")
    public LogMessages getLogMessages(
        @WebParam(name = "PageSize", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        int pageSize,
        @WebParam(name = "CurrentPage", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        int currentPage,
        @WebParam(name = "SortCriteria", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        SortCriteria sortCriteria,
        @WebParam(name = "FilterCriteria", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        FilterCriteria filterCriteria)
        throws SpectreFaultMsg
    ;

}
