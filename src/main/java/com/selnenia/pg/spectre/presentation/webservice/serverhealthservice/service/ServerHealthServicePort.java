/*
 * Declares the JAX-WS contract for one SOAP operation, GetServerHealth, which takes a host name or
 * address string and returns a ServerHealth object, reporting failures as SpectreFaultMsg. The
 * request and response are wrapped in GetServerHealth and GetServerHealthResponse elements, and
 * the parameter travels as the element HostNameorAddress, spelled exactly so on the wire.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service;

import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ServerHealth;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The port name and namespace set here are the ones the wrapper, result and parameter elements
 * below also use.
 */
@WebService(name = "ServerHealthServicePort", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws")
@XmlSeeAlso({
			// Listing both ObjectFactory classes makes JAXB bind the fault types and the model
			// types along with this interface.
			com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ObjectFactory.class
})
public interface ServerHealthServicePort {

	/**
	 * 
	 * @param hostNameOrAddress
	 * @return 
	 *     returns com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ServerHealth
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetServerHealth", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetServerHealth")
	@WebResult(name = "serverhealth", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws")
	@RequestWrapper(localName = "GetServerHealth", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.GetServerHealth")
	@ResponseWrapper(localName = "GetServerHealthResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.GetServerHealthResponse")
	public ServerHealth getServerHealth(
			@WebParam(name = "HostNameorAddress", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws") String hostNameOrAddress) throws SpectreFaultMsg;

}
