/*
 * Holds vmmFQDN, the scvmm admin user name and password, and the newPassword and password fields
 * as public strings. Jackson binds them under their field names and ignores unknown keys.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIScvmmRegistration extends UIBaseObject {
	@JsonProperty
	public String vmmFQDN;
	
	@JsonProperty
	public String scvmmAdminUserName;
	
	@JsonProperty
	public String scvmmAdminPassword;
	
	@JsonProperty
	public String newPassword;
	
	@JsonProperty
	public String password;
	
}
