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
 *         On board request Chassis , IOM and Server input
        Chassis, IOM and Server or individual inputs both based on IP or GUID-Import of either
        Range of IPs or discover result JSON file
        Import JSON file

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
 *         &lt;element name="ChassisTemplate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IOMTemplate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServerTemplate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Credentials" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ChassisOnboardData" type="inventoryChassisData" maxOccurs="unbounded"/>
 *         &lt;element name="ServerIP" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="IOMIP" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="ServerGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="IOMGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
    "chassisTemplate",
    "iomTemplate",
    "serverTemplate",
    "credentials",
    "chassisOnboardData",
    "serverIP",
    "iomip",
    "serverGuid",
    "iomGuid"
})
@XmlRootElement(name = "InfrastructureDeviceOnBoardRequest")
public class InfrastructureDeviceOnBoardRequest {

    // The template and credential strings carry no required flag, so each is omitted when null.
    @XmlElement(name = "ChassisTemplate")
    protected String chassisTemplate;
    @XmlElement(name = "IOMTemplate")
    protected String iomTemplate;
    @XmlElement(name = "ServerTemplate")
    protected String serverTemplate;
    @XmlElement(name = "Credentials")
    protected String credentials;
    // The element name ChassisOnboardData is paired with the ChassisOnboardData class. The schema
    // names the type inventoryChassisData.
    @XmlElement(name = "ChassisOnboardData")
    protected List<ChassisOnboardData> chassisOnboardData;
    @XmlElement(name = "ServerIP")
    protected List<String> serverIP;
    // The field is iomip, matching the "iomip" entry in propOrder; the XML element is IOMIP.
    // Renaming the field without updating propOrder fails context creation.
    @XmlElement(name = "IOMIP")
    protected List<String> iomip;
    @XmlElement(name = "ServerGuid")
    protected List<String> serverGuid;
    // Devices can be named by IP or by GUID. Both lists may be filled, and nothing here checks for
    // overlap or duplicates.
    @XmlElement(name = "IOMGuid")
    protected List<String> iomGuid;

    /**
     * Gets the value of the chassisTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisTemplate() {
        return chassisTemplate;
    }

    /**
     * Sets the value of the chassisTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisTemplate(String value) {
        this.chassisTemplate = value;
    }

    /**
     * Gets the value of the iomTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIOMTemplate() {
        return iomTemplate;
    }

    /**
     * Sets the value of the iomTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIOMTemplate(String value) {
        this.iomTemplate = value;
    }

    /**
     * Gets the value of the serverTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerTemplate() {
        return serverTemplate;
    }

    /**
     * Sets the value of the serverTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerTemplate(String value) {
        this.serverTemplate = value;
    }

    /**
     * Gets the value of the credentials property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCredentials() {
        return credentials;
    }

    /**
     * Sets the value of the credentials property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCredentials(String value) {
        this.credentials = value;
    }

    /**
     * Gets the value of the chassisOnboardData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisOnboardData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassisOnboardData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisOnboardData }
     * 
     * 
     */
    public List<ChassisOnboardData> getChassisOnboardData() {
        // Never null. An empty list writes no ChassisOnboardData elements.
        if (chassisOnboardData == null) {
            chassisOnboardData = new ArrayList<ChassisOnboardData>();
        }
        return this.chassisOnboardData;
    }

    /**
     * Gets the value of the serverIP property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverIP property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerIP().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getServerIP() {
        // The live list of server IPs.
        if (serverIP == null) {
            serverIP = new ArrayList<String>();
        }
        return this.serverIP;
    }

    /**
     * Gets the value of the iomip property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the iomip property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIOMIP().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIOMIP() {
        // The getter is named getIOMIP for the iomip field. Field access makes the name mismatch
        // harmless.
        if (iomip == null) {
            iomip = new ArrayList<String>();
        }
        return this.iomip;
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
        // Lazily created and returned as the live list.
        if (serverGuid == null) {
            serverGuid = new ArrayList<String>();
        }
        return this.serverGuid;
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
        // Lazily created and returned as the live list.
        if (iomGuid == null) {
            iomGuid = new ArrayList<String>();
        }
        return this.iomGuid;
    }

}
