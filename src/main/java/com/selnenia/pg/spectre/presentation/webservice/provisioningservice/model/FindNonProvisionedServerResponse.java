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
    "nonProvisionedServers"
})
@XmlRootElement(name = "FindNonProvisionedServerResponse")
public class FindNonProvisionedServerResponse {

    // Each entry is written as a repeated NonProvisionedServers element. The list is optional and
    // may be empty.
    @XmlElement(name = "NonProvisionedServers")
    protected List<ServerDeviceDTO> nonProvisionedServers;

    /**
     * Gets the value of the nonProvisionedServers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nonProvisionedServers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNonProvisionedServers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServerDeviceDTO }
     * 
     * 
     */
    public List<ServerDeviceDTO> getNonProvisionedServers() {
        // Created on first access. Additions made by the caller go straight into the marshalled
        // response.
        if (nonProvisionedServers == null) {
            nonProvisionedServers = new ArrayList<ServerDeviceDTO>();
        }
        return this.nonProvisionedServers;
    }

}
