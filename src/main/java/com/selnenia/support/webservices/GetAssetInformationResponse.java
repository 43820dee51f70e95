package com.selnenia.support.webservices;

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
 *         &lt;element name="GetAssetInformationResult" type="{http://support.selnenia.com/WebServices/}ArrayOfAsset" minOccurs="0"/>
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
    "getAssetInformationResult"
})
@XmlRootElement(name = "GetAssetInformationResponse")
public class GetAssetInformationResponse {

    // Response wrapper. The port unwraps this and returns the ArrayOfAsset directly. The element
    // is optional, so the result can be null when the service sends none.
    @XmlElement(name = "GetAssetInformationResult")
    protected ArrayOfAsset getAssetInformationResult;

    /**
     * Gets the value of the getAssetInformationResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfAsset }
     *     
     */
    public ArrayOfAsset getGetAssetInformationResult() {
        return getAssetInformationResult;
    }

    /**
     * Sets the value of the getAssetInformationResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfAsset }
     *     
     */
    public void setGetAssetInformationResult(ArrayOfAsset value) {
        this.getAssetInformationResult = value;
    }

}
