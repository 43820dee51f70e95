package com.selnenia.pg.spectre.presentation.webservice.rpmservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.presentation.webservice.rpmservice.model
 * package.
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
	 * com.selnenia.pg.spectre.presentation.webservice.rpmservice.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetCurrentVersionResponse }
	 * 
	 */
	public GetCurrentVersionResponse createGetCurrentVersionResponse() {
		return new GetCurrentVersionResponse();
	}

	/**
	 * Create an instance of {@link GetCurrentVersion }
	 * 
	 */
	public GetCurrentVersion createGetCurrentVersion() {
		return new GetCurrentVersion();
	}

	/**
	 * Create an instance of {@link GetAvailableVersion }
	 * 
	 */
	public GetAvailableVersion createGetAvailableVersion() {
		return new GetAvailableVersion();
	}

	/**
	 * Create an instance of {@link GetCurrentRepoURL }
	 * 
	 */
	public GetCurrentRepoURL createGetCurrentRepoURL() {
		return new GetCurrentRepoURL();
	}

	/**
	 * Create an instance of {@link GetCurrentRepoURLResponse }
	 * 
	 */
	public GetCurrentRepoURLResponse createGetCurrentRepoURLResponse() {
		return new GetCurrentRepoURLResponse();
	}

	/**
	 * Create an instance of {@link UpgradePossibleInfo }
	 * 
	 */
	public UpgradePossibleInfo createUpgradePossibleInfo() {
		return new UpgradePossibleInfo();
	}

	/**
	 * Create an instance of {@link GetAvailableVersionResponse }
	 * 
	 */
	public GetAvailableVersionResponse createGetAvailableVersionResponse() {
		return new GetAvailableVersionResponse();
	}

	/**
	 * Create an instance of {@link UpgradeResponse }
	 * 
	 */
	public UpgradeResponse createUpgradeResponse() {
		return new UpgradeResponse();
	}

	/**
	 * Create an instance of {@link SetRepoURLResponse }
	 * 
	 */
	public SetRepoURLResponse createSetRepoURLResponse() {
		return new SetRepoURLResponse();
	}

	/**
	 * Create an instance of {@link SetRepoURL }
	 * 
	 */
	public SetRepoURL createSetRepoURL() {
		return new SetRepoURL();
	}

	/**
	 * Create an instance of {@link Upgrade }
	 * 
	 */
	public Upgrade createUpgrade() {
		return new Upgrade();
	}
}
