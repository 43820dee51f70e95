package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UICreateProtectionVaultRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UICreateProtectionVaultRequest extends UIBaseObject {

	/** The request obj. */
	@JsonProperty
	public UIProtectionVault requestObj;

}
