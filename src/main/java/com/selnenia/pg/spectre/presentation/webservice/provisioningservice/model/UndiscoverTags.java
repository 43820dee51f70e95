package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UndiscoverTags complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="UndiscoverTags">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceTagList" type="UndiscoverTagList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UndiscoverTags", propOrder = { "serviceTagList" })
public class UndiscoverTags {

	// required = true marks serviceTagList as mandatory in the schema, but the field itself can
	// still be null until setServiceTagList is called.
	@XmlElement(required = true)
	protected UndiscoverTagList serviceTagList;

	/**
	 * Gets the value of the serviceTagList property.
	 *
	 * @return possible object is {@link UndiscoverTagList }
	 *
	 */
	public UndiscoverTagList getServiceTagList() {
		// This can return null if the element was never set, because there is no lazy default here
		// as there is for list properties.
		return serviceTagList;
	}

	/**
	 * Sets the value of the serviceTagList property.
	 *
	 * @param value
	 *            allowed object is {@link UndiscoverTagList }
	 *
	 */
	public void setServiceTagList(UndiscoverTagList value) {
		// No null check is made, so passing null clears the required element, and output built
		// from it would then not match the schema.
		this.serviceTagList = value;
	}

}
