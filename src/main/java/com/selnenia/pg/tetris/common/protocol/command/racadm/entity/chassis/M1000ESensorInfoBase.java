package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for m1000eSensorInfoBase complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="m1000eSensorInfoBase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Num" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sensorName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reading" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "m1000eSensorInfoBase", propOrder = {
        "num",
        "sensorName",
        "status",
        "reading"
})
@XmlSeeAlso({
        // @XmlSeeAlso lists these subclasses so the JAXB context knows them when only the base is
        // registered; a new subclass left off this list is not recognised through the base type.
        M1000ESensorInfoWithC.class,
        M1000ESensorInfo.class
})
public class M1000ESensorInfoBase {

    // The element is "Num" with a capital N, but the field is lower case; the annotation keeps the
    // two matched.
    @XmlElement(name = "Num")
    protected String num;
    // These three fields bind by field name, so a rename changes the expected XML element, and
    // that also applies to the subclasses.
    protected String sensorName;
    protected String status;
    protected String reading;

    /**
     * Gets the value of the num property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNum() {
        return num;
    }

    /**
     * Sets the value of the num property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNum(String value) {
        this.num = value;
    }

    /**
     * Gets the value of the sensorName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSensorName() {
        return sensorName;
    }

    /**
     * Sets the value of the sensorName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSensorName(String value) {
        this.sensorName = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the reading property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReading() {
        return reading;
    }

    /**
     * Sets the value of the reading property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReading(String value) {
        this.reading = value;
    }

}
