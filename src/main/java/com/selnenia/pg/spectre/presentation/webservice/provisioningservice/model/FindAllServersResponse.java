package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "allServers"
})
@XmlRootElement(name = "FindAllServersResponse")
public class FindAllServersResponse {

    // Not required, so the list can be empty. Each entry is written as its own AllServers element.
    @XmlElement(name = "AllServers")
    protected List<ServerDeviceDTO> allServers;

    /**
     * Gets the value of the allServers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allServers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllServers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServerDeviceDTO }
     * 
     * 
     */
    public List<ServerDeviceDTO> getAllServers() {
        // Lazy creation means a response without AllServers elements reads as an empty list, not
        // null.
        if (allServers == null) {
            allServers = new ArrayList<ServerDeviceDTO>();
        }
        return this.allServers;
    }

}
