/*
 * Declares the blocking SOAP contract for refreshing software inventory. A caller sends one
 * RefreshSoftwareInventoryRequest and gets back one RefreshSoftwareInventoryResponse, or a
 * SpectreFaultMsg when the service reports a fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh;

import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE parameter style, the request element itself is the whole SOAP body part, with no
 * operation wrapper around it. XmlSeeAlso adds the console-context and fault factories to the same
 * JAXB context.
 */
@WebService(name = "InventoryRefreshPort", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
		ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface InventoryRefreshPort {

	// A SOAP client places this action URI in the SOAPAction header to select the operation.
	@WebMethod(operationName = "RefreshSoftwareInventory", action = "http://pg.selnenia.com/spectre/inventoryrefresh/ws/RefreshSoftwareInventory")
	@WebResult(name = "RefreshSoftwareInventoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws", partName = "parameters")
	public RefreshSoftwareInventoryResponse refreshSoftwareInventory(
			@WebParam(name = "RefreshSoftwareInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws", partName = "parameters") RefreshSoftwareInventoryRequest parameters)
			throws SpectreFaultMsg;

}
