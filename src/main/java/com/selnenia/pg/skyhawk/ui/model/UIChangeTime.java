/*
 * Time settings form: an NTP on/off flag, the preferred and secondary NTP servers, a time zone
 * string and the wizard step, which is null when absent.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChangeTime extends UIBaseObject {

	@JsonProperty
	public Integer currentWizardStep;

	@JsonProperty
	public boolean enableNTPServer;

	@JsonProperty
	public String preferredNTPServer;

	@JsonProperty
	public String secondaryNTPServer;

	@JsonProperty
	public String timeZone;
}
