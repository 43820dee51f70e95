package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINTPSettings extends UIBaseObject {

	@JsonProperty
	public boolean enableNTPServer;

	@JsonProperty
	public String preferredNTPServer;

	@JsonProperty
	public String secondaryNTPServer;
}
