/*
 * Installs two JAX-WS SOAP handlers on a client port so that outbound requests carry extra SOAP
 * headers: one holding a SpectreSecurity element and one holding a SpectreLocale element with the
 * caller's locale string. The public static methods append handler instances to the port binding's
 * handler chain through addToHandlerChain. When both are added, the security handler goes ahead of
 * the locale handler. Each handler acts only on outbound messages, creates the envelope header if
 * it is absent, and marshals its element into it. The JAXB context for this is held in a static
 * field that each new handler instance rebuilds. Failures are logged and the message is still
 * sent.
 */
package com.selnenia.pg.tetris.utilities;

import com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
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
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.log4j.Logger;

public class OutboundRequestHelper {
	
	public OutboundRequestHelper(){
	}

	/**
	 * Security goes in first, so on an outbound message it runs before the locale handler and its
	 * header element comes before the locale one.
	 */
	public static void addOutboundRequestHandlers(BindingProvider svcPort){
		addToHandlerChain(svcPort, new OutboundRequestSecurityHandler());
		addToHandlerChain(svcPort, new OutboundRequestLocaleHandler());
	}
	
	/**
	 * Adds only the locale handler; calling this after addOutboundRequestHandlers appends a second
	 * locale handler, so the locale header would be written twice.
	 */
	public static void addOutboundRequestLocaleHandler(BindingProvider svcPort){
		addToHandlerChain(svcPort, new OutboundRequestLocaleHandler());
	}
		
	@SuppressWarnings("unchecked")
	private static void addToHandlerChain(BindingProvider svcPort, SOAPHandler<SOAPMessageContext> handler){
		// A binding may report no chain, so an empty Vector is started; the list is then passed
		// back through setHandlerChain, since that call is what installs the changed chain on the
		// binding. Repeated calls append to existing handlers and never replace them.
		List handlerChain = svcPort.getBinding().getHandlerChain();
		if(null==handlerChain){
			handlerChain = new Vector<SOAPHandler<SOAPMessageContext>>();
		}
		handlerChain.add(handler);
		svcPort.getBinding().setHandlerChain(handlerChain);
	}
	
	private static class OutboundRequestSecurityHandler implements SOAPHandler<SOAPMessageContext> {

		private static Logger log = Logger.getLogger(OutboundRequestSecurityHandler.class);
		
		private static final QName HEADER_NAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");
		
		private static JAXBContext jaxbContext;
		
		/**
		 * Each construction rebuilds the static context shared by all instances. If creation fails
		 * it is left null, the createMarshaller call in handleMessage then throws, and that
		 * method's catch logs it, so the request goes out without this header.
		 */
		protected OutboundRequestSecurityHandler() {
			super();
			try {
				jaxbContext = JAXBContext.newInstance( com.selnenia.pg.spectre.security.ws.ObjectFactory.class );
			} catch( JAXBException e ) {
				jaxbContext = null;
			}
		}
		
		public void close(MessageContext context) {
		}

		/**
		 * Returning false stops further handlers from processing a fault.
		 */
		public boolean handleFault(SOAPMessageContext context) {
			return false;
		}

		/**
		 * Inbound messages pass untouched. Returning true on every path keeps the chain going even
		 * when the header could not be added.
		 */
		public boolean handleMessage(SOAPMessageContext msgCtx) {
			Boolean outboundProperty = (Boolean) msgCtx.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			if ( outboundProperty.booleanValue() ) {
				try {
					log.info("In Spectre Security Interop Handler - outbound" );
					SOAPMessageContext smc = msgCtx;
					SOAPEnvelope se = smc.getMessage().getSOAPPart().getEnvelope();
					
					JAXBElement<SpectreSecurity> jaxbSpectreSecurity = createSpectreSecurityElement();
					SOAPHeader header = se.getHeader();
					if( null==header ) {
						header = se.addHeader();
					}
					Marshaller securityMarshaller = jaxbContext.createMarshaller();
					securityMarshaller.marshal(jaxbSpectreSecurity, header);
	
				} catch( Exception e ) {
					log.error( e );
				}
			}
			return true;
		}
		
		/**
		 * The SpectreSecurity value is created by the factory with no fields set here, then
		 * wrapped as a root element so the marshaller can write it under its element name.
		 */
		private static JAXBElement<SpectreSecurity> createSpectreSecurityElement() {	
			com.selnenia.pg.spectre.security.ws.ObjectFactory securityFactory = new com.selnenia.pg.spectre.security.ws.ObjectFactory();
			SpectreSecurity security = securityFactory.createSpectreSecurity();
			JAXBElement<SpectreSecurity> jaxb = securityFactory.createSpectreSecurity(security);
			return jaxb;
		}

		/**
		 * Declares the header name this handler processes, which the JAX-WS runtime consults when
		 * checking mustUnderstand headers.
		 */
		public Set<QName> getHeaders() {
            return Collections.singleton(HEADER_NAME);
		}
	}
	
	private static class OutboundRequestLocaleHandler implements SOAPHandler<SOAPMessageContext> {

		private static Logger log = Logger.getLogger(OutboundRequestLocaleHandler.class);
		
		private static final QName HEADER_NAME = new QName(	"http://pg.selnenia.com/spectre/presentation/webservice/locale", "SpectreLocale");
		
		private static JAXBContext jaxbContext;
		
		protected OutboundRequestLocaleHandler() {
			super();
			try {
				jaxbContext = JAXBContext.newInstance( ObjectFactory.class );
			} catch( JAXBException e ) {
				jaxbContext = null;
			}
		}
		
		public void close(MessageContext context) {
		}

		public boolean handleFault(SOAPMessageContext context) {
			return false;
		}

		public boolean handleMessage(SOAPMessageContext msgCtx) {
			Boolean outboundProperty = (Boolean) msgCtx
					.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			if (outboundProperty.booleanValue()) {
				try {
					log.info("In Spectre Locale Interop Handler - outbound");
					SOAPMessageContext smc = msgCtx;
					SOAPEnvelope se = smc.getMessage().getSOAPPart()
							.getEnvelope();

					// The locale is read from LocaleHelper for each message at send time and sent
					// in its toString form.
					String clientLocale = LocaleHelper.getLocale().toString();
					JAXBElement<SpectreLocale> jaxbSpectreLocale = createSpectreLocaleElement(clientLocale);
					SOAPHeader header = se.getHeader();
					if (null == header) {
						header = se.addHeader();
					}
					Marshaller localeMarshaller = jaxbContext.createMarshaller();
					localeMarshaller.marshal(jaxbSpectreLocale, header);

				} catch (Exception e) {
					log.error(e);
				}
			}
			return true;
		}
		
		/**
		 * Sets clientLocale, then wraps the value as a root element, as the security handler does
		 * for its own element.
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
