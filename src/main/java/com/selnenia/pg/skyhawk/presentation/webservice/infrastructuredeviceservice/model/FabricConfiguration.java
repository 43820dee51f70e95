package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *   Fabric configuration
 *         
 * 
 * <p>Java class for FabricConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FabricConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="FabricPurpose" type="FabricPurposeTypes"/>
 *         &lt;element name="FabricName" type="FabricNameTypes"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FabricConfiguration", propOrder = {
    "networkGuid",
    "fabricPurpose",
    "fabricName"
})
public class FabricConfiguration {

    // Optional and repeating. No elements and an empty list look the same on the wire.
    @XmlElement(name = "NetworkGuid")
    protected List<String> networkGuid;
    // FabricPurpose and FabricName are required, but nothing here stops them from being null.
    @XmlElement(name = "FabricPurpose", required = true)
    protected FabricPurposeTypes fabricPurpose;
    @XmlElement(name = "FabricName", required = true)
    protected FabricNameTypes fabricName;

    /**
     * Gets the value of the networkGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networkGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworkGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getNetworkGuid() {
        // Created lazily so the caller can append straight away. The GUIDs are kept in input
        // order, and duplicates are not removed.
        if (networkGuid == null) {
            networkGuid = new ArrayList<String>();
        }
        // Returns the live list rather than a copy.
        return this.networkGuid;
    }

    /**
     * Gets the value of the fabricPurpose property.
     * 
     * @return
     *     possible object is
     *     {@link FabricPurposeTypes }
     *     
     */
    public FabricPurposeTypes getFabricPurpose() {
        return fabricPurpose;
    }

    /**
     * Sets the value of the fabricPurpose property.
     * 
     * @param value
     *     allowed object is
     *     {@link FabricPurposeTypes }
     *     
     */
    public void setFabricPurpose(FabricPurposeTypes value) {
        this.fabricPurpose = value;
    }

    /**
     * Gets the value of the fabricName property.
     * 
     * @return
     *     possible object is
     *     {@link FabricNameTypes }
     *     
     */
    public FabricNameTypes getFabricName() {
        return fabricName;
    }

    /**
     * Sets the value of the fabricName property.
     * 
     * @param value
     *     allowed object is
     *     {@link FabricNameTypes }
     *     
     */
    public void setFabricName(FabricNameTypes value) {
        this.fabricName = value;
    }

}
