package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for testChassisCredentialResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testChassisCredentialResponse", propOrder = { "result" })
public class TestChassisCredentialResponse {

	// This list is created lazily in getResult() and has no setter, so it is filled by adding to
	// the live list.
	protected List<TestCredentialResultDTO> result;

	/**
	 * Gets the value of the result property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the result property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResult().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TestCredentialResultDTO }
	 * 
	 * 
	 */
	public List<TestCredentialResultDTO> getResult() {
		// On first access an empty list is created, so a response with no results yields an empty
		// list rather than null.
		if (result == null) {
			result = new ArrayList<TestCredentialResultDTO>();
		}
		return this.result;
	}

}
