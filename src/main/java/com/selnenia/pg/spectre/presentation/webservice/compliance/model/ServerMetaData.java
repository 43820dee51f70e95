package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerMetaData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerMetaData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Model" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ComplaintStatus" type="LCTComplianceStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerMetaData", propOrder = {
    "model",
    "serviceTag",
    "complaintStatus"
})
public class ServerMetaData {

    // Element names here are capitalised and differ from the field names; renaming a field is
    // safe, but changing these names breaks the wire format.
    @XmlElement(name = "Model", required = true)
    protected String model;
    @XmlElement(name = "ServiceTag", required = true)
    protected String serviceTag;
    // The XML name "ComplaintStatus" is kept as it stands; it must match the schema, not the enum
    // type name.
    @XmlElement(name = "ComplaintStatus", required = true)
    protected LctComplianceStatus complaintStatus;

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the complaintStatus property.
     * 
     * @return
     *     possible object is
     *     {@link LctComplianceStatus }
     *     
     */
    public LctComplianceStatus getComplaintStatus() {
        return complaintStatus;
    }

    /**
     * Sets the value of the complaintStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link LctComplianceStatus }
     *     
     */
    public void setComplaintStatus(LctComplianceStatus value) {
        this.complaintStatus = value;
    }

}
