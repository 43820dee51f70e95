package com.selnenia.tejas.admin.ui.util;

import com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.AdminPortal;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.TejasSecurity;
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
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContextHolder;

/**
* 
 * This helper class is designed to add OutBound Request Handlers. This used to
 * add Client Security(TejasSecurity) and Locale Handlers to every webservice
 * call
 * 
 */
public class TejasOutBoundRequestHelper {

	public static void addOutboundRequestHandlers(BindingProvider svcPort, AdminPortal tejasApp) {
		// the port's HTTPS trusts as the SOAP templates do: the connection defaults ContextUtility installs
		TLSClientParameters tls = new TLSClientParameters();
		tls.setUseHttpsURLConnectionDefaultSslSocketFactory(true);
		tls.setUseHttpsURLConnectionDefaultHostnameVerifier(true);
		svcPort.getRequestContext().put(TLSClientParameters.class.getName(), tls);
		addToHandlerChain(svcPort, new OutboundRequestSecurityHandler(tejasApp));
		addToHandlerChain(svcPort, new OutboundRequestLocaleHandler());
	}

	@SuppressWarnings("rawtypes")
	private static void addToHandlerChain(BindingProvider svcPort, SOAPHandler<SOAPMessageContext> handler) {
		List handlerChain = svcPort.getBinding().getHandlerChain();
		if (null == handlerChain) {
			handlerChain = new Vector();
		}
		handlerChain.add(handler);
		svcPort.getBinding().setHandlerChain(handlerChain);
	}

	/**
	 * 
	 * 
	 * This is a private static Outbound Request Security Handler Class built
	 * based on JAXB starts listening to the event like Client Message in order
	 * to inject ClientSecurity "TejasSecurity"
	 * 
	 */

	private static class OutboundRequestSecurityHandler implements SOAPHandler<SOAPMessageContext> {
		private static Logger log = Logger.getLogger(OutboundRequestSecurityHandler.class);

		private static final QName HEADER_NAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

		private static JAXBContext jaxbContext;

		private Identification tejasApp;

		protected OutboundRequestSecurityHandler(AdminPortal tejasapp) {
			try {
				jaxbContext = JAXBContext.newInstance(com.selnenia.pg.spectre.security.ws.ObjectFactory.class);
				tejasApp = tejasapp;
			} catch (JAXBException e) {
				jaxbContext = null;
			}
		}

		public void close(MessageContext context) {
		}

		public boolean handleFault(SOAPMessageContext context) {
			return false;
		}

		@SuppressWarnings({})
		public boolean handleMessage(SOAPMessageContext msgCtx) {
			// check if we're in the in direction or out direction
			Boolean outboundProperty = (Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			log.info(" outBoundProperty :  " + outboundProperty.booleanValue());
			if (outboundProperty) {
				SOAPEnvelope se;
				try {

					{
						log.info("In Spectre Security Interop Handler - outbound");
						/**
						 * On the way out, add security element to SOAP. Since
						 * this request passes through handler, must get body to
						 * add to envelope
						 */
						SOAPMessageContext smc = msgCtx;
						se = smc.getMessage().getSOAPPart().getEnvelope();
						/**
						 * Add entry for the security element, representing the
						 * admin console app as the authenticated user for
						 * spectre
						 **/
						SecurityContextHolder.getContext();
						com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory securityFactory = new com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory();

						/**
						 * Marshall Spectre Security Element from Client (by
						 * using JAXB )
						 */
						TejasSecurity security = securityFactory.createTejasSecurity();
						security.setIdentification(tejasApp);

						JAXBElement<TejasSecurity> jaxb = securityFactory.createTejasSecurity(security);

						JAXBContext context = JAXBContext.newInstance(com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory.class);

						Marshaller marshaller = context.createMarshaller();
						/**
						 * Put the security element into the outgoing SOAP
						 * Header
						 */
						SOAPHeader header = se.getHeader();
						if (null == header) {
							header = se.addHeader();
						}
						marshaller.marshal(jaxb, header);
					}

				} catch (Exception e) {
					e.printStackTrace();
					log.error(e);
					throw new WebServiceException(e);
				}
			}
			return true; // continue with other handlers
		}

		public Set<QName> getHeaders() {
			return Collections.singleton(HEADER_NAME);
		}
	}

	/**
	 * 
	 * 
	 * This is a private static Outbound Request Locale Handler Class built
	 * based on JAXB starts listening to the event like Client Message in order
	 * to inject Client Locale "SpectreLocale"
	 * 
	 */
	private static class OutboundRequestLocaleHandler implements SOAPHandler<SOAPMessageContext> {
		private static Logger log = Logger.getLogger(OutboundRequestLocaleHandler.class);

		private static final QName HEADER_NAME = new QName("http://pg.selnenia.com/spectre/presentation/webservice/locale",
				"SpectreLocale");

		private static JAXBContext jaxbContext;

		protected OutboundRequestLocaleHandler() {
			try {
				jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
			} catch (JAXBException e) {
				jaxbContext = null;
			}
		}

		public void close(MessageContext context) {
		}

		public boolean handleFault(SOAPMessageContext context) {
			return false;
		}

		@SuppressWarnings({})
		public boolean handleMessage(SOAPMessageContext msgCtx) {
			// check if we're in the in direction or out direction
			Boolean outboundProperty = (Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

			if (outboundProperty) {
				SOAPEnvelope se;
				try {

					{
						log.info("In Spectre Locale Interop Handler - outbound");
						/**
						 * On the way out, add locale element to SOAP. Since
						 * this request passes through handler, must get body to
						 * add to envelope
						 * 
						 */
						SOAPMessageContext smc = msgCtx;
						se = smc.getMessage().getSOAPPart().getEnvelope();
						/**
						 * Add entry for /spc:SpectreLocale/ Element to get the
						 * client locale information
						 **/

						// Get client Locale from the LocaleHelper
						String clientLocale = LocaleHelper.getLocale().toString();
						JAXBElement<SpectreLocale> jaxbSpectreLocale = createSpectreLocaleElement(clientLocale);
						/**
						 * Put Locale information into outgoing SOAP Header
						 */
						SOAPHeader header = se.getHeader();
						if (null == header) {
							header = se.addHeader();
						}
						Marshaller localeMarshaller = jaxbContext.createMarshaller();
						localeMarshaller.marshal(jaxbSpectreLocale, header);
					}

				} catch (Exception e) {
					log.error(e);
				}
			}
			return true; // continue with other handlers
		}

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
