package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;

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
 *         &lt;element name="ManagementTemplate" type="ChassisControllerEvents"/>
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
    "managementTemplate"
})
@XmlRootElement(name = "UpdateManagementTemplateTrap")
public class UpdateManagementTemplateTrap {

    // The element name must match the schema's ManagementTemplate element even though its type is
    // ChassisControllerEvents; required only affects schema generation, so unmarshalling still
    // leaves the field null when the element is absent.
    @XmlElement(name = "ManagementTemplate", required = true)
    protected ChassisControllerEvents managementTemplate;

    /**
     * Gets the value of the managementTemplate property.
     *
     * @return
     *     possible object is
     *     {@link ChassisControllerEvents }
     *
     */
    public ChassisControllerEvents getManagementTemplate() {
        // Returns null when the request carried no ManagementTemplate element.
        return managementTemplate;
    }

    /**
     * Sets the value of the managementTemplate property.
     *
     * @param value
     *     allowed object is
     *     {@link ChassisControllerEvents }
     *
     */
    public void setManagementTemplate(ChassisControllerEvents value) {
        // Accepts null; marshalling a null value then omits the element, which the schema marks as
        // required.
        this.managementTemplate = value;
    }

}
