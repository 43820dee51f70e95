package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OSProfileListByVCenter complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="OSProfileListByVCenter">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="vCenterNetworkAddr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OSProfileListByVCenter", propOrder = {
    "vCenterNetworkAddr"
})
public class OSProfileListByVCenter {

    // The element is required by the schema, but a missing element still leaves this field null
    // after unmarshalling. Renaming the field changes the element name.
    @XmlElement(required = true)
    protected String vCenterNetworkAddr;

    /**
     * Gets the value of the vCenterNetworkAddr property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVCenterNetworkAddr() {
        return vCenterNetworkAddr;
    }

    /**
     * Sets the value of the vCenterNetworkAddr property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVCenterNetworkAddr(String value) {
        this.vCenterNetworkAddr = value;
    }

}
