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
 *         &lt;element name="CredentialType" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
@XmlType(name = "", propOrder = { "credentialType", "consoleContextParam" })
@XmlRootElement(name = "GetAllCPByCredentialTypeRequest")
public class GetAllCPByCredentialTypeRequest {

    // The XML name is capitalised "CredentialType" while the field is lower camel case, and
    // propOrder uses the field name. Being an int, a missing element leaves it at 0.
    @XmlElement(name = "CredentialType")
    protected int credentialType;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the credentialType property.
     * 
     */
    public int getCredentialType() {
        return credentialType;
    }

    /**
     * Sets the value of the credentialType property.
     * 
     */
    public void setCredentialType(int value) {
        // The value is stored unchecked, so any int passes, including 0 and negatives.
        this.credentialType = value;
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
