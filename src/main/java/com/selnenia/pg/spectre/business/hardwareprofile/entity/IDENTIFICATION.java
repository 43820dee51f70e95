package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="NAME" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="VERSION" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="LANGUAGE" type="{http://www.w3.org/2001/XMLSchema}string" default="en" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "IDENTIFICATION")
public class IDENTIFICATION {

	/**
	 * NAME and VERSION are required attributes. LANGUAGE is optional with a schema default.
	 */
	@XmlAttribute(name = "NAME", required = true)
	protected String name;
	@XmlAttribute(name = "VERSION", required = true)
	protected String version;
	/**
	 * Stays null when the attribute is absent. The getter supplies the default.
	 */
	@XmlAttribute(name = "LANGUAGE")
	protected String language;

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNAME() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setNAME(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the version property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getVERSION() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setVERSION(String value) {
		this.version = value;
	}

	/**
	 * Gets the value of the language property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getLANGUAGE() {
		// Applies the schema default "en" when LANGUAGE was absent or set to null, so callers
		// never see null here.
		if (language == null) {
			return "en";
		} else {
			return language;
		}
	}

	/**
	 * Sets the value of the language property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setLANGUAGE(String value) {
		// Setting null does not clear the language to empty. The getter will report "en"
		// afterwards.
		this.language = value;
	}

}
