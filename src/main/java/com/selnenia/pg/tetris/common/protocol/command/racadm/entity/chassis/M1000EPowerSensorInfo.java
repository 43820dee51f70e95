package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for m1000ePowerSensorInfo complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="m1000ePowerSensorInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="senType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Num" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AC-OK_status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "m1000ePowerSensorInfo", propOrder = {
        "senType",
        "num",
        "status",
        "acokStatus"
})
public class M1000EPowerSensorInfo {

    // With FIELD access and no @XmlElement here, JAXB binds this field to an element named exactly
    // senType, so renaming the field also renames the XML element it reads.
    protected String senType;
    // The element name "Num" is capitalised while the field is lower case; without this annotation
    // JAXB would look for a "num" element and leave the field null.
    @XmlElement(name = "Num")
    protected String num;
    // This field is bound by its own name, so it matches only an element spelled status in the
    // same case.
    protected String status;
    // "AC-OK_status" contains a hyphen and cannot be a Java identifier, so this annotation is the
    // only link between that element and acokStatus.
    @XmlElement(name = "AC-OK_status")
    protected String acokStatus;

    /**
     * Gets the value of the senType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSenType() {
        return senType;
    }

    /**
     * Sets the value of the senType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSenType(String value) {
        this.senType = value;
    }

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
     * Gets the value of the acokStatus property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getACOKStatus() {
        // Every element is minOccurs="0", so this returns null whenever the element is absent from
        // the parsed XML.
        return acokStatus;
    }

    /**
     * Sets the value of the acokStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setACOKStatus(String value) {
        this.acokStatus = value;
    }

}
