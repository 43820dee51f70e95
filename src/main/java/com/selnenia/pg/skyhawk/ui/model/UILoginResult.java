package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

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
