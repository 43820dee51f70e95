package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service;

import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * <p>
 * ResolveSyncServicePort class.
 * </p>
 * 
 */
@WebService(name = "ResolveSyncServicePort", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
		com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface ResolveSyncServicePort {

	/**
	 * <p>
	 * Get unresolved hosts for a console host with input sync view type
	 * 
	 * @param parameters
	 *            a {@link com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsRequest} object.
	 * @return a {@link com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse} object.
	 * 
	 * @throws com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service.SpectreFaultMsg
	 *             if any.
	 */
	@WebMethod(operationName = "GetUnresolvedHosts", action = "http://pg.selnenia.com/spectre/ResolveSyncService/ws/GetUnresolvedHosts")
	@WebResult(name = "UnresolvedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", partName = "parameters")
	public UnresolvedHostsResponse getUnresolvedHosts(
			@WebParam(partName = "parameters", name = "UnresolvedHostsRequest", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws") UnresolvedHostsRequest parameters)
			throws SpectreFaultMsg;

}
