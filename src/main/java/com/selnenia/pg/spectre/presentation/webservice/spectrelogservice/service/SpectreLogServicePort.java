/*
 * Declares the JAX-WS contract for a SOAP log service with four operations: paged log retrieval,
 * friendly log messages, log download, and purging. GetLogMessages and PurgeLogMessages use the
 * wrapped style. Their separate arguments travel as child elements of generated wrapper classes.
 * GetFriendlyLogMessages and DownloadLogs use the bare style: a whole request document goes in and
 * a response document comes back. Every operation declares SpectreFaultMsg, so service failures
 * reach clients as SOAP faults.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FilterCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetFriendlyLogMessagesRequest;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetFriendlyLogMessagesResponse;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Severity;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", name = "SpectreLogServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.ObjectFactory.class, com.selnenia.pg.skyhawk.common.ObjectFactory.class})
public interface SpectreLogServicePort {

    // Wrapped document/literal: the four arguments become PageSize, CurrentPage, SortCriteria and
    // FilterCriteria elements inside a GetLogMessages element. The result is returned as a
    // LogMessages element inside GetLogMessagesResponse. The className values must name existing
    // model classes, or the runtime cannot build the wrappers.
    @WebResult(name = "LogMessages", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
    @RequestWrapper(localName = "GetLogMessages", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessages")
    @WebMethod(operationName = "GetLogMessages", action = "http://pg.selnenia.com/spectre/spectrelogservice/ws/GetLogMessages")
    @ResponseWrapper(localName = "GetLogMessagesResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessagesResponse")
    public LogMessages getLogMessages(
        @WebParam(name = "PageSize", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        int pageSize,
        @WebParam(name = "CurrentPage", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        int currentPage,
        @WebParam(name = "SortCriteria", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        SortCriteria sortCriteria,
        @WebParam(name = "FilterCriteria", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        FilterCriteria filterCriteria
    )  throws SpectreFaultMsg;
    
    // BARE style means the single parameter is the entire GetFriendlyLogMessagesRequest body
    // element, with no wrapper. The partName "parameters" has to match the WSDL message part for
    // both the request and the response.
    @WebResult(name = "GetFriendlyLogMessagesResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetFriendlyLogMessages", action = "http://pg.selnenia.com/spectre/spectrelogservice/ws/GetFriendlyLogMessages")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetFriendlyLogMessagesResponse getFriendlyLogMessages(
        @WebParam(partName = "parameters", name = "GetFriendlyLogMessagesRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        GetFriendlyLogMessagesRequest parameters
    ) throws SpectreFaultMsg;

    // This operation is also bare, like GetFriendlyLogMessages. DownloadLogsRequest and
    // DownloadLogsResponse are the complete body elements, so any new input belongs in those model
    // classes rather than as extra method parameters.
    @WebMethod(operationName = "DownloadLogs", action = "http://pg.selnenia.com/spectre/spectrelogservice/ws/DownloadLogs")
    @WebResult(name = "DownloadLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DownloadLogsResponse downloadLogs(
        @WebParam(name = "DownloadLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", partName = "parameters")
        DownloadLogsRequest downloadLogsRequest
    ) throws SpectreFaultMsg;

    // The method returns void, yet the response wrapper still makes the runtime send an empty
    // PurgeLogMessagesResponse element. The severity list is serialized as repeated Severity
    // elements, one for each list entry, next to a single Date element.
    @WebMethod(operationName = "PurgeLogMessages", action = "http://pg.selnenia.com/spectre/spectrelogservice/ws/PurgeLogMessages")
    @RequestWrapper(localName = "PurgeLogMessages", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.PurgeLogMessages")
    @ResponseWrapper(localName = "PurgeLogMessagesResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.PurgeLogMessagesResponse")
    public void purgeLogMessages(
        @WebParam(name = "Date", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        XMLGregorianCalendar date,
        @WebParam(name = "Severity", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
        List<Severity>  severity
    ) throws SpectreFaultMsg;
}
