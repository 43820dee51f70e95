/*
 * Holds a single string in requestObj and adds nothing else to UIBaseObject.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIClusterNodeRequest extends UIBaseObject {
	
	@JsonProperty
	public String requestObj;


}
