/*
 * Wraps a BackupAndRestoreAppliance payload in a JobRequest for JSON, skipping unknown incoming
 * properties.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBackupAndRestoreApplianceRequest extends JobRequest {

	@JsonProperty
	public BackupAndRestoreAppliance requestObj;


}
