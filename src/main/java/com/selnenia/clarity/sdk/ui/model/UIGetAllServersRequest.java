/*
 * Jackson-bound request holding a single string requestObj; unknown incoming JSON properties are
 * ignored during deserialization.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGetAllServersRequest extends UIBaseObject {

	public UIGetAllServersRequest() {

	}
	@JsonProperty
	public String requestObj;
}
