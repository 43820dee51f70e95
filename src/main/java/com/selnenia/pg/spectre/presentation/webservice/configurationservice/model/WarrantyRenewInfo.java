package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WarrantyRenewInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WarrantyRenewInfo"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="isWarrantyRenewEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 * &lt;element name="warningThreshold" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 * &lt;element name="criticalThreshold" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WarrantyRenewInfo", propOrder = {
		"isWarrantyRenewEnabled",
		"warningThreshold",
		"criticalThreshold"
})
public class WarrantyRenewInfo {

	// Primitive fields mean that missing elements read back as false and 0 rather than null, so
	// absence cannot be told apart from an explicit value.
	protected boolean isWarrantyRenewEnabled;
	// This and criticalThreshold are plain ints with no range or ordering check between them in
	// this class.
	protected int warningThreshold;
	protected int criticalThreshold;

	/**
	 * Gets the value of the isWarrantyRenewEnabled property.
	 * 
	 */
	public boolean isIsWarrantyRenewEnabled() {
		// The getter name doubles the "is" prefix because the property itself is named
		// isWarrantyRenewEnabled.
		return isWarrantyRenewEnabled;
	}

	/**
	 * Sets the value of the isWarrantyRenewEnabled property.
	 * 
	 */
	public void setIsWarrantyRenewEnabled(boolean value) {
		this.isWarrantyRenewEnabled = value;
	}

	/**
	 * Gets the value of the warningThreshold property.
	 * 
	 */
	public int getWarningThreshold() {
		return warningThreshold;
	}

	/**
	 * Sets the value of the warningThreshold property.
	 * 
	 */
	public void setWarningThreshold(int value) {
		this.warningThreshold = value;
	}

	/**
	 * Gets the value of the criticalThreshold property.
	 * 
	 */
	public int getCriticalThreshold() {
		return criticalThreshold;
	}

	/**
	 * Sets the value of the criticalThreshold property.
	 * 
	 */
	public void setCriticalThreshold(int value) {
		// Any int is stored as given, including negatives.
		this.criticalThreshold = value;
	}

}
