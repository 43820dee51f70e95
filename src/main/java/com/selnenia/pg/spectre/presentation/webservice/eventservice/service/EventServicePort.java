/*
 * A JAX-WS service endpoint interface for the event service, where each method maps one SOAP
 * operation in a single namespace. Each operation has a request wrapper bean from the model
 * package, and each one except the one-way notification also has a response wrapper. The runtime
 * unwraps these beans, so callers see plain arguments and return values. Every two-way operation
 * can fail with SpectreFaultMsg, while NotifySubscribers declares no fault and returns nothing.
 * The XmlSeeAlso list registers the JAXB factories needed to bind all payload types, including the
 * addressing and notification schema types.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.service;

import com.selnenia.pg.spectre.event.Event;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.Configurations;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.EventLogConfig;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.EventTemplate;

import java.util.List;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.w3._2005._08.addressing.ObjectFactory;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
            name = "EventServicePort")
@XmlSeeAlso({
              // Each listed factory is pulled into the JAXB context built for this port, so
              // payload types known only through one of them can be marshalled; the unqualified
              // ObjectFactory is the addressing one from the import.
              ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.eventservice.model.ObjectFactory.class,
              com.selnenia.pg.spectre.subscription.ObjectFactory.class, org.oasis_open.docs.wsn.b_2.ObjectFactory.class, org.oasis_open.docs.wsn.t_1.ObjectFactory.class,
              org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class, org.oasis_open.docs.wsrf.r_2.ObjectFactory.class,
              org.oasis_open.docs.wsrf.rp_2.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.event.ObjectFactory.class
})
public interface EventServicePort {

    // Takes no arguments; the templates come back as repeated Event elements inside the
    // FindAllEventTemplatesResponse wrapper, which the runtime turns into this list.
    @WebResult(name = "Event",
               targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
    @RequestWrapper(localName = "FindAllEventTemplates",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.FindAllEventTemplates")
    @ResponseWrapper(localName = "FindAllEventTemplatesResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.FindAllEventTemplatesResponse")
    @WebMethod(operationName = "FindAllEventTemplates",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/FindAllEventTemplates")
    public java.util.List<EventTemplate> findAllEventTemplates()
                                                                throws SpectreFaultMsg;

    // The argument becomes the single required EventLogConfig child of the SetEventLogConfig
    // wrapper; the empty response wrapper only signals completion, unless a fault comes back
    // instead.
    @RequestWrapper(localName = "SetEventLogConfig",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.SetEventLogConfig")
    @ResponseWrapper(localName = "SetEventLogConfigResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.SetEventLogConfigResponse")
    @WebMethod(operationName = "SetEventLogConfig",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/SetEventLogConfig")
    public void setEventLogConfig(
                                  @WebParam(name = "EventLogConfig",
                                            targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws") EventLogConfig eventLogConfig)
                                                                                                                                                                      throws SpectreFaultMsg;

    // The result is read from the Count element of the response wrapper and returned as a Java
    // long.
    @WebResult(name = "Count",
               targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
    @RequestWrapper(localName = "GetEventCount",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.GetEventCount")
    @ResponseWrapper(localName = "GetEventCountResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.GetEventCountResponse")
    @WebMethod(operationName = "GetEventCount",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/GetEventCount")
    public long getEventCount()
                               throws SpectreFaultMsg;

    // The host argument travels as a host element in the request wrapper, and the answer comes
    // back as the HostName element of the response.
    @WebResult(name = "HostName",
               targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
    @RequestWrapper(localName = "GetHostName",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.GetHostName")
    @ResponseWrapper(localName = "GetHostNameResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.GetHostNameResponse")
    @WebMethod(operationName = "GetHostName",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/GetHostName")
    public String getHostName(@WebParam(name = "host",
                                        targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws") String host)
                                                                                                                    throws SpectreFaultMsg;

    // The request wrapper carries no parameters; the configuration is returned from the
    // EventLogConfig element of the response wrapper.
    @WebResult(name = "EventLogConfig",
               targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
    @RequestWrapper(localName = "GetEventLogConfig",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.GetEventLogConfig")
    @ResponseWrapper(localName = "GetEventLogConfigResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.GetEventLogConfigResponse")
    @WebMethod(operationName = "GetEventLogConfig",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/GetEventLogConfig")
    public EventLogConfig getEventLogConfig()
                                              throws SpectreFaultMsg;

    // One-way: there is no response wrapper and no declared fault, so the caller gets no result
    // and no SpectreFaultMsg, and failures on the receiving side are not reported back through
    // this call.
    @RequestWrapper(localName = "NotifySubscribers",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.NotifySubscribers")
    @Oneway
    @WebMethod(operationName = "NotifySubscribers",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/NotifySubscribers")
    public void notifySubscribers(
                                  @WebParam(name = "Event",
                                            targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws") Event event);

    // The list becomes the repeated Configurations elements of SetConfiguration, whose schema sets
    // maxOccurs unbounded with no minOccurs, so at least one element is expected; the response
    // wrapper is empty.
    @RequestWrapper(localName = "SetConfiguration",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.SetConfiguration")
    @ResponseWrapper(localName = "SetConfigurationResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.presentation.webservice.eventservice.model.SetConfigurationResponse")
    @WebMethod(operationName = "SetConfiguration",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/SetConfiguration")
    public void setConfiguration(
                                 @WebParam(name = "Configurations",
                                           targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws") List<Configurations> configurations)
                                                                                                                                                                          throws SpectreFaultMsg;
}
