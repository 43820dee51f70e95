/*
 * Converts W3C WS-Addressing endpoint references to and from XML text, reads the numeric
 * subscription id out of a reference's address, and builds a reference for a subscription from an
 * XML template that carries this program's own transport, host and port. Spring injects the three
 * address parts through the setters and then calls afterPropertiesSet, which stores the bean in a
 * static field and creates the shared unmarshaller. Each public static method is synchronized on
 * the class and hands its work to that stored bean. Before afterPropertiesSet has run, the static
 * methods return null or 0.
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

/**
 * Simple class to build the subscription specific endpoint for an event listener.
 */
public class W3CEndPointReferenceHelper implements InitializingBean
{

	/**
	 * One logger for the class; failures in the internal methods are logged here and not thrown to
	 * the caller.
	 */
	private static Logger log = Logger.getLogger(W3CEndPointReferenceHelper.class);

	/**
	 * Set by afterPropertiesSet and read by every static method. If several beans are set up, the
	 * last one to run afterPropertiesSet is the one used.
	 */
	protected static W3CEndPointReferenceHelper instance;

	private String selfTransport;
	private String selfHost;
	private String selfPort;

	/**
	 * Created once in afterPropertiesSet and used only by buildSubscriptionReferenceInternal;
	 * buildEndpointReferenceInternal makes its own.
	 */
	Unmarshaller unmarshaller;
	JAXBContext jaxbContext;
	/**
	 * Maps a subscription id to its built reference. The shown code never removes entries, and it
	 * is reached only through the synchronized static method.
	 */
	private HashMap<Integer, W3CEndpointReference> endPointRefCache = new HashMap<Integer, W3CEndpointReference>();
	


	/**
	 * Must run before any static method can do work, because the static methods depend on the
	 * instance field and the unmarshaller that are set here.
	 */
	@Override
	public void afterPropertiesSet() throws Exception
	{
		// Singleton
		W3CEndPointReferenceHelper.instance = this;

		jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
		unmarshaller = jaxbContext.createUnmarshaller();

	}
	
	
	/**
	 * Returns null if no bean is set up, if the endpoint is null, or if marshalling fails.
	 */
	public synchronized static String buildEndpointReferenceXml(W3CEndpointReference endpoint) throws JAXBException
	{
		if (W3CEndPointReferenceHelper.instance != null)
			return W3CEndPointReferenceHelper.instance.buildEndpointReferenceXmlInternal(endpoint);

		return null;
	}
	
	/**
	 * Returns null if no bean is set up, if the text is null, or if it cannot be unmarshalled.
	 */
	public synchronized static W3CEndpointReference  buildEndpointReference(String endpointXml) throws JAXBException
	{
		if (W3CEndPointReferenceHelper.instance != null)
			return W3CEndPointReferenceHelper.instance.buildEndpointReferenceInternal(endpointXml);

		return null;
	}

	/**
	 * A result of 0 means either that no bean is set up or that the address holds no id.
	 */
	public synchronized static int getSubscriptionId(W3CEndpointReference endpoint)
	{
		if (W3CEndPointReferenceHelper.instance != null)
			return W3CEndPointReferenceHelper.instance.getSubscriptionIdInternal(endpoint);

		return 0;
	}
	
	
	public synchronized static W3CEndpointReference buildSubscriptionReference(int subscriptionId)
	{
		if (W3CEndPointReferenceHelper.instance != null)
			return W3CEndPointReferenceHelper.instance.buildSubscriptionReferenceInternal(subscriptionId); 

		return null;
	}

	
	protected String buildEndpointReferenceXmlInternal(W3CEndpointReference endpoint) throws JAXBException
	{
		// Creates a new context and marshaller on each call rather than using the shared fields.
		JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
		Marshaller marshaller = jaxbContext.createMarshaller();
		
		String endpointXml = null;
		
		if(endpoint != null) {
			try {
				
				StringWriter writer = new StringWriter();
				marshaller.marshal(endpoint, writer);
				endpointXml = writer.toString();
				
			} catch (Exception e) {
				log.error("Unable to process Endpoint Reference", e);
			} 
		}
		return endpointXml;
	}
	
	protected W3CEndpointReference buildEndpointReferenceInternal(String endpointXml) throws JAXBException
	{
		JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		
	   /* Instantiate the factory for building XML stream readers */

		XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
		/* Set properties for input factory to avoid XML External Entities injection
		* vulnerability in java.xml.bind for unmarshalling JAXB object. */
		  xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		  xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		
		W3CEndpointReference endpoint = null;
		
		if(endpointXml != null) {
			XMLStreamReader xmlStreamReader = null;
			try {
				
				StringReader reader = new StringReader(endpointXml);
				xmlStreamReader = xmlInputFactory.createXMLStreamReader(reader);
				// If the root element does not unmarshal to a W3CEndpointReference, the cast
				// fails, the generic catch logs it, and the method returns null.
				endpoint = (W3CEndpointReference)unmarshaller.unmarshal(xmlStreamReader);
			} catch (Exception e) {
				log.error("Unable to process Endpoint Reference", e);
			} finally{
				/*  Close xml stream reader and avoid resource leak */
		   	     if(null != xmlStreamReader){
		   	          	try{
		   	          		xmlStreamReader.close();
		   	    		}catch(XMLStreamException xmlexcp){
		   	    			// A failure on close is ignored, so an endpoint that was already read
		   	    			// is still returned.
		   	    			;
		   	    		}
		   	  	    }
			   
			}
		}
		return endpoint;
	}
	
	protected int getSubscriptionIdInternal(W3CEndpointReference endpoint)
	{
		JAXBResult result = null;
		
		try {
			
			// If creating the context or result fails, result stays null and the method returns 0.
			JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
			result = new JAXBResult(jaxbContext);
			
		} catch (JAXBException e) {
			
		}
		
		if (result != null) {
			
			EndpointAddressHandler handler = new EndpointAddressHandler();
			result.setHandler(handler);
			// writeTo streams the reference's XML into the result, and the handler set on the
			// result records the address text.
			endpoint.writeTo(result);
			
			String address = handler.getAddress();
			
			// look  for the numeric subscription  id
			Pattern pattern = Pattern.compile("SubscriptionId=(\\d+)");
			
			// For example, "...?SubscriptionId=42&x=1" gives 42 and "SubscriptionId=007" gives 7.
			Matcher matcher = pattern.matcher(address);
			
			// Only the first match is used. With no match, 0 is returned.
			if (!matcher.find()) {
				return 0;
			}
			String idString =  matcher.group(1);
			
			// parseInt throws NumberFormatException if the digits exceed the int range, and this
			// method does not catch it.
			int id = Integer.parseInt(idString);
			
			return id;
			
		}
		
		return 0;		
		
	}
	
	
	
	
	protected W3CEndpointReference buildSubscriptionReferenceInternal(int subscriptionId)
	{
		// On a cache hit the template below is skipped and the stored object is returned.
		W3CEndpointReference endpointReference = endPointRefCache.get(subscriptionId);
		/* Instantiate the factory for building XML stream readers */
		XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
		 
		/* Set properties for input factory to avoid XML External Entities injection
		* vulnerability in java.xml.bind for unmarshalling JAXB object. */
		  xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		  xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		
		if (null == endpointReference)
		   {
		     String strEndpoint="<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
				  + "<EndpointReference tns:placeholder=\"true\" xmlns=\"http://www.w3.org/2005/08/addressing\" xmlns:tns=\"http://pg.selnenia.com/spectre/eventservice/ws\">"
				  + "<Address>"+buildUrlPrefix()+"Spectre/SubscriptionResourceService?SubscriptionId=" + subscriptionId + "</Address>" + "<ReferenceParameters/>"
				  + "<Metadata wsdli:wsdlLocation=\"http://pg.selnenia.com/spectre/eventservice/ws "+buildUrlPrefix()+"Spectre/EventService?wsdl\" xmlns:wsdli=\"http://www.w3.org/ns/wsdl-instance\">"
				  + "<wsam:ServiceName xmlns:wsam=\"http://www.w3.org/2007/05/addressing/metadata\">tns:SubscriptionResourceService</wsam:ServiceName>"
				  + "</Metadata></EndpointReference>";
		   	     XMLStreamReader xmlStreamReader = null;
		   	     try{
		   	    	 StringReader reader = new StringReader(strEndpoint);
		   	    	 xmlStreamReader = xmlInputFactory.createXMLStreamReader(reader);
		   	    	 
		   	    	 /* unmarshal the endpoint reference xml */
		   		     endpointReference =  (W3CEndpointReference) unmarshaller.unmarshal(xmlStreamReader);
		   		     // The entry is added only after a successful unmarshal, and a later call with
		   		     // the same id takes it from the cache.
		   		     endPointRefCache.put(subscriptionId, endpointReference);
		   		     
		   		} catch (JAXBException e) {
					// This failure goes to standard error and not to the log. Nothing is cached,
					// so a later call with the same id tries again.
					e.printStackTrace();
		   	     } catch (Exception e) {
					log.error("Unable to build Subscription Endpoint Reference", e);
				}finally{
				  /*  Close xml stream reader and avoid resource leak */
		   	     if(null != xmlStreamReader){
		   	          	try{
		   	          		xmlStreamReader.close();
		   	    		}catch(XMLStreamException xmlexcp){
		   	    			;
		   	    		}
		   	  	    }
				} 
		   	   		  		   
		   }
			 
			  // Returns null if the build failed.
			  return endpointReference;
	}
	
	protected String buildUrlPrefix()
	{
		// String concatenation turns an unset part into the text "null".
		return getSelfTransport() + "://" + getSelfHost() + ":" + getSelfPort() + "/";
	}

	/**
	 * This program's own address (the prefix above), or null before the bean is set up.
	 */
	public synchronized static String getSelfUrlPrefix()
	{
		return W3CEndPointReferenceHelper.instance == null ? null : W3CEndPointReferenceHelper.instance.buildUrlPrefix();
	}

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
