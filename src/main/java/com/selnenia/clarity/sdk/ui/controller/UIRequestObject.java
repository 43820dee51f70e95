/*
 * Request body carrying one string under requestObj; Jackson skips unknown JSON properties, and
 * toString prints the value for logging.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.model.UIBaseObject;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIRequestObject extends UIBaseObject {

	@JsonProperty
	public String requestObj;

	public UIRequestObject() {
		super();
	}

	@Override
	public String toString() {
		return "UIRequestObject [requestObj=" + requestObj + "]";
	}

	
}
