/*
 * Reads the SpectreLocale SOAP header on each inbound message and stores the client locale in the
 * request scope, where LocaleHelper.getLocale() later reads it. afterPropertiesSet sets the header
 * QName and the JAXB context that getSpectreHeader in the base handler uses to find and read the
 * header. A missing header or an invalid locale falls back to "en_US", and outbound messages pass
 * through untouched.
 */
package com.selnenia.pg.tetris.presentation.webservice.locale;

import com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.tetris.presentation.webservice.SpectreBaseHandler;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class SpectreLocaleHandler
extends SpectreBaseHandler
{

	/**
	 * Namespace and local name of the SOAP header element this handler looks for; it is passed to
	 * the base class in afterPropertiesSet.
	 */
	protected static final QName HEADER_NAME = new QName(
			"http://pg.selnenia.com/spectre/presentation/webservice/locale",
			"SpectreLocale");

    /**
     * Runs after bean properties are set; the header name and JAXB context must both be in place
     * before handleMessage tries to read the header.
     */
    public void afterPropertiesSet()
        throws Exception
    {
        setHeaderName( HEADER_NAME);
        setJAXBContext( JAXBContext.newInstance( 
        		ObjectFactory.class));
    }

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.presentation.webservice.SpectreBaseHandler#handleMessage(javax.xml.ws.handler.soap.SOAPMessageContext)
	 */
	@Override
	public boolean handleMessage(SOAPMessageContext msgCtx) {

		Boolean outboundProperty = (Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		if(!outboundProperty) {
			
			log.info("In Spectre Locale handler -- inbound");
			
			String clientLocaleString = "";
			try {
				SpectreLocale spectreLocale = (SpectreLocale) getSpectreHeader(msgCtx);
				
				if(spectreLocale != null) {
					// getClientLocale keeps the header value only if it matches two lowercase
					// letters with an optional underscore and two uppercase letters, so "fr_FR" or
					// "fr" is kept while "french" or "" becomes "en_US".
					clientLocaleString = LocaleHelper.getClientLocale(spectreLocale);
					log.debug("client locale from header is: " + clientLocaleString);
				} else {
					log.debug("using the default client locale");
					clientLocaleString = "en_US";
				}
				
				LocaleHelper.setLocaleInRequestThread(clientLocaleString);
				
			} catch (Exception e) {
				// Failures are only logged, so a bad header never stops the request; nothing is
				// stored and later lookups fall back to "en_US".
				log.debug("Exception occurred processing Spectre Locale", e);
			}
		}

		// Returning true lets the handler chain continue in both directions.
		return true;
	}
}
