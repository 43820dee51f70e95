package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SMTPSettings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SMTPSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SMTPServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SourceEmail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SMTPSettings", propOrder = { "smtpServer", "sourceEmail" })
public class SMTPSettings {

    // The XML element name differs in case from the field name, so this mapping must stay explicit
    // or the element would be written as smtpServer.
    @XmlElement(name = "SMTPServer")
    protected String smtpServer;
    // Field order in propOrder fixes the XML sequence: SMTPServer is always written before
    // SourceEmail.
    @XmlElement(name = "SourceEmail")
    protected String sourceEmail;

    /**
     * Gets the value of the smtpServer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSMTPServer() {
        return smtpServer;
    }

    /**
     * Sets the value of the smtpServer property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSMTPServer(String value) {
        // Null is accepted and causes the element to be omitted, matching minOccurs of zero.
        this.smtpServer = value;
    }

    /**
     * Gets the value of the sourceEmail property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourceEmail() {
        return sourceEmail;
    }

    /**
     * Sets the value of the sourceEmail property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSourceEmail(String value) {
        this.sourceEmail = value;
    }

}
