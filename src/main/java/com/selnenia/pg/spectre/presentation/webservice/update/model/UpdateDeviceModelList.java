package com.selnenia.pg.spectre.presentation.webservice.update.model;

import com.selnenia.pg.skyhawk.common.DeviceModelList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateDeviceModelList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateDeviceModelList">
 *   &lt;complexContent>
 *     &lt;extension base="DeviceModelList">
 *       &lt;sequence>
 *         &lt;element name="Message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateDeviceModelList", propOrder = {
		"message"
})
public class UpdateDeviceModelList
		extends DeviceModelList {

	// The schema element name is the capitalised "Message"; changing it breaks the XML contract
	// even though the Java field name stays the same.
	@XmlElement(name = "Message")
	protected String message;

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getMessage() {
		// Overrides the accessor inherited from DeviceModelList, so callers holding the base type
		// read this JAXB-bound field.
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setMessage(String value) {
		// Writes the same field the Message element binds to, so a set value is what gets
		// marshalled.
		this.message = value;
	}

}
