/*
 * The event service's SOAP operations, declared as a JAX-WS endpoint interface that a runtime
 * turns into a client proxy or a service endpoint. For each method, the annotations give the
 * operation name, the SOAPAction, and the wrapper classes the arguments and results are marshalled
 * into. They also give the element names those values take inside the wrappers. List parameters
 * and results become repeated elements in their wrapper. Every two-way operation declares
 * SpectreFaultMsg, which the runtime raises when the service answers with a fault.
 * notifySubscribers is one-way, so it has no response wrapper, returns void and cannot report a
 * fault to the caller.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import com.selnenia.pg.spectre.event.Event;

import java.util.List;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace here set the port type this interface must match in the WSDL. Every
 * action, wrapper and parameter annotation below repeats the same namespace. Changing one without
 * the others would leave the messages from that operation unmatched.
 */
@WebService(name = "EventServicePort", targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
@XmlSeeAlso( {
// The ObjectFactory classes are listed so that the JAXB context built for this interface also
// covers types reachable only through these packages. These are the event, fault, subscription,
// addressing, notification and resource-framework packages, whose types do not appear in any
// method signature. Dropping one can leave that package's elements unknown when a message is
// marshalled or unmarshalled.
com.selnenia.pg.spectre.event.ObjectFactory.class,
com.selnenia.pg.spectre.fault.ObjectFactory.class,
org.oasis_open.docs.wsrf.r_2.ObjectFactory.class,
ObjectFactory.class,
org.oasis_open.docs.wsn.t_1.ObjectFactory.class,
org.w3._2005._08.addressing.ObjectFactory.class,
org.oasis_open.docs.wsn.b_2.ObjectFactory.class,
com.selnenia.pg.spectre.subscription.ObjectFactory.class,
org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class,
org.oasis_open.docs.wsrf.rp_2.ObjectFactory.class } )
public interface EventServicePort
{

    /**
     * 
     * 
     * @return returns java.util.List<com.selnenia.pg.spectre.eventservice.ws.EventTemplate>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindAllEventTemplates",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/FindAllEventTemplates")
    @WebResult(name = "Event", targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
    @RequestWrapper(localName = "FindAllEventTemplates",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.eventservice.ws.FindAllEventTemplates")
    @ResponseWrapper(localName = "FindAllEventTemplatesResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.eventservice.ws.FindAllEventTemplatesResponse")
    public List<EventTemplate> findAllEventTemplates()
        throws SpectreFaultMsg;

    /**
     * 
     * 
     * @param event
     */
    @WebMethod(operationName = "NotifySubscribers",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/NotifySubscribers")
    @Oneway
    @RequestWrapper(localName = "NotifySubscribers",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.eventservice.ws.NotifySubscribers")
    public void notifySubscribers( @WebParam(name = "Event", targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
                                   Event event );

    /**
     * 
     * 
     * @return returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetEventCount",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/GetEventCount")
    @WebResult(name = "Count", targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
    @RequestWrapper(localName = "GetEventCount",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.eventservice.ws.GetEventCount")
    @ResponseWrapper(localName = "GetEventCountResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.eventservice.ws.GetEventCountResponse")
    public long getEventCount()
        throws SpectreFaultMsg;

    /**
     * 
     * 
     * @param eventLogConfig
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetEventLogConfig",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/SetEventLogConfig")
    @RequestWrapper(localName = "SetEventLogConfig",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.eventservice.ws.SetEventLogConfig")
    @ResponseWrapper(localName = "SetEventLogConfigResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.eventservice.ws.SetEventLogConfigResponse")
    public void setEventLogConfig( @WebParam(name = "EventLogConfig",
                                             targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
                                   EventLogConfig eventLogConfig )
        throws SpectreFaultMsg;

    /**
     * 
     * 
     * @return returns com.selnenia.pg.spectre.eventservice.ws.EventLogConfig
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetEventLogConfig",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/GetEventLogConfig")
    @WebResult(name = "EventLogConfig", targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
    @RequestWrapper(localName = "GetEventLogConfig",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.eventservice.ws.GetEventLogConfig")
    @ResponseWrapper(localName = "GetEventLogConfigResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.eventservice.ws.GetEventLogConfigResponse")
    public EventLogConfig getEventLogConfig()
        throws SpectreFaultMsg;

    /**
     * 
     * 
     * @param host
     * @return returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetHostName",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/GetHostName")
    @WebResult(name = "HostName", targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
    @RequestWrapper(localName = "GetHostName",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.eventservice.ws.GetHostName")
    @ResponseWrapper(localName = "GetHostNameResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.eventservice.ws.GetHostNameResponse")
    public String getHostName( @WebParam(name = "host", targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
                               String host )
        throws SpectreFaultMsg;

    /**
     * 
     * 
     * @param configurations
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetConfiguration",
               action = "http://pg.selnenia.com/spectre/eventservice/ws/SetConfiguration")
    @RequestWrapper(localName = "SetConfiguration",
                    targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    className = "com.selnenia.pg.spectre.eventservice.ws.SetConfiguration")
    @ResponseWrapper(localName = "SetConfigurationResponse",
                     targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                     className = "com.selnenia.pg.spectre.eventservice.ws.SetConfigurationResponse")
    public void setConfiguration( @WebParam(name = "Configurations",
                                            targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
                                  List<Configurations> configurations )
        throws SpectreFaultMsg;

}
