package com.selnenia.pg.spectre.business.metrics.entity.model;

/**
 * This is a model that holds all the firmware package details between server repository box & server
 * 
 *
 */
public class FirmwareComponents {
	/**
	 * Name of the component
	 */
	private String component;
	
	/**
	 * Installed version in server
	 */
	private String currentVersion;
	
	/**
	 * Latest firmware version present in server repository
	 */
	private String availableVersion;
	
	private String componentType;
	/**
	 * Defaults to "NA" until set, so an unset element name does not read as null.
	 */
	private String elementName = "NA";
	private String updateFileVersion;
	private String description;
	/**
	 * Stays null until set, unlike the "NA" and "Unknown" defaults on nearby fields.
	 */
	private String releaseDate = null;
	/**
	 * Defaults to "NA" until set.
	 */
	private String criticality = "NA";	
	private String criticalityDescription;
	/**
	 * Defaults to "Unknown" until set, so an unset value is different from an explicit yes or no.
	 */
	private String rebootRequired = "Unknown";
	/**
	 * Boxed Boolean with no default, so it reads null until set and unboxing it would throw.
	 */
	private Boolean isUpgrade;
	/**
	 * Boxed Boolean with no default, so it reads null until set and unboxing it would throw.
	 */
	private Boolean isDowngrade;
	private String scheduledStatus;
	
	
	/**
	 * Returns scheduled status
	 * @return scheduledStatus
	 */
	public String getSchdeuledStatus() {
		// The accessor is spelled Schdeuled while the field is scheduledStatus, so name-based
		// mapping will use the misspelled property.
		return scheduledStatus;
	}
	
	
	/**
	 * Sets scheduled status
	 * @param schdeuledStatus
	 */
	public void setSchdeuledStatus(String schdeuledStatus) {
		// Writes scheduledStatus even though the accessor and parameter use the other spelling.
		this.scheduledStatus = schdeuledStatus;
	}
	
	
	/**
	 * Returns element name
	 * @return elementName
	 */
	public String getElementName() {
		return elementName;
	}
	
	
	/**
	 * Sets element name
	 * @param elementName
	 */
	public void setElementName(String elementName) {
		// Passing null replaces the "NA" default with null.
		this.elementName = elementName;
	}

	/**
	 * Returns criticality notification level
	 * @return criticality
	 */
	public String getCriticality() {
		return criticality;
	}
	
	/**
	 * Set criticality notification level
	 * @param criticality
	 */
	public void setCriticality(String criticality) {
		// Passing null replaces the "NA" default with null.
		this.criticality = criticality;
	}
	
	/**
	 * Returns if package has recommendation to upgrade
	 * @return isUpgrade
	 */
	public Boolean getIsUpgrade() {
		return isUpgrade;
	}
	
	/**
	 * Set if package has recommendation to upgrade
	 * @param isUpgrade
	 */
	public void setIsUpgrade(Boolean isUpgrade) {
		this.isUpgrade = isUpgrade;
	}
	
	/**
	 * Returns if package has recommendation to Downgrade
	 * @return isDowngrade
	 */
	public Boolean getIsDowngrade() {
		return isDowngrade;
	}
	
	/**
	 * Set if package has recommendation to Downgrade
	 * @param isDowngrade
	 */
	public void setIsDowngrade(Boolean isDowngrade) {
		this.isDowngrade = isDowngrade;
	}
	
	/**
	 * Required or not for reboot
	 * @return reboot required type
	 */
	public String getRebootRequired() {
		return rebootRequired;
	}
	/**
	 * Required or not for reboot
	 * @param rebootRequired
	 */
	public void setRebootRequired(String rebootRequired) {
		// Passing null replaces the "Unknown" default with null.
		this.rebootRequired = rebootRequired;
	}
	
	/**
	 * Component firmware available version release date
	 * @return releaseDate
	 */
	public String getReleaseDate() {
		return releaseDate;
	}
	
	/**
	 * Component firmware available version release date
	 * @param releaseDate
	 */
	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}
	
	/**
	 * Returns criticality description
	 * @return criticalityDescription
	 */
	public String getCriticalityDescription() {
		return criticalityDescription;
	}
	
	/**
	 * Sets criticality description
	 * @param criticalityDescription
	 */
	public void setCriticalityDescription(String criticalityDescription) {
		this.criticalityDescription = criticalityDescription;
	}
	
	/**
	 * Returns componentType
	 * @return componentType
	 */
	
	public String getComponentType() {
		return componentType;
	}

	/**
	 * Sets the componentType
	 * @param componentType
	 */	
	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	/**
	 * Returns updateFileVersion
	 * @return updateFileVersion
	 */
	public String getUpdateFileVersion() {
		return updateFileVersion;
	}
	
	/**
	 * Sets the updateFileVersion
	 * @param updateFileVersion
	 */
	public void setUpdateFileVersion(String updateFileVersion) {
		this.updateFileVersion = updateFileVersion;
	}
	
	/**
	 * Returns description
	 * @return description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Sets the description
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	
	/**
	 * Returns updated component firmware version present in server repository
	 * @return availableVersion
	 */
	public String getAvailableVersion() {
		return availableVersion;
	}
	
	
	/**
	 * Set updated component firmware version present in server repository
	 * @param availableVersion
	 */
	public void setAvailableVersion(String availableVersion) {
		this.availableVersion = availableVersion;
	}
	
	/**
	 * Returns component name
	 * @return component
	 */
	public String getComponent() {
		return component;
	}
	/**
	 * Sets component name
	 * @param component
	 */
	public void setComponent(String component) {
		this.component = component;
	}
		
	/**
	 * Returns installed firmware version in server
	 * @return currentVersion
	 */
	public String getCurrentVersion() {
		return currentVersion;
	}
	
	/**
	 * Sets installed firmware version in server
	 * @param currentVersion
	 */
	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}
	
}
