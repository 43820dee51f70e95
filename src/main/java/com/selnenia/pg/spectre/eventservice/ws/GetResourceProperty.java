/*
 * SOAP endpoint interface for the WS-ResourceProperties read of one property. XmlSeeAlso registers
 * the resource, base-fault and resource-property ObjectFactory classes, so the JAXB context can
 * bind the fault details and response content.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.namespace.QName;

import org.oasis_open.docs.wsrf.rp_2.GetResourcePropertyResponse;

/**
 * WS-ResourceProperties port of a subscription resource: reads one property of a subscription by
 * its qualified name (SubscriptionResourceService gives this port).
 */
@WebService(name = "GetResourceProperty", targetNamespace = "http://docs.oasis-open.org/wsrf/rpw-2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ org.oasis_open.docs.wsrf.r_2.ObjectFactory.class,
		org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class,
		org.oasis_open.docs.wsrf.rp_2.ObjectFactory.class,
		ObjectFactory.class })
public interface GetResourceProperty {

	// With the bare style, the request body is a single GetResourceProperty element in the rp-2
	// namespace holding the property's QName. The reply is a GetResourcePropertyResponse. The
	// three declared faults each map to a WSDL fault that an implementation throws to send that
	// detail.
	@WebMethod(operationName = "GetResourceProperty", action = "http://pg.selnenia.com/spectre/eventservice/ws/GetResourceProperty")
	@WebResult(name = "GetResourcePropertyResponse", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2", partName = "GetResourcePropertyResponse")
	public GetResourcePropertyResponse getResourceProperty(
			@WebParam(partName = "GetResourcePropertyRequest", name = "GetResourceProperty", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2") QName getResourcePropertyRequest)
			throws InvalidResourcePropertyQNameFault, ResourceUnavailableFault, ResourceUnknownFault;
}
