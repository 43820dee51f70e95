/*
 * Jackson-bound warning of three strings, code, message and details, with plain accessors.
 * warningCode is a string, not a number, so codes are passed on without conversion. All three stay
 * null when no warning was set.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A warning the UI shows with a result that otherwise went well.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIStatus extends UIBaseObject {

	@JsonProperty
	public String warningCode;

	@JsonProperty
	public String warningMessage;

	@JsonProperty
	public String warningDetails;

	public String getWarningCode() {
		return warningCode;
	}

	public void setWarningCode(String warningCode) {
		this.warningCode = warningCode;
	}

	public String getWarningMessage() {
		return warningMessage;
	}

	public void setWarningMessage(String warningMessage) {
		this.warningMessage = warningMessage;
	}

	public String getWarningDetails() {
		return warningDetails;
	}

	public void setWarningDetails(String warningDetails) {
		this.warningDetails = warningDetails;
	}
}
