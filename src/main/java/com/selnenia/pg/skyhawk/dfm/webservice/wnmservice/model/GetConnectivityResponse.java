package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * response with connectivity information about the device
 *
 *
 * <p>Java class for anonymous complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "connectivities"
})
@XmlRootElement(name = "getConnectivityResponse")
public class GetConnectivityResponse {

    @XmlElement(required = true)
    protected com.selnenia.pg.skyhawk.dfm.wnmcommon.Status status;
    // The list has no setter; add items through getConnectivities(), which returns the live list.
    protected List<Connectivity> connectivities;

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link Status }
     *
     */
    public com.selnenia.pg.skyhawk.dfm.wnmcommon.Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link Status }
     *
     */
    public void setStatus(com.selnenia.pg.skyhawk.dfm.wnmcommon.Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the connectivities property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the connectivities property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConnectivities().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Connectivity }
     *
     *
     */
    public List<Connectivity> getConnectivities() {
        // Created lazily, so callers get an empty list rather than null. The returned list is the
        // field itself, so changes to it change the response.
        if (connectivities == null) {
            connectivities = new ArrayList<Connectivity>();
        }
        return this.connectivities;
    }

}
