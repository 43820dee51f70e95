package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortViewNicPartition complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortViewNicPartition", propOrder = {
    "serverInventoryNetworking",
    "portViewVlanNetworks"
})
public class PortViewNicPartition {

    // The capitalised element name must match incoming XML exactly; a lower-case
    // "serverInventoryNetworking" element would not bind and the field would stay null.
    @XmlElement(name = "ServerInventoryNetworking")
    protected ServerInventoryNetworking serverInventoryNetworking;
    @XmlElement(name = "PortViewVlanNetworks")
    protected List<PortViewVlanNetworks> portViewVlanNetworks;

    /**
     * Gets the value of the serverInventoryNetworking property.
     *
     * @return
     *     possible object is
     *     {@link ServerInventoryNetworking }
     *
     */
    public ServerInventoryNetworking getServerInventoryNetworking() {
        return serverInventoryNetworking;
    }

    /**
     * Sets the value of the serverInventoryNetworking property.
     *
     * @param value
     *     allowed object is
     *     {@link ServerInventoryNetworking }
     *
     */
    public void setServerInventoryNetworking(ServerInventoryNetworking value) {
        this.serverInventoryNetworking = value;
    }

    /**
     * Gets the value of the portViewVlanNetworks property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portViewVlanNetworks property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortViewVlanNetworks().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PortViewVlanNetworks }
     *
     *
     */
    public List<PortViewVlanNetworks> getPortViewVlanNetworks() {
        // The list is allocated on first read and kept, so two calls return the same list object
        // and edits through either are shared.
        if (portViewVlanNetworks == null) {
            portViewVlanNetworks = new ArrayList<>();
        }
        return this.portViewVlanNetworks;
    }

}
