package com.selnenia.pg.tetris.utilities;

import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;
import com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.tetris.security.ws.SpectreSecurity;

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
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.log4j.Logger;

/**
 * This class provides the helper methods for adding the security and locale headers to outbound requests to
 * spectre
 *
 */
public class OutboundRequestHelper {
	
	/**
	 * This method adds the security and locale headers to outbound requests to spectre.
	 * @param svcPort Service port for which the Soap Handlers need to be added.
	 */
	public static void addOutboundRequestHandlers(BindingProvider svcPort) {
		// Handlers run in chain order on outbound messages, so the security header is added before
		// the locale header.
		addToHandlerChain(svcPort, new OutboundRequestSecurityHandler());
		addToHandlerChain(svcPort, new OutboundRequestLocaleHandler());
	}

	public static void addOutboundRequestLocaleHandler(BindingProvider svcPort) {
		addToHandlerChain(svcPort, new OutboundRequestLocaleHandler());
	}
	
	/**
	 * This method adds the Soap Handler to the service port.
	 * @param svcPort Service port for which the Soap Handler needs to be added.
	 * @param handler Soap Handler which needs to be added to the service port.
	 */
	private static void addToHandlerChain(BindingProvider svcPort, SOAPHandler<SOAPMessageContext> handler) {
        // The list may come back as a copy, so it is written back with setHandlerChain for the
        // addition to take effect.
        List handlerChain = svcPort.getBinding().getHandlerChain();
        if (null == handlerChain) {
        	handlerChain = new Vector();
        }
        handlerChain.add(handler);
        svcPort.getBinding().setHandlerChain(handlerChain);
    }
	
	/**
	 * This class represents the SOAP Handler to add the locale header to outbound requests sent 
	 * to Spectre
	 *
	 */
	private static class OutboundRequestLocaleHandler implements SOAPHandler<SOAPMessageContext> {

		private static Logger log = Logger.getLogger(OutboundRequestLocaleHandler.class);
		
        private static final QName HEADER_NAME =
            new QName("http://pg.selnenia.com/tetris/presentation/webservice/locale",
                      "SpectreLocale");

        private static JAXBContext jaxbContext;
        
        protected OutboundRequestLocaleHandler() {
        	try {
				// The context is static but rebuilt by every constructor call. On failure it is
				// left null and each later message logs a NullPointerException instead of adding
				// the header.
				jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
			} catch (JAXBException e) {
				jaxbContext = null;
			}
        }
        
		public void close(MessageContext arg0) {
		}

		/**
		 * Returning false stops fault processing by later handlers in the chain.
		 */
		public boolean handleFault(SOAPMessageContext arg0) {
			return false;
		}

		/**
		 * This method adds the locale header to outbound calls to Spectre
		 * 
		 * @param msgCtx message context containing the request 
		 */
		public boolean handleMessage(SOAPMessageContext msgCtx) {
			Boolean outboundProperty = 
				(Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			// Unboxing throws a NullPointerException if the property is missing; inbound messages
			// pass through unchanged.
			if (outboundProperty) {
				try {
					log.info("In Spectre Locale Interop Handler - outbound");
					SOAPMessageContext smc = msgCtx;
					SOAPEnvelope se = 
						smc.getMessage().getSOAPPart().getEnvelope();

					String clientLocale = LocaleHelper.getLocale().toString();
                    JAXBElement<SpectreLocale> jaxbSpectreLocale = createSpectreLocaleElement(clientLocale);		                    
		            SOAPHeader header = se.getHeader();				
					if(null == header){
						header = se.addHeader();
					}
					Marshaller localeMarshaller = jaxbContext.createMarshaller();
			        localeMarshaller.marshal(jaxbSpectreLocale, header);
				} catch (Exception e) {
					log.error(e);
				}
			} 
			// Returning true lets the rest of the chain and the call proceed.
			return true;
		}
		
		private static JAXBElement<SpectreLocale> createSpectreLocaleElement(String clientLocale){
			 ObjectFactory localeFactory = new ObjectFactory();

			 SpectreLocale spectreLocale = localeFactory.createSpectreLocale();
			 spectreLocale.setClientLocale(clientLocale);
			 
			 JAXBElement<SpectreLocale> jaxb = localeFactory.createSpectreLocale(spectreLocale);

			 return jaxb;
        }

		/**
		 * Declares the header QName this handler understands.
		 */
		public Set<QName> getHeaders() {
			return Collections.singleton(this.HEADER_NAME);
		}

	}
	
	/**
	 * This class represents the SOAP Handler to add the security header to outbound requests sent 
	 * to Spectre
	 * 
	 *
	 */
	private static class OutboundRequestSecurityHandler implements SOAPHandler<SOAPMessageContext> {

		private static Logger log = Logger.getLogger(OutboundRequestSecurityHandler.class);
		
        private static final QName HEADER_NAME =
            new QName("http://pg.selnenia.com/tetris/security/ws",
                      "SpectreSecurity");

        private static JAXBContext jaxbContext;
        
        protected OutboundRequestSecurityHandler() {
        	try {
				jaxbContext = JAXBContext.newInstance(com.selnenia.pg.tetris.security.ws.ObjectFactory.class);
			} catch (JAXBException e) {
				jaxbContext = null;
			}
        }
        
		public void close(MessageContext arg0) {
		}

		public boolean handleFault(SOAPMessageContext arg0) {
			return false;
		}

		/**
		 * This method adds the security header to outbound calls to Spectre
		 * 
		 * @param msgCtx message context containing the request 
		 */
		public boolean handleMessage(SOAPMessageContext msgCtx) {
			Boolean outboundProperty = 
				(Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			// Unboxing throws a NullPointerException if the property is missing; inbound messages
			// pass through unchanged.
			if (outboundProperty) {
				try {
					log.info("In Spectre Security Interop Handler - outbound");
					SOAPMessageContext smc = msgCtx;
					SOAPEnvelope se = 
						smc.getMessage().getSOAPPart().getEnvelope();

                    JAXBElement<SpectreSecurity> jaxbSpectreSecurity = createSpectreSecurityElement();		                    
		            SOAPHeader header = se.getHeader();				
					if(null == header){
						header = se.addHeader();
					}
					Marshaller securityMarshaller = jaxbContext.createMarshaller();
			        securityMarshaller.marshal(jaxbSpectreSecurity, header);
				} catch (Exception e) {
					log.error(e);
					throw new WebServiceException("Unable to add security header", e);
				}
			} 
			return true;
		}
		
		private static JAXBElement<SpectreSecurity> createSpectreSecurityElement(){
			 com.selnenia.pg.tetris.security.ws.ObjectFactory securityFactory = new com.selnenia.pg.tetris.security.ws.ObjectFactory();

			 // The element is sent with no fields set; only its presence in the header is added.
			 SpectreSecurity security = securityFactory.createSpectreSecurity();

			 
			 JAXBElement<SpectreSecurity> jaxb = securityFactory.createSpectreSecurity(security);

			 return jaxb;
       }

		public Set<QName> getHeaders() {
			return Collections.singleton(this.HEADER_NAME);
		}

	}
}
