package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a wrapper type whose only content is the repeated serverList element. An empty list
 * produces no child elements at all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetComplianceResolutionDetailsTypeList", propOrder = {
    "serverList"
})
public class GetComplianceResolutionDetailsTypeList {

    // This list has no setter. Callers fill it through the live list returned by getServerList.
    protected List<ServiceComplianceTagsList> serverList;

    /**
     * Gets the value of the serverList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceComplianceTagsList }
     * 
     * 
     */
    public List<ServiceComplianceTagsList> getServerList() {
        // The list is created lazily, so this getter never returns null. A freshly unmarshalled
        // object with no entries still yields an empty, mutable list.
        if (serverList == null) {
            serverList = new ArrayList<ServiceComplianceTagsList>();
        }
        return this.serverList;
    }

}
