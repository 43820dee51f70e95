package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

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
 *         &lt;element name="useDhcp" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="staticIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="netmask" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="gatewayIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "useDhcp",
    "staticIp",
    "netmask",
    "gatewayIp"
})
@XmlRootElement(name = "EditDeviceConfig")
public class EditDeviceConfig {

    // A primitive boolean never holds null, so an absent element leaves it false and the schema
    // marks it required without any annotation.
    protected boolean useDhcp;
    // required = true shapes the schema and output only; this field is not checked on assignment
    // and may still be null after a setter call.
    @XmlElement(required = true)
    protected String staticIp;
    // The element order in propOrder decides output order, so renaming or moving this field must
    // update propOrder too.
    @XmlElement(required = true)
    protected String netmask;
    // Field access binds the XML directly to these fields, so the getters and setters are skipped
    // during marshalling.
    @XmlElement(required = true)
    protected String gatewayIp;

    /**
     * Gets the value of the useDhcp property.
     * 
     */
    public boolean isUseDhcp() {
        return useDhcp;
    }

    /**
     * Sets the value of the useDhcp property.
     * 
     */
    public void setUseDhcp(boolean value) {
        this.useDhcp = value;
    }

    /**
     * Gets the value of the staticIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStaticIp() {
        return staticIp;
    }

    /**
     * Sets the value of the staticIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStaticIp(String value) {
        this.staticIp = value;
    }

    /**
     * Gets the value of the netmask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetmask() {
        return netmask;
    }

    /**
     * Sets the value of the netmask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetmask(String value) {
        this.netmask = value;
    }

    /**
     * Gets the value of the gatewayIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGatewayIp() {
        return gatewayIp;
    }

    /**
     * Sets the value of the gatewayIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGatewayIp(String value) {
        this.gatewayIp = value;
    }

}
