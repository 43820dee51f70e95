/*
 * Declares the SOAP contract for one grid-data call: a client sends a GetGridRowDataRequest and
 * gets a GetGridRowDataResponse back, or the call throws SpectreFaultMsg. With the BARE style the
 * request object itself forms the message body, and @XmlSeeAlso adds the listed ObjectFactory
 * classes to the JAXB context so their types can be bound.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", name = "GridDataServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.griddata.model.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface GridDataServicePort {

	// Only a blocking form is declared, so a caller waits for the response or the fault.
	@WebResult(name = "getGridRowDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
	@WebMethod(action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData")
	public GetGridRowDataResponse getGridRowData(
			@WebParam(partName = "parameters", name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws") GetGridRowDataRequest getGridRowDataRequest)
			throws SpectreFaultMsg;
}
