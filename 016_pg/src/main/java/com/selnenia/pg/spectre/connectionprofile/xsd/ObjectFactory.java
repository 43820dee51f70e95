package com.selnenia.pg.spectre.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface generated in the com.selnenia.pg.spectre.connectionprofile.xsd package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML
 * content. The Java representation of XML content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model groups.  Factory methods for each
 * of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
   * com.selnenia.pg.spectre.connectionprofile.xsd
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link FtpCredentialDetails }
   * 
   */
  public FtpCredentialDetails createFtpCredentialDetails() {
    // This factory is listed in XmlSeeAlso on ConnectionProfilePort. That listing puts these
    // credential types into the JAXB context of the connection profile service, even where no
    // operation signature names them.
    return new FtpCredentialDetails();
  }

  /**
   * Create an instance of {@link CredentialParams }
   * 
   */
  public CredentialParams createCredentialParams() {
    // Each call returns its own new object and shares no state with earlier calls. Callers may
    // therefore change the result freely.
    return new CredentialParams();
  }

  /**
   * Create an instance of {@link WsmanCredentialDetails }
   * 
   */
  public WsmanCredentialDetails createWsmanCredentialDetails() {
    return new WsmanCredentialDetails();
  }

  /**
   * Create an instance of {@link ProxyCredentialDetails }
   * 
   */
  public ProxyCredentialDetails createProxyCredentialDetails() {
    return new ProxyCredentialDetails();
  }

  /**
   * Create an instance of {@link WindowsCredentialDetails }
   * 
   */
  public WindowsCredentialDetails createWindowsCredentialDetails() {
    // A credential class added to this package needs a factory method here. Without one, JAXB will
    // not know the type when it appears inside a profile, and unmarshalling cannot use it.
    return new WindowsCredentialDetails();
  }

  /**
   * Create an instance of {@link SNMPDetails }
   * 
   */
  public SNMPDetails createSNMPDetails() {
    return new SNMPDetails();
  }

}
