package com.selnenia.pg.skyhawk.iomtemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SysLogServers complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SysLogServers">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SysLogServer" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}SysLogServer" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SysLogServers", propOrder = {
    "sysLogServer"
})
public class SysLogServers {

    // The schema needs at least one SysLogServer, but this class does not enforce it; an empty
    // list still marshals.
    @XmlElement(name = "SysLogServer", required = true)
    protected List<SysLogServer> sysLogServer;

    /**
     * Gets the value of the sysLogServer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sysLogServer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSysLogServer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SysLogServer }
     * 
     * 
     */
    public List<SysLogServer> getSysLogServer() {
        // Lazily created so callers never see null and can add entries directly to the returned
        // live list.
        if (sysLogServer == null) {
            sysLogServer = new ArrayList<SysLogServer>();
        }
        return this.sysLogServer;
    }

}
