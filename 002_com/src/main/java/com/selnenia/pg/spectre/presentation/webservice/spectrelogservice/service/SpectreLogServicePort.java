/*
 * Declares the SOAP contract for reading log messages one page at a time, sorted and filtered. The
 * JAX-WS runtime builds the client proxy or server endpoint from these annotations alone. The four
 * arguments travel as children of a GetLogMessages wrapper element. The LogMessages child of the
 * GetLogMessagesResponse element is unwrapped and handed back as the return value.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service;

import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FilterCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso adds both ObjectFactory registries to the JAXB context, so every type they register,
 * including the fault types, can be marshalled.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", name = "SpectreLogServicePort")
@XmlSeeAlso( { ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface SpectreLogServicePort {

    // The namespaces, local names and wrapper class names must match the published WSDL and the
    // model classes exactly, because JAX-WS uses them to build and read the wrapper elements. The
    // action value is sent as the SOAPAction for this operation. Service faults reach the caller
    // as SpectreFaultMsg.
    @WebResult(name = "LogMessages", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
    @RequestWrapper(localName = "GetLogMessages", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessages")
    @WebMethod(operationName = "GetLogMessages", action = "http://pg.selnenia.com/spectre/spectrelogservice/ws/GetLogMessages")
    @ResponseWrapper(localName = "GetLogMessagesResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessagesResponse")
    public LogMessages getLogMessages(
            @WebParam(name = "PageSize", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws") int pageSize,
            @WebParam(name = "CurrentPage", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws") int currentPage,
            @WebParam(name = "SortCriteria", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws") SortCriteria sortCriteria,
            @WebParam(name = "FilterCriteria", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws") FilterCriteria filterCriteria)
            throws SpectreFaultMsg;
}
