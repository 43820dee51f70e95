/*
 * Backup settings as JSON: the backup location with its user name and password, and the encryption
 * password next to encryptionVPassword.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBackupSettings extends UIBaseObject {

	@JsonProperty
	public String backupLocation;

	@JsonProperty
	public String backupLocationPassword;

	@JsonProperty
	public String encryptionPassword;

	@JsonProperty
	public String encryptionVPassword;

	@JsonProperty
	public String userName;
}
