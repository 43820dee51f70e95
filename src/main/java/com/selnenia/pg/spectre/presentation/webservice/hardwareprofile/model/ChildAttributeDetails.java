package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildAttributeDetails", propOrder = {
    "attributeName",
    "valueMappings"
})
public class ChildAttributeDetails {

    @XmlElement(required = true)
    protected String attributeName;
    // No @XmlElement, so each mapping is written as a repeated "valueMappings" tag.
    protected List<ParentValueMapping> valueMappings;

    /**
     * Gets the value of the attributeName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Sets the value of the attributeName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    /**
     * Gets the value of the valueMappings property.
     *
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the valueMappings property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getValueMappings().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ParentValueMapping }
     *
     */
    public List<ParentValueMapping> getValueMappings() {
        // Created on first access, so callers always get a list and never null.
        if (valueMappings == null) {
            valueMappings = new ArrayList<ParentValueMapping>();
        }
        return this.valueMappings;
    }

}
