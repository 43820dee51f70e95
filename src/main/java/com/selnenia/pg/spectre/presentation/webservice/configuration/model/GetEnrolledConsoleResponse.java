package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="EnrolledConsoles" type="EnrolledConsoles" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "enrolledConsoles" })
@XmlRootElement(name = "GetEnrolledConsoleResponse")
public class GetEnrolledConsoleResponse {

	// The element repeats with no upper bound. JAXB fills this field directly through field
	// access, so the field stays null until the getter is called or at least one element is read.
	@XmlElement(name = "EnrolledConsoles")
	protected List<EnrolledConsoles> enrolledConsoles;

	/**
	 * Gets the value of the enrolledConsoles property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the enrolledConsoles property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEnrolledConsoles().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EnrolledConsoles }
	 * 
	 * 
	 */
	public List<EnrolledConsoles> getEnrolledConsoles() {
		// The list is created lazily. The getter therefore never returns null, and an absent or
		// empty EnrolledConsoles sequence looks the same to callers, as an empty list.
		if (enrolledConsoles == null) {
			enrolledConsoles = new ArrayList<EnrolledConsoles>();
		}
		// This returns the live list rather than a copy, so callers add or remove entries through
		// it. This is the only way to fill the property, since no setter exists.
		return this.enrolledConsoles;
	}

}
