/*
 * Inventory polling settings: a flag for scheduled scans, then the schedule option and day, and
 * separate daily and weekly times as strings. The flag reads false when absent.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisInventoryPollingSettings extends UIBaseObject {

	@JsonProperty
	public boolean enableScheduledScan;

	@JsonProperty
	public String scheduleDay;

	@JsonProperty
	public String scheduleOption;

	@JsonProperty
	public String scheduleTimeDaily;

	@JsonProperty
	public String scheduleTimeWeekly;
}
