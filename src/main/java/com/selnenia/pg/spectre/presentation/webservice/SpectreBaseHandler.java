/*
 * Base class for SOAP handlers that read one header. Subclasses supply the header's QName and a
 * JAXBContext through the protected setters. After that, getHeaders reports the name to the
 * runtime and getSpectreHeader unmarshals the header from each message. InsertIntoMessageContext
 * lets subclasses publish header values with application scope. Fault handling returns false, and
 * close does nothing.
 */
package com.selnenia.pg.spectre.presentation.webservice;

import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocaleHandler;

import java.util.Collections;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;

public abstract class SpectreBaseHandler implements SOAPHandler<SOAPMessageContext>, InitializingBean
{
	protected static Logger log = Logger.getLogger(SpectreLocaleHandler.class);

	protected JAXBContext jaxbContext;
	protected QName headerName;

	@Override
	public Set<QName> getHeaders()
	{
		// If setHeaderName was never called, this is a set holding null.
		return Collections.singleton(headerName);
	}

	@Override
	public boolean handleFault(SOAPMessageContext msgCtx)
	{
		// Under JAX-WS, returning false stops the remaining handlers in the chain from processing
		// the fault.
		return false;
	}

	@Override
	public void close(MessageContext context)
	{
		// Nothing to close
	}

	protected void setHeaderName(QName headerName)
	{
		this.headerName = headerName;
	}

	protected void setJAXBContext(JAXBContext jaxbContext)
	{
		this.jaxbContext = jaxbContext;
	}

	protected static void InsertIntoMessageContext(SOAPMessageContext msgCtx, String key, String item)
	{
		// Null or empty keys and values are skipped, so nothing blank is stored.
		if (null != item && !"".equals(item) && null != key && !"".equals(key))
		{
		    msgCtx.put(key, item);
		    // Application scope makes the entry visible to the endpoint implementation, not only
		    // to other handlers.
		    msgCtx.setScope(key, MessageContext.Scope.APPLICATION);
		}
	}

	/**
	 * Returns the value of the last JAXBElement header named headerName, or null if there is none.
	 */
	@SuppressWarnings("unchecked")
	protected <T> T getSpectreHeader(SOAPMessageContext msgCtx)
	{
		T targetHeader = null;
		
		Object[] headers = msgCtx.getHeaders(headerName, jaxbContext, false);
		if (null != headers && headers.length > 0)
		{
            for (Object header : headers)
            {
                // Entries that are not JAXBElement are ignored.
                if (header instanceof JAXBElement<?>)
                {
                    // The cast is unchecked, so a wrong T only fails with ClassCastException where
                    // the caller uses the result.
                    targetHeader = (T) ((JAXBElement<?>) header).getValue();
                }
            }

            if (null == targetHeader)
            {
                log.warn("Header doesn't match the JAXBElement.");
            }
        }
		else
		{
			log.warn("Operation doesn't have the requested header.");
		}

		return targetHeader;
	}
}
