package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addServiceTagsTypeResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addServiceTagsTypeResponse", propOrder = {
    "serviceTag"
})
public class AddServiceTagsTypeResponse {

    // Required in the schema, yet the list may be empty. An empty list produces no serviceTag
    // elements.
    @XmlElement(required = true)
    protected List<String> serviceTag;

    /**
     * Gets the value of the serviceTag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceTag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceTag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getServiceTag() {
        // Lazy creation means a response with no tags reads back as an empty list, not null.
        if (serviceTag == null) {
            serviceTag = new ArrayList<String>();
        }
        return this.serviceTag;
    }

}
