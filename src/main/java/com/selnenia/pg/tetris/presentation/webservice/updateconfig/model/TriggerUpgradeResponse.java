package com.selnenia.pg.tetris.presentation.webservice.updateconfig.model;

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
 *         &lt;element name="trackerJobId" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "trackerJobId"
})
@XmlRootElement(name = "triggerUpgradeResponse")
public class TriggerUpgradeResponse {

    // Each id becomes a repeated trackerJobId element; zero elements is allowed, so an empty list
    // means no jobs.
    @XmlElement(type = Long.class)
    protected List<Long> trackerJobId;

    /**
     * Gets the value of the trackerJobId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trackerJobId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrackerJobId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getTrackerJobId() {
        // Any call, even a read-only one, replaces null with a mutable empty list.
        if (trackerJobId == null) {
            trackerJobId = new ArrayList<Long>();
        }
        return this.trackerJobId;
    }

}
