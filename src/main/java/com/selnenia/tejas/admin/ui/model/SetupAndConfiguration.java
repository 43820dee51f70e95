package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson binds these fields straight from the request body, and unknown properties are dropped
 * rather than failing the whole setup request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SetupAndConfiguration extends UIBaseObject {

	/**
	 * Stays 0 when the property is absent, so any 0 code has to be read as "not sent" by whatever
	 * consumes it.
	 */
	@JsonProperty
	public int installationType;
	@JsonProperty
	public boolean checkDatabaseIntegrity;
	@JsonProperty
	public int moduleToInstall;
	/**
	 * This and the fields below stay null when the JSON omits them, so readers must allow for
	 * null.
	 */
	@JsonProperty
	public String scvmmFqdn;
	@JsonProperty
	public String scvmmAdminUsername;
	@JsonProperty
	public String scvmmAdminPassword;
	@JsonProperty
	public String vmmVirtualizationGatewayFqdn;
	@JsonProperty
	public String iisAdminName;
	@JsonProperty
	public String iisPassword;
	/**
	 * Held as a String, so it is never checked as a number here; any parsing or range check
	 * happens where it is used.
	 */
	@JsonProperty
	public String portNumberVMM;
	/**
	 * The public fields and the getters below expose the same values; setting either way changes
	 * the one field Jackson reads and writes.
	 */
	@JsonProperty
	public String licenseManagerWebConsoleUrl;
	@JsonProperty
	public String licenseManagerWebServiceUrl;
	/**
	 * @return the licenseManagerWebConsoleUrl
	 */
	public String getLicenseManagerWebConsoleUrl() {
		return licenseManagerWebConsoleUrl;
	}
	/**
	 * @param licenseManagerWebConsoleUrl the licenseManagerWebConsoleUrl to set
	 */
	public void setLicenseManagerWebConsoleUrl(String licenseManagerWebConsoleUrl) {
		this.licenseManagerWebConsoleUrl = licenseManagerWebConsoleUrl;
	}
	/**
	 * @return the licenseManagerWebServiceUrl
	 */
	public String getLicenseManagerWebServiceUrl() {
		return licenseManagerWebServiceUrl;
	}
	/**
	 * @param licenseManagerWebServiceUrl the licenseManagerWebServiceUrl to set
	 */
	public void setLicenseManagerWebServiceUrl(String licenseManagerWebServiceUrl) {
		this.licenseManagerWebServiceUrl = licenseManagerWebServiceUrl;
	}
	/**
	 * @return the installationType
	 */
	public int getInstallationType() {
		return installationType;
	}
	/**
	 * @param installationType the installationType to set
	 */
	public void setInstallationType(int installationType) {
		this.installationType = installationType;
	}
	/**
	 * @return the checkDatabaseIntegrity
	 */
	public boolean isCheckDatabaseIntegrity() {
		return checkDatabaseIntegrity;
	}
	/**
	 * @param checkDatabaseIntegrity the checkDatabaseIntegrity to set
	 */
	public void setCheckDatabaseIntegrity(boolean checkDatabaseIntegrity) {
		this.checkDatabaseIntegrity = checkDatabaseIntegrity;
	}
	/**
	 * @return the moduleToInstall
	 */
	public int getModuleToInstall() {
		return moduleToInstall;
	}
	/**
	 * @param moduleToInstall the moduleToInstall to set
	 */
	public void setModuleToInstall(int moduleToInstall) {
		this.moduleToInstall = moduleToInstall;
	}
	/**
	 * @return the scvmmFqdn
	 */
	public String getScvmmFqdn() {
		return scvmmFqdn;
	}
	/**
	 * @param scvmmFqdn the scvmmFqdn to set
	 */
	public void setScvmmFqdn(String scvmmFqdn) {
		this.scvmmFqdn = scvmmFqdn;
	}
	/**
	 * @return the scvmmAdminUsername
	 */
	public String getScvmmAdminUsername() {
		return scvmmAdminUsername;
	}
	/**
	 * @param scvmmAdminUsername the scvmmAdminUsername to set
	 */
	public void setScvmmAdminUsername(String scvmmAdminUsername) {
		this.scvmmAdminUsername = scvmmAdminUsername;
	}
	/**
	 * @return the scvmmAdminPassword
	 */
	public String getScvmmAdminPassword() {
		return scvmmAdminPassword;
	}
	/**
	 * @param scvmmAdminPassword the scvmmAdminPassword to set
	 */
	public void setScvmmAdminPassword(String scvmmAdminPassword) {
		this.scvmmAdminPassword = scvmmAdminPassword;
	}
	/**
	 * @return the vmmVirtualizationGatewayFqdn
	 */
	public String getVmmVirtualizationGatewayFqdn() {
		return vmmVirtualizationGatewayFqdn;
	}
	/**
	 * @param vmmVirtualizationGatewayFqdn the vmmVirtualizationGatewayFqdn to set
	 */
	public void setVmmVirtualizationGatewayFqdn(String vmmVirtualizationGatewayFqdn) {
		this.vmmVirtualizationGatewayFqdn = vmmVirtualizationGatewayFqdn;
	}
	/**
	 * @return the iisAdminName
	 */
	public String getIisAdminName() {
		return iisAdminName;
	}
	/**
	 * @param iisAdminName the iisAdminName to set
	 */
	public void setIisAdminName(String iisAdminName) {
		this.iisAdminName = iisAdminName;
	}
	/**
	 * @return the iisPassword
	 */
	public String getIisPassword() {
		return iisPassword;
	}
	/**
	 * @param iisPassword the iisPassword to set
	 */
	public void setIisPassword(String iisPassword) {
		this.iisPassword = iisPassword;
	}
	/**
	 * @return the portNumberVMM
	 */
	public String getPortNumberVMM() {
		return portNumberVMM;
	}
	/**
	 * @param portNumberVMM the portNumberVMM to set
	 */
	public void setPortNumberVMM(String portNumberVMM) {
		this.portNumberVMM = portNumberVMM;
	}	
}
