package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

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
 *         &lt;element name="requestId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="updateSourceId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"requestId", "updateSourceId"})
@XmlRootElement(name = "CheckUpdateAvailableRequest")
public class CheckUpdateAvailableRequest {

    // Marked required, so schema-generated output declares the element mandatory; JAXB still
    // unmarshals a document without it, leaving this null.
    @XmlElement(required = true)
    protected String requestId;
    // A primitive long is always written, even when never set, and then carries 0; a missing
    // element on input also reads back as 0.
    protected long updateSourceId;

    /**
     * Gets the value of the requestId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the updateSourceId property.
     */
    public long getUpdateSourceId() {
        return updateSourceId;
    }

    /**
     * Sets the value of the updateSourceId property.
     */
    public void setUpdateSourceId(long value) {
        this.updateSourceId = value;
    }

}
