package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.NetworkConfigurationBrief;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *        Fabric topological view
 *         
 * 
 * <p>Java class for FabricTopologicalView complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FabricTopologicalView">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FabricName" type="FabricNameTypes"/>
 *         &lt;element name="FabricPurpose" type="FabricPurposeTypes"/>
 *         &lt;element name="IOMInventory" type="IOMInventory" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="NetworkBrief" type="NetworkConfigurationBrief" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FabricTopologicalView", propOrder = {
    "fabricName",
    "fabricPurpose",
    "iomInventory",
    "networkBrief"
})
public class FabricTopologicalView {

    // The element order (name, purpose, IOM entries, network briefs) is fixed by propOrder, not by
    // how the fields are declared.
    @XmlElement(name = "FabricName", required = true)
    protected FabricNameTypes fabricName;
    @XmlElement(name = "FabricPurpose", required = true)
    protected FabricPurposeTypes fabricPurpose;
    // Each IOMInventory is written as one IOMInventory element, and an empty list writes nothing.
    @XmlElement(name = "IOMInventory")
    protected List<IOMInventory> iomInventory;
    // The element type comes from the ioidentity model package. Its own binding has to be
    // reachable from the same JAXB context.
    @XmlElement(name = "NetworkBrief")
    protected List<NetworkConfigurationBrief> networkBrief;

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
     * Gets the value of the iomInventory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the iomInventory property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIOMInventory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IOMInventory }
     * 
     * 
     */
    public List<IOMInventory> getIOMInventory() {
        // Null is turned into an empty list on first call, so callers never need a null check.
        if (iomInventory == null) {
            iomInventory = new ArrayList<IOMInventory>();
        }
        // Changes made to this list show up in the view directly.
        return this.iomInventory;
    }

    /**
     * Gets the value of the networkBrief property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networkBrief property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworkBrief().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NetworkConfigurationBrief }
     * 
     * 
     */
    public List<NetworkConfigurationBrief> getNetworkBrief() {
        // This is the same lazy creation as getIOMInventory. Both lists start out separately null.
        if (networkBrief == null) {
            networkBrief = new ArrayList<NetworkConfigurationBrief>();
        }
        return this.networkBrief;
    }

}
