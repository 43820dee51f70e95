/*
 * BIOS settings as JSON. It holds boolean switches, the core count, the system profile and the USB
 * port setting as strings, plus a list of advanced categories.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBiosSettings extends UIBaseObject {

	/**
	 * Starts as an empty list, so a request without this key yields an empty list rather than
	 * null. An explicit JSON null still sets null.
	 */
	@JsonProperty
	public List<UIBiosCategory> advancedcategories = new ArrayList<UIBiosCategory>();

	@JsonProperty
	public boolean executedisable;

	@JsonProperty
	public boolean integratedraidcontroller;

	@JsonProperty
	public boolean iovglobalenable;

	@JsonProperty
	public boolean logicalprocessor;

	@JsonProperty
	public boolean memorynodeinterleaving;

	@JsonProperty
	public String numberofcores;

	@JsonProperty
	public boolean processorvirtualizationtech;

	@JsonProperty
	public String systemprofile;

	@JsonProperty
	public String useraccessibleusbports;
}
