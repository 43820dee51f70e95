/*
 * Stand-in for the WS-Management client library that no registry serves (stubs/, see README):
 * a SOAP 1.2 message with WS-Addressing headers, built and read with SAAJ.
 */
package com.sun.ws.management.addressing;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.UUID;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

public class Addressing {

    public static final String NS_URI = "http://schemas.xmlsoap.org/ws/2004/08/addressing";
    public static final String NS_PREFIX = "wsa";
    public static final String ANONYMOUS_ENDPOINT_URI = NS_URI + "/role/anonymous";
    public static final String CONTENT_TYPE = SOAPConstants.SOAP_1_2_CONTENT_TYPE + ";charset=UTF-8";

    protected final SOAPMessage message;
    private final SOAPEnvelope envelope;
    private final SOAPHeader header;
    private final SOAPBody body;

    public Addressing() throws SOAPException {
        this(factory().createMessage());
        envelope.addNamespaceDeclaration(NS_PREFIX, NS_URI);
    }

    public Addressing(Addressing other) {
        message = other.message;
        envelope = other.envelope;
        header = other.header;
        body = other.body;
    }

    public Addressing(InputStream in) throws SOAPException, IOException {
        this(factory().createMessage(contentType(), in));
    }

    private Addressing(SOAPMessage message) throws SOAPException {
        this.message = message;
        envelope = message.getSOAPPart().getEnvelope();
        header = envelope.getHeader() != null ? envelope.getHeader() : envelope.addHeader();
        body = envelope.getBody();
    }

    private static MimeHeaders contentType() {
        MimeHeaders headers = new MimeHeaders();
        headers.addHeader("Content-Type", CONTENT_TYPE);
        return headers;
    }

    private static MessageFactory factory() throws SOAPException {
        return MessageFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL);
    }

    public SOAPMessage getMessage() {
        return message;
    }

    public SOAPEnvelope getEnvelope() {
        return envelope;
    }

    public SOAPHeader getHeader() {
        return header;
    }

    public SOAPBody getBody() {
        return body;
    }

    public String getTo() {
        return getHeaderText(NS_URI, "To");
    }

    public void setTo(String to) throws SOAPException {
        setHeaderText(NS_URI, "To", to);
    }

    public String getAction() {
        return getHeaderText(NS_URI, "Action");
    }

    public void setAction(String action) throws SOAPException {
        setHeaderText(NS_URI, "Action", action);
    }

    public String getMessageId() {
        return getHeaderText(NS_URI, "MessageID");
    }

    /** Sets a fresh uuid: message id and the anonymous reply address. */
    public void setMessageId() throws SOAPException {
        // Unlike the library's Addressing, whose setMessageId takes the id as an argument and
        // writes only the MessageID header, this stub makes the uuid itself and also replaces any
        // ReplyTo header.
        setHeaderText(NS_URI, "MessageID", "uuid:" + UUID.randomUUID());
        SOAPElement replyTo = setHeaderText(NS_URI, "ReplyTo", null);
        replyTo.addChildElement("Address", NS_PREFIX, NS_URI).addTextNode(ANONYMOUS_ENDPOINT_URI);
    }

    public String getRelatesTo() {
        return getHeaderText(NS_URI, "RelatesTo");
    }

    /** Replaces the header element (ns, name) by a new one holding the text (none if null). */
    protected SOAPElement setHeaderText(String ns, String name, String text) throws SOAPException {
        SOAPElement old = child(header, ns, name);
        if (old != null) {
            old.detachNode();
        }
        String prefix = header.lookupPrefix(ns);
        SOAPElement element = header.addChildElement(new QName(ns, name, prefix == null ? "" : prefix));
        if (text != null) {
            element.addTextNode(text);
        }
        return element;
    }

    protected String getHeaderText(String ns, String name) {
        SOAPElement element = child(header, ns, name);
        return element == null ? null : element.getValue();
    }

    /** The first child element of parent with that namespace and local name, or null. */
    public static SOAPElement child(SOAPElement parent, String ns, String name) {
        Iterator<?> it = parent.getChildElements(new QName(ns, name));
        return it.hasNext() ? (SOAPElement) it.next() : null;
    }

    public void writeTo(OutputStream out) throws SOAPException, IOException {
        message.saveChanges();
        message.writeTo(out);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            writeTo(out);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return super.toString();
        }
    }
}
