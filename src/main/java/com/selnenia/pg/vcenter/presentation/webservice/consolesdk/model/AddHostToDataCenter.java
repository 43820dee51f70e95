package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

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
 *         &lt;element name="VMMServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="DataCenter"/>
 *         &lt;element ref="HostConnectSpec"/>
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
    "vmmServerAddress",
    "dataCenter",
    "hostConnectSpec"
})
@XmlRootElement(name = "addHostToDataCenter")
public class AddHostToDataCenter {

    // Keeps the capitalized VMMServerAddress element name that differs from the field; the
    // propOrder entry must use the field name vmmServerAddress.
    @XmlElement(name = "VMMServerAddress", required = true)
    protected String vmmServerAddress;
    // Field name dataCenter is the default element name; it has to match the DataCenter reference
    // in the schema sequence as the service expects it.
    @XmlElement(required = true)
    protected DataCenter dataCenter;
    // The three fields marshal in the order given by propOrder, so a new field must also be added
    // to that list or JAXB fails when building the context.
    @XmlElement(required = true)
    protected HostConnectSpec hostConnectSpec;

    /**
     * Gets the value of the vmmServerAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVMMServerAddress() {
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVMMServerAddress(String value) {
        this.vmmServerAddress = value;
    }

    /**
     * Gets the value of the dataCenter property.
     * 
     * @return
     *     possible object is
     *     {@link DataCenter }
     *     
     */
    public DataCenter getDataCenter() {
        return dataCenter;
    }

    /**
     * Sets the value of the dataCenter property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataCenter }
     *     
     */
    public void setDataCenter(DataCenter value) {
        this.dataCenter = value;
    }

    /**
     * Gets the value of the hostConnectSpec property.
     * 
     * @return
     *     possible object is
     *     {@link HostConnectSpec }
     *     
     */
    public HostConnectSpec getHostConnectSpec() {
        return hostConnectSpec;
    }

    /**
     * Sets the value of the hostConnectSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostConnectSpec }
     *     
     */
    public void setHostConnectSpec(HostConnectSpec value) {
        this.hostConnectSpec = value;
    }

}
