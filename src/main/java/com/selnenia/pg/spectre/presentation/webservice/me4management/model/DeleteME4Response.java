package com.selnenia.pg.spectre.presentation.webservice.me4management.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single list element; an empty list produces a response with no invalidDeviceIds elements at
 * all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"invalidDeviceIds"})
@XmlRootElement(name = "DeleteME4Response")
public class DeleteME4Response {

    // Each entry is written as its own invalidDeviceIds element; null and empty both serialize to
    // nothing.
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
     * <p>
     * Objects of the following type(s) are allowed in the list
     *
     * @return {@link String }
     */
    public List<String> getInvalidDeviceIds() {
        // The list is created lazily, so callers never see null and can add to it directly; there
        // is no setter to replace it.
        if (invalidDeviceIds == null) {
            invalidDeviceIds = new ArrayList<>();
        }
        return this.invalidDeviceIds;
    }

}
