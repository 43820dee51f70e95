package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for stompPowerSensorInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="stompPowerSensorInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="senType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Sensor_Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Num" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AC-OK_status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stompPowerSensorInfo", propOrder = {
    "senType",
    "sensorType",
    "num",
    "status",
    "acokStatus"
})
public class StompPowerSensorInfo {

    // With no @XmlElement on this field, JAXB binds it to an element named after the field itself,
    // "senType". Renaming the field therefore changes the expected XML tag.
    protected String senType;
    @XmlElement(name = "Sensor_Type")
    protected String sensorType;
    @XmlElement(name = "Num")
    protected String num;
    // This field has no annotation, so it binds to a lowercase "status" element. A capitalised
    // Status tag would not match.
    protected String status;
    // The hyphen in "AC-OK_status" is valid in an XML name but not in a Java identifier, so the
    // name is set explicitly here.
    @XmlElement(name = "AC-OK_status")
    protected String acokStatus;

    /**
     * Gets the value of the senType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSenType() {
        return senType;
    }

    /**
     * Sets the value of the senType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSenType(String value) {
        this.senType = value;
    }

    /**
     * Gets the value of the sensorType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSensorType() {
        return sensorType;
    }

    /**
     * Sets the value of the sensorType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSensorType(String value) {
        this.sensorType = value;
    }

    /**
     * Gets the value of the num property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNum() {
        return num;
    }

    /**
     * Sets the value of the num property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNum(String value) {
        this.num = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the acokStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getACOKStatus() {
        return acokStatus;
    }

    /**
     * Sets the value of the acokStatus property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setACOKStatus(String value) {
        this.acokStatus = value;
    }

}
