package com.selnenia;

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
 *         &lt;element name="BuildDateResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "buildDateResult"
})
@XmlRootElement(name = "BuildDateResponse")
public class BuildDateResponse {

    // The element name is capitalised to match the schema, while the field follows Java naming.
    // Renaming the field is harmless, but changing the name attribute breaks the binding. The
    // element has minOccurs of zero, so the getter returns null when the response omits it.
    @XmlElement(name = "BuildDateResult")
    protected String buildDateResult;

    /**
     * Gets the value of the buildDateResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuildDateResult() {
        return buildDateResult;
    }

    /**
     * Sets the value of the buildDateResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuildDateResult(String value) {
        this.buildDateResult = value;
    }

}
