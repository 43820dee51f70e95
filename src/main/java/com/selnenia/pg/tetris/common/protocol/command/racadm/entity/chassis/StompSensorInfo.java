package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for stompSensorInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="stompSensorInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="senType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Sensor_Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Num" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sensorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="reading" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="units" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LW" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UW" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LC" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UC" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stompSensorInfo", propOrder = {
    "senType",
    "sensorType",
    "num",
    "sensorName",
    "status",
    "reading",
    "units",
    "lw",
    "uw",
    "lc",
    "uc"
})
public class StompSensorInfo {

    // Unannotated fields (senType, sensorName, status, reading, units) bind by their own field
    // names. Renaming any of them changes the XML tag they read.
    protected String senType;
    @XmlElement(name = "Sensor_Type")
    protected String sensorType;
    @XmlElement(name = "Num")
    protected String num;
    protected String sensorName;
    protected String status;
    // The reading and its unit arrive as separate strings. Combining them or comparing them
    // against the thresholds requires parsing by the caller.
    protected String reading;
    protected String units;
    // The two-letter tags LW, UW, LC and UC are uppercase, so explicit names are needed: the
    // lowercase field names would not match them.
    @XmlElement(name = "LW")
    protected String lw;
    @XmlElement(name = "UW")
    protected String uw;
    @XmlElement(name = "LC")
    protected String lc;
    @XmlElement(name = "UC")
    protected String uc;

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
     * Gets the value of the sensorName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSensorName() {
        return sensorName;
    }

    /**
     * Sets the value of the sensorName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSensorName(String value) {
        this.sensorName = value;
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
     * Gets the value of the reading property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReading() {
        return reading;
    }

    /**
     * Sets the value of the reading property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReading(String value) {
        this.reading = value;
    }

    /**
     * Gets the value of the units property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnits() {
        return units;
    }

    /**
     * Sets the value of the units property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUnits(String value) {
        this.units = value;
    }

    /**
     * Gets the value of the lw property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLW() {
        return lw;
    }

    /**
     * Sets the value of the lw property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLW(String value) {
        this.lw = value;
    }

    /**
     * Gets the value of the uw property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUW() {
        return uw;
    }

    /**
     * Sets the value of the uw property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUW(String value) {
        this.uw = value;
    }

    /**
     * Gets the value of the lc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLC() {
        return lc;
    }

    /**
     * Sets the value of the lc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLC(String value) {
        this.lc = value;
    }

    /**
     * Gets the value of the uc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUC() {
        return uc;
    }

    /**
     * Sets the value of the uc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUC(String value) {
        this.uc = value;
    }

}
