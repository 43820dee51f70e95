/*
 * Carries one device summary, with its id, health, IP address, system model and current
 * credential, as JSON-mapped strings. It has an empty constructor for Jackson, an all-fields
 * constructor for direct building, and a toString for logging.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIDeviceSummary extends UIBaseObject {

	@JsonProperty
	public String id;
	
	@JsonProperty
	public String health;

	@JsonProperty
	public String ipaddress;
	
	@JsonProperty
	public String systemmodel;
	
	@JsonProperty
	public String currentcredential;
	
	/**
	 * Jackson uses this to create the object before it sets fields.
	 */
	public UIDeviceSummary() {
		
	}

	public UIDeviceSummary(String id, String health, String ipaddress,
			String systemmodel, String currentcredential) {
		super();
		this.id = id;
		this.health = health;
		this.ipaddress = ipaddress;
		this.systemmodel = systemmodel;
		this.currentcredential = currentcredential;
	}

	/**
	 * Includes every field, and null ones print as the word null.
	 */
	@Override
	public String toString() {
		return "UIDeviceSummary [id=" + id + ", health=" + health
				+ ", ipaddress=" + ipaddress + ", systemmodel=" + systemmodel
				+ ", currentcredential=" + currentcredential + "]";
	}
	
	
	
}
