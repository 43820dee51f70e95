package com.selnenia.pg.spectre.commontypes;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the 
 * com.selnenia.pg.spectre.commontypes package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation for XML content. The Java 
 * representation of XML content can consist of schema derived interfaces and 
 * classes representing the binding of schema type definitions, element declarations
 * and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.selnenia.pg.spectre.commontypes
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * JAXB finds this class through its XmlRegistry annotation and calls these no-argument factory
	 * methods to build objects while unmarshalling. Each method must return a new instance,
	 * because unmarshalling fills the returned object in place.
	 */
	public Server createServer() {
		return new Server();
	}


	/**
	 * The method name follows the class name exactly, including its spelling. Renaming one without
	 * the other would break that match.
	 */
	public FirwareVersions createFirwareVersions() {
		return new FirwareVersions();
	}


	public IDRACNICDetail createIDRACNICDetail() {
		return new IDRACNICDetail();
	}


	/**
	 * A new method is needed here for each new bound class in this package. Without one, JAXB
	 * cannot build that type from this factory.
	 */
	public IDRACConnectionInfo createIDRACConnectionInfo() {
		return new IDRACConnectionInfo();
	}

}
