/*
 * Describes a console that is already enrolled, as read from or written to JSON. It carries the
 * same enrollment settings as SCOMConsoleEnrollment plus a credential profile id, credential name,
 * user name, password and a count of monitored devices. Jackson binds each private annotated field
 * by name and skips unknown keys, and the accessors simply read and write those fields. When a key
 * is missing, the int fields fall back to 0 and the strings to null.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SCOMEnrolledConsole  extends UIBaseObject {

	/**
	 * consoleName and consoleFqdn are separate strings, and nothing here derives one from the
	 * other.
	 */
	@JsonProperty
	private String consoleName;
	@JsonProperty
	private String consoleFqdn;
	/**
	 * consoleProfileID and credentialProfileID are separate ints, so setting one never changes the
	 * other.
	 */
	@JsonProperty
	private int consoleProfileID;
	@JsonProperty
	private int credentialProfileID;
	@JsonProperty
	private String consoleCredName;
	@JsonProperty
	private String consoleCredUserName;
	/**
	 * Held as plain text; toString leaves this field out, but the getter still returns it.
	 */
	@JsonProperty
	private String consoleCredPassword;
	/**
	 * The monitoring fields are free strings, as in SCOMConsoleEnrollment, and no allowed values
	 * are checked.
	 */
	@JsonProperty
	private String snmpTrapCommunityString;
	@JsonProperty
	private String monitoringScope;
	@JsonProperty
	private String monitoringMode;
	/**
	 * Stored exactly as given; the setter accepts any int, including negative numbers.
	 */
	@JsonProperty
	private int totalMonitoredDevice;
	
	
	/**
	 * Returns credentialProfileID, which is 0 when the JSON did not include that key.
	 */
	public int getCredentialProfileID() {
		return credentialProfileID;
	}
	public void setCredentialProfileID(int credentialProfileID) {
		this.credentialProfileID = credentialProfileID;
	}
	/**
	 * @return the consoleName
	 */
	public String getConsoleName() {
		return consoleName;
	}
	/**
	 * @param consoleName the consoleName to set
	 */
	public void setConsoleName(String consoleName) {
		this.consoleName = consoleName;
	}
	/**
	 * @return the consoleFqdn
	 */
	public String getConsoleFqdn() {
		return consoleFqdn;
	}
	/**
	 * @param consoleFqdn the consoleFqdn to set
	 */
	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}
	/**
	 * @return the consoleProfileID
	 */
	public int getConsoleProfileID() {
		return consoleProfileID;
	}
	/**
	 * @param consoleProfileID the consoleProfileID to set
	 */
	public void setConsoleProfileID(int consoleProfileID) {
		this.consoleProfileID = consoleProfileID;
	}
	
	/**
	 * @return the consoleCredName
	 */
	public String getConsoleCredName() {
		return consoleCredName;
	}
	/**
	 * @param consoleCredName the consoleCredName to set
	 */
	public void setConsoleCredName(String consoleCredName) {
		this.consoleCredName = consoleCredName;
	}
	
	/**
	 * @return the consoleCredUserName
	 */
	public String getConsoleCredUserName() {
		return consoleCredUserName;
	}
	/**
	 * @param consoleCredUserName the consoleCredUserName to set
	 */
	public void setConsoleCredUserName(String consoleCredUserName) {
		this.consoleCredUserName = consoleCredUserName;
	}
	
	/**
	 * @return the consoleCredPassword
	 */
	public String getConsoleCredPassword() {
		return consoleCredPassword;
	}
	/**
	 * @param consoleCredPassword the consoleCredPassword to set
	 */
	public void setConsoleCredPassword(String consoleCredPassword) {
		this.consoleCredPassword = consoleCredPassword;
	}
	 
	 /**
	 * @return the snmpTrapCommunityString
	 */
	 public String getSnmpTrapCommunityString() {
			return snmpTrapCommunityString;
		}
	 /**
	 * @param snmpTrapCommunityString
	 */
	public void setSnmpTrapCommunityString(String snmpTrapCommunityString) {
		this.snmpTrapCommunityString = snmpTrapCommunityString;
	}
	/**
	 * @return the monitoringScope
	 */
	public String getMonitoringScope() {
		return monitoringScope;
	}
	/**
	 * @param monitoringScope
	 */
	public void setMonitoringScope(String monitoringScope) {
		this.monitoringScope = monitoringScope;
	}
	/**
	 * @return the monitoringMode
	 */
	public String getMonitoringMode() {
		return monitoringMode;
	}
	/**
	 * @param monitoringMode
	 */
	public void setMonitoringMode(String monitoringMode) {
		this.monitoringMode = monitoringMode;
	}	
	
	/**
	 * @return the totalMonitoredDevice
	 */
	public int getTotalMonitoredDevice() {
		return totalMonitoredDevice;
	}
	/**
	 * @param totalMonitoredDevice
	 */
	public void setTotalMonitoredDevice(int totalMonitoredDevice) {
		this.totalMonitoredDevice = totalMonitoredDevice;
	}
	
	/**
	 * Lists ten of the eleven fields and leaves out only consoleCredPassword, so each new field
	 * needs an explicit choice about whether it should appear here.
	 */
	@Override
	public String toString() {
		return "SCOMEnrolledConsole [consoleName=" + consoleName + ", consoleFqdn=" + consoleFqdn
				+ ", consoleProfileID=" + consoleProfileID + ", credentialProfileID=" + credentialProfileID
				+ ", consoleCredName=" + consoleCredName + ", consoleCredUserName=" + consoleCredUserName
				+ ", snmpTrapCommunityString=" + snmpTrapCommunityString + ", monitoringScope=" + monitoringScope
				+ ", monitoringMode=" + monitoringMode + ", totalMonitoredDevice=" + totalMonitoredDevice + "]";
	}
	
	
		
}
