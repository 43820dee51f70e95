/*
 * Declares the SOAP contract for reading and clearing the SEL log, which
 * SelLogService.getSelLogPort hands back as a runtime proxy. Each operation sends one request
 * element and receives one response element, both in the sellog namespace. A service-side fault
 * reaches the caller as SpectreFaultMsg.
 */
package com.selnenia.pg.tetris.presentation.webservice.sellogservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ClearSELLogRequest;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ClearSELLogResponse;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.GetSELLogRequest;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.GetSELLogResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pg.selnenia.com/tetris/sellog/ws", name = "SelLogPort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SelLogPort {

	// The action value is sent as the SOAPAction for this call.
	@WebResult(name = "ClearSELLogResponse", targetNamespace = "http://pg.selnenia.com/tetris/sellog/ws", partName = "parameters")
	@WebMethod(action = "http://pg.selnenia.com/tetris/sellog/ws/clearSELLog")
    public ClearSELLogResponse clearSELLog(
			@WebParam(partName = "parameters", name = "ClearSELLogRequest", targetNamespace = "http://pg.selnenia.com/tetris/sellog/ws") ClearSELLogRequest parameters)
			throws SpectreFaultMsg;

	// The action value is sent as the SOAPAction for this call.
	@WebResult(name = "GetSELLogResponse", targetNamespace = "http://pg.selnenia.com/tetris/sellog/ws", partName = "parameters")
	@WebMethod(action = "http://pg.selnenia.com/tetris/sellog/ws/getSELLog")
	public GetSELLogResponse getSELLog(
			@WebParam(partName = "parameters", name = "GetSELLogRequest", targetNamespace = "http://pg.selnenia.com/tetris/sellog/ws") GetSELLogRequest parameters)
			throws SpectreFaultMsg;
}
