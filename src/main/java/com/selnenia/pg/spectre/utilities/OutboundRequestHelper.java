package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.spectre.presentation.webservice.locale.LocaleHelper;
import com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;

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
 * <p>
 * The OutboundRequestHelper class is used to add outbound handlers for outbound Web Service requests.
 * </p>
 */
public class OutboundRequestHelper
{

   /**
    * This method adds both the Spectre Security and Spectre Locale handler to the handler chain of the Binding Provider that is being associated
    */
   public static void addOutboundRequestHandlers(BindingProvider svcPort)
   {

      // Handlers run in list order on outbound messages, so the security header is added before
      // the locale header.
      addToHandlerChain(svcPort, new OutboundRequestSecurityHandler());
      addToHandlerChain(svcPort,new OutboundRequestLocaleHandler());

   }

   /**
    * This method adds the Spectre Locale handler to the handler chain of the Binding Provider that is being associated
    */
   public static void addOutboundRequestLocaleHandler(BindingProvider svcPort)
   {

      addToHandlerChain(svcPort,new OutboundRequestLocaleHandler());

   }

   
/**
 * Add the provided handler to the HandlerChain of the Binding Provider
 */
private static void addToHandlerChain(BindingProvider svcPort, SOAPHandler<SOAPMessageContext> handler)
{
	// Set the Handler Chain
    List handlerChain = svcPort.getBinding().getHandlerChain();
    // JAX-WS only applies a changed chain through setHandlerChain, so the list is always written
    // back even when it came from the binding.
    if (null == handlerChain)
    	handlerChain = new Vector();
    // Each call appends, so calling this twice for the same port adds the handler twice and the
    // header is written twice.
    handlerChain.add(handler);
    svcPort.getBinding().setHandlerChain(handlerChain);
}

   
	static private class OutboundRequestSecurityHandler implements SOAPHandler<SOAPMessageContext> {

		private static Logger log = Logger.getLogger(OutboundRequestSecurityHandler.class);

		private static final QName HEADER_NAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");
		
		// Shared by all instances; reassigned whenever a handler is constructed
		private static JAXBContext jaxbContext;

		protected OutboundRequestSecurityHandler() {
			try {
			    // The context is static, so every new handler of this class replaces the one all
			    // existing instances marshal with; if creation fails it becomes null for all of
			    // them.
			    jaxbContext = JAXBContext.newInstance(com.selnenia.pg.spectre.security.ws.ObjectFactory.class);
			} catch (JAXBException jaxbe) {
			    jaxbContext = null;
			}
		}

		/**
		 * @see javax.xml.ws.handler.Handler#close(javax.xml.ws.handler.MessageContext)
		 */
		public void close(MessageContext arg0) {
		}

		/**
		 * @see javax.xml.ws.handler.Handler#handleFault(javax.xml.ws.handler.MessageContext)
		 */
		public boolean handleFault(SOAPMessageContext arg0) {
			// Returning false stops further fault processing by later handlers in the chain.
			return false;
		}

		public boolean handleMessage(SOAPMessageContext context) {

			Boolean outboundProperty = (Boolean) context.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			 
			// Unboxing throws if the context lacks MESSAGE_OUTBOUND_PROPERTY; on inbound messages
			// nothing is added.
			if (outboundProperty.booleanValue())
			{
				try {
					
					log.info("In Spectre Security Interop Handler - outbound");
					SOAPMessageContext	smc	= context;
					SOAPEnvelope se = smc.getMessage().getSOAPPart().getEnvelope();
					
					JAXBElement<SpectreSecurity> jaxbSpectreSecurity = createSpectreSecurityElement();
					
					SOAPHeader header = se.getHeader();
					// A message may arrive without a header element, so one is created before the
					// security element is marshalled into it.
					if (null == header )
						header = se.addHeader();

					// When jaxbContext is null this throws a NullPointerException, which the catch
					// below logs, and the request is not sent without the header.
					Marshaller securityMarshaller = jaxbContext.createMarshaller();
					securityMarshaller.marshal( jaxbSpectreSecurity, header );
					
				} catch (Exception e) {
					log.error(e);
					throw new WebServiceException("Unable to add security header", e);
				}
			}
			
			// Returning true lets processing continue to the next handler in the chain.
			return true;
		}

		private static JAXBElement<com.selnenia.pg.spectre.security.ws.SpectreSecurity> createSpectreSecurityElement() {
			
			com.selnenia.pg.spectre.security.ws.ObjectFactory securityFactory = new com.selnenia.pg.spectre.security.ws.ObjectFactory();

			SpectreSecurity security = securityFactory.createSpectreSecurity();
			TrustedApplicationIdentification trustedApp = securityFactory.createTrustedApplicationIdentification();
			// The application ID comes from the credentials held by SecurityHelper; an exception
			// here is caught by handleMessage and the request is not sent.
			trustedApp.setApplicationId(SecurityHelper.getInstanceAppCredentials().FetchApplicationID());
			security.setIdentification(trustedApp);
			
			JAXBElement<SpectreSecurity> jaxb = securityFactory.createSpectreSecurity(security);
			return jaxb; 
		}
		
		public Set<QName> getHeaders() {
			// Declaring this header name tells the runtime the handler understands the
			// SpectreSecurity header.
			return Collections.singleton(HEADER_NAME);
		}
	}

	
	static private class OutboundRequestLocaleHandler implements SOAPHandler<SOAPMessageContext> {

		private static Logger log = Logger.getLogger(OutboundRequestLocaleHandler.class);

		private static final QName HEADER_NAME = new QName("http://pg.selnenia.com/spectre/presentation/webservice/locale", "SpectreLocale");
		
		// Shared by all instances; reassigned whenever a handler is constructed
		private static JAXBContext jaxbContext;

		protected OutboundRequestLocaleHandler() {
			try {
			    // The static context is shared, so every new handler of this class replaces it for
			    // all instances; a failure leaves it null for all of them.
			    jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
			} catch (JAXBException jaxbe) {
			    jaxbContext = null;
			}
		}

		/**
		 * @see javax.xml.ws.handler.Handler#close(javax.xml.ws.handler.MessageContext)
		 */
		public void close(MessageContext arg0) {
		}

		/**
		 * @see javax.xml.ws.handler.Handler#handleFault(javax.xml.ws.handler.MessageContext)
		 */
		public boolean handleFault(SOAPMessageContext arg0) {
			return false;
		}

		public boolean handleMessage(SOAPMessageContext context) {

			Boolean outboundProperty = (Boolean) context.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			 
			if (outboundProperty.booleanValue())
			{
				try {
					
					log.info("In Spectre Locale Interop Handler - outbound");
					SOAPMessageContext	smc	= context;
					SOAPEnvelope se = smc.getMessage().getSOAPPart().getEnvelope();
					
					// Determine the locale of the client.
					String clientLocale = LocaleHelper.getLocale().toString();
					JAXBElement<SpectreLocale> jaxbSpectreLocale = createSpectreLocaleElement(clientLocale);
					
					SOAPHeader header = se.getHeader();
					if (null == header )
						header = se.addHeader();

					Marshaller localeMarshaller = jaxbContext.createMarshaller();
					localeMarshaller.marshal( jaxbSpectreLocale, header );
					
				} catch (Exception e) {
					log.error(e);
				}
			}
			
			return true;
		}

		private static JAXBElement<SpectreLocale> createSpectreLocaleElement(String clientLocale) {
			
			ObjectFactory localeFactory = new ObjectFactory();
			
			SpectreLocale spectreLocale = localeFactory.createSpectreLocale();
			spectreLocale.setClientLocale(clientLocale);
			
			JAXBElement<SpectreLocale> jaxb = localeFactory.createSpectreLocale(spectreLocale);
			return jaxb; 
		}
		
		public Set<QName> getHeaders() {
			// Declaring this header name tells the runtime the handler understands the
			// SpectreLocale header.
			return Collections.singleton(HEADER_NAME);
		}
	}	
	
}
