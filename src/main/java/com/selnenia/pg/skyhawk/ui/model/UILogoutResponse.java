package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The JSON reply of a logout: the response code and where the UI goes next.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UILogoutResponse extends UIBaseObject {

	@JsonProperty
	public int responseCode;

	@JsonProperty
	public UILogoutResult responseObj = new UILogoutResult();
}
