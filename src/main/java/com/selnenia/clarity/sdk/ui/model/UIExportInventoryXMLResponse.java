package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIExportInventoryXMLResponse.
 */
public class UIExportInventoryXMLResponse extends UIBaseObject {

	/** The url. */
	@JsonProperty
	public String url;

}
