/*
 * Jackson-bound entry for one user in an I/O module template, holding id, username, password, role
 * id and an operation string. It is the element type of UIIOMTemplate.users.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIIOMTemplateUser extends UIBaseObject {
	@JsonProperty public String id;
	@JsonProperty public String username;
	@JsonProperty public String password;
	@JsonProperty public String roleId;
	@JsonProperty public String operation;
	
	public UIIOMTemplateUser() {
		
	}
	
	/**
	 * Sets all five fields in one call; the empty constructor serves Jackson deserialization.
	 */
	public UIIOMTemplateUser(String id, String username, String password,
			String roleId, String operation) {
		super();
		this.id = id;
		this.username = username;
		this.password = password;
		this.roleId = roleId;
		this.operation = operation;
	}

	@Override
	public String toString() {
		return "UIIOMTemplateUser [id=" + id + ", username=" + username
				+ ", password=" + password + ", roleId=" + roleId
				+ ", operation=" + operation + "]";
	}
	
	
}
