/*
 * Mutable value holder for one comparison result, filled through setters and read through getters.
 * Every field is a String that stays null until set, and no setter checks or converts its value,
 * so criticality, category and action are kept exactly as given. The class has no equals or
 * hashCode, so two instances with the same values are still different objects in sets and maps.
 */
package com.selnenia.esg.duec.client.compare;

/**
 * One update found by a comparison: the package (identifier, name, version, path, criticality, category)
 * and the component it applies to (target identifier and instance name), with the action (e.g. UPGRADE).
 */
public class UpdateInformation {

	/**
	 * Kept as text, never parsed; comparing or sorting by criticality is left to the caller.
	 */
	private String criticality;
	private String name;
	private String path;
	private String uniqueIdentifier;
	private String version;
	private String targetIdentifier;
	private String updateAction;
	private String sourceName;
	private String packageInformationPath;
	private String category;

	public String getCriticality() {
		return criticality;
	}

	public void setCriticality(String criticality) {
		this.criticality = criticality;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}

	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getTargetIdentifier() {
		return targetIdentifier;
	}

	public void setTargetIdentifier(String targetIdentifier) {
		this.targetIdentifier = targetIdentifier;
	}

	public String getUpdateAction() {
		return updateAction;
	}

	public void setUpdateAction(String updateAction) {
		this.updateAction = updateAction;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getPackageInformationPath() {
		return packageInformationPath;
	}

	public void setPackageInformationPath(String packageInformationPath) {
		this.packageInformationPath = packageInformationPath;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
