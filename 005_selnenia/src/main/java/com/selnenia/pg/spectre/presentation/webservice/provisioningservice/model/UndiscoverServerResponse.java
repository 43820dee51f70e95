package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UndiscoverServerResponse complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="UndiscoverServerResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="invalidTags" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UndiscoverServerResponse", propOrder = { "invalidTags" })
public class UndiscoverServerResponse {

	// This stays null until first read; the getter creates it lazily, so code that reads the field
	// directly may see null where the getter would return an empty list.
	protected List<String> invalidTags;

	/**
	 * Gets the value of the invalidTags property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the invalidTags property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getInvalidTags().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getInvalidTags() {
		// Lazy creation means a response with no invalidTags elements still yields an empty,
		// modifiable list instead of null; minOccurs is 0, so an absent list is a valid state.
		if (invalidTags == null) {
			invalidTags = new ArrayList<String>();
		}
		// Returns the live list and not a copy, which is why no setter exists; callers fill it
		// with add and must not expect isolation.
		return this.invalidTags;
	}

}
