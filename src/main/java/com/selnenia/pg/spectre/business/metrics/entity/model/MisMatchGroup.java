/*
 * Groups the attribute differences found for one named group into two lists: attributes that are
 * missing and attributes whose values differ. It is a plain holder; both lists stay null until set
 * and are stored by reference.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.List;

public class MisMatchGroup {
	
	private String groupName;
	/**
	 * Holds MissingAttributes entries, unlike misMatchedAttributes, which holds
	 * MisMatchedAttribute entries with paired values.
	 */
	private List<MissingAttributes> missingAttributes;
	private List<MisMatchedAttribute> misMatchedAttributes;
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public List<MissingAttributes> getMissingAttributes() {
		return missingAttributes;
	}
	public void setMissingAttributes(List<MissingAttributes> missingAttributes) {
		this.missingAttributes = missingAttributes;
	}
	
	public List<MisMatchedAttribute> getMisMatchedAttributes() {
		return misMatchedAttributes;
	}
	public void setMisMatchedAttributes(List<MisMatchedAttribute> misMatchedAttributes) {
		this.misMatchedAttributes = misMatchedAttributes;
	}
	
	
	
}
