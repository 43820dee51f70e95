package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)

public class UIConsoleDeEnrollment extends UIBaseObject{

	@JsonProperty
	private String registeredSCVMMID;

	/**
	 * The getter and setter use the bean name forceDeEnroll, so the JSON can show both spellings
	 * unless the annotation settles it.
	 */
	@JsonProperty
	private boolean isForceDeEnroll;
	/**
	 * @return the registeredSCVMMID
	 */
	public String getRegisteredSCVMMID() {
		return registeredSCVMMID;
	}

	/**
	 * @param registeredSCVMMID the registeredSCVMMID to set
	 */
	public void setRegisteredSCVMMID(String registeredSCVMMID) {
		this.registeredSCVMMID = registeredSCVMMID;
	}

	/**
	 * @return the isForceDeEnroll
	 */
	public boolean isForceDeEnroll() {
		return isForceDeEnroll;
	}

	/**
	 * @param isForceDeEnroll the isForceDeEnroll to set
	 */
	public void setForceDeEnroll(boolean isForceDeEnroll) {
		this.isForceDeEnroll = isForceDeEnroll;
	}
}
