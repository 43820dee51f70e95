package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model;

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
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceIDs" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="groupIDs" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder = {"deviceIDs",
                      "groupIDs"})
@XmlRootElement(name = "RefreshSoftwareInventoryRequest")
public class RefreshSoftwareInventoryRequest {

    // minOccurs 0 with unbounded maxOccurs: the request may hold zero or more device IDs, each a
    // boxed Long.
    @XmlElement(type = Long.class)
    protected List<Long> deviceIDs;

    // Same rule as deviceIDs; propOrder above fixes that all group IDs are written after all
    // device IDs.
    @XmlElement(type = Long.class)
    protected List<Long> groupIDs;

    /**
     * Gets the value of the deviceIDs property.
     * 
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the deviceIDs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDeviceIDs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getDeviceIDs() {
        // The field stays null until first read, so a request that was never touched writes no
        // deviceIDs elements at all.
        if (deviceIDs == null) {
            deviceIDs = new ArrayList<Long>();
        }
        return this.deviceIDs;
    }

    /**
     * Gets the value of the groupIDs property.
     * 
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the groupIDs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getGroupIDs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getGroupIDs() {
        // Lazy creation, as for deviceIDs, means callers never get null back; they add to the
        // returned list directly.
        if (groupIDs == null) {
            groupIDs = new ArrayList<Long>();
        }
        return this.groupIDs;
    }

}
