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
 * Helper class that assists in adding handlers to a WebService client proxy object
 *
 */
public class OutboundRequestHelper {

	/**
	 * Adds handler to chain for all outbound messages
	 * @param svcPort WebService client proxy
	 */
	public static void addOutboundRequestHandlers(BindingProvider svcPort) {
		// The security handler is added first, so it runs before the locale handler on each
		// outbound message.
		addToHandlerChain(svcPort, new OutboundRequestSecurityHandler());
		addToHandlerChain(svcPort, new OutboundRequestLocaleHandler());
	}

	public static void addOutboundRequestLocaleHandler(BindingProvider svcPort) {
		addToHandlerChain(svcPort, new OutboundRequestLocaleHandler());
	}


	/**
	 * Adds handler to chain
	 * @param svcPort WebService client proxy
	 * @param handler SOAPHandler for addition into the chain
	 */
	private static void addToHandlerChain(BindingProvider svcPort, SOAPHandler<SOAPMessageContext> handler)
	{
		// Add handler to chain
		List handlerChain = svcPort.getBinding().getHandlerChain();
		// The binding may hand back null, so a new list is used then.
		if (null == handlerChain)
			handlerChain = new Vector(); // Could do an ArrayList too
		handlerChain.add(handler);
		// Changes to the returned list only take effect once it is set back on the binding.
		svcPort.getBinding().setHandlerChain(handlerChain);
	}

	/**
	 *  Private class to handle outbound web service requests
	 *
	 */
	private static class OutboundRequestSecurityHandler implements SOAPHandler<SOAPMessageContext>
	{
		/** Logger for the class. */
		private static Logger log = Logger.getLogger(OutboundRequestSecurityHandler.class);

		private final static QName HEADER_NAME       = new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");
		private static JAXBContext jaxbContext;

		protected OutboundRequestSecurityHandler()
		{
			try
			{
				// Assigned to a static field, so each new handler rebuilds the context shared by
				// all instances.
				jaxbContext = JAXBContext.newInstance(com.selnenia.pg.spectre.security.ws.ObjectFactory.class);
			} catch (JAXBException e)
			{
				// Leaving this null makes handleMessage throw later, and that catch logs it and stops the send.
				jaxbContext = null;
			}
		}

		@Override
		public void close(MessageContext context) {
			return;

		}

		/**
		 * Use this callback to perform custom fault handling.
		 * It is here because the SOAPHandler interface requires it
		 */
		@Override
		public boolean handleFault(SOAPMessageContext context) {
			// Returning false stops fault processing by any later handlers.
			return false;
		}

		@Override
		public boolean handleMessage(SOAPMessageContext msgCtx) {
			Boolean outboundProperty 	= (Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

			// The handler runs in both directions; inbound messages pass through untouched.
			// Unboxing throws if the property is ever missing.
			if (outboundProperty)
			{
				// --- SOAP outbound message ---
				try
				{
					SOAPMessageContext smc 						= msgCtx;  // Silly assignment for 1 line 'if' block 
					SOAPEnvelope se 							= smc.getMessage().getSOAPPart().getEnvelope();

					// The application ID is looked up again for every outbound message.
					JAXBElement<SpectreSecurity> jaxbSpectreSecurity = createSpectreSecurityElement();

					SOAPHeader header = se.getHeader();
					// Envelopes can arrive without a header, so one is created before marshalling.
					if(null == header) {
						header = se.addHeader();
					}
					javax.xml.bind.Marshaller securityMarshaller	= jaxbContext.createMarshaller();
					securityMarshaller.marshal(jaxbSpectreSecurity, header);
				} catch (Exception e)
				{
					// Errors are logged and the message is not sent without the security
					// header.
					log.error("Exception in Message Handler", e);    // Gets queued into SAAJ Logger
					throw new WebServiceException("Unable to add security header", e);
				}
			}
			// Returning true lets the rest of the handler chain run.
			return true; // Gracefully return
		}

		/**
		 * Method to create a SpectreSecurity element
		 * @return JAXBElement<SpectreSecurity>
		 */
		private static JAXBElement<SpectreSecurity> createSpectreSecurityElement() {
			com.selnenia.pg.spectre.security.ws.ObjectFactory securityFactory = new com.selnenia.pg.spectre.security.ws.ObjectFactory();
			SpectreSecurity security = securityFactory.createSpectreSecurity();
			TrustedApplicationIdentification trustedApp = securityFactory.createTrustedApplicationIdentification();
			trustedApp.setApplicationId(SecurityHelper.getInstanceAppCredentials().FetchApplicationID());
			security.setIdentification(trustedApp);
			JAXBElement<SpectreSecurity> jaxb = securityFactory.createSpectreSecurity(security);
			return jaxb;
		}

		@Override
		public Set<QName> getHeaders() {
			// Declares this header so the runtime knows the handler deals with it.
			return Collections.singleton(HEADER_NAME);
		}

	}

	/**
	 *  Private class to handle outbound web service requests
	 *
	 */
	private static class OutboundRequestLocaleHandler implements SOAPHandler<SOAPMessageContext>
	{
		/** Logger for the class. */
		private static Logger log = Logger.getLogger(OutboundRequestLocaleHandler.class);

		private final static QName HEADER_NAME       = new QName("http://pg.selnenia.com/spectre/presentation/webservice/locale", "SpectreLocale");
		private static JAXBContext jaxbContext;

		protected OutboundRequestLocaleHandler()
		{
			try
			{
				// Static like the security handler's context, so it is rebuilt each time a handler
				// is constructed.
				jaxbContext = JAXBContext.newInstance(com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory.class);
			} catch (JAXBException e)
			{
				jaxbContext = null;
			}
		}

		@Override
		public void close(MessageContext context) {
			return;

		}

		/**
		 * Use this callback to perform custom fault handling.
		 * It is here because the SOAPHandler interface requires it
		 */
		@Override
		public boolean handleFault(SOAPMessageContext context) {
			return false;
		}

		@Override
		public boolean handleMessage(SOAPMessageContext msgCtx) {
			Boolean outboundProperty 	= (Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

			if (outboundProperty) {
				try {
					SOAPMessageContext smc = msgCtx;


					SOAPEnvelope se 							= smc.getMessage().getSOAPPart().getEnvelope();

					// Reads the locale on each send, so the header reflects the locale at send
					// time.
					final String clientLocale = LocaleHelper.getLocale().toString();

					JAXBElement<SpectreLocale> jaxbSpectreLocale = createSpectreLocaleElement(clientLocale);

					SOAPHeader header = se.getHeader();
					if(null == header) {
						header = se.addHeader();
					}
					Marshaller localeMarshaller	= jaxbContext.createMarshaller();
					localeMarshaller.marshal(jaxbSpectreLocale, header);
				} catch (Exception e) {
					// On failure the message still goes out, just without the locale header.
					log.error(e); 
				}
			}

			// Returns true even after a failure so the request is never blocked.
			return true; // Gracefully return
		}

		/**
		 * Method to create a SpectreLocale element
		 * @return JAXBElement<SpectreLocale>
		 */
		private static JAXBElement<SpectreLocale> createSpectreLocaleElement(String clientLocale) {
			ObjectFactory localeFactory = new ObjectFactory();
			SpectreLocale spectreLocale = localeFactory.createSpectreLocale();
			spectreLocale.setClientLocale(clientLocale);

			JAXBElement<SpectreLocale> jaxb = localeFactory.createSpectreLocale(spectreLocale);
			return jaxb;
		}

		@Override
		public Set<QName> getHeaders() {
			return Collections.singleton(HEADER_NAME);
		}

	}


}
