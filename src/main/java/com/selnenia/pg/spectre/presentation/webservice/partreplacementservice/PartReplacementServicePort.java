/*
 * Declares the SOAP contract for one operation, configurePR, which takes a configurePRRequest
 * element and returns a configurePRResponse element in the same namespace. Through JAX-WS, clients
 * call it as a proxy and servers implement it as an endpoint. Errors reach callers as
 * SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRRequest;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style, the request element itself forms the SOAP body, with no wrapper. XmlSeeAlso
 * adds the four factories' types to the JAXB context, so types from those packages can be
 * marshalled.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/PartReplacementService/ws", name = "PartReplacementServicePort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ObjectFactory.class})
public interface PartReplacementServicePort {
   // The action value is the SOAPAction that routes requests to this method; result and parameter
   // share the partName "parameters".
   @WebResult(
      name = "configurePRResponse",
      targetNamespace = "http://pg.selnenia.com/spectre/PartReplacementService/ws",
      partName = "parameters"
   )
   @WebMethod(
      action = "http://pg.selnenia.com/spectre/PartReplacementService/ws/configurePR"
   )
   ConfigurePRResponse configurePR(
      @WebParam(partName = "parameters", name = "configurePRRequest", targetNamespace = "http://pg.selnenia.com/spectre/PartReplacementService/ws") ConfigurePRRequest request
   ) throws SpectreFaultMsg;
}
