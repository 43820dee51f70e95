/*
 * Stand-in for the WS-Management client library that no registry serves (stubs/, see README):
 * helpers over management messages.
 */
package com.sun.ws.management;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import com.sun.ws.management.addressing.Addressing;

public final class ManagementUtility {

    private ManagementUtility() {
    }

    /** The first element of the reply body as a document of its own. */
    public static ResourceStateDocument getAsResourceState(Addressing response)
            throws SOAPException, ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().newDocument();
        Node first = response.getBody().getFirstChild();
        while (first != null && first.getNodeType() != Node.ELEMENT_NODE) {
            first = first.getNextSibling();
        }
        if (first != null) {
            document.appendChild(document.importNode(first, true));
        }
        return new ResourceStateDocument(document);
    }
}
