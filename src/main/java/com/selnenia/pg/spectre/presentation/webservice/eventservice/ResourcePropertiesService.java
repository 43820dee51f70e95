/*
 * Declares the JAX-WS contract for reading and updating resource properties in
 * WS-ResourceFramework style: one operation returns a single property named by a QName, and one
 * applies a SetResourceProperties request. With the BARE parameter style, each request and
 * response element is the whole body part instead of being wrapped in an operation element. The
 * XmlSeeAlso list registers the JAXB object factories of the addressing, notification, fault,
 * property and Spectre model packages, so their types are known to the binding when messages are
 * read and written.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice;

import com.selnenia.pg.spectre.eventservice.ws.GetResourceProperty;

import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.InvalidModificationFault;
import com.selnenia.pg.spectre.eventservice.ws.InvalidResourcePropertyQNameFault;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.ResourceUnavailableFault;
import com.selnenia.pg.spectre.eventservice.ws.ResourceUnknownFault;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.SetResourcePropertyRequestFailedFault;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.UnableToModifyResourcePropertyFault;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.namespace.QName;

import org.oasis_open.docs.wsrf.r_2.ObjectFactory;
import org.oasis_open.docs.wsrf.rp_2.GetResourcePropertyResponse;
import org.oasis_open.docs.wsrf.rp_2.SetResourceProperties;
import org.oasis_open.docs.wsrf.rp_2.SetResourcePropertiesResponse;

/**
 * The service namespace is the WSRF resource-properties WSDL namespace, while the SOAP actions
 * below use a Spectre namespace.
 */
@WebService(targetNamespace = "http://docs.oasis-open.org/wsrf/rpw-2", name = "ResourcePropertiesService")
@XmlSeeAlso({ObjectFactory.class, org.oasis_open.docs.wsn.t_1.ObjectFactory.class, com.selnenia.pg.spectre.event.ObjectFactory.class, org.w3._2005._08.addressing.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.eventservice.model.ObjectFactory.class, org.oasis_open.docs.wsn.b_2.ObjectFactory.class, com.selnenia.pg.spectre.subscription.ObjectFactory.class, org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class, org.oasis_open.docs.wsrf.rp_2.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ResourcePropertiesService {

    // The request body is the GetResourceProperty element in the rp-2 namespace, bound directly to
    // the QName of the wanted property; the faults cover an invalid property name and an unknown
    // or unavailable resource.
    @WebMethod(operationName = "GetResourceProperty", action = "http://pg.selnenia.com/spectre/eventservice/ws/GetResourceProperty")
    @WebResult(name = "GetResourcePropertyResponse", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2", partName = "GetResourcePropertyResponse")
    public GetResourcePropertyResponse getResourceProperty(
        @WebParam(partName = "GetResourcePropertyRequest", name = "GetResourceProperty", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2")
        QName getResourceProperty
    )
         throws InvalidResourcePropertyQNameFault, ResourceUnavailableFault, ResourceUnknownFault;

    // The whole SetResourceProperties element is passed through as one object; its six declared
    // faults separate invalid modifications, invalid names, unknown or unavailable resources,
    // failed requests and properties that cannot be modified.
    @WebMethod(operationName = "SetResourceProperties", action = "http://pg.selnenia.com/spectre/eventservice/ws/SetResourceProperties")
    @WebResult(name = "SetResourcePropertiesResponse", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2", partName = "SetResourcePropertiesResponse")
    public SetResourcePropertiesResponse setResourceProperties(
        @WebParam(partName = "SetResourcePropertiesRequest", name = "SetResourceProperties", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2")
        SetResourceProperties setResourceProperties
    )
         throws InvalidModificationFault, InvalidResourcePropertyQNameFault, ResourceUnavailableFault, ResourceUnknownFault, SetResourcePropertyRequestFailedFault, UnableToModifyResourcePropertyFault;
}
