package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Enrollment request for a console together with its integration gateway; unknown JSON keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsoleEnrollment  extends UIBaseObject {

	@JsonProperty
	private String consoleName;
	@JsonProperty
	private String consoleFqdn;
	/**
	 * A primitive int, so a missing or null JSON value binds as 0, not null; callers cannot tell
	 * "absent" from an ID of 0.
	 */
	@JsonProperty
	private int consoleProfileID;
	@JsonProperty
	private String consoleCredUserName;
	@JsonProperty
	private String consoleCredPassword;
	@JsonProperty
	private String integrationGatewayFqdn;
	/**
	 * Also a primitive int, and it likewise defaults to 0 when absent.
	 */
	@JsonProperty
	private int integrationGatewayProfileID;
	@JsonProperty
	private String igUserName;
	@JsonProperty
	private String igCredPassword;
	/**
	 * Kept as a String rather than a number, so it is never range-checked here and may hold any
	 * text.
	 */
	@JsonProperty
	private String integrationGatewayPort;
	@JsonProperty
	private String description;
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
	 * @return the console user name
	 */
	public String getConsoleUserName() {
		return consoleCredUserName;
	}
	/**
	 * @param consoleUserName the console user name to set
	 */
	public void setConsoleUserName(String consoleUserName) {
		this.consoleCredUserName = consoleUserName;
	}
	/**
	 * @return the console password
	 */
	public String getConsolePassword() {
		return consoleCredPassword;
	}
	/**
	 * @param consolePassword the console password to set
	 */
	public void setConsolePassword(String consolePassword) {
		this.consoleCredPassword = consolePassword;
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
	 * @return the integrationGatewayFqdn
	 */
	public String getIntegrationGatewayFqdn() {
		return integrationGatewayFqdn;
	}
	/**
	 * @param integrationGatewayFqdn the integrationGatewayFqdn to set
	 */
	public void setIntegrationGatewayFqdn(String integrationGatewayFqdn) {
		this.integrationGatewayFqdn = integrationGatewayFqdn;
	}
	/**
	 * @return the integrationGatewayProfileID
	 */
	public int getIntegrationGatewayProfileID() {
		return integrationGatewayProfileID;
	}
	/**
	 * @param integrationGatewayProfileID the integrationGatewayProfileID to set
	 */
	public void setIntegrationGatewayProfileID(int integrationGatewayProfileID) {
		this.integrationGatewayProfileID = integrationGatewayProfileID;
	}
	
	/**
	 * @return the integrationGatewayUserName
	 */
	public String getIntegrationGatewayUserName() {
		return igUserName;
	}
	/**
	 * @param integrationGatewayUserName the integrationGatewayUserName to set
	 */
	public void setIntegrationGatewayUserName(String integrationGatewayUserName) {
		this.igUserName = integrationGatewayUserName;
	}
	
	/**
	 * @return the integrationGatewayPassword
	 */
	public String getIntegrationGatewayPassword() {
		return igCredPassword;
	}
	/**
	 * @param integrationGatewayPassword the integrationGatewayPassword to set
	 */
	public void setIntegrationGatewayPassword(String integrationGatewayPassword) {
		this.igCredPassword = integrationGatewayPassword;
	}
	
	/**
	 * @return the integrationGatewayPort
	 */
	public String getIntegrationGatewayPort() {
		return integrationGatewayPort;
	}
	/**
	 * @param integrationGatewayPort the integrationGatewayPort to set
	 */
	public void setIntegrationGatewayPort(String integrationGatewayPort) {
		this.integrationGatewayPort = integrationGatewayPort;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Leaves out both user names and both passwords, so logging this object does not print
	 * credentials.
	 */
	@Override
	public String toString() {
		return "ConsoleEnrollment [consoleName=" + consoleName
				+ ", consoleFqdn=" + consoleFqdn + ", consoleProfileID="
				+ consoleProfileID + ", integrationGatewayFqdn="
				+ integrationGatewayFqdn + ", integrationGatewayProfileID="
				+ integrationGatewayProfileID + ", integrationGatewayPort="
				+ integrationGatewayPort + ", description=" + description + "]";
	}
	
}
