/*
 * The listing form of a user: UIUser's fields without e-mail, phone and password, plus a
 * roleDisplay string beside roleId.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIUserSummary extends UIBaseObject {

	@JsonProperty
	public boolean enabled;

	@JsonProperty
	public String firstname;

	@JsonProperty
	public String id;

	@JsonProperty
	public String lastname;

	@JsonProperty
	public String roleDisplay;

	@JsonProperty
	public String roleId;

	@JsonProperty
	public String state;

	@JsonProperty
	public String username;
}
