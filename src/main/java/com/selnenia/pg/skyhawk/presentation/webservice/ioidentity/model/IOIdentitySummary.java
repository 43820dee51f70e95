package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOIdentitySummary complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IOIdentitySummary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="associatedIOId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vendorName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="productName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="permanentIdentity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fqdd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="identityType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="associatedIdentityValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NetworkConfigurationBriefList" type="NetworkConfigurationBrief" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOIdentitySummary", propOrder = {
    "id",
    "associatedIOId",
    "vendorName",
    "productName",
    "permanentIdentity",
    "fqdd",
    "identityType",
    "associatedIdentityValue",
    "networkConfigurationBriefList"
})
public class IOIdentitySummary {

    // Every element here is optional (minOccurs="0"). A field left null is simply left out of the
    // XML, and no annotation is needed because the element name equals the field name.
    protected String id;
    protected String associatedIOId;
    protected String vendorName;
    protected String productName;
    protected String permanentIdentity;
    protected String fqdd;
    // identityType is plain text here, unlike the typed enum used in IOIdentity. Values are not
    // checked against any set.
    protected String identityType;
    protected String associatedIdentityValue;
    // This is a repeated element named NetworkConfigurationBriefList, one element per entry with
    // no wrapper. The capitalised name differs from the other fields' lowercase names.
    @XmlElement(name = "NetworkConfigurationBriefList")
    protected List<NetworkConfigurationBrief> networkConfigurationBriefList;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the associatedIOId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssociatedIOId() {
        return associatedIOId;
    }

    /**
     * Sets the value of the associatedIOId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssociatedIOId(String value) {
        this.associatedIOId = value;
    }

    /**
     * Gets the value of the vendorName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorName(String value) {
        this.vendorName = value;
    }

    /**
     * Gets the value of the productName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Sets the value of the productName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductName(String value) {
        this.productName = value;
    }

    /**
     * Gets the value of the permanentIdentity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPermanentIdentity() {
        return permanentIdentity;
    }

    /**
     * Sets the value of the permanentIdentity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPermanentIdentity(String value) {
        this.permanentIdentity = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFqdd() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFqdd(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the identityType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentityType() {
        return identityType;
    }

    /**
     * Sets the value of the identityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentityType(String value) {
        this.identityType = value;
    }

    /**
     * Gets the value of the associatedIdentityValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssociatedIdentityValue() {
        return associatedIdentityValue;
    }

    /**
     * Sets the value of the associatedIdentityValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssociatedIdentityValue(String value) {
        this.associatedIdentityValue = value;
    }

    /**
     * Gets the value of the networkConfigurationBriefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networkConfigurationBriefList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworkConfigurationBriefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) 
     * {@link NetworkConfigurationBrief }
     * 
     */
    public List<NetworkConfigurationBrief> getNetworkConfigurationBriefList() {
        // The list is created on first access, so callers never see null. An empty list marshals
        // with no elements.
        if (networkConfigurationBriefList == null) {
            networkConfigurationBriefList = new ArrayList<NetworkConfigurationBrief>();
        }
        // This returns the live backing list, and it is the only way to fill it, since there is no
        // setter.
        return this.networkConfigurationBriefList;
    }

}
