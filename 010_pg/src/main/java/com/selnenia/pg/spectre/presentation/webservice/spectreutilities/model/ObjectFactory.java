package com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry for the SpectreUtilities model package; element declarations here must use the
 * same namespace as the schema in package-info.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Shared by createUpdateDefaultOOBCredential so the wrapper element name and namespace stay
     * consistent with the request wrapper on SpectreUtilitiesSOAP.
     */
    private final static QName _UpdateDefaultOOBCredential_QNAME = new QName("http://pg.selnenia.com/spectre/SpectreUtilities/ws", "updateDefaultOOBCredential");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of UpdateDefaultOOBCredentialResponse
     * 
     */
    public UpdateDefaultOOBCredentialResponse createUpdateDefaultOOBCredentialResponse() {
        return new UpdateDefaultOOBCredentialResponse();
    }

    /**
     * Create an instance of OOBCredential
     * 
     */
    public OOBCredential createOOBCredential() {
        return new OOBCredential();
    }

    /**
     * Create an instance of JAXBElement<OOBCredential>:
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws", name = "updateDefaultOOBCredential")
    public JAXBElement<OOBCredential> createUpdateDefaultOOBCredential(OOBCredential value) {
        // Null scope makes this a global element declaration rather than one local to a type.
        return new JAXBElement<OOBCredential>(_UpdateDefaultOOBCredential_QNAME, OOBCredential.class, null, value);
    }
}
