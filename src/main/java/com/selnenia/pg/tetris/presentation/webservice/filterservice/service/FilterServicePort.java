/*
 * Declares the SOAP contract for fetching Maintenance Center filters: one operation takes a
 * request element and returns a response element, and can fail with SpectreFaultMsg.
 */
package com.selnenia.pg.tetris.presentation.webservice.filterservice.service;

import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersRequest;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersResponse;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the request and response objects the whole SOAP body elements, with no wrapper
 * element for the operation, and XmlSeeAlso lets JAXB bind both this service's model classes and
 * the shared fault classes, so SpectreFaultMsg details can be marshalled.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/FilterService/ws", name = "FilterServicePort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface FilterServicePort {

	/**
	 * Gets all the filters for Maintenance Center.
	 * 
	 * @param parameters Get Maintenance Center filter request
	 * @return Get Maintenance Center filter response
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/FilterService/ws/getMaintenanceCenterFilters")
	@WebResult(name = "getMaintenanceCenterFiltersResponse", targetNamespace = "http://pg.selnenia.com/spectre/FilterService/ws", partName = "parameters")
	public GetMaintenanceCenterFiltersResponse getMaintenanceCenterFilters(
			@WebParam(partName = "parameters", name = "getMaintenanceCenterFiltersRequest", targetNamespace = "http://pg.selnenia.com/spectre/FilterService/ws") GetMaintenanceCenterFiltersRequest parameters)
			throws SpectreFaultMsg;

}
