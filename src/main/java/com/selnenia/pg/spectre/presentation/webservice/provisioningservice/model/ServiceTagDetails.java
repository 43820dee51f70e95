package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServiceTagDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ServiceTagDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SvcTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceTagDetails", propOrder = {"svcTag"})
public class ServiceTagDetails {

    // Required element named SvcTag; leaving it null omits the element instead of failing at
    // marshal time.
    @XmlElement(name = "SvcTag", required = true)
    protected String svcTag;

    /**
     * Gets the value of the svcTag property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSvcTag() {
        return svcTag;
    }

    /**
     * Sets the value of the svcTag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSvcTag(String value) {
        this.svcTag = value;
    }

}
