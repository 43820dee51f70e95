/*
 * Describes a missing component by name, FQDD and icon path, the same identifying fields that
 * MisMatchedComponent carries but without groups or children. All three are plain strings, null
 * until set.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

public class MissingComponent {
	
	private String componentName;
	private String componentFqdd;
	private String iconPath;
	
	public String getComponentName() {
		return componentName;
	}
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
	public String getComponentFqdd() {
		return componentFqdd;
	}
	public void setComponentFqdd(String componentFqdd) {
		this.componentFqdd = componentFqdd;
	}
	public String getIconPath() {
		return iconPath;
	}
	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

}
