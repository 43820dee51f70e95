/*
 * Service endpoint interface for the resource-properties SetResourceProperties operation, which
 * JAX-WS turns into a client proxy or binds to an implementation. BARE parameter style means the
 * request element itself fills the SOAP body instead of being wrapped, and the reply is likewise
 * one element. XmlSeeAlso lists the object factories so the JAXB context built for this interface
 * knows every bean the messages may carry, including the event, fault and subscription types.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.oasis_open.docs.wsrf.rp_2.SetResourcePropertiesResponse;

@WebService(name = "SetResourceProperties", targetNamespace = "http://docs.oasis-open.org/wsrf/rpw-2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso( { com.selnenia.pg.spectre.event.ObjectFactory.class,
		com.selnenia.pg.spectre.fault.ObjectFactory.class,
		org.oasis_open.docs.wsrf.r_2.ObjectFactory.class,
		ObjectFactory.class,
		org.oasis_open.docs.wsn.t_1.ObjectFactory.class,
		org.w3._2005._08.addressing.ObjectFactory.class,
		org.oasis_open.docs.wsn.b_2.ObjectFactory.class,
		com.selnenia.pg.spectre.subscription.ObjectFactory.class,
		org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class,
		org.oasis_open.docs.wsrf.rp_2.ObjectFactory.class })
public interface SetResourceProperties {

	// The action value is what the SOAPAction header carries for this call. Each declared
	// exception maps to one SOAP fault the service may return. The request type is fully qualified
	// because this interface is itself named SetResourceProperties and would otherwise shadow it.
	@WebMethod(operationName = "SetResourceProperties", action = "http://pg.selnenia.com/spectre/eventservice/ws/SetResourceProperties")
	@WebResult(name = "SetResourcePropertiesResponse", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2", partName = "SetResourcePropertiesResponse")
	public SetResourcePropertiesResponse setResourceProperties(
			@WebParam(partName = "SetResourcePropertiesRequest", name = "SetResourceProperties", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2") org.oasis_open.docs.wsrf.rp_2.SetResourceProperties request)
			throws InvalidModificationFault, InvalidResourcePropertyQNameFault,
			ResourceUnavailableFault, ResourceUnknownFault,
			SetResourcePropertyRequestFailedFault,
			UnableToModifyResourcePropertyFault;

}
