/*
 * Jackson-bound one-line summary of an I/O module template: id, name, description, last editor,
 * status, state and usage count.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIIOMTemplateSummary extends UIBaseObject {
	@JsonProperty public String id;
	@JsonProperty public String name;
	@JsonProperty public String description;
	@JsonProperty public String lastUpdatedBy;
	@JsonProperty public String status;
	@JsonProperty public String state;
	/**
	 * usage is a primitive int, so it reads 0 when the JSON lacks it.
	 */
	@JsonProperty public int usage;
	
	public UIIOMTemplateSummary() {
		
	}
	
	/**
	 * Sets all seven fields at once; the no-argument form leaves strings null and usage 0 for
	 * Jackson to fill.
	 */
	public UIIOMTemplateSummary(String id, String name, String description,
			String lastUpdatedBy, String status, String state, int usage) {
		super();
		this.id = id;
		this.name = name;
		this.description = description;
		this.lastUpdatedBy = lastUpdatedBy;
		this.status = status;
		this.state = state;
		this.usage = usage;
	}

	@Override
	public String toString() {
		return "UIIOMTemplateSummary [id=" + id + ", name=" + name
				+ ", description=" + description + ", lastUpdatedBy="
				+ lastUpdatedBy + ", status=" + status + ", state=" + state
				+ ", usage=" + usage + "]";
	}
	
	
}
