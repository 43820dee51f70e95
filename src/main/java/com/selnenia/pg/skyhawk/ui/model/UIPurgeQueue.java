/*
 * Purge request for the job queue: an age limit plus three status flags. The flags are boxed, so
 * each unset flag stays null rather than false.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPurgeQueue extends UIBaseObject {

	@JsonProperty
	public Boolean cancelledStatus;

	@JsonProperty
	public Boolean failedStatus;

	@JsonProperty
	public String olderThan;

	@JsonProperty
	public Boolean successfulStatus;
}
