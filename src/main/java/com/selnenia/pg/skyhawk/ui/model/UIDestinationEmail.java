/*
 * One alert recipient, an e-mail address with a name, built by Jackson or by the two-argument
 * constructor.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * An e-mail address alerts are sent to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDestinationEmail extends UIBaseObject {

	@JsonProperty
	public String email;

	@JsonProperty
	public String name;

	/**
	 * Jackson needs this no-argument constructor to create the object before it sets the fields.
	 */
	public UIDestinationEmail() {
	}

	public UIDestinationEmail(String email, String name) {
		this.email = email;
		this.name = name;
	}
}
