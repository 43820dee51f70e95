package com.selnenia.pg.skyhawk.iominventory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortInfos complex type.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PortInfos">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PortInfo" type="{http://pg.selnenia.com/cim/networking/IOMInventory}PortInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p> */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortInfos", propOrder = {
    "portInfo"
})
public class PortInfos {

    // Schema requires at least one PortInfo (no minOccurs 0, maxOccurs unbounded), but an empty
    // list is not rejected here.
    @XmlElement(name = "PortInfo", required = true)
    protected List<PortInfo> portInfo;

    /** 
     * Gets the value of the portInfo property.
     * 
     * <p> 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <code>set</code> method for the portInfo property.
     * <p> 
     * For example, to add a new item, do as follows: 
     * <pre>
     *    getPortInfo().add(newItem); 
     * </pre>
     * 
     * <p> 
     * Objects of the following type(s) are allowed in the list {@link PortInfo } */
    public List<PortInfo> getPortInfo() {
        // Creates the list on first access, so callers never get null and can add to it directly.
        if (portInfo == null) {
            portInfo = new ArrayList<PortInfo>();
        }
        return this.portInfo;
    }

}
