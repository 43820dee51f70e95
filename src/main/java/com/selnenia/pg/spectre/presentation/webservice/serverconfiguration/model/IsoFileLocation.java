package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds these fields directly. Only path is required in the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoFileLocation", propOrder = {
    "path",
    "stagingFolder",
    "userName",
    "password"
})
public class IsoFileLocation {
    /*
     * Path should be network share or url etc where you can get access to given ISO file
     */
    @XmlElement(required = true)
    protected String path;

    // Folder to download ISO file.
    // Optional field, will use iDRAC defaults , if nothing is provided.
    protected String stagingFolder;

    //User name required to access Path
    protected String userName;

    //Password required to access Path.
    protected String password;

    /**
     * Gets the value of the path property.
     * 
     */
    public String getPath() {
        // The path may be null after unmarshalling, because required is not enforced by JAXB.
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * If you want to use iDRAC staging folder, stagingFolder element can be empty.
     * 
     */
    public String getStagingFolder() {
        // Null or empty means the caller leaves the choice of staging folder to the device
        // default.
        return stagingFolder;
    }

    /**
     * Sets the value of the stagingFolder property.
     * 
     */
    public void setStagingFolder(String value) {
        this.stagingFolder = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the password property.
     * 
     */
    public String getPassword() {
        // The password is held and serialized as plain text in this element. Anything that
        // marshals this object writes it out as is.
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     */
    public void setPassword(String value) {
        this.password = value;
    }

}
