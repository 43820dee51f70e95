/*
 * Pairs the inherited grid criteria with a UIExportInventoryXML body read from the requestObj
 * property.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIExportInventoryXMLRequest extends JobRequest {

	@JsonProperty
	public UIExportInventoryXML requestObj;
}
