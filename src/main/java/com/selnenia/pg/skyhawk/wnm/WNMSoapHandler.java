package com.selnenia.pg.skyhawk.wnm;

import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.log4j.Logger;

/**
* Class representing a JAXWS handler, to alter the SOAP message
* header to include the current session ID to the message header
* of all outgoing SOAP request messages, from WNM client to WNM server
*/
public class WNMSoapHandler implements SOAPHandler<SOAPMessageContext> 
{
	private String sessionId;
	private static final Logger log = Logger.getLogger(WNMSoapHandler.class);
	/**
	 * Outgoing messages get a header element with this name that wraps the session_id element
	 * below.
	 */
	private static QName securityQname = new QName("http://pg.selnenia.com/cim/networking/nbi/session","WnmCimSessionLocalPart");
	private static QName sessionQname = new QName("http://pg.selnenia.com/cim/networking/nbi/session","session_id");

	public WNMSoapHandler(String sessionId){
		this.sessionId = sessionId;
	}

	@Override
	public void close(MessageContext arg0) {
		log.debug("called WNMSoapHandler::close");
	}

	@Override
	public boolean handleFault(SOAPMessageContext arg0) {
		log.debug("called WNMSoapHandler::handleFault");
		return false;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		log.debug("called WNMSoapHandler::handleMessage");
		
		Boolean outboundProperty = (Boolean) context.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		// Unboxing throws NullPointerException if the outbound property is missing. Inbound
		// messages pass through unchanged.
		if (outboundProperty) {
		    try {
				SOAPEnvelope envelope = context.getMessage().getSOAPPart().getEnvelope();
				SOAPFactory factory = SOAPFactory.newInstance();
				SOAPElement securityElem = factory.createElement(securityQname);
				SOAPElement tokenElem = factory.createElement(sessionQname);
				log.debug("setting sessionId in WNMSoapHandler:handleMessage");
				tokenElem.addTextNode(sessionId);
				securityElem.addChildElement(tokenElem);
				// The existing header is reused, or a new one is added to the envelope, and the
				// session element is placed inside it.
				SOAPHeader header = envelope.getHeader();
				if (header == null) {
					header = envelope.addHeader();
				}
				header.addChildElement(securityElem);
			}  catch (Exception e) {
				// A failure is only printed, and the message is still sent without the session
				// header.
				System.out.println("Exception in handler: " + e);
			}
		}
		// Returning true lets the rest of the handler chain run.
		return true;
	}

	@Override
	public Set<QName> getHeaders() {
		log.debug("called WNMSoapHandler::getHeaders");
		// Returning null declares no headers that this handler understands.
		return null;
	}
}
