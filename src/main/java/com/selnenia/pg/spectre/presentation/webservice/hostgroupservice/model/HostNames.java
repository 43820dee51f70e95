package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request list of host names; the endpoint processes them in this order, and duplicates are
 * processed again.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNames", propOrder = {
    "hostName"
})
public class HostNames {

    @XmlElement(name = "HostName", required = true)
    protected List<String> hostName;

    /**
     * Gets the value of the hostName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getHostName() {
        // An absent element gives an empty list here, so the endpoint returns an empty HostGroup
        // instead of failing.
        if (hostName == null) {
            hostName = new ArrayList<String>();
        }
        return this.hostName;
    }

}
