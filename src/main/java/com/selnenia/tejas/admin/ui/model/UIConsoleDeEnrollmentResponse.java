package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)

public class UIConsoleDeEnrollmentResponse extends UIBaseObject {
	
	/**
	 * The accessors name these deenroll and igDown; the annotated fields keep the is-prefix, so
	 * the JSON key depends on Jackson's merge of both.
	 */
	@JsonProperty
	private boolean isDeenroll;
	
	@JsonProperty
	private boolean isIgDown;

	/**
	 * @return the isDeenroll
	 */
	public boolean isDeenroll() {
		return isDeenroll;
	}

	/**
	 * @param isDeenroll the isDeenroll to set
	 */
	public void setDeenroll(boolean isDeenroll) {
		this.isDeenroll = isDeenroll;
	}

	/**
	 * @return the isIgDown
	 */
	public boolean isIgDown() {
		return isIgDown;
	}

	/**
	 * @param isIgDown the isIgDown to set
	 */
	public void setIgDown(boolean isIgDown) {
		this.isIgDown = isIgDown;
	}

}
