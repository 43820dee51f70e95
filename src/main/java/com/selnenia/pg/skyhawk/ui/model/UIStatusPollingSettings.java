/*
 * Holds the status polling interval as a string; its unit and parsing are left to the code using
 * it.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIStatusPollingSettings extends UIBaseObject {

	@JsonProperty
	public String timeInterval;
}
