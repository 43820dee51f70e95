/*
 * Attaches two outbound SOAP handlers to a JAX-WS port so that each request carries extra header
 * elements. addOutboundRequestHandlers appends a security handler and then a locale handler
 * through addToHandlerChain, so on outbound messages the security header is written first. Each
 * handler acts only on outbound messages: it reuses the envelope's SOAP header or creates one,
 * then marshals a JAXB element into it. The two handlers fail differently: a failure in the
 * security handler throws and stops the request, while a failure in the locale handler is only
 * logged and the request goes out without a locale header.
 */
package com.selnenia.clarity.sdk.ui.util;

import com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.TejasSecurity;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * This class is a helper class that attaches outbound SOAP handlers to the services 
 * being exposed in Spectre.
 * 
 */
public class TejasOutBoundRequestHelper {
	
	/**
	 * This method adds the Outbound SOAP handlers to the Service  
	 * 
	 * @param svcPort  -Provider
	 * @param tejasApp - identification of the tejas application
	 */
	 public static void addOutboundRequestHandlers(BindingProvider svcPort, VMMClient tejasApp) {
	     addToHandlerChain(svcPort, new OutboundRequestSecurityHandler(tejasApp));
		 addToHandlerChain(svcPort, new OutboundRequestLocaleHandler());
	 }
	 
	 /**
	  * The binding hands back a copy of its chain, so the handler is added to that list and the
	  * list is written back with setHandlerChain. A null chain becomes an empty Vector. Calling
	  * this twice with the same port adds the handler twice, and each copy writes its own header
	  * element.
	  */
	 private static void addToHandlerChain(BindingProvider svcPort, SOAPHandler<SOAPMessageContext> handler) {
	    List<Handler> handlerChain =  svcPort.getBinding().getHandlerChain();
	    if(null == handlerChain)
	    {
	    	handlerChain = new Vector<Handler>();
	    }
        handlerChain.add(handler);
        svcPort.getBinding().setHandlerChain(handlerChain);
	 }

	

	/**
	 * This handler adds the security header identifying the tejas application to outbound SOAP messages.
	 * 
	 */

	private static class OutboundRequestSecurityHandler implements SOAPHandler<SOAPMessageContext> {
	 private static Logger log = Logger.getLogger(OutboundRequestSecurityHandler.class);
	 private static final QName HEADER_NAME = new QName(
			 "http://pg.vendor.example/spectre/security/ws","SpectreSecurity");
	 private static JAXBContext jaxbContext;
     /**
      * Identification sent in every security header. It is assigned only after the JAXB context is
      * created, so if that creation throws, this stays null.
      */
     private Identification tejasApp;
	 protected OutboundRequestSecurityHandler(VMMClient tejasapp) {
		 try {
		    jaxbContext = JAXBContext.newInstance(com.selnenia.pg.spectre.security.ws.ObjectFactory.class);
		    tejasApp = tejasapp;
		    
		} catch (JAXBException e) {
		    jaxbContext = null;
		}
	 }
	
	 public void close(MessageContext msgContext) {
		  //nothing to clean up
	 }
	
	 /**
	  * Returning false stops any further handlers from processing the fault.
	  */
	 public boolean handleFault(SOAPMessageContext msgContext) {
	  return false;
	 }
	
	 public boolean handleMessage(SOAPMessageContext msgCtx) {
	  Boolean outboundProperty = (Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
	  log.info(" outBoundProperty :  " + outboundProperty.booleanValue());
	  // Inbound messages skip this block and pass on unchanged, because the method still returns
	  // true.
	  if (outboundProperty) {
	   try {
		log.info("In Spectre Security Interop Handler - outbound");
		SOAPMessageContext smc = msgCtx;
	
		SOAPEnvelope se = smc.getMessage().getSOAPPart().getEnvelope();
		
		SecurityContextHolder.getContext();
		
		com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory securityFactory = new com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory();
		TejasSecurity security = securityFactory.createTejasSecurity();
		security.setIdentification(tejasApp);
		
		JAXBElement<TejasSecurity> jaxb = securityFactory.createTejasSecurity(security);
	
		// A new JAXB context is built from the model ObjectFactory on every outbound message.
		JAXBContext context = JAXBContext.newInstance(com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory.class);
			
		Marshaller marshaller = context.createMarshaller();
		// An existing header is reused, so this element sits beside any header elements already in
		// the envelope.
		SOAPHeader header = se.getHeader();
		if (null == header) {
			 header = se.addHeader();
		}
		
		marshaller.marshal(jaxb, header);
		} catch (Exception e) {
		  e.printStackTrace();
		  log.error(e);
		  // Wrapping the error in WebServiceException aborts the outbound call rather than sending
		  // it without the security header.
		  throw new WebServiceException(e);
		}
	  }
	  return true;
	 }
	
	 /**
	  * Tells the runtime which header QName this handler understands.
	  */
	 public Set<QName> getHeaders() {
	  return Collections.singleton(HEADER_NAME);
	 }
	}

	private static class OutboundRequestLocaleHandler implements
		SOAPHandler<SOAPMessageContext> {
	 private static Logger log = Logger.getLogger(OutboundRequestLocaleHandler.class);
	 private static final QName HEADER_NAME = new QName("http://pg.vendor.example/spectre/presentation/webservice/locale",
	   "SpectreLocale");
	 /**
	  * Static and shared by all instances, so each new handler reassigns it.
	  */
	 private static JAXBContext jaxbContext;
	
	 protected OutboundRequestLocaleHandler() {
		 try {
			 jaxbContext = JAXBContext.newInstance(ObjectFactory.class);

		} catch (JAXBException e) {

			// If this stays null, createMarshaller later throws a NullPointerException. That
			// exception is caught in handleMessage and only logged, so the request is sent without
			// a locale header.
			jaxbContext = null;
		}
	 }
	
	 public void close(MessageContext msgContext) {
	    //nothing to clean up
	 }
	
	 public boolean handleFault(SOAPMessageContext msgContext) {
	  return false;
	 }
	
	 public boolean handleMessage(SOAPMessageContext msgCtx) {
	  Boolean outboundProperty = (Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
	
	  if (outboundProperty) {
	   try {
		    log.info("In Spectre Locale Interop Handler - outbound");
		    SOAPMessageContext smc = msgCtx;
	
		    SOAPEnvelope se = smc.getMessage().getSOAPPart().getEnvelope();
		
		    // Locale.toString gives a form such as "en_US" for English in the United States.
		    String clientLocale = LocaleHelper.getLocale().toString();

		    JAXBElement<SpectreLocale> jaxbSpectreLocale = createSpectreLocaleElement(clientLocale);
		
		    SOAPHeader header = se.getHeader();
		    if (null == header) {
		   	 header = se.addHeader();
		    }
	
		    Marshaller localeMarshaller = jaxbContext.createMarshaller();
		    localeMarshaller.marshal(jaxbSpectreLocale, header);
		    
		   } catch (Exception e) {
			   // The error is logged and not rethrown, so the message still goes out.
			   log.error(e);
		   }
	  }
	  return true;
	 }
	
	 /**
	  * The locale string is wrapped in a SpectreLocale bean and then in a JAXBElement, so it
	  * marshals under its root element name.
	  */
	 private static JAXBElement<SpectreLocale> createSpectreLocaleElement(String clientLocale) {
	  ObjectFactory localeFactory = new ObjectFactory();
	  SpectreLocale spectreLocale = localeFactory.createSpectreLocale();
	  spectreLocale.setClientLocale(clientLocale);
	  JAXBElement<SpectreLocale> jaxb = localeFactory.createSpectreLocale(spectreLocale);
	  return jaxb;
	 }
	
	 public Set<QName> getHeaders() {
	  return Collections.singleton(HEADER_NAME);
	 }
	}

}
