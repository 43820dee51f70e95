package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="allLCT" type="AllLCTDetail" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "allLCT" })
@XmlRootElement(name = "getAllLCTResponse")
public class GetAllLCTResponse {

	// Null until the getter runs; zero occurrences in the XML give an empty list, not null, once
	// read through the getter.
	protected List<AllLCTDetail> allLCT;

	/**
	 * Gets the value of the allLCT property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the allLCT property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAllLCT().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AllLCTDetail }
	 * 
	 * 
	 */
	public List<AllLCTDetail> getAllLCT() {
		// Creates the backing list on first access so add calls always work; the same list object
		// is returned on every later call.
		if (allLCT == null) {
			allLCT = new ArrayList<AllLCTDetail>();
		}
		return this.allLCT;
	}

}
