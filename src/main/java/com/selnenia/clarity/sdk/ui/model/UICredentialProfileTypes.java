package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UICredentialProfileTypes.
 */
public class UICredentialProfileTypes {

	/** The id. */
	@JsonProperty
	public String id;

	/** The name. */
	@JsonProperty
	public String name;

}
