package com.selnenia.tejas.ig.ps.entity;

import javax.xml.bind.annotation.XmlRegistry;

/*
 * This object contains factory methods for the Java classes of this package.
 * The ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 */
@XmlRegistry
public class ObjectFactory {

	/*
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
	 */
	public ObjectFactory() {
	}
	
	/*
	 * Create an instance of {@link PSObject }
	 */

	public PSObject createPSObject() {
		// Returns a new unpopulated instance on each call, with no shared state.
		return new PSObject();
	}

	/*
	 * Create an instance of {@link GatewayResponse }
	 * 
	 */
	public GatewayResponse createGatewayResponse() {
		// Every field starts as null until set; consoleDetails is created on first get.
		return new GatewayResponse();
	}

}
