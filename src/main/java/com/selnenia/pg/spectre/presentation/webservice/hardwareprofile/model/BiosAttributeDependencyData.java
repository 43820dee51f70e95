package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a set of dependency data for an attribute.
 *
 * <p>
 * Java class for BiosAttributeDependencyData complex type. <br/>
 * <br/>
 * <br/>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="BiosAttributeDependencyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}AttributeLevelSettings"/>
 *         &lt;element ref="{}ValueLevelSettings" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BiosAttributeDependencyData", propOrder = {
    "attributeLevelSettings",
    "valueLevelSettings"
})
public class BiosAttributeDependencyData {

    // Required by the schema, while the value-level list below may be empty.
    @XmlElement(name = "AttributeLevelSettings", required = true)
    protected AttributeLevelSettings attributeLevelSettings;
    @XmlElement(name = "ValueLevelSettings")
    protected List<ValueLevelSettings> valueLevelSettings;

    /**
     * Gets the value of the attributeLevelSettings property.
     *
     * @return possible object is {@link AttributeLevelSettings }
     *
     */
    public AttributeLevelSettings getAttributeLevelSettings() {
        return attributeLevelSettings;
    }

    /**
     * Sets the value of the attributeLevelSettings property.
     *
     * @param value
     *            allowed object is {@link AttributeLevelSettings }
     *
     */
    public void setAttributeLevelSettings(AttributeLevelSettings value) {
        this.attributeLevelSettings = value;
    }

    /**
     * Gets the value of the valueLevelSettings property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the valueLevelSettings property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getValueLevelSettings().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ValueLevelSettings }
     *
     *
     */
    public List<ValueLevelSettings> getValueLevelSettings() {
        // Never returns null; the list is created on first call and shared with this object.
        if (valueLevelSettings == null) {
            valueLevelSettings = new ArrayList<ValueLevelSettings>();
        }
        return this.valueLevelSettings;
    }

}
