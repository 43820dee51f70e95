/*
 * Request body for enrolling a console: Jackson binds the six private annotated fields from JSON
 * by name and ignores unknown keys, and the getters, setters and toString expose them. Each field
 * is set independently, with no validation and no defaults beyond Java's: null for the strings and
 * 0 for consoleProfileID.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SCOMConsoleEnrollment  extends UIBaseObject {

	/**
	 * Unlike BackupAndRestoreAppliance, whose setConsoleName writes into ipAddress, this class
	 * stores the console name in its own field.
	 */
	@JsonProperty
	private String consoleName;
	@JsonProperty
	private String consoleFqdn;
	/**
	 * A primitive int, so a request without this key reads as 0 rather than null.
	 */
	@JsonProperty
	private int consoleProfileID;
	@JsonProperty
	private String snmpTrapCommunityString;
	/**
	 * monitoringScope and monitoringMode are free strings, and this class holds no list of allowed
	 * values for either.
	 */
	@JsonProperty
	private String monitoringScope;
	@JsonProperty
	private String monitoringMode;
	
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
	 * Includes all six fields, snmpTrapCommunityString among them, in declaration order.
	 */
	@Override
	public String toString() {
		return "SCOMConsoleEnrollment [consoleName=" + consoleName + ", consoleFqdn=" + consoleFqdn
				+ ", consoleProfileID=" + consoleProfileID + ", snmpTrapCommunityString=" + snmpTrapCommunityString
				+ ", monitoringScope=" + monitoringScope + ", monitoringMode=" + monitoringMode + "]";
	}
	
}
