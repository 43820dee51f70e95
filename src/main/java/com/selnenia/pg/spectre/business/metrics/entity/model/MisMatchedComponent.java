/*
 * Describes a component with mismatches as a tree node. Each node holds a name, FQDD, icon path
 * and MisMatchGroup list, and can nest child MisMatchedComponent nodes. All members are plain
 * accessors, with lists stored by reference and null until set.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.List;

public class MisMatchedComponent {

	/**
	 * Makes the type recursive. Callers walking the tree must handle a null list as well as an
	 * empty one.
	 */
	private List<MisMatchedComponent> subComponents;
	/**
	 * Stored independently of subComponents, so the flag and the list can disagree unless callers
	 * set both together.
	 */
	private boolean containsSubComponent;
	private String componentName;
	private String componentFqdd;
	private String iconPath;
	private List<MisMatchGroup> misMatchGroup;

	public List<MisMatchedComponent> getSubComponents() {
		return subComponents;
	}
	public void setSubComponents(List<MisMatchedComponent> subComponents) {
		this.subComponents = subComponents;
	}
	/**
	 * Uses a "get" prefix rather than "is", so bean tooling looks for the property under this
	 * getter's name.
	 */
	public boolean getContainsSubComponent() {
		return containsSubComponent;
	}
	public void setContainsSubComponent(boolean containsSubComponent) {
		this.containsSubComponent = containsSubComponent;
	}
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
	
	public List<MisMatchGroup> getMisMatchGroup() {
		return misMatchGroup;
	}
	public void setMisMatchGroup(List<MisMatchGroup> misMatchGroup) {
		this.misMatchGroup = misMatchGroup;
	}

}
