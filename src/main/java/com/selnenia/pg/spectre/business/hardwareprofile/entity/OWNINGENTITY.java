package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *       &lt;attribute name="CONTACT_URL" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="CONTACT_GROUP" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "OWNING_ENTITY")
public class OWNINGENTITY {

	/**
	 * NAME is required. CONTACT_URL and CONTACT_GROUP are optional and stay null when absent.
	 */
	@XmlAttribute(name = "NAME", required = true)
	protected String name;
	/**
	 * Typed as anyURI in the schema but held as a String, so no URI syntax check happens on
	 * binding.
	 */
	@XmlAttribute(name = "CONTACT_URL")
	@XmlSchemaType(name = "anyURI")
	protected String contacturl;
	/**
	 * Maps the attribute CONTACT_GROUP.
	 */
	@XmlAttribute(name = "CONTACT_GROUP")
	protected String contactgroup;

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
	 * Gets the value of the contacturl property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCONTACTURL() {
		// Returns the raw string, or null when the attribute was absent.
		return contacturl;
	}

	/**
	 * Sets the value of the contacturl property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setCONTACTURL(String value) {
		// No URI validation is done here.
		this.contacturl = value;
	}

	/**
	 * Gets the value of the contactgroup property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCONTACTGROUP() {
		return contactgroup;
	}

	/**
	 * Sets the value of the contactgroup property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setCONTACTGROUP(String value) {
		this.contactgroup = value;
	}

}
