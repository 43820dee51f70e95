/*
 * Holds a web console URL and a web service URL as plain strings, bound by Jackson under the field
 * names, with unknown keys ignored.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILicenseInformation extends UIBaseObject {
	@JsonProperty
	public String webConsoleUrl;
	@JsonProperty
	public String webServiceUrl;
}
