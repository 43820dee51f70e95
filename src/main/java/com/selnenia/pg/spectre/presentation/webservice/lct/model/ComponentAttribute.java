package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ComponentAttribute complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ComponentAttribute">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AttributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AttributeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PossibleValues" type="AttributeValues" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="CurrentValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SetValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isIDRACCommented" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isUserSelected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isSystemSpecific" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isReadOnly" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isExcludedFromCompliance" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isSupportedByScpConsoles" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentAttribute", propOrder = { "attributeName",
		"displayName", "attributeType", "possibleValues", "currentValue",
		"setValue", "isIDRACCommented", "isUserSelected", "isSystemSpecific",
		"isReadOnly", "isExcludedFromCompliance", "isSupportedByScpConsoles" })
public class ComponentAttribute {

	@XmlElement(name = "AttributeName", required = true)
	protected String attributeName;

	@XmlElement(name = "DisplayName", required = true)
	protected String displayName;

	@XmlElement(name = "AttributeType", required = true)
	protected String attributeType;

	// Unlike the metadata package's version, each possible value here is an AttributeValues pair,
	// not a plain string.
	@XmlElement(name = "PossibleValues")
	protected List<AttributeValues> possibleValues;

	@XmlElement(name = "CurrentValue", required = true)
	protected String currentValue;

	@XmlElement(name = "SetValue", required = true)
	protected String setValue;

	// The six flags are primitive booleans. They are always written, default to false when unset,
	// and keep their field names as element names.
	protected boolean isIDRACCommented;

	protected boolean isUserSelected;

	protected boolean isSystemSpecific;

	protected boolean isReadOnly;

	protected boolean isExcludedFromCompliance;

	protected boolean isSupportedByScpConsoles;

	/**
	 * Gets the value of the attributeName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * Sets the value of the attributeName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAttributeName(String value) {
		this.attributeName = value;
	}

	/**
	 * Gets the value of the displayName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the attributeType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAttributeType() {
		return attributeType;
	}

	/**
	 * Sets the value of the attributeType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAttributeType(String value) {
		this.attributeType = value;
	}

	/**
	 * Gets the value of the possibleValues property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the possibleValues property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPossibleValues().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AttributeValues }
	 * 
	 * 
	 */
	public List<AttributeValues> getPossibleValues() {
		// The list is created on first access, so the getter never returns null. An empty list
		// writes no PossibleValues elements.
		if (possibleValues == null) {
			possibleValues = new ArrayList<AttributeValues>();
		}
		return this.possibleValues;
	}

	/**
	 * Gets the value of the currentValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCurrentValue() {
		return currentValue;
	}

	/**
	 * Sets the value of the currentValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCurrentValue(String value) {
		this.currentValue = value;
	}

	/**
	 * Gets the value of the setValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSetValue() {
		return setValue;
	}

	/**
	 * Sets the value of the setValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSetValue(String value) {
		this.setValue = value;
	}

	/**
	 * Gets the value of the isIDRACCommented property.
	 * 
	 */
	public boolean isIsIDRACCommented() {
		// The getter is named isIsIDRACCommented because the field already starts with "is". With
		// FIELD access, JAXB does not look at the getter name.
		return isIDRACCommented;
	}

	/**
	 * Sets the value of the isIDRACCommented property.
	 * 
	 */
	public void setIsIDRACCommented(boolean value) {
		this.isIDRACCommented = value;
	}

	/**
	 * Gets the value of the isUserSelected property.
	 * 
	 */
	public boolean isIsUserSelected() {
		return isUserSelected;
	}

	/**
	 * Sets the value of the isUserSelected property.
	 * 
	 */
	public void setIsUserSelected(boolean value) {
		this.isUserSelected = value;
	}

	/**
	 * Gets the value of the isSystemSpecific property.
	 * 
	 */
	public boolean isIsSystemSpecific() {
		return isSystemSpecific;
	}

	/**
	 * Sets the value of the isSystemSpecific property.
	 * 
	 */
	public void setIsSystemSpecific(boolean value) {
		this.isSystemSpecific = value;
	}

	/**
	 * Gets the value of the isReadOnly property.
	 * 
	 */
	public boolean isIsReadOnly() {
		return isReadOnly;
	}

	/**
	 * Sets the value of the isReadOnly property.
	 * 
	 */
	public void setIsReadOnly(boolean value) {
		this.isReadOnly = value;
	}

	/**
	 * Gets the value of the isExcludedFromCompliance property.
	 * 
	 */
	public boolean isIsExcludedFromCompliance() {
		return isExcludedFromCompliance;
	}

	/**
	 * Sets the value of the isExcludedFromCompliance property.
	 * 
	 */
	public void setIsExcludedFromCompliance(boolean value) {
		this.isExcludedFromCompliance = value;
	}

	/**
	 * Gets the value of the isSupportedByScpConsoles property.
	 * 
	 */
	public boolean isIsSupportedByScpConsoles() {
		return isSupportedByScpConsoles;
	}

	/**
	 * Sets the value of the isSupportedByScpConsoles property.
	 * 
	 */
	public void setIsSupportedByScpConsoles(boolean value) {
		this.isSupportedByScpConsoles = value;
	}

}
