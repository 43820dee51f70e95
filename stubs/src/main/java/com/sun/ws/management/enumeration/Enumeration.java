/*
 * Stand-in for the WS-Management client library that no registry serves (stubs/, see README):
 * a WS-Enumeration message: Enumerate / Pull / Release requests and the items and context of their
 * responses.
 */
package com.sun.ws.management.enumeration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

import com.sun.ws.management.Management;
import com.sun.ws.management.addressing.Addressing;

public class Enumeration extends Management {

    public static final String NS_URI = "http://schemas.xmlsoap.org/ws/2004/09/enumeration";
    public static final String NS_PREFIX = "wsen";
    public static final String ENUMERATE_ACTION_URI = NS_URI + "/Enumerate";
    public static final String PULL_ACTION_URI = NS_URI + "/Pull";
    public static final String RELEASE_ACTION_URI = NS_URI + "/Release";

    public Enumeration() throws SOAPException {
        super();
        getEnvelope().addNamespaceDeclaration(NS_PREFIX, NS_URI);
    }

    public Enumeration(Addressing other) {
        super(other);
    }

    public Enumeration(InputStream in) throws SOAPException, IOException {
        super(in);
    }

    /**
     * Body of an Enumerate request. With optimize, the first items come back in the response itself
     * (wsman:OptimizeEnumeration, at most maxElements of them). mode may be null (objects only).
     */
    public void setEnumerate(EnumerationExtensions.Mode mode, boolean optimize, int maxElements)
            throws SOAPException {
        setAction(ENUMERATE_ACTION_URI);
        SOAPElement enumerate = getBody().addChildElement("Enumerate", NS_PREFIX, NS_URI);
        if (optimize) {
            enumerate.addChildElement("OptimizeEnumeration", Management.NS_PREFIX, Management.NS_URI);
            enumerate.addChildElement("MaxElements", Management.NS_PREFIX, Management.NS_URI)
                    .addTextNode(Integer.toString(maxElements));
        }
        if (mode != null) {
            enumerate.addChildElement("EnumerationMode", Management.NS_PREFIX, Management.NS_URI)
                    .addTextNode(mode.name());
        }
    }

    public void setPull(String context, int maxElements) throws SOAPException {
        setAction(PULL_ACTION_URI);
        SOAPElement pull = getBody().addChildElement("Pull", NS_PREFIX, NS_URI);
        pull.addChildElement("EnumerationContext", NS_PREFIX, NS_URI).addTextNode(context);
        pull.addChildElement("MaxElements", NS_PREFIX, NS_URI).addTextNode(Integer.toString(maxElements));
    }

    public void setRelease(String context) throws SOAPException {
        setAction(RELEASE_ACTION_URI);
        getBody().addChildElement("Release", NS_PREFIX, NS_URI)
                .addChildElement("EnumerationContext", NS_PREFIX, NS_URI).addTextNode(context);
    }

    /** The response element of the body: EnumerateResponse or PullResponse (null if neither). */
    private SOAPElement response() throws SOAPException {
        SOAPBody body = getBody();
        SOAPElement response = child(body, NS_URI, "EnumerateResponse");
        return response != null ? response : child(body, NS_URI, "PullResponse");
    }

    /** The enumeration context of a response, or null when the sequence has ended. */
    public String getContext() throws SOAPException {
        SOAPElement response = response();
        SOAPElement context = response == null ? null : child(response, NS_URI, "EnumerationContext");
        return context == null || isEndOfSequence() ? null : context.getValue();
    }

    public boolean isEndOfSequence() throws SOAPException {
        SOAPElement response = response();
        return response == null || child(response, NS_URI, "EndOfSequence") != null
                || child(response, Management.NS_URI, "EndOfSequence") != null;
    }

    /** The item elements of a response, from wsen:Items (pull) or wsman:Items (optimized enumerate). */
    public List<SOAPElement> getItems() throws SOAPException {
        List<SOAPElement> items = new ArrayList<SOAPElement>();
        SOAPElement response = response();
        if (response != null) {
            for (SOAPElement holder : new SOAPElement[] { child(response, NS_URI, "Items"),
                    child(response, Management.NS_URI, "Items") }) {
                if (holder == null) {
                    continue;
                }
                for (Iterator<?> it = holder.getChildElements(); it.hasNext();) {
                    Object node = it.next();
                    if (node instanceof SOAPElement) {
                        items.add((SOAPElement) node);
                    }
                }
            }
        }
        return items;
    }
}
