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
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="BiosAttributeDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IncludeBiosInProfile" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="BiosAttributes" type="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}BiosAttribute" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BiosAttributeDetail", propOrder = {"includeBiosInProfile", "biosAttributes"})
public class BiosAttributeDetail {
    // Bound with field access, so JAXB reads and writes this field directly and skips the accessor
    // pair. As a primitive it is false when the element is absent and can never be null.
    @XmlElement(name = "IncludeBiosInProfile")
    protected boolean includeBiosInProfile;
    // Marked required in the schema, yet JAXB does not enforce that on unmarshal. A document with
    // no BiosAttributes entries leaves this field null until the getter is first called.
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
     * Gets the value of the biosAttributes property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB Object. This is why there is not a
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
     * {@link com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute }
     *
     *
     */
    public List<BiosAttribute> getBiosAttributes() {
        // Lazy creation means callers never see null. They get an empty list, and items they add
        // to it are marshalled.
        if (biosAttributes == null) {
            biosAttributes = new ArrayList<BiosAttribute>();
        }
        // This is the live list. Edits made through it change what this object marshals, which is
        // why there is no setter.
        return biosAttributes;
    }

}
