package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman
     * 
     */
    public ObjectFactory() {

    }

    /**
     * Create an instance of {@link Attribute }
     * 
     */
    public Attribute createAttribute() {
        // The instance starts with every field null. possibleValues gets a list only once
        // getPossibleValues is called.
        return new Attribute();
    }

    /**
     * Create an instance of {@link IDracConfigWsman }
     * 
     */
    public IDracConfigWsman createIDracConfigWsman() {
        // IDracConfigWsman is registered here, so a JAXB context built from this package name can
        // find it. A new class in this package needs a matching create method here too.
        return new IDracConfigWsman();
    }
}
