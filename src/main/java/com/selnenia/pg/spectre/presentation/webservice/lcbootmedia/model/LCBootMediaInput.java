package com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LCBootMediaInput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LCBootMediaInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WinPeImagePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LCBootMediaLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="JobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="consoleContextParam" type="ConsoleParameters"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LCBootMediaInput", propOrder = {"winPeImagePath", "lcBootMediaLocation", "jobName", "userName", "consoleContextParam"})
public class LCBootMediaInput {

    // Field order in propOrder fixes the element sequence; elements must appear in that order in
    // the XML, so reordering fields or propOrder entries changes the contract.
    @XmlElement(name = "WinPeImagePath", required = true)
    protected String winPeImagePath;
    // The element name LCBootMediaLocation is fixed here; the getter and setter keep the
    // capitalised LC form independently of the field name.
    @XmlElement(name = "LCBootMediaLocation", required = true)
    protected String lcBootMediaLocation;
    @XmlElement(name = "JobName", required = true)
    protected String jobName;
    @XmlElement(name = "UserName", required = true)
    protected String userName;
    // No explicit name, so the element is consoleContextParam, taken from the field name; renaming
    // this field changes the XML.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the winPeImagePath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWinPeImagePath() {
        // Any of these string fields may be null if the incoming element was absent, since
        // required is not enforced on unmarshal.
        return winPeImagePath;
    }

    /**
     * Sets the value of the winPeImagePath property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWinPeImagePath(String value) {
        this.winPeImagePath = value;
    }

    /**
     * Gets the value of the lcBootMediaLocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLCBootMediaLocation() {
        return lcBootMediaLocation;
    }

    /**
     * Sets the value of the lcBootMediaLocation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLCBootMediaLocation(String value) {
        this.lcBootMediaLocation = value;
    }

    /**
     * Gets the value of the jobName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
        // The ConsoleParameters type is bound through the consolecontext ObjectFactory listed in
        // the port's XmlSeeAlso.
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
