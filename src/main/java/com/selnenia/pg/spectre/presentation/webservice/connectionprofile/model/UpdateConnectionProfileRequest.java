package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profile" type="ConnectionProfile"/>
 *         &lt;element name="consoleContextParam" type="{http://pg.selnenia.com/spectre/consoleContext}ConsoleParameters"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profile", "consoleContextParam" })
@XmlRootElement(name = "UpdateConnectionProfileRequest")
public class UpdateConnectionProfileRequest {

    // This has the same shape as AddConnectionProfileRequest, differing only in the root element
    // name. A change to either class's fields or order should be matched in the other.
    @XmlElement(required = true)
    protected ConnectionProfile profile;
    // Declared required, but it is not checked at unmarshal time by default, so it may be null.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the profile property.
     * 
     * @return possible object is {@link ConnectionProfile }
     * 
     */
    public ConnectionProfile getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value
     *            allowed object is {@link ConnectionProfile }
     * 
     */
    public void setProfile(ConnectionProfile value) {
        this.profile = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
