/*
 * Holds backup and restore settings as a Jackson-bound bean: each private field carries
 * @JsonProperty, so it maps to a JSON key of the same name, and plain getters and setters give the
 * rest of the code access. The fields are independent strings with no checks, no defaults and no
 * rules linking one field to another.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing the whole read, so extra keys sent alongside
 * these fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BackupAndRestoreAppliance extends UIBaseObject {
	
	/**
	 * Written by both setIpAddress and setConsoleName, so whichever of the two runs last decides
	 * the value.
	 */
	@JsonProperty 
	private String ipAddress;  
	
	@JsonProperty
	private String restorePath;
	
	@JsonProperty
	private String consoleProfileID;
	
	@JsonProperty
	private String restorePathPassword;
	
	/**
	 * Kept as free text; nothing in this class compares it with ipAddress or restorePath.
	 */
	@JsonProperty
	private String restoreUsingIpOrPath;
	
	@JsonProperty
	private String backupPath;
	
	@JsonProperty
	private String backupVerifyPassword;
	
	@JsonProperty
	private String backupEncryptPassword;
	
	@JsonProperty
	private String scomMSFqdn;
	
	public String getBackupPath() {
		return backupPath;
	}

	public void setBackupPath(String backupPath) {
		this.backupPath = backupPath;
	}

	public String getBackupVerifyPassword() {
		return backupVerifyPassword;
	}

	public void setBackupVerifyPassword(String backupVerifyPassword) {
		this.backupVerifyPassword = backupVerifyPassword;
	}
	
	public String getBackupEncryptPassword() {
		return backupEncryptPassword;
	}

	public void setBackupEncryptPassword(String backupEncryptPassword) {
		this.backupEncryptPassword = backupEncryptPassword;
	}
	
	public String getIpAddress() {
		return ipAddress;
	}
	
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	/**
	 * There is no console name field: the value lands in ipAddress, and getIpAddress returns it.
	 */
	public void setConsoleName(String consoleName) {
		this.ipAddress = consoleName;
	}
		
	public String getRestorePath() {
		return restorePath;
	}
	public void setRestorePath(String restorePath) {
		this.restorePath = restorePath;
	}
	public String getConsoleProfileID() {
		return consoleProfileID;
	}
	public void setConsoleProfileID(String consoleProfileID) {
		this.consoleProfileID = consoleProfileID;
	}
	public String getRestorePathPassword() {
		return restorePathPassword;
	}
	public void setRestorePathPassword(String restorePathPassword) {
		this.restorePathPassword = restorePathPassword;
	}
	public String getRestoreUsingIpOrPath() {
		return restoreUsingIpOrPath;
	}
	public void setRestoreUsingIpOrPath(String restoreUsingIpOrPath) {
		this.restoreUsingIpOrPath = restoreUsingIpOrPath;
	}
	
	
	public String getScomMSFqdn() {
		return scomMSFqdn;
	}

	public void setScomMSFqdn(String scomMSFqdn) {
		this.scomMSFqdn = scomMSFqdn;
	}
}
