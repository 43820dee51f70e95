package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for auditTrailFilter complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auditTrailFilter", propOrder = {
    "conjunctionType",
    "filterCondition"
})
public class AuditTrailFilter {

    // Optional; it stays null when absent, and this class supplies no default.
    protected ConjunctionType conjunctionType;
    // Required by the schema, yet it is created lazily, so the field may be null until the getter
    // runs.
    @XmlElement(required = true)
    protected List<AuditTrailFilterCondition> filterCondition;

    /**
     * Gets the value of the conjunctionType property.
     * 
     * @return possible object is
     *         {@link ConjunctionType }
     *         
     */
    public ConjunctionType getConjunctionType() {
        return conjunctionType;
    }

    /**
     * Sets the value of the conjunctionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConjunctionType }
     *     
     */
    public void setConjunctionType(ConjunctionType value) {
        this.conjunctionType = value;
    }

    /**
     * Gets the value of the filterCondition property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filterCondition property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFilterCondition().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AuditTrailFilterCondition }
     * 
     * 
     */
    public List<AuditTrailFilterCondition> getFilterCondition() {
        // Created on first access, so callers never get null, even when the XML had no conditions.
        if (filterCondition == null) {
            filterCondition = new ArrayList<AuditTrailFilterCondition>();
        }
        // The live list, not a copy; changes to it change what is marshalled.
        return this.filterCondition;
    }

}
