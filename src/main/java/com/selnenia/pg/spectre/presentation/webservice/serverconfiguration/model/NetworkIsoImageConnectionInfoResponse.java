package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every element is optional. A failed request may leave most fields null and fill only the message
 * and error fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkIsoImageConnectionInfoResponse", propOrder = {
    "isSuccess",
    "ipAddress",
    "shareName",
    "imageName",
    "shareType",
    "workGroup",
    "isoConnectionStatus",
    "hostAttachedStatus",
    "hostBootedFromIso",
    "userName",
    "messageId",
    "message",
    "messageArguments",
    "errorDetails",
    "lcErrorCode",
    "lcErrorMessage"
})
public class NetworkIsoImageConnectionInfoResponse {

    // A Boolean rather than a boolean means null is possible when isSuccess is absent. Unboxing
    // the result without a null check throws NullPointerException.
    protected Boolean isSuccess;
    protected String ipAddress;
    protected String shareName;
    protected String imageName;
    protected String shareType;
    protected String workGroup;
    // The status fields are strings, not enums, so any text the device reports passes through
    // unchanged.
    protected String isoConnectionStatus;
    protected String hostAttachedStatus;
    // hostBootedFromIso is a String despite its yes/no sense. Callers must compare it as text.
    protected String hostBootedFromIso;
    protected String userName;
    protected String messageId;
    protected String message;
    // The message arguments arrive as one string, not a list. Any separator inside it is passed
    // through as is.
    protected String messageArguments;
    protected String errorDetails;
    protected String lcErrorCode;
    protected String lcErrorMessage;

    /**
     * Indicates Request is Successful (True) or not (False)
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsSuccess() {
        // The getter name follows the bean "is" pattern applied to a field that is already named
        // isSuccess.
        return isSuccess;
    }

    /**
     * Sets the value of the isSuccess property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsSuccess(Boolean value) {
        this.isSuccess = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the shareName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareName() {
        return shareName;
    }

    /**
     * Sets the value of the shareName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareName(String value) {
        this.shareName = value;
    }

    /**
     * Name of the attached ISO image.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImageName() {
        return imageName;
    }

    /**
     * Sets the value of the imageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImageName(String value) {
        this.imageName = value;
    }

    /**
     * Gets the value of the shareType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareType() {
        return shareType;
    }

    /**
     * Sets the value of the shareType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareType(String value) {
        this.shareType = value;
    }

    /**
     * Gets the value of the workGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkGroup() {
        return workGroup;
    }

    /**
     * Sets the value of the workGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkGroup(String value) {
        this.workGroup = value;
    }

    /**
     * ISO Connection Status
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsoConnectionStatus() {
        return isoConnectionStatus;
    }

    /**
     * Sets the value of the isoConnectionStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsoConnectionStatus(String value) {
        this.isoConnectionStatus = value;
    }

    /**
     * Gets the value of the hostAttachedStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostAttachedStatus() {
        return hostAttachedStatus;
    }

    /**
     * Sets the value of the hostAttachedStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostAttachedStatus(String value) {
        this.hostAttachedStatus = value;
    }

    /**
     * Gets the value of the hostBootedFromIso property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostBootedFromIso() {
        return hostBootedFromIso;
    }

    /**
     * Sets the value of the hostBootedFromIso property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostBootedFromIso(String value) {
        this.hostBootedFromIso = value;
    }

    /**
     * User Name of ISO share
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the messageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Sets the value of the messageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageId(String value) {
        this.messageId = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the messageArguments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageArguments() {
        return messageArguments;
    }

    /**
     * Sets the value of the messageArguments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageArguments(String value) {
        this.messageArguments = value;
    }

    /**
     * Gets the value of the errorDetails property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorDetails() {
        return errorDetails;
    }

    /**
     * Sets the value of the errorDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorDetails(String value) {
        this.errorDetails = value;
    }

    /**
     * Gets the value of the lcErrorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLcErrorCode() {
        // Here the error accessors use Lc casing, unlike the LC casing in
        // JobExecutionResultsDetail. Element names still come from the field names.
        return lcErrorCode;
    }

    /**
     * Sets the value of the lcErrorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLcErrorCode(String value) {
        this.lcErrorCode = value;
    }

    /**
     * Gets the value of the lcErrorMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLcErrorMessage() {
        return lcErrorMessage;
    }

    /**
     * Sets the value of the lcErrorMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLcErrorMessage(String value) {
        this.lcErrorMessage = value;
    }

}
