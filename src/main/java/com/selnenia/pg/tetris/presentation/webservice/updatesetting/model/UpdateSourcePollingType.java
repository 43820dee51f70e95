package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for updateSourcePollingType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="updateSourcePollingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="uiLabel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSelected" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateSourcePollingType", propOrder = {"id", "uiLabel", "isSelected"})
public class UpdateSourcePollingType {

    // Required, so schema-generated output declares id mandatory, though unmarshalling a document
    // without it leaves the field null.
    @XmlElement(required = true)
    protected String id;
    // Required like id; a null label is not rejected here.
    @XmlElement(required = true)
    protected String uiLabel;
    // The default applies when the schema is generated. As a primitive boolean the field is false
    // anyway when unset or missing.
    @XmlElement(defaultValue = "false")
    protected boolean isSelected;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the uiLabel property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUiLabel() {
        return uiLabel;
    }

    /**
     * Sets the value of the uiLabel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setUiLabel(String value) {
        this.uiLabel = value;
    }

    /**
     * Gets the value of the isSelected property.
     */
    public boolean isIsSelected() {
        // The getter name is isIsSelected because the generator puts "is" in front of the property
        // name, which already starts with "is".
        return isSelected;
    }

    /**
     * Sets the value of the isSelected property.
     */
    public void setIsSelected(boolean value) {
        this.isSelected = value;
    }

}
