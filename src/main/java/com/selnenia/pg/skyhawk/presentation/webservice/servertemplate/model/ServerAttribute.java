package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServerAttribute complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 
 * &lt;complexType name="ServerAttribute"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DisplayDescription" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="LayoutIndex" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="IsReadOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="PossibleValues" type="{http://pg.selnenia.com/skyhawk/ServerTemplate/ws}ValueType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="CurrentValue" type="{http://pg.selnenia.com/skyhawk/ServerTemplate/ws}ValueType" minOccurs="0"/&gt;
 *         &lt;element name="DefaultValue" type="{http://pg.selnenia.com/skyhawk/ServerTemplate/ws}ValueType" minOccurs="0"/&gt;
 *         &lt;element name="EnforcePossibleValues" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="Type" type="{http://pg.selnenia.com/skyhawk/ServerTemplate/ws}ServerAttributeType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerAttribute", propOrder = { "name", "displayName",
		"displayDescription", "layoutIndex", "isReadOnly", "possibleValues",
		"currentValue", "defaultValue", "enforcePossibleValues", "type" })
public class ServerAttribute {

	// Name, DisplayName, DisplayDescription and Type are marked required, but JAXB does not
	// enforce this on unmarshal; the fields may still be null unless schema validation is enabled.
	@XmlElement(name = "Name", required = true)
	protected String name;
	@XmlElement(name = "DisplayName", required = true)
	protected String displayName;
	@XmlElement(name = "DisplayDescription", required = true)
	protected String displayDescription;
	// A primitive int, so an absent LayoutIndex reads as 0 and cannot be told apart from an
	// explicit 0.
	@XmlElement(name = "LayoutIndex")
	protected int layoutIndex;
	// Boolean wrappers are used for the optional elements, so null means the element was absent,
	// which differs from false.
	@XmlElement(name = "IsReadOnly")
	protected Boolean isReadOnly;
	// Unbounded and optional; null until first read through the getter, which replaces it with an
	// empty list.
	@XmlElement(name = "PossibleValues")
	protected List<ValueType> possibleValues;
	@XmlElement(name = "CurrentValue")
	protected ValueType currentValue;
	@XmlElement(name = "DefaultValue")
	protected ValueType defaultValue;
	@XmlElement(name = "EnforcePossibleValues")
	protected Boolean enforcePossibleValues;
	@XmlElement(name = "Type", required = true)
	protected ServerAttributeType type;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the displayName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayName() {
		return this.displayName;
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
	 * Gets the value of the displayDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayDescription() {
		return this.displayDescription;
	}

	/**
	 * Sets the value of the displayDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayDescription(String value) {
		this.displayDescription = value;
	}

	/**
	 * Gets the value of the layoutIndex property.
	 * 
	 */
	public int getLayoutIndex() {
		return this.layoutIndex;
	}

	/**
	 * Sets the value of the layoutIndex property.
	 * 
	 */
	public void setLayoutIndex(int value) {
		this.layoutIndex = value;
	}

	/**
	 * Gets the value of the isReadOnly property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIsReadOnly() {
		return this.isReadOnly;
	}

	/**
	 * Sets the value of the isReadOnly property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsReadOnly(Boolean value) {
		this.isReadOnly = value;
	}

	/**
	 * Gets the value of the possibleValues property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the possibleValues property.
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
	 * {@link ValueType }
	 * 
	 * 
	 */
	public List<ValueType> getPossibleValues() {
		// Lazy creation means the getter never returns null, and reading it on an empty attribute
		// leaves an empty list behind.
		if (this.possibleValues == null) {
			this.possibleValues = new ArrayList<ValueType>();
		}
		return this.possibleValues;
	}

	/**
	 * Gets the value of the currentValue property.
	 * 
	 * @return possible object is {@link ValueType }
	 * 
	 */
	public ValueType getCurrentValue() {
		return this.currentValue;
	}

	/**
	 * Sets the value of the currentValue property.
	 * 
	 * @param value
	 *            allowed object is {@link ValueType }
	 * 
	 */
	public void setCurrentValue(ValueType value) {
		this.currentValue = value;
	}

	/**
	 * Gets the value of the defaultValue property.
	 * 
	 * @return possible object is {@link ValueType }
	 * 
	 */
	public ValueType getDefaultValue() {
		return this.defaultValue;
	}

	/**
	 * Sets the value of the defaultValue property.
	 * 
	 * @param value
	 *            allowed object is {@link ValueType }
	 * 
	 */
	public void setDefaultValue(ValueType value) {
		this.defaultValue = value;
	}

	/**
	 * Gets the value of the enforcePossibleValues property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isEnforcePossibleValues() {
		return this.enforcePossibleValues;
	}

	/**
	 * Sets the value of the enforcePossibleValues property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setEnforcePossibleValues(Boolean value) {
		this.enforcePossibleValues = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link ServerAttributeType }
	 * 
	 */
	public ServerAttributeType getType() {
		return this.type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link ServerAttributeType }
	 * 
	 */
	public void setType(ServerAttributeType value) {
		this.type = value;
	}

}
