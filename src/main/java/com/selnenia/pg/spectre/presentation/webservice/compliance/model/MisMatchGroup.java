package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MisMatchGroup complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MisMatchGroup", propOrder = {"groupName", "missingAttributes", "misMatchedAttributes"})
public class MisMatchGroup {

    // Required, yet it is an ordinary string with no check here against null or empty.
    @XmlElement(required = true)
    protected String                groupName;
    // The list element type is the plural-named MissingAttributes class, but each item holds one
    // name and value pair.
    @XmlElement(name = "MissingAttributes")
    protected List<MissingAttributes> missingAttributes;
    @XmlElement(name = "MisMatchedAttributes")
    protected List<MisMatchedAttribute> misMatchedAttributes;

    /**
     * Gets the value of the groupName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the missingAttributes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the missingAttributes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getMissingAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MissingAttributes }
     * 
     * 
     */
    public List<MissingAttributes> getMissingAttributes() {
        // Lazy creation means a group may serialise with a name and no attribute elements.
        if (missingAttributes == null) {
            missingAttributes = new ArrayList<MissingAttributes>();
        }
        return this.missingAttributes;
    }

    /**
     * Gets the value of the misMatchedAttributes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the misMatchedAttributes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getMisMatchedAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MisMatchedAttribute }
     * 
     * 
     */
    public List<MisMatchedAttribute> getMisMatchedAttributes() {
        // Returns the live field, so callers fill it through this getter; there is no setter.
        if (misMatchedAttributes == null) {
            misMatchedAttributes = new ArrayList<MisMatchedAttribute>();
        }
        return this.misMatchedAttributes;
    }

}
