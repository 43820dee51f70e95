/*
 * Groups an scvmm registration, a DLCI integration and license information into one object. Only
 * scvmmRegistration carries @JsonProperty, but the other two are public fields, so Jackson maps
 * them as well.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIScvmmRegistrationData extends UIBaseObject {
	@JsonProperty
	public UIScvmmRegistration scvmmRegistration;
	
	public UIDLCIIntegration dlciIntegration;
	
	public UILicenseInformation licenseInfo;
	
}
