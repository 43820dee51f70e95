package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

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
