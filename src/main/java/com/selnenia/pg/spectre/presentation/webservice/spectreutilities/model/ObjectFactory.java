package com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _UpdateDefaultOOBCredential_QNAME = new QName("http://pg.selnenia.com/spectre/SpectreUtilities/ws",
            "updateDefaultOOBCredential");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OOBCredential }
     * 
     */
    public OOBCredential createOOBCredential() {
        // Each call creates a new, unpopulated credential object.
        return new OOBCredential();
    }

    /**
     * Create an instance of {@link UpdateDefaultOOBCredentialResponse }
     * 
     */
    public UpdateDefaultOOBCredentialResponse createUpdateDefaultOOBCredentialResponse() {
        return new UpdateDefaultOOBCredentialResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link OOBCredential }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws", name = "updateDefaultOOBCredential")
    public JAXBElement<OOBCredential> createUpdateDefaultOOBCredential(OOBCredential value) {
        // Wraps an OOBCredential as the global updateDefaultOOBCredential element with null scope;
        // the value is not checked or copied.
        return new JAXBElement<OOBCredential>(_UpdateDefaultOOBCredential_QNAME, OOBCredential.class, null, value);
    }

}
