package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         InfrastructureDeviceDelete request Chassis Input
        Unique chassis ID
        Force
        Input –Unique devices ID for Server; Chassis and IOM

 *       
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Force" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ChassisGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="IOMGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="ServerGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
    "force",
    "chassisGuid",
    "iomGuid",
    "serverGuid"
})
@XmlRootElement(name = "InfrastructureDeviceDeleteRequest")
public class InfrastructureDeviceDeleteRequest {

    // Force is a primitive, so an absent element unmarshals as false, and it is always written out
    // even when never set.
    @XmlElement(name = "Force")
    protected boolean force;
    // The three GUID lists are independent. Any of them may be empty, in which case nothing is
    // written for that kind.
    @XmlElement(name = "ChassisGuid")
    protected List<String> chassisGuid;
    @XmlElement(name = "IOMGuid")
    protected List<String> iomGuid;
    @XmlElement(name = "ServerGuid")
    protected List<String> serverGuid;

    /**
     * Gets the value of the force property.
     * 
     */
    public boolean isForce() {
        return force;
    }

    /**
     * Sets the value of the force property.
     * 
     */
    public void setForce(boolean value) {
        this.force = value;
    }

    /**
     * Gets the value of the chassisGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassisGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getChassisGuid() {
        // The list is created on first access, so an empty request still returns an empty list and
        // never null.
        if (chassisGuid == null) {
            chassisGuid = new ArrayList<String>();
        }
        return this.chassisGuid;
    }

    /**
     * Gets the value of the iomGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the iomGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIOMGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIOMGuid() {
        // The getter name uses IOM in capitals while the field is iomGuid. JAXB uses field access,
        // so the name mismatch does not matter.
        if (iomGuid == null) {
            iomGuid = new ArrayList<String>();
        }
        return this.iomGuid;
    }

    /**
     * Gets the value of the serverGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getServerGuid() {
        // This is the live list: anything added after the call is part of the request.
        if (serverGuid == null) {
            serverGuid = new ArrayList<String>();
        }
        return this.serverGuid;
    }

}
