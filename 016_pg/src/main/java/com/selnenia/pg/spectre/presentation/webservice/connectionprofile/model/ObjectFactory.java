package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface generated in the com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model package.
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
   * com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link UpdateConnectionProfileResponse }
   * 
   */
  public UpdateConnectionProfileResponse createUpdateConnectionProfileResponse() {
    // ConnectionProfilePort uses the request and response types from this factory as whole SOAP
    // bodies. A class added to the service must have a create method here, and this factory must
    // stay listed in XmlSeeAlso on that port.
    return new UpdateConnectionProfileResponse();
  }

  /**
   * Create an instance of {@link AddConnectionProfileRequest }
   * 
   */
  public AddConnectionProfileRequest createAddConnectionProfileRequest() {
    // Each request type is paired with a response type further down. Both halves of a pair must
    // have a factory method, since one operation takes the request and returns the response.
    return new AddConnectionProfileRequest();
  }

  /**
   * Create an instance of {@link GetConnectionProfileResponse }
   * 
   */
  public GetConnectionProfileResponse createGetConnectionProfileResponse() {
    return new GetConnectionProfileResponse();
  }

  /**
   * Create an instance of {@link DeleteConnectionProfileRequest }
   * 
   */
  public DeleteConnectionProfileRequest createDeleteConnectionProfileRequest() {
    return new DeleteConnectionProfileRequest();
  }

  /**
   * Create an instance of {@link GetConnectionProfileDefaultsRequest }
   * 
   */
  public GetConnectionProfileDefaultsRequest createGetConnectionProfileDefaultsRequest() {
    return new GetConnectionProfileDefaultsRequest();
  }

  /**
   * Create an instance of {@link GetAllCPByCredentialTypeResponse }
   * 
   */
  public GetAllCPByCredentialTypeResponse createGetAllCPByCredentialTypeResponse() {
    return new GetAllCPByCredentialTypeResponse();
  }

  /**
   * Create an instance of {@link GetConnectionProfileDefaultsResponse }
   * 
   */
  public GetConnectionProfileDefaultsResponse createGetConnectionProfileDefaultsResponse() {
    return new GetConnectionProfileDefaultsResponse();
  }

  /**
   * Create an instance of {@link AddConnectionProfileResponse }
   * 
   */
  public AddConnectionProfileResponse createAddConnectionProfileResponse() {
    return new AddConnectionProfileResponse();
  }

  /**
   * Create an instance of {@link ConnectionProfile }
   * 
   */
  public ConnectionProfile createConnectionProfile() {
    // ConnectionProfile is a data type rather than a request or response, so no operation names it
    // directly. This factory method is what makes it known to JAXB when it is nested inside
    // messages.
    return new ConnectionProfile();
  }

  /**
   * Create an instance of {@link MarkConnectionProfileDefaultsResponse }
   * 
   */
  public MarkConnectionProfileDefaultsResponse createMarkConnectionProfileDefaultsResponse() {
    return new MarkConnectionProfileDefaultsResponse();
  }

  /**
   * Create an instance of {@link GetAllDeviceTypeRequest }
   * 
   */
  public GetAllDeviceTypeRequest createGetAllDeviceTypeRequest() {
    return new GetAllDeviceTypeRequest();
  }

  /**
   * Create an instance of {@link GetAllConnectionProfileResponse }
   * 
   */
  public GetAllConnectionProfileResponse createGetAllConnectionProfileResponse() {
    return new GetAllConnectionProfileResponse();
  }

  /**
   * Create an instance of {@link GetAllCredentialTypeRequest }
   * 
   */
  public GetAllCredentialTypeRequest createGetAllCredentialTypeRequest() {
    return new GetAllCredentialTypeRequest();
  }

  /**
   * Create an instance of {@link CredentialTypes }
   * 
   */
  public CredentialTypes createCredentialTypes() {
    return new CredentialTypes();
  }

  /**
   * Create an instance of {@link UpdateConnectionProfileRequest }
   * 
   */
  public UpdateConnectionProfileRequest createUpdateConnectionProfileRequest() {
    return new UpdateConnectionProfileRequest();
  }

  /**
   * Create an instance of {@link GetAllCredentialTypeResponse }
   * 
   */
  public GetAllCredentialTypeResponse createGetAllCredentialTypeResponse() {
    return new GetAllCredentialTypeResponse();
  }

  /**
   * Create an instance of {@link GetAllDeviceTypeResponse }
   * 
   */
  public GetAllDeviceTypeResponse createGetAllDeviceTypeResponse() {
    return new GetAllDeviceTypeResponse();
  }

  /**
   * Create an instance of {@link MarkConnectionProfileDefaultsRequest }
   * 
   */
  public MarkConnectionProfileDefaultsRequest createMarkConnectionProfileDefaultsRequest() {
    return new MarkConnectionProfileDefaultsRequest();
  }

  /**
   * Create an instance of {@link GetAllCPByCredentialTypeRequest }
   * 
   */
  public GetAllCPByCredentialTypeRequest createGetAllCPByCredentialTypeRequest() {
    return new GetAllCPByCredentialTypeRequest();
  }

  /**
   * Create an instance of {@link GetConnectionProfileRequest }
   * 
   */
  public GetConnectionProfileRequest createGetConnectionProfileRequest() {
    return new GetConnectionProfileRequest();
  }

  /**
   * Create an instance of {@link DeleteConnectionProfileResponse }
   * 
   */
  public DeleteConnectionProfileResponse createDeleteConnectionProfileResponse() {
    return new DeleteConnectionProfileResponse();
  }

  /**
   * Create an instance of {@link ConnectionProfileDefaults }
   * 
   */
  public ConnectionProfileDefaults createConnectionProfileDefaults() {
    // ConnectionProfileDefaults is used by the mark and get defaults operations. Like the other
    // classes here, it gets a fresh empty instance from each call.
    return new ConnectionProfileDefaults();
  }

  /**
   * Create an instance of {@link Credential }
   * 
   */
  public Credential createCredential() {
    // Credential is reached only through other messages, so its registration depends on this
    // method existing.
    return new Credential();
  }

  /**
   * Create an instance of {@link GetAllConnectionProfileRequest }
   * 
   */
  public GetAllConnectionProfileRequest createGetAllConnectionProfileRequest() {
    // This list of create methods should match the request and response classes used by
    // ConnectionProfilePort. A type with no factory method here fails when JAXB binds it.
    return new GetAllConnectionProfileRequest();
  }

}
