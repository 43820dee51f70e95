package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The result of a login or logout: whether it went well and where the UI goes next.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UILoginResult {

	@JsonProperty
	public boolean success;

	@JsonProperty
	public String url;

	@JsonProperty
	public String route;
}
