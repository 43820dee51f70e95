package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.security.ws package.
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

    /**
     * Must match the namespace and local name in the XmlElementDecl below, and the header name the
     * outbound security handler reports.
     */
    private final static QName _SpectreSecurity_QNAME = new QName(
            "http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.selnenia.pg.spectre.security.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SpectreSecurity }
     * 
     */
    public SpectreSecurity createSpectreSecurity() {
        // Every create method returns a fresh, empty instance whose fields are all unset.
        return new SpectreSecurity();
    }

    /**
     * Create an instance of {@link FindSpectrePermissions }
     * 
     */
    public FindSpectrePermissions createFindSpectrePermissions() {
        return new FindSpectrePermissions();
    }

    /**
     * Create an instance of {@link FindSpectrePermissionsResponse }
     * 
     */
    public FindSpectrePermissionsResponse createFindSpectrePermissionsResponse() {
        return new FindSpectrePermissionsResponse();
    }

    /**
     * Create an instance of {@link SpectrePermission }
     * 
     */
    public SpectrePermission createSpectrePermission() {
        return new SpectrePermission();
    }

    /**
     * Create an instance of {@link FindSpectreUserNameResponse }
     * 
     */
    public FindSpectreUserNameResponse createFindSpectreUserNameResponse() {
        return new FindSpectreUserNameResponse();
    }

    /**
     * Create an instance of {@link FindSpectreUserName }
     * 
     */
    public FindSpectreUserName createFindSpectreUserName() {
        return new FindSpectreUserName();
    }

    /**
     * Create an instance of {@link CheckAccountLockoutRequest }
     * 
     */
    public CheckAccountLockoutRequest createCheckAccountLockoutRequest() {
        // The lockout request and response types have XmlRootElement, so they need no JAXBElement
        // wrapper here.
        return new CheckAccountLockoutRequest();
    }

    /**
     * Create an instance of {@link CheckAccountLockoutResponse }
     * 
     */
    public CheckAccountLockoutResponse createCheckAccountLockoutResponse() {
        return new CheckAccountLockoutResponse();
    }

    /**
     * Create an instance of {@link LogFailedLoginAttemptRequest }
     * 
     */
    public LogFailedLoginAttemptRequest createLogFailedLoginAttemptRequest() {
        return new LogFailedLoginAttemptRequest();
    }

    /**
     * Create an instance of {@link LogFailedLoginAttemptResponse }
     * 
     */
    public LogFailedLoginAttemptResponse createLogFailedLoginAttemptResponse() {
        return new LogFailedLoginAttemptResponse();
    }

    /**
     * Create an instance of {@link ResetLockoutDataRequest }
     * 
     */
    public ResetLockoutDataRequest createResetLockoutDataRequest() {
        return new ResetLockoutDataRequest();
    }

    /**
     * Create an instance of {@link ResetLockoutDataResponse }
     * 
     */
    public ResetLockoutDataResponse createResetLockoutDataResponse() {
        return new ResetLockoutDataResponse();
    }

    /**
     * Create an instance of {@link Identification }
     * 
     */
    public Identification createIdentification() {
        // The Identification subtypes below are registered here so JAXB can marshal whichever one
        // is placed in SpectreSecurity.
        return new Identification();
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

    public AdminPortal createAdminPortal() {
        return new AdminPortal();
    }

    public VMMClient createVMMClient() {
        return new VMMClient();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SpectreSecurity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/security/ws", name = "SpectreSecurity")
    public JAXBElement<SpectreSecurity> createSpectreSecurity(
            SpectreSecurity value) {
        // The null scope makes this a global element, so the value can be marshalled straight into
        // a SOAP header with this QName.
        return new JAXBElement<SpectreSecurity>(_SpectreSecurity_QNAME,
                SpectreSecurity.class, null, value);
    }

}
