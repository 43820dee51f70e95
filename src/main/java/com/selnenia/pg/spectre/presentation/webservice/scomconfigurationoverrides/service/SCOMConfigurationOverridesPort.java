package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.service;

import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesResponse;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Service endpoint interface for the SCOMConfigurationOverrides service.
 * 
 */
@WebService(name = "SCOMConfigurationOverridesPort", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface SCOMConfigurationOverridesPort {

	/**
	 * 
	 * @param getSCOMOverridesRequest
	 * @return returns GetSCOMOverridesResponse
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/getSCOMOverrides")
	@WebResult(name = "getSCOMOverridesResponse", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
	public GetSCOMOverridesResponse getSCOMOverrides(@WebParam(name = "getSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters") GetSCOMOverridesRequest getSCOMOverridesRequest)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param saveSCOMOverridesRequest
	 * @return returns SaveSCOMOverridesResponse
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/saveSCOMOverrides")
	@WebResult(name = "saveSCOMOverridesResponse", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
	public SaveSCOMOverridesResponse saveSCOMOverrides(@WebParam(name = "saveSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters") SaveSCOMOverridesRequest saveSCOMOverridesRequest)
			throws SpectreFaultMsg;

}
