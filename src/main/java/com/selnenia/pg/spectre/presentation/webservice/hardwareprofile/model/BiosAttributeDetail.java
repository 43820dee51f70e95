package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BiosAttributeDetail complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="BiosAttributeDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IncludeBiosInProfile" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="continueOnError" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="BiosAttributes" type="{}BiosAttribute" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BiosAttributeDetail", propOrder = {
        "includeBiosInProfile",
        "continueOnError",
        "biosAttributes"
})
public class BiosAttributeDetail {

    // Both flags are primitives and read as false when their elements are missing.
    @XmlElement(name = "IncludeBiosInProfile")
    protected boolean includeBiosInProfile;
    protected boolean continueOnError;
    @XmlElement(name = "BiosAttributes", required = true)
    protected List<BiosAttribute> biosAttributes;

    /**
     * Gets the value of the includeBiosInProfile property.
     *
     */
    public boolean isIncludeBiosInProfile() {
        return includeBiosInProfile;
    }

    /**
     * Sets the value of the includeBiosInProfile property.
     *
     */
    public void setIncludeBiosInProfile(boolean value) {
        this.includeBiosInProfile = value;
    }

    /**
     * Gets the value of the continueOnError property.
     *
     */
    public boolean isContinueOnError() {
        return continueOnError;
    }

    /**
     * Sets the value of the continueOnError property.
     *
     */
    public void setContinueOnError(boolean value) {
        this.continueOnError = value;
    }

    /**
     * Gets the value of the biosAttributes property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the biosAttributes property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getBiosAttributes().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BiosAttribute }
     *
     *
     */
    public List<BiosAttribute> getBiosAttributes() {
        // Returns the live list; the schema needs at least one BiosAttributes entry, but an empty
        // list is still allowed in memory.
        if (biosAttributes == null) {
            biosAttributes = new ArrayList<BiosAttribute>();
        }
        return this.biosAttributes;
    }

}
