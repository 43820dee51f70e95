package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BootConfigType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="BootConfigType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bootSequence" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BootConfigType", propOrder = {"name", "bootSequence"})
public class BootConfigType {

	// Both elements are required by the schema; bootSequence is carried as one string whose format
	// is not checked here.
	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected String bootSequence;

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getName() {
		return name;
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
	 * Gets the value of the bootSequence property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBootSequence() {
		return bootSequence;
	}

	/**
	 * Sets the value of the bootSequence property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setBootSequence(String value) {
		this.bootSequence = value;
	}

}
