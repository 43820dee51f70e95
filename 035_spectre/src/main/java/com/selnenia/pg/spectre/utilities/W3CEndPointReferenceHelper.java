/*
 * Converts W3C WS-Addressing endpoint references to and from XML text, reads a numeric
 * subscription id out of an endpoint's address, and builds subscription endpoint references that
 * point back at this server. Once Spring has set the bean's properties, afterPropertiesSet
 * publishes the bean as the static instance and prepares a shared unmarshaller. The static
 * synchronized methods delegate to that instance and return null or 0 until it exists. The self
 * transport, host and port properties form the URL prefix placed in built references, and each
 * built subscription reference is stored in a map keyed by its id.
 */
package com.selnenia.pg.spectre.utilities;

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
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.w3._2005._08.addressing.ObjectFactory;

public class W3CEndPointReferenceHelper implements InitializingBean {
	
	private static Logger log = Logger.getLogger(W3CEndPointReferenceHelper.class);
	
	/**
	 * Set by afterPropertiesSet; every static entry point checks it before delegating.
	 */
	protected static W3CEndPointReferenceHelper instance;
	
	private String selfTransport;
	private String selfHost;
	private String selfPort;
	
	Unmarshaller unmarshaller;
	JAXBContext jaxbContext;

	/**
	 * Filled only by buildSubscriptionReferenceInternal after a successful unmarshal; building the
	 * same id again replaces the entry.
	 */
	private HashMap<Integer,W3CEndpointReference> endPointRefCache = new HashMap<Integer,W3CEndpointReference>();
	
	/**
	 * buildSubscriptionReferenceInternal uses the unmarshaller created here, so it needs this
	 * method to have run first; the other conversions create their own JAXB context per call.
	 */
	public void afterPropertiesSet() throws Exception {
		instance=this;
		jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
		unmarshaller = jaxbContext.createUnmarshaller();
	}

	/**
	 * All four static methods are synchronized on the class, so calls through them reach the
	 * shared unmarshaller and the map one thread at a time.
	 */
	public static synchronized String buildEndpointReferenceXml(W3CEndpointReference endpoint) throws JAXBException
	{
		if(instance!=null)
		{
			return instance.buildEndpointReferenceXmlInternal(endpoint);
		}
		return null;
	}

	public static synchronized W3CEndpointReference buildEndpointReference(String endpointXml) throws JAXBException
	{
		if(instance!=null)
		{
			return instance.buildEndpointReferenceInternal(endpointXml);
		}
		return null;
	}

	public static synchronized int getSubscriptionId(W3CEndpointReference endpoint)
	{
		if(instance!=null)
		{
			return instance.getSubscriptionIdInternal(endpoint);
		}
		return 0;
	}

	public static synchronized W3CEndpointReference buildSubscriptionReference(int subscriptionId)
	{
		if(instance!=null)
		{
			return instance.buildSubscriptionReferenceInternal(subscriptionId);
		}
		return null;
	}

	/**
	 * A null endpoint gives null, and a marshalling failure is logged and also gives null.
	 */
	protected String buildEndpointReferenceXmlInternal(W3CEndpointReference endpoint) throws JAXBException{
		
		JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
        Marshaller marshaller = jaxbContext.createMarshaller();
			
		String endpointXml = null;
		if(endpoint != null){
	        try{
	            StringWriter writer = new StringWriter();
	            marshaller.marshal(endpoint, writer);
	            endpointXml = writer.toString();
	        }catch (Exception e) {
	        	log.error("Unable to process Endpoint Reference",e);
			}
		}
		return endpointXml;
	}

	/**
	 * A null input, or XML that fails to parse or unmarshal, is logged and yields null; the stream
	 * reader is closed in the finally block, and errors from closing it are ignored.
	 */
	protected W3CEndpointReference buildEndpointReferenceInternal(String endpointXml) throws JAXBException{
		
		JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		// Secure this XML parser against external entity attacks
		XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		
		W3CEndpointReference endpoint=null;
		if(endpointXml != null){
			XMLStreamReader xmlStreamReader = null;
	        try{
	            StringReader reader = new StringReader(endpointXml);

	            xmlStreamReader = xmlInputFactory.createXMLStreamReader(reader);
	            endpoint = (W3CEndpointReference)unmarshaller.unmarshal(xmlStreamReader);
			}
			catch (Exception e) {
				log.error("Unable to process Endpoint Reference",e);
			}
			finally {
				if(null!=xmlStreamReader)
				{
					try {
						xmlStreamReader.close();
					} catch (XMLStreamException e) {
						// nothing to do here
					}
				}
			}
		}
		return endpoint;
	}

	/**
	 * Writes the endpoint into a JAXBResult whose handler collects the Address text. Then the
	 * first "SubscriptionId=" followed by digits is parsed, so an address ending in
	 * "?SubscriptionId=42" gives 42. If the JAXB context cannot be created, the result stays null
	 * and 0 is returned.
	 */
	protected int getSubscriptionIdInternal(W3CEndpointReference endpoint) {
		JAXBResult result = null;
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
			result = new JAXBResult(jaxbContext);
		} catch (JAXBException jbe) {}
		
		if(result != null){
			EndpointAddressHandler handler = new EndpointAddressHandler();
			result.setHandler(handler);
			endpoint.writeTo(result);	
			
			String address = handler.getAddress();
			// Only digits are captured, so "SubscriptionId=42&x=1" still yields 42.
			Pattern pattern = Pattern.compile("SubscriptionId=(\\d+)");
			Matcher matcher = pattern.matcher(address);		
			matcher.find();
			String idString = matcher.group(1);
			// A digit run longer than an int can hold makes parseInt throw NumberFormatException.
			int id = Integer.parseInt(idString);			
			return id;
		}else{
			return 0;
		}		 	
	}
	
	protected W3CEndpointReference buildSubscriptionReferenceInternal(int subscriptionId) {
		W3CEndpointReference endpointReference=null;
		// Secure this XML parser against external entity attacks
		XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		
		if(null == endpointReference)
		{
			String strEndpoint="<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><EndpointReference tns:placeholder=\"true\" xmlns=\"http://www.w3.org/2005/08/addressing\" " +
					"xmlns:tns=\"http://pg.selnenia.com/spectre/eventservice/ws\"><Address>"+buildUrlPrefix()+"/Spectre/SubscriptionResourceService?SubscriptionId="+subscriptionId+"</Address>" +
							"<ReferenceParameters/>" +
							"<Metadata wsdli:wsdlLocation=\"http://pg.selnenia.com/spectre/eventservice/ws "+buildUrlPrefix()+"/Spectre/EventService?wsdl\" xmlns:wsdli=\"http://www.w3.org/ns/wsdl-instance\">" +
							"<wsam:ServiceName xmlns:wsam=\"http://www.w3.org/2007/05/addressing/metadata\">tns:SubscriptionResourceService</wsam:ServiceName>" +
							"</Metadata>" +
							"</EndpointReference>";
			XMLStreamReader xmlStreamReader = null;
	        try {
	            StringReader reader = new StringReader(strEndpoint);

	            xmlStreamReader = xmlInputFactory.createXMLStreamReader(reader);
	            endpointReference = (W3CEndpointReference)unmarshaller.unmarshal(xmlStreamReader);
	            // Stored only after the unmarshal succeeds, so a failed build leaves the map
	            // unchanged.
	            endPointRefCache.put(Integer.valueOf(subscriptionId), endpointReference);
			}
			catch (JAXBException jaxbe) {
				// JAXB failures go to standard error rather than the logger, and like other
				// failures they return null.
				jaxbe.printStackTrace();
			}
	        catch (Exception e)
			{
				// other failures leave the reference as it is
				log.error("Unable to build Subscription Endpoint Reference", e);
			}
			finally {
				if(null!=xmlStreamReader)
				{
					try {
						xmlStreamReader.close();
					} catch (XMLStreamException e) {
						// nothing to do here
					}
				}
			}
		}
		return endpointReference;
	}

    protected String buildUrlPrefix()
    {
        return getSelfTransport() + "://" + getSelfHost() + ":" + getSelfPort();
    }

	/**
	 * The three self properties are read each time a prefix is built, so a change affects only
	 * references built after it.
	 */
	public String getSelfTransport()
	{
		return selfTransport;
	}

	public void setSelfTransport(String selfTransport)
	{
		this.selfTransport = selfTransport;
	}

	public String getSelfHost()
	{
		return selfHost;
	}

	public void setSelfHost(String selfHost)
	{
		this.selfHost = selfHost;
	}

	public String getSelfPort()
	{
		return selfPort;
	}

	public void setSelfPort(String selfPort)
	{
		this.selfPort = selfPort;
	}


}
