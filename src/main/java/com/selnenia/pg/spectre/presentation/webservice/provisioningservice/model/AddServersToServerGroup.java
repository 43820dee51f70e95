package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddServersToServerGroup complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddServersToServerGroup", propOrder = {
    "serviceTag",
    "serverGroup"
})
public class AddServersToServerGroup {

    // Required means each tag is written as a repeated serviceTag element. An empty list produces
    // no elements at all.
    @XmlElement(required = true)
    protected List<String> serviceTag;
    // A primitive int is always serialized, so an unset group is sent as 0, not left out.
    protected int serverGroup;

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
        // Creates the list lazily, so callers never get null. The list is not copied, so edits
        // change what is marshalled.
        if (serviceTag == null) {
            serviceTag = new ArrayList<String>();
        }
        return this.serviceTag;
    }

    /**
     * Gets the value of the serverGroup property.
     * 
     */
    public int getServerGroup() {
        return serverGroup;
    }

    /**
     * Sets the value of the serverGroup property.
     * 
     */
    public void setServerGroup(int value) {
        this.serverGroup = value;
    }

}
