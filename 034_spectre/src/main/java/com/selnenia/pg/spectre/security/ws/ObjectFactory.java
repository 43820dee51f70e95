package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The SpectreSecurityHandler builds its JAXB context from this registry, so every type the
 * security header can contain must be reachable from here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * This name must match the header name the handler registers, or the header will not be found.
     */
    private static final QName _SpectreSecurity_QNAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.security.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link VCenterSessionIdentification }
     * 
     */
    public VCenterSessionIdentification createVCenterSessionIdentification() {
        return new VCenterSessionIdentification();
    }

    /**
     * Create an instance of {@link TrustedApplicationIdentification }
     * 
     */
    public TrustedApplicationIdentification createTrustedApplicationIdentification() {
        return new TrustedApplicationIdentification();
    }

    /**
     * Create an instance of {@link UserIdentification }
     * 
     */
    public UserIdentification createUserIdentification() {
        return new UserIdentification();
    }

    /**
     * Create an instance of {@link FindSpectrePermissions }
     * 
     */
    public FindSpectrePermissions createFindSpectrePermissions() {
        return new FindSpectrePermissions();
    }

    /**
     * Create an instance of {@link SpectrePermission }
     * 
     */
    public SpectrePermission createSpectrePermission() {
        return new SpectrePermission();
    }

    /**
     * Create an instance of {@link FindSpectreUserName }
     * 
     */
    public FindSpectreUserName createFindSpectreUserName() {
        return new FindSpectreUserName();
    }

    /**
     * Create an instance of {@link SpectreSecurity }
     * 
     */
    public SpectreSecurity createSpectreSecurity() {
        return new SpectreSecurity();
    }

    /**
     * Create an instance of {@link Identification }
     * 
     */
    public Identification createIdentification() {
        return new Identification();
    }

    /**
     * Create an instance of {@link FindSpectreUserNameResponse }
     * 
     */
    public FindSpectreUserNameResponse createFindSpectreUserNameResponse() {
        return new FindSpectreUserNameResponse();
    }

    /**
     * Create an instance of {@link FindSpectrePermissionsResponse }
     * 
     */
    public FindSpectrePermissionsResponse createFindSpectrePermissionsResponse() {
        return new FindSpectrePermissionsResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectreSecurity }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SpectreSecurity }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/security/ws", name = "SpectreSecurity")
    public JAXBElement<SpectreSecurity> createSpectreSecurity(SpectreSecurity value) {
        // The scope is null, so SpectreSecurity is bound as a global element.
        return new JAXBElement<SpectreSecurity>(_SpectreSecurity_QNAME, SpectreSecurity.class, null, value);
    }

}
