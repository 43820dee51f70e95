package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIDeviceTypes.
 */
public class UIDeviceTypes {

	/** The id. */
	@JsonProperty
	public String id;

	/** The name. */
	@JsonProperty
	public String name;

}
