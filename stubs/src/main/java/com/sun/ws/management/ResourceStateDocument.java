/*
 * Stand-in for the WS-Management client library that no registry serves (stubs/, see README):
 * the resource state carried in a reply body, read by XPath.
 */
package com.sun.ws.management;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ResourceStateDocument {

    private final Document document;

    public ResourceStateDocument(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

    /** Text of the first node the XPath selects (relative to the document), or null if none. */
    public String getValueText(String xpath) throws XPathExpressionException {
        NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().compile(xpath)
                .evaluate(document, XPathConstants.NODESET);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }
}
