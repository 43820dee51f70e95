package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for switchVersionSummary complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="switchVersionSummary">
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
@XmlType(name = "switchVersionSummary", propOrder = {
    "_switch",
    "modelName",
    "hwVersion",
    "fwVersion"
})
public class SwitchVersionSummary {

    // This type has the same layout as SwitchVersion but is bound under its own type name. The
    // leading underscore in _switch avoids the Java keyword.
    @XmlElement(name = "Switch")
    protected String _switch;
    @XmlElement(name = "Model_Name")
    protected String modelName;
    @XmlElement(name = "HW_Version")
    protected String hwVersion;
    // Any tag missing from the input leaves its field null.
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
