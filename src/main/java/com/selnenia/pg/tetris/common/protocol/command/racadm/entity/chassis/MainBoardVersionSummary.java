package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MainBoardVersionSummary complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="MainBoardVersionSummary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Chassis_Infrastructure" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FW_Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MainBoardVersionSummary", propOrder = {
        "chassisInfrastructure",
        "fwVersion",
        "fqdd"
})
public class MainBoardVersionSummary {

    // Underscored element names cannot map to camel-case fields by default; each annotation here
    // carries the exact XML spelling.
    @XmlElement(name = "Chassis_Infrastructure")
    protected String chassisInfrastructure;
    @XmlElement(name = "FW_Version")
    protected String fwVersion;
    @XmlElement(name = "FQDD")
    protected String fqdd;

    /**
     * Gets the value of the chassisInfrastructure property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChassisInfrastructure() {
        // The getter returns null when the element is missing, because all three elements are
        // optional.
        return chassisInfrastructure;
    }

    /**
     * Sets the value of the chassisInfrastructure property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChassisInfrastructure(String value) {
        this.chassisInfrastructure = value;
    }

    /**
     * Gets the value of the fwVersion property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFWVersion() {
        // The method is spelled getFWVersion while the field is fwVersion; binding goes through
        // the field, so the accessor name does not affect XML mapping.
        return fwVersion;
    }

    /**
     * Sets the value of the fwVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFWVersion(String value) {
        this.fwVersion = value;
    }

    /**
     * Gets the value of the fqdd property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

}
