package com.selnenia.pg.skyhawk.wnmcommon;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.skyhawk.wnmcommon package.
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
     * This element name ties the fault element to the common namespace of this package.
     */
    private final static QName _FaultElement_QNAME = new QName("http://pg.selnenia.com/cim/networking/nbi/common", "faultElement");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.wnmcommon
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ErrorObject }
     */
    public ErrorObject createErrorObject() {
        return new ErrorObject();
    }

    /**
     * Create an instance of {@link Status }
     */
    public Status createStatus() {
        return new Status();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorObject }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/cim/networking/nbi/common", name = "faultElement")
    public JAXBElement<ErrorObject> createFaultElement(ErrorObject value) {
        // A null scope declares the element at global level, and this JAXB wrapper lets an
        // ErrorObject be written as a root fault element.
        return new JAXBElement<ErrorObject>(_FaultElement_QNAME, ErrorObject.class, null, value);
    }

}
