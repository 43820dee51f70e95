package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for LCTDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LCTDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lctId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="lctName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lctDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deviceType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="creationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="updationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="referenceIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="model" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="templateType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isCreatedFromSameConsole" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LCTDetail", propOrder = { "lctId", "lctName",
		"lctDescription", "deviceType", "creationTime", "updationTime",
		"referenceIP", "model", "serviceTag", "templateType",
		"isCreatedFromSameConsole" })
public class LCTDetail {

	// Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0. Here
	// it is xs:int, while LCTProfile and SaveLCTResponse carry lctId as long.
	protected int lctId;
	@XmlElement(required = true)
	protected String lctName;
	@XmlElement(required = true)
	protected String lctDescription;
	@XmlElement(required = true)
	protected String deviceType;
	// Both timestamps map to xs:dateTime and are required; the setters do not enforce non-null.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar creationTime;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar updationTime;
	@XmlElement(required = true)
	protected String referenceIP;
	@XmlElement(required = true)
	protected String model;
	@XmlElement(required = true)
	protected String serviceTag;
	@XmlElement(required = true)
	protected String templateType;
	// Primitive boolean defaults to false when absent. Because the field name already starts with
	// "is", the getter comes out as isIsCreatedFromSameConsole.
	protected boolean isCreatedFromSameConsole;

	/**
	 * Gets the value of the lctId property.
	 * 
	 */
	public int getLctId() {
		return lctId;
	}

	/**
	 * Sets the value of the lctId property.
	 * 
	 */
	public void setLctId(int value) {
		this.lctId = value;
	}

	/**
	 * Gets the value of the lctName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLctName() {
		return lctName;
	}

	/**
	 * Sets the value of the lctName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLctName(String value) {
		this.lctName = value;
	}

	/**
	 * Gets the value of the lctDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLctDescription() {
		return lctDescription;
	}

	/**
	 * Sets the value of the lctDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLctDescription(String value) {
		this.lctDescription = value;
	}

	/**
	 * Gets the value of the deviceType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * Sets the value of the deviceType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeviceType(String value) {
		this.deviceType = value;
	}

	/**
	 * Gets the value of the creationTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreationTime() {
		return creationTime;
	}

	/**
	 * Sets the value of the creationTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreationTime(XMLGregorianCalendar value) {
		this.creationTime = value;
	}

	/**
	 * Gets the value of the updationTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getUpdationTime() {
		return updationTime;
	}

	/**
	 * Sets the value of the updationTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setUpdationTime(XMLGregorianCalendar value) {
		this.updationTime = value;
	}

	/**
	 * Gets the value of the referenceIP property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenceIP() {
		return referenceIP;
	}

	/**
	 * Sets the value of the referenceIP property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferenceIP(String value) {
		this.referenceIP = value;
	}

	/**
	 * Gets the value of the model property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModel() {
		return model;
	}

	/**
	 * Sets the value of the model property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModel(String value) {
		this.model = value;
	}

	/**
	 * Gets the value of the serviceTag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * Sets the value of the serviceTag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	/**
	 * Gets the value of the templateType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplateType() {
		return templateType;
	}

	/**
	 * Sets the value of the templateType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTemplateType(String value) {
		this.templateType = value;
	}

	/**
	 * Gets the value of the isCreatedFromSameConsole property.
	 * 
	 */
	public boolean isIsCreatedFromSameConsole() {
		return isCreatedFromSameConsole;
	}

	/**
	 * Sets the value of the isCreatedFromSameConsole property.
	 * 
	 */
	public void setIsCreatedFromSameConsole(boolean value) {
		this.isCreatedFromSameConsole = value;
	}

}
