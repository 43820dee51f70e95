package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper for HypervVersionDetail entries, bound by field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HypervVersionsType", propOrder = {
	"hypervVersionDetail"
})
@SuppressWarnings("JavaDoc")
public class HypervVersionsType {

    @XmlElement(name = "HypervVersionDetail")
    protected List<HypervVersionDetail> hypervVersionDetail;

    /**
     * Gets the value of the hypervVersionDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hypervVersionDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHypervVersionDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HypervVersionDetail }
     * 
     * 
     */
    public List<HypervVersionDetail> getHypervVersionDetail() {
	// Created on first access so callers can add entries without a setter; a missing element
	// becomes an empty list.
	if (hypervVersionDetail == null) {
	    hypervVersionDetail = new ArrayList<HypervVersionDetail>();
	}
	return this.hypervVersionDetail;
    }

}
