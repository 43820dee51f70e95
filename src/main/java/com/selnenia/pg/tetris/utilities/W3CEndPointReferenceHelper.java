/*
 * Converts WS-Addressing endpoint references to and from XML, builds references for subscription
 * ids, and reads a subscription id back out of a reference's address. Spring sets the transport,
 * host and port properties, then calls afterPropertiesSet, which publishes the bean as the static
 * instance and creates a shared JAXB context and unmarshaller. The static synchronized entry
 * points delegate to that instance and return null or 0 until it exists. Subscription references
 * come from an XML template using the configured URL prefix and are cached per id in a plain
 * HashMap, while the static wrappers hold the class lock during delegation.
 */
package com.selnenia.pg.tetris.utilities;

import com.selnenia.pg.spectre.utilities.EndpointAddressHandler;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.util.JAXBResult;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.w3._2005._08.addressing.ObjectFactory;

public class W3CEndPointReferenceHelper implements InitializingBean {
    private static Logger log = Logger.getLogger(W3CEndPointReferenceHelper.class);

    /**
     * Set in afterPropertiesSet; if several beans of this class are initialized, the last one
     * assigned is the one every static method uses.
     */
    protected static W3CEndPointReferenceHelper instance;

    private String selfTransport;
    private String selfHost;
    private String selfPort;

    /**
     * Null until afterPropertiesSet runs; only buildSubscriptionReferenceInternal uses this shared
     * unmarshaller.
     */
    Unmarshaller unmarshaller;
    JAXBContext jaxbContext;

    //Endpoint references built per subscription id
    private HashMap<Integer, W3CEndpointReference> endPointRefCache = new HashMap<Integer, W3CEndpointReference>();

    public W3CEndPointReferenceHelper() {
        super();
    }

    /**
     * Spring Bean initialization.
     *
     * @throws Exception
     */
    public void afterPropertiesSet() throws Exception {
        // From here on, the static wrappers delegate to this bean instead of returning null or 0.
        W3CEndPointReferenceHelper.instance = this;
        jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
        unmarshaller = jaxbContext.createUnmarshaller();
    }

    /**
     * Build subscription endpoint XML
     * @param endpoint
     * @throws JAXBException
     */
    public static synchronized String buildEndpointReferenceXml(W3CEndpointReference endpoint) throws JAXBException {
        // Returns null when Spring has not initialized a bean, the same value as a null endpoint
        // or a failed marshal.
        if (W3CEndPointReferenceHelper.instance != null)
            return W3CEndPointReferenceHelper.instance.buildEndpointReferenceXmlInternal(endpoint);
        return null;

    }

    /**
     * Build subscription endpoint reference
     * @param endpointXml
     * @throws JAXBException
     */
    public static synchronized W3CEndpointReference buildEndpointReference(String endpointXml) throws JAXBException {
        if (W3CEndPointReferenceHelper.instance != null) {
            return W3CEndPointReferenceHelper.instance.buildEndpointReferenceInternal(endpointXml);
        }
        return null;
    }

    /**
     * Extract subscriptionId from subscription reference.
     * @param endpoint
     */
    public static synchronized int getSubscriptionId(W3CEndpointReference endpoint) {
        if (W3CEndPointReferenceHelper.instance != null) {
            return W3CEndPointReferenceHelper.instance.getSubscriptionIdInternal(endpoint);
        }

        // Returns 0 before initialization as well as for an address without an id, so callers
        // cannot tell the two apart.
        return 0;
    }

    /**
     * Build subscription endpoint reference
     * @param subscriptionId
     */
    public static synchronized W3CEndpointReference buildSubscriptionReference(int subscriptionId) {
        if (W3CEndPointReferenceHelper.instance != null) {
            return W3CEndPointReferenceHelper.instance.buildSubscriptionReferenceInternal(subscriptionId);
        }
        return null;
    }

    protected String buildEndpointReferenceXmlInternal(W3CEndpointReference endpoint) throws JAXBException {
        // Builds its own context on each call rather than using the shared one, so it does not
        // depend on afterPropertiesSet.
        JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
        Marshaller marshaller = jaxbContext.createMarshaller();
        String endpointXml = null;
        if (endpoint != null) {
            try {
                StringWriter writer = new StringWriter();
                // Any marshalling failure is logged and the method returns null; a null endpoint
                // also yields null.
                marshaller.marshal(endpoint, writer);
                endpointXml = writer.toString();
            } catch (Exception e) {
                log.error("Unable to process Endpoint Reference", e);
            }

        }

        return endpointXml;
    }

    protected W3CEndpointReference buildEndpointReferenceInternal(String endpointXml) throws JAXBException {
        JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        W3CEndpointReference endpoint = null;
        if (endpointXml != null) {
            try {
                StringReader reader = new StringReader(endpointXml);
                // Malformed XML, or a root element that does not cast to W3CEndpointReference,
                // lands in the catch block, so the result is null.
                endpoint = (W3CEndpointReference) unmarshaller.unmarshal(reader);
            } catch (Exception e) {
                log.error("Unable to process Endpoint Reference", e);
            }
        }

        return endpoint;
    }

    protected int getSubscriptionIdInternal(W3CEndpointReference endpoint) {
        JAXBResult result = null;

        try {
            // A failure to create the context is swallowed, leaving result null so the method
            // returns 0.
            JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
            result = new JAXBResult(jaxbContext);
        } catch (JAXBException e) {
        }

        if (result != null) {
            EndpointAddressHandler handler = new EndpointAddressHandler();

            result.setHandler(handler);
            // The reference is written into the JAXBResult, whose handler was set just above, and
            // the address is then read from that handler; a null endpoint throws
            // NullPointerException here.
            endpoint.writeTo(result);

            String address = handler.getAddress();

            // Only the first match counts: for "...SubscriptionResourceService?SubscriptionId=42",
            // find succeeds and group(1) "42" parses to 42.
            Pattern pattern = Pattern.compile("SubscriptionId=(\\d+)");
            Matcher matcher = pattern.matcher(address);

            // An address without the parameter gives 0, and digits beyond int range make parseInt
            // throw NumberFormatException.
            if (!matcher.find()) {
                return 0;
            }
            String idString = matcher.group(1);
            int id = Integer.parseInt(idString);

            return id;
        }

        return 0;
    }

    /**
     * Builds the reference from an XML template and unmarshals it with the shared unmarshaller, so
     * afterPropertiesSet must have run first. A reference already built for the id is taken from
     * the cache.
     */
    protected W3CEndpointReference buildSubscriptionReferenceInternal(int subscriptionId) {
        // The int id is autoboxed as the map key; nothing in this class removes entries, so the
        // cache grows with each distinct id.
        W3CEndpointReference endpointReference = endPointRefCache.get(subscriptionId);

        if (null == endpointReference) {
            // Template root; the Address and Metadata elements below add the URL prefix, which is
            // read on each cache miss.
            String strEndpoint = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<EndpointReference tns:placeholder=\"true\" xmlns=\"http://www.w3.org/2005/08/addressing\" xmlns:tns=\"http://pg.selnenia.com/spectre/eventservice/ws\">";
            strEndpoint += "<Address>" + buildUrlPrefix() + "/Spectre/SubscriptionResourceService?SubscriptionId="
                    + subscriptionId + "</Address>";
            strEndpoint += "<ReferenceParameters/>";
            strEndpoint += "<Metadata wsdli:wsdlLocation=\"http://pg.selnenia.com/spectre/eventservice/ws "
                    + buildUrlPrefix()
                    + "/Spectre/EventService?wsdl\" xmlns:wsdli=\"http://www.w3.org/ns/wsdl-instance\">"
                    + "<wsam:ServiceName xmlns:wsam=\"http://www.w3.org/2007/05/addressing/metadata\">tns:SubscriptionResourceService</wsam:ServiceName></Metadata>"
                    + "</EndpointReference>";

            try {
                StringReader reader = new StringReader(strEndpoint);
                endpointReference = (W3CEndpointReference) unmarshaller.unmarshal(reader);
                // Only references that unmarshal successfully are cached; a failure prints the
                // stack trace and returns null, and the next call for that id tries again. Cached
                // references keep the prefix that was in effect when they were built.
                endPointRefCache.put(subscriptionId, endpointReference);
            } catch (JAXBException e) {
                e.printStackTrace();
            }
        }
        return endpointReference;
    }

    protected String buildUrlPrefix() {
        // An unset property appears as the text "null" in the prefix, because Java string
        // concatenation writes null that way.
        return getSelfTransport() + "://" + getSelfHost() + ":" + getSelfPort();
    }

    /**
     * @return the selfTransport
     */
    public String getSelfTransport() {
        return selfTransport;
    }

    /**
     * @param selfTransport
     *            the selfTransport to set
     */
    public void setSelfTransport(String selfTransport) {
        this.selfTransport = selfTransport;
    }

    /**
     * @return the selfHost
     */
    public String getSelfHost() {
        return selfHost;
    }

    /**
     * @param selfHost
     *            the selfHost to set
     */
    public void setSelfHost(String selfHost) {
        this.selfHost = selfHost;
    }

    /**
     * @return the selfPort
     */
    public String getSelfPort() {
        return selfPort;
    }

    /**
     * @param selfPort
     *            the selfPort to set
     */
    public void setSelfPort(String selfPort) {
        this.selfPort = selfPort;
    }
}
