package com.selnenia.pg.tetris.presentation.webservice;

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

/**
 * Encapsulates SOAP header processing
 */
public abstract class SpectreBaseHandler implements
		SOAPHandler<SOAPMessageContext>, InitializingBean {
	protected static Logger log = Logger.getLogger(SpectreBaseHandler.class);

	/**
	 * Context used to unmarshal the header
	 */
	protected JAXBContext jaxbContext;

	/**
	 * Qname to hold the header name
	 */
	protected QName headerName;

	@Override
	public Set<QName> getHeaders() {
		// Declares the one header this handler understands, so the runtime does not fail on it as
		// not understood; headerName must be set before use.
		return Collections.singleton(headerName);
	}

	/**
	 * No-op; subclasses may override
	 */
	@Override
	public void close(MessageContext arg0) {
	}

	/**
	 * Faults are not processed; returns false to stop further fault handling
	 */
	@Override
	public boolean handleFault(SOAPMessageContext msgCtx) {
		// Returning false stops later handlers in the chain from processing the fault.
		return false;
	}

	protected void setHeaderName(QName headerName) {
		this.headerName = headerName;
	}

	protected void setJAXBContext(JAXBContext jaxbContext) {
		this.jaxbContext = jaxbContext;
	}

	/**
	 * Inserts the item into the context at the provided key at the scope of
	 * application
	 * 
	 * @param msgCtx
	 * @param key
	 * @param item
	 */
	protected static void InsertIntoMessageContext(SOAPMessageContext msgCtx,
			String key, String item) {
		// Null or empty keys and values are skipped silently, so absent header fields never create
		// context entries.
		if (null != item && !"".equals(item) && null != key
				&& !"".equals(key)) {
			msgCtx.put(key, item);

			// APPLICATION scope makes the value visible to the endpoint implementation, not only
			// to handlers.
			msgCtx.setScope(key, MessageContext.Scope.APPLICATION);
		}
	}

	/**
	 * Extracts the configured header from the message using the JAXB context
	 * 
	 * @param <T>
	 *            the header type
	 * @param msgCtx
	 * @return the header cast into T, or null if none was found
	 */
	protected <T> T getSpectreHeader(SOAPMessageContext msgCtx) {
		T targetHeader = null;

		// All roles: the CXF runtime counts a header without an actor as addressed to no role of
		// the handler, where the ultimate receiver reads it.
		Object[] headers = msgCtx.getHeaders(headerName, jaxbContext, true);
		if (null != headers && headers.length > 0) {
			// If several matching headers are present, the last JAXBElement wins.
			for (Object header : headers) {
				if (header instanceof JAXBElement<?>) {
					@SuppressWarnings("unchecked")
					JAXBElement<T> targetHeaderElement = (JAXBElement<T>) header;

					targetHeader = targetHeaderElement.getValue();
				}
			}

			if (null == targetHeader) {
				log.warn("Header doesn't match the JAXBElement.");
			}
		} else {
			log.warn("Operation doesn't have the requested header.");
		}

		return targetHeader;
	}
}
