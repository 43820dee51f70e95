package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="status" type="status"/>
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
    "status"
})
@XmlRootElement(name = "getStatusResponse")
public class GetStatusResponse {

    // Required by the schema. With no validation a null status is marshalled by simply leaving the
    // element out.
    @XmlElement(required = true)
    protected Status status;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link Status }
     * 
     */
    public Status getStatus() {
        // Null is possible if the message came in without a status element and was not validated.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link Status }
     * 
     */
    public void setStatus(Status value) {
        this.status = value;
    }

}
