package com.selnenia.pg.spectre.presentation.webservice.rpmservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.rpmservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {
  
  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package:
   * com.selnenia.pg.spectre.presentation.webservice.rpmservice.model
   */
  public ObjectFactory() {
  }

  
  /**
   * Create an instance of
   * {@link GetCurrentInfrastructureVersion }
   *
   * @return {@link GetCurrentInfrastructureVersion}
   */
  public GetCurrentInfrastructureVersion createGetCurrentInfrastructureVersion() {
    // Each factory method returns a new, empty instance on every call, with no sharing or caching.
    // JAXB can use these methods when it unmarshals the matching wrapper elements.
    return new GetCurrentInfrastructureVersion();
  }

  
  /**
   * Create an instance of
   * {@link GetAvailableVersion }
   *
   * @return {@link GetAvailableVersion}
   */
  public GetAvailableVersion createGetAvailableVersion() {
    // The request wrapper for getAvailableVersion has no fields, because the operation takes no
    // parameters.
    return new GetAvailableVersion();
  }

  
  /**
   * Create an instance of
   * {@link SetRepoURL }
   *
   * @return {@link SetRepoURL}
   */
  public SetRepoURL createSetRepoURL() {
    // The request wrapper for setRepoURL carries the single repoURL parameter that the service
    // interface declares.
    return new SetRepoURL();
  }

  
  /**
   * Create an instance of
   * {@link GetCurrentRepoURLResponse }
   *
   * @return {@link GetCurrentRepoURLResponse}
   */
  public GetCurrentRepoURLResponse createGetCurrentRepoURLResponse() {
    // This response wrapper carries the string that getCurrentRepoURL returns as its "out"
    // element.
    return new GetCurrentRepoURLResponse();
  }

  
  /**
   * Create an instance of
   * {@link GetCurrentVersionResponse }
   *
   * @return {@link GetCurrentVersionResponse}
   */
  public GetCurrentVersionResponse createGetCurrentVersionResponse() {
    return new GetCurrentVersionResponse();
  }

  
  /**
   * Create an instance of
   * {@link GetAvailableVersionResponse }
   *
   * @return {@link GetAvailableVersionResponse}
   */
  public GetAvailableVersionResponse createGetAvailableVersionResponse() {
    return new GetAvailableVersionResponse();
  }

  
  /**
   * Create an instance of
   * {@link SetRepoURLResponse }
   *
   * @return {@link SetRepoURLResponse}
   */
  public SetRepoURLResponse createSetRepoURLResponse() {
    return new SetRepoURLResponse();
  }

  
  /**
   * Create an instance of
   * {@link GetCurrentInfrastructureVersionResponse }
   *
   * @return {@link GetCurrentInfrastructureVersionResponse}
   */
  public GetCurrentInfrastructureVersionResponse createGetCurrentInfrastructureVersionResponse() {
    return new GetCurrentInfrastructureVersionResponse();
  }

  
  /**
   * Create an instance of
   * {@link GetCurrentVersion }
   *
   * @return {@link GetCurrentVersion}
   */
  public GetCurrentVersion createGetCurrentVersion() {
    return new GetCurrentVersion();
  }

  
  /**
   * Create an instance of
   * {@link GetAvailableInfrastructureVersionResponse }
   *
   * @return {@link GetAvailableInfrastructureVersionResponse}
   */
  public GetAvailableInfrastructureVersionResponse createGetAvailableInfrastructureVersionResponse() {
    return new GetAvailableInfrastructureVersionResponse();
  }

  
  /**
   * Create an instance of
   * {@link UpgradePossibleInfo }
   *
   * @return {@link UpgradePossibleInfo}
   */
  public UpgradePossibleInfo createUpgradePossibleInfo() {
    // UpgradePossibleInfo is the result type shared by getAvailableVersion and
    // getAvailableInfrastructureVersion, so one factory method serves both.
    return new UpgradePossibleInfo();
  }

  
  /**
   * Create an instance of
   * {@link Upgrade }
   *
   * @return {@link Upgrade}
   */
  public Upgrade createUpgrade() {
    // The request wrapper for upgrade is empty, since upgrade takes no parameters.
    return new Upgrade();
  }

  
  /**
   * Create an instance of
   * {@link UpgradeResponse }
   *
   * @return {@link UpgradeResponse}
   */
  public UpgradeResponse createUpgradeResponse() {
    // This response wrapper carries the boolean "isSuccess" result of upgrade.
    return new UpgradeResponse();
  }

  
  /**
   * Create an instance of
   * {@link GetCurrentRepoURL }
   *
   * @return {@link GetCurrentRepoURL}
   */
  public GetCurrentRepoURL createGetCurrentRepoURL() {
    return new GetCurrentRepoURL();
  }

  
  /**
   * Create an instance of
   * {@link GetAvailableInfrastructureVersion }
   *
   * @return {@link GetAvailableInfrastructureVersion}
   */
  public GetAvailableInfrastructureVersion createGetAvailableInfrastructureVersion() {
    // Every operation needs its request wrapper and response wrapper listed here. If a
    // RequestWrapper or ResponseWrapper className names a class that cannot be loaded, the runtime
    // cannot build that operation.
    return new GetAvailableInfrastructureVersion();
  }

}
