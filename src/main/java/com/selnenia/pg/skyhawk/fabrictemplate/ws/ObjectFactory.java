package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.skyhawk.fabrictemplate.ws package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.fabrictemplate.ws
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LAGs }
     */
    public LAGs createLAGs() {
        // No type in this package has an @XmlElementDecl or @XmlRootElement, so a caller
        // marshalling any of them at top level must wrap it in a JAXBElement. These methods return
        // empty instances, and their lists stay null until a getter is first called.
        return new LAGs();
    }

    /**
     * Create an instance of {@link Slots }
     */
    public Slots createSlots() {
        return new Slots();
    }

    /**
     * Create an instance of {@link FabricConnectivityTemplateData }
     */
    public FabricConnectivityTemplateData createFabricConnectivityTemplateData() {
        return new FabricConnectivityTemplateData();
    }

    /**
     * Create an instance of {@link Fabrics }
     */
    public Fabrics createFabrics() {
        return new Fabrics();
    }

    /**
     * Create an instance of {@link Fabric }
     */
    public Fabric createFabric() {
        return new Fabric();
    }

    /**
     * Create an instance of {@link LAG }
     */
    public LAG createLAG() {
        return new LAG();
    }

}
