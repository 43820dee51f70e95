package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.spectre.security.ws package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * The element name used by createSpectreSecurity(SpectreSecurity) to wrap a SpectreSecurity
     * value as a standalone root element.
     */
    private final static QName _SpectreSecurity_QNAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.security.ws
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link VCenterSessionIdentification }
     * 
     */
    public VCenterSessionIdentification createVCenterSessionIdentification()
    {
        return new VCenterSessionIdentification();
    }

    /**
     * Create an instance of {@link FindSpectreUserName }
     * 
     */
    public FindSpectreUserName createFindSpectreUserName()
    {
        return new FindSpectreUserName();
    }

    /**
     * Create an instance of {@link SpectreSecurity }
     * 
     */
    public SpectreSecurity createSpectreSecurity()
    {
        return new SpectreSecurity();
    }

    /**
     * Create an instance of {@link UserIdentification }
     * 
     */
    public UserIdentification createUserIdentification()
    {
        return new UserIdentification();
    }

    /**
     * Create an instance of {@link FindSpectrePermissions }
     * 
     */
    public FindSpectrePermissions createFindSpectrePermissions()
    {
        return new FindSpectrePermissions();
    }

    /**
     * Create an instance of {@link SkyhawkSessionIdentification }
     * 
     */
    public SkyhawkSessionIdentification createSkyhawkSessionIdentification()
    {
        return new SkyhawkSessionIdentification();
    }

    /**
     * Create an instance of {@link TrustedApplicationIdentification }
     * 
     */
    public TrustedApplicationIdentification createTrustedApplicationIdentification()
    {
        return new TrustedApplicationIdentification();
    }

    /**
     * Create an instance of {@link FindSpectreUserNameResponse }
     * 
     */
    public FindSpectreUserNameResponse createFindSpectreUserNameResponse()
    {
        return new FindSpectreUserNameResponse();
    }

    /**
     * Create an instance of {@link SkyhawkUserIdentification }
     * 
     */
    public SkyhawkUserIdentification createSkyhawkUserIdentification()
    {
        return new SkyhawkUserIdentification();
    }

    /**
     * Create an instance of {@link SpectrePermission }
     * 
     */
    public SpectrePermission createSpectrePermission()
    {
        return new SpectrePermission();
    }

    /**
     * Create an instance of {@link Identification }
     * 
     */
    public Identification createIdentification()
    {
        return new Identification();
    }

    /**
     * Create an instance of {@link FindSpectrePermissionsResponse }
     * 
     */
    public FindSpectrePermissionsResponse createFindSpectrePermissionsResponse()
    {
        return new FindSpectrePermissionsResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectreSecurity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/security/ws", name = "SpectreSecurity")
    public JAXBElement<SpectreSecurity> createSpectreSecurity(SpectreSecurity value)
    {
        // The null scope makes this a global element declaration. SpectreSecurity has no
        // @XmlRootElement, so it must be wrapped like this to be marshalled on its own.
        return new JAXBElement<SpectreSecurity>(_SpectreSecurity_QNAME, SpectreSecurity.class, null, value);
    }

}
