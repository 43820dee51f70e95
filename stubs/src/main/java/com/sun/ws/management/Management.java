/*
 * Stand-in for the WS-Management client library that no registry serves (stubs/, see README):
 * the WS-Management headers (resource URI, selectors, operation timeout) on an addressing message,
 * and the WS-Transfer / invoke action URIs.
 */
package com.sun.ws.management;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

import org.dmtf.schemas.wbem.wsman._1.wsman.SelectorType;

import com.sun.ws.management.addressing.Addressing;

public class Management extends Addressing {

    public static final String NS_URI = "http://schemas.dmtf.org/wbem/wsman/1/wsman.xsd";
    public static final String NS_PREFIX = "wsman";
    public static final String TRANSFER_NS_URI = "http://schemas.xmlsoap.org/ws/2004/09/transfer";
    public static final String GET_ACTION_URI = TRANSFER_NS_URI + "/Get";
    public static final String PUT_ACTION_URI = TRANSFER_NS_URI + "/Put";

    public Management() throws SOAPException {
        super();
        getEnvelope().addNamespaceDeclaration(NS_PREFIX, NS_URI);
    }

    public Management(Addressing other) {
        super(other);
    }

    public Management(InputStream in) throws SOAPException, IOException {
        super(in);
    }

    public String getResourceURI() {
        return getHeaderText(NS_URI, "ResourceURI");
    }

    public void setResourceURI(String resourceURI) throws SOAPException {
        setHeaderText(NS_URI, "ResourceURI", resourceURI);
    }

    /** The selectors as a wsman:SelectorSet header; none is written for an empty collection. */
    public void setSelectors(Collection<SelectorType> selectors) throws SOAPException {
        if (selectors == null || selectors.isEmpty()) {
            return;
        }
        SOAPElement set = setHeaderText(NS_URI, "SelectorSet", null);
        for (SelectorType selector : selectors) {
            SOAPElement element = set.addChildElement("Selector", NS_PREFIX, NS_URI);
            element.setAttribute("Name", selector.getName());
            element.addTextNode(selector.getValue() == null ? "" : selector.getValue());
        }
    }

    /** wsman:OperationTimeout as an xs:duration in seconds. */
    public void setTimeout(long millis) throws SOAPException {
        setHeaderText(NS_URI, "OperationTimeout", String.format("PT%d.%03dS", millis / 1000, millis % 1000));
    }
}
