/*
 * Request body carrying a list of strings under requestObj; Jackson skips unknown JSON properties
 * when binding it.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.model.UIBaseObject;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIListRequestObject extends UIBaseObject {

	@JsonProperty
	public List<String> requestObj;

	public UIListRequestObject() {
		super();
	}

}
