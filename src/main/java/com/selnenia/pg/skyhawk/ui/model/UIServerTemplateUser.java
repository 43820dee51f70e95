/*
 * One entry of UIServerTemplate.idracuserlist: user name, password, role, LAN setting, a
 * serial-over-LAN flag and a boolean state.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerTemplateUser extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String lan;

	@JsonProperty
	public String password;

	@JsonProperty
	public String role;

	@JsonProperty
	public boolean serialoverlan;

	@JsonProperty
	public boolean state;

	@JsonProperty
	public String username;
}
