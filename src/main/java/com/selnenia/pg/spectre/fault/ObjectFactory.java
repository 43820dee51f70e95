package com.selnenia.pg.spectre.fault;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.fault package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names must match the namespace and names in the XmlElementDecl annotations below, or
     * the wrapped elements will not marshal under the declared names.
     */
    private final static QName _SpectreFaults_QNAME = new QName("http://pg.selnenia.com/spectre/fault", "SpectreFaults");
    private final static QName _SpectreFault_QNAME = new QName("http://pg.selnenia.com/spectre/fault", "SpectreFault");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.fault
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SpectreFault }
     * 
     */
    public SpectreFault createSpectreFault() {
        // Plain factory methods used by JAXB when unmarshalling; they set no fields.
        return new SpectreFault();
    }

    /**
     * Create an instance of {@link SpectreFaults }
     * 
     */
    public SpectreFaults createSpectreFaults() {
        return new SpectreFaults();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectreFaults }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/fault", name = "SpectreFaults")
    public JAXBElement<SpectreFaults> createSpectreFaults(SpectreFaults value) {
        // A null scope marks a global element declaration rather than one local to a type.
        return new JAXBElement<SpectreFaults>(_SpectreFaults_QNAME, SpectreFaults.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectreFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/fault", name = "SpectreFault")
    public JAXBElement<SpectreFault> createSpectreFault(SpectreFault value) {
        // Wrapping lets a bare SpectreFault be marshalled as a root element, since the class
        // carries no root annotation here.
        return new JAXBElement<SpectreFault>(_SpectreFault_QNAME, SpectreFault.class, null, value);
    }

}
