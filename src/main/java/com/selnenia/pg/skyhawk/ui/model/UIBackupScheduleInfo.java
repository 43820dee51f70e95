/*
 * Backup schedule as reported back: an enabled flag, one boolean per weekday and the backup time.
 * The last backup date, the last backup status and the next backup are all plain strings.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBackupScheduleInfo extends UIBaseObject {

	/**
	 * This field and the weekday flags are primitives, so any of them left out of the JSON reads
	 * false.
	 */
	@JsonProperty
	public boolean enabled;

	@JsonProperty
	public boolean friday;

	@JsonProperty
	public String lastBackupDate;

	@JsonProperty
	public String lastBackupStatus;

	@JsonProperty
	public boolean monday;

	@JsonProperty
	public String nextBackup;

	@JsonProperty
	public boolean saturday;

	@JsonProperty
	public boolean sunday;

	@JsonProperty
	public boolean thursday;

	@JsonProperty
	public String timeOfBackup;

	@JsonProperty
	public boolean tuesday;

	@JsonProperty
	public boolean wednesday;
}
