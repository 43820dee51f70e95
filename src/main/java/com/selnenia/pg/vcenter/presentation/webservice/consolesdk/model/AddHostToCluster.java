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
 *         &lt;element ref="Cluster"/>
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
    "cluster",
    "hostConnectSpec"
})
@XmlRootElement(name = "addHostToCluster")
public class AddHostToCluster {

    // The XML element is named VMMServerAddress in capitals while the field is vmmServerAddress,
    // so the name attribute must stay; propOrder refers to the Java field name, not the element
    // name.
    @XmlElement(name = "VMMServerAddress", required = true)
    protected String vmmServerAddress;
    // The element name defaults to the field name, so renaming this field changes the wire element
    // from cluster and breaks existing callers.
    @XmlElement(required = true)
    protected Cluster cluster;
    // required=true only shapes the generated schema and makes the marshaller write the element;
    // it does not reject a null set here before sending.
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
     * Gets the value of the cluster property.
     * 
     * @return
     *     possible object is
     *     {@link Cluster }
     *     
     */
    public Cluster getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link Cluster }
     *     
     */
    public void setCluster(Cluster value) {
        this.cluster = value;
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
