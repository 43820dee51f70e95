/*
 * A JAX-WS client factory for the event notification service, built on the standard Service class.
 * A static block parses a fixed WSDL URL once, keeping either the URL or the resulting exception.
 * Constructors that take no URL go through __getWsdlLocation, which rethrows that stored
 * exception, while constructors that take a URL skip it. The two getEventNotificationProducerPort
 * methods then ask the Service for a NotificationProducer proxy bound to the named port, with or
 * without extra features.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EventNotificationProducer",
                  wsdlLocation = "file:/C:/spectre/Alerts/main/resources/wsdl/EventService.wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
public class EventNotificationProducer
    extends Service
{

    /**
     * Null when the URL in the static block could not be parsed.
     */
    private final static URL EVENTNOTIFICATIONPRODUCER_WSDL_LOCATION;
    /**
     * Null when parsing succeeded; after the static block exactly one of these two fields is
     * non-null.
     */
    private final static WebServiceException EVENTNOTIFICATIONPRODUCER_EXCEPTION;
    /**
     * Service name used by the first four constructors; the last two take the caller's instead.
     */
    private final static QName EVENTNOTIFICATIONPRODUCER_QNAME = new QName( "http://pg.selnenia.com/spectre/eventservice/ws",
                                                                            "EventNotificationProducer" );

    static {
        // Both start as null, so the finals below are assigned exactly once whichever branch runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL( "file:/C:/spectre/Alerts/main/resources/wsdl/EventService.wsdl" );
        } catch (MalformedURLException ex) {
            // The exception is kept, not thrown, because a throw here would fail class
            // initialization and leave the class unusable even for the constructors that supply
            // their own URL.
            e = new WebServiceException( ex );
        }
        EVENTNOTIFICATIONPRODUCER_WSDL_LOCATION = url;
        EVENTNOTIFICATIONPRODUCER_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location and throws the stored WebServiceException if it failed to
     * parse.
     */
    public EventNotificationProducer()
    {
        super( __getWsdlLocation(), EVENTNOTIFICATIONPRODUCER_QNAME );
    }

    /**
     * As above, with features applied to the service itself.
     */
    public EventNotificationProducer( WebServiceFeature ... features )
    {
        super( __getWsdlLocation(), EVENTNOTIFICATIONPRODUCER_QNAME, features );
    }

    /**
     * Caller-supplied WSDL, so a bad built-in URL does not matter on this path.
     */
    public EventNotificationProducer( URL wsdlLocation )
    {
        super( wsdlLocation, EVENTNOTIFICATIONPRODUCER_QNAME );
    }

    public EventNotificationProducer( URL wsdlLocation, WebServiceFeature ... features )
    {
        super( wsdlLocation, EVENTNOTIFICATIONPRODUCER_QNAME, features );
    }

    /**
     * Both WSDL and service name come from the caller; the port name used by the getters stays
     * fixed.
     */
    public EventNotificationProducer( URL wsdlLocation, QName serviceName )
    {
        super( wsdlLocation, serviceName );
    }

    public EventNotificationProducer( URL wsdlLocation, QName serviceName, WebServiceFeature ... features )
    {
        super( wsdlLocation, serviceName, features );
    }

    /**
     * 
     * @return returns NotificationProducer
     */
    @WebEndpoint(name = "EventNotificationProducerPort")
    public NotificationProducer getEventNotificationProducerPort()
    {
        // Each call builds the port QName afresh and asks the Service for a new proxy; the local
        // name must match a port in the loaded WSDL.
        return super.getPort( new QName( "http://pg.selnenia.com/spectre/eventservice/ws",
                                         "EventNotificationProducerPort" ), NotificationProducer.class );
    }

    /**
     * 
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features
     *        not in the <code>features</code> parameter will have their default values.
     * @return returns NotificationProducer
     */
    @WebEndpoint(name = "EventNotificationProducerPort")
    public NotificationProducer getEventNotificationProducerPort( WebServiceFeature ... features )
    {
        // The features configure this proxy only; unlisted ones keep their defaults.
        return super.getPort( new QName( "http://pg.selnenia.com/spectre/eventservice/ws",
                                         "EventNotificationProducerPort" ), NotificationProducer.class, features );
    }

    /**
     * Rethrows the same exception object on every call, so each no-URL construction fails the same
     * way.
     */
    private static URL __getWsdlLocation()
    {
        if (EVENTNOTIFICATIONPRODUCER_EXCEPTION != null) {
            throw EVENTNOTIFICATIONPRODUCER_EXCEPTION;
        }
        return EVENTNOTIFICATIONPRODUCER_WSDL_LOCATION;
    }

}
