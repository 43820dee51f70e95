package com.selnenia.pg.spectre.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.connectionprofile.xsd package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.connectionprofile.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SNMPDetails }
     * 
     */
    public SNMPDetails createSNMPDetails() {
        // JAXB finds the bound classes of this package through these methods. Removing one can
        // leave that type unknown to a context built from the package.
        return new SNMPDetails();
    }

    /**
     * Create an instance of {@link CredentialParams }
     * 
     */
    public CredentialParams createCredentialParams() {
        // Returns a new CredentialParams. Credential in the connectionprofile model refers to this
        // type under the connectionprofile xsd namespace.
        return new CredentialParams();
    }

    /**
     * Create an instance of {@link ProxyCredentialDetails }
     * 
     */
    public ProxyCredentialDetails createProxyCredentialDetails() {
        // Returns a new, empty ProxyCredentialDetails with no fields set.
        return new ProxyCredentialDetails();
    }

    /**
     * Create an instance of {@link WsmanCredentialDetails }
     * 
     */
    public WsmanCredentialDetails createWsmanCredentialDetails() {
        // Returns a new, empty WsmanCredentialDetails with no fields set.
        return new WsmanCredentialDetails();
    }

    /**
     * Create an instance of {@link WindowsCredentialDetails }
     * 
     */
    public WindowsCredentialDetails createWindowsCredentialDetails() {
        return new WindowsCredentialDetails();
    }

    /**
     * Create an instance of {@link FtpCredentialDetails }
     * 
     */
    public FtpCredentialDetails createFtpCredentialDetails() {
        return new FtpCredentialDetails();
    }

}
