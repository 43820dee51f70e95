/*
 * Carries one chassis template summary as a JSON-mapped bean. Jackson fills the public fields
 * after calling the no-argument constructor, the all-fields constructor lets code build one
 * directly, and toString prints every field for logs.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class UIChassisTemplateSummary extends UIBaseObject {
	
	@JsonProperty
	public String id;
	
	@JsonProperty
	public String status;
	
	@JsonProperty
	public String name;
	
	@JsonProperty
	public String description;
	
	@JsonProperty
	public String lastUpdatedBy;
	
	@JsonProperty
	public String state;
	
	/**
	 * Primitive int, so a missing usage key reads as 0 rather than null.
	 */
	@JsonProperty
	public int usage;
	
	
	/**
	 * Jackson needs this empty constructor to create the object before it sets fields.
	 */
	public UIChassisTemplateSummary() {
		
	}

	public UIChassisTemplateSummary(String id, String status, String name,
			String description, String lastUpdatedBy, String state, int usage) {
		super();
		this.id = id;
		this.status = status;
		this.name = name;
		this.description = description;
		this.lastUpdatedBy = lastUpdatedBy;
		this.state = state;
		this.usage = usage;
	}

	@Override
	public String toString() {
		// Null fields print as the word null.
		return "UIChassisTemplateSummary [id=" + id + ", status=" + status
				+ ", name=" + name + ", description=" + description
				+ ", lastUpdatedBy=" + lastUpdatedBy + ", state=" + state
				+ ", usage=" + usage + "]";
	}
	
	

}
