/*
 * Declares the SOAP contract for the log service, which has two operations. GetLogMessages takes a
 * page size, a current page and optional sort and filter criteria, and returns a LogMessages page.
 * It uses wrapped style, so its four parameters travel inside GetLogMessages and its result inside
 * GetLogMessagesResponse. DownloadLogs uses BARE style, so the DownloadLogsRequest element is the
 * whole request body and the DownloadLogsResponse element is returned directly as the reply, each
 * in a part named parameters. Both operations report failures as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service;

import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FilterCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every operation action, result, wrapper and parameter below repeats this namespace, so changing
 * it means changing each of those annotations as well.
 */
@WebService(name = "SpectreLogServicePort", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
@XmlSeeAlso({
			// Listing the fault registry next to the log model registry puts fault details, the
			// GetLogMessages wrapper classes and the other model classes in one JAXB context for
			// this port.
			com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.ObjectFactory.class
})
public interface SpectreLogServicePort {

	/**
	 * 
	 * @param filterCriteria
	 * @param pageSize
	 * @param currentPage
	 * @param sortCriteria
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetLogMessages", action = "http://pg.selnenia.com/spectre/spectrelogservice/ws/GetLogMessages")
	@WebResult(name = "LogMessages", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws")
	@RequestWrapper(localName = "GetLogMessages", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessages")
	@ResponseWrapper(localName = "GetLogMessagesResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessagesResponse")
	public LogMessages getLogMessages(
			@WebParam(name = "PageSize", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws") int pageSize,
			@WebParam(name = "CurrentPage", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws") int currentPage,
			@WebParam(name = "SortCriteria", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws") SortCriteria sortCriteria,
			@WebParam(name = "FilterCriteria", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws") FilterCriteria filterCriteria) throws SpectreFaultMsg;

	/**
	 * 
	 * @param downloadLogsRequest
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "DownloadLogs", action = "http://pg.selnenia.com/spectre/spectrelogservice/ws/DownloadLogs")
	@WebResult(name = "DownloadLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public DownloadLogsResponse downloadLogs(
			@WebParam(name = "DownloadLogsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", partName = "parameters") DownloadLogsRequest downloadLogsRequest) throws SpectreFaultMsg;

}
