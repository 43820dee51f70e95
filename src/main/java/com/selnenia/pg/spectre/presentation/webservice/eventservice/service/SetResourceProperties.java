/*
 * Service endpoint interface for one SOAP operation, which applies a SetResourceProperties request
 * to a resource and returns a SetResourcePropertiesResponse. With the BARE parameter style, the
 * request element itself is the whole message body rather than being wrapped in an element named
 * after the operation. The XmlSeeAlso list registers JAXB object factories so the addressing,
 * topic, notification, resource-property, base-fault and application types that can appear in
 * messages or faults are bound. A failure reaches the caller as one of the six declared checked
 * faults, each carrying its own fault bean.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.service;

import com.selnenia.pg.spectre.eventservice.ws.InvalidResourcePropertyQNameFault;
import com.selnenia.pg.spectre.eventservice.ws.ResourceUnknownFault;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.oasis_open.docs.wsrf.rp_2.SetResourcePropertiesResponse;
import org.w3._2005._08.addressing.ObjectFactory;

@WebService(name = "SetResourceProperties", targetNamespace = "http://docs.oasis-open.org/wsrf/rpw-2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // This ObjectFactory is the addressing one named in the imports; the others are written fully
    // qualified because they share the same simple name.
    ObjectFactory.class,
    com.selnenia.pg.spectre.event.ObjectFactory.class,
    org.oasis_open.docs.wsn.t_1.ObjectFactory.class,
    com.selnenia.pg.spectre.subscription.ObjectFactory.class,
    org.oasis_open.docs.wsrf.r_2.ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.eventservice.model.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class,
    org.oasis_open.docs.wsn.b_2.ObjectFactory.class,
    org.oasis_open.docs.wsrf.rp_2.ObjectFactory.class
})
public interface SetResourceProperties {


    /**
     * 
     * @param setResourceProperties
     * @return
     *     returns org.oasis_open.docs.wsrf.rp_2.SetResourcePropertiesResponse
     * @throws UnableToModifyResourcePropertyFault
     * @throws ResourceUnknownFault
     * @throws SetResourcePropertyRequestFailedFault
     * @throws ResourceUnavailableFault
     * @throws InvalidResourcePropertyQNameFault
     * @throws InvalidModificationFault
     */
    @WebMethod(operationName = "SetResourceProperties", action = "http://pg.selnenia.com/spectre/eventservice/ws/SetResourceProperties")
    @WebResult(name = "SetResourcePropertiesResponse", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2", partName = "SetResourcePropertiesResponse")
    public SetResourcePropertiesResponse setResourceProperties(
        @WebParam(name = "SetResourceProperties", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2", partName = "SetResourcePropertiesRequest")
        org.oasis_open.docs.wsrf.rp_2.SetResourceProperties setResourceProperties)
        throws InvalidModificationFault, InvalidResourcePropertyQNameFault, ResourceUnavailableFault, ResourceUnknownFault, SetResourcePropertyRequestFailedFault, UnableToModifyResourcePropertyFault
    ;

}
