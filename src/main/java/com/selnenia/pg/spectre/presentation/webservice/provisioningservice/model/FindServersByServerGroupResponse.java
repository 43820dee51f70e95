package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindServersByServerGroupResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindServersByServerGroupResponse", propOrder = {
    "allServersByServerGroup"
})
public class FindServersByServerGroupResponse {

    // Each server is written as a repeated AllServersByServerGroup element. The list may be empty.
    @XmlElement(name = "AllServersByServerGroup")
    protected List<ServerDeviceDTO> allServersByServerGroup;

    /**
     * Gets the value of the allServersByServerGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allServersByServerGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllServersByServerGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServerDeviceDTO }
     * 
     * 
     */
    public List<ServerDeviceDTO> getAllServersByServerGroup() {
        // Lazy creation means an empty result reads as an empty list, not null.
        if (allServersByServerGroup == null) {
            allServersByServerGroup = new ArrayList<ServerDeviceDTO>();
        }
        return this.allServersByServerGroup;
    }

}
