package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindClearServiceTagsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindClearServiceTagsResponse", propOrder = {
    "clearServiceTags"
})
public class FindClearServiceTagsResponse {

    // Each entry is written as a repeated ClearServiceTags element. The list may be empty.
    @XmlElement(name = "ClearServiceTags")
    protected List<ServiceTagDetails> clearServiceTags;

    /**
     * Gets the value of the clearServiceTags property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clearServiceTags property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClearServiceTags().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceTagDetails }
     * 
     * 
     */
    public List<ServiceTagDetails> getClearServiceTags() {
        // Returns the live list. An empty result is an empty list, never null.
        if (clearServiceTags == null) {
            clearServiceTags = new ArrayList<ServiceTagDetails>();
        }
        return this.clearServiceTags;
    }

}
