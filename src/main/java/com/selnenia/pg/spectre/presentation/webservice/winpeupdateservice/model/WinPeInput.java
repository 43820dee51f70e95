package com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Input item for creating a WinPE job
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WinPeInput", propOrder = {
    "winPeFilePath",
    "dtkDriverPath",
    "applyToPxe",
    "jobName",
    "customIsoName",
    "userName",
    "credentialProfile",
    "consoleContextParam"
})
public class WinPeInput {

    // Element names begin with a capital letter and must match the schema exactly;
    // credentialProfile and consoleContextParam below keep their field names.
    @XmlElement(name = "WinPeFilePath", required = true)
    protected String winPeFilePath;
    @XmlElement(name = "DtkDriverPath", required = true)
    protected String dtkDriverPath;
    // A primitive field, so a missing ApplyToPxe element reads as false rather than null.
    @XmlElement(name = "ApplyToPxe")
    protected boolean applyToPxe;
    // required only affects schema generation and validation; without validation an absent element
    // still leaves the field null.
    @XmlElement(name = "JobName", required = true)
    protected String jobName;
    @XmlElement(name = "CustomIsoName", required = true)
    protected String customIsoName;
    @XmlElement(name = "UserName", required = true)
    protected String userName;
    @XmlElement(required = true)
    protected String credentialProfile;
    // The endpoint reads the host name from here before anything else, so a request without this
    // element fails right away with a fault.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;


    /**
     * Gets the value of the winPeFilePath property.
     * 
     */
    public String getWinPeFilePath() {
        return winPeFilePath;
    }

    /**
     * Sets the value of the winPeFilePath property.
     * 
     */
    public void setWinPeFilePath(String value) {
        this.winPeFilePath = value;
    }

    /**
     * Gets the value of the dtkDriverPath property.
     * 
     */
    public String getDtkDriverPath() {
        return dtkDriverPath;
    }

    /**
     * Sets the value of the dtkDriverPath property.
     * 
     */
    public void setDtkDriverPath(String value) {
        this.dtkDriverPath = value;
    }

    /**
     * Gets the value of the applyToPxe property.
     * 
     */
    public boolean isApplyToPxe() {
        return applyToPxe;
    }

    /**
     * Sets the value of the applyToPxe property.
     * 
     */
    public void setApplyToPxe(boolean value) {
        this.applyToPxe = value;
    }

    /**
     * Gets the value of the jobName property.
     * 
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     * 
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the customIsoName property.
     * 
     */
    public String getCustomIsoName() {
        return customIsoName;
    }

    /**
     * Sets the value of the customIsoName property.
     * 
     */
    public void setCustomIsoName(String value) {
        this.customIsoName = value;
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
     * Gets the value of the credentialProfile property.
     * 
     */
    public String getCredentialProfile() {
        return credentialProfile;
    }

    /**
     * Sets the value of the credentialProfile property.
     * 
     */
    public void setCredentialProfile(String value) {
        this.credentialProfile = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleParameters }
     *     
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleParameters }
     *     
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
