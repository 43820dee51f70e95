package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.skyhawk.iominventory package.
 * <p>
 * An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups.  Factory methods for each of these are
 * provided in this class. */
@XmlRegistry
public class ObjectFactory {

    private final static QName _IOMInventory_QNAME = new QName("http://pg.selnenia.com/cim/networking/IOMInventory", "IOMInventory");

    /** Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.iominventory */
    public ObjectFactory() {
    }

    /** Create an instance of {@link FirmwareVersion } */
    public FirmwareVersion createFirmwareVersion() {
        return new FirmwareVersion();
    }

    /** Create an instance of {@link PortInfos } */
    public PortInfos createPortInfos() {
        return new PortInfos();
    }

    /** Create an instance of {@link IOMInventory } */
    public IOMInventory createIOMInventory() {
        return new IOMInventory();
    }

    /** Create an instance of {@link PortInfo } */
    public PortInfo createPortInfo() {
        return new PortInfo();
    }

    /** Create an instance of {@link JAXBElement }{@code <}{@link IOMInventory }{@code >}} */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/cim/networking/IOMInventory", name = "IOMInventory")
    public JAXBElement<IOMInventory> createIOMInventory(IOMInventory value) {
        return new JAXBElement<IOMInventory>(_IOMInventory_QNAME, IOMInventory.class, null, value);
    }

}
