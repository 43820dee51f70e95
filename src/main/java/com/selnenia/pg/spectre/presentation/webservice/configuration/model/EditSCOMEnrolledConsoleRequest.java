package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RegisteredScvmmId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "registeredScvmmId"
})
@XmlRootElement(name = "EditSCOMEnrolledConsoleRequest")
public class EditSCOMEnrolledConsoleRequest {

    // The XML element is RegisteredScvmmId with a capital R, unlike the field;
    // DeEnrollSCOMConsoleRequest uses lowercase registeredScvmmId for the same value.
    @XmlElement(name = "RegisteredScvmmId")
    protected int registeredScvmmId;

    /**
     * Gets the value of the registeredScvmmId property.
     * 
     */
    public int getRegisteredScvmmId() {
        return registeredScvmmId;
    }

    /**
     * Sets the value of the registeredScvmmId property.
     * 
     */
    public void setRegisteredScvmmId(int value) {
        this.registeredScvmmId = value;
    }

}
