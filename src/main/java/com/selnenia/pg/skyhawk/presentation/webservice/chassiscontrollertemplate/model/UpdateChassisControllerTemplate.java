package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChassisControllerTemplate" type="{http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws}ChassisControllerTemplate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "chassisControllerTemplate" })
@XmlRootElement(name = "UpdateChassisControllerTemplate")
public class UpdateChassisControllerTemplate {

    // Marked required to match the schema, but JAXB does not reject a null value on marshal, so
    // callers must set it themselves.
    @XmlElement(name = "ChassisControllerTemplate", required = true)
    protected ChassisControllerTemplate chassisControllerTemplate;

    /**
     * Gets the value of the chassisControllerTemplate property.
     * 
     * @return possible object is {@link ChassisControllerTemplate }
     * 
     */
    public ChassisControllerTemplate getChassisControllerTemplate() {
        // May return null if the request arrived without the element or was never populated.
        return chassisControllerTemplate;
    }

    /**
     * Sets the value of the chassisControllerTemplate property.
     * 
     * @param value
     *            allowed object is {@link ChassisControllerTemplate }
     * 
     */
    public void setChassisControllerTemplate(ChassisControllerTemplate value) {
        // Stores the reference as given, so later changes to the passed template are seen by this
        // request.
        this.chassisControllerTemplate = value;
    }

}
