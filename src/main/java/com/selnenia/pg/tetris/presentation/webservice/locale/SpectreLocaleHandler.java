/*
 * Copies the locale carried in an inbound SpectreLocale SOAP header into the current request scope
 * through LocaleHelper. It uses en_US when the header is absent or its value fails validation.
 * Messages are never rejected: handleMessage returns true in every case and only logs exceptions.
 */
package com.selnenia.pg.tetris.presentation.webservice.locale;

import com.selnenia.pg.tetris.presentation.webservice.SpectreBaseHandler;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Reads the client locale from the SpectreLocale header of inbound messages
 * and stores it in the request attributes via RequestContextHolder, so code
 * further down the call chain can use it.
 *
 */
public class SpectreLocaleHandler extends SpectreBaseHandler {
    
    /**
     * Passed to the base handler in afterPropertiesSet, together with a JAXB context for this
     * package's ObjectFactory.
     */
    protected static final QName HEADER_NAME = new QName("http://pg.selnenia.com/tetris/presentation/webservice/locale",
            "SpectreLocale");

    public void afterPropertiesSet() throws Exception {
        setHeaderName(HEADER_NAME);
        setJAXBContext(JAXBContext.newInstance(ObjectFactory.class)); 
    }


    @Override
    public boolean handleMessage(SOAPMessageContext msgCtx) {
        Boolean outboundProperty = (Boolean)msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
        if (!outboundProperty) {
            log.info("In Spectre Locale handler -- inbound"); 
            String clientLocaleString = "";
            try {
                SpectreLocale spectreLocale = (SpectreLocale)this.getSpectreHeader(msgCtx);
                if (spectreLocale != null) {
                    clientLocaleString = LocaleHelper.getClientLocale(spectreLocale);
                    log.debug("client locale from header is: " + clientLocaleString);
                } else {
                    log.debug("using the default client locale");
                    clientLocaleString = "en_US";
                }
                // Runs on both branches, so each inbound message overwrites any locale stored
                // earlier in the same request.
                LocaleHelper.setLocaleInRequestThread(clientLocaleString);
            } catch (Exception e) {
                log.debug("Exception occurred processing Spectre Locale", e);
            }
        }
        return true;
    }
    

}
