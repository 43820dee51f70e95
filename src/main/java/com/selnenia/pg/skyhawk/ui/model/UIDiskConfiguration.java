/*
 * Describes one virtual disk setup, with its name, RAID level, physical disk count and dedicated
 * hot spares, as a JSON-mapped bean with empty and all-fields constructors and a toString for
 * logs.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIDiskConfiguration extends UIBaseObject {

	@JsonProperty
	public String id;
	
	@JsonProperty
	public String virtualdiskname;
	
	/**
	 * RAID level is free text, and nothing here checks it against known levels.
	 */
	@JsonProperty
	public String raid;
	
	/**
	 * Primitive int, so a missing key reads as 0, and no lower bound is enforced.
	 */
	@JsonProperty
	public int numberofphysicaldisks;
	
	/**
	 * Hot spares are a string, not a count, so the value passes through as sent.
	 */
	@JsonProperty
	public String dedicatedhotspares;
	
	public UIDiskConfiguration() {
		
	}

	public UIDiskConfiguration(String id, String virtualdiskname, String raid,
			int numberofphysicaldisks, String dedicatedhotspares) {
		super();
		this.id = id;
		this.virtualdiskname = virtualdiskname;
		this.raid = raid;
		this.numberofphysicaldisks = numberofphysicaldisks;
		this.dedicatedhotspares = dedicatedhotspares;
	}

	@Override
	public String toString() {
		return "UIDiskConfiguration [id=" + id + ", virtualdiskname="
				+ virtualdiskname + ", raid=" + raid
				+ ", numberofphysicaldisks=" + numberofphysicaldisks
				+ ", dedicatedhotspares=" + dedicatedhotspares + "]";
	}
	
	
}
