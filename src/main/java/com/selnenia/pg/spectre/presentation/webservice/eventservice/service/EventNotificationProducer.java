/*
 * A JAX-WS client service that fixes one WSDL address when the class loads and hands out proxies
 * for the event service port. The static block parses that address. If parsing fails, it stores a
 * WebServiceException instead of throwing, so the class still loads. The constructors that take no
 * URL then rethrow that stored exception through __getWsdlLocation. The constructors that take a
 * URL skip the check and pass their arguments straight to Service, and each
 * getEventNotificationProducerPort call asks that Service for a NotificationProducer proxy.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.service;

import com.selnenia.pg.spectre.eventservice.ws.NotificationProducer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EventNotificationProducer",
                  wsdlLocation = "https://localhost.localdomain/Spectre/EventService?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws")
public class EventNotificationProducer extends Service {

    /**
     * Null only when the fixed address could not be parsed; the default constructors read it only
     * through __getWsdlLocation.
     */
    private final static URL   EVENTNOTIFICATIONPRODUCER_WSDL_LOCATION;
    /**
     * Holds the deferred failure from the static block, or null when the URL parsed.
     */
    private final static WebServiceException EVENTNOTIFICATIONPRODUCER_EXCEPTION;
    /**
     * Service name used by every constructor that is not given its own QName.
     */
    private final static QName EVENTNOTIFICATIONPRODUCER_QNAME = new QName(
                                                                           "http://pg.selnenia.com/spectre/eventservice/ws",
                                                                           "EventNotificationProducer");
    static {
        // The WSDL is read from its network address
        URL url = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/EventService?wsdl");
        } catch (MalformedURLException ex) {
            // url stays null and is reported below
        }
        // A local is needed because a blank final field cannot be assigned in both the try and its
        // catch; here it is assigned exactly once.
        EVENTNOTIFICATIONPRODUCER_WSDL_LOCATION = url;
        WebServiceException e = null;
        // The failure is kept rather than thrown, so the class still loads and the URL-taking
        // constructors remain usable.
        if (EVENTNOTIFICATIONPRODUCER_WSDL_LOCATION == null) {
            e = new WebServiceException(
                    "Cannot find 'https://localhost.localdomain/Spectre/EventService?wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        EVENTNOTIFICATIONPRODUCER_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException before Service is built if the fixed URL failed to
     * parse; the features overload below behaves the same.
     */
    public EventNotificationProducer() {
        super(__getWsdlLocation(), EVENTNOTIFICATIONPRODUCER_QNAME);
    }

    public EventNotificationProducer(WebServiceFeature ... features) {
        super(__getWsdlLocation(), EVENTNOTIFICATIONPRODUCER_QNAME, features);
    }

    /**
     * Supplying a URL bypasses the default WSDL location, so this works even when the static lookup
     * failed.
     */
    public EventNotificationProducer(URL wsdlLocation) {
        super(wsdlLocation, EVENTNOTIFICATIONPRODUCER_QNAME);
    }

    public EventNotificationProducer(URL wsdlLocation,
                                     WebServiceFeature ... features) {
        super(wsdlLocation, EVENTNOTIFICATIONPRODUCER_QNAME, features);
    }

    /**
     * Lets a caller supply both a different WSDL and a different service name.
     */
    public EventNotificationProducer(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EventNotificationProducer(URL wsdlLocation, QName serviceName,
                                     WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns NotificationProducer
     */
    @WebEndpoint(name = "EventNotificationProducerPort")
    public NotificationProducer getEventNotificationProducerPort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                                       "EventNotificationProducerPort"),
                             NotificationProducer.class);
    }

    /**
     * 
     * @param features
     * 
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported
     *            features not in the <code>features</code> parameter will have their default values.
     * @return returns NotificationProducer
     */
    @WebEndpoint(name = "EventNotificationProducerPort")
    public NotificationProducer getEventNotificationProducerPort(WebServiceFeature ... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                                       "EventNotificationProducerPort"),
                             NotificationProducer.class, features);
    }

    /**
     * Throws the same stored exception instance on every call after a parse failure; otherwise it
     * returns the parsed URL.
     */
    private static URL __getWsdlLocation() {
        if (EVENTNOTIFICATIONPRODUCER_EXCEPTION != null) {
            throw EVENTNOTIFICATIONPRODUCER_EXCEPTION;
        }
        return EVENTNOTIFICATIONPRODUCER_WSDL_LOCATION;
    }

}
