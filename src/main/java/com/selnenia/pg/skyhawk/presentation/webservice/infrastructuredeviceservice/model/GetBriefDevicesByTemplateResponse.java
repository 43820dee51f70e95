package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.BriefList;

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
 *         &lt;element name="BriefList" type="BriefList"/>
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
    "briefList"
})
@XmlRootElement(name = "GetBriefDevicesByTemplateResponse")
public class GetBriefDevicesByTemplateResponse {

    // Required element whose type comes from the common package; it is nullable until set.
    @XmlElement(name = "BriefList", required = true)
    protected BriefList briefList;

    /**
     * Gets the value of the briefList property.
     *
     * @return
     *     possible object is
     *     {@link BriefList }
     *
     */
    public BriefList getBriefList() {
        // Can be null when the parsed XML lacked the element.
        return briefList;
    }

    /**
     * Sets the value of the briefList property.
     *
     * @param value
     *     allowed object is
     *     {@link BriefList }
     *
     */
    public void setBriefList(BriefList value) {
        // Keeps the reference without copying it.
        this.briefList = value;
    }

}
