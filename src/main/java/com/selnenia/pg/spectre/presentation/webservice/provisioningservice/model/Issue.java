package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Issue", propOrder = {
    "issueName",
    "requiredVersion",
    "installedVersion",
    "issueResolutionMessage",
    "issueResolutionDetail"
})
public class Issue {

    // The field name doubles as the XML element name, so renaming it changes the wire format.
    protected String issueName;
    // Versions are kept as plain strings, and no comparison or parsing happens in this class.
    protected String requiredVersion;
    // This holds the installed version as reported. It is meant to pair with requiredVersion, but
    // nothing here checks that the two are consistent.
    protected String installedVersion;
    // The message and detail fields below are free text and may both be null.
    protected String issueResolutionMessage;
    protected String issueResolutionDetail;

    /**
     * Gets the value of the issueName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssueName() {
        return issueName;
    }

    /**
     * Sets the value of the issueName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssueName(String value) {
        this.issueName = value;
    }

    /**
     * Gets the value of the requiredVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequiredVersion() {
        return requiredVersion;
    }

    /**
     * Sets the value of the requiredVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequiredVersion(String value) {
        this.requiredVersion = value;
    }

    /**
     * Gets the value of the installedVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstalledVersion() {
        return installedVersion;
    }

    /**
     * Sets the value of the installedVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstalledVersion(String value) {
        this.installedVersion = value;
    }

    /**
     * Gets the value of the issueResolutionMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssueResolutionMessage() {
        return issueResolutionMessage;
    }

    /**
     * Sets the value of the issueResolutionMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssueResolutionMessage(String value) {
        this.issueResolutionMessage = value;
    }

    /**
     * Gets the value of the issueResolutionDetail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssueResolutionDetail() {
        return issueResolutionDetail;
    }

    /**
     * Sets the value of the issueResolutionDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssueResolutionDetail(String value) {
        this.issueResolutionDetail = value;
    }

}
