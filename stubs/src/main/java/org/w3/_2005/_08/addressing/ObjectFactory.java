/*
 * Stand-in for the W3C WS-Addressing schema types that no registry serves (stubs/, see README):
 * the JAXB registry of wsa:EndpointReference, bound to the JAX-WS W3CEndpointReference.
 */
package org.w3._2005._08.addressing;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

@XmlRegistry
public class ObjectFactory {

    public static final String NS_URI = "http://www.w3.org/2005/08/addressing";
    private static final QName ENDPOINT_REFERENCE_QNAME = new QName(NS_URI, "EndpointReference");

    @XmlElementDecl(namespace = NS_URI, name = "EndpointReference")
    public JAXBElement<W3CEndpointReference> createEndpointReference(W3CEndpointReference value) {
        return new JAXBElement<W3CEndpointReference>(ENDPOINT_REFERENCE_QNAME, W3CEndpointReference.class, null,
                value);
    }
}
