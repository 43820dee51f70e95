/*
 * Wraps a single id string for JSON exchange; the no-argument constructor lets Jackson build it,
 * and the other constructor sets the id directly.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIID extends UIBaseObject {
	@JsonProperty
	public String id;
	

	public UIID() {
		
	}
	
	public UIID(String id) {
		this.id = id;
	}
	
	@Override
	public String toString() {
		return "UIID [id=" + id + "]";
	}

}
