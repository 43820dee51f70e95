package com.selnenia.pg.spectre.presentation.webservice.utilityservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.utilityservice.model package.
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
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package:
   * com.selnenia.pg.spectre.presentation.webservice.utilityservice.model
   *
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link ValidateServerLicenseRequest }
   *
   */
  public ValidateServerLicenseRequest createValidateServerLicenseRequest() {
    // The JAXB context finds this factory through the registry annotation, so each root type
    // listed here must stay paired with a create method.
    return new ValidateServerLicenseRequest();
  }

  /**
   * Create an instance of {@link ValidateServerLicenseResponse }
   *
   */
  public ValidateServerLicenseResponse createValidateServerLicenseResponse() {
    return new ValidateServerLicenseResponse();
  }

  /**
   * Create an instance of {@link GetSCVMMVersionRequest }
   *
   */
  public GetSCVMMVersionRequest createGetSCVMMVersionRequest() {
    // The request types carry no fields; they exist only so each SOAP body has a named root
    // element.
    return new GetSCVMMVersionRequest();
  }

  /**
   * Create an instance of {@link GetSCVMMVersionResponse }
   *
   */
  public GetSCVMMVersionResponse createGetSCVMMVersionResponse() {
    return new GetSCVMMVersionResponse();
  }

  /**
   * Create an instance of {@link GetLicenseUsageRequest }
   *
   */
  public GetLicenseUsageRequest createGetLicenseUsageRequest() {
    return new GetLicenseUsageRequest();
  }

  /**
   * Create an instance of {@link GetLicenseUsageResponse }
   *
   */
  public GetLicenseUsageResponse createGetLicenseUsageResponse() {
    // A new model class without a matching factory method here will not be known to a context
    // built from this registry alone.
    return new GetLicenseUsageResponse();
  }

}
