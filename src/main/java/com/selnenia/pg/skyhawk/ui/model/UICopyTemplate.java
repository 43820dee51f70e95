/*
 * Maps a JSON object with an id, a template name and a template description onto public fields,
 * and ignores unknown keys on read.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UICopyTemplate extends UIBaseObject {
	@JsonProperty
	public String id;
	
	@JsonProperty
	public String templateName;
	
	@JsonProperty
	public String templateDescription;
}
