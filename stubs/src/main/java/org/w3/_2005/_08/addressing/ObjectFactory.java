/*
 * Stand-in for the W3C WS-Addressing schema types that no registry serves (stubs/, see README):
 * the JAXB registry of wsa:EndpointReference, bound to the JAX-WS W3CEndpointReference (its root element), so that
 * an EndpointReference read with this registry is a W3CEndpointReference (W3CEndPointReferenceHelper).
 */
package org.w3._2005._08.addressing;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.ws.wsaddressing.W3CEndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

@XmlRegistry
public class ObjectFactory {

    public static final String NS_URI = "http://www.w3.org/2005/08/addressing";

    public W3CEndpointReference createEndpointReference() {
        return new W3CEndpointReferenceBuilder().address("").build();
    }
}
