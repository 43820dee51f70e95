package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response element listing device ids that were not deleted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "invalidDeviceIds"
})
@XmlRootElement(name = "deleteChassisResponse")
public class DeleteChassisResponse {

    protected List<String> invalidDeviceIds;

    /**
     * Gets the value of the invalidDeviceIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the invalidDeviceIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInvalidDeviceIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getInvalidDeviceIds() {
        // Created lazily so callers always get a list, never null; an absent element therefore
        // reads as an empty list.
        if (invalidDeviceIds == null) {
            invalidDeviceIds = new ArrayList<String>();
        }
        return this.invalidDeviceIds;
    }

}
