/*
 * Maps a JSON request with a count, a subpool and a prefix onto public fields, and skips unknown
 * keys.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UICreatePool extends UIBaseObject {
	
	/**
	 * Primitive int, so a missing count reads as 0.
	 */
	@JsonProperty
	public int count;
	
	@JsonProperty
	public String subpool;
	
	@JsonProperty
	public String prefix;

}
