package com.selnenia.pg.tetris.security.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.tetris.security.ws package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * This element is declared globally in the schema and is used by the JAXBElement factory
     * below.
     */
    private final static QName _SpectreSecurity_QNAME = new QName("http://pg.selnenia.com/tetris/security/ws", "SpectreSecurity");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.tetris.security.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link VMMClient }
     * 
     */
    public VMMClient createVMMClient() {
        return new VMMClient();
    }

    /**
     * Create an instance of {@link SpectrePermission }
     * 
     */
    public SpectrePermission createSpectrePermission() {
        return new SpectrePermission();
    }

    /**
     * Create an instance of {@link Identification }
     * 
     */
    public Identification createIdentification() {
        // Identification can be instantiated directly as well as through its AdminPortal and
        // VMMClient subtypes.
        return new Identification();
    }

    /**
     * Create an instance of {@link FindSpectrePermissions }
     * 
     */
    public FindSpectrePermissions createFindSpectrePermissions() {
        return new FindSpectrePermissions();
    }

    /**
     * Create an instance of {@link AdminPortal }
     * 
     */
    public AdminPortal createAdminPortal() {
        return new AdminPortal();
    }

    /**
     * Create an instance of {@link FindSpectrePermissionsResponse }
     * 
     */
    public FindSpectrePermissionsResponse createFindSpectrePermissionsResponse() {
        return new FindSpectrePermissionsResponse();
    }

    /**
     * Create an instance of {@link SpectreSecurity }
     * 
     */
    public SpectreSecurity createSpectreSecurity() {
        return new SpectreSecurity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectreSecurity }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/security/ws", name = "SpectreSecurity")
    public JAXBElement<SpectreSecurity> createSpectreSecurity(SpectreSecurity value) {
        // A null scope marks this as a global element declaration. Use this wrapper when
        // marshalling a SpectreSecurity as a root element, because the class itself has no
        // @XmlRootElement.
        return new JAXBElement<SpectreSecurity>(_SpectreSecurity_QNAME, SpectreSecurity.class, null, value);
    }

}
