package com.selnenia.pg.spectre.common.protocol.command.wsman;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * Namespace context of the commands' XPath queries over replies: "pre" (and "n1") is the namespace
 * of the addressed class, "wsman" and "wsa" those of WS-Management and WS-Addressing.
 */
public class PersonalNamespaceContext implements NamespaceContext {

    private static final String WSMAN = "http://schemas.dmtf.org/wbem/wsman/1/wsman.xsd";
    private static final String WSA = "http://schemas.xmlsoap.org/ws/2004/08/addressing";

    private final String classNamespace;

    public PersonalNamespaceContext(String classNamespace) {
        this.classNamespace = classNamespace;
    }

    public String getNamespaceURI(String prefix) {
        if ("pre".equals(prefix) || "n1".equals(prefix)) {
            return classNamespace;
        } else if ("wsman".equals(prefix)) {
            return WSMAN;
        } else if ("wsa".equals(prefix)) {
            return WSA;
        } else if (XMLConstants.XML_NS_PREFIX.equals(prefix)) {
            return XMLConstants.XML_NS_URI;
        }
        return XMLConstants.NULL_NS_URI;
    }

    public String getPrefix(String namespaceURI) {
        if (classNamespace.equals(namespaceURI)) {
            return "pre";
        } else if (WSMAN.equals(namespaceURI)) {
            return "wsman";
        } else if (WSA.equals(namespaceURI)) {
            return "wsa";
        }
        return null;
    }

    public Iterator<String> getPrefixes(String namespaceURI) {
        String prefix = getPrefix(namespaceURI);
        return prefix == null ? Collections.<String>emptyIterator() : Collections.singletonList(prefix).iterator();
    }
}
