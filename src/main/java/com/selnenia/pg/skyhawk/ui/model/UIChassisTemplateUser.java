/*
 * One user of a chassis template: the ID, user name, password and role. Its enabled flag reads
 * false when left out.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisTemplateUser extends UIBaseObject {

	@JsonProperty
	public boolean enabled;

	@JsonProperty
	public String id;

	@JsonProperty
	public String password;

	@JsonProperty
	public String role;

	@JsonProperty
	public String username;
}
