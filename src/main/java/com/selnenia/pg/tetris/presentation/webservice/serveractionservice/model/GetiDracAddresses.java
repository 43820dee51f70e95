package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetiDracAddresses complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetiDracAddresses">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetiDracAddresses", propOrder = {
    "hostId"
})
public class GetiDracAddresses {

    // hostId repeats without bound and is required, so at least one entry is expected. There is no
    // setter, and callers fill the list through getHostId.
    @XmlElement(required = true)
    protected List<String> hostId;

    /**
     * Gets the value of the hostId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getHostId() {
        // The list is created lazily, so getHostId never returns null. An empty list still yields
        // no elements in the XML.
        if (hostId == null) {
            hostId = new ArrayList<String>();
        }
        return this.hostId;
    }

}
