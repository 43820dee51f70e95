package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetComplianceStatusResponse complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="GetComplianceStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="status" type="ComplianceStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetComplianceStatusResponse", propOrder = {
                "status"
})
public class GetComplianceStatusResponse {

    // The nested ComplianceStatus is written as a "status" element named after this field. With
    // FIELD access JAXB sets it directly on unmarshal, bypassing setStatus, and a null value is
    // left out of the output.
    @XmlElement(required = true)
    protected ComplianceStatus status;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link ComplianceStatus }
     */
    public ComplianceStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link ComplianceStatus }
     */
    public void setStatus(ComplianceStatus value) {
        this.status = value;
    }

}
