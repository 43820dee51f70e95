package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Custom model for SOAP services used by setting the pagination parameters
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pagination", propOrder = { 
	"offset", 
	"limit", 
	"ascending",
	"compliant" })
public class Pagination {

    // The element names are capitalised, for example Offset, while the Java fields are lower-case.
    // The XML is bound through these annotations, not through the field names.
    @XmlElement(name = "Offset")
    protected int offset;
    @XmlElement(name = "Limit")
    protected int limit;
    @XmlElement(name = "Ascending")
    protected boolean ascending;
    @XmlElement(name = "Compliant")
    protected boolean compliant;
    
    

    /**
     * Gets the value of the offset property.
     * 
     */
    public int getOffset() {
	return offset;
    }

    /**
     * Sets the value of the offset property.
     * 
     */
    public void setOffset(int value) {
	this.offset = value;
    }

    /**
     * Gets the value of the limit property.
     * 
     */
    public int getLimit() {
	return limit;
    }

    /**
     * Sets the value of the limit property.
     * 
     */
    public void setLimit(int value) {
	this.limit = value;
    }

    /**
     * Gets the value of the ascending property.
     * 
     */
    public boolean isAscending() {
	return ascending;
    }

    /**
     * Sets the value of the ascending property.
     * 
     */
    public void setAscending(boolean value) {
	this.ascending = value;
    }


	/**
	 * Is compliant
	 * 
	 * @return the compliant flag
	 */
	public boolean isCompliant() {
		return compliant;
	}

	/**
	 * 
	 * Set compliant.
	 * 
	 * @param compliant
	 *            the compliant to set
	 */
	public void setCompliant(boolean compliant) {
		this.compliant = compliant;
	}

}
