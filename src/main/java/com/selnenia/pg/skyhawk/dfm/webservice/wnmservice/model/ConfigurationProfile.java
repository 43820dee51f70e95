package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for configurationProfile complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configurationProfile", propOrder = {"switchAsset", "ntpConfig", "trapConfig", "sysLogServers",
        "timeZoneConfig", "deviceUsers", "snmpCredentials", "lags", "switchPortConfigs", "cliConfig", "timestamp"})
public class ConfigurationProfile {

    // Every field is optional and left null until set. With FIELD access, JAXB reads and writes
    // these fields directly, so the setters are never the only way a value arrives.
    protected SwitchAsset switchAsset;
    protected NtpConfig ntpConfig;
    protected TrapConfig trapConfig;
    protected SysLogServers sysLogServers;
    protected TimeZoneConfig timeZoneConfig;
    protected DeviceUsers deviceUsers;
    protected SnmpCredentials snmpCredentials;
    protected Lags lags;
    protected SwitchPortConfigs switchPortConfigs;
    protected CliConfig cliConfig;
    // The value is marshalled as xs:dateTime. Its XML form includes a time zone offset only if the
    // calendar carries one.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;

    /**
     * Gets the value of the switchAsset property.
     *
     * @return possible object is
     * {@link SwitchAsset }
     */
    public SwitchAsset getSwitchAsset() {
        // This returns null when the element was absent from the XML or was never set. Callers
        // must check for null before they use the value.
        return switchAsset;
    }

    /**
     * Sets the value of the switchAsset property.
     *
     * @param value allowed object is
     *              {@link SwitchAsset }
     */
    public void setSwitchAsset(SwitchAsset value) {
        // Passing null clears the value, so the element is left out of the marshalled XML.
        this.switchAsset = value;
    }

    /**
     * Gets the value of the ntpConfig property.
     *
     * @return possible object is
     * {@link NtpConfig }
     */
    public NtpConfig getNtpConfig() {
        return ntpConfig;
    }

    /**
     * Sets the value of the ntpConfig property.
     *
     * @param value allowed object is
     *              {@link NtpConfig }
     */
    public void setNtpConfig(NtpConfig value) {
        this.ntpConfig = value;
    }

    /**
     * Gets the value of the trapConfig property.
     *
     * @return possible object is
     * {@link TrapConfig }
     */
    public TrapConfig getTrapConfig() {
        return trapConfig;
    }

    /**
     * Sets the value of the trapConfig property.
     *
     * @param value allowed object is
     *              {@link TrapConfig }
     */
    public void setTrapConfig(TrapConfig value) {
        this.trapConfig = value;
    }

    /**
     * Gets the value of the sysLogServers property.
     *
     * @return possible object is
     * {@link SysLogServers }
     */
    public SysLogServers getSysLogServers() {
        return sysLogServers;
    }

    /**
     * Sets the value of the sysLogServers property.
     *
     * @param value allowed object is
     *              {@link SysLogServers }
     */
    public void setSysLogServers(SysLogServers value) {
        this.sysLogServers = value;
    }

    /**
     * Gets the value of the timeZoneConfig property.
     *
     * @return possible object is
     * {@link TimeZoneConfig }
     */
    public TimeZoneConfig getTimeZoneConfig() {
        return timeZoneConfig;
    }

    /**
     * Sets the value of the timeZoneConfig property.
     *
     * @param value allowed object is
     *              {@link TimeZoneConfig }
     */
    public void setTimeZoneConfig(TimeZoneConfig value) {
        this.timeZoneConfig = value;
    }

    /**
     * Gets the value of the deviceUsers property.
     *
     * @return possible object is
     * {@link DeviceUsers }
     */
    public DeviceUsers getDeviceUsers() {
        return deviceUsers;
    }

    /**
     * Sets the value of the deviceUsers property.
     *
     * @param value allowed object is
     *              {@link DeviceUsers }
     */
    public void setDeviceUsers(DeviceUsers value) {
        this.deviceUsers = value;
    }

    /**
     * Gets the value of the snmpCredentials property.
     *
     * @return possible object is
     * {@link SnmpCredentials }
     */
    public SnmpCredentials getSnmpCredentials() {
        return snmpCredentials;
    }

    /**
     * Sets the value of the snmpCredentials property.
     *
     * @param value allowed object is
     *              {@link SnmpCredentials }
     */
    public void setSnmpCredentials(SnmpCredentials value) {
        this.snmpCredentials = value;
    }

    /**
     * Gets the value of the lags property.
     *
     * @return possible object is
     * {@link Lags }
     */
    public Lags getLags() {
        return lags;
    }

    /**
     * Sets the value of the lags property.
     *
     * @param value allowed object is
     *              {@link Lags }
     */
    public void setLags(Lags value) {
        this.lags = value;
    }

    /**
     * Gets the value of the switchPortConfigs property.
     *
     * @return possible object is
     * {@link SwitchPortConfigs }
     */
    public SwitchPortConfigs getSwitchPortConfigs() {
        return switchPortConfigs;
    }

    /**
     * Sets the value of the switchPortConfigs property.
     *
     * @param value allowed object is
     *              {@link SwitchPortConfigs }
     */
    public void setSwitchPortConfigs(SwitchPortConfigs value) {
        this.switchPortConfigs = value;
    }

    /**
     * Gets the value of the cliConfig property.
     *
     * @return possible object is
     * {@link CliConfig }
     */
    public CliConfig getCliConfig() {
        // This may be null, like every other section. The profile can omit the CLI configuration
        // entirely.
        return cliConfig;
    }

    /**
     * Sets the value of the cliConfig property.
     *
     * @param value allowed object is
     *              {@link CliConfig }
     */
    public void setCliConfig(CliConfig value) {
        this.cliConfig = value;
    }

    /**
     * Gets the value of the timestamp property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getTimestamp() {
        // The field stores the calendar reference itself, so changes made through this reference
        // show up in the profile.
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

}
