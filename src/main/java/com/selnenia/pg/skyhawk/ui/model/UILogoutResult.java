/*
 * Jackson-bound reply carrying a single redirect URL string. Unlike the other models here, it does
 * not extend UIBaseObject.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UILogoutResult {
	@JsonProperty
	public String redirectURL;
	
	public UILogoutResult() {
	}

	public UILogoutResult(String redirectURL) {
		super();
		this.redirectURL = redirectURL;
	}

	@Override
	public String toString() {
		return "UILogoutResult [redirectURL=" + redirectURL + "]";
	}
	
	
}
