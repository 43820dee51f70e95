package com.selnenia.support.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Asset complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Asset">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AssetHeaderData" type="{http://support.selnenia.com/WebServices/}AssetHeaderData" minOccurs="0"/>
 *         &lt;element name="Entitlements" type="{http://support.selnenia.com/WebServices/}ArrayOfEntitlementData" minOccurs="0"/>
 *         &lt;element name="DupilcateAssets" type="{http://support.selnenia.com/WebServices/}ArrayOfAsset" minOccurs="0"/>
 *         &lt;element name="UserMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Asset", propOrder = {
    "assetHeaderData",
    "entitlements",
    "dupilcateAssets",
    "userMessage"
})
public class Asset {

    // All four elements are optional, so each getter here returns null when the response omits
    // that element.
    @XmlElement(name = "AssetHeaderData")
    protected AssetHeaderData assetHeaderData;
    // This holds only the wrapper. Its getEntitlementData supplies the actual list.
    @XmlElement(name = "Entitlements")
    protected ArrayOfEntitlementData entitlements;
    // The element name must match DupilcateAssets exactly, spelling included, or that element is
    // skipped on unmarshal. It nests an ArrayOfAsset, so an Asset can contain further Assets.
    @XmlElement(name = "DupilcateAssets")
    protected ArrayOfAsset dupilcateAssets;
    // A plain string, null when the element is absent.
    @XmlElement(name = "UserMessage")
    protected String userMessage;

    /**
     * Gets the value of the assetHeaderData property.
     * 
     * @return
     *     possible object is
     *     {@link AssetHeaderData }
     *     
     */
    public AssetHeaderData getAssetHeaderData() {
        return assetHeaderData;
    }

    /**
     * Sets the value of the assetHeaderData property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssetHeaderData }
     *     
     */
    public void setAssetHeaderData(AssetHeaderData value) {
        this.assetHeaderData = value;
    }

    /**
     * Gets the value of the entitlements property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfEntitlementData }
     *     
     */
    public ArrayOfEntitlementData getEntitlements() {
        return entitlements;
    }

    /**
     * Sets the value of the entitlements property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfEntitlementData }
     *     
     */
    public void setEntitlements(ArrayOfEntitlementData value) {
        this.entitlements = value;
    }

    /**
     * Gets the value of the dupilcateAssets property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfAsset }
     *     
     */
    public ArrayOfAsset getDupilcateAssets() {
        return dupilcateAssets;
    }

    /**
     * Sets the value of the dupilcateAssets property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfAsset }
     *     
     */
    public void setDupilcateAssets(ArrayOfAsset value) {
        this.dupilcateAssets = value;
    }

    /**
     * Gets the value of the userMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserMessage() {
        return userMessage;
    }

    /**
     * Sets the value of the userMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserMessage(String value) {
        this.userMessage = value;
    }

}
