package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EquallogicGroupDeviceDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EquallogicGroupDeviceDTO">
 *   &lt;complexContent>
 *     &lt;extension base="InfrastructureDeviceDTO">
 *       &lt;sequence>
 *         &lt;element name="groupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquallogicGroupDeviceDTO", propOrder = { "groupName" })
public class EquallogicGroupDeviceDTO extends InfrastructureDeviceDTO {

	// Required by the schema, but nothing here checks for null, so a missing name only shows up
	// when the marshalled XML is validated.
	@XmlElement(required = true)
	protected String groupName;

	/**
	 * Gets the value of the groupName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * Sets the value of the groupName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGroupName(String value) {
		this.groupName = value;
	}

}
