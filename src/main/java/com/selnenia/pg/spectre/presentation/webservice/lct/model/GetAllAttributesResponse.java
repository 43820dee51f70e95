package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributeJson" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "attributeJson" })
@XmlRootElement(name = "getAllAttributesResponse")
public class GetAllAttributesResponse {

	// Marked required, so the schema expects this element, but a null value here is not blocked by
	// the setter; JAXB leaves it out when marshalling.
	@XmlElement(required = true)
	protected String attributeJson;

	/**
	 * Gets the value of the attributeJson property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAttributeJson() {
		return attributeJson;
	}

	/**
	 * Sets the value of the attributeJson property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAttributeJson(String value) {
		this.attributeJson = value;
	}

}
