/*
 * Mutable pair of strings with plain getters and setters; neither value is checked, so either may
 * be null.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

/**
 * An attribute a server lacks against its hardware configuration baseline.
 */
public class MissingAttributes {

	private String attributeName;
	private String attributeValue;

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
}
