/*
 * Backup schedule from a form: one boolean per weekday and the backup time as text. A weekday
 * missing from the JSON stays false, the primitive default.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBackupScheduleForm extends UIBaseObject {

	@JsonProperty
	public boolean friday;

	@JsonProperty
	public boolean monday;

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
