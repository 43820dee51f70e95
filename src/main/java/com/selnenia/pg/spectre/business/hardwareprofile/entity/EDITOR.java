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
 *       &lt;attribute name="EMAIL" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="NAME" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ORGANIZATION" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "EDITOR")
public class EDITOR {

	/**
	 * All three EDITOR attributes are marked required in the schema. JAXB binds them through the
	 * fields because of FIELD access.
	 */
	@XmlAttribute(name = "EMAIL", required = true)
	protected String email;
	/**
	 * The XML attribute name NAME, not the Java field name, is what must match the document.
	 */
	@XmlAttribute(name = "NAME", required = true)
	protected String name;
	/**
	 * Mapped to ORGANIZATION. Like the others it stays null until set or unmarshalled.
	 */
	@XmlAttribute(name = "ORGANIZATION", required = true)
	protected String organization;

	/**
	 * Gets the value of the email property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEMAIL() {
		// Returns null when the attribute was absent or never set.
		return email;
	}

	/**
	 * Sets the value of the email property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEMAIL(String value) {
		// No validation is done here. Null omits the attribute when marshalling.
		this.email = value;
	}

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
	 * Gets the value of the organization property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getORGANIZATION() {
		return organization;
	}

	/**
	 * Sets the value of the organization property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setORGANIZATION(String value) {
		this.organization = value;
	}

}
