package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for switchVersion complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="switchVersion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Switch" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Model_Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HW_Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FW_Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "switchVersion", propOrder = {
    "_switch",
    "modelName",
    "hwVersion",
    "fwVersion"
})
public class SwitchVersion {

    // "switch" is a Java keyword, so the field is named _switch. propOrder must list "_switch",
    // while the getter keeps the name getSwitch.
    @XmlElement(name = "Switch")
    protected String _switch;
    @XmlElement(name = "Model_Name")
    protected String modelName;
    @XmlElement(name = "HW_Version")
    protected String hwVersion;
    // Hardware and firmware versions are opaque strings. Comparing them as text does not give
    // numeric version order.
    @XmlElement(name = "FW_Version")
    protected String fwVersion;

    /**
     * Gets the value of the switch property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSwitch() {
        return _switch;
    }

    /**
     * Sets the value of the switch property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSwitch(String value) {
        this._switch = value;
    }

    /**
     * Gets the value of the modelName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * Sets the value of the modelName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setModelName(String value) {
        this.modelName = value;
    }

    /**
     * Gets the value of the hwVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHWVersion() {
        return hwVersion;
    }

    /**
     * Sets the value of the hwVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHWVersion(String value) {
        this.hwVersion = value;
    }

    /**
     * Gets the value of the fwVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFWVersion() {
        return fwVersion;
    }

    /**
     * Sets the value of the fwVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFWVersion(String value) {
        this.fwVersion = value;
    }

}
