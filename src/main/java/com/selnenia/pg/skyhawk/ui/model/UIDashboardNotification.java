/*
 * One dashboard notification: its creation time, message text and user name, all held as strings.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDashboardNotification extends UIBaseObject {

	@JsonProperty
	public String createdOn;

	@JsonProperty
	public String message;

	@JsonProperty
	public String userName;
}
