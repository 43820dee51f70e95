/*
 * Carries the redirectURL returned after logout; the empty constructor lets Jackson instantiate
 * the object when reading JSON.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILogoutResult {
	@JsonProperty
	public String redirectURL;
	
	public UILogoutResult() {
		
	}
}
