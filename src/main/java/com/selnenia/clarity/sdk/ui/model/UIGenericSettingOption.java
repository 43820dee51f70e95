package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIGenericSettingOption.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGenericSettingOption extends UIBaseObject {

	/** The id. */
	@JsonProperty
	public String id;

	/** The value. */
	@JsonProperty
	public String value;

}
