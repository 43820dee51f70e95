package com.selnenia.pg.spectre.presentation.webservice.commonservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestNetworkShareConnection", propOrder = {
    "sharePath",
    "shareUser",
    "sharePassword",
    "isFolder"
})
@XmlRootElement(name = "TestNetworkShareConnection")
public class TestNetworkShareConnection {

    @XmlElement(required = true)
    protected String sharePath;
    protected String shareUser;
    protected String sharePassword;
    protected boolean isFolder;

    /**
     * Gets the value of the sharePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharePath() {
        return sharePath;
    }

    /**
     * Sets the value of the sharePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharePath(String value) {
        this.sharePath = value;
    }

    /**
     * Gets the value of the shareUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareUser() {
        return shareUser;
    }

    /**
     * Sets the value of the shareUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareUser(String value) {
        this.shareUser = value;
    }

    /**
     * Gets the value of the sharePassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharePassword() {
        return sharePassword;
    }

    /**
     * Sets the value of the sharePassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharePassword(String value) {
        this.sharePassword = value;
    }

    /**
     * Gets the value of the isFolder property.
     * 
     */
    public boolean isIsFolder() {
        return isFolder;
    }

    /**
     * Sets the value of the isFolder property.
     * 
     */
    public void setIsFolder(boolean value) {
        this.isFolder = value;
    }

}
