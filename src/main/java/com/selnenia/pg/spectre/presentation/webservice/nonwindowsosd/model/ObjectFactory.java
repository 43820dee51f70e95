package com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model package.
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SetInstallationErrorResponse }
	 *
	 */
	public SetInstallationErrorResponse createSetInstallationErrorResponse() {
		// The response carries no elements, so a fresh instance is all that is ever needed.
		return new SetInstallationErrorResponse();
	}

	/**
	 * Create an instance of {@link SetInstallationErrorReguest }
	 *
	 */
	public SetInstallationErrorReguest createSetInstallationErrorReguest() {
		// The class name is spelled Reguest, matching the root element name; renaming either alone
		// breaks the binding.
		return new SetInstallationErrorReguest();
	}
}
