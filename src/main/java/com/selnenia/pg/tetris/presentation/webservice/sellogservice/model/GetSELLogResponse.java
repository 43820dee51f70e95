package com.selnenia.pg.tetris.presentation.webservice.sellogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetSELLogResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetSELLogResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SELRecords" type="{http://pg.selnenia.com/tetris/sellog/ws}SEL"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSELLogResponse", propOrder = { "selRecords" })
public class GetSELLogResponse {

	// Required in the schema, yet getSELLog returns this object with the field null when the host
	// name is missing or empty. The element is then absent from the reply.
	@XmlElement(name = "SELRecords", required = true)
	protected SEL selRecords;

	/**
	 * Gets the value of the selRecords property.
	 * 
	 * @return possible object is {@link SEL }
	 * 
	 */
	public SEL getSELRecords() {
		return selRecords;
	}

	/**
	 * Sets the value of the selRecords property.
	 * 
	 * @param value
	 *            allowed object is {@link SEL }
	 * 
	 */
	public void setSELRecords(SEL value) {
		// Whatever the service returned is stored as-is, including null.
		this.selRecords = value;
	}

}
