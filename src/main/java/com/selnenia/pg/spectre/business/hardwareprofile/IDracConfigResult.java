/*
 * Holds the outcome of an iDRAC configuration attempt. It records a SUCCESS or FAILURE status and
 * two free-text strings naming attributes left unset or found incompatible. Every field can be
 * changed through setters after construction.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

public class IDracConfigResult {
	public enum Status{
		SUCCESS, FAILURE;
	}
	private Status status;
	private String unsetAttributes;
	private String incompatibleAttributes;
	public IDracConfigResult(Status status){
		// Both attribute strings default to empty, not null, when only a status is given.
		this(status, "", "");
	}
	public IDracConfigResult(Status status, String unsetAttributes, String incompatibleAttributes){
		this.status = status;
		this.unsetAttributes = unsetAttributes;
		this.incompatibleAttributes = incompatibleAttributes;
	}
	public Status getStatus() {
		return status;
	}
	public void setStatus(Status status) {
		this.status = status;
	}
	public String getUnsetAttributes() {
		return unsetAttributes;
	}
	public void setUnsetAttributes(String unsetAttributes) {
		this.unsetAttributes = unsetAttributes;
	}
	public String getIncompatibleAttributes() {
		return incompatibleAttributes;
	}
	public void setIncompatibleAttributes(String incompatibleAttributes) {
		this.incompatibleAttributes = incompatibleAttributes;
	}
	
	
	
}
