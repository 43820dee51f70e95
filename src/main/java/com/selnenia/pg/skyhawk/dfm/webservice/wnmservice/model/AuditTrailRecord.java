package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for auditTrailRecord complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auditTrailRecord", propOrder = {
    "id",
    "createdTime",
    "status",
    "detailedDescription",
    "clientIP",
    "module",
    "operation",
    "reason",
    "requestInfo",
    "responseInfo",
    "targetIP",
    "userID",
    "businessID"
})
public class AuditTrailRecord {

    // The element name is "ID", not "id", so the XML tag differs from the Java field name.
    @XmlElement(name = "ID", required = true)
    protected String id;
    // Mapped to xsd:dateTime. A value without a timezone stays without one; nothing here fills it
    // in.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTime;
    // Unlike the response classes, this status is a plain string, not a Status object.
    @XmlElement(required = true)
    protected String status;
    // Optional elements like this one stay null when absent and are left out on marshal.
    protected String detailedDescription;
    protected String clientIP;
    @XmlElement(required = true)
    protected String module;
    @XmlElement(required = true)
    protected String operation;
    protected String reason;
    protected String requestInfo;
    protected String responseInfo;
    protected String targetIP;
    // Required, as are ID, createdTime, status, module and operation. The remaining fields are
    // optional.
    @XmlElement(required = true)
    protected String userID;
    // Written last, after userID, as propOrder sets.
    protected String businessID;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getID() {
        // The accessor is named getID, not getId, to match the element; field access means JAXB
        // does not rely on it.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the createdTime property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     *         
     */
    public XMLGregorianCalendar getCreatedTime() {
        return createdTime;
    }

    /**
     * Sets the value of the createdTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreatedTime(XMLGregorianCalendar value) {
        this.createdTime = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the detailedDescription property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getDetailedDescription() {
        return detailedDescription;
    }

    /**
     * Sets the value of the detailedDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetailedDescription(String value) {
        this.detailedDescription = value;
    }

    /**
     * Gets the value of the clientIP property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getClientIP() {
        return clientIP;
    }

    /**
     * Sets the value of the clientIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientIP(String value) {
        this.clientIP = value;
    }

    /**
     * Gets the value of the module property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getModule() {
        return module;
    }

    /**
     * Sets the value of the module property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModule(String value) {
        this.module = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the requestInfo property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getRequestInfo() {
        return requestInfo;
    }

    /**
     * Sets the value of the requestInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestInfo(String value) {
        this.requestInfo = value;
    }

    /**
     * Gets the value of the responseInfo property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getResponseInfo() {
        return responseInfo;
    }

    /**
     * Sets the value of the responseInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseInfo(String value) {
        this.responseInfo = value;
    }

    /**
     * Gets the value of the targetIP property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTargetIP() {
        return targetIP;
    }

    /**
     * Sets the value of the targetIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetIP(String value) {
        this.targetIP = value;
    }

    /**
     * Gets the value of the userID property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserID(String value) {
        this.userID = value;
    }

    /**
     * Gets the value of the businessID property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getBusinessID() {
        return businessID;
    }

    /**
     * Sets the value of the businessID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessID(String value) {
        this.businessID = value;
    }

}
