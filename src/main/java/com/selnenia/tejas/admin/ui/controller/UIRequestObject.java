/*
 * JSON request body carrying one string, requestObj; unknown incoming properties are ignored
 * instead of failing binding.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.tejas.admin.ui.model.UIBaseObject;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIRequestObject extends UIBaseObject {
	@JsonProperty
	public String requestObj;
	
	@Override
	public String toString() {
		return "UIRequestObject [requestObj=" + requestObj + "]";
	}
	
}
