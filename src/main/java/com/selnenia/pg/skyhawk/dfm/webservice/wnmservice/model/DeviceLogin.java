package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deviceLogin complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceLogin", propOrder = {"ip", "snmpCredential", "cliCredential"})
public class DeviceLogin {

    // The field ip is serialized under the element name "IP". Its accessors are getIP and setIP to
    // match.
    @XmlElement(name = "IP", required = true)
    protected String ip;
    // SNMP and CLI credentials are both required by the schema. This object holds references to
    // them only.
    @XmlElement(required = true)
    protected SnmpCredential snmpCredential;
    @XmlElement(required = true)
    protected CliCredential cliCredential;

    /**
     * Gets the value of the ip property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIP() {
        // This may return null until set. No format check is applied to the address.
        return ip;
    }

    /**
     * Sets the value of the ip property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIP(String value) {
        this.ip = value;
    }

    /**
     * Gets the value of the snmpCredential property.
     *
     * @return possible object is
     * {@link SnmpCredential }
     */
    public SnmpCredential getSnmpCredential() {
        return snmpCredential;
    }

    /**
     * Sets the value of the snmpCredential property.
     *
     * @param value allowed object is
     *              {@link SnmpCredential }
     */
    public void setSnmpCredential(SnmpCredential value) {
        this.snmpCredential = value;
    }

    /**
     * Gets the value of the cliCredential property.
     *
     * @return possible object is
     * {@link CliCredential }
     */
    public CliCredential getCliCredential() {
        return cliCredential;
    }

    /**
     * Sets the value of the cliCredential property.
     *
     * @param value allowed object is
     *              {@link CliCredential }
     */
    public void setCliCredential(CliCredential value) {
        this.cliCredential = value;
    }

}
