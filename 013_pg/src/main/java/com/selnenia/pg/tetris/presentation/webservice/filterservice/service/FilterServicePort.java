/*
 * Declares the SOAP contract of the filter service: one operation takes the request element and
 * returns the maintenance center filters response, or fails with SpectreFaultMsg carrying the
 * fault bean. FilterService hands out proxies of this interface.
 */
package com.selnenia.pg.tetris.presentation.webservice.filterservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersRequest;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the request and response objects each the whole SOAP body element, with no
 * wrapper. XmlSeeAlso adds both the fault ObjectFactory and the model ObjectFactory so the JAXB
 * context can bind fault details as well as filter types.
 */
@WebService(name = "FilterServicePort", targetNamespace = "http://pg.selnenia.com/spectre/FilterService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.filterservice.model.ObjectFactory.class })
public interface FilterServicePort {

	/**
	 * 
	 * @param parameters
	 * @return returns GetMaintenanceCenterFiltersResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/FilterService/ws/getMaintenanceCenterFilters")
	@WebResult(name = "getMaintenanceCenterFiltersResponse", targetNamespace = "http://pg.selnenia.com/spectre/FilterService/ws", partName = "parameters")
	public GetMaintenanceCenterFiltersResponse getMaintenanceCenterFilters(
			@WebParam(name = "getMaintenanceCenterFiltersRequest", targetNamespace = "http://pg.selnenia.com/spectre/FilterService/ws", partName = "parameters") GetMaintenanceCenterFiltersRequest parameters)
			throws SpectreFaultMsg;
}
