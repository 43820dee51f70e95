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
 *       &lt;attribute name="VERSION" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CIM_SCHEMA")
public class CIMSCHEMA {

	/**
	 * Bound to the required VERSION attribute of CIM_SCHEMA. Field access means JAXB reads and
	 * writes this field directly, so renaming the field is safe but changing the name in the
	 * annotation changes the XML.
	 */
	@XmlAttribute(name = "VERSION", required = true)
	protected String version;

	/**
	 * Gets the value of the version property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getVERSION() {
		// May be null if the object was built in code and never set. The required flag is not
		// enforced on getters.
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
		// Any value is accepted, including null, which leaves the required attribute absent on
		// marshalling.
		this.version = value;
	}

}
