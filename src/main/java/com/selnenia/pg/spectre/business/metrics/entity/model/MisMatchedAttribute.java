/*
 * Records one attribute whose two values differ: the value from the LCT side and the value read
 * from the device, each kept as a string under the attribute's name. No comparison happens here;
 * callers supply both values.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

public class MisMatchedAttribute {
	
	private String attributeName;
	/**
	 * Paired with attributeDeviceValue below; the two together describe a single mismatch.
	 */
	private String attributeLctValue;
	private String attributeDeviceValue;
	public String getAttributeName() {
		return attributeName;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public String getAttributeLctValue() {
		return attributeLctValue;
	}
	public void setAttributeLctValue(String attributeLctValue) {
		this.attributeLctValue = attributeLctValue;
	}
	public String getAttributeDeviceValue() {
		return attributeDeviceValue;
	}
	public void setAttributeDeviceValue(String attributeDeviceValue) {
		this.attributeDeviceValue = attributeDeviceValue;
	}
	
	
}
