package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for switchAssetDiff complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="switchAssetDiff">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="diffType" type="diffType"/>
 *         &lt;element name="switchAsset" type="switchAsset"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "switchAssetDiff", propOrder = {
    "diffType",
    "switchAsset"
})
public class SwitchAssetDiff {

    // Both fields are marked required, but a missing element still unmarshals to null unless a
    // schema is set.
    @XmlElement(required = true)
    protected DiffType diffType;
    @XmlElement(required = true)
    protected SwitchAsset switchAsset;

    /**
     * Gets the value of the diffType property.
     * 
     * @return
     *     possible object is
     *     {@link DiffType }
     *     
     */
    public DiffType getDiffType() {
        // Returns null when the diffType element was absent.
        return diffType;
    }

    /**
     * Sets the value of the diffType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffType }
     *     
     */
    public void setDiffType(DiffType value) {
        this.diffType = value;
    }

    /**
     * Gets the value of the switchAsset property.
     * 
     * @return
     *     possible object is
     *     {@link SwitchAsset }
     *     
     */
    public SwitchAsset getSwitchAsset() {
        // Returns null when the switchAsset element was absent.
        return switchAsset;
    }

    /**
     * Sets the value of the switchAsset property.
     * 
     * @param value
     *     allowed object is
     *     {@link SwitchAsset }
     *     
     */
    public void setSwitchAsset(SwitchAsset value) {
        this.switchAsset = value;
    }

}
