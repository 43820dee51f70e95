package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "invalidDeviceIds"
})
@XmlRootElement(name = "DeleteNetworkSwitchResponse")
public class DeleteNetworkSwitchResponse {

    // Left null until first accessed, so there is no setter; callers fill it through the live list
    // from the getter.
    protected List<String> invalidDeviceIds;

    /**
     * Gets the value of the invalidDeviceIds property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the invalidDeviceIds property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInvalidDeviceIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getInvalidDeviceIds() {
        // Lazy creation means the getter never returns null, and an empty response reads as an
        // empty list.
        if (invalidDeviceIds == null) {
            invalidDeviceIds = new ArrayList<String>();
        }
        // Returns the same list each time, so changes made by the caller go straight into the
        // marshalled response.
        return this.invalidDeviceIds;
    }

}
