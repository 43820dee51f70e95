package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="applicableFiles" type="ApplicableFiles" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetApplicableFilesResponse", propOrder = "applicableFiles")
public class GetApplicableFilesResponse {

    /**
     * The schema allows zero or more entries. The field stays null until the getter is first
     * called, and an empty list marshals no applicableFiles elements.
     */
    protected List<ApplicableFiles> applicableFiles;

    /**
     * Gets the value of the applicableFiles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the applicableFiles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getApplicableFiles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApplicableFiles }
     * 
     * 
     */
	public List<ApplicableFiles> getApplicableFiles() {
		// Creating the list on first access means callers never need a null check. This also works
		// for an instance built by JAXB when the input had no entries.
		if (applicableFiles == null) {
			applicableFiles = new ArrayList<ApplicableFiles>();
		}
		return this.applicableFiles;
	}

}
