package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRRequest;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Part Replacement Web Service operations port type
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/PartReplacementService/ws", name = "PartReplacementServicePort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class,
		com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface PartReplacementServicePort {

	/**
	 * Web Service definition for the Part Replacement configuration
	 * 
	 * @param parameters
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.
	 *         ConfigurePRResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/PartReplacementService/ws/configurePR")
	@WebResult(name = "configurePRResponse", targetNamespace = "http://pg.selnenia.com/spectre/PartReplacementService/ws", partName = "parameters")
	public ConfigurePRResponse configurePR(
			@WebParam(partName = "parameters", name = "configurePRRequest", targetNamespace = "http://pg.selnenia.com/spectre/PartReplacementService/ws") ConfigurePRRequest parameters)
			throws SpectreFaultMsg;
}
