package com.selnenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="getLastErrorResult" type="{http://www.selnenia.com/}Error" minOccurs="0"/>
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
    "getLastErrorResult"
})
@XmlRootElement(name = "getLastErrorResponse")
public class GetLastErrorResponse {

    // The element name is taken from this field name, because there is no explicit annotation. The
    // type Error is this package's class, not java.lang.Error.
    protected Error getLastErrorResult;

    /**
     * Gets the value of the getLastErrorResult property.
     * 
     * @return
     *     possible object is
     *     {@link Error }
     *     
     */
    public Error getGetLastErrorResult() {
        // The element is optional, so this getter may return null when no error is reported.
        return getLastErrorResult;
    }

    /**
     * Sets the value of the getLastErrorResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Error }
     *     
     */
    public void setGetLastErrorResult(Error value) {
        this.getLastErrorResult = value;
    }

}
