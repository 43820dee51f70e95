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
 *         &lt;element name="EditableSCOMConsoleDetails" type="{http://pg.selnenia.com/spectre/configuration/ws/}EditableSCOMConsoleDetails"/>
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
    "editableSCOMConsoleDetails"
})
@XmlRootElement(name = "EditSCOMEnrolledConsoleResponse")
public class EditSCOMEnrolledConsoleResponse {

    // The element is EditableSCOMConsoleDetails with a capital E; the reference stays null until
    // it is set, even though the schema marks it required.
    @XmlElement(name = "EditableSCOMConsoleDetails", required = true)
    protected EditableSCOMConsoleDetails editableSCOMConsoleDetails;

    /**
     * Gets the value of the editableSCOMConsoleDetails property.
     * 
     * @return
     *     possible object is
     *     {@link EditableSCOMConsoleDetails }
     *     
     */
    public EditableSCOMConsoleDetails getEditableSCOMConsoleDetails() {
        return editableSCOMConsoleDetails;
    }

    /**
     * Sets the value of the editableSCOMConsoleDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link EditableSCOMConsoleDetails }
     *     
     */
    public void setEditableSCOMConsoleDetails(EditableSCOMConsoleDetails value) {
        this.editableSCOMConsoleDetails = value;
    }

}
